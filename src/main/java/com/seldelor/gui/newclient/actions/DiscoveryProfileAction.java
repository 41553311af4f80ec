package com.seldelor.gui.newclient.actions;

import com.seldelor.gui.newclient.discovery.DiscoverySlider;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;

/**
 * Discovery menu item that shows the discovery profiles view of the discovery tray.
 */
public class DiscoveryProfileAction extends ShowDiscoveryViewAction {

  public DiscoveryProfileAction(long version) {
    super(GuiNewclientLocalizedMessages.getUIString("menu_discovery_profiles"), DiscoverySlider.DISCOVERY_PROFILES, version);
  }
}

package com.seldelor.gui.newclient.actions;

import com.seldelor.gui.newclient.discovery.DiscoverySlider;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;

/**
 * Discovery menu item that shows the scope view of the discovery tray.
 */
public class ScopeAction extends ShowDiscoveryViewAction {

  public ScopeAction(long version) {
    super(GuiNewclientLocalizedMessages.getUIString("menu_discovery_scope"), DiscoverySlider.DISCOVERY_SCOPE, version);
  }
}

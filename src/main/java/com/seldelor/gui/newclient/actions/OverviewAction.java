package com.seldelor.gui.newclient.actions;

import com.seldelor.gui.newclient.discovery.DiscoverySlider;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;

/**
 * Discovery menu item that shows the overview view of the discovery tray.
 */
public class OverviewAction extends ShowDiscoveryViewAction {

  public OverviewAction(long version) {
    super(GuiNewclientLocalizedMessages.getUIString("menu_discovery_overview"), DiscoverySlider.DISCOVERY_OVERVIEW, version);
  }
}

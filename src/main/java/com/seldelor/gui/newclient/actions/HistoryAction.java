package com.seldelor.gui.newclient.actions;

import com.seldelor.gui.newclient.discovery.DiscoverySlider;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;

/**
 * Discovery menu item that shows the history view of the discovery tray.
 */
public class HistoryAction extends ShowDiscoveryViewAction {

  public HistoryAction(long version) {
    super(GuiNewclientLocalizedMessages.getUIString("menu_discovery_history"), DiscoverySlider.DISCOVERY_HISTORY, version);
  }
}

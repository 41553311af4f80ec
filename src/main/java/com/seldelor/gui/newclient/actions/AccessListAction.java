package com.seldelor.gui.newclient.actions;

import com.seldelor.gui.newclient.discovery.DiscoverySlider;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;

/**
 * Discovery menu item that shows the access list view of the discovery tray.
 */
public class AccessListAction extends ShowDiscoveryViewAction {

  public AccessListAction(long version) {
    super(GuiNewclientLocalizedMessages.getUIString("menu_discovery_access_list"), DiscoverySlider.DISCOVERY_ACCESS_LIST, version);
  }
}

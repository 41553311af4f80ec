package com.seldelor.gui.newclient.actions;

import com.seldelor.gui.newclient.discovery.DiscoverySlider;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;

/**
 * Discovery menu item that shows the custom servers view of the discovery tray.
 */
public class CustomServersAction extends ShowDiscoveryViewAction {

  public CustomServersAction(long version) {
    super(GuiNewclientLocalizedMessages.getUIString("menu_discovery_custom_servers"), DiscoverySlider.DISCOVERY_CUSTOM_SERVERS, version);
  }
}

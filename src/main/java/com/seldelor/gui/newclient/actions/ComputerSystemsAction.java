package com.seldelor.gui.newclient.actions;

import com.seldelor.gui.newclient.discovery.DiscoverySlider;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;

/**
 * Discovery menu item that shows the computer systems view of the discovery tray.
 */
public class ComputerSystemsAction extends ShowDiscoveryViewAction {

  public ComputerSystemsAction(long version) {
    super(GuiNewclientLocalizedMessages.getUIString("menu_discovery_computer_systems"), DiscoverySlider.DISCOVERY_COMPSYS, version);
  }
}

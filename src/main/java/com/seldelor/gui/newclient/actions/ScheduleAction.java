package com.seldelor.gui.newclient.actions;

import com.seldelor.gui.newclient.discovery.DiscoverySlider;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;

/**
 * Discovery menu item that shows the schedule view of the discovery tray.
 */
public class ScheduleAction extends ShowDiscoveryViewAction {

  public ScheduleAction(long version) {
    super(GuiNewclientLocalizedMessages.getUIString("menu_discovery_schedule"), DiscoverySlider.DISCOVERY_SCHEDULE, version);
  }
}

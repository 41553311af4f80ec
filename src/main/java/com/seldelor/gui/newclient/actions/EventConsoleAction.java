package com.seldelor.gui.newclient.actions;

import com.seldelor.gui.newclient.BaseAppAction;
import com.seldelor.gui.newclient.PropertyChangeHandler;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;

import java.awt.event.ActionEvent;

/**
 * Status management menu item: asks the console of its version to show the Event Console view.
 */
public class EventConsoleAction extends BaseAppAction {

  private long version;

  public EventConsoleAction(long version) {
    super(GuiNewclientLocalizedMessages.getUIString("menu_event_console"));
    this.version = version;
  }

  public void performAction(ActionEvent e) {
    PropertyChangeHandler.getSharedInstance().firePropertyChange("showStateManagementView",
        new Long(version), "Event Console");
  }
}

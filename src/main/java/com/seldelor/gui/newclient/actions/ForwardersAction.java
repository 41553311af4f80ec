package com.seldelor.gui.newclient.actions;

import com.seldelor.gui.newclient.BaseAppAction;
import com.seldelor.gui.newclient.PropertyChangeHandler;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;

import java.awt.event.ActionEvent;

/**
 * Status management menu item: asks the console of its version to show the Forwarders view.
 */
public class ForwardersAction extends BaseAppAction {

  private long version;

  public ForwardersAction(long version) {
    super(GuiNewclientLocalizedMessages.getUIString("menu_forwarders"));
    this.version = version;
  }

  public void performAction(ActionEvent e) {
    PropertyChangeHandler.getSharedInstance().firePropertyChange("showStateManagementView",
        new Long(version), "Forwarders");
  }
}

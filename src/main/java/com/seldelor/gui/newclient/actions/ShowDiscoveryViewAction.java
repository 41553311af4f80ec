package com.seldelor.gui.newclient.actions;

import com.seldelor.gui.newclient.BaseAppAction;
import com.seldelor.gui.newclient.PropertyChangeHandler;

import java.awt.event.ActionEvent;

/**
 * A menu item that shows one view of the discovery tray: it fires "showDiscoveryView" with the
 * view's label for the console of its version.
 */
abstract class ShowDiscoveryViewAction extends BaseAppAction {

  private String viewLabel;

  private long version;

  ShowDiscoveryViewAction(String name, String viewLabel, long version) {
    super(name);
    this.viewLabel = viewLabel;
    this.version = version;
  }

  public void performAction(ActionEvent e) {
    PropertyChangeHandler.getSharedInstance().firePropertyChange("showDiscoveryView",
        new Long(version), viewLabel);
  }
}

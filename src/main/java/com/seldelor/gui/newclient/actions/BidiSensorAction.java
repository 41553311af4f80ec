package com.seldelor.gui.newclient.actions;

import com.seldelor.gui.client.discovery.BidiSensorDialog;
import com.seldelor.gui.newclient.BaseAppAction;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;

import java.awt.event.ActionEvent;

/**
 * Edit menu item: opens the bidirectional text sensor dialog to define a new sensor.
 */
public class BidiSensorAction extends BaseAppAction {

  /** Edit mode of the dialog for a new entry (1 edits an existing one). */
  private static final int NEW_MODE = 0;

  private long version;

  public BidiSensorAction(long version) {
    super(GuiNewclientLocalizedMessages.getUIString("menu_bidi_sensor"));
    this.version = version;
  }

  public void performAction(ActionEvent e) {
    BidiSensorDialog dialog = new BidiSensorDialog(NEW_MODE, version);
    dialog.setVisible(true);
  }
}

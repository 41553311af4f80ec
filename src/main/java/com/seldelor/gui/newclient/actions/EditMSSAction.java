package com.seldelor.gui.newclient.actions;

import com.seldelor.gui.client.mss.MSSListDialog;
import com.seldelor.gui.client.mss.MSSListHandler;
import com.seldelor.gui.newclient.BaseAppAction;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;

import java.awt.event.ActionEvent;

/**
 * Edit menu item: opens the list of management software systems.
 */
public class EditMSSAction extends BaseAppAction {

  private long version;

  public EditMSSAction(long version) {
    super(GuiNewclientLocalizedMessages.getUIString("menu_edit_mss"));
    this.version = version;
  }

  public void performAction(ActionEvent e) {
    MSSListHandler handler = new MSSListHandler(version);
    MSSListDialog dialog = new MSSListDialog(handler, version);
    // The details dialogs the handler opens report back to the list dialog.
    handler.setMSSListDialog(dialog);
    dialog.setVisible(true);
  }
}

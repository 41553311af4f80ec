/*
 * Opens a fresh preferences dialog on each menu click, parented on the window GuiMain finds for
 * the stored version and given that same version, so the action itself keeps no dialog state
 * between clicks.
 */
package com.seldelor.gui.newclient.actions;

import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.newclient.BaseAppAction;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;

import java.awt.event.ActionEvent;

/**
 * Edit menu item: opens the user preferences dialog.
 */
public class EditPreferencesAction extends BaseAppAction {

  private long version;

  public EditPreferencesAction(long version) {
    super(GuiNewclientLocalizedMessages.getUIString("menu_edit_preferences"));
    this.version = version;
  }

  public void performAction(ActionEvent e) {
    EditPreferencesDialog dialog = new EditPreferencesDialog(GuiMain.findFrame(version), version);
    dialog.setVisible(true);
  }
}

/*
 * Opens a new priority rules editor on each menu click, parented on the window GuiMain finds for
 * the stored version and handed that version, so nothing from an earlier editor is held by the
 * action between clicks.
 */
package com.seldelor.gui.newclient.actions;

import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.newclient.BaseAppAction;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;

import java.awt.event.ActionEvent;

/**
 * Edit menu item: opens the editor of the attribute priority (reconciliation) rules.
 */
public class EditPriorityRulesAction extends BaseAppAction {

  private long version;

  public EditPriorityRulesAction(long version) {
    super(GuiNewclientLocalizedMessages.getUIString("menu_edit_priority_rules"));
    this.version = version;
  }

  public void performAction(ActionEvent e) {
    EditPriorityRulesDialog dialog = new EditPriorityRulesDialog(GuiMain.findFrame(version), version);
    dialog.setVisible(true);
  }
}

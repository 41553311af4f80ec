package com.seldelor.gui.newclient.actions;

import com.seldelor.gui.client.discovery.BidiProfileDialog;
import com.seldelor.gui.newclient.BaseAppAction;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;

import java.awt.event.ActionEvent;

/**
 * Edit menu item: opens the bidirectional text profile dialog to define a new profile.
 */
public class BidiProfileAction extends BaseAppAction {

  /** Edit mode of the dialog for a new entry (1 edits an existing one). */
  private static final int NEW_MODE = 0;

  private long version;

  public BidiProfileAction(long version) {
    super(GuiNewclientLocalizedMessages.getUIString("menu_bidi_profile"));
    this.version = version;
  }

  public void performAction(ActionEvent e) {
    BidiProfileDialog dialog = new BidiProfileDialog(NEW_MODE, version);
    dialog.setVisible(true);
  }
}

package com.seldelor.gui.newclient.actions;

import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.client.MainFrame;
import com.seldelor.gui.newclient.BaseAppAction;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;

import java.awt.event.ActionEvent;

/**
 * File menu item of the main window: closes it after confirmation; closing the last window
 * logs the user out and ends the client.
 */
public class ExitAction extends BaseAppAction {

  private long version;

  public ExitAction(long version) {
    super(GuiNewclientLocalizedMessages.getUIString("menu_exit"));
    this.version = version;
  }

  public void performAction(ActionEvent e) {
    MainFrame frame = GuiMain.findFrame(version);
    if (frame != null) {
      frame.exitForm();
    } else {
      GuiMain.logout(null);
    }
  }
}

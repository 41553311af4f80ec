package com.seldelor.gui.newclient.actions;

import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.client.MainFrame;
import com.seldelor.gui.newclient.BaseAppAction;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;

import java.awt.event.ActionEvent;

/**
 * File menu item of a window of a stored topology version: closes that window.
 */
public class CloseAction extends BaseAppAction {

  private long version;

  public CloseAction(long version) {
    super(GuiNewclientLocalizedMessages.getUIString("menu_close"));
    this.version = version;
  }

  public void performAction(ActionEvent e) {
    MainFrame frame = GuiMain.findFrame(version);
    if (frame != null) {
      frame.exitForm();
    }
  }
}

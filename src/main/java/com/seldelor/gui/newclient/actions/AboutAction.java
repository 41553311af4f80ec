package com.seldelor.gui.newclient.actions;

import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.client.SplashWindow;
import com.seldelor.gui.newclient.BaseAppAction;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;

import java.awt.event.ActionEvent;

/**
 * Help menu item: shows the splash window in help mode (product, server and version), which
 * closes on a click or when it loses the focus.
 */
public class AboutAction extends BaseAppAction {

  private long version;

  public AboutAction(long version) {
    super(GuiNewclientLocalizedMessages.getUIString("menu_about"));
    this.version = version;
  }

  public void performAction(ActionEvent e) {
    SplashWindow about = new SplashWindow(true, GuiMain.findFrame(version));
    about.setVisible(true);
  }
}

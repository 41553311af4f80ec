package com.seldelor.gui.newclient.actions;

import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.client.MainFrame;
import com.seldelor.gui.newclient.BaseAppAction;
import com.seldelor.gui.newclient.framework.ApplicationMainView;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;

import java.awt.event.ActionEvent;

/**
 * Display menu item: goes to the next view in the view history of the console. Without a main
 * view of its own it uses the one of the window of its version.
 */
public class NextViewAction extends BaseAppAction {

  private ApplicationMainView mainView;

  private long version;

  public NextViewAction(ApplicationMainView mainView, long version) {
    super(GuiNewclientLocalizedMessages.getUIString("menu_next_view"));
    this.mainView = mainView;
    this.version = version;
  }

  public void performAction(ActionEvent e) {
    ApplicationMainView view = mainView;
    if (view == null) {
      MainFrame frame = GuiMain.findFrame(version);
      if (frame != null) {
        view = frame.getAppView();
      }
    }
    if (view != null) {
      view.goToNext();
    }
  }
}

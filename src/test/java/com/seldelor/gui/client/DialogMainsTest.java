package com.seldelor.gui.client;

import static com.seldelor.gui.client.WindowTest.click;
import static com.seldelor.gui.client.WindowTest.disposeAll;
import static com.seldelor.gui.client.WindowTest.findButton;
import static com.seldelor.gui.client.WindowTest.startMain;
import static com.seldelor.gui.client.WindowTest.waitForWindow;
import static org.junit.Assert.assertTrue;

import com.seldelor.gui.client.contact.ContactDetailsDialog;
import com.seldelor.gui.newclient.AppController;
import com.seldelor.gui.newclient.discovery.DateDialog;
import com.seldelor.gui.newclient.reconciliation.PrioritizationDialog;
import com.seldelor.gui.newclient.reconciliation.StandardizationDialog;
import com.seldelor.proxy.clientproxy.common.ConnectionInfo;
import com.seldelor.proxy.clientproxy.common.LoginResult;

import java.awt.Window;

import javax.swing.JFrame;

import org.junit.After;
import org.junit.Test;

/**
 * The dialogs that have a main, and the new client's AppController, open from it on the X display
 * (DISPLAY): the main is run as the java command runs it; where it shows a test frame with a
 * button, the button is clicked as a person would. Each dialog must then be showing; it is closed
 * again.
 */
public class DialogMainsTest {

  @After
  public void closeWindows() throws Exception {
    disposeAll();
  }

  @Test
  public void dialogsOpenFromTheirMains() throws Exception {
    opensFromMain(LoginDialog.class, null, LoginDialog.class);
    // The new client starts with the same login window.
    opensFromMain(AppController.class, null, LoginDialog.class);
    opensFromMain(ContactDetailsDialog.class, null, ContactDetailsDialog.class);
    opensFromMain(DateDialog.class, "text", DateDialog.class);
    opensFromMain(PrioritizationDialog.class, "text", PrioritizationDialog.class);
    opensFromMain(StandardizationDialog.class, "test", StandardizationDialog.class);
    // The splash follows a login: it shows the title of the server's login result.
    ConnectionInfo.setLoginResult(new LoginResult(null, null));
    opensFromMain(SplashWindow.class, "text", SplashWindow.class);
  }

  /**
   * Runs the main, clicks the button of its test frame when it has one, and checks that the
   * dialog is showing; then closes every window.
   */
  private void opensFromMain(Class<?> mainClass, String button, Class<? extends Window> dialogClass)
      throws Exception {
    startMain(mainClass);
    if (button != null) {
      click(findButton(waitForWindow(JFrame.class), button));
    }
    Window dialog = waitForWindow(dialogClass);
    assertTrue(dialogClass.getSimpleName() + " not showing", dialog.isShowing());
    disposeAll();
  }
}

package com.seldelor.gui.newclient;

import static com.seldelor.gui.client.WindowTest.disposeAll;
import static com.seldelor.gui.client.WindowTest.findAll;
import static com.seldelor.gui.client.WindowTest.findButton;
import static com.seldelor.gui.client.WindowTest.onEdt;
import static com.seldelor.gui.client.WindowTest.waitForComponent;
import static com.seldelor.gui.client.WindowTest.waitForWindow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.seldelor.gui.client.LoginDialog;
import com.seldelor.gui.client.SplashWindow;
import com.seldelor.gui.client.WindowTest;
import com.seldelor.gui.client.messages.GuiClientLocalizedMessages;
import com.seldelor.proxy.clientproxy.common.ConnectionInfo;
import com.seldelor.proxy.clientproxy.messages.ProxyClientproxyLocalizedMessages;
import com.seldelor.proxy.viewmgr.StartedServer;

import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.junit.AfterClass;
import org.junit.Test;

/**
 * The new client as its main starts it, against the started server on this machine: a login with
 * a wrong password shows the server's refusal and the login dialog is offered again; with the
 * right password the client is logged in and shows its splash.
 */
public class NewClientTest {

  @AfterClass
  public static void stop() throws Exception {
    disposeAll();
    StartedServer.stop();
  }

  @Test(timeout = 600000L)
  public void wrongPasswordIsRefusedAndTheRightOneLogsIn() throws Exception {
    StartedServer.start();
    // The login reads the user's preferences from the storage.
    StartedServer.awaitStorage();
    // The client's launcher names the server to offer as java.naming.provider.url=host:port.
    System.setProperty("java.naming.provider.url", "localhost:" + StartedServer.externalPort);
    AppController.main(new String[0]);

    login("administrator", "wrong");
    final JOptionPane pane = waitForComponent(JOptionPane.class);
    String error = onEdt(new Callable<String>() {
      public String call() {
        String text = String.valueOf(pane.getMessage());
        pane.setValue(Integer.valueOf(JOptionPane.OK_OPTION));
        return text;
      }
    });
    assertEquals(ProxyClientproxyLocalizedMessages.getString("ClientProxyServer.E.0"), error);

    login("administrator", "<password>");
    // After the login the client shows its splash, titled with the server's login result, while
    // it builds its main window.
    assertTrue(waitForWindow(SplashWindow.class).isShowing());
    assertTrue(ConnectionInfo.getLoginResult() != null);
    assertEquals("localhost", ConnectionInfo.getServer());
  }

  /** Fills in the login dialog the client offers and clicks Login. */
  private static void login(final String user, final String password) throws Exception {
    final LoginDialog dialog = waitForWindow(LoginDialog.class);
    onEdt(new Callable<Void>() {
      public Void call() {
        List<JTextField> fields = findAll(dialog, JTextField.class);
        fields.get(0).setText(user);
        fields.get(1).setText(password);
        fields.get(2).setText("localhost");
        fields.get(3).setText(String.valueOf(StartedServer.externalPort));
        WindowTest.click(findButton(dialog, GuiClientLocalizedMessages.getUIString("button_login")));
        return null;
      }
    });
  }
}

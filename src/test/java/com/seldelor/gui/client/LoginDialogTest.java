package com.seldelor.gui.client;

import static com.seldelor.gui.client.WindowTest.disposeAll;
import static com.seldelor.gui.client.WindowTest.findAll;
import static com.seldelor.gui.client.WindowTest.findButton;
import static com.seldelor.gui.client.WindowTest.onEdt;
import static com.seldelor.gui.client.WindowTest.waitForComponent;
import static com.seldelor.gui.client.WindowTest.waitForWindow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.seldelor.gui.client.messages.GuiClientLocalizedMessages;
import com.seldelor.platform.service.ServiceLifecycle;
import com.seldelor.proxy.clientproxy.common.CommonUtil;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.messages.ProxyClientproxyLocalizedMessages;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.core.io.ClassPathResource;

/**
 * The client's login, as GuiMain runs it: the login dialog is filled in and Login is clicked; the
 * client asks the server named in the dialog over RMI, and the dialog shows the error the client
 * code means for what went wrong. After an error the same dialog is offered again.
 */
public class LoginDialogTest {

  @BeforeClass
  public static void showLogin() throws Exception {
    // The home of the server started below, set before the first logger picks its log directory.
    System.setProperty("com.seldelor.home", Files.createTempDirectory("server-home").toFile().getPath());
    // The client's launcher names the server to offer as java.naming.provider.url=host:port;
    // GuiMain.main then runs the login on the event thread once the theme is read.
    System.setProperty("java.naming.provider.url", "localhost:" + freePort());
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        GuiMain.runIt();
      }
    });
  }

  @AfterClass
  public static void closeWindows() throws Exception {
    disposeAll();
  }

  /** Each login below stands for a new client process, which has not met any server yet. */
  @Before
  public void newClient() throws Exception {
    Field instance = ServerFacade.class.getDeclaredField("instance_");
    instance.setAccessible(true);
    instance.set(null, null);
  }

  @Test
  public void loginToAServerThatIsNotThereShowsNoServer() throws Exception {
    String error = login("administrator", "wrong", "localhost", String.valueOf(freePort()));

    assertEquals(CommonUtil.getMessages().getMessage("no.server"), error);
  }

  @Test
  public void wrongPasswordShowsTheServersRefusal() throws Exception {
    int externalPort = freePort();
    // The server as ServiceLifecycle starts it from server-setup.xml, on free ports of this
    // machine and with an empty home, into which the start copies the shipped users.
    System.setProperty("com.seldelor.rmi.externalRegistry.port", String.valueOf(externalPort));
    System.setProperty("com.seldelor.rmi.port", String.valueOf(freePort()));
    System.setProperty("com.seldelor.rmi.internalRegistry.port", String.valueOf(freePort()));
    System.setProperty("com.seldelor.web.port", String.valueOf(freePort()));
    // The client downloads the splash image from the server's web port before it logs in.
    System.setProperty("com.ibm.cdb.service.web.port", System.getProperty("com.seldelor.web.port"));
    if (System.getProperty("com.seldelor.serverID") == null) {
      System.setProperty("com.seldelor.serverID", InetAddress.getLocalHost().getHostName());
    }
    ServiceLifecycle server = new ServiceLifecycle(new ClassPathResource(ServiceLifecycle.CONTEXT_FILE));
    server.start();
    try {
      String error = login("administrator", "wrong", "localhost", String.valueOf(externalPort));

      assertEquals(ProxyClientproxyLocalizedMessages.getString("ClientProxyServer.E.0"), error);
    } finally {
      server.stop();
    }
  }

  /**
   * Fills in the login dialog, clicks Login, and returns the text of the error the client shows;
   * the error is then acknowledged, and the login dialog must be offered again.
   */
  private static String login(final String user, final String password, final String server, final String port)
      throws Exception {
    final LoginDialog dialog = waitForWindow(LoginDialog.class);
    onEdt(new Callable<Void>() {
      public Void call() {
        List<JTextField> fields = findAll(dialog, JTextField.class);
        // Username, password, server and port, in the order the dialog shows them.
        assertEquals(4, fields.size());
        assertTrue(fields.get(1) instanceof JPasswordField);
        fields.get(0).setText(user);
        fields.get(1).setText(password);
        fields.get(2).setText(server);
        fields.get(3).setText(port);
        WindowTest.click(findButton(dialog, GuiClientLocalizedMessages.getUIString("button_login")));
        return null;
      }
    });
    final JOptionPane pane = waitForComponent(JOptionPane.class);
    String message = onEdt(new Callable<String>() {
      public String call() {
        String text = String.valueOf(pane.getMessage());
        pane.setValue(Integer.valueOf(JOptionPane.OK_OPTION));
        return text;
      }
    });
    assertTrue(waitForWindow(LoginDialog.class).isShowing());
    return message;
  }

  private static int freePort() throws Exception {
    ServerSocket socket = new ServerSocket(0);
    try {
      return socket.getLocalPort();
    } finally {
      socket.close();
    }
  }
}

package com.seldelor.gui.client;

import static com.seldelor.gui.client.WindowTest.disposeAll;
import static com.seldelor.gui.client.WindowTest.findAll;
import static com.seldelor.gui.client.WindowTest.findButton;
import static com.seldelor.gui.client.WindowTest.onEdt;
import static com.seldelor.gui.client.WindowTest.waitForWindow;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.cdb.platform.remoting.ServiceLocator;
import com.seldelor.gui.client.messages.GuiClientLocalizedMessages;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.proxy.viewmgr.StartedServer;
import com.seldelor.topomgr.service.TopologyManagerServiceInterface;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Window;
import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.rmi.registry.LocateRegistry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.Test;

/**
 * The console's login with the right password against the started server, as GuiMain runs it:
 * the login dialog is filled in and Login is clicked; the client downloads the splash image from
 * the server's web port, logs in over RMI, shows the splash while it builds the main window, and
 * the main window opens on the discovery overview with the user and the server it is logged in to.
 */
public class MainWindowTest {

  private static HttpServer web;

  @AfterClass
  public static void stop() throws Exception {
    disposeAll();
    if (web != null) {
      web.stop(0);
    }
    StartedServer.stop();
  }

  @Test(timeout = 600000L)
  public void rightPasswordOpensTheMainWindow() throws Exception {
    StartedServer.start();
    // The login reads the user's preferences from the storage.
    awaitStorage();
    StartedServer.awaitStorage();
    // What an installed server's home holds under images: the splash and the custom tree images.
    File images = new File(StartedServer.home, "images");
    new File(images, "custom/tree").mkdirs();
    Files.copy(GuiMain.class.getResourceAsStream("images/blank.png"), new File(images, "splash_screen.png").toPath());
    web = startImageServer(images);

    System.setProperty("java.naming.provider.url", "localhost:" + StartedServer.externalPort);
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        GuiMain.runIt();
      }
    });
    final LoginDialog dialog = waitForWindow(LoginDialog.class);
    onEdt(new Callable<Void>() {
      public Void call() {
        List<JTextField> fields = findAll(dialog, JTextField.class);
        fields.get(0).setText("administrator");
        fields.get(1).setText("<password>");
        fields.get(2).setText("localhost");
        fields.get(3).setText(String.valueOf(StartedServer.externalPort));
        WindowTest.click(findButton(dialog, GuiClientLocalizedMessages.getUIString("button_login")));
        return null;
      }
    });

    final MainFrame frame = waitForMainFrame();
    List<String> labels = onEdt(new Callable<List<String>>() {
      public List<String> call() {
        List<String> texts = new ArrayList<String>();
        for (JLabel label : findAll(frame, JLabel.class)) {
          if (label.isShowing()) {
            texts.add(label.getText());
          }
        }
        return texts;
      }
    });
    assertTrue(labels.toString(), labels.contains("administrator"));
    assertTrue(labels.toString(), labels.contains("localhost:" + StartedServer.externalPort));
    assertTrue(labels.toString(), labels.contains(GuiNewclientLocalizedMessages.getUIString("discovery_title_overview")));
  }

  /** The main window, once it shows: it is built after the login, behind the splash. */
  private static MainFrame waitForMainFrame() throws Exception {
    long end = System.currentTimeMillis() + 180000L;
    while (System.currentTimeMillis() < end) {
      MainFrame frame = onEdt(new Callable<MainFrame>() {
        public MainFrame call() {
          for (Window w : Window.getWindows()) {
            if (w instanceof MainFrame && w.isShowing()) {
              return (MainFrame) w;
            }
          }
          return null;
        }
      });
      if (frame != null) {
        return frame;
      }
      Thread.sleep(200L);
    }
    fail("no main window showing");
    return null;
  }

  /**
   * Waits (at most five minutes) until the storage service of the started server, when the
   * server's INTERNAL registry holds one, has opened its database: it is exported at once but
   * gets ready only then.
   */
  private static void awaitStorage() throws Exception {
    try {
      if (!Arrays.asList(LocateRegistry.getRegistry("localhost", StartedServer.internalPort).list())
          .contains("TopologyManagerServiceInterface")) {
        return;
      }
    } catch (Exception e) {
      return;
    }
    long end = System.currentTimeMillis() + 300000L;
    while (System.currentTimeMillis() < end) {
      try {
        if (ServiceLocator.create().getService(TopologyManagerServiceInterface.class, 1).isReady()) {
          return;
        }
      } catch (Exception e) {
        // not answering yet
      }
      Thread.sleep(500L);
    }
  }


  /**
   * The server's image download on its web port (the client's com.ibm.cdb.service.web.port),
   * which this tree does not hold: a loopback stand-in that serves the file of the home's images
   * directory the client names by fileName.
   */
  private static HttpServer startImageServer(final File images) throws Exception {
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/images/servlet/ImageDownloadServlet", new HttpHandler() {
      public void handle(HttpExchange exchange) throws java.io.IOException {
        String query = exchange.getRequestURI().getQuery();
        String name = query == null ? "" : query.replaceFirst("^fileName=", "");
        File file = new File(images, name);
        if (name.contains("..") || !file.isFile()) {
          exchange.sendResponseHeaders(404, -1);
          exchange.close();
          return;
        }
        byte[] bytes = Files.readAllBytes(file.toPath());
        exchange.sendResponseHeaders(200, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
      }
    });
    server.start();
    System.setProperty("com.ibm.cdb.service.web.port", String.valueOf(server.getAddress().getPort()));
    return server;
  }
}

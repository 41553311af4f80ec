package com.seldelor.gui.client;

import static com.seldelor.gui.client.WindowTest.click;
import static com.seldelor.gui.client.WindowTest.disposeAll;
import static com.seldelor.gui.client.WindowTest.findAll;
import static com.seldelor.gui.client.WindowTest.findButton;
import static com.seldelor.gui.client.WindowTest.onEdt;
import static com.seldelor.gui.client.WindowTest.startMain;
import static com.seldelor.gui.client.WindowTest.waitForComponent;
import static com.seldelor.gui.client.WindowTest.waitForWindow;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.seldelor.gui.client.contact.ContactDetailsDialog;
import com.seldelor.gui.client.customserver.CaptureFileDialog;
import com.seldelor.gui.client.customserver.DefineTemplateDialog;
import com.seldelor.gui.client.mss.MSSDetailsDialog;
import com.seldelor.gui.client.resources.ResourceUtil;
import com.seldelor.gui.newclient.AppController;
import com.seldelor.gui.newclient.AppMenu;
import com.seldelor.gui.newclient.ConfigniMainView;
import com.seldelor.gui.newclient.CustomTab;
import com.seldelor.gui.newclient.discovery.DateDialog;
import com.seldelor.gui.newclient.discovery.DiscoveryProfileView;
import com.seldelor.gui.newclient.discovery.EditScopeDialog;
import com.seldelor.gui.newclient.reconciliation.PrioritizationDialog;
import com.seldelor.gui.newclient.reconciliation.StandardizationDialog;
import com.seldelor.proxy.clientproxy.common.ConnectionInfo;
import com.seldelor.proxy.clientproxy.common.LoginResult;

import java.awt.Component;
import java.awt.Window;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import javax.swing.JCheckBox;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The two clients (GuiMain and the new client's AppController), the dialogs and the views that
 * have a main open from it on the X display (DISPLAY): the main is run as the java command runs
 * it; where it shows a test frame with a button, the button is clicked as a person would. Each
 * window must then be showing; it is closed again.
 */
public class DialogMainsTest {

  @BeforeClass
  public static void launcherSettings() throws Exception {
    // What the clients' launcher gives them: a home (set before the first logger picks its log
    // directory) and the server to offer as java.naming.provider.url=host:port.
    System.setProperty("com.seldelor.home", Files.createTempDirectory("client-home").toFile().getPath());
    System.setProperty("java.naming.provider.url", "localhost:9433");
  }

  @AfterClass
  public static void stopServer() throws Exception {
    MainWindowTest.stop();
  }

  @After
  public void closeWindows() throws Exception {
    disposeAll();
  }

  /** Both clients start from their mains with the login window. */
  @Test
  public void clientsStartFromTheirMains() throws Exception {
    opensFromMain(GuiMain.class, null, LoginDialog.class);
    opensFromMain(AppController.class, null, LoginDialog.class);
  }

  @Test
  public void dialogsOpenFromTheirMains() throws Exception {
    opensFromMain(LoginDialog.class, null, LoginDialog.class);
    opensFromMain(ContactDetailsDialog.class, null, ContactDetailsDialog.class);
    opensFromMain(DateDialog.class, "text", DateDialog.class);
    opensFromMain(PrioritizationDialog.class, "text", PrioritizationDialog.class);
    opensFromMain(StandardizationDialog.class, "test", StandardizationDialog.class);
    // The splash follows a login: it shows the title of the server's login result.
    ConnectionInfo.setLoginResult(new LoginResult(null, null));
    opensFromMain(SplashWindow.class, "text", SplashWindow.class);
  }

  /** The custom server template dialog and its capture file dialog open from their test frames. */
  @Test
  public void customServerDialogsOpenFromTheirMains() throws Exception {
    opensFromMain(DefineTemplateDialog.class, "text", DefineTemplateDialog.class);
    opensFromMain(CaptureFileDialog.class, "text", CaptureFileDialog.class);
  }

  /**
   * A capture file's size limit of a thousand bytes, which the limit field shows with a grouping
   * separator once the focus leaves it, is taken by OK: the capture file dialog closes.
   */
  @Test
  public void captureFileLimitOfAThousandBytesIsTaken() throws Exception {
    startMain(CaptureFileDialog.class);
    click(findButton(waitForWindow(JFrame.class), "text"));
    final CaptureFileDialog dialog = waitForWindow(CaptureFileDialog.class);
    onEdt(new Callable<Void>() {
      public Void call() throws Exception {
        ((JTextField) field(dialog, "pathTextField")).setText("hosts");
        ((JCheckBox) field(dialog, "getFileContentsCheckBox")).doClick();
        ((JCheckBox) field(dialog, "maxSizeCheckBox")).doClick();
        JFormattedTextField limit = (JFormattedTextField) field(dialog, "maxSizeTextField");
        limit.setText("1000");
        // What the field does when the focus leaves it.
        limit.commitEdit();
        limit.setValue(limit.getValue());
        click(findButton(dialog, ResourceUtil.getSharedInstance().getString("base.dialog.ok.title", 0)));
        return null;
      }
    });
    long end = System.currentTimeMillis() + 10000L;
    while (dialog.isShowing() && System.currentTimeMillis() < end) {
      Thread.sleep(100L);
    }
    for (Window w : Window.getWindows()) {
      for (JOptionPane pane : findAll(w, JOptionPane.class)) {
        assertFalse(String.valueOf(pane.getMessage()), w.isShowing());
      }
    }
    assertFalse(dialog.isShowing());
  }

  private static Object field(Object owner, String name) throws Exception {
    Field field = owner.getClass().getDeclaredField(name);
    field.setAccessible(true);
    return field.get(owner);
  }

  /**
   * The views that have a main and need no logged-in main window open from it: the main shows
   * the view in a window of its own.
   */
  @Test
  public void viewsOpenFromTheirMains() throws Exception {
    showsFromMain(CustomTab.class, CustomTab.class);
    showsFromMain(BidiCEJextField.class, BidiCEJextField.class);
  }

  /**
   * The parts opened from a list or a view open from their mains with the parent their main
   * builds: the MSS details dialog with its list dialog; once the console is logged in, the edit
   * scope dialog from its test frame with its scope sets view, and the discovery profile view with
   * the discovery slider.
   */
  @Test(timeout = 600000L)
  public void listPartsOpenFromTheirMains() throws Exception {
    opensFromMain(MSSDetailsDialog.class, null, MSSDetailsDialog.class);
    MainWindowTest.openMainWindow();
    // The login stays; its main window is closed so that the test frame is the frame showing.
    disposeAll();
    opensFromMain(EditScopeDialog.class, "text", EditScopeDialog.class);
    showsFromMain(DiscoveryProfileView.class, DiscoveryProfileView.class);
  }

  /**
   * The main window, its view and the view's menu open from their mains once the client is logged
   * in (GuiMain's login, whose own main window is closed first): the main window's main shows a
   * main window, the view's shows the view in a main window of its own and the menu's shows the
   * menu of the logged-in view in a test frame.
   */
  @Test(timeout = 600000L)
  public void mainWindowPartsOpenFromTheirMains() throws Exception {
    MainWindowTest.openMainWindow();
    disposeAll();
    opensFromMain(MainFrame.class, null, MainFrame.class);
    showsFromMain(ConfigniMainView.class, ConfigniMainView.class);
    showsFromMain(AppMenu.class, AppMenu.class);
  }

  /** Runs the main and checks that a showing window holds the component; then closes every window. */
  private void showsFromMain(Class<?> mainClass, Class<? extends Component> componentClass) throws Exception {
    startMain(mainClass);
    Component component = waitForComponent(componentClass);
    assertTrue(componentClass.getSimpleName() + " not showing", component.isShowing());
    disposeAll();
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

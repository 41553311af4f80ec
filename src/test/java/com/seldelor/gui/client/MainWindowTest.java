package com.seldelor.gui.client;

import static com.seldelor.gui.client.WindowTest.disposeAll;
import static com.seldelor.gui.client.WindowTest.findAll;
import static com.seldelor.gui.client.WindowTest.findButton;
import static com.seldelor.gui.client.WindowTest.onEdt;
import static com.seldelor.gui.client.WindowTest.waitForWindow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.klg.jclass.table.JCCellPosition;
import com.klg.jclass.table.JCTable;
import com.klg.jclass.table.TableDataModel;
import com.seldelor.gui.client.access.AccessTableModel;
import com.seldelor.gui.client.mss.MSSDetailsDialog;
import com.seldelor.gui.client.mss.MSSListDialog;
import com.seldelor.gui.client.mss.MSSListHandler;
import com.seldelor.gui.client.messages.GuiClientLocalizedMessages;
import com.seldelor.gui.newclient.AppMainPanel;
import com.seldelor.gui.newclient.discovery.DiscoveryMainView;
import com.seldelor.gui.newclient.discovery.DiscoveryOverviewView;
import com.seldelor.gui.newclient.discovery.DiscoveryScopeSetsView;
import com.seldelor.gui.newclient.discovery.DiscoveryView;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;
import com.seldelor.platform.security.auth.HostAuth;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.viewmgr.StartedServer;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.AfterClass;
import org.junit.Test;

/**
 * The console's login with the right password against the started server, as GuiMain runs it:
 * the login dialog is filled in and Login is clicked; the client downloads the splash image from
 * the server's web port, logs in over RMI, shows the splash while it builds the main window, and
 * the main window opens on the discovery overview with the user and the server it is logged in to.
 * Its Edit MSS screen lists what the server's storage keeps and shows the one selected in its
 * details.
 */
public class MainWindowTest {

  private static MainFrame mainFrame;

  @AfterClass
  public static void stop() throws Exception {
    disposeAll();
    StartedServer.stop();
  }

  /**
   * Access entries appended, inserted at the top and moved up in an access table model that a
   * sorted table shows: the table follows each step and shows every entry.
   */
  @Test
  public void accessEntriesAddedAndMovedShowInASortedTable() throws Exception {
    final AccessTableModel model = new AccessTableModel();
    final JTable table = onEdt(new Callable<JTable>() {
      public JTable call() {
        JTable shown = new JTable(model);
        shown.setAutoCreateRowSorter(true);
        model.addAuth(new HostAuth("root", "secret"));
        model.addAuth(new HostAuth("admin", "secret"), 0);
        model.moveUp(1);
        return shown;
      }
    });
    assertEquals(2, table.getRowCount());
    assertEquals("root", ((HostAuth) model.getElementAt(0)).getUserName());
  }

  @Test(timeout = 600000L)
  public void rightPasswordOpensTheMainWindow() throws Exception {
    final MainFrame frame = openMainWindow();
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

  /**
   * A management software system of this machine, kept by the server's storage, is listed by the
   * main window's Edit MSS screen (read from the running server when the screen opens).
   */
  @Test(timeout = 600000L)
  public void editMssListsTheManagementSoftwareStoredForThisMachine() throws Exception {
    final MainFrame frame = openMainWindow();
    final String host = InetAddress.getLocalHost().getHostName();
    final String name = "monitor-" + Long.toString(System.currentTimeMillis(), 36);
    ManagementSoftwareSystem mss = ModelFactory.newInstance(ManagementSoftwareSystem.class);
    mss.setMSSName(name);
    mss.setHostname(host);
    mss.setManufacturerName("Seldelor");
    mss.setProductName("Monitor");
    StartedServer.store(mss);

    final JMenuItem item = onEdt(new Callable<JMenuItem>() {
      public JMenuItem call() {
        return findMenuItem(frame.getJMenuBar(), GuiNewclientLocalizedMessages.getUIString("menu_edit_mss"));
      }
    });
    // The list dialog is modal: it is opened by a later event, as a click on the menu does.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        item.doClick();
      }
    });
    final MSSListDialog dialog = waitForWindow(MSSListDialog.class);
    List<String> rows = onEdt(new Callable<List<String>>() {
      public List<String> call() {
        TableDataModel table = findAll(dialog, JCTable.class).get(0).getDataSource();
        List<String> texts = new ArrayList<String>();
        for (int row = 0; row < table.getNumRows(); row++) {
          texts.add(table.getTableDataItem(row, MSSListHandler.COLUMN_MSS_NAME) + " @ "
              + table.getTableDataItem(row, MSSListHandler.COLUMN_HOST));
        }
        return texts;
      }
    });
    onEdt(new Callable<Void>() {
      public Void call() {
        dialog.dispose();
        return null;
      }
    });
    assertTrue(rows.toString(), rows.contains(name + " @ " + host));
  }

  /**
   * The stored management software system, selected by a click in the Edit MSS list, is shown
   * by Edit in its details dialog.
   */
  @Test(timeout = 600000L)
  public void editMssShowsTheSelectedManagementSoftwareInItsDetails() throws Exception {
    final MainFrame frame = openMainWindow();
    final String host = InetAddress.getLocalHost().getHostName();
    final String name = "agent-" + Long.toString(System.currentTimeMillis(), 36);
    ManagementSoftwareSystem mss = ModelFactory.newInstance(ManagementSoftwareSystem.class);
    mss.setMSSName(name);
    mss.setHostname(host);
    mss.setManufacturerName("Seldelor");
    mss.setProductName("Agent");
    StartedServer.store(mss);

    final JMenuItem item = onEdt(new Callable<JMenuItem>() {
      public JMenuItem call() {
        return findMenuItem(frame.getJMenuBar(), GuiNewclientLocalizedMessages.getUIString("menu_edit_mss"));
      }
    });
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        item.doClick();
      }
    });
    final MSSListDialog list = waitForWindow(MSSListDialog.class);
    final AbstractButton edit = onEdt(new Callable<AbstractButton>() {
      public AbstractButton call() {
        JCTable table = findAll(list, JCTable.class).get(0);
        TableDataModel data = table.getDataSource();
        int row = -1;
        for (int r = 0; r < data.getNumRows(); r++) {
          if (name.equals(data.getTableDataItem(r, MSSListHandler.COLUMN_MSS_NAME))) {
            row = r;
          }
        }
        assertTrue(name + " not listed", row != -1);
        // A click on the row's first cell.
        for (int y = 0; y < table.getPreferredSize().height; y++) {
          for (int x = 0; x < table.getPreferredSize().width; x += 10) {
            JCCellPosition cell = table.XYToCell(x, y);
            if (cell.row == row && cell.column == 0) {
              table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
                  InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
              return findButton(list, GuiNewclientLocalizedMessages.getUIString("button_edit"));
            }
          }
        }
        fail("no cell of row " + row);
        return null;
      }
    });
    assertTrue("Edit stays disabled", onEdt(new Callable<Boolean>() {
      public Boolean call() {
        return Boolean.valueOf(edit.isEnabled());
      }
    }).booleanValue());
    // The details dialog is modal: Edit is clicked by a later event.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        edit.doClick();
      }
    });
    final MSSDetailsDialog details = waitForWindow(MSSDetailsDialog.class);
    List<String> fields = onEdt(new Callable<List<String>>() {
      public List<String> call() {
        List<String> texts = new ArrayList<String>();
        for (JTextComponent field : findAll(details, JTextComponent.class)) {
          texts.add(field.getText());
        }
        details.dispose();
        list.dispose();
        return texts;
      }
    });
    assertTrue(fields.toString(), fields.contains(name));
    assertTrue(fields.toString(), fields.contains(host));
    assertTrue(fields.toString(), fields.contains("Seldelor"));
    assertTrue(fields.toString(), fields.contains("Agent"));
  }

  /**
   * The discovery views that have a main open from it once the client is logged in: each main
   * shows its view in a window of its own beside the main window.
   */
  @Test(timeout = 600000L)
  public void discoveryViewsOpenFromTheirMainsBesideTheMainWindow() throws Exception {
    openMainWindow();
    showsFromMain(AppMainPanel.class, AppMainPanel.class);
    showsFromMain(DiscoveryMainView.class, DiscoveryMainView.class);
    showsFromMain(DiscoveryOverviewView.class, DiscoveryView.class);
    showsFromMain(DiscoveryScopeSetsView.class, DiscoveryScopeSetsView.class);
  }

  /** A detail dialog that the main window keeps by its id is no longer kept once removed by that id. */
  @Test(timeout = 600000L)
  public void aDetailDialogRemovedByItsIdIsNoLongerKept() throws Exception {
    final MainFrame frame = openMainWindow();
    JDialog kept = onEdt(new Callable<JDialog>() {
      public JDialog call() {
        JDialog dialog = new JDialog(frame);
        frame.addEditDialog(42L, dialog);
        frame.removeEditDialog(42L);
        dialog.dispose();
        return frame.getEditDialog(42L);
      }
    });
    assertNull(kept);
  }

  /** Runs the main and waits for its window (titled "test") holding the view; then closes it. */
  private static void showsFromMain(Class<?> mainClass, final Class<? extends Component> view) throws Exception {
    WindowTest.startMain(mainClass);
    long end = System.currentTimeMillis() + 60000L;
    while (System.currentTimeMillis() < end) {
      JFrame shown = onEdt(new Callable<JFrame>() {
        public JFrame call() {
          for (Window w : Window.getWindows()) {
            if (w instanceof JFrame && "test".equals(((JFrame) w).getTitle()) && w.isShowing()
                && !findAll(w, view).isEmpty()) {
              return (JFrame) w;
            }
          }
          return null;
        }
      });
      if (shown != null) {
        final JFrame frame = shown;
        onEdt(new Callable<Void>() {
          public Void call() {
            frame.dispose();
            return null;
          }
        });
        return;
      }
      Thread.sleep(200L);
    }
    fail("no " + view.getSimpleName() + " showing from " + mainClass.getSimpleName() + ".main");
  }

  /**
   * The main window of a login with the right password against the started server, as GuiMain
   * runs it (opened once for the tests of a class; GraphWizardTest and BidiDialogsTest open it too).
   */
  public static MainFrame openMainWindow() throws Exception {
    return openMainWindow(new Runnable() {
      public void run() {
        SwingUtilities.invokeLater(new Runnable() {
          public void run() {
            GuiMain.runIt();
          }
        });
      }
    });
  }

  /** The main window of the client that the given start opens, logged in as openMainWindow() does. */
  public static MainFrame openMainWindow(Runnable client) throws Exception {
    if (mainFrame != null) {
      return mainFrame;
    }
    StartedServer.start();
    // The login reads the user's preferences from the storage.
    StartedServer.awaitStorage();
    System.setProperty("java.naming.provider.url", "localhost:" + StartedServer.externalPort);
    client.run();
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
    mainFrame = waitForMainFrame();
    return mainFrame;
  }

  /** The item of the given text in the menus of a menu bar. */
  public static JMenuItem findMenuItem(JMenuBar bar, String text) {
    for (int i = 0; i < bar.getMenuCount(); i++) {
      JMenu menu = bar.getMenu(i);
      for (int j = 0; menu != null && j < menu.getItemCount(); j++) {
        JMenuItem item = menu.getItem(j);
        if (item != null && text.equals(item.getText())) {
          return item;
        }
      }
    }
    fail("no menu item " + text);
    return null;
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
}

/*
 * End-to-end GUI tests of the new client's main window against a server that is already running.
 * Each test opens the window through openMainWindow, then drives it on the event thread with the
 * WindowTest helpers. Test data is written to and read from the server through ServerFacade. The
 * window is then polled every 200 ms, for up to 60 s, until the expected texts appear. select
 * navigates by sending synthetic mouse clicks to the discovery navigation list. showScopeSet is
 * shared by both Scope tests and hands the showing view back for later use.
 */
package com.seldelor.gui.newclient;

import static com.seldelor.gui.client.WindowTest.click;
import static com.seldelor.gui.client.WindowTest.findAll;
import static com.seldelor.gui.client.WindowTest.findButton;
import static com.seldelor.gui.client.WindowTest.onEdt;
import static com.seldelor.gui.client.WindowTest.waitForWindow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.client.MainFrame;
import com.seldelor.gui.client.MainWindowTest;
import com.seldelor.gui.client.resources.ResourceUtil;
import com.seldelor.gui.newclient.discovery.DiscoveryAnchorHostsView;
import com.seldelor.gui.newclient.discovery.DiscoveryMainView;
import com.seldelor.gui.newclient.discovery.DiscoveryScopeSetsView;
import com.seldelor.gui.newclient.discovery.DiscoverySlider;
import com.seldelor.gui.newclient.discovery.EditScopeDialog;
import com.seldelor.gui.newclient.discovery.IPAddressField;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.platform.ip.ScopeFactory;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.AnchorRequest;
import com.seldelor.proxy.clientproxy.common.request.ScopeRequest;

import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.AfterClass;
import org.junit.Test;

/**
 * The new client as its main starts it, logged in to the started server on this machine: its main
 * window opens with ConfigniMainView on the discovery overview, its Scope view lists the scope set
 * of this machine that the server keeps and adds a host to it there, and its Anchors view lists this
 * machine as the anchor kept there.
 */
public class NewClientMainWindowTest {

  @AfterClass
  public static void stop() throws Exception {
    // Runs once after every test of this class has finished; teardown goes through MainWindowTest,
    // the same helper openMainWindow uses.
    MainWindowTest.stop();
  }

  /** The main window of a login with the right password, as the new client's main runs it. */
  private static MainFrame openMainWindow() throws Exception {
    // The Runnable given to MainWindowTest starts the client through AppController.main with no
    // arguments, so the window under test is the one the client's own entry point builds.
    return MainWindowTest.openMainWindow(new Runnable() {
      public void run() {
        AppController.main(new String[0]);
      }
    });
  }

  @Test(timeout = 600000L)
  public void loginOpensTheMainWindowWithTheDiscoveryOverview() throws Exception {
    final MainFrame frame = openMainWindow();
    // The views of the client find this window as the frame of the current version.
    assertTrue(GuiMain.findFrame(0L) == frame);
    select(frame, DiscoverySlider.DISCOVERY_OVERVIEW);
    // The deadline is taken after the navigation click, so the view has a full 60 s to load.
    long end = System.currentTimeMillis() + 60000L;
    List<String> labels = null;
    while (System.currentTimeMillis() < end) {
      labels = onEdt(new Callable<List<String>>() {
        public List<String> call() {
          List<String> texts = new ArrayList<String>();
          // Until a ConfigniMainView exists, the empty list makes the loop sleep and retry rather
          // than fail.
          if (findAll(frame, ConfigniMainView.class).isEmpty()) {
            return texts;
          }
          // Labels are gathered from the whole frame, but only while some DiscoveryMainView is
          // showing; if two such views showed, texts would repeat, which contains tolerates.
          for (DiscoveryMainView view : findAll(frame, DiscoveryMainView.class)) {
            if (view.isShowing()) {
              for (JLabel label : findAll(frame, JLabel.class)) {
                if (label.isShowing()) {
                  texts.add(label.getText());
                }
              }
            }
          }
          return texts;
        }
      });
      // Both the logged-in user's name and the localized overview title must be showing in the
      // same pass.
      if (labels.contains("administrator")
          && labels.contains(GuiNewclientLocalizedMessages.getUIString("discovery_title_overview"))) {
        return;
      }
      Thread.sleep(200L);
    }
    // Reached only after the deadline; the last collected labels go into the message to show what
    // the window displayed instead.
    fail("the main window shows " + labels);
  }

  @Test(timeout = 600000L)
  public void scopeViewListsTheScopeSetOfThisMachineKeptByTheServer() throws Exception {
    MainFrame frame = openMainWindow();
    // The prefix plus a time-based suffix keeps each test's scope set distinct from sets earlier
    // tests stored on the same server.
    String name = storeScopeSet("this-machine-");
    showScopeSet(frame, name, "127.0.0.1");
  }

  @Test(timeout = 600000L)
  public void aHostAddedInTheScopeViewIsKeptInTheScopeSetByTheServer() throws Exception {
    MainFrame frame = openMainWindow();
    String name = storeScopeSet("added-host-");
    final DiscoveryScopeSetsView view = showScopeSet(frame, name, "127.0.0.1");
    // Add opens the scope dialog (modal: clicked by a later event).
    click(onEdt(new Callable<AbstractButton>() {
      public AbstractButton call() {
        return findButton(view, AppConstants.ADD_LABEL);
      }
    }));
    // The dialog is looked up by class once it is shown; the fields below are filled in on the
    // event thread.
    final EditScopeDialog dialog = waitForWindow(EditScopeDialog.class);
    onEdt(new Callable<Void>() {
      public Void call() {
        // The first combo box in the dialog is taken as the scope type, which is switched to a
        // single host.
        JComboBox<?> type = findAll(dialog, JComboBox.class).get(0);
        type.setSelectedItem(GuiNewclientLocalizedMessages.getUIString("scope_type_host"));
        for (IPAddressField address : findAll(dialog, IPAddressField.class)) {
          if (address.isShowing()) {
            String[] octets = "127.0.0.2".split("\\.");
            List<JTextField> fields = findAll(address, JTextField.class);
            for (int i = 0; i < octets.length; i++) {
              fields.get(i).setText(octets[i]);
            }
          }
        }
        // The OK button is found by the shared resource text for key base.dialog.ok.title with
        // argument 0.
        click(findButton(dialog, ResourceUtil.getSharedInstance().getString("base.dialog.ok.title", 0)));
        return null;
      }
    });
    // Waits until the table of the same set shows the added host, so the request below reads the
    // set after the dialog's change.
    showScopeSet(frame, name, "127.0.0.2");
    ScopeRequest get = new ScopeRequest("getScope");
    get.setScopeSetName(name);
    Scope scope = (Scope) ServerFacade.getInstance().performAction(get, 0L);
    assertEquals(2, scope.getElements().length);
  }

  /** Stores a scope set of this machine (127.0.0.1) on the server; returns its name. */
  private static String storeScopeSet(String prefix) throws Exception {
    // The millisecond clock in base 36 keeps the name short; for example 1000 ms becomes "rs"
    // (27×36 + 28).
    String name = prefix + Long.toString(System.currentTimeMillis(), 36);
    ScopeRequest update = new ScopeRequest("updateScope");
    update.setScopeSetName(name);
    update.setScope(ScopeFactory.create(name, "127.0.0.1"));
    ServerFacade.getInstance().performAction(update, 0L);
    return name;
  }

  /**
   * Shows the Scope view of the main window with the set selected in its list, until its table
   * shows the value; returns the view.
   */
  private static DiscoveryScopeSetsView showScopeSet(final MainFrame frame, final String name, String value)
      throws Exception {
    select(frame, DiscoverySlider.DISCOVERY_SCOPE);
    long end = System.currentTimeMillis() + 60000L;
    final List<String> shown = new ArrayList<String>();
    // A one-slot array lets the anonymous Callable pass the showing view back to the polling loop.
    final DiscoveryScopeSetsView[] showing = new DiscoveryScopeSetsView[1];
    while (System.currentTimeMillis() < end) {
      onEdt(new Callable<Void>() {
        public Void call() {
          // Cleared on each pass so only what the view shows now is checked.
          shown.clear();
          for (DiscoveryScopeSetsView view : findAll(frame, DiscoveryScopeSetsView.class)) {
            if (!view.isShowing()) {
              continue;
            }
            showing[0] = view;
            // Selecting the set in its list shows its elements in the table.
            JList<?> sets = findAll(view, JList.class).get(0);
            for (int i = 0; i < sets.getModel().getSize(); i++) {
              shown.add(String.valueOf(sets.getModel().getElementAt(i)));
              // The selection is set only when it differs, so repeated polls do not fire a new
              // selection, and reload, each time.
              if (name.equals(sets.getModel().getElementAt(i)) && sets.getSelectedIndex() != i) {
                sets.setSelectedIndex(i);
              }
            }
            for (JTable table : findAll(view, JTable.class)) {
              for (int row = 0; row < table.getRowCount(); row++) {
                for (int column = 0; column < table.getColumnCount(); column++) {
                  // Cell values are trimmed so padded cells still match the plain name or address.
                  shown.add(String.valueOf(table.getValueAt(row, column)).trim());
                }
              }
            }
          }
          return null;
        }
      });
      // Both must show: the set name in the list and the value in the table of the selected set.
      if (shown.contains(name) && shown.contains(value)) {
        return showing[0];
      }
      Thread.sleep(200L);
    }
    fail("the Scope view shows " + shown);
    // fail always throws, so this return only satisfies the compiler.
    return null;
  }

  @Test(timeout = 600000L)
  public void anchorsViewListsThisMachineAsTheAnchorKeptByTheServer() throws Exception {
    final MainFrame frame = openMainWindow();
    AnchorRequest anchors = new AnchorRequest("setAnchorHosts");
    anchors.setHosts(new String[] { "127.0.0.1" });
    // The single host comes with a one-slot scope array whose slot is left null.
    anchors.setScopes(new Scope[1]);
    ServerFacade.getInstance().performAction(anchors, 0L);

    select(frame, DiscoverySlider.DISCOVERY_ANCHORS);
    long end = System.currentTimeMillis() + 60000L;
    List<String> shown = null;
    while (System.currentTimeMillis() < end) {
      shown = onEdt(new Callable<List<String>>() {
        public List<String> call() {
          List<String> texts = new ArrayList<String>();
          for (DiscoveryAnchorHostsView view : findAll(frame, DiscoveryAnchorHostsView.class)) {
            for (JTable table : findAll(view, JTable.class)) {
              if (table.isShowing()) {
                for (int row = 0; row < table.getRowCount(); row++) {
                  // Column 1 of a showing anchors table is read as the host address.
                  texts.add(String.valueOf(table.getValueAt(row, 1)));
                }
              }
            }
          }
          return texts;
        }
      });
      if (shown.contains("127.0.0.1")) {
        return;
      }
      Thread.sleep(200L);
    }
    fail("the Anchors view shows " + shown);
  }

  /** A click on the entry of the discovery navigation of the main window. */
  private static void select(final MainFrame frame, final String entry) throws Exception {
    onEdt(new Callable<Void>() {
      public Void call() {
        DiscoverySlider slider = findAll(frame, DiscoverySlider.class).get(0);
        // entry must be one of the slider's navigation labels; its position there is the row
        // clicked in the navigation list.
        int index = Arrays.asList(slider.getNavigationLabels()).indexOf(entry);
        JList<?> navigation = findAll(slider, ListNavigationProvider.class).get(0);
        Rectangle cell = navigation.getCellBounds(index, index);
        // The click lands in the middle of the row's cell; for example, a cell at y 40 with height
        // 20 gives y 50.
        int x = cell.x + cell.width / 2;
        int y = cell.y + cell.height / 2;
        long now = System.currentTimeMillis();
        // A press followed by a release with button 1 is dispatched straight to the list, so no
        // real mouse or focus is needed for the navigation to react.
        navigation.dispatchEvent(new MouseEvent(navigation, MouseEvent.MOUSE_PRESSED, now,
            InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
        navigation.dispatchEvent(new MouseEvent(navigation, MouseEvent.MOUSE_RELEASED, now,
            0, x, y, 1, false, MouseEvent.BUTTON1));
        return null;
      }
    });
  }
}

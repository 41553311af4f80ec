package com.seldelor.gui.newclient;

import static com.seldelor.gui.client.WindowTest.click;
import static com.seldelor.gui.client.WindowTest.findAll;
import static com.seldelor.gui.client.WindowTest.findButton;
import static com.seldelor.gui.client.WindowTest.onEdt;
import static com.seldelor.gui.client.WindowTest.waitForComponent;
import static com.seldelor.gui.client.WindowTest.waitForWindow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.seldelor.discover.processflowmgr.DiscoveryRunWrapper;
import com.seldelor.discover.processflowmgr.ProcessFlowManagerServiceInterface;
import com.seldelor.gui.client.MainFrame;
import com.seldelor.gui.client.MainWindowTest;
import com.seldelor.gui.client.resources.ResourceUtil;
import com.seldelor.gui.client.util.GuiUtil;
import com.seldelor.gui.newclient.discovery.DiscoveryHistoryView;
import com.seldelor.gui.newclient.discovery.DiscoveryMainView;
import com.seldelor.gui.newclient.discovery.DiscoveryOverviewView;
import com.seldelor.gui.newclient.discovery.DiscoverySlider;
import com.seldelor.gui.newclient.discovery.RunDiscoveryDialog;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.gui.newclient.statemanagement.EventHistoryTable;
import com.seldelor.gui.newclient.statemanagement.EventTableTreeNode;
import com.seldelor.platform.ip.IpCompositeSet;
import com.seldelor.platform.ip.IpSetToScope;
import com.seldelor.platform.ip.ScopeFactory;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.scope.IpAddressScope;
import com.seldelor.platform.model.discovery.scope.IpNetworkScope;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.discovery.scope.ScopeElement;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.DiscoveryRequest;
import com.seldelor.proxy.clientproxy.common.request.ModelObjectRequest;
import com.seldelor.proxy.clientproxy.common.request.ProfileRequest;
import com.seldelor.proxy.clientproxy.common.request.ScopeRequest;

import java.awt.Dialog;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextArea;

import org.junit.AfterClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The discovery menu of the main window, logged in to the started server on this machine: Run
 * discovery starts a discovery of a scope set of this machine (127.0.0.1) that the server's process
 * flow manager lists, Abort discovery stops it, and History lists the runs the server holds; the
 * window learns of a run's end from the server, and the console's request convertToIpSet is
 * answered.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class RunDiscoveryMenuTest {

  private static final long WAIT_MS = 300000L;

  @AfterClass
  public static void stop() throws Exception {
    MainWindowTest.stop();
  }

  @Test(timeout = 900000L)
  public void a_runDiscoveryStartsARunOfThisMachineThatTheServerLists() throws Exception {
    MainFrame frame = MainWindowTest.openMainWindow();
    long runId = startFromMenu(frame);
    DiscoveryRequest get = new DiscoveryRequest("getDiscoveryRun");
    get.setRunId(runId);
    DiscoveryRunWrapper run = (DiscoveryRunWrapper) perform(get);
    ScopeElement[] elements = run.getDiscoveryRun().getScopeElements();
    assertEquals("127.0.0.1", ((IpAddressScope) elements[0]).getIp());
  }

  @Test(timeout = 900000L)
  public void b_abortDiscoveryStopsTheRunOfTheMainView() throws Exception {
    MainFrame frame = MainWindowTest.openMainWindow();
    List<Long> runs = runIds();
    long runId = runs.isEmpty() ? startFromMenu(frame) : runs.get(0).longValue();
    abortFromMenu(frame, runId);
  }

  @Test(timeout = 900000L)
  public void c_historyListsTheRunsTheServerHolds() throws Exception {
    final MainFrame frame = MainWindowTest.openMainWindow();
    if (runIds().isEmpty()) {
      startFromMenu(frame);
    }
    awaitIdle();
    DiscoveryRunWrapper newest = (DiscoveryRunWrapper) ((List<?>) perform(
        new DiscoveryRequest("getPreviousDiscoveryRuns"))).get(0);
    // its status and the name of its profile
    final String status = DiscoveryOverviewView.getCompletionStatusString(
        newest.getDiscoveryRun().getTerminationType()) + " " + newest.getDiscoveryRun().getDiscoveryProfile();
    final int count = runIds().size();
    click(menuItem(frame, "menu_discovery_history"));
    long end = System.currentTimeMillis() + 60000L;
    List<String> statuses = null;
    while (System.currentTimeMillis() < end) {
      statuses = onEdt(new Callable<List<String>>() {
        public List<String> call() {
          List<String> texts = new ArrayList<String>();
          for (DiscoveryHistoryView view : findAll(frame, DiscoveryHistoryView.class)) {
            for (JTable table : findAll(view, JTable.class)) {
              if (table.isShowing() && table.getColumnCount() > 3) {
                for (int row = 0; row < table.getRowCount(); row++) {
                  texts.add(table.getValueAt(row, 2) + " " + table.getValueAt(row, 3));
                }
              }
            }
          }
          return texts;
        }
      });
      // one row per run the server holds, the newest first
      if (statuses.size() == count && status.equals(statuses.get(0))) {
        return;
      }
      Thread.sleep(200L);
    }
    fail("the History view shows " + statuses);
  }

  /**
   * The server tells the window when a run ends: the discovery view shows the run started from the
   * menu as ended (status idle, Run discovery enabled again) with no refresh.
   */
  @Test(timeout = 900000L)
  public void d_aRunStartedFromTheMenuShowsAsEndedWithoutARefresh() throws Exception {
    final MainFrame frame = MainWindowTest.openMainWindow();
    startFromMenu(frame);
    awaitIdle();
    final String idle = GuiNewclientLocalizedMessages.getUIString("discovery_status_idle");
    final String run = GuiNewclientLocalizedMessages.getUIString("menu_run_discovery");
    // The window asks the server for its messages once a minute (gui.config EVENT_POLLING_TIME).
    long end = System.currentTimeMillis() + 180000L;
    while (!onEdt(new Callable<Boolean>() {
      public Boolean call() {
        // The discovery slider's first view, whichever view the window shows now.
        boolean shown = false;
        for (DiscoverySlider slider : findAll(frame, DiscoverySlider.class)) {
          for (JLabel label : findAll((DiscoveryMainView) slider.getView(0), JLabel.class)) {
            shown |= idle.equals(label.getText());
          }
        }
        return shown && MainWindowTest.findMenuItem(frame.getJMenuBar(), run).isEnabled();
      }
    })) {
      assertTrue("the discovery view still shows the ended run as running", System.currentTimeMillis() < end);
      Thread.sleep(500L);
    }
  }

  /** History shows when the newest run started: today, as the server's clock has it. */
  @Test(timeout = 900000L)
  public void e_historyShowsTheStartOfARunAsToday() throws Exception {
    final MainFrame frame = MainWindowTest.openMainWindow();
    if (runIds().isEmpty()) {
      startFromMenu(frame);
    }
    awaitIdle();
    click(menuItem(frame, "menu_discovery_history"));
    final String today = day(GuiUtil.getFormattedServerDateString(new Date(), 0L));
    long end = System.currentTimeMillis() + 60000L;
    String start = null;
    while (System.currentTimeMillis() < end) {
      start = onEdt(new Callable<String>() {
        public String call() {
          for (DiscoveryHistoryView view : findAll(frame, DiscoveryHistoryView.class)) {
            for (JTable table : findAll(view, JTable.class)) {
              if (table.isShowing() && table.getColumnCount() > 2 && table.getRowCount() > 0) {
                return String.valueOf(table.getValueAt(0, 0));
              }
            }
          }
          return null;
        }
      });
      if (start != null && today.equals(day(start))) {
        return;
      }
      Thread.sleep(200L);
    }
    fail("the newest run started " + start + ", not today " + today);
  }

  /** The date of a date and time the console shows ("2026-12-13 01:52:14 UTC" gives "2026-12-13"). */
  private static String day(String dateTime) {
    return dateTime.replaceFirst("\\s+\\d{1,2}\\D\\d{2}\\D\\d{2}.*$", "");
  }

  /**
   * A stored object dropped on the Scope view becomes the scope of its addresses: the slider asks
   * the server to turn the objects' guids into an address set and converts that into a scope (here
   * the loopback network of this machine).
   */
  @Test(timeout = 900000L)
  public void f_aDroppedObjectBecomesTheScopeOfItsAddresses() throws Exception {
    MainWindowTest.openMainWindow();
    IpNetwork network = ModelFactory.newInstance(IpNetwork.class);
    network.setSubnetAddress("127.0.0.0");
    network.setNetmask("255.0.0.0");
    ModelObjectRequest add = new ModelObjectRequest("addObject");
    add.setModelObject(network);
    DiscoveryRequest convert = new DiscoveryRequest("convertToIpSet");
    convert.setComponentGuids(new Guid[] { (Guid) perform(add) });
    IpCompositeSet ipSet = (IpCompositeSet) perform(convert);
    Scope scope = IpSetToScope.convert(ipSet.toString(), ipSet);
    IpNetworkScope element = (IpNetworkScope) scope.getElements()[0];
    assertEquals("127.0.0.0", element.getIpAddress());
    assertEquals("255.0.0.0", element.getSubnetMask());
  }

  /**
   * The newest run selected in History shows its events (its end on top) and its Scope details the
   * run's scope, this machine.
   */
  @Test(timeout = 900000L)
  public void g_historyShowsTheEventsAndTheScopeOfASelectedRun() throws Exception {
    final MainFrame frame = MainWindowTest.openMainWindow();
    if (runIds().isEmpty()) {
      startFromMenu(frame);
    }
    awaitIdle();
    final String ended = "Discovery run " + runIds().get(0) + " ended";
    click(menuItem(frame, "menu_discovery_history"));
    final String scopeDetails = GuiNewclientLocalizedMessages.getUIString("button_scope_details");
    long end = System.currentTimeMillis() + 60000L;
    List<String> shown = null;
    while (System.currentTimeMillis() < end) {
      shown = onEdt(new Callable<List<String>>() {
        public List<String> call() {
          List<String> texts = new ArrayList<String>();
          for (DiscoveryHistoryView view : findAll(frame, DiscoveryHistoryView.class)) {
            for (JTable table : findAll(view, JTable.class)) {
              // A press of the mouse on the newest run: the view loads a run as the selection adjusts.
              if (table.isShowing() && table.getColumnCount() > 2 && table.getRowCount() > 0
                  && table.getSelectedRow() != 0) {
                table.getSelectionModel().setValueIsAdjusting(true);
                table.setRowSelectionInterval(0, 0);
                table.getSelectionModel().setValueIsAdjusting(false);
              }
            }
            for (EventHistoryTable events : findAll(view, EventHistoryTable.class)) {
              for (int i = 0; events.isShowing() && i < events.getRoot().getChildCount(); i++) {
                texts.add(((EventTableTreeNode) events.getRoot().getChildAt(i)).getEvent().getDescription());
              }
            }
            if (texts.toString().contains(ended)) {
              click(findButton(view, scopeDetails));
            }
          }
          return texts;
        }
      });
      if (shown.toString().contains(ended)) {
        final String title = GuiNewclientLocalizedMessages.getUIString("title_scope_list");
        String scope = null;
        while (scope == null && System.currentTimeMillis() < end) {
          Thread.sleep(200L);
          scope = onEdt(new Callable<String>() {
            public String call() {
              for (Window w : Window.getWindows()) {
                if (w.isShowing() && w instanceof Dialog && title.equals(((Dialog) w).getTitle())) {
                  String text = findAll(w, JTextArea.class).get(0).getText();
                  w.dispose();
                  return text;
                }
              }
              return null;
            }
          });
        }
        assertTrue("the scope details show " + scope, scope != null && scope.contains("127.0.0.1"));
        return;
      }
      Thread.sleep(200L);
    }
    fail("the selected run shows the events " + shown);
  }

  /** A run selected in History with the keyboard (one selection event, not adjusting) shows its events. */
  @Test(timeout = 900000L)
  public void h_historyShowsTheEventsOfARunSelectedWithTheKeyboard() throws Exception {
    final MainFrame frame = MainWindowTest.openMainWindow();
    if (runIds().isEmpty()) {
      startFromMenu(frame);
    }
    awaitIdle();
    final String ended = "Discovery run " + runIds().get(0) + " ended";
    click(menuItem(frame, "menu_discovery_history"));
    long end = System.currentTimeMillis() + 60000L;
    List<String> shown = null;
    while (System.currentTimeMillis() < end) {
      shown = onEdt(new Callable<List<String>>() {
        public List<String> call() {
          List<String> texts = new ArrayList<String>();
          for (DiscoveryHistoryView view : findAll(frame, DiscoveryHistoryView.class)) {
            for (JTable table : findAll(view, JTable.class)) {
              if (table.isShowing() && table.getColumnCount() > 2 && table.getRowCount() > 0
                  && table.getSelectedRow() != 0) {
                table.setRowSelectionInterval(0, 0);
              }
            }
            for (EventHistoryTable events : findAll(view, EventHistoryTable.class)) {
              for (int i = 0; events.isShowing() && i < events.getRoot().getChildCount(); i++) {
                texts.add(((EventTableTreeNode) events.getRoot().getChildAt(i)).getEvent().getDescription());
              }
            }
          }
          return texts;
        }
      });
      if (shown.toString().contains(ended)) {
        return;
      }
      Thread.sleep(200L);
    }
    fail("the selected run shows the events " + shown);
  }

  /**
   * Runs discovery from the menu on a scope set of this machine with the dialog's profile; returns
   * the id of the run the server lists then.
   */
  private static long startFromMenu(MainFrame frame) throws Exception {
    awaitIdle();
    // The server stores its default profiles once its storage is ready.
    long end = System.currentTimeMillis() + WAIT_MS;
    while (((Collection<?>) perform(new ProfileRequest("getAllProfileNames"))).isEmpty()) {
      assertTrue("no discovery profiles", System.currentTimeMillis() < end);
      Thread.sleep(1000L);
    }
    String name = "run-" + Long.toString(System.currentTimeMillis(), 36);
    ScopeRequest update = new ScopeRequest("updateScope");
    update.setScopeSetName(name);
    update.setScope(ScopeFactory.create(name, "127.0.0.1"));
    perform(update);

    List<Long> before = runIds();
    click(menuItem(frame, "menu_run_discovery"));
    final RunDiscoveryDialog dialog = waitForWindow(RunDiscoveryDialog.class);
    onEdt(new Callable<Void>() {
      public Void call() {
        findButton(dialog, GuiNewclientLocalizedMessages.getUIString("button_select_all")).doClick();
        click(findButton(dialog, ResourceUtil.getSharedInstance().getString("base.dialog.ok.title", 0)));
        return null;
      }
    });
    end = System.currentTimeMillis() + WAIT_MS;
    while (System.currentTimeMillis() < end) {
      List<Long> now = runIds();
      now.removeAll(before);
      if (!now.isEmpty()) {
        return now.get(0).longValue();
      }
      Thread.sleep(200L);
    }
    fail("the server holds no new run");
    return 0L;
  }

  /** The ids of the runs the server holds, the newest first. */
  private static List<Long> runIds() throws Exception {
    List<Long> ids = new ArrayList<Long>();
    for (Object run : (Collection<?>) perform(new DiscoveryRequest("getPreviousDiscoveryRuns"))) {
      ids.add(Long.valueOf(((DiscoveryRunWrapper) run).getDiscoveryRun().getDiscoverRunId()));
    }
    return ids;
  }

  /**
   * Aborts from the menu and says yes: the server ends the run (aborted, or done when it ended
   * before the abort came).
   */
  private static void abortFromMenu(MainFrame frame, long runId) throws Exception {
    click(menuItem(frame, "menu_abort_discovery"));
    final JOptionPane confirm = waitForComponent(JOptionPane.class);
    onEdt(new Callable<Void>() {
      public Void call() {
        confirm.setValue(Integer.valueOf(JOptionPane.YES_OPTION));
        return null;
      }
    });
    DiscoveryRequest status = new DiscoveryRequest("getStatus");
    status.setRunId(runId);
    long end = System.currentTimeMillis() + WAIT_MS;
    while (((Integer) perform(status)).intValue() == ProcessFlowManagerServiceInterface.STATUS_RUNNING) {
      assertTrue("the run goes on", System.currentTimeMillis() < end);
      Thread.sleep(500L);
    }
    int ended = ((Integer) perform(status)).intValue();
    assertTrue("status " + ended, ended == ProcessFlowManagerServiceInterface.STATUS_ABORTED
        || ended == ProcessFlowManagerServiceInterface.STATUS_DONE);
  }

  /** Waits until no discovery runs on the server (it runs one at a time). */
  private static void awaitIdle() throws Exception {
    long end = System.currentTimeMillis() + WAIT_MS;
    while (((Integer) perform(new DiscoveryRequest("getStatus"))).intValue()
        != ProcessFlowManagerServiceInterface.STATUS_IDLE) {
      assertTrue("a discovery goes on", System.currentTimeMillis() < end);
      Thread.sleep(500L);
    }
  }

  private static Object perform(com.seldelor.proxy.clientproxy.common.Request request) throws Exception {
    return ServerFacade.getInstance().performAction(request, 0L);
  }

  /** The item of the discovery menu with the text of the given key. */
  private static JMenuItem menuItem(final MainFrame frame, final String key) throws Exception {
    final String text = GuiNewclientLocalizedMessages.getUIString(key);
    JMenuItem item = onEdt(new Callable<JMenuItem>() {
      public JMenuItem call() {
        return MainWindowTest.findMenuItem(frame.getJMenuBar(), text);
      }
    });
    assertNotNull("no menu item " + text, item);
    // The discovery view enables Run and Abort as the status of the run changes.
    final JMenuItem enabled = item;
    long end = System.currentTimeMillis() + 60000L;
    while (!onEdt(new Callable<Boolean>() {
      public Boolean call() {
        return enabled.isEnabled();
      }
    })) {
      assertTrue(text + " stays disabled", System.currentTimeMillis() < end);
      Thread.sleep(200L);
    }
    return item;
  }
}

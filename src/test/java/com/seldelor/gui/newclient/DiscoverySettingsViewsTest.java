package com.seldelor.gui.newclient;

import static com.seldelor.gui.client.WindowTest.click;
import static com.seldelor.gui.client.WindowTest.findAll;
import static com.seldelor.gui.client.WindowTest.findButton;
import static com.seldelor.gui.client.WindowTest.onEdt;
import static com.seldelor.gui.client.WindowTest.waitForWindow;
import static org.junit.Assert.fail;

import com.seldelor.gui.client.MainFrame;
import com.seldelor.gui.client.MainWindowTest;
import com.seldelor.gui.client.access.AccessDetailsDialog;
import com.seldelor.gui.client.resources.ResourceUtil;
import com.seldelor.gui.newclient.discovery.DiscoveryAccessListView;
import com.seldelor.gui.newclient.discovery.DiscoveryCustomServerView;
import com.seldelor.gui.newclient.discovery.DiscoveryProfileView;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.platform.model.discovery.profile.DiscoveryProfile;
import com.seldelor.platform.model.discovery.template.AppServerTemplate;
import com.seldelor.platform.model.discovery.template.ComputerSystemTemplate;
import com.seldelor.platform.model.discovery.template.Filter;
import com.seldelor.platform.model.discovery.template.FilterSet;
import com.seldelor.platform.model.discovery.template.Template;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.CustomServerRequest;
import com.seldelor.proxy.viewmgr.StartedServer;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.JComboBox;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPasswordField;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.Test;

/**
 * The new client's discovery settings screens, each opened from its item of the Discovery menu of
 * the main window logged in to the started server: the access list keeps an access entry added
 * in its dialog, the custom servers and computer systems views list the templates of their kind
 * that the server keeps, and the discovery profiles view lists a profile the server's storage
 * keeps.
 */
public class DiscoverySettingsViewsTest {

  @AfterClass
  public static void stop() throws Exception {
    MainWindowTest.stop();
  }

  private static MainFrame openMainWindow() throws Exception {
    return MainWindowTest.openMainWindow(new Runnable() {
      public void run() {
        AppController.main(new String[0]);
      }
    });
  }

  private static String unique(String prefix) {
    return prefix + Long.toString(System.currentTimeMillis(), 36);
  }

  @Test(timeout = 600000L)
  public void anAccessEntryAddedInTheAccessListIsKeptByTheServer() throws Exception {
    final MainFrame frame = openMainWindow();
    final String name = unique("host-user-");
    choose(frame, "menu_discovery_access_list");
    final DiscoveryAccessListView view = waitForView(frame, DiscoveryAccessListView.class);
    // Add opens the access details dialog (modal: clicked by a later event).
    click(onEdt(new Callable<javax.swing.AbstractButton>() {
      public javax.swing.AbstractButton call() {
        return findButton(view, AppConstants.ADD_LABEL);
      }
    }));
    final AccessDetailsDialog dialog = waitForWindow(AccessDetailsDialog.class);
    onEdt(new Callable<Void>() {
      public Void call() {
        // The entry's name, user and password (the fields of the dialog's first type).
        for (JTextField field : findAll(dialog, JTextField.class)) {
          if (field.isShowing() && field.isEditable() && field.isEnabled()
              && SwingUtilities.getAncestorOfClass(JComboBox.class, field) == null) {
            field.setText(field instanceof JPasswordField ? "Seld-test-1" : name);
          }
        }
        click(findButton(dialog, ResourceUtil.getSharedInstance().getString("base.dialog.ok.title", 0)));
        return null;
      }
    });
    // Shown again, the view reads the access list from the server.
    choose(frame, "menu_discovery_overview");
    choose(frame, "menu_discovery_access_list");
    waitForRow(frame, DiscoveryAccessListView.class, name);
  }

  @Test(timeout = 600000L)
  public void customServersViewListsTheCustomServerKeptByTheServer() throws Exception {
    MainFrame frame = openMainWindow();
    AppServerTemplate template = ModelFactory.newInstance(AppServerTemplate.class);
    String name = addTemplate(template, "AppServer", unique("custom-sshd-"));
    choose(frame, "menu_discovery_custom_servers");
    waitForRow(frame, DiscoveryCustomServerView.class, name);
  }

  @Test(timeout = 600000L)
  public void computerSystemsViewListsTheComputerSystemKeptByTheServer() throws Exception {
    MainFrame frame = openMainWindow();
    ComputerSystemTemplate template = ModelFactory.newInstance(ComputerSystemTemplate.class);
    template.setSeedClass("com.ibm.cdb.discover.seed.net.CustomMib2ComputerSystemSeed");
    String name = addTemplate(template, "UnitaryComputerSystem", unique("linux-box-"));
    choose(frame, "menu_discovery_computer_systems");
    waitForRow(frame, DiscoveryCustomServerView.class, name);
  }

  @Test(timeout = 600000L)
  public void discoveryProfilesViewListsTheProfileKeptByTheServer() throws Exception {
    MainFrame frame = openMainWindow();
    DiscoveryProfile profile = ModelFactory.newInstance(DiscoveryProfile.class);
    profile.setName(unique("profile-"));
    StartedServer.store(profile);
    choose(frame, "menu_discovery_profiles");
    waitForRow(frame, DiscoveryProfileView.class, profile.getName());
  }

  /**
   * Adds the template (one filter: program name contains sshd) on the server, as a sensor
   * plug-in's template (the storage names a template by its plug-in, type and name); returns its
   * name.
   */
  private static String addTemplate(Template template, String type, String name) throws Exception {
    template.setName(name);
    template.setType(type);
    template.setOSGiPluginId("com.seldelor.test.sensor.custom_1.0.0");
    template.setEnabled(true);
    template.setAction(1);
    Filter filter = ModelFactory.newInstance(Filter.class);
    filter.setPart("Program Name");
    filter.setOperator("contains");
    filter.setOperand1("sshd");
    FilterSet set = ModelFactory.newInstance(FilterSet.class);
    set.setBoolExp(0);
    set.setFilterList(new Filter[] { filter });
    template.setFilterSet(set);
    CustomServerRequest add = new CustomServerRequest("addTemplate");
    add.setTemplate(template);
    ServerFacade.getInstance().performAction(add, 0L);
    return name;
  }

  /** A click on the item of the Discovery menu of the main window. */
  private static void choose(final MainFrame frame, final String key) throws Exception {
    final String text = GuiNewclientLocalizedMessages.getUIString(key);
    onEdt(new Callable<Void>() {
      public Void call() {
        JMenuBar bar = frame.getJMenuBar();
        for (int i = 0; i < bar.getMenuCount(); i++) {
          JMenu menu = bar.getMenu(i);
          for (int j = 0; menu != null && j < menu.getItemCount(); j++) {
            JMenuItem item = menu.getItem(j);
            if (item != null && text.equals(item.getText())) {
              item.doClick();
              return null;
            }
          }
        }
        fail("no menu item " + text);
        return null;
      }
    });
  }

  /** The showing view of the class in the main window, once it shows. */
  private static <V extends Component> V waitForView(final MainFrame frame, final Class<V> type) throws Exception {
    long end = System.currentTimeMillis() + 60000L;
    while (System.currentTimeMillis() < end) {
      V view = onEdt(new Callable<V>() {
        public V call() {
          for (V v : findAll(frame, type)) {
            if (v.isShowing()) {
              return v;
            }
          }
          return null;
        }
      });
      if (view != null) {
        return view;
      }
      Thread.sleep(200L);
    }
    fail("no " + type.getSimpleName() + " showing");
    return null;
  }

  /** Waits until a table of the showing view of the class holds the value in one of its cells. */
  private static void waitForRow(final MainFrame frame, final Class<? extends Component> type, String value)
      throws Exception {
    long end = System.currentTimeMillis() + 60000L;
    List<String> shown = null;
    while (System.currentTimeMillis() < end) {
      shown = onEdt(new Callable<List<String>>() {
        public List<String> call() {
          List<String> texts = new ArrayList<String>();
          for (Component view : findAll(frame, type)) {
            if (!view.isShowing()) {
              continue;
            }
            for (JTable table : findAll(view, JTable.class)) {
              for (int row = 0; row < table.getRowCount(); row++) {
                for (int column = 0; column < table.getColumnCount(); column++) {
                  texts.add(String.valueOf(table.getValueAt(row, column)).trim());
                }
              }
            }
          }
          return texts;
        }
      });
      if (shown.contains(value)) {
        return;
      }
      Thread.sleep(200L);
    }
    fail("the " + type.getSimpleName() + " shows " + shown);
  }
}

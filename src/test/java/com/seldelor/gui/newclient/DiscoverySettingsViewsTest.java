package com.seldelor.gui.newclient;

import static com.seldelor.gui.client.WindowTest.click;
import static com.seldelor.gui.client.WindowTest.findAll;
import static com.seldelor.gui.client.WindowTest.findButton;
import static com.seldelor.gui.client.WindowTest.onEdt;
import static com.seldelor.gui.client.WindowTest.waitForComponent;
import static com.seldelor.gui.client.WindowTest.waitForWindow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.seldelor.gui.client.MainFrame;
import com.seldelor.gui.client.MainWindowTest;
import com.seldelor.gui.client.access.AccessDetailsDialog;
import com.seldelor.gui.client.customserver.CriterionPanel;
import com.seldelor.gui.client.customserver.DefineComputerSystemDialog;
import com.seldelor.gui.client.customserver.DefineTemplateDialog;
import com.seldelor.gui.client.resources.ResourceUtil;
import com.seldelor.gui.newclient.discovery.DiscoveryAccessListView;
import com.seldelor.gui.newclient.discovery.DiscoveryCustomServerView;
import com.seldelor.gui.newclient.discovery.DiscoveryProfileView;
import com.seldelor.gui.newclient.discovery.DiscoveryScheduleView;
import com.seldelor.gui.newclient.discovery.DiscoveryScheduleViewDetails;
import com.seldelor.gui.newclient.framework.CharacterDigitDocument;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.gui.newclient.topology.CreateComponentAdminView;
import com.seldelor.discover.agent.AgentFactory;
import com.seldelor.discover.processflowmgr.DiscoveryRunWrapper;
import com.seldelor.discover.processflowmgr.ProcessFlowManagerServiceInterface;
import com.seldelor.platform.ip.ScopeFactory;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.DiscoveryRun;
import com.seldelor.platform.model.discovery.agent.SensorConfiguration;
import com.seldelor.platform.model.discovery.profile.DiscoveryProfile;
import com.seldelor.platform.model.discovery.template.AppServerTemplate;
import com.seldelor.platform.model.discovery.template.ComputerSystemTemplate;
import com.seldelor.platform.model.discovery.template.Filter;
import com.seldelor.platform.model.discovery.template.FilterSet;
import com.seldelor.platform.model.discovery.template.Template;
import com.seldelor.platform.model.topology.app.SoftwareImage;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.CustomServerRequest;
import com.seldelor.proxy.clientproxy.common.request.DiscoveryRequest;
import com.seldelor.proxy.clientproxy.common.request.ScopeRequest;
import com.seldelor.proxy.viewmgr.StartedServer;
import com.seldelor.visual.Constants;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.AfterClass;
import org.junit.Test;

/**
 * The new client's discovery settings screens, each opened from its item of the Discovery menu of
 * the main window logged in to the started server: the access list keeps an access entry added
 * in its dialog, the custom servers and computer systems views list the templates of their kind
 * that the server keeps (a custom server and a computer system added in their dialogs too), the
 * discovery profiles view lists a profile the server's storage keeps (a profile or sensor
 * configuration made in its dialog too; a sensor's default profile opens unchangeable) and the
 * schedule view keeps a schedule whose start time starts a run. The admin view of an application's
 * details keeps a software image's approval.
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
    fillAccessAndOk(waitForWindow(AccessDetailsDialog.class), name);
    // Shown again, the view reads the access list from the server.
    choose(frame, "menu_discovery_overview");
    choose(frame, "menu_discovery_access_list");
    waitForRow(frame, DiscoveryAccessListView.class, name);
  }

  @Test(timeout = 600000L)
  public void anAccessEntryAddedInAProfileIsKeptWithIt() throws Exception {
    MainFrame frame = openMainWindow();
    final String name = unique("profile-user-");
    String profile = storeProfile().getName();
    final DiscoveryProfileView view = openProfile(frame, profile);
    // The access list's New (beside its Edit) opens the access details dialog, then Save.
    click(onEdt(new Callable<javax.swing.AbstractButton>() {
      public javax.swing.AbstractButton call() {
        return buttonBeside(view, "button_edit", "button_new");
      }
    }));
    fillAccessAndOk(waitForWindow(AccessDetailsDialog.class), name);
    click(onEdt(new Callable<javax.swing.AbstractButton>() {
      public javax.swing.AbstractButton call() {
        return findButton(view, GuiNewclientLocalizedMessages.getUIString("tip_save"));
      }
    }));
    long end = System.currentTimeMillis() + 60000L;
    while (!storedProfile(profile).hasAccessList() && System.currentTimeMillis() < end) {
      Thread.sleep(200L);
    }
    // Stored as the access list stores its entries: encrypted, the password not in plain text.
    assertFalse(new String(storedProfile(profile).getAccessList()[0].getAuth(), "ISO-8859-1").contains("Seld-test-1"));
    // Another profile, then this one again: its details read from the server list the entry.
    openProfile(frame, storeProfile().getName());
    openProfile(frame, profile);
    waitForRow(frame, DiscoveryProfileView.class, name);
  }

  /** Fills the access details dialog's name, user and password (its first type), then clicks its OK. */
  private static void fillAccessAndOk(final AccessDetailsDialog dialog, final String name) throws Exception {
    onEdt(new Callable<Void>() {
      public Void call() {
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
  public void customServersMoveButtonsAreOffWithNoRowSelected() throws Exception {
    MainFrame frame = openMainWindow();
    AppServerTemplate first = ModelFactory.newInstance(AppServerTemplate.class);
    AppServerTemplate second = ModelFactory.newInstance(AppServerTemplate.class);
    addTemplate(first, "AppServer", unique("custom-first-"));
    String name = addTemplate(second, "AppServer", unique("custom-second-"));
    choose(frame, "menu_discovery_overview");
    choose(frame, "menu_discovery_custom_servers");
    waitForRow(frame, DiscoveryCustomServerView.class, name);
    final DiscoveryCustomServerView view = waitForView(frame, DiscoveryCustomServerView.class);
    // Row 0 selected, then the selection cleared (as a ctrl-click does): Move Down would get row -1.
    assertFalse(onEdt(new Callable<Boolean>() {
      public Boolean call() {
        view.getTable().getSelectionModel().setSelectionInterval(0, 0);
        view.getTable().getSelectionModel().clearSelection();
        return findButton(view, GuiNewclientLocalizedMessages.getUIString("button_move_down")).isEnabled()
            || findButton(view, GuiNewclientLocalizedMessages.getUIString("button_move_up")).isEnabled();
      }
    }).booleanValue());
  }

  @Test(timeout = 600000L)
  public void aCustomServerAddedInItsDialogIsKeptByTheServer() throws Exception {
    final MainFrame frame = openMainWindow();
    final String name = unique("custom-httpd-");
    choose(frame, "menu_discovery_custom_servers");
    final DiscoveryCustomServerView view = waitForView(frame, DiscoveryCustomServerView.class);
    // Add opens the template dialog (modal: clicked by a later event).
    click(onEdt(new Callable<javax.swing.AbstractButton>() {
      public javax.swing.AbstractButton call() {
        return findButton(view, AppConstants.ADD_LABEL);
      }
    }));
    final DefineTemplateDialog dialog = waitForWindow(DefineTemplateDialog.class);
    onEdt(new Callable<Void>() {
      public Void call() {
        // The template's name and the value of its one criterion (program name contains httpd).
        for (JTextField field : findAll(dialog, JTextField.class)) {
          if (field.isShowing() && field.isEditable()
              && SwingUtilities.getAncestorOfClass(JComboBox.class, field) == null) {
            field.setText(SwingUtilities.getAncestorOfClass(CriterionPanel.class, field) == null ? name : "httpd");
          }
        }
        click(findButton(dialog, ResourceUtil.getSharedInstance().getString("base.dialog.ok.title", 0)));
        return null;
      }
    });
    // Shown again, the view reads the templates from the server.
    choose(frame, "menu_discovery_overview");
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
  public void aComputerSystemAddedInItsDialogIsKeptByTheServer() throws Exception {
    final MainFrame frame = openMainWindow();
    final String name = unique("linux-host-");
    choose(frame, "menu_discovery_computer_systems");
    final DiscoveryCustomServerView view = waitForView(frame, DiscoveryCustomServerView.class);
    // Add opens the computer system dialog (modal: clicked by a later event).
    click(onEdt(new Callable<javax.swing.AbstractButton>() {
      public javax.swing.AbstractButton call() {
        return findButton(view, AppConstants.ADD_LABEL);
      }
    }));
    final DefineComputerSystemDialog dialog = waitForWindow(DefineComputerSystemDialog.class);
    onEdt(new Callable<Void>() {
      public Void call() {
        // The template's name and the value of its operating system criterion (the OS card shows).
        for (JTextField field : findAll(dialog, JTextField.class)) {
          if (field.isShowing() && field.isEditable()
              && SwingUtilities.getAncestorOfClass(JComboBox.class, field) == null) {
            field.setText(SwingUtilities.getAncestorOfClass(CriterionPanel.class, field) == null ? name : "Linux");
          }
        }
        click(findButton(dialog, ResourceUtil.getSharedInstance().getString("base.dialog.ok.title", 0)));
        return null;
      }
    });
    // Shown again, the view reads the templates from the server.
    choose(frame, "menu_discovery_overview");
    choose(frame, "menu_discovery_computer_systems");
    waitForRow(frame, DiscoveryCustomServerView.class, name);
  }

  @Test(timeout = 600000L)
  public void aSoftwareImagesApprovalTickedOrClearedInTheAdminViewIsKeptByTheServer() throws Exception {
    openMainWindow();
    SoftwareImage image = ModelFactory.newInstance(SoftwareImage.class);
    image.setChecksum(unique("image-"));
    image.setStatus(0);
    final Guid guid = StartedServer.store(image).getGuid();
    for (final boolean approved : new boolean[] {true, false}) {
      // The admin view of a stored object (edit mode), its approval box as a click sets it, then save.
      assertTrue(onEdt(new Callable<Boolean>() {
        public Boolean call() {
          CreateComponentAdminView view = new CreateComponentAdminView(0L, 1, guid);
          findAll(view.getPanel(), JCheckBox.class).get(0).setSelected(approved);
          return Boolean.valueOf(view.save(guid));
        }
      }).booleanValue());
      assertEquals(approved ? 1 : 0,
          ((SoftwareImage) StartedServer.topologyManager().getObjectByGuid(guid, null)).getStatus());
    }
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

  @Test(timeout = 600000L)
  public void aStoredProfilesDetailsShowItsDescriptionAndSensorConfigurations() throws Exception {
    MainFrame frame = openMainWindow();
    SensorConfiguration config = newSensorConfiguration();
    final DiscoveryProfile profile = storeProfile(config);
    final DiscoveryProfileView view = openProfile(frame, profile.getName());
    assertEquals(profile.getDescription(), onEdt(new Callable<String>() {
      public String call() {
        return findAll(view, JTextArea.class).get(0).getText();
      }
    }));
    // The profile's sensor configuration is checked among all sensor configurations.
    waitForSensor(view, config.getName(), Boolean.TRUE);
  }

  @Test(timeout = 600000L)
  public void aSensorConfigurationClearedInAProfileIsStoredWithout() throws Exception {
    MainFrame frame = openMainWindow();
    SensorConfiguration config = newSensorConfiguration();
    final String name = config.getName();
    DiscoveryProfile profile = storeProfile(config);
    final DiscoveryProfileView view = openProfile(frame, profile.getName());
    // A click on the configuration's check box unchecks it (the table's editor sets its value),
    // then Save.
    waitForSensor(view, name, Boolean.TRUE);
    assertEquals(name, storedProfile(profile.getName()).getSensorConfigurations()[0].getName());
    onEdt(new Callable<Void>() {
      public Void call() {
        JTable sensors = sensorTable(view);
        for (int i = 0; i < sensors.getModel().getRowCount(); i++) {
          if (name.equals(sensors.getModel().getValueAt(i, 1))) {
            sensors.getModel().setValueAt(Boolean.FALSE, i, 0);
          }
        }
        return null;
      }
    });
    click(onEdt(new Callable<javax.swing.AbstractButton>() {
      public javax.swing.AbstractButton call() {
        return findButton(view, GuiNewclientLocalizedMessages.getUIString("tip_save"));
      }
    }));
    long end = System.currentTimeMillis() + 60000L;
    DiscoveryProfile stored = storedProfile(profile.getName());
    // The storage keeps no sensor configurations as none (unset).
    while (stored.hasSensorConfigurations() && System.currentTimeMillis() < end) {
      Thread.sleep(200L);
      stored = storedProfile(profile.getName());
    }
    assertFalse(stored.hasSensorConfigurations());
    assertEquals(profile.getDescription(), stored.getDescription());
  }

  @Test(timeout = 600000L)
  public void aProfileDeletedInTheProfilesViewIsGone() throws Exception {
    MainFrame frame = openMainWindow();
    DiscoveryProfile profile = storeProfile();
    final DiscoveryProfileView view = openProfile(frame, profile.getName());
    // The profiles' Delete (the sensors' and access list's Delete are disabled), then Yes.
    click(onEdt(new Callable<javax.swing.AbstractButton>() {
      public javax.swing.AbstractButton call() {
        String delete = GuiNewclientLocalizedMessages.getUIString("button_delete");
        for (javax.swing.AbstractButton button : findAll(view, javax.swing.AbstractButton.class)) {
          if (delete.equals(button.getText()) && button.isShowing() && button.isEnabled()) {
            return button;
          }
        }
        fail("no enabled " + delete);
        return null;
      }
    }));
    final JOptionPane confirm = waitForComponent(JOptionPane.class);
    onEdt(new Callable<Void>() {
      public Void call() {
        confirm.setValue(Integer.valueOf(JOptionPane.YES_OPTION));
        return null;
      }
    });
    long end = System.currentTimeMillis() + 60000L;
    while (storedProfile(profile.getName()) != null && System.currentTimeMillis() < end) {
      Thread.sleep(200L);
    }
    assertNull(storedProfile(profile.getName()));
    // Shown again, the view lists the profiles without it.
    choose(frame, "menu_discovery_overview");
    choose(frame, "menu_discovery_profiles");
    waitForView(frame, DiscoveryProfileView.class);
    final String name = profile.getName();
    assertEquals(-1, onEdt(new Callable<Integer>() {
      public Integer call() {
        return rowOf(profileTable(view), name);
      }
    }).intValue());
  }

  @Test(timeout = 600000L)
  public void aProfileMadeInTheNewProfileDialogIsStoredAndListed() throws Exception {
    MainFrame frame = openMainWindow();
    final String name = unique("new-profile-");
    choose(frame, "menu_discovery_overview");
    choose(frame, "menu_discovery_profiles");
    final DiscoveryProfileView view = waitForView(frame, DiscoveryProfileView.class);
    // The profiles' New (beside their Save) opens the dialog (modal: clicked by a later event).
    click(onEdt(new Callable<javax.swing.AbstractButton>() {
      public javax.swing.AbstractButton call() {
        return buttonBeside(view, "tip_save", "button_new");
      }
    }));
    fillAndOk(waitForWindow(BaseDialog.class), name, "Made in the dialog");
    waitForRow(frame, DiscoveryProfileView.class, name);
    assertEquals("Made in the dialog", storedProfile(name).getDescription());
  }

  /**
   * With a hidden template stored (left out of the dialog's inherit list), a profile made with no
   * inheritance is made from the template, its access list read under the template's name.
   */
  @Test(timeout = 600000L)
  public void aProfileMadeWithAHiddenTemplateIsStored() throws Exception {
    MainFrame frame = openMainWindow();
    DiscoveryProfile template = ModelFactory.newInstance(DiscoveryProfile.class);
    template.setName(unique("Template Hidden "));
    StartedServer.store(template);
    final String name = unique("from-template-");
    choose(frame, "menu_discovery_overview");
    choose(frame, "menu_discovery_profiles");
    final DiscoveryProfileView view = waitForView(frame, DiscoveryProfileView.class);
    click(onEdt(new Callable<javax.swing.AbstractButton>() {
      public javax.swing.AbstractButton call() {
        return buttonBeside(view, "tip_save", "button_new");
      }
    }));
    fillAndOk(waitForWindow(BaseDialog.class), name, "Made from the template");
    waitForRow(frame, DiscoveryProfileView.class, name);
    assertEquals("Made from the template", storedProfile(name).getDescription());
  }

  @Test(timeout = 600000L)
  public void aSensorConfigurationMadeInItsDialogIsStoredAndListed() throws Exception {
    MainFrame frame = openMainWindow();
    // Made from the sensor's default configuration (the view reads the sensor configurations
    // once, so one stored by another test later would be missing from the dialog's list).
    final String source = "SNMP MIB2 Sensor";
    final DiscoveryProfileView view = openProfile(frame, storeProfile().getName());
    waitForSensor(view, source, Boolean.FALSE);
    // The configuration's row selected, the sensors' New (beside their Configure) opens the
    // dialog that makes a configuration from it.
    click(onEdt(new Callable<javax.swing.AbstractButton>() {
      public javax.swing.AbstractButton call() {
        JTable sensors = sensorTable(view);
        for (int i = 0; i < sensors.getModel().getRowCount(); i++) {
          if (source.equals(sensors.getModel().getValueAt(i, 1))) {
            sensors.getSelectionModel().setSelectionInterval(i, i);
          }
        }
        return buttonBeside(view, "configure_button_title", "button_new");
      }
    }));
    final String name = unique("level1-more-");
    fillAndOk(waitForWindow(BaseDialog.class), name, "Made from " + source);
    // Listed unchecked; stored with the plug-in of the configuration it was made from.
    waitForSensor(view, name, Boolean.FALSE);
    assertEquals("Made from " + source, storedConfiguration(name).getDescription());
    assertEquals("com.ibm.cdb.discover.sensor.net.snmpmib2_7.5.3", storedConfiguration(name).getOSGiPluginId());
  }

  @Test(timeout = 600000L)
  public void aSensorsDefaultProfileOpensUnchangeable() throws Exception {
    MainFrame frame = openMainWindow();
    final DiscoveryProfileView view = openProfile(frame, "Level 1 Discovery");
    waitForSensor(view, "SNMP MIB2 Sensor", Boolean.TRUE);
    // Its Delete (beside the profiles' Save) and its sensor table are disabled.
    assertFalse(onEdt(new Callable<Boolean>() {
      public Boolean call() {
        return buttonBeside(view, "tip_save", "button_delete").isEnabled() || sensorTable(view).isEnabled();
      }
    }));
  }

  /** Fills the dialog's first two text fields (name, description), then clicks its OK. */
  @Test(timeout = 600000L)
  public void aScheduleAddedInItsDialogIsListedAndDeletedInTheScheduleView() throws Exception {
    MainFrame frame = openMainWindow();
    final String name = unique("schedule-");
    final DiscoveryScheduleView view = addSchedule(frame, name, null);
    waitForRow(frame, DiscoveryScheduleView.class, name);
    // Its row selected, Delete, then Yes.
    click(onEdt(new Callable<javax.swing.AbstractButton>() {
      public javax.swing.AbstractButton call() {
        JTable table = findAll(view, JTable.class).get(0);
        int row = rowOf(table, name);
        table.getSelectionModel().setSelectionInterval(row, row);
        return findButton(view, AppConstants.DELETE_LABEL);
      }
    }));
    final JOptionPane confirm = waitForComponent(JOptionPane.class);
    onEdt(new Callable<Void>() {
      public Void call() {
        confirm.setValue(Integer.valueOf(JOptionPane.YES_OPTION));
        return null;
      }
    });
    long end = System.currentTimeMillis() + 60000L;
    while (onEdt(new Callable<Integer>() {
      public Integer call() {
        return rowOf(findAll(view, JTable.class).get(0), name);
      }
    }).intValue() != -1) {
      assertTrue("the view still lists " + name, System.currentTimeMillis() < end);
      Thread.sleep(200L);
    }
    DiscoveryRequest get = new DiscoveryRequest("getSchedule");
    get.setScheduleName(name);
    assertNull(ServerFacade.getInstance().performAction(get, 0L));
  }

  @Test(timeout = 600000L)
  public void aScheduleWhoseStartComesStartsARunTheServerLists() throws Exception {
    MainFrame frame = openMainWindow();
    long end = System.currentTimeMillis() + 300000L;
    while (((Integer) ServerFacade.getInstance().performAction(new DiscoveryRequest("getStatus"), 0L)).intValue()
        != ProcessFlowManagerServiceInterface.STATUS_IDLE) {
      assertTrue("a discovery goes on", System.currentTimeMillis() < end);
      Thread.sleep(500L);
    }
    // The dialog takes a start in whole minutes, not before the server's time: the next minute.
    long start = (System.currentTimeMillis() / 60000L + 1L) * 60000L;
    String name = unique("scheduled-");
    addSchedule(frame, name, new Date(start < System.currentTimeMillis() + 10000L ? start + 60000L : start));
    waitForRow(frame, DiscoveryScheduleView.class, name);
    end = System.currentTimeMillis() + 300000L;
    while (System.currentTimeMillis() < end) {
      for (Object run : (Collection<?>) ServerFacade.getInstance().performAction(
          new DiscoveryRequest("getPreviousDiscoveryRuns"), 0L)) {
        DiscoveryRun found = ((DiscoveryRunWrapper) run).getDiscoveryRun();
        if (name.equals(found.getRunName())) {
          // History's Scope details: the elements of the schedule's scope set; a schedule started it
          assertEquals("127.0.0.1", ScopeFactory.toString(found.getScopeElements()[0]).trim());
          assertTrue(found.getScheduled());
          return;
        }
      }
      Thread.sleep(1000L);
    }
    fail("the server holds no run of the schedule " + name);
  }

  /**
   * Adds a schedule in the Schedule view's dialog: its name, start (the dialog's for none) and a
   * new scope set of this machine checked in the scope tree, then OK.
   */
  private static DiscoveryScheduleView addSchedule(MainFrame frame, final String name, final Date start)
      throws Exception {
    final String scopeName = name + "-scope";
    ScopeRequest update = new ScopeRequest("updateScope");
    update.setScopeSetName(scopeName);
    update.setScope(ScopeFactory.create(scopeName, "127.0.0.1"));
    ServerFacade.getInstance().performAction(update, 0L);
    choose(frame, "menu_discovery_overview");
    choose(frame, "menu_discovery_schedule");
    final DiscoveryScheduleView view = waitForView(frame, DiscoveryScheduleView.class);
    // Add opens the schedule's dialog (modal: clicked by a later event).
    click(onEdt(new Callable<javax.swing.AbstractButton>() {
      public javax.swing.AbstractButton call() {
        return findButton(view, AppConstants.ADD_LABEL);
      }
    }));
    final DiscoveryScheduleViewDetails dialog = waitForWindow(DiscoveryScheduleViewDetails.class);
    onEdt(new Callable<Void>() {
      public Void call() {
        for (JTextField field : findAll(dialog, JTextField.class)) {
          if (field.getDocument() instanceof CharacterDigitDocument) {
            field.setText(name);
          }
        }
        if (start != null) {
          findAll(findAll(dialog, CustomDateField.class).get(0), JTextField.class).get(0)
              .setText(Constants.SDF_DATE_TIME.format(start));
        }
        // The scope set's check box, as a click sets it.
        JTree tree = findAll(dialog, JTree.class).get(0);
        Enumeration<?> nodes = ((DefaultMutableTreeNode) tree.getModel().getRoot()).breadthFirstEnumeration();
        boolean found = false;
        while (nodes.hasMoreElements()) {
          Object data = ((DefaultMutableTreeNode) nodes.nextElement()).getUserObject();
          if (data instanceof CheckBoxListData && scopeName.equals(((CheckBoxListData) data).title)) {
            ((CheckBoxListData) data).isSelected = true;
            found = true;
          }
        }
        assertTrue("no scope set " + scopeName, found);
        click(findButton(dialog, ResourceUtil.getSharedInstance().getString("base.dialog.ok.title", 0)));
        return null;
      }
    });
    return view;
  }

  private static void fillAndOk(final BaseDialog dialog, final String name, final String description)
      throws Exception {
    onEdt(new Callable<Void>() {
      public Void call() {
        List<String> texts = new ArrayList<String>(java.util.Arrays.asList(name, description));
        for (JTextField field : findAll(dialog, JTextField.class)) {
          if (!texts.isEmpty() && field.isEditable()
              && SwingUtilities.getAncestorOfClass(JComboBox.class, field) == null) {
            field.setText(texts.remove(0));
          }
        }
        click(findButton(dialog, ResourceUtil.getSharedInstance().getString("base.dialog.ok.title", 0)));
        return null;
      }
    });
  }

  /** The button of the key in the view's panel of the button of the other key. */
  private static javax.swing.AbstractButton buttonBeside(DiscoveryProfileView view, String other, String key) {
    return findButton(findButton(view, GuiNewclientLocalizedMessages.getUIString(other)).getParent(),
        GuiNewclientLocalizedMessages.getUIString(key));
  }

  /** The sensor configuration of the name the server's storage keeps, null if none. */
  private static SensorConfiguration storedConfiguration(String name) throws Exception {
    Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> fetchGroups = null;
    for (SensorConfiguration config : StartedServer.topologyManager().getAllObjects(SensorConfiguration.class,
        false, fetchGroups)) {
      if (config.hasName() && name.equals(config.getName())) {
        return config;
      }
    }
    return null;
  }

  /** A sensor configuration of the ping sensor that no sensor plug-in has. */
  private static SensorConfiguration newSensorConfiguration() {
    SensorConfiguration config = ModelFactory.newInstance(SensorConfiguration.class);
    String name = unique("ping-hosts-");
    config.setName(name);
    config.setOriginalName(name);
    config.setOSGiPluginId(AgentFactory.PING_OSGI_ID);
    config.setIsDefault(false);
    return config;
  }

  /** Stores a profile of the sensor configurations, with a description. */
  private static DiscoveryProfile storeProfile(SensorConfiguration... configs) throws Exception {
    DiscoveryProfile profile = ModelFactory.newInstance(DiscoveryProfile.class);
    profile.setName(unique("profile-"));
    profile.setDescription("Pings the hosts of " + profile.getName());
    if (configs.length > 0) {
      profile.setSensorConfigurations(configs);
    }
    return StartedServer.store(profile);
  }

  /** The profile of the name the server's storage keeps, null if none. */
  private static DiscoveryProfile storedProfile(String name) throws Exception {
    Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> fetchGroups = null;
    for (DiscoveryProfile profile : StartedServer.topologyManager().getAllObjects(DiscoveryProfile.class, false,
        fetchGroups)) {
      if (profile.hasName() && name.equals(profile.getName())) {
        return profile;
      }
    }
    return null;
  }

  /** Shows the profiles view and selects the profile of the name in its list, as a click does. */
  private static DiscoveryProfileView openProfile(MainFrame frame, final String name) throws Exception {
    choose(frame, "menu_discovery_overview");
    choose(frame, "menu_discovery_profiles");
    final DiscoveryProfileView view = waitForView(frame, DiscoveryProfileView.class);
    waitForRow(frame, DiscoveryProfileView.class, name);
    onEdt(new Callable<Void>() {
      public Void call() {
        JTable profiles = profileTable(view);
        int row = rowOf(profiles, name);
        profiles.getSelectionModel().setSelectionInterval(row, row);
        return null;
      }
    });
    return view;
  }

  /** The view's list of profiles (the table of one column, the name). */
  private static JTable profileTable(DiscoveryProfileView view) {
    for (JTable table : findAll(view, JTable.class)) {
      if (table.getModel().getColumnCount() == 1) {
        return table;
      }
    }
    fail("no profile list");
    return null;
  }

  /** The view's table of sensor configurations (check box, name, plug-in id, scope, description). */
  private static JTable sensorTable(DiscoveryProfileView view) {
    for (JTable table : findAll(view, JTable.class)) {
      if (table.getModel().getColumnCount() == 5 && table.getModel().getColumnClass(0) == Boolean.class) {
        return table;
      }
    }
    fail("no sensor table");
    return null;
  }

  private static int rowOf(JTable table, String value) {
    for (int row = 0; row < table.getModel().getRowCount(); row++) {
      if (value.equals(table.getModel().getValueAt(row, 0))) {
        return row;
      }
    }
    return -1;
  }

  /** Waits until the sensor table holds a row of the configuration name checked as given. */
  private static void waitForSensor(final DiscoveryProfileView view, final String name, final Boolean checked)
      throws Exception {
    long end = System.currentTimeMillis() + 60000L;
    List<List<Object>> shown = null;
    while (System.currentTimeMillis() < end) {
      shown = onEdt(new Callable<List<List<Object>>>() {
        public List<List<Object>> call() {
          List<List<Object>> rows = new ArrayList<List<Object>>();
          JTable sensors = sensorTable(view);
          for (int row = 0; row < sensors.getModel().getRowCount(); row++) {
            rows.add(java.util.Arrays.asList(sensors.getModel().getValueAt(row, 0),
                sensors.getModel().getValueAt(row, 1)));
          }
          return rows;
        }
      });
      for (List<Object> row : shown) {
        if (name.equals(row.get(1)) && checked.equals(row.get(0))) {
          return;
        }
      }
      Thread.sleep(200L);
    }
    fail("the sensor table shows " + shown);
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

package com.seldelor.gui.client.discovery;

import static com.seldelor.gui.client.WindowTest.click;
import static com.seldelor.gui.client.WindowTest.findAll;
import static com.seldelor.gui.client.WindowTest.findButton;
import static com.seldelor.gui.client.WindowTest.onEdt;
import static com.seldelor.gui.client.WindowTest.waitForWindow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.seldelor.gui.client.MainFrame;
import com.seldelor.gui.client.MainWindowTest;
import com.seldelor.gui.client.messages.GuiClientLocalizedMessages;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.agent.BidiProfile;
import com.seldelor.platform.model.discovery.agent.SensorConfiguration;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.GetAllRequest;
import com.seldelor.proxy.viewmgr.StartedServer;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.JComboBox;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.Test;

/**
 * The console's bidirectional text screens of its Edit menu against the started server, as a
 * person uses them once logged in: Bidi profile defines a profile that the server keeps; Bidi
 * sensor turns bidirectional text on for a stored sensor configuration with a stored profile.
 * What the server keeps is read back as the console reads it (its object command).
 */
public class BidiDialogsTest {

  @AfterClass
  public static void stop() throws Exception {
    MainWindowTest.stop();
  }

  private static MainFrame openMainWindow() throws Exception {
    return MainWindowTest.openMainWindow();
  }

  @Test(timeout = 600000L)
  public void bidiProfileDefinesAProfileTheServerKeeps() throws Exception {
    final MainFrame frame = openMainWindow();
    final String name = "profile-" + Long.toString(System.currentTimeMillis(), 36);
    openFromEditMenu(frame, "menu_bidi_profile");
    final BidiProfileDialog dialog = waitForWindow(BidiProfileDialog.class);
    onEdt(new Callable<Void>() {
      public Void call() {
        List<JTextField> fields = findAll(dialog, JTextField.class);
        fields.get(0).setText(name);
        fields.get(1).setText("Hebrew reports");
        // Text type visual, orientation right to left; the rest as offered.
        List<JComboBox> combos = findAll(dialog, JComboBox.class);
        combos.get(0).setSelectedIndex(1);
        combos.get(1).setSelectedIndex(1);
        click(findButton(dialog, "OK"));
        return null;
      }
    });
    BidiProfile profile = (BidiProfile) stored(BidiProfile.class, name);
    assertNotNull(name + " not kept by the server", profile);
    assertEquals("VRYNN", profile.getBidiProfileFormat());
    assertEquals("Hebrew reports", profile.getProfileDesc());
  }

  @Test(timeout = 600000L)
  public void bidiSensorEnablesAStoredProfileOnASensor() throws Exception {
    final MainFrame frame = openMainWindow();
    String id = Long.toString(System.currentTimeMillis(), 36);
    final String profileName = "profile-" + id;
    BidiProfile profile = ModelFactory.newInstance(BidiProfile.class);
    profile.setName(profileName);
    profile.setBidiProfileFormat("ILYNN");
    profile.setLinks(0);
    StartedServer.store(profile);
    final String sensorName = "Sensor-" + id;
    SensorConfiguration sensor = ModelFactory.newInstance(SensorConfiguration.class);
    sensor.setName(sensorName);
    sensor.setOSGiPluginId("com.seldelor.discover.sensor.test");
    sensor.setBidiConfigFlag(4);
    StartedServer.store(sensor);

    openFromEditMenu(frame, "menu_bidi_sensor");
    final BidiSensorDialog dialog = waitForWindow(BidiSensorDialog.class);
    onEdt(new Callable<Void>() {
      public Void call() {
        List<JComboBox> combos = findAll(dialog, JComboBox.class);
        combos.get(0).setSelectedItem(sensorName + " (com.seldelor.discover.sensor.test)");
        for (JRadioButton radio : findAll(dialog, JRadioButton.class)) {
          if (GuiClientLocalizedMessages.getUIString("radio_bidi_enable").equals(radio.getText())) {
            radio.doClick();
          }
        }
        combos.get(1).setSelectedItem(profileName);
        click(findButton(dialog, "OK"));
        return null;
      }
    });
    long end = System.currentTimeMillis() + 60000L;
    SensorConfiguration kept = (SensorConfiguration) stored(SensorConfiguration.class, sensorName);
    while (!(kept.hasBidiProfile() && profileName.equals(kept.getBidiProfile())) && System.currentTimeMillis() < end) {
      Thread.sleep(500L);
      kept = (SensorConfiguration) stored(SensorConfiguration.class, sensorName);
    }
    assertEquals(profileName, kept.getBidiProfile());
    assertEquals(2, kept.getBidiConfigFlag());
    // The profile counts the sensor that uses it.
    assertEquals(1, ((BidiProfile) stored(BidiProfile.class, profileName)).getLinks());
  }

  /**
   * The object of the class and name that the server keeps, as the console lists them (waits a
   * minute for it: the dialog's OK sends it from the event thread); null when none.
   */
  private static ModelObject stored(Class<? extends ModelObject> type, String name) throws Exception {
    long end = System.currentTimeMillis() + 60000L;
    do {
      GetAllRequest request = new GetAllRequest("getAllObjects");
      request.setRequestClass(type);
      for (Object o : (Collection) ServerFacade.getInstance().performAction(request, 0)) {
        ModelObject object = (ModelObject) o;
        if (name.equals(object.getAllAttributes(null).get("name"))) {
          return object;
        }
      }
      Thread.sleep(500L);
    } while (System.currentTimeMillis() < end);
    return null;
  }

  /** Clicks the item of the main window's Edit menu; its dialog is modal: a later event opens it. */
  private static void openFromEditMenu(final MainFrame frame, final String key) throws Exception {
    final JMenuItem item = onEdt(new Callable<JMenuItem>() {
      public JMenuItem call() {
        String text = GuiNewclientLocalizedMessages.getUIString(key);
        JMenuBar bar = frame.getJMenuBar();
        for (int i = 0; i < bar.getMenuCount(); i++) {
          JMenu menu = bar.getMenu(i);
          for (int j = 0; menu != null && j < menu.getItemCount(); j++) {
            if (menu.getItem(j) != null && text.equals(menu.getItem(j).getText())) {
              return menu.getItem(j);
            }
          }
        }
        fail("no menu item " + text);
        return null;
      }
    });
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        item.doClick();
      }
    });
  }

}

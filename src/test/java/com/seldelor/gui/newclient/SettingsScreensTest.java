package com.seldelor.gui.newclient;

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
import com.seldelor.gui.client.SplashWindow;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.platform.model.attributeprio.AttributePrioDataSources;
import com.seldelor.platform.model.discovery.profile.DiscoveryProfile;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.clientproxy.common.ConnectionInfo;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.PriorityRulesRequest;
import com.seldelor.proxy.viewmgr.StartedServer;
import com.seldelor.securitymgr.service.SecurityManagerServiceInterface;
import com.ibm.cdb.platform.remoting.ServiceLocator;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.AfterClass;
import org.junit.Test;

/**
 * The main window's settings screens against the started server, driven as the user runs them
 * from the menus: Change password, Edit priority rules with its data source dialog, and About.
 */
public class SettingsScreensTest {

  private static final String PASSWORD = "<password>";

  @AfterClass
  public static void stop() throws Exception {
    MainWindowTest.stop();
  }

  /**
   * File > Change password, filled with the old password and the new one twice and confirmed,
   * changes the logged in user's password on the server: a later login with the new password
   * works and one with the old password fails. The password is put back afterwards.
   */
  @Test(timeout = 600000L)
  public void changePasswordLetsTheUserLogInWithTheNewPasswordOnly() throws Exception {
    MainFrame frame = MainWindowTest.openMainWindow();
    final String newPassword = "Changed-" + Long.toString(System.currentTimeMillis(), 36);
    clickLater(menuItem(frame, GuiNewclientLocalizedMessages.getUIString("menu_change_password")));
    final JDialog ask = waitForDialog(GuiNewclientLocalizedMessages.getUIString("title_change_password"));
    onEdt(new Callable<Void>() {
      public Void call() {
        List<JPasswordField> fields = findAll(ask, JPasswordField.class);
        fields.get(0).setText(PASSWORD);
        fields.get(1).setText(newPassword);
        fields.get(2).setText(newPassword);
        return null;
      }
    });
    clickLater(okButton(ask));
    try {
      final JDialog told = waitForDialog(GuiNewclientLocalizedMessages.getUIString("title_change_password"), ask);
      String message = onEdt(new Callable<String>() {
        public String call() {
          return String.valueOf(findAll(told, JOptionPane.class).get(0).getMessage());
        }
      });
      clickLater(okButton(told));
      assertEquals(GuiNewclientLocalizedMessages.getUIString("msg_password_changed"), message);

      SecurityManagerServiceInterface security = ServiceLocator.create().getService(SecurityManagerServiceInterface.class);
      assertTrue(security.login("administrator", newPassword).getSession() != null);
      try {
        security.login("administrator", PASSWORD);
        fail("the old password still logs in");
      } catch (Exception expected) {
        // refused
      }
    } finally {
      // The other tests of this JVM log in with the old password.
      try {
        ServerFacade.getInstance().changePassword(newPassword, PASSWORD);
      } catch (Exception notChanged) {
        // the change did not happen
      }
    }
  }

  /**
   * Help > About shows the splash window in help mode: the server the client is logged in to in
   * its title and the server's version.
   */
  @Test(timeout = 600000L)
  public void aboutShowsTheServerAndItsVersion() throws Exception {
    MainFrame frame = MainWindowTest.openMainWindow();
    clickLater(menuItem(frame, GuiNewclientLocalizedMessages.getUIString("menu_about")));
    final SplashWindow about = waitForWindow(SplashWindow.class);
    List<String> shown = onEdt(new Callable<List<String>>() {
      public List<String> call() {
        List<String> texts = new ArrayList<String>();
        texts.add(about.getTitle());
        for (JLabel label : findAll(about, JLabel.class)) {
          texts.add(label.getText());
        }
        about.dispose();
        return texts;
      }
    });
    assertTrue(shown.toString(), shown.get(0).startsWith("localhost - "));
    assertTrue(shown.toString(), ConnectionInfo.getVersion() != null);
    assertTrue(shown.toString(), shown.contains(ConnectionInfo.getVersion()));
  }

  /**
   * Edit > Edit priority rules shows the model classes of the server's meta data; a custom data
   * source added there (Add, filled in, OK) and saved with the dialog's OK is kept by the server.
   */
  @Test(timeout = 600000L)
  public void priorityRulesAddsADataSourceTheServerKeeps() throws Exception {
    MainFrame frame = MainWindowTest.openMainWindow();
    final String product = "Product" + Long.toString(System.currentTimeMillis(), 36);
    clickLater(menuItem(frame, GuiNewclientLocalizedMessages.getUIString("menu_edit_priority_rules")));
    final JDialog rules = waitForDialog(GuiNewclientLocalizedMessages.getUIString("attributePrioritization"));
    int classes = onEdt(new Callable<Integer>() {
      public Integer call() {
        JTree tree = findAll(rules, JTree.class).get(0);
        return Integer.valueOf(tree.getModel().getChildCount(tree.getModel().getRoot()));
      }
    }).intValue();
    assertTrue("no model classes in the tree", classes > 0);

    clickLater(button(rules, GuiNewclientLocalizedMessages.getUIString("addLabel")));
    final JDialog add = waitForDialog(GuiNewclientLocalizedMessages.getUIString("dataSourceAddLabel"));
    onEdt(new Callable<Void>() {
      public Void call() {
        List<JTextField> fields = findAll(add, JTextField.class);
        fields.get(0).setText(product);
        fields.get(1).setText("component");
        fields.get(2).setText("instance");
        fields.get(3).setText("added by the console");
        return null;
      }
    });
    clickLater(button(add, "OK"));
    waitUntilClosed(add);
    clickLater(button(rules, "OK"));
    JDialog confirm = waitForDialog(GuiNewclientLocalizedMessages.getUIString("informationLabel"));
    clickLater(button(confirm, UIManager.getString("OptionPane.yesButtonText", confirm.getLocale())));
    waitUntilClosed(rules);

    @SuppressWarnings("unchecked")
    List<AttributePrioDataSources> kept = (List<AttributePrioDataSources>) ServerFacade.getInstance()
        .performAction(new PriorityRulesRequest("getDataSources"), 0L);
    List<String> names = new ArrayList<String>();
    for (AttributePrioDataSources source : kept) {
      names.add(source.getProductName() + "/" + source.getMssSubComponent() + "/" + source.getMssSubComponentInstance());
    }
    assertTrue(names.toString(), names.contains(product + "/component/instance"));
  }

  /**
   * Edit > Edit preferences: a stored profile chosen there as the default profile and confirmed
   * with OK is kept by the server: a new login reads it back among the user's preferences.
   */
  @Test(timeout = 600000L)
  public void editPreferencesKeepsTheChosenDefaultProfile() throws Exception {
    MainFrame frame = MainWindowTest.openMainWindow();
    DiscoveryProfile profile = ModelFactory.newInstance(DiscoveryProfile.class);
    final String name = "Preferred " + Long.toString(System.currentTimeMillis(), 36);
    profile.setName(name);
    StartedServer.store(profile);
    clickLater(menuItem(frame, GuiNewclientLocalizedMessages.getUIString("menu_edit_preferences")));
    final JDialog preferences = waitForDialog(GuiNewclientLocalizedMessages.getUIString("title_user_preferences"));
    onEdt(new Callable<Void>() {
      public Void call() {
        JComboBox profiles = findAll(preferences, JComboBox.class).get(0);
        profiles.setSelectedItem(name);
        assertEquals(name, profiles.getSelectedItem());
        return null;
      }
    });
    clickLater(button(preferences, "OK"));
    waitUntilClosed(preferences);

    assertTrue(ServerFacade.login("administrator", PASSWORD));
    assertEquals(name, GuiMain.getUserPreference("defaultProfile"));
  }

  /** The item of the given text in the menus of the window's menu bar. */
  private static JMenuItem menuItem(final MainFrame frame, final String text) throws Exception {
    return onEdt(new Callable<JMenuItem>() {
      public JMenuItem call() {
        return MainWindowTest.findMenuItem(frame.getJMenuBar(), text);
      }
    });
  }


  /** Clicks by a later event: the screens it opens are modal. */
  private static void clickLater(final AbstractButton button) {
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        button.doClick();
      }
    });
  }

  private static AbstractButton button(final JDialog dialog, final String text) throws Exception {
    return onEdt(new Callable<AbstractButton>() {
      public AbstractButton call() {
        return findButton(dialog, text);
      }
    });
  }

  private static void waitUntilClosed(final Window window) throws Exception {
    long end = System.currentTimeMillis() + 120000L;
    while (System.currentTimeMillis() < end) {
      if (!onEdt(new Callable<Boolean>() {
        public Boolean call() {
          return Boolean.valueOf(window.isShowing());
        }
      }).booleanValue()) {
        return;
      }
      Thread.sleep(100L);
    }
    fail("still open: " + window.getName());
  }

  private static AbstractButton okButton(final JDialog dialog) throws Exception {
    return onEdt(new Callable<AbstractButton>() {
      public AbstractButton call() {
        String ok = UIManager.getString("OptionPane.okButtonText", dialog.getLocale());
        for (AbstractButton b : findAll(dialog, AbstractButton.class)) {
          if (ok.equals(b.getText())) {
            return b;
          }
        }
        fail("no OK in " + dialog.getTitle());
        return null;
      }
    });
  }

  /** A showing dialog of the given title other than the one given. */
  private static JDialog waitForDialog(final String title, final JDialog... not) throws Exception {
    long end = System.currentTimeMillis() + 60000L;
    while (System.currentTimeMillis() < end) {
      JDialog found = onEdt(new Callable<JDialog>() {
        public JDialog call() {
          for (Window w : Window.getWindows()) {
            if (w instanceof JDialog && w.isShowing() && title.equals(((JDialog) w).getTitle())
                && (not.length == 0 || w != not[0])) {
              return (JDialog) w;
            }
          }
          return null;
        }
      });
      if (found != null) {
        return found;
      }
      Thread.sleep(100L);
    }
    fail("no dialog " + title);
    return null;
  }
}

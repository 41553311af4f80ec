/*
 * Builds the application's menu bar from BaseAppAction objects and keeps a few of its items in
 * step with application events. The constructor chooses which menus to add from the version number
 * and the frame's privileges. Each create method turns a list of actions into a JMenu through the
 * static createMenu. init then registers the bar with the shared PropertyChangeHandler and applies
 * the saved sidebar preference. After that, propertyChange updates the sidebar check state and the
 * window menu entries, and updateAllMenus enables or disables whole menus.
 */
package com.seldelor.gui.newclient;

import com.seldelor.gui.client.ChildMenuItem;
import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.client.Icons;
import com.seldelor.gui.client.theme.ThemeParser;
import com.seldelor.gui.newclient.actions.AbortDiscoveryAction;
import com.seldelor.gui.newclient.actions.AboutAction;
import com.seldelor.gui.newclient.actions.AccessListAction;
import com.seldelor.gui.newclient.actions.AnchorHostsAction;
import com.seldelor.gui.newclient.actions.BidiProfileAction;
import com.seldelor.gui.newclient.actions.BidiSensorAction;
import com.seldelor.gui.newclient.actions.ChangePasswordAction;
import com.seldelor.gui.newclient.actions.CloseAction;
import com.seldelor.gui.newclient.actions.ComputerSystemsAction;
import com.seldelor.gui.newclient.actions.CustomServersAction;
import com.seldelor.gui.newclient.actions.DiscoveryProfileAction;
import com.seldelor.gui.newclient.actions.EditMSSAction;
import com.seldelor.gui.newclient.actions.EditPreferencesAction;
import com.seldelor.gui.newclient.actions.EditPriorityRulesAction;
import com.seldelor.gui.newclient.actions.EventConsoleAction;
import com.seldelor.gui.newclient.actions.ExitAction;
import com.seldelor.gui.newclient.actions.ForwardersAction;
import com.seldelor.gui.newclient.actions.HistoryAction;
import com.seldelor.gui.newclient.actions.MonitorAgentsAction;
import com.seldelor.gui.newclient.actions.NextViewAction;
import com.seldelor.gui.newclient.actions.OverviewAction;
import com.seldelor.gui.newclient.actions.PreviousViewAction;
import com.seldelor.gui.newclient.actions.RunDiscoveryAction;
import com.seldelor.gui.newclient.actions.ScheduleAction;
import com.seldelor.gui.newclient.actions.ScopeAction;
import com.seldelor.gui.newclient.actions.ShowSidebarAction;
import com.seldelor.gui.newclient.framework.ApplicationMainView;
import com.seldelor.gui.newclient.framework.CollationBorder;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.InputStream;
import java.util.ArrayList;

import javax.swing.Action;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.UIManager;

@SuppressWarnings("serial")
public class AppMenu extends JMenuBar implements PropertyChangeListener {
  protected JMenu customViewsMenu;
  protected JMenu windowMenu;
  protected JMenu fileMenu;
  protected JMenu displayMenu;
  protected JMenu editMenu;
  protected JMenu topologyMenu;
  protected JMenu reportsMenu;
  protected JMenu helpMenu;

  protected JMenu discoveryMenu;
  protected JMenu stateMenu;

  /**
   * Selects which window this bar serves: 0 gets Exit plus the Edit and Discovery menus, any other
   * value gets Close only, and events whose old value is a Long for another version are ignored.
   */
  protected long version;

  /**
   * Check box item that createMenu built for showSidebar, located after the Display menu exists;
   * it and showSidebar are always updated together.
   */
  private JCheckBoxMenuItem sidebarAction;

  protected ApplicationMainView mainView;

  private ShowSidebarAction showSidebar;
  /**
   * Copied from the frame's update privilege; together with version 0 it decides whether the Edit
   * menu is added.
   */
  private boolean allowUpdate;

  public AppMenu(long version, boolean allowStateManagement,
      ApplicationMainView view, ActionListener discoveryView) {
    this.version = version;
    mainView = view;
    allowUpdate = GuiMain.findFrame(version).isUpdatePrivilege();
    add(createFileMenu());
    // Menus are added left to right in this order: File, Edit, Display, Discovery, Help. Edit
    // needs both version 0 and the update privilege.
    if (version == 0 && allowUpdate) {
      add(createEditMenu());
    }
    add(createDisplayMenu(allowStateManagement));

    if (version == 0) {
      add(createDiscoveryMenu(discoveryView));
    }

    add(createHelpMenu());

    // init must run after the menus exist, because getPrefs writes into sidebarAction and
    // showSidebar, which createDisplayMenu sets.
    init();
  }

  public void init() {
    // Registering with the shared handler makes this bar receive every broadcast property change,
    // and propertyChange then filters those events by version.
    PropertyChangeHandler.getSharedInstance().addPropertyChangeListener(this);
    getPrefs();
    // Fixed 2-pixel insets on all sides replace whatever CollationBorder would report.
    setBorder(new CollationBorder() {
        public Insets getBorderInsets(Component c) {
          return new Insets(2, 2, 2, 2);
        }
      });
    // createMenu applies the same light grey to every menu and item, so the bar and its drop-downs
    // match.
    setBackground(new Color(243,243,241));
  }

  // set Menu prefs
  public void getPrefs() {
    // The key is the fixed text plus the view's extension, so each view keeps its own sidebar
    // setting.
    String pref = GuiMain.getUserPreference("show sideBar" + mainView.getUserPrefExtension());
    // A missing or empty preference leaves both items as they were. new Boolean yields true only
    // for "true" in any letter case, so "yes" counts as false.
    if (pref != null && pref.length() > 0) {
      (sidebarAction).setSelected(new Boolean(pref).booleanValue());
      showSidebar.setSelected(new Boolean(pref).booleanValue());
    }
  }

  // save Menu prefs
  public void save() {
  }

  // ***********************************************************************
  // ......................... WINDOW MENU
  // ***********************************************************************

  public JMenu getWindowMenu() {
    return windowMenu;
  }

  /**
   * Adds an entry for a torn-off frame, and does nothing until windowMenu has been created.
   */
  public void addWindowMenuItem(JFrame tFrame) {
    if (windowMenu == null) {
      return;
    }
    ChildMenuItem menu = new ChildMenuItem(tFrame);
    menu.setIcon(Icons.getInstance().getIcon("menu_16x1"));
    windowMenu.add(menu);
  }

  // ***********************************************************************
  // ......................... Disable/Enable Menus
  // ***********************************************************************

  public void updateAllMenus(boolean enable) {
    // The constructor always builds File, Display and Help, so only the optional menus need null
    // checks.
    fileMenu.setEnabled(enable);
    displayMenu.setEnabled(enable);
    if (discoveryMenu != null)
      discoveryMenu.setEnabled(enable);

    if (topologyMenu != null)
      topologyMenu.setEnabled(enable);
    if (reportsMenu != null)
      reportsMenu.setEnabled(enable);

    if (stateMenu != null)
      stateMenu.setEnabled(enable);
    if (windowMenu != null)
      windowMenu.setEnabled(enable);
    helpMenu.setEnabled(enable);

  }

  /**
   * File Menu
   */
  private JMenu createFileMenu() {
    ArrayList list = new ArrayList();
    // When the user may change the password, that item comes first, followed by a separator.
    if (GuiMain.findFrame(version).canUserChangePassword()) {
    	list.add(new ChangePasswordAction());
    	list.add(null);
    }
    // A nonzero version closes its own window, while version 0 exits.
    if (version != 0) {
      list.add(new CloseAction(version));
    } else {
      list.add(new ExitAction(version));
    }
    JMenu menu =
      createMenu(
                 GuiNewclientLocalizedMessages.getUIString("main_menu_file"),
                 (BaseAppAction[]) list.toArray(new BaseAppAction[list.size()]),
                 true, null);
    // The first character of the localized mnemonic string, widened to int, becomes the key code,
    // so "F" gives 70. An empty string makes charAt throw, and the other menus follow the same
    // rule.
    menu.setMnemonic(Integer.valueOf(
                                     GuiNewclientLocalizedMessages.getUIString("main_menu_file_mnemonic")
                                     .charAt(0))
                     .intValue());
    fileMenu = menu;
    return menu;
  }

  /**
   * Display Menu
   */
  private JMenu createDisplayMenu(boolean allowStateManagement) {
    BaseAppAction[] actions = null;
    ArrayList list = new ArrayList();
    list.add(new PreviousViewAction(mainView, version));
    list.add(new NextViewAction(mainView, version));
    list.add(null);
    // showSidebar is assigned inside the add call, so the field and the list entry are the same
    // action object.
    list.add(
             showSidebar =
               new ShowSidebarAction(
                                     GuiNewclientLocalizedMessages.getUIString("menu_show_sidebar"),
                                     version));
    actions = (BaseAppAction[]) list.toArray(new BaseAppAction[0]);

    JMenu menu =
      createMenu(
                 GuiNewclientLocalizedMessages.getUIString("main_menu_display"),
                 actions, true, null);
    // The item is found because its text matches the action name. The cast holds only if
    // ShowSidebarAction has CHECK type, which makes createMenu build a JCheckBoxMenuItem.
    sidebarAction = (JCheckBoxMenuItem) getMenuItem(menu, showSidebar);
    menu.setMnemonic(Integer.valueOf(
                                     GuiNewclientLocalizedMessages.getUIString("main_menu_display_mnemonic")
                                     .charAt(0))
                     .intValue());
    displayMenu = menu;
    return menu;
  }

  // return a menuItem that belongs to a specific menu and that is associated
  // with the action specified
  private Component getMenuItem(JMenu menu, Action action) {
    Component mi = null;
    if (menu == null || action == null)
      return null;

    // Linear scan over the menu's components; the instanceof test skips separators and any
    // component that is not a menu item.
    for (int i = 0; i < menu.getMenuComponentCount(); i++) {
      mi = menu.getMenuComponent(i);
      if (mi instanceof JMenuItem) {
        String miText = ((JMenuItem) mi).getText();
        String actionName = (String) action.getValue(Action.NAME);
        // Matching is by displayed text, so when two items share a name the first one is returned.
        if (miText != null && miText.equals(actionName)) {
          return mi;
        }
      }
    }
    return mi;
  }

  /**
   * Discovery Menu
   */
  private JMenu createDiscoveryMenu(ActionListener discoveryView) {
    ArrayList list = new ArrayList();
    list.add(new OverviewAction(version));
    list.add(new ScopeAction(version));
    list.add(new AccessListAction(version));
    list.add(new CustomServersAction(version));
    list.add(new ComputerSystemsAction(version));
    list.add(new AnchorHostsAction(version));
    list.add(new ScheduleAction(version));
    list.add(new HistoryAction(version));
    list.add(new DiscoveryProfileAction(version));

    // Run and Abort are offered, after a separator, only when the frame grants the discover
    // privilege; the nine entries above always appear.
    if(GuiMain.findFrame(version).isDiscoverPrivilege()) {
	    list.add(null);
	    list.add(new RunDiscoveryAction(version, discoveryView));
	    list.add(new AbortDiscoveryAction(version));
    }
    BaseAppAction[] actions =
      (BaseAppAction[]) list.toArray(new BaseAppAction[0]);

    JMenu menu =
      createMenu(
                 GuiNewclientLocalizedMessages.getUIString("main_menu_discovery"),
                 actions, true, null);
    menu.setMnemonic(Integer.valueOf(
                                     GuiNewclientLocalizedMessages.getUIString("main_menu_discovery_mnemonic")
                                     .charAt(0))
                     .intValue());
    discoveryMenu = menu;
    return menu;
  }

  /**
   * State Management Menu
   */
  @SuppressWarnings("unused")
private JMenu createStateManagementMenu() {
    BaseAppAction[] actions = new BaseAppAction[3];
    actions[0] = new EventConsoleAction(version);
    actions[1] = new MonitorAgentsAction(version);
    actions[2] = new ForwardersAction(version);
    JMenu menu =
      createMenu(
                 GuiNewclientLocalizedMessages.getUIString("main_menu_status_management"),
                 actions, true, null);
    menu.setMnemonic(Integer.valueOf(
                                     GuiNewclientLocalizedMessages.getUIString("main_menu_status_management_mnemonic")
                                     .charAt(0))
                     .intValue());
    stateMenu = menu;
    return menu;
  }

  /**
   * Windows Menu
   */
  @SuppressWarnings("unused")
private JMenu createWindowsMenu() {
    windowMenu =
      createMenu(
                 GuiNewclientLocalizedMessages.getUIString("main_menu_windows"),
                 null, true, null);
    windowMenu.setMnemonic(
                           Integer.valueOf(
                                           GuiNewclientLocalizedMessages.getUIString("main_menu_windows_mnemonic")
                                           .charAt(0))
                           .intValue());
    return windowMenu;
  }

  /**
   * Help Menu
   */
  private JMenu createHelpMenu() {
    // The Help menu holds a single About entry.
    BaseAppAction[] actions = new BaseAppAction[1];
    actions[0] = new AboutAction(version);
    JMenu menu =
      createMenu(
                 GuiNewclientLocalizedMessages.getUIString("main_menu_help"),
                 actions, true, null);
    menu.setMnemonic(Integer.valueOf(
                                     GuiNewclientLocalizedMessages.getUIString("main_menu_help_mnemonic")
                                     .charAt(0))
                     .intValue());
    helpMenu = menu;
    return menu;
  }

  /**
   * Edit Menu
   */
  private JMenu createEditMenu() {
    ArrayList list = new ArrayList();
    list.add(new EditMSSAction(version));
    list.add(new EditPriorityRulesAction(version));
    // Null entries become separators, which gives three groups: MSS and priority rules, the two
    // Bidi actions, and preferences.
    list.add(null);
    list.add(new BidiProfileAction(version));
    list.add(new BidiSensorAction(version));
    list.add(null);
    list.add(new EditPreferencesAction(version));

    BaseAppAction[] actions =
      (BaseAppAction[]) list.toArray(new BaseAppAction[0]);

    // Unlike the other builders, this result is not stored in a field.
    JMenu menu =
      createMenu(
                 GuiNewclientLocalizedMessages.getUIString("main_menu_edit"),
                 actions, false, null);

    menu.setMnemonic(Integer.valueOf(
                                     GuiNewclientLocalizedMessages.getUIString("main_menu_edit_mnemonic")
                                     .charAt(0))
                     .intValue());

    return menu;
  }

  /**
   * Utility method to create a menu.
   * The actions array may contain null values, which are interpreted as separators,
   * and objects of JMenu type, which are treated as submenus.
   * @param title The title for the menu
   * @param actions An array of zero or more actions
   * @param topMenu true if this is a top menu, false if a pop up menu
   * @param menu The menu into which to add the actions
   * @return A JMenu
   */
  public static JMenu createMenu(
                                 String title, Object[] actions, boolean topMenu, JMenu menu) {
    // A null menu creates a new one with the bar's background. A menu that is passed in is filled
    // in place and keeps its own title.
    if (menu == null) {
      menu = new JMenu(title);
      menu.setBackground(new Color(243,243,241));
    }
    if (actions != null) {
      for (int i = 0; i < actions.length; i++) {
        // Each entry is handled by kind. Null becomes a separator, a CHECK action a check box
        // item, and any other BaseAppAction a plain item. Anything else is cast to JMenu and added
        // as a submenu, so other types throw ClassCastException.
        if (actions[i] != null) {
          if (actions[i] instanceof BaseAppAction
              && ((BaseAppAction) actions[i]).getType()
              == BaseAppAction.CHECK) {
            JCheckBoxMenuItem item =
              new JCheckBoxMenuItem((BaseAppAction) actions[i]);
            // Check items start selected; getPrefs and propertyChange can clear them later.
            item.setSelected(true);
            item.setBackground(new Color(243,243,241));
            // setOpaque(true) is needed for the item's background colour to be painted.
            item.setOpaque(true);
            menu.add(item);
          } else if (actions[i] instanceof BaseAppAction) {
            JMenuItem item = new JMenuItem((BaseAppAction) actions[i]);
            menu.add(item);
            item.setBackground(new Color(243,243,241));
            item.setOpaque(true);

          } else {
            JMenu m = (JMenu) actions[i];
            menu.add(m);
          }
        }
        else
          menu.addSeparator();
      }
    }
    return menu;
  }

  // test the menu
  public static void main(String[] args) {
    try {
      // Stand-alone harness that installs the Windows look and feel and the theme resource. Any
      // failure is printed and the frame is still shown.
      UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
      Class className = GuiMain.class;
      InputStream is = className.getResourceAsStream("/theme.xml");
      ThemeParser.init(is);
      is.close();
    } catch (Exception e) {
      e.printStackTrace();
    }

    JFrame frame = new JFrame("test");
    frame.addWindowListener(
                            new WindowAdapter() {
                              public void windowClosing(WindowEvent e) {
                                System.exit(0);
                              }
                            });
    // The menu of the logged-in client's main window view (version 0).
    AppMenu menu = new AppMenu(0, true, GuiMain.findFrame(0).getAppView(), null);
    frame.setSize(500, 500);
    frame.getContentPane().setLayout(new BorderLayout());
    frame.getContentPane().add(menu, BorderLayout.NORTH);
    frame.setVisible(true);
  }

  public void propertyChange(PropertyChangeEvent evt) {
    // Events whose old value is a Long for another version are ignored, while events with any
    // other old value reach every registered bar.
    if (evt.getOldValue() instanceof Long
        && ((Long) evt.getOldValue()).longValue() != version) {
      return;
    }
    if (evt.getPropertyName().equals(
                                     "showSidebarProperty")) {
      // Both the visible check box and the action's selected state are set, so the two stay in
      // agreement.
      sidebarAction.setSelected(true);
      showSidebar.setSelected(true);
    } else if (evt.getPropertyName().equals(
                                            "hideSidebarProperty")) {
      sidebarAction.setSelected(false);
      showSidebar.setSelected(false);
    } else if (evt.getPropertyName().equals(
                                            "addTearOffMenuItem")) {
      // For tear-off events the new value must be the JFrame concerned.
      addWindowMenuItem((JFrame) evt.getNewValue());
    } else if (evt.getPropertyName().equals(
                                            "removeTearOffMenuItem")) {
      if (windowMenu == null) {
        return;
      }
      String title = ((JFrame) evt.getNewValue()).getTitle();
      // Removes the first window menu entry whose text equals the frame title. If none matches,
      // nothing is removed.
      for (int i = 0; i < windowMenu.getMenuComponentCount(); i++) {
        if (((JMenuItem) windowMenu.getMenuComponent(i))
            .getText().equals(
                              title)) {
          windowMenu.remove(i);
          break;
        }
      }
    }
  }
} // end of class

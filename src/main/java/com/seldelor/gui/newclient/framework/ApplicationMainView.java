/*
 * Builds the Swing main window panel: a toolbar on top, a status bar at the bottom and a split
 * main view in the centre, and installs a menu bar on the given frame. It keeps a back/forward
 * history of CallStackItem entries in callStack, with currentViewIndex marking the shown entry;
 * the navigation methods move that index, and showView swaps the view panel content together with
 * that view's toolbar buttons and menus. All events go through the shared PropertyChangeHandler
 * with this instance's version boxed as the old value, and propertyChange ignores events whose
 * version differs, so instances with different versions can share the handler. Sidebar visibility,
 * divider positions and layout mode are read from and written to user preferences, each key ending
 * with getUserPrefExtension().
 */
package com.seldelor.gui.newclient.framework;

import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.client.Icons;
import com.seldelor.gui.newclient.BasicButton;
import com.seldelor.gui.newclient.CallStackItem;
import com.seldelor.gui.newclient.CustomTab;
import com.seldelor.gui.newclient.PropertyChangeHandler;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicSplitPaneUI;

public class ApplicationMainView extends JPanel implements ActionListener, PropertyChangeListener
{
	private static final long   serialVersionUID   = 1L;
	private static final String COPYRIGHT          = "\n\nLicensed Materials - Property of Northwind\n5724-N55\n(C)Copyright Northwind 2006, 2007, 2012, 2013.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Northwind.\n\n";

	private static final Logger logger = LogFactory.getSimpleLogger("ApplicationMainView");

	public static final int     TAB_PREFERRED_WIDTH                                = 200;

	public static final int     TAB_PREFERRED_HEIGHT                               = 500;

	/**
	 * Layout mode ids held in currentLayoutMode and saved by save(); createLayout1 is the only
	 * code here that sets one.
	 */
	public static final int     LAYOUT_MODE_1                                      = 0;

	public static final int     LAYOUT_MODE_2                                      = 1;

	public static final int     LAYOUT_MODE_3                                      = 2;

	public static final int     LAYOUT_MODE_4                                      = 3;

	/**
	 * Sent as the new value of the backForwardChanged event fired by goToPrevious and showLast.
	 */
	public static final String  BACK_BUTTON_TEXT                                   = GuiNewclientLocalizedMessages.getUIString("back_button_text");

	/**
	 * Sent as the new value of the backForwardChanged event fired by goToNext.
	 */
	public static final String  FORWARD_BUTTON_TEXT                                = GuiNewclientLocalizedMessages.getUIString("foward_button_text");

	protected JSplitPane        treeSplitter;

	/**
	 * Sidebar width in pixels that expandTree restores; it is set when the sidebar is hidden, or
	 * in createMainView when the sidebar starts hidden.
	 */
	protected int               dividerLocation;

	protected int               dividerSize;

	protected JButton           treeCloseButton;

	protected JPanel            treePanel;

	protected JFrame            frame;

	protected String            userName;

	protected JSplitPane        splitter;

	/**
	 * Navigation history, oldest first; new entries are always appended at the end, whatever
	 * currentViewIndex is.
	 */
	protected ArrayList         callStack          = new ArrayList();

	/**
	 * Re-entrancy guard: while true, addStackItem returns null without touching the history, so
	 * views shown during back/forward navigation do not push entries.
	 */
	protected boolean           ignoreChange;

	/**
	 * Index into callStack of the shown entry; it stays -1 until the first item is added.
	 */
	protected int               currentViewIndex   = -1;

	protected BasicButton       backButton;

	protected BasicButton       forwardButton;

	protected BasicButton       treeButton;

	protected BasicButton       inventoryButton;

	protected BasicButton       detailsButton;

	protected BasicButton       refreshButton;

	protected JPanel            viewPanel;

	protected JPanel            toolBar;

	/**
	 * Components placed in the toolbar for the current view; showView clears it before adding the
	 * next view's buttons.
	 */
	protected ArrayList         buttonList;

	protected CustomTab         treeTab;

	/**
	 * Holds the current view's toolbar buttons; showView empties and refills it.
	 */
	protected JPanel            customButtons;

	protected JSeparator        customSeparator;

	/**
	 * Id sent as the old value of every fired event and compared by isValidPropertyRequest; the
	 * two-argument constructor passes -1.
	 */
	protected long              version            = -1;

	protected JSplitPane        detailsSplitter;

	protected JSplitPane        mainSplitter;

	protected JSplitPane        treeViewSplitter;

	protected JPanel            navigationPanel;

	protected JSplitPane        navigationSplitter;

	protected JSplitPane        navTreeSplitter;

	protected JPanel            mainPanel;

	protected int               currentLayoutMode  = LAYOUT_MODE_1;

	protected int               navTreeDivLocation = -1;

	protected int               navTreeDivSize;

	/**
	 * Fallback sidebar width in pixels, used when the splitter reports no positive divider
	 * location.
	 */
	protected int               treeWidth          = 300;

	protected int               viewWidth          = 400;

	protected int               detailsSplitterHeight = 600;

	protected boolean           treeShown          = true;

	/**
	 * Handed to DividerLocation by postVisible together with values; neither field is assigned in
	 * this class.
	 */
	protected JSplitPane[]      splitters          = null;

	protected double[]          values             = null;

	protected JMenuBar          menu;

	/**
	 * Menus last added from a view, kept so addMenuItems can remove them before adding the next
	 * view's.
	 */
	protected JMenu[]           customMenus;

	public ApplicationMainView(JFrame frame, String userName)
	{
		// Delegates with version -1, so this instance only reacts to events that carry -1.
		this(frame, userName, -1);
	}

	public ApplicationMainView(JFrame frame, String userName, long version)
	{
		this.version = version;
		this.frame = frame;
		this.userName = userName;
		// Toolbar comes before the main view because createMainView sets treeButton from the
		// stored preference; createMenu stores the menu bar that addMenuItems later edits.
		setLayout(new BorderLayout());
		add(createToolBar(), BorderLayout.NORTH);
		add(createStatusBar(), BorderLayout.SOUTH);
		add(createMainView(), BorderLayout.CENTER);
		frame.setJMenuBar(createMenu(frame));
		// Five names are registered, but propertyChange acts only on showSidebarProperty,
		// hideSidebarProperty and reload.
		PropertyChangeHandler.getSharedInstance().addPropertyChangeListener(this, "showSidebarProperty");
		PropertyChangeHandler.getSharedInstance().addPropertyChangeListener(this, "hideSidebarProperty");
		PropertyChangeHandler.getSharedInstance().addPropertyChangeListener(this, "reload");
		PropertyChangeHandler.getSharedInstance().addPropertyChangeListener(this, "tearOffEvent");
		PropertyChangeHandler.getSharedInstance().addPropertyChangeListener(this, "hideDetailsDialog");
	}

	public JFrame getFrame()
	{
		return frame;
	}

	/**
	 * Undoes exactly the constructor's registrations; until this is called, the shared handler
	 * keeps delivering events to this panel.
	 */
	public void removePropertyListeners()
	{
		PropertyChangeHandler.getSharedInstance().removePropertyChangeListener(this, "showSidebarProperty");
		PropertyChangeHandler.getSharedInstance().removePropertyChangeListener(this, "hideSidebarProperty");
		PropertyChangeHandler.getSharedInstance().removePropertyChangeListener(this, "reload");
		PropertyChangeHandler.getSharedInstance().removePropertyChangeListener(this, "tearOffEvent");
		PropertyChangeHandler.getSharedInstance().removePropertyChangeListener(this, "hideDetailsDialog");
	}

	/**
	 * Example: history [A,B] at index 1; adding C gives [A,B,C], index 2, back enabled, then a
	 * backForwardChanged event. Adding C again returns the stored C and fires nothing.
	 */
	public CallStackItem addStackItem(CallStackItem item)
	{
		if (ignoreChange)
			return null;
		// Held true only while the stack is changed and cleared again before each return.
		ignoreChange = true;

		// An item equal to the last entry is not stored twice; the existing instance is returned.
		if (callStack.size() > 0 && item.equals(callStack.get(callStack.size() - 1)))
		{
			ignoreChange = false;
			return (CallStackItem) callStack.get(callStack.size() - 1);
		}

		/* Prevent duplicates */
		CallStackItem item1 = null;
		if (callStack.size() > 0)
			item1 = (CallStackItem) callStack.get(callStack.size() - 1);
		if (!(callStack.size() > 0 && item1.equals(item)))
		{
			callStack.add(item);
			currentViewIndex = callStack.size() - 1;
			// Back is enabled only once there is an earlier entry to go to.
			if (callStack.size() > 1)
				enableBackButton(true);
		}

		ignoreChange = false;
		fireProperty("backForwardChanged", new Long(version), "");
		return item;
	}

	/**
	 * The version is boxed as the old value because isValidPropertyRequest matches on it; data
	 * travels as the new value.
	 */
	public void fireProperty(String propName, long version, Object data)
	{
		PropertyChangeHandler.getSharedInstance().firePropertyChange(propName, new Long(version), data);
	}

	public CallStackItem addStackItem(String trayName, String viewName)
	{
		CallStackItem item = new CallStackItem(trayName, viewName);
		return addStackItem(item);
	}

	public void enableBackButton(boolean state)
	{
		backButton.setEnabled(state);
	}

	public void enableForwardButton(boolean state)
	{
		forwardButton.setEnabled(state);
	}

	/**
	 * Returns the entry at currentViewIndex; on an empty history the index is -1 and ArrayList.get
	 * throws.
	 */
	public CallStackItem getNextStackItem()
	{
		return (CallStackItem) callStack.get(currentViewIndex);
	}

	public boolean isBackButtonEnabled()
	{
		return backButton.isEnabled();
	}

	public boolean isForwardButtonEnabled()
	{
		return forwardButton.isEnabled();
	}

	/**
	 * Walks back from currentViewIndex, skipping entries equal to oldItem, and shows the first
	 * other one. Example: [A,B,C] at index 2 with oldItem C moves to index 1 and shows B. Button
	 * states are left unchanged.
	 */
	public void showLast(CallStackItem oldItem)
	{
		ignoreChange = true;
		boolean ok = false;
		while (!ok)
		{
			CallStackItem item = (CallStackItem) callStack.get(currentViewIndex);
			if (!item.equals(oldItem))
			{
				showView(item);
				fireProperty("forceChangePegsusView", new Long(-1), item.trayName);
				fireProperty("backForwardChanged", new Long(version), BACK_BUTTON_TEXT);
				ok = true;
			} else
				currentViewIndex--;
		}
		ignoreChange = false;
	}

	public void goToPrevious()
	{
		// At index 0 the index stays put and the first entry is shown again.
		if (currentViewIndex != 0)
			currentViewIndex--;
		// Example: [A,B,C] at index 2 moves to 1, and both back and forward end up enabled.
		enableBackButton(currentViewIndex > 0);
		enableForwardButton(currentViewIndex < callStack.size() - 1);
		// Set before showView so any addStackItem call made while the view is shown or listeners
		// react leaves the history alone.
		ignoreChange = true;
		CallStackItem item = (CallStackItem) callStack.get(currentViewIndex);
		showView(item);
		fireProperty("forceChangePegsusView", new Long(-1), item.trayName);
		fireProperty("backForwardChanged", new Long(version), BACK_BUTTON_TEXT);
		ignoreChange = false;
	}

	public void goToNext()
	{
		// At the last entry the index stays put and that entry is shown again.
		if (currentViewIndex < callStack.size() - 1)
			currentViewIndex++;
		enableBackButton(currentViewIndex > 0);
		enableForwardButton(currentViewIndex < callStack.size() - 1);
		CallStackItem item = (CallStackItem) callStack.get(currentViewIndex);
		showView(item);
		// Here the guard is set only after showView, so it covers the two fired events but not the
		// showing of the view.
		ignoreChange = true;
		fireProperty("forceChangePegsusView", new Long(-1), item.trayName);
		fireProperty("backForwardChanged", new Long(version), FORWARD_BUTTON_TEXT);
		ignoreChange = false;
	}

	public ApplicationView showView(CallStackItem item)
	{
		// The panel is cleared first, so a null view leaves it empty while the toolbar buttons and
		// menus stay as they were.
		viewPanel.removeAll();
		ApplicationView view = getView(item);
		if (view != null)
		{
			view.beforeShown();
			viewPanel.add(view.getView());
			viewPanel.validate();
			customButtons.removeAll();
			buttonList.clear();
			addToolBarButtons(view);
			addMenuItems(view);
			toolBar.validate();
			toolBar.repaint();
		}
		return view;
	}

	public ApplicationView getView(CallStackItem item)
	{
		// Default returns null, so showView on this class alone only empties the view panel.
		return null;
	}

	public void addMenuItems(ApplicationView view)
	{
		// Removes the previous view's menus before inserting the new ones.
		if (customMenus != null)
			for (int i = 0; i < customMenus.length; i++)
				menu.remove(customMenus[i]);
		JMenu[] menus = view.getMenuItems();
		if (menus != null)
		{
			// Every new menu goes in at the same index, so later entries land before earlier ones.
			// Example: bar [a,b,c] and menus [n0,n1] give [a,b,n1,n0,c]. On an empty bar the index
			// is -1, which Container.add treats as append.
			int count = menu.getComponentCount();
			for (int i = 0; i < menus.length; i++)
				menu.add(menus[i], count - 1);
		}
		// Stored even when null, so the next call skips removal.
		customMenus = menus;
		menu.validate();
	}

	public void addToolBarButtons(ApplicationView view)
	{
		GridBagConstraints gridBagConstraints = null;
		JButton[] buttons = view.getToolbarButtons();
		// The separator before custom buttons is only ever made visible here, and only when the
		// view supplies at least one entry.
		if (buttons != null && buttons.length > 0)
			if (customSeparator != null)
				customSeparator.setVisible(true);
		for (int i = 0; buttons != null && i < buttons.length; i++)
		{
			gridBagConstraints = new GridBagConstraints();
			Component comp = null;

			// a null entry stands for a separator between button groups
			if (buttons[i] != null)
			{
				comp = buttons[i];
				// Buttons get 2-pixel insets on all sides; separators get 5 pixels left and right
				// and stretch vertically.
				gridBagConstraints.insets = new java.awt.Insets(2, 2, 2, 2);
			} else
			{
				JSeparator separator = new JSeparator(SwingConstants.VERTICAL);
				comp = separator;
				gridBagConstraints.fill = GridBagConstraints.VERTICAL;
				gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
			}
			customButtons.add(comp, gridBagConstraints);
			buttonList.add(comp);
		}
	}

	/**
	 * Create the toolbar.
	 */
	public JPanel createToolBar()
	{
		// One constraints object is reused; GridBagLayout copies constraints on add, so later
		// changes affect only components added afterwards.
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		toolBar = new JPanel(new GridBagLayout());
		toolBar.setBorder(new CollationBorder()
		{
			public Insets getBorderInsets(Component c)
			{
				return new Insets(7, 7, 7, 7);
			}
		});
		toolBar.setBackground(new Color(243, 243, 241));

		backButton = new BasicButton("btn_pegasus_back");
		// Back and forward start disabled and are enabled by the history methods.
		backButton.setEnabled(false);
		backButton.setToolTipText(GuiNewclientLocalizedMessages.getUIString("tip_back_alt_left"));
		gridBagConstraints.insets = new java.awt.Insets(2, 2, 2, 2);
		toolBar.add(backButton, gridBagConstraints);
		backButton.addActionListener(this);

		forwardButton = new BasicButton("btn_pegasus_forward");
		forwardButton.setEnabled(false);
		toolBar.add(forwardButton, gridBagConstraints);
		forwardButton.setToolTipText(GuiNewclientLocalizedMessages.getUIString("tip_forward_alt_right"));
		forwardButton.addActionListener(this);

		JSeparator separator = new JSeparator(SwingConstants.VERTICAL);
		gridBagConstraints.fill = GridBagConstraints.VERTICAL;
		gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
		toolBar.add(separator, gridBagConstraints);

		gridBagConstraints.insets = new java.awt.Insets(2, 2, 2, 2);

		gridBagConstraints.fill = GridBagConstraints.NONE;
		refreshButton = new BasicButton("btn_refresh");
		refreshButton.setToolTipText(GuiNewclientLocalizedMessages.getUIString("tip_reload_discovery_ctrl_r"));
		refreshButton.addActionListener(this);

		gridBagConstraints.insets = new java.awt.Insets(2, 2, 2, 2);
		gridBagConstraints.fill = GridBagConstraints.NONE;
		treeButton = new BasicButton("btn_tree");
		toolBar.add(treeButton, gridBagConstraints);
		treeButton.setToolTipText(GuiNewclientLocalizedMessages.getUIString("tip_show_hide_side_bar"));
		treeButton.setSelected(true);
		treeButton.addActionListener(this);
		Icons.getInstance().updateAndCacheRemoteTreeIcons();

		// An empty label with weightx 1 takes all spare toolbar width.
		JLabel label = new JLabel();

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.weightx = 1;
		toolBar.add(label, gridBagConstraints);

		buttonList = new ArrayList();

		// The filler label is the first entry of buttonList, though showView clears the list on
		// the first view shown.
		buttonList.add(label);

		return toolBar;
	}

	public void addAppSpecificButtons()
	{}

	/**
	 * Notify listeners that the trees of this version were reloaded.
	 */
	public void reload()
	{
		// Any exception thrown by a listener is logged and not passed to the caller.
		try
		{
			PropertyChangeHandler.getSharedInstance().firePropertyChange("treesReloaded", new Long(version), "");
		} catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Create the main view.
	 */
	public JPanel createMainView()
	{
		mainPanel = new JPanel(new BorderLayout());
		// The splash update runs only when a splash window exists.
		if (GuiMain.splash != null)
			GuiMain.splash.updateWindow(42, GuiNewclientLocalizedMessages.getString("ApplicationMainView.I.16"));
		// Navigation and view panels must exist before createLayout1 puts them into the splitter.
		navigationPanel = createNavigationView();
		if (GuiMain.splash != null)
			GuiMain.splash.updateWindow(44, GuiNewclientLocalizedMessages.getString("ApplicationMainView.I.17"));
		createViewPanel();
		String pref;
		boolean showSideBar = true;
		pref = GuiMain.getUserPreference("show sideBar" + getUserPrefExtension());

		if (pref != null && pref.length() > 0)
		{
			// The Boolean constructor yields true only for "true" in any letter case; any other
			// stored text hides the sidebar.
			showSideBar = new Boolean(pref).booleanValue();
			treeButton.setSelected(showSideBar);
		}
		String value = null;
		createLayout1();
		// Applies a stored divider location, if any, before the hidden-sidebar check reads it.
		getMainSplitterSize();

		if (!showSideBar)
		{
			// Example: a stored location of 250 is kept as the width to restore; with none stored
			// the location is not positive, so treeWidth (300) is kept. The divider then collapses
			// to position 0 and size 0.
			dividerLocation = splitter.getDividerLocation() > 0 ? splitter.getDividerLocation() : treeWidth;
			splitter.setDividerLocation(0);
			splitter.setDividerSize(0);
		}
		return mainPanel;
	}

	public String getUserPrefExtension()
	{
		return "";
	}

	public void postVisible()
	{
		// Runs DividerLocation later on the event dispatch thread, after the events already
		// queued.
		SwingUtilities.invokeLater(new DividerLocation(splitters, values));
	}

	public void getMainSplitterSize()
	{
		String loc = GuiMain.getUserPreference("hierarchy height" + getUserPrefExtension());
		if (loc != null)
			splitter.setDividerLocation(Integer.valueOf(loc).intValue());

	}

	public void setMainSplitterSize()
	{
		GuiMain.setUserPreference("hierarchy height" + getUserPrefExtension(), Integer.valueOf(splitter.getDividerLocation()).toString());
	}

	public void save()
	{
		// Every preference key ends with getUserPrefExtension(), so instances with different
		// extensions keep separate settings.
		setMainSplitterSize();

		GuiMain.setUserPreference("application layout mode" + getUserPrefExtension(), Integer.valueOf(currentLayoutMode).toString());
		GuiMain.setUserPreference("show inventory tree" + getUserPrefExtension(), new Boolean(treeShown).toString());
		// The navigation tree divider is saved only when the tree is shown and its splitter
		// exists; detailsSplitter and detailsButton are saved only when non-null.
		if (treeShown && navTreeSplitter != null)
			GuiMain.setUserPreference("navigation tree splitter location"
					+ getUserPrefExtension(), Integer.valueOf(navTreeSplitter.getDividerLocation()).toString());
		if (detailsSplitter != null)
			GuiMain.setUserPreference("details splitter location"
					+ getUserPrefExtension(), Integer.valueOf(detailsSplitter.getDividerLocation()).toString());
		if (treeButton != null)
			GuiMain.setUserPreference("show sideBar" + getUserPrefExtension(), new Boolean(treeButton.isSelected()).toString());
		if (detailsButton != null)
			GuiMain.setUserPreference("show details panel"
					+ getUserPrefExtension(), new Boolean(detailsButton.isSelected()).toString());
	}

	public static JSplitPane createSplitter(int location)
	{
		// location is used as the JSplitPane orientation, such as HORIZONTAL_SPLIT; the divider
		// styling casts the UI to BasicSplitPaneUI.
		JSplitPane splitter = new JSplitPane(location);
		((BasicSplitPaneUI) splitter.getUI()).getDivider().setBackground(Constants.DEFAULT_GRAY_BACKGROUND);
		((BasicSplitPaneUI) splitter.getUI()).getDivider().setBorder(new CollationBorder());
		splitter.setBorder(null);
		splitter.setBackground(Constants.DEFAULT_GRAY_BACKGROUND);
		return splitter;
	}

	public void createLayout1()
	{
		// splitter aliases navigationSplitter, and expandTree and the divider preference methods
		// act on that alias.
		splitter = navigationSplitter = createSplitter(JSplitPane.HORIZONTAL_SPLIT);
		navigationSplitter.setBorder(null);
		mainPanel.add(navigationSplitter, BorderLayout.CENTER);
		navigationSplitter.setLeftComponent(navigationPanel);
		navigationSplitter.setRightComponent(viewPanel);
		currentLayoutMode = LAYOUT_MODE_1;
	}

	public JPanel createNavigationView()
	{
		JPanel panel = new JPanel();
		return panel;
	}

	public JPanel createViewPanel()
	{
		viewPanel = new JPanel(new BorderLayout());
		return viewPanel;
	}

	public String getAppIcon()
	{
		return null;
	}


	public JMenuBar createMenu(Frame frame)
	{
		menu = new JMenuBar();
		return menu;
	}


	public JPanel createStatusBar()
	{
		return new JPanel();
	}


	/**
	 * Animates the sidebar divider between 0 and dividerLocation as a fraction of the splitter
	 * width. Example: dividerLocation 300 and width 1200 run 0 to 0.25 when showing, and 0.25 to 0
	 * when hiding. The double cast keeps the fraction from being cut to 0 by integer division.
	 */
	public void expandTree(boolean state)
	{
		AnimateShowHide animate;
		if (state)
		{
			splitter.getLeftComponent().setVisible(true);
			animate = new AnimateShowHide(splitter.getLeftComponent(), splitter, this);
			animate.go(0, ((double) dividerLocation / splitter.getWidth()), false, false);
			// Showing restores a 5-pixel divider, which createMainView sets to 0 when the sidebar
			// starts hidden.
			splitter.setDividerSize(5);
			splitter.getLeftComponent().setVisible(true);
		}
		else
		{
			// The current divider is saved before hiding so the next show can return to the same
			// width; a sidebar hidden at startup shows at its stored or default width.
			dividerLocation = splitter.getDividerLocation();
			animate = new AnimateShowHide(splitter.getLeftComponent(), splitter, this);
			animate.go(((double) dividerLocation / splitter.getWidth()), 0, true, true);
		}
	}

	public void actionPerformed(ActionEvent e)
	{
		// The tree button does not toggle the sidebar itself; it fires show when the button is not
		// selected and hide when it is, tagged with this version, and propertyChange then animates
		// and sets the selection.
		if (e.getSource() == backButton)
			goToPrevious();
		else if (e.getSource() == forwardButton)
			goToNext();
		else if (e.getSource() == treeButton)
			if (!treeButton.isSelected())
				fireProperty("showSidebarProperty", new Long(version), "");
			else
				fireProperty("hideSidebarProperty", new Long(version), "");
		else if (e.getSource() == refreshButton)
			refreshDiscovery();
	}


	public void refreshDiscovery()
	{}

	public boolean isValidPropertyRequest(PropertyChangeEvent evt)
	{
		// Example: with version 7, an old value of Long 7 passes, while Integer 7, null or Long 8
		// are ignored.
		return evt.getOldValue() instanceof Long && ((Long) evt.getOldValue()).longValue() == version;
	}

	public Object getPropertyNewValue(PropertyChangeEvent evt)
	{
		return evt.getNewValue();
	}

	public Object getPropertyOldValue(PropertyChangeEvent evt)
	{
		return evt.getOldValue();
	}

	public void propertyChange(PropertyChangeEvent evt)
	{
		// Events from another version, or without a Long old value, are dropped before the name is
		// checked.
		if (!isValidPropertyRequest(evt))
			return;
		if (evt.getPropertyName().equals("showSidebarProperty"))
		{
			expandTree(true);
			treeButton.setSelected(true);
		}
		else if (evt.getPropertyName().equals("hideSidebarProperty"))
		{
			expandTree(false);
			treeButton.setSelected(false);
		}
		else if (evt.getPropertyName().equals("reload"))
			reload();
	}
}

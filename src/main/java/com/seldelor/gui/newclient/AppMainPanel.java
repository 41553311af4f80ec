/*
 * Builds the console's main window body: a horizontal split pane with a navigation panel (side bar
 * above a slider view) on the left and a view panel on the right. It also keeps a back/forward
 * history of the views shown. Navigation mostly arrives as events from the shared
 * PropertyChangeHandler; propertyChange filters them by this panel's version and turns each into
 * new content in viewPanel plus a history entry pushed through addStackItem. goToPrevious and
 * goToNext move an index over that history and redisplay it through showView, which sets
 * ignoreChange so the redisplay pushes nothing. User preferences supply the initial divider
 * position, side bar state and start view, and save writes them back.
 */
package com.seldelor.gui.newclient;

import com.seldelor.gui.client.ApplicationControl;
import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.newclient.discovery.DiscoverySlider;
import com.seldelor.gui.newclient.navigation.BasicSlider;
import com.seldelor.gui.newclient.navigation.DrawerButton;
import com.seldelor.gui.newclient.navigation.Slider;
import com.seldelor.gui.newclient.navigation.SliderButton;
import com.seldelor.gui.newclient.navigation.SliderView;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * This class is the main panel for the console application. It contains a
 * split pane with the navigator panel on the left and a viewer panel on the
 * right. The viewer panel contains the information about a component which the
 * user selects from the navigator.
 * 
 */
public class AppMainPanel extends JPanel implements ChangeListener,
		PropertyChangeListener, ApplicationControl {
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n"
			+ "5724-N55\n"
			+ "(C)Copyright Example Corporation 2006, 2007, 2012, 2013.\n"
			+ "All Rights Reserved.\nUS Government Users Restricted Rights"
			+ " - Use, duplication \nor disclosure restricted by GSA ADP"
			+ " Schedule Contract with Example Corp.\n\n";

	private static Logger logger = LogFactory
			.getSimpleLogger(AppMainPanel.class.getSimpleName());

	protected JTabbedPane tabs;

	/**
	 * Identifies this panel's window. It is used to find the frame through GuiMain.findFrame and
	 * to drop shared property events whose old value is a Long for another version.
	 */
	protected long version;

	/**
	 * Each entry is cast to AppView and saved by save.
	 */
	protected ArrayList appViews = new ArrayList();

	protected SliderView sliderView;

	private DiscoverySlider discoverySlider;

	protected JSplitPane splitter;

	protected SideBar sideBar;

	/**
	 * Divider location and size, saved when the side bar collapses the navigator and restored when
	 * it reopens.
	 */
	protected int splitterLocation;

	protected int splitterWidth;

	protected boolean isNewVersion;

	protected JPanel navPanel;

	protected SideBarMouseListener sideBarMouseListener;


	/**
	 * Set while the changeView branch of propertyChange rebuilds the view panel, so a changeView
	 * event raised during that work is dropped.
	 */
	protected boolean igonoreViewChange;

	/**
	 * When true, the next showSideBar event is ignored; propertyChange clears the flag after every
	 * showSideBar event.
	 */
	protected boolean ignoreSideBarAction;

	/**
	 * History of CallStackItem entries; currentViewIndex points at the shown entry and is -1 only
	 * before the first push.
	 */
	protected ArrayList callStack = new ArrayList();

	protected int currentViewIndex = -1;

	/**
	 * Re-entrancy guard: while it is set, addStackItem returns null without pushing.
	 */
	protected boolean ignoreChange;

	/**
	 * Slider last shown through propertyChange; checkDirty saves it.
	 */
	protected Slider currentSlider;

	public JPanel viewPanel;


	public AppMainPanel(long version) {
		this.version = version;
		isNewVersion = true;

		// The side bar must exist before createNewViews, which adds it to navPanel and builds its
		// mouse listener.
		sideBar = new SideBar(this, this.version);

		createNewViews();

		// Seeds the history with one entry at index 0, so the navigation methods always find an
		// entry.
		addStackItem("Discovery", "Overview");
	}

	public CallStackItem addStackItem(String trayName, String viewName) {
		if (ignoreChange) {
			return null;
		}
		ignoreChange = true;

		CallStackItem ci = new CallStackItem(trayName, viewName);
		CallStackItem top = null;
		// top is read only when the stack is non-empty, which is also when currentViewIndex is a
		// valid index.
		if (callStack.size() > 0) {
			top = (CallStackItem) callStack.get(currentViewIndex);
		}
		// A push equal to the current entry is skipped, so repeated selection of the same view leaves
		// one entry. Entries past currentViewIndex are cut off and the new item is appended
		// after the current one.
		if (callStack.size() == 0 || (!top.equals(ci))) {
			// Example: stack [A, B, C] with index 1 after going back once. Pushing D removes C and
			// appends D, giving [A, B, D] with index 2, so forward is disabled.
			while (callStack.size() > currentViewIndex + 1) {
				callStack.remove(callStack.size() - 1);
			}
			callStack.add(ci);
			currentViewIndex = callStack.size() - 1;
			sideBar.enableNextButton(false);
			// Previous is enabled only once at least two entries exist.
			if (callStack.size() > 1)
				sideBar.enablePreviousButton(true);
		}

		ignoreChange = false;

		return ci;
	}

	private void showView(CallStackItem item) {
		// Set so the selection events raised by setSelected and setSelectedButton do not push onto
		// the history being navigated.
		ignoreChange = true;

		viewPanel.removeAll();

		// The old tray's button is deselected before the item's tray is selected by name.
		sliderView.getCurrentSliderButton().setSelected(false);

		sliderView.setSelected(item.trayName);

		Slider newSlider = sliderView.getCurrentSlider();
		JComponent comp = newSlider.getDisplayView(item.viewName);

		// A null view leaves the panel empty.
		if (comp != null) {
			viewPanel.add(comp, BorderLayout.CENTER);
		}
		GuiMain.findFrame(version).validate();
		newSlider.setSelectedButton(item.viewName);

		viewPanel.repaint();
		ignoreChange = false;
	}

	/**
	 * Returns the entry at currentViewIndex, which is the one currently shown, not the one after
	 * it.
	 */
	public CallStackItem getNextStackItem() {
		return (CallStackItem) callStack.get(currentViewIndex);
	}

	public void goToPrevious() {
		// At the first entry the index stays 0 and the same entry is shown again.
		if (currentViewIndex != 0) {
			currentViewIndex = currentViewIndex - 1;
		}

		// Both buttons are recomputed from the new index.
		sideBar.enablePreviousButton(currentViewIndex > 0);
		sideBar.enableNextButton(currentViewIndex < (callStack.size() - 1));

		CallStackItem item = (CallStackItem) callStack.get(currentViewIndex);
		showView(item);
	}

	public void goToNext() {

		// At the last entry the index stays put and that entry is redisplayed.
		if (currentViewIndex < (callStack.size() - 1)) {
			currentViewIndex = currentViewIndex + 1;
		}

		sideBar.enablePreviousButton(currentViewIndex > 0);
		sideBar.enableNextButton(currentViewIndex < (callStack.size() - 1));

		CallStackItem item = (CallStackItem) callStack.get(currentViewIndex);
		showView(item);
	}

	public void setIgnoreSideBarAction(boolean state) {
		ignoreSideBarAction = state;
	}

	public void setSideBarState(boolean show, int width) {
		// The side bar's parent is navPanel, where createNewViews put it.
		JPanel p = (JPanel) sideBar.getParent();
		// false restores the saved divider and the side bar above the slider view; true collapses
		// the divider to the given width and leaves only the side bar.
		if (!show) {

			splitter.setDividerLocation(splitterLocation);
			splitter.setDividerSize(splitterWidth);

			navPanel.removeMouseListener(sideBarMouseListener);
			p.removeAll();

			p.add(sideBar, BorderLayout.NORTH);
			p.add(sliderView, BorderLayout.CENTER);

		} else {
			// Size and location are saved before being overwritten so the false branch can restore
			// them.
			splitterWidth = splitter.getDividerSize();
			splitter.setDividerSize(0);

			splitterLocation = splitter.getDividerLocation();
			splitter.setDividerLocation(width);
			p.removeAll();
			p.add(sideBar, BorderLayout.CENTER);

			// The mouse listener on navPanel is active only while the navigator is collapsed.
			navPanel.addMouseListener(sideBarMouseListener);
		}
		p.validate();
	}

	/**
	 * Method to return a reference to the Discovery view.
	 */
	public DiscoverySlider getDiscoverySlider() {
		return discoverySlider;

	}

	private void createNewViews() {
		this.setLayout(new BorderLayout());
		splitter = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		splitter.setBorder(null);

		viewPanel = new JPanel(new BorderLayout());
		splitter.setRightComponent(viewPanel);

		this.add(splitter, BorderLayout.CENTER);

		navPanel = new JPanel(new BorderLayout());

		sliderView = new SliderView(this.version);
		navPanel.add(sliderView, BorderLayout.CENTER);
		splitter.setLeftComponent(navPanel);
		// Defaults to 150 pixels unless the hierarchy height preference is set; a non-numeric
		// preference throws NumberFormatException.
		splitter.setDividerLocation(150);
		String value = GuiMain.getUserPreference("hierarchy height");
		if (value != null) {
			splitter.setDividerLocation(Integer.valueOf(value).intValue());
		}

		discoverySlider = new DiscoverySlider(this.version);
		sliderView.addSlider(discoverySlider);

		// The first slider added becomes current; its button is marked selected and the view for
		// its first discovery label is shown.
		sliderView.getCurrentSliderButton().setSelected(true);

		Slider slider = sliderView.getCurrentSlider();
		JComponent comp = slider
				.getDisplayView(DiscoverySlider.discoveryLabels[0]);
		viewPanel.add(comp, BorderLayout.CENTER);

		navPanel.add(sideBar, BorderLayout.NORTH);

		sideBarMouseListener = new SideBarMouseListener(sideBar, version);

		// Registers for shared events, which feed propertyChange.
		PropertyChangeHandler.getSharedInstance().addPropertyChangeListener(
				this);

		String pref = GuiMain.getUserPreference("show sideBar");
		if (pref != null && pref.length() > 0) {
			// Boolean parsing yields true only for "true", ignoring case, so any other non-empty
			// value calls showSideBar, which flips the side bar's current state.
			if (!new Boolean(pref).booleanValue()) {
				showSideBar(new Boolean(pref).booleanValue());
			}

		}
	}

	public void setStartView() {
		String pref = GuiMain.getUserPreference("lastViewShown");
		String view = "showDiscoveryView", subView = "Overview";
		if (pref != null && pref.length() > 0) {
			StringTokenizer token = new StringTokenizer(pref, ",");
			int t = 0;
			// Example: "showDiscoveryView,Overview" gives view and subView; any further token
			// overwrites subView, so the last one wins. An empty preference keeps the defaults.
			while (token.hasMoreElements()) {
				if (t == 0)
					view = (String) token.nextElement();
				else
					subView = (String) token.nextElement();
				++t;
			}
		}

		// The version goes in as the old value, so only panels with the same version act on the
		// event.
		PropertyChangeHandler.getSharedInstance().firePropertyChange(view,
				Long.valueOf(version), subView);
	}

	public void save() {
		for (int i = 0; i < appViews.size(); i++) {
			AppView comp = (AppView) appViews.get(i);
			comp.save();
		}
		GuiMain.setUserPreference("hierarchy height",
				Integer.valueOf(splitter.getDividerLocation()).toString());

		ArrayList sliders = sliderView.getSliders();
		for (int i = 0; i < sliders.size(); i++) {
			Slider comp = (Slider) sliders.get(i);
			comp.save();
		}

		// view stays empty unless the current slider is a DiscoverySlider; the pair is stored
		// comma-joined, which is the form setStartView splits.
		String view = "", subView = "";

		BasicSlider slid = (BasicSlider) sliderView.getCurrentSlider();
		if (slid instanceof DiscoverySlider)
			view = "showDiscoveryView";

		subView = slid.getCurrentSelectedViewName();

		GuiMain.setUserPreference("lastViewShown", view + "," + subView);

	}

	public static void main(String[] args) {
		try {
			// If the look and feel fails, the error is logged and the default look stays.
			UIManager
					.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
		} catch (Exception exc) {
			logger.error(exc.toString(), exc);
		}

		JFrame f = new JFrame("test");
		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});

		// Standalone harness using version 0.
		AppMainPanel edit = new AppMainPanel(0);
		f.setSize(500, 500);
		f.getContentPane().add(edit);

		f.setVisible(true);
	}

	public void stateChanged(ChangeEvent e) {
		tabs.getSelectedIndex();

		Component comp = tabs.getSelectedComponent();
		// Only BaseTopicView tabs are refreshed, by re-applying their current navigator selection.
		if (comp instanceof BaseTopicView) {
			BaseTopicView panel = (BaseTopicView) tabs.getSelectedComponent();
			panel.setSelection(panel.getCurrentNavigatorSelection());
		}

	}

	public void showSideBar(boolean show) {
		// Flips the side bar's current show state.
		sideBar.setShowState(!sideBar.getShowState());
	}
/**
 * This method is registered as a property change handler and when events are created the changes
 * are reflected here.
 */
	public void propertyChange(PropertyChangeEvent evt) {

		String newValue = "";
		// Events carrying another panel's version as a Long old value are ignored.
		if (evt.getOldValue() instanceof Long
				&& ((Long) evt.getOldValue()).longValue() != version) {
			return;
		}
		// Example: "Custom Views7" has index 0, and substring(12) skips the 12 characters of
		// "Custom Views", leaving "7". The event is handled only if that equals version, and a
		// non-numeric suffix throws NumberFormatException.
		if (evt.getNewValue() instanceof String
				&& ((String) evt.getNewValue()).indexOf("Custom Views") != -1) {
			int index = ((String) evt.getNewValue()).indexOf("Custom Views");
			String theVersion = ((String) evt.getNewValue())
					.substring(index + 12);
			if (new Long(theVersion).longValue() != version) {
				return;
			}
			newValue = "Custom Views";
		} else if (evt.getNewValue() instanceof String) {
			newValue = (String) evt.getNewValue();
		}
		// Dispatches on the property name; other names fall through and do nothing.
		if (evt.getPropertyName().equals("changeView")) {
			if (igonoreViewChange) {
				return;
			}
			// A wait cursor is shown while the view is built and cleared at the end.
			GuiMain.findFrame(version).setCursor(new Cursor(Cursor.WAIT_CURSOR));
			igonoreViewChange = true;
			viewPanel.removeAll();
			Slider newSlider = sliderView.getCurrentSlider();
			SliderButton titleButton = newSlider.getButton();

			JComponent comp = newSlider.getDisplayView(newValue);
			// The history entry is named after the current slider's button title.
			addStackItem(titleButton.getTitle(), newValue);

			newSlider.beforeShown(newValue);
			if (comp != null) {
				viewPanel.add(comp, BorderLayout.CENTER);
				GuiMain.findFrame(version).validate();
				viewPanel.repaint();
			}
			igonoreViewChange = false;
			currentSlider = newSlider;
			GuiMain.findFrame(version).setCursor(null);
		} else if (evt.getPropertyName().equals("sliderButtonSelected")) {
			GuiMain.findFrame(version).setCursor(new Cursor(Cursor.WAIT_CURSOR));
			SliderButton sb = (SliderButton) evt.getNewValue();
			// Selecting a DrawerButton changes neither the view nor the history.
			if (!(sb instanceof DrawerButton)) {
				BasicSlider slider = (BasicSlider) sliderView.getCurrentSlider();
				slider.updateCurrentSelectedView();
				addStackItem(slider.getTitle(), slider.getCurrentSelectedViewName());
				currentSlider = slider;
			}
			GuiMain.findFrame(version).setCursor(null);

		} else 
			if (evt.getPropertyName().equals("showSideBar")) {
			if (!ignoreSideBarAction) {
				showSideBar(new Boolean(newValue).booleanValue());
			}
			ignoreSideBarAction = false;
		} else if (evt.getPropertyName().equals("showDiscoveryView")) {

			// Topology items are disabled before switching to the discovery tray.
			PropertyChangeHandler.getSharedInstance().firePropertyChange(
					"enableTopologyItems", Long.valueOf(version), "false");
			
			viewPanel.removeAll();
			sliderView.getCurrentSliderButton().setSelected(false);
			sliderView.setSelected("Discovery");
			Slider newSlider = sliderView.getCurrentSlider();
			JComponent comp = newSlider.getDisplayView(newValue);

			viewPanel.add(comp, BorderLayout.CENTER);
			GuiMain.findFrame(version).validate();
			newSlider.setSelectedButton(newValue);
			viewPanel.repaint();
			addStackItem("Discovery", newValue);
			currentSlider = newSlider;

		} else if (evt.getPropertyName().equals("showStateManagementPanel")) {
			PropertyChangeHandler.getSharedInstance().firePropertyChange(
					"enableTopologyItems", Long.valueOf(version), "false");
			
			viewPanel.removeAll();
			sliderView.setSelected("Status Management");
			Slider newSlider = sliderView.getCurrentSlider();

			// The view is looked up from the raw new value, while the history records newValue.
			JComponent comp = newSlider.getDisplayView((String) evt
					.getNewValue());

			viewPanel.add(comp, BorderLayout.CENTER);
			GuiMain.findFrame(version).validate();
			newSlider.setSelectedButton((String) evt.getNewValue());
			viewPanel.repaint();
			addStackItem("Status Management", newValue);
			currentSlider = newSlider;
		}

	}
/**
 * This method is called to make sure the before we navigaite off a slider or sliderButton
 * that any changes are saved.
 */
	protected void checkDirty() {
		// Does nothing until propertyChange has shown a slider.
		if (currentSlider != null) {
			currentSlider.save();
		}
	}
/**
 * Replaces the content of the view panel with the given component.
 */
	public void setViewPanel(JComponent comp, long version) {
		// Uses the version argument rather than the field for the event and the frame lookup.
		PropertyChangeHandler.getSharedInstance().firePropertyChange(
				"enableTopologyItems", Long.valueOf(version), "false");
		
		viewPanel.removeAll();
		viewPanel.add(comp, BorderLayout.CENTER);
		GuiMain.findFrame(version).validate();
		viewPanel.repaint();
	}

	public Slider getCurrentSlider() {
		return sliderView.getCurrentSlider();
	}

	public void controlPanelMenuItemActionPerformed(ActionEvent e) {
		// Routes through the shared event so the showDiscoveryView branch of propertyChange does
		// the work, with the first discovery label.
		PropertyChangeHandler.getSharedInstance().firePropertyChange(
				"showDiscoveryView", Long.valueOf(version),
				DiscoverySlider.discoveryLabels[0]);
	}

	public int getTreePanelSplitLocation() {
		return splitter.getDividerLocation();
	}

	/**
	 * These ApplicationControl members report no discover dialog and no discovered items, and
	 * ignore their calls.
	 */
	@Override
	public boolean isDiscoverDialogNull() {
		return false;
	}

	@Override
	public void setDiscoverNewButton(boolean b) {

	}

	@Override
	public void postCreate() {

	}

	@Override
	public boolean hasDiscoveredItems() {
		return false;
	}
}

/*
 * Hosts a list navigator and a map from navigation labels to view panels, so callers can fetch the
 * panel for the navigator's current selection. The navigator is built lazily by
 * getNavigationProvider and reused by the selection, reload and save methods, which treat a null
 * navigator as nothing selected. Views that are BaseDiscoveryViewController instances are told
 * when shown and, if dirty when the selection moves away, the user is asked whether to save them.
 */
package com.seldelor.gui.newclient.navigation;

import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.client.util.GuiUtil;
import com.seldelor.gui.newclient.BaseDiscoveryViewController;
import com.seldelor.gui.newclient.ListNavigationProvider;
import com.seldelor.gui.newclient.NavigationProvider;
import com.seldelor.gui.newclient.framework.PegasusDragData;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;

import java.awt.BorderLayout;
import java.util.HashMap;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class BasicSlider extends JPanel implements Slider, DropTargetHandler {

	String title;
	protected HashMap viewMap = new HashMap();
	/**
	 * Passed to the navigation provider and used by save to find the parent frame for its confirm
	 * dialog.
	 */
	protected long version;
	/**
	 * Null until getNavigationProvider first runs; reload sets it back to null so a new provider
	 * is built.
	 */
	protected ListNavigationProvider navigator;
	protected SliderButton sliderButton;
	protected Object clientData;
	protected JScrollPane pane;
	protected JComponent navigationComponent;

	public BasicSlider(String title, long version) {
		this(title, version, null);
	}

	/**
	 * Builds the navigator while still in the constructor, so subclass overrides of
	 * wantsScrollPane and getNavigationLabels run before the subclass's own fields are set and
	 * must not rely on them.
	 */
	public BasicSlider(String title, long version, Object data) {
		super();
		this.title = title;
		this.version = version;
		clientData = data;
		setLayout(new BorderLayout());
		if (wantsScrollPane()) {
			pane = new JScrollPane(navigationComponent = getNavigator());
			pane.setBorder(null);
			add(pane, BorderLayout.CENTER);
		} else {
			add(getNavigator(), BorderLayout.CENTER);
		}
		getViews();

	}

	/**
	 * Dropping the navigator makes getNavigator build a fresh provider from the current labels,
	 * which then replaces the scroll pane's viewport content; this needs the scroll-pane layout,
	 * since pane is set only when wantsScrollPane returned true.
	 */
	public void reload()
	{
		navigator = null;
		pane.setViewportView(getNavigator());
		validate();
	}

	public void beforeShown(String viewName) {
		if ((viewMap.get(viewName) instanceof BaseDiscoveryViewController)) {
			BaseDiscoveryViewController view = (BaseDiscoveryViewController) viewMap.get(viewName);
			if (view != null) {
				view.viewShown();
			}
		}
	}

	public void afterShown(String viewName) {
	}

	public boolean wantsScrollPane() {
		return true;
	}

	public JComponent getNavigator() {
		String[] labels = getNavigationLabels();
		// The label array serves as both arguments; by default it holds the single entry "empty".
		getNavigationProvider().setActions(labels, labels, title);
		return getNavigationProvider().getNavigator();
	}

	/**
	 * A repeated label replaces the earlier panel in the map and adds a further action to the
	 * navigator.
	 */
	public void addView(String label, String property, JPanel panel) {
		viewMap.put(label, panel);
		getNavigationProvider().addAction(label, property, title);


	}

	public HashMap getViews() {
		return viewMap;
	}

	public String getTitle() {
		return title;
	}

	public String[] getNavigationLabels() {
		String[] items = new String[1];
		items[0] = "empty";
		return items;
	}

	public NavigationProvider getNavigationProvider() {
		if (navigator == null) {
			navigator = new ListNavigationProvider(version, this);
		}
		return navigator;
	}

	public SliderButton getButton() {
		if (sliderButton == null) {
			sliderButton = new TabButton(title);
		}
		return sliderButton;
	}

	public JComponent getView() {
		return this;
	}

	public JComponent getDisplayView(String viewName) {
		return (JComponent) viewMap.get(viewName);
	}

	public JComponent getCurrentSelectedView() {
		if (navigator != null) {
			String sel = navigator.getCurrentSelection();
			return (JComponent) viewMap.get(sel);
		}

		return null;
	}

	public String getCurrentSelectedViewName() {
		if (navigator != null) {
			return navigator.getCurrentSelection();
		}

		return null;
	}

	public void updateCurrentSelectedView() {
		if (navigator != null) {
			String sel = navigator.getCurrentSelection();
			if (viewMap.get(sel) instanceof BaseDiscoveryViewController) {
				((BaseDiscoveryViewController) viewMap.get(sel)).viewShown();
			}

		}

	}

	public void setSelectedButton(String title) {

		navigator.setSelectedValue(title, true);
	}

	/**
	 * Looks at the previous selection, the view being left, and prompts only for a dirty
	 * controller; a result of 0 is the YES choice of the YES_NO dialog.
	 */
	public void save() {
		if (navigator != null) {
			String sel = navigator.getPreviousSelection();
			if ((viewMap.get(sel) instanceof BaseDiscoveryViewController) && ((BaseDiscoveryViewController) viewMap.get(sel)).isDirty()) {
				if (GuiUtil.showConfirmDialog(GuiMain.findFrame(version), GuiNewclientLocalizedMessages.getUIString("save_changes"), GuiNewclientLocalizedMessages.getUIString("save_changes_title"), javax.swing.JOptionPane.YES_NO_OPTION) == 0) {
					((BaseDiscoveryViewController) viewMap.get(sel)).save();
				}
			}

		}

	}

	public void handleDrop(Object obj, PegasusDragData[] data) {

	}

	/**
	 * No drop is accepted by default; subclasses can override this together with handleDrop.
	 */
	public boolean allowsDrop(Object obj) {
		return false;
	}
}

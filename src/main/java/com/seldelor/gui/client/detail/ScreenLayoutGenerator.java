package com.seldelor.gui.client.detail;

import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.client.detail.template.ScreenContentFactory;
import com.seldelor.gui.client.detail.template.ScreenContentGenerator;
import com.seldelor.gui.client.messages.GuiClientLocalizedMessages;
import com.seldelor.gui.client.util.GuiUtil;
import com.seldelor.gui.newclient.APPUtilities;
import com.seldelor.gui.newclient.CustomTab;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.Profiler;
import com.seldelor.proxy.api.presentation.common.DetailPanelModel;
import com.seldelor.proxy.api.presentation.common.DetailPanelTab;
import com.seldelor.proxy.api.presentation.common.DetailPanelTabImpl;
import com.seldelor.proxy.api.presentation.detail.data.Tab;
import com.seldelor.visual.Constants;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTree;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * This class is given a DataSet and it turns that DataSet in a detail screen.
 * 
 */
public class ScreenLayoutGenerator {
	// Turn on logging.
	private static final Logger logger = LogFactory.getSimpleLogger("ScreenLayoutGenerator");
	/**
	 * Holds the results of the search done on a Detail screen.
	 */
	protected Map detailData = null;

	protected String layoutName = null;
	
	protected Guid id; 
	
	private DetailPanelModel detailPanelModel = null;
	
	protected long version = -1;
	
	/**
	 * Initialize the Layout generator with the default layout.
	 */
	public ScreenLayoutGenerator(DetailPanelModel detailPanelModel, String layoutName, Guid id, long version) {
		// The model and layout name are only stored here; no tabs are built until
		// convertTabToPanel is called.
		this.id = id;
		this.version = version;
		this.detailPanelModel = detailPanelModel;
		this.layoutName = layoutName;
	}

	/**
	 * Get the layout to use for determining what components to display.
	 * 
	 * @return Returns the layoutName.
	 */
	protected String getLayoutName() {
		return this.layoutName;
	}

	/**
	 * Collects the tab types of the top-level tabs of the detail panel model.
	 * 
	 * @return The list of Tab objects, one per top-level tab.
	 */
	private List getTopLevelTabs() {
		List dpmTabs = detailPanelModel.getTabs();
		int dpmTabCount = dpmTabs.size();

		List tabList = new ArrayList(dpmTabCount);

		for (int i = 0; i < dpmTabCount; i++) {
			DetailPanelTab dpt = (DetailPanelTab) dpmTabs.get(i);
			Tab dptab = dpt.getTabType();
			tabList.add(dptab);
		}

		return tabList;
	}

	/**
	 * Does the calling Component correspond to one of our custom tab components?
	 * 
	 * @param component The calling component.
	 * @return CustomTab or Null
	 */
	private CustomTab getCustomTab(Component component) {

		CustomTab tabbedPane = null;

		if (component instanceof JScrollPane) {
			JScrollPane pane = (JScrollPane) component;
			// Unwraps a scroll pane one level so the viewed component can be type-checked.
			component = pane.getViewport().getView();
		}

		// If the component is the CustomTab, then return a reference to it.
		if (component instanceof CustomTab) {
			tabbedPane = (CustomTab) component;
		}

		return tabbedPane;
	}

	/**
	 * Does the calling Component correspond to a ScreenContentGenerator? If so, set the return value to it.
	 * 
	 * @param selectedComponent The calling component.
	 * @return Returns the ScreenContentGenerator or null.
	 */
	private ScreenContentGenerator getScreenContentGenerator(Component selectedComponent) {
		ScreenContentGenerator panel = null;
		
		// If the selected component is one of our custom panels, then convert it into the correct panel
		if (selectedComponent instanceof CustomEmptyPanel) {
			DetailPanelTab tab = ((CustomEmptyPanel) selectedComponent).getDetailPanelTab();
			// A placeholder is converted with isFirst true, so a fresh component is built here but
			// not put in any tabbed pane.
			selectedComponent = convertTabToPanel(tab, true);
		}
		
		if (selectedComponent instanceof JScrollPane) {
			JScrollPane scrollPane = (JScrollPane) selectedComponent;
			selectedComponent = scrollPane.getViewport().getView();
		}
		
		if (selectedComponent instanceof ScreenContentGenerator) {
			panel = (ScreenContentGenerator) selectedComponent;
		}
	
		return panel; 
	}
	
	/**
	 * Here is where we use the table instructions and send the layout generation to the factory.
	 * 
	 * @param tab The Tab Object detailing how to handle this Tab.
	 * @param isFirst Whether this tab is the selected one and its data should be generated now.
	 * @return The component for this tab.
	 */
	protected JComponent convertTabToPanel(DetailPanelTab tab, boolean isFirst) {
		// Both lists are read with the same isFirst flag; inner tabs take precedence over tables
		// when both are present.
		List tabList = ((DetailPanelTabImpl) tab).getTabs(isFirst);
		List tabDataList = ((DetailPanelTabImpl) tab).getTables(isFirst);
		// if we have inner tabs
		if (tabList != null && !tabList.isEmpty()) {
			CustomTab tabbedPane = new CustomTab();
			// Every nested CustomTab gets its own listener, so selecting a tab at any depth
			// triggers lazy loading.
			tabbedPane.addChangeListener(new DetailChangeListener());
			
			DetailPanelTab innerTab = null;
			Iterator it = tabList.iterator();
			// Only the first inner tab is built with data; the rest become CustomEmptyPanel
			// placeholders filled on selection.
			boolean innerIsFirst = true;
			while (it.hasNext()) {
				innerTab = (DetailPanelTab) it.next();				
				tabbedPane.addTab(innerTab.getTabType().getName(), convertTabToPanel(innerTab, innerIsFirst));
				if (innerIsFirst) {
					innerIsFirst = false;	
				}				
			}
			return tabbedPane;
		}
		// We're not top-level, so let's do the data here.
		else if (tabDataList != null){
			// If this is the selected tab, then go ahead and generate the data
			if (isFirst && tabDataList.size() > 0) {
				logger.debug("TabDataList is not null");
				logger.debug("# of tables is " + tabDataList.size());
				return getTabData(isFirst, tabDataList, tab);
			}
			else {
				// Create an empty panel that has the Tab (from the tab list)
				return new CustomEmptyPanel(tab);
			}
		}
		else {
			// Neither inner tabs nor tables: fall back to the attribute tree of the object with
			// this id.
			return generateDefaultTab();
		}
	}
	
	/**
	 * Here is where we use the table instructions and send the layout generation to the factory.
	 * 
	 * @param isFirst Whether this tab is the selected one.
	 * @param tabDataList The list of Tables to be displayed.  This is actually a list of Lists.
	 * @param tab The Tab Object detailing how to handle this Tab.
	 * @return The generated component.
	 */
	protected JComponent getTabData(boolean isFirst, List tabDataList, DetailPanelTab tab) {
		ScreenContentGenerator generator = ScreenContentFactory.getGenerator(id, tabDataList, tab, version);
		JComponent data = null;
		logger.debug("Generator is " + generator);
		if (generator != null) {
			data = generator.generateTabData(isFirst);
		}
		else {
			// No generator available, fall back to the default tab
			data = generateDefaultTab();
		}
		return data;	
	}
	
	/**
	 * Show the default tab that does not pass any information to the Factory for filling.
	 * @return A JPanel.
	 */
	protected JPanel generateDefaultTab() {
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		JPanel panel = new JPanel();
		// detailData is never assigned in this class, so it must be set before the default tab is
		// built or this lookup fails on a null map.
		ModelObject mo = (ModelObject) detailData.get(id);		
		// A missing object is only logged; getTree then fails inside its try block and the panel
		// gets a null tree.
		if (mo == null) {
			logger.error(GuiClientLocalizedMessages.getFormattedString("ScreenLayoutGenerator.E.1", new Object[] {id}));
		}
		JTree tree = getTree(mo);

		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		APPUtilities.add(tree, panel, gbl, gbc);

		return panel; 
	}
	
	/**
	 * Builds a tree of the object's attributes.
	 * 
	 * @param objectToTab
	 * @return a JTree representing this object
	 */
	public static JTree getTree(ModelObject objectToTab) {

		JTree tree = null;
		try {
			// Any exception, including a null object, leaves the returned tree null after logging.
			DefaultMutableTreeNode root = new DefaultMutableTreeNode(getDisplayName(objectToTab));
			dumpAttributes(new HashSet(), objectToTab, root);
			tree = new JTree(root);
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return tree;
	}

	/**
	 * This method will generate the attributes from the ModelObject.
	 * 
	 * @param idSet
	 * @param o
	 * @param node
	 * @throws Exception
	 */
	public static void dumpAttributes(Set idSet, ModelObject o, DefaultMutableTreeNode node) throws Exception {

		Guid id = o.getGuid();
		// Guids are tracked as strings so an object reachable from several attributes, or from
		// itself, is expanded only once; this stops cycles from recursing forever.
		if (idSet.contains(String.valueOf(id))) {
			return;
		}
		idSet.add(String.valueOf(id));

		Map attributes = o.getAllAttributes(null);
		Set keySet = attributes.keySet();
		Iterator it = keySet.iterator();

		Object key = null;
		Object value = null;
		while (it.hasNext()) {
			key = it.next();
			value = attributes.get(key);
			// Null attribute values are shown as the text "null" rather than skipped.
			if (value == null) {
				value = "null";
			}

			// Nested model objects become subtrees; every other value is a single "key=value"
			// leaf.
			if (value instanceof ModelObject) {
				DefaultMutableTreeNode childNode = new DefaultMutableTreeNode(getDisplayName((ModelObject) value));
				node.add(childNode);
				dumpAttributes(idSet, (ModelObject) value, childNode);
			} else {
				DefaultMutableTreeNode property = new DefaultMutableTreeNode(key + "=" + value);
				node.add(property);
			}
		}
	}

	/**
	 * @param o
	 * @return
	 * @throws Exception
	 */
	protected static String getDisplayName(ModelObject o) throws Exception {
		return o.getDisplayName() + "(" + getClassName(o) + ")";
	}

	private static String getClassName(ModelObject mo) {
		return GuiUtil.getClassName(mo);
	}

	/** A small inner class to listen to changes to the tabbed pane and update data as necessary. */
	private class DetailChangeListener implements ChangeListener {
		public void stateChanged(ChangeEvent e) {
			// The wait cursor is set first and cleared last; an exception between them would leave
			// it showing.
			GuiMain.findFrame(version).setCursor(new Cursor(Cursor.WAIT_CURSOR));
			Profiler profiler = new Profiler(1);
			CustomTab source = (CustomTab) e.getSource();
			Component selectedComponent = getInnerComponent(source);
			// The index is read before the swap, because removing and inserting the tab changes
			// the selection.
			int currentIndex = source.getSelectedIndex();
						
			// A tab that has not been built yet is replaced by its real content.
			if (selectedComponent instanceof CustomEmptyPanel) {
				selectedComponent = swapEmptyPanelWithRealOne((CustomEmptyPanel) selectedComponent, source);
			}
			
			// Fill the panel's data if it has not been filled yet.
			ScreenContentGenerator panel = getScreenContentGenerator(selectedComponent);
			if (panel != null) {
				// generateTabData runs before init, and only once per panel, guarded by
				// hasDataBeenFilled.
				if (!panel.hasDataBeenFilled()) {
					panel.generateTabData(true);
					panel.init(true);
				}
			}
			else {
				logger.info(GuiClientLocalizedMessages.getString("ScreenLayoutGenerator.I.6"));
			}
			
			// Restores the original selection; the false argument is passed to CustomTab and its
			// effect is defined there.
			source.setSelectedIndex(currentIndex, false);

			logger.info(profiler.collectStats(GuiClientLocalizedMessages.getString("ScreenLayoutGenerator.I.7")));
			GuiMain.findFrame(version).setCursor(null);
		}
	}

	/** Placeholder for a tab whose content is built when it is first selected. */
	private class CustomEmptyPanel extends JPanel {		
		private DetailPanelTab detailPanelTab = null;
		
		public CustomEmptyPanel(DetailPanelTab detailPanelTab) {
			this.detailPanelTab = detailPanelTab;
		}
		
		public DetailPanelTab getDetailPanelTab() {
			return detailPanelTab;
		}
	}
	
	/**
	 * Descends through nested tabbed panes to the innermost selected component.
	 * 
	 * @param tabbedPane
	 * @return what we've found.
	 */
	protected Component getInnerComponent(CustomTab tabbedPane) {
		Component comp = tabbedPane.getSelectedComponent();
		// Assumes every nested JTabbedPane is a CustomTab; any other JTabbedPane would fail this
		// cast.
		if (comp instanceof JTabbedPane) {
			comp = getInnerComponent((CustomTab)comp);
		}
		
		return comp;
	}
	
	/** 
	 * Get the detail panel tabs and build it, then get the parent model and attach that Component to it.
	 * 
	 * @param empty The placeholder panel to replace.
	 * @param tabbedPane The tabbed pane to which this tab belongs.
	 * @return newly created Component
	 */
	private Component swapEmptyPanelWithRealOne(CustomEmptyPanel empty, CustomTab tabbedPane) {

		// Grab the Panel to compare with the parent model.
		DetailPanelTab tab = empty.getDetailPanelTab();

		// Next, see if this DetailPanelTab has data or is set to refresh 
		if (tab.hasData() == false) {
			// Update the DetailPanelModel tab that has the lower end of the tree
			((DetailPanelTabImpl) tab).getTabs(true);
			((DetailPanelTabImpl) tab).setHasData(true);
		}		

		JComponent tabComponent = convertTabToPanel(tab, true);
		
		JScrollPane scrollPane = new JScrollPane(tabComponent);
		scrollPane.getViewport().setBackground(Constants.GENERAL_BACKGROUND_COLOR);
		
		int currentIndex = tabbedPane.getSelectedIndex();
		String title = tab.getTabType().getName();
		logger.debug("swapEmptyPanelWithRealOne: " + title + ", currentIndex is " + currentIndex);
		// The tab is removed by title, so two sibling tabs sharing a name could remove the wrong
		// one.
		tabbedPane.removeTab(title);
		logger.debug("Removed title: " + title);
		// Reinserting at the saved index keeps the tab in place; the new content is wrapped in a
		// scroll pane with the general background color.
		tabbedPane.insertTab(title, scrollPane, currentIndex);
		logger.debug("Inserted " + title + " into index " + currentIndex);
		tabbedPane.revalidate();
		return scrollPane;
	}
	
	// A little utility to determine whether or not we're dealing with a host.
	private boolean isHost(String clazzName) {
		boolean isHost = false;
		try {
			// Class.forName failures are logged and reported as not a host.
			if (ComputerSystem.class.isAssignableFrom(Class.forName(clazzName))) { 
				isHost = true; 
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		return isHost;
	}
	
	private CustomTab tabbedPane = null;
}

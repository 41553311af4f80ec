/*
 * Builds the detail panel model for a model object from a parsed layout and fills its tabs with
 * data. getDetailPanelModel hands the layout, the data map and this object (as the
 * TabModelProvider) to a DetailPanelModelLayoutGenerator. fillTabData later fetches one tab's data
 * through DetailTableHelper and fills the tab, either through the tab's own fillIn for a CustomTab
 * or through fillTab. fillTab builds one table model per TabData and adds sub tabs, filling only
 * the first sub tab and leaving the others empty for later fillTabData calls. The version and
 * session are fixed at construction and passed to every tab, table model and custom generator
 * built here.
 */
package com.seldelor.proxy.api.presentation.detail;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.Profiler;
import com.seldelor.proxy.api.presentation.common.DetailPanelModel;
import com.seldelor.proxy.api.presentation.common.DetailPanelTab;
import com.seldelor.proxy.api.presentation.common.DetailPanelTabImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.data.Layout;
import com.seldelor.proxy.api.presentation.detail.data.Tab;
import com.seldelor.proxy.api.presentation.detail.data.TabData;
import com.seldelor.proxy.api.presentation.detail.data.TableContent;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.tab.CustomTab;
import com.seldelor.proxy.api.presentation.detail.xml.ScreenContentParser;
import com.seldelor.proxy.common.ModelObjectLite;
import com.seldelor.securitymgr.client.SessionContext;

import java.net.URLClassLoader;
import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Model for the detail panel
 */

public class DetailPanelModelGenerator implements TabModelProvider {

	private static final Logger logger = LogFactory
			.getLogger(DetailPanelModelGenerator.class);

	/**
	 * Passed to every DetailPanelTabImpl, DetailTableModelImpl and custom generator built here,
	 * and to DetailTableHelper when data is fetched.
	 */
	private long version;

	/**
	 * Handed to CustomTab.fillIn and to custom table generators through setValues.
	 */
	private SessionContext session;

	/**
	 * For internal use within this project.
	 * 
	 * @param version
	 * @param session
	 */
	public DetailPanelModelGenerator(long version, SessionContext session) {
		this.version = version;
		this.session = session;
	}

	/**
	 * Get a complete tab structure.
	 * 
	 * @param layout
	 * @param map
	 * @param id
	 * @param fetchAllTabs
	 * @param modelObject
	 * @return The populated detail panel model.
	 */
	public DetailPanelModel getDetailPanelModel(Layout layout, Map<Guid,ModelObjectLite> map,
			Guid id, boolean fetchAllTabs, ModelObject modelObject) {
		// The layout generator gets this instance as its TabModelProvider along with the version
		// and session.
		DetailPanelModelLayoutGenerator layoutGenerator = new DetailPanelModelLayoutGenerator(
				layout, map, id, fetchAllTabs, modelObject, version, session, this);
		return layoutGenerator.generate();
	}

	/**
	 * Fill data in the tab.
	 */
	public DetailPanelTab fillTabData(DetailPanelTab tab,ModelObject modelObject)
			throws RemoteException {
		logger.debug("fillTabData called: " + tab.getTabType().getName());

		Tab tabType = tab.getTabType();
		// The cast requires every tab passed in, including a CustomTab, to be a
		// DetailPanelTabImpl, otherwise a ClassCastException is thrown.
		Guid guid = ((DetailPanelTabImpl)tab).getGuid();

		logger.debug("Getting data");
		Profiler profiler = null;
		profiler = new Profiler(1);
		// Fetched with fetchAllTabs true, so fields of every nested sub tab of this tab are loaded
		// into the map; only the fillTab branch below reads the map.
		Map<Guid,ModelObjectLite> map=new DetailTableHelper().getDetailData(version, modelObject, tabType, true);
		profiler.collectStats("fillTabData:DetailTableHelper.getDetailData: " + tab.getTabType().getName());
		if (tab instanceof CustomTab) {
			CustomTab cTab = (CustomTab) tab;
			logger.debug("Calling fillIn");
			profiler = new Profiler(1);
			cTab.fillIn(this.session);
			profiler.collectStats("fillTabData:CustomTab.fillIn: " + tab.getTabType().getName());
		}
		else {
			logger.debug("Calling fillTab");
			profiler = new Profiler(1);
			// fillTab builds tables only while the tab has no data yet, so this relies on the tab
			// not having been flagged before this call.
			fillTab(tabType, map, guid, tab,true);
			profiler.collectStats("fillTabData:fillTab: " + tab.getTabType().getName());
		}
		tab.setHasData(true);
		return tab;
	}

	/**
	 * Get the tab structure.
	 * 
	 * @param tabType
	 * @param map
	 * @param id
	 * @param fillData
	 * @return
	 */
	public DetailPanelTab getTabModel(Tab tabType, Map<Guid,ModelObjectLite> map, Guid id,
			boolean fillData) {

		// The tab starts empty; when fillData is false it is returned without tables or sub tabs.
		DetailPanelTab tab = new DetailPanelTabImpl(tabType, id, version);
		
		if(fillData){
			fillTab(tabType, map, id, tab, fillData);
		}
		return tab;
	}

	/**
	 * Fill a tab structure with data (recursive).
	 * 
	 * @param xmlTab
	 * @param map
	 * @param id
	 * @param tab
	 * @param fillData
	 */
	@SuppressWarnings("unchecked")
	private void fillTab(Tab xmlTab, Map<Guid,ModelObjectLite> map,
			Guid id, DetailPanelTab tab, boolean fillData) {
		Profiler profiler = null;
		List<TabData> tables = xmlTab.getTabDataList();
		// Captured before the tables block sets hasData, so the sub tab block below still runs for
		// a tab that has both tables and sub tabs.
		boolean hadData = tab.hasData();

		// One table model is added per TabData, in list order; for example a tab with two TabData
		// entries gets two tables.
		if (!tables.isEmpty() && !tab.hasData() && fillData) {
			for (TabData tabData : tables) {
				profiler = new Profiler(1);
				DetailTableModel model = getTableModel(tabData, map, id, xmlTab, tabData.getDisplayName());
				tab.addTable(model);
				profiler.collectStats("getTabModel:tableModel : " + tabData.getDisplayName());
			}
			tab.setHasData(true);
		}

		List<Tab> tabs = xmlTab.getTabList();

		// This checks hasData as it was before the tables block, so a tab that has both tables and
		// sub tabs still gets its sub tabs after its tables were filled.
		if (tabs != null && tabs.size() > 0 && !hadData) {
            // If a first sub tab already exists and has data, the sub tabs are not built again,
            // which keeps them from being added twice.
            DetailPanelTab subTab =((DetailPanelTabImpl)tab).getTab(0);
            if(subTab == null || !subTab.hasData()){
            	boolean isFirst = true;
            	// Only the first inner tab is filled; for example with three inner tabs and
            	// fillData true, the first gets its tables and hasData true, while the second and
            	// third stay empty with hasData false until fillTabData is called for them.
            	for (Tab innerTab : tabs) {
            		profiler = new Profiler(1);
            		DetailPanelTab innerDetailTab = getTabModel(innerTab, map, id,
            				(fillData && isFirst));
            		// Set explicitly because getTabModel only flags a tab inside fillTab, which
            		// leaves an inner tab without tables or sub tabs unflagged.
            		innerDetailTab.setHasData(fillData && isFirst);
            		tab.addTab(innerDetailTab);
            		profiler.collectStats("getTabModel:innerTab : " + innerTab.getName());
            		isFirst = false;
            	}
            }
            // Set even when the existing sub tabs were kept, so the tab counts as filled either
            // way.
            tab.setHasData(true);
        }

	}
	

	/**
	 * Get the model for a single table.
	 * 
	 * @param tabData
	 * @param map
	 * @param objectId
	 * @param tab
	 * @param displayName
	 * @return
	 */
	private DetailTableModel getTableModel(TabData tabData, Map<Guid,ModelObjectLite> map,
			Guid objectId, Tab tab, String displayName) {

		Profiler profiler = null;
		String name = tabData.getName();
		DetailTableModel model = null;
		TableContent tableContent = ScreenContentParser.getInstance()
				.getTableContent(name);
		// The generator is a class name from the table content; a null or blank value selects the
		// default DetailTableModelImpl.
		String generator = tableContent.getGenerator();
		if (null != generator && 0 != generator.trim().length()) {
			try {
				profiler = new Profiler(1);
				String className = generator;
				// The class is loaded by name and created through its no-argument constructor, and
				// it must implement CustomTableGenerator.
				Class<?> aClass = Class.forName(className);
				CustomTableGenerator customTableGenerator = (CustomTableGenerator) aClass
						.newInstance();
				customTableGenerator.setValues(map, objectId,
						tableContent, version, tab, tabData, session);
				model = customTableGenerator.getModel();
				profiler.collectStats("getTableModel:custom generator "	+ className);
			} catch (Exception e) {
				logger.error(e);
			} catch (Error e) {
				logger.error(e.getMessage()	+ " while attempting to load " + generator);
				logger.warning(Arrays.asList(((URLClassLoader) this.getClass().getClassLoader()).getURLs()).toString());
				throw e;
			}
		} else {
			profiler = new Profiler(1);
			model = new DetailTableModelImpl(map, objectId, tableContent, version, displayName);
			profiler.collectStats("getTableModel: impl " + displayName);
		}
		return model;
	}

}

/*
 * Builds a node's dependency tab from two tables, business application dependencies first, then
 * component dependencies. Each table is prepared as a TableContent and wrapped in a panel object
 * built from guid and version. Through setValues the panel is given the tab's tabType and the
 * session, and its model is then added. HostNotLparDependencyTab reuses this by calling fillIn
 * first and then appending a third table.
 */
package com.seldelor.proxy.api.presentation.detail.tab.custom;

import com.seldelor.proxy.api.presentation.detail.TableLayout;
import com.seldelor.proxy.api.presentation.detail.custom.dependency.CompTablePanel;
import com.seldelor.proxy.api.presentation.detail.custom.dependency.DependencyBusinessApplicationPanel;
import com.seldelor.proxy.api.presentation.detail.data.TableContent;
import com.seldelor.proxy.api.presentation.detail.tab.CustomTabImpl;
import com.seldelor.securitymgr.client.SessionContext;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

/**
 * 
 * Custom class for creating the table content information for Dependency tabs
 * for a node.
 * 
 */
class DependencyTab extends CustomTabImpl {
	private static final long serialVersionUID = 1L;

	/**
	 * Null until fillIn runs, then holds the component-dependency table content; being protected,
	 * it is reachable from subclasses after they call super.fillIn.
	 */
	protected TableContent componentTableContent;

	/**
	 * Constructor
	 * 
	 */
	DependencyTab(CreationTabParams params) {
		super(params);
		// A subclass that appends a third table replaces this with "twoOverTwoPanels" after this
		// constructor returns.
		tabType.setLayout("twoOverOnePanels");
		tabType.setName(ProxyApiLocalizedMessages.getUIString("detailPanel.dependencies"));
	}

	@Override
	public void fillIn(SessionContext session) {
		// Set business application dependency tableContent
		TableContent bizApplicationTableContent = new TableContent();
		bizApplicationTableContent.setClassName(className);
		bizApplicationTableContent.setLayout(TableLayout.TABLE.label);
		bizApplicationTableContent.setName("Business Application Dependencies");

		DependencyBusinessApplicationPanel bizApplicationPanel = new DependencyBusinessApplicationPanel(guid, version,
				bizApplicationTableContent);
		bizApplicationPanel.setValues(null, guid, bizApplicationTableContent, version, tabType, null, session);

		addTable(bizApplicationPanel.getModel());

		// Set component dependency tableContent
		componentTableContent = new TableContent();
		componentTableContent.setClassName(className);
		componentTableContent.setLayout(TableLayout.TABLE.label);
		componentTableContent.setName("Component Dependencies");

		CompTablePanel compTablePanel = new CompTablePanel(guid, version, componentTableContent, false, session, null);
		compTablePanel.setValues(null, guid, componentTableContent, version, tabType, null, session);

		addTable(compTablePanel.getModel());

	}
}

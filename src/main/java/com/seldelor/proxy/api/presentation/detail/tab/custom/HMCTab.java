/*
 * Builds the HMC tab for a node as one multi-row table. The constructor sets the panel layout and
 * localized title. fillIn names a fresh table description "HMCS" and lets HMCTableGenerator build
 * its model from guid, version and the session. That model is added as the tab's only table.
 */
package com.seldelor.proxy.api.presentation.detail.tab.custom;

import com.seldelor.proxy.api.presentation.detail.PanelLayout;
import com.seldelor.proxy.api.presentation.detail.TableLayout;
import com.seldelor.proxy.api.presentation.detail.custom.compsys.HMCTableGenerator;
import com.seldelor.proxy.api.presentation.detail.data.TableContent;
import com.seldelor.proxy.api.presentation.detail.tab.CustomTabImpl;
import com.seldelor.securitymgr.client.SessionContext;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

/**
 * 
 * Custom class for creating the table content information for HMC attributes for a
 * node.
 * 
 */
class HMCTab extends CustomTabImpl {
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor
	 * 
	 */
	HMCTab(CreationTabParams params) {
		super(params);
		tabType.setLayout(PanelLayout.HORIZONTAL_PANELS.label);
		tabType.setName(ProxyApiLocalizedMessages.getUIString("detailPanel.hmcs"));
	}

	@Override
	public void fillIn(SessionContext session) {
		// The table name set below is a fixed literal, while the tab title in the constructor is
		// looked up through the localized messages.
		TableContent hmcTableContent = new TableContent();
		hmcTableContent.setClassName(className);
		hmcTableContent.setLayout(TableLayout.TABLE.label);
		hmcTableContent.setName("HMCS");
		HMCTableGenerator hmcTableGenerator = new HMCTableGenerator(guid, version, hmcTableContent, session);

		addTable(hmcTableGenerator.getModel());
	}
}

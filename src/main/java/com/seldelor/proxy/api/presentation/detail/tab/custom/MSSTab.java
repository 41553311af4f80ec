/*
 * Builds the MSS information tab for a node as one multi-row table. The constructor sets the panel
 * layout and localized title. fillIn names a fresh table description "MSS" and lets
 * MSSInfoTableGenerator build its model from guid, version and the session. That model is added as
 * the tab's only table.
 */
package com.seldelor.proxy.api.presentation.detail.tab.custom;

import com.seldelor.proxy.api.presentation.detail.PanelLayout;
import com.seldelor.proxy.api.presentation.detail.TableLayout;
import com.seldelor.proxy.api.presentation.detail.custom.MSSInfoTableGenerator;
import com.seldelor.proxy.api.presentation.detail.data.TableContent;
import com.seldelor.proxy.api.presentation.detail.tab.CustomTabImpl;
import com.seldelor.securitymgr.client.SessionContext;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

/**
 * 
 * Custom class for creating the table content information for MSS attributes for a
 * node.
 * 
 */
class MSSTab extends CustomTabImpl {
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor
	 * 
	 */
	MSSTab(CreationTabParams params) {
		super(params);
		tabType.setLayout(PanelLayout.HORIZONTAL_PANELS.label);
		tabType.setName(ProxyApiLocalizedMessages.getUIString("detailPanel.mss_info"));
	}

	@Override
	public void fillIn(SessionContext session) {
		// Set mss info table content
		TableContent mssComponentTableContent = new TableContent();
		mssComponentTableContent.setClassName(className);
		mssComponentTableContent.setLayout(TableLayout.TABLE.label);
		mssComponentTableContent.setName("MSS");

		// Receives the table content configured just above and the caller's session; only the
		// generator's model, not the table content itself, is added to the tab.
		MSSInfoTableGenerator mssInfoTableGenerator = new MSSInfoTableGenerator(guid, version, mssComponentTableContent, session);
		addTable(mssInfoTableGenerator.getModel());
	}
}

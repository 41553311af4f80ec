/*
 * Builds the DSD tab for a node as one multi-row table. The constructor sets the panel layout and
 * localized title. fillIn prepares a table description named "DSD" and lets DSDTableGenerator fill
 * a model from guid, version and the session. That model is added as the tab's only table.
 */
package com.seldelor.proxy.api.presentation.detail.tab.custom;

import com.seldelor.proxy.api.presentation.detail.PanelLayout;
import com.seldelor.proxy.api.presentation.detail.TableLayout;
import com.seldelor.proxy.api.presentation.detail.custom.compsys.DSDTableGenerator;
import com.seldelor.proxy.api.presentation.detail.data.TableContent;
import com.seldelor.proxy.api.presentation.detail.tab.CustomTabImpl;
import com.seldelor.securitymgr.client.SessionContext;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

/**
 * 
 * Custom class for creating the table content information for Dsd info for a
 * node.
 * 
 */
class DSDTab extends CustomTabImpl {
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor
	 * 
	 */
	DSDTab(CreationTabParams params) {
		super(params);
		tabType.setLayout(PanelLayout.HORIZONTAL_PANELS.label);
		tabType.setName(ProxyApiLocalizedMessages.getUIString("detailPanel.dsds"));
	}

	@Override
	public void fillIn(SessionContext session) {
		// Set dsd tableContent
		TableContent dsdTableContent = new TableContent();
		dsdTableContent.setClassName(className);
		dsdTableContent.setLayout(TableLayout.TABLE.label);
		dsdTableContent.setName("DSD");
		// The session passed to fillIn goes straight to the generator; this tab keeps no reference
		// to it after the call.
		DSDTableGenerator dsdTableGenerator = new DSDTableGenerator(guid, version, dsdTableContent, session);

		addTable(dsdTableGenerator.getModel());
	}
}

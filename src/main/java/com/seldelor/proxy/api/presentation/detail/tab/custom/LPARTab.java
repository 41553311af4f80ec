/*
 * Builds the LPAR tab for a node as one multi-row table. The constructor sets the localized title
 * and panel layout. fillIn names a fresh table description "LPARS" and lets LPARTableGenerator
 * build its model from guid, version and the session. That model is added as the tab's only table.
 */
package com.seldelor.proxy.api.presentation.detail.tab.custom;

import com.seldelor.proxy.api.presentation.detail.PanelLayout;
import com.seldelor.proxy.api.presentation.detail.TableLayout;
import com.seldelor.proxy.api.presentation.detail.custom.compsys.LPARTableGenerator;
import com.seldelor.proxy.api.presentation.detail.data.TableContent;
import com.seldelor.proxy.api.presentation.detail.tab.CustomTabImpl;
import com.seldelor.securitymgr.client.SessionContext;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

/**
 * 
 * Custom class for creating the table content information for Lpar info for a
 * node.
 * 
 */
class LPARTab extends CustomTabImpl {

	private static final long serialVersionUID = 1L;

	/**
	 * Constructor
	 * 
	 */
	LPARTab(CreationTabParams params) {
		super(params);
		tabType.setName(ProxyApiLocalizedMessages.getUIString("detailPanel.lpars"));
		tabType.setLayout(PanelLayout.HORIZONTAL_PANELS.label);
	}

	@Override
	public void fillIn(SessionContext session) {
		// Set lpar tableContent
		TableContent lparTableContent = new TableContent();
		lparTableContent.setClassName(className);
		lparTableContent.setLayout(TableLayout.TABLE.label);
		lparTableContent.setName("LPARS");
		// The table content is fully configured before the generator receives it, along with the
		// session given to fillIn.
		LPARTableGenerator lparTableGenerator = new LPARTableGenerator(guid, version, lparTableContent, session);

		addTable(lparTableGenerator.getModel());
	}
}

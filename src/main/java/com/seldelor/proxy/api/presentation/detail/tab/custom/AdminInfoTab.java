/*
 * Builds a node's admin information tab as a single name/value table. The constructor fixes the
 * tab's layout and localized title. fillIn later prepares an empty table description and hands it,
 * with the inherited guid and version, to AdminInfoTableGenerator, whose model becomes the tab's
 * one table.
 */
package com.seldelor.proxy.api.presentation.detail.tab.custom;

import com.seldelor.proxy.api.presentation.detail.PanelLayout;
import com.seldelor.proxy.api.presentation.detail.TableLayout;
import com.seldelor.proxy.api.presentation.detail.custom.AdminInfoTableGenerator;
import com.seldelor.proxy.api.presentation.detail.data.TableContent;
import com.seldelor.proxy.api.presentation.detail.tab.CustomTabImpl;
import com.seldelor.securitymgr.client.SessionContext;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

/**
 *
 * Custom class for creating the table content information for Admin Info for a
 * node.
 *
 */
class AdminInfoTab extends CustomTabImpl {
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor
	 */
	AdminInfoTab(CreationTabParams params) {
		super(params);
		// Runs after super(params), as Java requires, so these settings apply on top of whatever
		// the parent constructor set up.
		tabType.setLayout(PanelLayout.HORIZONTAL_PANELS.label);
		tabType.setName(ProxyApiLocalizedMessages.getUIString("detailPanel.admin_info"));
	}

	@Override
	public void fillIn(SessionContext session) {
		// Set admin info table content
		TableContent componentTableContent = new TableContent();
		componentTableContent.setClassName(className);
		componentTableContent.setLayout(TableLayout.SINGLE_COLUMN_NAME_VALUE.label);
		componentTableContent.setName("Admin Info");

		// The table description is fully set before the generator is built from it, and addTable
		// receives the model the generator returns, not the bare table content.
		AdminInfoTableGenerator adminInfoTableGenerator = new AdminInfoTableGenerator(guid, version, componentTableContent);
		addTable(adminInfoTableGenerator.getModel());

	}
}

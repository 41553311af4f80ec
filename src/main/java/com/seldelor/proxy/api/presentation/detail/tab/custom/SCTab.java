/*
 * Builds a tab of horizontal panels with one table: fillIn makes a fresh TableContent named SC for
 * the tab's class, passes it with the object's guid, topology version and session to
 * SCTableGenerator, and adds the model that generator returns.
 */
package com.seldelor.proxy.api.presentation.detail.tab.custom;

import com.seldelor.proxy.api.presentation.detail.PanelLayout;
import com.seldelor.proxy.api.presentation.detail.TableLayout;
import com.seldelor.proxy.api.presentation.detail.custom.compsys.SCTableGenerator;
import com.seldelor.proxy.api.presentation.detail.data.TableContent;
import com.seldelor.proxy.api.presentation.detail.tab.CustomTabImpl;
import com.seldelor.securitymgr.client.SessionContext;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

/**
 * 
 * Custom class for creating the table content information for the system controllers (SC) of a
 * node.
 * 
 */
class SCTab extends CustomTabImpl {

	private static final long serialVersionUID = 1L;

	/**
	 * Constructor
	 * 
	 */
	SCTab(CreationTabParams params) {
		super(params);
		tabType.setLayout(PanelLayout.HORIZONTAL_PANELS.label);
		tabType.setName(ProxyApiLocalizedMessages.getUIString("tbl.SC"));
	}

	@Override
	public void fillIn(SessionContext session) {
		// The content is filled in before the generator is built, since its constructor already
		// receives it.
		TableContent scTableContent = new TableContent();
		scTableContent.setClassName(className);
		scTableContent.setLayout(TableLayout.TABLE.label);
		scTableContent.setName("SC");
		SCTableGenerator scTableGenerator = new SCTableGenerator(guid, version, scTableContent, session);
		// This tab holds one table, named SC.
		addTable(scTableGenerator.getModel());
	}
}

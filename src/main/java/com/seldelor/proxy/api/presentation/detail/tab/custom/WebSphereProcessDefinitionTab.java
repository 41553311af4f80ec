/*
 * Builds the process-definition tab of a WebSphere server's detail panel. The constructor gives
 * the tab a horizontal-panels layout and a localized name. fillIn fills a table template with the
 * class name, a TABLE layout and a fixed name, and passes it to the generator, which makes the
 * models.
 */
package com.seldelor.proxy.api.presentation.detail.tab.custom;

import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.detail.PanelLayout;
import com.seldelor.proxy.api.presentation.detail.TableLayout;
import com.seldelor.proxy.api.presentation.detail.custom.websphere.WebSphereServerProcessDefinitionGenerator;
import com.seldelor.proxy.api.presentation.detail.data.TableContent;
import com.seldelor.proxy.api.presentation.detail.tab.CustomTabImpl;
import com.seldelor.securitymgr.client.SessionContext;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

/**
 * 
 * Custom class for creating the table content information for the process definitions of a
 * WebSphere server: one table per process definition.
 * 
 */
class WebSphereProcessDefinitionTab extends CustomTabImpl {

	private static final long serialVersionUID = 1L;

	/**
	 * Constructor
	 * 
	 */
	WebSphereProcessDefinitionTab(CreationTabParams params) {
		super(params);
		tabType.setLayout(PanelLayout.HORIZONTAL_PANELS.label);
		tabType.setName(ProxyApiLocalizedMessages.getUIString("detailPanel.process_definition"));
	}

	@Override
	public void fillIn(SessionContext session) {
		TableContent processTableContent = new TableContent();
		processTableContent.setClassName(className);
		processTableContent.setLayout(TableLayout.TABLE.label);
		processTableContent.setName("WebSphere Process Definition");
		WebSphereServerProcessDefinitionGenerator generator = new WebSphereServerProcessDefinitionGenerator(
				guid, version, processTableContent, session, className);
		// Each returned model becomes one table, in the order the generator gives them. An empty
		// list leaves the tab with no table.
		for (DetailTableModel model : generator.getModels()) {
			addTable(model);
		}
	}
}

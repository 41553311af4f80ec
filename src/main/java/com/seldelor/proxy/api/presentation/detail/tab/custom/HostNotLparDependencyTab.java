package com.seldelor.proxy.api.presentation.detail.tab.custom;

import com.seldelor.proxy.api.presentation.detail.TableLayout;
import com.seldelor.proxy.api.presentation.detail.custom.dependency.CompTablePanel;
import com.seldelor.proxy.api.presentation.detail.data.TableContent;
import com.seldelor.securitymgr.client.SessionContext;

/**
 * 
 * Custom class for creating the table content information for dependencies tabs
 * for a node, for nodes other than lpars.
 * 
 */
class HostNotLparDependencyTab extends DependencyTab {
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor
	 * 
	 */
	HostNotLparDependencyTab(CreationTabParams params) {
		super(params);
		// Replaces the inherited two-over-one layout, making room for a fourth panel beside the
		// three tables.
		tabType.setLayout("twoOverTwoPanels");
	}

	@Override
	public void fillIn(SessionContext session) {
		// The parent's two dependency tables are added first; the hosted server table comes third.
		super.fillIn(session);

		// Set hosting component table content
		TableContent hostTableContent = new TableContent();
		hostTableContent.setClassName(className);
		hostTableContent.setLayout(TableLayout.TABLE.label);
		hostTableContent.setName("Hosted Software Servers");

		// The true flag picks hosted software servers; no setValues call follows, unlike in the
		// parent class.
		CompTablePanel hostCompTablePanel = new CompTablePanel(guid, version, hostTableContent, true, session, null);

		addTable(hostCompTablePanel.getModel());
	}
}

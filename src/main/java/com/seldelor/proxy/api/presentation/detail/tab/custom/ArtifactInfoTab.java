/*
 * Builds an artifact info tab that holds no tables of its own, only three sub-tabs, for RFCs, IRs
 * and SLAs, added in that order. Each sub-tab goes through the same steps. A Tab data object gets
 * a layout and a localized name and is wrapped in a DetailPanelTabImpl tied to the node's guid and
 * version. It then receives one multi-row table whose model comes from a generator given the
 * session, and is attached with addTab.
 */
package com.seldelor.proxy.api.presentation.detail.tab.custom;

import com.seldelor.proxy.api.presentation.common.DetailPanelTab;
import com.seldelor.proxy.api.presentation.common.DetailPanelTabImpl;
import com.seldelor.proxy.api.presentation.detail.PanelLayout;
import com.seldelor.proxy.api.presentation.detail.TableLayout;
import com.seldelor.proxy.api.presentation.detail.custom.IRInfoTableGenerator;
import com.seldelor.proxy.api.presentation.detail.custom.RFCInfoTableGenerator;
import com.seldelor.proxy.api.presentation.detail.custom.SLAInfoTableGenerator;
import com.seldelor.proxy.api.presentation.detail.data.Tab;
import com.seldelor.proxy.api.presentation.detail.data.TableContent;
import com.seldelor.proxy.api.presentation.detail.tab.CustomTabImpl;
import com.seldelor.securitymgr.client.SessionContext;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

/**
 *
 * Custom class for creating the table content information for Artifact Info for
 * a node.
 *
 */
class ArtifactInfoTab extends CustomTabImpl {
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor
	 */
	ArtifactInfoTab(CreationTabParams params) {
		super(params);
		tabType.setLayout(PanelLayout.HORIZONTAL_PANELS.label);
		tabType.setName(ProxyApiLocalizedMessages.getUIString("detailPanel.artifact_info"));
	}

	@Override
	public void fillIn(SessionContext session) {
		// Set rfc info sub-tab
		Tab rfcTab = new Tab();
		rfcTab.setLayout("horizontalPanels");
		rfcTab.setName(ProxyApiLocalizedMessages.getUIString("detailPanel.rfcs"));
		// The wrapper gets the same guid and version as this tab, so every sub-tab refers to the
		// same node as its parent.
		DetailPanelTab rfcPanelTab = new DetailPanelTabImpl(rfcTab, guid, version);

		TableContent rfcComponentTableContent = new TableContent();
		rfcComponentTableContent.setClassName(className);
		rfcComponentTableContent.setLayout(TableLayout.TABLE.label);
		rfcComponentTableContent.setName("RFC");

		RFCInfoTableGenerator rfcInfoTableGenerator = new RFCInfoTableGenerator(guid, version, rfcComponentTableContent, session);
		// The table goes onto the sub-tab, not onto this tab, which is why addTable is called on
		// rfcPanelTab here.
		rfcPanelTab.addTable(rfcInfoTableGenerator.getModel());

		// Attached only once its table is in place; the IR and SLA blocks below repeat this
		// pattern, each with its own generator and table name.
		addTab(rfcPanelTab);

		// Set ir info sub-tab
		Tab irTab = new Tab();
		irTab.setLayout("horizontalPanels");
		irTab.setName(ProxyApiLocalizedMessages.getUIString("detailPanel.irs"));
		DetailPanelTab irPanelTab = new DetailPanelTabImpl(irTab, guid, version);

		TableContent irComponentTableContent = new TableContent();
		irComponentTableContent.setClassName(className);
		irComponentTableContent.setLayout(TableLayout.TABLE.label);
		irComponentTableContent.setName("IR");

		IRInfoTableGenerator irInfoTableGenerator = new IRInfoTableGenerator(guid, version, irComponentTableContent, session);
		irPanelTab.addTable(irInfoTableGenerator.getModel());

		addTab(irPanelTab);

		// Set sla info sub-tab
		Tab slaTab = new Tab();
		slaTab.setLayout("horizontalPanels");
		slaTab.setName(ProxyApiLocalizedMessages.getUIString("detailPanel.slas"));
		DetailPanelTab slaPanelTab = new DetailPanelTabImpl(slaTab, guid, version);

		TableContent slaComponentTableContent = new TableContent();
		slaComponentTableContent.setClassName(className);
		slaComponentTableContent.setLayout(TableLayout.TABLE.label);
		slaComponentTableContent.setName("SLA");

		SLAInfoTableGenerator slaInfoTableGenerator = new SLAInfoTableGenerator(guid, version, slaComponentTableContent, session);
		slaPanelTab.addTable(slaInfoTableGenerator.getModel());

		// Last of the three sub-tabs; fillIn adds nothing to this tab itself apart from them.
		addTab(slaPanelTab);
	}
}

/*
 * Shows general board information for a node as a name/value table, using BoardTableGenerator's
 * getModelGeneral instead of the row listing that BoardTab adds. It extends BoardTab but overrides
 * fillIn without calling super, so only this one table is added.
 */
package com.seldelor.proxy.api.presentation.detail.tab.custom;

import com.seldelor.proxy.api.presentation.detail.PanelLayout;
import com.seldelor.proxy.api.presentation.detail.TableLayout;
import com.seldelor.proxy.api.presentation.detail.custom.compsys.BoardTableGenerator;
import com.seldelor.proxy.api.presentation.detail.data.TableContent;
import com.seldelor.securitymgr.client.SessionContext;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

/**
 * 
 * Custom class for creating the table content information for Board info for a
 * node.
 * 
 */
class GeneralBoardTab extends BoardTab {
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor
	 * 
	 */
	GeneralBoardTab(CreationTabParams params) {
		super(params);
		tabType.setLayout(PanelLayout.HORIZONTAL_PANELS.label);
		// BoardTab's constructor has already set the "detailPanel.boards" title; this call
		// replaces it, so the tab ends up titled by "detailPanel.boardsGen".
		tabType.setName(ProxyApiLocalizedMessages.getUIString("detailPanel.boardsGen"));
	}

	@Override
	public void fillIn(SessionContext session) {
		// Set board tableContent
		TableContent boardTableContent = new TableContent();
		boardTableContent.setClassName(className);
		boardTableContent.setLayout(TableLayout.SINGLE_COLUMN_NAME_VALUE.label);
		boardTableContent.setName("Board");
		BoardTableGenerator boardTableGenerator = new BoardTableGenerator(guid, version, boardTableContent, session);

		addTable(boardTableGenerator.getModelGeneral());
	}
}

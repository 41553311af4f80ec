/*
 * Builds the Boards tab for a node, listing its boards in a multi-row table. The constructor sets
 * the localized title and panel layout. fillIn then creates one table description and passes it,
 * with guid, version and the caller's session, to BoardTableGenerator, and adds the resulting
 * model. GeneralBoardTab extends this class and replaces both its title and its fillIn.
 */
package com.seldelor.proxy.api.presentation.detail.tab.custom;

import com.seldelor.proxy.api.presentation.detail.PanelLayout;
import com.seldelor.proxy.api.presentation.detail.TableLayout;
import com.seldelor.proxy.api.presentation.detail.custom.compsys.BoardTableGenerator;
import com.seldelor.proxy.api.presentation.detail.data.TableContent;
import com.seldelor.proxy.api.presentation.detail.tab.CustomTabImpl;
import com.seldelor.securitymgr.client.SessionContext;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

/**
 * 
 * Custom class for creating the table content information for Board info for a
 * node.
 * 
 */
class BoardTab extends CustomTabImpl {
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor
	 * 
	 */
	BoardTab(CreationTabParams params) {
		super(params);
		tabType.setName(ProxyApiLocalizedMessages.getUIString("detailPanel.boards"));
		tabType.setLayout(PanelLayout.HORIZONTAL_PANELS.label);
	}

	@Override
	public void fillIn(SessionContext session) {
		// Set board tableContent
		TableContent boardTableContent = new TableContent();
		boardTableContent.setClassName(className);
		boardTableContent.setLayout(TableLayout.TABLE.label);
		boardTableContent.setName("Boards");
		// Unlike the admin info generator, this one also receives the session passed to fillIn.
		BoardTableGenerator boardTableGenerator = new BoardTableGenerator(guid, version, boardTableContent, session);

		addTable(boardTableGenerator.getModel());
	}
}

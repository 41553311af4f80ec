package com.seldelor.proxy.api.presentation.detail.tab.custom;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.uri.URI;
import com.seldelor.proxy.api.presentation.detail.BaseHelper;
import com.seldelor.proxy.api.presentation.detail.PanelLayout;
import com.seldelor.proxy.api.presentation.detail.custom.UriTableGenerator;
import com.seldelor.proxy.api.presentation.detail.tab.CustomTabImpl;
import com.seldelor.securitymgr.client.SessionContext;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

/**
 * 
 * Custom class for creating the table of the URIs an object owns. Every detail panel has this
 * tab.
 * 
 */
class UriTab extends CustomTabImpl {

	private static final long serialVersionUID = 1L;

	private static final Logger logger = LogFactory.getLogger(UriTab.class);

	/**
	 * Constructor
	 * 
	 */
	UriTab(CreationTabParams params) {
		super(params);
		tabType.setLayout(PanelLayout.HORIZONTAL_PANELS.label);
		tabType.setName(ProxyApiLocalizedMessages.getUIString("detailPanel.uris"));
	}

	@Override
	public void fillIn(SessionContext session) {
		try {
			UriTableGenerator uriTableGenerator = new UriTableGenerator(guid, className,
					BaseHelper.getTopologyManager(version, session));
			addTable(uriTableGenerator.createTableModel(URI.class, "tbl.uris"));
		} catch (RuntimeException e) {
			// A failed lookup leaves the tab without a table rather than failing the panel.
			logger.error(e.toString(), e);
		}
	}
}

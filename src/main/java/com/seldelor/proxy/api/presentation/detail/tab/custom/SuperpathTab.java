package com.seldelor.proxy.api.presentation.detail.tab.custom;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.customCollection.Path;
import com.seldelor.proxy.api.presentation.detail.BaseHelper;
import com.seldelor.proxy.api.presentation.detail.PanelLayout;
import com.seldelor.proxy.api.presentation.detail.custom.SuperpathTableGenerator;
import com.seldelor.proxy.api.presentation.detail.tab.CustomTabImpl;
import com.seldelor.securitymgr.client.SessionContext;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;

/**
 * 
 * Custom class for creating the table of the route of a superpath (a Path of a custom
 * collection): the route XML the path holds in its context object, one row per element.
 * 
 */
class SuperpathTab extends CustomTabImpl {

	private static final long serialVersionUID = 1L;

	private static final Logger logger = LogFactory.getLogger(SuperpathTab.class);

	/**
	 * Constructor
	 * 
	 */
	SuperpathTab(CreationTabParams params) {
		super(params);
		tabType.setLayout(PanelLayout.HORIZONTAL_PANELS.label);
		tabType.setName(ProxyApiLocalizedMessages.getUIString("detailPanel.superpath"));
	}

	@Override
	public void fillIn(SessionContext session) {
		try {
			TopologyManager tm = BaseHelper.getTopologyManager(version, session);
			ModelObject mo = tm.getObjectByGuid(guid, null);
			if (mo instanceof Path && ((Path) mo).hasContextObject()) {
				SuperpathTableGenerator generator = new SuperpathTableGenerator(guid, className, tm);
				addTable(generator.createTableModel(((Path) mo).getContextObject()));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
}

package com.seldelor.proxy.viewmgr.test;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.viewmgr.ViewManager;
import com.seldelor.proxy.viewmgr.data.TopologyGraphModel;
import com.seldelor.proxy.viewmgr.data.TopologyTreeModel;
import com.seldelor.proxy.viewmgr.data.ViewComponent;
import com.seldelor.securitymgr.client.SessionContext;

import java.rmi.RMISecurityManager;

public class TestUtils {

	public final static int RETRY_INTERVAL_ON_VIEW_BUILD_SECS = 2;
	public final static int TOTAL_WAIT_ON_VIEW_BUILD_SECS = 60;

	private static final Logger LOG = LogFactory.getLogger(TestUtils.class);

	/**
	 * Sets the security policy and security manager for test
	 */
	public static void init() {
		LOG.debug("init() - webport setting: " + Props.getWebPort());
		// set security policy
		System.setProperty("java.security.policy", Props.getHome() + "/etc/policy.all");
		System.setSecurityManager(new RMISecurityManager());
		LOG.debug("init() - done");
	}

	/**
	 *
	 * Gets either a TopologyGraphModel or a TopologyTreeModel via ViewManager.
	 *
	 * @param viewmgr_
	 *            ViewManager
	 * @param viewType
	 *            - 1 for tree view, 2 for graph view
	 * @param viewName
	 *            - view name
	 * @param version
	 *            - version number of view
	 * @param referringComponent
	 * @return
	 *            TopologyGraphModel or a TopologyTreeModel
	 */
	public static Object getView(ViewManager viewmgr_, SessionContext sessionContext, int viewType, String viewName,
			long version, ViewComponent referringComponent) throws TimeoutException, Exception {

		// viewType 1 is a tree view, 2 is a graph view; any other value throws.
		switch (viewType) {

		case 1:
			TopologyTreeModel tv = null;
			LOG.debug("getView() - getting tree view " + viewName);
			// now is assigned in both branches but never read.
			long now = System.currentTimeMillis();
			// The tree branch ignores sessionContext, version and referringComponent and always
			// asks for version 0 with a fresh SessionContext and no referring component.
			tv = viewmgr_.getTreeView(new SessionContext(), viewName, 0, null);
			return tv;

		case 2:
			TopologyGraphModel gv = null;
			LOG.debug("getView() - getting graph view " + viewName);
			now = System.currentTimeMillis();
			// Only the graph branch forwards the caller's session, version and referring
			// component.
			gv = viewmgr_.getGraphView(sessionContext, viewName, version, referringComponent);
			return gv;

		default:
			throw new Exception("Error - unsupported view type: " + viewType);
		}
	}

}

package com.ibm.cdb.topomgr.topobuilder.serviceinfrastructure.source;

import com.ibm.cdb.topomgr.util.AbstractTransactionalUtil;

/**
 * Runs the statements of the business application (custom collection) builder inside a
 * transaction on a connection from the JdbcConnectionFactory.
 */
public class BizAppsTransactionalUtil extends AbstractTransactionalUtil {

	/**
	 * @param pickConnection false leaves the templates unset until pickConnection is called
	 */
	public BizAppsTransactionalUtil(boolean pickConnection) {
		super(pickConnection);
	}
}

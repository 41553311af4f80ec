/*
 * Last link of the analyzer chain. It logs at info level every non-null statement that reached it,
 * except those starting with "DROP INDEX", and never changes the model or passes the statement
 * further.
 */
package com.ibm.cdb.topomgr.migration.builder.sqlAnalyzer;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.migration.ModelVersion;
import com.ibm.cdb.topomgr.migration.model.CombinedModel;

public class CatchAllHandler extends SqlAnalyzer {
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n5724-N55\n(C)Copyright Acme Corporation 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n"; //$NON-NLS-1$

	private static Logger logger = LogFactory.getLogger(CatchAllHandler.class);

	@Override
	public void analyze(String sql, CombinedModel model, ModelVersion modelVersion) {
		if ( sql == null ) {
    		return;
    	}
		// The prefix check is case-sensitive and allows no leading whitespace, so "drop index x"
		// or " DROP INDEX x" is still logged.
		if ( !sql.startsWith("DROP INDEX") ) {
			logger.info("The model analyzer has found unsupported SQL statement. Manual migration steps may be necessary for this statement: " + sql); //$NON-NLS-1$
		}
	}
}

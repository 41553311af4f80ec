/*
 * Lazily creates two NamingUtility instances from MetaDataHelper metadata and caches them in
 * static fields. One is the "migration" utility; the "nrs" one also gets a topology-manager data
 * source and a TopoMgrNrsCHImpl.
 */
package com.ibm.cdb.topomgr.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.model.util.NamingUtilityFactory;
import com.ibm.cdb.topomgr.TopologyManagerFactory;

public class NamingUtilityHelper {
	
	private static Logger log_ = LogFactory.getLogger(NamingUtilityHelper.class);
	private static NamingUtility migrationnamingUtility_ = null;
	private static NamingUtility nrsnamingUtility_ = null;
	
	public static NamingUtility getMigrationNamingUtility() {
		if (migrationnamingUtility_ == null)
			migrationnamingUtility_ = NamingUtilityFactory.getNamingUtility(MetaDataHelper.getMetaData(), "migration");
		return migrationnamingUtility_;
	}
	
	public static NamingUtility getNRSNamingUtility() {
		// A failure here is only logged, so the field stays null: this call returns null and the
		// next call tries to create it again.
		try {
			if (nrsnamingUtility_ == null)
	            nrsnamingUtility_ = NamingUtilityFactory.getNamingUtility(MetaDataHelper.getMetaData(), "nrs",
	                    new TopoMgrDataSourceImpl(TopologyManagerFactory.getDefaultFactory().getTopologyManager()),
	                    new TopoMgrNrsCHImpl());
		} catch (Exception e) {
           log_.error(e);
		}
        return nrsnamingUtility_;
        
    }
}

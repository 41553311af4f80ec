package com.ibm.cdb.topomgr.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;

import java.util.HashMap;
import java.util.Map;

public class JdbcInfoFactory {
    private final static Logger log_ = LogFactory.getLogger( JdbcInfoFactory.class);

    /**
     * Keyed by account object, and only null is used here. Guarded by synchronizing on the map
     * itself.
     */
    private static Map<Object,JdbcInfo> cache = new HashMap<Object,JdbcInfo>();

    // Build the JdbcInfo object from the configured properties; null on error.
    private static JdbcInfo initJdbcInfo() {
    	JdbcInfo jdbcInfo = null;
        try {
        	// Any exception from Props is logged and null is returned instead of thrown.
        	jdbcInfo = new JdbcInfo(Props.getDbDriver(),
                                    Props.getDbUrl(),
                                    Props.getDbUser(),
                                    Props.getDbPassword(),
                                    
                                    Props.getArchiveDbDriver(),
                                    Props.getArchiveDbUrl(),
                                    Props.getArchiveDbUser(),
                                    Props.getArchiveDbPassword(),
                                    
                                    Props.getDbName(),
                                    Props.getDbSubType()
                                    );
            log_.debug("initJdbcInfo returning "+jdbcInfo);
        } catch (Exception e) {
        	log_.debug(e);
        	log_.error(e.getLocalizedMessage());
         }
        return jdbcInfo;
    }// initJdbcInfo
    
    // Return the cached JdbcInfo object for the account, creating it on first use.
    private static JdbcInfo getJdbcInfo(Object accountInfo) {
    	JdbcInfo jdbc = null;
    	
    	synchronized (cache) {
    		jdbc = cache.get(accountInfo);
    		if (jdbc==null) {
    			jdbc = initJdbcInfo();
    			// A null result is cached too, so a failed init is not retried for that key. The
    			// next get() finds null and rebuilds it.
    			cache.put(accountInfo, jdbc);
    		}
    	}//synchronized
    	
    	return jdbc;
    }// getJdbcInfo

    // Return the JdbcInfo object for the default null account.
    public static JdbcInfo getJdbcInfo() {
    	return getJdbcInfo(null);
    }// getJdbcInfo

}// class JdbcInfoFactory

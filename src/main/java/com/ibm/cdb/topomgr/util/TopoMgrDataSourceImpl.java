package com.ibm.cdb.topomgr.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.platform.model.util.NamingUtilityDataSource;
import com.ibm.cdb.topomgr.TopologyManager;

import java.lang.reflect.Proxy;
import java.util.List;

public class TopoMgrDataSourceImpl implements NamingUtilityDataSource {
	
	private TopologyManager tMgr;

	TopoMgrDataSourceImpl(TopologyManager tMgr) {
		
		this.tMgr = tMgr;
		
	}

	/**
	 * This method will be called when the naming utility is unable to find an
	 * object in its cache. A Proxy is returned unchanged; otherwise the object
	 * is fetched from the topology manager.
	 */

	public ModelObject getObjectByGuid(ModelObject aGuid) throws Exception {
		
		// Proxies are returned as they are instead of being fetched from the topology manager.
		if(Proxy.isProxyClass(aGuid.getClass())){
			return aGuid;
		}
		
		// Without a topology manager the lookup yields null rather than failing.
		if(null!=tMgr)
			return tMgr.getObjectByGuid(aGuid.getGuid(), FetchGroups.collect((String)null));
		else {
			log_.debug("tMgr is null");
			return null;
		}
	}

	public Guid getMasterGuid(List guids) throws Exception {
		// Version 0 is passed when the caller gives none.
		return getMasterGuid(guids, 0);
	}

	public Guid getMasterGuid(List guids, long version) throws Exception {
		return GuidAliasing.findMaster(guids, version);
	}

	private static Logger log_ = LogFactory.getLogger(TopoMgrDataSourceImpl.class);
}

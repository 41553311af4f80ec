package com.seldelor.topomgr;

import com.seldelor.topomgr.service.TopologyManagerServiceInterface;
import com.ibm.cdb.topomgr.TopologyManagerFactoryListener;

/**
 * Contains methods used internally by the topology manager factory. 
 */
interface TopologyManagerFactoryInternal {

	/**
	 * Sets the listener used to handle out-of-band events.
	 * 
	 * @param listener the listener. May be null. 
	 */
	void setListener(TopologyManagerFactoryListener listener);
	
	/**
	 * Sets the topology manager service interface.
	 * 
	 * @param service the service interface.
	 */
	void setService(TopologyManagerServiceInterface service);
}

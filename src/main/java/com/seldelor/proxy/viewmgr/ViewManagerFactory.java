/*
 * Hands out one lazily created ViewManagerFactory from the synchronized getInstance, which throws
 * RuntimeException when running on a discovery server. getViewManager passes the static injected
 * viewMgrService field and the interface class to the inherited getService.
 */
package com.seldelor.proxy.viewmgr;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.platform.bean.AbstractServiceFactory;
import com.ibm.cdb.platform.bean.annotation.InjectService;

import org.springframework.beans.factory.annotation.Configurable;

/**
 * Accessor for server view manager
 * 
 */
@Configurable
public class ViewManagerFactory extends AbstractServiceFactory
{
    private static Logger logger = LogFactory.getLogger( ViewManagerFactory.class );
	@InjectService private static ViewManagerServiceInterface	viewMgrService = null;
	private static ViewManagerFactory	_self = null;
	/**
	 * Default service access adapter
	 */
	private ViewManagerFactory()
	{
		logger.debug("ViewManagerFactory() - creating a new service");
	}
	/**
	 * Instance resolver
	 * @return the factory's singleton
	 */
	public static synchronized ViewManagerFactory getInstance() 
	{
		// IS_DISCOVERY_SERVER is inherited, and this check runs before the singleton is created,
		// so no instance is ever built on a discovery server.
		if(IS_DISCOVERY_SERVER)
		{
			throw new RuntimeException("DiscoveryEngine should not be using ViewManagerFactory");
		}
		if (_self == null ) 
		{
			_self = new ViewManagerFactory();
		}
		return _self;
	}
	
	public ViewManagerServiceInterface getViewManager()
	{
    	return getService(false, viewMgrService, ViewManagerServiceInterface.class);
	}
}

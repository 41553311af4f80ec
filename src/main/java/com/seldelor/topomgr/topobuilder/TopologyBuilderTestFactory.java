/*
 * Builder factory variant whose proxies route calls to a service obtained in test mode, leaving
 * listener mapping and method routing to the parent.
 */
package com.seldelor.topomgr.topobuilder;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.topomgr.topobuilder.service.TopologyBuilderServiceFactory;
import com.seldelor.topomgr.topobuilder.service.TopologyBuilderServiceInterface;

import java.rmi.RemoteException;

/**
 * This subclass instantiates the service in
 * test mode.
 *
 */
public class TopologyBuilderTestFactory extends TopologyBuilderFactory
{

    /* Logger */
    private static Logger log_ = LogFactory.getLogger(TopologyBuilderTestFactory.class);

    @Override
    protected TopologyBuilderServiceInterface getService() throws RemoteException
    {
        log_.debug("In getService()");
        // The parent's newInstance calls this override, so every proxy it builds delegates to the
        // test-mode service.
        return TopologyBuilderServiceFactory.getInstance().getService(true); //test mode
    }
}

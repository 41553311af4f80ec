/*
 * Builds a "find" query request around a query structure that each subclass supplies, and sends it
 * through the shared server facade instance for the given version. Any exception from building or
 * sending the request is logged with its stack trace and not rethrown, so callers get no sign of
 * failure.
 */
package com.seldelor.gui.client.detail.dependency;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.proxy.clientproxy.common.QueryStructure;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.QueryRequest;

import java.util.List;

/**
 *
 * Supports Dependency Action
 */
public abstract class IDependencyAction
{
  
    private static final Logger logger = LogFactory.getSimpleLogger(IDependencyAction.class.getSimpleName());

   
    /**
     * Runs the "find" query built by the subclass.
     */

    public void performAction(ModelObject mo, long version)
    {
        try
        {
            QueryStructure queryStructure = getQueryStructure();
            QueryRequest qRequest = new QueryRequest("find");
            qRequest.setQueryStructure(queryStructure);
            List list = (List)ServerFacade.getInstance().performAction(qRequest, version);
        }
        catch (Exception exception)
        {
            logger.error(exception.toString(), exception);
        }
    }

    /**
     * Called at the start of each performAction run; the structure it returns decides what the
     * find query asks for.
     */
    protected abstract QueryStructure getQueryStructure();
   
   
      
}

package com.ibm.cdb.api.client;

import com.ibm.cdb.api.PostProcess;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.client.ApiPool;

/**
 * The post process of api-setup.xml (bean "PostProcess"), run by ApiFactory.postProcess once a
 * command-line tool has done its work: empties the API's session and connection pools, so no
 * pooled session or connection outlives the tool's run.
 */
public class ApiPoolPostProcess implements PostProcess {
    private static final Logger logger = LogFactory.getLogger(ApiPoolPostProcess.class);

    public void postProcess() throws ApiException {
        logger.debug("Emptying the session and connection pools");
        ApiPool.getSessionPool().removeAllSessions();
        ApiPool.getConnectionPool().removeAllConnections();
    }
}

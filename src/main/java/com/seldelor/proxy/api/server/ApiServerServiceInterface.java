package com.seldelor.proxy.api.server;

import com.ibm.cdb.platform.bean.ExportableWithRuntimeStatistics;

/**
 * The remote interface for the remote DCM OM server.
 * 
 */
public interface ApiServerServiceInterface
        extends ExportableWithRuntimeStatistics, ApiServerInterface {

}

package com.seldelor.authorizationmgr.service;

import com.seldelor.authorizationmgr.client.DataPolicyManager;
import com.seldelor.authorizationmgr.client.RuntimePolicyManager;
import com.ibm.cdb.platform.bean.ExportableWithRuntimeStatistics;

/**
 * Service Interface for the Authorization Manager bean: the data and runtime policy methods.
 */
public interface AuthorizationManagerServiceInterface extends ExportableWithRuntimeStatistics, DataPolicyManager, RuntimePolicyManager
{
}

package com.seldelor.securitymgr.service;

import com.seldelor.securitymgr.client.SecurityManager;
import com.seldelor.securitymgr.client.UserManager;
import com.ibm.cdb.platform.bean.ExportableWithRuntimeStatistics;

/**
 * Service Interface for the Security Manager bean: users, logins and sessions, and permission
 * checks.
 */
public interface SecurityManagerServiceInterface extends ExportableWithRuntimeStatistics, UserManager, SecurityManager
{
}

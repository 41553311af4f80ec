package com.seldelor.proxy.api.client;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.admin.AdminInfo;

/**
 * Client interface for the AdminInfo records attached to configuration items.
 */
public interface AdminInfoAPI extends ApiBase
{
    public void attachAdminInfo(Guid objectGuid, AdminInfo adminInfo) throws ApiException;

    public void detachAdminInfo(Guid objectGuid) throws ApiException;

    public AdminInfo getAdminInfo(Guid objectGuid) throws ApiException;
}

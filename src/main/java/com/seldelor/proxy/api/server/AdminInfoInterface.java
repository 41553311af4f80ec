package com.seldelor.proxy.api.server;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.admin.AdminInfo;
import com.seldelor.proxy.api.client.ApiException;

import java.rmi.RemoteException;

/**
 * Provides access to the <i>AdminInfo</i> records existing in
 * the DCM OM server.<br>
 * All of the methods require a valid session i.e. it must be created by the
 * {@link #login} method.
 */
public interface AdminInfoInterface {
	
    /**
     * Links the given AdminInfo to the object identified by objectGuid. Needs a session created by
     * login.
     */
    public void attachAdminInfo(String sessionId, Guid objectGuid,
            AdminInfo adminInfo) throws ApiException, RemoteException;

    /**
     * Removes the AdminInfo link from the object identified by objectGuid.
     */
    public void detachAdminInfo(String sessionId, Guid objectGuid)
    	throws ApiException,  RemoteException;

    /**
     * Returns the AdminInfo attached to the object identified by objectGuid.
     */
    public AdminInfo getAdminInfo(String sessionId, Guid objectGuid)
    	throws ApiException, RemoteException;

}

/*
 * Holds one login session: the four init overloads set it up either from an existing long session
 * id and timeout, optionally with a host, or from an ApiPrincipal with user, host, password and
 * timeout, optionally with a domain. After that, callers use getSessionId, getSession, getUser,
 * checkPermission and the topology manager getters, and logout ends the session. The transaction
 * Timer is a plain property set through setTxTimer and read through getTxTimer.
 */
package com.ibm.cdb.api.server;

import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.client.ApiPrincipal;
import com.seldelor.securitymgr.client.SessionContext;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;

import java.rmi.RemoteException;
import java.util.Timer;

public interface ApiLoginInterface {

    public void init(long sessionId, long timeout) throws RemoteException, ApiException;
    
    public void init(long sessionId, long timeout, String host) throws RemoteException, ApiException;
    
    public void init(ApiPrincipal principal, String user, String host, String password, long timeout) throws ApiException;

    public void init(ApiPrincipal principal, String user, String host, String password, long timeout, String domain)  throws ApiException;
    
    public TopologyManager getTopoMgr() throws ApiException;

    public long getSessionId() throws ApiException;

    public SessionContext getSession() throws ApiException ;

    public String getUser() throws ApiException;

    public void logout() throws ApiException;

    public SessionContext checkPermission(String actionName)
            throws RemoteException;

    public long getVersion();

    public TopologyManager getTopoMgr(TopologyManagerFactory factory)
            throws ApiException;

    public TopologyManager getTopoMgrLite(TopologyManagerFactory factory, boolean lite)
            throws ApiException;

    /**
     * Takes the session id as a String, while getSessionId and two of the init overloads use a
     * long.
     */
    public ApiLoginInterface checkSessionId(String sessionId)
            throws ApiException;

    public Timer getTxTimer();

    public void setTxTimer(Timer txTimer);
}

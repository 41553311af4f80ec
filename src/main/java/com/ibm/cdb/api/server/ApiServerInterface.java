/*
 * Remote entry point for sessions. The login overloads accept a user id and password (optionally
 * with a domain), an ApiPrincipal, or an existing long session id, each with a timeout, and return
 * a String. Every other call except getDiscoveryStatus takes a String sessionId, to end the
 * session, report its status, read or change its anchor hosts and port, or attach a Locale to it
 * or remove it.
 */
package com.ibm.cdb.api.server;

import com.seldelor.proxy.api.client.ApiPrincipal;

import java.rmi.RemoteException;
import java.util.Locale;

public interface ApiServerInterface {	
    String login(String userId, String password, String host, long timeout)
            throws RemoteException;
    
    String login(String userId, String password, String host, long timeout, String domain)
    throws RemoteException;
    
    String login(ApiPrincipal apiPrincipal, String host, long timeout) 
    throws RemoteException;
    
    String login(long sessionId, long timeout) throws RemoteException;
    
    String login(long sessionId, long timeout, String host) throws RemoteException;
    
    void logout(String sessionId) throws RemoteException;
    
    String status(String sessionId) throws RemoteException;
    
    String[] getAnchorHosts(String sessionId) throws RemoteException;
    
    void setAnchorHosts(String sessionId, String[] hosts) throws RemoteException;
    
    int getAnchorPort(String sessionId) throws RemoteException;
    
    void setAnchorPort(String sessionId, int port) throws RemoteException;
    
    void registerLocale(String sessionId, Locale locale) throws RemoteException;
    
    void unregisterLocale(String sessionId) throws RemoteException;

    String getDiscoveryStatus() throws RemoteException;
}

package com.seldelor.securitymgr.client;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Set;

/**
 * The permission checks of the security manager: what the user of a session may do, and which
 * access collections the user may reach.
 */
public interface SecurityManager {

    /**
     * Checks each permission (such as "Read", "Update", "Discover" or "Admin") for the user of
     * the session.
     *
     * @param session Current SessionContext
     * @param permissions the permissions to check
     * @return one Boolean for each permission, in the same order: true when it is granted
     */
    public List<Boolean> authorize(SessionContext session, String[] permissions)
    throws RemoteException, AuthorizationException, SessionTimeoutException;

    /**
     * Returns the guids of the access collections on which the user of the session holds any of
     * the permissions. "DefaultAccessCollection" stands for every object.
     *
     * @param session Current SessionContext
     * @param permissions the permissions to look for
     * @return the access collection guids, as strings
     */
    public List<String> getAccessCollections(SessionContext session, String[] permissions)
    throws RemoteException, AuthorizationException, SessionTimeoutException;

    /**
     * Checks whether the named user, or one of the user's groups, holds the permission.
     *
     * @param session Current SessionContext
     * @param username the user to check
     * @param permission the permission to check
     * @param groups the names of the user's groups, or null
     * @return true when the permission is granted
     */
    public boolean validatePermission(SessionContext session, String username, String permission, Set groups)
    throws RemoteException, AuthorizationException, SessionTimeoutException;
}

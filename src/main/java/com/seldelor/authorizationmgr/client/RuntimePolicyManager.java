package com.seldelor.authorizationmgr.client;

import java.rmi.RemoteException;
import java.security.Principal;

/**
* Interface to the Runtime Policy Management 
*
*/
public interface RuntimePolicyManager {
 
    /**
     * This method adds a runtime component permission for a subject
     * 
     * @param subject Subject for which the runtime permission should be granted 
     * @param action a Action
     * @param component Runtime Component on which the permission should be granted 
     * @throws AuthorizationManagerException a internal service error
     * @throws RemoteException a RMI error
     */
    public void addRuntimeAccess(Principal subject, String action, String[] component)
        throws AuthorizationManagerException, RemoteException;
    
    /**
     * This method deletes the runtime component permission associated to a role  
     * 
     * @param subject Subject for which the runtime permission should be deleted
     * @param action a Action
     * @param component Runtime Component on which the permission should be deleted
     * @throws RemoteException a RMI error
     * @throws AuthorizationManagerException a internal service error
     */
    public void deleteRuntimeAccess(Principal subject, String action, String[] component) 
    throws AuthorizationManagerException, RemoteException;

    /**
     * This method returns the runtime component permissions associated to the principals
     * @param subject Array of Principals for which the runtime permissions should be returned
     * @return sourceDefUri an array of runtime components uri 
     * @throws AuthorizationManagerException a internal service error
     * @throws RemoteException a RMI error
     */
    public String[] getRuntimeAccess(Principal[] subject)
    throws AuthorizationManagerException, RemoteException;
        
    /**
     * This method checks the access decision provided to a Principal on a list of interface 
     * deployments.   
     * @param subject Array of Principals for which access decisions should be performed
     * @param permission A permission representing the action performed on a protected runtime component
     * @return an array of AccessDecisions 
     * @throws AuthorizationManagerException a internal service error
     * @throws RemoteException a RMI error
     */
    public RuntimeAccessDecision[] getRuntimeAccessDecisions(Principal[] subject, String[] permission)
    throws AuthorizationManagerException, RemoteException;
    
    /**
     * This method adds a runtime component  permission to a role
     * @param role the role to be modified
     * @param sourceDefUri the runtime deployment uri to be added
     * @throws AuthorizationManagerException a internal service error   
     * @throws RemoteException a RMI error
     */
    public void addRuntimePermissionToRole(String role, String sourceDefUri)
        throws AuthorizationManagerException, RemoteException;

    /**
     * This method checks the runtime access decisions for a user
     * @param subject user id/subject for which access decisions should be performed
     * @param permission the permissions to be checked
     * @return an array of RuntimeAccessDecisions
     * @throws AuthorizationManagerException a internal service error
     * @throws RemoteException a RMI error
     */
    public RuntimeAccessDecision[] getRuntimeAccessDecisionsForUser(String subject, String[] permission)
    throws AuthorizationManagerException, RemoteException;


}

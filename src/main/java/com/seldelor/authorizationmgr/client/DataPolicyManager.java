package com.seldelor.authorizationmgr.client;

import java.rmi.RemoteException;
import java.security.Principal;
import java.util.List;

/**
 * Interface for the data security methods.
 * 
 */
public interface DataPolicyManager {

    /**
     * Add list of access policy definitions for a specific principal to the system.
     * 
     * @param user the user or group to authorize.
     * @param accessDefinitions List access policies definitions to be added. An AccessDefinition identifies a role and the permissions associated to it. 
     * @throws AuthorizationManagerException a internal service error
     * @throws RemoteException a RMI error
     */
    public void addAccess(Principal user, AccessDefinition[] accessDefinitions)
        throws AuthorizationManagerException, RemoteException;

    /**
     *  Add the access policy definition for a specific principal to the system.
     * 
     * @param user the user or group to authorize.
     * @param resource The protected resource for which permission is required
     * @param role the role which has the permission or actions in a resource to perform a specific action 
     * @param permissions the list of permissions
     * @throws AuthorizationManagerException a internal service error    
     * @throws RemoteException a RMI error
     */
    public void addAccess(Principal user, Resource resource, String role, String[] permissions)
        throws AuthorizationManagerException, RemoteException;

    /**
     * Query for the list of all principals.
     * 
     * @return List of Principals
     * @throws AuthorizationManagerException a internal service error 
     */
     public List<Principal> getAllPrincipals() throws AuthorizationManagerException;

    /**
     * DeleteAccess the permissions associated to a role in a specific resource.
     * 
     * @param user the user or group to authorize.
     * @param resource the protected resource to be be operated
     * @param role the role which has the permission or actions in a resource to perform a specific action
     * @param permissions the list of permissions to be deleted
     * @throws AuthorizationManagerException a internal service error
     * @throws RemoteException a RMI error
     */
    public void deleteAccess(Principal user, Resource resource, String role, String[] permissions)
        throws AuthorizationManagerException, RemoteException;

    /**
     * Query for resources and actions by role for a specific
     * principal.
     * 
     * @param user array of Principals for which the entitlements should be returned
     * @param userGroups The group to which this user belongs. </BR>
     * @return an array of Resource objects for which the subject has permission
     * @throws AuthorizationManagerException a internal service error 
     * @throws RemoteException a RMI error
     */
    public Resource[] getEntitlements(Principal[] user, String[] userGroups)
        throws AuthorizationManagerException, RemoteException;
    
    /**
     * Query for list of resource access for a specific role and principal. 
     * 
     * @param userGroups user or group
     * @param roleName role provisioned to the user and/or groups.
     * @return array of Resources for which the role has permissions 
     * @throws AuthorizationManagerException
     * @throws RemoteException
     */
    public Resource[] getEntitlementsForRole(Principal[] userGroups, String roleName)
        throws AuthorizationManagerException, RemoteException;

    /**
     * Query which Subject is granted permissions in the specified resources.
     * 
     * @param user The Subject for which the access decisions should be returned
     * @param resource A list identifying the resources for which access decisions should be performed
     * @param action An action/command. IF null is passed all actions are returned.
     * @return AccessDecision[] an array of AccessDecision objects
     * @throws AuthorizationManagerException a internal service error  
     * @throws RemoteException a RMI error
     */
    public AccessDecision[] getAccessDecisions(Principal[] user, List resource, String[] action)
        throws AuthorizationManagerException, RemoteException;

    /**
     * Query which Actions/CmdPermissons are available in the specified Subject for a list of resources.
     * 
     * @param subject The Subject for which the actions list should be returned
     * @param guid An array of resources guids
     * @return String[] an array of actions
     * @throws AuthorizationManagerException a internal service error
     *  @throws RemoteException a RMI error
     */
    public String[] getActions(Principal[] subject, List guid)
        throws AuthorizationManagerException, RemoteException;

    /**
     * Query which role subjects are mapped to ( a member of)
     * 
     * @param principals The Subject for which the roles should be returned
     * @return String[] an array of role names
     * @throws AuthorizationManagerException a internal service error 
     * @throws RemoteException a RMI error
     */
    public String[] getRoles(Principal[] principals) throws AuthorizationManagerException, RemoteException;

    /**
     * Deletes the role its permissions associated and the role references
     * 
     * @param role the role which has the permission or actions in a resource
     * @throws AuthorizationManagerException a internal service error
     * @throws RemoteException a RMI error
     */
    public void deleteRole(String role) throws AuthorizationManagerException, RemoteException;
    
    /**
     * Deletes the permission  . This operation also removes the permission-> role association
     * 
     * @param permission the permission to be removed
     * @throws AuthorizationManagerException a internal service error
     * @throws RemoteException a RMI error     
     */
    public void deletePermission(String permission) throws AuthorizationManagerException, RemoteException;

    /**
     * Delete permission associated with a role
     * 
     * @param role the role to be modified
     * @param permission the permission to be removed from the role
     * @throws AuthorizationManagerException a internal service error  
     * @throws RemoteException a RMI error
     */
    public void deletePermissionFromRole(String role, String permission) throws AuthorizationManagerException, RemoteException;

    /**
     * Add permissions to a role
     * 
     * @param role the role to be modified
     * @param permission the permission to be added to the role
     * @throws AuthorizationManagerException a internal service error  
     * @throws RemoteException a RMI error
     */
    public void addDataPermissionToRole(String role, String permission) throws AuthorizationManagerException, RemoteException;
}

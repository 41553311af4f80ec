package com.seldelor.proxy.api.client;

import com.seldelor.authorizationmgr.client.AccessDecision;
import com.seldelor.authorizationmgr.client.AccessDefinition;
import com.seldelor.authorizationmgr.client.Resource;
import com.seldelor.authorizationmgr.client.RuntimeAccessDecision;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.process.Person;
import com.seldelor.platform.model.topology.process.Role;

import java.security.Principal;

public interface AuthorizationManagerApi {

    ApiSession getSession();

    /**
     * Associate a list of entitlements with the session main object id for a given permission.
     *
     * @param actor       The actor principal (user or group) to associate with the entitlements.
     * @param main_obj    The main object id.
     * @param permission  The permission to associate with the entitlements.
     * @param entitlement The entitlements to associate with the session main object id.
     */
    void addAccess(Principal actor, Resource main_obj, String permission, String[] entitlement) throws ApiException;

    /**
     * Addition of access.  Multiple resources and permissions at a time, but one actor per call.
     *
     * @param actor   The actor to add access to.
     * @param entries Object containing resources and permissions.
     */
    void addAccess(Principal actor, AccessDefinition[] entries) throws ApiException;

    /**
     * Delete a list of entitlements associated with the session main object id for a given permission.
     *
     * @param actor      The actor principal (user or group) to delete the entitlements from.
     * @param main_obj   The main object id.
     * @param permission The permission to delete from the entitlements.
     * @param ent_list   The entitlement list to delete from the session object.
     */
    void deleteAccess(Principal actor, Resource main_obj, String permission, String[] ent_list) throws ApiException;

    /**
     * Get a list of resources associated with the session object.
     *
     * @param actor  The actor principal (user or group) to get all resources for.
     * @param levels The levels to retrieve.
     */
    Resource[] getEntitlements(Principal actor, String[] levels) throws ApiException;

    /**
     * Get a list of resources in the session object that have a given permission.
     *
     * @param actor      The actor principal (user or group) to get entitlements for.
     * @param permission The permission to identify the resources.
     */
    Resource[] getEntitlementsForRole(Principal actor, String permission) throws ApiException;


    /**
     * Find a set of access decisions for an actor, resources and actions.
     *
     * @param actor
     * @param resources
     * @param actions
     * @return decisions
     * @exception ApiException on failure
     */
    AccessDecision[] getAccessDecisions(Principal actor, Resource[] resources, String[] actions) throws ApiException;

    /**
     * Returns the data permissions that the actor holds over the given resources.
     */
    String[] getDataPermissions(Principal actor, Resource[] resources) throws ApiException;

    /**
     * Grants runtime permissions on one resource named by a string, not by a Resource object.
     */
    void addRuntimeAccess(Principal actor, String resource, String[] permissions) throws ApiException;

    /**
     * Removes runtime permissions from the actor for the named resource.
     */
    void deleteRuntimeAccess(Principal actor, String resource, String[] permissions) throws ApiException;

    /**
     * Lists the runtime permissions currently granted to the actor.
     */
    String[] getRuntimeAccess(Principal actor) throws ApiException;

    /**
     * Returns runtime access decisions, one result per resource name, for the actor.
     */
    RuntimeAccessDecision[] getRuntimeAccessDecisions(Principal actor, String[] resources) throws ApiException;

    /**
     * Same as the principal form, but the user is given by name and the results are scoped by
     * permission names instead of resources.
     */
    RuntimeAccessDecision[] getRuntimeAccessDecisionsForUser(String user, String[] permissions) throws ApiException;

    /**
     * Get a list of roles for the given user.
     *
     * @param actor The actor principal/user to get all roles for.
     */
    String[] getRoles(Principal actor) throws ApiException;

    /**
     * Associate person/role to an array of guids and session object ids.
     *
     * @param person
     * @param role
     * @param guids
     * @param main_obj
     * @exception ApiException on failure
     */
    void assignPersonInRoleToAccessCollection(Person person, Role role, Guid[] guids, long[] main_obj) throws ApiException;

    /**
     * Delete a person/role associated to an array of guids and session object ids.
     *
     * @param person
     * @param role
     * @param guids
     * @param main_obj
     * @exception ApiException on failure
     */
    void removePersonInRoleToAccessCollection(Person person, Role role, Guid[] guids, long[] main_obj) throws ApiException;

    /**
     * Removes a role by name.
     */
    void deleteRole(String role) throws ApiException;



    //INDIVIDUAL RUNTIME PERMISSION OPERATIONS

    /**
     * Delete permission
     *
     * @param permission
     * @exception ApiException on failure
     */
    void deletePermission(String permission) throws ApiException;

    /**
     * Delete permission from role
     *
     * @param permission
     * @param role
     * @exception ApiException on failure
     */
    void deletePermissionFromRole(String permission, String role) throws ApiException;


    /**
     * Add data permission to role
     *
     * @param dataPermission
     * @param role
     * @exception ApiException on failure
     */
    void addDataPermissionToRole(String dataPermission, String role) throws ApiException;


    /**
     * Add runtime permission to role
     *
     * @param runtimePermission
     * @param role
     * @exception ApiException on failure
     */
    void addRuntimePermissionToRole(String runtimePermission, String role) throws ApiException;


}

/*
 * Builds and holds, per user name, the resources a user may act on and the actions allowed for
 * each. getAllUserEntitlements does the work: it asks the service for the user's roles, reads each
 * role's permissions from the system policy, keeps those the policy implies for the user, and
 * groups them by resource. populate runs that for every principal in the role mapping
 * configuration, update refreshes one user, and get reads the map. All of these share the
 * unsynchronized cache_ map and need the three-argument constructor, since the no-argument one
 * leaves the service and configuration null.
 */
package com.seldelor.authorizationmgr.service;

import com.seldelor.authorizationmgr.auth.AuthorizationManagerSystemPolicy;
import com.seldelor.authorizationmgr.client.AuthorizationManagerException;
import com.seldelor.authorizationmgr.client.DataObjectPermission;
import com.seldelor.authorizationmgr.client.Resource;
import com.seldelor.authorizationmgr.messages.AuthorizationmgrLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.sec.authz.jaccx.EntitlementPolicy;
import com.ibm.sec.authz.jaccx.role.RoleMappingConfiguration;
import com.ibm.sec.authz.jaccx.role.RoleMappingContextException;

import java.security.Permission;
import java.security.PermissionCollection;
import java.security.Policy;
import java.security.Principal;
import java.security.ProtectionDomain;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;

import javax.security.jacc.PolicyContext;

/**
 * The <code>EntitlementsCache</code> class provides the cache functionality for 
 * user Entitlements, keyed by user name. Refer to CacheElement for details.
 *  
 */
public class EntitlementsCache {

    /**
     * JACC policy context id, set on the current thread before the policy is fetched and queried.
     */
    private static final String AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID = "AuthorizationManagerPolicyContextId";
    private static final Logger log_ = LogFactory.getLogger(AuthorizationManagerService.class);
    private AuthorizationManagerService authz_ = null;
    /**
     * When false, getAllUserEntitlements also adds a default resource granting Read and Update.
     */
    private boolean authEnabled = false;
    private RoleMappingConfiguration rmc_ = null;
    /**
     *  Entitlements cache. 
     *  Maps a user name to the resources and actions the user is allowed based on the provisioned permissions.
     */
    HashMap cache_ = new HashMap();

    /**
     * Constructor
     */
    public EntitlementsCache() {
    
    }
    
    /**
     * Constructor
     * 
     * @param authz AuthorizationManagerService
     * @param enabled boolean
     * @param rmc RoleMappingConfiguration
     */
    public EntitlementsCache(AuthorizationManagerService  authz, boolean enabled, RoleMappingConfiguration rmc) {
        // The service supplies the role lookup and the per-permission policy context setup used in
        // getAllUserEntitlements.
        authz_ = authz;
        authEnabled = enabled;
        rmc_ = rmc;
    }
    
    /**
     * Populates the cache 
     * 
     * @throws AuthorizationManagerException
     */
    public void populate() throws AuthorizationManagerException  {
        try {
            // Entries are stored by principal name, so a later principal with the same name
            // replaces an earlier one; the cache is not cleared first, so names no longer returned
            // keep their old entries until reset.
            for (Iterator it = rmc_.getPrincipals(); it.hasNext(); ) {
                java.security.Principal  p =   (Principal) it.next();
                CacheElement[] cElem = getAllUserEntitlements(p);
                cache_.put(p.getName(),cElem);
            }
        } catch (RoleMappingContextException e) {
            log_.error( AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.39",
                    new Object[] { "populate", e.getMessage()}));
            // Both catches wrap the error the same way; the second also covers runtime failures
            // such as a null configuration.
            throw new AuthorizationManagerException(e.toString());
        } catch (Exception e) {
            log_.error( AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.39",
                    new Object[] { "populate", e.getMessage()}));
            throw new AuthorizationManagerException(e.toString());
        } 
    }
    
    /**
     * Resets the cache
     */
    public void reset() {
        cache_.clear();
    }
    
    /**
     * Updates the cache for a user
     * 
     * @param user Principal
     * @throws AuthorizationManagerException
     */
    public void update(Principal user) throws AuthorizationManagerException {
        CacheElement[] ce = getAllUserEntitlements(user);
        // Replaces the whole entry for this user rather than merging with the old one.
        cache_.put(user.getName(),ce);
    } 
    
    
    /**
     * Gets all cached entitlements for a user
     * 
     * @param user String
     * @return CacheElement[]
     */
    public CacheElement[] get(String user) {
        // Returns null for a user never populated or updated, or after reset.
        return (CacheElement[])cache_.get(user);
    }
    
    /**
     * Returns all user Entitlements
     * 
     * @param user Principal
     * @return CacheElement[]
     * @throws AuthorizationManagerException
     */
    public CacheElement[] getAllUserEntitlements(Principal user) throws AuthorizationManagerException {
        if (user == null) {
            throw new IllegalArgumentException(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.31",
                    new Object[] { user }));
        }
        log_.debug("EntitlementsCache.getAllUserEntitlements() for user (" + user.getName() + ") START");

        // Counts every DataObjectPermission checked against the policy, implied or not, and is
        // used only in debug logging.
        int k = 0;
        // Keyed by the full resource type string so permissions for the same resource merge into
        // one element.
        HashMap ceMap = new HashMap();
        try {
            Principal[] principals = { user };
            ProtectionDomain domain;
            java.security.Policy policy;
            // No code source, permissions or class loader, so the policy decides from the user
            // principal alone.
            domain = new ProtectionDomain(null, null, null, principals);

            log_.debug("EntitlementsCache.getAllUserEntitlements(): getRoles() start");
            String[] roles = authz_.getRoles(principals);
            log_.debug("EntitlementsCache.getAllUserEntitlements(): getRoles() stop");
            // Must run before getPolicy and implies, since JACC policy lookups use the thread's
            // current context id.
            PolicyContext.setContextID(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID);
            policy = AuthorizationManagerSystemPolicy.getPolicy();
            // If the policy is not an EntitlementPolicy, no role permissions are read and only the
            // default element can be returned.
            if (policy instanceof EntitlementPolicy) {

                for (int i = 0; i < roles.length; i++) {
                    //get the permissions by role
                    log_.debug("EntitlementsCache.getAllUserEntitlements(): policy.getPermissions() for role " + roles[i] + " start");
                    // A role with no permissions may yield null, which is skipped below.
                    PermissionCollection permissions = ((EntitlementPolicy) policy).getPermissions(roles[i]);
                    log_.debug("EntitlementsCache.getAllUserEntitlements(): policy.getPermissions() for role " + roles[i] + " stop");
                    if (permissions != null) {
                        Enumeration e = permissions.elements();
                        while (e.hasMoreElements()) {
                            Permission p = (Permission) e.nextElement();
                            // Other permission types in the collection are ignored.
                            if (p instanceof DataObjectPermission) {
                                DataObjectPermission permission = (DataObjectPermission) p;
                                if (permission != null) {
                                    // Called with the resource type and user right before each
                                    // implies check, so the check runs after that per-resource
                                    // setup.
                                    authz_.configurePolicyContext( permission.getResourceType(), user );
                                    if (policy.implies(domain, permission )) {
                                        log_.debug("getAllUserEntitlements: policy for resource:" + permission.getResourceType() + " permission:" + permission.getActions() + " implied");
                                        k++;
                                        CacheElement ce;
                                        // resource type has the form "<name>::<guid>"
                                        String rid = permission.getResourceType();
                                        // Splits on the last "::": "Orders::ab12" gives name
                                        // "Orders" and guid "ab12", and "a::b::c" gives name
                                        // "a::b" and guid "c"; a type without "::" makes
                                        // substring(0,-1) throw, which the outer catch wraps.
                                        String name = rid.substring(0,rid.lastIndexOf("::"));
                                        String guid = rid.substring(rid.lastIndexOf("::")+"::".length());
                                        Resource resource = new Resource(name,guid);
                                        
                                        // The first permission for a resource creates its element;
                                        // later ones add their action string only if not already
                                        // present, so duplicate actions across roles collapse.
                                        if ( ! ceMap.containsKey(rid) ) {
                                            log_.debug("getEntitlements: added resource:" + permission.getResourceType() + " permission:" + permission.getActions());
                                            ce = new CacheElement(resource); 
                                            ce.getActions().add(permission.getActions());
                                        } else {
                                            ce = (CacheElement)ceMap.get(rid);
                                            if ( ! ce.getActions().contains(permission.getActions())) {
                                                log_.debug("getEntitlements: added permission:" + permission.getActions());
                                                ce.getActions().add(permission.getActions());
                                            }
                                        }
                                        // Re-putting an existing element is harmless since it is
                                        // the same object.
                                        ceMap.put(rid,ce);
                                        
                                    } else {
                                        log_.debug("EntitlementsCache.getAllUserEntitlements(): policy.implies() (" + k + ") stop");
                                        k++;
                                    }
                                               
                                }
                            }
                        }
                    }
                }
            }
            log_.debug("EntitlementsCache.getAllUserEntitlements(): policy.implies() (" + k + ") ");

            // The key follows the name::guid form and replaces any element already stored under
            // it.
            if (!authEnabled) { //if not enabled, allow all access by returning a hardcoded guid and read/update actions
                CacheElement c = new CacheElement(new Resource("DefaultAccessCollection", "DefaultAccessCollection"));
                c.getActions().add("Read");
                c.getActions().add("Update");
                ceMap.put("DefaultAccessCollection::DefaultAccessCollection", c);
            }

            } catch (Exception e) {
                // Any failure, including role lookup or policy errors, is logged and rethrown as
                // AuthorizationManagerException with the cause's text only.
                log_.error( AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.39",
                        new Object[] { "populate", e.getMessage()}));
                throw new AuthorizationManagerException(e.toString());
            } 
           
        Collection result = ceMap.values();                  
        log_.debug("EntitlementsCache.getAllUserEntitlements() for user (" + user.getName() + ") STOP");                 
        // Element order follows HashMap iteration, so callers should not rely on it.
        return (CacheElement[])result.toArray(new CacheElement[0]);  
    }
    

}

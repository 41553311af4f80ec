// Stand-in for the maker's own authorization provider (not fetched): only the members this
// project calls. It decides by the plain role rule of JACC, kept in memory.
package com.ibm.sec.authz.provider;

import com.ibm.sec.authz.jaccx.EntitlementPolicy;
import com.ibm.sec.authz.jaccx.resource.Resource;
import com.ibm.sec.authz.jaccx.resource.TreeBasedResource;
import com.ibm.sec.authz.jaccx.resource.TreeBasedResourceScope;
import com.ibm.sec.authz.jaccx.role.RoleCondition;
import com.ibm.sec.authz.jaccx.role.ScopedRoleAssignmentCondition;

import java.security.Permission;
import java.security.PermissionCollection;
import java.security.Policy;
import java.security.Principal;
import java.security.ProtectionDomain;
import java.util.LinkedHashSet;
import java.util.Properties;
import java.util.Set;

import javax.security.auth.Subject;
import javax.security.jacc.PolicyContext;

/**
 * Decides by the committed policy and role mapping of the current policy context (the one set
 * with PolicyContext.setContextID):
 * <ul>
 * <li>a permission implied by the excluded policy is refused;</li>
 * <li>one implied by the unchecked policy is granted;</li>
 * <li>otherwise it is granted when a principal holds a role whose permissions imply it, through
 * a condition that covers the resource: a plain role condition covers every resource, a scoped
 * one the root resource of its scope.</li>
 * </ul>
 * The principals are those of the context's subject and of the protection domain. The resource is
 * the context's, or, when it has none, the one the permission names.
 */
public class CommonAuthzPolicy extends Policy implements EntitlementPolicy
{
  private static final String SUBJECT_KEY = "javax.security.auth.Subject.container";

  public CommonAuthzPolicy(Properties props)
  {
  }

  public boolean implies(ProtectionDomain domain, Permission permission)
  {
    String contextID = PolicyContext.getContextID();
    PolicyConfigurationImpl pc = contextID == null ? null : AuthzStore.policy(contextID, false);
    if (pc == null) {
      return false;
    }
    PolicyConfigurationImpl.Statements policy = pc.committed();
    if (PolicyConfigurationImpl.Statements.implies(policy.excluded, permission)) {
      return false;
    }
    if (PolicyConfigurationImpl.Statements.implies(policy.unchecked, permission)) {
      return true;
    }
    RoleMappingConfigurationImpl rm = AuthzStore.roleMapping(contextID, false);
    if (rm == null) {
      return false;
    }
    Object resource = context(Resource.JACC_RESOURCE_KEY);
    for (Principal principal : principals(domain)) {
      for (RoleCondition condition : rm.committed(principal)) {
        if (covers(condition, resource, permission)
            && PolicyConfigurationImpl.Statements.implies(policy.roles.get(condition.getRole()), permission)) {
          return true;
        }
      }
    }
    return false;
  }

  private static boolean covers(RoleCondition condition, Object resource, Permission permission)
  {
    if (!(condition instanceof ScopedRoleAssignmentCondition)) {
      return true;
    }
    TreeBasedResourceScope scope = ((ScopedRoleAssignmentCondition) condition).getResourceScope();
    TreeBasedResource root = scope.getRootResource();
    if (resource instanceof TreeBasedResource) {
      return root.equals(resource);
    }
    return root.getID() != null && root.getID().equals(permission.getName());
  }

  private static Set<Principal> principals(ProtectionDomain domain)
  {
    Set<Principal> principals = new LinkedHashSet<Principal>();
    Object subject = context(SUBJECT_KEY);
    if (subject instanceof Subject) {
      principals.addAll(((Subject) subject).getPrincipals());
    }
    if (domain != null && domain.getPrincipals() != null) {
      for (Principal p : domain.getPrincipals()) {
        principals.add(p);
      }
    }
    return principals;
  }

  /**
   * The object a registered handler gives for the key, or null.
   */
  private static Object context(String key)
  {
    try {
      return PolicyContext.getContext(key);
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * The committed permissions of the role in the current policy context, or null.
   */
  public PermissionCollection getPermissions(String role)
  {
    String contextID = PolicyContext.getContextID();
    PolicyConfigurationImpl pc = contextID == null ? null : AuthzStore.policy(contextID, false);
    Set<Permission> granted = pc == null ? null : pc.committed().roles.get(role);
    return granted == null ? null : PolicyConfigurationImpl.Statements.collection(granted);
  }

  /**
   * The committed policy is read at each decision, so there is nothing to reload.
   */
  public void refresh()
  {
  }
}

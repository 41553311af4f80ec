// Stand-in for the maker's own authorization provider (not fetched): only the members this
// project calls. It decides by the plain role rule of JACC, kept in memory.
package com.ibm.sec.authz.jaccx.role;

import com.ibm.sec.authz.jaccx.resource.TreeBasedResourceScope;

/**
 * Gives a principal a role on the resources of a scope only.
 */
public class ScopedRoleAssignmentCondition extends RoleCondition
{
  private final TreeBasedResourceScope scope;

  public ScopedRoleAssignmentCondition(String role, TreeBasedResourceScope scope)
  {
    super(role);
    this.scope = scope;
  }

  public TreeBasedResourceScope getResourceScope()
  {
    return scope;
  }

  public boolean equals(Object o)
  {
    return super.equals(o) && scope.equals(((ScopedRoleAssignmentCondition) o).scope);
  }

  public int hashCode()
  {
    return super.hashCode() * 31 + scope.hashCode();
  }

  public String toString()
  {
    return getRole() + "@" + scope.getRootResource();
  }
}

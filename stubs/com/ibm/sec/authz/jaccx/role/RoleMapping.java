// Stand-in for the maker's own authorization provider (not fetched): only the members this
// project calls. It decides by the plain role rule of JACC, kept in memory.
package com.ibm.sec.authz.jaccx.role;

import com.ibm.sec.authz.provider.CommonAuthzRoleMapping;

import java.security.Principal;
import java.util.Iterator;
import java.util.Properties;

/**
 * The role mappings in force, as committed.
 */
public abstract class RoleMapping
{
  public static RoleMapping getRoleMapping(Properties props)
  {
    return new CommonAuthzRoleMapping();
  }

  /**
   * The conditions in force for the principal in the context.
   */
  public abstract Iterator<RoleCondition> getRoleConditions(RoleMappingContext context, Principal principal);

  /**
   * Reloads the mappings in force.
   */
  public abstract void refresh();
}

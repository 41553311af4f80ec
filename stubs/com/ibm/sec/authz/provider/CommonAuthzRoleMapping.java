// Stand-in for the maker's own authorization provider (not fetched): only the members this
// project calls. It decides by the plain role rule of JACC, kept in memory.
package com.ibm.sec.authz.provider;

import com.ibm.sec.authz.jaccx.role.RoleCondition;
import com.ibm.sec.authz.jaccx.role.RoleMapping;
import com.ibm.sec.authz.jaccx.role.RoleMappingContext;

import java.security.Principal;
import java.util.Collections;
import java.util.Iterator;

/**
 * The committed role mappings. They are read at each call, so refresh has nothing to reload.
 */
public class CommonAuthzRoleMapping extends RoleMapping
{
  public Iterator<RoleCondition> getRoleConditions(RoleMappingContext context, Principal principal)
  {
    RoleMappingConfigurationImpl rmc = AuthzStore.roleMapping(context.getContextID(), false);
    return rmc == null ? Collections.<RoleCondition>emptyList().iterator() : rmc.committed(principal).iterator();
  }

  public void refresh()
  {
  }
}

// Stand-in for the maker's own authorization provider (not fetched): only the members this
// project calls. It decides by the plain role rule of JACC, kept in memory.
package com.ibm.sec.authz.jaccx;

import java.security.PermissionCollection;

/**
 * A policy that can list what a role is granted.
 */
public interface EntitlementPolicy
{
  /**
   * The permissions granted to the role in the current policy context, or null when it has none.
   */
  PermissionCollection getPermissions(String role);
}

// Stand-in for the maker's own authorization provider (not fetched): only the members this
// project calls. It decides by the plain role rule of JACC, kept in memory.
package com.ibm.sec.authz.jaccx;

import java.security.Permission;
import java.security.PermissionCollection;
import java.util.Iterator;

import javax.security.jacc.PolicyConfiguration;
import javax.security.jacc.PolicyContextException;

/**
 * A policy configuration that can also be read back and have single permissions removed.
 */
public interface AdministrativePolicyConfiguration extends PolicyConfiguration
{
  PermissionCollection getRolePolicy(String role) throws PolicyContextException;

  PermissionCollection getUncheckedPolicy() throws PolicyContextException;

  PermissionCollection getExcludedPolicy() throws PolicyContextException;

  Iterator<String> getRoles() throws PolicyContextException;

  void removeFromRole(String role, Permission permission) throws PolicyContextException;
}

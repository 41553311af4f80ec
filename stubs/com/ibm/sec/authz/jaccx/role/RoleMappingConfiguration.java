// Stand-in for the maker's own authorization provider (not fetched): only the members this
// project calls. It decides by the plain role rule of JACC, kept in memory.
package com.ibm.sec.authz.jaccx.role;

import java.security.Principal;
import java.util.Iterator;

/**
 * The roles given to principals in one context, changed here and put in force by commit.
 */
public interface RoleMappingConfiguration
{
  void addToPrincipal(Principal principal, RoleCondition condition) throws RoleMappingContextException;

  void removeFromPrincipal(Principal principal, RoleCondition condition) throws RoleMappingContextException;

  Iterator<Principal> getPrincipals() throws RoleMappingContextException;

  Iterator<RoleCondition> getRoleConditions(Principal principal) throws RoleMappingContextException;

  void setCombiningAlgorithm(String algorithm) throws RoleMappingContextException;

  void commit() throws RoleMappingContextException;

  void delete() throws RoleMappingContextException;
}

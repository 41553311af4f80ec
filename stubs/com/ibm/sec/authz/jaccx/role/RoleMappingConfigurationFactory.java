// Stand-in for the maker's own authorization provider (not fetched): only the members this
// project calls. It decides by the plain role rule of JACC, kept in memory.
package com.ibm.sec.authz.jaccx.role;

public abstract class RoleMappingConfigurationFactory
{
  /**
   * The role mapping configuration of the context; with remove, it is emptied first.
   */
  public abstract RoleMappingConfiguration getRoleMappingConfiguration(String contextID, boolean remove)
      throws RoleMappingContextException;
}

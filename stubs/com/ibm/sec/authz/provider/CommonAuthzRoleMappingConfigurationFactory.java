// Stand-in for the maker's own authorization provider (not fetched): only the members this
// project calls. It decides by the plain role rule of JACC, kept in memory.
package com.ibm.sec.authz.provider;

import com.ibm.sec.authz.jaccx.role.RoleMappingConfiguration;
import com.ibm.sec.authz.jaccx.role.RoleMappingConfigurationFactory;
import com.ibm.sec.authz.jaccx.role.RoleMappingContextException;

import java.util.Properties;

public class CommonAuthzRoleMappingConfigurationFactory extends RoleMappingConfigurationFactory
{
  public CommonAuthzRoleMappingConfigurationFactory(Properties props)
  {
  }

  /**
   * The role mapping of the context, the same one on every call; with remove, its working copy is
   * emptied first.
   */
  public RoleMappingConfiguration getRoleMappingConfiguration(String contextID, boolean remove)
      throws RoleMappingContextException
  {
    if (contextID == null) {
      throw new RoleMappingContextException("No role mapping context id");
    }
    RoleMappingConfigurationImpl rmc = AuthzStore.roleMapping(contextID, true);
    if (remove) {
      rmc.clear();
    }
    return rmc;
  }
}

// Stand-in for the maker's own authorization provider (not fetched): only the members this
// project calls. It decides by the plain role rule of JACC, kept in memory.
package com.ibm.sec.authz.provider;

import java.util.HashMap;
import java.util.Map;

/**
 * The configurations of this JVM, one of each kind per context id, so that everyone asking for a
 * context's configuration gets the same one.
 */
final class AuthzStore
{
  private static final Map<String, PolicyConfigurationImpl> POLICIES = new HashMap<String, PolicyConfigurationImpl>();
  private static final Map<String, RoleMappingConfigurationImpl> ROLE_MAPPINGS =
      new HashMap<String, RoleMappingConfigurationImpl>();

  private AuthzStore()
  {
  }

  static synchronized PolicyConfigurationImpl policy(String contextID, boolean create)
  {
    PolicyConfigurationImpl pc = POLICIES.get(contextID);
    if (pc == null && create) {
      pc = new PolicyConfigurationImpl(contextID);
      POLICIES.put(contextID, pc);
    }
    return pc;
  }

  static synchronized RoleMappingConfigurationImpl roleMapping(String contextID, boolean create)
  {
    RoleMappingConfigurationImpl rmc = ROLE_MAPPINGS.get(contextID);
    if (rmc == null && create) {
      rmc = new RoleMappingConfigurationImpl(contextID);
      ROLE_MAPPINGS.put(contextID, rmc);
    }
    return rmc;
  }
}

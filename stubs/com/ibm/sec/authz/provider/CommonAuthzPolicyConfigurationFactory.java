// Stand-in for the maker's own authorization provider (not fetched): only the members this
// project calls. It decides by the plain role rule of JACC, kept in memory.
package com.ibm.sec.authz.provider;

import com.ibm.sec.authz.jaccx.role.RoleMappingContext;
import com.ibm.sec.authz.jaccx.role.RoleMappingContextFactory;

import java.util.Properties;

import javax.security.jacc.PolicyConfiguration;
import javax.security.jacc.PolicyConfigurationFactory;
import javax.security.jacc.PolicyContextException;

/**
 * Gives the policy configuration of a context. The role mapping of a context has the context's id.
 */
public class CommonAuthzPolicyConfigurationFactory extends PolicyConfigurationFactory
    implements RoleMappingContextFactory
{
  public CommonAuthzPolicyConfigurationFactory(Properties props)
  {
  }

  /**
   * The configuration of the context, the same one on every call; with remove, its working copy
   * is emptied first.
   */
  public PolicyConfiguration getPolicyConfiguration(String contextID, boolean remove) throws PolicyContextException
  {
    if (contextID == null) {
      throw new PolicyContextException("No policy context id");
    }
    PolicyConfigurationImpl pc = AuthzStore.policy(contextID, true);
    if (remove) {
      pc.clear();
    }
    return pc;
  }

  public boolean inService(String contextID)
  {
    PolicyConfigurationImpl pc = AuthzStore.policy(contextID, false);
    return pc != null && pc.inService();
  }

  public RoleMappingContext getRoleMappingContext(final String policyContextID) throws PolicyContextException
  {
    if (policyContextID == null) {
      throw new PolicyContextException("No policy context id");
    }
    return new RoleMappingContext() {
      public String getContextID()
      {
        return policyContextID;
      }
    };
  }
}

// Stand-in for the maker's own authorization provider (not fetched): only the members this
// project calls. It decides by the plain role rule of JACC, kept in memory.
package com.ibm.sec.authz.jaccx.role;

/**
 * Names the role mapping that goes with a policy context.
 */
public interface RoleMappingContext
{
  String getContextID();
}

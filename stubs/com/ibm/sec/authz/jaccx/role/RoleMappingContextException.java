// Stand-in for the maker's own authorization provider (not fetched): only the members this
// project calls. It decides by the plain role rule of JACC, kept in memory.
package com.ibm.sec.authz.jaccx.role;

public class RoleMappingContextException extends Exception
{
  private static final long serialVersionUID = 1L;

  public RoleMappingContextException(String message)
  {
    super(message);
  }
}

// Stand-in for the maker's own authorization provider (not fetched): only the members this
// project calls. It decides by the plain role rule of JACC, kept in memory.
package com.ibm.sec.authz.jaccx.condition;

/**
 * Gives the attributes of a request.
 */
public interface RequestContextHandler
{
  Object getAttribute(Object data, String key);

  String[] getAttributeNames();

  boolean supports(String key);
}

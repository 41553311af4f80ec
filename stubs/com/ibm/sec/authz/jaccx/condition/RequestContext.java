// Stand-in for the maker's own authorization provider (not fetched): only the members this
// project calls. It decides by the plain role rule of JACC, kept in memory.
package com.ibm.sec.authz.jaccx.condition;

/**
 * The request an authorization decision is made for. It carries nothing the stand-in reads.
 */
public class RequestContext
{
  /** The policy context key under which the request context is found. */
  public static final String JACC_REQUEST_CONTEXT_KEY = "com.ibm.sec.authz.jaccx.condition.RequestContext";
}

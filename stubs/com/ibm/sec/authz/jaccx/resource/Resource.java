// Stand-in for the maker's own authorization provider (not fetched): only the members this
// project calls. It decides by the plain role rule of JACC, kept in memory.
package com.ibm.sec.authz.jaccx.resource;

/**
 * A protected resource.
 */
public interface Resource
{
  /** The policy context key under which the resource of a decision is found. */
  String JACC_RESOURCE_KEY = "com.ibm.sec.authz.jaccx.resource.Resource";
}

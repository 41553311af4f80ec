// Stand-in for the IBM i (AS/400) host access classes, the maker's own code (not fetched): only
// the members this project calls. Data conversion is done here; no IBM i host can be reached.
package com.ibm.as400.access;

/**
 * What one user may do with an object.
 */
public class UserPermission
{
  UserPermission()
  {
  }
}

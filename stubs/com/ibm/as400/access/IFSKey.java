// Stand-in for the IBM i (AS/400) host access classes, the maker's own code (not fetched): only
// the members this project calls. Data conversion is done here; no IBM i host can be reached.
package com.ibm.as400.access;

/**
 * The key of a lock on bytes of an integrated file system file.
 */
public class IFSKey
{
  IFSKey()
  {
  }
}

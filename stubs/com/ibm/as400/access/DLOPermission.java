// Stand-in for the IBM i (AS/400) host access classes, the maker's own code (not fetched): only
// the members this project calls. Data conversion is done here; no IBM i host can be reached.
package com.ibm.as400.access;

/**
 * A user's authority on a document library object, such as "*ALL" or "*USE".
 */
public class DLOPermission extends UserPermission
{
  private final String dataAuthority;

  DLOPermission(String dataAuthority)
  {
    this.dataAuthority = dataAuthority;
  }

  public String getDataAuthority()
  {
    return dataAuthority;
  }
}

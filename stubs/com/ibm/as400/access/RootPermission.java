// Stand-in for the IBM i (AS/400) host access classes, the maker's own code (not fetched): only
// the members this project calls. Data conversion is done here; no IBM i host can be reached.
package com.ibm.as400.access;

/**
 * A user's authority on an object of the root file system: data authority ("*RWX", ...) and
 * object authorities.
 */
public class RootPermission extends UserPermission
{
  private final String dataAuthority;
  private final boolean management;
  private final boolean existence;
  private final boolean alter;
  private final boolean reference;

  RootPermission(String dataAuthority, boolean management, boolean existence, boolean alter, boolean reference)
  {
    this.dataAuthority = dataAuthority;
    this.management = management;
    this.existence = existence;
    this.alter = alter;
    this.reference = reference;
  }

  public String getDataAuthority()
  {
    return dataAuthority;
  }

  public boolean isManagement()
  {
    return management;
  }

  public boolean isExistence()
  {
    return existence;
  }

  public boolean isAlter()
  {
    return alter;
  }

  public boolean isReference()
  {
    return reference;
  }
}

// Stand-in for the IBM i (AS/400) host access classes, the maker's own code (not fetched): only
// the members this project calls. Data conversion is done here; no IBM i host can be reached.
package com.ibm.as400.access;

/**
 * The authorities on an object: its owner, primary group, kind (0 document library object, 1 QSYS
 * object, 2 root file system object) and what each user may do.
 */
public class Permission
{
  private final String owner;
  private final String primaryGroup;
  private final int type;
  private final java.util.Map<String, UserPermission> users;

  Permission(String owner, String primaryGroup, int type, java.util.Map<String, UserPermission> users)
  {
    this.owner = owner;
    this.primaryGroup = primaryGroup;
    this.type = type;
    this.users = users;
  }

  public String getOwner()
  {
    return owner;
  }

  public String getPrimaryGroup()
  {
    return primaryGroup;
  }

  public int getType()
  {
    return type;
  }

  /**
   * What the user may do, or null.
   */
  public UserPermission getUserPermission(String userProfileName)
  {
    return users.get(userProfileName);
  }
}

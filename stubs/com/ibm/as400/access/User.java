// Stand-in for the IBM i (AS/400) host access classes, the maker's own code (not fetched): only
// the members this project calls. Data conversion is done here; no IBM i host can be reached.
package com.ibm.as400.access;

/**
 * A user profile of the system, as a user list returns it.
 */
public class User
{
  private final String name;
  private final String description;
  private final long userID;
  private final long groupID;
  private final String[] specialAuthority;
  private final String initialMenu;
  private final String initialProgram;
  private final String limitCapabilities;
  private final boolean groupHasMember;

  User(String name, String description, long userID, long groupID, String[] specialAuthority,
      String initialMenu, String initialProgram, String limitCapabilities, boolean groupHasMember)
  {
    this.name = name;
    this.description = description;
    this.userID = userID;
    this.groupID = groupID;
    this.specialAuthority = specialAuthority.clone();
    this.initialMenu = initialMenu;
    this.initialProgram = initialProgram;
    this.limitCapabilities = limitCapabilities;
    this.groupHasMember = groupHasMember;
  }

  public String getName()
  {
    return name;
  }

  public String getDescription()
  {
    return description;
  }

  public long getUserID()
  {
    return userID;
  }

  public long getGroupID()
  {
    return groupID;
  }

  public String[] getSpecialAuthority()
  {
    return specialAuthority.clone();
  }

  public String getInitialMenu()
  {
    return initialMenu;
  }

  public String getInitialProgram()
  {
    return initialProgram;
  }

  public String getLimitCapabilities()
  {
    return limitCapabilities;
  }

  /**
   * Whether this is a group profile with members.
   */
  public boolean isGroupHasMember()
  {
    return groupHasMember;
  }
}

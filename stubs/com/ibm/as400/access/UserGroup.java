// Stand-in for the IBM i (AS/400) host access classes, the maker's own code (not fetched): only
// the members this project calls. Data conversion is done here; no IBM i host can be reached.
package com.ibm.as400.access;

import java.io.IOException;
import java.util.Enumeration;

/**
 * A group profile of the system.
 */
public class UserGroup
{
  private final AS400 system;
  private final String name;

  public UserGroup(AS400 system, String name)
  {
    this.system = system;
    this.name = name;
  }

  /**
   * The User profiles of the group's members.
   */
  public Enumeration<User> getMembers() throws IOException
  {
    throw new Unreachable(system);
  }
}

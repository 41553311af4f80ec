// Stand-in for the IBM i (AS/400) host access classes, the maker's own code (not fetched): only
// the members this project calls. Data conversion is done here; no IBM i host can be reached.
package com.ibm.as400.access;

import java.io.IOException;
import java.util.Enumeration;

/**
 * The user profiles of the system of a kind ("*ALL", "*USER", "*GROUP").
 */
public class UserList
{
  private final AS400 system;
  private String userInfo = "*ALL";

  public UserList(AS400 system)
  {
    this.system = system;
  }

  public void setUserInfo(String userInfo)
  {
    this.userInfo = userInfo;
  }

  public Enumeration<User> getUsers() throws IOException
  {
    throw new Unreachable(system);
  }
}

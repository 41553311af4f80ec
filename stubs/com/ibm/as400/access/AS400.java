// Stand-in for the IBM i (AS/400) host access classes, the maker's own code (not fetched): only
// the members this project calls. Data conversion is done here; no IBM i host can be reached.
package com.ibm.as400.access;

import java.io.IOException;

/**
 * An IBM i system, known by host name and sign-on. The stand-in has no host protocol: whatever
 * needs the system throws Unreachable.
 */
public class AS400
{
  private final String systemName;

  public AS400(String systemName, String userId, String password)
  {
    this.systemName = systemName;
  }

  String getSystemName()
  {
    return systemName;
  }

  /**
   * Version, release and modification of the system's OS, as 0x00VVRRMM.
   */
  public int getVRM() throws IOException
  {
    throw new Unreachable(this);
  }

  public int getVersion() throws IOException
  {
    throw new Unreachable(this);
  }

  /**
   * Nothing is ever connected, so there is nothing to disconnect.
   */
  public void disconnectAllServices()
  {
  }
}

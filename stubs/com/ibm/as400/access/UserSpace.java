// Stand-in for the IBM i (AS/400) host access classes, the maker's own code (not fetched): only
// the members this project calls. Data conversion is done here; no IBM i host can be reached.
package com.ibm.as400.access;

import java.io.IOException;

/**
 * A user space object of the system, named by its integrated file system path. It lives on the
 * system, so creating or reading it throws Unreachable.
 */
public class UserSpace
{
  private final AS400 system;
  private final String path;
  private boolean mustUseProgramCall;

  public UserSpace(AS400 system, String path)
  {
    this.system = system;
    this.path = path;
  }

  public void setMustUseProgramCall(boolean use)
  {
    mustUseProgramCall = use;
  }

  public void create(int length, boolean replace, String extendedAttribute, byte initialValue,
      String textDescription, String authority) throws IOException
  {
    throw new Unreachable(system);
  }

  public int getLength() throws IOException
  {
    throw new Unreachable(system);
  }

  /**
   * Reads bytes from the start offset into the buffer and returns how many were read.
   */
  public int read(byte[] buffer, int offset) throws IOException
  {
    throw new Unreachable(system);
  }

  /**
   * Nothing is open, so there is nothing to close.
   */
  public void close()
  {
  }
}

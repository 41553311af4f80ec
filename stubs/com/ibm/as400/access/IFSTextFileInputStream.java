// Stand-in for the IBM i (AS/400) host access classes, the maker's own code (not fetched): only
// the members this project calls. Data conversion is done here; no IBM i host can be reached.
package com.ibm.as400.access;

import java.io.IOException;

/**
 * Reads a text file of the integrated file system. Opening it needs the system, so the stand-in
 * throws Unreachable.
 */
public class IFSTextFileInputStream
{
  public IFSTextFileInputStream(AS400 system, String path) throws IOException
  {
    throw new Unreachable(system);
  }

  public int available() throws IOException
  {
    throw new IOException("Not open");
  }

  public IFSKey lock(int length) throws IOException
  {
    throw new IOException("Not open");
  }

  public String read(int length) throws IOException
  {
    throw new IOException("Not open");
  }

  public void unlock(IFSKey key) throws IOException
  {
    throw new IOException("Not open");
  }

  public void close() throws IOException
  {
  }
}

// Stand-in for the IBM i (AS/400) host access classes, the maker's own code (not fetched): only
// the members this project calls. Data conversion is done here; no IBM i host can be reached.
package com.ibm.as400.access;

import java.io.IOException;

/**
 * A file or directory of the system's integrated file system, known by its path. The path is
 * handled here; whatever the system must be asked throws Unreachable.
 */
public class IFSFile implements Comparable<IFSFile>
{
  private final AS400 system;
  private final String path;

  public IFSFile(AS400 system, String path)
  {
    this.system = system;
    this.path = path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
  }

  public String getPath()
  {
    return path;
  }

  /**
   * The last part of the path.
   */
  public String getName()
  {
    return path.substring(path.lastIndexOf('/') + 1);
  }

  /**
   * The path of the directory holding this one, or null for the root.
   */
  public String getParent()
  {
    int i = path.lastIndexOf('/');
    if (i < 0 || path.equals("/")) {
      return null;
    }
    return i == 0 ? "/" : path.substring(0, i);
  }

  public boolean isDirectory() throws IOException
  {
    throw new Unreachable(system);
  }

  public boolean isFile() throws IOException
  {
    throw new Unreachable(system);
  }

  public long length() throws IOException
  {
    throw new Unreachable(system);
  }

  public long lastModified() throws IOException
  {
    throw new Unreachable(system);
  }

  public Permission getPermission() throws IOException
  {
    throw new Unreachable(system);
  }

  public IFSFile[] listFiles() throws IOException
  {
    throw new Unreachable(system);
  }

  public IFSFile[] listFiles(String pattern) throws IOException
  {
    throw new Unreachable(system);
  }

  /**
   * Orders files by path.
   */
  public int compareTo(IFSFile other)
  {
    return path.compareTo(other.path);
  }
}

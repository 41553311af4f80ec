// Stand-in for the IBM i (AS/400) host access classes, the maker's own code (not fetched): only
// the members this project calls. Data conversion is done here; no IBM i host can be reached.
package com.ibm.as400.access;

/**
 * The integrated file system path of a QSYS object, such as /QSYS.LIB/MYLIB.LIB/MYPGM.PGM. Objects
 * of library QSYS itself are directly under /QSYS.LIB.
 */
public class QSYSObjectPathName
{
  private final String path;

  public QSYSObjectPathName(String library, String object, String type)
  {
    String lib = library.toUpperCase();
    String obj = object.toUpperCase() + "." + type.toUpperCase();
    path = "QSYS".equals(lib) ? "/QSYS.LIB/" + obj : "/QSYS.LIB/" + lib + ".LIB/" + obj;
  }

  public String getPath()
  {
    return path;
  }
}

// Stand-in for the IBM i (AS/400) host access classes, the maker's own code (not fetched): only
// the members this project calls. Data conversion is done here; no IBM i host can be reached.
package com.ibm.as400.access;

import java.net.ConnectException;

/**
 * Thrown for every request that needs an IBM i host: the stand-in cannot reach one.
 */
class Unreachable extends ConnectException
{
  private static final long serialVersionUID = 1L;

  Unreachable(AS400 system)
  {
    super("IBM i host " + (system == null ? null : system.getSystemName())
        + " cannot be reached: no IBM i host support in this build");
  }
}

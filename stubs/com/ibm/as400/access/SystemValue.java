// Stand-in for the IBM i (AS/400) host access classes, the maker's own code (not fetched): only
// the members this project calls. Data conversion is done here; no IBM i host can be reached.
package com.ibm.as400.access;

import java.io.IOException;

/**
 * A system value, such as QMODEL, read from the system.
 */
public class SystemValue
{
  private final AS400 system;
  private final String name;

  public SystemValue(AS400 system, String name)
  {
    this.system = system;
    this.name = name;
  }

  public Object getValue() throws IOException
  {
    throw new Unreachable(system);
  }
}

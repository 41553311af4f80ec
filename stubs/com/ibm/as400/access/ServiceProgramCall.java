// Stand-in for the IBM i (AS/400) host access classes, the maker's own code (not fetched): only
// the members this project calls. Data conversion is done here; no IBM i host can be reached.
package com.ibm.as400.access;

import java.beans.PropertyVetoException;

/**
 * A call of a procedure of a service program.
 */
public class ServiceProgramCall extends ProgramCall
{
  /** The procedure returns nothing. */
  public static final int NO_RETURN_VALUE = 0;

  private String procedureName;
  private int returnValueFormat = NO_RETURN_VALUE;

  public ServiceProgramCall(AS400 system)
  {
    super(system);
  }

  public void setProcedureName(String procedureName) throws PropertyVetoException
  {
    this.procedureName = procedureName;
  }

  /**
   * What the procedure returns, such as NO_RETURN_VALUE.
   */
  public void setReturnValueFormat(int format)
  {
    returnValueFormat = format;
  }
}

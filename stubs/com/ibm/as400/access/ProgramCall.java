// Stand-in for the IBM i (AS/400) host access classes, the maker's own code (not fetched): only
// the members this project calls. Data conversion is done here; no IBM i host can be reached.
package com.ibm.as400.access;

import java.beans.PropertyVetoException;
import java.io.IOException;

/**
 * A call of a program of the system, named by its integrated file system path. Running it needs
 * the system, so run throws Unreachable.
 */
public class ProgramCall
{
  private final AS400 system;
  private String program;
  private ProgramParameter[] parameters = new ProgramParameter[0];

  public ProgramCall(AS400 system)
  {
    this.system = system;
  }

  public void setProgram(String program) throws PropertyVetoException
  {
    this.program = program;
  }

  /**
   * Sets the program and its parameters.
   */
  public void setProgram(String program, ProgramParameter[] parameters) throws PropertyVetoException
  {
    setProgram(program);
    setParameterList(parameters);
  }

  public String getProgram()
  {
    return program;
  }

  public void setParameterList(ProgramParameter[] parameters) throws PropertyVetoException
  {
    this.parameters = parameters;
  }

  /**
   * Runs the program; true when it ended without error.
   */
  public boolean run() throws IOException
  {
    throw new Unreachable(system);
  }

  /**
   * The messages of the last run: none, since nothing runs.
   */
  public AS400Message[] getMessageList()
  {
    return new AS400Message[0];
  }
}

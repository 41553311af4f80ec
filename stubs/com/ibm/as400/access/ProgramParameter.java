// Stand-in for the IBM i (AS/400) host access classes, the maker's own code (not fetched): only
// the members this project calls. Data conversion is done here; no IBM i host can be reached.
package com.ibm.as400.access;

import java.beans.PropertyVetoException;

/**
 * A parameter of a program call: input data, and for an output parameter the length of the data
 * the program returns.
 */
public class ProgramParameter
{
  public static final int PASS_BY_REFERENCE = 2;

  private final byte[] inputData;
  private final int outputDataLength;
  private byte[] outputData;
  private int parameterType = PASS_BY_REFERENCE;

  /**
   * An output parameter of the length.
   */
  public ProgramParameter(int outputDataLength)
  {
    this(null, outputDataLength);
  }

  /**
   * An input parameter.
   */
  public ProgramParameter(byte[] inputData)
  {
    this(inputData, 0);
  }

  /**
   * An input and output parameter.
   */
  public ProgramParameter(byte[] inputData, int outputDataLength)
  {
    this.inputData = inputData;
    this.outputDataLength = outputDataLength;
  }

  /**
   * How the parameter is passed, such as PASS_BY_REFERENCE.
   */
  public void setParameterType(int type) throws PropertyVetoException
  {
    parameterType = type;
  }

  /**
   * The data the program returned, or null before a successful call.
   */
  public byte[] getOutputData()
  {
    return outputData;
  }
}

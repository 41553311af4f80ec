package com.ibm.cdb.topomgr.topobuilder.agents;

/**
 * Unchecked failure of a topology build agent while it works (for example a failed query);
 * the agent's run ends with it.
 */
public class AgentRuntimeException extends RuntimeException
{
  private static final long serialVersionUID = -6152213300781604475L;

  public AgentRuntimeException(String message, Throwable cause)
  {
    super(message, cause);
  }
}

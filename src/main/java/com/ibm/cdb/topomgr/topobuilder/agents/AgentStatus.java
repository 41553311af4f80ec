/*
 * Agent run outcomes, each with a fixed integer code from getStatus.
 */
package com.ibm.cdb.topomgr.topobuilder.agents;

public enum AgentStatus
{
  OK(0), @Deprecated ERROR(2), OK_NOT_RUNNING(10);

  private int status;

  AgentStatus(int s)
  {
    status = s;
  }

  public int getStatus()
  {
    return status;
  }
}

package com.ibm.cdb.topomgr.control;

/**
 * Management interface for the topology manager; the state and status methods are paired so either
 * name can be queried.
 */
public interface TopologyManagerControlMBean
{
  /**
   * Start the server.
   */
  public void start();

  /**
   * Stop the server.
   */
  public void stop();

  /**
   * Get the state of the server, in numeric form.
   */
  public int getState();

  /**
   * Get the state of the server, in string form.
   */
  public String getStateString();

  /**
   * Get the status of the server, in numeric form.
   */
  public int getStatus();

  /**
   * Get the status of the server, in string form.
   */
  public String getStatusString();

}

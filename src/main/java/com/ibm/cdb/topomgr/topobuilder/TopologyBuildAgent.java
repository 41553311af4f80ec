package com.ibm.cdb.topomgr.topobuilder;

import com.seldelor.topomgr.topobuilder.osgi.TopologyAgentSetupException;
import com.ibm.cdb.topomgr.events.ObjectUpdateEvent;
import com.ibm.cdb.topomgr.events.TopologyManagerEventListener;
import com.ibm.cdb.topomgr.topobuilder.agents.AgentStatus;

import java.util.List;
import java.util.Set;

/**
 * Interface to implement by agents in charge of discovering topology
 * information and publishing it in MOMs.
 */
public interface TopologyBuildAgent
{
  /**
   * Internal use
   */
  public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5724-N55\n(C)Copyright Example Corporation 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";

  /**
   * Initialize the target managed system.
   */
  public void initMSS();

  /**
   * Initialize the agent.
   * 
   * @throws TopologyAgentSetupException
   *           Thrown if a checked exception occurs
   * 
   */
  public void init() throws TopologyAgentSetupException;

  /**
   * Discover topology information and publish it in MOMs.
   * 
   * @param timeout
   *          the desired refresh rate in milliseconds
   * 
   * @param updateEvents
   *          the object update events
   * 
   * @throws TopologyAgentRunException
   *           if error occurs that prevents the agent to discover topology
   */
  public void run(long timeout, List<ObjectUpdateEvent> updateEvents) throws TopologyAgentRunException;

  /**
   * Set the event listeners the agent can push events into
   * 
   * @param eventListeners
   */
  public void setManageEventlisteners(Set<TopologyManagerEventListener> eventListeners);

  /**
   * Release the context allocated for the agent if needed
   * 
   * @param sharedContext
   *          The context to release
   */
  public void releaseAllocatedContext(String sharedContext);

  /**
   * Returns the status after the agent run.
   * 
   * @return status
   */
  public AgentStatus finishedWithStatus();

}

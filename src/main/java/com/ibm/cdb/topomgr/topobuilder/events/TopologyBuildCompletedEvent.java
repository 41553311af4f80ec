package com.ibm.cdb.topomgr.topobuilder.events;

/**
 * Sent when a build of the topology is over.
 */
public class TopologyBuildCompletedEvent extends TopologyBuilderEvent
{
  private static final long serialVersionUID = 8470935611286102517L;
}

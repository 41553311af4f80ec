package com.ibm.cdb.topomgr.topobuilder.events;

import java.util.EventListener;

/**
 * Callbacks for the progress and the end of a build of the topology.
 */
public interface TopologyBuilderEventListener extends EventListener
{
  void onBuildCompleted(TopologyBuildCompletedEvent event);

  void onBuildProgress(TopologyBuildProgressEvent event);
}

package com.ibm.cdb.topomgr.topobuilder.events;

/**
 * Sent while a build of the topology runs, as its agents progress.
 */
public class TopologyBuildProgressEvent extends TopologyBuilderEvent
{
  private static final long serialVersionUID = -4969237461117018326L;
}

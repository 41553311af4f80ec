/*
 * Signals that a topology builder agent has finished, carrying only the run ID supplied at
 * construction.
 */
package com.ibm.cdb.topomgr.events;

public class TopologyBuilderAgentDoneEvent extends TopologyEvent {

  private static final long serialVersionUID = -5202829622407844624L;

  private long runId = 0;
  
  public TopologyBuilderAgentDoneEvent(long theRunId){
    runId=theRunId;
    
  }
  
  public long getRunId(){
    return runId;
  }
  
}

/*
 * A callback interface with one method per topology event kind: modified, created, removed and
 * builder-agent-done. onObjectModified also receives every subclass of ObjectModifiedEvent.
 */
package com.ibm.cdb.topomgr.events;

public interface TopologyManagerEventListener extends TopologyEventListener {

  public void onObjectModified(ObjectModifiedEvent ome);  
  public void onObjectCreated(ObjectCreatedEvent oce);
  public void onObjectRemoved(ObjectRemovedEvent ore);
  public void onTopologyBuidlerAgentDone(TopologyBuilderAgentDoneEvent event);

}

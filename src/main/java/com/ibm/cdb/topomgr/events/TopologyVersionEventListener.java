package com.ibm.cdb.topomgr.events;

/**
 * Callbacks for the creation, clearing and removal of a topology version.
 */
public interface TopologyVersionEventListener extends TopologyEventListener {

  public void onVersionCreated(VersionCreatedEvent event);
  public void onVersionCleared(VersionClearedEvent event);
  public void onVersionRemoved(VersionRemovedEvent event);

}

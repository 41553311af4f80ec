package com.ibm.cdb.topomgr.events;

/**
 * Signals that the topology version it names was removed.
 */
public class VersionRemovedEvent extends TopologyEvent {

  private static final long serialVersionUID = 17812128295337L;

  private final long version_;

  public VersionRemovedEvent(long version) {
    version_ = version;
  }

  public long getVersion() {
    return version_;
  }

  @Override
  public String toString() {
    return "Version removed: " + version_;
  }
}

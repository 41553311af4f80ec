package com.ibm.cdb.topomgr.events;

/**
 * Signals that the topology version it names was created.
 */
public class VersionCreatedEvent extends TopologyEvent {

  private static final long serialVersionUID = 34567704365240L;

  private final long version_;

  public VersionCreatedEvent(long version) {
    version_ = version;
  }

  public long getVersion() {
    return version_;
  }

  @Override
  public String toString() {
    return "Version created: " + version_;
  }
}

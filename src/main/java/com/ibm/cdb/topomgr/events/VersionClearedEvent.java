package com.ibm.cdb.topomgr.events;

/**
 * Signals that the topology version it names was cleared.
 */
public class VersionClearedEvent extends TopologyEvent {

  private static final long serialVersionUID = 6384304917679L;

  private final long version_;

  public VersionClearedEvent(long version) {
    version_ = version;
  }

  public long getVersion() {
    return version_;
  }

  @Override
  public String toString() {
    return "Version cleared: " + version_;
  }
}

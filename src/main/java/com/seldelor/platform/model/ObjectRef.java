package com.seldelor.platform.model;

import com.seldelor.topomgr.TopologyVersion;

import java.io.Serializable;

/**
 * Names a model object by its guid within a topology version, so that it can be fetched or
 * compared later.
 */
public class ObjectRef implements Serializable {

  private static final long serialVersionUID = 1L;

  private Guid objectGuid_;
  private long version_;
  private TopologyVersion topologyVersion_;

  public ObjectRef(Guid objectGuid, long version) {
    objectGuid_ = objectGuid;
    version_ = version;
  }

  public Guid getObjectGuid() {
    return objectGuid_;
  }

  public long getVersion() {
    return version_;
  }

  public void setVersion(long version) {
    version_ = version;
  }

  /**
   * Null until a caller sets it.
   */
  public TopologyVersion getTopologyVersion() {
    return topologyVersion_;
  }

  public void setTopologyVersion(TopologyVersion topologyVersion) {
    topologyVersion_ = topologyVersion;
  }
}

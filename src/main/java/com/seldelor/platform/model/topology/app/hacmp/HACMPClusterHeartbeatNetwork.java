/*
 * Represents a heartbeat network belonging to an HACMPCluster, keyed by name. It owns an array of
 * HACMPClusterHeartbeatNetworkElement children, each of which names this network as its parent.
 */
package com.seldelor.platform.model.topology.app.hacmp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="name"
 */
public interface HACMPClusterHeartbeatNetwork extends ManagedSystemElement {

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  /**
   * Netmask and prefixLength are both Strings with separate has methods, so either, both or
   * neither may be set. Nothing in this type keeps the two consistent.
   */
  String getNetmask() throws AttributeNotSetException;
  void setNetmask(String netmask);
  boolean hasNetmask();

  HACMPClusterHeartbeatNetworkElement[] getNetworkElements() throws AttributeNotSetException;
  void setNetworkElements(HACMPClusterHeartbeatNetworkElement[] networkElements);
  boolean hasNetworkElements();

  HACMPCluster getParent() throws AttributeNotSetException;
  void setParent(HACMPCluster parent);
  boolean hasParent();

  String getPrefixLength() throws AttributeNotSetException;
  void setPrefixLength(String prefixLength);
  boolean hasPrefixLength();

  int getType() throws AttributeNotSetException;
  void setType(int type);
  boolean hasType();
}

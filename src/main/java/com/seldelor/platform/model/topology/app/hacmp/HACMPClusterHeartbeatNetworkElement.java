/*
 * Models one member of a heartbeat network, keyed by name, with an int type. It can reference an
 * L2Interface, an IpAddress and a StorageVolume. Each link has its own has method, so an element
 * can carry any subset of the three.
 */
package com.seldelor.platform.model.topology.app.hacmp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.L2Interface;

/**
 * @collation.persist true
 * @collation.key 0="name"
 */
public interface HACMPClusterHeartbeatNetworkElement extends ManagedSystemElement {

  L2Interface getL2Interface() throws AttributeNotSetException;
  void setL2Interface(L2Interface l2Interface);
  boolean hasL2Interface();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  IpAddress getNetworkAddress() throws AttributeNotSetException;
  void setNetworkAddress(IpAddress networkAddress);
  boolean hasNetworkAddress();

  /**
   * The parent network lists elements in its networkElements array, and HACMPNode holds an array
   * of the same type, so one element can be reached from both its network and a node.
   */
  HACMPClusterHeartbeatNetwork getParent() throws AttributeNotSetException;
  void setParent(HACMPClusterHeartbeatNetwork parent);
  boolean hasParent();

  StorageVolume getStorageVolume() throws AttributeNotSetException;
  void setStorageVolume(StorageVolume storageVolume);
  boolean hasStorageVolume();

  int getType() throws AttributeNotSetException;
  void setType(int type);
  boolean hasType();
}

/*
 * Extends SLogicalGroup with three attributes: an array of L2Interface members, an int layer 1
 * type and an int MTU. Each has get, set and has methods, and each getter declares
 * AttributeNotSetException, so callers that cannot handle it test with the has method first.
 */
package com.seldelor.platform.model.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.simple.SLogicalGroup;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.simple.SLogicalGroup
 * @collation.key 0="name" 1="managedSystemName"
 */
public interface Segment extends SLogicalGroup {

  L2Interface[] getL2Interfaces() throws AttributeNotSetException;
  void setL2Interfaces(L2Interface[] l2Interfaces);
  boolean hasL2Interfaces();

  int getLayer1Type() throws AttributeNotSetException;
  void setLayer1Type(int layer1Type);
  boolean hasLayer1Type();

  int getMTU() throws AttributeNotSetException;
  void setMTU(int mtu);
  boolean hasMTU();
}

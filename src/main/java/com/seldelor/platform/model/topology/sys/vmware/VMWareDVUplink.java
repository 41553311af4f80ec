/*
 * Models an uplink as a logical group of layer-2 interfaces under a port group parent; its
 * collation key tag lists only the name.
 */
package com.seldelor.platform.model.topology.sys.vmware;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.simple.SLogicalGroup;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.simple.SLogicalGroup
 * @collation.key 0="name"
 */
public interface VMWareDVUplink extends SLogicalGroup {

  L2Interface[] getL2Interfaces() throws AttributeNotSetException;
  void setL2Interfaces(L2Interface[] l2Interfaces);
  boolean hasL2Interfaces();

  /**
   * The parent is a VMWarePortGroup, and it is the only upward link declared here.
   */
  VMWarePortGroup getParent() throws AttributeNotSetException;
  void setParent(VMWarePortGroup parent);
  boolean hasParent();
}

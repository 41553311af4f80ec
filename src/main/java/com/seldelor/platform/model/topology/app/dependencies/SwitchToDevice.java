/*
 * Exposes a read-only Connection made of switch-side and device-side L2Interface arrays plus a
 * connected Segment. Only get and has methods exist, so callers cannot assign these values through
 * this type.
 */
package com.seldelor.platform.model.topology.app.dependencies;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.Connection;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.Segment;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.core.Relationship
 */
public interface SwitchToDevice extends Connection {

  Segment getConnectedSegment() throws AttributeNotSetException;
  boolean hasConnectedSegment();

  L2Interface[] getDeviceInterfaces() throws AttributeNotSetException;
  boolean hasDeviceInterfaces();

  L2Interface[] getSwitchInterfaces() throws AttributeNotSetException;
  boolean hasSwitchInterfaces();
}

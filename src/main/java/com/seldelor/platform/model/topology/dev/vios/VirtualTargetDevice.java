/*
 * A StorageExtent with a backing device named by a String and an int status;
 * SCSIProtocolController lists these as its target devices.
 */
package com.seldelor.platform.model.topology.dev.vios;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.StorageExtent;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.dev.StorageExtent
 */
public interface VirtualTargetDevice extends StorageExtent {

  String getBackingDevice() throws AttributeNotSetException;
  void setBackingDevice(String backingDevice);
  boolean hasBackingDevice();

  int getStatus() throws AttributeNotSetException;
  void setStatus(int status);
  boolean hasStatus();
}

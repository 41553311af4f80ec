/*
 * Links a host SCSIProtocolEndPoint to an array StorageVolume at an int LUN, and its collation.key
 * tag combines those two references. SCSIProtocolEndPoint and StorageVolume each list paths back
 * through getHostPaths and getPaths.
 */
package com.seldelor.platform.model.topology.dev;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="hostEndPoint,arrayVolume" 1="managedSystemName"
 */
public interface SCSIPath extends ManagedSystemElement {

  StorageVolume getArrayVolume() throws AttributeNotSetException;
  void setArrayVolume(StorageVolume arrayVolume);
  boolean hasArrayVolume();

  SCSIProtocolEndPoint getHostEndPoint() throws AttributeNotSetException;
  void setHostEndPoint(SCSIProtocolEndPoint hostEndPoint);
  boolean hasHostEndPoint();

  int getLUN() throws AttributeNotSetException;
  void setLUN(int lun);
  boolean hasLUN();

  /**
   * The parent is typed SCSIProtocolEndPoint, like hostEndPoint, but is held as a separate
   * attribute.
   */
  SCSIProtocolEndPoint getParent() throws AttributeNotSetException;
  void setParent(SCSIProtocolEndPoint parent);
  boolean hasParent();

  /**
   * volume is a StorageVolume reference held apart from arrayVolume.
   */
  StorageVolume getVolume() throws AttributeNotSetException;
  void setVolume(StorageVolume volume);
  boolean hasVolume();
}

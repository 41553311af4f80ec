/*
 * A ProtocolController for SCSI that adds a client ComputerSystem, client and server slot numbers,
 * endpoints, FC ports, a location code, virtual target devices and a target id. Its collation.base
 * tag names ProtocolController, and every attribute has a getter declared to throw
 * AttributeNotSetException, a setter and a has-method.
 */
package com.seldelor.platform.model.topology.dev;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.vios.VirtualTargetDevice;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.dev.ProtocolController
 */
public interface SCSIProtocolController extends ProtocolController {

  ComputerSystem getClient() throws AttributeNotSetException;
  void setClient(ComputerSystem client);
  boolean hasClient();

  int getClientSlotNumber() throws AttributeNotSetException;
  void setClientSlotNumber(int clientSlotNumber);
  boolean hasClientSlotNumber();

  /**
   * The device number is held as a String, unlike the int slot numbers above and below it.
   */
  String getDeviceNumber() throws AttributeNotSetException;
  void setDeviceNumber(String deviceNumber);
  boolean hasDeviceNumber();

  /**
   * Each SCSIProtocolEndPoint names this type as its parent, so endpoints and their controller
   * refer to each other.
   */
  SCSIProtocolEndPoint[] getEndPoints() throws AttributeNotSetException;
  void setEndPoints(SCSIProtocolEndPoint[] endPoints);
  boolean hasEndPoints();

  FCPort[] getFCPorts() throws AttributeNotSetException;
  void setFCPorts(FCPort[] fcPorts);
  boolean hasFCPorts();

  String getPhysicalLocationCode() throws AttributeNotSetException;
  void setPhysicalLocationCode(String physicalLocationCode);
  boolean hasPhysicalLocationCode();

  int getServerSlotNumber() throws AttributeNotSetException;
  void setServerSlotNumber(int serverSlotNumber);
  boolean hasServerSlotNumber();

  /**
   * VirtualTargetDevice extends StorageExtent, so each target device is an extent with a backing
   * device and an int status.
   */
  VirtualTargetDevice[] getTargetDevices() throws AttributeNotSetException;
  void setTargetDevices(VirtualTargetDevice[] targetDevices);
  boolean hasTargetDevices();

  /**
   * targetID is a single int on the controller, separate from the initiator and target ids carried
   * by SCSIInterface.
   */
  int getTargetID() throws AttributeNotSetException;
  void setTargetID(int targetID);
  boolean hasTargetID();
}

/*
 * Describes one node of a cluster managed by the CSM configuration tool, extending the general
 * configuration management node. It exposes console settings, firmware and hardware identity,
 * installation parameters, power control and status. Gateway and install servers are links to
 * OperatingSystem model objects. Every getter declares AttributeNotSetException and has a matching
 * has method, so each attribute can be absent on its own.
 */
package com.seldelor.platform.model.topology.sys.hpc.cm;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.OperatingSystem;

public interface CSMNode extends ConfigurationManagementNode {

  /**
   * This boolean uses a get prefix and throws when unset, so a false result is distinct from an
   * absent value; check hasAllowManageRequest first.
   */
  boolean getAllowManageRequest() throws AttributeNotSetException;
  boolean hasAllowManageRequest();

  /**
   * Console method is an int code; the console port, serial device, speed and server name fields
   * describe the console connection as separate attributes.
   */
  int getConsoleMethod() throws AttributeNotSetException;
  boolean hasConsoleMethod();

  int getConsolePortNumber() throws AttributeNotSetException;
  boolean hasConsolePortNumber();

  boolean getConsoleRedirectionAfterPOST() throws AttributeNotSetException;
  boolean hasConsoleRedirectionAfterPOST();

  String getConsoleSerialDevice() throws AttributeNotSetException;
  boolean hasConsoleSerialDevice();

  /**
   * The serial speed is held as a String, not a number.
   */
  String getConsoleSerialSpeed() throws AttributeNotSetException;
  boolean hasConsoleSerialSpeed();

  String getConsoleServerName() throws AttributeNotSetException;
  boolean hasConsoleServerName();

  String getCSMVersion() throws AttributeNotSetException;
  boolean hasCSMVersion();

  String getFWSvcProc() throws AttributeNotSetException;
  boolean hasFWSvcProc();

  String getFWSysBIOS() throws AttributeNotSetException;
  boolean hasFWSysBIOS();

  /**
   * Returns an OperatingSystem model object rather than a host name string.
   */
  OperatingSystem getGatewayServer() throws AttributeNotSetException;
  boolean hasGatewayServer();

  String getHostName() throws AttributeNotSetException;
  boolean hasHostName();

  /**
   * The hardware control node ID, control point, model, serial number and type are all Strings.
   */
  String getHWControlNodeID() throws AttributeNotSetException;
  boolean hasHWControlNodeID();

  String getHWControlPoint() throws AttributeNotSetException;
  boolean hasHWControlPoint();

  String getHWModel() throws AttributeNotSetException;
  boolean hasHWModel();

  String getHWSerialNum() throws AttributeNotSetException;
  boolean hasHWSerialNum();

  String getHWType() throws AttributeNotSetException;
  boolean hasHWType();

  /**
   * The install adapter attributes, duplex through type, are all Strings, including speed.
   */
  String getInstallAdapterDuplex() throws AttributeNotSetException;
  boolean hasInstallAdapterDuplex();

  String getInstallAdapterHostName() throws AttributeNotSetException;
  boolean hasInstallAdapterHostName();

  String getInstallAdapterMACAddress() throws AttributeNotSetException;
  boolean hasInstallAdapterMACAddress();

  String getInstallAdapterName() throws AttributeNotSetException;
  boolean hasInstallAdapterName();

  String getInstallAdapterSpeed() throws AttributeNotSetException;
  boolean hasInstallAdapterSpeed();

  String getInstallAdapterType() throws AttributeNotSetException;
  boolean hasInstallAdapterType();

  String getInstallCSMVersion() throws AttributeNotSetException;
  boolean hasInstallCSMVersion();

  String getInstallDisk() throws AttributeNotSetException;
  boolean hasInstallDisk();

  String getInstallDiskType() throws AttributeNotSetException;
  boolean hasInstallDiskType();

  String getInstallDistributionName() throws AttributeNotSetException;
  boolean hasInstallDistributionName();

  String getInstallDistributionVersion() throws AttributeNotSetException;
  boolean hasInstallDistributionVersion();

  /**
   * Install method is an int code whose values are not defined here.
   */
  int getInstallMethod() throws AttributeNotSetException;
  boolean hasInstallMethod();

  String getInstallOSName() throws AttributeNotSetException;
  boolean hasInstallOSName();

  String getInstallPkgArchitecture() throws AttributeNotSetException;
  boolean hasInstallPkgArchitecture();

  /**
   * Like the gateway server, the install server is an OperatingSystem object.
   */
  OperatingSystem getInstallServer() throws AttributeNotSetException;
  boolean hasInstallServer();

  String getInstallServerAKBNode() throws AttributeNotSetException;
  boolean hasInstallServerAKBNode();

  String getInstallServiceLevel() throws AttributeNotSetException;
  boolean hasInstallServiceLevel();

  String getInstallSUSEKernelVersion() throws AttributeNotSetException;
  boolean hasInstallSUSEKernelVersion();

  String getLParID() throws AttributeNotSetException;
  boolean hasLParID();

  String getManagedSystemLIC() throws AttributeNotSetException;
  boolean hasManagedSystemLIC();

  int getMode() throws AttributeNotSetException;
  boolean hasMode();

  /**
   * The last update time is a long; this interface does not state its unit or epoch.
   */
  long getNodeLastUpdateTime() throws AttributeNotSetException;
  boolean hasNodeLastUpdateTime();

  String getPhysicalLocation() throws AttributeNotSetException;
  boolean hasPhysicalLocation();

  /**
   * Power method and power status are int codes.
   */
  int getPowerMethod() throws AttributeNotSetException;
  boolean hasPowerMethod();

  int getPowerStatus() throws AttributeNotSetException;
  boolean hasPowerStatus();

  String getPowerSubsystemLIC() throws AttributeNotSetException;
  boolean hasPowerSubsystemLIC();

  /**
   * Status and update node state are int codes, separate from power status.
   */
  int getStatus() throws AttributeNotSetException;
  boolean hasStatus();

  int getUpdateNodeState() throws AttributeNotSetException;
  boolean hasUpdateNodeState();

  String getUUID() throws AttributeNotSetException;
  boolean hasUUID();
}

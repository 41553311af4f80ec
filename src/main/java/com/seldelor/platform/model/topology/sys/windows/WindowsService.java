/*
 * Records one Windows service as a managed system element, with its account, start mode, operating
 * state, process id, exit codes, binary path and owning WindowsOperatingSystem. The key tag pairs
 * name with managedSystemName rather than using name alone. Every attribute has a get, set and has
 * method, and the getters declare AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.sys.windows;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="name,managedSystemName"
 */
public interface WindowsService extends ManagedSystemElement {

  String getAccount() throws AttributeNotSetException;
  void setAccount(String account);
  boolean hasAccount();

  /**
   * canBePaused, canBeStopped, desktopInteract and started are primitive booleans, so a false from
   * the getter does not mean unset; use the has check.
   */
  boolean getCanBePaused() throws AttributeNotSetException;
  void setCanBePaused(boolean canBePaused);
  boolean hasCanBePaused();

  boolean getCanBeStopped() throws AttributeNotSetException;
  void setCanBeStopped(boolean canBeStopped);
  boolean hasCanBeStopped();

  /**
   * The date is held as an int, not as a date type, and this interface defines no encoding for it.
   */
  int getDate() throws AttributeNotSetException;
  void setDate(int date);
  boolean hasDate();

  boolean getDesktopInteract() throws AttributeNotSetException;
  void setDesktopInteract(boolean desktopInteract);
  boolean hasDesktopInteract();

  String getErrorControl() throws AttributeNotSetException;
  void setErrorControl(String errorControl);
  boolean hasErrorControl();

  /**
   * Exit code and service-specific code are separate ints, and a zero from either getter means
   * something only after the has check confirms the value was set.
   */
  int getExitCode() throws AttributeNotSetException;
  void setExitCode(int exitCode);
  boolean hasExitCode();

  String getManufacturer() throws AttributeNotSetException;
  void setManufacturer(String manufacturer);
  boolean hasManufacturer();

  /**
   * getName and getServiceName are two distinct attributes, and so are getPath and getPathName;
   * nothing here keeps either pair in step.
   */
  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  String getOperatingState() throws AttributeNotSetException;
  void setOperatingState(String operatingState);
  boolean hasOperatingState();

  WindowsOperatingSystem getParent() throws AttributeNotSetException;
  void setParent(WindowsOperatingSystem parent);
  boolean hasParent();

  String getPath() throws AttributeNotSetException;
  void setPath(String path);
  boolean hasPath();

  String getPathName() throws AttributeNotSetException;
  void setPathName(String pathName);
  boolean hasPathName();

  int getProcessId() throws AttributeNotSetException;
  void setProcessId(int processId);
  boolean hasProcessId();

  String getServiceName() throws AttributeNotSetException;
  void setServiceName(String serviceName);
  boolean hasServiceName();

  int getServiceSpecificCode() throws AttributeNotSetException;
  void setServiceSpecificCode(int serviceSpecificCode);
  boolean hasServiceSpecificCode();

  String getServiceType() throws AttributeNotSetException;
  void setServiceType(String serviceType);
  boolean hasServiceType();

  int getSize() throws AttributeNotSetException;
  void setSize(int size);
  boolean hasSize();

  String getSoftwareVersion() throws AttributeNotSetException;
  void setSoftwareVersion(String softwareVersion);
  boolean hasSoftwareVersion();

  boolean getStarted() throws AttributeNotSetException;
  void setStarted(boolean started);
  boolean hasStarted();

  String getStartMode() throws AttributeNotSetException;
  void setStartMode(String startMode);
  boolean hasStartMode();
}

/*
 * Describes one running process through settable attributes: its identity, how it was launched,
 * and links to connections, ports, file system mappings, Windows services and its owning operating
 * system. Each attribute pairs a getter that declares the checked AttributeNotSetException with a
 * setter and a has check. The collation.key tag gives PID as entry 0 and managedSystemName as
 * entry 1.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.LogicalConnection;
import com.seldelor.platform.model.topology.net.TcpPort;
import com.seldelor.platform.model.topology.sys.windows.WindowsService;

/**
 * @collation.persist true
 * @collation.key 0="PID" 1="managedSystemName"
 */
public interface RuntimeProcess extends ManagedSystemElement {

  String getCmdLine() throws AttributeNotSetException;
  void setCmdLine(String cmdLine);
  boolean hasCmdLine();

  String getCommand() throws AttributeNotSetException;
  void setCommand(String command);
  boolean hasCommand();

  /**
   * Connections, listen ports, ports and TCP ports are separate arrays with separate setters.
   * listenPorts and ports share the BindAddress type, yet nothing declared here copies a value
   * placed in one into the other.
   */
  LogicalConnection[] getConnections() throws AttributeNotSetException;
  void setConnections(LogicalConnection[] connections);
  boolean hasConnections();

  String getCWD() throws AttributeNotSetException;
  void setCWD(String cwd);
  boolean hasCWD();

  String getEnv() throws AttributeNotSetException;
  void setEnv(String env);
  boolean hasEnv();

  DataFile getExecutable() throws AttributeNotSetException;
  void setExecutable(DataFile executable);
  boolean hasExecutable();

  int getFileDescriptorLimit() throws AttributeNotSetException;
  void setFileDescriptorLimit(int fileDescriptorLimit);
  boolean hasFileDescriptorLimit();

  ProcessFileSystemMapping[] getFileSystemMappings() throws AttributeNotSetException;
  void setFileSystemMappings(ProcessFileSystemMapping[] fileSystemMappings);
  boolean hasFileSystemMappings();

  BindAddress[] getListenPorts() throws AttributeNotSetException;
  void setListenPorts(BindAddress[] listenPorts);
  boolean hasListenPorts();

  /**
   * The parent is typed OperatingSystem, while ProcessFileSystemMapping.getParent points back at
   * this type. A process therefore sits below its operating system and above its mappings.
   */
  OperatingSystem getParent() throws AttributeNotSetException;
  void setParent(OperatingSystem parent);
  boolean hasParent();

  /**
   * PID and PPID are long while UID is int. A process ID above 2147483647 still fits, but a user
   * ID must stay within the signed 32-bit range.
   */
  long getPID() throws AttributeNotSetException;
  void setPID(long pid);
  boolean hasPID();

  BindAddress[] getPorts() throws AttributeNotSetException;
  void setPorts(BindAddress[] ports);
  boolean hasPorts();

  long getPPID() throws AttributeNotSetException;
  void setPPID(long ppid);
  boolean hasPPID();

  TcpPort[] getTcpPorts() throws AttributeNotSetException;
  void setTcpPorts(TcpPort[] tcpPorts);
  boolean hasTcpPorts();

  int getUID() throws AttributeNotSetException;
  void setUID(int uid);
  boolean hasUID();

  boolean getUnattached() throws AttributeNotSetException;
  void setUnattached(boolean unattached);
  boolean hasUnattached();

  String getUser() throws AttributeNotSetException;
  void setUser(String user);
  boolean hasUser();

  WindowsService[] getWindowsServices() throws AttributeNotSetException;
  void setWindowsServices(WindowsService[] windowsServices);
  boolean hasWindowsServices();
}

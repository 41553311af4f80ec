/*
 * Adds the connection and transfer settings of a remote file server to MBConfigurableService:
 * account info, server name, security identity, remote directory, scan delay and three int codes
 * for connection type, protocol and transfer mode. Each is a persisted get/set/has triple.
 */
package com.seldelor.platform.model.topology.app.messaging.mb;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.messaging.mb.MBConfigurableService
 */
public interface MBFtpServerConfigurableService extends MBConfigurableService {

  String getAccountInfo() throws AttributeNotSetException;
  void setAccountInfo(String accountInfo);
  boolean hasAccountInfo();

  /**
   * connectionType, protocol and transferMode are plain ints, and this interface declares no
   * constants for their values. Because they are primitives, an unset value and 0 differ only
   * through the has-method or the declared exception.
   */
  int getConnectionType() throws AttributeNotSetException;
  void setConnectionType(int connectionType);
  boolean hasConnectionType();

  int getProtocol() throws AttributeNotSetException;
  void setProtocol(int protocol);
  boolean hasProtocol();

  String getRemoteDirectory() throws AttributeNotSetException;
  void setRemoteDirectory(String remoteDirectory);
  boolean hasRemoteDirectory();

  int getScanDelay() throws AttributeNotSetException;
  void setScanDelay(int scanDelay);
  boolean hasScanDelay();

  String getSecurityIdentity() throws AttributeNotSetException;
  void setSecurityIdentity(String securityIdentity);
  boolean hasSecurityIdentity();

  String getServerName() throws AttributeNotSetException;
  void setServerName(String serverName);
  boolean hasServerName();

  int getTransferMode() throws AttributeNotSetException;
  void setTransferMode(int transferMode);
  boolean hasTransferMode();
}

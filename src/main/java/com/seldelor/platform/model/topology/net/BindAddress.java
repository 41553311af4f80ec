/*
 * Declares a ProtocolEndpoint subtype that binds an endpoint to an address: an FQDN, an IpAddress
 * and a primary IpAddress, a path, an int port and an int type, each with get, set and has.
 */
package com.seldelor.platform.model.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.net.ProtocolEndpoint
 * @collation.key 0="ipAddress,primaryIpAddress,portNumber,path"
 */
public interface BindAddress extends ProtocolEndpoint {

  Fqdn getFqdn() throws AttributeNotSetException;
  void setFqdn(Fqdn fqdn);
  boolean hasFqdn();

  IpAddress getIpAddress() throws AttributeNotSetException;
  void setIpAddress(IpAddress ipAddress);
  boolean hasIpAddress();

  String getPath() throws AttributeNotSetException;
  void setPath(String path);
  boolean hasPath();

  /**
   * portNumber is a primitive int, so hasPortNumber is what tells an unset port from 0.
   */
  int getPortNumber() throws AttributeNotSetException;
  void setPortNumber(int portNumber);
  boolean hasPortNumber();

  IpAddress getPrimaryIpAddress() throws AttributeNotSetException;
  void setPrimaryIpAddress(IpAddress primaryIpAddress);
  boolean hasPrimaryIpAddress();

  int getType() throws AttributeNotSetException;
  void setType(int type);
  boolean hasType();
}

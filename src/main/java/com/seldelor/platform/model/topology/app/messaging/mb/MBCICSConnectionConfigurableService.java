/*
 * Configurable service subtype that describes a connection by server, client applid, gateway URL,
 * security identity, and connection and request timeouts. Each has get, set and has methods.
 */
package com.seldelor.platform.model.topology.app.messaging.mb;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.messaging.mb.MBConfigurableService
 */
public interface MBCICSConnectionConfigurableService extends MBConfigurableService {

  String getCicsServer() throws AttributeNotSetException;
  void setCicsServer(String cicsServer);
  boolean hasCicsServer();

  String getClientApplid() throws AttributeNotSetException;
  void setClientApplid(String clientApplid);
  boolean hasClientApplid();

  /**
   * Both timeouts are ints whose names end in Secs, and the connection and request timeouts are
   * separate values.
   */
  int getConnectionTimeoutSecs() throws AttributeNotSetException;
  void setConnectionTimeoutSecs(int connectionTimeoutSecs);
  boolean hasConnectionTimeoutSecs();

  /**
   * The gateway URL is a plain String, and this interface does not parse it.
   */
  String getGatewayURL() throws AttributeNotSetException;
  void setGatewayURL(String gatewayURL);
  boolean hasGatewayURL();

  int getRequestTimeoutSecs() throws AttributeNotSetException;
  void setRequestTimeoutSecs(int requestTimeoutSecs);
  boolean hasRequestTimeoutSecs();

  String getSecurityIdentity() throws AttributeNotSetException;
  void setSecurityIdentity(String securityIdentity);
  boolean hasSecurityIdentity();
}

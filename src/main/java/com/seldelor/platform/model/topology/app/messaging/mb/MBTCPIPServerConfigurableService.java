/*
 * Holds the settings of a TCP/IP server configurable service: a port, the maximum number of
 * connections and their expiry, a maximum receive record size, and stored values named after
 * standard socket options.
 */
package com.seldelor.platform.model.topology.app.messaging.mb;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.messaging.mb.MBConfigurableService
 */
public interface MBTCPIPServerConfigurableService extends MBConfigurableService {

  int getExpireConnectionSec() throws AttributeNotSetException;
  void setExpireConnectionSec(int expireConnectionSec);
  boolean hasExpireConnectionSec();

  int getMaximumConnections() throws AttributeNotSetException;
  void setMaximumConnections(int maximumConnections);
  boolean hasMaximumConnections();

  int getMaxReceiveRecordBytes() throws AttributeNotSetException;
  void setMaxReceiveRecordBytes(int maxReceiveRecordBytes);
  boolean hasMaxReceiveRecordBytes();

  /**
   * port is a plain int, and this interface does not check that it lies in the TCP port range of 0
   * to 65535.
   */
  int getPort() throws AttributeNotSetException;
  void setPort(int port);
  boolean hasPort();

  /**
   * The SO_ and TCP_NODELAY attributes are only stored values here. SO_LINGER is a flag, and its
   * timeout is a separate int with its own presence check.
   */
  boolean getSO_KEEPALIVE() throws AttributeNotSetException;
  void setSO_KEEPALIVE(boolean sO_KEEPALIVE);
  boolean hasSO_KEEPALIVE();

  boolean getSO_LINGER() throws AttributeNotSetException;
  void setSO_LINGER(boolean sO_LINGER);
  boolean hasSO_LINGER();

  int getSO_LINGER_TIMEOUT_SEC() throws AttributeNotSetException;
  void setSO_LINGER_TIMEOUT_SEC(int sO_LINGER_TIMEOUT_SEC);
  boolean hasSO_LINGER_TIMEOUT_SEC();

  int getSO_RCVBUF() throws AttributeNotSetException;
  void setSO_RCVBUF(int sO_RCVBUF);
  boolean hasSO_RCVBUF();

  int getSO_SNDBUF() throws AttributeNotSetException;
  void setSO_SNDBUF(int sO_SNDBUF);
  boolean hasSO_SNDBUF();

  boolean getTCP_NODELAY() throws AttributeNotSetException;
  void setTCP_NODELAY(boolean tCP_NODELAY);
  boolean hasTCP_NODELAY();

  /**
   * trafficClass is stored as an int with no range declared.
   */
  int getTrafficClass() throws AttributeNotSetException;
  void setTrafficClass(int trafficClass);
  boolean hasTrafficClass();
}

/*
 * Holds the listener-level HTTP settings for one MBHTTPListenerProperties owner: listener port,
 * thread-pool size, an SSL-connector switch, and trace level and size with override values. Its
 * collation.key tag names only the owner, which matches the single getHTTPListener link on that
 * owner.
 */
package com.seldelor.platform.model.topology.app.messaging.mb;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="MBHTTPListenerProperties"
 */
public interface MBHTTPListenerProperty extends ManagedSystemElement {

  boolean getEnableSSLConnector() throws AttributeNotSetException;
  void setEnableSSLConnector(boolean enableSSLConnector);
  boolean hasEnableSSLConnector();

  /**
   * listenerPort is an int, so only hasListenerPort or the declared exception separates an unset
   * port from port 0.
   */
  int getListenerPort() throws AttributeNotSetException;
  void setListenerPort(int listenerPort);
  boolean hasListenerPort();

  MBHTTPListenerProperties getMBHTTPListenerProperties() throws AttributeNotSetException;
  void setMBHTTPListenerProperties(MBHTTPListenerProperties mbhttpListenerProperties);
  boolean hasMBHTTPListenerProperties();

  int getThreadPoolSize() throws AttributeNotSetException;
  void setThreadPoolSize(int threadPoolSize);
  boolean hasThreadPoolSize();

  int getTraceLevel() throws AttributeNotSetException;
  void setTraceLevel(int traceLevel);
  boolean hasTraceLevel();

  /**
   * The trace override level and size sit beside traceLevel and traceSize as separate ints. This
   * interface does not decide which pair takes effect.
   */
  int getTraceOverrideLevel() throws AttributeNotSetException;
  void setTraceOverrideLevel(int traceOverrideLevel);
  boolean hasTraceOverrideLevel();

  int getTraceOverrideSize() throws AttributeNotSetException;
  void setTraceOverrideSize(int traceOverrideSize);
  boolean hasTraceOverrideSize();

  int getTraceSize() throws AttributeNotSetException;
  void setTraceSize(int traceSize);
  boolean hasTraceSize();
}

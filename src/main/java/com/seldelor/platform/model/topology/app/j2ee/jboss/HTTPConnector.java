/*
 * Read-only managed element for an HTTP connector, which EmbeddedTomcatWebContainer lists through
 * getHTTPConnector. It carries a listening port and a BindAddress, confidential and integral port
 * and scheme pairs, a proxy name and port, processor limits, timeouts and buffer settings. Its
 * flags mix types: some are booleans and others are ints.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;
import com.seldelor.platform.model.topology.net.BindAddress;

public interface HTTPConnector extends ManagedElement {

  int getAcceptCount() throws AttributeNotSetException;
  boolean hasAcceptCount();

  /**
   * AllowChunking and TCPNoDelay are ints, while Debug, EnableLookups and Secure are booleans, so
   * the flags cannot all be read the same way.
   */
  int getAllowChunking() throws AttributeNotSetException;
  boolean hasAllowChunking();

  int getBufferSize() throws AttributeNotSetException;
  boolean hasBufferSize();

  /**
   * This is the only getter here typed as a boxed Integer. If it returns null, unboxing into an
   * int throws NullPointerException, so check for null as well as calling hasCompression.
   */
  Integer getCompression() throws AttributeNotSetException;
  boolean hasCompression();

  int getConfidentialPort() throws AttributeNotSetException;
  boolean hasConfidentialPort();

  String getConfidentialScheme() throws AttributeNotSetException;
  boolean hasConfidentialScheme();

  int getConnectionLinger() throws AttributeNotSetException;
  boolean hasConnectionLinger();

  int getConnectionTimeout() throws AttributeNotSetException;
  boolean hasConnectionTimeout();

  boolean getDebug() throws AttributeNotSetException;
  boolean hasDebug();

  int getDisableUploadTime() throws AttributeNotSetException;
  boolean hasDisableUploadTime();

  boolean getEnableLookups() throws AttributeNotSetException;
  boolean hasEnableLookups();

  int getIntegralPort() throws AttributeNotSetException;
  boolean hasIntegralPort();

  String getIntegralScheme() throws AttributeNotSetException;
  boolean hasIntegralScheme();

  /**
   * Minimum and maximum processor counts are separate ints, and nothing here enforces that the
   * minimum stays at or below the maximum.
   */
  int getMaxProcessors() throws AttributeNotSetException;
  boolean hasMaxProcessors();

  int getMinProcessors() throws AttributeNotSetException;
  boolean hasMinProcessors();

  String getName() throws AttributeNotSetException;
  boolean hasName();

  int getPort() throws AttributeNotSetException;
  boolean hasPort();

  /**
   * The BindAddress sits beside the plain int port, so the address and the port are two separate
   * attributes, each with its own has method.
   */
  BindAddress getPrimarySAP() throws AttributeNotSetException;
  boolean hasPrimarySAP();

  String getProtocolHandlerClassName() throws AttributeNotSetException;
  boolean hasProtocolHandlerClassName();

  String getProxyName() throws AttributeNotSetException;
  boolean hasProxyName();

  int getProxyPort() throws AttributeNotSetException;
  boolean hasProxyPort();

  String getScheme() throws AttributeNotSetException;
  boolean hasScheme();

  boolean getSecure() throws AttributeNotSetException;
  boolean hasSecure();

  int getTCPNoDelay() throws AttributeNotSetException;
  boolean hasTCPNoDelay();
}

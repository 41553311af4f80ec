/*
 * A JBossInvocationLayer subtype describing an HTTP endpoint: the full URL and separately stored
 * host, port, prefix and suffix values, plus timing settings and a host-name flag.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;

public interface JBossHTTPInvocationLayer extends JBossInvocationLayer {

  int getRestInterval() throws AttributeNotSetException;
  boolean hasRestInterval();

  int getTimeOut() throws AttributeNotSetException;
  boolean hasTimeOut();

  /**
   * The URL and the part getters below are independent attributes, and nothing in this interface
   * requires them to agree.
   */
  String getURL() throws AttributeNotSetException;
  boolean hasURL();

  String getURLHostName() throws AttributeNotSetException;
  boolean hasURLHostName();

  int getURLPort() throws AttributeNotSetException;
  boolean hasURLPort();

  String getURLPrefix() throws AttributeNotSetException;
  boolean hasURLPrefix();

  String getURLSuffix() throws AttributeNotSetException;
  boolean hasURLSuffix();

  boolean getUseHostName() throws AttributeNotSetException;
  boolean hasUseHostName();
}

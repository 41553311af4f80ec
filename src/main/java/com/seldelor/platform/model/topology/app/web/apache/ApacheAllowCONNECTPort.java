/*
 * Wraps one int port as a ManagedElement so that ApacheProxyServer can hold an array of them; no
 * port range is checked here.
 */
package com.seldelor.platform.model.topology.app.web.apache;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

/**
 * @collation.persist true
 * @collation.key 0="port"
 */
public interface ApacheAllowCONNECTPort extends ManagedElement {

  int getPort() throws AttributeNotSetException;
  void setPort(int port);
  boolean hasPort();
}

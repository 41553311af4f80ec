/*
 * Extends the shared LotusConfig settings with an external HTML directory, a host name and an idle
 * session timeout, all held as strings.
 */
package com.seldelor.platform.model.topology.app.lotus;

import com.seldelor.platform.model.AttributeNotSetException;

public interface IIOPConfig extends LotusConfig {

  String getExternalHTMLDirectory() throws AttributeNotSetException;
  boolean hasExternalHTMLDirectory();

  String getHostName() throws AttributeNotSetException;
  boolean hasHostName();

  String getIdleSessionTimeout() throws AttributeNotSetException;
  boolean hasIdleSessionTimeout();
}

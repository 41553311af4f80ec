/*
 * A WebConnection with a read-only connection name and path-trim string; no setters are declared
 * and neither value is parsed here.
 */
package com.seldelor.platform.model.topology.app.web.iplanet;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.web.WebConnection;

public interface WebLogicConnection extends WebConnection {

  String getConnectionName() throws AttributeNotSetException;
  boolean hasConnectionName();

  String getPathTrim() throws AttributeNotSetException;
  boolean hasPathTrim();
}

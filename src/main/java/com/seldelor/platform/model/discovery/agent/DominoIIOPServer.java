/*
 * Read-only pair of a server name and an SSL setting, both strings with has-checks.
 */
package com.seldelor.platform.model.discovery.agent;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface DominoIIOPServer extends ModelObject {

  String getName() throws AttributeNotSetException;
  boolean hasName();

  String getSSL() throws AttributeNotSetException;
  boolean hasSSL();
}

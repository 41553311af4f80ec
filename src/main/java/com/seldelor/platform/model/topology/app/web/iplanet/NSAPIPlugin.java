/*
 * A WebModule with read-only init function and shared library flag strings, extended by
 * WebLogicPlugin; no format is defined for either string.
 */
package com.seldelor.platform.model.topology.app.web.iplanet;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.web.WebModule;

public interface NSAPIPlugin extends WebModule {

  String getInitFunctions() throws AttributeNotSetException;
  boolean hasInitFunctions();

  String getSharedLibFlags() throws AttributeNotSetException;
  boolean hasSharedLibFlags();
}

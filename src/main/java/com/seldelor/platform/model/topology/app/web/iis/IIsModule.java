/*
 * A WebModule with one read-only link to its IIsWebVirtualDir; no setter is declared.
 */
package com.seldelor.platform.model.topology.app.web.iis;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.web.WebModule;

public interface IIsModule extends WebModule {

  IIsWebVirtualDir getWebVirtualDir() throws AttributeNotSetException;
  boolean hasWebVirtualDir();
}

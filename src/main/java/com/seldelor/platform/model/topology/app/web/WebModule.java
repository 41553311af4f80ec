/*
 * Adds one optional attribute to SoftwareModule, an array of WebConnection objects; check
 * hasConnections before getConnections, which is declared to throw AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.app.web;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.SoftwareModule;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.SoftwareModule
 */
public interface WebModule extends SoftwareModule {

  WebConnection[] getConnections() throws AttributeNotSetException;
  void setConnections(WebConnection[] connections);
  boolean hasConnections();
}

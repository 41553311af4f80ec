/*
 * A read-only WebServer with IIs parameters, image path and run-as string. getWebServers returns
 * plain strings, not IIsWebServer objects, so linking them to those elements is left to callers.
 */
package com.seldelor.platform.model.topology.app.web.iis;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.web.WebServer;

public interface IIsWebService extends WebServer {

  IIsParameter[] getIIsParameters() throws AttributeNotSetException;
  boolean hasIIsParameters();

  String getIIsParametersRaw() throws AttributeNotSetException;
  boolean hasIIsParametersRaw();

  String getImagePath() throws AttributeNotSetException;
  boolean hasImagePath();

  String getRunAs() throws AttributeNotSetException;
  boolean hasRunAs();

  String[] getWebServers() throws AttributeNotSetException;
  boolean hasWebServers();
}

/*
 * Mutable model of a deployed WebLogic connector module: its owning application, a deployed flag,
 * a long last-modified value, a path and a URI. Each attribute has a getter, a setter and a has
 * method, and the tags mark it persisted with ConnectorModule as base.
 */
package com.seldelor.platform.model.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.ConnectorModule;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.j2ee.ConnectorModule
 */
public interface WebLogicConnectorModule extends ConnectorModule {

  WebLogicJ2EEApplication getApplication() throws AttributeNotSetException;
  void setApplication(WebLogicJ2EEApplication application);
  boolean hasApplication();

  boolean getDeployed() throws AttributeNotSetException;
  void setDeployed(boolean deployed);
  boolean hasDeployed();

  /**
   * A long here, while WebLogicDomain keeps its modification time as an int.
   */
  long getLastModified() throws AttributeNotSetException;
  void setLastModified(long lastModified);
  boolean hasLastModified();

  String getPath() throws AttributeNotSetException;
  void setPath(String path);
  boolean hasPath();

  String getURI() throws AttributeNotSetException;
  void setURI(String uri);
  boolean hasURI();
}

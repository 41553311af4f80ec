/*
 * Mutable model of a deployed WebLogic J2EE application with a deployed flag, a long last-modified
 * value and a path. Connector and EJB modules point to it through their application attribute, and
 * the tags mark it persisted with J2EEApplication as base.
 */
package com.seldelor.platform.model.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEApplication;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.j2ee.J2EEApplication
 */
public interface WebLogicJ2EEApplication extends J2EEApplication {

  boolean getDeployed() throws AttributeNotSetException;
  void setDeployed(boolean deployed);
  boolean hasDeployed();

  long getLastModified() throws AttributeNotSetException;
  void setLastModified(long lastModified);
  boolean hasLastModified();

  String getPath() throws AttributeNotSetException;
  void setPath(String path);
  boolean hasPath();
}

package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.EJBModule;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication;

public interface WebSphereEJBModule extends EJBModule {

  String getAlternateDD() throws AttributeNotSetException;
  boolean hasAlternateDD();

  OracleAppJ2EEApplication getApplication() throws AttributeNotSetException;
  boolean hasApplication();

  boolean getDeployed() throws AttributeNotSetException;
  boolean hasDeployed();

  WebSphereEJBContainer[] getEJBContainers() throws AttributeNotSetException;
  boolean hasEJBContainers();

  WebSphereNode getNode() throws AttributeNotSetException;
  boolean hasNode();

  String getURI() throws AttributeNotSetException;
  boolean hasURI();
}

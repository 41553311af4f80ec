/*
 * Adds read-only attributes to ConnectorModule: an alternate descriptor, a deployed flag, the node
 * it sits on and its URI. No setters are declared, and each getter pairs with a has test.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.ConnectorModule;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.j2ee.ConnectorModule
 */
public interface WebSphereConnectorModule extends ConnectorModule {

  String getAlternateDD() throws AttributeNotSetException;
  boolean hasAlternateDD();

  boolean getDeployed() throws AttributeNotSetException;
  boolean hasDeployed();

  WebSphereNode getNode() throws AttributeNotSetException;
  boolean hasNode();

  String getURI() throws AttributeNotSetException;
  boolean hasURI();
}

/*
 * Adds read-only deployment data to EJBModule, including the node, URI, alternate descriptor and
 * the EJB containers it runs in.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.EJBModule;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.j2ee.EJBModule
 */
public interface WebSphereEJBModule extends EJBModule {

  String getAlternateDD() throws AttributeNotSetException;
  boolean hasAlternateDD();

  /**
   * Typed as the generic ModelObject rather than an application type, so callers must check its
   * runtime type before casting.
   */
  ModelObject getApplication() throws AttributeNotSetException;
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

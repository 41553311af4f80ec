/*
 * Read-only WebSphere web module that extends WebModule with an alternate deployment descriptor,
 * class loader mode, deployed flag and URI. It also links to a node, a virtual host and an array
 * of web containers.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.WebModule;

public interface WebSphereWebModule extends WebModule {

  String getAlternateDD() throws AttributeNotSetException;
  boolean hasAlternateDD();

  String getClassloaderMode() throws AttributeNotSetException;
  boolean hasClassloaderMode();

  boolean getDeployed() throws AttributeNotSetException;
  boolean hasDeployed();

  WebSphereNode getNode() throws AttributeNotSetException;
  boolean hasNode();

  String getURI() throws AttributeNotSetException;
  boolean hasURI();

  WebSphereVirtualHost getVirtualHost() throws AttributeNotSetException;
  boolean hasVirtualHost();

  WebSphereWebContainer[] getWebContainers() throws AttributeNotSetException;
  boolean hasWebContainers();
}

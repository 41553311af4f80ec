/*
 * Extends WebSphereCluster with a read-only link to the dynamic cache that points back at it.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;

public interface WebSphereDynamicCluster extends WebSphereCluster {

  WebSphereDynamicCache getWebSphereDynamicCache() throws AttributeNotSetException;
  boolean hasWebSphereDynamicCache();
}

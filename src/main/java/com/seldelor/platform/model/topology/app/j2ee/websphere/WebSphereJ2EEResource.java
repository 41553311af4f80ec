/*
 * Adds read-write cluster and node links to J2EEResource. Every JDBC and JMS resource type here
 * extends it, so both links are available on all of them.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEResource;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.j2ee.J2EEResource
 */
public interface WebSphereJ2EEResource extends J2EEResource {

  WebSphereCluster getCluster() throws AttributeNotSetException;
  void setCluster(WebSphereCluster cluster);
  boolean hasCluster();

  WebSphereNode getNode() throws AttributeNotSetException;
  void setNode(WebSphereNode node);
  boolean hasNode();
}

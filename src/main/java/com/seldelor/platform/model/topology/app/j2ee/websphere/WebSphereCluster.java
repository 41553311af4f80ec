/*
 * Extends AppServerCluster with a parent cell, a prefer-local flag, a replication group name and
 * the resources tied to the cluster. Each attribute is a getter, a setter and a has test.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServerCluster;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.AppServerCluster
 * @collation.key 0="name"
 */
public interface WebSphereCluster extends AppServerCluster {

  WebSphereCell getParent() throws AttributeNotSetException;
  void setParent(WebSphereCell parent);
  boolean hasParent();

  /**
   * Returns a primitive boolean, so an unset value cannot show up as null, and hasPreferLocal is
   * the only way to tell unset from false.
   */
  boolean getPreferLocal() throws AttributeNotSetException;
  void setPreferLocal(boolean preferLocal);
  boolean hasPreferLocal();

  String getReplicationGroupName() throws AttributeNotSetException;
  void setReplicationGroupName(String replicationGroupName);
  boolean hasReplicationGroupName();

  WebSphereJ2EEResource[] getResources() throws AttributeNotSetException;
  void setResources(WebSphereJ2EEResource[] resources);
  boolean hasResources();
}

/*
 * Exposes a read-only view of one cluster member: its cluster, node and server names, a unique id
 * and a float weight, with no setters declared.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface WebSphereClusterMember extends ManagedElement {

  WebSphereCluster getCluster() throws AttributeNotSetException;
  boolean hasCluster();

  String getNodeName() throws AttributeNotSetException;
  boolean hasNodeName();

  String getServerName() throws AttributeNotSetException;
  boolean hasServerName();

  String getUniqueId() throws AttributeNotSetException;
  boolean hasUniqueId();

  float getWeight() throws AttributeNotSetException;
  boolean hasWeight();
}

/*
 * Describes a persisted cluster as a read-only view: only getters and has checks are declared,
 * giving its owner, location, service groups and member systems. The collation key pairs name with
 * active.
 */
package com.seldelor.platform.model.topology.app.veritas.cluster;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.Collection;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.simple.SGroup
 * @collation.key 0="name,active"
 */
public interface VCSCluster extends Collection {

  String getClusterOwner() throws AttributeNotSetException;
  boolean hasClusterOwner();

  String getLocation() throws AttributeNotSetException;
  boolean hasLocation();

  VCSServiceGroup[] getServiceGroups() throws AttributeNotSetException;
  boolean hasServiceGroups();

  VCSSystem[] getSystems() throws AttributeNotSetException;
  boolean hasSystems();
}

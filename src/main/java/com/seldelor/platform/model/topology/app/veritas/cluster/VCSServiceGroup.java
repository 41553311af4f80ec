/*
 * Describes a persisted cluster-wide service group with its auto-start, restart, failover and
 * disable flags, active count and authority flag. It belongs to one VCSCluster, keyed by cluster
 * and name, and lists local groups that each declare getParentGlobalGroup back to a global group.
 */
package com.seldelor.platform.model.topology.app.veritas.cluster;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.ServiceGroup;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.ServiceGroup
 * @collation.key 0="cluster,name"
 */
public interface VCSServiceGroup extends ServiceGroup {

  int getActiveCount() throws AttributeNotSetException;
  boolean hasActiveCount();

  boolean getAuthority() throws AttributeNotSetException;
  boolean hasAuthority();

  boolean getAutoDisabled() throws AttributeNotSetException;
  boolean hasAutoDisabled();

  boolean getAutoFailOver() throws AttributeNotSetException;
  boolean hasAutoFailOver();

  boolean getAutoRestart() throws AttributeNotSetException;
  boolean hasAutoRestart();

  boolean getAutoStart() throws AttributeNotSetException;
  boolean hasAutoStart();

  int getAutoStartPolicy() throws AttributeNotSetException;
  boolean hasAutoStartPolicy();

  VCSCluster getCluster() throws AttributeNotSetException;
  boolean hasCluster();

  VCSLocalServiceGroup[] getLocalGroups() throws AttributeNotSetException;
  boolean hasLocalGroups();
}

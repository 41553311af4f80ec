/*
 * Describes a persisted service group on one cluster system, linking up to its global
 * VCSServiceGroup and down to its resource configurations, with an int state and system priority.
 * The collation key pairs localSystem with name, and only getters and has checks are declared.
 */
package com.seldelor.platform.model.topology.app.veritas.cluster;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.ServiceGroup;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.ServiceGroup
 * @collation.key 0="localSystem,name"
 */
public interface VCSLocalServiceGroup extends ServiceGroup {

  VCSSystem getLocalSystem() throws AttributeNotSetException;
  boolean hasLocalSystem();

  VCSServiceGroup getParentGlobalGroup() throws AttributeNotSetException;
  boolean hasParentGlobalGroup();

  VCSResourceConfiguration[] getResourcesConfiguration() throws AttributeNotSetException;
  boolean hasResourcesConfiguration();

  int getState() throws AttributeNotSetException;
  boolean hasState();

  int getSystemPriority() throws AttributeNotSetException;
  boolean hasSystemPriority();
}

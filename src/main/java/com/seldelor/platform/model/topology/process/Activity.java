/*
 * Accessor contract for a persisted activity owned by an organizational entity, linking to
 * prerequisite activities, roles and arbitrary model-object resources. The Javadoc keys are owner
 * with namespace and activity name, or owner with activity name alone.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.ManagedElement;

/**
 * @collation.persist true
 * @collation.key 0="owner,namespace,activityName" 1="owner,activityName"
 */
public interface Activity extends ManagedElement {

  String getActivityName() throws AttributeNotSetException;
  void setActivityName(String activityName);
  boolean hasActivityName();

  String getNamespace() throws AttributeNotSetException;
  void setNamespace(String namespace);
  boolean hasNamespace();

  OrganizationalEntity getOwner() throws AttributeNotSetException;
  void setOwner(OrganizationalEntity owner);
  boolean hasOwner();

  /**
   * Prerequisites are other Activity objects, so chains and cycles of activities can be
   * represented; this interface itself places no check on them.
   */
  Activity[] getPrerequisites() throws AttributeNotSetException;
  void setPrerequisites(Activity[] prerequisites);
  boolean hasPrerequisites();

  ModelObject[] getResources() throws AttributeNotSetException;
  void setResources(ModelObject[] resources);
  boolean hasResources();

  Role[] getRoles() throws AttributeNotSetException;
  void setRoles(Role[] roles);
  boolean hasRoles();
}

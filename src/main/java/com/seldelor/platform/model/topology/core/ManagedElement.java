/*
 * Gives managed model objects a managed system name, an owning organizational entity, two OSLC
 * registration timestamps held as longs, and an array of service instances. Each attribute has a
 * getter declaring AttributeNotSetException, a setter and a has method.
 */
package com.seldelor.platform.model.topology.core;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.service.ServiceInstance;

/**
 * Base of the managed model types: ownership, services, roles and the managed system name.
 */
public interface ManagedElement extends ModelObject {

  String getManagedSystemName() throws AttributeNotSetException;
  void setManagedSystemName(String managedSystemName);
  boolean hasManagedSystemName();

  OrganizationalEntity getOrgEntity() throws AttributeNotSetException;
  void setOrgEntity(OrganizationalEntity orgEntity);
  boolean hasOrgEntity();

  /**
   * A primitive long cannot signal absence, so hasOslcChangeRegistrationTime is the way to tell an
   * unset time from zero, and the same holds for the registration time below.
   */
  long getOslcChangeRegistrationTime() throws AttributeNotSetException;
  void setOslcChangeRegistrationTime(long oslcChangeRegistrationTime);
  boolean hasOslcChangeRegistrationTime();

  long getOslcRegistrationTime() throws AttributeNotSetException;
  void setOslcRegistrationTime(long oslcRegistrationTime);
  boolean hasOslcRegistrationTime();

  ServiceInstance[] getServiceInstances() throws AttributeNotSetException;
  void setServiceInstances(ServiceInstance[] serviceInstances);
  boolean hasServiceInstances();
}

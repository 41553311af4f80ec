/*
 * Declares the attributes of a service instance as a Collection subtype, each as a get, set and
 * has triple, so a caller can ask whether an attribute is present apart from reading its value.
 * The instance links to a primary owner, to other service instances it uses, to supporting service
 * infrastructures and to federated objects of any model type.
 */
package com.seldelor.platform.model.topology.service;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.Collection;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.simple.SGroup
 * @collation.key 0="-orgEntity,name" 1="-active,name"
 */
public interface ServiceInstance extends Collection {

  /**
   * Every getter here declares the checked AttributeNotSetException, so callers must catch or
   * declare it; the matching has method tests presence without needing a catch.
   */
  String getAssetID() throws AttributeNotSetException;
  void setAssetID(String assetID);
  boolean hasAssetID();

  String getAssetTag() throws AttributeNotSetException;
  void setAssetTag(String assetTag);
  boolean hasAssetTag();

  String getCICategory() throws AttributeNotSetException;
  void setCICategory(String ciCategory);
  boolean hasCICategory();

  /**
   * An int getter cannot return null, so a returned 0 does not by itself show that the role is
   * unset; hasCIRole is the test, and the same holds for every int and long attribute below.
   */
  int getCIRole() throws AttributeNotSetException;
  void setCIRole(int ciRole);
  boolean hasCIRole();

  String getConfigLastUpdate() throws AttributeNotSetException;
  void setConfigLastUpdate(String configLastUpdate);
  boolean hasConfigLastUpdate();

  /**
   * Typed as the ModelObject base, so any model type may be stored, and callers must check the
   * runtime type before casting.
   */
  ModelObject[] getFederatedObjects() throws AttributeNotSetException;
  void setFederatedObjects(ModelObject[] federatedObjects);
  boolean hasFederatedObjects();

  String getGeneralCIRole() throws AttributeNotSetException;
  void setGeneralCIRole(String generalCIRole);
  boolean hasGeneralCIRole();

  int getLastAuditState() throws AttributeNotSetException;
  void setLastAuditState(int lastAuditState);
  boolean hasLastAuditState();

  long getLastAuditTime() throws AttributeNotSetException;
  void setLastAuditTime(long lastAuditTime);
  boolean hasLastAuditTime();

  long getLastLifecycleStateTime() throws AttributeNotSetException;
  void setLastLifecycleStateTime(long lastLifecycleStateTime);
  boolean hasLastLifecycleStateTime();

  int getLifecycleState() throws AttributeNotSetException;
  void setLifecycleState(int lifecycleState);
  boolean hasLifecycleState();

  /**
   * The array holds objects of this same type, so code that walks these links from instance to
   * instance should expect to reach an instance it has already visited.
   */
  ServiceInstance[] getOtherServiceInstancesUsed() throws AttributeNotSetException;
  void setOtherServiceInstancesUsed(ServiceInstance[] otherServiceInstancesUsed);
  boolean hasOtherServiceInstancesUsed();

  OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException;
  void setPrimaryOwner(OrganizationalEntity primaryOwner);
  boolean hasPrimaryOwner();

  int getServiceImpact() throws AttributeNotSetException;
  void setServiceImpact(int serviceImpact);
  boolean hasServiceImpact();

  int getServicePriority() throws AttributeNotSetException;
  void setServicePriority(int servicePriority);
  boolean hasServicePriority();

  ServiceInfrastructure[] getSupportedByServiceInfrastructures() throws AttributeNotSetException;
  void setSupportedByServiceInfrastructures(ServiceInfrastructure[] supportedByServiceInfrastructures);
  boolean hasSupportedByServiceInfrastructures();

  String getURL() throws AttributeNotSetException;
  void setURL(String url);
  boolean hasURL();
}

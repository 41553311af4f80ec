/*
 * Persisted collection for service infrastructure that holds asset and configuration-item data,
 * lifecycle and audit state, an owning OrganizationalEntity, an Ensemble and its policies. It
 * links down to contained infrastructures and supported service instances, and across to
 * ServiceInfrastructurePolicy. Every attribute has a getter declaring AttributeNotSetException, a
 * setter and a has check. Its collation tag names SGroup as the base and declares three keys, each
 * pairing name with primaryOwner, ensemble or active.
 */
package com.seldelor.platform.model.topology.service;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.Collection;
import com.seldelor.platform.model.topology.core.Ensemble;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.simple.SGroup
 * @collation.key 0="name,primaryOwner" 1="ensemble,name" 2="active,name"
 */
public interface ServiceInfrastructure extends Collection {

  String getAssetID() throws AttributeNotSetException;
  void setAssetID(String assetID);
  boolean hasAssetID();

  String getAssetTag() throws AttributeNotSetException;
  void setAssetTag(String assetTag);
  boolean hasAssetTag();

  String getCategory() throws AttributeNotSetException;
  void setCategory(String category);
  boolean hasCategory();

  String getCICategory() throws AttributeNotSetException;
  void setCICategory(String ciCategory);
  boolean hasCICategory();

  int getCIRole() throws AttributeNotSetException;
  void setCIRole(int ciRole);
  boolean hasCIRole();

  String getConfigLastUpdate() throws AttributeNotSetException;
  void setConfigLastUpdate(String configLastUpdate);
  boolean hasConfigLastUpdate();

  /**
   * The default policy is held apart from getPolicies, and this interface does not require it to
   * be one of the listed policies.
   */
  ServiceInfrastructurePolicy getDefaultPolicy() throws AttributeNotSetException;
  void setDefaultPolicy(ServiceInfrastructurePolicy defaultPolicy);
  boolean hasDefaultPolicy();

  /**
   * Ensemble forms key 1 together with name, so changing it changes that key for the record.
   */
  Ensemble getEnsemble() throws AttributeNotSetException;
  void setEnsemble(Ensemble ensemble);
  boolean hasEnsemble();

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
   * ServiceInfrastructurePolicy has its own infrastructureEvaluated attribute pointing at an
   * infrastructure, so the two directions are separate attributes that are set independently.
   */
  ServiceInfrastructurePolicy[] getPolicies() throws AttributeNotSetException;
  void setPolicies(ServiceInfrastructurePolicy[] policies);
  boolean hasPolicies();

  /**
   * Primary owner forms key 0 together with name.
   */
  OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException;
  void setPrimaryOwner(OrganizationalEntity primaryOwner);
  boolean hasPrimaryOwner();

  /**
   * This array holds the same type as its owner, which lets infrastructures nest inside one
   * another.
   */
  ServiceInfrastructure[] getServiceInfrastructuresContained() throws AttributeNotSetException;
  void setServiceInfrastructuresContained(ServiceInfrastructure[] serviceInfrastructuresContained);
  boolean hasServiceInfrastructuresContained();

  ServiceInstance[] getServiceInstancesSupported() throws AttributeNotSetException;
  void setServiceInstancesSupported(ServiceInstance[] serviceInstancesSupported);
  boolean hasServiceInstancesSupported();
}

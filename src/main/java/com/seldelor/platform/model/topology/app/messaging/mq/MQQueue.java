/*
 * Serves as the shared base for queue types: MQLocalQueue, MQModelQueue and MQRemoteQueue in this
 * package extend it. It extends SDeployableComponent and adds asset and configuration-item data,
 * audit and lifecycle state with timestamps, an owning organizational entity, put enablement, the
 * sharing-group disposition and the owning queue manager. Its collation.key tag pairs queueManager
 * with name. Each attribute is a get/set/has triple, and since get declares
 * AttributeNotSetException, callers check has first.
 */
package com.seldelor.platform.model.topology.app.messaging.mq;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.simple.SDeployableComponent
 * @collation.key 0="queueManager,name"
 */
public interface MQQueue extends SDeployableComponent {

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
   * CI role is an int code while general CI role is a String. They are separate attributes, and
   * neither is derived from the other.
   */
  int getCIRole() throws AttributeNotSetException;
  void setCIRole(int ciRole);
  boolean hasCIRole();

  /**
   * The last config update is a String, whereas the audit and lifecycle times below are longs.
   */
  String getConfigLastUpdate() throws AttributeNotSetException;
  void setConfigLastUpdate(String configLastUpdate);
  boolean hasConfigLastUpdate();

  boolean getDefault() throws AttributeNotSetException;
  void setDefault(boolean defaultValue);
  boolean hasDefault();

  int getDefaultPersistence() throws AttributeNotSetException;
  void setDefaultPersistence(int defaultPersistence);
  boolean hasDefaultPersistence();

  String getGeneralCIRole() throws AttributeNotSetException;
  void setGeneralCIRole(String generalCIRole);
  boolean hasGeneralCIRole();

  boolean getIsValid() throws AttributeNotSetException;
  void setIsValid(boolean isValid);
  boolean hasIsValid();

  /**
   * Audit state and lifecycle state are int codes whose values are not defined here, and each has
   * its own long timestamp attribute.
   */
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

  OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException;
  void setPrimaryOwner(OrganizationalEntity primaryOwner);
  boolean hasPrimaryOwner();

  /**
   * Put pairs with the Get flag declared on the local and model queue types; MQRemoteQueue gets
   * only put, from this base.
   */
  boolean getPut() throws AttributeNotSetException;
  void setPut(boolean put);
  boolean hasPut();

  /**
   * The sharing-group disposition is held as a string, and nothing here links it to an
   * MQQueueSharingGroup object.
   */
  String getQSGDISP() throws AttributeNotSetException;
  void setQSGDISP(String qsgdisp);
  boolean hasQSGDISP();

  /**
   * This is one of the two attributes in the collation.key tag. MQQueueManager also lists queues
   * through getQueues, and this interface does not keep the two sides in step.
   */
  MQQueueManager getQueueManager() throws AttributeNotSetException;
  void setQueueManager(MQQueueManager queueManager);
  boolean hasQueueManager();

  boolean getSystem() throws AttributeNotSetException;
  void setSystem(boolean system);
  boolean hasSystem();
}

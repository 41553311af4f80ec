/*
 * Describes a collection in an SMSHierarchy with refresh settings, change and refresh times, a
 * member class name, a linked SMSAdvertizements and an array of SMSCollectionClients. Each
 * attribute is a getter declared to throw AttributeNotSetException, a setter and a has-check. The
 * collation.key tag lists SMSHierarchy, name, active and openId, so any rename must be mirrored in
 * that string.
 */
package com.seldelor.platform.model.topology.app.sms;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ImplicitCollection;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.simple.SGroup
 * @collation.key 0="SMSHierarchy,name,active,openId"
 */
public interface SMSCollections extends ImplicitCollection {

  /**
   * The asset, CI, comment, config-update, audit, lifecycle and PrimaryOwner accessors match
   * SMSAdvertizements by name and type but are declared separately, so code copying between the
   * two types can pair them one to one.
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

  int getCIRole() throws AttributeNotSetException;
  void setCIRole(int ciRole);
  boolean hasCIRole();

  String getComment() throws AttributeNotSetException;
  void setComment(String comment);
  boolean hasComment();

  String getConfigLastUpdate() throws AttributeNotSetException;
  void setConfigLastUpdate(String configLastUpdate);
  boolean hasConfigLastUpdate();

  /**
   * CurrentStatus is a raw int, and no constants for it are declared here.
   */
  int getCurrentStatus() throws AttributeNotSetException;
  void setCurrentStatus(int currentStatus);
  boolean hasCurrentStatus();

  String getGeneralCIRole() throws AttributeNotSetException;
  void setGeneralCIRole(String generalCIRole);
  boolean hasGeneralCIRole();

  int getLastAuditState() throws AttributeNotSetException;
  void setLastAuditState(int lastAuditState);
  boolean hasLastAuditState();

  long getLastAuditTime() throws AttributeNotSetException;
  void setLastAuditTime(long lastAuditTime);
  boolean hasLastAuditTime();

  /**
   * LastChangeTime, LastMemberChangeTime and LastRefreshTime are ints while LastAuditTime and
   * LastLifecycleStateTime are longs, so moving a long time into these needs a narrowing cast.
   */
  int getLastChangeTime() throws AttributeNotSetException;
  void setLastChangeTime(int lastChangeTime);
  boolean hasLastChangeTime();

  long getLastLifecycleStateTime() throws AttributeNotSetException;
  void setLastLifecycleStateTime(long lastLifecycleStateTime);
  boolean hasLastLifecycleStateTime();

  int getLastMemberChangeTime() throws AttributeNotSetException;
  void setLastMemberChangeTime(int lastMemberChangeTime);
  boolean hasLastMemberChangeTime();

  int getLastRefreshTime() throws AttributeNotSetException;
  void setLastRefreshTime(int lastRefreshTime);
  boolean hasLastRefreshTime();

  int getLifecycleState() throws AttributeNotSetException;
  void setLifecycleState(int lifecycleState);
  boolean hasLifecycleState();

  String getMemberClassName() throws AttributeNotSetException;
  void setMemberClassName(String memberClassName);
  boolean hasMemberClassName();

  boolean getOwnedByThisSite() throws AttributeNotSetException;
  void setOwnedByThisSite(boolean ownedByThisSite);
  boolean hasOwnedByThisSite();

  OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException;
  void setPrimaryOwner(OrganizationalEntity primaryOwner);
  boolean hasPrimaryOwner();

  /**
   * RefreshSchedule is a String and RefreshType is an int, each with its own setter and has-check.
   */
  String getRefreshSchedule() throws AttributeNotSetException;
  void setRefreshSchedule(String refreshSchedule);
  boolean hasRefreshSchedule();

  int getRefreshType() throws AttributeNotSetException;
  void setRefreshType(int refreshType);
  boolean hasRefreshType();

  boolean getReplicateToSubSities() throws AttributeNotSetException;
  void setReplicateToSubSities(boolean replicateToSubSities);
  boolean hasReplicateToSubSities();

  /**
   * A single SMSAdvertizements reference. That type's getSMSCollection points back here, and each
   * direction is set by its own setter.
   */
  SMSAdvertizements getSMSAdvertisement() throws AttributeNotSetException;
  void setSMSAdvertisement(SMSAdvertizements smsAdvertisement);
  boolean hasSMSAdvertisement();

  /**
   * The setter takes the whole array and no add or remove method is declared, so changing
   * membership means passing a new complete array.
   */
  SMSCollectionClients[] getSMSCollectionClients() throws AttributeNotSetException;
  void setSMSCollectionClients(SMSCollectionClients[] smsCollectionClients);
  boolean hasSMSCollectionClients();

  SMSHierarchy getSMSHierarchy() throws AttributeNotSetException;
  void setSMSHierarchy(SMSHierarchy smsHierarchy);
  boolean hasSMSHierarchy();
}

/*
 * Ties an advertisement name and id to an SMSPackage, a program name, an SMSCollections target, an
 * SMSHierarchy and an SMSSiteServer. It also carries timing, flag and configuration-item
 * bookkeeping attributes. Every attribute is a getter declared to throw AttributeNotSetException,
 * a setter and a has-check. The collation.key tag combines advertisementName with SMSHierarchy, so
 * both names in that string must follow any rename of those accessors.
 */
package com.seldelor.platform.model.topology.app.sms;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;

/**
 * @collation.persist true
 * @collation.key 0="advertisementName,SMSHierarchy"
 */
public interface SMSAdvertizements extends ManagedSystemElement {

  /**
   * ActionInProgress is a raw int; no constants for its values are declared here.
   */
  int getActionInProgress() throws AttributeNotSetException;
  void setActionInProgress(int actionInProgress);
  boolean hasActionInProgress();

  /**
   * AdvertFlags, DeviceFlags and TimeFlags are Strings while RemoteClientsFlags is an int, so flag
   * handling cannot share one type across them.
   */
  String getAdvertFlags() throws AttributeNotSetException;
  void setAdvertFlags(String advertFlags);
  boolean hasAdvertFlags();

  /**
   * AdvertisementID is a separate attribute from AdvertisementName, and only the name appears in
   * the collation.key.
   */
  String getAdvertisementID() throws AttributeNotSetException;
  void setAdvertisementID(String advertisementID);
  boolean hasAdvertisementID();

  String getAdvertisementName() throws AttributeNotSetException;
  void setAdvertisementName(String advertisementName);
  boolean hasAdvertisementName();

  /**
   * Priority is a plain int with no declared range.
   */
  int getAdvertisementPriority() throws AttributeNotSetException;
  void setAdvertisementPriority(int advertisementPriority);
  boolean hasAdvertisementPriority();

  String getAssetID() throws AttributeNotSetException;
  void setAssetID(String assetID);
  boolean hasAssetID();

  String getAssetTag() throws AttributeNotSetException;
  void setAssetTag(String assetTag);
  boolean hasAssetTag();

  /**
   * The assigned-schedule settings are just two flags, enabled and GMT, with no schedule value of
   * their own in this interface.
   */
  boolean getAssignedScheduleEnabled() throws AttributeNotSetException;
  void setAssignedScheduleEnabled(boolean assignedScheduleEnabled);
  boolean hasAssignedScheduleEnabled();

  boolean getAssignedScheduleIsGMT() throws AttributeNotSetException;
  void setAssignedScheduleIsGMT(boolean assignedScheduleIsGMT);
  boolean hasAssignedScheduleIsGMT();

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

  String getDeviceFlags() throws AttributeNotSetException;
  void setDeviceFlags(String deviceFlags);
  boolean hasDeviceFlags();

  /**
   * Expiration and present times each come as three attributes: an int time, an enabled flag and a
   * GMT flag. Read all three, checking each has-method, before using a time.
   */
  int getExpirationTime() throws AttributeNotSetException;
  void setExpirationTime(int expirationTime);
  boolean hasExpirationTime();

  boolean getExpirationTimeEnabled() throws AttributeNotSetException;
  void setExpirationTimeEnabled(boolean expirationTimeEnabled);
  boolean hasExpirationTimeEnabled();

  boolean getExpirationTimeIsGMT() throws AttributeNotSetException;
  void setExpirationTimeIsGMT(boolean expirationTimeIsGMT);
  boolean hasExpirationTimeIsGMT();

  String getGeneralCIRole() throws AttributeNotSetException;
  void setGeneralCIRole(String generalCIRole);
  boolean hasGeneralCIRole();

  String getHierarchyPath() throws AttributeNotSetException;
  void setHierarchyPath(String hierarchyPath);
  boolean hasHierarchyPath();

  boolean getIncludeSubCollection() throws AttributeNotSetException;
  void setIncludeSubCollection(boolean includeSubCollection);
  boolean hasIncludeSubCollection();

  /**
   * ISVData and ISVDataSize are both ints with independent setters, and nothing here keeps the
   * size in step with the data.
   */
  int getISVData() throws AttributeNotSetException;
  void setISVData(int isvData);
  boolean hasISVData();

  int getISVDataSize() throws AttributeNotSetException;
  void setISVDataSize(int isvDataSize);
  boolean hasISVDataSize();

  int getLastAuditState() throws AttributeNotSetException;
  void setLastAuditState(int lastAuditState);
  boolean hasLastAuditState();

  /**
   * LastAuditTime and LastLifecycleStateTime are longs, unlike the int expiration and present
   * times. Copying them into those int attributes needs a narrowing cast that can lose high bits.
   */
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
   * The PackageID string and the SMSPackage reference are separate attributes with separate
   * setters, and nothing here keeps them consistent.
   */
  String getPackageID() throws AttributeNotSetException;
  void setPackageID(String packageID);
  boolean hasPackageID();

  int getPresentTime() throws AttributeNotSetException;
  void setPresentTime(int presentTime);
  boolean hasPresentTime();

  boolean getPresentTimeEnabled() throws AttributeNotSetException;
  void setPresentTimeEnabled(boolean presentTimeEnabled);
  boolean hasPresentTimeEnabled();

  boolean getPresentTimeIsGMT() throws AttributeNotSetException;
  void setPresentTimeIsGMT(boolean presentTimeIsGMT);
  boolean hasPresentTimeIsGMT();

  /**
   * PrimaryOwner is an OrganizationalEntity reference, not a name string.
   */
  OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException;
  void setPrimaryOwner(OrganizationalEntity primaryOwner);
  boolean hasPrimaryOwner();

  String getProgramName() throws AttributeNotSetException;
  void setProgramName(String programName);
  boolean hasProgramName();

  int getRemoteClientsFlags() throws AttributeNotSetException;
  void setRemoteClientsFlags(int remoteClientsFlags);
  boolean hasRemoteClientsFlags();

  /**
   * SMSCollections has getSMSAdvertisement pointing back here. Each side has its own setter, so
   * linking both directions takes two calls.
   */
  SMSCollections getSMSCollection() throws AttributeNotSetException;
  void setSMSCollection(SMSCollections smsCollection);
  boolean hasSMSCollection();

  SMSHierarchy getSMSHierarchy() throws AttributeNotSetException;
  void setSMSHierarchy(SMSHierarchy smsHierarchy);
  boolean hasSMSHierarchy();

  SMSPackage getSMSPackage() throws AttributeNotSetException;
  void setSMSPackage(SMSPackage smsPackage);
  boolean hasSMSPackage();

  /**
   * The getter is named getSMSSite but returns an SMSSiteServer.
   */
  SMSSiteServer getSMSSite() throws AttributeNotSetException;
  void setSMSSite(SMSSiteServer smsSite);
  boolean hasSMSSite();

  String getTimeFlags() throws AttributeNotSetException;
  void setTimeFlags(String timeFlags);
  boolean hasTimeFlags();
}

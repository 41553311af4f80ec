/*
 * Declares a persisted software product record: asset and CI data, audit and lifecycle values, an
 * owning OrganizationalEntity, product identity and version parts. Each is a get, set and has
 * triple whose getter declares AttributeNotSetException. Key 0 joins manufacturerName,
 * versionString and productName, and key 1 joins manufacturerName and productId, all declared
 * below. Unlike SoftwareModification, it has no compatibility bounds or update criticality.
 */
package com.seldelor.platform.model.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;

/**
 * @collation.persist true
 * @collation.key 0="manufacturerName,versionString,productName" 1="manufacturerName,productId"
 */
public interface SoftwareProduct extends ManagedSystemElement {

  String getAssetID() throws AttributeNotSetException;
  void setAssetID(String assetID);
  boolean hasAssetID();

  String getAssetTag() throws AttributeNotSetException;
  void setAssetTag(String assetTag);
  boolean hasAssetTag();

  String getBuildLevel() throws AttributeNotSetException;
  void setBuildLevel(String buildLevel);
  boolean hasBuildLevel();

  String getCICategory() throws AttributeNotSetException;
  void setCICategory(String ciCategory);
  boolean hasCICategory();

  /**
   * CIRole is an int while generalCIRole is a String, and the two are set separately.
   */
  int getCIRole() throws AttributeNotSetException;
  void setCIRole(int ciRole);
  boolean hasCIRole();

  String getConfigLastUpdate() throws AttributeNotSetException;
  void setConfigLastUpdate(String configLastUpdate);
  boolean hasConfigLastUpdate();

  String getGeneralCIRole() throws AttributeNotSetException;
  void setGeneralCIRole(String generalCIRole);
  boolean hasGeneralCIRole();

  /**
   * lastAuditState and lifecycleState are ints whose values this interface does not define; the
   * paired long times sit beside them.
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

  /**
   * level, majorVersion, modifier and release hold the version as ints, apart from versionString,
   * which is the only version attribute in a collation key.
   */
  int getLevel() throws AttributeNotSetException;
  void setLevel(int level);
  boolean hasLevel();

  int getLifecycleState() throws AttributeNotSetException;
  void setLifecycleState(int lifecycleState);
  boolean hasLifecycleState();

  int getMajorVersion() throws AttributeNotSetException;
  void setMajorVersion(int majorVersion);
  boolean hasMajorVersion();

  /**
   * manufacturerName is in both collation keys, so a change to it affects each one.
   */
  String getManufacturerName() throws AttributeNotSetException;
  void setManufacturerName(String manufacturerName);
  boolean hasManufacturerName();

  int getModifier() throws AttributeNotSetException;
  void setModifier(int modifier);
  boolean hasModifier();

  OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException;
  void setPrimaryOwner(OrganizationalEntity primaryOwner);
  boolean hasPrimaryOwner();

  String getProductId() throws AttributeNotSetException;
  void setProductId(String productId);
  boolean hasProductId();

  /**
   * productName sits last in key 0, after manufacturerName and versionString.
   */
  String getProductName() throws AttributeNotSetException;
  void setProductName(String productName);
  boolean hasProductName();

  int getRelease() throws AttributeNotSetException;
  void setRelease(int release);
  boolean hasRelease();

  String getServicePack() throws AttributeNotSetException;
  void setServicePack(String servicePack);
  boolean hasServicePack();

  String getType() throws AttributeNotSetException;
  void setType(String type);
  boolean hasType();

  String getVersionString() throws AttributeNotSetException;
  void setVersionString(String versionString);
  boolean hasVersionString();
}

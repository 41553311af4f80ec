/*
 * Models a pool of Citrix licenses within a farm, grouping CitrixLicense entries and tracking
 * counts such as in-use and pooled-available. Its key tag joins nine attributes, hostID,
 * platforms, floatOk, PLD, hostBased, vendorString, userBased, dupGroup and subscriptionDate, all
 * declared here, so pools differing in any one of them give different key values.
 */
package com.seldelor.platform.model.topology.app.citrix;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="hostID,platforms,floatOk,PLD,hostBased,vendorString,userBased,dupGroup,subscriptionDate"
 */
public interface CitrixLicensePool extends ManagedSystemElement {

  String getBuildLevel() throws AttributeNotSetException;
  void setBuildLevel(String buildLevel);
  boolean hasBuildLevel();

  /**
   * Count, in-use count, pooled-available count and overdraft are independent ints; no relation
   * among them is enforced here.
   */
  int getCount() throws AttributeNotSetException;
  void setCount(int count);
  boolean hasCount();

  /**
   * Key attribute kept as a raw int.
   */
  int getDupGroup() throws AttributeNotSetException;
  void setDupGroup(int dupGroup);
  boolean hasDupGroup();

  CitrixFarm getFarm() throws AttributeNotSetException;
  void setFarm(CitrixFarm farm);
  boolean hasFarm();

  /**
   * The only boolean among the key attributes.
   */
  boolean getFloatOk() throws AttributeNotSetException;
  void setFloatOk(boolean floatOk);
  boolean hasFloatOk();

  /**
   * Host-based and user-based are ints, not booleans, and both are key attributes.
   */
  int getHostBased() throws AttributeNotSetException;
  void setHostBased(int hostBased);
  boolean hasHostBased();

  String getHostID() throws AttributeNotSetException;
  void setHostID(String hostID);
  boolean hasHostID();

  int getInUseCount() throws AttributeNotSetException;
  void setInUseCount(int inUseCount);
  boolean hasInUseCount();

  int getLevel() throws AttributeNotSetException;
  void setLevel(int level);
  boolean hasLevel();

  /**
   * Array side of the link whose single side is CitrixLicense.getPool.
   */
  CitrixLicense[] getLicenses() throws AttributeNotSetException;
  void setLicenses(CitrixLicense[] licenses);
  boolean hasLicenses();

  String getLicenseType() throws AttributeNotSetException;
  void setLicenseType(String licenseType);
  boolean hasLicenseType();

  int getMajorVersion() throws AttributeNotSetException;
  void setMajorVersion(int majorVersion);
  boolean hasMajorVersion();

  int getModifier() throws AttributeNotSetException;
  void setModifier(int modifier);
  boolean hasModifier();

  int getOverdraft() throws AttributeNotSetException;
  void setOverdraft(int overdraft);
  boolean hasOverdraft();

  String getPlatforms() throws AttributeNotSetException;
  void setPlatforms(String platforms);
  boolean hasPlatforms();

  String getPLD() throws AttributeNotSetException;
  void setPLD(String pld);
  boolean hasPLD();

  String getPLDFullName() throws AttributeNotSetException;
  void setPLDFullName(String pldFullName);
  boolean hasPLDFullName();

  int getPooledAvailable() throws AttributeNotSetException;
  void setPooledAvailable(int pooledAvailable);
  boolean hasPooledAvailable();

  int getRelease() throws AttributeNotSetException;
  void setRelease(int release);
  boolean hasRelease();

  String getServicePack() throws AttributeNotSetException;
  void setServicePack(String servicePack);
  boolean hasServicePack();

  /**
   * Key attribute held as an int rather than a date type.
   */
  int getSubscriptionDate() throws AttributeNotSetException;
  void setSubscriptionDate(int subscriptionDate);
  boolean hasSubscriptionDate();

  int getUserBased() throws AttributeNotSetException;
  void setUserBased(int userBased);
  boolean hasUserBased();

  /**
   * Vendor string is a free-form key attribute.
   */
  String getVendorString() throws AttributeNotSetException;
  void setVendorString(String vendorString);
  boolean hasVendorString();

  String getVersionString() throws AttributeNotSetException;
  void setVersionString(String versionString);
  boolean hasVersionString();
}

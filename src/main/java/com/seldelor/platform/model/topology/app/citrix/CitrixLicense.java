/*
 * Models a single Citrix license, keyed by its serial number alone and linked to the license pool
 * that holds it. Its version and PLD fields mirror those on CitrixLicensePool, and count,
 * overdraft and expiration date are plain ints.
 */
package com.seldelor.platform.model.topology.app.citrix;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="serialNumber"
 */
public interface CitrixLicense extends ManagedSystemElement {

  String getBuildLevel() throws AttributeNotSetException;
  void setBuildLevel(String buildLevel);
  boolean hasBuildLevel();

  /**
   * Count and overdraft are separate ints; nothing here relates one to the other or bounds either.
   */
  int getCount() throws AttributeNotSetException;
  void setCount(int count);
  boolean hasCount();

  /**
   * Expiration date is an int rather than a date type, so its encoding is set by whatever fills it
   * in.
   */
  int getExpirationDate() throws AttributeNotSetException;
  void setExpirationDate(int expirationDate);
  boolean hasExpirationDate();

  int getLevel() throws AttributeNotSetException;
  void setLevel(int level);
  boolean hasLevel();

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

  /**
   * PLD and its full name are paired strings, the same pair CitrixLicensePool carries.
   */
  String getPLD() throws AttributeNotSetException;
  void setPLD(String pld);
  boolean hasPLD();

  String getPLDFullName() throws AttributeNotSetException;
  void setPLDFullName(String pldFullName);
  boolean hasPLDFullName();

  /**
   * Single pool reference; CitrixLicensePool.getLicenses holds the array in the reverse direction.
   */
  CitrixLicensePool getPool() throws AttributeNotSetException;
  void setPool(CitrixLicensePool pool);
  boolean hasPool();

  int getRelease() throws AttributeNotSetException;
  void setRelease(int release);
  boolean hasRelease();

  /**
   * Sole key attribute, so two licenses with the same serial number share one key value.
   */
  String getSerialNumber() throws AttributeNotSetException;
  void setSerialNumber(String serialNumber);
  boolean hasSerialNumber();

  String getServicePack() throws AttributeNotSetException;
  void setServicePack(String servicePack);
  boolean hasServicePack();

  String getVersionString() throws AttributeNotSetException;
  void setVersionString(String versionString);
  boolean hasVersionString();
}

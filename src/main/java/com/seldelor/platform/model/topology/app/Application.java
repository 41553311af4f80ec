/*
 * Extends ITSystem with application-level attributes. Each one is exposed as a getter that
 * declares AttributeNotSetException, a setter and a has-method to test before reading.
 */
package com.seldelor.platform.model.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.ITSystem;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.ITSystem
 */
public interface Application extends ITSystem {

  /**
   * appDef refers to an ApplicationDef, whose only collation key is its name, so several
   * Applications can point at one definition.
   */
  ApplicationDef getAppDef() throws AttributeNotSetException;
  void setAppDef(ApplicationDef appDef);
  boolean hasAppDef();

  AppDescriptor[] getAppDescriptors() throws AttributeNotSetException;
  void setAppDescriptors(AppDescriptor[] appDescriptors);
  boolean hasAppDescriptors();

  String getAppVersion() throws AttributeNotSetException;
  void setAppVersion(String appVersion);
  boolean hasAppVersion();

  /**
   * groups holds FunctionalGroups, and each FunctionalGroup has an app attribute pointing back to
   * an Application. Nothing here keeps the two directions consistent.
   */
  FunctionalGroup[] getGroups() throws AttributeNotSetException;
  void setGroups(FunctionalGroup[] groups);
  boolean hasGroups();

  String getInstallationNumber() throws AttributeNotSetException;
  void setInstallationNumber(String installationNumber);
  boolean hasInstallationNumber();

  /**
   * licenseExpiryDate is a String, not a date type, so its format is whatever the writer stored.
   */
  String getLicenseExpiryDate() throws AttributeNotSetException;
  void setLicenseExpiryDate(String licenseExpiryDate);
  boolean hasLicenseExpiryDate();

  String getVendor() throws AttributeNotSetException;
  void setVendor(String vendor);
  boolean hasVendor();
}

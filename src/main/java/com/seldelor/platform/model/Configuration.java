/*
 * Holds a model object's configuration attributes; each getter throws AttributeNotSetException
 * when its value is unset, which the paired has method reports beforehand, and only name and
 * mssGuid can be set.
 */
package com.seldelor.platform.model;

public interface Configuration extends ModelObject {

  boolean getEnabled() throws AttributeNotSetException;
  boolean hasEnabled();

  String getFamilyName() throws AttributeNotSetException;
  boolean hasFamilyName();

  String getMssGuid() throws AttributeNotSetException;
  void setMssGuid(String mssGuid);
  boolean hasMssGuid();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  /**
   * An int cannot be null to mark absence, so call hasOperationalStatus first.
   */
  int getOperationalStatus() throws AttributeNotSetException;
  boolean hasOperationalStatus();

  String getRejectionReason() throws AttributeNotSetException;
  boolean hasRejectionReason();
}

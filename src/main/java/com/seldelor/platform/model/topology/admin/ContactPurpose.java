/*
 * Persisted purpose of a contact, tied to a parent organizational entity. It is given by an int
 * purpose type, a string general purpose type and an int priority.
 */
package com.seldelor.platform.model.topology.admin;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;

/**
 * @collation.persist true
 * @collation.key 0="purposeType" 1="generalPurposeType"
 */
public interface ContactPurpose extends ManagedSystemElement {

  /**
   * purposeType and generalPurposeType are the separate keys 0 and 1 in the class comment, one
   * held as an int and the other as a String.
   */
  int getContactPurposePriority() throws AttributeNotSetException;
  void setContactPurposePriority(int contactPurposePriority);
  boolean hasContactPurposePriority();

  String getGeneralPurposeType() throws AttributeNotSetException;
  void setGeneralPurposeType(String generalPurposeType);
  boolean hasGeneralPurposeType();

  OrganizationalEntity getParent() throws AttributeNotSetException;
  void setParent(OrganizationalEntity parent);
  boolean hasParent();

  int getPurposeType() throws AttributeNotSetException;
  void setPurposeType(int purposeType);
  boolean hasPurposeType();
}

/*
 * Organizational entity that adds contact purposes, a common name, IT systems, member entities,
 * owned and supported purposes and a role, each readable, writable and testable through a get, set
 * and has triple. Getters declare AttributeNotSetException, so a caller reading an attribute must
 * handle that exception.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.admin.ContactPurpose;
import com.seldelor.platform.model.topology.sys.ITSystem;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.process.OrganizationalEntity
 */
public interface Organization extends OrganizationalEntity {

  /**
   * The three contact-purpose attributes here are declared again with the same signatures on
   * Person, not on the shared OrganizationalEntity supertype, so code that needs them from either
   * kind must go through the concrete subtype.
   */
  ContactPurpose[] getAssignedContactpurpose() throws AttributeNotSetException;
  void setAssignedContactpurpose(ContactPurpose[] assignedContactpurpose);
  boolean hasAssignedContactpurpose();

  String getCommonName() throws AttributeNotSetException;
  void setCommonName(String commonName);
  boolean hasCommonName();

  ContactPurpose[] getContactpurposeOwner() throws AttributeNotSetException;
  void setContactpurposeOwner(ContactPurpose[] contactpurposeOwner);
  boolean hasContactpurposeOwner();

  ITSystem[] getItsystem() throws AttributeNotSetException;
  void setItsystem(ITSystem[] itsystem);
  boolean hasItsystem();

  /**
   * Members are typed as OrganizationalEntity, so this array can hold persons and other
   * organizations alike, including entities of this same type.
   */
  OrganizationalEntity[] getMembers() throws AttributeNotSetException;
  void setMembers(OrganizationalEntity[] members);
  boolean hasMembers();

  Purpose[] getOwnedPurpose() throws AttributeNotSetException;
  void setOwnedPurpose(Purpose[] ownedPurpose);
  boolean hasOwnedPurpose();

  /**
   * Holds a single Role, while Person declares getRole returning a Role array, so the two getRole
   * methods are not interchangeable.
   */
  Role getRole() throws AttributeNotSetException;
  void setRole(Role role);
  boolean hasRole();

  Purpose[] getSupportedPurpose() throws AttributeNotSetException;
  void setSupportedPurpose(Purpose[] supportedPurpose);
  boolean hasSupportedPurpose();

  ContactPurpose[] getSupportingContactPurpose() throws AttributeNotSetException;
  void setSupportingContactPurpose(ContactPurpose[] supportingContactPurpose);
  boolean hasSupportingContactPurpose();
}

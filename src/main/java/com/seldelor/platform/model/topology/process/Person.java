/*
 * Organizational entity for an individual, adding name parts, a manager flag, organizations,
 * purposes, roles and contact purposes, each through a get, set and has triple whose getter
 * declares AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.admin.ContactPurpose;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.process.OrganizationalEntity
 */
public interface Person extends OrganizationalEntity {

  /**
   * These contact-purpose and purpose accessors repeat the signatures declared on Organization,
   * since OrganizationalEntity does not declare them.
   */
  ContactPurpose[] getAssignedContactpurpose() throws AttributeNotSetException;
  void setAssignedContactpurpose(ContactPurpose[] assignedContactpurpose);
  boolean hasAssignedContactpurpose();

  ContactPurpose[] getContactpurposeOwner() throws AttributeNotSetException;
  void setContactpurposeOwner(ContactPurpose[] contactpurposeOwner);
  boolean hasContactpurposeOwner();

  String getFirstName() throws AttributeNotSetException;
  void setFirstName(String firstName);
  boolean hasFirstName();

  /**
   * A boolean getter still declares AttributeNotSetException, so false as a value is kept apart
   * from the attribute being absent.
   */
  boolean getIsManager() throws AttributeNotSetException;
  void setIsManager(boolean isManager);
  boolean hasIsManager();

  String getLastName() throws AttributeNotSetException;
  void setLastName(String lastName);
  boolean hasLastName();

  String getMiddleName() throws AttributeNotSetException;
  void setMiddleName(String middleName);
  boolean hasMiddleName();

  /**
   * Organizations are held as an array, so one person can refer to several Organization instances.
   */
  Organization[] getOrganization() throws AttributeNotSetException;
  void setOrganization(Organization[] organization);
  boolean hasOrganization();

  Purpose[] getOwnedPurpose() throws AttributeNotSetException;
  void setOwnedPurpose(Purpose[] ownedPurpose);
  boolean hasOwnedPurpose();

  /**
   * Returns a Role array, unlike Organization where getRole returns one Role, and separate from
   * the inherited getRoles and getAssignedRoles.
   */
  Role[] getRole() throws AttributeNotSetException;
  void setRole(Role[] role);
  boolean hasRole();

  Purpose[] getSupportedPurpose() throws AttributeNotSetException;
  void setSupportedPurpose(Purpose[] supportedPurpose);
  boolean hasSupportedPurpose();

  ContactPurpose[] getSupportingContactPurpose() throws AttributeNotSetException;
  void setSupportingContactPurpose(ContactPurpose[] supportingContactPurpose);
  boolean hasSupportingContactPurpose();
}

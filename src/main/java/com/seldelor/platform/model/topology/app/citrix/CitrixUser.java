/*
 * Models a Citrix user account owned by one account authority, with an int account type and the
 * applications published to it. Besides those Citrix links it carries purpose and contact-purpose
 * arrays from the process and admin packages. No collation key tag is given, and the base tag
 * names OrganizationalEntity while the Java supertype is Account.
 */
package com.seldelor.platform.model.topology.app.citrix;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.admin.ContactPurpose;
import com.seldelor.platform.model.topology.process.Account;
import com.seldelor.platform.model.topology.process.Purpose;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.process.OrganizationalEntity
 */
public interface CitrixUser extends Account {

  CitrixAccountAuthority getAccountAuthority() throws AttributeNotSetException;
  void setAccountAuthority(CitrixAccountAuthority accountAuthority);
  boolean hasAccountAuthority();

  int getAccountType() throws AttributeNotSetException;
  void setAccountType(int accountType);
  boolean hasAccountType();

  CitrixApplication[] getApplications() throws AttributeNotSetException;
  void setApplications(CitrixApplication[] applications);
  boolean hasApplications();

  /**
   * Contact-purpose and purpose arrays are split into assigned, owner, owned, supported and
   * supporting roles, each an independent attribute with its own has check.
   */
  ContactPurpose[] getAssignedContactpurpose() throws AttributeNotSetException;
  void setAssignedContactpurpose(ContactPurpose[] assignedContactpurpose);
  boolean hasAssignedContactpurpose();

  ContactPurpose[] getContactpurposeOwner() throws AttributeNotSetException;
  void setContactpurposeOwner(ContactPurpose[] contactpurposeOwner);
  boolean hasContactpurposeOwner();

  Purpose[] getOwnedPurpose() throws AttributeNotSetException;
  void setOwnedPurpose(Purpose[] ownedPurpose);
  boolean hasOwnedPurpose();

  Purpose[] getSupportedPurpose() throws AttributeNotSetException;
  void setSupportedPurpose(Purpose[] supportedPurpose);
  boolean hasSupportedPurpose();

  ContactPurpose[] getSupportingContactPurpose() throws AttributeNotSetException;
  void setSupportingContactPurpose(ContactPurpose[] supportingContactPurpose);
  boolean hasSupportingContactPurpose();
}

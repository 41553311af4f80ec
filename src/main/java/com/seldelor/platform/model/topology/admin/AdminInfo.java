/*
 * Persisted administrative details for a managed element: admin and escalation contacts, an
 * application group name, a site, a note and a tracking number, all strings. Each attribute is
 * exposed as a getter, a setter and a has-method.
 */
package com.seldelor.platform.model.topology.admin;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="objGuid"
 */
public interface AdminInfo extends ManagedSystemElement {

  String getAdminContact() throws AttributeNotSetException;
  void setAdminContact(String adminContact);
  boolean hasAdminContact();

  String getAppGroupName() throws AttributeNotSetException;
  void setAppGroupName(String appGroupName);
  boolean hasAppGroupName();

  String getEscalationContact() throws AttributeNotSetException;
  void setEscalationContact(String escalationContact);
  boolean hasEscalationContact();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  String getNote() throws AttributeNotSetException;
  void setNote(String note);
  boolean hasNote();

  /**
   * objGuid alone forms key 0 in the class comment. It is also the only attribute here typed as a
   * Guid rather than a String.
   */
  Guid getObjGuid() throws AttributeNotSetException;
  void setObjGuid(Guid objGuid);
  boolean hasObjGuid();

  String getSite() throws AttributeNotSetException;
  void setSite(String site);
  boolean hasSite();

  String getTrackingNumber() throws AttributeNotSetException;
  void setTrackingNumber(String trackingNumber);
  boolean hasTrackingNumber();
}

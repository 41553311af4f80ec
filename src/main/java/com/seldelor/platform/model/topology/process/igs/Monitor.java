/*
 * Read-only description of a monitor as a managed element, carrying asset identifiers,
 * configuration-item classification, audit and lifecycle state, a frequency and threshold, and
 * links to an account, a management software system and an owning organizational entity. Every
 * attribute pairs a getter that declares AttributeNotSetException with a has method, and no
 * setters are declared, so this interface offers callers no way to change values.
 */
package com.seldelor.platform.model.topology.process.igs;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;
import com.seldelor.platform.model.topology.process.Account;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;

public interface Monitor extends ManagedElement {

  /**
   * Account, MSS and primary owner are typed object references, while the monitored element
   * further down is only a String.
   */
  Account getAccount() throws AttributeNotSetException;
  boolean hasAccount();

  String getAssetID() throws AttributeNotSetException;
  boolean hasAssetID();

  String getAssetTag() throws AttributeNotSetException;
  boolean hasAssetTag();

  int getAssociatedSeverity() throws AttributeNotSetException;
  boolean hasAssociatedSeverity();

  String getCICategory() throws AttributeNotSetException;
  boolean hasCICategory();

  int getCIRole() throws AttributeNotSetException;
  boolean hasCIRole();

  String getConfigLastUpdate() throws AttributeNotSetException;
  boolean hasConfigLastUpdate();

  int getFrequency() throws AttributeNotSetException;
  boolean hasFrequency();

  String getGeneralCIRole() throws AttributeNotSetException;
  boolean hasGeneralCIRole();

  int getLastAuditState() throws AttributeNotSetException;
  boolean hasLastAuditState();

  /**
   * Audit and lifecycle times are typed long, while the configuration update stamp is a String, so
   * comparing them needs a conversion first.
   */
  long getLastAuditTime() throws AttributeNotSetException;
  boolean hasLastAuditTime();

  long getLastLifecycleStateTime() throws AttributeNotSetException;
  boolean hasLastLifecycleStateTime();

  int getLifecycleState() throws AttributeNotSetException;
  boolean hasLifecycleState();

  /**
   * The monitored element is a String, not a ManagedElement reference, so turning it into an
   * object is left to the caller.
   */
  String getMonitoredElement() throws AttributeNotSetException;
  boolean hasMonitoredElement();

  String getMonitoringPackageName() throws AttributeNotSetException;
  boolean hasMonitoringPackageName();

  String getMonitorName() throws AttributeNotSetException;
  boolean hasMonitorName();

  ManagementSoftwareSystem getMSS() throws AttributeNotSetException;
  boolean hasMSS();

  OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException;
  boolean hasPrimaryOwner();

  String getThreshold() throws AttributeNotSetException;
  boolean hasThreshold();
}

/*
 * Read-only proxy for a release record held in another system, with the same attribute layout as
 * the RFC and incident proxies: asset and configuration-item data, open and close times, audit and
 * lifecycle state, foreign and local release handles and IDs as Strings, referenced managed
 * elements as Strings, and typed links to a management software system and an owning
 * organizational entity. Each attribute pairs a getter that declares AttributeNotSetException with
 * a has method.
 */
package com.seldelor.platform.model.topology.process.itil;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;

public interface ReleaseRecordProxy extends ManagedElement {

  String getAssetID() throws AttributeNotSetException;
  boolean hasAssetID();

  String getAssetTag() throws AttributeNotSetException;
  boolean hasAssetTag();

  String getCICategory() throws AttributeNotSetException;
  boolean hasCICategory();

  int getCIRole() throws AttributeNotSetException;
  boolean hasCIRole();

  long getCloseDate() throws AttributeNotSetException;
  boolean hasCloseDate();

  String getConfigLastUpdate() throws AttributeNotSetException;
  boolean hasConfigLastUpdate();

  String getExternalHandle() throws AttributeNotSetException;
  boolean hasExternalHandle();

  /**
   * The foreign system comes back as a ManagementSoftwareSystem object, while the foreign release
   * ID and handle are Strings.
   */
  ManagementSoftwareSystem getForeign() throws AttributeNotSetException;
  boolean hasForeign();

  String getForeignReleaseHandle() throws AttributeNotSetException;
  boolean hasForeignReleaseHandle();

  String getForeignReleaseID() throws AttributeNotSetException;
  boolean hasForeignReleaseID();

  String getGeneralCIRole() throws AttributeNotSetException;
  boolean hasGeneralCIRole();

  String getITSMReleaseHandle() throws AttributeNotSetException;
  boolean hasITSMReleaseHandle();

  String getITSMReleaseID() throws AttributeNotSetException;
  boolean hasITSMReleaseID();

  int getLastAuditState() throws AttributeNotSetException;
  boolean hasLastAuditState();

  long getLastAuditTime() throws AttributeNotSetException;
  boolean hasLastAuditTime();

  long getLastLifecycleStateTime() throws AttributeNotSetException;
  boolean hasLastLifecycleStateTime();

  int getLifecycleState() throws AttributeNotSetException;
  boolean hasLifecycleState();

  /**
   * Managed elements are given as Strings, so resolving them to objects is the caller's task.
   */
  String[] getManagedElements() throws AttributeNotSetException;
  boolean hasManagedElements();

  ManagementSoftwareSystem getMSS() throws AttributeNotSetException;
  boolean hasMSS();

  long getOpenDate() throws AttributeNotSetException;
  boolean hasOpenDate();

  OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException;
  boolean hasPrimaryOwner();

  String getTitle() throws AttributeNotSetException;
  boolean hasTitle();
}

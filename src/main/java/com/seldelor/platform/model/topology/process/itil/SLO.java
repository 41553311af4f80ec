/*
 * Read-only view of an SLO record built on Objective, using the same get/has pair for each
 * attribute and declaring no setters. Most attributes match those on SLA. Businessservice,
 * customer, start and end dates, location, SLACondition and type are absent here, and
 * getThirdPartySLOID replaces getThirdPartySLAID.
 */
package com.seldelor.platform.model.topology.process.itil;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;
import com.seldelor.platform.model.topology.process.Objective;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;

public interface SLO extends Objective {

  String getAssetID() throws AttributeNotSetException;
  boolean hasAssetID();

  String getAssetTag() throws AttributeNotSetException;
  boolean hasAssetTag();

  String getCICategory() throws AttributeNotSetException;
  boolean hasCICategory();

  int getCIRole() throws AttributeNotSetException;
  boolean hasCIRole();

  String getConfigLastUpdate() throws AttributeNotSetException;
  boolean hasConfigLastUpdate();

  String getExternalHandle() throws AttributeNotSetException;
  boolean hasExternalHandle();

  String getGeneralCIRole() throws AttributeNotSetException;
  boolean hasGeneralCIRole();

  int getLastAuditState() throws AttributeNotSetException;
  boolean hasLastAuditState();

  long getLastAuditTime() throws AttributeNotSetException;
  boolean hasLastAuditTime();

  long getLastLifecycleStateTime() throws AttributeNotSetException;
  boolean hasLastLifecycleStateTime();

  int getLifecycleState() throws AttributeNotSetException;
  boolean hasLifecycleState();

  String[] getManagedElements() throws AttributeNotSetException;
  boolean hasManagedElements();

  /**
   * This returns a model object rather than a String, as getPrimaryOwner does below, so callers
   * can reach the linked element directly instead of resolving a name.
   */
  ManagementSoftwareSystem getMSS() throws AttributeNotSetException;
  boolean hasMSS();

  OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException;
  boolean hasPrimaryOwner();

  String getThirdPartySLOID() throws AttributeNotSetException;
  boolean hasThirdPartySLOID();
}

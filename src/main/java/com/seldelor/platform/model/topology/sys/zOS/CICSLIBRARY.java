/*
 * Describes a CICS library as a read-only managed element that CICSProgram refers to through
 * getCicslibrary. Its key tag pairs LIBRARYName with containingRegion, so the library's identity
 * depends on its region. Each attribute has a getter, which declares AttributeNotSetException, and
 * a has check, and the rest are the common configuration-item fields.
 */
package com.seldelor.platform.model.topology.sys.zOS;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;

/**
 * @collation.persist true
 * @collation.key 0="LIBRARYName,containingRegion"
 */
public interface CICSLIBRARY extends ManagedElement {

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

  /**
   * Part of the key, so hasContainingRegion should hold alongside hasLIBRARYName for a library to
   * be identified.
   */
  CICSRegion getContainingRegion() throws AttributeNotSetException;
  boolean hasContainingRegion();

  String getGeneralCIRole() throws AttributeNotSetException;
  boolean hasGeneralCIRole();

  /**
   * State codes are ints and times are longs; check the has methods before trusting a zero.
   */
  int getLastAuditState() throws AttributeNotSetException;
  boolean hasLastAuditState();

  long getLastAuditTime() throws AttributeNotSetException;
  boolean hasLastAuditTime();

  long getLastLifecycleStateTime() throws AttributeNotSetException;
  boolean hasLastLifecycleStateTime();

  String getLIBRARYName() throws AttributeNotSetException;
  boolean hasLIBRARYName();

  int getLifecycleState() throws AttributeNotSetException;
  boolean hasLifecycleState();

  OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException;
  boolean hasPrimaryOwner();
}

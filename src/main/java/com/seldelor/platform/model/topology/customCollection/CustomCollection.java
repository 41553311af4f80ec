/*
 * A read-only view of a collection, marked persisted with SBaseCollection as its collation base
 * and keyed by collectionId. It exposes asset identifiers, a CI category and roles, audit,
 * lifecycle and processing states with their times, a linked grouping pattern, a primary owner, a
 * URL and a backward-compatible business app guid. No setters are declared here.
 */
package com.seldelor.platform.model.topology.customCollection;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.simple.SBaseCollection;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.simple.SBaseCollection
 * @collation.key 0="collectionId"
 */
public interface CustomCollection extends SBaseCollection {

  String getAssetID() throws AttributeNotSetException;
  boolean hasAssetID();

  String getAssetTag() throws AttributeNotSetException;
  boolean hasAssetTag();

  Guid getBackwardCompatibleBusinessAppGuid() throws AttributeNotSetException;
  boolean hasBackwardCompatibleBusinessAppGuid();

  String getCICategory() throws AttributeNotSetException;
  boolean hasCICategory();

  /**
   * The CI role and the audit, lifecycle and processing states are plain ints, so the matching has
   * method is the only way to tell an unset value from zero.
   */
  int getCIRole() throws AttributeNotSetException;
  boolean hasCIRole();

  /**
   * The only attribute in key 0.
   */
  String getCollectionId() throws AttributeNotSetException;
  boolean hasCollectionId();

  /**
   * Kept as a String, unlike the long audit and lifecycle times below.
   */
  String getConfigLastUpdate() throws AttributeNotSetException;
  boolean hasConfigLastUpdate();

  String getGeneralCIRole() throws AttributeNotSetException;
  boolean hasGeneralCIRole();

  GroupingPattern getGroupingPattern() throws AttributeNotSetException;
  boolean hasGroupingPattern();

  int getLastAuditState() throws AttributeNotSetException;
  boolean hasLastAuditState();

  long getLastAuditTime() throws AttributeNotSetException;
  boolean hasLastAuditTime();

  long getLastLifecycleStateTime() throws AttributeNotSetException;
  boolean hasLastLifecycleStateTime();

  int getLifecycleState() throws AttributeNotSetException;
  boolean hasLifecycleState();

  String getOriginalBusinessAppType() throws AttributeNotSetException;
  boolean hasOriginalBusinessAppType();

  OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException;
  boolean hasPrimaryOwner();

  int getProcessingState() throws AttributeNotSetException;
  boolean hasProcessingState();

  String getURL() throws AttributeNotSetException;
  boolean hasURL();
}

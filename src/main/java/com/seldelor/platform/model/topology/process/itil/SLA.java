/*
 * Read-only view of an SLA record built on ObjectiveGroup. Each attribute has a getter that
 * declares AttributeNotSetException and a boolean has method, so callers can test whether a value
 * is present before reading it. No setters are declared here, so values can only be read through
 * this type. Identifiers and text are Strings, multi-valued links are String arrays, states and
 * roles are int codes, and times are longs.
 */
package com.seldelor.platform.model.topology.process.itil;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.process.ObjectiveGroup;

public interface SLA extends ObjectiveGroup {

  String getAssetID() throws AttributeNotSetException;
  boolean hasAssetID();

  String getAssetTag() throws AttributeNotSetException;
  boolean hasAssetTag();

  /**
   * This attribute can hold several values, so it returns a String array rather than a single
   * String; getManagedElements works the same way.
   */
  String[] getBusinessservice() throws AttributeNotSetException;
  boolean hasBusinessservice();

  String getCICategory() throws AttributeNotSetException;
  boolean hasCICategory();

  int getCIRole() throws AttributeNotSetException;
  boolean hasCIRole();

  String getConfigLastUpdate() throws AttributeNotSetException;
  boolean hasConfigLastUpdate();

  String getCustomer() throws AttributeNotSetException;
  boolean hasCustomer();

  long getEndDate() throws AttributeNotSetException;
  boolean hasEndDate();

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

  String getLocation() throws AttributeNotSetException;
  boolean hasLocation();

  String[] getManagedElements() throws AttributeNotSetException;
  boolean hasManagedElements();

  /**
   * MSS and primary owner are plain Strings here, whereas SLO returns ManagementSoftwareSystem and
   * OrganizationalEntity objects under the same getter names.
   */
  String getMSS() throws AttributeNotSetException;
  boolean hasMSS();

  String getPrimaryOwner() throws AttributeNotSetException;
  boolean hasPrimaryOwner();

  String getSLACondition() throws AttributeNotSetException;
  boolean hasSLACondition();

  long getStartDate() throws AttributeNotSetException;
  boolean hasStartDate();

  String getThirdPartySLAID() throws AttributeNotSetException;
  boolean hasThirdPartySLAID();

  int getType() throws AttributeNotSetException;
  boolean hasType();
}

/*
 * Activity extended with asset identification, configuration-item classification, audit and
 * lifecycle status, a primary owner and a list of member activities. Its persistence base is
 * Activity, so it inherits the owner, namespace and name attributes. Each field keeps the getter,
 * setter and has-test pattern.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.process.Activity
 */
public interface BusinessProcess extends Activity {

  /**
   * Member activities are held apart from the inherited prerequisites array; both are typed
   * Activity and each is set as a whole array.
   */
  Activity[] getActivities() throws AttributeNotSetException;
  void setActivities(Activity[] activities);
  boolean hasActivities();

  String getAssetID() throws AttributeNotSetException;
  void setAssetID(String assetID);
  boolean hasAssetID();

  String getAssetTag() throws AttributeNotSetException;
  void setAssetTag(String assetTag);
  boolean hasAssetTag();

  String getBusinessImpact() throws AttributeNotSetException;
  void setBusinessImpact(String businessImpact);
  boolean hasBusinessImpact();

  int getBusinessPriority() throws AttributeNotSetException;
  void setBusinessPriority(int businessPriority);
  boolean hasBusinessPriority();

  String getBusinessRole() throws AttributeNotSetException;
  void setBusinessRole(String businessRole);
  boolean hasBusinessRole();

  String getCICategory() throws AttributeNotSetException;
  void setCICategory(String ciCategory);
  boolean hasCICategory();

  /**
   * CIRole is an int while generalCIRole and CICategory are Strings, so role is handled as a code
   * and category as text.
   */
  int getCIRole() throws AttributeNotSetException;
  void setCIRole(int ciRole);
  boolean hasCIRole();

  /**
   * configLastUpdate is a String, unlike the audit and lifecycle times, which are longs.
   */
  String getConfigLastUpdate() throws AttributeNotSetException;
  void setConfigLastUpdate(String configLastUpdate);
  boolean hasConfigLastUpdate();

  String getGeneralCIRole() throws AttributeNotSetException;
  void setGeneralCIRole(String generalCIRole);
  boolean hasGeneralCIRole();

  int getLastAuditState() throws AttributeNotSetException;
  void setLastAuditState(int lastAuditState);
  boolean hasLastAuditState();

  /**
   * Audit and lifecycle times are primitive longs and their states are ints; without the has-tests
   * a caller cannot tell an unset value from zero.
   */
  long getLastAuditTime() throws AttributeNotSetException;
  void setLastAuditTime(long lastAuditTime);
  boolean hasLastAuditTime();

  long getLastLifecycleStateTime() throws AttributeNotSetException;
  void setLastLifecycleStateTime(long lastLifecycleStateTime);
  boolean hasLastLifecycleStateTime();

  int getLifecycleState() throws AttributeNotSetException;
  void setLifecycleState(int lifecycleState);
  boolean hasLifecycleState();

  OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException;
  void setPrimaryOwner(OrganizationalEntity primaryOwner);
  boolean hasPrimaryOwner();
}

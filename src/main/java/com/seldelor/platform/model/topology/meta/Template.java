/*
 * Declares a read-only view of a template element that extends ManagedElement. Each attribute has
 * only a getter, which may throw AttributeNotSetException, and a has-check; no setters are
 * declared here.
 */
package com.seldelor.platform.model.topology.meta;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;
import com.seldelor.platform.model.topology.process.Activity;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.sys.ITSystem;

public interface Template extends ManagedElement {

  Activity[] getActivity() throws AttributeNotSetException;
  boolean hasActivity();

  String getAssetID() throws AttributeNotSetException;
  boolean hasAssetID();

  String getAssetTag() throws AttributeNotSetException;
  boolean hasAssetTag();

  String getBuildLevel() throws AttributeNotSetException;
  boolean hasBuildLevel();

  String getCICategory() throws AttributeNotSetException;
  boolean hasCICategory();

  /**
   * For the int and long attributes such as CIRole and lastAuditTime, the has-check is what
   * separates an unset value from 0, since a primitive getter has no null to return.
   */
  int getCIRole() throws AttributeNotSetException;
  boolean hasCIRole();

  /**
   * Array-valued attributes such as classobject, activity and itsystem are returned whole; callers
   * should check the has-method first, since each getter declares AttributeNotSetException.
   */
  String[] getClassobject() throws AttributeNotSetException;
  boolean hasClassobject();

  String getConfigLastUpdate() throws AttributeNotSetException;
  boolean hasConfigLastUpdate();

  String getGeneralCIRole() throws AttributeNotSetException;
  boolean hasGeneralCIRole();

  ITSystem[] getItsystem() throws AttributeNotSetException;
  boolean hasItsystem();

  int getLastAuditState() throws AttributeNotSetException;
  boolean hasLastAuditState();

  long getLastAuditTime() throws AttributeNotSetException;
  boolean hasLastAuditTime();

  long getLastLifecycleStateTime() throws AttributeNotSetException;
  boolean hasLastLifecycleStateTime();

  int getLevel() throws AttributeNotSetException;
  boolean hasLevel();

  int getLifecycleState() throws AttributeNotSetException;
  boolean hasLifecycleState();

  int getMajorVersion() throws AttributeNotSetException;
  boolean hasMajorVersion();

  int getModifier() throws AttributeNotSetException;
  boolean hasModifier();

  /**
   * getOwner returns an OrganizationalEntity record while getPrimaryOwner returns a plain String;
   * the two are separate attributes with separate has-checks.
   */
  OrganizationalEntity getOwner() throws AttributeNotSetException;
  boolean hasOwner();

  String getPrimaryOwner() throws AttributeNotSetException;
  boolean hasPrimaryOwner();

  int getRelease() throws AttributeNotSetException;
  boolean hasRelease();

  String getServicePack() throws AttributeNotSetException;
  boolean hasServicePack();

  String getShortDescription() throws AttributeNotSetException;
  boolean hasShortDescription();

  /**
   * getTemplate returns other Template records, so a template can refer to further templates of
   * the same type.
   */
  Template[] getTemplate() throws AttributeNotSetException;
  boolean hasTemplate();

  String getTemplateName() throws AttributeNotSetException;
  boolean hasTemplateName();

  String getTemplateType() throws AttributeNotSetException;
  boolean hasTemplateType();

  String getVersionString() throws AttributeNotSetException;
  boolean hasVersionString();
}

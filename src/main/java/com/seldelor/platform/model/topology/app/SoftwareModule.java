/*
 * Declares a persisted deployable module, built on the SDeployableComponent base from its
 * collation.base tag and stored under the table name SOFTMODL, with name as its single key. It
 * links the module to an AppServer parent, a DataFile, activities, advertised interfaces and SAPs,
 * alongside the asset, audit and lifecycle triples used across these types. StaticContentModule
 * extends it with a content link.
 */
package com.seldelor.platform.model.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.process.Activity;
import com.seldelor.platform.model.topology.process.Interface;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;
import com.seldelor.platform.model.topology.sys.DataFile;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.simple.SDeployableComponent
 * @collation.table SOFTMODL
 * @collation.key 0="name"
 */
public interface SoftwareModule extends SDeployableComponent {

  /**
   * Activities, advertised interfaces and SAPs are arrays with only whole-array setters. To add
   * one entry, build a new array and pass it to the setter.
   */
  Activity[] getActivities() throws AttributeNotSetException;
  void setActivities(Activity[] activities);
  boolean hasActivities();

  Interface[] getAdvertisedInterfaces() throws AttributeNotSetException;
  void setAdvertisedInterfaces(Interface[] advertisedInterfaces);
  boolean hasAdvertisedInterfaces();

  String getAssetID() throws AttributeNotSetException;
  void setAssetID(String assetID);
  boolean hasAssetID();

  String getAssetTag() throws AttributeNotSetException;
  void setAssetTag(String assetTag);
  boolean hasAssetTag();

  String getCICategory() throws AttributeNotSetException;
  void setCICategory(String ciCategory);
  boolean hasCICategory();

  int getCIRole() throws AttributeNotSetException;
  void setCIRole(int ciRole);
  boolean hasCIRole();

  String getConfigLastUpdate() throws AttributeNotSetException;
  void setConfigLastUpdate(String configLastUpdate);
  boolean hasConfigLastUpdate();

  /**
   * file holds a DataFile reference, while fileName is a separate String set through its own
   * method, so a caller keeps the two consistent by hand.
   */
  DataFile getFile() throws AttributeNotSetException;
  void setFile(DataFile file);
  boolean hasFile();

  String getFileName() throws AttributeNotSetException;
  void setFileName(String fileName);
  boolean hasFileName();

  String getGeneralCIRole() throws AttributeNotSetException;
  void setGeneralCIRole(String generalCIRole);
  boolean hasGeneralCIRole();

  int getLastAuditState() throws AttributeNotSetException;
  void setLastAuditState(int lastAuditState);
  boolean hasLastAuditState();

  long getLastAuditTime() throws AttributeNotSetException;
  void setLastAuditTime(long lastAuditTime);
  boolean hasLastAuditTime();

  long getLastLifecycleStateTime() throws AttributeNotSetException;
  void setLastLifecycleStateTime(long lastLifecycleStateTime);
  boolean hasLastLifecycleStateTime();

  int getLifecycleState() throws AttributeNotSetException;
  void setLifecycleState(int lifecycleState);
  boolean hasLifecycleState();

  /**
   * The parent is an AppServer, the same type that SoftwareContainer and SoftwareResource use.
   */
  AppServer getParent() throws AttributeNotSetException;
  void setParent(AppServer parent);
  boolean hasParent();

  OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException;
  void setPrimaryOwner(OrganizationalEntity primaryOwner);
  boolean hasPrimaryOwner();

  ServiceAccessPoint[] getSAPs() throws AttributeNotSetException;
  void setSAPs(ServiceAccessPoint[] saPs);
  boolean hasSAPs();
}

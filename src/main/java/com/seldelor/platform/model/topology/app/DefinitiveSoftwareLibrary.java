/*
 * Models a software library as a ManagedSystemElement that holds SoftwareImages, with asset,
 * category, audit, lifecycle and ownership attributes. Each attribute pairs a getter declaring
 * AttributeNotSetException with a setter and a has-method. The Javadoc keys a library either by
 * DSLName alone or by managedSystemName.
 */
package com.seldelor.platform.model.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;

/**
 * @collation.persist true
 * @collation.key 0="DSLName" 1="managedSystemName"
 */
public interface DefinitiveSoftwareLibrary extends ManagedSystemElement {

  String getAssetID() throws AttributeNotSetException;
  void setAssetID(String assetID);
  boolean hasAssetID();

  String getAssetTag() throws AttributeNotSetException;
  void setAssetTag(String assetTag);
  boolean hasAssetTag();

  String getCICategory() throws AttributeNotSetException;
  void setCICategory(String ciCategory);
  boolean hasCICategory();

  /**
   * DSLName alone forms collation key 0, so it is the attribute that identifies a library by name.
   */
  String getDSLName() throws AttributeNotSetException;
  void setDSLName(String dslName);
  boolean hasDSLName();

  /**
   * Images are set as a whole array, and no add method is declared, so adding one image means
   * reading, extending and setting the array back.
   */
  SoftwareImage[] getImages() throws AttributeNotSetException;
  void setImages(SoftwareImage[] images);
  boolean hasImages();

  /**
   * The audit and lifecycle attributes use the same types as in AppServerCluster: int state codes
   * and long times.
   */
  int getLastAuditState() throws AttributeNotSetException;
  void setLastAuditState(int lastAuditState);
  boolean hasLastAuditState();

  long getLastAuditTime() throws AttributeNotSetException;
  void setLastAuditTime(long lastAuditTime);
  boolean hasLastAuditTime();

  long getLastLifecycleStateTime() throws AttributeNotSetException;
  void setLastLifecycleStateTime(long lastLifecycleStateTime);
  boolean hasLastLifecycleStateTime();

  /**
   * lifecycleState is an int, so a stored zero cannot be told from an unset value by reading
   * alone; hasLifecycleState answers that.
   */
  int getLifecycleState() throws AttributeNotSetException;
  void setLifecycleState(int lifecycleState);
  boolean hasLifecycleState();

  OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException;
  void setPrimaryOwner(OrganizationalEntity primaryOwner);
  boolean hasPrimaryOwner();
}

/*
 * Implicit collection describing a composite item. Its asset, classification, audit and lifecycle
 * attributes are read-only here, and the root model object is its only settable attribute. Each
 * getter declares AttributeNotSetException and has a matching has-test.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.ImplicitCollection;

public interface Composite extends ImplicitCollection {

  String getAssetID() throws AttributeNotSetException;
  boolean hasAssetID();

  String getAssetTag() throws AttributeNotSetException;
  boolean hasAssetTag();

  String getCICategory() throws AttributeNotSetException;
  boolean hasCICategory();

  int getCIRole() throws AttributeNotSetException;
  boolean hasCIRole();

  String getCompositeName() throws AttributeNotSetException;
  boolean hasCompositeName();

  String getConfigLastUpdate() throws AttributeNotSetException;
  boolean hasConfigLastUpdate();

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

  /**
   * Unlike BusinessProcess and Document, primaryOwner here is a plain String rather than an
   * OrganizationalEntity.
   */
  String getPrimaryOwner() throws AttributeNotSetException;
  boolean hasPrimaryOwner();

  /**
   * root is typed ModelObject, so any model object can head the composite; setRoot is the only
   * mutator in this interface.
   */
  ModelObject getRoot() throws AttributeNotSetException;
  void setRoot(ModelObject root);
  boolean hasRoot();

  String getType() throws AttributeNotSetException;
  boolean hasType();
}

/*
 * Declares the base group type of the simple topology, keyed by openId; SBaseCollection,
 * SLogicalGroup and ServiceInstance name it in their collation.base tag. Groups nest through
 * getContainingGroup and getSubGroups, and hold members of any model type in getGroupMembers.
 */
package com.seldelor.platform.model.topology.simple;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.util.openid.OpenId;

/**
 * @collation.persist true
 * @collation.table COLLECTION
 * @collation.key 0="openId"
 */
public interface SGroup extends ManagedSystemElement {

  boolean getBackwardCompatible() throws AttributeNotSetException;
  void setBackwardCompatible(boolean backwardCompatible);
  boolean hasBackwardCompatible();

  BizAppDescriptor[] getBizAppDescriptors() throws AttributeNotSetException;
  void setBizAppDescriptors(BizAppDescriptor[] bizAppDescriptors);
  boolean hasBizAppDescriptors();

  /**
   * Parent side of the nesting; getSubGroups holds the child side as a separate attribute with its
   * own setter.
   */
  SGroup getContainingGroup() throws AttributeNotSetException;
  void setContainingGroup(SGroup containingGroup);
  boolean hasContainingGroup();

  ModelObject getContextObject() throws AttributeNotSetException;
  void setContextObject(ModelObject contextObject);
  boolean hasContextObject();

  /**
   * Members are typed as the ModelObject base, so they need not be groups; sub-groups have their
   * own attribute.
   */
  ModelObject[] getGroupMembers() throws AttributeNotSetException;
  void setGroupMembers(ModelObject[] groupMembers);
  boolean hasGroupMembers();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  OpenId getOpenId() throws AttributeNotSetException;
  void setOpenId(OpenId openId);
  boolean hasOpenId();

  String getScopedId() throws AttributeNotSetException;
  void setScopedId(String scopedId);
  boolean hasScopedId();

  SGroup[] getSubGroups() throws AttributeNotSetException;
  void setSubGroups(SGroup[] subGroups);
  boolean hasSubGroups();
}

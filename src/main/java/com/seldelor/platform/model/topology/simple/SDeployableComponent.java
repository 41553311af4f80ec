/*
 * Declares a deployable component as a ManagedSystemElement keyed by openId. It can point to the
 * computer system, the software server and the logical group it belongs to. Each of those types
 * declares a deployedComponents array of this type, so one placement is described from both ends.
 */
package com.seldelor.platform.model.topology.simple;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.util.openid.OpenId;

/**
 * @collation.persist true
 * @collation.table DPLYBLCMPT
 * @collation.key 0="openId"
 */
public interface SDeployableComponent extends ManagedSystemElement {

  BizAppDescriptor[] getBizAppDescriptors() throws AttributeNotSetException;
  void setBizAppDescriptors(BizAppDescriptor[] bizAppDescriptors);
  boolean hasBizAppDescriptors();

  /**
   * This is one of three container references, and each has its own has method, so the interface
   * lets any combination of them be set.
   */
  SComputerSystem getComputerSystem() throws AttributeNotSetException;
  void setComputerSystem(SComputerSystem computerSystem);
  boolean hasComputerSystem();

  ModelObject getContextObject() throws AttributeNotSetException;
  void setContextObject(ModelObject contextObject);
  boolean hasContextObject();

  SLogicalGroup getLogicalGroup() throws AttributeNotSetException;
  void setLogicalGroup(SLogicalGroup logicalGroup);
  boolean hasLogicalGroup();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  OpenId getOpenId() throws AttributeNotSetException;
  void setOpenId(OpenId openId);
  boolean hasOpenId();

  String getScopedId() throws AttributeNotSetException;
  void setScopedId(String scopedId);
  boolean hasScopedId();

  SSoftwareServer getSoftwareServer() throws AttributeNotSetException;
  void setSoftwareServer(SSoftwareServer softwareServer);
  boolean hasSoftwareServer();
}

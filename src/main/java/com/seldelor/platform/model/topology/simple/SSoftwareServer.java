/*
 * Describes a running server instance as a ManagedSystemElement. Its doc comment lists three keys:
 * openId alone, ipAddress with portNumber, and connectsTo with portNumber and ipAddress, all
 * attributes declared here. The server links to its host computer system, its software
 * installation, deployed components, physical files and another server it connects to.
 */
package com.seldelor.platform.model.topology.simple;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.util.openid.OpenId;

/**
 * @collation.persist true
 * @collation.table APPSRVR
 * @collation.key 0="openId" 1="ipAddress,portNumber" 2="connectsTo,portNumber,ipAddress"
 */
public interface SSoftwareServer extends ManagedSystemElement {

  BizAppDescriptor[] getBizAppDescriptors() throws AttributeNotSetException;
  void setBizAppDescriptors(BizAppDescriptor[] bizAppDescriptors);
  boolean hasBizAppDescriptors();

  /**
   * connectsTo is of this same type, so servers can form chains; it is part of the third key
   * together with the port and the address.
   */
  SSoftwareServer getConnectsTo() throws AttributeNotSetException;
  void setConnectsTo(SSoftwareServer connectsTo);
  boolean hasConnectsTo();

  ModelObject getContextObject() throws AttributeNotSetException;
  void setContextObject(ModelObject contextObject);
  boolean hasContextObject();

  SDeployableComponent[] getDeployedComponents() throws AttributeNotSetException;
  void setDeployedComponents(SDeployableComponent[] deployedComponents);
  boolean hasDeployedComponents();

  /**
   * This host is held apart from SComputerSystem.getDeployedComponents and from the host in
   * SSoftwareInstallation; these declarations do not tie the server's host to its installation's
   * host.
   */
  SComputerSystem getHostComputerSystem() throws AttributeNotSetException;
  void setHostComputerSystem(SComputerSystem hostComputerSystem);
  boolean hasHostComputerSystem();

  String getInstanceHome() throws AttributeNotSetException;
  void setInstanceHome(String instanceHome);
  boolean hasInstanceHome();

  String getInstanceID() throws AttributeNotSetException;
  void setInstanceID(String instanceID);
  boolean hasInstanceID();

  IpAddress getIpAddress() throws AttributeNotSetException;
  void setIpAddress(IpAddress ipAddress);
  boolean hasIpAddress();

  /**
   * logical is a primitive boolean with logicalType as a separate string; false from getLogical
   * does not alone mean unset.
   */
  boolean getLogical() throws AttributeNotSetException;
  void setLogical(boolean logical);
  boolean hasLogical();

  String getLogicalType() throws AttributeNotSetException;
  void setLogicalType(String logicalType);
  boolean hasLogicalType();

  String getMgmntAccessPoints() throws AttributeNotSetException;
  void setMgmntAccessPoints(String mgmntAccessPoints);
  boolean hasMgmntAccessPoints();

  OpenId getOpenId() throws AttributeNotSetException;
  void setOpenId(OpenId openId);
  boolean hasOpenId();

  SPhysicalFile[] getPhysicalFiles() throws AttributeNotSetException;
  void setPhysicalFiles(SPhysicalFile[] physicalFiles);
  boolean hasPhysicalFiles();

  /**
   * portNumber is an int with no range of its own in this interface; an unset port is told apart
   * from 0 only through hasPortNumber.
   */
  int getPortNumber() throws AttributeNotSetException;
  void setPortNumber(int portNumber);
  boolean hasPortNumber();

  String getScopedId() throws AttributeNotSetException;
  void setScopedId(String scopedId);
  boolean hasScopedId();

  SSoftwareInstallation getSoftwareInstallation() throws AttributeNotSetException;
  void setSoftwareInstallation(SSoftwareInstallation softwareInstallation);
  boolean hasSoftwareInstallation();
}

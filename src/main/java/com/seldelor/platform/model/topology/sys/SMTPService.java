package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;
import com.seldelor.platform.model.topology.simple.SPhysicalFile;
import com.seldelor.platform.model.topology.simple.SSoftwareInstallation;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.model.util.openid.OpenId;

public interface SMTPService extends ManagedSystemElement {

  String getAssetID() throws AttributeNotSetException;
  void setAssetID(String assetID);
  boolean hasAssetID();

  String getAssetTag() throws AttributeNotSetException;
  void setAssetTag(String assetTag);
  boolean hasAssetTag();

  BizAppDescriptor[] getBizAppDescriptors() throws AttributeNotSetException;
  void setBizAppDescriptors(BizAppDescriptor[] bizAppDescriptors);
  boolean hasBizAppDescriptors();

  String getCICategory() throws AttributeNotSetException;
  void setCICategory(String ciCategory);
  boolean hasCICategory();

  int getCIRole() throws AttributeNotSetException;
  void setCIRole(int ciRole);
  boolean hasCIRole();

  String getConfigLastUpdate() throws AttributeNotSetException;
  void setConfigLastUpdate(String configLastUpdate);
  boolean hasConfigLastUpdate();

  SSoftwareServer getConnectsTo() throws AttributeNotSetException;
  void setConnectsTo(SSoftwareServer connectsTo);
  boolean hasConnectsTo();

  ModelObject getContextObject() throws AttributeNotSetException;
  void setContextObject(ModelObject contextObject);
  boolean hasContextObject();

  SDeployableComponent[] getDeployedComponents() throws AttributeNotSetException;
  void setDeployedComponents(SDeployableComponent[] deployedComponents);
  boolean hasDeployedComponents();

  String getGeneralCIRole() throws AttributeNotSetException;
  void setGeneralCIRole(String generalCIRole);
  boolean hasGeneralCIRole();

  ComputerSystem getHost() throws AttributeNotSetException;
  void setHost(ComputerSystem host);
  boolean hasHost();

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

  int getLastAuditState() throws AttributeNotSetException;
  void setLastAuditState(int lastAuditState);
  boolean hasLastAuditState();

  int getLastAuditTime() throws AttributeNotSetException;
  void setLastAuditTime(int lastAuditTime);
  boolean hasLastAuditTime();

  int getLastLifecycleStateTime() throws AttributeNotSetException;
  void setLastLifecycleStateTime(int lastLifecycleStateTime);
  boolean hasLastLifecycleStateTime();

  int getLifecycleState() throws AttributeNotSetException;
  void setLifecycleState(int lifecycleState);
  boolean hasLifecycleState();

  boolean getLogical() throws AttributeNotSetException;
  void setLogical(boolean logical);
  boolean hasLogical();

  String getLogicalType() throws AttributeNotSetException;
  void setLogicalType(String logicalType);
  boolean hasLogicalType();

  String getMgmntAccessPoints() throws AttributeNotSetException;
  void setMgmntAccessPoints(String mgmntAccessPoints);
  boolean hasMgmntAccessPoints();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  OpenId getOpenId() throws AttributeNotSetException;
  void setOpenId(OpenId openId);
  boolean hasOpenId();

  SPhysicalFile[] getPhysicalFiles() throws AttributeNotSetException;
  void setPhysicalFiles(SPhysicalFile[] physicalFiles);
  boolean hasPhysicalFiles();

  int getPortNumber() throws AttributeNotSetException;
  void setPortNumber(int portNumber);
  boolean hasPortNumber();

  OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException;
  void setPrimaryOwner(OrganizationalEntity primaryOwner);
  boolean hasPrimaryOwner();

  ServiceAccessPoint getPrimarySAP() throws AttributeNotSetException;
  void setPrimarySAP(ServiceAccessPoint primarySAP);
  boolean hasPrimarySAP();

  String getProductName() throws AttributeNotSetException;
  void setProductName(String productName);
  boolean hasProductName();

  String getProductVersion() throws AttributeNotSetException;
  void setProductVersion(String productVersion);
  boolean hasProductVersion();

  String getScopedId() throws AttributeNotSetException;
  void setScopedId(String scopedId);
  boolean hasScopedId();

  ServiceAccessPoint[] getServiceAccessPoints() throws AttributeNotSetException;
  void setServiceAccessPoints(ServiceAccessPoint[] serviceAccessPoints);
  boolean hasServiceAccessPoints();

  SSoftwareInstallation getSoftwareInstallation() throws AttributeNotSetException;
  void setSoftwareInstallation(SSoftwareInstallation softwareInstallation);
  boolean hasSoftwareInstallation();

  String getVendorName() throws AttributeNotSetException;
  void setVendorName(String vendorName);
  boolean hasVendorName();
}

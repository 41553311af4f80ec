package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject;
import com.seldelor.platform.model.topology.app.j2ee.J2EEResource;
import com.seldelor.platform.model.topology.app.j2ee.J2EEServer;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;
import com.seldelor.platform.model.topology.simple.SGroup;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.util.openid.OpenId;

public interface WebSphereCell extends ManagedSystemElement {

  ComputerSystem getAdminHost() throws AttributeNotSetException;
  void setAdminHost(ComputerSystem adminHost);
  boolean hasAdminHost();

  String getAssetID() throws AttributeNotSetException;
  void setAssetID(String assetID);
  boolean hasAssetID();

  String getAssetTag() throws AttributeNotSetException;
  void setAssetTag(String assetTag);
  boolean hasAssetTag();

  boolean getBackwardCompatible() throws AttributeNotSetException;
  void setBackwardCompatible(boolean backwardCompatible);
  boolean hasBackwardCompatible();

  BizAppDescriptor[] getBizAppDescriptors() throws AttributeNotSetException;
  void setBizAppDescriptors(BizAppDescriptor[] bizAppDescriptors);
  boolean hasBizAppDescriptors();

  String getCICategory() throws AttributeNotSetException;
  void setCICategory(String ciCategory);
  boolean hasCICategory();

  int getCIRole() throws AttributeNotSetException;
  void setCIRole(int ciRole);
  boolean hasCIRole();

  WebSphereCluster[] getClusters() throws AttributeNotSetException;
  void setClusters(WebSphereCluster[] clusters);
  boolean hasClusters();

  LogicalContent[] getConfigContents() throws AttributeNotSetException;
  void setConfigContents(LogicalContent[] configContents);
  boolean hasConfigContents();

  ConfigFile getConfigFile() throws AttributeNotSetException;
  void setConfigFile(ConfigFile configFile);
  boolean hasConfigFile();

  String getConfigLastUpdate() throws AttributeNotSetException;
  void setConfigLastUpdate(String configLastUpdate);
  boolean hasConfigLastUpdate();

  SGroup getContainingGroup() throws AttributeNotSetException;
  void setContainingGroup(SGroup containingGroup);
  boolean hasContainingGroup();

  ModelObject getContextObject() throws AttributeNotSetException;
  void setContextObject(ModelObject contextObject);
  boolean hasContextObject();

  SDeployableComponent[] getDeployedComponents() throws AttributeNotSetException;
  void setDeployedComponents(SDeployableComponent[] deployedComponents);
  boolean hasDeployedComponents();

  J2EEDeployedObject[] getDeployedObjects() throws AttributeNotSetException;
  void setDeployedObjects(J2EEDeployedObject[] deployedObjects);
  boolean hasDeployedObjects();

  WebSphereDeploymentManager getDeploymentManager() throws AttributeNotSetException;
  void setDeploymentManager(WebSphereDeploymentManager deploymentManager);
  boolean hasDeploymentManager();

  String getDiscoveryProtocol() throws AttributeNotSetException;
  void setDiscoveryProtocol(String discoveryProtocol);
  boolean hasDiscoveryProtocol();

  String getGeneralCIRole() throws AttributeNotSetException;
  void setGeneralCIRole(String generalCIRole);
  boolean hasGeneralCIRole();

  WebSphereGlobalSecuritySettings getGlobalSecuritySettings() throws AttributeNotSetException;
  void setGlobalSecuritySettings(WebSphereGlobalSecuritySettings globalSecuritySettings);
  boolean hasGlobalSecuritySettings();

  ModelObject getGroupController() throws AttributeNotSetException;
  void setGroupController(ModelObject groupController);
  boolean hasGroupController();

  ModelObject[] getGroupMembers() throws AttributeNotSetException;
  void setGroupMembers(ModelObject[] groupMembers);
  boolean hasGroupMembers();

  WebSphereGroup[] getGroups() throws AttributeNotSetException;
  void setGroups(WebSphereGroup[] groups);
  boolean hasGroups();

  ComputerSystem getHost() throws AttributeNotSetException;
  void setHost(ComputerSystem host);
  boolean hasHost();

  int getLastAuditState() throws AttributeNotSetException;
  void setLastAuditState(int lastAuditState);
  boolean hasLastAuditState();

  int getLastAuditTime() throws AttributeNotSetException;
  void setLastAuditTime(int lastAuditTime);
  boolean hasLastAuditTime();

  int getLastLifecycleStateTime() throws AttributeNotSetException;
  void setLastLifecycleStateTime(int lastLifecycleStateTime);
  boolean hasLastLifecycleStateTime();

  WebSphereSharedLibrary[] getLibraries() throws AttributeNotSetException;
  void setLibraries(WebSphereSharedLibrary[] libraries);
  boolean hasLibraries();

  int getLifecycleState() throws AttributeNotSetException;
  void setLifecycleState(int lifecycleState);
  boolean hasLifecycleState();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  WebSphereNode[] getNodes() throws AttributeNotSetException;
  void setNodes(WebSphereNode[] nodes);
  boolean hasNodes();

  OpenId getOpenId() throws AttributeNotSetException;
  void setOpenId(OpenId openId);
  boolean hasOpenId();

  OrganizationalEntity getOwner() throws AttributeNotSetException;
  void setOwner(OrganizationalEntity owner);
  boolean hasOwner();

  OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException;
  void setPrimaryOwner(OrganizationalEntity primaryOwner);
  boolean hasPrimaryOwner();

  BindAddress getPrimarySAP() throws AttributeNotSetException;
  void setPrimarySAP(BindAddress primarySAP);
  boolean hasPrimarySAP();

  J2EEResource[] getResources() throws AttributeNotSetException;
  void setResources(J2EEResource[] resources);
  boolean hasResources();

  String getRootDirectory() throws AttributeNotSetException;
  void setRootDirectory(String rootDirectory);
  boolean hasRootDirectory();

  String getScopedId() throws AttributeNotSetException;
  void setScopedId(String scopedId);
  boolean hasScopedId();

  J2EEServer[] getServers() throws AttributeNotSetException;
  void setServers(J2EEServer[] servers);
  boolean hasServers();

  SGroup[] getSubGroups() throws AttributeNotSetException;
  void setSubGroups(SGroup[] subGroups);
  boolean hasSubGroups();

  String getType() throws AttributeNotSetException;
  void setType(String type);
  boolean hasType();

  WebSphereUser[] getUsers() throws AttributeNotSetException;
  void setUsers(WebSphereUser[] users);
  boolean hasUsers();

  WebSphereVariable[] getVariables() throws AttributeNotSetException;
  void setVariables(WebSphereVariable[] variables);
  boolean hasVariables();

  WebSphereVirtualHost[] getVirtualHosts() throws AttributeNotSetException;
  void setVirtualHosts(WebSphereVirtualHost[] virtualHosts);
  boolean hasVirtualHosts();

  WebSphereRole[] getWASRoles() throws AttributeNotSetException;
  void setWASRoles(WebSphereRole[] wasRoles);
  boolean hasWASRoles();
}

/*
 * Describes a cell as a J2EEDomain that gathers the rest of the model. Clusters, nodes, groups,
 * users, roles, variables, virtual hosts and shared libraries are held as arrays. Single links
 * point to its host, deployment manager, config file and security settings. Every attribute comes
 * as a getter, a setter and a has test, and each getter declares AttributeNotSetException, so
 * callers test hasX before reading. Several children, including WebSphereCluster, WebSphereGroup
 * and WebSphereGlobalSecuritySettings, declare their own getParent returning a cell, and that back
 * link is set on the child apart from the arrays here.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.j2ee.J2EEDomain
 */
public interface WebSphereCell extends J2EEDomain {

  /**
   * The only writer declared for an array attribute is a setter taking the whole array, with no
   * add or remove for one element, so changing membership means building a new array.
   */
  WebSphereCluster[] getClusters() throws AttributeNotSetException;
  void setClusters(WebSphereCluster[] clusters);
  boolean hasClusters();

  LogicalContent[] getConfigContents() throws AttributeNotSetException;
  void setConfigContents(LogicalContent[] configContents);
  boolean hasConfigContents();

  ConfigFile getConfigFile() throws AttributeNotSetException;
  void setConfigFile(ConfigFile configFile);
  boolean hasConfigFile();

  /**
   * WebSphereDeploymentManager extends WebSphereServer, so this link can be used wherever a server
   * is expected.
   */
  WebSphereDeploymentManager getDeploymentManager() throws AttributeNotSetException;
  void setDeploymentManager(WebSphereDeploymentManager deploymentManager);
  boolean hasDeploymentManager();

  String getDiscoveryProtocol() throws AttributeNotSetException;
  void setDiscoveryProtocol(String discoveryProtocol);
  boolean hasDiscoveryProtocol();

  WebSphereGlobalSecuritySettings getGlobalSecuritySettings() throws AttributeNotSetException;
  void setGlobalSecuritySettings(WebSphereGlobalSecuritySettings globalSecuritySettings);
  boolean hasGlobalSecuritySettings();

  WebSphereGroup[] getGroups() throws AttributeNotSetException;
  void setGroups(WebSphereGroup[] groups);
  boolean hasGroups();

  ComputerSystem getHost() throws AttributeNotSetException;
  void setHost(ComputerSystem host);
  boolean hasHost();

  WebSphereSharedLibrary[] getLibraries() throws AttributeNotSetException;
  void setLibraries(WebSphereSharedLibrary[] libraries);
  boolean hasLibraries();

  WebSphereNode[] getNodes() throws AttributeNotSetException;
  void setNodes(WebSphereNode[] nodes);
  boolean hasNodes();

  String getRootDirectory() throws AttributeNotSetException;
  void setRootDirectory(String rootDirectory);
  boolean hasRootDirectory();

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

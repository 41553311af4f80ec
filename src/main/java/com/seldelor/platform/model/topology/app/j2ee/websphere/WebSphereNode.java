/*
 * Models a WebSphere node as an SLogicalGroup that ties together its cell, host machines, node
 * agent, servers, shared libraries, variables, J2EE resources and configuration. Each attribute
 * has a throwing getter, a setter and a has check. WebSphereServer points back to the node through
 * getNode, and WebSphereSharedLibrary and WebSphereVariable each carry their own node link. The
 * collation tags list three alternative keys, beginning with primarySAP and then the pair of cell
 * and name.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.j2ee.J2EEResource;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.simple.SLogicalGroup;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.simple.SLogicalGroup
 * @collation.key 0="primarySAP" 1="cell,name" 2="managedSystemName"
 */
public interface WebSphereNode extends SLogicalGroup {

  /**
   * Admin host and host are separate ComputerSystem references, so the node keeps one machine
   * reference for administration and another for its host.
   */
  ComputerSystem getAdminHost() throws AttributeNotSetException;
  void setAdminHost(ComputerSystem adminHost);
  boolean hasAdminHost();

  WebSphereCell getCell() throws AttributeNotSetException;
  void setCell(WebSphereCell cell);
  boolean hasCell();

  /**
   * Configuration contents are kept as an array of LogicalContent, separate from the single
   * ConfigFile below.
   */
  LogicalContent[] getConfigContents() throws AttributeNotSetException;
  void setConfigContents(LogicalContent[] configContents);
  boolean hasConfigContents();

  ConfigFile getConfigFile() throws AttributeNotSetException;
  void setConfigFile(ConfigFile configFile);
  boolean hasConfigFile();

  String getConsoleContextPath() throws AttributeNotSetException;
  void setConsoleContextPath(String consoleContextPath);
  boolean hasConsoleContextPath();

  String getDiscoveryProtocol() throws AttributeNotSetException;
  void setDiscoveryProtocol(String discoveryProtocol);
  boolean hasDiscoveryProtocol();

  ComputerSystem getHost() throws AttributeNotSetException;
  void setHost(ComputerSystem host);
  boolean hasHost();

  WebSphereSharedLibrary[] getLibraries() throws AttributeNotSetException;
  void setLibraries(WebSphereSharedLibrary[] libraries);
  boolean hasLibraries();

  /**
   * WebSphereNodeAgent extends WebSphereServer, so a node agent carries every server attribute,
   * including its own link back to a node.
   */
  WebSphereNodeAgent getNodeAgent() throws AttributeNotSetException;
  void setNodeAgent(WebSphereNodeAgent nodeAgent);
  boolean hasNodeAgent();

  /**
   * Primary service access point, the attribute the collation.key tag lists as key 0.
   */
  BindAddress getPrimarySAP() throws AttributeNotSetException;
  void setPrimarySAP(BindAddress primarySAP);
  boolean hasPrimarySAP();

  J2EEResource[] getResources() throws AttributeNotSetException;
  void setResources(J2EEResource[] resources);
  boolean hasResources();

  String getRootDirectory() throws AttributeNotSetException;
  void setRootDirectory(String rootDirectory);
  boolean hasRootDirectory();

  WebSphereServer[] getServers() throws AttributeNotSetException;
  void setServers(WebSphereServer[] servers);
  boolean hasServers();

  String getType() throws AttributeNotSetException;
  void setType(String type);
  boolean hasType();

  WebSphereVariable[] getVariables() throws AttributeNotSetException;
  void setVariables(WebSphereVariable[] variables);
  boolean hasVariables();
}

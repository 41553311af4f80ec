/*
 * Extends J2EEServer with WebSphere placement and runtime detail: the node, cell and cluster it
 * belongs to, class loader policy, process definition, endpoints, libraries, variables, custom
 * properties and installed fixes. Each attribute has a throwing getter, a setter and a has check.
 * The collation tags list two alternative keys, the pair of name and node first and addressSpace
 * second.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEServer;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.j2ee.J2EEServer
 * @collation.key 0="name,node" 1="addressSpace"
 */
public interface WebSphereServer extends J2EEServer {

  String getAddressSpace() throws AttributeNotSetException;
  void setAddressSpace(String addressSpace);
  boolean hasAddressSpace();

  String getAppClassloaderPolicy() throws AttributeNotSetException;
  void setAppClassloaderPolicy(String appClassloaderPolicy);
  boolean hasAppClassloaderPolicy();

  String getAppClassloadingMode() throws AttributeNotSetException;
  void setAppClassloadingMode(String appClassloadingMode);
  boolean hasAppClassloadingMode();

  WebSphereCell getCell() throws AttributeNotSetException;
  void setCell(WebSphereCell cell);
  boolean hasCell();

  /**
   * Cluster membership is spread over three separate attributes that can be set independently: the
   * cluster object, a unique id string and an int weight.
   */
  WebSphereCluster getCluster() throws AttributeNotSetException;
  void setCluster(WebSphereCluster cluster);
  boolean hasCluster();

  String getClusterUniqueId() throws AttributeNotSetException;
  void setClusterUniqueId(String clusterUniqueId);
  boolean hasClusterUniqueId();

  int getClusterWeight() throws AttributeNotSetException;
  void setClusterWeight(int clusterWeight);
  boolean hasClusterWeight();

  WebSphereProperty[] getCustomProperties() throws AttributeNotSetException;
  void setCustomProperties(WebSphereProperty[] customProperties);
  boolean hasCustomProperties();

  WebSphereEFixInfo[] getEFixes() throws AttributeNotSetException;
  void setEFixes(WebSphereEFixInfo[] eFixes);
  boolean hasEFixes();

  String getJvmLogFileName() throws AttributeNotSetException;
  void setJvmLogFileName(String jvmLogFileName);
  boolean hasJvmLogFileName();

  WebSphereSharedLibrary[] getLibraries() throws AttributeNotSetException;
  void setLibraries(WebSphereSharedLibrary[] libraries);
  boolean hasLibraries();

  WebSphereNamedEndpoint[] getNamedEndpoints() throws AttributeNotSetException;
  void setNamedEndpoints(WebSphereNamedEndpoint[] namedEndpoints);
  boolean hasNamedEndpoints();

  /**
   * Back link to the owning node, whose getServers lists servers of this type; the node is also
   * part of collation key 0.
   */
  WebSphereNode getNode() throws AttributeNotSetException;
  void setNode(WebSphereNode node);
  boolean hasNode();

  /**
   * A single process definition, whose parent link in turn points back to a WebSphereServer.
   */
  WebSphereProcessDefinition getProcessDefinition() throws AttributeNotSetException;
  void setProcessDefinition(WebSphereProcessDefinition processDefinition);
  boolean hasProcessDefinition();

  String getType() throws AttributeNotSetException;
  void setType(String type);
  boolean hasType();

  WebSphereVariable[] getVariables() throws AttributeNotSetException;
  void setVariables(WebSphereVariable[] variables);
  boolean hasVariables();
}

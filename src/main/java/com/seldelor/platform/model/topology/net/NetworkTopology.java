/*
 * Models a named, typed network topology. It nests through containingNetworkTopology and
 * containedNetworkTopologies, and relates to other topologies through dependedOnNetworkTopology
 * and dependentNetworkTopologies. It holds arrays of NetworkConnection and NetworkPipe objects and
 * an int connectivity state. All three collation keys use the same four attributes, in different
 * orders: name, type, containing topology and depended-on topology.
 */
package com.seldelor.platform.model.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="containingNetworkTopology,networkTopologyType,networkTopologyName,dependedOnNetworkTopology" 1="networkTopologyName,containingNetworkTopology,networkTopologyType,dependedOnNetworkTopology" 2="networkTopologyType,networkTopologyName,containingNetworkTopology,dependedOnNetworkTopology"
 */
public interface NetworkTopology extends ManagedSystemElement {

  /**
   * This array and containingNetworkTopology are separate attributes with separate setters, and
   * this interface does not link them.
   */
  NetworkTopology[] getContainedNetworkTopologies() throws AttributeNotSetException;
  void setContainedNetworkTopologies(NetworkTopology[] containedNetworkTopologies);
  boolean hasContainedNetworkTopologies();

  NetworkTopology getContainingNetworkTopology() throws AttributeNotSetException;
  void setContainingNetworkTopology(NetworkTopology containingNetworkTopology);
  boolean hasContainingNetworkTopology();

  /**
   * Holds one topology, while dependentNetworkTopologies holds an array; this attribute appears in
   * every collation key.
   */
  NetworkTopology getDependedOnNetworkTopology() throws AttributeNotSetException;
  void setDependedOnNetworkTopology(NetworkTopology dependedOnNetworkTopology);
  boolean hasDependedOnNetworkTopology();

  NetworkTopology[] getDependentNetworkTopologies() throws AttributeNotSetException;
  void setDependentNetworkTopologies(NetworkTopology[] dependentNetworkTopologies);
  boolean hasDependentNetworkTopologies();

  /**
   * NetworkConnection also refers to a topology through its own networkTopology attribute.
   */
  NetworkConnection[] getNetworkConnection() throws AttributeNotSetException;
  void setNetworkConnection(NetworkConnection[] networkConnection);
  boolean hasNetworkConnection();

  NetworkPipe[] getNetworkPipe() throws AttributeNotSetException;
  void setNetworkPipe(NetworkPipe[] networkPipe);
  boolean hasNetworkPipe();

  String getNetworkTopologyName() throws AttributeNotSetException;
  void setNetworkTopologyName(String networkTopologyName);
  boolean hasNetworkTopologyName();

  int getNetworkTopologyType() throws AttributeNotSetException;
  void setNetworkTopologyType(int networkTopologyType);
  boolean hasNetworkTopologyType();

  int getTopologyConnectivityState() throws AttributeNotSetException;
  void setTopologyConnectivityState(int topologyConnectivityState);
  boolean hasTopologyConnectivityState();
}

/*
 * Models a named, typed pipe that can sit inside another pipe through containingPipe and hold
 * further pipes in networkPipe; NetworkTopology also keeps an array of pipes. Both collation keys
 * use networkPipeType, networkPipeName and containingPipe, in different orders.
 */
package com.seldelor.platform.model.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="networkPipeType,containingPipe,networkPipeName" 1="networkPipeType,networkPipeName,containingPipe"
 */
public interface NetworkPipe extends ManagedSystemElement {

  NetworkPipe getContainingPipe() throws AttributeNotSetException;
  void setContainingPipe(NetworkPipe containingPipe);
  boolean hasContainingPipe();

  NetworkPipe[] getNetworkPipe() throws AttributeNotSetException;
  void setNetworkPipe(NetworkPipe[] networkPipe);
  boolean hasNetworkPipe();

  /**
   * networkPipe2 is a single NetworkPipe reference, separate from both the networkPipe array and
   * containingPipe.
   */
  NetworkPipe getNetworkPipe2() throws AttributeNotSetException;
  void setNetworkPipe2(NetworkPipe networkPipe2);
  boolean hasNetworkPipe2();

  String getNetworkPipeName() throws AttributeNotSetException;
  void setNetworkPipeName(String networkPipeName);
  boolean hasNetworkPipeName();

  int getNetworkPipeType() throws AttributeNotSetException;
  void setNetworkPipeType(int networkPipeType);
  boolean hasNetworkPipeType();

  /**
   * An int state code whose values are not defined here.
   */
  int getPipeConnectivityState() throws AttributeNotSetException;
  void setPipeConnectivityState(int pipeConnectivityState);
  boolean hasPipeConnectivityState();
}

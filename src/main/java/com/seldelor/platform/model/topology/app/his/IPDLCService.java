/*
 * Read-only link service that models the local address both as an L2Interface adapter and as an
 * IpAddress. It also holds retry and activation limits, BTU sizes, node and network names, and the
 * network name servers. The name servers come in three shapes: a primary IpAddress, a backup
 * IpAddress array and an IpInterface array.
 */
package com.seldelor.platform.model.topology.app.his;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.L2Interface;

public interface IPDLCService extends LinkService {

  /**
   * The backups are IpAddress values, while getNetworkNameServers returns IpInterface objects.
   * Code that merges the two lists must convert between the types.
   */
  IpAddress[] getBackupNetworkNameServers() throws AttributeNotSetException;
  boolean hasBackupNetworkNameServers();

  int getCMDMaxRetry() throws AttributeNotSetException;
  boolean hasCMDMaxRetry();

  String getCPName() throws AttributeNotSetException;
  boolean hasCPName();

  String getLENNode() throws AttributeNotSetException;
  boolean hasLENNode();

  L2Interface getLocalAddressAdapter() throws AttributeNotSetException;
  boolean hasLocalAddressAdapter();

  IpAddress getLocalAddressIP() throws AttributeNotSetException;
  boolean hasLocalAddressIP();

  int getMaxActivationAttempts() throws AttributeNotSetException;
  boolean hasMaxActivationAttempts();

  /**
   * The send and receive BTU limits are separate ints, each with its own has method, and nothing
   * here requires them to match.
   */
  int getMaxBTUReceive() throws AttributeNotSetException;
  boolean hasMaxBTUReceive();

  int getMaxBTUSend() throws AttributeNotSetException;
  boolean hasMaxBTUSend();

  String getNetwork() throws AttributeNotSetException;
  boolean hasNetwork();

  IpInterface[] getNetworkNameServers() throws AttributeNotSetException;
  boolean hasNetworkNameServers();

  String getNodeID() throws AttributeNotSetException;
  boolean hasNodeID();

  IpAddress getPrimaryNetworkNameServer() throws AttributeNotSetException;
  boolean hasPrimaryNetworkNameServer();

  int getReceiveAckTimeout() throws AttributeNotSetException;
  boolean hasReceiveAckTimeout();

  /**
   * The resolved address is a plain String, not an IpAddress like getLocalAddressIP, so comparing
   * the two needs a conversion.
   */
  String getResolvedIP() throws AttributeNotSetException;
  boolean hasResolvedIP();

  boolean getUseDynamicPUDefinition() throws AttributeNotSetException;
  boolean hasUseDynamicPUDefinition();
}

/*
 * Models a link between two ends, A and Z, with each end given both as a NetworkInterface and as a
 * ProtocolEndpoint. It also holds from and to ComputerSystems and the NetworkTopology it belongs
 * to. It stores traffic counters for flows, octets and packets, firstSeen and lastSeen longs, and
 * active and unidirectional flags. NetworkInterface and ProtocolEndpoint each hold separate arrays
 * of connections for their A and Z sides.
 */
package com.seldelor.platform.model.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

/**
 * @collation.persist true
 * @collation.key 0="toComputerSystem,fromComputerSystem" 1="unidirectional,AEndNetworkInterface,networkTopology,ZEndNetworkInterface" 2="networkTopology,AEndNetworkInterface,unidirectional,ZEndNetworkInterface" 3="AEndProtocolEndpoint,networkTopology,unidirectional,ZEndProtocolEndpoint" 4="ZEndProtocolEndpoint,AEndProtocolEndpoint,unidirectional,networkTopology" 5="managedSystemName"
 */
public interface NetworkConnection extends ManagedSystemElement {

  boolean getActive() throws AttributeNotSetException;
  void setActive(boolean active);
  boolean hasActive();

  /**
   * The A and Z interface ends appear together with networkTopology and unidirectional in keys 1
   * and 2; keys 3 and 4 use the ProtocolEndpoint ends instead.
   */
  NetworkInterface getAEndNetworkInterface() throws AttributeNotSetException;
  void setAEndNetworkInterface(NetworkInterface aEndNetworkInterface);
  boolean hasAEndNetworkInterface();

  ProtocolEndpoint getAEndProtocolEndpoint() throws AttributeNotSetException;
  void setAEndProtocolEndpoint(ProtocolEndpoint aEndProtocolEndpoint);
  boolean hasAEndProtocolEndpoint();

  /**
   * firstSeen and lastSeen are longs, and this interface does not fix their unit.
   */
  long getFirstSeen() throws AttributeNotSetException;
  void setFirstSeen(long firstSeen);
  boolean hasFirstSeen();

  long getFlows() throws AttributeNotSetException;
  void setFlows(long flows);
  boolean hasFlows();

  ComputerSystem getFromComputerSystem() throws AttributeNotSetException;
  void setFromComputerSystem(ComputerSystem fromComputerSystem);
  boolean hasFromComputerSystem();

  long getLastSeen() throws AttributeNotSetException;
  void setLastSeen(long lastSeen);
  boolean hasLastSeen();

  NetworkTopology getNetworkTopology() throws AttributeNotSetException;
  void setNetworkTopology(NetworkTopology networkTopology);
  boolean hasNetworkTopology();

  long getOctets() throws AttributeNotSetException;
  void setOctets(long octets);
  boolean hasOctets();

  long getPackets() throws AttributeNotSetException;
  void setPackets(long packets);
  boolean hasPackets();

  ComputerSystem getToComputerSystem() throws AttributeNotSetException;
  void setToComputerSystem(ComputerSystem toComputerSystem);
  boolean hasToComputerSystem();

  /**
   * A primitive boolean cannot be null, so hasUnidirectional is the way to tell an absent value
   * from false.
   */
  boolean getUnidirectional() throws AttributeNotSetException;
  void setUnidirectional(boolean unidirectional);
  boolean hasUnidirectional();

  NetworkInterface getZEndNetworkInterface() throws AttributeNotSetException;
  void setZEndNetworkInterface(NetworkInterface zEndNetworkInterface);
  boolean hasZEndNetworkInterface();

  ProtocolEndpoint getZEndProtocolEndpoint() throws AttributeNotSetException;
  void setZEndProtocolEndpoint(ProtocolEndpoint zEndProtocolEndpoint);
  boolean hasZEndProtocolEndpoint();
}

/*
 * Models a network interface on a ComputerSystem. It carries identity attributes (names, physical
 * and device addresses, SNMP index, TL1 access identifier), link settings (speed, MTU, duplex,
 * encapsulation, VLANs), mainframe channel details, and links to connections, endpoints,
 * connectors and segments. Every attribute is a get/set/has triple whose getter declares
 * AttributeNotSetException. Interfaces form hierarchies through parentNetworkInterface,
 * childNetworkInterfaces and networkInterfaces, and L2Interface and IpInterface both extend this
 * type.
 */
package com.seldelor.platform.model.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.KVM;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;
import com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.zOS.ChannelSubSystem;

/**
 * @collation.persist true
 * @collation.table NTINTRFC
 * @collation.key 0="managedSystemName" 1="IANAInterfaceType,TL1AccessIdentifier,interfaceName" 2="IANAInterfaceType,TL1AccessIdentifier,ipAddress,interfaceName" 3="system,channelSubSystem,channelPathType,channelPathID" 4="system,deviceAddress" 5="system,physicalAddress"
 */
public interface NetworkInterface extends ManagedSystemElement {

  /**
   * Array counterpart of the aEndNetworkInterface reference on NetworkConnection; the Z side is
   * kept in zEndNetworkConnection.
   */
  NetworkConnection[] getAEndNetworkConnection() throws AttributeNotSetException;
  void setAEndNetworkConnection(NetworkConnection[] aEndNetworkConnection);
  boolean hasAEndNetworkConnection();

  String getAlternativeName() throws AttributeNotSetException;
  void setAlternativeName(String alternativeName);
  boolean hasAlternativeName();

  int getBandwidth() throws AttributeNotSetException;
  void setBandwidth(int bandwidth);
  boolean hasBandwidth();

  /**
   * channelPathID, channelPathType and channelSubSystem appear together with system in collation
   * key 3.
   */
  String getChannelPathID() throws AttributeNotSetException;
  void setChannelPathID(String channelPathID);
  boolean hasChannelPathID();

  int getChannelPathType() throws AttributeNotSetException;
  void setChannelPathType(int channelPathType);
  boolean hasChannelPathType();

  ChannelSubSystem getChannelSubSystem() throws AttributeNotSetException;
  void setChannelSubSystem(ChannelSubSystem channelSubSystem);
  boolean hasChannelSubSystem();

  /**
   * childNetworkInterfaces, networkInterfaces and parentNetworkInterface are declared
   * independently, each with its own setter.
   */
  NetworkInterface[] getChildNetworkInterfaces() throws AttributeNotSetException;
  void setChildNetworkInterfaces(NetworkInterface[] childNetworkInterfaces);
  boolean hasChildNetworkInterfaces();

  /**
   * configuredDuplex and operationalDuplex are separate int attributes, so each is stored and set
   * on its own.
   */
  int getConfiguredDuplex() throws AttributeNotSetException;
  void setConfiguredDuplex(int configuredDuplex);
  boolean hasConfiguredDuplex();

  boolean getConnectorPresent() throws AttributeNotSetException;
  void setConnectorPresent(boolean connectorPresent);
  boolean hasConnectorPresent();

  int getDataLinkLayerDiscovery() throws AttributeNotSetException;
  void setDataLinkLayerDiscovery(int dataLinkLayerDiscovery);
  boolean hasDataLinkLayerDiscovery();

  /**
   * defaultVlan is a single Vlan, while networkedFromVlan holds an array.
   */
  Vlan getDefaultVlan() throws AttributeNotSetException;
  void setDefaultVlan(Vlan defaultVlan);
  boolean hasDefaultVlan();

  String getDeviceAddress() throws AttributeNotSetException;
  void setDeviceAddress(String deviceAddress);
  boolean hasDeviceAddress();

  int getHaMode() throws AttributeNotSetException;
  void setHaMode(int haMode);
  boolean hasHaMode();

  /**
   * IANAInterfaceType leads keys 1 and 2, combined with TL1AccessIdentifier and interfaceName; key
   * 2 also includes ipAddress.
   */
  int getIANAInterfaceType() throws AttributeNotSetException;
  void setIANAInterfaceType(int ianaInterfaceType);
  boolean hasIANAInterfaceType();

  String getInterfaceCdpRef() throws AttributeNotSetException;
  void setInterfaceCdpRef(String interfaceCdpRef);
  boolean hasInterfaceCdpRef();

  /**
   * interfaceEncapsulation is an int code, whereas L2Interface keeps encapsulation as a String.
   */
  int getInterfaceEncapsulation() throws AttributeNotSetException;
  void setInterfaceEncapsulation(int interfaceEncapsulation);
  boolean hasInterfaceEncapsulation();

  int getInterfaceMTU() throws AttributeNotSetException;
  void setInterfaceMTU(int interfaceMTU);
  boolean hasInterfaceMTU();

  String getInterfaceName() throws AttributeNotSetException;
  void setInterfaceName(String interfaceName);
  boolean hasInterfaceName();

  /**
   * An int speed, unlike the long speed on L2Interface.
   */
  int getInterfaceSpeed() throws AttributeNotSetException;
  void setInterfaceSpeed(int interfaceSpeed);
  boolean hasInterfaceSpeed();

  /**
   * A single IpAddress; IpInterface names this attribute as its collation key 0.
   */
  IpAddress getIpAddress() throws AttributeNotSetException;
  void setIpAddress(IpAddress ipAddress);
  boolean hasIpAddress();

  /**
   * A primitive boolean like the other flags here, so hasIsIEEE8021QCompatible is how a caller
   * learns whether it was set.
   */
  boolean getIsIEEE8021QCompatible() throws AttributeNotSetException;
  void setIsIEEE8021QCompatible(boolean isIEEE8021QCompatible);
  boolean hasIsIEEE8021QCompatible();

  int getKeepAlive() throws AttributeNotSetException;
  void setKeepAlive(int keepAlive);
  boolean hasKeepAlive();

  KVM getManagerKVM() throws AttributeNotSetException;
  void setManagerKVM(KVM managerKVM);
  boolean hasManagerKVM();

  int getMediaType() throws AttributeNotSetException;
  void setMediaType(int mediaType);
  boolean hasMediaType();

  Vlan[] getNetworkedFromVlan() throws AttributeNotSetException;
  void setNetworkedFromVlan(Vlan[] networkedFromVlan);
  boolean hasNetworkedFromVlan();

  NetworkInterface[] getNetworkInterfaces() throws AttributeNotSetException;
  void setNetworkInterfaces(NetworkInterface[] networkInterfaces);
  boolean hasNetworkInterfaces();

  /**
   * networkType, mediaType, haMode, switchPortMode, trunkPriority and viosType are all int codes,
   * and this interface defines none of their values.
   */
  int getNetworkType() throws AttributeNotSetException;
  void setNetworkType(int networkType);
  boolean hasNetworkType();

  int getOperationalDuplex() throws AttributeNotSetException;
  void setOperationalDuplex(int operationalDuplex);
  boolean hasOperationalDuplex();

  NetworkInterface getParentNetworkInterface() throws AttributeNotSetException;
  void setParentNetworkInterface(NetworkInterface parentNetworkInterface);
  boolean hasParentNetworkInterface();

  /**
   * physicalAddress with system forms key 5, and deviceAddress with system forms key 4.
   */
  String getPhysicalAddress() throws AttributeNotSetException;
  void setPhysicalAddress(String physicalAddress);
  boolean hasPhysicalAddress();

  PhysicalConnector getPhysicalConnector() throws AttributeNotSetException;
  void setPhysicalConnector(PhysicalConnector physicalConnector);
  boolean hasPhysicalConnector();

  boolean getPromiscious() throws AttributeNotSetException;
  void setPromiscious(boolean promiscious);
  boolean hasPromiscious();

  /**
   * An array of ProtocolEndpoint, and ProtocolEndpoint in turn holds its own A and Z connection
   * arrays.
   */
  ProtocolEndpoint[] getProtocolEndpoint() throws AttributeNotSetException;
  void setProtocolEndpoint(ProtocolEndpoint[] protocolEndpoint);
  boolean hasProtocolEndpoint();

  Segment getSegment() throws AttributeNotSetException;
  void setSegment(Segment segment);
  boolean hasSegment();

  boolean getSendLinkStateAlarm() throws AttributeNotSetException;
  void setSendLinkStateAlarm(boolean sendLinkStateAlarm);
  boolean hasSendLinkStateAlarm();

  int getSNMPIndex() throws AttributeNotSetException;
  void setSNMPIndex(int snmpIndex);
  boolean hasSNMPIndex();

  int getSwitchPortMode() throws AttributeNotSetException;
  void setSwitchPortMode(int switchPortMode);
  boolean hasSwitchPortMode();

  /**
   * system opens keys 3, 4 and 5; it is followed by the channel attributes, the device address or
   * the physical address.
   */
  ComputerSystem getSystem() throws AttributeNotSetException;
  void setSystem(ComputerSystem system);
  boolean hasSystem();

  String getTL1AccessIdentifier() throws AttributeNotSetException;
  void setTL1AccessIdentifier(String tl1AccessIdentifier);
  boolean hasTL1AccessIdentifier();

  int getTrunkPriority() throws AttributeNotSetException;
  void setTrunkPriority(int trunkPriority);
  boolean hasTrunkPriority();

  int getViosType() throws AttributeNotSetException;
  void setViosType(int viosType);
  boolean hasViosType();

  /**
   * Z-side array matching aEndNetworkConnection, set through its own independent setter.
   */
  NetworkConnection[] getZEndNetworkConnection() throws AttributeNotSetException;
  void setZEndNetworkConnection(NetworkConnection[] zEndNetworkConnection);
  boolean hasZEndNetworkConnection();
}

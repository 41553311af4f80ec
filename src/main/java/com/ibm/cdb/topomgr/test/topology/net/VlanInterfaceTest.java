/*
 * Builds and caches VlanInterface model objects for tests, keyed by integer index. newInstance
 * returns a cached object when present; otherwise it creates one through ModelFactory, registers
 * it in this class's map and, through NetworkInterfaceTest.addInstance, in the parent factory's
 * map, and then fills it in init. init wires the object to many related objects, each fetched from
 * its own test factory with the same index, so one index yields a connected graph of test objects.
 * Because the object is registered before init runs, any factory that returns to this index while
 * init is in progress receives this same VlanInterface.
 */
package com.ibm.cdb.topomgr.test.topology.net;

import com.seldelor.platform.model.topology.app.KVM;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.NetworkConnection;
import com.seldelor.platform.model.topology.net.NetworkInterface;
import com.seldelor.platform.model.topology.net.ProtocolEndpoint;
import com.seldelor.platform.model.topology.net.Segment;
import com.seldelor.platform.model.topology.net.Vlan;
import com.seldelor.platform.model.topology.net.VlanInterface;
import com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.zOS.ChannelSubSystem;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.app.KVMTest;
import com.ibm.cdb.topomgr.test.topology.phys.physconn.PhysicalConnectorTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.zOS.ChannelSubSystemTest;

import java.util.HashMap;
import java.util.Map;

public class VlanInterfaceTest extends NetworkInterfaceTest{
  
  /**
   * This private static field hides NetworkInterfaceTest's map; the same object is also stored
   * there by addInstance under the same boxed index key.
   */
  private static Map instanceMap_ = new HashMap(13);
  
  public static void addInstance(int index, VlanInterface instance){
    instanceMap_.put(new Integer(index), instance);
    // The explicit cast selects the NetworkInterface overload of the parent's addInstance, so the
    // parent map holds this object as a network interface for the index and overwrites any earlier
    // entry there.
    NetworkInterfaceTest.addInstance(index, (NetworkInterface)instance);
  }
  
  public static Object getInstance(int index){
    return (Object) instanceMap_.get(new Integer(index));
  }
  
  public static Object newInstance(int index){
    
    Object instance = getInstance(index);
    if(instance == null){
      instance = ModelFactory.newInstance(VlanInterface.class);
      // Must come before init: init's calls into NetworkInterfaceTest and other factories for this
      // index can then resolve to this object already present in the maps instead of creating a
      // new one.
      addInstance(index, (VlanInterface)instance);
      init((VlanInterface)instance,index);
    }
    
    return instance;
  }
  
  public void clearInstanceMap(){
    // Clears only this class's cache; the copy stored in NetworkInterfaceTest's map is kept.
    instanceMap_ = new HashMap(13);
  }
  
  protected static void init(VlanInterface instance, int index){
    try{
      
      // Each related object is requested with the same index, so all references from this
      // interface point into the set of objects built for that index.
      instance.setInterface((L2Interface)L2InterfaceTest.newInstance(index));
      instance.setTrunkInterface(true);
      instance.setVlan((Vlan)VlanTest.newInstance(index));
      NetworkConnection[] _AEndNetworkConnection = new NetworkConnection[1];
      _AEndNetworkConnection[0] = (NetworkConnection)NetworkConnectionTest.newInstance(index);
      instance.setAEndNetworkConnection(_AEndNetworkConnection);
      // Every numeric field is index + 1452529398 as int, e.g. index 3 gives 1452529401; an index
      // above 694954249 overflows to a negative value.
      instance.setIANAInterfaceType(index + 1452529398);
      instance.setSNMPIndex(index + 1452529398);
      instance.setTL1AccessIdentifier("VlanInterface-" + index);
      // Built with the same index as the A end, so if NetworkConnectionTest caches by index as
      // this class does, both ends hold the same connection.
      NetworkConnection[] _ZEndNetworkConnection = new NetworkConnection[1];
      _ZEndNetworkConnection[0] = (NetworkConnection)NetworkConnectionTest.newInstance(index);
      instance.setZEndNetworkConnection(_ZEndNetworkConnection);
      instance.setAlternativeName("VlanInterface-" + index);
      instance.setBandwidth(index + 1452529398);
      instance.setChannelPathID("VlanInterface-" + index);
      instance.setChannelPathType(index + 1452529398);
      instance.setChannelSubSystem((ChannelSubSystem)ChannelSubSystemTest.newInstance(index));
      NetworkInterface[] _childNetworkInterfaces = new NetworkInterface[1];
      // This NetworkInterfaceTest lookup uses the index this object was just registered under, so
      // when that factory reads the map filled by its addInstance, the child, the listed
      // interfaces and the parent below are all this VlanInterface itself.
      _childNetworkInterfaces[0] = (NetworkInterface)NetworkInterfaceTest.newInstance(index);
      instance.setChildNetworkInterfaces(_childNetworkInterfaces);
      instance.setConfiguredDuplex(index + 1452529398);
      instance.setConnectorPresent(true);
      instance.setDataLinkLayerDiscovery(index + 1452529398);
      // Same index as the Vlan set above, so with a caching VlanTest the default Vlan and the
      // networked-from Vlan below are the Vlan already set.
      instance.setDefaultVlan((Vlan)VlanTest.newInstance(index));
      instance.setDeviceAddress("VlanInterface-" + index);
      instance.setHaMode(index + 1452529398);
      instance.setInterfaceCdpRef("VlanInterface-" + index);
      instance.setInterfaceEncapsulation(index + 1452529398);
      instance.setInterfaceMTU(index + 1452529398);
      instance.setInterfaceName("VlanInterface-" + index);
      instance.setInterfaceSpeed(index + 1452529398);
      instance.setIpAddress((IpAddress)IpAddressTest.newInstance(index));
      instance.setIsIEEE8021QCompatible(true);
      instance.setKeepAlive(index + 1452529398);
      instance.setManagerKVM((KVM)KVMTest.newInstance(index));
      instance.setMediaType(index + 1452529398);
      NetworkInterface[] _networkInterfaces = new NetworkInterface[1];
      _networkInterfaces[0] = (NetworkInterface)NetworkInterfaceTest.newInstance(index);
      instance.setNetworkInterfaces(_networkInterfaces);
      instance.setNetworkType(index + 1452529398);
      Vlan[] _networkedFromVlan = new Vlan[1];
      _networkedFromVlan[0] = (Vlan)VlanTest.newInstance(index);
      instance.setNetworkedFromVlan(_networkedFromVlan);
      instance.setOperationalDuplex(index + 1452529398);
      instance.setParentNetworkInterface((NetworkInterface)NetworkInterfaceTest.newInstance(index));
      instance.setPhysicalAddress("VlanInterface-" + index);
      instance.setPhysicalConnector((PhysicalConnector)PhysicalConnectorTest.newInstance(index));
      instance.setPromiscious(true);
      ProtocolEndpoint[] _protocolEndpoint = new ProtocolEndpoint[1];
      _protocolEndpoint[0] = (ProtocolEndpoint)ProtocolEndpointTest.newInstance(index);
      instance.setProtocolEndpoint(_protocolEndpoint);
      instance.setSegment((Segment)SegmentTest.newInstance(index));
      instance.setSendLinkStateAlarm(true);
      instance.setSwitchPortMode(index + 1452529398);
      instance.setSystem((ComputerSystem)ComputerSystemTest.newInstance(index));
      instance.setTrunkPriority(index + 1452529398);
      instance.setViosType(index + 1452529398);
      instance.setIsPlaceholder(true);
      instance.setManagedSystemName("VlanInterface-" + index);
      instance.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(index));
      instance.setOslcChangeRegistrationTime(index + 1452529398);
      instance.setOslcRegistrationTime(index + 1452529398);
      Role[] _roles = new Role[1];
      _roles[0] = (Role)RoleTest.newInstance(index);
      instance.setRoles(_roles);
      ServiceInstance[] _serviceInstances = new ServiceInstance[1];
      _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(index);
      instance.setServiceInstances(_serviceInstances);
      instance.setCDMSource("VlanInterface-" + index);
      // These attributes are set to null explicitly rather than derived from the index.
      instance.setXA(null);
      instance.setXD(null);
      instance.setAddressScope("VlanInterface-" + index);
      instance.setAdminState(index + 1452529398);
      instance.setBidiFlag(index + 1452529398);
      instance.setBidiFormat("VlanInterface-" + index);
      instance.setCmdbSource(null);
      instance.setContextIp("VlanInterface-" + index);
      instance.setDescription("VlanInterface-" + index);
      instance.setGuid(null);
      instance.setHierarchyDomain("VlanInterface-" + index);
      instance.setHierarchyType("VlanInterface-" + index);
      instance.setLabel("VlanInterface-" + index);
      instance.setLastStoredTime(index + 1452529398);
      instance.setLocationTag("VlanInterface-" + index);
      instance.setSourceToken("VlanInterface-" + index);
    
    }catch(Exception e){
      // Any exception is printed and ignored, so a partly wired VlanInterface stays in both maps
      // and is what later calls receive.
      e.printStackTrace();
    }
    
  }
  
}

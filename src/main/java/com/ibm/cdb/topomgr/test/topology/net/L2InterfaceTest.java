/*
 * Builds cached L2Interface fixtures keyed by an int seed. Every attribute is filled with a value
 * derived from the seed or with a related object taken from the other fixture builders.
 * newInstance looks the seed up in a static map. Only on a miss does it create the object through
 * ModelFactory, register it here and with NetworkInterfaceTest, and then run init. Because
 * registration comes before init, any request init makes for an L2Interface with the same seed
 * returns the object being built instead of recursing. The map is static and shared by all callers
 * until clearInstanceMap replaces it.
 */
package com.ibm.cdb.topomgr.test.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.KVM;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.NetworkConnection;
import com.seldelor.platform.model.topology.net.NetworkInterface;
import com.seldelor.platform.model.topology.net.ProtocolEndpoint;
import com.seldelor.platform.model.topology.net.Segment;
import com.seldelor.platform.model.topology.net.Vlan;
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

/**
 * JDO PersistenceCapable test class for L2Interface.
 *
 */

public class L2InterfaceTest extends NetworkInterfaceTest
{
	
	/**
	 * Seed-to-instance cache for this class only. Keys are boxed seeds, and Integer equality by
	 * value lets a freshly created Integer for the same seed find the entry.
	 */
	private static Map instanceMap_ = new HashMap(13);
	
	public static void addInstance(int seed, L2Interface instance)
	{
		instanceMap_.put(new Integer(seed), instance);
		// Also records the instance with the parent builder under the same seed, so it is
		// registered there as a NetworkInterface as well.
		NetworkInterfaceTest.addInstance(seed, instance);
	}
	
	public static Object getInstance(int seed)
	{
		// Returns null when no instance has been built for the seed yet, and newInstance uses that
		// null to decide whether to build one.
		return instanceMap_.get(new Integer(seed));
	}
	
    public static Object newInstance(int seed)
    {
		Object obj = getInstance(seed);
		
		if(obj== null)
		{
			obj = ModelFactory.newInstance(L2Interface.class);

			// Registration must come before init. init asks newInstance for this same seed several
			// times, and without the cached entry each of those calls would create and init
			// another object, recursing without end.
			addInstance(seed, (L2Interface)obj);	
			
			// If a setter throws, init prints the trace and returns early, yet the partly filled
			// object stays cached and is returned for this seed from then on.
			init((L2Interface)obj, seed);
		}
		
		return obj;		
    }
    
	@Override
	public void clearInstanceMap() {
		// Swaps in an empty map so later newInstance calls build fresh objects. It touches only
		// this class's map, not the entry also added through NetworkInterfaceTest.addInstance.
		instanceMap_ = new HashMap(13);
		
	}
	
	/**
	 * Initialize L2Interface member fields.
	 * 
	 * @param obj - L2Interface being initialized.
	 * @param seed - seed value for member field data.
	 */
	protected static void init (L2Interface obj, int seed)
	{
		try
		{
			// Int fields get seed + 2141501043 in int arithmetic. Seed 10 gives 2141501053, but
			// any seed of 5982605 or more passes Integer.MAX_VALUE and wraps, so 5982605 gives
			// -2147483648.
			obj.setAggregationProtocol(seed + 2141501043);
			
			obj.setAutoNegotiation(true);
			
			obj.setBroadcast(true);
			
			// String fields use the type name plus the seed, so seed 7 gives "L2Interface-7".
			obj.setCdpRef("L2Interface-" + seed);
			
			L2Interface[] childInterfaces = new L2Interface[1];
			// obj is already cached under this seed, so this returns obj itself and the interface
			// becomes its own child. The host interface and the lower stack layer below resolve to
			// obj in the same way.
			childInterfaces[0] = (L2Interface)newInstance(seed);
			
			obj.setChildInterfaces(childInterfaces);
			
			obj.setDuplex(seed + 2141501043);
			
			obj.setEncapsulation("L2Interface-" + seed);
			
			//initialize the host interface
			obj.setHostInterface((L2Interface)newInstance(seed));

			obj.setHwAddress("L2Interface-" + seed);
			
			obj.setIndex(seed + 2141501043);
			
			//new L2Interface for lower layer of the interface stack
			L2Interface[] interfaceStackLowerLayer = new L2Interface[1];
			interfaceStackLowerLayer[0] = (L2Interface) newInstance(seed);
			
			obj.setInterfaceStackLowerLayer(interfaceStackLowerLayer);
			
			obj.setLoopback(true);
			
			obj.setMtu(seed + 2141501043);
			
			obj.setName("L2Interface-" + seed);
			/* Set a parent only when none has been set yet */
			try {
				// Called only for its exception: getParent throws AttributeNotSetException when no
				// parent is set, and an existing parent is left untouched.
				obj.getParent();
			}
			catch(AttributeNotSetException ex) {
				// The fallback parent is the ComputerSystem fixture for the same seed, the same
				// seed later used for setSystem.
				ComputerSystem pObj = (ComputerSystem) ComputerSystemTest.newInstance(seed);
				obj.setParent(pObj);
			}
				
			obj.setPhysicalLocationCode("L2Interface-" + seed);
			
			obj.setPrivate(true);
			
			obj.setPromiscuous(true);
			
			obj.setSpeed(seed + 2141501043);
			
			NetworkConnection[] aEndNetworkConnection = 
				new NetworkConnection[1];
			// The A-end and Z-end arrays both ask for the connection of this seed.
			// NetworkConnectionTest caches before init, so the second request returns the same
			// connection instead of building another.
			aEndNetworkConnection[0] = (NetworkConnection)NetworkConnectionTest.newInstance(seed);
			
			obj.setAEndNetworkConnection(aEndNetworkConnection);
			
			obj.setIANAInterfaceType(seed + 2141501043);
			
			obj.setSNMPIndex(seed + 2141501043);
			
			obj.setTL1AccessIdentifier("L2Interface-" + seed);
			
			NetworkConnection[] zEndNetworkConnection = 
				new NetworkConnection[1];
			zEndNetworkConnection[0] = (NetworkConnection)NetworkConnectionTest.newInstance(seed);
			
			obj.setZEndNetworkConnection(zEndNetworkConnection);
			
			obj.setAlternativeName("L2Interface-" + seed);
			
			obj.setBandwidth(seed + 2141501043);
			
			obj.setChannelPathID("L2Interface-" + seed);
			
			obj.setChannelPathType(seed + 2141501043);
			
			obj.setChannelSubSystem((ChannelSubSystem)ChannelSubSystemTest.newInstance(seed));
			
			//new networkInterface for ChildNetworkInterface
			NetworkInterface[] childNetworkInterfaces = new NetworkInterface[1];
			// The child, network and parent network interfaces come from the base
			// NetworkInterfaceTest builder, not from this class.
			childNetworkInterfaces[0] = (NetworkInterface)NetworkInterfaceTest.newInstance(seed);
			
			//add childNetworkInterfaces toL2Interface Obj
			obj.setChildNetworkInterfaces(childNetworkInterfaces);
			
			obj.setConfiguredDuplex(seed + 2141501043);
			
			obj.setConnectorPresent(true);
			
			obj.setDataLinkLayerDiscovery(seed + 2141501043);
			
			// The default VLAN and the single networked-from VLAN are both requested from VlanTest
			// with this seed.
			obj.setDefaultVlan((Vlan)VlanTest.newInstance(seed));
			
			obj.setDeviceAddress("L2Interface-" + seed);
			
			obj.setHaMode(seed + 2141501043);
			
			obj.setInterfaceCdpRef("L2Interface-" + seed);
			
			obj.setInterfaceEncapsulation(seed + 2141501043);
			
			obj.setInterfaceMTU(seed + 2141501043);
			
			obj.setInterfaceName("L2Interface-" + seed);
			
			obj.setInterfaceSpeed(seed + 2141501043);
			
			obj.setIpAddress((IpAddress)IpAddressTest.newInstance(seed));
			
			obj.setIsIEEE8021QCompatible(true);
			
			obj.setKeepAlive(seed + 2141501043);
			
			obj.setManagerKVM((KVM)KVMTest.newInstance(seed));
			
			obj.setMediaType(seed + 2141501043);
			
			//new networkInterface for NetworkInterfaces
			NetworkInterface[] networkInterfaces = new NetworkInterface[1];
			networkInterfaces[0] = (NetworkInterface)NetworkInterfaceTest.newInstance(seed);
			
			//add networkInterfaces toL2Interface Obj
			obj.setNetworkInterfaces(networkInterfaces);

			obj.setNetworkType(seed + 2141501043);
			
			//new Vlan object for networkedFromVlan
			Vlan[] networkedFromVlan = new Vlan[1];
			networkedFromVlan[0] = (Vlan)VlanTest.newInstance(seed);
			
			//add networkedFromVlan to object
			obj.setNetworkedFromVlan(networkedFromVlan);
			
			obj.setOperationalDuplex(seed + 2141501043);
			
			obj.setParentNetworkInterface((NetworkInterface)NetworkInterfaceTest.newInstance(seed));
			
			obj.setPhysicalAddress("L2Interface-" + seed);
			
			obj.setPhysicalConnector((PhysicalConnector)PhysicalConnectorTest.newInstance(seed));
			
			obj.setPromiscious(true);
			
			//new ProtocolEndpoint object for protocolEndpoint
			ProtocolEndpoint[] protocolEndpoint = new ProtocolEndpoint[1];
			protocolEndpoint[0] = (ProtocolEndpoint)ProtocolEndpointTest.newInstance(seed);
			
			//add protcolEndpoint to object
			obj.setProtocolEndpoint(protocolEndpoint);
			
			obj.setSegment((Segment)SegmentTest.newInstance(seed));
			
			obj.setSendLinkStateAlarm(true);
			
			obj.setSwitchPortMode(seed + 2141501043);
			
			obj.setSystem((ComputerSystem)ComputerSystemTest.newInstance(seed));
			
			obj.setTrunkPriority(seed + 2141501043);
			
			obj.setViosType(seed + 2141501043);
			
			obj.setIsPlaceholder(true);
			
			obj.setManagedSystemName("L2Interface-" + seed);
			
			obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(seed));
			
			obj.setOslcChangeRegistrationTime(seed + 2141501043);
			
			obj.setOslcRegistrationTime(seed + 2141501043);
			
			//new Role object for roles
			Role[] roles = new Role[1];
			roles[0] = (Role)RoleTest.newInstance(seed);
			
			//add roles to object
			obj.setRoles(roles);
			
			//new ServiceInstance object for serviceInstances
			ServiceInstance[] serviceInstances = new ServiceInstance[1];
			serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(seed);
			
			//add serviceInstances to object
			obj.setServiceInstances(serviceInstances);
			
			obj.setCDMSource("L2Interface-" + seed);
			
			// XA, XD, CmdbSource and Guid are set explicitly to null rather than derived from the
			// seed.
			obj.setXA(null);

			obj.setXD(null);
			
			obj.setAddressScope("L2Interface-" + seed);
			
			obj.setAdminState(seed + 2141501043);
			
			obj.setBidiFlag(seed + 2141501043);
			
			obj.setBidiFormat("L2Interface-" + seed);
			
			obj.setCmdbSource(null);
			
			obj.setContextIp("L2Interface-" + seed);
			
			obj.setDescription("L2Interface-" + seed);
			
			obj.setGuid(null);
			
			obj.setHierarchyDomain("L2Interface-" + seed);
			
			obj.setHierarchyType("L2Interface-" + seed);
			
			obj.setLabel("L2Interface-" + seed);
			
			obj.setLastStoredTime(seed + 2141501043);
			
			obj.setLocationTag("L2Interface-" + seed);
			
			obj.setSourceToken("L2Interface-" + seed);


			
		}
		catch(Exception ex)
		{
			// Any exception from a setter or a nested builder ends init here. Attributes after the
			// failing call stay unset, and nothing is rethrown to newInstance.
			ex.printStackTrace();
		}
	}
}

/*
 * Builds and caches one fully populated NetworkInterface per integer index for persistence tests.
 * newInstance looks the index up in a static map. On a miss it creates the object through
 * ModelFactory, stores it, then lets init fill every attribute and relationship from that same
 * index. Related objects come from the sibling test helpers called with the same index, while the
 * parent, child and member interface relations resolve to the cached object itself because it is
 * stored before init runs. clearInstanceMap drops every cached object so later calls build fresh
 * ones.
 */
package com.ibm.cdb.topomgr.test.topology.net;

import com.seldelor.platform.model.topology.net.NetworkConnection;
import com.seldelor.platform.model.topology.net.NetworkInterface;
import com.seldelor.platform.model.topology.net.ProtocolEndpoint;
import com.seldelor.platform.model.topology.net.Vlan;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.app.KVMTest;
import com.ibm.cdb.topomgr.test.topology.phys.physconn.PhysicalConnectorTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.zOS.ChannelSubSystemTest;

import java.util.HashMap;
import java.util.Map;

public class NetworkInterfaceTest extends JdoTestBase 
{
	/**
	 * Static cache keyed by the boxed index and shared by every caller in the JVM, so an object
	 * built once is reused until clearInstanceMap swaps in an empty map.
	 */
	private static Map instanceMap_ = new HashMap(13);

	/**
	 * Overwrites any entry already stored under the same index.
	 */
	public static void addInstance(int i, NetworkInterface instance)
	{
		instanceMap_.put(new Integer(i), instance);
	}

	/**
	 * Returns null when nothing is cached for the index; Integer keys compare by value, so a
	 * freshly boxed key still finds the stored entry.
	 */
	public static Object getInstance(int i)
	{
		return instanceMap_.get(new Integer(i));
	}

	public static Object newInstance(int i)
	{
		// Lookup comes first, so a second call with the same index returns the identical object
		// without running init again.
		Object obj = getInstance(i);
		if(obj == null)
		{
			obj = ModelFactory.newInstance(NetworkInterface.class);
			// Caching before init is what ends the recursion: init asks for
			// NetworkInterfaceTest.newInstance(i) three times, and those calls hit this entry
			// instead of building new interfaces without end.
			addInstance(i, (NetworkInterface)obj);
			init((NetworkInterface)obj, i);
		}
		
		return (obj);
	}
	
	/**
	 * Replaces the map rather than clearing it, so references already handed out stay intact but
	 * are no longer returned by getInstance.
	 */
	@Override
	public void clearInstanceMap()
	{
		instanceMap_ = new HashMap(13);
	}

	/**
	 * Derives each attribute from i: strings become "NetworkInterface-" plus i, numbers become i -
	 * 1184757045, booleans are true, and XA, XD, CmdbSource and Guid are set to null. For example,
	 * i = 3 gives label "NetworkInterface-3" and numeric fields of -1184757042.
	 */
	protected static void init(NetworkInterface obj, int i)
	{
		try
		{
			
			//AEndNetworkConnection
			NetworkConnection[] _AEndNetworkConnection = new NetworkConnection[1];
			_AEndNetworkConnection[0]  = (NetworkConnection)NetworkConnectionTest.newInstance(i);
			obj.setAEndNetworkConnection(_AEndNetworkConnection);
			
			
			// Plain int arithmetic, so any i below -962726603 wraps around to a large positive
			// value instead of failing.
			obj.setIANAInterfaceType(i - 1184757045);
			
			obj.setSNMPIndex(i - 1184757045);
			
			obj.setTL1AccessIdentifier("NetworkInterface-" + i);
			
			//ZEndNetworkConnection
			NetworkConnection[] _ZEndNetworkConnection = new NetworkConnection[1];
			_ZEndNetworkConnection[0]  = (NetworkConnection)NetworkConnectionTest.newInstance(i);
			obj.setZEndNetworkConnection(_ZEndNetworkConnection);
			
			
			obj.setAlternativeName("NetworkInterface-" + i);
			
			obj.setBandwidth(i - 1184757045);
			
			
			obj.setChannelPathID("NetworkInterface-" + i);
			
			obj.setChannelPathType(i - 1184757045);
			
			obj.setChannelSubSystem((com.seldelor.platform.model.topology.sys.zOS.ChannelSubSystem)ChannelSubSystemTest.newInstance(i));
			
			//ChildNetworkInterfaces
			NetworkInterface[] _childNetworkInterfaces = new NetworkInterface[1];
			// Returns this same obj, which is already cached, so the interface is listed as its
			// own child.
			_childNetworkInterfaces[0]  = (NetworkInterface)NetworkInterfaceTest.newInstance(i);
			obj.setChildNetworkInterfaces(_childNetworkInterfaces);
			
			
			obj.setConfiguredDuplex(i - 1184757045);
			
			obj.setConnectorPresent(true);
			
			obj.setDataLinkLayerDiscovery(i - 1184757045);
			
			// The default VLAN and the networked-from VLAN list are both requested from VlanTest
			// with the same index.
			obj.setDefaultVlan((com.seldelor.platform.model.topology.net.Vlan)VlanTest.newInstance(i));
			
			obj.setDeviceAddress("NetworkInterface-" + i);
			
			obj.setHaMode(i - 1184757045);
			
			obj.setInterfaceCdpRef("NetworkInterface-" + i);
			
			obj.setInterfaceEncapsulation(i - 1184757045);
			
			obj.setInterfaceMTU(i - 1184757045);
			
			obj.setInterfaceName("NetworkInterface-" + i);
			
			obj.setInterfaceSpeed(i - 1184757045);
			
			obj.setIpAddress((com.seldelor.platform.model.topology.net.IpAddress)IpAddressTest.newInstance(i));
			
			obj.setIsIEEE8021QCompatible(true);
			
			obj.setKeepAlive(i - 1184757045);
			
			obj.setManagerKVM((com.seldelor.platform.model.topology.app.KVM)KVMTest.newInstance(i));
			
			obj.setMediaType(i - 1184757045);
			
			//NetworkInterfaces
			NetworkInterface[] _networkInterfaces = new NetworkInterface[1];
			// Same self-reference as the child list: the member array holds obj itself.
			_networkInterfaces[0]  = (NetworkInterface)NetworkInterfaceTest.newInstance(i);
			obj.setNetworkInterfaces(_networkInterfaces);
			
			
			obj.setNetworkType(i - 1184757045);
			
			//Vlans
			Vlan[] _networkedFromVlan = new Vlan[1];
			_networkedFromVlan[0]  = (Vlan)VlanTest.newInstance(i);
			obj.setNetworkedFromVlan(_networkedFromVlan);
			
			
			obj.setOperationalDuplex(i - 1184757045);
			
			// The parent is obj too, which closes a one-node cycle with the child list, so a walk
			// along parent links from this object never reaches an end.
			obj.setParentNetworkInterface((com.seldelor.platform.model.topology.net.NetworkInterface)NetworkInterfaceTest.newInstance(i));
			
			obj.setPhysicalAddress("NetworkInterface-" + i);
			
			obj.setPhysicalConnector((com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector)PhysicalConnectorTest.newInstance(i));
			
			obj.setPromiscious(true);
			
			//ProtocolEndpoint
			ProtocolEndpoint[] _protocolEndpoint = new ProtocolEndpoint[1];
			_protocolEndpoint[0]  = (ProtocolEndpoint)ProtocolEndpointTest.newInstance(i);
			obj.setProtocolEndpoint(_protocolEndpoint);
			
			
			obj.setSegment((com.seldelor.platform.model.topology.net.Segment)SegmentTest.newInstance(i));
			
			obj.setSendLinkStateAlarm(true);
			
			obj.setSwitchPortMode(i - 1184757045);
			
			obj.setSystem((com.seldelor.platform.model.topology.sys.ComputerSystem)ComputerSystemTest.newInstance(i));
			
			obj.setTrunkPriority(i - 1184757045);
			
			obj.setViosType(i - 1184757045);
			
			obj.setIsPlaceholder(true);
			
			obj.setManagedSystemName("NetworkInterface-" + i);
			
			//OrganizationalEntity
			obj.setOrgEntity((com.seldelor.platform.model.topology.process.OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
			
			
			obj.setOslcChangeRegistrationTime(i - 1184757045);
			
			obj.setOslcRegistrationTime(i - 1184757045);
			
			//Roles
			Role[] _roles = new Role[1];
			_roles[0]  = (Role)RoleTest.newInstance(i);
			obj.setRoles(_roles);
			
			
			//ServiceInstances
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0]  = (ServiceInstance)ServiceInstanceTest.newInstance(i);
			obj.setServiceInstances(_serviceInstances);
			
			
			obj.setCDMSource("NetworkInterface-" + i);
			
			// These fields are left null on purpose rather than derived from i, unlike the string
			// and number fields around them.
			obj.setXA(null);
			
			obj.setXD(null);
			
			obj.setAddressScope("NetworkInterface-" + i);
			
			obj.setAdminState(i - 1184757045);
			
			obj.setBidiFlag(i - 1184757045);
			
			obj.setBidiFormat("NetworkInterface-" + i);
			
			obj.setCmdbSource(null);
			
			obj.setContextIp("NetworkInterface-" + i);
			
			obj.setDescription("NetworkInterface-" + i);
			
			obj.setGuid(null);
			
			obj.setHierarchyDomain("NetworkInterface-" + i);
			
			obj.setHierarchyType("NetworkInterface-" + i);
			
			obj.setLabel("NetworkInterface-" + i);
			
			obj.setLastStoredTime(i - 1184757045);
			
			obj.setLocationTag("NetworkInterface-" + i);
			
			obj.setSourceToken("NetworkInterface-" + i);
			
			
		}
		catch(Exception ex)
		{
			// Any exception is printed and swallowed. The object stays cached with only the
			// setters that ran before the failure applied, and newInstance still returns it.
			ex.printStackTrace();
		}
	}
}

/*
 * Builds and caches one IpInterface test object per integer id, filling nearly every attribute
 * from that id so that one id always yields the same object graph. newInstance checks the cache,
 * asks ModelFactory for a fresh object, registers it here and through
 * NetworkInterfaceTest.addInstance, and only then runs init. init takes each related object from
 * another test factory called with the same id, so the objects built for one id point at each
 * other. The cache is static and lasts until clearInstanceMap replaces it.
 */
package com.ibm.cdb.topomgr.test.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.KVM;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.IpNetwork;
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
 * Provides a factory for creating instances of model class IpInterface, with
 * fully initialized attributes and relationship to other top level classes.
 * The designated test root class is ComputerSystem.
 */
public class IpInterfaceTest extends NetworkInterfaceTest
{
	/**
	 * Static cache keyed by boxed id and shared by every instance of this class; entries carry
	 * over from one test to the next until clearInstanceMap swaps in a new map.
	 */
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int id, IpInterface obj)
	{
		// The object is also handed to the parent factory under the same id, and a repeated id
		// overwrites the earlier entry in this map.
		instanceMap_.put(new Integer(id), obj);
		NetworkInterfaceTest.addInstance(id, obj);
	}

	public static Object getInstance(int id)
	{
		// Returns null when nothing is registered for the id, which newInstance takes as the
		// signal to build one.
		return instanceMap_.get(new Integer(id));
	}

	public static Object newInstance(int id)
	{
		Object ret = getInstance(id);
		if (ret == null)
		{
			ret = ModelFactory.newInstance(IpInterface.class);
			// Registering before init matters because init calls other factories, and any of them
			// that asks for this id again gets this object back instead of starting another build.
			addInstance(id, (IpInterface) ret);
			init((IpInterface) ret, id);
		}
		return ret;
	}

	@Override
	public void clearInstanceMap()
	{
		// Replaces only this class's static map with an empty one and does not touch the parent
		// factory's map.
		instanceMap_ = new HashMap(13);
	}

	/**
	 * Failures are caught at the end, so an exception part way through leaves the object cached
	 * with only the attributes set before it.
	 */
	protected static void init(IpInterface obj, int id)
	{
		try
		{
			obj.setGateway((IpAddress) IpAddressTest.newInstance(id));

			obj.setIpNetwork((IpNetwork) IpNetworkTest.newInstance(id));

			obj.setL2Interface((L2Interface) L2InterfaceTest
			                                .newInstance(id));

			try
			{
				// getParent throws AttributeNotSetException when no parent exists yet, and only
				// then is the ComputerSystem with the same id attached, so a parent set earlier is
				// kept.
				obj.getParent();
			}
			catch (AttributeNotSetException ex)
			{
				ComputerSystem pObj = (ComputerSystem) ComputerSystemTest
				                                .newInstance(id);
				obj.setParent(pObj);
			}

			// String attributes use the class prefix plus the id, so id 5 gives "IpInterface-5"
			// and values from different ids stay distinct.
			obj.setPortList("IpInterface-" + id);

			// Numeric attributes all use id minus the same constant. For id 5 this gives 5 -
			// 356514894 = -356514889, and for ids below -1790968754 the int subtraction wraps
			// around to a large positive value.
			obj.setStatus(id - 356514894);

			NetworkConnection _AEndNetworkConnection[] = new NetworkConnection[1];
			_AEndNetworkConnection[0] = ((NetworkConnection)(NetworkConnectionTest.newInstance(id)));
			obj.setAEndNetworkConnection(_AEndNetworkConnection);

			obj.setIANAInterfaceType(id - 356514894);

			obj.setSNMPIndex(id - 356514894);

			obj.setTL1AccessIdentifier("IpInterface-" + id);

			NetworkConnection _ZEndNetworkConnection[] = new NetworkConnection[1];
			_ZEndNetworkConnection[0] = ((NetworkConnection)(NetworkConnectionTest.newInstance(id)));
			obj.setZEndNetworkConnection(_ZEndNetworkConnection);

			obj.setAlternativeName("IpInterface-" + id);

			obj.setBandwidth(id - 356514894);

			obj.setChannelPathID("IpInterface-" + id);

			obj.setChannelPathType(id - 356514894);

			obj.setChannelSubSystem((ChannelSubSystem) ChannelSubSystemTest
			                                .newInstance(id));

			NetworkInterface _childNetworkInterfaces[] = new NetworkInterface[1];
			_childNetworkInterfaces[0] = ((NetworkInterface)(NetworkInterfaceTest.newInstance(id)));
			obj.setChildNetworkInterfaces(_childNetworkInterfaces);

			obj.setConfiguredDuplex(id - 356514894);

			obj.setConnectorPresent(true);

			obj.setDataLinkLayerDiscovery(id - 356514894);

			obj.setDefaultVlan((Vlan) VlanTest.newInstance(id));

			obj.setDeviceAddress("IpInterface-" + id);

			obj.setHaMode(id - 356514894);

			obj.setInterfaceCdpRef("IpInterface-" + id);

			obj.setInterfaceEncapsulation(id - 356514894);

			obj.setInterfaceMTU(id - 356514894);

			obj.setInterfaceName("IpInterface-" + id);

			obj.setInterfaceSpeed(id - 356514894);

			obj.setIpAddress((IpAddress) IpAddressTest.newInstance(id));

			obj.setIsIEEE8021QCompatible(true);

			obj.setKeepAlive(id - 356514894);

			obj.setManagerKVM((KVM) KVMTest.newInstance(id));

			obj.setMediaType(id - 356514894);

			NetworkInterface _networkInterfaces[] = new NetworkInterface[1];
			_networkInterfaces[0] = ((NetworkInterface)(NetworkInterfaceTest.newInstance(id)));
			obj.setNetworkInterfaces(_networkInterfaces);

			obj.setNetworkType(id - 356514894);

			Vlan _networkedFromVlan[] = new Vlan[1];
			_networkedFromVlan[0] = ((Vlan)(VlanTest.newInstance(id)));
			obj.setNetworkedFromVlan(_networkedFromVlan);

			obj.setOperationalDuplex(id - 356514894);

			obj
			                .setParentNetworkInterface((NetworkInterface) NetworkInterfaceTest
			                                .newInstance(id));

			obj.setPhysicalAddress("IpInterface-" + id);

			obj
			                .setPhysicalConnector((PhysicalConnector) PhysicalConnectorTest
			                                .newInstance(id));

			obj.setPromiscious(true);

			ProtocolEndpoint _protocolEndpoint[] = new ProtocolEndpoint[1];
			_protocolEndpoint[0] = ((ProtocolEndpoint)(ProtocolEndpointTest.newInstance(id)));
			obj.setProtocolEndpoint(_protocolEndpoint);

			obj.setSegment((Segment) SegmentTest.newInstance(id));

			obj.setSendLinkStateAlarm(true);

			obj.setSwitchPortMode(id - 356514894);

			// The system link calls ComputerSystemTest.newInstance with the same id that supplies
			// a missing parent above.
			obj.setSystem((ComputerSystem) ComputerSystemTest.newInstance(id));

			obj.setTrunkPriority(id - 356514894);

			obj.setViosType(id - 356514894);

			obj.setIsPlaceholder(true);

			obj.setManagedSystemName("IpInterface-" + id);

			obj
			                .setOrgEntity((OrganizationalEntity) OrganizationalEntityTest
			                                .newInstance(id));

			obj.setOslcChangeRegistrationTime(id - 356514894);

			obj.setOslcRegistrationTime(id - 356514894);

			Role _roles[] = new Role[1];
			_roles[0] = ((Role)(RoleTest.newInstance(id)));
			obj.setRoles(_roles);

			ServiceInstance _serviceInstances[] = new ServiceInstance[1];
			_serviceInstances[0] = ((ServiceInstance)(ServiceInstanceTest.newInstance(id)));
			obj.setServiceInstances(_serviceInstances);

			obj.setCDMSource("IpInterface-" + id);

			// XA, XD, cmdbSource and guid are set to null explicitly instead of receiving id-based
			// values.
			obj.setXA(null);

			obj.setXD(null);

			obj.setAddressScope("IpInterface-" + id);

			obj.setAdminState(id - 356514894);

			obj.setBidiFlag(id - 356514894);

			obj.setBidiFormat("IpInterface-" + id);

			obj.setCmdbSource(null);

			obj.setContextIp("IpInterface-" + id);

			obj.setDescription("IpInterface-" + id);

			obj.setGuid(null);

			obj.setHierarchyDomain("IpInterface-" + id);

			obj.setHierarchyType("IpInterface-" + id);

			obj.setLabel("IpInterface-" + id);

			obj.setLastStoredTime(id - 356514894);

			obj.setLocationTag("IpInterface-" + id);

			obj.setSourceToken("IpInterface-" + id);

		}
		catch (Exception ex)
		{
			// The exception is only printed, so callers of newInstance still get the object back
			// even when initialization stopped early.
			ex.printStackTrace();
		}
	}
}

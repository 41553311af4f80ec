/*
 * Builds cached NetworkConnection fixtures keyed by an int seed. Each connection is wired to
 * interfaces, protocol endpoints, computer systems and a topology fetched from the other builders
 * for the same seed. newInstance consults the static map and, on a miss, creates the object with
 * ModelFactory, stores it and only then runs init. The cache lets L2InterfaceTest and
 * NetBIOSProtocolEndpointTest, which ask this builder for connections during their own init, share
 * one connection per seed.
 */
package com.ibm.cdb.topomgr.test.topology.net;

import com.seldelor.platform.model.topology.net.NetworkConnection;
import com.seldelor.platform.model.topology.net.NetworkInterface;
import com.seldelor.platform.model.topology.net.NetworkTopology;
import com.seldelor.platform.model.topology.net.ProtocolEndpoint;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;

import java.util.HashMap;
import java.util.Map;

/**
 * JDO PersistenceCapable test class for NetworkConnection.
 *
 */

public class NetworkConnectionTest extends JdoTestBase
{
	
	/**
	 * Static seed-to-connection cache for this class only. addInstance does not forward to any
	 * parent builder.
	 */
	private static Map instanceMap_ = new HashMap(13);
	
	public static void addInstance(int seed, NetworkConnection instance)
	{
		instanceMap_.put(new Integer(seed), instance);
	}
	
	public static Object getInstance(int seed)
	{
		return instanceMap_.get(new Integer(seed));
	}
	
    public static Object newInstance(int seed)
    {
		Object obj = getInstance(seed);
		
		if(obj== null)
		{
			obj = ModelFactory.newInstance(NetworkConnection.class);
			addInstance(seed, (NetworkConnection)obj);	
			// init reaches into the interface and endpoint builders. Caching the connection first
			// means any request for this seed made along that path gets this same object rather
			// than starting another build.
			init((NetworkConnection)obj, seed);
		}
		
		return obj;		
    }
    
	@Override
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
		
	}
	
	/**
	 * Initialize NetworkConnection member fields.
	 * 
	 * @param obj - NetworkConnection being initialized.
	 * @param seed - seed value for member field data.
	 */
	protected static void init (NetworkConnection obj, int seed)
	{
		try
		{
			// Both ends use the same seed: the A-end and Z-end interfaces both come from
			// NetworkInterfaceTest, and both protocol endpoints from ProtocolEndpointTest.
			obj.setAEndNetworkInterface((NetworkInterface)NetworkInterfaceTest.newInstance(seed));
			
			obj.setAEndProtocolEndpoint((ProtocolEndpoint)ProtocolEndpointTest.newInstance(seed));
			
			obj.setZEndNetworkInterface((NetworkInterface)NetworkInterfaceTest.newInstance(seed));
			
			obj.setZEndProtocolEndpoint((ProtocolEndpoint)ProtocolEndpointTest.newInstance(seed));
			
			obj.setActive(true);
			
			// Counters and timestamps all get seed - 1544842356. Seed 3 gives -1544842353, and
			// seeds below -602641292 wrap past Integer.MIN_VALUE.
			obj.setFirstSeen(seed - 1544842356);
			
			obj.setFlows(seed - 1544842356);
			
			// The from and to computer systems are both requested with the same seed.
			obj.setFromComputerSystem((ComputerSystem)ComputerSystemTest.newInstance(seed));
			
			obj.setLastSeen(seed - 1544842356);
			
			obj.setNetworkTopology((NetworkTopology)NetworkTopologyTest.newInstance(seed));
			
			obj.setOctets(seed - 1544842356);
			
			obj.setPackets(seed - 1544842356);
			
			obj.setToComputerSystem((ComputerSystem)ComputerSystemTest.newInstance(seed));

			obj.setUnidirectional(true);

			obj.setIsPlaceholder(true);
						
			// String attributes use "NetworkConnection-" plus the seed, for example
			// "NetworkConnection-3".
			obj.setManagedSystemName("NetworkConnection-" + seed);
			
			obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(seed));
			
			obj.setOslcChangeRegistrationTime(seed - 1544842356);
			
			obj.setOslcRegistrationTime(seed - 1544842356);
			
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
			
			obj.setCDMSource("NetworkConnection-" + seed);
			
			obj.setXA(null);

			obj.setXD(null);
			
			obj.setAddressScope("NetworkConnection-" + seed);
			
			obj.setAdminState(seed - 1544842356);
			
			obj.setBidiFlag(seed - 1544842356);
			
			obj.setBidiFormat("NetworkConnection-" + seed);
			
			obj.setCmdbSource(null);
			
			obj.setContextIp("NetworkConnection-" + seed);
			
			obj.setDescription("NetworkConnection-" + seed);
			
			obj.setGuid(null);
			
			obj.setHierarchyDomain("NetworkConnection-" + seed);
			
			obj.setHierarchyType("NetworkConnection-" + seed);
			
			obj.setLabel("NetworkConnection-" + seed);
			
			obj.setLastStoredTime(seed - 1544842356);
			
			obj.setLocationTag("NetworkConnection-" + seed);
			
			obj.setSourceToken("NetworkConnection-" + seed);
			
		}
		catch(Exception ex)
		{
			// Failures are printed and not rethrown. The cached connection may then lack every
			// attribute that comes after the call that failed.
			ex.printStackTrace();
		}
	}
}

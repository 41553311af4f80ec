/*
 * Builds cached NetBIOSProtocolEndpoint fixtures keyed by an int seed. String fields get the type
 * name plus the seed, int fields get a fixed offset of the seed, and references come from the
 * other builders. newInstance checks the static map first. On a miss it creates the object,
 * registers it here and with ProtocolEndpointTest, and then initializes it. No parent is assigned
 * here, unlike the L2Interface and LogicalConnection builders.
 */
package com.ibm.cdb.topomgr.test.topology.net;

import com.seldelor.platform.model.topology.net.NetBIOSProtocolEndpoint;
import com.seldelor.platform.model.topology.net.NetworkConnection;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

/**
 * JDO PersistenceCapable test class for NetBIOSProtocolEndpoint.
 *
 */

public class NetBIOSProtocolEndpointTest extends ProtocolEndpointTest
{
	/**
	 * Per-class cache. clearInstanceMap resets it but not the entry also stored through
	 * ProtocolEndpointTest.addInstance.
	 */
	private static Map instanceMap_ = new HashMap(13);
	
	public static void addInstance(int seed, NetBIOSProtocolEndpoint instance)
	{
		instanceMap_.put(new Integer(seed), instance);
		// Also registers the endpoint with the parent builder under the same seed.
		ProtocolEndpointTest.addInstance(seed, instance);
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
			obj = ModelFactory.newInstance(NetBIOSProtocolEndpoint.class);
			// Registered before init, so a repeat request for this seed returns this object even
			// when init fails partway.
			addInstance(seed, (NetBIOSProtocolEndpoint)obj);	
			init((NetBIOSProtocolEndpoint)obj, seed);
		}
		
		return obj;		
    }
    
	@Override
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
		
	}
	
	/**
	 * Initialize NetBIOSProtocolEndpoint member fields.
	 * 
	 * @param obj - NetBIOSProtocolEndpoint being initialized.
	 * @param seed - seed value for member field data.
	 */
	protected static void init (NetBIOSProtocolEndpoint obj, int seed)
	{
		try
		{
			obj.setNodeName("NetBIOSProtocolEndpoint-" + seed);
			
			obj.setScopeID("NetBIOSProtocolEndpoint-" + seed);
			
			NetworkConnection[] aEndNetworkConnection = new NetworkConnection[1];

			// NetworkConnectionTest caches per seed, so the A-end and Z-end arrays end up holding
			// the same connection object for this seed.
			aEndNetworkConnection[0] = (NetworkConnection)NetworkConnectionTest.newInstance(seed);
			
			obj.setAEndNetworkConnection(aEndNetworkConnection);
			
			NetworkConnection[] zEndNetworkConnection = new NetworkConnection[1];

			zEndNetworkConnection[0] = (NetworkConnection)NetworkConnectionTest.newInstance(seed);
			
			obj.setZEndNetworkConnection(zEndNetworkConnection);
			
			obj.setIsPlaceholder(true);
						
			obj.setManagedSystemName("NetBIOSProtocolEndpoint-" + seed);
			
			obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(seed));
			
			// Int fields get seed - 482757675. Seed 5 gives -482757670, and seeds below
			// -1664725973 wrap past Integer.MIN_VALUE.
			obj.setOslcChangeRegistrationTime(seed - 482757675);
			
			obj.setOslcRegistrationTime(seed - 482757675);
			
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
			
			// String values follow the type name plus the seed, so seed 5 gives
			// "NetBIOSProtocolEndpoint-5".
			obj.setCDMSource("NetBIOSProtocolEndpoint-" + seed);
			
			// XA, XD, CmdbSource and Guid are set explicitly to null instead of seed-derived
			// values.
			obj.setXA(null);

			obj.setXD(null);
			
			obj.setAddressScope("NetBIOSProtocolEndpoint-" + seed);
			
			obj.setAdminState(seed - 482757675);
			
			obj.setBidiFlag(seed - 482757675);
			
			obj.setBidiFormat("NetBIOSProtocolEndpoint-" + seed);
			
			obj.setCmdbSource(null);
			
			obj.setContextIp("NetBIOSProtocolEndpoint-" + seed);
			
			obj.setDescription("NetBIOSProtocolEndpoint-" + seed);
			
			obj.setGuid(null);
			
			obj.setHierarchyDomain("NetBIOSProtocolEndpoint-" + seed);
			
			obj.setHierarchyType("NetBIOSProtocolEndpoint-" + seed);
			
			obj.setLabel("NetBIOSProtocolEndpoint-" + seed);
			
			obj.setLastStoredTime(seed - 482757675);
			
			obj.setLocationTag("NetBIOSProtocolEndpoint-" + seed);
			
			obj.setSourceToken("NetBIOSProtocolEndpoint-" + seed);
			
		}
		catch(Exception ex)
		{
			// Swallows any failure after printing it. The endpoint keeps whatever attributes were
			// set before the exception, and it stays cached.
			ex.printStackTrace();
		}
	}
}

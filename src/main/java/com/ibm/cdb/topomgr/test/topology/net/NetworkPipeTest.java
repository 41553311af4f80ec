/*
 * Builds and caches one NetworkPipe per integer index for tests. newInstance checks a static map,
 * and on a miss creates the pipe via ModelFactory, stores it, then calls init to fill it from the
 * index. The containing pipe, the member pipe list and the second pipe all refer back to the
 * cached object itself. Organization, role and service instance come from the sibling helpers with
 * the same index.
 */
package com.ibm.cdb.topomgr.test.topology.net;

import com.seldelor.platform.model.topology.net.NetworkPipe;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class NetworkPipeTest extends JdoTestBase 
{
	/**
	 * Static cache shared by all callers; it is reset only when clearInstanceMap assigns a new
	 * map.
	 */
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int i, NetworkPipe instance)
	{
		instanceMap_.put(new Integer(i), instance);
	}

	public static Object getInstance(int i)
	{
		// Yields null for an index that has not been built yet.
		return instanceMap_.get(new Integer(i));
	}

	public static Object newInstance(int i)
	{
		Object obj = getInstance(i);
		if(obj == null)
		{
			obj = ModelFactory.newInstance(NetworkPipe.class);
			// Stored before init so the three self-references in init find this pipe instead of
			// recursing without end.
			addInstance(i, (NetworkPipe)obj);
			init((NetworkPipe)obj, i);
		}
		
		return (obj);
	}
	
	@Override
	public void clearInstanceMap()
	{
		// Old pipes remain valid objects but are no longer returned for their index.
		instanceMap_ = new HashMap(13);
	}

	/**
	 * Numbers are i - 272879396 and strings are "NetworkPipe-" plus i; for i = 1 that gives
	 * -272879395 and "NetworkPipe-1". Any i below -1874604252 wraps in int arithmetic.
	 */
	protected static void init(NetworkPipe obj, int i)
	{
		try
		{
			// Resolves to obj itself, so the pipe is recorded as contained in itself.
			obj.setContainingPipe((com.seldelor.platform.model.topology.net.NetworkPipe)NetworkPipeTest.newInstance(i));
			
			NetworkPipe[] _networkPipe = new NetworkPipe[1];
			_networkPipe[0]  = (NetworkPipe)NetworkPipeTest.newInstance(i);
			obj.setNetworkPipe(_networkPipe);
			
			
			obj.setNetworkPipe2((com.seldelor.platform.model.topology.net.NetworkPipe)NetworkPipeTest.newInstance(i));
			
			obj.setNetworkPipeName("NetworkPipe-" + i);
			
			obj.setNetworkPipeType(i - 272879396);
			
			obj.setPipeConnectivityState(i - 272879396);
			
			obj.setIsPlaceholder(true);
			
			obj.setManagedSystemName("NetworkPipe-" + i);
			
			//OrganizationalEntity
			obj.setOrgEntity((com.seldelor.platform.model.topology.process.OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
			
			
			obj.setOslcChangeRegistrationTime(i - 272879396);
			
			obj.setOslcRegistrationTime(i - 272879396);
			
			//Roles
			Role[] _roles = new Role[1];
			_roles[0]  = (Role)RoleTest.newInstance(i);
			obj.setRoles(_roles);
			
			
			//ServiceInstances
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0]  = (ServiceInstance)ServiceInstanceTest.newInstance(i);
			obj.setServiceInstances(_serviceInstances);
			
			
			obj.setCDMSource("NetworkPipe-" + i);
			
			obj.setXA(null);
			
			obj.setXD(null);
			
			obj.setAddressScope("NetworkPipe-" + i);
			
			obj.setAdminState(i - 272879396);
			
			obj.setBidiFlag(i - 272879396);
			
			obj.setBidiFormat("NetworkPipe-" + i);
			
			obj.setCmdbSource(null);
			
			obj.setContextIp("NetworkPipe-" + i);
			
			obj.setDescription("NetworkPipe-" + i);
			
			obj.setGuid(null);
			
			obj.setHierarchyDomain("NetworkPipe-" + i);
			
			obj.setHierarchyType("NetworkPipe-" + i);
			
			obj.setLabel("NetworkPipe-" + i);
			
			obj.setLastStoredTime(i - 272879396);
			
			obj.setLocationTag("NetworkPipe-" + i);
			
			obj.setSourceToken("NetworkPipe-" + i);
			
			
		}
		catch(Exception ex)
		{
			// Failures are only printed; the partly filled pipe remains cached and is still
			// returned by newInstance.
			ex.printStackTrace();
		}
	}
}

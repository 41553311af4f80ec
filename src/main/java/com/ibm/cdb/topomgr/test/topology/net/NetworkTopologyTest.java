/*
 * Builds and caches one NetworkTopology per integer index for tests. newInstance checks a static
 * map, and on a miss creates the topology via ModelFactory, caches it, and calls init. init fills
 * attributes from the index and links connections, pipes, organization, role and service instance
 * from the sibling helpers. All four topology relations (contained, containing, depended-on and
 * dependent) resolve to the cached object itself, so each topology forms cycles with itself.
 * clearInstanceMap empties the cache for a fresh build.
 */
package com.ibm.cdb.topomgr.test.topology.net;

import com.seldelor.platform.model.topology.net.NetworkConnection;
import com.seldelor.platform.model.topology.net.NetworkPipe;
import com.seldelor.platform.model.topology.net.NetworkTopology;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class NetworkTopologyTest extends JdoTestBase 
{
	/**
	 * Static cache keyed by index and shared by every caller until clearInstanceMap replaces it.
	 */
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int i, NetworkTopology instance)
	{
		instanceMap_.put(new Integer(i), instance);
	}

	public static Object getInstance(int i)
	{
		// Returns null for an index not yet built.
		return instanceMap_.get(new Integer(i));
	}

	public static Object newInstance(int i)
	{
		Object obj = getInstance(i);
		if(obj == null)
		{
			obj = ModelFactory.newInstance(NetworkTopology.class);
			// Must come before init: the four NetworkTopologyTest.newInstance(i) calls inside init
			// return this entry, which is what stops the recursion.
			addInstance(i, (NetworkTopology)obj);
			init((NetworkTopology)obj, i);
		}
		
		return (obj);
	}
	
	@Override
	public void clearInstanceMap()
	{
		// Topologies already handed out keep their self-links; only lookup by index is reset.
		instanceMap_ = new HashMap(13);
	}

	/**
	 * Numbers here are i + 1072310941 and strings are "NetworkTopology-" plus i; i = 5 gives
	 * 1072310946. Any i above 1075172706 overflows and wraps to a negative value.
	 */
	protected static void init(NetworkTopology obj, int i)
	{
		try
		{
			//ContainedNetworkTopologies
			NetworkTopology[] _containedNetworkTopologies = new NetworkTopology[1];
			// Same object as obj, so the topology lists itself as contained.
			_containedNetworkTopologies[0]  = (NetworkTopology)NetworkTopologyTest.newInstance(i);
			obj.setContainedNetworkTopologies(_containedNetworkTopologies);
			
			
			//ContainingNetworkTopology
			obj.setContainingNetworkTopology((com.seldelor.platform.model.topology.net.NetworkTopology)NetworkTopologyTest.newInstance(i));
			
			//DependedOnNetworkTopology
			obj.setDependedOnNetworkTopology((com.seldelor.platform.model.topology.net.NetworkTopology)NetworkTopologyTest.newInstance(i));
			
			//DependentNetworkTopologies
			NetworkTopology[] _dependentNetworkTopologies = new NetworkTopology[1];
			// The dependent list also holds obj, matching the depended-on link set just before, so
			// the dependency runs from the topology to itself in both directions.
			_dependentNetworkTopologies[0]  = (NetworkTopology)NetworkTopologyTest.newInstance(i);
			obj.setDependentNetworkTopologies(_dependentNetworkTopologies);
			
			
			//NetworkConnection
			NetworkConnection[] _networkConnection = new NetworkConnection[1];
			// The connection and pipe lists each hold one entry built by the sibling helper for
			// the same index.
			_networkConnection[0]  = (NetworkConnection)NetworkConnectionTest.newInstance(i);
			obj.setNetworkConnection(_networkConnection);
			
			
			//NetworkPipe
			NetworkPipe[] _networkPipe = new NetworkPipe[1];
			_networkPipe[0]  = (NetworkPipe)NetworkPipeTest.newInstance(i);
			obj.setNetworkPipe(_networkPipe);
			
			
			obj.setNetworkTopologyName("NetworkTopology-" + i);
			
			obj.setNetworkTopologyType(i + 1072310941);
			
			obj.setTopologyConnectivityState(i + 1072310941);
			
			obj.setIsPlaceholder(true);
			
			obj.setManagedSystemName("NetworkTopology-" + i);
			
			//OrganizationalEntity
			obj.setOrgEntity((com.seldelor.platform.model.topology.process.OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
			
			
			obj.setOslcChangeRegistrationTime(i + 1072310941);
			
			obj.setOslcRegistrationTime(i + 1072310941);
			
			//Roles
			Role[] _roles = new Role[1];
			_roles[0]  = (Role)RoleTest.newInstance(i);
			obj.setRoles(_roles);
			
			
			//ServiceInstances
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0]  = (ServiceInstance)ServiceInstanceTest.newInstance(i);
			obj.setServiceInstances(_serviceInstances);
			
			
			obj.setCDMSource("NetworkTopology-" + i);
			
			obj.setXA(null);
			
			obj.setXD(null);
			
			obj.setAddressScope("NetworkTopology-" + i);
			
			obj.setAdminState(i + 1072310941);
			
			obj.setBidiFlag(i + 1072310941);
			
			obj.setBidiFormat("NetworkTopology-" + i);
			
			obj.setCmdbSource(null);
			
			obj.setContextIp("NetworkTopology-" + i);
			
			obj.setDescription("NetworkTopology-" + i);
			
			obj.setGuid(null);
			
			obj.setHierarchyDomain("NetworkTopology-" + i);
			
			obj.setHierarchyType("NetworkTopology-" + i);
			
			obj.setLabel("NetworkTopology-" + i);
			
			obj.setLastStoredTime(i + 1072310941);
			
			obj.setLocationTag("NetworkTopology-" + i);
			
			obj.setSourceToken("NetworkTopology-" + i);
			
			
		}
		catch(Exception ex)
		{
			// Exceptions are printed and swallowed; the partly initialized topology stays cached
			// and is returned as is.
			ex.printStackTrace();
		}
	}
}

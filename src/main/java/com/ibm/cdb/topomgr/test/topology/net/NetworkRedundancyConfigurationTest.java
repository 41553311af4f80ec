/*
 * Builds and caches one NetworkRedundancyConfiguration per integer index for tests. newInstance
 * checks a static map, and on a miss creates the object via ModelFactory, caches it, then lets
 * init fill every field from the index. Unlike the pipe and topology helpers, it has no
 * self-references. Its related interface, three IP addresses, organization, role and service
 * instance come from the sibling helpers called with the same index.
 */
package com.ibm.cdb.topomgr.test.topology.net;

import com.seldelor.platform.model.topology.net.NetworkRedundancyConfiguration;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class NetworkRedundancyConfigurationTest extends JdoTestBase 
{
	/**
	 * Static cache shared across all tests until clearInstanceMap replaces it with an empty one.
	 */
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int i, NetworkRedundancyConfiguration instance)
	{
		instanceMap_.put(new Integer(i), instance);
	}

	public static Object getInstance(int i)
	{
		// Null means no configuration has been built for this index yet.
		return instanceMap_.get(new Integer(i));
	}

	public static Object newInstance(int i)
	{
		Object obj = getInstance(i);
		if(obj == null)
		{
			obj = ModelFactory.newInstance(NetworkRedundancyConfiguration.class);
			// Cached before init, so any path that leads back to this index during init gets this
			// object instead of starting another one.
			addInstance(i, (NetworkRedundancyConfiguration)obj);
			init((NetworkRedundancyConfiguration)obj, i);
		}
		
		return (obj);
	}
	
	@Override
	public void clearInstanceMap()
	{
		// Swapping in a new map lets the next newInstance call build and initialize a fresh
		// configuration for the same index.
		instanceMap_ = new HashMap(13);
	}

	/**
	 * Numeric fields get i - 1392113941 and strings get "NetworkRedundancyConfiguration-" plus i;
	 * i = 2 gives -1392113939. For any i below -755369707 the subtraction wraps.
	 */
	protected static void init(NetworkRedundancyConfiguration obj, int i)
	{
		try
		{
			obj.setAdvertisementInterval(i - 1392113941);
			
			obj.setInterface((com.seldelor.platform.model.topology.net.L2Interface)L2InterfaceTest.newInstance(i));
			
			// The master, stand-by and virtual IPs are all requested from
			// IpAddressTest.newInstance(i) with the same index.
			obj.setMasterIp((com.seldelor.platform.model.topology.net.IpAddress)IpAddressTest.newInstance(i));
			
			// The preemption flag and the placeholder flag below are fixed at true whatever the
			// index.
			obj.setPreemptionMode(true);
			
			obj.setProtocol(i - 1392113941);
			
			obj.setRoutingPriority(i - 1392113941);
			
			obj.setStandByIp((com.seldelor.platform.model.topology.net.IpAddress)IpAddressTest.newInstance(i));
			
			obj.setState(i - 1392113941);
			
			obj.setVirtualGroupId(i - 1392113941);
			
			obj.setVirtualIp((com.seldelor.platform.model.topology.net.IpAddress)IpAddressTest.newInstance(i));
			
			obj.setIsPlaceholder(true);
			
			obj.setManagedSystemName("NetworkRedundancyConfiguration-" + i);
			
			//OrganizationalEntity
			obj.setOrgEntity((com.seldelor.platform.model.topology.process.OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
			
			
			obj.setOslcChangeRegistrationTime(i - 1392113941);
			
			obj.setOslcRegistrationTime(i - 1392113941);
			
			//Roles
			Role[] _roles = new Role[1];
			_roles[0]  = (Role)RoleTest.newInstance(i);
			obj.setRoles(_roles);
			
			
			//ServiceInstances
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0]  = (ServiceInstance)ServiceInstanceTest.newInstance(i);
			obj.setServiceInstances(_serviceInstances);
			
			
			obj.setCDMSource("NetworkRedundancyConfiguration-" + i);
			
			obj.setXA(null);
			
			obj.setXD(null);
			
			obj.setAddressScope("NetworkRedundancyConfiguration-" + i);
			
			obj.setAdminState(i - 1392113941);
			
			obj.setBidiFlag(i - 1392113941);
			
			obj.setBidiFormat("NetworkRedundancyConfiguration-" + i);
			
			obj.setCmdbSource(null);
			
			obj.setContextIp("NetworkRedundancyConfiguration-" + i);
			
			obj.setDescription("NetworkRedundancyConfiguration-" + i);
			
			obj.setGuid(null);
			
			obj.setHierarchyDomain("NetworkRedundancyConfiguration-" + i);
			
			obj.setHierarchyType("NetworkRedundancyConfiguration-" + i);
			
			obj.setLabel("NetworkRedundancyConfiguration-" + i);
			
			obj.setLastStoredTime(i - 1392113941);
			
			obj.setLocationTag("NetworkRedundancyConfiguration-" + i);
			
			obj.setSourceToken("NetworkRedundancyConfiguration-" + i);
			
			
		}
		catch(Exception ex)
		{
			// Exceptions are printed and swallowed; the object stays cached in whatever state it
			// had reached.
			ex.printStackTrace();
		}
	}
}

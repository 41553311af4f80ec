/*
 * Builds and caches IpAddress test objects keyed by integer id. newInstance creates an object
 * through ModelFactory on a cache miss, registers it, and then runs init. init derives attributes
 * from the id and links same-id fixtures: an Fqdn, a parent IpNetwork, an OrganizationalEntity, a
 * Role and a ServiceInstance. The context address space is fetched through this class's own
 * newInstance, so the order of registration and init matters.
 */
package com.ibm.cdb.topomgr.test.topology.net;

import com.seldelor.platform.model.topology.net.Fqdn;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class IpAddressTest
	extends JdoTestBase
{        
	private static Map instanceMap_ = new HashMap(13); 


	public static void addInstance(int id, IpAddress instance)
	{
		// Records the object in this class's map only.
		instanceMap_.put(new Integer(id), instance);
	}


	public static Object getInstance(int id)
	{
		return instanceMap_.get(new Integer(id));
	}

	public static Object newInstance(int id)
	{
		Object obj = getInstance(id);
		if (obj == null)
		{
			obj = ModelFactory.newInstance(IpAddress.class);
			addInstance(id, (IpAddress) obj);
			// If init ran before addInstance, the newInstance(id) call inside init would find no
			// entry and start another object, recursing until the stack overflows.
			init((IpAddress) obj, id);
		}
		return obj;
	}

	public void clearInstanceMap()
	{
		// Replaces the shared static map for every caller.
		instanceMap_ = new HashMap(13);
	}


	protected static void init(IpAddress obj, int id)
	{
	  try {

	  obj.setAddressSpace("IpAddress-" + id);
	  // For id 1 the numeric attributes are 1 - 656966483 = -656966482.
	  obj.setAddressType(id - 656966483);
	  obj.setByteNotation("IpAddress-" + id);
	  // resolves to obj itself, since it is registered before init runs
	  obj.setContextAddressSpace((IpAddress)newInstance(id));
	  obj.setDotNotation("IpAddress-" + id);
	  Fqdn[] _fqdns =new Fqdn [1];
	  _fqdns[0] = (Fqdn)FqdnTest.newInstance(id);
	  obj.setFqdns(_fqdns);
	  // The parent network comes from IpNetworkTest's cache for the same id.
	  obj.setParentNetwork((IpNetwork)IpNetworkTest.newInstance(id));
	  obj.setStringNotation("IpAddress-" + id);
	  obj.setIsPlaceholder(true);
	  obj.setManagedSystemName("IpAddress-" + id);
	  obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(id));
	  obj.setOslcChangeRegistrationTime(id - 656966483);
	  obj.setOslcRegistrationTime(id - 656966483);
	  Role[] _roles = new Role[1];
	  _roles[0] = (Role)RoleTest.newInstance(id);
	  obj.setRoles(_roles);
	  ServiceInstance[] _serviceInstances =new ServiceInstance [1];
	  _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(id);
	  obj.setServiceInstances(_serviceInstances);
	  obj.setCDMSource("IpAddress-" + id);
	  obj.setXA(null);
	  obj.setXD(null);
	  obj.setAddressScope("IpAddress-" + id);
	  obj.setAdminState(id - 656966483);
	  obj.setBidiFlag(id - 656966483);
	  obj.setBidiFormat("IpAddress-" + id);
	  obj.setCmdbSource(null);
	  obj.setContextIp("IpAddress-" + id);
	  obj.setDescription("IpAddress-" + id);
	  obj.setGuid(null);
	  obj.setHierarchyDomain("IpAddress-" + id);
	  obj.setHierarchyType("IpAddress-" + id);
	  obj.setLabel("IpAddress-" + id);
	  obj.setLastStoredTime(id - 656966483);
	  obj.setLocationTag("IpAddress-" + id);
	  obj.setSourceToken("IpAddress-" + id);
	  
		} catch (Exception ex)
	  {
	  	// Exceptions are printed and swallowed, so the cached IpAddress may be only partly filled.
	  	ex.printStackTrace();
	  }

	}

}

/*
 * Builds and caches Fqdn test objects, one per integer id, in a static map. newInstance returns
 * the cached object, or else creates one through ModelFactory, registers it, and then runs init.
 * init sets string attributes to "Fqdn-" plus the id, sets numeric ones to the id plus a fixed
 * offset, and links the OrganizationalEntity, Role and ServiceInstance fixtures for the same id.
 * addInstance records the object in this class's map only.
 */
package com.ibm.cdb.topomgr.test.topology.net;

import com.seldelor.platform.model.topology.net.Fqdn;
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

public class FqdnTest
	extends JdoTestBase
{        
	private static Map instanceMap_ = new HashMap(13); 


	public static void addInstance(int id, Fqdn instance)
	{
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
			obj = ModelFactory.newInstance(Fqdn.class);
			// Registration precedes init, so a nested request for this id returns this object
			// rather than recursing.
			addInstance(id, (Fqdn) obj);
			init((Fqdn) obj, id);
		}
		return obj;
	}

	public void clearInstanceMap()
	{
		// Replaces the static map, so later calls with any id create fresh objects.
		instanceMap_ = new HashMap(13);
	}


	protected static void init(Fqdn obj, int id)
	{
	  try {

	  obj.setFqdn("Fqdn-" + id);
	  obj.setIsPlaceholder(true);
	  obj.setManagedSystemName("Fqdn-" + id);
	  obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(id));
	  // For id 1 the numeric attributes are 1 + 2197173 = 2197174.
	  obj.setOslcChangeRegistrationTime(id + 2197173);
	  obj.setOslcRegistrationTime(id + 2197173);
	  Role[] _roles = new Role[1];
	  _roles[0] = (Role)RoleTest.newInstance(id);
	  obj.setRoles(_roles);
	  ServiceInstance[] _serviceInstances =new ServiceInstance [1];
	  _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(id);
	  obj.setServiceInstances(_serviceInstances);
	  obj.setCDMSource("Fqdn-" + id);
	  obj.setXA(null);
	  obj.setXD(null);
	  obj.setAddressScope("Fqdn-" + id);
	  obj.setAdminState(id + 2197173);
	  obj.setBidiFlag(id + 2197173);
	  obj.setBidiFormat("Fqdn-" + id);
	  obj.setCmdbSource(null);
	  obj.setContextIp("Fqdn-" + id);
	  obj.setDescription("Fqdn-" + id);
	  obj.setGuid(null);
	  obj.setHierarchyDomain("Fqdn-" + id);
	  obj.setHierarchyType("Fqdn-" + id);
	  obj.setLabel("Fqdn-" + id);
	  obj.setLastStoredTime(id + 2197173);
	  obj.setLocationTag("Fqdn-" + id);
	  obj.setSourceToken("Fqdn-" + id);
	  
		} catch (Exception ex)
	  {
	  	// A failing setter is only printed, and the partly filled object remains cached.
	  	ex.printStackTrace();
	  }

	}

}

/*
 * Builds and caches BindAddress test objects, one per integer id, with every attribute derived
 * from that id. newInstance looks the id up in a static map. On a miss it creates the object
 * through ModelFactory, registers it, and only then runs init. init links the Fqdn, IpAddress,
 * NetworkConnection, OrganizationalEntity, Role and ServiceInstance fixtures for the same id,
 * taken from their own test classes, so repeated calls with one id return the same object.
 */
package com.ibm.cdb.topomgr.test.topology.net;

import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.Fqdn;
import com.seldelor.platform.model.topology.net.IpAddress;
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

public class BindAddressTest
	extends ProtocolEndpointTest
{        
	/**
	 * Static cache from boxed id to BindAddress, shared by every caller in the JVM.
	 */
	private static Map instanceMap_ = new HashMap(13); 


	public static void addInstance(int id, BindAddress instance)
	{
		instanceMap_.put(new Integer(id), instance);
		// The same object is also handed to ProtocolEndpointTest.addInstance under the same id.
		ProtocolEndpointTest.addInstance(id, instance);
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
			obj = ModelFactory.newInstance(BindAddress.class);
			// Registering before init means any call back into newInstance with this id during
			// init gets this object instead of creating another one.
			addInstance(id, (BindAddress) obj);
			init((BindAddress) obj, id);
		}
		return obj;
	}

	public void clearInstanceMap()
	{
		// Only this class's static map is replaced, so the reset affects every caller; whatever
		// was passed to ProtocolEndpointTest.addInstance is not touched here.
		instanceMap_ = new HashMap(13);
	}


	protected static void init(BindAddress obj, int id)
	{
	  try {

	  obj.setFqdn((Fqdn)FqdnTest.newInstance(id));
	  obj.setIpAddress((IpAddress)IpAddressTest.newInstance(id));
	  obj.setPath("BindAddress-" + id);
	  // Numeric attributes are id minus a fixed offset: for id 1 this is 1 - 45946665 = -45946664,
	  // reused for type, times, states and flags.
	  obj.setPortNumber(id - 45946665);
	  // IpAddressTest caches by id, so the primary address is the same object that setIpAddress
	  // received.
	  obj.setPrimaryIpAddress((IpAddress)IpAddressTest.newInstance(id));
	  obj.setType(id - 45946665);
	  NetworkConnection[] _AEndNetworkConnection =new NetworkConnection [1];
	  _AEndNetworkConnection[0] = (NetworkConnection)NetworkConnectionTest.newInstance(id);
	  obj.setAEndNetworkConnection(_AEndNetworkConnection);
	  NetworkConnection[] _ZEndNetworkConnection =new NetworkConnection [1];
	  _ZEndNetworkConnection[0] = (NetworkConnection)NetworkConnectionTest.newInstance(id);
	  obj.setZEndNetworkConnection(_ZEndNetworkConnection);
	  obj.setIsPlaceholder(true);
	  obj.setManagedSystemName("BindAddress-" + id);
	  obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(id));
	  obj.setOslcChangeRegistrationTime(id - 45946665);
	  obj.setOslcRegistrationTime(id - 45946665);
	  Role[] _roles = new Role[1];
	  _roles[0] = (Role)RoleTest.newInstance(id);
	  obj.setRoles(_roles);
	  ServiceInstance[] _serviceInstances =new ServiceInstance [1];
	  _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(id);
	  obj.setServiceInstances(_serviceInstances);
	  obj.setCDMSource("BindAddress-" + id);
	  obj.setXA(null);
	  obj.setXD(null);
	  obj.setAddressScope("BindAddress-" + id);
	  obj.setAdminState(id - 45946665);
	  obj.setBidiFlag(id - 45946665);
	  obj.setBidiFormat("BindAddress-" + id);
	  obj.setCmdbSource(null);
	  obj.setContextIp("BindAddress-" + id);
	  obj.setDescription("BindAddress-" + id);
	  obj.setGuid(null);
	  obj.setHierarchyDomain("BindAddress-" + id);
	  obj.setHierarchyType("BindAddress-" + id);
	  obj.setLabel("BindAddress-" + id);
	  obj.setLastStoredTime(id - 45946665);
	  obj.setLocationTag("BindAddress-" + id);
	  obj.setSourceToken("BindAddress-" + id);
	  
		} catch (Exception ex)
	  {
	  	// An exception from any setter is printed and swallowed, so the object stays cached with
	  	// only the attributes set before the failure.
	  	ex.printStackTrace();
	  }

	}

}

/*
 * Builds and caches one DNSLookup test object per integer index in a static map. The object is
 * created through ModelFactory and registered before init fills it with strings of the form
 * DNSLookup-i, numbers offset from i, and related objects that other test helpers supply for the
 * same index. Unlike the subclass helpers, addInstance stores the object only in this class's own
 * map.
 */
package com.ibm.cdb.topomgr.test.topology.sys;

import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.DNSLookup;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.net.IpAddressTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class DNSLookupTest extends JdoTestBase  
{
	public DNSLookupTest(){}
	
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int i, DNSLookup instance)
	{
		instanceMap_.put(new Integer(i), instance);
	}
	public static Object getInstance(int i)
	{
		return instanceMap_.get(new Integer(i));
	}
	/**
	 * A cache hit returns the stored object. On a miss the new object is stored before init, so
	 * any lookup of the same index during init finds it.
	 */
	public static Object newInstance(int i)
	{
		Object obj = getInstance(i);
		if(obj==null)
		{
			obj = ModelFactory.newInstance(DNSLookup.class);
			addInstance(i,(DNSLookup)obj);
			init((DNSLookup)obj ,i);
		}
		return obj;
	}
	/**
	 * Replaces the static map, so every caller loses all cached DNSLookup objects.
	 */
	public void clearInstanceMap()
	{
		instanceMap_ = new HashMap(13);
	}
	protected static void init(DNSLookup obj, int i)
	{

			try
			{
			// Both the lookup IP and the originating IP are requested from IpAddressTest with
			// index i.
			obj.setIp((IpAddress)IpAddressTest.newInstance(i));
			obj.setName("DNSLookup-"+i);
			obj.setOriginatingIp((IpAddress)IpAddressTest.newInstance(i));
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("DNSLookup-"+i);
			obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
			// Offsets use int arithmetic: i=1 gives -1217465372, and any i below -930018275 wraps
			// to a large positive value.
			obj.setOslcChangeRegistrationTime(i-1217465373);
			obj.setOslcRegistrationTime(i-1217465373);
			Role[] _roles = new Role[1];
			_roles[0] = (Role)RoleTest.newInstance(i);
			obj.setRoles(_roles);
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(i);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("DNSLookup-"+i);
			// XA, XD, cmdbSource and guid are set to null explicitly.
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("DNSLookup-"+i);
			obj.setAdminState(i-1217465373);
			obj.setBidiFlag(i-1217465373);
			obj.setBidiFormat("DNSLookup-"+i);
			obj.setCmdbSource(null);
			obj.setContextIp("DNSLookup-"+i);
			obj.setDescription("DNSLookup-"+i);
			obj.setGuid(null);
			obj.setHierarchyDomain("DNSLookup-"+i);
			obj.setHierarchyType("DNSLookup-"+i);
			obj.setLabel("DNSLookup-"+i);
			obj.setLastStoredTime(i-1217465373);
			obj.setLocationTag("DNSLookup-"+i);
			obj.setSourceToken("DNSLookup-"+i);
		}
		catch(Exception ex)
		{
			// A failure ends init early; the remaining setters are skipped, and the partly filled
			// object stays cached for its index.
			ex.printStackTrace();

		}

	}
}

/*
 * Builds and caches one ServiceAccessPoint fixture per integer index. It creates the object
 * through ModelFactory, registers it, then fills its fields in init with strings derived from the
 * index and related fixtures fetched at the same index. addInstance records the object only in
 * this class's own static map and passes it to no parent registry.
 */
package com.ibm.cdb.topomgr.test.topology.sys;

import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.app.AppServerTest;
import com.ibm.cdb.topomgr.test.topology.net.BindAddressTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class ServiceAccessPointTest extends JdoTestBase
{
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int i,ServiceAccessPoint instance)
	{
		// A repeat index overwrites the earlier entry.
		instanceMap_.put(new Integer(i),instance);
	}
	public static Object getInstance(int i)
	{
		return instanceMap_.get(new Integer(i));
	}
	public static Object newInstance(int i)
	{
		Object obj = getInstance(i);
		if (obj == null)
		{
			obj = ModelFactory.newInstance(ServiceAccessPoint.class);
			addInstance(i,(ServiceAccessPoint) obj);
			// The object is cached before init runs, so a nested fixture that asks for this index
			// gets this same object back.
			init((ServiceAccessPoint)obj,i);
		}
		return obj;
	}
	public void clearInstanceMap()
	{
		// Only this class's static map is replaced.
		instanceMap_ = new HashMap(13);
	}
	protected static void init(ServiceAccessPoint obj , int i)
	{
		// Failures in any setter or nested fixture are printed and swallowed, leaving a partly
		// filled object in the cache.
		try
		{
			obj.setBindAddress((BindAddress) BindAddressTest.newInstance(i));
			obj.setName("ServiceAccessPoint-"+i);
			obj.setProductName("ServiceAccessPoint-"+i);
			obj.setProductVersion("ServiceAccessPoint-"+i);
			obj.setProvider((AppServer) AppServerTest.newInstance(i));
			obj.setVendorName("ServiceAccessPoint-"+i);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("ServiceAccessPoint-"+i);
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
			// Numbers are i + 2066561207 computed as int; i = 0 gives 2066561207, and any i above
			// 80922440 overflows to a negative value.
			obj.setOslcChangeRegistrationTime(i+2066561207);
			obj.setOslcRegistrationTime(i+2066561207);
			Role[] _roles = new Role[1];
			_roles[0]=(Role) RoleTest.newInstance(i);
			obj.setRoles(_roles);
			com.seldelor.platform.model.topology.service.ServiceInstance[] _serviceInstances = new com.seldelor.platform.model.topology.service.ServiceInstance[1];
			_serviceInstances[0]=(ServiceInstance) ServiceInstanceTest.newInstance(i);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("ServiceAccessPoint-"+i);
			// These fields, like cmdbSource and guid below, are set to null rather than derived
			// from the index.
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("ServiceAccessPoint-"+i);
			obj.setAdminState(i+2066561207);
			obj.setBidiFlag(i+2066561207);
			obj.setBidiFormat("ServiceAccessPoint-"+i);
			obj.setCmdbSource(null);
			obj.setContextIp("ServiceAccessPoint-"+i);
			obj.setDescription("ServiceAccessPoint-"+i);
			obj.setGuid(null);
			obj.setHierarchyDomain("ServiceAccessPoint-"+i);
			obj.setHierarchyType("ServiceAccessPoint-"+i);
			obj.setLabel("ServiceAccessPoint-"+i);
			obj.setLastStoredTime(i+2066561207);
			obj.setLocationTag("ServiceAccessPoint-"+i);
			obj.setSourceToken("ServiceAccessPoint-"+i);
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}
}

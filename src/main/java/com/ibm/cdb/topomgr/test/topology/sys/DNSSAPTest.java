/*
 * Builds and caches one DNSSAP test object per integer index. addInstance stores it in this
 * class's static map and also passes it to ServiceAccessPointTest. newInstance registers the
 * object before init, which fills it with DNSSAP-i strings, offset numbers, and bind address,
 * provider, organizational and service objects that other test helpers supply for the same index.
 */
package com.ibm.cdb.topomgr.test.topology.sys;

import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.DNSSAP;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.app.AppServerTest;
import com.ibm.cdb.topomgr.test.topology.net.BindAddressTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class DNSSAPTest extends ServiceAccessPointTest 
{
	public DNSSAPTest(){}
	
	/**
	 * Raw map from Integer index to DNSSAP; callers cast the Object that getInstance returns.
	 */
	private static Map instanceMap_ = new HashMap(13);
	
	/**
	 * Also passes the object to ServiceAccessPointTest.addInstance under the same index.
	 */
	public static void addInstance(int i, DNSSAP instance)
	{
		instanceMap_.put(new Integer(i), instance);
		ServiceAccessPointTest.addInstance(i,instance);
	}
	
	public static Object getInstance(int i)
	{
		return instanceMap_.get(new Integer(i));
	}
	
	/**
	 * Storing the object before init lets any lookup of index i through this class during init
	 * reach it instead of starting a second build.
	 */
	public static Object newInstance(int i)
	{
		Object obj = getInstance(i);
		if(obj==null)
		{
			obj = ModelFactory.newInstance(DNSSAP.class);
			addInstance(i,(DNSSAP)obj);
			init((DNSSAP)obj ,i);
		}
		return obj;
	}
	
	/**
	 * Replaces only this class's map; nothing is removed from ServiceAccessPointTest.
	 */
	public void clearInstanceMap()
	{
		instanceMap_ = new HashMap(13);
	}
	protected static void init(DNSSAP obj, int i)
	{

			try
			{
			// Bind address and provider both come from their helpers with the same index i.
			obj.setBindAddress((BindAddress)BindAddressTest.newInstance(i));
			obj.setName("DNSSAP-"+i);
			obj.setProductName("DNSSAP-"+i);
			obj.setProductVersion("DNSSAP-"+i);
			obj.setProvider((AppServer)AppServerTest.newInstance(i));
			obj.setVendorName("DNSSAP-"+i);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("DNSSAP-"+i);
			obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
			// Offsets use int arithmetic: i=1 gives 2021371418, and any i above 126112230
			// overflows to a negative value.
			obj.setOslcChangeRegistrationTime(i+2021371417);
			obj.setOslcRegistrationTime(i+2021371417);
			Role[] _roles = new Role[1];
			_roles[0] = (Role)RoleTest.newInstance(i);
			obj.setRoles(_roles);
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(i);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("DNSSAP-"+i);
			// XA, XD, cmdbSource and guid are set to null explicitly.
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("DNSSAP-"+i);
			obj.setAdminState(i+2021371417);
			obj.setBidiFlag(i+2021371417);
			obj.setBidiFormat("DNSSAP-"+i);
			obj.setCmdbSource(null);
			obj.setContextIp("DNSSAP-"+i);
			obj.setDescription("DNSSAP-"+i);
			obj.setGuid(null);
			obj.setHierarchyDomain("DNSSAP-"+i);
			obj.setHierarchyType("DNSSAP-"+i);
			obj.setLabel("DNSSAP-"+i);
			obj.setLastStoredTime(i+2021371417);
			obj.setLocationTag("DNSSAP-"+i);
			obj.setSourceToken("DNSSAP-"+i);
		}
		catch(Exception ex)
		{
			// An exception ends init at the failing setter and prints the trace; the partly filled
			// object stays cached.
			ex.printStackTrace();

		}

	}
}

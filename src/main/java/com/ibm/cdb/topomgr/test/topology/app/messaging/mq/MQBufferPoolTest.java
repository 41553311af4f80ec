/*
 * Builds and caches MQBufferPool fixtures by integer index in a static map shared by all callers.
 * newInstance returns the cached object for an index, or creates one through ModelFactory, caches
 * it first and then fills it with init. init sets each string to the prefix plus the index, for
 * example "MQBufferPool-4" for index 4, and each number to the index plus a fixed offset.
 * clearInstanceMap replaces the map, so the next newInstance for any index builds a new object.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mq;

import com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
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

public class MQBufferPoolTest extends JdoTestBase
{
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int i, MQBufferPool instance)
	{
		instanceMap_.put(new Integer(i), instance);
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
			obj = ModelFactory.newInstance(MQBufferPool.class);
			addInstance(i, (MQBufferPool)obj);
			init((MQBufferPool)obj, i);
		}
		return obj;
	}

	public void clearInstanceMap()
	{
		instanceMap_ = new HashMap(13);
	}

	protected static void init(MQBufferPool obj, final int I)
	{
		try
		{
			// Every number here is computed in int arithmetic: index 3 gives 1429907779, and any
			// index above 717575871 overflows, so index 717575872 gives -2147483648.
			obj.setID(I + 1429907776);
			obj.setNumber(I + 1429907776);
			// The queue manager, organizational entity, role and service instance all come from
			// their helpers' newInstance with the same index, which ties this pool to the
			// index-matched related fixtures.
			obj.setQueueManager((MQQueueManager)MQQueueManagerTest.newInstance(I));
			obj.setIsPlaceholder(true);

			obj.setManagedSystemName("MQBufferPool-" + I);
			obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(I));
			obj.setOslcChangeRegistrationTime(I + 1429907776);
			obj.setOslcRegistrationTime(I + 1429907776);
			Role[] roles = new Role[1];
			roles[0] = (Role)RoleTest.newInstance(I);
			obj.setRoles(roles);
			ServiceInstance[] serviceInstances = new ServiceInstance[1];
			serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(I);
			obj.setServiceInstances(serviceInstances);
			obj.setCDMSource("MQBufferPool-" + I);
			obj.setXA(null);
			obj.setXD(null);

			obj.setAddressScope("MQBufferPool-" + I);
			obj.setAdminState(I + 1429907776);
			obj.setBidiFlag(I + 1429907776);
			obj.setBidiFormat("MQBufferPool-" + I);
			obj.setCmdbSource(null);
			obj.setContextIp("MQBufferPool-" + I);
			obj.setDescription("MQBufferPool-" + I);
			obj.setGuid(null);
			obj.setHierarchyDomain("MQBufferPool-" + I);
			obj.setHierarchyType("MQBufferPool-" + I);
			obj.setLabel("MQBufferPool-" + I);
			obj.setLastStoredTime(I + 1429907776);
			obj.setLocationTag("MQBufferPool-" + I);
			obj.setSourceToken("MQBufferPool-" + I);
			obj.setDefault(true);
			obj.setIsValid(true);
			obj.setSystem(true);
		}
		catch (Exception ex)
		{
			// The exception is only printed, so a failure partway leaves the pool cached with the
			// fields set up to that point.
			ex.printStackTrace();
		}
	}

}

/*
 * Builds and caches MQAuthInfo model objects by integer index, for use as fixtures in persistence
 * tests. newInstance looks the index up in a static map. Only on a miss does it create an object
 * through ModelFactory, store it and then fill it with init. init derives each string from a fixed
 * prefix plus the index and each number from the index minus a fixed offset. It also links the
 * object to the queue manager, organizational entity, role and service instance that other helpers
 * return for the same index.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mq;

import com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo;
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

public class MQAuthInfoTest extends JdoTestBase
{
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int i, MQAuthInfo instance)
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
			obj = ModelFactory.newInstance(MQAuthInfo.class);
			// The object is cached before init runs, so any request for the same index made while
			// init fetches related fixtures returns this object instead of building a second one.
			addInstance(i, (MQAuthInfo)obj);
			init((MQAuthInfo)obj, i);
		}
		return obj;
	}

	public void clearInstanceMap()
	{
		instanceMap_ = new HashMap(13);
	}

	protected static void init(MQAuthInfo obj, final int I)
	{
		try
		{
			obj.setLDAPServerName("MQAuthInfo-" + I);
			obj.setName("MQAuthInfo-" + I);
			obj.setQueueManager((MQQueueManager)MQQueueManagerTest.newInstance(I));
			obj.setType("MQAuthInfo-" + I);
			obj.setUserName("MQAuthInfo-" + I);
			obj.setIsPlaceholder(true);

			obj.setManagedSystemName("MQAuthInfo-" + I);
			obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(I));
			// The offset is applied in int arithmetic before any widening, so index 0 gives
			// -1124979654 and any index below -1022503994 wraps around to a large positive value.
			obj.setOslcChangeRegistrationTime(I-1124979654);
			obj.setOslcRegistrationTime(I-1124979654);
			Role[] roles = new Role[1];
			// Role and service instance links are one-element arrays holding the fixture that the
			// other helper returns for this same index.
			roles[0] = (Role)RoleTest.newInstance(I);
			obj.setRoles(roles);
			ServiceInstance[] serviceInstances = new ServiceInstance[1];
			serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(I);
			obj.setServiceInstances(serviceInstances);
			obj.setCDMSource("MQAuthInfo-" + I);
			obj.setXA(null);
			obj.setXD(null);

			obj.setAddressScope("MQAuthInfo-" + I);
			obj.setAdminState(I - 1124979654);
			obj.setBidiFlag(I - 1124979654);
			obj.setBidiFormat("MQAuthInfo-" + I);
			obj.setCmdbSource(null);
			obj.setContextIp("MQAuthInfo-" + I);
			obj.setDescription("MQAuthInfo-" + I);
			obj.setGuid(null);
			obj.setHierarchyDomain("MQAuthInfo-" + I);
			obj.setHierarchyType("MQAuthInfo-" + I);
			obj.setLabel("MQAuthInfo-" + I);
			obj.setLastStoredTime(I - 1124979654);
			obj.setLocationTag("MQAuthInfo-" + I);
			obj.setSourceToken("MQAuthInfo-" + I);
			obj.setDefault(true);
			obj.setIsValid(true);
			obj.setSystem(true);
		}
		catch (Exception ex)
		{
			// A failing setter skips all the setters after it, and the exception is only printed,
			// so the partly filled object stays cached under its index.
			ex.printStackTrace();
		}
	}

}

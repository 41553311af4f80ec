/*
 * Builds and caches MBPeopleSoftConnectionConfigurableService test fixtures keyed by integer
 * index, with connection timeout, host name and port filled alongside the common configurable
 * service attributes. newInstance checks a static map first and on a miss creates the object
 * through ModelFactory, registers it here and in MBConfigurableServiceTest, and then runs init.
 * Related objects come from the other fixture classes at the same index, so they are shared rather
 * than duplicated.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mb;

import com.seldelor.platform.model.topology.app.messaging.mb.MBBroker;
import com.seldelor.platform.model.topology.app.messaging.mb.MBPeopleSoftConnectionConfigurableService;
import com.seldelor.platform.model.topology.app.messaging.mb.MBProperty;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class MBPeopleSoftConnectionConfigurableServiceTest extends
		MBConfigurableServiceTest
{
	// InstanceMap.
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int index,
			MBPeopleSoftConnectionConfigurableService instance)
	{
		instanceMap_.put(new Integer(index), instance);
		// Also registers the object with the parent fixture class under this index.
		MBConfigurableServiceTest.addInstance(index, instance);
	}

	public static Object getInstance(int index)
	{
		return instanceMap_.get(new Integer(index));
	}

	public static Object newInstance(int index)
	{
		Object obj = getInstance(index);
		if (obj == null)
		{
			obj = ModelFactory
					.newInstance(MBPeopleSoftConnectionConfigurableService.class);
			// Registration happens before init, so a request for this type at the same index made
			// while init runs returns this object instead of building a second one.
			addInstance(index, (MBPeopleSoftConnectionConfigurableService)obj);
			init((MBPeopleSoftConnectionConfigurableService)obj, index);
		}
		// Later calls with the same index return this object unchanged.
		return obj;
	}

	public void clearInstanceMap()
	{
		// Resets only this class's static map for every caller; entries already passed to
		// MBConfigurableServiceTest remain there.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(MBPeopleSoftConnectionConfigurableService obj,
			int index)
	{
		try
		{

			// Numbers are index plus 1976153424 in int arithmetic, e.g. index 0 gives 1976153424,
			// and index 171330224 already overflows to -2147483648, so only indexes up to
			// 171330223 give positive values.
			obj.setConnectionIdleTimeout(index + 1976153424);
			// The host name is built like every other string, e.g. index 5 gives
			// "MBPeopleSoftConnectionConfigurableService-5".
			obj.setHostName("MBPeopleSoftConnectionConfigurableService-"
					+ index);
			// Port and idle timeout come from the same expression, so both always hold the same
			// number.
			obj.setPortNumber(index + 1976153424);
			// The broker is the MBBrokerTest fixture for this index, shared with other fixtures
			// built from it.
			obj.setBroker((MBBroker)MBBrokerTest.newInstance(index));
			obj.setConfig("MBPeopleSoftConnectionConfigurableService-" + index);
			obj.setName("MBPeopleSoftConnectionConfigurableService-" + index);
			MBProperty[] _properties = new MBProperty[1];
			_properties[0] = (MBProperty)MBPropertyTest.newInstance(index);
			obj.setProperties(_properties);
			obj.setType("MBPeopleSoftConnectionConfigurableService-" + index);
			obj.setIsPlaceholder(true);
			obj
					.setManagedSystemName("MBPeopleSoftConnectionConfigurableService-"
							+ index);
			obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest
					.newInstance(index));
			obj.setOslcChangeRegistrationTime(index + 1976153424);
			obj.setOslcRegistrationTime(index + 1976153424);
			Role[] _roles = new Role[1];
			_roles[0] = (Role)RoleTest.newInstance(index);
			obj.setRoles(_roles);
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] =
					(ServiceInstance)ServiceInstanceTest.newInstance(index);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("MBPeopleSoftConnectionConfigurableService-"
					+ index);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("MBPeopleSoftConnectionConfigurableService-"
					+ index);
			obj.setAdminState(index + 1976153424);
			obj.setBidiFlag(index + 1976153424);
			obj.setBidiFormat("MBPeopleSoftConnectionConfigurableService-"
					+ index);
			obj.setCmdbSource(null);
			obj.setContextIp("MBPeopleSoftConnectionConfigurableService-"
					+ index);
			obj.setDescription("MBPeopleSoftConnectionConfigurableService-"
					+ index);
			obj.setGuid(null);
			obj.setHierarchyDomain("MBPeopleSoftConnectionConfigurableService-"
					+ index);
			obj.setHierarchyType("MBPeopleSoftConnectionConfigurableService-"
					+ index);
			obj.setLabel("MBPeopleSoftConnectionConfigurableService-" + index);
			obj.setLastStoredTime(index + 1976153424);
			obj.setLocationTag("MBPeopleSoftConnectionConfigurableService-"
					+ index);
			obj.setSourceToken("MBPeopleSoftConnectionConfigurableService-"
					+ index);
		}
		catch (Exception ex)
		{
			// Errors are printed and swallowed, so the object stays cached even if only some
			// setters ran.
			ex.printStackTrace();
		}
	}
}

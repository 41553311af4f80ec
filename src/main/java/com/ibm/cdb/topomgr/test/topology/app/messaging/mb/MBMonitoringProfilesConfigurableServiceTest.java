/*
 * Builds and caches MBMonitoringProfilesConfigurableService test fixtures keyed by integer index.
 * newInstance returns the cached object for an index or creates one through ModelFactory,
 * registers it here and in MBConfigurableServiceTest through addInstance, and only then fills it
 * in init. init links the broker, property, organizational entity, role and service instance
 * fixtures for the same index, so fixtures built from one index point at one shared graph.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mb;

import com.seldelor.platform.model.topology.app.messaging.mb.MBBroker;
import com.seldelor.platform.model.topology.app.messaging.mb.MBMonitoringProfilesConfigurableService;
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

public class MBMonitoringProfilesConfigurableServiceTest extends MBConfigurableServiceTest
{
	// InstanceMap.
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int index,
			MBMonitoringProfilesConfigurableService instance)
	{
		instanceMap_.put(new Integer(index), instance);
		// Chains registration to the parent fixture class under the same index.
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
					.newInstance(MBMonitoringProfilesConfigurableService.class);
			// Registering before init means a nested request for this type at the same index
			// during init gets this object back instead of recursing.
			addInstance(index, (MBMonitoringProfilesConfigurableService)obj);
			init((MBMonitoringProfilesConfigurableService)obj, index);
		}
		// A cache hit returns the stored object without running init again.
		return obj;
	}

	public void clearInstanceMap()
	{
		// Only this class's static map is replaced; the parent map keeps the entries registered
		// through addInstance.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(MBMonitoringProfilesConfigurableService obj,
			int index)
	{
		try
		{

			// Strings follow "MBMonitoringProfilesConfigurableService-" plus the index, e.g. index
			// 3 gives "MBMonitoringProfilesConfigurableService-3".
			obj.setProfileProperties("MBMonitoringProfilesConfigurableService-"
					+ index);
			// The broker comes from MBBrokerTest at the same index, so every fixture asking for
			// that index receives this same broker object.
			obj.setBroker((MBBroker)MBBrokerTest.newInstance(index));
			obj.setConfig("MBMonitoringProfilesConfigurableService-" + index);
			obj.setName("MBMonitoringProfilesConfigurableService-" + index);
			MBProperty[] _properties = new MBProperty[1];
			_properties[0] = (MBProperty)MBPropertyTest.newInstance(index);
			obj.setProperties(_properties);
			obj.setType("MBMonitoringProfilesConfigurableService-" + index);
			obj.setIsPlaceholder(true);
			obj
					.setManagedSystemName("MBMonitoringProfilesConfigurableService-"
							+ index);
			obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest
					.newInstance(index));
			// Numbers are index plus 735722229 in int arithmetic, e.g. index 1 gives 735722230; an
			// index above 1411761418 overflows to a negative value.
			obj.setOslcChangeRegistrationTime(index + 735722229);
			obj.setOslcRegistrationTime(index + 735722229);
			Role[] _roles = new Role[1];
			_roles[0] = (Role)RoleTest.newInstance(index);
			obj.setRoles(_roles);
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] =
					(ServiceInstance)ServiceInstanceTest.newInstance(index);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("MBMonitoringProfilesConfigurableService-" + index);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("MBMonitoringProfilesConfigurableService-"
					+ index);
			obj.setAdminState(index + 735722229);
			obj.setBidiFlag(index + 735722229);
			obj.setBidiFormat("MBMonitoringProfilesConfigurableService-"
					+ index);
			obj.setCmdbSource(null);
			obj.setContextIp("MBMonitoringProfilesConfigurableService-"
					+ index);
			obj.setDescription("MBMonitoringProfilesConfigurableService-"
					+ index);
			obj.setGuid(null);
			obj.setHierarchyDomain("MBMonitoringProfilesConfigurableService-"
					+ index);
			obj.setHierarchyType("MBMonitoringProfilesConfigurableService-"
					+ index);
			obj.setLabel("MBMonitoringProfilesConfigurableService-" + index);
			obj.setLastStoredTime(index + 735722229);
			obj.setLocationTag("MBMonitoringProfilesConfigurableService-"
					+ index);
			obj.setSourceToken("MBMonitoringProfilesConfigurableService-"
					+ index);
		}
		catch (Exception ex)
		{
			// A failure only prints its stack trace, leaving the cached object partly filled.
			ex.printStackTrace();
		}
	}
}

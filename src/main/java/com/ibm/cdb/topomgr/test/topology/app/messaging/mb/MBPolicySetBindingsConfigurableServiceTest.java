/*
 * Builds and caches MBPolicySetBindingsConfigurableService test fixtures keyed by integer index.
 * newInstance returns the cached object when present, otherwise creates one through ModelFactory,
 * registers it in this class's map and through MBPolicySetsConfigurableServiceTest.addInstance,
 * and then fills it in init. That chained registration lets a later request to
 * MBPolicySetsConfigurableServiceTest for the same index, as MBMessageFlowTest makes, be answered
 * from what was registered here. Related objects are taken from the other fixture classes at the
 * same index.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mb;

import com.seldelor.platform.model.topology.app.messaging.mb.MBBroker;
import com.seldelor.platform.model.topology.app.messaging.mb.MBPolicySetBindingsConfigurableService;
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

public class MBPolicySetBindingsConfigurableServiceTest extends
		MBPolicySetsConfigurableServiceTest
{
	// InstanceMap.
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int index,
			MBPolicySetBindingsConfigurableService instance)
	{
		instanceMap_.put(new Integer(index), instance);
		// Hands the binding to the policy sets fixture class under the same index, since this
		// class extends it.
		MBPolicySetsConfigurableServiceTest.addInstance(index, instance);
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
					.newInstance(MBPolicySetBindingsConfigurableService.class);
			// Registered before init, so requests for this type at this index made during init
			// receive this object rather than recursing.
			addInstance(index, (MBPolicySetBindingsConfigurableService)obj);
			init((MBPolicySetBindingsConfigurableService)obj, index);
		}
		// Each index yields a single object for the life of the map.
		return obj;
	}

	public void clearInstanceMap()
	{
		// Clears only this class's map for all users; the object stays registered in the parent
		// fixture class.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(MBPolicySetBindingsConfigurableService obj,
			int index)
	{
		try
		{

			// Strings use "MBPolicySetBindingsConfigurableService-" plus the index, e.g. index 4
			// gives "MBPolicySetBindingsConfigurableService-4".
			obj
					.setAssociatedPolicySet("MBPolicySetBindingsConfigurableService-"
							+ index);
			obj.setWS_Security("MBPolicySetBindingsConfigurableService-"
					+ index);
			// The broker is the MBBrokerTest fixture for this index, so it is shared with other
			// fixtures built from that index.
			obj.setBroker((MBBroker)MBBrokerTest.newInstance(index));
			obj.setConfig("MBPolicySetBindingsConfigurableService-" + index);
			obj.setName("MBPolicySetBindingsConfigurableService-" + index);
			MBProperty[] _properties = new MBProperty[1];
			_properties[0] = (MBProperty)MBPropertyTest.newInstance(index);
			obj.setProperties(_properties);
			obj.setType("MBPolicySetBindingsConfigurableService-" + index);
			obj.setIsPlaceholder(true);
			obj
					.setManagedSystemName("MBPolicySetBindingsConfigurableService-"
							+ index);
			obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest
					.newInstance(index));
			// Numbers are index plus 238737171 in int arithmetic, e.g. index 2 gives 238737173; an
			// index above 1908746476 overflows to a negative value.
			obj.setOslcChangeRegistrationTime(index + 238737171);
			obj.setOslcRegistrationTime(index + 238737171);
			Role[] _roles = new Role[1];
			_roles[0] = (Role)RoleTest.newInstance(index);
			obj.setRoles(_roles);
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] =
					(ServiceInstance)ServiceInstanceTest.newInstance(index);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("MBPolicySetBindingsConfigurableService-" + index);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("MBPolicySetBindingsConfigurableService-"
					+ index);
			obj.setAdminState(index + 238737171);
			obj.setBidiFlag(index + 238737171);
			obj.setBidiFormat("MBPolicySetBindingsConfigurableService-"
					+ index);
			obj.setCmdbSource(null);
			obj.setContextIp("MBPolicySetBindingsConfigurableService-"
					+ index);
			obj.setDescription("MBPolicySetBindingsConfigurableService-"
					+ index);
			obj.setGuid(null);
			obj.setHierarchyDomain("MBPolicySetBindingsConfigurableService-"
					+ index);
			obj.setHierarchyType("MBPolicySetBindingsConfigurableService-"
					+ index);
			obj.setLabel("MBPolicySetBindingsConfigurableService-" + index);
			obj.setLastStoredTime(index + 238737171);
			obj.setLocationTag("MBPolicySetBindingsConfigurableService-"
					+ index);
			obj.setSourceToken("MBPolicySetBindingsConfigurableService-"
					+ index);
		}
		catch (Exception ex)
		{
			// Exceptions are only printed, so a failed init leaves a partly filled object in the
			// cache.
			ex.printStackTrace();
		}
	}
}

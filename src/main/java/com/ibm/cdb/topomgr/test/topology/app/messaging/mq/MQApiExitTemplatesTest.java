/*
 * Builds and caches MQApiExitTemplates test fixtures per integer index. newInstance returns the
 * cached object for an index, or creates one through ModelFactory, registers it and runs init.
 * Registration writes to both this class's map and MQApiExitTest's. init fills strings with
 * "MQApiExitTemplates-" plus the index and numbers with the index plus one offset. It also links
 * an installation, software component, org entity, role and service instance fixture of the same
 * index.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mq;

import com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitTemplates;
import com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.SoftwareComponent;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.SoftwareComponentTest;

import java.util.HashMap;
import java.util.Map;

public class MQApiExitTemplatesTest extends MQApiExitTest {

	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int i, MQApiExitTemplates instance) {
		instanceMap_.put(new Integer(i), instance);
		// MQApiExitTest's map is shared with MQApiExitCommonsTest. If both register the same
		// index, the later put wins, and MQApiExitTest.getInstance returns that object.
		MQApiExitTest.addInstance(i, instance);

	}

	public static Object getInstance(int i) {
		return instanceMap_.get(new Integer(i));
	}

	public static Object newInstance(int i) {
		Object obj = getInstance(i);
		if (obj == null) {
			obj = ModelFactory.newInstance(MQApiExitTemplates.class);
			// Registering before init means a fixture reached from init that asks for this index
			// receives this object instead of triggering a second build.
			addInstance(i, (MQApiExitTemplates) obj);
			init((MQApiExitTemplates) obj, i);
		}
		return obj;
	}

	public void clearInstanceMap() {
		// Overrides MQApiExitTest.clearInstanceMap. On an instance of this class only this map is
		// replaced, and entries already stored in the parent map remain.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(MQApiExitTemplates obj, int i) {
		try {
			obj.setData("MQApiExitTemplates-" + i);
			obj.setFunction("MQApiExitTemplates-" + i);
			obj.setInstallation((MQInstallation) MQInstallationTest.newInstance(i));
			obj.setName("MQApiExitTemplates-" + i);
			// Computed in int arithmetic: index 1 gives 1960542598, and any index above 186941050
			// wraps to a negative value.
			obj.setSequence(i + 1960542597);
			SoftwareComponent[] _software = new SoftwareComponent[1];
			_software[0] = (SoftwareComponent) SoftwareComponentTest.newInstance(i);
			obj.setSoftware(_software);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("MQApiExitTemplates-" + i);
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
			obj.setOslcChangeRegistrationTime(i + 1960542597);
			obj.setOslcRegistrationTime(i + 1960542597);
			Role[] _roles = new Role[1];
			_roles[0] = (Role) RoleTest.newInstance(i);
			obj.setRoles(_roles);

			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
			obj.setServiceInstances(_serviceInstances);

			obj.setCDMSource("MQApiExitTemplates-" + i);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("MQApiExitTemplates-" + i);
			obj.setAdminState(i + 1960542597);
			obj.setBidiFlag(i + 1960542597);
			obj.setBidiFormat("MQApiExitTemplates-" + i);
			obj.setCmdbSource(null);
			obj.setContextIp("MQApiExitTemplates-" + i);
			obj.setDescription("MQApiExitTemplates-" + i);
			obj.setGuid(null);
			obj.setHierarchyDomain("MQApiExitTemplates-" + i);
			obj.setHierarchyType("MQApiExitTemplates-" + i);
			obj.setLabel("MQApiExitTemplates-" + i);
			obj.setLastStoredTime(i + 1960542597);
			obj.setLocationTag("MQApiExitTemplates-" + i);
			obj.setSourceToken("MQApiExitTemplates-" + i);
			obj.setDefault(true);
			obj.setIsValid(true);
			obj.setSystem(true);
		}
		catch (Exception ex) {
			// Failure stops the remaining assignments, yet the partly filled object stays cached
			// and is returned.
			ex.printStackTrace();

		}
	}
}

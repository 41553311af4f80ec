/*
 * Builds and caches MQApiExitCommons test fixtures per integer index. newInstance looks up the
 * index, and on a miss creates the object through ModelFactory, registers it, then fills its
 * fields. Each new object goes into this class's map and into MQApiExitTest's. init links it to
 * the installation, software component, org entity, role and service instance fixtures for the
 * same index. Strings are "MQApiExitCommons-" plus the index; numbers are the index plus one
 * offset.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mq;

import com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitCommons;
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

public class MQApiExitCommonsTest extends MQApiExitTest {

	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int i, MQApiExitCommons instance) {
		instanceMap_.put(new Integer(i), instance);
		// Also stores the object in MQApiExitTest's map under the same key. MQApiExitTemplatesTest
		// writes to that map too, so whichever registers an index last is what
		// MQApiExitTest.getInstance returns for it. MQApiExitTest.newInstance then returns that
		// object without building a plain MQApiExit.
		MQApiExitTest.addInstance(i, instance);

	}

	public static Object getInstance(int i) {
		return instanceMap_.get(new Integer(i));
	}

	public static Object newInstance(int i) {
		Object obj = getInstance(i);
		if (obj == null) {
			obj = ModelFactory.newInstance(MQApiExitCommons.class);
			// Registering before init means any fixture reached from init that asks for this index
			// gets this object back rather than starting a second build.
			addInstance(i, (MQApiExitCommons) obj);
			init((MQApiExitCommons) obj, i);
		}
		return obj;
	}

	public void clearInstanceMap() {
		// Overrides MQApiExitTest.clearInstanceMap. On an instance of this class only this map is
		// replaced, and the parent map keeps its entries.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(MQApiExitCommons obj, int i) {
		try {
			obj.setData("MQApiExitCommons-" + i);
			obj.setFunction("MQApiExitCommons-" + i);
			obj.setInstallation((MQInstallation) MQInstallationTest.newInstance(i));
			obj.setName("MQApiExitCommons-" + i);
			// Computed in int arithmetic: index 5 gives 1138095417, and any index above 1009388235
			// wraps to a negative value.
			obj.setSequence(i + 1138095412);
			SoftwareComponent[] _software = new SoftwareComponent[1];
			_software[0] = (SoftwareComponent) SoftwareComponentTest.newInstance(i);
			obj.setSoftware(_software);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("MQApiExitCommons-" + i);
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
			obj.setOslcChangeRegistrationTime(i + 1138095412);
			obj.setOslcRegistrationTime(i + 1138095412);
			Role[] _roles = new Role[1];
			_roles[0] = (Role) RoleTest.newInstance(i);
			obj.setRoles(_roles);

			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
			obj.setServiceInstances(_serviceInstances);

			obj.setCDMSource("MQApiExitCommons-" + i);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("MQApiExitCommons-" + i);
			obj.setAdminState(i + 1138095412);
			obj.setBidiFlag(i + 1138095412);
			obj.setBidiFormat("MQApiExitCommons-" + i);
			obj.setCmdbSource(null);
			obj.setContextIp("MQApiExitCommons-" + i);
			obj.setDescription("MQApiExitCommons-" + i);
			obj.setGuid(null);
			obj.setHierarchyDomain("MQApiExitCommons-" + i);
			obj.setHierarchyType("MQApiExitCommons-" + i);
			obj.setLabel("MQApiExitCommons-" + i);
			obj.setLastStoredTime(i + 1138095412);
			obj.setLocationTag("MQApiExitCommons-" + i);
			obj.setSourceToken("MQApiExitCommons-" + i);
			obj.setDefault(true);
			obj.setIsValid(true);
			obj.setSystem(true);
		}
		catch (Exception ex) {
			// A failure leaves the remaining fields unset, while the object stays cached and is
			// returned as is.
			ex.printStackTrace();

		}
	}
}

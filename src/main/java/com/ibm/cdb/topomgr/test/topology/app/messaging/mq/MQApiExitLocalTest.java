/*
 * Builds and caches MQApiExitLocal test fixtures per integer index. newInstance returns a cached
 * object when one exists. Otherwise it creates one through ModelFactory, stores it and runs init.
 * init sets index-based strings and numbers and links a queue manager, software component, org
 * entity, role and service instance built by their own fixtures for the same index. Unlike the
 * commons and templates fixtures, this class extends JdoTestBase directly, so its objects are kept
 * only in its own map.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mq;

import com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitLocal;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.SoftwareComponent;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.SoftwareComponentTest;

import java.util.HashMap;
import java.util.Map;

public class MQApiExitLocalTest extends JdoTestBase {

	private static Map instanceMap_ = new HashMap(13);

	/**
	 * Only this class's map is written, so MQApiExitTest.getInstance never returns these objects.
	 */
	public static void addInstance(int i, MQApiExitLocal instance) {
		instanceMap_.put(new Integer(i), instance);
	}

	public static Object getInstance(int i) {
		return instanceMap_.get(new Integer(i));
	}

	public static Object newInstance(int i) {
		Object obj = getInstance(i);
		if (obj == null) {
			obj = ModelFactory.newInstance(MQApiExitLocal.class);
			// Storing before init lets any fixture reached from init that requests this index get
			// this object instead of starting a second build.
			addInstance(i, (MQApiExitLocal) obj);
			init((MQApiExitLocal) obj, i);
		}
		return obj;
	}

	public void clearInstanceMap() {
		// Replaces the static map, so later newInstance calls build fresh objects for every index.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(MQApiExitLocal obj, int i) {
		try {
			obj.setData("MQApiExitLocal-" + i);
			obj.setFunction("MQApiExitLocal-" + i);
			obj.setName("MQApiExitLocal-" + i);

			// Links a queue manager, where MQApiExitTest and its subclasses link an installation
			// instead.
			obj.setQueueManager((MQQueueManager) MQQueueManagerTest.newInstance(i));


			// The offset is subtracted: index 0 gives -701127753 and index 2 gives -701127751. The
			// result stays in int range for any non-negative index.
			obj.setSequence(i - 701127753);
			SoftwareComponent[] _software = new SoftwareComponent[1];
			_software[0] = (SoftwareComponent) SoftwareComponentTest.newInstance(i);
			obj.setSoftware(_software);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("MQApiExitLocal-" + i);
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
			obj.setOslcChangeRegistrationTime(i - 701127753);
			obj.setOslcRegistrationTime(i - 701127753);
			Role[] _roles = new Role[1];
			_roles[0] = (Role) RoleTest.newInstance(i);
			obj.setRoles(_roles);

			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
			obj.setServiceInstances(_serviceInstances);

			obj.setCDMSource("MQApiExitLocal-" + i);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("MQApiExitLocal-" + i);
			obj.setAdminState(i - 701127753);
			obj.setBidiFlag(i - 701127753);
			obj.setBidiFormat("MQApiExitLocal-" + i);
			obj.setCmdbSource(null);
			obj.setContextIp("MQApiExitLocal-" + i);
			obj.setDescription("MQApiExitLocal-" + i);
			obj.setGuid(null);
			obj.setHierarchyDomain("MQApiExitLocal-" + i);
			obj.setHierarchyType("MQApiExitLocal-" + i);
			obj.setLabel("MQApiExitLocal-" + i);
			obj.setLastStoredTime(i - 701127753);
			obj.setLocationTag("MQApiExitLocal-" + i);
			// This is the last assignment; the default, valid and system flags that the other exit
			// fixtures set are not touched here.
			obj.setSourceToken("MQApiExitLocal-" + i);
		}
		catch (Exception ex) {
			// An exception skips the remaining setters, but the cached object is still returned by
			// newInstance.
			ex.printStackTrace();

		}
	}
}

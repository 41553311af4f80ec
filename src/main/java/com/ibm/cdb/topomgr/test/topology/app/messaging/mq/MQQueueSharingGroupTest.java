/*
 * Builds and caches MQQueueSharingGroup test objects by integer key, using the same sequence of
 * look-up, create, register, then init. init names the group from the key and links a one-element
 * array holding MQQueueManagerTest's queue manager for the same key. It fills the other attributes
 * with key-based strings, true flags and the key plus a fixed offset. Unlike MQQueueManagerTest,
 * addInstance registers the object only in this class's map.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mq;

import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueSharingGroup;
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

public class MQQueueSharingGroupTest extends JdoTestBase {
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int i, MQQueueSharingGroup instance) {
		instanceMap_.put(new Integer(i), (MQQueueSharingGroup) instance);
	}

	public static Object getInstance(int i) {
		return instanceMap_.get(new Integer(i));
	}

	public static Object newInstance(int i) {
		Object obj = getInstance(i);
		if (obj == null) {
			obj = ModelFactory.newInstance(MQQueueSharingGroup.class);
			// The group is registered before init, so a nested request for the same key returns
			// this object instead of building another.
			addInstance(i, (MQQueueSharingGroup) obj);
			init((MQQueueSharingGroup) obj, i);
		}
		return obj;
	}

	@Override
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	protected static void init(MQQueueSharingGroup obj, int i) {
		try {
			obj.setName("MQQueueSharingGroup-" + i);
			// If no queue manager is cached for key i, this call builds one together with its
			// whole graph of related objects.
			MQQueueManager[] _queueManagers = new MQQueueManager[1];
			_queueManagers[0] = (MQQueueManager) MQQueueManagerTest.newInstance(i);
			obj.setQueueManagers(_queueManagers);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("MQQueueSharingGroup-" + i);
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
			// The addition is done in int before the widening cast. For i = 3 it gives 258592115;
			// keys above 1888891535 wrap around to negative values.
			obj.setOslcChangeRegistrationTime((long) (i + 258592112));
			obj.setOslcRegistrationTime((long) (i + 258592112));
			Role[] _roles = new Role[1];
			_roles[0] = (Role) RoleTest.newInstance(i);
			obj.setRoles(_roles);
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("MQQueueSharingGroup-" + i);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("MQQueueSharingGroup-" + i);
			obj.setAdminState((int) (i + 258592112));
			obj.setBidiFlag((int) (i + 258592112));
			obj.setBidiFormat("MQQueueSharingGroup-" + i);
			obj.setCmdbSource(null);
			obj.setContextIp("MQQueueSharingGroup-" + i);
			obj.setDescription("MQQueueSharingGroup-" + i);
			obj.setGuid(null);
			obj.setHierarchyDomain("MQQueueSharingGroup-" + i);
			obj.setHierarchyType("MQQueueSharingGroup-" + i);
			obj.setLabel("MQQueueSharingGroup-" + i);
			obj.setLastStoredTime((long) (i + 258592112));
			obj.setLocationTag("MQQueueSharingGroup-" + i);
			obj.setSourceToken("MQQueueSharingGroup-" + i);
			obj.setDefault(true);
			obj.setIsValid(true);
			obj.setSystem(true);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}

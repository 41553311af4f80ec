/*
 * Builds and caches MQAliasQueue test fixtures, one per integer index. newInstance first checks
 * the static instanceMap_. On a miss it creates the object through ModelFactory, registers it here
 * and in MQQueueTest, then runs init. init fills strings with "MQAliasQueue-" plus the index and
 * numbers with the index plus a fixed offset. It also links the queue to other fixtures built by
 * their own newInstance with the same index, so the objects made for one index form one graph.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mq;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.mq.MQAliasQueue;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.simple.SLogicalGroup;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.simple.SLogicalGroupTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareServerTest;

import java.util.HashMap;
import java.util.Map;

public class MQAliasQueueTest extends MQQueueTest {

	/**
	 * Static cache keyed by boxed index. Integer keys match by value, so new Integer(3) finds an
	 * entry stored under a different new Integer(3) object. A second put for the same index
	 * replaces the earlier object.
	 */
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int i, MQAliasQueue instance) {
		instanceMap_.put(new Integer(i), instance);
		// Also registers the object with the parent fixture, so a lookup of index i through
		// MQQueueTest can yield this alias queue.
		MQQueueTest.addInstance(i, instance);

	}

	public static Object getInstance(int i) {
		return instanceMap_.get(new Integer(i));
	}

	/**
	 * Repeated calls with the same index return the same object, so init runs at most once per
	 * index until this map is replaced.
	 */
	public static Object newInstance(int i) {
		Object obj = getInstance(i);
		if (obj == null) {
			obj = ModelFactory.newInstance(MQAliasQueue.class);
			// Registration comes before init. If a fixture reached from init asks this class for
			// the same index again, getInstance returns this object instead of starting a second
			// build.
			addInstance(i, (MQAliasQueue) obj);
			init((MQAliasQueue) obj, i);
		}
		return obj;
	}

	public void clearInstanceMap() {
		// Swaps in a fresh map and drops only this class's entries. Objects already passed to
		// MQQueueTest.addInstance are not removed by this call.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(MQAliasQueue obj, int i) {
		try {

			obj.setGet(true);
			obj.setTargetQueue("MQAliasQueue-" + i);
			obj.setQSGDISP("MQAliasQueue-" + i);
			// The offset is added in int arithmetic: index 2 gives 1875979623, and any index above
			// 271504026 wraps to a negative value.
			obj.setDefaultPersistence(i + 1875979621);
			obj.setPut(true);

			// The queue manager and every linked object below come from other fixtures'
			// newInstance called with the same index i.
			obj.setQueueManager((MQQueueManager) MQQueueManagerTest.newInstance(i));



			BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
			_bizAppDescriptors[0] = (BizAppDescriptor) BizAppDescriptorTest.newInstance(i);
			obj.setBizAppDescriptors(_bizAppDescriptors);

			obj.setComputerSystem((SComputerSystem) SComputerSystemTest.newInstance(i));


			obj.setLogicalGroup((SLogicalGroup) SLogicalGroupTest.newInstance(i));


			obj.setName("MQAliasQueue-" + i);

			obj.setSoftwareServer((SSoftwareServer) SSoftwareServerTest.newInstance(i));
			obj.setOpenId(null);
			// A new ModelObjectImpl is created for each object built here, always from the same
			// fixed Guid string.
			obj.setContextObject(new ModelObjectImpl(new Guid("12345678123456781234567812345678")));
			obj.setScopedId(null);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("MQAliasQueue-" + i);
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
			obj.setOslcChangeRegistrationTime(i + 1875979621);
			obj.setOslcRegistrationTime(i + 1875979621);
			Role[] _roles = new Role[1];
			_roles[0] = (Role) RoleTest.newInstance(i);
			obj.setRoles(_roles);

			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
			obj.setServiceInstances(_serviceInstances);


			obj.setCDMSource("MQAliasQueue-" + i);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("MQAliasQueue-" + i);
			obj.setAdminState(i + 1875979621);
			obj.setBidiFlag(i + 1875979621);
			obj.setBidiFormat("MQAliasQueue-" + i);
			obj.setCmdbSource(null);
			obj.setContextIp("MQAliasQueue-" + i);
			obj.setDescription("MQAliasQueue-" + i);
			obj.setGuid(null);
			obj.setHierarchyDomain("MQAliasQueue-" + i);
			obj.setHierarchyType("MQAliasQueue-" + i);
			obj.setLabel("MQAliasQueue-" + i);
			obj.setLastStoredTime(i + 1875979621);
			obj.setLocationTag("MQAliasQueue-" + i);
			obj.setSourceToken("MQAliasQueue-" + i);
			obj.setDefault(true);
			obj.setIsValid(true);
			obj.setSystem(true);
			obj.setCICategory("MQAliasQueue-" + i);
			obj.setCIRole(i + 1875979621);
			obj.setAssetID("MQAliasQueue-" + i);
			obj.setAssetTag("MQAliasQueue-" + i);
			obj.setConfigLastUpdate("MQAliasQueue-" + i);
			obj.setGeneralCIRole("MQAliasQueue-" + i);
			obj.setLastAuditState(i + 1875979621);
			obj.setLastAuditTime(i + 1875979621);
			obj.setLastLifecycleStateTime(i + 1875979621);
			obj.setLifecycleState(i + 1875979621);

			// The organizational entity for index i is requested a second time, with the same call
			// used for setOrgEntity above.
			obj.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));


		}
		catch (Exception ex) {
			// Any exception from a setter or a dependent fixture skips the remaining assignments.
			// The object stays cached and newInstance still returns it, only partly filled.
			ex.printStackTrace();

		}
	}
}

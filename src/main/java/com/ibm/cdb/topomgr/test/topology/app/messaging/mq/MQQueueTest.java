/*
 * Builds and caches one fully populated MQQueue per integer index for tests. newInstance looks the
 * index up in a class-level map. On a miss it creates the queue through ModelFactory, registers it
 * here and in the SDeployableComponentTest map, and then fills it through init. init builds every
 * string from the type name plus the index and every number from the index plus a fixed offset,
 * and pulls related objects from the other fixture classes at the same index.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mq;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueue;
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
import com.ibm.cdb.topomgr.test.topology.simple.SDeployableComponentTest;
import com.ibm.cdb.topomgr.test.topology.simple.SLogicalGroupTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareServerTest;

import java.util.HashMap;
import java.util.Map;

public class MQQueueTest extends SDeployableComponentTest
{

	/**
	 * Private and static, so it hides any same-named map in the superclasses; keys are boxed
	 * indexes, and entries live until clearInstanceMap swaps in a new map.
	 */
	private static Map instanceMap_ = new HashMap(13);

	/**
	 * Registers the queue under ix both here and in the parent fixture's map, so the parent's
	 * getInstance(ix) sees it too; a second put with the same ix replaces the earlier entry in
	 * both maps.
	 */
	public static void addInstance(int ix, MQQueue instance)
	{
		instanceMap_.put(new Integer(ix), instance);
		SDeployableComponentTest.addInstance(ix, instance);
	}

	/**
	 * Returns null when ix was never registered or the map has since been cleared.
	 */
	public static Object getInstance(int ix)
	{
		return instanceMap_.get(new Integer(ix));
	}

	public static Object newInstance(int ix)
	{
		Object obj = getInstance(ix);
		if (obj == null)
		{
			obj = ModelFactory.newInstance(MQQueue.class);
			// The queue is registered before init runs, so a nested newInstance(ix) on this class
			// during init returns this same, still partly filled object instead of creating
			// another.
			addInstance(ix, (MQQueue) obj);
			init((MQQueue) obj, ix);
			}
		return obj;
		}

	public void clearInstanceMap()
	{
		// Only this class's map is replaced; entries already copied into
		// SDeployableComponentTest's map stay there. It is an instance method, but it resets
		// static state shared by every caller.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(MQQueue obj, int ix)
	{
		// The first exception from a setter or nested fixture is printed and the remaining setters
		// are skipped, leaving the queue registered but only partly set.
		try
		{
			obj.setQSGDISP("MQQueue-" + ix);
			// Int arithmetic: ix 0 gives 2015659469, and any ix above 131824178 wraps to a
			// negative value.
			obj.setDefaultPersistence(ix + 2015659469);
			obj.setPut(true);
			// Related objects come from their fixture classes at the same index, so all objects
			// built for one index link to each other.
			obj.setQueueManager(
				(MQQueueManager) MQQueueManagerTest.newInstance(ix));
			BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
			_bizAppDescriptors[0] =
				(BizAppDescriptor) BizAppDescriptorTest.newInstance(ix);
			obj.setBizAppDescriptors(_bizAppDescriptors);
			obj.setComputerSystem(
				(SComputerSystem) SComputerSystemTest.newInstance(ix));
			obj.setLogicalGroup(
				(SLogicalGroup) SLogicalGroupTest.newInstance(ix));
			obj.setName("MQQueue-" + ix);
			obj.setSoftwareServer(
				(SSoftwareServer) SSoftwareServerTest.newInstance(ix));
			obj.setOpenId(null);
			// A new ModelObjectImpl is made on each call, so instances share the Guid literal but
			// not the context object.
			ModelObject _contextObject =
				new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			obj.setContextObject(_contextObject);
			obj.setScopedId(null);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("MQQueue-" + ix);
			obj.setOrgEntity(
				(OrganizationalEntity) OrganizationalEntityTest.newInstance(ix));
			obj.setOslcChangeRegistrationTime(ix + 2015659469);
			obj.setOslcRegistrationTime(ix + 2015659469);
			Role[] _roles = new Role[1];
			_roles[0] = (Role) RoleTest.newInstance(ix);
			obj.setRoles(_roles);
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] =
				(ServiceInstance) ServiceInstanceTest.newInstance(ix);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("MQQueue-" + ix);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("MQQueue-" + ix);
			obj.setAdminState(ix + 2015659469);
			obj.setBidiFlag(ix + 2015659469);
			obj.setBidiFormat("MQQueue-" + ix);
			obj.setCmdbSource(null);
			obj.setContextIp("MQQueue-" + ix);
			obj.setDescription("MQQueue-" + ix);
			obj.setGuid(null);
			obj.setHierarchyDomain("MQQueue-" + ix);
			obj.setHierarchyType("MQQueue-" + ix);
			obj.setLabel("MQQueue-" + ix);
			obj.setLastStoredTime(ix + 2015659469);
			obj.setLocationTag("MQQueue-" + ix);
			obj.setSourceToken("MQQueue-" + ix);
			obj.setDefault(true);
			obj.setIsValid(true);
			obj.setSystem(true);
			obj.setCICategory("MQQueue-" + ix);
			obj.setCIRole(ix + 2015659469);
			obj.setAssetID("MQQueue-" + ix);
			obj.setAssetTag("MQQueue-" + ix);
			obj.setConfigLastUpdate("MQQueue-" + ix);
			obj.setGeneralCIRole("MQQueue-" + ix);
			obj.setLastAuditState(ix + 2015659469);
			obj.setLastAuditTime(ix + 2015659469);
			obj.setLastLifecycleStateTime(ix + 2015659469);
			obj.setLifecycleState(ix + 2015659469);
			// The owner is requested from the same fixture and index as the org entity set
			// earlier.
			obj.setPrimaryOwner(
				(OrganizationalEntity) OrganizationalEntityTest.newInstance(ix));
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}

	}

}

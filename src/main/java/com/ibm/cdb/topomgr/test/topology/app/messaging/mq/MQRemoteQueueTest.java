/*
 * Builds and caches MQRemoteQueue test objects per integer index, extending the MQQueue fixture.
 * newInstance returns the cached queue for an index or creates one via ModelFactory. A new queue
 * is registered in this class's map and, through MQQueueTest.addInstance, in the MQQueue and
 * SDeployableComponentTest maps, and is then filled by this class's init. init sets the remote
 * name, remote queue manager and transmission queue first, then repeats the MQQueue field set with
 * its own name prefix and offset.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mq;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.platform.model.topology.app.messaging.mq.MQRemoteQueue;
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

public class MQRemoteQueueTest extends MQQueueTest
{

	/**
	 * Hides MQQueueTest's private map of the same name, so each class keeps its own cache.
	 */
	private static Map instanceMap_ = new HashMap(13);

	/**
	 * Because the queue also goes to MQQueueTest.addInstance, a later MQQueueTest.newInstance(ix)
	 * finds this remote queue and returns it instead of making a plain MQQueue, unless that map
	 * was cleared.
	 */
	public static void addInstance(int ix, MQRemoteQueue instance)
	{
		instanceMap_.put(new Integer(ix), instance);
		MQQueueTest.addInstance(ix, instance);
	}

	public static Object getInstance(int ix)
	{
		return instanceMap_.get(new Integer(ix));
	}

	public static Object newInstance(int ix)
	{
		Object obj = getInstance(ix);
		// On a hit, init is not run again.
		if (obj == null)
		{
			obj = ModelFactory.newInstance(MQRemoteQueue.class);
			// Registered before init so nested calls for the same ix reuse this queue.
			addInstance(ix, (MQRemoteQueue) obj);
			// Resolves to this class's init, which sets the remote-specific fields and the
			// inherited ones itself; MQQueueTest.init is not called.
			init((MQRemoteQueue) obj, ix);
			}
		return obj;
		}

	public void clearInstanceMap()
	{
		// Clears only this map; the MQQueueTest and SDeployableComponentTest maps still hold
		// earlier remote queues.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(MQRemoteQueue obj, int ix)
	{
		// A failure in any setter is printed and ends init early, with the queue already cached.
		try
		{
			obj.setRemoteName("MQRemoteQueue-" + ix);
			obj.setRemoteQueueMgrName("MQRemoteQueue-" + ix);
			obj.setTransmissionQueue("MQRemoteQueue-" + ix);
			obj.setQSGDISP("MQRemoteQueue-" + ix);
			// ix 0 gives 334978087; an ix above 1812505560 overflows int and turns negative.
			obj.setDefaultPersistence(ix + 334978087);
			obj.setPut(true);
			// Related objects are fetched at the same ix from their fixtures.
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
			obj.setName("MQRemoteQueue-" + ix);
			obj.setSoftwareServer(
				(SSoftwareServer) SSoftwareServerTest.newInstance(ix));
			obj.setOpenId(null);
			// A new context object is made per call, with the shared Guid literal.
			ModelObject _contextObject =
				new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			obj.setContextObject(_contextObject);
			obj.setScopedId(null);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("MQRemoteQueue-" + ix);
			obj.setOrgEntity(
				(OrganizationalEntity) OrganizationalEntityTest.newInstance(ix));
			obj.setOslcChangeRegistrationTime(ix + 334978087);
			obj.setOslcRegistrationTime(ix + 334978087);
			Role[] _roles = new Role[1];
			_roles[0] = (Role) RoleTest.newInstance(ix);
			obj.setRoles(_roles);
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] =
				(ServiceInstance) ServiceInstanceTest.newInstance(ix);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("MQRemoteQueue-" + ix);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("MQRemoteQueue-" + ix);
			obj.setAdminState(ix + 334978087);
			obj.setBidiFlag(ix + 334978087);
			obj.setBidiFormat("MQRemoteQueue-" + ix);
			obj.setCmdbSource(null);
			obj.setContextIp("MQRemoteQueue-" + ix);
			obj.setDescription("MQRemoteQueue-" + ix);
			obj.setGuid(null);
			obj.setHierarchyDomain("MQRemoteQueue-" + ix);
			obj.setHierarchyType("MQRemoteQueue-" + ix);
			obj.setLabel("MQRemoteQueue-" + ix);
			obj.setLastStoredTime(ix + 334978087);
			obj.setLocationTag("MQRemoteQueue-" + ix);
			obj.setSourceToken("MQRemoteQueue-" + ix);
			// Boolean flags here are all true.
			obj.setDefault(true);
			obj.setIsValid(true);
			obj.setSystem(true);
			obj.setCICategory("MQRemoteQueue-" + ix);
			obj.setCIRole(ix + 334978087);
			obj.setAssetID("MQRemoteQueue-" + ix);
			obj.setAssetTag("MQRemoteQueue-" + ix);
			obj.setConfigLastUpdate("MQRemoteQueue-" + ix);
			obj.setGeneralCIRole("MQRemoteQueue-" + ix);
			obj.setLastAuditState(ix + 334978087);
			obj.setLastAuditTime(ix + 334978087);
			obj.setLastLifecycleStateTime(ix + 334978087);
			obj.setLifecycleState(ix + 334978087);
			// The owner comes from the org entity fixture at the same index as setOrgEntity above.
			obj.setPrimaryOwner(
				(OrganizationalEntity) OrganizationalEntityTest.newInstance(ix));
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}

	}

}

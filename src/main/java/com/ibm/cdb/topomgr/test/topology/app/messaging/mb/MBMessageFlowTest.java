/*
 * Builds and caches fully populated MBMessageFlow test fixtures, one per integer index.
 * newInstance looks the index up in a static map, and only on a miss creates the object through
 * ModelFactory, registers it, then fills every attribute in init. Registration goes into this
 * class's map and, through addInstance, also to SDeployableComponentTest under the same index.
 * init takes each related object from the other fixture classes at that same index, so one index
 * yields one object graph that those fixtures share.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mb;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mb.MBBarFile;
import com.seldelor.platform.model.topology.app.messaging.mb.MBExecutionGroup;
import com.seldelor.platform.model.topology.app.messaging.mb.MBMessageFlow;
import com.seldelor.platform.model.topology.app.messaging.mb.MBMessageFlowNode;
import com.seldelor.platform.model.topology.app.messaging.mb.MBPolicySetBindingsConfigurableService;
import com.seldelor.platform.model.topology.app.messaging.mb.MBPolicySetsConfigurableService;
import com.seldelor.platform.model.topology.app.messaging.mb.MBProperty;
import com.seldelor.platform.model.topology.app.messaging.mb.MBPropertyEntity;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueue;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.simple.SLogicalGroup;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQQueueTest;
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

/**
 * Each fixture class keeps its own static map, so an index maps to the same object in two classes
 * only when addInstance chained the registration between them.
 */
public class MBMessageFlowTest extends SDeployableComponentTest
{
	// InstanceMap.
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int index, MBMessageFlow instance)
	{
		// Integer keys compare by value, so a fresh Integer for the same index still finds the
		// entry; a second call with an index already present replaces the earlier object in this
		// map.
		instanceMap_.put(new Integer(index), instance);
		// Passes the flow to the superclass fixture under the same index, so lookups through
		// SDeployableComponentTest can reach it too.
		SDeployableComponentTest.addInstance(index, instance);
	}

	public static Object getInstance(int index)
	{
		// Gives null when nothing is registered for the index, which newInstance treats as a cache
		// miss.
		return instanceMap_.get(new Integer(index));
	}

	public static Object newInstance(int index)
	{
		Object obj = getInstance(index);
		if (obj == null)
		{
			obj = ModelFactory.newInstance(MBMessageFlow.class);
			// The object is registered before init runs, so any fixture that asks for an
			// MBMessageFlow at this index while init is still building it gets this object back
			// instead of starting another, which keeps mutual references from recursing without
			// end.
			addInstance(index, (MBMessageFlow)obj);
			// init only prints exceptions, so a failure here leaves the cached object with some
			// attributes unset, and later calls with this index still return it as is.
			init((MBMessageFlow)obj, index);
		}
		// Repeated calls with one index return the same object, not copies.
		return obj;
	}

	public void clearInstanceMap()
	{
		// Replaces only this class's map; entries already handed to the superclass through
		// addInstance stay there, and because the field is static, calling this on any instance
		// clears it for every user of the class.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(MBMessageFlow obj, int index)
	{
		try
		{

			// String attributes all follow "MBMessageFlow-" plus the index, e.g. index 7 gives
			// "MBMessageFlow-7", so each value can be traced back to the index that produced it.
			obj.setMBVersion("MBMessageFlow-" + index);
			// Numeric attributes use index minus 393324288 in int arithmetic, e.g. index 0 gives
			// -393324288 and index 393324290 gives 2; an index below -1754159360 wraps around to a
			// large positive value.
			obj.setAdditionalInstances(index - 393324288);
			// Each related object comes from its own fixture class at the same index, so it is
			// created once and then shared by every fixture that asks for that index.
			obj.setBarFile((MBBarFile)MBBarFileTest.newInstance(index));
			obj.setBarFileName("MBMessageFlow-" + index);
			obj.setCommitCount(index - 393324288);
			obj.setCommitInterval(index - 393324288);
			obj.setCoordinatedTransaction(true);
			obj.setDeployTime(index - 393324288);
			// Multi-valued references are set as one-element arrays holding the fixture for this
			// index.
			MBPolicySetBindingsConfigurableService[] _deployedPolicySetBindings =
					new MBPolicySetBindingsConfigurableService[1];
			// Creating the binding runs MBPolicySetBindingsConfigurableServiceTest.addInstance,
			// which also passes it to MBPolicySetsConfigurableServiceTest.addInstance under this
			// index before the policy sets entry below is requested.
			_deployedPolicySetBindings[0] =
					(MBPolicySetBindingsConfigurableService)MBPolicySetBindingsConfigurableServiceTest
							.newInstance(index);
			obj.setDeployedPolicySetBindings(_deployedPolicySetBindings);
			MBPolicySetsConfigurableService[] _deployedPolicySets =
					new MBPolicySetsConfigurableService[1];
			_deployedPolicySets[0] =
					(MBPolicySetsConfigurableService)MBPolicySetsConfigurableServiceTest
							.newInstance(index);
			obj.setDeployedPolicySets(_deployedPolicySets);
			obj.setFullName("MBMessageFlow-" + index);
			MBProperty[] _keywords = new MBProperty[1];
			_keywords[0] = (MBProperty)MBPropertyTest.newInstance(index);
			obj.setKeywords(_keywords);
			obj.setMessageFlowExecutionGroup((MBExecutionGroup)MBExecutionGroupTest
					.newInstance(index));
			MBMessageFlowNode[] _messageFlowNodes = new MBMessageFlowNode[1];
			_messageFlowNodes[0] =
					(MBMessageFlowNode)MBMessageFlowNodeTest.newInstance(index);
			obj.setMessageFlowNodes(_messageFlowNodes);
			MBPropertyEntity[] _propertyEntities = new MBPropertyEntity[1];
			_propertyEntities[0] =
					(MBPropertyEntity)MBPropertyEntityTest.newInstance(index);
			obj.setPropertyEntities(_propertyEntities);
			MQQueue[] _queues = new MQQueue[1];
			_queues[0] = (MQQueue)MQQueueTest.newInstance(index);
			obj.setQueues(_queues);
			obj.setStatisticsArchiveAccountingOrigin(index - 393324288);
			obj.setStatisticsArchiveActiveStatusState(true);
			obj.setStatisticsArchiveNodeDataLevel(index - 393324288);
			obj.setStatisticsArchiveNodeDataLevelType(index - 393324288);
			obj.setStatisticsArchiveOutputFormat(index - 393324288);
			obj.setStatisticsArchiveStatus(true);
			obj.setStatisticsArchiveThreadDataLevel(index - 393324288);
			obj.setStatisticsArchiveThreadDataLevelType(index - 393324288);
			obj.setStatisticsSnapshotAccountingOrigin(index - 393324288);
			obj.setStatisticsSnapshotActiveStatusState(true);
			obj.setStatisticsSnapshotNodeDataLevel(index - 393324288);
			obj.setStatisticsSnapshotNodeDataLevelType(index - 393324288);
			obj.setStatisticsSnapshotOutputFormat(index - 393324288);
			obj.setStatisticsSnapshotStatus(true);
			obj.setStatisticsSnapshotThreadDataLevel(index - 393324288);
			obj.setStatisticsSnapshotThreadDataLevelType(index - 393324288);
			obj.setTraceFilter("MBMessageFlow-" + index);
			obj.setTraceLevel(index - 393324288);
			obj.setUserTraceFilter("MBMessageFlow-" + index);
			obj.setUserTraceLevel(index - 393324288);
			BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
			_bizAppDescriptors[0] =
					(BizAppDescriptor)BizAppDescriptorTest.newInstance(index);
			obj.setBizAppDescriptors(_bizAppDescriptors);
			obj.setComputerSystem((SComputerSystem)SComputerSystemTest
					.newInstance(index));
			obj.setLogicalGroup((SLogicalGroup)SLogicalGroupTest
					.newInstance(index));
			obj.setName("MBMessageFlow-" + index);
			obj.setSoftwareServer((SSoftwareServer)SSoftwareServerTest
					.newInstance(index));
			// These identity attributes are set to null explicitly rather than left at their
			// defaults.
			obj.setOpenId(null);
			// Each flow gets a new ModelObjectImpl built from the same fixed Guid string, so
			// context objects from different indexes are distinct objects carrying one identifier.
			ModelObject _contextObject =
					new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			obj.setContextObject(_contextObject);
			obj.setScopedId(null);
			// Boolean attributes are set to true whatever the index.
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("MBMessageFlow-" + index);
			obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest
					.newInstance(index));
			obj.setOslcChangeRegistrationTime(index - 393324288);
			obj.setOslcRegistrationTime(index - 393324288);
			Role[] _roles = new Role[1];
			_roles[0] = (Role)RoleTest.newInstance(index);
			obj.setRoles(_roles);
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] =
					(ServiceInstance)ServiceInstanceTest.newInstance(index);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("MBMessageFlow-" + index);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("MBMessageFlow-" + index);
			obj.setAdminState(index - 393324288);
			obj.setBidiFlag(index - 393324288);
			obj.setBidiFormat("MBMessageFlow-" + index);
			obj.setCmdbSource(null);
			obj.setContextIp("MBMessageFlow-" + index);
			obj.setDescription("MBMessageFlow-" + index);
			obj.setGuid(null);
			obj.setHierarchyDomain("MBMessageFlow-" + index);
			obj.setHierarchyType("MBMessageFlow-" + index);
			obj.setLabel("MBMessageFlow-" + index);
			obj.setLastStoredTime(index - 393324288);
			obj.setLocationTag("MBMessageFlow-" + index);
			obj.setSourceToken("MBMessageFlow-" + index);
			obj.setIsRunning(index - 393324288);
			obj.setLongDesc("MBMessageFlow-" + index);
			obj.setUuid("MBMessageFlow-" + index);
		}
		catch (Exception ex)
		{
			// The exception is printed and swallowed, so callers of newInstance never see a
			// failure from building the fixture.
			ex.printStackTrace();
		}
	}
}

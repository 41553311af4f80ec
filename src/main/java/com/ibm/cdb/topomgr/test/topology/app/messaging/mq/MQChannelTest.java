/*
 * Builds and caches MQChannel fixtures by integer index. Each one is registered in this class's
 * static map and in the SDeployableComponentTest map. newInstance returns the cached channel, or
 * creates one through ModelFactory, caches it and then runs init. init fills the channel settings
 * and the inherited component, placeholder and lifecycle fields with values derived from the
 * index: strings are the prefix plus the index, and numbers are the index plus a fixed offset.
 * Related fixtures such as the bind address, queue manager, computer system, logical group,
 * software server and organizational entity are fetched from other helpers with the same index.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mq;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mq.MQChannel;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.simple.SLogicalGroup;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.net.BindAddressTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.simple.SDeployableComponentTest;
import com.ibm.cdb.topomgr.test.topology.simple.SLogicalGroupTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareServerTest;

import java.util.HashMap;
import java.util.Map;

public class MQChannelTest extends SDeployableComponentTest
{
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int i, MQChannel instance)
	{
		instanceMap_.put(new Integer(i), instance);
		// Registering under the same index in SDeployableComponentTest makes the channel reachable
		// through that helper's map as well as this class's.
		SDeployableComponentTest.addInstance(i, instance);
	}

	public static Object getInstance(int i)
	{
		return instanceMap_.get(new Integer(i));
	}

	public static Object newInstance(int i)
	{
		Object obj = getInstance(i);
		if (obj == null)
		{
			obj = ModelFactory.newInstance(MQChannel.class);
			// Caching happens before init, so a request for the same index made while init fetches
			// related fixtures gets this channel back rather than starting another build.
			addInstance(i, (MQChannel)obj);
			init((MQChannel)obj, i);
		}
		return obj;
	}

	public void clearInstanceMap()
	{
		// Only this class's map is replaced; the entries that addInstance placed in
		// SDeployableComponentTest are not removed here.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(MQChannel obj, final int I)
	{
		try
		{
			obj.setMCAName("MQChannel-" + I);
			// Each numeric field is the index plus 102279871 in int arithmetic: index 5 gives
			// 102279876, and any index above 2045203776 wraps to a negative value.
			obj.setMCAType(I + 102279871);
			obj.setMCAUserId("MQChannel-" + I);
			obj.setMCAUserIdentifier("MQChannel-" + I);
			obj.setSSLCipherSpecification("MQChannel-" + I);
			obj.setSSLClientAuthentication(true);
			obj.setSSLPeer("MQChannel-" + I);
			obj.setBatchInterval(I + 102279871);
			obj.setBatchSize(I + 102279871);
			obj.setChannelMonitoring(I + 102279871);
			obj.setChannelStatistics(I + 102279871);
			obj.setConnectionName("MQChannel-" + I);
			obj.setDisconnectInterval(I + 102279871);
			obj.setHeaderCompression(I + 102279871);
			obj.setHeartbeatInterval(I + 102279871);
			obj.setKeepAliveInterval(I + 102279871);
			obj.setMaxMessageLength(I + 102279871);
			obj.setMessageCompression(I + 102279871);
			obj.setMessageExitName("MQChannel-" + I);
			obj.setMessageExitUserData("MQChannel-" + I);
			obj.setMessageRetry(I + 102279871);
			obj.setMessageRetryTimer(I + 102279871);
			obj.setMessageRetryUserData("MQChannel-" + I);
			obj.setNonPersistentMessageSpeed(I + 102279871);
			obj.setProtocolEndpoint((BindAddress)BindAddressTest.newInstance(I));
			obj.setQueueManager((MQQueueManager)MQQueueManagerTest.newInstance(I));
			obj.setQueueSharingGroupDisposition("MQChannel-" + I);
			obj.setReceiveExitName("MQChannel-" + I);
			obj.setReceiveExitUserData("MQChannel-" + I);
			obj.setSecurityExitName("MQChannel-" + I);
			obj.setSecurityExitUserData("MQChannel-" + I);
			obj.setSendExitName("MQChannel-" + I);
			obj.setSendExitUserData("MQChannel-" + I);
			obj.setSequenceNumberWrap(true);
			obj.setShortRetry(I + 102279871);
			obj.setTransmissionQueue("MQChannel-" + I);
			obj.setUserID("MQChannel-" + I);
			// Array-valued links get a one-element array holding the index-matched fixture, and
			// roles and service instances below follow the same pattern.
			BizAppDescriptor[] bizAppDescriptors = new BizAppDescriptor[1];
			bizAppDescriptors[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance(I);
			obj.setBizAppDescriptors(bizAppDescriptors);
			obj.setComputerSystem((SComputerSystem)SComputerSystemTest.newInstance(I));
			obj.setLogicalGroup((SLogicalGroup)SLogicalGroupTest.newInstance(I));
			obj.setName("MQChannel-" + I);
			obj.setSoftwareServer((SSoftwareServer)SSoftwareServerTest.newInstance(I));
			obj.setOpenId(null);
			// Each call builds a new context object, but every one of them carries a Guid built
			// from the same fixed string, whatever the index.
			ModelObject contextObject =
				new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			obj.setContextObject(contextObject);
			obj.setScopedId(null);
			obj.setIsPlaceholder(true);

			obj.setManagedSystemName("MQChannel-" + I);
			obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(I));
			obj.setOslcChangeRegistrationTime(I + 102279871);
			obj.setOslcRegistrationTime(I + 102279871);
			Role[] roles = new Role[1];
			roles[0] = (Role)RoleTest.newInstance(I);
			obj.setRoles(roles);
			ServiceInstance[] serviceInstances = new ServiceInstance[1];
			serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(I);
			obj.setServiceInstances(serviceInstances);
			obj.setCDMSource("MQChannel-" + I);
			obj.setXA(null);
			obj.setXD(null);

			obj.setAddressScope("MQChannel-" + I);
			obj.setAdminState(I + 102279871);
			obj.setBidiFlag(I + 102279871);
			obj.setBidiFormat("MQChannel-" + I);
			obj.setCmdbSource(null);
			obj.setContextIp("MQChannel-" + I);
			obj.setDescription("MQChannel-" + I);
			obj.setGuid(null);
			obj.setHierarchyDomain("MQChannel-" + I);
			obj.setHierarchyType("MQChannel-" + I);
			obj.setLabel("MQChannel-" + I);
			obj.setLastStoredTime(I + 102279871);
			obj.setLocationTag("MQChannel-" + I);
			obj.setSourceToken("MQChannel-" + I);
			obj.setDefault(true);
			obj.setIsValid(true);
			obj.setSystem(true);
			obj.setCICategory("MQChannel-" + I);
			obj.setCIRole(I + 102279871);
			obj.setAssetID("MQChannel-" + I);
			obj.setAssetTag("MQChannel-" + I);
			obj.setConfigLastUpdate("MQChannel-" + I);
			obj.setGeneralCIRole("MQChannel-" + I);
			obj.setLastAuditState(I + 102279871);
			obj.setLastAuditTime(I + 102279871);
			obj.setLastLifecycleStateTime(I + 102279871);
			obj.setLifecycleState(I + 102279871);
			// The primary owner is requested from OrganizationalEntityTest with the same index
			// already used for setOrgEntity above.
			obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(I));
		}
		catch (Exception ex)
		{
			// The exception is only printed, so a failure partway leaves the channel cached in
			// both maps with only the fields set before the failing call.
			ex.printStackTrace();
		}
	}

}

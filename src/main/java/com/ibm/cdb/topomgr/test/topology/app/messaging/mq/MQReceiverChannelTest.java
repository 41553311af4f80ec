/*
 * Supplies cached, fully populated MQReceiverChannel objects keyed by integer index for tests.
 * newInstance checks this class's static map. On a miss it creates the channel with ModelFactory,
 * registers it here and through MQChannelTest.addInstance, and then runs init. init sets the
 * channel's retry, batch, exit, SSL and heartbeat fields, followed by the common topology fields.
 * Strings are the type name plus the index, numbers are the index minus a fixed offset, and
 * references come from asking the other fixture classes for the same index.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mq;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.platform.model.topology.app.messaging.mq.MQReceiverChannel;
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
import com.ibm.cdb.topomgr.test.topology.simple.SLogicalGroupTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareServerTest;

import java.util.HashMap;
import java.util.Map;

public class MQReceiverChannelTest extends MQChannelTest
{

	/**
	 * Static and private, so it is separate from MQChannelTest's own map even though both hold the
	 * same channels; it is never emptied in place, only swapped out by clearInstanceMap.
	 */
	private static Map instanceMap_ = new HashMap(13);

	/**
	 * Puts the channel here first and then hands it to MQChannelTest.addInstance; a duplicate ix
	 * replaces the older entry.
	 */
	public static void addInstance(int ix, MQReceiverChannel instance)
	{
		instanceMap_.put(new Integer(ix), instance);
		MQChannelTest.addInstance(ix, instance);
	}

	/**
	 * Sees only channels registered through this class, and yields null for unknown or cleared
	 * indexes.
	 */
	public static Object getInstance(int ix)
	{
		return instanceMap_.get(new Integer(ix));
	}

	public static Object newInstance(int ix)
	{
		// A hit returns the cached object without running init again, so repeated calls with one
		// ix give the same instance.
		Object obj = getInstance(ix);
		if (obj == null)
		{
			obj = ModelFactory.newInstance(MQReceiverChannel.class);
			// Registering before init lets nested fixture calls that come back to this class for
			// the same ix reuse this channel rather than recurse into creating another.
			addInstance(ix, (MQReceiverChannel) obj);
			init((MQReceiverChannel) obj, ix);
			}
		return obj;
		}

	public void clearInstanceMap()
	{
		// Resets only this class's map; MQChannelTest keeps the channels already registered there,
		// so its getInstance can still return them.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(MQReceiverChannel obj, int ix)
	{
		// One try block covers all setters: the first exception is printed and stops the rest, and
		// the half-set channel stays in the map.
		try
		{
			// Each numeric field gets ix minus the fixed offset, which is negative for every ix
			// below 923098672; for example, ix 1 gives -923098671. Below -1224384976 the int
			// subtraction wraps to a large positive value.
			obj.setBatchHeartbeatInterval(ix - 923098672);
			obj.setDataConversion(true);
			obj.setLocalCommunicationAddress("MQReceiverChannel-" + ix);
			obj.setLongRetryCount(ix - 923098672);
			obj.setLongRetryTimer(ix - 923098672);
			obj.setMessageRetryCount(ix - 923098672);
			obj.setMessageRetryExitName("MQReceiverChannel-" + ix);
			obj.setMessageRetryExitUserData("MQReceiverChannel-" + ix);
			obj.setMessageRetryInterval(ix - 923098672);
			obj.setPutAuthority(ix - 923098672);
			obj.setShortRetryCount(ix - 923098672);
			obj.setShortRetryTimer(ix - 923098672);
			obj.setMCAName("MQReceiverChannel-" + ix);
			obj.setMCAType(ix - 923098672);
			obj.setMCAUserId("MQReceiverChannel-" + ix);
			obj.setMCAUserIdentifier("MQReceiverChannel-" + ix);
			obj.setSSLCipherSpecification("MQReceiverChannel-" + ix);
			obj.setSSLClientAuthentication(true);
			obj.setSSLPeer("MQReceiverChannel-" + ix);
			obj.setBatchInterval(ix - 923098672);
			obj.setBatchSize(ix - 923098672);
			obj.setChannelMonitoring(ix - 923098672);
			obj.setChannelStatistics(ix - 923098672);
			obj.setConnectionName("MQReceiverChannel-" + ix);
			obj.setDisconnectInterval(ix - 923098672);
			obj.setHeaderCompression(ix - 923098672);
			obj.setHeartbeatInterval(ix - 923098672);
			obj.setKeepAliveInterval(ix - 923098672);
			obj.setMaxMessageLength(ix - 923098672);
			obj.setMessageCompression(ix - 923098672);
			obj.setMessageExitName("MQReceiverChannel-" + ix);
			obj.setMessageExitUserData("MQReceiverChannel-" + ix);
			obj.setMessageRetry(ix - 923098672);
			obj.setMessageRetryTimer(ix - 923098672);
			obj.setMessageRetryUserData("MQReceiverChannel-" + ix);
			obj.setNonPersistentMessageSpeed(ix - 923098672);
			// Endpoint and queue manager come from their fixtures at the same ix, tying this
			// channel to the objects built for that index.
			obj.setProtocolEndpoint(
				(BindAddress) BindAddressTest.newInstance(ix));
			obj.setQueueManager(
				(MQQueueManager) MQQueueManagerTest.newInstance(ix));
			obj.setQueueSharingGroupDisposition("MQReceiverChannel-" + ix);
			obj.setReceiveExitName("MQReceiverChannel-" + ix);
			obj.setReceiveExitUserData("MQReceiverChannel-" + ix);
			obj.setSecurityExitName("MQReceiverChannel-" + ix);
			obj.setSecurityExitUserData("MQReceiverChannel-" + ix);
			obj.setSendExitName("MQReceiverChannel-" + ix);
			obj.setSendExitUserData("MQReceiverChannel-" + ix);
			obj.setSequenceNumberWrap(true);
			obj.setShortRetry(ix - 923098672);
			obj.setTransmissionQueue("MQReceiverChannel-" + ix);
			obj.setUserID("MQReceiverChannel-" + ix);
			// One-element arrays hold the single related fixture for this index.
			BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
			_bizAppDescriptors[0] =
				(BizAppDescriptor) BizAppDescriptorTest.newInstance(ix);
			obj.setBizAppDescriptors(_bizAppDescriptors);
			obj.setComputerSystem(
				(SComputerSystem) SComputerSystemTest.newInstance(ix));
			obj.setLogicalGroup(
				(SLogicalGroup) SLogicalGroupTest.newInstance(ix));
			obj.setName("MQReceiverChannel-" + ix);
			obj.setSoftwareServer(
				(SSoftwareServer) SSoftwareServerTest.newInstance(ix));
			obj.setOpenId(null);
			// A fresh ModelObjectImpl is built per call, each carrying the same Guid literal.
			ModelObject _contextObject =
				new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			obj.setContextObject(_contextObject);
			obj.setScopedId(null);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("MQReceiverChannel-" + ix);
			obj.setOrgEntity(
				(OrganizationalEntity) OrganizationalEntityTest.newInstance(ix));
			// Time-like fields reuse the same derived number as the other numeric fields, so they
			// all equal ix minus the offset.
			obj.setOslcChangeRegistrationTime(ix - 923098672);
			obj.setOslcRegistrationTime(ix - 923098672);
			Role[] _roles = new Role[1];
			_roles[0] = (Role) RoleTest.newInstance(ix);
			obj.setRoles(_roles);
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] =
				(ServiceInstance) ServiceInstanceTest.newInstance(ix);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("MQReceiverChannel-" + ix);
			// These references are left null, as are open id, scoped id, cmdb source and guid.
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("MQReceiverChannel-" + ix);
			obj.setAdminState(ix - 923098672);
			obj.setBidiFlag(ix - 923098672);
			obj.setBidiFormat("MQReceiverChannel-" + ix);
			obj.setCmdbSource(null);
			obj.setContextIp("MQReceiverChannel-" + ix);
			obj.setDescription("MQReceiverChannel-" + ix);
			obj.setGuid(null);
			obj.setHierarchyDomain("MQReceiverChannel-" + ix);
			obj.setHierarchyType("MQReceiverChannel-" + ix);
			obj.setLabel("MQReceiverChannel-" + ix);
			obj.setLastStoredTime(ix - 923098672);
			obj.setLocationTag("MQReceiverChannel-" + ix);
			obj.setSourceToken("MQReceiverChannel-" + ix);
			// All boolean flags in this method are set true.
			obj.setDefault(true);
			obj.setIsValid(true);
			obj.setSystem(true);
			obj.setCICategory("MQReceiverChannel-" + ix);
			obj.setCIRole(ix - 923098672);
			obj.setAssetID("MQReceiverChannel-" + ix);
			obj.setAssetTag("MQReceiverChannel-" + ix);
			obj.setConfigLastUpdate("MQReceiverChannel-" + ix);
			obj.setGeneralCIRole("MQReceiverChannel-" + ix);
			obj.setLastAuditState(ix - 923098672);
			obj.setLastAuditTime(ix - 923098672);
			obj.setLastLifecycleStateTime(ix - 923098672);
			obj.setLifecycleState(ix - 923098672);
			// The primary owner comes from the same fixture and index as the org entity set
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

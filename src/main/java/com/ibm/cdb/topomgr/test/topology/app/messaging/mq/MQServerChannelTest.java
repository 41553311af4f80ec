/*
 * Builds and caches one populated MQServerChannel test fixture per integer index, in the same way
 * as the sibling sender-channel test class. newInstance(i) looks in this class's static map first
 * and otherwise creates an object with ModelFactory, records it here and through MQChannelTest,
 * and then runs init. init gives string attributes the value "MQServerChannel-" plus i and numeric
 * attributes i plus a fixed offset, and links in related fixtures obtained from other test classes
 * with the same index.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mq;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.platform.model.topology.app.messaging.mq.MQServerChannel;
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

public class MQServerChannelTest extends MQChannelTest 
{
	/**
	 * Static raw map keyed by Integer index, so one cache is shared by every user of this class;
	 * HashMap rounds the initial capacity of 13 up to 16.
	 */
	private static Map instanceMap_ = new HashMap(13);

	/**
	 * Stores the channel under index i in this map and passes the same pair to
	 * MQChannelTest.addInstance; storing a second object for the same i replaces the first here.
	 */
	public static void addInstance(int i, MQServerChannel instance)
	{
		instanceMap_.put(new Integer(i), instance);
		MQChannelTest.addInstance(i, instance);
	}

	/**
	 * Integer keys compare by value, so any call with the same index finds the same entry; null
	 * means no fixture exists yet for i.
	 */
	public static Object getInstance(int i)
	{
		return instanceMap_.get(new Integer(i));
	}

	/**
	 * Returns the existing fixture when one is cached, so init runs at most once per index while
	 * the map is unchanged.
	 */
	public static Object newInstance(int i)
	{
		Object obj = getInstance(i);
		if ( obj == null )
		{
			obj = ModelFactory.newInstance(MQServerChannel.class);
			// The object is recorded before init populates it, so any lookup of index i during
			// init returns this same instance.
			addInstance(i, (MQServerChannel)obj);
			init((MQServerChannel)obj, i);
		}

		return obj;
	}

	/**
	 * Swaps in a fresh empty map, affecting every caller because the field is static; it calls
	 * nothing in MQChannelTest.
	 */
	public void clearInstanceMap()
	{
		instanceMap_ = new HashMap(13);
	}

	/**
	 * Fills the inherited attribute groups in order; an exception stops the remaining setters, is
	 * printed, and leaves the cached object partly populated.
	 */
	protected static void init(MQServerChannel obj, int i)
	{
		try {


			//Populate attributes from MQChannel 
			obj.setDataConversion( true);
			// String values encode the index, for example i = 7 gives "MQServerChannel-7".
			obj.setLocalCommunicationaddress( "" + "MQServerChannel" + "-" + i);
			// Numeric values use i + 335066364 in int arithmetic, so i = 7 gives 335066371, and
			// any i above 1812417283 overflows to a negative value.
			obj.setLongRetryCount( i + 335066364);
			obj.setLongRetryTimer( i + 335066364);
			obj.setModeName( "" + "MQServerChannel" + "-" + i);
			obj.setShortRetryCount( i + 335066364);
			obj.setShortRetryTimer( i + 335066364);
			obj.setMCAName( "" + "MQServerChannel" + "-" + i);
			obj.setMCAType( i + 335066364);
			obj.setMCAUserId( "" + "MQServerChannel" + "-" + i);
			obj.setMCAUserIdentifier( "" + "MQServerChannel" + "-" + i);
			obj.setSSLCipherSpecification( "" + "MQServerChannel" + "-" + i);
			obj.setSSLClientAuthentication( true);
			obj.setSSLPeer( "" + "MQServerChannel" + "-" + i);
			obj.setBatchInterval( i + 335066364);
			obj.setBatchSize( i + 335066364);
			obj.setChannelMonitoring( i + 335066364);
			obj.setChannelStatistics( i + 335066364);
			obj.setConnectionName( "" + "MQServerChannel" + "-" + i);
			obj.setDisconnectInterval( i + 335066364);
			obj.setHeaderCompression( i + 335066364);
			obj.setHeartbeatInterval( i + 335066364);
			obj.setKeepAliveInterval( i + 335066364);
			obj.setMaxMessageLength( i + 335066364);
			obj.setMessageCompression( i + 335066364);
			obj.setMessageExitName( "" + "MQServerChannel" + "-" + i);
			obj.setMessageExitUserData( "" + "MQServerChannel" + "-" + i);
			obj.setMessageRetry( i + 335066364);
			obj.setMessageRetryTimer( i + 335066364);
			obj.setMessageRetryUserData( "" + "MQServerChannel" + "-" + i);
			obj.setNonPersistentMessageSpeed( i + 335066364);
			// The endpoint and queue manager are the index-i fixtures of BindAddressTest and
			// MQQueueManagerTest, so fixtures sharing an index link together.
			obj.setProtocolEndpoint((BindAddress)BindAddressTest.newInstance(i));
			obj.setQueueManager((MQQueueManager)MQQueueManagerTest.newInstance(i));
			obj.setQueueSharingGroupDisposition( "" + "MQServerChannel" + "-" + i);
			obj.setReceiveExitName( "" + "MQServerChannel" + "-" + i);
			obj.setReceiveExitUserData( "" + "MQServerChannel" + "-" + i);
			obj.setSecurityExitName( "" + "MQServerChannel" + "-" + i);
			obj.setSecurityExitUserData( "" + "MQServerChannel" + "-" + i);
			obj.setSendExitName( "" + "MQServerChannel" + "-" + i);
			obj.setSendExitUserData( "" + "MQServerChannel" + "-" + i);
			obj.setSequenceNumberWrap( true);
			obj.setShortRetry( i + 335066364);
			obj.setTransmissionQueue( "" + "MQServerChannel" + "-" + i);
			obj.setUserID( "" + "MQServerChannel" + "-" + i);

			//Populate attributes from ModelObject 
			BizAppDescriptor bizAppDescriptors[] = new BizAppDescriptor[1];
			// Array-valued attributes receive a single-element array holding the fixture for the
			// same index.
			bizAppDescriptors[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance(i);
			obj.setBizAppDescriptors(bizAppDescriptors);
			obj.setComputerSystem((SComputerSystem)SComputerSystemTest.newInstance(i));
			obj.setLogicalGroup((SLogicalGroup)SLogicalGroupTest.newInstance(i));
			obj.setName( "" + "MQServerChannel" + "-" + i);
			obj.setSoftwareServer((SSoftwareServer)SSoftwareServerTest.newInstance(i));
			obj.setOpenId( null);
			// A fresh ModelObjectImpl wraps a Guid built from one constant string, identical for
			// every index.
			ModelObject contextObject = new ModelObjectImpl( new Guid("12345678123456781234567812345678") );

			obj.setContextObject(contextObject);
			obj.setScopedId( null);
			obj.setIsPlaceholder( true);
			obj.setManagedSystemName( "" + "MQServerChannel" + "-" + i);
			// The same index is used here and for the primary owner at the end, both through
			// OrganizationalEntityTest.
			obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
			obj.setOslcChangeRegistrationTime( i + 335066364);
			obj.setOslcRegistrationTime( i + 335066364);

			Role roles[] = new Role[1];
			roles[0] = (Role)RoleTest.newInstance(i);
			obj.setRoles(roles);

			ServiceInstance serviceInstances[] = new ServiceInstance[1];
			serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(i);
			obj.setServiceInstances(serviceInstances);
			obj.setCDMSource( "" + "MQServerChannel" + "-" + i);
			obj.setXA( null);
			obj.setXD( null);

			//Populate attributes from DiscoverableEntity 
			obj.setAddressScope( "" + "MQServerChannel" + "-" + i);
			obj.setAdminState( i + 335066364);
			obj.setBidiFlag( i + 335066364);
			obj.setBidiFormat( "" + "MQServerChannel" + "-" + i);
			obj.setCmdbSource( null);
			obj.setContextIp( "" + "MQServerChannel" + "-" + i);
			obj.setDescription( "" + "MQServerChannel" + "-" + i);
			obj.setGuid( null);
			obj.setHierarchyDomain( "" + "MQServerChannel" + "-" + i);
			obj.setHierarchyType( "" + "MQServerChannel" + "-" + i);
			obj.setLabel( "" + "MQServerChannel" + "-" + i);
			obj.setLastStoredTime( i + 335066364);
			obj.setLocationTag( "" + "MQServerChannel" + "-" + i);
			obj.setSourceToken( "" + "MQServerChannel" + "-" + i);
			obj.setDefault( true);
			obj.setIsValid( true);
			obj.setSystem( true);
			obj.setCICategory( "" + "MQServerChannel" + "-" + i);
			obj.setCIRole( i + 335066364);

			//Populate attributes from BusinessService 
			obj.setAssetID( "" + "MQServerChannel" + "-" + i);
			obj.setAssetTag( "" + "MQServerChannel" + "-" + i);
			obj.setConfigLastUpdate( "" + "MQServerChannel" + "-" + i);
			obj.setGeneralCIRole( "" + "MQServerChannel" + "-" + i);
			obj.setLastAuditState( i + 335066364);
			obj.setLastAuditTime( i + 335066364);
			obj.setLastLifecycleStateTime( i + 335066364);
			obj.setLifecycleState( i + 335066364);
			obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
		}
		catch (Exception ex)
		{
			// The exception is printed and not rethrown, so newInstance still returns the partly
			// filled object.
			ex.printStackTrace();
		}

	}
}

/*
 * Builds and caches one populated MQSenderChannel test fixture per integer index. newInstance(i)
 * returns the cached object for i, or creates one through ModelFactory, registers it here and in
 * MQChannelTest, and only then fills it through init. init sets each string attribute to
 * "MQSenderChannel-" plus i and each numeric one to i minus a fixed offset. It fetches each
 * related object from the matching test class's newInstance with the same i, so the fixtures for
 * one index refer to one another.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mq;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.platform.model.topology.app.messaging.mq.MQSenderChannel;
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

public class MQSenderChannelTest extends MQChannelTest 
{
	/**
	 * Raw map from Integer index to fixture, shared by every caller because it is static; the
	 * initial capacity of 13 is rounded up by HashMap to 16 buckets.
	 */
	private static Map instanceMap_ = new HashMap(13);

	/**
	 * Registers under index i here and also through MQChannelTest.addInstance with the same index;
	 * a second call with the same i replaces the earlier entry in this map.
	 */
	public static void addInstance(int i, MQSenderChannel instance)
	{
		instanceMap_.put(new Integer(i), instance);
		MQChannelTest.addInstance(i, instance);
	}

	/**
	 * Integer keys compare by value, so any call with the same i finds the same entry; returns
	 * null when nothing is stored for i.
	 */
	public static Object getInstance(int i)
	{
		return instanceMap_.get(new Integer(i));
	}

	/**
	 * Lazily creates the fixture for i; repeat calls return the same object without running init
	 * again.
	 */
	public static Object newInstance(int i)
	{
		Object obj = getInstance(i);
		if ( obj == null )
		{
			obj = ModelFactory.newInstance(MQSenderChannel.class);
			// Registration comes before init, so a lookup of index i reached while init runs
			// already finds this object instead of building a second one.
			addInstance(i, (MQSenderChannel)obj);
			init((MQSenderChannel)obj, i);
		}

		return obj;
	}

	/**
	 * Replaces this class's map with a new empty one; being static, the map is emptied for all
	 * users, and it makes no call to MQChannelTest.
	 */
	public void clearInstanceMap()
	{
		instanceMap_ = new HashMap(13);
	}

	/**
	 * Sets attributes group by group, in the order of the model's type hierarchy; any exception is
	 * printed and swallowed, so the caller still gets the object, already cached and possibly only
	 * partly filled.
	 */
	protected static void init(MQSenderChannel obj, int i)
	{
		try {

			//Populate attributes from MQChannel 
			obj.setBatchHeartbeatInterval( i - 1824786998);
			obj.setDataConversion( true);
			// String attributes follow one pattern, for example i = 5 gives "MQSenderChannel-5",
			// which ties each value to its index.
			obj.setLocalCommunicationAddress( "" + "MQSenderChannel" + "-" + i);
			// Numeric attributes take i - 1824786998 in int arithmetic; i = 5 gives -1824786993,
			// and any i below -322696650 wraps past Integer.MIN_VALUE to a large positive value.
			obj.setLongRetryCount( i - 1824786998);
			obj.setLongRetryTimer( i - 1824786998);
			obj.setModeName( "" + "MQSenderChannel" + "-" + i);
			obj.setShortRetryCount( i - 1824786998);
			obj.setShortRetryTimer( i - 1824786998);
			obj.setMCAName( "" + "MQSenderChannel" + "-" + i);
			obj.setMCAType( i - 1824786998);
			obj.setMCAUserId( "" + "MQSenderChannel" + "-" + i);
			obj.setMCAUserIdentifier( "" + "MQSenderChannel" + "-" + i);
			obj.setSSLCipherSpecification( "" + "MQSenderChannel" + "-" + i);
			obj.setSSLClientAuthentication( true);
			obj.setSSLPeer( "" + "MQSenderChannel" + "-" + i);
			obj.setBatchInterval( i - 1824786998);
			obj.setBatchSize( i - 1824786998);
			obj.setChannelMonitoring( i - 1824786998);
			obj.setChannelStatistics( i - 1824786998);
			obj.setConnectionName( "" + "MQSenderChannel" + "-" + i);
			obj.setDisconnectInterval( i - 1824786998);
			obj.setHeaderCompression( i - 1824786998);
			obj.setHeartbeatInterval( i - 1824786998);
			obj.setKeepAliveInterval( i - 1824786998);
			obj.setMaxMessageLength( i - 1824786998);
			obj.setMessageCompression( i - 1824786998);
			obj.setMessageExitName( "" + "MQSenderChannel" + "-" + i);
			obj.setMessageExitUserData( "" + "MQSenderChannel" + "-" + i);
			obj.setMessageRetry( i - 1824786998);
			obj.setMessageRetryTimer( i - 1824786998);
			obj.setMessageRetryUserData( "" + "MQSenderChannel" + "-" + i);
			obj.setNonPersistentMessageSpeed( i - 1824786998);
			// References come from the other test classes with the same index, so every object
			// linked here is the fixture for i in its own class.
			obj.setProtocolEndpoint((BindAddress)BindAddressTest.newInstance(i));
			obj.setQueueManager((MQQueueManager)MQQueueManagerTest.newInstance(i));
			obj.setQueueSharingGroupDisposition( "" + "MQSenderChannel" + "-" + i);
			obj.setReceiveExitName( "" + "MQSenderChannel" + "-" + i);
			obj.setReceiveExitUserData( "" + "MQSenderChannel" + "-" + i);
			obj.setSecurityExitName( "" + "MQSenderChannel" + "-" + i);
			obj.setSecurityExitUserData( "" + "MQSenderChannel" + "-" + i);
			obj.setSendExitName( "" + "MQSenderChannel" + "-" + i);
			obj.setSendExitUserData( "" + "MQSenderChannel" + "-" + i);
			obj.setSequenceNumberWrap( true);
			obj.setShortRetry( i - 1824786998);
			obj.setTransmissionQueue( "" + "MQSenderChannel" + "-" + i);
			obj.setUserID( "" + "MQSenderChannel" + "-" + i);

			//Populate attributes from ModelObject 

			BizAppDescriptor bizAppDescriptors[] = new BizAppDescriptor[1];
			// Each collection-valued attribute gets a one-element array holding the index-i
			// fixture.
			bizAppDescriptors[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance(i);
			obj.setBizAppDescriptors(bizAppDescriptors);
			obj.setComputerSystem((SComputerSystem)SComputerSystemTest.newInstance(i));
			obj.setLogicalGroup((SLogicalGroup)SLogicalGroupTest.newInstance(i));
			obj.setName( "" + "MQSenderChannel" + "-" + i);
			obj.setSoftwareServer((SSoftwareServer)SSoftwareServerTest.newInstance(i));
			obj.setOpenId( null);

			// A new ModelObjectImpl is made on every init call, but its Guid comes from the same
			// constant string for every index.
			ModelObject contextObject = new ModelObjectImpl( new Guid("12345678123456781234567812345678") );

			obj.setContextObject(contextObject);
			obj.setScopedId( null);
			obj.setIsPlaceholder( true);
			obj.setManagedSystemName( "" + "MQSenderChannel" + "-" + i);
			// Both the org entity here and the primary owner at the end are requested from
			// OrganizationalEntityTest with index i.
			obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
			obj.setOslcChangeRegistrationTime( i - 1824786998);
			obj.setOslcRegistrationTime( i - 1824786998);

			Role roles[] = new Role[1];
			roles[0] = (Role)RoleTest.newInstance(i);
			obj.setRoles(roles);

			ServiceInstance serviceInstances[] = new ServiceInstance[1];
			serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(i);
			obj.setServiceInstances(serviceInstances);
			obj.setCDMSource( "" + "MQSenderChannel" + "-" + i);
			obj.setXA( null);
			obj.setXD( null);

			//Populate attributes from DiscoverableEntity 
			obj.setAddressScope( "" + "MQSenderChannel" + "-" + i);
			obj.setAdminState( i - 1824786998);
			obj.setBidiFlag( i - 1824786998);
			obj.setBidiFormat( "" + "MQSenderChannel" + "-" + i);
			obj.setCmdbSource( null);
			obj.setContextIp( "" + "MQSenderChannel" + "-" + i);
			obj.setDescription( "" + "MQSenderChannel" + "-" + i);
			obj.setGuid( null);
			obj.setHierarchyDomain( "" + "MQSenderChannel" + "-" + i);
			obj.setHierarchyType( "" + "MQSenderChannel" + "-" + i);
			obj.setLabel( "" + "MQSenderChannel" + "-" + i);
			obj.setLastStoredTime( i - 1824786998);
			obj.setLocationTag( "" + "MQSenderChannel" + "-" + i);
			obj.setSourceToken( "" + "MQSenderChannel" + "-" + i);
			obj.setDefault( true);
			obj.setIsValid( true);
			obj.setSystem( true);
			obj.setCICategory( "" + "MQSenderChannel" + "-" + i);
			obj.setCIRole( i - 1824786998);

			//Populate attributes from BusinessService 
			obj.setAssetID( "" + "MQSenderChannel" + "-" + i);
			obj.setAssetTag( "" + "MQSenderChannel" + "-" + i);
			obj.setConfigLastUpdate( "" + "MQSenderChannel" + "-" + i);
			obj.setGeneralCIRole( "" + "MQSenderChannel" + "-" + i);
			obj.setLastAuditState( i - 1824786998);
			obj.setLastAuditTime( i - 1824786998);
			obj.setLastLifecycleStateTime( i - 1824786998);
			obj.setLifecycleState( i - 1824786998);
			obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
		}
		catch (Exception ex)
		{
			// Failures are only printed; nothing is rethrown and the half-filled object stays in
			// the map.
			ex.printStackTrace();
		}

	}
}

/*
 * Builds and caches one filled-in WebLogicJMSServer model object per integer seed for tests.
 * newInstance returns the cached object for a seed, or makes one through ModelFactory, caches it
 * and then fills it in init. init pulls the related stores, session pool, destination, connection
 * factory, domain, server and parent from their own helpers with the same seed. The store and
 * session pool helpers call back here for their parent, so the object must be cached before init
 * runs.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;
import com.seldelor.platform.model.topology.app.j2ee.J2EEServer;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactory;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSDestination;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSSessionPool;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSStore;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.app.AppServerTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEDomainTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEResourceTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEServerTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

/**
* Creates JUnit Test Base class WebLogicJMSServer
*
*/
public class WebLogicJMSServerTest extends J2EEResourceTest
{

	/**
	 * Seed-keyed cache; static, so every caller shares it until clearInstanceMap swaps in an empty
	 * map.
	 */
	private static Map instanceMap_ = new HashMap(13);

	/**
	 * Registers the instance under its seed here and in J2EEResourceTest's map, so lookups through
	 * either helper find the same object.
	 */
	public static void addInstance( int seed, WebLogicJMSServer instance  )
	{
		instanceMap_.put( new Integer( seed ), instance );
		J2EEResourceTest.addInstance( seed, instance );
	}

	public static Object getInstance( int seed )
	{
		return instanceMap_.get(new Integer(seed));
	}

	public static Object newInstance( int seed )
	{
		Object obj = null;
			obj = getInstance(seed);
			if (obj == null) 
			{
				obj = ModelFactory.newInstance( WebLogicJMSServer.class ); 
				// Caching before init stops endless recursion: the store and session pool built
				// during init look up their parent server by this seed and get this object back
				// instead of building another.
				addInstance( seed, ( WebLogicJMSServer )obj );
				init( ( WebLogicJMSServer )obj, seed );
			}
		return obj; 
	}

	/**
	 * Drops every cached server for all callers; entries already added to J2EEResourceTest's map
	 * stay there.
	 */
	public void clearInstanceMap()
	{
		instanceMap_ = new HashMap( 13 );
	}

	protected static void init( WebLogicJMSServer obj, int seed )
	{
			try
			{
			// The int subtraction happens before the setter sees it, so seed 5 gives -1104554610,
			// and seeds below -1042929033 wrap around to large positive values.
			obj.setBytesMaximum( seed-1104554615 );
			obj.setBytesPagingEnabled( true );
			obj.setBytesThresholdHigh( seed-1104554615 );
			obj.setBytesThresholdLow( seed-1104554615 );
			WebLogicJMSConnectionFactory _connectionFactories[] = new WebLogicJMSConnectionFactory[1];
			_connectionFactories[0] = 
				(WebLogicJMSConnectionFactory)WebLogicJMSConnectionFactoryTest.newInstance( seed );
			obj.setConnectionFactories( _connectionFactories );
			WebLogicJMSDestination _destinations[] = new WebLogicJMSDestination[1];
			_destinations[0] = 
				(WebLogicJMSDestination)WebLogicJMSDestinationTest.newInstance( seed );
			obj.setDestinations( _destinations );
			obj.setMessagesMaximum( seed-1104554615 );
			obj.setMessagesPagingEnabled( true );
			obj.setMessagesThresholdHigh( seed-1104554615 );
			obj.setMessagesThresholdLow( seed-1104554615 );
			// WebLogicJMSStoreTest caches by seed, so the paging store, the store and the single
			// stores entry are one object, whose parent becomes this server.
			obj.setPagingStore( (WebLogicJMSStore)WebLogicJMSStoreTest.newInstance( seed ));
			WebLogicJMSSessionPool _sessionPools[] = new WebLogicJMSSessionPool[1];
			_sessionPools[0] = 
				(WebLogicJMSSessionPool)WebLogicJMSSessionPoolTest.newInstance( seed );
			obj.setSessionPools( _sessionPools );
			obj.setStore( (WebLogicJMSStore)WebLogicJMSStoreTest.newInstance( seed ));
			WebLogicJMSStore _stores[] = new WebLogicJMSStore[1];
			_stores[0] = 
				(WebLogicJMSStore)WebLogicJMSStoreTest.newInstance( seed );
			obj.setStores( _stores );
				obj.setDomain( (J2EEDomain)J2EEDomainTest.newInstance( seed ));
				obj.setServer( (J2EEServer)J2EEServerTest.newInstance( seed ));
				obj.setName( "WebLogicJMSServer-" +seed);
				try
				{
					// getParent throws AttributeNotSetException while no parent is set; only then
					// is an AppServer for the seed attached.
					obj.getParent();
				}
				catch( AttributeNotSetException ex)
				{
					AppServer pObj = (AppServer)AppServerTest.newInstance( seed );
					obj.setParent( pObj );
				}
				obj.setIsPlaceholder( true );
				obj.setManagedSystemName( "WebLogicJMSServer-" +seed);
				obj.setOrgEntity( (OrganizationalEntity)OrganizationalEntityTest.newInstance( seed ));
				obj.setOslcChangeRegistrationTime( seed-1104554615 );
				obj.setOslcRegistrationTime( seed-1104554615 );
			Role _roles[] = new Role[1];
			_roles[0] = 
				(Role)RoleTest.newInstance( seed );
			obj.setRoles( _roles );
			ServiceInstance _serviceInstances[] = new ServiceInstance[1];
			_serviceInstances[0] = 
				(ServiceInstance)ServiceInstanceTest.newInstance( seed );
			obj.setServiceInstances( _serviceInstances );
				obj.setCDMSource( "WebLogicJMSServer-" +seed);
				obj.setXA( null);
				obj.setXD( null);
				obj.setAddressScope( "WebLogicJMSServer-" +seed);
				obj.setAdminState( seed-1104554615 );
				obj.setBidiFlag( seed-1104554615 );
				obj.setBidiFormat( "WebLogicJMSServer-" +seed);
				obj.setCmdbSource( null);
				obj.setContextIp( "WebLogicJMSServer-" +seed);
				obj.setDescription( "WebLogicJMSServer-" +seed);
				obj.setGuid( null);
				obj.setHierarchyDomain( "WebLogicJMSServer-" +seed);
				obj.setHierarchyType( "WebLogicJMSServer-" +seed);
				obj.setLabel( "WebLogicJMSServer-" +seed);
				obj.setLastStoredTime( seed-1104554615 );
				obj.setLocationTag( "WebLogicJMSServer-" +seed);
				obj.setSourceToken( "WebLogicJMSServer-" +seed);
				obj.setCICategory( "WebLogicJMSServer-" +seed);
				obj.setCIRole( seed-1104554615 );
				obj.setAssetID( "WebLogicJMSServer-" +seed);
				obj.setAssetTag( "WebLogicJMSServer-" +seed);
				obj.setConfigLastUpdate( "WebLogicJMSServer-" +seed);
				obj.setGeneralCIRole( "WebLogicJMSServer-" +seed);
				obj.setLastAuditState( seed-1104554615 );
				obj.setLastAuditTime( seed-1104554615 );
				obj.setLastLifecycleStateTime( seed-1104554615 );
				obj.setLifecycleState( seed-1104554615 );
				obj.setPrimaryOwner( (OrganizationalEntity)OrganizationalEntityTest.newInstance( seed ));
			}
			catch(Exception ex)
			{
				// A failure is only printed: the later setters are skipped, and the partly filled
				// object stays cached and is still returned by newInstance.
				ex.printStackTrace();
			}
	}
}

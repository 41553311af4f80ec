/*
 * Builds and caches one filled-in WebLogicJMSStore per seed. newInstance checks the cache,
 * otherwise creates the store with ModelFactory, caches it and fills it in init. Its parent is the
 * WebLogicJMSServer for the same seed, and that server's init asks for this store three times.
 * Caching first means all three get this one object.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSStore;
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

/**
* Creates JUnit Test Base class WebLogicJMSStore
*
*/
public class WebLogicJMSStoreTest extends JdoTestBase
{

	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance( int seed, WebLogicJMSStore instance  )
	{
		instanceMap_.put( new Integer( seed ), instance );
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
				obj = ModelFactory.newInstance( WebLogicJMSStore.class ); 
				// Cached before init so the parent server's init, reached from here, gets this
				// store back rather than recursing into a new one.
				addInstance( seed, ( WebLogicJMSStore )obj );
				init( ( WebLogicJMSStore )obj, seed );
			}
		return obj; 
	}

	public void clearInstanceMap()
	{
		instanceMap_ = new HashMap( 13 );
	}

	protected static void init( WebLogicJMSStore obj, int seed )
	{
			try
			{
				obj.setName( "WebLogicJMSStore-" +seed);
				try
				{
					// Only when getParent throws AttributeNotSetException is the seed's server
					// fetched and set as parent.
					obj.getParent();
				}
				catch( AttributeNotSetException ex)
				{
					WebLogicJMSServer pObj = (WebLogicJMSServer)WebLogicJMSServerTest.newInstance( seed );
					obj.setParent( pObj );
				}
				obj.setIsPlaceholder( true );
				obj.setManagedSystemName( "WebLogicJMSStore-" +seed);
				obj.setOrgEntity( (OrganizationalEntity)OrganizationalEntityTest.newInstance( seed ));
				// seed - 1420660261 in int arithmetic: seed 5 gives -1420660256, and seeds below
				// -726823387 wrap to positive values.
				obj.setOslcChangeRegistrationTime( seed-1420660261 );
				obj.setOslcRegistrationTime( seed-1420660261 );
			Role _roles[] = new Role[1];
			_roles[0] = 
				(Role)RoleTest.newInstance( seed );
			obj.setRoles( _roles );
			ServiceInstance _serviceInstances[] = new ServiceInstance[1];
			_serviceInstances[0] = 
				(ServiceInstance)ServiceInstanceTest.newInstance( seed );
			obj.setServiceInstances( _serviceInstances );
				obj.setCDMSource( "WebLogicJMSStore-" +seed);
				obj.setXA( null);
				obj.setXD( null);
				obj.setAddressScope( "WebLogicJMSStore-" +seed);
				obj.setAdminState( seed-1420660261 );
				obj.setBidiFlag( seed-1420660261 );
				obj.setBidiFormat( "WebLogicJMSStore-" +seed);
				obj.setCmdbSource( null);
				obj.setContextIp( "WebLogicJMSStore-" +seed);
				obj.setDescription( "WebLogicJMSStore-" +seed);
				obj.setGuid( null);
				obj.setHierarchyDomain( "WebLogicJMSStore-" +seed);
				obj.setHierarchyType( "WebLogicJMSStore-" +seed);
				obj.setLabel( "WebLogicJMSStore-" +seed);
				obj.setLastStoredTime( seed-1420660261 );
				obj.setLocationTag( "WebLogicJMSStore-" +seed);
				obj.setSourceToken( "WebLogicJMSStore-" +seed);
			}
			catch(Exception ex)
			{
				// A failure only prints the trace; the store remains cached with whatever was set
				// before the error.
				ex.printStackTrace();
			}
	}
}

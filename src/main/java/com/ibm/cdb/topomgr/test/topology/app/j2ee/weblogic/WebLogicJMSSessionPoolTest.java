/*
 * Builds and caches one filled-in WebLogicJMSSessionPool per seed. newInstance returns the cached
 * pool, or creates it with ModelFactory, caches it and then fills it in init. Strings come from
 * the type name plus the seed, numbers from the seed plus a fixed offset, and references from
 * other helpers with the same seed. Caching before init lets the parent lookup reach
 * WebLogicJMSServerTest, whose own init asks for this pool, without creating a second pool.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSSessionPool;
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
* Creates JUnit Test Base class WebLogicJMSSessionPool
*
*/
public class WebLogicJMSSessionPoolTest extends JdoTestBase
{

	/**
	 * Static seed-keyed cache shared by all callers; unlike the server helper, nothing else is
	 * registered anywhere.
	 */
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance( int seed, WebLogicJMSSessionPool instance  )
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
				obj = ModelFactory.newInstance( WebLogicJMSSessionPool.class ); 
				// Must precede init: WebLogicJMSServerTest.newInstance may run server init, which
				// fetches this pool by seed and must find it already cached.
				addInstance( seed, ( WebLogicJMSSessionPool )obj );
				init( ( WebLogicJMSSessionPool )obj, seed );
			}
		return obj; 
	}

	public void clearInstanceMap()
	{
		instanceMap_ = new HashMap( 13 );
	}

	protected static void init( WebLogicJMSSessionPool obj, int seed )
	{
			try
			{
			obj.setAcknowledgeMode( "WebLogicJMSSessionPool-" +seed);
			obj.setConnectionFactory( "WebLogicJMSSessionPool-" +seed);
			obj.setListenerClass( "WebLogicJMSSessionPool-" +seed);
				obj.setName( "WebLogicJMSSessionPool-" +seed);
				try
				{
					// Throws AttributeNotSetException when no parent is set; only then is the
					// server for the same seed fetched, or built, and attached.
					obj.getParent();
				}
				catch( AttributeNotSetException ex)
				{
					WebLogicJMSServer pObj = (WebLogicJMSServer)WebLogicJMSServerTest.newInstance( seed );
					obj.setParent( pObj );
				}
			// Int addition, so seed 5 gives 1187686737, and any seed above 959796915 overflows to
			// a negative value.
			obj.setSessionMaximum( seed+1187686732 );
			obj.setTransacted( true );
				obj.setIsPlaceholder( true );
				obj.setManagedSystemName( "WebLogicJMSSessionPool-" +seed);
				obj.setOrgEntity( (OrganizationalEntity)OrganizationalEntityTest.newInstance( seed ));
				obj.setOslcChangeRegistrationTime( seed+1187686732 );
				obj.setOslcRegistrationTime( seed+1187686732 );
			Role _roles[] = new Role[1];
			_roles[0] = 
				(Role)RoleTest.newInstance( seed );
			obj.setRoles( _roles );
			ServiceInstance _serviceInstances[] = new ServiceInstance[1];
			_serviceInstances[0] = 
				(ServiceInstance)ServiceInstanceTest.newInstance( seed );
			obj.setServiceInstances( _serviceInstances );
				obj.setCDMSource( "WebLogicJMSSessionPool-" +seed);
				obj.setXA( null);
				obj.setXD( null);
				obj.setAddressScope( "WebLogicJMSSessionPool-" +seed);
				obj.setAdminState( seed+1187686732 );
				obj.setBidiFlag( seed+1187686732 );
				obj.setBidiFormat( "WebLogicJMSSessionPool-" +seed);
				obj.setCmdbSource( null);
				obj.setContextIp( "WebLogicJMSSessionPool-" +seed);
				obj.setDescription( "WebLogicJMSSessionPool-" +seed);
				obj.setGuid( null);
				obj.setHierarchyDomain( "WebLogicJMSSessionPool-" +seed);
				obj.setHierarchyType( "WebLogicJMSSessionPool-" +seed);
				obj.setLabel( "WebLogicJMSSessionPool-" +seed);
				obj.setLastStoredTime( seed+1187686732 );
				obj.setLocationTag( "WebLogicJMSSessionPool-" +seed);
				obj.setSourceToken( "WebLogicJMSSessionPool-" +seed);
			}
			catch(Exception ex)
			{
				// Errors are printed only; the remaining setters are skipped and the partly filled
				// pool stays cached.
				ex.printStackTrace();
			}
	}
}

/*
 * Builds and caches one filled-in WebLogicJMSTopic per seed, following the same cache-then-init
 * pattern as the other WebLogic helpers. Each topic is also registered with
 * WebLogicJMSDestinationTest under the same seed, so destination lookups through that helper see
 * it. init sets topic and destination fields first, then a parent server for the seed if none is
 * set, then the common model attributes.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSTopic;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

/**
* Creates JUnit Test Base class WebLogicJMSTopic
*
*/
public class WebLogicJMSTopicTest extends WebLogicJMSDestinationTest
{

	private static Map instanceMap_ = new HashMap(13);

	/**
	 * Writes to this map and to WebLogicJMSDestinationTest's map; an earlier entry for the seed in
	 * either map is replaced.
	 */
	public static void addInstance( int seed, WebLogicJMSTopic instance  )
	{
		instanceMap_.put( new Integer( seed ), instance );
		WebLogicJMSDestinationTest.addInstance( seed, instance );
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
				obj = ModelFactory.newInstance( WebLogicJMSTopic.class ); 
				// Registered before init so any helper reached from init that asks for this seed
				// gets this topic instead of creating another.
				addInstance( seed, ( WebLogicJMSTopic )obj );
				init( ( WebLogicJMSTopic )obj, seed );
			}
		return obj; 
	}

	/**
	 * Clears only this helper's map; the topic stays registered in WebLogicJMSDestinationTest's
	 * map.
	 */
	public void clearInstanceMap()
	{
		instanceMap_ = new HashMap( 13 );
	}

	protected static void init( WebLogicJMSTopic obj, int seed )
	{
			try
			{
			obj.setMulticastAddress( "WebLogicJMSTopic-" +seed);
			// The port and TTL both get seed - 1419885015 as an int, for example -1419885010 for
			// seed 5; seeds below -727598633 wrap to positive values.
			obj.setMulticastPort( seed-1419885015 );
			obj.setMulticastTTL( seed-1419885015 );
			obj.setJNDIName( "WebLogicJMSTopic-" +seed);
			obj.setBytesPagingEnabled( true );
			obj.setMessagesPagingEnabled( true );
				try
				{
					// A thrown AttributeNotSetException means no parent yet, so the seed's
					// WebLogicJMSServer is fetched or built and attached.
					obj.getParent();
				}
				catch( AttributeNotSetException ex)
				{
					WebLogicJMSServer pObj = (WebLogicJMSServer)WebLogicJMSServerTest.newInstance( seed );
					obj.setParent( pObj );
				}
			obj.setStoreEnabled( true );
				obj.setIsPlaceholder( true );
				obj.setManagedSystemName( "WebLogicJMSTopic-" +seed);
				obj.setOrgEntity( (OrganizationalEntity)OrganizationalEntityTest.newInstance( seed ));
				obj.setOslcChangeRegistrationTime( seed-1419885015 );
				obj.setOslcRegistrationTime( seed-1419885015 );
			Role _roles[] = new Role[1];
			_roles[0] = 
				(Role)RoleTest.newInstance( seed );
			obj.setRoles( _roles );
			ServiceInstance _serviceInstances[] = new ServiceInstance[1];
			_serviceInstances[0] = 
				(ServiceInstance)ServiceInstanceTest.newInstance( seed );
			obj.setServiceInstances( _serviceInstances );
				obj.setCDMSource( "WebLogicJMSTopic-" +seed);
				obj.setXA( null);
				obj.setXD( null);
				obj.setAddressScope( "WebLogicJMSTopic-" +seed);
				obj.setAdminState( seed-1419885015 );
				obj.setBidiFlag( seed-1419885015 );
				obj.setBidiFormat( "WebLogicJMSTopic-" +seed);
				obj.setCmdbSource( null);
				obj.setContextIp( "WebLogicJMSTopic-" +seed);
				obj.setDescription( "WebLogicJMSTopic-" +seed);
				obj.setGuid( null);
				obj.setHierarchyDomain( "WebLogicJMSTopic-" +seed);
				obj.setHierarchyType( "WebLogicJMSTopic-" +seed);
				obj.setLabel( "WebLogicJMSTopic-" +seed);
				obj.setLastStoredTime( seed-1419885015 );
				obj.setLocationTag( "WebLogicJMSTopic-" +seed);
				obj.setSourceToken( "WebLogicJMSTopic-" +seed);
			}
			catch(Exception ex)
			{
				// Exceptions are printed and swallowed, leaving later fields unset on the cached
				// topic.
				ex.printStackTrace();
			}
	}
}

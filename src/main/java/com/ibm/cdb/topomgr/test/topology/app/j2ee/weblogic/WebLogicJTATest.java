/*
 * Builds and caches one filled-in WebLogicJTA per seed for tests. newInstance returns the cached
 * object, or creates it with ModelFactory, caches it and fills it in init. init sets the
 * transaction limits and timeouts from the seed plus a fixed offset. It attaches a WebLogicDomain
 * for the same seed as parent when none is set, and fills the common model attributes with seeded
 * strings, one-element role and service-instance arrays, and explicit nulls.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicDomain;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA;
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
* Creates JUnit Test Base class WebLogicJTA
*
*/
public class WebLogicJTATest extends JdoTestBase
{

	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance( int seed, WebLogicJTA instance  )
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
				obj = ModelFactory.newInstance( WebLogicJTA.class ); 
				// Caching before init means any helper reached during init that asks for this seed
				// receives this object rather than starting another.
				addInstance( seed, ( WebLogicJTA )obj );
				init( ( WebLogicJTA )obj, seed );
			}
		return obj; 
	}

	public void clearInstanceMap()
	{
		instanceMap_ = new HashMap( 13 );
	}

	protected static void init( WebLogicJTA obj, int seed )
	{
			try
			{
			// Every numeric field gets seed + 961204077 as an int: seed 5 gives 961204082, and
			// seeds above 1186279570 overflow to negative values.
			obj.setAbandonTimeout( seed+961204077 );
			obj.setBeforeCompletionIterationLimit( seed+961204077 );
			obj.setForgeHeuristics( true );
			obj.setMaxSimultaneousTx( seed+961204077 );
			obj.setMaxUniqueNameStats( seed+961204077 );
				try
				{
					// getParent throws AttributeNotSetException when unset; only that path fetches
					// the domain for this seed and makes it the parent.
					obj.getParent();
				}
				catch( AttributeNotSetException ex)
				{
					WebLogicDomain pObj = (WebLogicDomain)WebLogicDomainTest.newInstance( seed );
					obj.setParent( pObj );
				}
			obj.setTxTimeout( seed+961204077 );
				obj.setIsPlaceholder( true );
				obj.setManagedSystemName( "WebLogicJTA-" +seed);
				obj.setOrgEntity( (OrganizationalEntity)OrganizationalEntityTest.newInstance( seed ));
				obj.setOslcChangeRegistrationTime( seed+961204077 );
				obj.setOslcRegistrationTime( seed+961204077 );
			Role _roles[] = new Role[1];
			_roles[0] = 
				(Role)RoleTest.newInstance( seed );
			obj.setRoles( _roles );
			ServiceInstance _serviceInstances[] = new ServiceInstance[1];
			_serviceInstances[0] = 
				(ServiceInstance)ServiceInstanceTest.newInstance( seed );
			obj.setServiceInstances( _serviceInstances );
				obj.setCDMSource( "WebLogicJTA-" +seed);
				obj.setXA( null);
				obj.setXD( null);
				obj.setAddressScope( "WebLogicJTA-" +seed);
				obj.setAdminState( seed+961204077 );
				obj.setBidiFlag( seed+961204077 );
				obj.setBidiFormat( "WebLogicJTA-" +seed);
				obj.setCmdbSource( null);
				obj.setContextIp( "WebLogicJTA-" +seed);
				obj.setDescription( "WebLogicJTA-" +seed);
				obj.setGuid( null);
				obj.setHierarchyDomain( "WebLogicJTA-" +seed);
				obj.setHierarchyType( "WebLogicJTA-" +seed);
				obj.setLabel( "WebLogicJTA-" +seed);
				obj.setLastStoredTime( seed+961204077 );
				obj.setLocationTag( "WebLogicJTA-" +seed);
				obj.setSourceToken( "WebLogicJTA-" +seed);
			}
			catch(Exception ex)
			{
				// Any exception is just printed; the JTA object stays cached with only the fields
				// set before the failure.
				ex.printStackTrace();
			}
	}
}

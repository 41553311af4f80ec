/*
 * Builds and caches one populated MBUserDefinedConfigurableService per integer seed for tests.
 * newInstance checks a static map. On a miss it creates the object through ModelFactory, registers
 * it here and with MBConfigurableServiceTest, and then calls init. init sets no type-specific
 * properties, only the broker, naming, relationship and bookkeeping values that the sibling test
 * classes also set, each derived from the seed.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mb;

import com.seldelor.platform.model.topology.app.messaging.mb.MBBroker;
import com.seldelor.platform.model.topology.app.messaging.mb.MBProperty;
import com.seldelor.platform.model.topology.app.messaging.mb.MBUserDefinedConfigurableService;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class MBUserDefinedConfigurableServiceTest extends MBConfigurableServiceTest
{
  /**
   * Keyed by an Integer seed; values come back as Object, so callers cast to the service type.
   */
  private static Map           instanceMap_  = new HashMap( 13 );

  public static void addInstance( int seed, MBUserDefinedConfigurableService instance )
  {
    instanceMap_.put( new Integer( seed ), instance );
    // The same instance is also handed to the parent test class under the same seed.
    MBConfigurableServiceTest.addInstance( seed, instance );
  }

  public static Object getInstance( int seed )
  {
    return instanceMap_.get( new Integer( seed ) );
  }

  public static Object newInstance( int seed )
  {
    MBUserDefinedConfigurableService instance = (MBUserDefinedConfigurableService)getInstance( seed );
    if( instance == null )
    {
      instance = (MBUserDefinedConfigurableService)ModelFactory.newInstance( MBUserDefinedConfigurableService.class );
      // Registering before init means a lookup of this seed made while init runs finds this object
      // rather than creating another.
      addInstance( seed, instance );
      // init catches and prints any exception, so a failure leaves a partly set object in the
      // cache for later calls.
      init( instance, seed );
    }
    return instance;
  }

  public void clearInstanceMap()
  {
    // Replaces only this class's static map, even though this is an instance method; nothing
    // passed to MBConfigurableServiceTest is removed here.
    instanceMap_ = new HashMap( 13 );
  }

  protected static void init( MBUserDefinedConfigurableService m, int seed )
  {
    try
    {
      m.setBroker( (MBBroker)MBBrokerTest.newInstance( seed ) );
      // String values are the type name, a dash and the seed, e.g.
      // "MBUserDefinedConfigurableService-7" for seed 7.
      m.setConfig( "MBUserDefinedConfigurableService" + "-"
        + seed );
      m.setName( "MBUserDefinedConfigurableService" + "-"
        + seed );
      {
        MBProperty[] treeArray = new MBProperty[1];
        treeArray[0] = (MBProperty)MBPropertyTest.newInstance( seed );
        m.setProperties( treeArray );
      }
      m.setType( "MBUserDefinedConfigurableService" + "-"
        + seed );
      m.setIsPlaceholder( true );
      m.setManagedSystemName( "MBUserDefinedConfigurableService" + "-"
        + seed );
      m.setOrgEntity( (OrganizationalEntity)OrganizationalEntityTest.newInstance( seed ) );
      // Numbers are 2067434387 plus the seed as an int sum, so seed 7 gives 2067434394; seeds
      // above 80049260 overflow, e.g. 80049261 gives -2147483648.
      m.setOslcChangeRegistrationTime( 2067434387 + seed );
      m.setOslcRegistrationTime( 2067434387 + seed );
      {
        Role[] roleArray = new Role[1];
        roleArray[0] = (Role)RoleTest.newInstance( seed );
        m.setRoles( roleArray );
      }
      {
        // Each relationship array has exactly one element, built by the matching test class for
        // this seed.
        ServiceInstance[] serviceInstanceArray = new ServiceInstance[1];
        serviceInstanceArray[0] = (ServiceInstance)ServiceInstanceTest.newInstance( seed );
        m.setServiceInstances( serviceInstanceArray );
      }
      m.setCDMSource( "MBUserDefinedConfigurableService" + "-"
        + seed );
      m.setXA(null);

      m.setXD(null);

      m.setAddressScope( "MBUserDefinedConfigurableService" + "-"
        + seed );
      m.setAdminState( 2067434387 + seed );
      m.setBidiFlag( 2067434387 + seed );
      m.setBidiFormat( "MBUserDefinedConfigurableService" + "-"
        + seed );
      // CmdbSource, like XA, XD and Guid, is set to null rather than to a seed-derived value.
      m.setCmdbSource( null );
      m.setContextIp( "MBUserDefinedConfigurableService" + "-"
        + seed );
      m.setDescription( "MBUserDefinedConfigurableService" + "-"
        + seed );
      m.setGuid( null );
      m.setHierarchyDomain( "MBUserDefinedConfigurableService" + "-"
        + seed );
      m.setHierarchyType( "MBUserDefinedConfigurableService" + "-"
        + seed );
      m.setLabel( "MBUserDefinedConfigurableService" + "-"
        + seed );
      m.setLastStoredTime( 2067434387 + seed );
      m.setLocationTag( "MBUserDefinedConfigurableService" + "-"
        + seed );
      m.setSourceToken( "MBUserDefinedConfigurableService" + "-"
        + seed );
    }
    catch( Exception ex )
    {
      ex.printStackTrace();
    }
  } // end of method init

} // end of class MBUserDefinedConfigurableServiceTest

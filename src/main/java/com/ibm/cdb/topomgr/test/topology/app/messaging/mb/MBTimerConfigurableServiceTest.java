/*
 * Builds and caches one populated MBTimerConfigurableService per integer seed for tests. A static
 * map holds each instance. newInstance returns the cached one, or else creates it with
 * ModelFactory, registers it here and with MBConfigurableServiceTest, and then fills it through
 * init. Besides the properties shared with its sibling test classes, init sets the queue prefix
 * and timeout interval, all derived from the seed.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mb;

import com.seldelor.platform.model.topology.app.messaging.mb.MBBroker;
import com.seldelor.platform.model.topology.app.messaging.mb.MBProperty;
import com.seldelor.platform.model.topology.app.messaging.mb.MBTimerConfigurableService;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class MBTimerConfigurableServiceTest extends MBConfigurableServiceTest
{
  /**
   * Seed-to-instance cache; entries stay until clearInstanceMap swaps in a new map.
   */
  private static Map           instanceMap_  = new HashMap( 13 );

  public static void addInstance( int seed, MBTimerConfigurableService instance )
  {
    instanceMap_.put( new Integer( seed ), instance );
    MBConfigurableServiceTest.addInstance( seed, instance );
  }

  public static Object getInstance( int seed )
  {
    return instanceMap_.get( new Integer( seed ) );
  }

  public static Object newInstance( int seed )
  {
    MBTimerConfigurableService instance = (MBTimerConfigurableService)getInstance( seed );
    if( instance == null )
    {
      instance = (MBTimerConfigurableService)ModelFactory.newInstance( MBTimerConfigurableService.class );
      // Adding before init lets any lookup of this seed during init, such as one from a related
      // factory, get this same object.
      addInstance( seed, instance );
      // Exceptions inside init are printed and swallowed, which leaves a partly filled object in
      // the cache.
      init( instance, seed );
    }
    return instance;
  }

  public void clearInstanceMap()
  {
    // Replaces only this class's map; no call is made here to drop what addInstance passed to
    // MBConfigurableServiceTest.
    instanceMap_ = new HashMap( 13 );
  }

  protected static void init( MBTimerConfigurableService m, int seed )
  {
    try
    {
      // Strings follow the pattern of type name, dash and seed; seed 3 gives
      // "MBTimerConfigurableService-3".
      m.setQueuePrefix( "MBTimerConfigurableService" + "-"
        + seed );
      // Numeric values are 975899756 plus the seed in int arithmetic, so seed 3 gives 975899759,
      // and seeds above 1171583891 wrap to negative values.
      m.setTimeoutIntervalSeconds( 975899756 + seed );
      m.setBroker( (MBBroker)MBBrokerTest.newInstance( seed ) );
      m.setConfig( "MBTimerConfigurableService" + "-"
        + seed );
      m.setName( "MBTimerConfigurableService" + "-"
        + seed );
      {
        // The broker, properties, org entity, roles and service instances all come from the other
        // test classes' newInstance with this seed, and each collection is a one-element array.
        MBProperty[] treeArray = new MBProperty[1];
        treeArray[0] = (MBProperty)MBPropertyTest.newInstance( seed );
        m.setProperties( treeArray );
      }
      m.setType( "MBTimerConfigurableService" + "-"
        + seed );
      m.setIsPlaceholder( true );
      m.setManagedSystemName( "MBTimerConfigurableService" + "-"
        + seed );
      m.setOrgEntity( (OrganizationalEntity)OrganizationalEntityTest.newInstance( seed ) );
      m.setOslcChangeRegistrationTime( 975899756 + seed );
      m.setOslcRegistrationTime( 975899756 + seed );
      {
        Role[] roleArray = new Role[1];
        roleArray[0] = (Role)RoleTest.newInstance( seed );
        m.setRoles( roleArray );
      }
      {
        ServiceInstance[] serviceInstanceArray = new ServiceInstance[1];
        serviceInstanceArray[0] = (ServiceInstance)ServiceInstanceTest.newInstance( seed );
        m.setServiceInstances( serviceInstanceArray );
      }
      m.setCDMSource( "MBTimerConfigurableService" + "-"
        + seed );
      // XA and XD, like CmdbSource and Guid below, are set to null rather than to seed-derived
      // values.
      m.setXA(null);

      m.setXD(null);

      m.setAddressScope( "MBTimerConfigurableService" + "-"
        + seed );
      m.setAdminState( 975899756 + seed );
      m.setBidiFlag( 975899756 + seed );
      m.setBidiFormat( "MBTimerConfigurableService" + "-"
        + seed );
      m.setCmdbSource( null );
      m.setContextIp( "MBTimerConfigurableService" + "-"
        + seed );
      m.setDescription( "MBTimerConfigurableService" + "-"
        + seed );
      m.setGuid( null );
      m.setHierarchyDomain( "MBTimerConfigurableService" + "-"
        + seed );
      m.setHierarchyType( "MBTimerConfigurableService" + "-"
        + seed );
      m.setLabel( "MBTimerConfigurableService" + "-"
        + seed );
      m.setLastStoredTime( 975899756 + seed );
      m.setLocationTag( "MBTimerConfigurableService" + "-"
        + seed );
      m.setSourceToken( "MBTimerConfigurableService" + "-"
        + seed );
    }
    catch( Exception ex )
    {
      ex.printStackTrace();
    }
  } // end of method init

} // end of class MBTimerConfigurableServiceTest

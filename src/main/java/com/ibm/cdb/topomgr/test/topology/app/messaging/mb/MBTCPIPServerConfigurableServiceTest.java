/*
 * Builds and caches one fully populated MBTCPIPServerConfigurableService per integer seed for
 * tests. newInstance looks the seed up in a static map. On a miss it gets a blank object from
 * ModelFactory, registers it here and with MBConfigurableServiceTest, and then fills it through
 * init. Every value comes from the seed, and related model objects come from the other test
 * classes' newInstance with the same seed.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mb;

import com.seldelor.platform.model.topology.app.messaging.mb.MBBroker;
import com.seldelor.platform.model.topology.app.messaging.mb.MBProperty;
import com.seldelor.platform.model.topology.app.messaging.mb.MBTCPIPServerConfigurableService;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class MBTCPIPServerConfigurableServiceTest extends MBConfigurableServiceTest
{
  /**
   * Maps an Integer seed to the instance built for it; the map is raw, so getInstance returns
   * Object and callers cast.
   */
  private static Map           instanceMap_  = new HashMap( 13 );

  public static void addInstance( int seed, MBTCPIPServerConfigurableService instance )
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
    MBTCPIPServerConfigurableService instance = (MBTCPIPServerConfigurableService)getInstance( seed );
    if( instance == null )
    {
      instance = (MBTCPIPServerConfigurableService)ModelFactory.newInstance( MBTCPIPServerConfigurableService.class );
      // Because the object is registered before init runs, a lookup of this seed during init, such
      // as one from a related factory it calls, finds this object instead of building a second
      // one.
      addInstance( seed, instance );
      // init only prints any exception, so a setter failure leaves the object cached with the
      // properties set so far, and later calls return it as is.
      init( instance, seed );
    }
    return instance;
  }

  public void clearInstanceMap()
  {
    // Only this class's map is replaced; this method makes no call to remove what addInstance
    // passed to MBConfigurableServiceTest.
    instanceMap_ = new HashMap( 13 );
  }

  protected static void init( MBTCPIPServerConfigurableService m, int seed )
  {
    try
    {
      m.setSO_KEEPALIVE( true );
      m.setSO_LINGER( true );
      // Each int value is 369138694 plus the seed, so seed 5 gives 369138699; the sum is int
      // arithmetic and wraps to negative for seeds above 1778344953.
      m.setSO_LINGER_TIMEOUT_SEC( 369138694 + seed );
      m.setSO_RCVBUF( 369138694 + seed );
      m.setSO_SNDBUF( 369138694 + seed );
      m.setTCP_NODELAY( true );
      m.setExpireConnectionSec( 369138694 + seed );
      m.setMaxReceiveRecordBytes( 369138694 + seed );
      m.setMaximumConnections( 369138694 + seed );
      m.setPort( 369138694 + seed );
      m.setTrafficClass( 369138694 + seed );
      m.setBroker( (MBBroker)MBBrokerTest.newInstance( seed ) );
      // String values are the type name, a dash and the seed, e.g.
      // "MBTCPIPServerConfigurableService-5" for seed 5.
      m.setConfig( "MBTCPIPServerConfigurableService" + "-"
        + seed );
      m.setName( "MBTCPIPServerConfigurableService" + "-"
        + seed );
      {
        // Each collection property gets a one-element array holding the object the matching test
        // class builds for this seed.
        MBProperty[] treeArray = new MBProperty[1];
        treeArray[0] = (MBProperty)MBPropertyTest.newInstance( seed );
        m.setProperties( treeArray );
      }
      m.setType( "MBTCPIPServerConfigurableService" + "-"
        + seed );
      m.setIsPlaceholder( true );
      m.setManagedSystemName( "MBTCPIPServerConfigurableService" + "-"
        + seed );
      m.setOrgEntity( (OrganizationalEntity)OrganizationalEntityTest.newInstance( seed ) );
      m.setOslcChangeRegistrationTime( 369138694 + seed );
      m.setOslcRegistrationTime( 369138694 + seed );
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
      m.setCDMSource( "MBTCPIPServerConfigurableService" + "-"
        + seed );
      // XA and XD, like CmdbSource and Guid further down, are set to null rather than to
      // seed-derived values.
      m.setXA(null);

      m.setXD(null);

      m.setAddressScope( "MBTCPIPServerConfigurableService" + "-"
        + seed );
      m.setAdminState( 369138694 + seed );
      m.setBidiFlag( 369138694 + seed );
      m.setBidiFormat( "MBTCPIPServerConfigurableService" + "-"
        + seed );
      m.setCmdbSource( null );
      m.setContextIp( "MBTCPIPServerConfigurableService" + "-"
        + seed );
      m.setDescription( "MBTCPIPServerConfigurableService" + "-"
        + seed );
      m.setGuid( null );
      m.setHierarchyDomain( "MBTCPIPServerConfigurableService" + "-"
        + seed );
      m.setHierarchyType( "MBTCPIPServerConfigurableService" + "-"
        + seed );
      m.setLabel( "MBTCPIPServerConfigurableService" + "-"
        + seed );
      m.setLastStoredTime( 369138694 + seed );
      m.setLocationTag( "MBTCPIPServerConfigurableService" + "-"
        + seed );
      m.setSourceToken( "MBTCPIPServerConfigurableService" + "-"
        + seed );
    }
    catch( Exception ex )
    {
      ex.printStackTrace();
    }
  } // end of method init

} // end of class MBTCPIPServerConfigurableServiceTest

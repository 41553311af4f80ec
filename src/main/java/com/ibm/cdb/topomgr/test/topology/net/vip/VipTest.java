/*
 * Builds and caches one populated Vip test object per integer version. newInstance looks the
 * version up in a static map and, only on a miss, creates the object with ModelFactory, stores it,
 * then fills its attributes in init. init takes related objects for the same version from other
 * builders, including a VirtualService whose builder may ask this class for its parent Vip.
 * Storing before filling lets that request return the cached Vip instead of recursing.
 */
package com.ibm.cdb.topomgr.test.topology.net.vip;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.vip.Vip;
import com.seldelor.platform.model.topology.net.vip.VipFunction;
import com.seldelor.platform.model.topology.net.vip.VirtualService;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.net.IpAddressTest;
import com.ibm.cdb.topomgr.test.topology.net.IpInterfaceTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class VipTest extends JdoTestBase
{

  /**
   * Static cache from boxed version to Vip, shared by every caller until clearInstanceMap swaps in
   * an empty map.
   */
  private static Map instanceMap_ = new HashMap(13);

  /**
   * Add to map of instances
   */
  public static void addInstance( int iVersion, Vip instance )
  {
    // Integer keys match by value, so a new Integer for the same int finds the same entry; a
    // repeated version replaces the earlier Vip.
    instanceMap_.put( new Integer( iVersion ), instance );
  }


  /**
   * Null means the version was never stored or the map was cleared since; newInstance treats that
   * as the cue to build.
   */
  public static Object getInstance( int iVersion )
  {
    return instanceMap_.get( new Integer( iVersion ) );
  }

  public static Object newInstance( int iVersion )
  {
    Object obj = getInstance( iVersion );
    
    if (obj == null)
    {
      obj = ModelFactory.newInstance( Vip.class );
      // Must run before init, because the nested VipTest.newInstance(i) reached through
      // VirtualServiceTest has to find this partly filled Vip in the map.
      addInstance( iVersion, (Vip)obj );
      init( (Vip)obj, iVersion );
    }
    
    return obj;
  }

  @Override
  public void clearInstanceMap()
  {
    instanceMap_ = new HashMap(13);
  }

  protected static void init ( Vip obj, int i)
  {

    try
    {

      obj.setIMask( (IpAddress)IpAddressTest.newInstance( i ) );
      obj.setIpInterface( (IpInterface)IpInterfaceTest.newInstance( i ) );
  
      try 
      {    
        // Serves only as a probe: a parent is assigned just when reading it throws
        // AttributeNotSetException, so one already set is kept.
        obj.getParent();
      }
      catch (AttributeNotSetException e )
      {
        VipFunction pObj = (VipFunction)VipFunctionTest.newInstance( i ) ;
        obj.setParent( pObj );
      }
        
      obj.setVipAddress( (IpAddress)IpAddressTest.newInstance( i ) );
      obj.setVipNetmask( (IpAddress)IpAddressTest.newInstance( i ) );
      VirtualService[] _virtualServices = new VirtualService[1];
      _virtualServices[0] = (VirtualService)VirtualServiceTest.newInstance( i );
      obj.setVirtualServices( _virtualServices );
      obj.setIsPlaceholder( Boolean.parseBoolean("true") );
      obj.setManagedSystemName( "Vip-" + i );
      obj.setOrgEntity( (OrganizationalEntity)OrganizationalEntityTest.newInstance( i ) );
      // Numeric attributes are the version plus a fixed offset in int arithmetic, so i = 2 gives
      // 86015.
      obj.setOslcChangeRegistrationTime( i + 86013 );
      obj.setOslcRegistrationTime( i + 86013 );
      Role[] _roles = new Role[1];
      _roles[0] = (Role)RoleTest.newInstance( i );
      obj.setRoles( _roles );
      ServiceInstance[] _serviceInstances = new ServiceInstance[1];
      _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance( i );
      obj.setServiceInstances( _serviceInstances );
      obj.setCDMSource( "Vip-" + i );
      obj.setXA( null );
      obj.setXD( null );
      obj.setAddressScope( "Vip-" + i );
      obj.setAdminState( i + 86013 );
      obj.setBidiFlag( i + 86013 );
      obj.setBidiFormat( "Vip-" + i );
      obj.setCmdbSource( null );
      obj.setContextIp( "Vip-" + i );
      obj.setDescription( "Vip-" + i );
      obj.setGuid( null );
      obj.setHierarchyDomain( "Vip-" + i );
      obj.setHierarchyType( "Vip-" + i );
      obj.setLabel( "Vip-" + i );
      obj.setLastStoredTime( i + 86013 );
      obj.setLocationTag( "Vip-" + i );
      obj.setSourceToken( "Vip-" + i );
    }
    catch (Exception e)
    {
      // A failure in any step ends init there; the Vip stays cached with only the earlier
      // attributes set.
      e.printStackTrace();
    }
  }
}

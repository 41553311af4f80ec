/*
 * Builds and caches one populated VirtualService per integer version, following the same lookup,
 * create, register, then init sequence as the other builders. Its parent can be a Vip taken from
 * VipTest for the same version, and it also pulls a RealServerGroup, organizational entity, role
 * and service instance from their builders. Because VipTest.init itself asks this class for a
 * VirtualService, the two builders call into each other and rely on each registering its object
 * before init.
 */
package com.ibm.cdb.topomgr.test.topology.net.vip;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.vip.RealServerGroup;
import com.seldelor.platform.model.topology.net.vip.Vip;
import com.seldelor.platform.model.topology.net.vip.VirtualService;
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

public class VirtualServiceTest extends JdoTestBase
{

  /**
   * Separate static cache for this type only; clearing it leaves VipTest's cache untouched.
   */
  private static Map instanceMap_ = new HashMap(13);

  /**
   * Add to map of instances
   */
  public static void addInstance( int iVersion, VirtualService instance )
  {
    instanceMap_.put( new Integer( iVersion ), instance );
  }


  public static Object getInstance( int iVersion )
  {
    return instanceMap_.get( new Integer( iVersion ) );
  }

  public static Object newInstance( int iVersion )
  {
    Object obj = getInstance( iVersion );
    
    if (obj == null)
    {
      obj = ModelFactory.newInstance( VirtualService.class );
      // Stored before init so that a nested request for the same version, such as one coming back
      // from VipTest, returns this object instead of recursing.
      addInstance( iVersion, (VirtualService)obj );
      init( (VirtualService)obj, iVersion );
    }
    
    return obj;
  }

  @Override
  public void clearInstanceMap()
  {
    instanceMap_ = new HashMap(13);
  }

  protected static void init ( VirtualService obj, int i)
  {

    try
    {

  
      try 
      {    
        // If the parent is unset and this build was started from VipTest.init, the call below
        // returns that Vip already cached and still partly initialized.
        obj.getParent();
      }
      catch (AttributeNotSetException e )
      {
        Vip pObj = (Vip)VipTest.newInstance( i ) ;
        obj.setParent( pObj );
      }
        
      obj.setRealServerGroup( (RealServerGroup)RealServerGroupTest.newInstance( i ) );
      // For i = 5 the port, port type and other numeric attributes become 418781519, computed in
      // int arithmetic.
      obj.setVirtualPort( i + 418781514 );
      obj.setVirtualPortType( i + 418781514 );
      obj.setIsPlaceholder( Boolean.parseBoolean("true") );
      obj.setManagedSystemName( "VirtualService-" + i );
      obj.setOrgEntity( (OrganizationalEntity)OrganizationalEntityTest.newInstance( i ) );
      obj.setOslcChangeRegistrationTime( i + 418781514 );
      obj.setOslcRegistrationTime( i + 418781514 );
      Role[] _roles = new Role[1];
      _roles[0] = (Role)RoleTest.newInstance( i );
      obj.setRoles( _roles );
      ServiceInstance[] _serviceInstances = new ServiceInstance[1];
      _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance( i );
      obj.setServiceInstances( _serviceInstances );
      obj.setCDMSource( "VirtualService-" + i );
      obj.setXA( null );
      obj.setXD( null );
      obj.setAddressScope( "VirtualService-" + i );
      obj.setAdminState( i + 418781514 );
      obj.setBidiFlag( i + 418781514 );
      obj.setBidiFormat( "VirtualService-" + i );
      obj.setCmdbSource( null );
      obj.setContextIp( "VirtualService-" + i );
      obj.setDescription( "VirtualService-" + i );
      obj.setGuid( null );
      obj.setHierarchyDomain( "VirtualService-" + i );
      obj.setHierarchyType( "VirtualService-" + i );
      obj.setLabel( "VirtualService-" + i );
      obj.setLastStoredTime( i + 418781514 );
      obj.setLocationTag( "VirtualService-" + i );
      obj.setSourceToken( "VirtualService-" + i );
    }
    catch (Exception e)
    {
      // An exception from any step stops the remaining setters, but the object stays cached and is
      // returned as is by later calls.
      e.printStackTrace();
    }
  }
}

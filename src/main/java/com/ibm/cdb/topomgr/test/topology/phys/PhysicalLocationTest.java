/*
 * Builds and caches one populated PhysicalLocation per integer version, and serves as the parent
 * builder whose map GeographyTest also writes into. newInstance checks the map first, so if
 * GeographyTest has already registered a Geography for a version, that object is returned and no
 * PhysicalLocation is created for it. Otherwise the new object is stored before init fills its
 * placeholder flag, names, timestamps and links to the organizational entity, role and service
 * instance builders.
 */
package com.ibm.cdb.topomgr.test.topology.phys;

import com.seldelor.platform.model.topology.phys.PhysicalLocation;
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

public class PhysicalLocationTest extends JdoTestBase
{

  /**
   * Holds both PhysicalLocation objects made here and Geography objects added by
   * GeographyTest.addInstance.
   */
  private static Map instanceMap_ = new HashMap(13);

  /**
   * Add to map of instances
   */
  public static void addInstance( int iVersion, PhysicalLocation instance )
  {
    // A later put for the same version, including one from GeographyTest, overwrites the stored
    // object.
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
      obj = ModelFactory.newInstance( PhysicalLocation.class );
      // Registered before init so a nested request for the same version during init gets this
      // object rather than starting a second build.
      addInstance( iVersion, (PhysicalLocation)obj );
      init( (PhysicalLocation)obj, iVersion );
    }
    
    return obj;
  }

  @Override
  public void clearInstanceMap()
  {
    instanceMap_ = new HashMap(13);
  }

  protected static void init ( PhysicalLocation obj, int i)
  {

    try
    {

   
      obj.setIsPlaceholder( Boolean.parseBoolean("true") );
      obj.setManagedSystemName( "PhysicalLocation-" + i );
      obj.setOrgEntity( (OrganizationalEntity)OrganizationalEntityTest.newInstance( i ) );
      // Numeric attributes are the version plus a fixed offset, so i = 0 gives 865296844.
      obj.setOslcChangeRegistrationTime( i + 865296844 );
      obj.setOslcRegistrationTime( i + 865296844 );
      Role[] _roles = new Role[1];
      _roles[0] = (Role)RoleTest.newInstance( i );
      obj.setRoles( _roles );
      ServiceInstance[] _serviceInstances = new ServiceInstance[1];
      _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance( i );
      obj.setServiceInstances( _serviceInstances );
      obj.setCDMSource( "PhysicalLocation-" + i );
      obj.setXA( null );
      obj.setXD( null );
      obj.setAddressScope( "PhysicalLocation-" + i );
      obj.setAdminState( i + 865296844 );
      obj.setBidiFlag( i + 865296844 );
      obj.setBidiFormat( "PhysicalLocation-" + i );
      obj.setCmdbSource( null );
      obj.setContextIp( "PhysicalLocation-" + i );
      obj.setDescription( "PhysicalLocation-" + i );
      obj.setGuid( null );
      obj.setHierarchyDomain( "PhysicalLocation-" + i );
      obj.setHierarchyType( "PhysicalLocation-" + i );
      obj.setLabel( "PhysicalLocation-" + i );
      obj.setLastStoredTime( i + 865296844 );
      obj.setLocationTag( "PhysicalLocation-" + i );
      obj.setSourceToken( "PhysicalLocation-" + i );
    }
    catch (Exception e)
    {
      // An exception skips the remaining setters; the partly filled object stays cached.
      e.printStackTrace();
    }
  }
}

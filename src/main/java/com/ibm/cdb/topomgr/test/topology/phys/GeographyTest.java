/*
 * Builds and caches one populated Geography per integer version, registering each one both in its
 * own map and in PhysicalLocationTest's map. newInstance returns a cached object when present,
 * otherwise creates it with ModelFactory, registers it, then init sets region strings, a site list
 * from SiteInfoTest, links from other builders and the location-level attributes. Because of the
 * double registration, a later PhysicalLocationTest.newInstance for the same version returns this
 * Geography instead of building a plain PhysicalLocation.
 */
package com.ibm.cdb.topomgr.test.topology.phys;

import com.seldelor.platform.model.topology.admin.SiteInfo;
import com.seldelor.platform.model.topology.phys.Geography;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.admin.SiteInfoTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class GeographyTest extends PhysicalLocationTest
{

  /**
   * Static field that hides PhysicalLocationTest's map of the same name; each class keeps and
   * clears its own.
   */
  private static Map instanceMap_ = new HashMap(13);

  /**
   * Add to map of instances
   */
  public static void addInstance( int iVersion, Geography instance )
  {
    instanceMap_.put( new Integer( iVersion ), instance );
    // Storing the Geography in the parent builder's map as well means
    // PhysicalLocationTest.getInstance(i) now finds it; a PhysicalLocation already stored there
    // for i is replaced.
    PhysicalLocationTest.addInstance( iVersion, instance );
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
      obj = ModelFactory.newInstance( Geography.class );
      addInstance( iVersion, (Geography)obj );
      init( (Geography)obj, iVersion );
    }
    
    return obj;
  }

  @Override
  public void clearInstanceMap()
  {
    // Resets only this map; Geography entries copied into PhysicalLocationTest's map stay until
    // that class's map is reset too.
    instanceMap_ = new HashMap(13);
  }

  protected static void init ( Geography obj, int i)
  {

    try
    {

   
      obj.setCountry( "Geography-" + i );
      obj.setRegionName( "Geography-" + i );
      obj.setRegionNumber( "Geography-" + i );
      SiteInfo[] _siteGeography = new SiteInfo[1];
      _siteGeography[0] = (SiteInfo)SiteInfoTest.newInstance( i );
      obj.setSiteGeography( _siteGeography );
      obj.setIsPlaceholder( Boolean.parseBoolean("true") );
      obj.setManagedSystemName( "Geography-" + i );
      obj.setOrgEntity( (OrganizationalEntity)OrganizationalEntityTest.newInstance( i ) );
      // Offsets are subtracted here, so i = 1 gives -1059285155; the int result wraps for i below
      // Integer.MIN_VALUE + 1059285156.
      obj.setOslcChangeRegistrationTime( i - 1059285156 );
      obj.setOslcRegistrationTime( i - 1059285156 );
      Role[] _roles = new Role[1];
      _roles[0] = (Role)RoleTest.newInstance( i );
      obj.setRoles( _roles );
      ServiceInstance[] _serviceInstances = new ServiceInstance[1];
      _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance( i );
      obj.setServiceInstances( _serviceInstances );
      obj.setCDMSource( "Geography-" + i );
      obj.setXA( null );
      obj.setXD( null );
      obj.setAddressScope( "Geography-" + i );
      obj.setAdminState( i - 1059285156 );
      obj.setBidiFlag( i - 1059285156 );
      obj.setBidiFormat( "Geography-" + i );
      obj.setCmdbSource( null );
      obj.setContextIp( "Geography-" + i );
      obj.setDescription( "Geography-" + i );
      obj.setGuid( null );
      obj.setHierarchyDomain( "Geography-" + i );
      obj.setHierarchyType( "Geography-" + i );
      obj.setLabel( "Geography-" + i );
      obj.setLastStoredTime( i - 1059285156 );
      obj.setLocationTag( "Geography-" + i );
      obj.setSourceToken( "Geography-" + i );
      obj.setXCoordinate( "Geography-" + i );
      obj.setYCoordinate( "Geography-" + i );
      obj.setAisle( "Geography-" + i );
      // Float altitude is the version times one thousand, so i = 3 gives 3000.0.
      obj.setAltitude( i * 1000.0F );
      obj.setRackPosition( "Geography-" + i );
      obj.setRow( "Geography-" + i );
    }
    catch (Exception e)
    {
      // A failing step leaves the remaining attributes unset while the Geography stays cached in
      // both maps.
      e.printStackTrace();
    }
  }
}

/*
 * Builds and caches one populated Room per integer version and registers it both in its own map
 * and through SiteInfoTest.addInstance. init fills site, address, region and location strings,
 * asset and lifecycle values, and links to objects drawn from the SiteInfoTest, GeographyTest,
 * organizational entity, role and service instance builders, all under the same version. The Room
 * is stored before init runs, so any of those builders that asks back for this version finds it
 * instead of building again.
 */
package com.ibm.cdb.topomgr.test.topology.phys;

import com.seldelor.platform.model.topology.admin.SiteInfo;
import com.seldelor.platform.model.topology.phys.Geography;
import com.seldelor.platform.model.topology.phys.Room;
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

public class RoomTest extends SiteInfoTest
{

  /**
   * Static field hiding SiteInfoTest's own map; clearInstanceMap here resets this one only.
   */
  private static Map instanceMap_ = new HashMap(13);

  /**
   * Add to map of instances
   */
  public static void addInstance( int iVersion, Room instance )
  {
    instanceMap_.put( new Integer( iVersion ), instance );
    // Done before init, so the SiteInfoTest lookups inside init run after this Room has been
    // handed to SiteInfoTest under the same version.
    SiteInfoTest.addInstance( iVersion, instance );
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
      obj = ModelFactory.newInstance( Room.class );
      addInstance( iVersion, (Room)obj );
      init( (Room)obj, iVersion );
    }
    
    return obj;
  }

  @Override
  public void clearInstanceMap()
  {
    // Replaces only RoomTest's map; anything passed to SiteInfoTest.addInstance is not removed
    // here.
    instanceMap_ = new HashMap(13);
  }

  protected static void init ( Room obj, int i)
  {

    try
    {

   
      obj.setRoomName( "Room-" + i );
      obj.setRoomNumber( "Room-" + i );
      obj.setCity( "Room-" + i );
      // The container site, the single-element containing-site list and the site-geography list
      // are all taken from SiteInfoTest.newInstance with the same version.
      obj.setContainerSiteForSite( (SiteInfo)SiteInfoTest.newInstance( i ) );
      SiteInfo[] _containingSiteForSite = new SiteInfo[1];
      _containingSiteForSite[0] = (SiteInfo)SiteInfoTest.newInstance( i );
      obj.setContainingSiteForSite( _containingSiteForSite );
      obj.setFloor( "Room-" + i );
      // GeographyTest.newInstance(i) may build a Geography whose init in turn calls
      // SiteInfoTest.newInstance(i), so this one step can run several other builders.
      obj.setGeographyForSite( (Geography)GeographyTest.newInstance( i ) );
      obj.setName( "Room-" + i );
      obj.setNote( "Room-" + i );
      obj.setPostalCode( "Room-" + i );
      obj.setRoom( "Room-" + i );
      obj.setSiteName( "Room-" + i );
      obj.setSiteNumber( "Room-" + i );
      obj.setStateOrProvince( "Room-" + i );
      obj.setStreetAddress( "Room-" + i );
      obj.setCountry( "Room-" + i );
      obj.setRegionName( "Room-" + i );
      obj.setRegionNumber( "Room-" + i );
      SiteInfo[] _siteGeography = new SiteInfo[1];
      _siteGeography[0] = (SiteInfo)SiteInfoTest.newInstance( i );
      obj.setSiteGeography( _siteGeography );
      obj.setIsPlaceholder( Boolean.parseBoolean("true") );
      obj.setManagedSystemName( "Room-" + i );
      obj.setOrgEntity( (OrganizationalEntity)OrganizationalEntityTest.newInstance( i ) );
      // Every numeric attribute here, from registration times to lifecycle state, is i + 2553083
      // in int arithmetic, so i = 4 gives 2553087.
      obj.setOslcChangeRegistrationTime( i + 2553083 );
      obj.setOslcRegistrationTime( i + 2553083 );
      Role[] _roles = new Role[1];
      _roles[0] = (Role)RoleTest.newInstance( i );
      obj.setRoles( _roles );
      ServiceInstance[] _serviceInstances = new ServiceInstance[1];
      _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance( i );
      obj.setServiceInstances( _serviceInstances );
      obj.setCDMSource( "Room-" + i );
      obj.setXA( null );
      obj.setXD( null );
      obj.setAddressScope( "Room-" + i );
      obj.setAdminState( i + 2553083 );
      obj.setBidiFlag( i + 2553083 );
      obj.setBidiFormat( "Room-" + i );
      obj.setCmdbSource( null );
      obj.setContextIp( "Room-" + i );
      obj.setDescription( "Room-" + i );
      obj.setGuid( null );
      obj.setHierarchyDomain( "Room-" + i );
      obj.setHierarchyType( "Room-" + i );
      obj.setLabel( "Room-" + i );
      obj.setLastStoredTime( i + 2553083 );
      obj.setLocationTag( "Room-" + i );
      obj.setSourceToken( "Room-" + i );
      obj.setXCoordinate( "Room-" + i );
      obj.setYCoordinate( "Room-" + i );
      obj.setAisle( "Room-" + i );
      // Altitude is i * 1000.0F, a float, so i = 2 gives 2000.0.
      obj.setAltitude( i * 1000.0F );
      obj.setRackPosition( "Room-" + i );
      obj.setRow( "Room-" + i );
      obj.setCICategory( "Room-" + i );
      obj.setCIRole( i + 2553083 );
      obj.setAssetID( "Room-" + i );
      obj.setAssetTag( "Room-" + i );
      obj.setConfigLastUpdate( "Room-" + i );
      obj.setGeneralCIRole( "Room-" + i );
      obj.setLastAuditState( i + 2553083 );
      obj.setLastAuditTime( i + 2553083 );
      obj.setLastLifecycleStateTime( i + 2553083 );
      obj.setLifecycleState( i + 2553083 );
      obj.setPrimaryOwner( (OrganizationalEntity)OrganizationalEntityTest.newInstance( i ) );
    }
    catch (Exception e)
    {
      // Any exception ends init at the failing setter, leaving later attributes such as the asset
      // and lifecycle fields unset while the Room stays cached.
      e.printStackTrace();
    }
  }
}

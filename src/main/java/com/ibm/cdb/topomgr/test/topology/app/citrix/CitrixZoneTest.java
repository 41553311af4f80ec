/*
 * Builds and caches one populated CitrixZone test fixture per integer suffix. On a cache miss,
 * newInstance creates the zone with ModelFactory, registers it here and through
 * SGroupTest.addInstance, and then runs init. init sets seed-derived strings and numbers, fixed
 * true flags and placeholder ModelObjectImpl members, and gets servers, farm, groups and other
 * related objects from other fixture classes' newInstance with the same seed.
 */
package com.ibm.cdb.topomgr.test.topology.app.citrix;

import com.seldelor.platform.util.ModelFactory;

import java.util.HashMap;
import java.util.Map;

/**
* A test class for{@link com.seldelor.platform.model.topology.app.citrix.CitrixZone}
*
*/
public class CitrixZoneTest extends com.ibm.cdb.topomgr.test.topology.simple.SGroupTest
{
  /**
   * Holds the zones created by this class, keyed by Integer suffix; it is static and is reset only
   * by clearInstanceMap.
   */
  private static Map instanceMap_ = new HashMap( 13 );


  /**
   * The zone is stored here and also passed to SGroupTest.addInstance, so the parent group
   * fixture's registry gets it under the same suffix; a repeated suffix overwrites the earlier
   * entry.
   */
  public static void addInstance(
    int suffix,
    com.seldelor.platform.model.topology.app.citrix.CitrixZone newInstance )
  {
    instanceMap_.put( new Integer( suffix ), newInstance );
    com.ibm.cdb.topomgr.test.topology.simple.SGroupTest.addInstance( suffix, newInstance );
  }


  public static Object getInstance( int suffix )
  {
    return instanceMap_.get( new Integer( suffix ) );
  }


  /**
   * Because the zone is registered before init runs, a nested call back into this method with the
   * same suffix during init gets the existing zone instead of recursing.
   */
  public static Object newInstance( int suffix )
  {
    Object obj = getInstance( suffix );
    if( obj == null )
    {
      obj = ModelFactory.newInstance( com.seldelor.platform.model.topology.app.citrix.CitrixZone.class );
      addInstance( suffix, (com.seldelor.platform.model.topology.app.citrix.CitrixZone) obj );
      init( (com.seldelor.platform.model.topology.app.citrix.CitrixZone) obj, suffix );
    }
    return obj;
  }


  @Override
  public void clearInstanceMap()
  {
    // Replaces only this class's map; zones already handed to SGroupTest.addInstance remain
    // registered there.
    instanceMap_ = new HashMap( 13 );
  }


  /**
   * For seed 3, the string attributes become "CitrixZone-3" and the numeric ones 3 + 432754687 =
   * 432754690; the addition can overflow int for very large seeds.
   */
  protected static void init( com.seldelor.platform.model.topology.app.citrix.CitrixZone obj, int seed )
  {
    try
    {
      // The data collector and the single entry of servers are both requested from
      // CitrixServerTest with this seed.
      obj.setDataCollector( (com.seldelor.platform.model.topology.app.citrix.CitrixServer) com.ibm.cdb.topomgr.test.topology.app.citrix.CitrixServerTest.newInstance( seed ) );
      obj.setFarm( (com.seldelor.platform.model.topology.app.citrix.CitrixFarm) com.ibm.cdb.topomgr.test.topology.app.citrix.CitrixFarmTest.newInstance( seed ) );
      obj.setNumServersInZone( seed + 432754687 );

      com.seldelor.platform.model.topology.app.citrix.CitrixServer[] _servers = new com.seldelor.platform.model.topology.app.citrix.CitrixServer[1];
      _servers[0] = (com.seldelor.platform.model.topology.app.citrix.CitrixServer)com.ibm.cdb.topomgr.test.topology.app.citrix.CitrixServerTest.newInstance( seed );
      obj.setServers( _servers );

      obj.setZoneName( "CitrixZone-" + seed );
      // The active, backward-compatible and placeholder flags are set to true whatever the seed
      // is.
      obj.setActive( true );
      com.seldelor.platform.model.ModelObject[] _members = new com.seldelor.platform.model.ModelObject[1];
      // members, groupMembers and contextObject each get a new ModelObjectImpl built from the same
      // fixed Guid literal, so these references do not change with the seed.
      _members[0] = new com.ibm.cdb.topomgr.ModelObjectImpl( new com.seldelor.platform.model.Guid("12345678123456781234567812345678") );
      obj.setMembers( _members );

      obj.setMigrationTargetGuid( null );
      obj.setBackwardCompatible( true );

      com.seldelor.platform.model.topology.customCollection.BizAppDescriptor[] _bizAppDescriptors = new com.seldelor.platform.model.topology.customCollection.BizAppDescriptor[1];
      _bizAppDescriptors[0] = (com.seldelor.platform.model.topology.customCollection.BizAppDescriptor)com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest.newInstance( seed );
      obj.setBizAppDescriptors( _bizAppDescriptors );

      // containingGroup and the one subGroups entry come from SGroupTest for the same seed, the
      // fixture this zone was also registered with in addInstance.
      obj.setContainingGroup( (com.seldelor.platform.model.topology.simple.SGroup) com.ibm.cdb.topomgr.test.topology.simple.SGroupTest.newInstance( seed ) );
      com.seldelor.platform.model.ModelObject[] _groupMembers = new com.seldelor.platform.model.ModelObject[1];
      _groupMembers[0] = new com.ibm.cdb.topomgr.ModelObjectImpl( new com.seldelor.platform.model.Guid("12345678123456781234567812345678") );
      obj.setGroupMembers( _groupMembers );

      obj.setName( "CitrixZone-" + seed );

      com.seldelor.platform.model.topology.simple.SGroup[] _subGroups = new com.seldelor.platform.model.topology.simple.SGroup[1];
      _subGroups[0] = (com.seldelor.platform.model.topology.simple.SGroup)com.ibm.cdb.topomgr.test.topology.simple.SGroupTest.newInstance( seed );
      obj.setSubGroups( _subGroups );

      obj.setOpenId( null );
      com.seldelor.platform.model.ModelObject _contextObject = new com.ibm.cdb.topomgr.ModelObjectImpl( new com.seldelor.platform.model.Guid("12345678123456781234567812345678") );
      obj.setContextObject( _contextObject );

      obj.setScopedId( null );
      obj.setIsPlaceholder( true );
      obj.setManagedSystemName( "CitrixZone-" + seed );
      obj.setOrgEntity( (com.seldelor.platform.model.topology.process.OrganizationalEntity) com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest.newInstance( seed ) );
      obj.setOslcChangeRegistrationTime( seed + 432754687 );
      obj.setOslcRegistrationTime( seed + 432754687 );

      com.seldelor.platform.model.topology.process.Role[] _roles = new com.seldelor.platform.model.topology.process.Role[1];
      _roles[0] = (com.seldelor.platform.model.topology.process.Role)com.ibm.cdb.topomgr.test.topology.process.RoleTest.newInstance( seed );
      obj.setRoles( _roles );

      com.seldelor.platform.model.topology.service.ServiceInstance[] _serviceInstances = new com.seldelor.platform.model.topology.service.ServiceInstance[1];
      _serviceInstances[0] = (com.seldelor.platform.model.topology.service.ServiceInstance)com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest.newInstance( seed );
      obj.setServiceInstances( _serviceInstances );

      obj.setCDMSource( "CitrixZone-" + seed );
      obj.setXA( null );
      obj.setXD( null );
      obj.setAddressScope( "CitrixZone-" + seed );
      obj.setAdminState( seed + 432754687 );
      obj.setBidiFlag( seed + 432754687 );
      obj.setBidiFormat( "CitrixZone-" + seed );
      obj.setCmdbSource( null );
      obj.setContextIp( "CitrixZone-" + seed );
      obj.setDescription( "CitrixZone-" + seed );
      obj.setGuid( null );
      obj.setHierarchyDomain( "CitrixZone-" + seed );
      obj.setHierarchyType( "CitrixZone-" + seed );
      obj.setLabel( "CitrixZone-" + seed );
      obj.setLastStoredTime( seed + 432754687 );
      obj.setLocationTag( "CitrixZone-" + seed );
      obj.setSourceToken( "CitrixZone-" + seed );
      obj.setCICategory( "CitrixZone-" + seed );
      obj.setCIRole( seed + 432754687 );
      obj.setAssetID( "CitrixZone-" + seed );
      obj.setAssetTag( "CitrixZone-" + seed );
      obj.setConfigLastUpdate( "CitrixZone-" + seed );
      obj.setGeneralCIRole( "CitrixZone-" + seed );
      obj.setLastAuditState( seed + 432754687 );
      obj.setLastAuditTime( seed + 432754687 );
      obj.setLastLifecycleStateTime( seed + 432754687 );
      obj.setLifecycleState( seed + 432754687 );
      // The primary owner is requested from OrganizationalEntityTest with the same seed as
      // orgEntity above.
      obj.setPrimaryOwner( (com.seldelor.platform.model.topology.process.OrganizationalEntity) com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest.newInstance( seed ) );
    }
    catch( Exception e )
    {
      // An exception stops the remaining setters but is only printed, so the zone stays cached in
      // a partly filled state.
      e.printStackTrace();
    }
  }
}

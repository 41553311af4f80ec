/*
 * Builds and caches one populated CitrixUser test fixture per integer suffix, so repeated requests
 * for the same suffix return the same object. newInstance looks in the static instanceMap_ first;
 * on a miss it creates the object with ModelFactory, registers it through addInstance in this map
 * and in OrganizationalEntityTest's registry, and only then calls init. init fills every attribute
 * from the seed, and gets related objects from other fixture classes' newInstance with the same
 * seed. clearInstanceMap empties only this class's map.
 */
package com.ibm.cdb.topomgr.test.topology.app.citrix;

import com.seldelor.platform.util.ModelFactory;

import java.util.HashMap;
import java.util.Map;

/**
* A test class for{@link com.seldelor.platform.model.topology.app.citrix.CitrixUser}
*
*/
public class CitrixUserTest extends com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest
{
  /**
   * Maps an Integer suffix to the CitrixUser made for it; being static, it is shared by every
   * CitrixUserTest object and lasts until clearInstanceMap replaces it.
   */
  private static Map instanceMap_ = new HashMap( 13 );


  /**
   * Registering the same suffix twice replaces the earlier entry here, and the object is also
   * handed to the parent fixture's addInstance under that suffix.
   */
  public static void addInstance(
    int suffix,
    com.seldelor.platform.model.topology.app.citrix.CitrixUser newInstance )
  {
    instanceMap_.put( new Integer( suffix ), newInstance );
    com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest.addInstance( suffix, newInstance );
  }


  /**
   * A null result means no user has been registered for this suffix yet; newInstance treats that
   * as the signal to build one.
   */
  public static Object getInstance( int suffix )
  {
    return instanceMap_.get( new Integer( suffix ) );
  }


  /**
   * For example, newInstance(5) on an empty map builds a user whose name strings are
   * "CitrixUser-5", and a second newInstance(5) returns that same object without running init
   * again.
   */
  public static Object newInstance( int suffix )
  {
    Object obj = getInstance( suffix );
    if( obj == null )
    {
      obj = ModelFactory.newInstance( com.seldelor.platform.model.topology.app.citrix.CitrixUser.class );
      // Registration comes before init, so if init leads back to CitrixUserTest.newInstance with
      // the same suffix, the half-built user is returned instead of a new one being created
      // without end.
      addInstance( suffix, (com.seldelor.platform.model.topology.app.citrix.CitrixUser) obj );
      init( (com.seldelor.platform.model.topology.app.citrix.CitrixUser) obj, suffix );
    }
    return obj;
  }


  @Override
  public void clearInstanceMap()
  {
    // Only this class's map is replaced; entries that addInstance passed to
    // OrganizationalEntityTest are left in place.
    instanceMap_ = new HashMap( 13 );
  }


  /**
   * Every String attribute gets "CitrixUser-" plus the seed, and every numeric one gets the seed
   * plus 432609310. The addition is int arithmetic, so a seed near Integer.MAX_VALUE wraps to a
   * negative value.
   */
  protected static void init( com.seldelor.platform.model.topology.app.citrix.CitrixUser obj, int seed )
  {
    try
    {
      obj.setAccountAuthority( (com.seldelor.platform.model.topology.app.citrix.CitrixAccountAuthority) com.ibm.cdb.topomgr.test.topology.app.citrix.CitrixAccountAuthorityTest.newInstance( seed ) );
      obj.setAccountType( seed + 432609310 );

      // Each array-valued attribute is given a one-element array whose single entry comes from the
      // matching fixture class for the same seed.
      com.seldelor.platform.model.topology.app.citrix.CitrixApplication[] _applications = new com.seldelor.platform.model.topology.app.citrix.CitrixApplication[1];
      _applications[0] = (com.seldelor.platform.model.topology.app.citrix.CitrixApplication)com.ibm.cdb.topomgr.test.topology.app.citrix.CitrixApplicationTest.newInstance( seed );
      obj.setApplications( _applications );

      obj.setAccountName( "CitrixUser-" + seed );
      obj.setShortName( "CitrixUser-" + seed );
      obj.setCAGECode( "CitrixUser-" + seed );
      obj.setDUNSNumber( "CitrixUser-" + seed );
      obj.setISICCode( "CitrixUser-" + seed );
      obj.setNAICSCode( "CitrixUser-" + seed );
      obj.setNAPCSCode( "CitrixUser-" + seed );
      obj.setSICCode( "CitrixUser-" + seed );
      obj.setURL( "CitrixUser-" + seed );

      com.seldelor.platform.model.topology.admin.ContactPurpose[] _assignedContactpurpose = new com.seldelor.platform.model.topology.admin.ContactPurpose[1];
      _assignedContactpurpose[0] = (com.seldelor.platform.model.topology.admin.ContactPurpose)com.ibm.cdb.topomgr.test.topology.admin.ContactPurposeTest.newInstance( seed );
      obj.setAssignedContactpurpose( _assignedContactpurpose );

      com.seldelor.platform.model.topology.process.Role[] _assignedRoles = new com.seldelor.platform.model.topology.process.Role[1];
      _assignedRoles[0] = (com.seldelor.platform.model.topology.process.Role)com.ibm.cdb.topomgr.test.topology.process.RoleTest.newInstance( seed );
      obj.setAssignedRoles( _assignedRoles );

      obj.setBusinessCategory( "CitrixUser-" + seed );

      com.seldelor.platform.model.topology.admin.ContactPurpose[] _contactpurposeOwner = new com.seldelor.platform.model.topology.admin.ContactPurpose[1];
      _contactpurposeOwner[0] = (com.seldelor.platform.model.topology.admin.ContactPurpose)com.ibm.cdb.topomgr.test.topology.admin.ContactPurposeTest.newInstance( seed );
      obj.setContactpurposeOwner( _contactpurposeOwner );

      obj.setEmail( "CitrixUser-" + seed );
      obj.setEntityName( "CitrixUser-" + seed );
      obj.setFax( "CitrixUser-" + seed );
      obj.setGlobalName( "CitrixUser-" + seed );
      // Manager, managing entity and orgEntity are all requested from OrganizationalEntityTest
      // with the same seed as this user.
      obj.setManager( (com.seldelor.platform.model.topology.process.OrganizationalEntity) com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest.newInstance( seed ) );
      obj.setManagingEntity( (com.seldelor.platform.model.topology.process.OrganizationalEntity) com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest.newInstance( seed ) );
      obj.setMobilePhone( "CitrixUser-" + seed );
      obj.setName( "CitrixUser-" + seed );
      obj.setNote( "CitrixUser-" + seed );

      com.seldelor.platform.model.topology.process.Purpose[] _ownedPurpose = new com.seldelor.platform.model.topology.process.Purpose[1];
      _ownedPurpose[0] = (com.seldelor.platform.model.topology.process.Purpose)com.ibm.cdb.topomgr.test.topology.process.PurposeTest.newInstance( seed );
      obj.setOwnedPurpose( _ownedPurpose );

      com.seldelor.platform.model.topology.process.Purpose[] _supportedPurpose = new com.seldelor.platform.model.topology.process.Purpose[1];
      _supportedPurpose[0] = (com.seldelor.platform.model.topology.process.Purpose)com.ibm.cdb.topomgr.test.topology.process.PurposeTest.newInstance( seed );
      obj.setSupportedPurpose( _supportedPurpose );

      com.seldelor.platform.model.topology.admin.ContactPurpose[] _supportingContactPurpose = new com.seldelor.platform.model.topology.admin.ContactPurpose[1];
      _supportingContactPurpose[0] = (com.seldelor.platform.model.topology.admin.ContactPurpose)com.ibm.cdb.topomgr.test.topology.admin.ContactPurposeTest.newInstance( seed );
      obj.setSupportingContactPurpose( _supportingContactPurpose );

      obj.setTitle( "CitrixUser-" + seed );
      obj.setType( seed + 432609310 );
      obj.setWorkPhone( "CitrixUser-" + seed );
      obj.setManagedSystemName( "CitrixUser-" + seed );
      obj.setOrgEntity( (com.seldelor.platform.model.topology.process.OrganizationalEntity) com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest.newInstance( seed ) );
      obj.setOslcChangeRegistrationTime( seed + 432609310 );
      obj.setOslcRegistrationTime( seed + 432609310 );

      com.seldelor.platform.model.topology.process.Role[] _roles = new com.seldelor.platform.model.topology.process.Role[1];
      _roles[0] = (com.seldelor.platform.model.topology.process.Role)com.ibm.cdb.topomgr.test.topology.process.RoleTest.newInstance( seed );
      obj.setRoles( _roles );

      com.seldelor.platform.model.topology.service.ServiceInstance[] _serviceInstances = new com.seldelor.platform.model.topology.service.ServiceInstance[1];
      _serviceInstances[0] = (com.seldelor.platform.model.topology.service.ServiceInstance)com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest.newInstance( seed );
      obj.setServiceInstances( _serviceInstances );

      obj.setCDMSource( "CitrixUser-" + seed );
      // These attributes are set to null rather than seed-derived values, so tests see them as
      // unset.
      obj.setXA( null );
      obj.setXD( null );
      obj.setAddressScope( "CitrixUser-" + seed );
      obj.setAdminState( seed + 432609310 );
      obj.setBidiFlag( seed + 432609310 );
      obj.setBidiFormat( "CitrixUser-" + seed );
      obj.setCmdbSource( null );
      obj.setContextIp( "CitrixUser-" + seed );
      obj.setDescription( "CitrixUser-" + seed );
      obj.setGuid( null );
      obj.setHierarchyDomain( "CitrixUser-" + seed );
      obj.setHierarchyType( "CitrixUser-" + seed );
      obj.setLabel( "CitrixUser-" + seed );
      obj.setLastStoredTime( seed + 432609310 );
      obj.setLocationTag( "CitrixUser-" + seed );
      obj.setSourceToken( "CitrixUser-" + seed );
    }
    catch( Exception e )
    {
      // A failing setter ends the remaining assignments, but the exception is only printed. The
      // user is already cached, so later newInstance calls return it partly filled.
      e.printStackTrace();
    }
  }
}

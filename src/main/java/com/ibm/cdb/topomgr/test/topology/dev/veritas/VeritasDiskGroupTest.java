/*
 * Builds and caches VeritasDiskGroup fixtures keyed by an integer id. newInstance returns the
 * cached group from getInstance. On a miss it creates one with ModelFactory, registers it here and
 * with SGroupTest through addInstance, and then populates it with init. init derives strings and
 * numbers from the id and attaches related fixtures built by other test classes for the same id.
 * clearInstanceMap resets only this class's cache.
 */
package com.ibm.cdb.topomgr.test.topology.dev.veritas;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.dev.veritas.VeritasDiskGroup;
import com.seldelor.platform.model.topology.dev.veritas.VeritasVMDisk;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SGroup;
import com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SGroupTest;
import com.ibm.cdb.topomgr.test.topology.sys.veritas.VeritasStorageServiceTest;

import java.util.HashMap;
import java.util.Map;

public class VeritasDiskGroupTest extends SGroupTest {

    /**
     * Static id-to-group cache shared by every caller; newInstance depends on it to hand back one
     * group per id.
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Stores the group here and passes it to SGroupTest.addInstance, so the parent registry holds
     * it too; reusing an id overwrites the entry in this map.
     */
    public static void addInstance( int id, VeritasDiskGroup instance )
    {
        instanceMap_.put( new Integer( id ), instance );
        SGroupTest.addInstance( id, (SGroup)instance );
    }

    public static Object getInstance( int intId ){
        return (Object)instanceMap_.get(new Integer(intId));
    }

  /**
   * The group is registered before init runs, so a lookup for intId made while init builds related
   * fixtures finds this group instead of creating another.
   */
  public static Object newInstance( int intId ){
    Object obj = getInstance( intId );
    if ( obj == null )
    {
      obj = ModelFactory.newInstance(VeritasDiskGroup.class);
      addInstance( intId, (VeritasDiskGroup)obj );
      init( (VeritasDiskGroup)obj, intId );
    }
    return obj;
  }

  /**
   * Replaces the static map with a fresh one for all callers; entries already passed to
   * SGroupTest.addInstance are not removed by this method.
   */
  public void clearInstanceMap()
  {
      instanceMap_ = new HashMap(13);
  }

  /**
   * Strings become "VeritasDiskGroup-" plus the suffix and ints the suffix minus 1025411550, so
   * suffix 1 gives "VeritasDiskGroup-1" and -1025411549; the subtraction wraps in int arithmetic
   * for suffixes below Integer.MIN_VALUE + 1025411550. Any exception is printed and ends init
   * early, leaving a partly filled group in the cache.
   */
  protected static void init( VeritasDiskGroup obj, int intSuffix )
  {
      try {
         obj.setDiskGroupID( "VeritasDiskGroup-" + intSuffix);

      VeritasVMDisk _disks[] = new VeritasVMDisk[1];
      _disks[0] = (VeritasVMDisk)VeritasVMDiskTest.newInstance( intSuffix );
      obj.setDisks( _disks );

      obj.setService( (VeritasStorageService)VeritasStorageServiceTest.newInstance(intSuffix) );

         obj.setActive( true );

      // Members, group members and the context object are separate ModelObjectImpl instances built
      // around the same fixed Guid text, so they do not vary with the suffix.
      ModelObject _members[] = new ModelObject[1];
      _members[0] = (ModelObject) new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
      obj.setMembers( _members );

         obj.setMigrationTargetGuid( null );

         obj.setBackwardCompatible( true );

      BizAppDescriptor _bizAppDescriptors[] = new BizAppDescriptor[1];
      _bizAppDescriptors[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance( intSuffix );
      obj.setBizAppDescriptors( _bizAppDescriptors );

      // The containing group and the single sub-group both come from SGroupTest.newInstance with
      // the same suffix.
      obj.setContainingGroup( (SGroup)SGroupTest.newInstance(intSuffix) );

      ModelObject _groupMembers[] = new ModelObject[1];
      _groupMembers[0] = (ModelObject) new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
      obj.setGroupMembers( _groupMembers );

         obj.setName( "VeritasDiskGroup-" + intSuffix);

      SGroup _subGroups[] = new SGroup[1];
      _subGroups[0] = (SGroup)SGroupTest.newInstance( intSuffix );
      obj.setSubGroups( _subGroups );

         obj.setOpenId( null );

      ModelObject _contextObject =  (ModelObject) new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
      obj.setContextObject( _contextObject );

         obj.setScopedId( null );

         obj.setIsPlaceholder( true );

         obj.setManagedSystemName( "VeritasDiskGroup-" + intSuffix);

      obj.setOrgEntity( (OrganizationalEntity)OrganizationalEntityTest.newInstance(intSuffix) );

         obj.setOslcChangeRegistrationTime( intSuffix - 1025411550);

         obj.setOslcRegistrationTime( intSuffix - 1025411550);

      Role _roles[] = new Role[1];
      _roles[0] = (Role)RoleTest.newInstance( intSuffix );
      obj.setRoles( _roles );

      ServiceInstance _serviceInstances[] = new ServiceInstance[1];
      _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance( intSuffix );
      obj.setServiceInstances( _serviceInstances );

         obj.setCDMSource( "VeritasDiskGroup-" + intSuffix);

         obj.setXA( null );

         obj.setXD( null );

         obj.setAddressScope( "VeritasDiskGroup-" + intSuffix);

         obj.setAdminState( intSuffix - 1025411550);

         obj.setBidiFlag( intSuffix - 1025411550);

         obj.setBidiFormat( "VeritasDiskGroup-" + intSuffix);

         obj.setCmdbSource( null );

         obj.setContextIp( "VeritasDiskGroup-" + intSuffix);

         obj.setDescription( "VeritasDiskGroup-" + intSuffix);

         obj.setGuid( null );

         obj.setHierarchyDomain( "VeritasDiskGroup-" + intSuffix);

         obj.setHierarchyType( "VeritasDiskGroup-" + intSuffix);

         obj.setLabel( "VeritasDiskGroup-" + intSuffix);

         obj.setLastStoredTime( intSuffix - 1025411550);

         obj.setLocationTag( "VeritasDiskGroup-" + intSuffix);

         obj.setSourceToken( "VeritasDiskGroup-" + intSuffix);

      } catch ( Exception ex ) {
         ex.printStackTrace();
      }
  }
}

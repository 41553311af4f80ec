/*
 * Builds and caches SolarisStorageVolume fixtures keyed by an integer id, so tests can ask for the
 * same populated volume again and again. newInstance checks the static map through getInstance. On
 * a miss it creates the object with ModelFactory, registers it here and in the StorageVolumeTest
 * registry through addInstance, and then fills it with init. init derives every string and number
 * from the id and links related fixtures built by other test classes for the same id.
 * clearInstanceMap drops this class's cache so that later calls build fresh volumes.
 */
package com.ibm.cdb.topomgr.test.topology.dev.sun;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.BasedOnExtent;
import com.seldelor.platform.model.topology.dev.ProtocolController;
import com.seldelor.platform.model.topology.dev.RealizesExtent;
import com.seldelor.platform.model.topology.dev.SCSIPath;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.dev.sun.SolarisStorageVolume;
import com.seldelor.platform.model.topology.dev.vios.MpioPath;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.dev.BasedOnExtentTest;
import com.ibm.cdb.topomgr.test.topology.dev.ProtocolControllerTest;
import com.ibm.cdb.topomgr.test.topology.dev.RealizesExtentTest;
import com.ibm.cdb.topomgr.test.topology.dev.SCSIPathTest;
import com.ibm.cdb.topomgr.test.topology.dev.StorageVolumeTest;
import com.ibm.cdb.topomgr.test.topology.dev.vios.MpioPathTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;

import java.util.HashMap;
import java.util.Map;

public class SolarisStorageVolumeTest extends StorageVolumeTest {

    /**
     * Static cache shared by every caller, mapping boxed ids to volumes; newInstance relies on it
     * to return one object per id.
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Stores the volume here and passes the same object to StorageVolumeTest.addInstance, so the
     * parent registry holds it too; reusing an id overwrites the earlier entry in this map.
     */
    public static void addInstance( int id, SolarisStorageVolume instance )
    {
        instanceMap_.put( new Integer( id ), instance );
        StorageVolumeTest.addInstance( id, (StorageVolume)instance );
    }

    /**
     * Returns null for an id that was never registered, which tells newInstance to build one.
     */
    public static Object getInstance( int intId ){
        return (Object)instanceMap_.get(new Integer(intId));
    }

  /**
   * Registration happens before init, so the volume is already in the map under intId while init
   * builds related fixtures, and a lookup for that id during init gets this object rather than a
   * second one. Example: newInstance(3) on an empty map creates a volume, stores it under 3, then
   * names it "SolarisStorageVolume-3"; a later newInstance(3) returns that same object without
   * running init again.
   */
  public static Object newInstance( int intId ){
    Object obj = getInstance( intId );
    if ( obj == null )
    {
      obj = ModelFactory.newInstance(SolarisStorageVolume.class);
      addInstance( intId, (SolarisStorageVolume)obj );
      init( (SolarisStorageVolume)obj, intId );
    }
    return obj;
  }

  /**
   * Instance method that swaps in a new empty static map for all callers; it does not remove what
   * was handed to StorageVolumeTest.addInstance or change objects already returned.
   */
  public void clearInstanceMap()
  {
      instanceMap_ = new HashMap(13);
  }

  /**
   * Fills obj from intSuffix: string attributes become "SolarisStorageVolume-" plus the suffix,
   * and int attributes become the suffix plus 588945578, so suffix 3 yields
   * "SolarisStorageVolume-3" and 588945581. The addition is done in int arithmetic and wraps for
   * suffixes above Integer.MAX_VALUE - 588945578.
   */
  protected static void init( SolarisStorageVolume obj, int intSuffix )
  {
      // A single catch covers every setter: the first exception prints its stack trace and skips
      // all later assignments, while the volume stays registered with only the earlier attributes
      // set.
      try {
         obj.setIOGroup( "SolarisStorageVolume-" + intSuffix);

         obj.setAllocationState( intSuffix + 588945578);

         obj.setDeviceAddress( "SolarisStorageVolume-" + intSuffix);

         obj.setEmulationMode( intSuffix + 588945578);

      // Reference attributes get one-element arrays or single objects from the other fixture
      // classes' newInstance with the same suffix, which ties this volume to the fixtures built
      // for that id.
      SCSIPath _hostPaths[] = new SCSIPath[1];
      _hostPaths[0] = (SCSIPath)SCSIPathTest.newInstance( intSuffix );
      obj.setHostPaths( _hostPaths );

         obj.setIeeeUniqueVolumeName( "SolarisStorageVolume-" + intSuffix);

      StorageVolume _mirroredVolumes[] = new StorageVolume[1];
      _mirroredVolumes[0] = (StorageVolume)StorageVolumeTest.newInstance( intSuffix );
      obj.setMirroredVolumes( _mirroredVolumes );

      obj.setMirroringVolume( (StorageVolume)StorageVolumeTest.newInstance(intSuffix) );

      MpioPath _mpioPaths[] = new MpioPath[1];
      _mpioPaths[0] = (MpioPath)MpioPathTest.newInstance( intSuffix );
      obj.setMpioPaths( _mpioPaths );

         obj.setNumOfCylinders( "SolarisStorageVolume-" + intSuffix);

         obj.setNumStalePartitions( intSuffix + 588945578);

      SCSIPath _paths[] = new SCSIPath[1];
      _paths[0] = (SCSIPath)SCSIPathTest.newInstance( intSuffix );
      obj.setPaths( _paths );

         obj.setPvid( "SolarisStorageVolume-" + intSuffix);

      StorageVolume _replicate[] = new StorageVolume[1];
      _replicate[0] = (StorageVolume)StorageVolumeTest.newInstance( intSuffix );
      obj.setReplicate( _replicate );

      obj.setReplicationSource( (StorageVolume)StorageVolumeTest.newInstance(intSuffix) );

         obj.setSerialNumber( "SolarisStorageVolume-" + intSuffix);

         obj.setStorageTier( intSuffix + 588945578);

         obj.setStorageType( intSuffix + 588945578);

         obj.setSystemPState( intSuffix + 588945578);

         obj.setType( "SolarisStorageVolume-" + intSuffix);

         obj.setViosUDID( "SolarisStorageVolume-" + intSuffix);

         obj.setVolser( "SolarisStorageVolume-" + intSuffix);

         obj.setVolumeGroupName( "SolarisStorageVolume-" + intSuffix);

         obj.setVolumeReplication( "SolarisStorageVolume-" + intSuffix);

         obj.setLUN( intSuffix + 588945578);

         obj.setVPDPage83Data( "SolarisStorageVolume-" + intSuffix);

      BasedOnExtent _basedOn[] = new BasedOnExtent[1];
      _basedOn[0] = (BasedOnExtent)BasedOnExtentTest.newInstance( intSuffix );
      obj.setBasedOn( _basedOn );

         obj.setBlockSize( intSuffix + 588945578);

         obj.setCapacity( intSuffix + 588945578);

      obj.setController( (ProtocolController)ProtocolControllerTest.newInstance(intSuffix) );

         obj.setDeviceID( "SolarisStorageVolume-" + intSuffix);

         obj.setFreeSpace( intSuffix + 588945578);

         obj.setName( "SolarisStorageVolume-" + intSuffix);

         obj.setNumOfBlocks( intSuffix + 588945578);

         // getParent throws AttributeNotSetException while no parent is set; only then does a
         // ComputerSystem fixture for the same suffix become the parent, so an existing parent is
         // kept.
         try {
         obj.getParent();
         } catch (AttributeNotSetException ex ) {
            ComputerSystem pObj =
               (ComputerSystem)ComputerSystemTest.newInstance( intSuffix );
            obj.setParent( pObj );
         }

         obj.setPhysicalLocationCode( "SolarisStorageVolume-" + intSuffix);

      obj.setRealizedBy( (RealizesExtent)RealizesExtentTest.newInstance(intSuffix) );

         obj.setRedundancyMethod( "SolarisStorageVolume-" + intSuffix);

         obj.setTieredStorageClassLevel( "SolarisStorageVolume-" + intSuffix);

         obj.setVirtual( true );

         obj.setIsPlaceholder( true );

         obj.setManagedSystemName( "SolarisStorageVolume-" + intSuffix);

      obj.setOrgEntity( (OrganizationalEntity)OrganizationalEntityTest.newInstance(intSuffix) );

         obj.setOslcChangeRegistrationTime( intSuffix + 588945578);

         obj.setOslcRegistrationTime( intSuffix + 588945578);

      Role _roles[] = new Role[1];
      _roles[0] = (Role)RoleTest.newInstance( intSuffix );
      obj.setRoles( _roles );

      ServiceInstance _serviceInstances[] = new ServiceInstance[1];
      _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance( intSuffix );
      obj.setServiceInstances( _serviceInstances );

         obj.setCDMSource( "SolarisStorageVolume-" + intSuffix);

         // These attributes are set to null rather than to a value derived from the suffix.
         obj.setXA( null );

         obj.setXD( null );

         obj.setAddressScope( "SolarisStorageVolume-" + intSuffix);

         obj.setAdminState( intSuffix + 588945578);

         obj.setBidiFlag( intSuffix + 588945578);

         obj.setBidiFormat( "SolarisStorageVolume-" + intSuffix);

         obj.setCmdbSource( null );

         obj.setContextIp( "SolarisStorageVolume-" + intSuffix);

         obj.setDescription( "SolarisStorageVolume-" + intSuffix);

         obj.setGuid( null );

         obj.setHierarchyDomain( "SolarisStorageVolume-" + intSuffix);

         obj.setHierarchyType( "SolarisStorageVolume-" + intSuffix);

         obj.setLabel( "SolarisStorageVolume-" + intSuffix);

         obj.setLastStoredTime( intSuffix + 588945578);

         obj.setLocationTag( "SolarisStorageVolume-" + intSuffix);

         obj.setSourceToken( "SolarisStorageVolume-" + intSuffix);

      } catch ( Exception ex ) {
         ex.printStackTrace();
      }
  }
}

/*
 * Builds and caches VeritasPlex fixtures keyed by an integer id. newInstance returns the cached
 * plex via getInstance. On a miss it creates one with ModelFactory, registers it here and with
 * StorageExtentTest through addInstance, and populates it with init. init derives strings and
 * numbers from the id and links a parent volume, storage service, subdisk and other related
 * fixtures built for the same id. It sets a ComputerSystem parent only when none is set.
 * clearInstanceMap resets only this class's cache.
 */
package com.ibm.cdb.topomgr.test.topology.dev.veritas;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.BasedOnExtent;
import com.seldelor.platform.model.topology.dev.ProtocolController;
import com.seldelor.platform.model.topology.dev.RealizesExtent;
import com.seldelor.platform.model.topology.dev.veritas.VeritasPlex;
import com.seldelor.platform.model.topology.dev.veritas.VeritasSubdisk;
import com.seldelor.platform.model.topology.dev.veritas.VeritasVolume;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.dev.BasedOnExtentTest;
import com.ibm.cdb.topomgr.test.topology.dev.ProtocolControllerTest;
import com.ibm.cdb.topomgr.test.topology.dev.RealizesExtentTest;
import com.ibm.cdb.topomgr.test.topology.dev.StorageExtentTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.veritas.VeritasStorageServiceTest;

import java.util.HashMap;
import java.util.Map;

public class VeritasPlexTest extends StorageExtentTest {

    /**
     * Static id-to-plex cache shared by every caller and consulted first by newInstance.
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Records the plex here and hands the same object to StorageExtentTest.addInstance; a repeated
     * id overwrites the earlier entry in this map.
     */
    public static void addInstance( int id, VeritasPlex instance )
    {
        instanceMap_.put( new Integer( id ), instance );
        StorageExtentTest.addInstance( id, instance );
    }

    public static Object getInstance( int intId ){
        return (Object)instanceMap_.get(new Integer(intId));
    }

  /**
   * Registering before init means a lookup for intId during init finds this plex rather than
   * building another. Example: newInstance(5) on an empty cache creates a plex named
   * "VeritasPlex-5"; later calls with 5 return it unchanged.
   */
  public static Object newInstance( int intId ){
    Object obj = getInstance( intId );
    if ( obj == null )
    {
      obj = ModelFactory.newInstance(VeritasPlex.class);
      addInstance( intId, (VeritasPlex)obj );
      init( (VeritasPlex)obj, intId );
    }
    return obj;
  }

  /**
   * Swaps in an empty static map for all callers without touching what StorageExtentTest holds, so
   * the next newInstance builds and initializes new plexes.
   */
  public void clearInstanceMap()
  {
      instanceMap_ = new HashMap(13);
  }

  /**
   * Strings are "VeritasPlex-" plus the suffix and ints the suffix minus 1409941393, so suffix 5
   * gives -1409941388; suffixes below Integer.MIN_VALUE + 1409941393 wrap around to large positive
   * values.
   */
  protected static void init( VeritasPlex obj, int intSuffix )
  {
      // One catch spans all setters: the first exception is printed and the remaining attributes
      // stay unset, while the plex stays cached.
      try {
         obj.setLayout( intSuffix - 1409941393);

      obj.setParentVolume( (VeritasVolume)VeritasVolumeTest.newInstance(intSuffix) );

      obj.setService( (VeritasStorageService)VeritasStorageServiceTest.newInstance(intSuffix) );

      VeritasSubdisk _subdisks[] = new VeritasSubdisk[1];
      _subdisks[0] = (VeritasSubdisk)VeritasSubdiskTest.newInstance( intSuffix );
      obj.setSubdisks( _subdisks );

         obj.setLUN( intSuffix - 1409941393);

         obj.setVPDPage83Data( "VeritasPlex-" + intSuffix);

      BasedOnExtent _basedOn[] = new BasedOnExtent[1];
      _basedOn[0] = (BasedOnExtent)BasedOnExtentTest.newInstance( intSuffix );
      obj.setBasedOn( _basedOn );

         obj.setBlockSize( intSuffix - 1409941393);

         obj.setCapacity( intSuffix - 1409941393);

      obj.setController( (ProtocolController)ProtocolControllerTest.newInstance(intSuffix) );

         obj.setDeviceID( "VeritasPlex-" + intSuffix);

         obj.setFreeSpace( intSuffix - 1409941393);

         obj.setName( "VeritasPlex-" + intSuffix);

         obj.setNumOfBlocks( intSuffix - 1409941393);

         // getParent signals an unset parent with AttributeNotSetException; only then is a
         // ComputerSystem fixture for the same suffix assigned, so a parent that is already set is
         // kept.
         try {
         obj.getParent();
         } catch (AttributeNotSetException ex ) {
            ComputerSystem pObj =
               (ComputerSystem)ComputerSystemTest.newInstance( intSuffix );
            obj.setParent( pObj );
         }

         obj.setPhysicalLocationCode( "VeritasPlex-" + intSuffix);

      obj.setRealizedBy( (RealizesExtent)RealizesExtentTest.newInstance(intSuffix) );

         obj.setRedundancyMethod( "VeritasPlex-" + intSuffix);

         obj.setTieredStorageClassLevel( "VeritasPlex-" + intSuffix);

         obj.setVirtual( true );

         obj.setIsPlaceholder( true );

         obj.setManagedSystemName( "VeritasPlex-" + intSuffix);

      obj.setOrgEntity( (OrganizationalEntity)OrganizationalEntityTest.newInstance(intSuffix) );

         obj.setOslcChangeRegistrationTime( intSuffix - 1409941393);

         obj.setOslcRegistrationTime( intSuffix - 1409941393);

      Role _roles[] = new Role[1];
      _roles[0] = (Role)RoleTest.newInstance( intSuffix );
      obj.setRoles( _roles );

      ServiceInstance _serviceInstances[] = new ServiceInstance[1];
      _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance( intSuffix );
      obj.setServiceInstances( _serviceInstances );

         obj.setCDMSource( "VeritasPlex-" + intSuffix);

         obj.setXA( null );

         obj.setXD( null );

         obj.setAddressScope( "VeritasPlex-" + intSuffix);

         obj.setAdminState( intSuffix - 1409941393);

         obj.setBidiFlag( intSuffix - 1409941393);

         obj.setBidiFormat( "VeritasPlex-" + intSuffix);

         obj.setCmdbSource( null );

         obj.setContextIp( "VeritasPlex-" + intSuffix);

         obj.setDescription( "VeritasPlex-" + intSuffix);

         obj.setGuid( null );

         obj.setHierarchyDomain( "VeritasPlex-" + intSuffix);

         obj.setHierarchyType( "VeritasPlex-" + intSuffix);

         obj.setLabel( "VeritasPlex-" + intSuffix);

         obj.setLastStoredTime( intSuffix - 1409941393);

         obj.setLocationTag( "VeritasPlex-" + intSuffix);

         obj.setSourceToken( "VeritasPlex-" + intSuffix);

      } catch ( Exception ex ) {
         ex.printStackTrace();
      }
  }
}

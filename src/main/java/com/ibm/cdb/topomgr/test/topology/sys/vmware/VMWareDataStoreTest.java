/*
 * Builds and caches one populated VMWareDataStore fixture for each instance number. newInstance
 * consults a static map. On a miss it creates the object through ModelFactory, registers it here
 * and with StorageVolumeTest.addInstance, and then runs init. init sets datastore, volume and
 * common attributes from the number. It links data center, host, SCSI and MPIO path, extent,
 * controller and volume fixtures fetched with the same number, and sets a parent only when none
 * exists yet.
 */
package com.ibm.cdb.topomgr.test.topology.sys.vmware;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.BasedOnExtent;
import com.seldelor.platform.model.topology.dev.ProtocolController;
import com.seldelor.platform.model.topology.dev.RealizesExtent;
import com.seldelor.platform.model.topology.dev.SCSIPath;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.dev.vios.MpioPath;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.vmware.DataCenter;
import com.seldelor.platform.model.topology.sys.vmware.VMWareDataStore;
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

public class VMWareDataStoreTest extends StorageVolumeTest
{
  /**
   * Static per-class cache keyed by boxed instance number; equal ints reach the same entry for
   * every caller.
   */
  private static Map instanceMap_ = new HashMap(13);

	/**
	* Special add method which also adds this object to the parent map.
	**/
	public static void addInstance(int instanceNum, VMWareDataStore newInstance)
	{
		instanceMap_.put(new Integer(instanceNum), newInstance);
		// Passes the object on to StorageVolumeTest.addInstance as well, registering it at the
		// parent fixture level.
		StorageVolumeTest.addInstance(instanceNum, newInstance);
	}

	public static Object getInstance(int instanceNum)
	{
		return instanceMap_.get(new Integer(instanceNum));
	}

	public static Object newInstance(int instanceNum)
	{
		Object result = getInstance(instanceNum);
		// The object is registered before init, so a lookup of this number during init returns it
		// rather than building another. A failed init still leaves it cached.
		if(result == null)
		{
			result = ModelFactory.newInstance(VMWareDataStore.class);
			addInstance(instanceNum, (VMWareDataStore)result);
			init((VMWareDataStore)result, instanceNum);
		}
		return result;
	}

	/**
	* Use with caution!
	**/
	@Override
	public void clearInstanceMap()
	{
		// Replaces only this class's map; registration made through StorageVolumeTest.addInstance
		// is not undone by this call.
		instanceMap_ = new HashMap(13);
	}

  
	protected static void init(VMWareDataStore m, int instanceNum)
	{
// Any exception is printed and swallowed, so attributes after the failing setter stay unset while
// the object remains cached and returned.
try{
    // Numeric attributes add instanceNum to one fixed base; for example, instanceNum 2 gives
    // 674489317 for access mode, capacity, LUN, block size and the rest. Very large numbers wrap
    // in int arithmetic.
    m.setAccessMode(674489315 + instanceNum);
		m.setDataCenter((DataCenter)DataCenterTest.newInstance(instanceNum));
		
    m.setDataStoreURL("VMWareDataStore-" + instanceNum);
		// Hosts and resident computer system are separate one-element arrays, each filled from
		// ComputerSystemTest.newInstance with the same number.
		ComputerSystem[] _hosts = new ComputerSystem[1];
		_hosts[0] = (ComputerSystem)ComputerSystemTest.newInstance(instanceNum);
		m.setHosts(_hosts);
		
    m.setIsAccessible(true);
    m.setIsMultipleHostsAccess(true);
		ComputerSystem[] _residentComputerSystem = new ComputerSystem[1];
		_residentComputerSystem[0] = (ComputerSystem)ComputerSystemTest.newInstance(instanceNum);
		m.setResidentComputerSystem(_residentComputerSystem);
		
    m.setIOGroup("VMWareDataStore-" + instanceNum);
    m.setAllocationState(674489315 + instanceNum);
    m.setDeviceAddress("VMWareDataStore-" + instanceNum);
    m.setEmulationMode(674489315 + instanceNum);
		// Host paths and paths are distinct one-element arrays, both filled from
		// SCSIPathTest.newInstance with the same number.
		SCSIPath[] _hostPaths = new SCSIPath[1];
		_hostPaths[0] = (SCSIPath)SCSIPathTest.newInstance(instanceNum);
		m.setHostPaths(_hostPaths);
		
    m.setIeeeUniqueVolumeName("VMWareDataStore-" + instanceNum);
		// Mirrored volumes, mirroring volume, replicate and replication source all come from
		// StorageVolumeTest.newInstance called with this same number.
		StorageVolume[] _mirroredVolumes = new StorageVolume[1];
		_mirroredVolumes[0] = (StorageVolume)StorageVolumeTest.newInstance(instanceNum);
		m.setMirroredVolumes(_mirroredVolumes);
		
		m.setMirroringVolume((StorageVolume)StorageVolumeTest.newInstance(instanceNum));
		MpioPath[] _mpioPaths = new MpioPath[1];
		_mpioPaths[0] = (MpioPath)MpioPathTest.newInstance(instanceNum);
		m.setMpioPaths(_mpioPaths);
		
    // Cylinder count is a string attribute here, so it gets the "VMWareDataStore-" pattern, for
    // example "VMWareDataStore-2".
    m.setNumOfCylinders("VMWareDataStore-" + instanceNum);
    m.setNumStalePartitions(674489315 + instanceNum);
		SCSIPath[] _paths = new SCSIPath[1];
		_paths[0] = (SCSIPath)SCSIPathTest.newInstance(instanceNum);
		m.setPaths(_paths);
		
    m.setPvid("VMWareDataStore-" + instanceNum);
		StorageVolume[] _replicate = new StorageVolume[1];
		_replicate[0] = (StorageVolume)StorageVolumeTest.newInstance(instanceNum);
		m.setReplicate(_replicate);
		
		m.setReplicationSource((StorageVolume)StorageVolumeTest.newInstance(instanceNum));
    m.setSerialNumber("VMWareDataStore-" + instanceNum);
    m.setStorageTier(674489315 + instanceNum);
    m.setStorageType(674489315 + instanceNum);
    m.setSystemPState(674489315 + instanceNum);
    m.setType("VMWareDataStore-" + instanceNum);
    m.setViosUDID("VMWareDataStore-" + instanceNum);
    m.setVolser("VMWareDataStore-" + instanceNum);
    m.setVolumeGroupName("VMWareDataStore-" + instanceNum);
    m.setVolumeReplication("VMWareDataStore-" + instanceNum);
    m.setLUN(674489315 + instanceNum);
    m.setVPDPage83Data("VMWareDataStore-" + instanceNum);
    // Extent links run both ways: basedOn gets a BasedOnExtent fixture here and realizedBy a
    // RealizesExtent fixture further down, both for the same number.
    BasedOnExtent[] _basedOn = new BasedOnExtent[1];
		_basedOn[0] = (BasedOnExtent)BasedOnExtentTest.newInstance(instanceNum);
		m.setBasedOn(_basedOn);
		
    m.setBlockSize(674489315 + instanceNum);
    m.setCapacity(674489315 + instanceNum);
		m.setController((ProtocolController)ProtocolControllerTest.newInstance(instanceNum));
		
    m.setDeviceID("VMWareDataStore-" + instanceNum);
    m.setFreeSpace(674489315 + instanceNum);
    m.setName("VMWareDataStore-" + instanceNum);
    m.setNumOfBlocks(674489315 + instanceNum);
    
		// The parent probe runs after most attributes are set. If getParent throws
		// AttributeNotSetException, the ComputerSystem fixture for the same number becomes the
		// parent; otherwise the existing parent stays.
		try
		{
			m.getParent();
		}
		catch(AttributeNotSetException e)
		{
			ComputerSystem pObj = (ComputerSystem)ComputerSystemTest.newInstance(instanceNum);
      m.setParent(pObj);
		}
		
    m.setPhysicalLocationCode("VMWareDataStore-" + instanceNum);
		m.setRealizedBy((RealizesExtent)RealizesExtentTest.newInstance(instanceNum));
		
    m.setRedundancyMethod("VMWareDataStore-" + instanceNum);
    m.setTieredStorageClassLevel("VMWareDataStore-" + instanceNum);
    // Virtual, placeholder, accessibility and multiple-host access are all forced to true, so
    // tests see every one of these flags enabled.
    m.setVirtual(true);
		
    
		
		
    m.setIsPlaceholder(true);
    m.setManagedSystemName("VMWareDataStore-" + instanceNum);
    m.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(instanceNum));
    m.setOslcChangeRegistrationTime(674489315 + instanceNum);
    m.setOslcRegistrationTime(674489315 + instanceNum);
    Role[] _roles = new Role[1];
		_roles[0] = (Role)RoleTest.newInstance(instanceNum);
		m.setRoles(_roles);
		
		
    ServiceInstance[] _serviceInstances = new ServiceInstance[1];
		_serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(instanceNum);
		m.setServiceInstances(_serviceInstances);
		
    m.setCDMSource("VMWareDataStore-" + instanceNum);
    // XA, XD, CmdbSource and Guid are set to null explicitly rather than left unset.
    m.setXA(null);
    m.setXD(null);
    m.setAddressScope("VMWareDataStore-" + instanceNum);
    m.setAdminState(674489315 + instanceNum);
    m.setBidiFlag(674489315 + instanceNum);
    m.setBidiFormat("VMWareDataStore-" + instanceNum);
    m.setCmdbSource(null);
    m.setContextIp("VMWareDataStore-" + instanceNum);
    m.setDescription("VMWareDataStore-" + instanceNum);
    m.setGuid(null);
    m.setHierarchyDomain("VMWareDataStore-" + instanceNum);
    m.setHierarchyType("VMWareDataStore-" + instanceNum);
    m.setLabel("VMWareDataStore-" + instanceNum);
    m.setLastStoredTime(674489315 + instanceNum);
    m.setLocationTag("VMWareDataStore-" + instanceNum);
    // The last setter; if it runs, every attribute above has been set without an exception.
    m.setSourceToken("VMWareDataStore-" + instanceNum);
    
}catch(Exception ex){ex.printStackTrace();}
	}
	
}

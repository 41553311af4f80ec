/*
 * Builds and caches VeritasVolume test fixtures keyed by integer seed. newInstance returns the
 * cached volume, or makes one through ModelFactory, registers it here and with StorageVolumeTest,
 * and then runs init. init fills the volume-specific attributes first: kernel state, plexes and
 * storage service. It then fills the storage-volume attributes, including host paths, MPIO paths,
 * mirroring and replication links, and finally the extent and base attributes. Every linked object
 * comes from another fixture class's newInstance with the same seed, so one seed gives one
 * consistent object graph. Registering before init lets cyclic requests for this seed reach the
 * half-built volume instead of recursing.
 */
package com.ibm.cdb.topomgr.test.topology.dev.veritas;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.BasedOnExtent;
import com.seldelor.platform.model.topology.dev.ProtocolController;
import com.seldelor.platform.model.topology.dev.RealizesExtent;
import com.seldelor.platform.model.topology.dev.SCSIPath;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.dev.veritas.VeritasPlex;
import com.seldelor.platform.model.topology.dev.veritas.VeritasVolume;
import com.seldelor.platform.model.topology.dev.vios.MpioPath;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService;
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
import com.ibm.cdb.topomgr.test.topology.sys.veritas.VeritasStorageServiceTest;

import java.util.HashMap;
import java.util.Map;

public class VeritasVolumeTest extends StorageVolumeTest
{
	/**
	 * Static map from boxed seed to volume, shared by every caller of this class.
	 */
	private static Map instanceMap_ = new HashMap(13);

	public VeritasVolumeTest()
	{
	}

	public static void addInstance(int seed, VeritasVolume obj)
	{
		instanceMap_.put(new Integer(seed), obj);
		// The volume is also handed to StorageVolumeTest under the same seed, so the parent
		// fixture's registry knows about it.
		StorageVolumeTest.addInstance(seed, obj);
	}

	public static Object getInstance(int seed)
	{
		// Null means the seed has not been built since the map was last replaced.
		return instanceMap_.get(new Integer(seed));
	}

	public static Object newInstance(int seed)
	{
		Object obj = getInstance(seed);
		if (obj == null)
		{
			obj = (VeritasVolume) ModelFactory.newInstance(VeritasVolume.class);
			// Registration has to come before init, because init requests many other fixtures with
			// this seed, and any of them that comes back here must hit the cache instead of
			// creating a second volume.
			addInstance(seed, (VeritasVolume) obj);

			init((VeritasVolume) obj, seed);
		}
		return obj;
	}

	@Override
	public void clearInstanceMap()
	{
		// Swaps in a new map; only this class's cache is reset, not StorageVolumeTest's.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(VeritasVolume obj, int seed)
	{
		// A failing setter or dependent fixture is printed and ignored, so the volume may stay
		// partly filled while remaining cached.
		try
		{
	// Numeric values are the seed minus a fixed offset in int arithmetic: seed 10 gives
	// -1864225820, and seed 1864225830 gives 0.
	obj.setKernelState(seed - 1864225830);
	{
		// Each array-valued reference is a single-element array holding the fixture that the same
		// seed produces.
		VeritasPlex[] _Seq = new VeritasPlex[1];
		_Seq[0] = (VeritasPlex) VeritasPlexTest.newInstance(seed);
		obj.setPlexes(_Seq);
	}
	{
		VeritasStorageService _Val = (VeritasStorageService) VeritasStorageServiceTest.newInstance(seed);
		obj.setService(_Val);
	}
	obj.setState(seed - 1864225830);
	// String attributes are the type name, a hyphen and the seed, so seed 10 gives
	// "VeritasVolume-10".
	obj.setIOGroup("VeritasVolume-" + seed);
	
	obj.setAllocationState(seed - 1864225830);
	obj.setDeviceAddress("VeritasVolume-" + seed);
	obj.setEmulationMode(seed - 1864225830);
	{
		SCSIPath[] _Seq = new SCSIPath[1];
		// hostPaths and paths both ask SCSIPathTest for this seed; whether they share one object
		// depends on that class's own caching.
		_Seq[0] = (SCSIPath) SCSIPathTest.newInstance(seed);
		obj.setHostPaths(_Seq);
	}
	obj.setIeeeUniqueVolumeName("VeritasVolume-" + seed);
	{
		StorageVolume[] _Seq = new StorageVolume[1];
		// The mirroring and replication references all ask StorageVolumeTest for this seed, the
		// same seed under which addInstance has already registered this volume.
		_Seq[0] = (StorageVolume) StorageVolumeTest.newInstance(seed);
		obj.setMirroredVolumes(_Seq);
	}
	{
		StorageVolume _Val = (StorageVolume) StorageVolumeTest.newInstance(seed);
		obj.setMirroringVolume(_Val);
	}
	{
		MpioPath[] _Seq = new MpioPath[1];
		_Seq[0] = (MpioPath) MpioPathTest.newInstance(seed);
		obj.setMpioPaths(_Seq);
	}
	obj.setNumOfCylinders("VeritasVolume-" + seed);
	obj.setNumStalePartitions(seed - 1864225830);
	{
		SCSIPath[] _Seq = new SCSIPath[1];
		_Seq[0] = (SCSIPath) SCSIPathTest.newInstance(seed);
		obj.setPaths(_Seq);
	}
	obj.setPvid("VeritasVolume-" + seed);
	{
		StorageVolume[] _Seq = new StorageVolume[1];
		_Seq[0] = (StorageVolume) StorageVolumeTest.newInstance(seed);
		obj.setReplicate(_Seq);
	}
	{
		StorageVolume _Val = (StorageVolume) StorageVolumeTest.newInstance(seed);
		obj.setReplicationSource(_Val);
	}
	obj.setSerialNumber("VeritasVolume-" + seed);
	obj.setStorageTier(seed - 1864225830);
	obj.setStorageType(seed - 1864225830);
	obj.setSystemPState(seed - 1864225830);
	obj.setType("VeritasVolume-" + seed);
	obj.setViosUDID("VeritasVolume-" + seed);
	obj.setVolser("VeritasVolume-" + seed);
	obj.setVolumeGroupName("VeritasVolume-" + seed);
	obj.setVolumeReplication("VeritasVolume-" + seed);
	obj.setLUN(seed - 1864225830);
	obj.setVPDPage83Data("VeritasVolume-" + seed);
	{
		BasedOnExtent[] _basedOn = new BasedOnExtent[1];
		_basedOn[0] = (BasedOnExtent)BasedOnExtentTest.newInstance(seed);
	
		obj.setBasedOn(_basedOn);
	}
	obj.setBlockSize(seed - 1864225830);
	obj.setCapacity(seed - 1864225830);
	obj.setController((ProtocolController) ProtocolControllerTest.newInstance(seed));
	obj.setDeviceID("VeritasVolume-" + seed);
	obj.setFreeSpace(seed - 1864225830);
	obj.setName("VeritasVolume-" + seed);
	obj.setNumOfBlocks(seed - 1864225830);
	// The parent is only assigned when it has not been set already
	try{
	// Called only to see whether it throws AttributeNotSetException; only in that case is a
	// ComputerSystem for this seed created and attached.
	obj.getParent();
	}catch(AttributeNotSetException ex)
	{
		ComputerSystem pObj = (ComputerSystem)ComputerSystemTest.newInstance(seed);
		obj.setParent(pObj);
	}
	obj.setPhysicalLocationCode("VeritasVolume-" + seed);
	{
		RealizesExtent _Val = (RealizesExtent) RealizesExtentTest.newInstance(seed);
		obj.setRealizedBy(_Val);
	}
	obj.setRedundancyMethod("VeritasVolume-" + seed);
	obj.setTieredStorageClassLevel("VeritasVolume-" + seed);
	obj.setVirtual(true);
	obj.setIsPlaceholder(true);
	obj.setManagedSystemName("VeritasVolume-" + seed);
	{
		OrganizationalEntity _Val = (OrganizationalEntity) OrganizationalEntityTest.newInstance(seed);
		obj.setOrgEntity(_Val);
	}
	obj.setOslcChangeRegistrationTime(seed - 1864225830);
	obj.setOslcRegistrationTime(seed - 1864225830);
	{
		Role[] _roles = new Role[1];
		_roles[0] = (Role)RoleTest.newInstance(seed);
		obj.setRoles(_roles);
	}
	{
		ServiceInstance[] _serviceInstances = new ServiceInstance[1];
		_serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(seed);
		obj.setServiceInstances(_serviceInstances);
	}
	obj.setCDMSource("VeritasVolume-" + seed);
	// These attributes are set explicitly to null rather than to seed-derived values.
	obj.setXA(null);
	obj.setXD(null);
	obj.setAddressScope("VeritasVolume-" + seed);
	obj.setAdminState(seed - 1864225830);
	obj.setBidiFlag(seed - 1864225830);
	obj.setBidiFormat("VeritasVolume-" + seed);
	obj.setCmdbSource(null);
	obj.setContextIp("VeritasVolume-" + seed);
	obj.setDescription("VeritasVolume-" + seed);
	obj.setGuid(null);
	obj.setHierarchyDomain("VeritasVolume-" + seed);
	obj.setHierarchyType("VeritasVolume-" + seed);
	obj.setLabel("VeritasVolume-" + seed);
	obj.setLastStoredTime(seed - 1864225830);
	obj.setLocationTag("VeritasVolume-" + seed);
	obj.setSourceToken("VeritasVolume-" + seed);

		}
		catch (Exception ex)
		{
			// Printing instead of rethrowing means callers of newInstance never see init failures;
			// they only get the cached, possibly incomplete volume.
			ex.printStackTrace();
		}
	}
}

/*
 * Builds and caches VeritasVMDisk test fixtures keyed by integer seed, using the same lookup,
 * create, register and init sequence as the other fixture classes. newInstance returns the cached
 * disk for a seed, or makes one through ModelFactory, registers it here and with
 * StorageExtentTest, and then fills it. init links the disk to a disk group, a media device and
 * one subdisk, all built from the same seed, and then sets the inherited extent and base
 * attributes. Registering before init is what lets the disk and its subdisk reference each other
 * without endless recursion.
 */
package com.ibm.cdb.topomgr.test.topology.dev.veritas;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.BasedOnExtent;
import com.seldelor.platform.model.topology.dev.MediaAccessDevice;
import com.seldelor.platform.model.topology.dev.ProtocolController;
import com.seldelor.platform.model.topology.dev.RealizesExtent;
import com.seldelor.platform.model.topology.dev.veritas.VeritasDiskGroup;
import com.seldelor.platform.model.topology.dev.veritas.VeritasSubdisk;
import com.seldelor.platform.model.topology.dev.veritas.VeritasVMDisk;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.dev.BasedOnExtentTest;
import com.ibm.cdb.topomgr.test.topology.dev.MediaAccessDeviceTest;
import com.ibm.cdb.topomgr.test.topology.dev.ProtocolControllerTest;
import com.ibm.cdb.topomgr.test.topology.dev.RealizesExtentTest;
import com.ibm.cdb.topomgr.test.topology.dev.StorageExtentTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;

import java.util.HashMap;
import java.util.Map;

public class VeritasVMDiskTest extends StorageExtentTest
{
	/**
	 * Shared static cache from boxed seed to the disk built for it, used by every instance of this
	 * class.
	 */
	private static Map instanceMap_ = new HashMap(13);

	public VeritasVMDiskTest()
	{
	}

	public static void addInstance(int seed, VeritasVMDisk obj)
	{
		instanceMap_.put(new Integer(seed), obj);
		// The same object is also handed to StorageExtentTest.addInstance under the same seed,
		// keeping the parent fixture's registry in step with this one.
		StorageExtentTest.addInstance(seed, obj);
	}

	public static Object getInstance(int seed)
	{
		// Gives null for a seed not yet built or after clearInstanceMap.
		return instanceMap_.get(new Integer(seed));
	}

	public static Object newInstance(int seed)
	{
		Object obj = getInstance(seed);
		if (obj == null)
		{
			obj = (VeritasVMDisk) ModelFactory.newInstance(VeritasVMDisk.class);
			// Registered before init. For example, when newInstance(5) misses, init asks
			// VeritasSubdiskTest for seed 5. That subdisk's init asks this class for seed 5 again
			// and gets this half-filled disk from the cache, so the two end up pointing at each
			// other.
			addInstance(seed, (VeritasVMDisk) obj);

			init((VeritasVMDisk) obj, seed);
		}
		return obj;
	}

	@Override
	public void clearInstanceMap()
	{
		// Replaces only this class's map; StorageExtentTest's registry is not touched here.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(VeritasVMDisk obj, int seed)
	{
		// Exceptions are printed and dropped, so a failure midway leaves a partly filled disk that
		// stays cached.
		try
		{
	{
		VeritasDiskGroup _Val = (VeritasDiskGroup) VeritasDiskGroupTest.newInstance(seed);
		obj.setDiskGroup(_Val);
	}
	{
		MediaAccessDevice _Val = (MediaAccessDevice) MediaAccessDeviceTest.newInstance(seed);
		obj.setMediaDevice(_Val);
	}
	// Numeric values are the seed minus a fixed offset in int arithmetic: seed 0 gives
	// -1896828524, and seed -300000000 wraps to 2098138772.
	obj.setState(seed - 1896828524);
	// The subdisk fixture for this seed points back to this disk through its own setVmDisk, as
	// long as its init runs for this seed.
	VeritasSubdisk[] _subdisks = new VeritasSubdisk[1];
	_subdisks[0] = (VeritasSubdisk)VeritasSubdiskTest.newInstance(seed);
	obj.setSubdisks(_subdisks);
	obj.setLUN(seed - 1896828524);
	// String attributes are the type name, a hyphen and the seed, so seed 5 gives
	// "VeritasVMDisk-5".
	obj.setVPDPage83Data("VeritasVMDisk-" + seed);
	{
		BasedOnExtent[] _basedOn = new BasedOnExtent[1];
		_basedOn[0] = (BasedOnExtent)BasedOnExtentTest.newInstance(seed);
	
		obj.setBasedOn(_basedOn);
	}
	obj.setBlockSize(seed - 1896828524);
	obj.setCapacity(seed - 1896828524);
	obj.setController((ProtocolController) ProtocolControllerTest.newInstance(seed));
	obj.setDeviceID("VeritasVMDisk-" + seed);
	obj.setFreeSpace(seed - 1896828524);
	obj.setName("VeritasVMDisk-" + seed);
	obj.setNumOfBlocks(seed - 1896828524);
	// The parent is only assigned when it has not been set already
	try{
	// Used only to detect an unset parent: AttributeNotSetException is the signal to build and
	// attach a ComputerSystem for the same seed.
	obj.getParent();
	}catch(AttributeNotSetException ex)
	{
		ComputerSystem pObj = (ComputerSystem)ComputerSystemTest.newInstance(seed);
		obj.setParent(pObj);
	}
	obj.setPhysicalLocationCode("VeritasVMDisk-" + seed);
	{
		RealizesExtent _Val = (RealizesExtent) RealizesExtentTest.newInstance(seed);
		obj.setRealizedBy(_Val);
	}
	obj.setRedundancyMethod("VeritasVMDisk-" + seed);
	obj.setTieredStorageClassLevel("VeritasVMDisk-" + seed);
	obj.setVirtual(true);
	obj.setIsPlaceholder(true);
	obj.setManagedSystemName("VeritasVMDisk-" + seed);
	{
		OrganizationalEntity _Val = (OrganizationalEntity) OrganizationalEntityTest.newInstance(seed);
		obj.setOrgEntity(_Val);
	}
	obj.setOslcChangeRegistrationTime(seed - 1896828524);
	obj.setOslcRegistrationTime(seed - 1896828524);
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
	obj.setCDMSource("VeritasVMDisk-" + seed);
	// These attributes are set explicitly to null rather than derived from the seed.
	obj.setXA(null);
	obj.setXD(null);
	obj.setAddressScope("VeritasVMDisk-" + seed);
	obj.setAdminState(seed - 1896828524);
	obj.setBidiFlag(seed - 1896828524);
	obj.setBidiFormat("VeritasVMDisk-" + seed);
	obj.setCmdbSource(null);
	obj.setContextIp("VeritasVMDisk-" + seed);
	obj.setDescription("VeritasVMDisk-" + seed);
	obj.setGuid(null);
	obj.setHierarchyDomain("VeritasVMDisk-" + seed);
	obj.setHierarchyType("VeritasVMDisk-" + seed);
	obj.setLabel("VeritasVMDisk-" + seed);
	obj.setLastStoredTime(seed - 1896828524);
	obj.setLocationTag("VeritasVMDisk-" + seed);
	obj.setSourceToken("VeritasVMDisk-" + seed);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}
}

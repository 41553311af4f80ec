/*
 * Builds and caches VeritasSubdisk test fixtures, one per integer seed. newInstance first looks up
 * the static seed map. Only on a miss does it create the object through ModelFactory, register it
 * here and with DiskPartitionTest, and then fill its attributes in init from the same seed.
 * Related objects come from the other fixture classes' newInstance with that seed, so one seed
 * yields one connected graph of fixtures. The object is registered before it is filled, so a
 * cyclic lookup gets the object still being built instead of recursing.
 */
package com.ibm.cdb.topomgr.test.topology.dev.veritas;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.BasedOnExtent;
import com.seldelor.platform.model.topology.dev.ProtocolController;
import com.seldelor.platform.model.topology.dev.RealizesExtent;
import com.seldelor.platform.model.topology.dev.veritas.VeritasPlex;
import com.seldelor.platform.model.topology.dev.veritas.VeritasSubdisk;
import com.seldelor.platform.model.topology.dev.veritas.VeritasVMDisk;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.dev.BasedOnExtentTest;
import com.ibm.cdb.topomgr.test.topology.dev.DiskPartitionTest;
import com.ibm.cdb.topomgr.test.topology.dev.ProtocolControllerTest;
import com.ibm.cdb.topomgr.test.topology.dev.RealizesExtentTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;

import java.util.HashMap;
import java.util.Map;

public class VeritasSubdiskTest extends DiskPartitionTest
{
	/**
	 * Static, so every caller and every instance shares one cache; keys are boxed seeds and values
	 * are the subdisk built for that seed.
	 */
	private static Map instanceMap_ = new HashMap(13);

	public VeritasSubdiskTest()
	{
	}

	public static void addInstance(int seed, VeritasSubdisk obj)
	{
		instanceMap_.put(new Integer(seed), obj);
		// The same object is handed to the parent fixture's addInstance under the same seed, so
		// both registries hold it.
		DiskPartitionTest.addInstance(seed, obj);
	}

	public static Object getInstance(int seed)
	{
		// Returns null when the seed has not been built yet or the map was replaced; newInstance
		// relies on that null to decide whether to create an object.
		return instanceMap_.get(new Integer(seed));
	}

	public static Object newInstance(int seed)
	{
		Object obj = getInstance(seed);
		if (obj == null)
		{
			obj = (VeritasSubdisk) ModelFactory.newInstance(VeritasSubdisk.class);
			// This must come before init: init calls VeritasVMDiskTest.newInstance, whose init
			// calls VeritasSubdiskTest.newInstance with the same seed, and that call has to hit
			// this cache rather than start a second subdisk and recurse without end.
			addInstance(seed, (VeritasSubdisk) obj);

			init((VeritasSubdisk) obj, seed);
		}
		return obj;
	}

	@Override
	public void clearInstanceMap()
	{
		// Replaces the map instead of clearing it in place; only this class's cache is reset, and
		// nothing is removed from DiskPartitionTest here.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(VeritasSubdisk obj, int seed)
	{
		// Any exception from a setter or a dependent fixture is printed and swallowed, leaving the
		// subdisk partly filled but still cached for its seed.
		try
		{
	{
		VeritasPlex _Val = (VeritasPlex) VeritasPlexTest.newInstance(seed);
		obj.setParentPlex(_Val);
	}
	{
		VeritasVMDisk _Val = (VeritasVMDisk) VeritasVMDiskTest.newInstance(seed);
		obj.setVmDisk(_Val);
	}
	// String attributes follow the pattern type name, hyphen, seed, so seed 7 gives
	// "VeritasSubdisk-7".
	obj.setPartitionSubType("VeritasSubdisk-" + seed);
	obj.setPartitionType("VeritasSubdisk-" + seed);
	obj.setPrimaryPartition(true);
	// Numeric attributes are the seed minus a fixed offset in int arithmetic: seed 0 gives
	// -161939683, seed 161939683 gives 0, and seed -2000000000 wraps to 2133027613.
	obj.setLUN(seed - 161939683);
	obj.setVPDPage83Data("VeritasSubdisk-" + seed);
	{
		// Each multi-valued reference gets a single-element array holding the fixture that the
		// same seed produces.
		BasedOnExtent[] _basedOn = new BasedOnExtent[1];
		_basedOn[0] = (BasedOnExtent)BasedOnExtentTest.newInstance(seed);
	
		obj.setBasedOn(_basedOn);
	}
	obj.setBlockSize(seed - 161939683);
	obj.setCapacity(seed - 161939683);
	obj.setController((ProtocolController) ProtocolControllerTest.newInstance(seed));
	obj.setDeviceID("VeritasSubdisk-" + seed);
	obj.setFreeSpace(seed - 161939683);
	obj.setName("VeritasSubdisk-" + seed);
	obj.setNumOfBlocks(seed - 161939683);
	// The parent is only assigned when it has not been set already
	try{
	// Called only for its side effect: when no parent is set, the getter throws
	// AttributeNotSetException, and that exception is the only route to creating and attaching a
	// ComputerSystem.
	obj.getParent();
	}catch(AttributeNotSetException ex)
	{
		ComputerSystem pObj = (ComputerSystem)ComputerSystemTest.newInstance(seed);
		obj.setParent(pObj);
	}
	obj.setPhysicalLocationCode("VeritasSubdisk-" + seed);
	{
		RealizesExtent _Val = (RealizesExtent) RealizesExtentTest.newInstance(seed);
		obj.setRealizedBy(_Val);
	}
	obj.setRedundancyMethod("VeritasSubdisk-" + seed);
	obj.setTieredStorageClassLevel("VeritasSubdisk-" + seed);
	obj.setVirtual(true);
	obj.setIsPlaceholder(true);
	obj.setManagedSystemName("VeritasSubdisk-" + seed);
	{
		OrganizationalEntity _Val = (OrganizationalEntity) OrganizationalEntityTest.newInstance(seed);
		obj.setOrgEntity(_Val);
	}
	obj.setOslcChangeRegistrationTime(seed - 161939683);
	obj.setOslcRegistrationTime(seed - 161939683);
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
	obj.setCDMSource("VeritasSubdisk-" + seed);
	// These attributes are set explicitly to null rather than to seed-derived values.
	obj.setXA(null);
	obj.setXD(null);
	obj.setAddressScope("VeritasSubdisk-" + seed);
	obj.setAdminState(seed - 161939683);
	obj.setBidiFlag(seed - 161939683);
	obj.setBidiFormat("VeritasSubdisk-" + seed);
	obj.setCmdbSource(null);
	obj.setContextIp("VeritasSubdisk-" + seed);
	obj.setDescription("VeritasSubdisk-" + seed);
	obj.setGuid(null);
	obj.setHierarchyDomain("VeritasSubdisk-" + seed);
	obj.setHierarchyType("VeritasSubdisk-" + seed);
	obj.setLabel("VeritasSubdisk-" + seed);
	obj.setLastStoredTime(seed - 161939683);
	obj.setLocationTag("VeritasSubdisk-" + seed);
	obj.setSourceToken("VeritasSubdisk-" + seed);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}
}

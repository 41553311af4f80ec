/*
 * Builds and caches one OracleASMDiskGroup test fixture per integer index, with every attribute
 * filled from values derived from that index. newInstance checks the static map first, and on a
 * miss it creates the object through ModelFactory, registers it, then runs init. init fills
 * related objects by calling the newInstance methods of other fixture classes with the same index,
 * so one index yields one linked set of fixtures. The group and OracleASMDiskTest refer to each
 * other, which works only because each class registers its object before initialising it.
 */
package com.ibm.cdb.topomgr.test.topology.app.db.oracle;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.oracle.OracleASM;
import com.seldelor.platform.model.topology.app.db.oracle.OracleASMDisk;
import com.seldelor.platform.model.topology.app.db.oracle.OracleASMDiskGroup;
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

public class OracleASMDiskGroupTest extends StorageVolumeTest {

	/**
	 * Static map from boxed index to fixture, shared by every caller of this class, so a given
	 * index always resolves to the same group object until the map is replaced.
	 */
	private static Map instanceMap_ = new HashMap(13);

	/**
	 * Also registers the group in StorageVolumeTest under the same index, so lookups made through
	 * the supertype's fixture class can find this object too.
	 */
	public static void addInstance(int index, OracleASMDiskGroup instance) {
		instanceMap_.put(new Integer(index), instance);
		StorageVolumeTest.addInstance(index, instance);
	}

	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}

	/**
	 * Registration must come before init: init calls OracleASMDiskTest.newInstance(index), whose
	 * init calls back into this method for the same index. Because the group is already in the
	 * map, that call gets the partly initialised group instead of recursing without end.
	 */
	public static Object newInstance(int index) {
		Object obj = getInstance(index);
		if (obj == null) {
			obj = (OracleASMDiskGroup) ModelFactory.newInstance(OracleASMDiskGroup.class);
			addInstance(index, (OracleASMDiskGroup) obj);
			init((OracleASMDiskGroup) obj, index);
		}
		return obj;
	}

	/**
	 * Replaces only this class's map; entries that addInstance put into StorageVolumeTest stay in
	 * place, and the static map is swapped even though this is an instance method.
	 */
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	/**
	 * Fills the group's own attributes first, then those of its storage volume and extent
	 * supertypes, then the general model attributes; related objects always come from the fixture
	 * classes for the same index.
	 */
	protected static void init(OracleASMDiskGroup obj, int index) {
		try {
            obj.setAsm((OracleASM) OracleASMTest.newInstance(index));

			// The disk created here takes the group from the cache (see newInstance), so the disk
			// and the group end up pointing at each other.
			OracleASMDisk _asmDisks[] = new OracleASMDisk[1];
			_asmDisks[0] = (OracleASMDisk) OracleASMDiskTest.newInstance(index);
			obj.setAsmDisks(_asmDisks);

            // Numeric attributes get index plus a fixed offset in int arithmetic, e.g. index 3
            // gives 1611495272; any index above 535988378 overflows and wraps to a negative value.
            obj.setState(index+1611495269);
            // String attributes get the class prefix plus the index, e.g. index 3 gives
            // "OracleASMDiskGroup-3", so values from different fixture classes and indexes can be
            // told apart.
            obj.setIOGroup("OracleASMDiskGroup-" + index);
            obj.setAllocationState(index+1611495269);
            obj.setDeviceAddress("OracleASMDiskGroup-" + index);
            obj.setEmulationMode(index+1611495269);

			SCSIPath _hostPaths[] = new SCSIPath[1];
			_hostPaths[0] = (SCSIPath) SCSIPathTest.newInstance(index);
			obj.setHostPaths(_hostPaths);

			obj.setIeeeUniqueVolumeName("OracleASMDiskGroup-" + index);

			StorageVolume _mirroredVolumes[] = new StorageVolume[1];
			_mirroredVolumes[0] = (StorageVolume) StorageVolumeTest.newInstance(index);
			obj.setMirroredVolumes(_mirroredVolumes);

			obj.setMirroringVolume((StorageVolume) StorageVolumeTest.newInstance(index));

			MpioPath _mpioPaths[] = new MpioPath[1];
			_mpioPaths[0] = (MpioPath) MpioPathTest.newInstance(index);
			obj.setMpioPaths(_mpioPaths);

            // NumOfCylinders gets the string form here, not the numeric offset value.
            obj.setNumOfCylinders("OracleASMDiskGroup-" + index);
            obj.setNumStalePartitions(index+1611495269);

			SCSIPath _paths[] = new SCSIPath[1];
			_paths[0] = (SCSIPath) SCSIPathTest.newInstance(index);
			obj.setPaths(_paths);

            obj.setPvid("OracleASMDiskGroup-" + index);

			StorageVolume _replicate[] = new StorageVolume[1];
			_replicate[0] = (StorageVolume) StorageVolumeTest.newInstance(index);
			obj.setReplicate(_replicate);

			obj.setReplicationSource((StorageVolume) StorageVolumeTest.newInstance(index));
            obj.setSerialNumber("OracleASMDiskGroup-" + index);
            obj.setStorageTier(index+1611495269);
            obj.setStorageType(index+1611495269);
            obj.setSystemPState(index+1611495269);
            obj.setType("OracleASMDiskGroup-" + index);
            obj.setViosUDID("OracleASMDiskGroup-" + index);
            obj.setVolser("OracleASMDiskGroup-" + index);
            obj.setVolumeGroupName("OracleASMDiskGroup-" + index);
            obj.setVolumeReplication("OracleASMDiskGroup-" + index);
            obj.setLUN(index+1611495269);

            obj.setVPDPage83Data("OracleASMDiskGroup-" + index);

			BasedOnExtent _basedOn[] = new BasedOnExtent[1];
			_basedOn[0] = (BasedOnExtent) BasedOnExtentTest.newInstance(index);
			obj.setBasedOn(_basedOn);

			obj.setBlockSize(index+1611495269);
			obj.setCapacity(index+1611495269);
			obj.setController((ProtocolController) ProtocolControllerTest.newInstance(index));
            obj.setDeviceID("OracleASMDiskGroup-" + index);
            obj.setFreeSpace(index+1611495269);
            obj.setName("OracleASMDiskGroup-" + index);
            obj.setNumOfBlocks(index+1611495269);
			
			// A parent is created only when getParent throws AttributeNotSetException; a parent
			// already set, for instance by an init that ran earlier in a chain of calls, is kept
			// as is.
			try {
				obj.getParent();
			} catch (AttributeNotSetException ex) {
				ComputerSystem pObj = (ComputerSystem) ComputerSystemTest.newInstance(index);
				obj.setParent(pObj);
			}

            obj.setPhysicalLocationCode("OracleASMDiskGroup-" + index);
			obj.setRealizedBy((RealizesExtent) RealizesExtentTest.newInstance(index));
            obj.setRedundancyMethod("OracleASMDiskGroup-" + index);
            obj.setTieredStorageClassLevel("OracleASMDiskGroup-" + index);
			// Both boolean flags are fixed at true for every index.
			obj.setVirtual(true);

			obj.setIsPlaceholder(true);
            obj.setManagedSystemName("OracleASMDiskGroup-" + index);
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(index));
            obj.setOslcChangeRegistrationTime(index+1611495269);
            obj.setOslcRegistrationTime(index+1611495269);

			Role _roles[] = new Role[1];
			_roles[0] = (Role) RoleTest.newInstance(index);
			obj.setRoles(_roles);

			ServiceInstance _serviceInstances[] = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(index);
			obj.setServiceInstances(_serviceInstances);

            obj.setCDMSource("OracleASMDiskGroup-" + index);
			// These attributes, and CmdbSource and Guid below, are set to null explicitly instead
			// of getting index-derived values.
			obj.setXA(null);
			obj.setXD(null);

			obj.setAddressScope("OracleASMDiskGroup-" + index);
            obj.setAdminState(index+1611495269);
            obj.setBidiFlag(index+1611495269);
            obj.setBidiFormat("OracleASMDiskGroup-" + index);
			obj.setCmdbSource(null);
            obj.setContextIp("OracleASMDiskGroup-" + index);
            obj.setDescription("OracleASMDiskGroup-" + index);
			obj.setGuid(null);
            obj.setHierarchyDomain("OracleASMDiskGroup-" + index);
            obj.setHierarchyType("OracleASMDiskGroup-" + index);
            obj.setLabel("OracleASMDiskGroup-" + index);
            obj.setLastStoredTime(index+1611495269);
            obj.setLocationTag("OracleASMDiskGroup-" + index);
            obj.setSourceToken("OracleASMDiskGroup-" + index);

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}

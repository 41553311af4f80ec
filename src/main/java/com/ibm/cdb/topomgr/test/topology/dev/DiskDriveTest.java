/*
 * Builds and caches fully populated DiskDrive fixtures for tests, one per integer index.
 * newInstance looks the index up in a static map. On a miss it creates a drive through
 * ModelFactory, registers it both here and in MediaAccessDeviceTest's map, and then fills every
 * attribute with init. init derives strings and numbers from the index and takes related objects
 * from the other fixture classes using the same index, so a caller only needs newInstance(i).
 */
package com.ibm.cdb.topomgr.test.topology.dev;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.ControlledBy;
import com.seldelor.platform.model.topology.dev.DiskDrive;
import com.seldelor.platform.model.topology.dev.RealizesExtent;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.phys.physpkg.PhysicalPackageTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;

import java.util.HashMap;
import java.util.Map;

public class DiskDriveTest
    extends MediaAccessDeviceTest
 {
	/**
	 * Static cache keyed by the boxed index. Every DiskDriveTest instance shares it, and
	 * clearInstanceMap replaces it wholesale.
	 */
	private static Map instanceMap_ = new HashMap(13);

	/**
	 * Also passes the drive to MediaAccessDeviceTest.addInstance, so
	 * MediaAccessDeviceTest.getInstance(i) then returns this drive instead of building a separate
	 * MediaAccessDevice. A second add for the same i overwrites the earlier entry.
	 */
	public static void addInstance(int i, DiskDrive instance) {
		instanceMap_.put(i, instance);
		MediaAccessDeviceTest.addInstance(i, instance);
	}

	/**
	 * Returns null when nothing is cached under i, and newInstance relies on that null to decide
	 * whether to build.
	 */
	public static Object getInstance(int i) {
		return instanceMap_.get(i);
	}

	public static Object newInstance(int i) {
		Object obj = getInstance(i);
		if (obj == null) {
			obj = ModelFactory.newInstance(DiskDrive.class);
			// Registering before init means any same-index lookup made during init finds this
			// drive instead of starting another build.
			addInstance(i, (DiskDrive)obj);
			init((DiskDrive)obj, i);
		}
		return obj;
	}

	/**
	 * Swaps in a new empty map for this class only. MediaAccessDeviceTest's map keeps its entries,
	 * so it can still return a drive built before the reset.
	 */
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	protected static void init(DiskDrive obj, int i) {
		try {
			// Text attributes are "DiskDrive-" plus the index, so i = 3 gives "DiskDrive-3".
			// Numeric ones are i + 2071967181 in int arithmetic, so i = 3 gives 2071967184, and
			// any i above 75516466 wraps to a negative value.
			obj.setAnsiT10Id("DiskDrive-"+i);
			obj.setDataTransferRate(i+2071967181);
			obj.setDiskInterfaceType(i+2071967181);
			obj.setDiskSize(i+2071967181);
			obj.setDiskSpeed(i+2071967181);
			obj.setFormFactorSize(i+2071967181);
			obj.setIsSolidState(true);
			obj.setPrimaryDiskInterfaceType(i+2071967181);
			obj.setRevision("DiskDrive-"+i);
			obj.setSecondaryDiskInterfaceType(i+2071967181);
			obj.setSolidStateArchitecture(i+2071967181);
			obj.setSpinSpeed(i+2071967181);
			obj.setSupportsVariableSpeed(true);
			obj.setTotalIOPS(i+2071967181);
			obj.setVendor("DiskDrive-"+i);
			// Each array relation gets exactly one element, taken from the matching fixture class
			// with the same index.
			ControlledBy [] _controllers = new ControlledBy [1];
			_controllers[0] = (ControlledBy )ControlledByTest.newInstance(i);
			obj.setControllers(_controllers);
			// These repeat the attributes that MediaAccessDeviceTest.init sets, but with this
			// class's prefix and offset, because this method does not call that one.
			obj.setManufacturer("DiskDrive-"+i);
			obj.setModel("DiskDrive-"+i);
			obj.setName("DiskDrive-"+i);
			// The parent is assigned only when reading it throws AttributeNotSetException, so a
			// parent already present on the new object is kept.
			try {
				obj.getParent();
			} 
			catch (AttributeNotSetException ex) {
				ComputerSystem pObj = (ComputerSystem )ComputerSystemTest.newInstance(i);
				obj.setParent(pObj);
			}
			obj.setPhysicalPackage((PhysicalPackage )PhysicalPackageTest.newInstance(i));
			obj.setSerialNumber("DiskDrive-"+i);
			obj.setStatus("DiskDrive-"+i);
			RealizesExtent [] _storageExtents = new RealizesExtent [1];
			_storageExtents[0] = (RealizesExtent )RealizesExtentTest.newInstance(i);
			obj.setStorageExtents(_storageExtents);
			obj.setType("DiskDrive-"+i);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("DiskDrive-"+i);
			obj.setOrgEntity((OrganizationalEntity )OrganizationalEntityTest.newInstance(i));
			obj.setOslcChangeRegistrationTime(i+2071967181);
			obj.setOslcRegistrationTime(i+2071967181);
			Role [] _roles = new Role [1];
			_roles[0] = (Role )RoleTest.newInstance(i);
			obj.setRoles(_roles);
			ServiceInstance [] _serviceInstances = new ServiceInstance [1];
			_serviceInstances[0] = (ServiceInstance )ServiceInstanceTest.newInstance(i);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("DiskDrive-"+i);
			// XA, XD, CmdbSource and Guid are set to null explicitly instead of to an
			// index-derived value.
			obj.setXA(null);
			obj.setXD(null); 
			obj.setAddressScope("DiskDrive-"+i);
			obj.setAdminState(i+2071967181);
			obj.setBidiFlag(i+2071967181);
			obj.setBidiFormat("DiskDrive-"+i);
			obj.setCmdbSource(null);
			obj.setContextIp("DiskDrive-"+i);
			obj.setDescription("DiskDrive-"+i);
			obj.setGuid(null);
			obj.setHierarchyDomain("DiskDrive-"+i);
			obj.setHierarchyType("DiskDrive-"+i);
			obj.setLabel("DiskDrive-"+i);
			obj.setLastStoredTime(i+2071967181);
			obj.setLocationTag("DiskDrive-"+i);
			obj.setSourceToken("DiskDrive-"+i);
			// MediaAccessDeviceTest.init does not set these remaining attributes, so they appear
			// only on drive fixtures.
			obj.setOperability(i+2071967181);
			obj.setOperationalState(i+2071967181);
			obj.setPerformance(i+2071967181);
			obj.setPower(i + 2071967181);
			obj.setPresence(i+2071967181);
			obj.setThermal(i+2071967181);
			obj.setVoltage(i+2071967181);
			obj.setDistinguishedName("DiskDrive-"+i);
			obj.setDomainName("DiskDrive-"+i);
			obj.setId("DiskDrive-"+i);
			obj.setMachineName("DiskDrive-"+i);
			obj.setOriginNode("DiskDrive-"+i);
		} catch (Exception ex) {
			// Any exception skips the remaining setters. The trace is printed, and the partly
			// filled drive stays cached in both maps and is still returned.
			ex.printStackTrace();
		}
	}
}

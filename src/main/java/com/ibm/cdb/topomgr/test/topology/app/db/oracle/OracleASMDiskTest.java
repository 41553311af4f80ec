/*
 * Builds and caches one OracleASMDisk test fixture per integer index, following the same create,
 * register, then initialise sequence as the other fixture classes. init links the disk to the
 * group returned by OracleASMDiskGroupTest for the same index, then fills the extent and general
 * model attributes with index-derived values. When the group is built first, its init reaches this
 * class while the group is already cached, so the disk gets that same group back.
 */
package com.ibm.cdb.topomgr.test.topology.app.db.oracle;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.oracle.OracleASMDisk;
import com.seldelor.platform.model.topology.app.db.oracle.OracleASMDiskGroup;
import com.seldelor.platform.model.topology.dev.BasedOnExtent;
import com.seldelor.platform.model.topology.dev.ProtocolController;
import com.seldelor.platform.model.topology.dev.RealizesExtent;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.dev.BasedOnExtentTest;
import com.ibm.cdb.topomgr.test.topology.dev.ProtocolControllerTest;
import com.ibm.cdb.topomgr.test.topology.dev.RealizesExtentTest;
import com.ibm.cdb.topomgr.test.topology.dev.StorageExtentTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;

import java.util.HashMap;
import java.util.Map;

public class OracleASMDiskTest extends StorageExtentTest {

	/**
	 * Static cache keyed by boxed index; one disk per index for as long as this map is in use.
	 */
	private static Map instanceMap_ = new HashMap(13);

	/**
	 * Also registers the disk in StorageExtentTest's map, so fixtures that ask the extent fixture
	 * class for this index can find it.
	 */
	public static void addInstance(int index, OracleASMDisk instance) {
		instanceMap_.put(new Integer(index), instance);
		StorageExtentTest.addInstance(index, instance);
	}

	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}

	/**
	 * The disk is stored before init runs; when init asks for the group, the group's init asks for
	 * this disk and gets it back from the map instead of creating a second one.
	 */
	public static Object newInstance(int index) {
		Object obj = getInstance(index);
		if (obj == null) {
			obj = (OracleASMDisk) ModelFactory.newInstance(OracleASMDisk.class);
			addInstance(index, (OracleASMDisk) obj);
			init((OracleASMDisk) obj, index);
		}
		return obj;
	}

	/**
	 * Swaps in an empty map for this class only; the registrations made in StorageExtentTest are
	 * not removed.
	 */
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	protected static void init(OracleASMDisk obj, int index) {
		try {
			// When this call creates the group, the group's init takes this already-registered
			// disk into its disk array, so the two link to each other.
			obj.setAsmDiskGroup((OracleASMDiskGroup) OracleASMDiskGroupTest.newInstance(index));

            // Numeric attributes use index plus this class's own offset in int arithmetic, e.g.
            // index 3 gives 1942192957; indexes above 205290693 overflow into negative values.
            obj.setState(index+1942192954);

			obj.setLUN(index+1942192954);
            // String attributes follow the "OracleASMDisk-" plus index pattern, e.g.
            // "OracleASMDisk-3" for index 3.
            obj.setVPDPage83Data("OracleASMDisk-" + index);

			BasedOnExtent _basedOn[] = new BasedOnExtent[1];
			_basedOn[0] = (BasedOnExtent) BasedOnExtentTest.newInstance(index);
			obj.setBasedOn(_basedOn);

			obj.setBlockSize(index+1942192954);
			obj.setCapacity(index+1942192954);
			obj.setController((ProtocolController) ProtocolControllerTest.newInstance(index));
            obj.setDeviceID("OracleASMDisk-" + index);
			obj.setFreeSpace(index+1942192954);
            obj.setName("OracleASMDisk-" + index);
            obj.setNumOfBlocks(index+1942192954);
			
			// The parent is set only when none is present, which is signalled by
			// AttributeNotSetException; the ComputerSystem fixture for the same index is used.
			try {
				obj.getParent();
			} catch (AttributeNotSetException ex) {
				ComputerSystem pObj = (ComputerSystem) ComputerSystemTest.newInstance(index);
				obj.setParent(pObj);
			}

            obj.setPhysicalLocationCode("OracleASMDisk-" + index);
			obj.setRealizedBy((RealizesExtent) RealizesExtentTest.newInstance(index));
            obj.setRedundancyMethod("OracleASMDisk-" + index);
            obj.setTieredStorageClassLevel("OracleASMDisk-" + index);
			obj.setVirtual(true);

			obj.setIsPlaceholder(true);
            obj.setManagedSystemName("OracleASMDisk-" + index);
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(index));
            obj.setOslcChangeRegistrationTime(index+1942192954);
            obj.setOslcRegistrationTime(index+1942192954);

			Role _roles[] = new Role[1];
			_roles[0] = (Role) RoleTest.newInstance(index);
			obj.setRoles(_roles);

			ServiceInstance _serviceInstances[] = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(index);
			obj.setServiceInstances(_serviceInstances);

            obj.setCDMSource("OracleASMDisk-" + index);
			// XA, XD, CmdbSource and Guid are deliberately set to null, not to derived values.
			obj.setXA(null);
			obj.setXD(null);

			obj.setAddressScope("OracleASMDisk-" + index);
            obj.setAdminState(index+1942192954);
            obj.setBidiFlag(index+1942192954);
            obj.setBidiFormat("OracleASMDisk-" + index);
			obj.setCmdbSource(null);
            obj.setContextIp("OracleASMDisk-" + index);
            obj.setDescription("OracleASMDisk-" + index);
			obj.setGuid(null);
            obj.setHierarchyDomain("OracleASMDisk-" + index);
            obj.setHierarchyType("OracleASMDisk-" + index);
            obj.setLabel("OracleASMDisk-" + index);
            obj.setLastStoredTime(index+1942192954);
            obj.setLocationTag("OracleASMDisk-" + index);
            obj.setSourceToken("OracleASMDisk-" + index);

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}

/*
 * Builds and caches DiskPartition test fixtures, one per integer index. newInstance returns the
 * cached partition for an index or creates one via ModelFactory. It records the new partition
 * here, hands it to StorageExtentTest.addInstance, and then populates it with init. init fills
 * scalar attributes from the index and links related objects fetched from other fixture classes
 * with the same index.
 */
package com.ibm.cdb.topomgr.test.topology.dev;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.BasedOnExtent;
import com.seldelor.platform.model.topology.dev.DiskPartition;
import com.seldelor.platform.model.topology.dev.ProtocolController;
import com.seldelor.platform.model.topology.dev.RealizesExtent;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;

import java.util.HashMap;
import java.util.Map;

public class DiskPartitionTest
    extends StorageExtentTest
 {
	/**
	 * Because this map is static, every DiskPartitionTest instance sees the same cache.
	 */
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int i, DiskPartition instance) {
		instanceMap_.put(i, instance);
		// The same partition is handed to the parent fixture class under the same index.
		StorageExtentTest.addInstance(i, instance);
	}

	public static Object getInstance(int i) {
		return instanceMap_.get(i);
	}

	public static Object newInstance(int i) {
		Object obj = getInstance(i);
		if (obj == null) {
			obj = ModelFactory.newInstance(DiskPartition.class);
			// Registration comes before init, so a request for index i made during init gets this
			// partition back rather than starting a second build.
			addInstance(i, (DiskPartition)obj);
			init((DiskPartition)obj, i);
		}
		return obj;
	}

	/**
	 * Only this class's map is replaced. Whatever StorageExtentTest holds for the same index is
	 * not touched here.
	 */
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	protected static void init(DiskPartition obj, int i) {
		try {
			obj.setPartitionSubType("DiskPartition-"+i);
			obj.setPartitionType("DiskPartition-"+i);
			obj.setPrimaryPartition(true);
			// Numeric attributes use i - 1941678675, so i = 3 gives -1941678672. Indexes below
			// -205804973 wrap past the int minimum to large positive values.
			obj.setLUN(i-1941678675);
			obj.setVPDPage83Data("DiskPartition-"+i);
			// BasedOn holds one extent from BasedOnExtentTest for the same index, while Controller
			// and RealizedBy are single references rather than arrays.
			BasedOnExtent [] _basedOn = new BasedOnExtent [1];
			_basedOn[0] = (BasedOnExtent )BasedOnExtentTest.newInstance(i);
			obj.setBasedOn(_basedOn);
			obj.setBlockSize(i-1941678675);
			obj.setCapacity(i-1941678675);
			obj.setController((ProtocolController )ProtocolControllerTest.newInstance(i));
			obj.setDeviceID("DiskPartition-"+i);
			obj.setFreeSpace(i-1941678675);
			obj.setName("DiskPartition-"+i);
			obj.setNumOfBlocks(i-1941678675);
			// The parent falls back to ComputerSystemTest.newInstance(i) only when getParent
			// throws AttributeNotSetException.
			try {
				obj.getParent();
			} 
			catch (AttributeNotSetException ex) {
				ComputerSystem pObj = (ComputerSystem )ComputerSystemTest.newInstance(i);
				obj.setParent(pObj);
			}
			obj.setPhysicalLocationCode("DiskPartition-"+i);
			obj.setRealizedBy((RealizesExtent )RealizesExtentTest.newInstance(i));
			obj.setRedundancyMethod("DiskPartition-"+i);
			obj.setTieredStorageClassLevel("DiskPartition-"+i);
			// The primary-partition, virtual and placeholder flags are fixed at true whatever the
			// index.
			obj.setVirtual(true);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("DiskPartition-"+i);
			obj.setOrgEntity((OrganizationalEntity )OrganizationalEntityTest.newInstance(i));
			obj.setOslcChangeRegistrationTime(i-1941678675);
			obj.setOslcRegistrationTime(i-1941678675);
			Role [] _roles = new Role [1];
			_roles[0] = (Role )RoleTest.newInstance(i);
			obj.setRoles(_roles);
			ServiceInstance [] _serviceInstances = new ServiceInstance [1];
			_serviceInstances[0] = (ServiceInstance )ServiceInstanceTest.newInstance(i);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("DiskPartition-"+i);
			obj.setXA(null);
			obj.setXD(null); 
			obj.setAddressScope("DiskPartition-"+i);
			obj.setAdminState(i-1941678675);
			obj.setBidiFlag(i-1941678675);
			obj.setBidiFormat("DiskPartition-"+i);
			obj.setCmdbSource(null);
			obj.setContextIp("DiskPartition-"+i);
			obj.setDescription("DiskPartition-"+i);
			obj.setGuid(null);
			obj.setHierarchyDomain("DiskPartition-"+i);
			obj.setHierarchyType("DiskPartition-"+i);
			obj.setLabel("DiskPartition-"+i);
			obj.setLastStoredTime(i-1941678675);
			obj.setLocationTag("DiskPartition-"+i);
			obj.setSourceToken("DiskPartition-"+i);
		} catch (Exception ex) {
			// A failing setter ends population early. The trace is printed, and the partly filled
			// partition stays cached.
			ex.printStackTrace();
		}
	}
}

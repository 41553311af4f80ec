/*
 * Builds and caches MediaAccessDevice test fixtures per integer index. The map is also filled by
 * DiskDriveTest.addInstance, which writes its drives into it. newInstance checks the static map,
 * and on a miss it creates a device with ModelFactory, caches it and fills it through init. init
 * sets each attribute from the index and attaches controllers, parent, package, extents,
 * organisation, roles and service instances from the fixture classes for the same index.
 */
package com.ibm.cdb.topomgr.test.topology.dev;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.ControlledBy;
import com.seldelor.platform.model.topology.dev.MediaAccessDevice;
import com.seldelor.platform.model.topology.dev.RealizesExtent;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.phys.physpkg.PhysicalPackageTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;

import java.util.HashMap;
import java.util.Map;

public class MediaAccessDeviceTest
    extends JdoTestBase
 {
	/**
	 * Holds both devices created here and drives registered by DiskDriveTest, keyed by the boxed
	 * index. A later add for the same index replaces the earlier entry.
	 */
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int i, MediaAccessDevice instance) {
		instanceMap_.put(i, instance);
	}

	public static Object getInstance(int i) {
		return instanceMap_.get(i);
	}

	public static Object newInstance(int i) {
		// If a DiskDrive is already registered under i, it is returned as it is, and no plain
		// MediaAccessDevice is built for that index.
		Object obj = getInstance(i);
		if (obj == null) {
			obj = ModelFactory.newInstance(MediaAccessDevice.class);
			addInstance(i, (MediaAccessDevice)obj);
			// init runs after caching, so a same-index lookup during init yields this object.
			init((MediaAccessDevice)obj, i);
		}
		return obj;
	}

	/**
	 * DiskDriveTest overrides this with a method that resets only its own map, so calling it on a
	 * DiskDriveTest object leaves this map unchanged.
	 */
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	/**
	 * Changes here do not reach drive fixtures, because DiskDriveTest.init sets these attributes
	 * itself with its own prefix and offset.
	 */
	protected static void init(MediaAccessDevice obj, int i) {
		try {
			ControlledBy [] _controllers = new ControlledBy [1];
			_controllers[0] = (ControlledBy )ControlledByTest.newInstance(i);
			obj.setControllers(_controllers);
			// Text attributes are "MediaAccessDevice-" plus i, for example "MediaAccessDevice-3".
			obj.setManufacturer("MediaAccessDevice-"+i);
			obj.setModel("MediaAccessDevice-"+i);
			obj.setName("MediaAccessDevice-"+i);
			// A ComputerSystem fixture for the same index becomes the parent only when getParent
			// throws AttributeNotSetException.
			try {
				obj.getParent();
			} 
			catch (AttributeNotSetException ex) {
				ComputerSystem pObj = (ComputerSystem )ComputerSystemTest.newInstance(i);
				obj.setParent(pObj);
			}
			obj.setPhysicalPackage((PhysicalPackage )PhysicalPackageTest.newInstance(i));
			obj.setSerialNumber("MediaAccessDevice-"+i);
			obj.setStatus("MediaAccessDevice-"+i);
			RealizesExtent [] _storageExtents = new RealizesExtent [1];
			_storageExtents[0] = (RealizesExtent )RealizesExtentTest.newInstance(i);
			obj.setStorageExtents(_storageExtents);
			obj.setType("MediaAccessDevice-"+i);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("MediaAccessDevice-"+i);
			obj.setOrgEntity((OrganizationalEntity )OrganizationalEntityTest.newInstance(i));
			// Numeric attributes use i - 968002882, so i = 3 gives -968002879. Indexes below
			// -1179480766 wrap to large positive values.
			obj.setOslcChangeRegistrationTime(i-968002882);
			obj.setOslcRegistrationTime(i-968002882);
			Role [] _roles = new Role [1];
			_roles[0] = (Role )RoleTest.newInstance(i);
			obj.setRoles(_roles);
			ServiceInstance [] _serviceInstances = new ServiceInstance [1];
			_serviceInstances[0] = (ServiceInstance )ServiceInstanceTest.newInstance(i);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("MediaAccessDevice-"+i);
			// XA, XD, CmdbSource and Guid are deliberately left null rather than given indexed
			// values.
			obj.setXA(null);
			obj.setXD(null); 
			obj.setAddressScope("MediaAccessDevice-"+i);
			obj.setAdminState(i-968002882);
			obj.setBidiFlag(i-968002882);
			obj.setBidiFormat("MediaAccessDevice-"+i);
			obj.setCmdbSource(null);
			obj.setContextIp("MediaAccessDevice-"+i);
			obj.setDescription("MediaAccessDevice-"+i);
			obj.setGuid(null);
			obj.setHierarchyDomain("MediaAccessDevice-"+i);
			obj.setHierarchyType("MediaAccessDevice-"+i);
			obj.setLabel("MediaAccessDevice-"+i);
			obj.setLastStoredTime(i-968002882);
			obj.setLocationTag("MediaAccessDevice-"+i);
			obj.setSourceToken("MediaAccessDevice-"+i);
		} catch (Exception ex) {
			// An exception leaves the rest unset. The trace is printed, and the partial device
			// remains cached.
			ex.printStackTrace();
		}
	}
}

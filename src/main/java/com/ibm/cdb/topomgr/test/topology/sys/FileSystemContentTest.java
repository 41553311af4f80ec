/*
 * Builds and caches one FileSystemContent test object per integer seed and fills its attributes
 * from the seed. This class's static map is shared in practice: DataFileTest and DirectoryTest
 * also call addInstance here. So newInstance(seed) may return a DataFile or Directory that was
 * registered first rather than creating a FileSystemContent. On a miss, the object is created
 * through ModelFactory, added to this map and to LogicalContentTest, and then filled by init.
 * Related objects come from other test classes with the same seed.
 */
package com.ibm.cdb.topomgr.test.topology.sys;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.model.topology.sys.FileSystemContent;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.app.ConfigFileTest;
import com.ibm.cdb.topomgr.test.topology.core.LogicalContentTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareServerTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Test class.
 */
public class FileSystemContentTest extends LogicalContentTest {

	// *
	// * The map for keep the objects
	// *
	private static Map instanceMap_ = new HashMap(13);

	// *
	// * Add a instance to the map.
	// *
	public static void addInstance(int seed, FileSystemContent instance) {
		// One entry per seed: whichever of this class, DataFileTest or DirectoryTest adds last for
		// a seed is the one kept.
		instanceMap_.put(new Integer(seed), instance);
		// Passes the same seed and instance on to LogicalContentTest.addInstance, so the chain
		// from DataFileTest and DirectoryTest reaches that level too.
		LogicalContentTest.addInstance(seed, instance);
	}

	// *
	// * Get a instance from the map.
	// *
	public static Object getInstance(int seed) {
		// Can return a subclass object stored through DataFileTest or DirectoryTest, and null when
		// nothing has been added for the seed.
		return instanceMap_.get(new Integer(seed));
	}

	// *
	// * Create new instance and return it.
	// * @param seed
	// * int
	// * @return Object
	// */
	public static Object newInstance(int seed) {
		// Because subclasses share this map, a hit may be a DataFile or Directory, returned
		// without running this class's init.
		Object obj = getInstance(seed);
		if (obj == null) {
			obj = ModelFactory.newInstance(FileSystemContent.class);
			// Registration comes before init so nested newInstance calls for this seed during init
			// find the object instead of creating another.
			addInstance(seed, (FileSystemContent) obj);
			init((FileSystemContent) obj, seed);
		}
		return obj;
	}

	// *
	// * Initialize the static instances map.
	// */
	public void clearInstanceMap() {
		// Replaces only this map. Entries in LogicalContentTest remain, and the subclass test
		// classes keep their own maps.
		instanceMap_ = new HashMap(13);
	}

	// *
	// * Initialize the object, set objects to the given object.
	// * @param obj
	// * FileSystemContent
	// * @param seed
	// * int
	// */
	protected static void init(FileSystemContent obj, int seed) {
		try {
			obj.setGroup("FileSystemContent-" + seed);
			// The int sum wraps for seeds above 107111665: seed 0 gives 2040371982, seed 107111666
			// gives -2147483648.
			obj.setLastModified(seed + 2040371982);
			obj.setOwner("FileSystemContent-" + seed);
			obj.setRealFile("FileSystemContent-" + seed);
			obj.setURI("FileSystemContent-" + seed);
			// Related objects come from the same seed, so all file-system test objects for seed 2
			// point at ConfigFileTest.newInstance(2).
			obj.setConfigFile((ConfigFile) ConfigFileTest.newInstance(seed));
			obj.setContent("FileSystemContent-" + seed);
			obj.setContentType("FileSystemContent-" + seed);
			obj.setFixedPath("FileSystemContent-" + seed);
			obj.setAbsolutePath("FileSystemContent-" + seed);
			obj.setChecksum("FileSystemContent-" + seed);
			obj.setConfiguredComputerSystem((SComputerSystem) SComputerSystemTest.newInstance(seed));
			obj.setConfiguredSoftwareServer((SSoftwareServer) SSoftwareServerTest.newInstance(seed));
			obj.setName("FileSystemContent-" + seed);
			obj.setPermissions("FileSystemContent-" + seed);
			obj.setSize(seed + 2040371982);
			// A fresh ModelObjectImpl per object, but the Guid string is fixed, so every seed gets
			// the same context id.
			ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			obj.setContextObject(_contextObject);
			obj.setScopedId(null);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("FileSystemContent-" + seed);
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(seed));
			obj.setOslcChangeRegistrationTime(seed + 2040371982);
			obj.setOslcRegistrationTime(seed + 2040371982);
			Role[] _roles = new Role[1];
			_roles[0] = (Role) RoleTest.newInstance(seed);
			obj.setRoles(_roles);
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(seed);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("FileSystemContent-" + seed);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("FileSystemContent-" + seed);
			obj.setAdminState(seed + 2040371982);
			obj.setBidiFlag(seed + 2040371982);
			obj.setBidiFormat("FileSystemContent-" + seed);
			obj.setCmdbSource(null);
			obj.setContextIp("FileSystemContent-" + seed);
			obj.setDescription("FileSystemContent-" + seed);
			obj.setGuid(null);
			obj.setHierarchyDomain("FileSystemContent-" + seed);
			obj.setHierarchyType("FileSystemContent-" + seed);
			obj.setLabel("FileSystemContent-" + seed);
			obj.setLastStoredTime(seed + 2040371982);
			obj.setLocationTag("FileSystemContent-" + seed);
			obj.setSourceToken("FileSystemContent-" + seed);
		} catch (Exception ex) {
			// An exception leaves the object partly set; it is already cached and is still
			// returned by newInstance.
			ex.printStackTrace();
		}
	}
}

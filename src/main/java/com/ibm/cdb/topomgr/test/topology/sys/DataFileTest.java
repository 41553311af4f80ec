/*
 * Builds and caches one DataFile test object per integer seed, with every attribute derived from
 * that seed. newInstance checks this class's static map first; on a miss it creates the object
 * through ModelFactory, registers it, and then runs init. Registration also stores the object in
 * FileSystemContentTest's map under the same seed. init sets the inherited file-system attributes
 * itself rather than calling FileSystemContentTest.init. Related objects come from other test
 * classes' newInstance with the same seed.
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
import com.seldelor.platform.model.topology.sys.DataFile;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.app.ConfigFileTest;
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
public class DataFileTest extends FileSystemContentTest {

	// *
	// * The map for keep the objects
	// *
	private static Map instanceMap_ = new HashMap(13);

	// *
	// * Add a instance to the map.
	// *
	public static void addInstance(int seed, DataFile instance) {
		// Keyed by Integer value; adding the same seed twice keeps only the last object.
		instanceMap_.put(new Integer(seed), instance);
		// Also stores the DataFile in FileSystemContentTest's map and from there passes it to
		// LogicalContentTest. FileSystemContentTest.newInstance(seed) then returns this DataFile
		// instead of building its own object, and a DirectoryTest add for the same seed overwrites
		// it there.
		FileSystemContentTest.addInstance(seed, instance);
	}

	// *
	// * Get a instance from the map.
	// *
	public static Object getInstance(int seed) {
		return instanceMap_.get(new Integer(seed));
	}

	// *
	// * Create new instance and return it.
	// * @param seed
	// * int
	// * @return Object
	// */
	public static Object newInstance(int seed) {
		// A hit returns the cached DataFile without running init again.
		Object obj = getInstance(seed);
		if (obj == null) {
			obj = ModelFactory.newInstance(DataFile.class);
			// Registered before init so nested newInstance calls for this seed during init find
			// it.
			addInstance(seed, (DataFile) obj);
			init((DataFile) obj, seed);
		}
		return obj;
	}

	// *
	// * Initialize the static instances map.
	// */
	public void clearInstanceMap() {
		// Clears only DataFileTest's map; the copies in FileSystemContentTest's and
		// LogicalContentTest's maps remain.
		instanceMap_ = new HashMap(13);
	}

	// *
	// * Initialize the object, set objects to the given object.
	// * @param obj
	// * DataFile
	// * @param seed
	// * int
	// */
	protected static void init(DataFile obj, int seed) {
		try {
			obj.setGroup("DataFile-" + seed);
			// The int sum wraps for seeds above 294201241: seed 0 gives 1853282406, seed 294201242
			// gives -2147483648.
			obj.setLastModified(seed + 1853282406);
			obj.setOwner("DataFile-" + seed);
			obj.setRealFile("DataFile-" + seed);
			obj.setURI("DataFile-" + seed);
			// Nested objects use the same seed, so seed 5 links to ConfigFileTest.newInstance(5).
			obj.setConfigFile((ConfigFile) ConfigFileTest.newInstance(seed));
			obj.setContent("DataFile-" + seed);
			obj.setContentType("DataFile-" + seed);
			obj.setFixedPath("DataFile-" + seed);
			obj.setAbsolutePath("DataFile-" + seed);
			obj.setChecksum("DataFile-" + seed);
			obj.setConfiguredComputerSystem((SComputerSystem) SComputerSystemTest.newInstance(seed));
			obj.setConfiguredSoftwareServer((SSoftwareServer) SSoftwareServerTest.newInstance(seed));
			obj.setName("DataFile-" + seed);
			obj.setPermissions("DataFile-" + seed);
			obj.setSize(seed + 1853282406);
			// Each object gets a new ModelObjectImpl, but all share one fixed Guid string.
			ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			obj.setContextObject(_contextObject);
			obj.setScopedId(null);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("DataFile-" + seed);
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(seed));
			obj.setOslcChangeRegistrationTime(seed + 1853282406);
			obj.setOslcRegistrationTime(seed + 1853282406);
			Role[] _roles = new Role[1];
			_roles[0] = (Role) RoleTest.newInstance(seed);
			obj.setRoles(_roles);
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(seed);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("DataFile-" + seed);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("DataFile-" + seed);
			obj.setAdminState(seed + 1853282406);
			obj.setBidiFlag(seed + 1853282406);
			obj.setBidiFormat("DataFile-" + seed);
			obj.setCmdbSource(null);
			obj.setContextIp("DataFile-" + seed);
			obj.setDescription("DataFile-" + seed);
			obj.setGuid(null);
			obj.setHierarchyDomain("DataFile-" + seed);
			obj.setHierarchyType("DataFile-" + seed);
			obj.setLabel("DataFile-" + seed);
			obj.setLastStoredTime(seed + 1853282406);
			obj.setLocationTag("DataFile-" + seed);
			obj.setSourceToken("DataFile-" + seed);
		} catch (Exception ex) {
			// An exception stops the remaining setters, and the partly filled DataFile stays
			// cached and is returned.
			ex.printStackTrace();
		}
	}
}

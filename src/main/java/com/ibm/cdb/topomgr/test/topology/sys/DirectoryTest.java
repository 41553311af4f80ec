/*
 * Builds and caches one Directory test object per integer seed, with its attributes derived from
 * the seed. newInstance looks in this class's static map and, on a miss, creates the object
 * through ModelFactory, registers it, and then calls init. Registration also places the object in
 * FileSystemContentTest's map, where it shares keys with DataFileTest's objects. init sets every
 * inherited attribute directly with a "Directory-" prefix. Related objects come from the matching
 * test classes' newInstance calls with the same seed.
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
import com.seldelor.platform.model.topology.sys.Directory;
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
public class DirectoryTest extends FileSystemContentTest {

	// *
	// * The map for keep the objects
	// *
	private static Map instanceMap_ = new HashMap(13);

	// *
	// * Add a instance to the map.
	// *
	public static void addInstance(int seed, Directory instance) {
		// Integer keys match by value; a repeated seed replaces the stored Directory.
		instanceMap_.put(new Integer(seed), instance);
		// Also stores the Directory in FileSystemContentTest's map for this seed. It overwrites a
		// DataFile already there for that seed, and FileSystemContentTest.newInstance(seed) will
		// then return this Directory.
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
		// A cached Directory for the seed is returned as is, without running init again.
		Object obj = getInstance(seed);
		if (obj == null) {
			obj = ModelFactory.newInstance(Directory.class);
			// Added to the maps before init, so a nested request for this seed during init returns
			// this object instead of recursing into another creation.
			addInstance(seed, (Directory) obj);
			init((Directory) obj, seed);
		}
		return obj;
	}

	// *
	// * Initialize the static instances map.
	// */
	public void clearInstanceMap() {
		// Resets only this class's map; parent maps keep their references to earlier Directory
		// objects.
		instanceMap_ = new HashMap(13);
	}

	// *
	// * Initialize the object, set objects to the given object.
	// * @param obj
	// * Directory
	// * @param seed
	// * int
	// */
	protected static void init(Directory obj, int seed) {
		try {
			obj.setGroup("Directory-" + seed);
			// Int addition that wraps for seeds above 1106100658. Seed 1 gives 1041382990; seed
			// 1106100659 gives -2147483648.
			obj.setLastModified(seed + 1041382989);
			obj.setOwner("Directory-" + seed);
			obj.setRealFile("Directory-" + seed);
			obj.setURI("Directory-" + seed);
			// The same seed is passed on, tying this Directory to the seed-matched ConfigFile,
			// computer system and software server.
			obj.setConfigFile((ConfigFile) ConfigFileTest.newInstance(seed));
			obj.setContent("Directory-" + seed);
			obj.setContentType("Directory-" + seed);
			obj.setFixedPath("Directory-" + seed);
			obj.setAbsolutePath("Directory-" + seed);
			obj.setChecksum("Directory-" + seed);
			obj.setConfiguredComputerSystem((SComputerSystem) SComputerSystemTest.newInstance(seed));
			obj.setConfiguredSoftwareServer((SSoftwareServer) SSoftwareServerTest.newInstance(seed));
			// Strings follow "Directory-" plus the seed, for example seed 7 gives "Directory-7".
			obj.setName("Directory-" + seed);
			obj.setPermissions("Directory-" + seed);
			obj.setSize(seed + 1041382989);
			// Each object gets its own context object, all built from one fixed Guid string.
			ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			obj.setContextObject(_contextObject);
			obj.setScopedId(null);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("Directory-" + seed);
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(seed));
			obj.setOslcChangeRegistrationTime(seed + 1041382989);
			obj.setOslcRegistrationTime(seed + 1041382989);
			Role[] _roles = new Role[1];
			_roles[0] = (Role) RoleTest.newInstance(seed);
			obj.setRoles(_roles);
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(seed);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("Directory-" + seed);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("Directory-" + seed);
			obj.setAdminState(seed + 1041382989);
			obj.setBidiFlag(seed + 1041382989);
			obj.setBidiFormat("Directory-" + seed);
			obj.setCmdbSource(null);
			obj.setContextIp("Directory-" + seed);
			obj.setDescription("Directory-" + seed);
			obj.setGuid(null);
			obj.setHierarchyDomain("Directory-" + seed);
			obj.setHierarchyType("Directory-" + seed);
			obj.setLabel("Directory-" + seed);
			obj.setLastStoredTime(seed + 1041382989);
			obj.setLocationTag("Directory-" + seed);
			obj.setSourceToken("Directory-" + seed);
		} catch (Exception ex) {
			// On any exception the remaining setters are skipped; the Directory stays cached in
			// its partly set state.
			ex.printStackTrace();
		}
	}
}

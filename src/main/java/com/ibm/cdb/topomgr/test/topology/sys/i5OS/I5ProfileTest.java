/*
 * Builds and caches populated I5Profile model objects for tests, keyed by an integer. newInstance
 * returns the cached profile or creates one, caches it and fills it in with init, which sets text
 * to "I5Profile-" plus the key and numbers to the key plus a fixed offset. The profile links to
 * the I5OperatingSystemTest object for the same key, and caching before init lets the two helpers
 * reference each other without looping.
 */
package com.ibm.cdb.topomgr.test.topology.sys.i5OS;

import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem;
import com.seldelor.platform.model.topology.sys.i5OS.I5Profile;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class I5ProfileTest extends JdoTestBase {

	/**
	 * Shared static cache; unlike I5OperatingSystemTest, addInstance here registers with no parent
	 * helper.
	 */
	private static Map instanceMap_ = new HashMap(13);
	
	public static void addInstance(int algo, I5Profile xo) {
		instanceMap_.put(new Integer(algo), xo);
	}

	public static Object getInstance(int algo) {
		return instanceMap_.get(new Integer(algo));
	}
	
	/**
	 * Caches before init so that I5OperatingSystemTest, reached from init, can find this profile
	 * while the operating system is still being built.
	 */
	public static Object newInstance(int algo) {
		Object xo = getInstance(algo);
		if (xo == null) {
			xo = ModelFactory.newInstance(I5Profile.class);
			addInstance(algo, (I5Profile)xo);
			init((I5Profile)xo, algo);
		}
		return xo;
	}
	
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	protected static void init(I5Profile xo, int algo) {
		
		try {
			
				// If the operating system for this key is new, its init requests this profile and
				// gets it from the cache, so the two objects refer to each other.
				xo.setI5operatingSystem((I5OperatingSystem)I5OperatingSystemTest.newInstance(algo));
				xo.setInitialMenu("I5Profile-"+algo);
				xo.setInitialProgram("I5Profile-"+algo);
				// For key 3 this gives 3 + 434705149 = 434705152; very large keys wrap around as
				// int.
				xo.setLimitCapabilities(algo+434705149);
				xo.setProfileName("I5Profile-"+algo);
				xo.setSpecialAuthority("I5Profile-"+algo);
				xo.setIsPlaceholder(true);
				xo.setManagedSystemName("I5Profile-"+algo);
				xo.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(algo));
				xo.setOslcChangeRegistrationTime(algo+434705149);
				xo.setOslcRegistrationTime(algo+434705149);
				Role[] _roles = new Role[1];
				_roles[0] = (Role) RoleTest.newInstance(algo);
				xo.setRoles(_roles);
				ServiceInstance[] _serviceInstances = new ServiceInstance[1];
				_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(algo);
				xo.setServiceInstances(_serviceInstances);
				xo.setCDMSource("I5Profile-"+algo);
				// Left null, like cmdbSource and guid below, rather than set from the key.
				xo.setXA(null);
				xo.setXD(null);
				xo.setAddressScope("I5Profile-"+algo);
				xo.setAdminState(algo+434705149);
				xo.setBidiFlag(algo+434705149);
				xo.setBidiFormat("I5Profile-"+algo);
				xo.setCmdbSource(null);
				xo.setContextIp("I5Profile-"+algo);
				xo.setDescription("I5Profile-"+algo);
				xo.setGuid(null);
				xo.setHierarchyDomain("I5Profile-"+algo);
				xo.setHierarchyType("I5Profile-"+algo);
				xo.setLabel("I5Profile-"+algo);
				xo.setLastStoredTime(algo+434705149);
				xo.setLocationTag("I5Profile-"+algo);
				xo.setSourceToken("I5Profile-"+algo);

		} catch(Exception ex) {
			// An exception stops the remaining setters, and the partly filled profile stays
			// cached.
			ex.printStackTrace();
		}
	}

}

package com.ibm.cdb.topomgr.test.topology.app.citrix;

import com.seldelor.platform.model.topology.app.citrix.CitrixLicense;
import com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

/**
 * I represent a set of CitrixLicense instances used for testing purposes
 *
 */

public class CitrixLicenseTest extends JdoTestBase {

	/**
	 * Keyed by the integer index, so one index always maps to the same CitrixLicense until
	 * clearInstanceMap replaces the map.
	 */
	private static Map instanceMap_ = new HashMap(13);

	/**
	 * add an instance of a CitrixLicense to the map
	 * 
	 * @param i
	 *            integer index of the instance
	 * @param instance
	 */
	public static void addInstance(int i, CitrixLicense instance) {
		instanceMap_.put(new Integer(i), instance);
	}

	/**
	 * fetch an already created instance out of the map
	 * 
	 * @param i
	 *            integer index of the instance
	 * @return the instance, or null if none was created
	 */
	public static Object getInstance(int i) {
		return (instanceMap_.get(new Integer(i)));
	}

	/**
	 * find instances in the map and return them or else make a new instance
	 * 
	 * @param i
	 *            instance index to ensure consistency across all tests
	 * @return instance of the CitrixLicense object
	 */
	public static Object newInstance(int i) {
		Object obj = getInstance(i);

		if (obj == null) {
			obj = ModelFactory.newInstance(CitrixLicense.class);
			// Storing the license before init lets the pool built during init find this license
			// instead of creating another one.
			addInstance(i, (CitrixLicense) obj);
			init((CitrixLicense) obj, i);

		}

		return obj;

	}

	@Override
	public void clearInstanceMap() {
		// Replacing the map drops cached licenses, but pools already built still point at the old
		// license objects.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(CitrixLicense obj, int i) {
		try {
			obj.setPLD("CitrixLicense-" + i);
			obj.setPLDFullName("CitrixLicense-" + i);
			// Numeric fields use the index minus a fixed offset, e.g. i = 2 gives -1018916080.
			obj.setCount(i - 1018916082);
			obj.setExpirationDate(i - 1018916082);
			obj.setLicenseType("CitrixLicense-" + i);
			obj.setOverdraft(i - 1018916082);

			// The pool and this license refer to each other; whichever is created first is the one
			// both sides share for index i.
			obj.setPool((CitrixLicensePool) CitrixLicensePoolTest
					.newInstance(i));

			obj.setSerialNumber("CitrixLicense-" + i);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("CitrixLicense-" + i);

			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest
					.newInstance(i));

			obj.setOslcChangeRegistrationTime(i - 1018916082);
			obj.setOslcRegistrationTime(i - 1018916082);

			Role[] _roles = new Role[1];
			_roles[0] = (Role) RoleTest.newInstance(i);
			obj.setRoles(_roles);

			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest
					.newInstance(i);

			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("CitrixLicense-" + i);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("CitrixLicense-" + i);
			obj.setAdminState(i - 1018916082);
			obj.setBidiFlag(i - 1018916082);
			obj.setBidiFormat("CitrixLicense-" + i);
			obj.setCmdbSource(null);
			obj.setContextIp("CitrixLicense-" + i);
			obj.setDescription("CitrixLicense-" + i);
			obj.setGuid(null);
			obj.setHierarchyDomain("CitrixLicense-" + i);
			obj.setHierarchyType("CitrixLicense-" + i);
			obj.setLabel("CitrixLicense-" + i);
			obj.setLastStoredTime(i - 1018916082);
			obj.setLocationTag("CitrixLicense-" + i);
			obj.setSourceToken("CitrixLicense-" + i);
			obj.setBuildLevel("CitrixLicense-" + i);
			obj.setLevel(i - 1018916082);
			obj.setMajorVersion(i - 1018916082);
			obj.setModifier(i - 1018916082);
			obj.setRelease(i - 1018916082);
			obj.setServicePack("CitrixLicense-" + i);
			obj.setVersionString("CitrixLicense-" + i);

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

}

package com.ibm.cdb.topomgr.test.topology.app.citrix;

import com.seldelor.platform.model.topology.app.citrix.CitrixFarm;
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
 * I represent a set of CitrixLicensePool instances used for testing purposes
 *
 */

public class CitrixLicensePoolTest extends JdoTestBase {

	/**
	 * Keyed by the integer index, so one index always maps to the same CitrixLicensePool until
	 * clearInstanceMap replaces the map.
	 */
	private static Map instanceMap_ = new HashMap(13);

	/**
	 * add an instance of a CitrixLicensePool to the map
	 * 
	 * @param i
	 *            integer index of the instance
	 * @param instance
	 */
	public static void addInstance(int i, CitrixLicensePool instance) {
		// Unlike the group helpers, instances are stored only here and not registered with any
		// parent helper.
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
	 * @return instance of the CitrixLicensePool object
	 */
	public static Object newInstance(int i) {
		Object obj = getInstance(i);

		if (obj == null) {
			obj = ModelFactory.newInstance(CitrixLicensePool.class);
			// The pool is stored before init, because init builds a license that asks for this
			// same pool back.
			addInstance(i, (CitrixLicensePool) obj);
			init((CitrixLicensePool) obj, i);

		}

		return obj;

	}

	@Override
	public void clearInstanceMap() {
		// Replacing the map drops cached pools, but licenses already built still point at the old
		// pool objects.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(CitrixLicensePool obj, int i) {
		try {
			obj.setPLD("CitrixLicensePool-" + i);
			obj.setPLDFullName("CitrixLicensePool-" + i);
			// Numeric fields use the index minus a fixed offset, e.g. i = 0 gives -1716623286;
			// adding a large negative i here could overflow int.
			obj.setCount(i - 1716623286);
			obj.setDupGroup(i - 1716623286);

			obj.setFarm((CitrixFarm) CitrixFarmTest.newInstance(i));
			obj.setFloatOk(true);
			obj.setHostBased(i - 1716623286);
			obj.setHostID("CitrixLicensePool-" + i);
			obj.setInUseCount(i - 1716623286);
			obj.setLicenseType("CitrixLicensePool-" + i);

			CitrixLicense[] _licenses = new CitrixLicense[1];
			// CitrixLicenseTest.newInstance(i) calls back to this pool for its pool field and gets
			// this same, still-unfinished object from the map.
			_licenses[0] = (CitrixLicense) CitrixLicenseTest.newInstance(i);
			obj.setLicenses(_licenses);

			obj.setOverdraft(i - 1716623286);
			obj.setPlatforms("CitrixLicensePool-" + i);
			obj.setPooledAvailable(i - 1716623286);
			obj.setSubscriptionDate(i - 1716623286);
			obj.setUserBased(i - 1716623286);
			obj.setVendorString("CitrixLicensePool-" + i);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("CitrixLicensePool-" + i);
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest
					.newInstance(i));
			obj.setOslcChangeRegistrationTime(i - 1716623286);
			obj.setOslcRegistrationTime(i - 1716623286);
			Role[] _roles = new Role[1];
			_roles[0] = (Role) RoleTest.newInstance(i);
			obj.setRoles(_roles);
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest
					.newInstance(i);

			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("CitrixLicensePool-" + i);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("CitrixLicensePool-" + i);
			obj.setAdminState(i - 1716623286);
			obj.setBidiFlag(i - 1716623286);
			obj.setBidiFormat("CitrixLicensePool-" + i);
			obj.setCmdbSource(null);
			obj.setContextIp("CitrixLicensePool-" + i);
			obj.setDescription("CitrixLicensePool-" + i);
			obj.setGuid(null);
			obj.setHierarchyDomain("CitrixLicensePool-" + i);
			obj.setHierarchyType("CitrixLicensePool-" + i);
			obj.setLabel("CitrixLicensePool-" + i);
			obj.setLastStoredTime(i - 1716623286);
			obj.setLocationTag("CitrixLicensePool-" + i);
			obj.setSourceToken("CitrixLicensePool-" + i);
			obj.setBuildLevel("CitrixLicensePool-" + i);
			obj.setLevel(i - 1716623286);
			obj.setMajorVersion(i - 1716623286);
			obj.setModifier(i - 1716623286);
			obj.setRelease(i - 1716623286);
			obj.setServicePack("CitrixLicensePool-" + i);
			obj.setVersionString("CitrixLicensePool-" + i);

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

}

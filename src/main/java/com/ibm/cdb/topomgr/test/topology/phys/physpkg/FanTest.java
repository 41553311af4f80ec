/*
 * Builds and caches one populated Fan test object per integer seed. newInstance checks a static
 * map keyed by seed; on a miss it creates a Fan through ModelFactory, caches it, and then runs
 * init. init fills every attribute from the seed. It draws the parent package, the sensor, the
 * organizational entity, the role and the service instance from the matching test factories for
 * that seed. clearInstanceMap replaces the cache, so later calls build new fans.
 */
package com.ibm.cdb.topomgr.test.topology.phys.physpkg;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.phys.physpkg.Fan;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.phys.physpkg.Sensor;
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

public class FanTest extends JdoTestBase
{
	/**
	 * Static, so a single seed-to-Fan cache is shared by all FanTest objects; Integer keys match
	 * by value.
	 */
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int aSeed, Fan aInstance)
	{
		// Unlike ChassisTest, registration goes only into this map. A repeated seed overwrites the
		// earlier fan.
		instanceMap_.put(new Integer(aSeed), aInstance);
	}
	
	public static Object getInstance(int aSeed)
	{
		return instanceMap_.get(new Integer(aSeed));
	}

   public static Object newInstance(int aSeed)
   {
		Object nObject = getInstance(aSeed);
		
		if (nObject == null)
		{
			nObject = ModelFactory.newInstance(Fan.class);
			// Cached before init, so a nested newInstance for the same seed returns this object
			// rather than recursing.
			addInstance(aSeed, (Fan) nObject);
			init((Fan) nObject, aSeed);
		}
		return nObject;
   }

	public void clearInstanceMap()
	{
		// Replaces the static map, so every later lookup misses until newInstance builds the fan
		// again.
		instanceMap_ = new HashMap(13);
	}

  protected static void init(Fan aObj, int aSeed)
   {
   	// An exception prints its stack trace and stops init partway through, while the fan stays
   	// cached.
   	try
   	{
			// Strings become "Fan-" plus the seed, for example "Fan-5" for seed 5.
			aObj.setFRUNumber("Fan-" + aSeed);
			aObj.setFRUSerialNumber("Fan-" + aSeed);
			aObj.setFWRevision("Fan-" + aSeed);
			aObj.setHWRevision("Fan-" + aSeed);
			aObj.setSWRevision("Fan-" + aSeed);
			aObj.setUUID("Fan-" + aSeed);
			aObj.setManufacturer("Fan-" + aSeed);
			// Integer attributes use aSeed + 70387, so seed 5 gives 70392. Seeds above 2147413260
			// overflow into negative values.
			aObj.setManufacturingDate(aSeed + 70387);
			aObj.setModel("Fan-" + aSeed);
			aObj.setName("Fan-" + aSeed);
			try {
                          // The parent is set to this seed's PhysicalPackage only when reading it
                          // throws AttributeNotSetException; an existing parent is left alone.
                          aObj.getParent();
                        } catch(AttributeNotSetException ex) {
                          PhysicalPackage pObj = (PhysicalPackage) PhysicalPackageTest.newInstance(aSeed);
                          aObj.setParent(pObj);
                        }
			aObj.setPartNumber("Fan-" + aSeed);
			aObj.setRelativePosition(aSeed + 70387);
			// Sensors are set as a one-element array holding the object that SensorTest returns
			// for the same seed.
			Sensor[] _sensors = new Sensor[1];
			_sensors[0] = (Sensor) SensorTest.newInstance(aSeed);
			aObj.setSensors(_sensors);
			aObj.setSerialNumber("Fan-" + aSeed);
			aObj.setType(aSeed + 70387);

			aObj.setIsPlaceholder(true);
			aObj.setManagedSystemName("Fan-" + aSeed);
			aObj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(aSeed));
			aObj.setOslcChangeRegistrationTime(aSeed + 70387);
			aObj.setOslcRegistrationTime(aSeed + 70387);
			Role[] _roles = new Role[1];
			_roles[0] = (Role) RoleTest.newInstance(aSeed);
			aObj.setRoles(_roles);
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(aSeed);
			aObj.setServiceInstances(_serviceInstances);
			aObj.setCDMSource("Fan-" + aSeed);
			aObj.setXA(null);
			aObj.setXD(null);

			aObj.setAddressScope("Fan-" + aSeed);
			aObj.setAdminState(aSeed + 70387);
			aObj.setBidiFlag(aSeed + 70387);
			aObj.setBidiFormat("Fan-" + aSeed);
			aObj.setCmdbSource(null);
			aObj.setContextIp("Fan-" + aSeed);
			aObj.setDescription("Fan-" + aSeed);
			aObj.setGuid(null);
			aObj.setHierarchyDomain("Fan-" + aSeed);
			aObj.setHierarchyType("Fan-" + aSeed);
			aObj.setLabel("Fan-" + aSeed);
			aObj.setLastStoredTime(aSeed + 70387);
			aObj.setLocationTag("Fan-" + aSeed);
			aObj.setSourceToken("Fan-" + aSeed);

			// These seven status attributes all get the same seed-derived value as the other
			// integer fields, so they carry equal values for one seed.
			aObj.setOperability(aSeed + 70387);
			aObj.setOperationalState(aSeed + 70387);
			aObj.setPerformance(aSeed + 70387);
			aObj.setPower(aSeed + 70387);
			aObj.setPresence(aSeed + 70387);
			aObj.setThermal(aSeed + 70387);
			aObj.setVoltage(aSeed + 70387);

			// The naming attributes reuse the "Fan-" text, so Id, DistinguishedName and
			// MachineName are all equal for one seed.
			aObj.setDistinguishedName("Fan-" + aSeed);
			aObj.setDomainName("Fan-" + aSeed);
			aObj.setId("Fan-" + aSeed);
			aObj.setMachineName("Fan-" + aSeed);
			aObj.setOriginNode("Fan-" + aSeed);
   	} catch(Exception ex) {
			ex.printStackTrace();
		}
   }
}

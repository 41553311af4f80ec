/*
 * Builds and caches one populated OtherPhysicalPackage test object per integer seed. newInstance
 * looks the seed up in a static map; on a miss it creates the object through ModelFactory, caches
 * it, and then calls init. init sets string and numeric attributes from the seed. It links the
 * parent package, a sensor, an organizational entity, a role and a service instance taken from the
 * matching test factories for that seed. clearInstanceMap resets the cache.
 */
package com.ibm.cdb.topomgr.test.topology.phys.physpkg;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.phys.physpkg.OtherPhysicalPackage;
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

public class OtherPhysicalPackageTest extends JdoTestBase
{
	/**
	 * Static and shared by all instances; the Integer keys compare by value.
	 */
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int aSeed, OtherPhysicalPackage aInstance)
	{
		// Registers only in this class's map, and a second call with the same seed replaces the
		// first object.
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
			nObject = ModelFactory.newInstance(OtherPhysicalPackage.class);
			// Cached before init, so a nested newInstance for this seed gets the same object
			// instead of recursing.
			addInstance(aSeed, (OtherPhysicalPackage) nObject);
			init((OtherPhysicalPackage) nObject, aSeed);
		}
		return nObject;
   }

	public void clearInstanceMap()
	{
		// Installing a new map makes every seed miss, so the next newInstance call builds a fresh
		// object.
		instanceMap_ = new HashMap(13);
	}

  protected static void init(OtherPhysicalPackage aObj, int aSeed)
   {
   	// An exception is printed and cuts init short, and the partly filled object remains cached.
   	try
   	{
			// Strings are "OtherPhysicalPackage-" plus the seed, for example
			// "OtherPhysicalPackage-5".
			aObj.setFWRevision("OtherPhysicalPackage-" + aSeed);
			aObj.setHWRevision("OtherPhysicalPackage-" + aSeed);
			aObj.setSWRevision("OtherPhysicalPackage-" + aSeed);
			aObj.setManufacturer("OtherPhysicalPackage-" + aSeed);
			aObj.setModel("OtherPhysicalPackage-" + aSeed);
			aObj.setName("OtherPhysicalPackage-" + aSeed);
			try {
                          // A PhysicalPackage for this seed is attached as parent only when
                          // getParent throws AttributeNotSetException.
                          aObj.getParent();
                        } catch(AttributeNotSetException ex) {
                          PhysicalPackage pObj = (PhysicalPackage) PhysicalPackageTest.newInstance(aSeed);
                          aObj.setParent(pObj);
                        }
			// Numeric attributes use aSeed - 1828190625 in int arithmetic. Seed 5 gives
			// -1828190620, and seeds below -319293023 wrap to large positive values.
			aObj.setRelativePosition(aSeed - 1828190625);
			Sensor[] _sensors = new Sensor[1];
			_sensors[0] = (Sensor) SensorTest.newInstance(aSeed);
			aObj.setSensors(_sensors);
			aObj.setSerialNumber("OtherPhysicalPackage-" + aSeed);
			aObj.setType(aSeed - 1828190625);

			// Marked as a placeholder, the same as the chassis and fan objects.
			aObj.setIsPlaceholder(true);
			aObj.setManagedSystemName("OtherPhysicalPackage-" + aSeed);
			aObj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(aSeed));
			aObj.setOslcChangeRegistrationTime(aSeed - 1828190625);
			aObj.setOslcRegistrationTime(aSeed - 1828190625);
			Role[] _roles = new Role[1];
			_roles[0] = (Role) RoleTest.newInstance(aSeed);
			aObj.setRoles(_roles);
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(aSeed);
			aObj.setServiceInstances(_serviceInstances);
			aObj.setCDMSource("OtherPhysicalPackage-" + aSeed);
			// XA, XD, CmdbSource and Guid are set to null rather than derived from the seed.
			aObj.setXA(null);
			aObj.setXD(null);

			aObj.setAddressScope("OtherPhysicalPackage-" + aSeed);
			aObj.setAdminState(aSeed - 1828190625);
			aObj.setBidiFlag(aSeed - 1828190625);
			aObj.setBidiFormat("OtherPhysicalPackage-" + aSeed);
			aObj.setCmdbSource(null);
			aObj.setContextIp("OtherPhysicalPackage-" + aSeed);
			aObj.setDescription("OtherPhysicalPackage-" + aSeed);
			aObj.setGuid(null);
			aObj.setHierarchyDomain("OtherPhysicalPackage-" + aSeed);
			aObj.setHierarchyType("OtherPhysicalPackage-" + aSeed);
			aObj.setLabel("OtherPhysicalPackage-" + aSeed);
			aObj.setLastStoredTime(aSeed - 1828190625);
			aObj.setLocationTag("OtherPhysicalPackage-" + aSeed);
			aObj.setSourceToken("OtherPhysicalPackage-" + aSeed);

   	} catch(Exception ex) {
			ex.printStackTrace();
		}
   }
}

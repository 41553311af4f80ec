/*
 * Builds and caches one populated Chassis test object per integer seed. newInstance looks the seed
 * up in a static map. On a miss it creates the object through ModelFactory, registers it here and
 * with PhysicalFrameTest, and only then calls init to fill it in. init derives every attribute
 * value from the seed. It takes each related object, such as packages, fans, sensors, links, roles
 * and service instances, from the sibling test factories for that same seed. clearInstanceMap
 * drops the cache, so later calls build fresh chassis objects.
 */
package com.ibm.cdb.topomgr.test.topology.phys.physpkg;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent;
import com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector;
import com.seldelor.platform.model.topology.phys.physlink.PhysicalLink;
import com.seldelor.platform.model.topology.phys.physpkg.Chassis;
import com.seldelor.platform.model.topology.phys.physpkg.Fan;
import com.seldelor.platform.model.topology.phys.physpkg.OtherPhysicalPackage;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.phys.physpkg.PowerSupply;
import com.seldelor.platform.model.topology.phys.physpkg.Sensor;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.phys.physcomp.PhysicalComponentTest;
import com.ibm.cdb.topomgr.test.topology.phys.physconn.PhysicalConnectorTest;
import com.ibm.cdb.topomgr.test.topology.phys.physlink.PhysicalLinkTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;

import java.util.HashMap;
import java.util.Map;

public class ChassisTest extends PhysicalFrameTest
{
	/**
	 * The map is static, so one seed-to-Chassis cache is shared by every ChassisTest object.
	 * Integer keys compare by value, so a separate boxing of the same seed still finds the entry.
	 * The capacity of 13 is only a starting size.
	 */
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int aSeed, Chassis aInstance)
	{
		instanceMap_.put(new Integer(aSeed), aInstance);
		// The same seed and object also go to PhysicalFrameTest.addInstance, so the chassis is
		// registered with the frame-level factory as well as here. A repeated seed replaces the
		// earlier entry in this map.
		PhysicalFrameTest.addInstance(aSeed, aInstance);
	}
	
	public static Object getInstance(int aSeed)
	{
		// Returns null when the seed was never registered or the map has been replaced since then;
		// newInstance depends on that null to decide whether to build a new object.
		return instanceMap_.get(new Integer(aSeed));
	}

   public static Object newInstance(int aSeed)
   {
		Object nObject = getInstance(aSeed);
		
		if (nObject == null)
		{
			nObject = ModelFactory.newInstance(Chassis.class);
			// The object is cached before init runs. Any nested newInstance call for this seed
			// that init sets off then returns this same, partly filled object instead of building
			// another and recursing without end.
			addInstance(aSeed, (Chassis) nObject);
			init((Chassis) nObject, aSeed);
		}
		return nObject;
   }

	public void clearInstanceMap()
	{
		// A new empty map is assigned rather than clearing the old one. The field is static, so
		// even though this is an instance method the reset affects all callers, and the next
		// newInstance for any seed builds and initializes a new Chassis.
		instanceMap_ = new HashMap(13);
	}

  protected static void init(Chassis aObj, int aSeed)
   {
   	// Any exception from a factory or a setter is printed and ends init early. The remaining
   	// attributes stay unset, while the object stays cached under its seed.
   	try
   	{
			// Text attributes are the type name plus the seed, so seed 5 gives "Chassis-5" in
			// every string field.
			aObj.setChassisUUID("Chassis-" + aSeed);
			// Each reference to another object comes from that type's test factory for the same
			// seed, either directly or as a one-element array.
			aObj.setPhysicalPackage((PhysicalPackage) PhysicalPackageTest.newInstance(aSeed));
			aObj.setFRUNumber("Chassis-" + aSeed);
			aObj.setFRUSerialNumber("Chassis-" + aSeed);
			aObj.setFWRevision("Chassis-" + aSeed);
			aObj.setHWRevision("Chassis-" + aSeed);
			aObj.setSWRevision("Chassis-" + aSeed);
			aObj.setComputersystem((ComputerSystem) ComputerSystemTest.newInstance(aSeed));
			aObj.setContainingPhysicalPackage((PhysicalPackage) PhysicalPackageTest.newInstance(aSeed));
			Fan[] _fans = new Fan[1];
			_fans[0] = (Fan) FanTest.newInstance(aSeed);
			aObj.setFans(_fans);
			aObj.setManufacturer("Chassis-" + aSeed);
			// Numeric attributes use aSeed - 1891209722 in int arithmetic. Seed 5 gives
			// -1891209717, and any seed below -256273926 wraps around to a large positive value.
			aObj.setManufacturingDate(aSeed - 1891209722);
			aObj.setModel("Chassis-" + aSeed);
			aObj.setName("Chassis-" + aSeed);
			OtherPhysicalPackage[] _otherPhysicalPackages = new OtherPhysicalPackage[1];
			_otherPhysicalPackages[0] = (OtherPhysicalPackage) OtherPhysicalPackageTest.newInstance(aSeed);
			aObj.setOtherPhysicalPackages(_otherPhysicalPackages);
			try {
				// Reading the parent throws AttributeNotSetException only when no parent is set
				// yet. In that case the ComputerSystem for this seed becomes the parent; a parent
				// set earlier is kept.
				aObj.getParent();
			} catch(AttributeNotSetException ex) {
				ComputerSystem pObj = (ComputerSystem) ComputerSystemTest.newInstance(aSeed);
				aObj.setParent(pObj);
			}
			aObj.setPartNumber("Chassis-" + aSeed);
			PhysicalComponent[] _physicalComponents = new PhysicalComponent[1];
			_physicalComponents[0] = (PhysicalComponent) PhysicalComponentTest.newInstance(aSeed);
			aObj.setPhysicalComponents(_physicalComponents);
			PhysicalConnector[] _physicalConnectors = new PhysicalConnector[1];
			_physicalConnectors[0] = (PhysicalConnector) PhysicalConnectorTest.newInstance(aSeed);
			aObj.setPhysicalConnectors(_physicalConnectors);
			PhysicalFrame[] _physicalFrames = new PhysicalFrame[1];
			_physicalFrames[0] = (PhysicalFrame) PhysicalFrameTest.newInstance(aSeed);
			aObj.setPhysicalFrames(_physicalFrames);
			PhysicalLink[] _physicalLinks = new PhysicalLink[1];
			_physicalLinks[0] = (PhysicalLink) PhysicalLinkTest.newInstance(aSeed);
			aObj.setPhysicalLinks(_physicalLinks);
			PhysicalPackage[] _physicalPackages = new PhysicalPackage[1];
			_physicalPackages[0] = (PhysicalPackage) PhysicalPackageTest.newInstance(aSeed);
			aObj.setPhysicalPackages(_physicalPackages);
			PowerSupply[] _powerSupplys = new PowerSupply[1];
			_powerSupplys[0] = (PowerSupply) PowerSupplyTest.newInstance(aSeed);
			aObj.setPowerSupplys(_powerSupplys);
			aObj.setRelativePosition(aSeed - 1891209722);
			Sensor[] _sensors = new Sensor[1];
			_sensors[0] = (Sensor) SensorTest.newInstance(aSeed);
			aObj.setSensors(_sensors);
			aObj.setSerialNumber("Chassis-" + aSeed);
			aObj.setSystemBoardUUID("Chassis-" + aSeed);
			aObj.setType(aSeed - 1891209722);
			aObj.setUserTracking("Chassis-" + aSeed);

			aObj.setIsPlaceholder(true);
			aObj.setManagedSystemName("Chassis-" + aSeed);
			aObj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(aSeed));
			aObj.setOslcChangeRegistrationTime(aSeed - 1891209722);
			aObj.setOslcRegistrationTime(aSeed - 1891209722);
			Role[] _roles = new Role[1];
			_roles[0] = (Role) RoleTest.newInstance(aSeed);
			aObj.setRoles(_roles);
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(aSeed);
			aObj.setServiceInstances(_serviceInstances);
			aObj.setCDMSource("Chassis-" + aSeed);
			// XA, XD, CmdbSource and Guid are set to null explicitly instead of being derived from
			// the seed.
			aObj.setXA(null);
			aObj.setXD(null);

			aObj.setAddressScope("Chassis-" + aSeed);
			aObj.setAdminState(aSeed - 1891209722);
			aObj.setBidiFlag(aSeed - 1891209722);
			aObj.setBidiFormat("Chassis-" + aSeed);
			aObj.setCmdbSource(null);
			aObj.setContextIp("Chassis-" + aSeed);
			aObj.setDescription("Chassis-" + aSeed);
			aObj.setGuid(null);
			aObj.setHierarchyDomain("Chassis-" + aSeed);
			aObj.setHierarchyType("Chassis-" + aSeed);
			aObj.setLabel("Chassis-" + aSeed);
			aObj.setLastStoredTime(aSeed - 1891209722);
			aObj.setLocationTag("Chassis-" + aSeed);
			aObj.setSourceToken("Chassis-" + aSeed);

			aObj.setXCoordinate("Chassis-" + aSeed);
			aObj.setYCoordinate("Chassis-" + aSeed);
			aObj.setAisle("Chassis-" + aSeed);
			// Altitude is the only float attribute here and scales the seed by 1000, so seed 5
			// gives 5000.0.
			aObj.setAltitude(aSeed * 1000f);
			aObj.setRackPosition("Chassis-" + aSeed);
			aObj.setRow("Chassis-" + aSeed);
   	} catch(Exception ex) {
			ex.printStackTrace();
		}
   }
}

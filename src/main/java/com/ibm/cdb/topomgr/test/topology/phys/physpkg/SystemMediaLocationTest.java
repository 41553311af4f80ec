/*
 * Builds and caches fully populated SystemMediaLocation test objects, one per integer offset.
 * newInstance first checks a static map. On a miss it creates the object through ModelFactory,
 * registers it here and with PhysicalFrameTest, and only then fills its attributes in init. init
 * sets text attributes to "SystemMediaLocation-" plus the offset and derives numeric ones from the
 * offset. It also pulls related objects from the other test factories at the same offset, so one
 * offset yields one linked group of objects. Because the object is cached before init runs, a
 * lookup through this class at the same offset made during init gets the existing object instead
 * of starting a second build.
 */
package com.ibm.cdb.topomgr.test.topology.phys.physpkg;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent;
import com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector;
import com.seldelor.platform.model.topology.phys.physlink.PhysicalLink;
import com.seldelor.platform.model.topology.phys.physpkg.Fan;
import com.seldelor.platform.model.topology.phys.physpkg.OtherPhysicalPackage;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.phys.physpkg.PowerSupply;
import com.seldelor.platform.model.topology.phys.physpkg.Sensor;
import com.seldelor.platform.model.topology.phys.physpkg.SystemMediaLocation;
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

/**
* Test for managed object SystemMediaLocation 
*/
public class SystemMediaLocationTest extends PhysicalFrameTest
{
	/**
	 * Static cache keyed by boxed offset, shared by every caller in the JVM, and replaced rather
	 * than emptied by clearInstanceMap. Integer keys compare by value, so a fresh new
	 * Integer(offset) finds the entry stored earlier under the same number.
	 */
	private static Map instanceMap_ = new HashMap(13);
	
	/**
	 * Stores obj under offset in this map, then passes it to PhysicalFrameTest.addInstance with
	 * the same offset. A second put for an offset replaces the earlier entry here.
	 */
	public static void addInstance(int offset, SystemMediaLocation obj) {
		instanceMap_.put(new Integer(offset), obj);
		PhysicalFrameTest.addInstance(offset, obj);
	}
	
	/**
	 * Returns the object cached for offset, or null when none was added since the map was last
	 * replaced.
	 */
	public static Object getInstance(int offset) {
		return instanceMap_.get(new Integer(offset));
	}
	
	/**
	 * Create-once lookup. The first call for offset 5 creates, registers and initializes the
	 * object; every later call with 5 returns that same object without running init again.
	 */
	public static Object newInstance(int offset) {
		Object obj = getInstance(offset);
		if (obj == null) {
			obj = ModelFactory.newInstance(SystemMediaLocation.class); 		    
			// Registration comes before init, so lookups through this class at this offset made
			// while init runs see this object rather than building another one.
			addInstance(offset, (SystemMediaLocation)obj);
			// init swallows its own exceptions, so the object returned and kept in the cache may
			// be only partly populated.
			init((SystemMediaLocation)obj, offset);
		}
		return obj;
	}

	/**
	 * Swaps in a new empty map for this class only. It does not undo what addInstance passed to
	 * PhysicalFrameTest, and objects handed out earlier keep their references.
	 */
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);	
	}
	
	
protected static void init(SystemMediaLocation obj, int offset)
{
	// Every setter runs in order inside one try, so the first exception skips all remaining
	// setters. Integer attributes use int arithmetic: offset + 1839536554 gives 1839536555 for
	// offset 1, and it wraps to a negative value for any offset above 307947093. Altitude is
	// offset * 1000.0f, for example 3000.0 for offset 3.
	try {
		((SystemMediaLocation)obj).setPhysicalPackage((PhysicalPackage)PhysicalPackageTest.newInstance(offset));
		((SystemMediaLocation)obj).setFRUNumber("SystemMediaLocation-" + offset);
		((SystemMediaLocation)obj).setFRUSerialNumber("SystemMediaLocation-" + offset);
		((SystemMediaLocation)obj).setFWRevision("SystemMediaLocation-" + offset);
		((SystemMediaLocation)obj).setHWRevision("SystemMediaLocation-" + offset);
		((SystemMediaLocation)obj).setSWRevision("SystemMediaLocation-" + offset);
		((SystemMediaLocation)obj).setComputersystem((ComputerSystem)ComputerSystemTest.newInstance(offset));
		((SystemMediaLocation)obj).setContainingPhysicalPackage((PhysicalPackage)PhysicalPackageTest.newInstance(offset));
		// Each to-many relation gets a one-element array holding the related test object created
		// or cached for the same offset.
		Fan[] _fans = new Fan[1];
		_fans[0] = (Fan)FanTest.newInstance(offset);
		((SystemMediaLocation)obj).setFans(_fans);
		((SystemMediaLocation)obj).setManufacturer("SystemMediaLocation-" + offset);
		((SystemMediaLocation)obj).setManufacturingDate(offset + 1839536554);
		((SystemMediaLocation)obj).setModel("SystemMediaLocation-" + offset);
		((SystemMediaLocation)obj).setName("SystemMediaLocation-" + offset);
		OtherPhysicalPackage[] _otherPhysicalPackages = new OtherPhysicalPackage[1];
		_otherPhysicalPackages[0] = (OtherPhysicalPackage)OtherPhysicalPackageTest.newInstance(offset);
		((SystemMediaLocation)obj).setOtherPhysicalPackages(_otherPhysicalPackages);
        // Sets the parent only when none is present. getParent throwing AttributeNotSetException
        // marks it as unset, and an existing parent is left in place. Any other exception type
        // from getParent reaches the outer catch and ends init there.
        try {
            ((SystemMediaLocation)obj).getParent();
        }
        catch (AttributeNotSetException ex) {
            // The fallback parent is the ComputerSystem test object for the same offset.
            ComputerSystem pObj = (ComputerSystem) ComputerSystemTest.newInstance(offset);
            ((SystemMediaLocation)obj).setParent(pObj);
        }
		((SystemMediaLocation)obj).setPartNumber("SystemMediaLocation-" + offset);
		PhysicalComponent[] _physicalComponents = new PhysicalComponent[1];
		_physicalComponents[0] = (PhysicalComponent)PhysicalComponentTest.newInstance(offset);
		((SystemMediaLocation)obj).setPhysicalComponents(_physicalComponents);
		PhysicalConnector[] _physicalConnectors = new PhysicalConnector[1];
		_physicalConnectors[0] = (PhysicalConnector)PhysicalConnectorTest.newInstance(offset);
		((SystemMediaLocation)obj).setPhysicalConnectors(_physicalConnectors);
		PhysicalFrame[] _physicalFrames = new PhysicalFrame[1];
		_physicalFrames[0] = (PhysicalFrame)PhysicalFrameTest.newInstance(offset);
		((SystemMediaLocation)obj).setPhysicalFrames(_physicalFrames);
		PhysicalLink[] _physicalLinks = new PhysicalLink[1];
		_physicalLinks[0] = (PhysicalLink)PhysicalLinkTest.newInstance(offset);
		((SystemMediaLocation)obj).setPhysicalLinks(_physicalLinks);
		PhysicalPackage[] _physicalPackages = new PhysicalPackage[1];
		_physicalPackages[0] = (PhysicalPackage)PhysicalPackageTest.newInstance(offset);
		((SystemMediaLocation)obj).setPhysicalPackages(_physicalPackages);
		PowerSupply[] _powerSupplys = new PowerSupply[1];
		_powerSupplys[0] = (PowerSupply)PowerSupplyTest.newInstance(offset);
		((SystemMediaLocation)obj).setPowerSupplys(_powerSupplys);
		((SystemMediaLocation)obj).setRelativePosition(offset + 1839536554);
		Sensor[] _sensors = new Sensor[1];
		_sensors[0] = (Sensor)SensorTest.newInstance(offset);
		((SystemMediaLocation)obj).setSensors(_sensors);
		((SystemMediaLocation)obj).setSerialNumber("SystemMediaLocation-" + offset);
		((SystemMediaLocation)obj).setSystemBoardUUID("SystemMediaLocation-" + offset);
		((SystemMediaLocation)obj).setType(offset + 1839536554);
		((SystemMediaLocation)obj).setUserTracking("SystemMediaLocation-" + offset);
	((SystemMediaLocation)obj).setIsPlaceholder(true);
		((SystemMediaLocation)obj).setManagedSystemName("SystemMediaLocation-" + offset);
		((SystemMediaLocation)obj).setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(offset));
		((SystemMediaLocation)obj).setOslcChangeRegistrationTime(offset + 1839536554);
		((SystemMediaLocation)obj).setOslcRegistrationTime(offset + 1839536554);
		// Roles and service instances come from their factories at the same offset, like the org
		// entity set just above.
		Role[] _roles = new Role[1];
		_roles[0] = (Role)RoleTest.newInstance(offset);
		((SystemMediaLocation)obj).setRoles(_roles);
		// After the service instances, XA, XD, CmdbSource and Guid are set explicitly to null,
		// while the other text attributes carry the offset-based string.
		ServiceInstance[] _serviceInstances = new ServiceInstance[1];
		_serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(offset);
		((SystemMediaLocation)obj).setServiceInstances(_serviceInstances);
		((SystemMediaLocation)obj).setCDMSource("SystemMediaLocation-" + offset);
		((SystemMediaLocation)obj).setXA(null);
		((SystemMediaLocation)obj).setXD(null);
		((SystemMediaLocation)obj).setAddressScope("SystemMediaLocation-" + offset);
		((SystemMediaLocation)obj).setAdminState(offset + 1839536554);
		((SystemMediaLocation)obj).setBidiFlag(offset + 1839536554);
		((SystemMediaLocation)obj).setBidiFormat("SystemMediaLocation-" + offset);
		((SystemMediaLocation)obj).setCmdbSource(null);
		((SystemMediaLocation)obj).setContextIp("SystemMediaLocation-" + offset);
		((SystemMediaLocation)obj).setDescription("SystemMediaLocation-" + offset);
		((SystemMediaLocation)obj).setGuid(null);
		((SystemMediaLocation)obj).setHierarchyDomain("SystemMediaLocation-" + offset);
		((SystemMediaLocation)obj).setHierarchyType("SystemMediaLocation-" + offset);
		((SystemMediaLocation)obj).setLabel("SystemMediaLocation-" + offset);
		((SystemMediaLocation)obj).setLastStoredTime(offset + 1839536554);
		((SystemMediaLocation)obj).setLocationTag("SystemMediaLocation-" + offset);
		((SystemMediaLocation)obj).setSourceToken("SystemMediaLocation-" + offset);
		((SystemMediaLocation)obj).setXCoordinate("SystemMediaLocation-" + offset);
		((SystemMediaLocation)obj).setYCoordinate("SystemMediaLocation-" + offset);
		((SystemMediaLocation)obj).setAisle("SystemMediaLocation-" + offset);
		((SystemMediaLocation)obj).setAltitude(offset * 1000.0f);
		((SystemMediaLocation)obj).setRackPosition("SystemMediaLocation-" + offset);
		((SystemMediaLocation)obj).setRow("SystemMediaLocation-" + offset);
	} catch (Exception ex) {
		// A failure is only printed to standard error. The partly built object stays cached and is
		// still returned by newInstance.
		ex.printStackTrace();
	}
}

}

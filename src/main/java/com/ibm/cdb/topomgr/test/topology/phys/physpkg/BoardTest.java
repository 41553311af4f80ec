/*
 * Builds and caches one populated Board test object per integer key, for tests that need a Board
 * linked to related topology objects. newInstance checks this class's static map, creates a Board
 * through ModelFactory if none is cached, registers it, then runs init. Registration also goes up
 * through CardTest.addInstance, so the same Board serves as the Card for that key. init sets every
 * attribute itself, the Card-level and frame-level ones included, with "Board-" plus the key for
 * strings and the key plus a fixed offset for numbers. Related objects come from other helpers'
 * newInstance calls with the same key.
 */
package com.ibm.cdb.topomgr.test.topology.phys.physpkg;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.DiskDrive;
import com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent;
import com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector;
import com.seldelor.platform.model.topology.phys.physlink.PhysicalLink;
import com.seldelor.platform.model.topology.phys.physpkg.Board;
import com.seldelor.platform.model.topology.phys.physpkg.Fan;
import com.seldelor.platform.model.topology.phys.physpkg.OtherPhysicalPackage;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.phys.physpkg.PowerSupply;
import com.seldelor.platform.model.topology.phys.physpkg.Sensor;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.Memory;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.dev.DiskDriveTest;
import com.ibm.cdb.topomgr.test.topology.phys.physcomp.PhysicalComponentTest;
import com.ibm.cdb.topomgr.test.topology.phys.physconn.PhysicalConnectorTest;
import com.ibm.cdb.topomgr.test.topology.phys.physlink.PhysicalLinkTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.CPUTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.MemoryTest;

import java.util.HashMap;
import java.util.Map;

public class BoardTest extends CardTest {

	/**
	 * Own static cache, separate from the one in CardTest even though both are named instanceMap_;
	 * private static fields are not shared with the parent class.
	 */
	private static Map instanceMap_ = new HashMap(13);

	/**
	 * Stores the Board here and then hands it to CardTest.addInstance, which also stores it in
	 * CardTest's map and passes it on to PhysicalFrameTest.addInstance.
	 */
	public static void addInstance(int val, Board inst) {
		instanceMap_.put(new Integer(val), inst);
		// After this, CardTest.newInstance(val) finds this Board in its map and returns it rather
		// than creating a plain Card.
		CardTest.addInstance(val, inst);
	}

	public static Object getInstance(int val) {
		return instanceMap_.get(new Integer(val));
	}

	/**
	 * Memoised factory: the first call for a key creates and populates the Board, and later calls
	 * return that same object.
	 */
	public static Object newInstance(int val) {
		Object obj = getInstance(val);
		if (obj == null) {
			obj = ModelFactory.newInstance(Board.class);
			// Registering before init means a nested BoardTest or CardTest newInstance(val)
			// reached while populating gets this Board back instead of building another.
			addInstance(val, (Board) obj);
			// Resolves to BoardTest.init because the argument is a Board; CardTest.init is never
			// run for this object.
			init((Board) obj, val);
		}
		return obj;
	}

	/**
	 * Overrides CardTest's method without calling it, so only the Board map is replaced; the
	 * entries this class added to CardTest's map stay there.
	 */
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	/**
	 * Sets the Board-specific fields first and then repeats every Card and frame field, because
	 * CardTest.init is not called for a Board.
	 */
	protected static void init(Board obj, int val) {
		try {
			obj.setAttachementPointType("Board-" + val);
			// Example: val 5 stores 5 + 64356038 = 64356043, and the same sum is used for every
			// numeric attribute below; very large val wraps in int arithmetic.
			obj.setBoardType(val + 64356038);
			// Each multi-valued relation gets a one-element array holding the helper's object for
			// the same key.
			CPU[] _cpu = new CPU[1];
			_cpu[0] = (CPU) CPUTest.newInstance(val);
			obj.setCpu(_cpu);
			DiskDrive[] _diskdrives = new DiskDrive[1];
			_diskdrives[0] = (DiskDrive) DiskDriveTest.newInstance(val);
			obj.setDiskdrives(_diskdrives);
			Memory[] _memory = new Memory[1];
			_memory[0] = (Memory) MemoryTest.newInstance(val);
			obj.setMemory(_memory);
			obj.setModuleSide(val + 64356038);
			obj.setNumberofPorts(val + 64356038);
			obj.setCardConfigurationState(val + 64356038);
			obj.setPhysicalPackage((PhysicalPackage) PhysicalPackageTest.newInstance(val));
			obj.setFRUNumber("Board-" + val);
			obj.setFRUSerialNumber("Board-" + val);
			obj.setFWRevision("Board-" + val);
			obj.setHWRevision("Board-" + val);
			obj.setSWRevision("Board-" + val);
			obj.setComputersystem((ComputerSystem) ComputerSystemTest.newInstance(val));
			obj.setContainingPhysicalPackage((PhysicalPackage) PhysicalPackageTest.newInstance(val));
			Fan[] _fans = new Fan[1];
			_fans[0] = (Fan) FanTest.newInstance(val);
			obj.setFans(_fans);
			obj.setManufacturer("Board-" + val);
			obj.setManufacturingDate(val + 64356038);
			obj.setModel("Board-" + val);
			obj.setName("Board-" + val);
			OtherPhysicalPackage[] _otherPhysicalPackages = new OtherPhysicalPackage[1];
			_otherPhysicalPackages[0] = (OtherPhysicalPackage) OtherPhysicalPackageTest.newInstance(val);
			obj.setOtherPhysicalPackages(_otherPhysicalPackages);
			// The parent is set to the ComputerSystem for this key only when getParent throws
			// AttributeNotSetException; an existing parent is left alone.
			try {
				obj.getParent();
			} catch (AttributeNotSetException e) {
				ComputerSystem pObj = (ComputerSystem) ComputerSystemTest.newInstance(val);
				obj.setParent(pObj);
			}
			obj.setPartNumber("Board-" + val);
			PhysicalComponent[] _physicalComponents = new PhysicalComponent[1];
			_physicalComponents[0] = (PhysicalComponent) PhysicalComponentTest.newInstance(val);
			obj.setPhysicalComponents(_physicalComponents);
			PhysicalConnector[] _physicalConnectors = new PhysicalConnector[1];
			_physicalConnectors[0] = (PhysicalConnector) PhysicalConnectorTest.newInstance(val);
			obj.setPhysicalConnectors(_physicalConnectors);
			PhysicalFrame[] _physicalFrames = new PhysicalFrame[1];
			// PhysicalFrameTest's map already holds this Board for val through addInstance, so
			// this call is made while the Board is still being populated.
			_physicalFrames[0] = (PhysicalFrame) PhysicalFrameTest.newInstance(val);
			obj.setPhysicalFrames(_physicalFrames);
			PhysicalLink[] _physicalLinks = new PhysicalLink[1];
			// PhysicalLinkTest.newInstance(val) in turn populates its link from
			// PhysicalComponentTest and PhysicalPackageTest with the same key, so the graph
			// spreads across helpers.
			_physicalLinks[0] = (PhysicalLink) PhysicalLinkTest.newInstance(val);
			obj.setPhysicalLinks(_physicalLinks);
			PhysicalPackage[] _physicalPackages = new PhysicalPackage[1];
			_physicalPackages[0] = (PhysicalPackage) PhysicalPackageTest.newInstance(val);
			obj.setPhysicalPackages(_physicalPackages);
			PowerSupply[] _powerSupplys = new PowerSupply[1];
			_powerSupplys[0] = (PowerSupply) PowerSupplyTest.newInstance(val);
			obj.setPowerSupplys(_powerSupplys);
			obj.setRelativePosition(val + 64356038);
			Sensor[] _sensors = new Sensor[1];
			_sensors[0] = (Sensor) SensorTest.newInstance(val);
			obj.setSensors(_sensors);
			obj.setSerialNumber("Board-" + val);
			obj.setSystemBoardUUID("Board-" + val);
			obj.setType(val + 64356038);
			obj.setUserTracking("Board-" + val);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("Board-" + val);
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(val));
			obj.setOslcChangeRegistrationTime(val + 64356038);
			obj.setOslcRegistrationTime(val + 64356038);
			Role[] _roles = new Role[1];
			_roles[0] = (Role) RoleTest.newInstance(val);
			obj.setRoles(_roles);
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(val);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("Board-" + val);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("Board-" + val);
			obj.setAdminState(val + 64356038);
			obj.setBidiFlag(val + 64356038);
			obj.setBidiFormat("Board-" + val);
			obj.setCmdbSource(null);
			obj.setContextIp("Board-" + val);
			obj.setDescription("Board-" + val);
			obj.setGuid(null);
			obj.setHierarchyDomain("Board-" + val);
			obj.setHierarchyType("Board-" + val);
			obj.setLabel("Board-" + val);
			obj.setLastStoredTime(val + 64356038);
			obj.setLocationTag("Board-" + val);
			obj.setSourceToken("Board-" + val);
			obj.setXCoordinate("Board-" + val);
			obj.setYCoordinate("Board-" + val);
			obj.setAisle("Board-" + val);
			// Float multiplication, unlike the int offsets: val 5 gives 5000.0f.
			obj.setAltitude(val * 1000f);
			obj.setRackPosition("Board-" + val);
			obj.setRow("Board-" + val);
			obj.setOperability(val + 64356038);
			obj.setOperationalState(val + 64356038);
			obj.setPerformance(val + 64356038);
			obj.setPower(val + 64356038);
			obj.setPresence(val + 64356038);
			obj.setThermal(val + 64356038);
			obj.setVoltage(val + 64356038);
			obj.setDistinguishedName("Board-" + val);
			obj.setDomainName("Board-" + val);
			obj.setId("Board-" + val);
			obj.setMachineName("Board-" + val);
			obj.setOriginNode("Board-" + val);
			obj.setActiveStatus(val + 64356038);
			obj.setBackupVersion("Board-" + val);
			obj.setManagementControllerDN("Board-" + val);
			obj.setRunningVersion("Board-" + val);
			obj.setStartupVersion("Board-" + val);
			obj.setUpdateStatus(val + 64356038);
			obj.setUpdateVersion("Board-" + val);
		} catch (Exception e) {
			// An exception from any setter ends population at that point; the Board is already
			// cached and is returned partly filled.
			e.printStackTrace();
		}
	}
}

/*
 * Builds and caches one populated Card test object per integer key. newInstance looks in this
 * class's static map and otherwise creates a Card through ModelFactory. It registers the Card here
 * and in PhysicalFrameTest through addInstance, then fills it in init. String attributes get
 * "Card-" plus the key and numeric ones the key plus a fixed offset. Related objects come from the
 * other helpers' newInstance with the same key. BoardTest puts its Boards into this map too, so a
 * key first built as a Board yields that Board here.
 */
package com.ibm.cdb.topomgr.test.topology.phys.physpkg;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent;
import com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector;
import com.seldelor.platform.model.topology.phys.physlink.PhysicalLink;
import com.seldelor.platform.model.topology.phys.physpkg.Card;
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

public class CardTest extends PhysicalFrameTest {

	/**
	 * Private static cache, independent of the same-named maps in subclasses and in
	 * PhysicalFrameTest.
	 */
	private static Map instanceMap_ = new HashMap(13);

	/**
	 * Also called from BoardTest.addInstance with a Board, so entries here may be Boards as well
	 * as plain Cards.
	 */
	public static void addInstance(int val, Card inst) {
		instanceMap_.put(new Integer(val), inst);
		// Passes the object up so it is registered for PhysicalFrameTest as well.
		PhysicalFrameTest.addInstance(val, inst);
	}

	public static Object getInstance(int val) {
		return instanceMap_.get(new Integer(val));
	}

	/**
	 * Returns whatever this map holds for val, which may be a Board registered by BoardTest; only
	 * an empty slot leads to a new Card.
	 */
	public static Object newInstance(int val) {
		Object obj = getInstance(val);
		if (obj == null) {
			obj = ModelFactory.newInstance(Card.class);
			// Registration happens before init so that a nested newInstance(val) made during
			// population returns this Card rather than recursing into another one.
			addInstance(val, (Card) obj);
			init((Card) obj, val);
		}
		return obj;
	}

	/**
	 * Replaces only this class's map; the entries passed to PhysicalFrameTest.addInstance are left
	 * untouched.
	 */
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	/**
	 * Only applied to objects created by CardTest.newInstance; BoardTest sets the same fields
	 * through its own init.
	 */
	protected static void init(Card obj, int val) {
		try {
			// Example: val 5 stores 5 + 2092848 = 2092853, the value reused for each numeric
			// attribute here.
			obj.setCardConfigurationState(val + 2092848);
			obj.setPhysicalPackage((PhysicalPackage) PhysicalPackageTest.newInstance(val));
			obj.setFRUNumber("Card-" + val);
			obj.setFRUSerialNumber("Card-" + val);
			obj.setFWRevision("Card-" + val);
			obj.setHWRevision("Card-" + val);
			obj.setSWRevision("Card-" + val);
			obj.setComputersystem((ComputerSystem) ComputerSystemTest.newInstance(val));
			obj.setContainingPhysicalPackage((PhysicalPackage) PhysicalPackageTest.newInstance(val));
			Fan[] _fans = new Fan[1];
			_fans[0] = (Fan) FanTest.newInstance(val);
			obj.setFans(_fans);
			obj.setManufacturer("Card-" + val);
			obj.setManufacturingDate(val + 2092848);
			obj.setModel("Card-" + val);
			obj.setName("Card-" + val);
			OtherPhysicalPackage[] _otherPhysicalPackages = new OtherPhysicalPackage[1];
			_otherPhysicalPackages[0] = (OtherPhysicalPackage) OtherPhysicalPackageTest.newInstance(val);
			obj.setOtherPhysicalPackages(_otherPhysicalPackages);
			// The ComputerSystem for this key becomes the parent only if getParent throws
			// AttributeNotSetException, so a parent set earlier is preserved.
			try {
				obj.getParent();
			} catch (AttributeNotSetException e) {
				ComputerSystem pObj = (ComputerSystem) ComputerSystemTest.newInstance(val);
				obj.setParent(pObj);
			}
			obj.setPartNumber("Card-" + val);
			PhysicalComponent[] _physicalComponents = new PhysicalComponent[1];
			_physicalComponents[0] = (PhysicalComponent) PhysicalComponentTest.newInstance(val);
			obj.setPhysicalComponents(_physicalComponents);
			PhysicalConnector[] _physicalConnectors = new PhysicalConnector[1];
			_physicalConnectors[0] = (PhysicalConnector) PhysicalConnectorTest.newInstance(val);
			obj.setPhysicalConnectors(_physicalConnectors);
			PhysicalFrame[] _physicalFrames = new PhysicalFrame[1];
			// The Card is already registered with PhysicalFrameTest for this key through
			// addInstance before init runs.
			_physicalFrames[0] = (PhysicalFrame) PhysicalFrameTest.newInstance(val);
			obj.setPhysicalFrames(_physicalFrames);
			PhysicalLink[] _physicalLinks = new PhysicalLink[1];
			_physicalLinks[0] = (PhysicalLink) PhysicalLinkTest.newInstance(val);
			obj.setPhysicalLinks(_physicalLinks);
			PhysicalPackage[] _physicalPackages = new PhysicalPackage[1];
			_physicalPackages[0] = (PhysicalPackage) PhysicalPackageTest.newInstance(val);
			obj.setPhysicalPackages(_physicalPackages);
			PowerSupply[] _powerSupplys = new PowerSupply[1];
			_powerSupplys[0] = (PowerSupply) PowerSupplyTest.newInstance(val);
			obj.setPowerSupplys(_powerSupplys);
			obj.setRelativePosition(val + 2092848);
			Sensor[] _sensors = new Sensor[1];
			_sensors[0] = (Sensor) SensorTest.newInstance(val);
			obj.setSensors(_sensors);
			obj.setSerialNumber("Card-" + val);
			obj.setSystemBoardUUID("Card-" + val);
			obj.setType(val + 2092848);
			obj.setUserTracking("Card-" + val);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("Card-" + val);
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(val));
			obj.setOslcChangeRegistrationTime(val + 2092848);
			obj.setOslcRegistrationTime(val + 2092848);
			Role[] _roles = new Role[1];
			_roles[0] = (Role) RoleTest.newInstance(val);
			obj.setRoles(_roles);
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(val);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("Card-" + val);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("Card-" + val);
			obj.setAdminState(val + 2092848);
			obj.setBidiFlag(val + 2092848);
			obj.setBidiFormat("Card-" + val);
			obj.setCmdbSource(null);
			obj.setContextIp("Card-" + val);
			obj.setDescription("Card-" + val);
			obj.setGuid(null);
			obj.setHierarchyDomain("Card-" + val);
			obj.setHierarchyType("Card-" + val);
			obj.setLabel("Card-" + val);
			obj.setLastStoredTime(val + 2092848);
			obj.setLocationTag("Card-" + val);
			obj.setSourceToken("Card-" + val);
			obj.setXCoordinate("Card-" + val);
			obj.setYCoordinate("Card-" + val);
			obj.setAisle("Card-" + val);
			// Float product, e.g. val 5 gives 5000.0f, so no int offset applies here.
			obj.setAltitude(val * 1000f);
			obj.setRackPosition("Card-" + val);
			obj.setRow("Card-" + val);
		} catch (Exception e) {
			// Stops at the first failing setter and only prints the trace; the cached Card keeps
			// whatever was set before the failure.
			e.printStackTrace();
		}
	}
}

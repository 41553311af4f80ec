/*
 * Builds and caches Slot test fixtures per integer index, adding slot-specific attributes (fan,
 * frame, power supply, number, state) to the connector attributes that PhysicalConnectorTest also
 * sets. Its static methods hide those of PhysicalConnectorTest, and its init overload takes a
 * Slot, so calls made inside this class resolve here rather than to the parent's versions.
 * addInstance writes each slot into both maps, so PhysicalConnectorTest lookups at the same index
 * then yield the slot. As in the parent class, an object is stored before init so that
 * self-references under the same index resolve to it.
 */
package com.ibm.cdb.topomgr.test.topology.phys.physconn;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.NetworkInterface;
import com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector;
import com.seldelor.platform.model.topology.phys.physconn.Slot;
import com.seldelor.platform.model.topology.phys.physpkg.Fan;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.phys.physpkg.PowerSupply;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.net.NetworkInterfaceTest;
import com.ibm.cdb.topomgr.test.topology.phys.physpkg.FanTest;
import com.ibm.cdb.topomgr.test.topology.phys.physpkg.PhysicalFrameTest;
import com.ibm.cdb.topomgr.test.topology.phys.physpkg.PhysicalPackageTest;
import com.ibm.cdb.topomgr.test.topology.phys.physpkg.PowerSupplyTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class SlotTest extends PhysicalConnectorTest {

	/**
	 * A separate static map that hides the parent's field and holds only slots.
	 */
	private static Map instanceMap_ = new HashMap(13);
	
	/**
	 * Writing into the parent's map as well overwrites any plain connector already stored there
	 * under index i.
	 */
	public static void addInstance(int i, Slot instance) {
		instanceMap_.put(new Integer(i), instance);
		
		PhysicalConnectorTest.addInstance(i, instance);
	}
	
	/**
	 * Reads only this class's map, so a plain connector stored at index i is not returned here.
	 */
	public static Object getInstance(int i) {
		return instanceMap_.get(new Integer(i));
	}
	
	public static Object newInstance(int i) {
		Object instance = getInstance(i);

		if (instance == null) {
			instance = ModelFactory.newInstance(Slot.class);
			
			// Stored before init so that setSlot(newInstance(i)) and the PhysicalConnectorTest
			// lookup below get this slot instead of recursing.
			addInstance(i, (Slot) instance);
			
			// Resolves to init(Slot, int), the more specific overload, so the parent's init never
			// runs on slots.
			init((Slot) instance, i);
		}
		
		return instance;
	}

	/**
	 * Replaces only this map; slots already written into PhysicalConnectorTest's map stay there.
	 */
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}
	
	protected static void init(Slot instance, int i) {
		try {
			instance.setFan((Fan) FanTest.newInstance(i));

			// int arithmetic: i = 3 gives 2580001, and any i above 2144903649 wraps to a negative
			// value.
			instance.setNumber(i + 2579998);

			instance.setPhysicalFrame((PhysicalFrame) PhysicalFrameTest.newInstance(i));

			instance.setPowerSupply((PowerSupply) PowerSupplyTest.newInstance(i));

			// Returns this same slot, because it was stored before init, so the slot points to
			// itself.
			instance.setSlot((Slot) newInstance(i));

			instance.setSlotState(i + 2579998);

			instance.setFWRevision("Slot-" + i);

			instance.setHWRevision("Slot-" + i);

			instance.setSWRevision("Slot-" + i);

			instance.setManufacturer("Slot-" + i);

			instance.setModel("Slot-" + i);

			instance.setName("Slot-" + i);

			NetworkInterface[] interfaces = new NetworkInterface[1];
			interfaces[0] = (NetworkInterface) NetworkInterfaceTest.newInstance(i);
			instance.setNetworkInterface(interfaces);

			// Only assign a parent package when none is set yet
			try {
				instance.getParent();
			}
			catch (AttributeNotSetException ane) {
				PhysicalPackage parent = (PhysicalPackage) PhysicalPackageTest.newInstance(i);
				instance.setParent(parent);
			}
			
			// The parent's map already holds this slot under index i, so this call also returns
			// the slot itself rather than a separate connector.
			instance.setPhysicalConnectorsInConnector((PhysicalConnector) PhysicalConnectorTest.newInstance(i));

			instance.setPhysicalPackageInConnector((PhysicalPackage) PhysicalPackageTest.newInstance(i));

			instance.setRelativePosition(i + 2579998);

			instance.setSerialNumber("Slot-" + i);

			instance.setType(i + 2579998);

			instance.setIsPlaceholder(true);
			instance.setManagedSystemName("Slot-" + i);
			instance.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
			instance.setOslcChangeRegistrationTime(i + 2579998);
			instance.setOslcRegistrationTime(i + 2579998);
			Role[] roles = new Role[1];
			roles[0] = (Role) RoleTest.newInstance(i);
			instance.setRoles(roles);
			ServiceInstance[] services = new ServiceInstance[1];
			services[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
			instance.setServiceInstances(services);
			instance.setCDMSource("Slot-" + i);
			instance.setXA(null);
			instance.setXD(null);
			instance.setAddressScope("Slot-" + i);
			instance.setAdminState(i + 2579998);
			instance.setBidiFlag(i + 2579998);
			instance.setBidiFormat("Slot-" + i);
			instance.setCmdbSource(null);
			instance.setContextIp("Slot-" + i);
			instance.setDescription("Slot-" + i);
			instance.setGuid(null);
			instance.setHierarchyDomain("Slot-" + i);
			instance.setHierarchyType("Slot-" + i);
			instance.setLabel("Slot-" + i);
			instance.setLastStoredTime(i + 2579998);
			instance.setLocationTag("Slot-" + i);
			instance.setSourceToken("Slot-" + i);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}

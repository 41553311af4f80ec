/*
 * Builds and caches PhysicalConnector test fixtures keyed by an integer index. Every string
 * attribute is set to "PhysicalConnector-" plus the index, and every numeric one to the index plus
 * a fixed offset. newInstance checks the static map first, so each index yields one shared object.
 * On a miss it creates the object via ModelFactory, stores it, and then init fills it, fetching
 * network interface, parent package, organizational entity, role and service instance fixtures for
 * the same index. The connector ends up referring to itself as its contained connector, which
 * works only because the object is stored before init runs.
 */
package com.ibm.cdb.topomgr.test.topology.phys.physconn;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.NetworkInterface;
import com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.net.NetworkInterfaceTest;
import com.ibm.cdb.topomgr.test.topology.phys.physpkg.PhysicalPackageTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class PhysicalConnectorTest extends JdoTestBase {

	/**
	 * Static and shared by all callers. SlotTest.addInstance also writes slots into this map, so
	 * getInstance(i) here may return a Slot.
	 */
	private static Map instanceMap_ = new HashMap(13);
	
	/**
	 * A second call with the same index silently replaces the earlier entry.
	 */
	public static void addInstance(int i, PhysicalConnector instance) {
		instanceMap_.put(new Integer(i), instance);
	}

	public static Object getInstance(int i) {
		return instanceMap_.get(new Integer(i));
	}

	public static Object newInstance(int i) {
		Object instance = getInstance(i);

		if (instance == null) {
			instance = ModelFactory.newInstance(PhysicalConnector.class);

			// This must come before init. init calls newInstance(i) again for the contained
			// connector, and storing first makes that call return this object instead of recursing
			// without end.
			addInstance(i, (PhysicalConnector) instance);

			init((PhysicalConnector) instance, i);
		}

		return instance;
	}

	/**
	 * Replaces the shared static map, so calling this on any test object resets the connector
	 * fixtures for every caller.
	 */
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	protected static void init(PhysicalConnector instance, int i) {
		try {
			instance.setFWRevision("PhysicalConnector-" + i);

			instance.setHWRevision("PhysicalConnector-" + i);

			instance.setSWRevision("PhysicalConnector-" + i);

			instance.setManufacturer("PhysicalConnector-" + i);

			instance.setModel("PhysicalConnector-" + i);

			instance.setName("PhysicalConnector-" + i);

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
			
			// Binds to this class's static newInstance. When init runs from newInstance, this
			// returns the same connector, which becomes its own contained connector.
			instance.setPhysicalConnectorsInConnector((PhysicalConnector) newInstance(i));

			instance.setPhysicalPackageInConnector((PhysicalPackage) PhysicalPackageTest.newInstance(i));

			// Computed in int: i = 3 gives 1672377625, and any i above 475106025 overflows to a
			// negative value.
			instance.setRelativePosition(i + 1672377622);

			instance.setSerialNumber("PhysicalConnector-" + i);

			instance.setType(i + 1672377622);

			instance.setIsPlaceholder(true);
			instance.setManagedSystemName("PhysicalConnector-" + i);
			instance.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
			instance.setOslcChangeRegistrationTime(i + 1672377622);
			instance.setOslcRegistrationTime(i + 1672377622);
			Role[] roles = new Role[1];
			roles[0] = (Role) RoleTest.newInstance(i);
			instance.setRoles(roles);
			ServiceInstance[] services = new ServiceInstance[1];
			services[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
			instance.setServiceInstances(services);
			instance.setCDMSource("PhysicalConnector-" + i);
			instance.setXA(null);
			instance.setXD(null);

			instance.setAddressScope("PhysicalConnector-" + i);
			instance.setAdminState(i + 1672377622);
			instance.setBidiFlag(i + 1672377622);
			instance.setBidiFormat("PhysicalConnector-" + i);
			instance.setCmdbSource(null);
			instance.setContextIp("PhysicalConnector-" + i);
			instance.setDescription("PhysicalConnector-" + i);
			instance.setGuid(null);
			instance.setHierarchyDomain("PhysicalConnector-" + i);
			instance.setHierarchyType("PhysicalConnector-" + i);
			instance.setLabel("PhysicalConnector-" + i);
			instance.setLastStoredTime(i + 1672377622);
			instance.setLocationTag("PhysicalConnector-" + i);
			instance.setSourceToken("PhysicalConnector-" + i);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}

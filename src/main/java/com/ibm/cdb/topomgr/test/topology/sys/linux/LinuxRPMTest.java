/*
 * Builds and caches LinuxRPM test objects per integer scenario. newInstance reuses a cached object
 * or creates one through ModelFactory, registers it here and with SoftwareComponentTest, then
 * fills it with init. init links the package to MQ exits, an organizational entity, a role, a
 * service instance, an access point, an activity and an advertised interface, each fetched from
 * its own test helper with the same scenario number. It attaches an operating system parent only
 * when none is set.
 */
package com.ibm.cdb.topomgr.test.topology.sys.linux;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.messaging.mq.MQApiExit;
import com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitLocal;
import com.seldelor.platform.model.topology.process.Activity;
import com.seldelor.platform.model.topology.process.Interface;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.model.topology.sys.linux.LinuxRPM;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQApiExitLocalTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQApiExitTest;
import com.ibm.cdb.topomgr.test.topology.process.ActivityTest;
import com.ibm.cdb.topomgr.test.topology.process.InterfaceTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.OperatingSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.ServiceAccessPointTest;
import com.ibm.cdb.topomgr.test.topology.sys.SoftwareComponentTest;

import java.util.HashMap;
import java.util.Map;

public class LinuxRPMTest extends SoftwareComponentTest {

	// Map of LinuxRPM test instances, keyed by scenario
	private static Map instanceMap_ = new HashMap(13);

	/**
	 * A repeated scenario overwrites the earlier entry, and the object is also passed to
	 * SoftwareComponentTest.addInstance.
	 */
	public static void addInstance(int scenario, LinuxRPM instance) {
		instanceMap_.put(new Integer(scenario), instance);
		SoftwareComponentTest.addInstance(scenario, instance);
	}

	/**
	 * Returns null when this scenario has not been built yet, and never creates anything.
	 */
	public static Object getInstance(int scenario) {
		return instanceMap_.get(new Integer(scenario));
	}

	public static Object newInstance(int scenario) {
		Object testInstance = getInstance(scenario);
		if (testInstance == null) {
			testInstance = ModelFactory.newInstance(LinuxRPM.class);
			// The object is cached before init, so a lookup for this scenario made while init runs
			// finds this object instead of creating another.
			LinuxRPMTest.addInstance(scenario, (LinuxRPM) testInstance);
			LinuxRPMTest.init((LinuxRPM) testInstance, scenario);
		}
		return testInstance;
	}

	/**
	 * Resets only this class's map by replacing it, and leaves the superclass registration alone.
	 */
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	/**
	 * Text attributes get "LinuxRPM-" plus the scenario, and numeric ones get the scenario plus
	 * 1269120123, so scenario 2 yields "LinuxRPM-2" and 1269120125. Any exception stops the
	 * remaining setters and is only printed, so a partly filled object stays cached.
	 */
	protected static void init(LinuxRPM obj, int scenario) {
		try {
			obj.setExecutableName("LinuxRPM-" + scenario);
			obj.setExit((MQApiExit) MQApiExitTest.newInstance(scenario));
			obj.setExitLocal((MQApiExitLocal) MQApiExitLocalTest
					.newInstance(scenario));
			obj.setGroup("LinuxRPM-" + scenario);
			obj.setInstalledDate("LinuxRPM-" + scenario);
			obj.setName("LinuxRPM-" + scenario);
			// getParent throws AttributeNotSetException when no parent exists. Only then is an
			// operating system for the same scenario created and attached, so a parent already set
			// is kept.
			try {
				obj.getParent();
			} catch (AttributeNotSetException assertException) {
				OperatingSystem parent = (OperatingSystem) OperatingSystemTest
						.newInstance(scenario);
				obj.setParent(parent);
			}
			obj.setPublisher("LinuxRPM-" + scenario);
			obj.setRelease("LinuxRPM-" + scenario);
			obj.setSoftwareVersion("LinuxRPM-" + scenario);
			obj.setType("LinuxRPM-" + scenario);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("LinuxRPM-" + scenario);
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest
					.newInstance(scenario));
			// Both registration times get the same value for a given scenario.
			obj.setOslcChangeRegistrationTime(scenario + 1269120123);
			obj.setOslcRegistrationTime(scenario + 1269120123);
			Role[] tmpRoles = new Role[1];
			tmpRoles[0] = (Role) RoleTest.newInstance(scenario);
			obj.setRoles(tmpRoles);
			ServiceInstance[] tmpServiceInstances = new ServiceInstance[1];
			tmpServiceInstances[0] = (ServiceInstance) ServiceInstanceTest
					.newInstance(scenario);
			obj.setServiceInstances(tmpServiceInstances);
			obj.setCDMSource("LinuxRPM-" + scenario);
			// XA, XD, CmdbSource and Guid are explicitly set to null rather than derived from the
			// scenario.
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("LinuxRPM-" + scenario);
			obj.setAdminState(scenario + 1269120123);
			obj.setBidiFlag(scenario + 1269120123);
			obj.setBidiFormat("LinuxRPM-" + scenario);
			obj.setCmdbSource(null);
			obj.setContextIp("LinuxRPM-" + scenario);
			obj.setDescription("LinuxRPM-" + scenario);
			obj.setGuid(null);
			obj.setHierarchyDomain("LinuxRPM-" + scenario);
			obj.setHierarchyType("LinuxRPM-" + scenario);
			obj.setLabel("LinuxRPM-" + scenario);
			obj.setLastStoredTime(scenario + 1269120123);
			obj.setLocationTag("LinuxRPM-" + scenario);
			obj.setSourceToken("LinuxRPM-" + scenario);
			// Each relationship array here holds exactly one element, built for the same scenario
			// by the matching test helper.
			ServiceAccessPoint[] tmpSAPs = new ServiceAccessPoint[1];
			tmpSAPs[0] = (ServiceAccessPoint) ServiceAccessPointTest
					.newInstance(scenario);
			obj.setSAPs(tmpSAPs);
			Activity[] tmpActivities = new Activity[1];
			tmpActivities[0] = (Activity) ActivityTest.newInstance(scenario);
			obj.setActivities(tmpActivities);
			Interface[] tmpAdvertisedInterfaces = new Interface[1];
			tmpAdvertisedInterfaces[0] = (Interface) InterfaceTest
					.newInstance(scenario);
			obj.setAdvertisedInterfaces(tmpAdvertisedInterfaces);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

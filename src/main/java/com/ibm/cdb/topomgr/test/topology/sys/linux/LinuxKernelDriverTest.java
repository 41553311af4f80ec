/*
 * Builds and caches LinuxKernelDriver test objects, one per integer scenario, and fills each
 * attribute with a value derived from that scenario. newInstance first checks the static map. On a
 * miss it creates an object through ModelFactory, registers it here and with KernelDriverTest,
 * then populates it with init. Related objects such as the organizational entity, role and service
 * instance come from their own test helpers for the same scenario.
 */
package com.ibm.cdb.topomgr.test.topology.sys.linux;

import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.linux.LinuxKernelDriver;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.KernelDriverTest;

import java.util.HashMap;
import java.util.Map;

public class LinuxKernelDriverTest extends KernelDriverTest {

	//Map of LinuxKernelDriver test instances, keyed by scenario
	private static Map instanceMap_ = new HashMap(13);

	/**
	 * Stores the object under the boxed scenario key, replacing any earlier entry for that
	 * scenario, and also hands it to KernelDriverTest.addInstance.
	 */
	public static void addInstance(int scenario, LinuxKernelDriver instance) {
		instanceMap_.put(new Integer(scenario), instance);
		KernelDriverTest.addInstance(scenario, instance);
	}
	
	/**
	 * Only looks the scenario up and returns null when nothing has been registered for it.
	 */
	public static Object getInstance(int scenario) {
		return instanceMap_.get(new Integer(scenario));
	}
	
	public static Object newInstance(int scenario) {
		Object testInstance = getInstance(scenario);
		if (testInstance == null) {
			testInstance = ModelFactory.newInstance(LinuxKernelDriver.class);
			// The object is registered before init runs, so a request for the same scenario made
			// during init gets this object rather than a second one.
			LinuxKernelDriverTest.addInstance(scenario, (LinuxKernelDriver) testInstance);
			LinuxKernelDriverTest.init((LinuxKernelDriver) testInstance, scenario);
		}
		return testInstance;
	}
	
	
	/**
	 * Replaces only this class's map and does nothing to what KernelDriverTest.addInstance
	 * received.
	 */
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}
	
	
	/**
	 * Strings become "LinuxKernelDriver-" plus the scenario, and numbers are the scenario plus
	 * 1613563321, so scenario 3 gives "LinuxKernelDriver-3" and 1613563324. The int sum wraps
	 * negative for scenarios above 533920326. Any exception is printed and swallowed, which leaves
	 * later attributes unset on an object that is already cached.
	 */
	protected static void init(LinuxKernelDriver kdObj, int scenario) {
		try {
			kdObj.setName("LinuxKernelDriver-" + scenario);
			kdObj.setIsPlaceholder(true);
			kdObj.setManagedSystemName("LinuxKernelDriver-" + scenario);
			kdObj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(scenario));
			kdObj.setOslcChangeRegistrationTime(scenario+1613563321);
			kdObj.setOslcRegistrationTime(scenario+1613563321);
			Role[] tmpRoles = new Role[1];
			tmpRoles[0] = (Role) RoleTest.newInstance(scenario);
			kdObj.setRoles(tmpRoles);
			ServiceInstance[] tmpServiceInstances = new ServiceInstance[1];
			tmpServiceInstances[0] = (ServiceInstance) ServiceInstanceTest
					.newInstance(scenario);
			kdObj.setServiceInstances(tmpServiceInstances);
			kdObj.setCDMSource("LinuxKernelDriver-" + scenario);
			// XA, XD, CmdbSource and Guid are set to null instead of a scenario value.
			kdObj.setXA(null);
			kdObj.setXD(null);
			kdObj.setAddressScope("LinuxKernelDriver-" + scenario);
			kdObj.setAdminState(scenario+1613563321);
			kdObj.setBidiFlag(scenario+1613563321);
			kdObj.setBidiFormat("LinuxKernelDriver-" + scenario);
			kdObj.setCmdbSource(null);
			kdObj.setContextIp("LinuxKernelDriver-" + scenario);
			kdObj.setDescription("LinuxKernelDriver-" + scenario);
			kdObj.setGuid(null);
			kdObj.setHierarchyDomain("LinuxKernelDriver-" + scenario);
			kdObj.setHierarchyType("LinuxKernelDriver-" + scenario);
			kdObj.setLabel("LinuxKernelDriver-" + scenario);
			kdObj.setLastStoredTime(scenario+1613563321);
			kdObj.setLocationTag("LinuxKernelDriver-" + scenario);
			kdObj.setSourceToken("LinuxKernelDriver-" + scenario);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

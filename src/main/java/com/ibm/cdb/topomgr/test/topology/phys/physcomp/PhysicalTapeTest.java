/*
 * Builds and caches PhysicalTape test fixtures, one per integer index, each filled with values
 * derived from that index. newInstance first looks the index up in a static map. Only on a miss
 * does it create an object through ModelFactory, register it and then run init to set its
 * attributes, so later calls with the same index return that same object. The parent package,
 * organizational entity, role and service instance are fetched from the matching fixture classes
 * under the same index.
 */
package com.ibm.cdb.topomgr.test.topology.phys.physcomp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.phys.physcomp.PhysicalTape;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.phys.physpkg.PhysicalPackageTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class PhysicalTapeTest extends PhysicalMediaTest {

	/**
	 * Static, so every caller in the JVM shares it; keys are boxed indexes and values are
	 * PhysicalTape objects. The initial capacity of 13 is rounded up by HashMap to 16.
	 */
	private static Map instanceMap_ = new HashMap(13);
	
	/**
	 * Stores the pair in this class's map and also passes the same index and object to
	 * PhysicalMediaTest.addInstance; a repeated index overwrites the earlier entry here.
	 */
	public static void addInstance(int i, PhysicalTape instance) {
		instanceMap_.put(new Integer(i), instance);
		
		PhysicalMediaTest.addInstance(i, instance);
	}
	
	public static Object getInstance(int i) {
		return instanceMap_.get(new Integer(i));
	}
	
	public static Object newInstance(int i) {
		Object instance = getInstance(i);
		
		if (instance == null) {
			instance = ModelFactory.newInstance(PhysicalTape.class);
			
			// Registered before init so that any lookup of index i made while init runs finds this
			// object rather than building another.
			addInstance(i, (PhysicalTape) instance);
			
			init((PhysicalTape) instance, i);
		}
		
		return instance;
	}

	/**
	 * Swaps in a fresh map instead of clearing the old one, and does not touch PhysicalMediaTest.
	 */
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}
	
	protected static void init(PhysicalTape instance, int i) {
		try {
			instance.setName("PhysicalTape-" + i);
			
			// Only assign a parent package when none is set yet
			try {
				instance.getParent();
			}
			catch (AttributeNotSetException ane) {
				PhysicalPackage parent = (PhysicalPackage) PhysicalPackageTest.newInstance(i);
				instance.setParent(parent);
			}
			
			// The value is computed in int arithmetic before the call: i = 3 gives -1310418244,
			// and any i below -837065401 wraps around to a large positive value.
			instance.setRelativePosition(i - 1310418247);
			instance.setType(i - 1310418247);
			
			instance.setIsPlaceholder(true);
			instance.setManagedSystemName("PhysicalTape-" + i);
			instance.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
			instance.setOslcChangeRegistrationTime(i - 1310418247);
			instance.setOslcRegistrationTime(i - 1310418247);
			Role[] roles = new Role[1];
			roles[0] = (Role) RoleTest.newInstance(i);
			instance.setRoles(roles);
			ServiceInstance[] services = new ServiceInstance[1];
			services[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
			instance.setServiceInstances(services);
			instance.setCDMSource("PhysicalTape-" + i);
			instance.setXA(null);
			instance.setXD(null);

			instance.setAddressScope("PhysicalTape-" + i);
			instance.setAdminState(i - 1310418247);
			instance.setBidiFlag(i - 1310418247);
			instance.setBidiFormat("PhysicalTape-" + i);
			instance.setCmdbSource(null);
			instance.setContextIp("PhysicalTape-" + i);
			instance.setDescription("PhysicalTape-" + i);
			instance.setGuid(null);
			instance.setHierarchyDomain("PhysicalTape-" + i);
			instance.setHierarchyType("PhysicalTape-" + i);
			instance.setLabel("PhysicalTape-" + i);
			instance.setLastStoredTime(i - 1310418247);
			instance.setLocationTag("PhysicalTape-" + i);
			instance.setSourceToken("PhysicalTape-" + i);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}

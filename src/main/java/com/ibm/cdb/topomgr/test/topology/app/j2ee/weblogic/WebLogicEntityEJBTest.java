/*
 * Builds WebLogicEntityEJB fixtures whose attribute values come from an integer seed, and keeps
 * one per seed in a static map so that asking again for the same seed returns the same object.
 * newInstance looks in the map first. If nothing is there, it creates the object through
 * ModelFactory, registers it here and with J2EEComponentTest, and only then fills it through init.
 * init fetches related fixtures from other test classes using the same seed.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEModule;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEntityEJB;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEComponentTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEModuleTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class WebLogicEntityEJBTest extends J2EEComponentTest {


	/**
	 * Keyed by Integer seed; Integer equality is by value, so the new Integer(seed) built in
	 * getInstance finds the entry that addInstance stored.
	 */
	private static Map instanceMap_ = new HashMap(13);
	
	
	public static void addInstance(int seed, WebLogicEntityEJB instance) {
		instanceMap_.put(new Integer(seed), instance);
		
		J2EEComponentTest.addInstance(seed, instance);
	}

	public static Object getInstance(int seed) {
		return instanceMap_.get(new Integer(seed));
	}

	/**
	 * Registration runs before init, so a nested newInstance call that reaches this type and seed
	 * during init gets the half-built object rather than recursing until the stack overflows.
	 */
	public static Object newInstance(int seed) {
	
		// Check the instance map
		Object obj = getInstance(seed);
		
		// If there is a instance, return that instance
		if (obj == null) {
			obj = ModelFactory.newInstance(WebLogicEntityEJB.class);
			
			// Add the instance to the instance map to avoid circular references
			addInstance(seed, (WebLogicEntityEJB)obj);
			
			// Init the object using the given seed
			init((WebLogicEntityEJB)obj, seed);			
		}
		
		return obj;
	}

	public void clearInstanceMap() {
		// Replaces only this class's map; anything passed to J2EEComponentTest.addInstance is left
		// untouched.
		instanceMap_ = new HashMap(13);
	}


	protected static void init(WebLogicEntityEJB obj, int seed) {
		try {
			// Most string attributes get the same value, for example "WebLogicEntityEJB-7" for
			// seed 7.
			obj.setCMPVersion("WebLogicEntityEJB-" + seed);
			obj.setPersistenceType("WebLogicEntityEJB-" + seed);
			obj.setPrimaryKeyClass("WebLogicEntityEJB-" + seed);
			obj.setPrimaryKeyField("WebLogicEntityEJB-" + seed);
			obj.setEJBClass("WebLogicEntityEJB-" + seed);
			obj.setHomeClass("WebLogicEntityEJB-" + seed);
			obj.setLocalClass("WebLogicEntityEJB-" + seed);
			obj.setLocalHomeClass("WebLogicEntityEJB-" + seed);
			obj.setRemoteClass("WebLogicEntityEJB-" + seed);
 			obj.setName("WebLogicEntityEJB-" + seed);

			// Parent is required
			try {
				// getParent throws AttributeNotSetException while no parent is set, and only in
				// that case is a J2EEModule for the same seed attached, so an existing parent is
				// kept.
				obj.getParent();
			} catch (AttributeNotSetException ex) {
				J2EEModule pObj = (J2EEModule)J2EEModuleTest.newInstance(seed);
				obj.setParent(pObj);
			}
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("WebLogicEntityEJB-" + seed);
			obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(seed));
			// Numeric attributes are 887654416 + seed in int arithmetic, giving 887654423 for seed
			// 7; the sum wraps to a negative number once seed exceeds 1259829231.
			obj.setOslcChangeRegistrationTime(887654416 + seed);
			obj.setOslcRegistrationTime(887654416 + seed);
			Role[] _roles = new Role[1];
			_roles[0] = (Role)RoleTest.newInstance(seed);
			obj.setRoles(_roles);
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(seed);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("WebLogicEntityEJB-" + seed);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("WebLogicEntityEJB-" + seed);
			obj.setAdminState(887654416 + seed);
			obj.setBidiFlag(887654416 + seed);
			obj.setBidiFormat("WebLogicEntityEJB-" + seed);
			obj.setCmdbSource(null);
			obj.setContextIp("WebLogicEntityEJB-" + seed);
			obj.setDescription("WebLogicEntityEJB-" + seed);
			obj.setGuid(null);
			obj.setHierarchyDomain("WebLogicEntityEJB-" + seed);
			obj.setHierarchyType("WebLogicEntityEJB-" + seed); 
			obj.setLabel("WebLogicEntityEJB-" + seed);
			obj.setLastStoredTime(887654416 + seed);
			obj.setLocationTag("WebLogicEntityEJB-" + seed); 
			obj.setSourceToken("WebLogicEntityEJB-" + seed);
		} catch (Exception ex) {
			// Any failure stops filling at that setter and is only printed; the object stays in
			// the map only partly set.
			ex.printStackTrace();
		}
	}
}

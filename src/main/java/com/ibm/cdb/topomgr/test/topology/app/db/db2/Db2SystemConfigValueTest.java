/*
 * Builds and caches Db2SystemConfigValue test fixtures, keyed by an integer test number.
 * newInstance returns the cached object for that number, or creates one through ModelFactory,
 * stores it, and then fills it with init. init pulls related fixtures (a parent Db2System, an
 * organizational entity, a role and a service instance) from the other fixture classes using the
 * same number. Because the object is stored before init runs, a fixture that asks for this one
 * again while being built gets the cached object instead of recursing. The cache is a static map
 * shared by all callers until clearInstanceMap replaces it.
 */
package com.ibm.cdb.topomgr.test.topology.app.db.db2;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.db2.Db2System;
import com.seldelor.platform.model.topology.app.db.db2.Db2SystemConfigValue;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class Db2SystemConfigValueTest extends JdoTestBase {

	/**
	 * Holds one fixture per boxed test number, so repeated requests for the same number return the
	 * same object.
	 */
	private static Map instanceMap_ = new HashMap(13);
	
	public static void addInstance(int testnum, 
                                   Db2SystemConfigValue instance) {
		instanceMap_.put(new Integer(testnum), instance);
	}
	
	public static Object getInstance(int testnum) {
		return instanceMap_.get(new Integer(testnum));
	}
	
	public static Object newInstance(int testnum) {	
		Object obj = getInstance(testnum);								  
		if(obj == null){						
			obj = ModelFactory.newInstance(Db2SystemConfigValue.class);
			// Registering before init matters: init reaches Db2SystemTest, whose init asks this
			// class for the same number again and must find this object already present.
			addInstance(testnum, (Db2SystemConfigValue)obj);			
			init((Db2SystemConfigValue)obj, testnum);
		}							 
		return obj;
	}
	
	public void clearInstanceMap() {		
		// Swaps in a fresh map, so the next newInstance call builds new fixtures; objects already
		// handed out are not touched.
		instanceMap_ = new HashMap(13);
	}
	
	protected static void init(Db2SystemConfigValue obj, int testnum) {
		// Any exception from a setter or a related fixture is printed and swallowed. The object is
		// left partly filled but is still cached and returned.
		try {

			// Set a parent if none is set yet
			try {								
				obj.getParent();  
			} catch(AttributeNotSetException ex) {				
				// When reached from Db2SystemTest.init, this returns the Db2System already cached
				// for testnum, so the parent is the same system that lists this value.
				Db2System pObj = (Db2System)Db2SystemTest.newInstance(testnum);
				obj.setParent(pObj);
			}
			
			// Initialise attributes
			obj.setName("Db2SystemConfigValue-" + testnum);
			obj.setValue(("Db2SystemConfigValue-" + testnum));
			// Initialize "manager" attributes
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("Db2SystemConfigValue-" + testnum);
			obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(testnum));
			// Numeric fields get testnum minus 435425108; for example, testnum 1 yields
			// -435425107.
			obj.setOslcChangeRegistrationTime((testnum - 435425108));
			obj.setOslcRegistrationTime((testnum - 435425108));
			// Initialize "many" relations  
			Role[] _roles = new Role[1];
			_roles[0] = (Role)RoleTest.newInstance(testnum);	  
			obj.setRoles(_roles);
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(testnum);	  
			obj.setServiceInstances(_serviceInstances);
			// Initialize "base" attributes
			obj.setCDMSource("Db2SystemConfigValue-" + testnum);
			// Initialize "one2one" relations
			obj.setXA(null);
			obj.setXD(null);
			// Initialize base object attributes
			obj.setAddressScope("Db2SystemConfigValue-" + testnum);
			obj.setAdminState((testnum - 435425108));
			obj.setBidiFlag((testnum - 435425108));
			obj.setBidiFormat("Db2SystemConfigValue-" + testnum);
			obj.setCmdbSource(null);
			obj.setContextIp("Db2SystemConfigValue-" + testnum);
			obj.setDescription("Db2SystemConfigValue-" + testnum);
			obj.setGuid(null);
			obj.setHierarchyDomain("Db2SystemConfigValue-" + testnum);
			obj.setHierarchyType("Db2SystemConfigValue-" + testnum);
			obj.setLabel("Db2SystemConfigValue-" + testnum);
			obj.setLastStoredTime((testnum - 435425108));
			obj.setLocationTag("Db2SystemConfigValue-" + testnum);
			obj.setSourceToken("Db2SystemConfigValue-" + testnum);

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}

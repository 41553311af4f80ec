/*
 * Builds and caches Db2System test fixtures per test number, using the same get-or-create pattern
 * as the other fixture classes. Each new object is also registered with SSoftwareInstallationTest,
 * so it can be found there as well. init wires the system to an admin server, a DB2 instance, two
 * configuration-value lists, a host and a server instance, all fetched by the same test number,
 * and then sets plain attributes. Since the object is cached before init runs, fixtures that look
 * up their parent system by this number receive this object rather than creating another.
 */
package com.ibm.cdb.topomgr.test.topology.app.db.db2;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.db2.Db2AdminServer;
import com.seldelor.platform.model.topology.app.db.db2.Db2Instance;
import com.seldelor.platform.model.topology.app.db.db2.Db2System;
import com.seldelor.platform.model.topology.app.db.db2.Db2SystemConfigValue;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareInstallationTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareServerTest;

import java.util.HashMap;
import java.util.Map;

public class Db2SystemTest extends SSoftwareInstallationTest {

	/**
	 * Separate from the SSoftwareInstallationTest map, even though addInstance writes to both.
	 */
	private static Map instanceMap_ = new HashMap(13);
	
	public static void addInstance(int testnum, 
                                   Db2System instance) {
		instanceMap_.put(new Integer(testnum), instance);
		// Also stores the system under the same number in the base class cache, so lookups through
		// SSoftwareInstallationTest see this Db2System.
		SSoftwareInstallationTest.addInstance(testnum, instance);
	}
	
	public static Object getInstance(int testnum) {
		return instanceMap_.get(new Integer(testnum));
	}
	
	public static Object newInstance(int testnum) {	
		Object obj = getInstance(testnum);								  
		if(obj == null){						
			obj = ModelFactory.newInstance(Db2System.class);
			addInstance(testnum, (Db2System)obj);			
			init((Db2System)obj, testnum);
		}							 
		return obj;
	}
	
	public void clearInstanceMap() {		
		// Resets only this class's map; the entry that addInstance put into
		// SSoftwareInstallationTest stays there.
		instanceMap_ = new HashMap(13);
	}
	
	protected static void init(Db2System obj, int testnum) {
		// Exceptions are printed and swallowed, so a failure part way leaves a partly initialized
		// system in both caches.
		try {

			// Initialize relations  
			obj.setAdminServer((Db2AdminServer)Db2AdminServerTest.newInstance(testnum));
			Db2Instance[] _instances = new Db2Instance[1];
			_instances[0] = (Db2Instance)Db2InstanceTest.newInstance(testnum);	  
			obj.setInstances(_instances);
			Db2SystemConfigValue[] _licenseInfo = new Db2SystemConfigValue[1];
			// Db2SystemConfigValueTest.init finds no parent, calls Db2SystemTest.newInstance for
			// this testnum and gets obj from the cache, so the value's parent is this system.
			_licenseInfo[0] = (Db2SystemConfigValue)Db2SystemConfigValueTest.newInstance(testnum);	  
			obj.setLicenseInfo(_licenseInfo);
			Db2SystemConfigValue[] _profileRegistry = new Db2SystemConfigValue[1];
			// Uses the same testnum, so this returns the cached value from the previous call:
			// licenseInfo and profileRegistry hold the same object.
			_profileRegistry[0] = (Db2SystemConfigValue)Db2SystemConfigValueTest.newInstance(testnum);	  
			obj.setProfileRegistry(_profileRegistry);
			obj.setHost((SComputerSystem)SComputerSystemTest.newInstance(testnum));
			// Initialise attributes
			obj.setInstalledLocation("Db2System-" + testnum);
			obj.setProductName("Db2System-" + testnum);
			obj.setProductVersion("Db2System-" + testnum);
			SSoftwareServer[] _serverInstances = new SSoftwareServer[1];
			_serverInstances[0] = (SSoftwareServer)SSoftwareServerTest.newInstance(testnum);	  
			obj.setServerInstances(_serverInstances);
			obj.setVendor("Db2System-" + testnum);
			// Initialize simple attributes
			ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));  
			obj.setContextObject(_contextObject);
			obj.setScopedId(null);
			// Initialize "manager" attributes
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("Db2System-" + testnum);
			obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(testnum));
			// Numeric fields use testnum plus 265919139; testnum 2 gives 265919141. The int
			// addition wraps to a negative value once testnum exceeds 1881564508.
			obj.setOslcChangeRegistrationTime((testnum + 265919139));
			obj.setOslcRegistrationTime((testnum + 265919139));
			// Initialize "many" relations  
			Role[] _roles = new Role[1];
			_roles[0] = (Role)RoleTest.newInstance(testnum);	  
			obj.setRoles(_roles);
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(testnum);	  
			obj.setServiceInstances(_serviceInstances);
			// Initialize "base" attributes
			obj.setCDMSource("Db2System-" + testnum);
			// Initialize "one2one" relations
			obj.setXA(null);
			obj.setXD(null);
			// Initialize base object attributes
			obj.setAddressScope("Db2System-" + testnum);
			obj.setAdminState((testnum + 265919139));
			obj.setBidiFlag((testnum + 265919139));
			obj.setBidiFormat("Db2System-" + testnum);
			obj.setCmdbSource(null);
			obj.setContextIp("Db2System-" + testnum);
			obj.setDescription("Db2System-" + testnum);
			obj.setGuid(null);
			obj.setHierarchyDomain("Db2System-" + testnum);
			obj.setHierarchyType("Db2System-" + testnum);
			obj.setLabel("Db2System-" + testnum);
			obj.setLastStoredTime((testnum + 265919139));
			obj.setLocationTag("Db2System-" + testnum);
			obj.setSourceToken("Db2System-" + testnum);

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}

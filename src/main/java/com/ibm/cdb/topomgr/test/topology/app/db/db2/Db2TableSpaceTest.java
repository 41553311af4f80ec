/*
 * Builds and caches Db2TableSpace test fixtures per test number. newInstance returns the stored
 * object, or creates one, stores it and fills it through init. init links a buffer pool, one
 * container and, when none is set, a parent Db2Database, all obtained from their own fixture
 * classes with the same number. Storing before init means any fixture built during init that asks
 * this class for the same number receives this object instead of starting a second build.
 */
package com.ibm.cdb.topomgr.test.topology.app.db.db2;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.db2.Db2BufferPool;
import com.seldelor.platform.model.topology.app.db.db2.Db2Container;
import com.seldelor.platform.model.topology.app.db.db2.Db2Database;
import com.seldelor.platform.model.topology.app.db.db2.Db2TableSpace;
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

public class Db2TableSpaceTest extends JdoTestBase {

	private static Map instanceMap_ = new HashMap(13);
	
	public static void addInstance(int testnum, 
                                   Db2TableSpace instance) {
		instanceMap_.put(new Integer(testnum), instance);
	}
	
	public static Object getInstance(int testnum) {
		return instanceMap_.get(new Integer(testnum));
	}
	
	public static Object newInstance(int testnum) {	
		Object obj = getInstance(testnum);								  
		if(obj == null){						
			obj = ModelFactory.newInstance(Db2TableSpace.class);
			// Stored before init, so a lookup for this number during init finds this object rather
			// than recursing.
			addInstance(testnum, (Db2TableSpace)obj);			
			init((Db2TableSpace)obj, testnum);
		}							 
		return obj;
	}
	
	public void clearInstanceMap() {		
		// Later newInstance calls rebuild their fixtures; objects already returned are untouched.
		instanceMap_ = new HashMap(13);
	}
	
	protected static void init(Db2TableSpace obj, int testnum) {
		// Any exception other than the AttributeNotSetException handled below skips every
		// remaining setter. It is then printed here, and the partly built object stays cached.
		try {

			// Initialize "one2many" relations  
			obj.setBufferPool((Db2BufferPool)Db2BufferPoolTest.newInstance(testnum));
			obj.setComments(("Db2TableSpace-" + testnum));
			Db2Container[] _containers = new Db2Container[1];
			_containers[0] = (Db2Container)Db2ContainerTest.newInstance(testnum);	  
			obj.setContainers(_containers);
			obj.setContentType(("Db2TableSpace-" + testnum));
			obj.setManager(("Db2TableSpace-" + testnum));
			obj.setName("Db2TableSpace-" + testnum);
			// Numeric fields use testnum plus 2113193036, so testnum 1 gives 2113193037. Any
			// testnum above 34290611 overflows int and wraps to a negative value.
			obj.setPageSize((testnum + 2113193036));
			// Set a parent database if none is set yet
			try {
				// Only an AttributeNotSetException from getParent triggers creating a parent
				// database; a parent that is already set is kept.
				obj.getParent();  
			} catch(AttributeNotSetException ex) {
				Db2Database pObj = (Db2Database)Db2DatabaseTest.newInstance(testnum);
				obj.setParent(pObj);
			}
			// Initialize attributes
			obj.setSize((testnum + 2113193036));
			obj.setSpaceId((testnum + 2113193036));
			obj.setType(("Db2TableSpace-" + testnum));
			// Initialize "manager" attributes
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("Db2TableSpace-" + testnum);
			obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(testnum));
			obj.setOslcChangeRegistrationTime((testnum + 2113193036));
			obj.setOslcRegistrationTime((testnum + 2113193036));
			// Initialize "many" relations  
			Role[] _roles = new Role[1];
			_roles[0] = (Role)RoleTest.newInstance(testnum);	  
			obj.setRoles(_roles);
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(testnum);	  
			obj.setServiceInstances(_serviceInstances);
			// Initialize "base" attributes
			obj.setCDMSource("Db2TableSpace-" + testnum);
			// Initialize "one2one" relations
			obj.setXA(null);
			obj.setXD(null);
			// Initialize base object attributes
			obj.setAddressScope("Db2TableSpace-" + testnum);
			obj.setAdminState((testnum + 2113193036));
			obj.setBidiFlag((testnum + 2113193036));
			obj.setBidiFormat("Db2TableSpace-" + testnum);
			obj.setCmdbSource(null);
			obj.setContextIp("Db2TableSpace-" + testnum);
			obj.setDescription("Db2TableSpace-" + testnum);
			obj.setGuid(null);
			obj.setHierarchyDomain("Db2TableSpace-" + testnum);
			obj.setHierarchyType("Db2TableSpace-" + testnum);
			obj.setLabel("Db2TableSpace-" + testnum);
			obj.setLastStoredTime((testnum + 2113193036));
			obj.setLocationTag("Db2TableSpace-" + testnum);
			obj.setSourceToken("Db2TableSpace-" + testnum);

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}

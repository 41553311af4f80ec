/*
 * Builds ServiceElement test objects and caches them by integer id, so that repeated requests for
 * the same id return one shared object. newInstance looks the id up in a static map and creates an
 * object through ModelFactory only on a miss. It registers the new object first and then fills its
 * fields through init. Registering before init means that a fixture whose init reaches back to the
 * same id, as the policy and service-class fixtures do, gets the object already under construction
 * and does not recurse without end.
 */
package com.ibm.cdb.topomgr.test.topology.service;

import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceElement;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;

import java.util.HashMap;
import java.util.Map;

/***************************************************************************
 * DESCRIPTION:
 * 
 * Initialize the ServiceElement instance.
 ****************************************************************************/
public class ServiceElementTest extends JdoTestBase {
	//==========================================================================
	//                          Attributes
	//==========================================================================
	private static Map instanceMap_ = new HashMap(13);  //Keep track of the instances

	//==========================================================================
	//                          Identification Methods
	//==========================================================================
    public static void addInstance(int id, ServiceElement instance) {
        // Ids are boxed as Integer keys. A second put with the same id replaces the stored object.
        // This happens when a policy and a service class with the same id both register here
        // through their own addInstance.
        Integer i = new Integer(id);
        instanceMap_.put(i, instance);
    }
    
    /**
     * Returns null for an id not registered since the map was last cleared, and newInstance treats
     * that null as the signal to build a new object.
     */
    public static Object getInstance(int id) {
        Integer i = new Integer(id);
        return instanceMap_.get(i);
    }
    
	//==========================================================================
	//                          Construction Methods
	//==========================================================================
    
	public static Object newInstance(int id) {
		// A cached object is returned as it is and init does not run again, so field changes made
		// by one caller are seen by later callers of the same id.
		Object obj = getInstance(id);
		if (obj == null) {
			obj = ModelFactory.newInstance(ServiceElement.class);
			addInstance(id, (ServiceElement) obj);
			init((ServiceElement) obj, id);
		}
		return obj;
	}
    	
    //==========================================================================
	//                          Clean Methods
	//==========================================================================
    /**
     * Reset the instance map
     */
    @Override
    public void clearInstanceMap() {
        // Only this class's own map is replaced. Each subclass declares its own private map and
        // its own override.
        instanceMap_ = new HashMap(13);
    }
	//==========================================================================
	//                          Init ServiceElement Fields Methods
	//==========================================================================
	
	protected static void init (ServiceElement obj, int id) {
		// An exception from any setter or nested fixture is printed and swallowed. The object
		// stays registered with only the fields set before the failure.
		try {
			Role[] _roles = null;
			ServiceInstance[] _serviceInstances = null;
			Role _role = null;
			ServiceInstance _serviceInstance = null;
			
			// Numeric fields are this offset plus id, computed in int arithmetic. For id 5 this
			// gives -408373588, and ids below -1739110055 wrap around to large positive values.
			obj.setBusinessImportance(-408373593 + id);
			// String fields are the class name plus id, for example "ServiceElement-5", so values
			// differ from one id to another.
			obj.setName("ServiceElement-" + id);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("ServiceElement-" + id);
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(id));
			obj.setOslcChangeRegistrationTime(-408373593 + id);
			obj.setOslcRegistrationTime(-408373593 + id);

			// The role and service-instance arrays each hold one element, fetched from those
			// fixtures with the same id.
			_roles = new Role[1];
			_role = (Role) RoleTest.newInstance(id);
			_roles[0] = _role;
			obj.setRoles(_roles);

			_serviceInstances = new ServiceInstance[1];
			_serviceInstance = (ServiceInstance) ServiceInstanceTest.newInstance(id);
			_serviceInstances[0] = _serviceInstance;
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("ServiceElement-" + id);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("ServiceElement-" + id);
			obj.setAdminState(-408373593 + id);
			obj.setBidiFlag(-408373593 + id);
			obj.setBidiFormat("ServiceElement-" + id);
			obj.setCmdbSource(null);
			obj.setContextIp("ServiceElement-" + id);
			obj.setDescription("ServiceElement-" + id);
			obj.setGuid(null);
			obj.setHierarchyDomain("ServiceElement-" + id);
			obj.setHierarchyType("ServiceElement-" + id);
			obj.setLabel("ServiceElement-" + id);
			obj.setLastStoredTime(-408373593 + id);
			obj.setLocationTag("ServiceElement-" + id);
			obj.setSourceToken("ServiceElement-" + id);

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}

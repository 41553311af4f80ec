package com.ibm.cdb.topomgr.test.topology.sys.aix;

import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.aix.AixKernelDriver;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.KernelDriverTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Utility class used to create, initialize, get and set data 
 * for a com.seldelor.platform.model.topology.sys.aix.AixKernelDriver object.
 * 
 */
public class  AixKernelDriverTest extends KernelDriverTest {
	/**
	 * Keyed by the boxed int key, so each key holds at most one AixKernelDriver for the life of
	 * the map.
	 */
	private static Map instanceMap_ = new HashMap(13);
	
	/**
     * Adds an instance of the object to the test map.
     *
     * @param key  The key into the map used to define this instance
     * @param instance  An instance of this object
     * @see #getInstance(int)
     */
    public static void addInstance(int key, AixKernelDriver instance) {
        instanceMap_.put(new Integer(key), instance);
        // The same instance is also registered with the parent test class under the same key, so
        // lookups through KernelDriverTest see it too; a later add with the same key replaces the
        // earlier entry in both maps.
        KernelDriverTest.addInstance(key, instance);
    }
    
    /**
     * Return the instance of the object at this key.
     *
     * @param key  The key into the instance map
     * @return  The requested instance or null
     */
    public static Object getInstance(int key) {
        return instanceMap_.get(new Integer(key));
    }
    
    /**
     * Get the instance of the object at this key.  If it doesn't exist
     * a new instance is created and added to the instance map.
     *
     * @param key  The key into the instance map
     * @return  The requested instance or null
     */
    public static Object newInstance(int key) {
    	Object obj = getInstance(key);
    	
    	if (obj == null) {
    		// The instance is added to the map before init runs, so a nested newInstance call for
    		// this key made during init finds this object instead of creating another.
    		obj = ModelFactory.newInstance(AixKernelDriver.class);
    		
    		addInstance(key, (AixKernelDriver)obj);
    		init((AixKernelDriver)obj, key);
    	}
    	
    	return obj;
    }
    
    /** 
     * Reset the instance map to its zero state
     */
    @Override
    public void clearInstanceMap() {
        // Only this class's map is replaced; entries already registered in the parent class's map
        // are left as they are.
        instanceMap_ = new HashMap(13);
    }
    
    /**
	 * Initialize the objects data.
	 * 
	 * @param obj  The instance of the object to modify
	 * @param key  A key used to vary the data
	 */
	protected static void init(AixKernelDriver obj, int key) {
		try {
			obj.setName("AixKernelDriver-" + key);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("AixKernelDriver-" + key);
			obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(key));
			// Numeric fields get key - 2030830571, so key 0 gives -2030830571 and key 1 gives
			// -2030830570; every numeric field is set to the same value for a given key.
			obj.setOslcChangeRegistrationTime(key - 2030830571);
			obj.setOslcRegistrationTime(key - 2030830571);
			{
				Role[] _roles = new Role[1];
				
				// The role comes from RoleTest under the same key, so every object built with this
				// key shares that one cached Role.
				_roles[0] = (Role)RoleTest.newInstance(key);
				
				obj.setRoles(_roles);
			}
			{
				ServiceInstance[] _serviceInstances = new ServiceInstance[1];
				
				_serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(key);
				
				obj.setServiceInstances(_serviceInstances);
			}
			obj.setCDMSource("AixKernelDriver-" + key);
			// These attributes are set to null explicitly rather than left unset.
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("AixKernelDriver-" + key);
			obj.setAdminState(key - 2030830571);
			obj.setBidiFlag(key - 2030830571);
			obj.setBidiFormat("AixKernelDriver-" + key);
			obj.setCmdbSource(null);
			obj.setContextIp("AixKernelDriver-" + key);
			obj.setDescription("AixKernelDriver-" + key);
			obj.setGuid(null);
			obj.setHierarchyDomain("AixKernelDriver-" + key);
			obj.setHierarchyType("AixKernelDriver-" + key);
			obj.setLabel("AixKernelDriver-" + key);
			obj.setLastStoredTime(key - 2030830571);
			obj.setLocationTag("AixKernelDriver-" + key);
			obj.setSourceToken("AixKernelDriver-" + key);
		}
		catch (Exception e) {
			// Any setter failure is only printed; init carries on no further, and the partly
			// filled object stays in the map under its key.
			e.printStackTrace();
		}
	}

    
}

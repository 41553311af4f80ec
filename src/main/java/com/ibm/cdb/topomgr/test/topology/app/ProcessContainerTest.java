package com.ibm.cdb.topomgr.test.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.ProcessContainer;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.net.BindAddressTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture for ProcessContainer; it follows the same per-seed caching as the other fixtures.
 */
public class ProcessContainerTest extends SoftwareContainerTest {

    private static Map instanceMap_ = new HashMap(13);


    /**
     * Add a Map bound instance to our testcase.
     * This will enable further tests (e.g., remove, update,...)
     * to reuse the instance.
     */
    public static void addInstance(int seed, ProcessContainer instance) {
        // The object is also registered under SoftwareContainerTest, so getInstance on that parent
        // returns the same object for this seed.
        instanceMap_.put(new Integer(seed), instance);
        SoftwareContainerTest.addInstance(seed, instance);
    }

    /**
     * Return a Map bound instance from our testcase.
     * This will enable further tests (e.g., remove, update,...)
     * to reuse the instance.
     */
    public static Object getInstance(int seed) {
        return instanceMap_.get(new Integer(seed));
    }

    /**
     * Create a new instance of this unit test's type, set some basic 
     * values in it, store it in our instance map.
     */
    public static Object newInstance(int seed) {
        Object obj = getInstance(seed);
        if (obj == null) {
            obj = ModelFactory.newInstance(ProcessContainer.class);
            // The object is added before init, so a lookup of this seed made from inside init
            // finds it rather than starting a new build.
            addInstance(seed, (ProcessContainer)obj);
            init((ProcessContainer) obj, seed);
        }       
        return obj;
    }


    /**
     * Reset the instance map.
     * DO NOT DO THIS if you have old instances you are relying upon.
     */
    public void clearInstanceMap() {
        instanceMap_ = new HashMap(13);
    }
    
    protected static void init(ProcessContainer obj, int seed) {
        try {
            
            /* MODEL-INIT-BEGIN attribute settings (sorted) */
            obj.setFileDescriptorLimit(seed-1260101902);
            BindAddress[] _bindAddresses = new BindAddress[1];
                    _bindAddresses[0] = (BindAddress)BindAddressTest.newInstance(seed);
            obj.setBindAddresses(_bindAddresses);

            obj.setName("ProcessContainer-"+seed);
            // The parent is set only when none exists yet; getParent throws
            // AttributeNotSetException when unset, so a parent assigned earlier is kept.
            try {
                obj.getParent();
            }

            catch (AttributeNotSetException ex)
            {
                // The parent is an AppServer fixture for the same seed, so each seed's objects
                // point at each other.
                AppServer pObj = (AppServer)AppServerTest.newInstance(seed);
                obj.setParent(pObj);
            }

            // The same offset is used for every numeric attribute, so all of them take one value
            // per seed.
            obj.setStatus(seed-1260101902);
            /* MODEL-INIT-END */

            // overrides for special attributes.
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("ProcessContainer-"+seed);
            obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(seed));
            obj.setOslcChangeRegistrationTime(seed - 1260101902);
            obj.setOslcRegistrationTime(seed - 1260101902);
            
            Role[] _roles = new Role[1];
            _roles[0] = (Role) RoleTest.newInstance(seed);
            obj.setRoles(_roles);

            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(seed);
            obj.setServiceInstances(_serviceInstances);
            
            // overrides with a fix for testing.
            obj.setCDMSource("ProcessContainer-"+seed);
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("ProcessContainer-"+seed);
            obj.setAdminState(seed-1260101902);
            obj.setBidiFlag(seed-1260101902);
            obj.setBidiFormat("ProcessContainer-"+seed);
            obj.setCmdbSource(null);
            obj.setContextIp("ProcessContainer-"+seed);
            obj.setDescription("ProcessContainer-"+seed);
            obj.setGuid(null);
            obj.setHierarchyDomain("ProcessContainer-"+seed);
            obj.setHierarchyType("ProcessContainer-"+seed);
            obj.setLabel("ProcessContainer-"+seed);
            obj.setLastStoredTime(seed-1260101902);
            obj.setLocationTag("ProcessContainer-"+seed);
            obj.setSourceToken("ProcessContainer-"+seed);
        }
        catch (Exception ex)
        {
            // Errors are printed and swallowed, so the cached instance may be missing every
            // attribute after the failing setter.
            ex.printStackTrace();
        }
    }
}

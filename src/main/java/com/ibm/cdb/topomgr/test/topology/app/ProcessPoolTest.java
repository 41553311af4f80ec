package com.ibm.cdb.topomgr.test.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.ProcessPool;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.DataFile;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.DataFileTest;
import com.ibm.cdb.topomgr.test.topology.sys.RuntimeProcessTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture for ProcessPool. It extends JdoTestBase directly, so instances are kept only in
 * this class's map.
 */
public class ProcessPoolTest extends JdoTestBase {

    private static Map instanceMap_ = new HashMap(13);


    /**
     * Add a Map bound instance to our testcase.
     * This will enable further tests (e.g., remove, update,...)
     * to reuse the instance.
     */
    public static void addInstance(int seed, ProcessPool instance) {
        // No parent map is updated here, unlike the fixtures that extend another model test.
        instanceMap_.put(new Integer(seed), instance);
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
            obj = ModelFactory.newInstance(ProcessPool.class);
            // Caching before init means a nested fixture that requests this seed again while init
            // is running receives this object.
            addInstance(seed, (ProcessPool)obj);
            init((ProcessPool) obj, seed);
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
    
    protected static void init(ProcessPool obj, int seed) {
        try {

            /* MODEL-INIT-BEGIN attribute settings (sorted) */
            obj.setCWD("ProcessPool-"+seed);
            obj.setCmdLine("ProcessPool-"+seed);
            // A positive offset is used here: for seed 1 this gives 1870267148. Any seed above
            // 277,216,500 overflows int and gives a negative number.
            obj.setDecrement(seed+1870267147);
            obj.setEnv("ProcessPool-"+seed);
            /* MODEL-INIT-MINIMAL-BEGIN reference settings (sorted) */
            obj.setExecutable((DataFile)DataFileTest.newInstance(seed));
            /* MODEL-INIT-MINIMAL-END */
            
            obj.setIncrement(seed+1870267147);
            // Initial, max and min size all get one value, so min equals max for every fixture.
            obj.setInitialSize(seed+1870267147);
            obj.setMaxSize(seed+1870267147);
            obj.setMinSize(seed+1870267147);

            obj.setName("ProcessPool-"+seed);
            // A parent that is already set is left alone; only an unset parent, which makes
            // getParent throw AttributeNotSetException, is replaced with the AppServer fixture.
            try {
                obj.getParent();
            }

            catch (AttributeNotSetException ex)
            {
                AppServer pObj = (AppServer)AppServerTest.newInstance(seed);
                obj.setParent(pObj);
            }
            // The list holds one RuntimeProcess fixture from the same seed.
            obj.setRuntimeProcesses(new RuntimeProcess[] {(RuntimeProcess)RuntimeProcessTest.newInstance(seed)});
            obj.setSize(seed+1870267147);
            obj.setWindowsServiceList("ProcessPool-"+seed);
            /* MODEL-INIT-END */

            // overrides for special attributes.
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("ProcessPool-"+seed);

            obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(seed));
            obj.setOslcChangeRegistrationTime(seed + 1870267147);
            obj.setOslcRegistrationTime(seed + 1870267147);
            
            Role[] _roles = new Role[1];
            _roles[0] = (Role) RoleTest.newInstance(seed);
            obj.setRoles(_roles);

            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(seed);
            obj.setServiceInstances(_serviceInstances);
            
            
            // overrides with a fix for testing.
            obj.setCDMSource("ProcessPool-"+seed);
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("ProcessPool-"+seed);
            obj.setAdminState(seed+1870267147);
            obj.setBidiFlag(seed+1870267147);
            obj.setBidiFormat("ProcessPool-"+seed);
            obj.setCmdbSource(null);
            obj.setContextIp("ProcessPool-"+seed);
            obj.setDescription("ProcessPool-"+seed);
            obj.setGuid(null);
            obj.setHierarchyDomain("ProcessPool-"+seed);
            obj.setHierarchyType("ProcessPool-"+seed);
            obj.setLabel("ProcessPool-"+seed);
            obj.setLastStoredTime(seed+1870267147);
            obj.setLocationTag("ProcessPool-"+seed);
            obj.setSourceToken("ProcessPool-"+seed);
        }
        catch (Exception ex)
        {
            // Exceptions are only printed, so a failed init leaves a partly filled object in the
            // cache.
            ex.printStackTrace();
        }
    }
}

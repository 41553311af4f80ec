package com.ibm.cdb.topomgr.test.topology.app;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.PrivateKeyFile;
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
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareServerTest;
import com.ibm.cdb.topomgr.test.topology.sys.DataFileTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture for PrivateKeyFile; instances are cached per seed so that repeated requests for the
 * same seed return one shared object.
 */
public class PrivateKeyFileTest extends DataFileTest {

    private static Map instanceMap_ = new HashMap(13);


    /**
     * Add a Map bound instance to our testcase.
     * This will enable further tests (e.g., remove, update,...)
     * to reuse the instance.
     */
    public static void addInstance(int seed, PrivateKeyFile instance) {
        // Registering with the parent test as well lets DataFileTest.getInstance(seed) return this
        // same object, so DataFile-level tests reuse it instead of building a second one.
        instanceMap_.put(new Integer(seed), instance);
        DataFileTest.addInstance(seed, instance);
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
        // Lookup comes first so a seed already built is returned untouched and init never runs
        // twice on it.
        Object obj = getInstance(seed);
        if (obj == null) {
            obj = ModelFactory.newInstance(PrivateKeyFile.class);
            // The object is stored before init runs, so a fixture reached from init that asks for
            // this seed again gets this object back instead of recursing without end.
            addInstance(seed, (PrivateKeyFile)obj);
            init((PrivateKeyFile) obj, seed);
        }       
        return obj;
    }


    /**
     * Reset the instance map.
     * DO NOT DO THIS if you have old instances you are relying upon.
     */
    public void clearInstanceMap() {
        // Only this class's map is replaced; the entries registered with DataFileTest stay, so
        // DataFileTest.getInstance can still return old objects.
        instanceMap_ = new HashMap(13);
    }
    
    protected static void init(PrivateKeyFile obj, int seed) {
        try {

            /* MODEL-INIT-BEGIN attribute settings (sorted) */
            obj.setGroup("PrivateKeyFile-"+seed);
            // Adding the fixed offset to the seed yields distinct per-seed numbers; for seed 1
            // this is 1 - 2110564968 = -2110564967. Seeds below about -36,918,680 wrap past
            // Integer.MIN_VALUE in int arithmetic.
            obj.setLastModified(seed-2110564968);
            obj.setOwner("PrivateKeyFile-"+seed);
            obj.setRealFile("PrivateKeyFile-"+seed);
            obj.setURI("PrivateKeyFile-"+seed);
            /* MODEL-INIT-MINIMAL-BEGIN reference settings (sorted) */
            obj.setConfigFile((ConfigFile)ConfigFileTest.newInstance(seed));
            /* MODEL-INIT-MINIMAL-END */
            
            /* MODEL-INIT-MINIMAL-BEGIN attribute settings (sorted) */
            obj.setContent("PrivateKeyFile-"+seed);
            obj.setContentType("PrivateKeyFile-"+seed);
            obj.setFixedPath("PrivateKeyFile-"+seed);
            /* MODEL-INIT-MINIMAL-END */
            
            obj.setAbsolutePath("PrivateKeyFile-"+seed);
            
            /* MODEL-INIT-MINIMAL-BEGIN attribute settings (sorted) */
            obj.setChecksum("PrivateKeyFile-"+seed);
            /* MODEL-INIT-MINIMAL-BEGIN reference settings (sorted) */
            obj.setConfiguredComputerSystem((SComputerSystem)SComputerSystemTest.newInstance(seed));
            obj.setConfiguredSoftwareServer((SSoftwareServer)SSoftwareServerTest.newInstance(seed));
            /* MODEL-INIT-MINIMAL-END */
            
            obj.setName("PrivateKeyFile-"+seed);
            obj.setPermissions("PrivateKeyFile-"+seed);
            obj.setSize(seed-2110564968);
            /* MODEL-INIT-END */

            // overrides for special attributes.
            ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            
            obj.setContextObject(_contextObject);
            
            // These overrides come after the generated block, so they win over any value it set
            // for the same attribute.
            obj.setScopedId(null);
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("PrivateKeyFile-"+seed);

            obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(seed));
            obj.setOslcChangeRegistrationTime(seed - 2110564968);
            obj.setOslcRegistrationTime(seed - 2110564968);
            
            // One-element arrays give each reference list a single fixture built from the same
            // seed.
            Role[] _roles = new Role[1];
            _roles[0] = (Role) RoleTest.newInstance(seed);
            obj.setRoles(_roles);

            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(seed);
            obj.setServiceInstances(_serviceInstances);
            
            
            // overrides with a fix for testing.
            obj.setCDMSource("PrivateKeyFile-"+seed);
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("PrivateKeyFile-"+seed);
            obj.setAdminState(seed-2110564968);
            obj.setBidiFlag(seed-2110564968);
            obj.setBidiFormat("PrivateKeyFile-"+seed);
            obj.setCmdbSource(null);
            obj.setContextIp("PrivateKeyFile-"+seed);
            obj.setDescription("PrivateKeyFile-"+seed);
            obj.setGuid(null);
            obj.setHierarchyDomain("PrivateKeyFile-"+seed);
            obj.setHierarchyType("PrivateKeyFile-"+seed);
            obj.setLabel("PrivateKeyFile-"+seed);
            obj.setLastStoredTime(seed-2110564968);
            obj.setLocationTag("PrivateKeyFile-"+seed);
            obj.setSourceToken("PrivateKeyFile-"+seed);
        }
        catch (Exception ex)
        {
            // Failures are only printed, so a caller may get back a partly initialised object that
            // is already in the instance map.
            ex.printStackTrace();
        }
    }
}

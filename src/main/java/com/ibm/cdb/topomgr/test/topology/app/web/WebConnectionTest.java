/*
 * Builds WebConnection test objects, one per integer seed, and caches them in a static map so that
 * asking again for the same seed returns the same object. newInstance looks in the cache,
 * otherwise creates the object through ModelFactory, registers it, and only then fills it in via
 * init. init takes a parent WebModule, a bind address, an org entity, a role and a service
 * instance from their own test classes, all with the same seed. Registering before init lets those
 * classes call back into newInstance for this seed and get the half-built object instead of
 * recursing. clearInstanceMap drops the cache so later calls build fresh objects.
 */
package com.ibm.cdb.topomgr.test.topology.app.web;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.web.WebConnection;
import com.seldelor.platform.model.topology.app.web.WebModule;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.net.BindAddressTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class WebConnectionTest extends JdoTestBase {

    /*** Map to keep track of test object instances **/
    private static Map instanceMap_ = new HashMap(13);
    public static void addInstance(int i, WebConnection obj) {
        instanceMap_.put(new Integer(i), obj);
    }
    public static Object getInstance(int i) {
        return instanceMap_.get(new Integer(i));
    }

    /*** Allocate a test instance, add to cache and initialize **/
    public static Object newInstance(int seed) {
        Object result = getInstance(seed);
        if (result == null) {
            result = ModelFactory.newInstance(WebConnection.class);
            // Registration must come before init. WebModuleTest.init asks
            // WebConnectionTest.newInstance(seed) for its connection, and finding this entry stops
            // an endless WebConnection to WebModule to WebConnection loop.
            addInstance(seed, (WebConnection)result);
            init((WebConnection)result, seed);
        }
        return result;
    }

    @Override
    public void clearInstanceMap() {
        // Replaces the map rather than emptying it. Objects already handed out are untouched; only
        // later lookups miss.
        instanceMap_ = new HashMap(13);
    }


    /*** Initializes the object
     * @param obj - the object to initialize
     * @param seed - a unique number to generate uniquified property values 
     */
    protected static void init(WebConnection obj, int seed) {
        // Any exception from a setter or a nested fixture is printed and swallowed, so the object
        // stays cached with only the properties set before the failure.
        try {

        // Only assign a parent if none is set yet
        try {
            // getParent is called only for its exception. AttributeNotSetException means there is
            // no parent yet; a parent that is already set is kept.
            obj.getParent();
        } catch (AttributeNotSetException anse) {
            // When the module is created here for seed 4, its init fetches connection 4 from the
            // cache, so the two objects refer to each other.
            WebModule pObj = (WebModule)WebModuleTest.newInstance(seed);
            obj.setParent(pObj);
        }
        // String properties embed the seed, so seed 4 gives "WebConnection-4" and objects with
        // different seeds differ.
        obj.setPath("WebConnection-"+seed);
        // Multi-valued references are one-element arrays that hold the same-seed test object of
        // the element type.
        BindAddress[] _targets = new BindAddress[1];
        _targets[0] = (BindAddress)BindAddressTest.newInstance(seed);
        obj.setTargets(_targets);


        obj.setIsPlaceholder(true);
        obj.setManagedSystemName("WebConnection-"+seed);
        obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(seed));
        // Numeric properties are the seed plus a fixed offset, so seed 4 gives 1606434102. Int
        // addition wraps for seeds near Integer.MAX_VALUE.
        obj.setOslcChangeRegistrationTime(seed + (int)1606434098);
        obj.setOslcRegistrationTime(seed + (int)1606434098);
        Role[] _roles = new Role[1];
        _roles[0] = (Role)RoleTest.newInstance(seed);
        obj.setRoles(_roles);
        ServiceInstance[] _serviceInstances = new ServiceInstance[1];
        _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(seed);
        obj.setServiceInstances(_serviceInstances);
        obj.setCDMSource("WebConnection-"+seed);
        // These attributes are assigned null rather than a seed-derived value.
        obj.setXA(null);
        obj.setXD(null);
        obj.setAddressScope("WebConnection-"+seed);
        obj.setAdminState(seed + (int)1606434098);
        obj.setBidiFlag(seed + (int)1606434098);
        obj.setBidiFormat("WebConnection-"+seed);
        obj.setCmdbSource(null);
        obj.setContextIp("WebConnection-"+seed);
        obj.setDescription("WebConnection-"+seed);
        obj.setGuid(null);
        obj.setHierarchyDomain("WebConnection-"+seed);
        obj.setHierarchyType("WebConnection-"+seed);
        obj.setLabel("WebConnection-"+seed);
        obj.setLastStoredTime(seed + (int)1606434098);
        obj.setLocationTag("WebConnection-"+seed);
        obj.setSourceToken("WebConnection-"+seed);

        } catch (Exception ex) {
            ex.printStackTrace() ;
        }
    }
}

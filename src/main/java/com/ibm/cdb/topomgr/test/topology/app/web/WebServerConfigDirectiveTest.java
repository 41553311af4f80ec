/*
 * Builds WebServerConfigDirective test objects keyed by integer seed and caches them in a static
 * map. newInstance returns a cached directive, or creates one with ModelFactory, caches it and
 * calls init. init gives the directive a parent WebContainer and a WebModule from the same seed,
 * then a name, a value and common attributes derived from the seed. The container and directive
 * objects refer to each other: WebContainerTest.init asks this class for its directive, and this
 * init asks WebContainerTest for the parent. This works because both classes cache an object
 * before initialising it.
 */
package com.ibm.cdb.topomgr.test.topology.app.web;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.web.WebContainer;
import com.seldelor.platform.model.topology.app.web.WebModule;
import com.seldelor.platform.model.topology.app.web.WebServerConfigDirective;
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

public class WebServerConfigDirectiveTest extends JdoTestBase {

    /*** Map to keep track of test object instances **/
    private static Map instanceMap_ = new HashMap(13);
    public static void addInstance(int i, WebServerConfigDirective obj) {
        instanceMap_.put(new Integer(i), obj);
    }
    public static Object getInstance(int i) {
        return instanceMap_.get(new Integer(i));
    }

    /*** Allocate a test instance, add to cache and initialize **/
    public static Object newInstance(int seed) {
        Object result = getInstance(seed);
        if (result == null) {
            result = ModelFactory.newInstance(WebServerConfigDirective.class);
            // Cached before init. When this init asks WebContainerTest for container 5, that
            // container's init asks back for directive 5 and finds this entry instead of creating
            // another.
            addInstance(seed, (WebServerConfigDirective)result);
            init((WebServerConfigDirective)result, seed);
        }
        return result;
    }

    @Override
    public void clearInstanceMap() {
        // Replacing the map affects only later lookups.
        instanceMap_ = new HashMap(13);
    }


    /*** Initializes the object
     * @param obj - the object to initialize
     * @param seed - a unique number to generate uniquified property values 
     */
    protected static void init(WebServerConfigDirective obj, int seed) {
        // Exceptions are printed and not rethrown, so the directive stays cached as far as
        // initialisation got.
        try {

        // Only assign a parent if none is set yet
        try {
            // Probes for an unset parent. AttributeNotSetException triggers assignment; an
            // existing parent is kept.
            obj.getParent();
        } catch (AttributeNotSetException anse) {
            WebContainer pObj = (WebContainer)WebContainerTest.newInstance(seed);
            obj.setParent(pObj);
        }
        // The module of the same seed, shared with any other test object that asks WebModuleTest
        // for that seed.
        obj.setModule((WebModule)WebModuleTest.newInstance(seed));
        obj.setName("WebServerConfigDirective-"+seed);
        // Name and value carry the same string, so seed 5 gives "WebServerConfigDirective-5" for
        // both.
        obj.setValue("WebServerConfigDirective-"+seed);

        obj.setIsPlaceholder(true);
        obj.setManagedSystemName("WebServerConfigDirective-"+seed);
        obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(seed));
        // The offset is subtracted, so seed 5 gives -219500901.
        obj.setOslcChangeRegistrationTime(seed - (int)219500906);
        obj.setOslcRegistrationTime(seed - (int)219500906);
        Role[] _roles = new Role[1];
        _roles[0] = (Role)RoleTest.newInstance(seed);
        obj.setRoles(_roles);
        ServiceInstance[] _serviceInstances = new ServiceInstance[1];
        _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(seed);
        obj.setServiceInstances(_serviceInstances);
        obj.setCDMSource("WebServerConfigDirective-"+seed);
        // Null is assigned explicitly.
        obj.setXA(null);
        obj.setXD(null);
        obj.setAddressScope("WebServerConfigDirective-"+seed);
        obj.setAdminState(seed - (int)219500906);
        obj.setBidiFlag(seed - (int)219500906);
        obj.setBidiFormat("WebServerConfigDirective-"+seed);
        obj.setCmdbSource(null);
        obj.setContextIp("WebServerConfigDirective-"+seed);
        obj.setDescription("WebServerConfigDirective-"+seed);
        obj.setGuid(null);
        obj.setHierarchyDomain("WebServerConfigDirective-"+seed);
        obj.setHierarchyType("WebServerConfigDirective-"+seed);
        obj.setLabel("WebServerConfigDirective-"+seed);
        obj.setLastStoredTime(seed - (int)219500906);
        obj.setLocationTag("WebServerConfigDirective-"+seed);
        obj.setSourceToken("WebServerConfigDirective-"+seed);

        } catch (Exception ex) {
            ex.printStackTrace() ;
        }
    }
}

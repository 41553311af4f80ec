/*
 * Builds and caches WebContainer test objects keyed by integer seed, on top of the helpers in
 * SoftwareContainerTest. newInstance returns the cached object for a seed, or creates one via
 * ModelFactory, registers it, and then runs init. init sets directives, virtual hosts, bind
 * addresses, a parent AppServer and the common attributes, using same-seed objects from other test
 * classes. Registration happens before init because WebServerConfigDirectiveTest finds its parent
 * through WebContainerTest.newInstance with the same seed and must get this object. addInstance
 * records each container both in this class's map and through SoftwareContainerTest.addInstance.
 */
package com.ibm.cdb.topomgr.test.topology.app.web;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.web.WebContainer;
import com.seldelor.platform.model.topology.app.web.WebServerConfigDirective;
import com.seldelor.platform.model.topology.app.web.WebVirtualHost;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.app.AppServerTest;
import com.ibm.cdb.topomgr.test.topology.app.SoftwareContainerTest;
import com.ibm.cdb.topomgr.test.topology.net.BindAddressTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class WebContainerTest extends SoftwareContainerTest {

    /*** Map to keep track of test object instances **/
    private static Map instanceMap_ = new HashMap(13);
    public static void addInstance(int i, WebContainer obj) {
        instanceMap_.put(new Integer(i), obj);
        // Registering under the same seed with the superclass helper means code asking
        // SoftwareContainerTest for seed i gets this same container.
        SoftwareContainerTest.addInstance(i, obj);
    }
    public static Object getInstance(int i) {
        return instanceMap_.get(new Integer(i));
    }

    /*** Allocate a test instance, add to cache and initialize **/
    public static Object newInstance(int seed) {
        Object result = getInstance(seed);
        if (result == null) {
            result = ModelFactory.newInstance(WebContainer.class);
            // Cached before init so that, for seed 2, the directive object created inside init
            // finds container 2 as its parent instead of starting a new container.
            addInstance(seed, (WebContainer)result);
            init((WebContainer)result, seed);
        }
        return result;
    }

    @Override
    public void clearInstanceMap() {
        // Resets only this class's map. It does not call into SoftwareContainerTest, so the entry
        // added there by addInstance is not cleared by this method.
        instanceMap_ = new HashMap(13);
    }


    /*** Initializes the object
     * @param obj - the object to initialize
     * @param seed - a unique number to generate uniquified property values 
     */
    protected static void init(WebContainer obj, int seed) {
        // Exceptions are printed and swallowed, and the partly initialised container stays
        // registered in both places.
        try {

        WebServerConfigDirective[] _directives = new WebServerConfigDirective[1];
        // This call builds the directive for this seed and, through it, the WebModuleTest objects
        // for the same seed, before this container's parent is set.
        _directives[0] = (WebServerConfigDirective)WebServerConfigDirectiveTest.newInstance(seed);
        obj.setDirectives(_directives);
        obj.setServerRoot("WebContainer-"+seed);
        obj.setUser("WebContainer-"+seed);
        WebVirtualHost[] _virtualHosts = new WebVirtualHost[1];
        _virtualHosts[0] = (WebVirtualHost)WebVirtualHostTest.newInstance(seed);
        obj.setVirtualHosts(_virtualHosts);
        BindAddress[] _bindAddresses = new BindAddress[1];
        _bindAddresses[0] = (BindAddress)BindAddressTest.newInstance(seed);
        obj.setBindAddresses(_bindAddresses);
        obj.setName("WebContainer-"+seed);

        // Only assign a parent if none is set yet
        try {
            // Only the AttributeNotSetException outcome matters here; an existing parent is left
            // as it is.
            obj.getParent();
        } catch (AttributeNotSetException anse) {
            AppServer pObj = (AppServer)AppServerTest.newInstance(seed);
            obj.setParent(pObj);
        }
        // Numeric attributes are the seed plus a fixed offset, so seed 2 gives 1051358127.
        obj.setStatus(seed + (int)1051358125);


        obj.setIsPlaceholder(true);
        obj.setManagedSystemName("WebContainer-"+seed);
        obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(seed));
        obj.setOslcChangeRegistrationTime(seed + (int)1051358125);
        obj.setOslcRegistrationTime(seed + (int)1051358125);
        Role[] _roles = new Role[1];
        _roles[0] = (Role)RoleTest.newInstance(seed);
        obj.setRoles(_roles);
        ServiceInstance[] _serviceInstances = new ServiceInstance[1];
        _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(seed);
        obj.setServiceInstances(_serviceInstances);
        obj.setCDMSource("WebContainer-"+seed);
        // Assigned null explicitly, not derived from the seed.
        obj.setXA(null);
        obj.setXD(null);
        obj.setAddressScope("WebContainer-"+seed);
        obj.setAdminState(seed + (int)1051358125);
        obj.setBidiFlag(seed + (int)1051358125);
        obj.setBidiFormat("WebContainer-"+seed);
        obj.setCmdbSource(null);
        obj.setContextIp("WebContainer-"+seed);
        obj.setDescription("WebContainer-"+seed);
        obj.setGuid(null);
        obj.setHierarchyDomain("WebContainer-"+seed);
        obj.setHierarchyType("WebContainer-"+seed);
        obj.setLabel("WebContainer-"+seed);
        obj.setLastStoredTime(seed + (int)1051358125);
        obj.setLocationTag("WebContainer-"+seed);
        obj.setSourceToken("WebContainer-"+seed);

        } catch (Exception ex) {
            ex.printStackTrace() ;
        }
    }
}

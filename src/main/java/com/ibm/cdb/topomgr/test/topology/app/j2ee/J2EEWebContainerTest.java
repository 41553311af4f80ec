/*
 * Builds one J2EEWebContainer test fixture per integer index and caches it in a static map.
 * newInstance returns the cached object when one exists. Otherwise it creates one through
 * ModelFactory, registers it here and with WebContainerTest, and then runs init. init fills
 * web-server attributes such as directives, virtual hosts and bind addresses, a parent, and the
 * common configuration-item fields, taking related fixtures from other helpers with the same
 * index.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.j2ee.J2EEWebContainer;
import com.seldelor.platform.model.topology.app.web.WebServerConfigDirective;
import com.seldelor.platform.model.topology.app.web.WebVirtualHost;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.app.AppServerTest;
import com.ibm.cdb.topomgr.test.topology.app.web.WebContainerTest;
import com.ibm.cdb.topomgr.test.topology.app.web.WebServerConfigDirectiveTest;
import com.ibm.cdb.topomgr.test.topology.app.web.WebVirtualHostTest;
import com.ibm.cdb.topomgr.test.topology.net.BindAddressTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class J2EEWebContainerTest extends WebContainerTest
{
    /**
     * Static registry by boxed index, shared by all callers until clearInstanceMap replaces it.
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Also forwards to WebContainerTest.addInstance, so the parent helper holds the object under
     * the same index. A repeated index overwrites this map's entry.
     */
    public static void addInstance(int index, J2EEWebContainer instance)
    {
        instanceMap_.put(new Integer(index), instance);
        WebContainerTest.addInstance(index, instance);
    }

    public static Object getInstance(int index)
    {
        return instanceMap_.get(new Integer(index));
    }

    public static Object newInstance(int index)
    {
        // A non-null result means this index was already built, or is being built, and is returned
        // unchanged.
        Object obj = getInstance(index);
        if(obj == null)
        {
            obj = ModelFactory.newInstance(J2EEWebContainer.class);
            // Registering before init lets a nested newInstance(index) reached during init find
            // this object instead of building another.
            addInstance(index, (J2EEWebContainer)obj);
            init((J2EEWebContainer)obj, index);
        }
        return obj;
    }

    public void clearInstanceMap()
    {
        // Replaces only this class's map. Entries forwarded to WebContainerTest remain.
        instanceMap_ = new HashMap(13);
    }

    protected static void init(J2EEWebContainer obj, int index)
    {
        // One try covers all setters. An exception prints its trace and leaves the remaining
        // attributes unset on an object that is already registered.
        try
        {
            // Each collection is a one-element array from the matching helper for this index.
            WebServerConfigDirective[] directives = new WebServerConfigDirective[1];
            directives[0] = (WebServerConfigDirective)WebServerConfigDirectiveTest.newInstance(index);
            obj.setDirectives(directives);
            // Strings are "J2EEWebContainer-" plus the index, for example "J2EEWebContainer-2".
            obj.setServerRoot("J2EEWebContainer-" + index);
            obj.setUser("J2EEWebContainer-" + index);
            WebVirtualHost[] virtualHosts = new WebVirtualHost[1];
            virtualHosts[0] = (WebVirtualHost)WebVirtualHostTest.newInstance(index);
            obj.setVirtualHosts(virtualHosts);
            BindAddress[] bindAddresses = new BindAddress[1];
            bindAddresses[0] = (BindAddress)BindAddressTest.newInstance(index);
            obj.setBindAddresses(bindAddresses);
            obj.setName("J2EEWebContainer-" + index);
            // Only assign a parent when none has been set yet
            try
            {
                // Only a probe: the value is ignored, and AttributeNotSetException signals that an
                // AppServer for the same index must be made the parent.
                obj.getParent();
            }
            catch(AttributeNotSetException ex)
            {
                AppServer parent = (AppServer)AppServerTest.newInstance(index);
                obj.setParent(parent);
            }
            // Numbers are 700936053 plus the index in int arithmetic, so index 2 gives 700936055.
            // Any index above 1446547594 wraps to a negative value.
            obj.setStatus(700936053 + index);
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("J2EEWebContainer-" + index);
            obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(index));
            obj.setOslcChangeRegistrationTime(700936053 + index);
            obj.setOslcRegistrationTime(700936053 + index);
            Role[] roles = new Role[1];
            roles[0] = (Role)RoleTest.newInstance(index);
            obj.setRoles(roles);
            ServiceInstance[] serviceInstances = new ServiceInstance[1];
            serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(index);
            obj.setServiceInstances(serviceInstances);
            obj.setCDMSource("J2EEWebContainer-" + index);
            // XA, XD, CmdbSource and Guid are assigned null explicitly.
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("J2EEWebContainer-" + index);
            obj.setAdminState(700936053 + index);
            obj.setBidiFlag(700936053 + index);
            obj.setBidiFormat("J2EEWebContainer-" + index);
            obj.setCmdbSource(null);
            obj.setContextIp("J2EEWebContainer-" + index);
            obj.setDescription("J2EEWebContainer-" + index);
            obj.setGuid(null);
            obj.setHierarchyDomain("J2EEWebContainer-" + index);
            obj.setHierarchyType("J2EEWebContainer-" + index);
            obj.setLabel("J2EEWebContainer-" + index);
            obj.setLastStoredTime(700936053 + index);
            obj.setLocationTag("J2EEWebContainer-" + index);
            obj.setSourceToken("J2EEWebContainer-" + index);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }
}

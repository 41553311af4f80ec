/*
 * Supplies WebProxyServer test objects, one per integer seed, cached in a static map so that a
 * repeat request for a seed returns the same object. newInstance builds a missing object with
 * ModelFactory, stores it, then runs init. init sets a parent WebVirtualHost and the common
 * organisational, role, service and CI attributes, using same-seed objects and seed-derived
 * values. Storing before init means that any same-seed object built during init which asks
 * WebProxyServerTest.newInstance for this seed gets the object under construction.
 */
package com.ibm.cdb.topomgr.test.topology.app.web;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.web.WebProxyServer;
import com.seldelor.platform.model.topology.app.web.WebVirtualHost;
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

public class WebProxyServerTest extends JdoTestBase {

    /*** Map to keep track of test object instances **/
    private static Map instanceMap_ = new HashMap(13);
    public static void addInstance(int i, WebProxyServer obj) {
        instanceMap_.put(new Integer(i), obj);
    }
    public static Object getInstance(int i) {
        return instanceMap_.get(new Integer(i));
    }

    /*** Allocate a test instance, add to cache and initialize **/
    public static Object newInstance(int seed) {
        Object result = getInstance(seed);
        if (result == null) {
            result = ModelFactory.newInstance(WebProxyServer.class);
            // The cache entry is created first so that init's chain of dependencies cannot create
            // a second proxy server for this seed.
            addInstance(seed, (WebProxyServer)result);
            init((WebProxyServer)result, seed);
        }
        return result;
    }

    @Override
    public void clearInstanceMap() {
        // Clears the cache by replacing the map; objects returned earlier are unaffected.
        instanceMap_ = new HashMap(13);
    }


    /*** Initializes the object
     * @param obj - the object to initialize
     * @param seed - a unique number to generate uniquified property values 
     */
    protected static void init(WebProxyServer obj, int seed) {
        // Failures inside init are printed and swallowed, leaving the cached object partly set.
        try {

        // Only assign a parent if none is set yet
        try {
            // Used only to probe for AttributeNotSetException; a parent that is already assigned
            // is not replaced.
            obj.getParent();
        } catch (AttributeNotSetException anse) {
            WebVirtualHost pObj = (WebVirtualHost)WebVirtualHostTest.newInstance(seed);
            obj.setParent(pObj);
        }

        obj.setIsPlaceholder(true);
        // String attributes are the type name plus the seed, so seed 9 gives "WebProxyServer-9".
        obj.setManagedSystemName("WebProxyServer-"+seed);
        obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(seed));
        // Here the offset is subtracted, so seed 9 gives 9 - 1380915331 = -1380915322 and these
        // numeric attributes are negative for small seeds.
        obj.setOslcChangeRegistrationTime(seed - (int)1380915331);
        obj.setOslcRegistrationTime(seed - (int)1380915331);
        Role[] _roles = new Role[1];
        _roles[0] = (Role)RoleTest.newInstance(seed);
        obj.setRoles(_roles);
        ServiceInstance[] _serviceInstances = new ServiceInstance[1];
        _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(seed);
        obj.setServiceInstances(_serviceInstances);
        obj.setCDMSource("WebProxyServer-"+seed);
        // Assigned null rather than a seed-derived value.
        obj.setXA(null);
        obj.setXD(null);
        obj.setAddressScope("WebProxyServer-"+seed);
        obj.setAdminState(seed - (int)1380915331);
        obj.setBidiFlag(seed - (int)1380915331);
        obj.setBidiFormat("WebProxyServer-"+seed);
        obj.setCmdbSource(null);
        obj.setContextIp("WebProxyServer-"+seed);
        obj.setDescription("WebProxyServer-"+seed);
        obj.setGuid(null);
        obj.setHierarchyDomain("WebProxyServer-"+seed);
        obj.setHierarchyType("WebProxyServer-"+seed);
        obj.setLabel("WebProxyServer-"+seed);
        obj.setLastStoredTime(seed - (int)1380915331);
        obj.setLocationTag("WebProxyServer-"+seed);
        obj.setSourceToken("WebProxyServer-"+seed);
        obj.setCICategory("WebProxyServer-"+seed);
        obj.setCIRole(seed - (int)1380915331);
        obj.setAssetID("WebProxyServer-"+seed);
        obj.setAssetTag("WebProxyServer-"+seed);
        obj.setConfigLastUpdate("WebProxyServer-"+seed);
        obj.setGeneralCIRole("WebProxyServer-"+seed);
        obj.setLastAuditState(seed - (int)1380915331);
        obj.setLastAuditTime(seed - (int)1380915331);
        obj.setLastLifecycleStateTime(seed - (int)1380915331);
        obj.setLifecycleState(seed - (int)1380915331);
        // Same OrganizationalEntityTest.newInstance(seed) call as orgEntity.
        obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(seed));

        } catch (Exception ex) {
            ex.printStackTrace() ;
        }
    }
}

/*
 * Builds SMTPSAP test fixtures for an int key and caches them, also registering each one with
 * ServiceAccessPointTest. newInstance returns the cached object, or creates one through
 * ModelFactory, stores it, and then runs init. init links a bind address, an app server as
 * provider, an org entity, a role and a service instance, each the fixture for the same key. It
 * fills the remaining strings with "SMTPSAP-" plus the key and the numbers with the key minus
 * 1362120276. Unlike the other fixtures shown, init sets no parent.
 */
package com.ibm.cdb.topomgr.test.topology.sys;

import com.seldelor.platform.model.topology.sys.SMTPSAP;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.app.AppServerTest;
import com.ibm.cdb.topomgr.test.topology.net.BindAddressTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class SMTPSAPTest
        extends ServiceAccessPointTest {
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Each object goes into two caches: this class's map, and ServiceAccessPointTest's under the
     * same key.
     */
    public static void addInstance(int i, SMTPSAP instance) {
        instanceMap_.put(new Integer(i), instance);
        ServiceAccessPointTest.addInstance(i, instance);
    }

    public static Object getInstance(int i) {
        return instanceMap_.get(new Integer(i));
    }

    /**
     * Because the object is stored before init, any linked fixture whose init leads back to
     * SMTPSAPTest.newInstance(i) gets this instance rather than triggering another build.
     */
    public static Object newInstance(int i) {
        Object obj = getInstance(i);
        if (obj == null) {
            obj = ModelFactory.newInstance(SMTPSAP.class);
            addInstance(i, (SMTPSAP)obj);
            init((SMTPSAP)obj, i);
        }
        return obj;

    }

    @Override
    public void clearInstanceMap() {
        instanceMap_ = new HashMap(13);
    }

    protected static void init(SMTPSAP obj, int i) {
        try {
            obj.setBindAddress((com.seldelor.platform.model.topology.net.BindAddress) BindAddressTest.newInstance(i));
            obj.setName("SMTPSAP-" + i);
            obj.setProductName("SMTPSAP-" + i);
            obj.setProductVersion("SMTPSAP-" + i);
            obj.setProvider(
                (com.seldelor.platform.model.topology.app.AppServer) AppServerTest.newInstance(i));
            obj.setVendorName("SMTPSAP-" + i);
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("SMTPSAP-" + i);

            obj.setOrgEntity(
                (com.seldelor.platform.model.topology.process.OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
            // For i = 1 this gives -1362120275 in int arithmetic, and it wraps for any i below
            // -785363372.
            obj.setOslcChangeRegistrationTime(i - 1362120276);
            obj.setOslcRegistrationTime(i - 1362120276);

            com.seldelor.platform.model.topology.process.Role[] _roles = new com.seldelor
                    .platform.model.topology.process.Role[ 1];
            _roles[0] = (com.seldelor.platform.model.topology.process.Role) RoleTest.newInstance(i);
            obj.setRoles(_roles);

            com.seldelor.platform.model.topology.service.ServiceInstance[] _serviceInstances = new com
                    .seldelor.platform.model.topology.service.ServiceInstance[ 1];
            _serviceInstances[0] = (com.seldelor.platform.model.topology.service.ServiceInstance)
                                   ServiceInstanceTest.newInstance(i);
            obj.setServiceInstances(_serviceInstances);
            obj.setCDMSource("SMTPSAP-" + i);
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("SMTPSAP-" + i);
            obj.setAdminState(i - 1362120276);
            obj.setBidiFlag(i - 1362120276);
            obj.setBidiFormat("SMTPSAP-" + i);
            obj.setCmdbSource(null);
            obj.setContextIp("SMTPSAP-" + i);
            obj.setDescription("SMTPSAP-" + i);
            obj.setGuid(null);
            obj.setHierarchyDomain("SMTPSAP-" + i);
            obj.setHierarchyType("SMTPSAP-" + i);
            obj.setLabel("SMTPSAP-" + i);
            obj.setLastStoredTime(i - 1362120276);
            obj.setLocationTag("SMTPSAP-" + i);
            obj.setSourceToken("SMTPSAP-" + i);

        } catch (Exception ex) {
            // An exception is only printed; the setters after it do not run and the object remains
            // cached in both maps.
            ex.printStackTrace();
        }
    }
}

/*
 * Builds Metric model objects for tests and caches one per integer key in a static map, which
 * OperatingSystemMetricTest also writes into. newInstance returns the cached object, or creates
 * one through ModelFactory, caches it and runs init. init sets string attributes to "Metric-" plus
 * the key and numeric ones to the key minus a fixed offset. It also links the organizational
 * entity, role and service instance built for the same key.
 */
package com.ibm.cdb.topomgr.test.topology.metric;

import com.seldelor.platform.model.topology.metric.Metric;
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

public class MetricTest extends JdoTestBase {
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int key, Metric instance) {
        instanceMap_.put(new Integer(key), instance);
    }

    public static Object getInstance(int key) {
        return instanceMap_.get(new Integer(key));
    }

    public static Object newInstance(int key) {
        Object obj = getInstance(key);

        if (obj == null) {
            obj = ModelFactory.newInstance(Metric.class);
            // Caching precedes init, so a lookup of this key made while init runs returns this
            // object.
            addInstance(key, (Metric) obj);
            init((Metric) obj, key);
        }

        return obj;
    }

    @Override
    public void clearInstanceMap() {
        // A new empty map also drops the entries that subclasses registered here through
        // MetricTest.addInstance.
        instanceMap_ = new HashMap(13);
    }

    protected static void init(Metric obj, int key) {
        // An exception stops init at the failing setter and is only printed; the cached object
        // remains, partly filled.
        try {
            obj.setManagedSystemName("Metric-" + key);
            obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(key));
            // Key 0 gives -1993678384, and keys below -153805264 wrap around to large positive
            // values.
            obj.setOslcChangeRegistrationTime(key - 1993678384);
            obj.setOslcRegistrationTime(key - 1993678384);

            Role[] _roles = new Role[1];
            _roles[0] = (Role) RoleTest.newInstance(key);
            obj.setRoles(_roles);

            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(key);
            obj.setServiceInstances(_serviceInstances);

            obj.setCDMSource("Metric-" + key);
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("Metric-" + key);
            obj.setAdminState(key - 1993678384);
            obj.setBidiFlag(key - 1993678384);
            obj.setBidiFormat("Metric-" + key);
            obj.setCmdbSource(null);
            obj.setContextIp("Metric-" + key);
            obj.setDescription("Metric-" + key);
            obj.setGuid(null);
            obj.setHierarchyDomain("Metric-" + key);
            obj.setHierarchyType("Metric-" + key);
            obj.setLabel("Metric-" + key);
            obj.setLastStoredTime(key - 1993678384);
            obj.setLocationTag("Metric-" + key);
            obj.setSourceToken("Metric-" + key);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}

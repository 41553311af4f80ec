/*
 * Builds OperatingSystemMetric objects for tests, one per integer key. Each object is kept in this
 * class's static map and also in MetricTest's map, so either factory's getInstance finds it. On a
 * miss, newInstance creates the object through ModelFactory, caches it and calls init. init sets
 * the metric fields and the common attributes from the key. It links the operating system,
 * organizational entity, role and service instance built for the same key.
 */
package com.ibm.cdb.topomgr.test.topology.metric;

import com.seldelor.platform.model.topology.metric.OperatingSystemMetric;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.OperatingSystemTest;

import java.util.HashMap;
import java.util.Map;

public class OperatingSystemMetricTest extends MetricTest {
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int key, OperatingSystemMetric instance) {
        instanceMap_.put(new Integer(key), instance);
        // Mirrors the entry into MetricTest's map, so clearing only one of the two maps leaves the
        // object reachable through the other.
        MetricTest.addInstance(key, instance);
    }

    public static Object getInstance(int key) {
        return instanceMap_.get(new Integer(key));
    }

    public static Object newInstance(int key) {
        Object obj = getInstance(key);

        if (obj == null) {
            obj = ModelFactory.newInstance(OperatingSystemMetric.class);
            addInstance(key, (OperatingSystemMetric) obj);
            // The cast selects init(OperatingSystemMetric, int) over MetricTest's init(Metric,
            // int), so the parent's init never runs and every inherited attribute is set again in
            // this class.
            init((OperatingSystemMetric) obj, key);
        }

        return obj;
    }

    @Override
    public void clearInstanceMap() {
        // Resets only this class's map; the copy registered with MetricTest stays until
        // MetricTest's map is reset.
        instanceMap_ = new HashMap(13);
    }

    protected static void init(OperatingSystemMetric obj, int key) {
        try {
            // Every metric field, including the value and the time-unit quantity, is a string of
            // the form "OperatingSystemMetric-" plus the key.
            obj.setMetricName("OperatingSystemMetric-" + key);
            obj.setMetricTimeUnit("OperatingSystemMetric-" + key);
            obj.setMetricTimeUnitQuantity("OperatingSystemMetric-" + key);
            obj.setMetricUnitOfMeasure("OperatingSystemMetric-" + key);
            obj.setMetricValue("OperatingSystemMetric-" + key);
            obj.setOperatingsystem((OperatingSystem) OperatingSystemTest.newInstance(key));
            obj.setStatisticName("OperatingSystemMetric-" + key);
            obj.setManagedSystemName("OperatingSystemMetric-" + key);
            obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(key));
            // Key 1 gives 1650676865, and keys above 496806783 overflow and wrap to negative
            // values.
            obj.setOslcChangeRegistrationTime(key + 1650676864);
            obj.setOslcRegistrationTime(key + 1650676864);

            Role[] _roles = new Role[1];
            _roles[0] = (Role) RoleTest.newInstance(key);
            obj.setRoles(_roles);

            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(key);
            obj.setServiceInstances(_serviceInstances);

            obj.setCDMSource("OperatingSystemMetric-" + key);
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("OperatingSystemMetric-" + key);
            obj.setAdminState(key + 1650676864);
            obj.setBidiFlag(key + 1650676864);
            obj.setBidiFormat("OperatingSystemMetric-" + key);
            obj.setCmdbSource(null);
            obj.setContextIp("OperatingSystemMetric-" + key);
            obj.setDescription("OperatingSystemMetric-" + key);
            obj.setGuid(null);
            obj.setHierarchyDomain("OperatingSystemMetric-" + key);
            obj.setHierarchyType("OperatingSystemMetric-" + key);
            obj.setLabel("OperatingSystemMetric-" + key);
            obj.setLastStoredTime(key + 1650676864);
            obj.setLocationTag("OperatingSystemMetric-" + key);
            obj.setSourceToken("OperatingSystemMetric-" + key);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}

/*
 * Builds MpioPath model objects for tests and caches one object per integer key in a static map.
 * newInstance looks up the key first. On a miss it creates the object through ModelFactory, caches
 * it and then runs init. init fills each attribute from the key and links the controller, volume,
 * organizational entity, role and service instance that the matching test factories build for the
 * same key. The cache is shared by every caller until clearInstanceMap swaps in a new map.
 */
package com.ibm.cdb.topomgr.test.topology.dev.vios;

import com.seldelor.platform.model.topology.dev.ProtocolController;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.dev.vios.MpioPath;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.dev.ProtocolControllerTest;
import com.ibm.cdb.topomgr.test.topology.dev.StorageVolumeTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class MpioPathTest extends JdoTestBase {
    /**
     * Keyed by the int key boxed as an Integer; being static, it outlives any single test object.
     */
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int key, MpioPath instance) {
        instanceMap_.put(new Integer(key), instance);
    }

    public static Object getInstance(int key) {
        return instanceMap_.get(new Integer(key));
    }

    /**
     * Returns the cached object for the key or a newly built one, so two calls with the same key
     * yield the same object.
     */
    public static Object newInstance(int key) {
        Object obj = getInstance(key);

        if (obj == null) {
            obj = ModelFactory.newInstance(MpioPath.class);
            // The object is cached before init runs, so a lookup of this key during init returns
            // this object rather than building a second one.
            addInstance(key, (MpioPath) obj);
            init((MpioPath) obj, key);
        }

        return obj;
    }

    @Override
    public void clearInstanceMap() {
        // Replaces the map instead of emptying it: objects already handed out keep working, but
        // later lookups miss and build fresh objects.
        instanceMap_ = new HashMap(13);
    }

    protected static void init(MpioPath obj, int key) {
        // If any setter throws, the remaining setters are skipped and only the stack trace is
        // printed; the object stays cached, partly filled, and is still returned.
        try {
            obj.setConnection("MpioPath-" + key);
            obj.setController((ProtocolController) ProtocolControllerTest.newInstance(key));
            // Int addition: key 1 gives 484658671, and keys above 1662824977 overflow and wrap to
            // negative values.
            obj.setPathPriority(key + 484658670);
            obj.setStatus(key + 484658670);
            obj.setVolume((StorageVolume) StorageVolumeTest.newInstance(key));
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("MpioPath-" + key);
            obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(key));
            obj.setOslcChangeRegistrationTime(key + 484658670);
            obj.setOslcRegistrationTime(key + 484658670);

            Role[] _roles = new Role[1];
            _roles[0] = (Role) RoleTest.newInstance(key);
            obj.setRoles(_roles);

            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(key);
            obj.setServiceInstances(_serviceInstances);

            obj.setCDMSource("MpioPath-" + key);
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("MpioPath-" + key);
            obj.setAdminState(key + 484658670);
            obj.setBidiFlag(key + 484658670);
            obj.setBidiFormat("MpioPath-" + key);
            obj.setCmdbSource(null);
            obj.setContextIp("MpioPath-" + key);
            obj.setDescription("MpioPath-" + key);
            obj.setGuid(null);
            obj.setHierarchyDomain("MpioPath-" + key);
            obj.setHierarchyType("MpioPath-" + key);
            obj.setLabel("MpioPath-" + key);
            obj.setLastStoredTime(key + 484658670);
            obj.setLocationTag("MpioPath-" + key);
            obj.setSourceToken("MpioPath-" + key);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}

/*
 * Builds VirtualTargetDevice model objects for tests, one per integer key, and caches each in a
 * static map. It also registers each object with StorageExtentTest, so lookups through that parent
 * factory find it. newInstance returns a cached object, or creates one through ModelFactory,
 * caches it and runs init. init fills attributes from the key and links objects that other test
 * factories build for the same key. It sets the device's parent only when none is set yet.
 */
package com.ibm.cdb.topomgr.test.topology.dev.vios;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.BasedOnExtent;
import com.seldelor.platform.model.topology.dev.ProtocolController;
import com.seldelor.platform.model.topology.dev.RealizesExtent;
import com.seldelor.platform.model.topology.dev.vios.VirtualTargetDevice;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.dev.BasedOnExtentTest;
import com.ibm.cdb.topomgr.test.topology.dev.ProtocolControllerTest;
import com.ibm.cdb.topomgr.test.topology.dev.RealizesExtentTest;
import com.ibm.cdb.topomgr.test.topology.dev.StorageExtentTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;

import java.util.HashMap;
import java.util.Map;

public class VirtualTargetDeviceTest extends StorageExtentTest {
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int key, VirtualTargetDevice instance) {
        instanceMap_.put(new Integer(key), instance);
        // Puts the same object into StorageExtentTest's map under the same key, so
        // StorageExtentTest.getInstance(key) returns it too.
        StorageExtentTest.addInstance(key, instance);
    }

    public static Object getInstance(int key) {
        return instanceMap_.get(new Integer(key));
    }

    /**
     * This static method hides StorageExtentTest.newInstance, so the class named at the call site
     * decides which type is built.
     */
    public static Object newInstance(int key) {
        Object obj = getInstance(key);

        if (obj == null) {
            obj = ModelFactory.newInstance(VirtualTargetDevice.class);
            // Caching before init means that a request for this key made while init builds related
            // objects gets this object back rather than a duplicate.
            addInstance(key, (VirtualTargetDevice) obj);
            init((VirtualTargetDevice) obj, key);
        }

        return obj;
    }

    @Override
    public void clearInstanceMap() {
        // Only this class's map is replaced; the entry added to StorageExtentTest's map stays
        // until that class's own map is reset.
        instanceMap_ = new HashMap(13);
    }

    protected static void init(VirtualTargetDevice obj, int key) {
        // A throwing setter skips every later one and is only printed; the object stays in both
        // maps, partly filled.
        try {
            obj.setBackingDevice("VirtualTargetDevice-" + key);
            // Int subtraction: key 5 gives -309309993, and keys below -1838173650 wrap around to
            // large positive values.
            obj.setStatus(key - 309309998);
            obj.setLUN(key - 309309998);
            obj.setVPDPage83Data("VirtualTargetDevice-" + key);

            // One-element arrays: each list-valued attribute receives just the single related
            // object built for the same key.
            BasedOnExtent[] _basedOn = new BasedOnExtent[1];
            _basedOn[0] = (BasedOnExtent) BasedOnExtentTest.newInstance(key);
            obj.setBasedOn(_basedOn);

            obj.setBlockSize(key - 309309998);
            obj.setCapacity(key - 309309998);
            obj.setController((ProtocolController) ProtocolControllerTest.newInstance(key));
            obj.setDeviceID("VirtualTargetDevice-" + key);
            obj.setFreeSpace(key - 309309998);
            obj.setName("VirtualTargetDevice-" + key);
            obj.setNumOfBlocks(key - 309309998);

            // getParent throws AttributeNotSetException when no parent is set; only then is the
            // ComputerSystem for this key created and assigned, so a parent that is already set is
            // kept.
            try {
                obj.getParent();
            } catch (AttributeNotSetException e) {
                ComputerSystem pObj = (ComputerSystem) ComputerSystemTest.newInstance(key);
                obj.setParent(pObj);
            }

            obj.setPhysicalLocationCode("VirtualTargetDevice-" + key);
            obj.setRealizedBy((RealizesExtent) RealizesExtentTest.newInstance(key));
            obj.setRedundancyMethod("VirtualTargetDevice-" + key);
            obj.setTieredStorageClassLevel("VirtualTargetDevice-" + key);
            // Both flags are true for every key rather than derived from it.
            obj.setVirtual(true);
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("VirtualTargetDevice-" + key);
            obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(key));
            obj.setOslcChangeRegistrationTime(key - 309309998);
            obj.setOslcRegistrationTime(key - 309309998);

            Role[] _roles = new Role[1];
            _roles[0] = (Role) RoleTest.newInstance(key);
            obj.setRoles(_roles);

            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(key);
            obj.setServiceInstances(_serviceInstances);

            obj.setCDMSource("VirtualTargetDevice-" + key);
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("VirtualTargetDevice-" + key);
            obj.setAdminState(key - 309309998);
            obj.setBidiFlag(key - 309309998);
            obj.setBidiFormat("VirtualTargetDevice-" + key);
            obj.setCmdbSource(null);
            obj.setContextIp("VirtualTargetDevice-" + key);
            obj.setDescription("VirtualTargetDevice-" + key);
            obj.setGuid(null);
            obj.setHierarchyDomain("VirtualTargetDevice-" + key);
            obj.setHierarchyType("VirtualTargetDevice-" + key);
            obj.setLabel("VirtualTargetDevice-" + key);
            obj.setLastStoredTime(key - 309309998);
            obj.setLocationTag("VirtualTargetDevice-" + key);
            obj.setSourceToken("VirtualTargetDevice-" + key);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}

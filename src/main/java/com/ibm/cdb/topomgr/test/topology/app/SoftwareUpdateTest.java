/*
 * Builds and caches SoftwareUpdate test objects, one per integer index, in the same way as the
 * other test helpers. newInstance checks a static map and on a miss creates the object through
 * ModelFactory, registers it and only then calls init. init sets manufacturer, product,
 * compatibility range and version fields, then the common configuration item attributes. Strings
 * become "SoftwareUpdate-" plus the index, and numbers become the index minus a fixed offset, so
 * small indexes give negative numbers. The organizational entity, role and service instance links
 * are taken from the helper classes' newInstance with the same index.
 */
package com.ibm.cdb.topomgr.test.topology.app;

import com.seldelor.platform.model.topology.app.SoftwareUpdate;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

/**
 * class to create test SoftwareUpdate objects
 */
public class SoftwareUpdateTest extends JdoTestBase {
    /**
     * Static map from boxed index to the cached object; 13 is only an initial capacity hint.
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
     * clears the map of instances
     */
    public void clearInstanceMap() {
        // Swaps in a new map, so every cached index is forgotten and the next newInstance builds
        // anew; objects already returned are not touched.
        instanceMap_ = new HashMap(13);
    }
    /**
     * stores a single instance
     * @param i the unique index
     * @param p the SoftwareUpdate object
     */
    public static void addInstance(int i, SoftwareUpdate p) {
        // Overwrites any object already stored under the same index.
        instanceMap_.put(new Integer(i), p);
    }
    /**
     * gets an instance
     * @param i the unique index
     * @return the SoftwareUpdate object
     */
    public static Object getInstance(int i) {
        // Lookup by value of the index; returns null when the index was never stored or the map
        // was cleared.
        return instanceMap_.get(new Integer(i));
    }
    /** gets the SoftwareUpdate instance for an index, creating it if needed
     * @param i the unique index
     * @return the instance
     */
    public static Object newInstance(int i) {
        Object obj = getInstance(i);
        if (obj == null) {
            obj = ModelFactory.newInstance(SoftwareUpdate.class);
            // Cached before init so that a newInstance(i) call for this class reached during init
            // returns this object instead of building another.
            addInstance(i, (SoftwareUpdate)obj);
            init((SoftwareUpdate)obj, i);
        }
        return obj;
    }
    /** initializes the SoftwareUpdate instance
     */
    protected static void init(SoftwareUpdate obj, int i) {
        // Exceptions are printed and swallowed: the object stays cached with whatever attributes
        // were set before the failure, and init is not retried for that index.
        try {
            obj.setManufacturerName("SoftwareUpdate-" + i);
            // Int arithmetic: index 5 gives -1565312651, and below -582170992 the difference wraps
            // to a large positive value.
            obj.setMaxCompatibleLevel(0 + i - 1565312656);
            obj.setMaxCompatibleModifier(0 + i - 1565312656);
            obj.setMaxCompatibleRelease(0 + i - 1565312656);
            obj.setMaxCompatibleVersion(0 + i - 1565312656);
            obj.setMinCompatibleLevel(0 + i - 1565312656);
            obj.setMinCompatibleModifier(0 + i - 1565312656);
            obj.setMinCompatibleRelease(0 + i - 1565312656);
            obj.setMinCompatibleVersion(0 + i - 1565312656);
            obj.setProductId("SoftwareUpdate-" + i);
            obj.setProductName("SoftwareUpdate-" + i);
            obj.setType("SoftwareUpdate-" + i);
            obj.setUpdateCriticality((0 + i - 1565312656));
            obj.setBuildLevel("SoftwareUpdate-" + i);
            obj.setLevel((0 + i - 1565312656));
            obj.setMajorVersion((0 + i - 1565312656));
            obj.setModifier((0 + i - 1565312656));
            obj.setRelease((0 + i - 1565312656));
            obj.setServicePack("SoftwareUpdate-" + i);
            obj.setVersionString("SoftwareUpdate-" + i);
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("SoftwareUpdate-" + i);
            // Fetched with the same index, which links this update to the entity built for index
            // i; the primary owner below uses the same call.
            obj.setOrgEntity((com.seldelor.platform.model.topology.process.OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
            obj.setOslcChangeRegistrationTime(0 + i - 1565312656);
            obj.setOslcRegistrationTime(0 + i - 1565312656);
            // One-element arrays, each holding only the related object for the same index.
            Role[] _roles = new Role[1];
            _roles[0] = (Role)RoleTest.newInstance(i);
            obj.setRoles(_roles);
            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(i);
            obj.setServiceInstances(_serviceInstances);
            obj.setCDMSource("SoftwareUpdate-" + i);
            // These attributes are set to null explicitly instead of an index-derived value.
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("SoftwareUpdate-" + i);
            obj.setAdminState(0 + i - 1565312656);
            obj.setBidiFlag(0 + i - 1565312656);
            obj.setBidiFormat("SoftwareUpdate-" + i);
            obj.setCmdbSource(null);
            obj.setContextIp("SoftwareUpdate-" + i);
            obj.setDescription("SoftwareUpdate-" + i);
            obj.setGuid(null);
            obj.setHierarchyDomain("SoftwareUpdate-" + i);
            obj.setHierarchyType("SoftwareUpdate-" + i);
            obj.setLabel("SoftwareUpdate-" + i);
            obj.setLastStoredTime(0 + i - 1565312656);
            obj.setLocationTag("SoftwareUpdate-" + i);
            obj.setSourceToken("SoftwareUpdate-" + i);
            obj.setCICategory("SoftwareUpdate-" + i);
            obj.setCIRole((0 + i - 1565312656));
            obj.setAssetID("SoftwareUpdate-" + i);
            obj.setAssetTag("SoftwareUpdate-" + i);
            obj.setConfigLastUpdate("SoftwareUpdate-" + i);
            obj.setGeneralCIRole("SoftwareUpdate-" + i);
            obj.setLastAuditState((0 + i - 1565312656));
            obj.setLastAuditTime((0 + i - 1565312656));
            obj.setLastLifecycleStateTime((0 + i - 1565312656));
            obj.setLifecycleState((0 + i - 1565312656));
            obj.setPrimaryOwner((com.seldelor.platform.model.topology.process.OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
}

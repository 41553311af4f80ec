/*
 * Builds ProcessFileSystemMapping test fixtures for an int key, caches them, and fills each
 * attribute with a value made from that key. newInstance checks the class's static map first. On a
 * miss it creates the object through ModelFactory, stores it, and then runs init. init pulls
 * linked fixtures for the same key from other test classes: file system, parent process, org
 * entity, role and service instance. Because the object is stored before init runs, a cycle that
 * comes back to this key ends at the cached object instead of recursing.
 */
package com.ibm.cdb.topomgr.test.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class ProcessFileSystemMappingTest
        extends JdoTestBase  {
    /**
     * This map is shared by every caller until clearInstanceMap replaces it. Keys are boxed ints
     * compared with equals, so separate Integer objects for the same i find the same entry.
     */
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int i, ProcessFileSystemMapping instance) {
        instanceMap_.put(new Integer(i), instance);
    }

    public static Object getInstance(int i) {
        return instanceMap_.get(new Integer(i));
    }

    /**
     * Repeated calls with one i return one instance. On a miss, addInstance runs before init. If
     * init creates process i, that process's own init asks for mapping i and gets this object back
     * while it is still only partly set.
     */
    public static Object newInstance(int i) {
        Object obj = getInstance(i);
        if (obj == null) {
            obj = ModelFactory.newInstance(ProcessFileSystemMapping.class);
            addInstance(i, (ProcessFileSystemMapping)obj);
            init((ProcessFileSystemMapping)obj, i);
        }
        return obj;

    }

    @Override
    public void clearInstanceMap() {
        instanceMap_ = new HashMap(13);
    }

    protected static void init(ProcessFileSystemMapping obj, int i) {
        try {
            obj.setFileSystem((com.seldelor.platform.model.topology.sys.FileSystem) FileSystemTest.newInstance(i));
            // getParent throws AttributeNotSetException only when no parent is set, and only then
            // is process i attached; a parent that is already present is kept.
            try {obj.getParent();} 
            catch (AttributeNotSetException ex) {
            com.seldelor.platform.model.topology.sys.RuntimeProcess pObj;
            pObj = (RuntimeProcess) RuntimeProcessTest.newInstance(i);
            obj.setParent(pObj);
                              }

            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("ProcessFileSystemMapping-" + i);

            obj.setOrgEntity(
                (com.seldelor.platform.model.topology.process.OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
            // This is int arithmetic: for i = 3 it gives 3 - 2072751884 = -2072751881, and it
            // wraps past Integer.MIN_VALUE for any i below -74731764.
            obj.setOslcChangeRegistrationTime(i - 2072751884);
            obj.setOslcRegistrationTime(i - 2072751884);

            com.seldelor.platform.model.topology.process.Role[] _roles = new com.seldelor
                    .platform.model.topology.process.Role[ 1];
            _roles[0] = (com.seldelor.platform.model.topology.process.Role) RoleTest.newInstance(i);
            obj.setRoles(_roles);

            com.seldelor.platform.model.topology.service.ServiceInstance[] _serviceInstances = new com
                    .seldelor.platform.model.topology.service.ServiceInstance[ 1];
            _serviceInstances[0] = (com.seldelor.platform.model.topology.service.ServiceInstance)
                                   ServiceInstanceTest.newInstance(i);
            obj.setServiceInstances(_serviceInstances);
            obj.setCDMSource("ProcessFileSystemMapping-" + i);
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("ProcessFileSystemMapping-" + i);
            obj.setAdminState(i - 2072751884);
            obj.setBidiFlag(i - 2072751884);
            obj.setBidiFormat("ProcessFileSystemMapping-" + i);
            obj.setCmdbSource(null);
            obj.setContextIp("ProcessFileSystemMapping-" + i);
            obj.setDescription("ProcessFileSystemMapping-" + i);
            obj.setGuid(null);
            obj.setHierarchyDomain("ProcessFileSystemMapping-" + i);
            obj.setHierarchyType("ProcessFileSystemMapping-" + i);
            obj.setLabel("ProcessFileSystemMapping-" + i);
            obj.setLastStoredTime(i - 2072751884);
            obj.setLocationTag("ProcessFileSystemMapping-" + i);
            obj.setSourceToken("ProcessFileSystemMapping-" + i);

        } catch (Exception ex) {
            // An exception skips the remaining setters but is only printed, so the object stays
            // cached and is returned holding just the attributes set before the failure.
            ex.printStackTrace();
        }
    }
}

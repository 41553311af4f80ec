/*
 * Builds and caches PageSpace model objects whose attributes are derived from an integer id.
 * newInstance returns the cached object for the id. Otherwise it creates one through ModelFactory,
 * stores it and then runs init. Init sets names to "PageSpace-" plus the id and numbers to the id
 * minus a constant, and links an OperatingSystem, roles, service instances and an organizational
 * entity fetched with the same id. clearInstanceMap replaces the static cache so later calls start
 * fresh.
 */
package com.ibm.cdb.topomgr.test.topology.sys;

import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.PageSpace;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class PageSpaceTest
extends JdoTestBase {

    /**
     * Static map from boxed id to PageSpace, compared by value and shared by all callers. Nothing
     * is registered with a parent class.
     */
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int id, PageSpace objObject) {
        instanceMap_.put(new Integer(id), objObject);
    }

    public static Object getInstance(int id) {
        return instanceMap_.get(new Integer(id));
    }

    /**
     * When a PageSpace is requested first, for id 2 it is cached here before init. Init then
     * builds OperatingSystem 2, whose own init asks for PageSpace 2 and gets this cached object
     * back.
     */
    public static Object newInstance(int id) {
        Object objObject = getInstance(id);
        if (objObject == null) {
            objObject = ModelFactory.newInstance(PageSpace.class);
            addInstance(id, (PageSpace) objObject);
            init((PageSpace) objObject, id);
        }
        return objObject;
    }

    @Override
    public void clearInstanceMap() {
        instanceMap_ = new HashMap(13);
    }

    /**
     * Exceptions are printed and swallowed. An object whose init failed partway remains in the map
     * and is returned by later calls.
     */
    protected static void init(PageSpace objObject, int id) {
        try {
            
            objObject.setIsActive(true);
            objObject.setName("PageSpace-" + id);
            objObject.setOperatingSystem( (OperatingSystem) OperatingSystemTest.newInstance(id));
            // Numeric attributes use id minus a fixed offset in int arithmetic. Id 1 gives
            // -1418330216, and ids below -729153431 wrap to large positive values.
            objObject.setPageSpacePriority(id -1418330217);
            objObject.setSize(id -1418330217);
            objObject.setType(id -1418330217);
            objObject.setIsPlaceholder(true);
            objObject.setManagedSystemName("PageSpace-" + id);
            objObject.setOrgEntity( (OrganizationalEntity)OrganizationalEntityTest.newInstance(id));
            objObject.setOslcChangeRegistrationTime(id -1418330217);
            objObject.setOslcRegistrationTime(id -1418330217);
            Role[] _roles = new Role[1];
            _roles[0] = (Role)RoleTest.newInstance(id);
            objObject.setRoles(_roles);
            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(id);
            objObject.setServiceInstances(_serviceInstances);
            objObject.setCDMSource("PageSpace-" + id);
            objObject.setXA(null);
            objObject.setXD(null);
            objObject.setAddressScope("PageSpace-" + id);
            objObject.setAdminState(id -1418330217);
            objObject.setBidiFlag(id -1418330217);
            objObject.setBidiFormat("PageSpace-" + id);
            objObject.setCmdbSource(null);
            objObject.setContextIp("PageSpace-" + id);
            objObject.setDescription("PageSpace-" + id);
            objObject.setGuid(null);
            objObject.setHierarchyDomain("PageSpace-" + id);
            objObject.setHierarchyType("PageSpace-" + id);
            objObject.setLabel("PageSpace-" + id);
            objObject.setLastStoredTime(id -1418330217);
            objObject.setLocationTag("PageSpace-" + id);
            objObject.setSourceToken("PageSpace-" + id);
        }

        catch(Exception ex) {
            ex.printStackTrace();
        }
    }

}

/*
 * Supplies AdminInfo test fixtures, one per int index, built lazily and cached in a static
 * registry. newInstance returns the cached object or creates one with ModelFactory, registers it
 * and only then calls init. init sets string fields to "AdminInfo-" plus the index, numbers to the
 * index plus a constant, and several references to null. It also links organizational entity, role
 * and service instance fixtures for the same index.
 */
package com.ibm.cdb.topomgr.test.topology.admin;

import com.seldelor.platform.model.topology.admin.AdminInfo;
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

public class
AdminInfoTest extends JdoTestBase
{
    /**
     * One map for the class, shared by all test code; entries persist until clearInstanceMap
     * replaces it.
     */
    static private Map instanceMap_ = new HashMap(13);

    public static void
    addInstance(int i, AdminInfo instance)
    {
        instanceMap_.put(new Integer(i), instance);
    }

    public static Object
    getInstance(int i)
    {
        return instanceMap_.get(new Integer(i));
    }

    public static Object
    newInstance(int i)
    {
        Object obj = getInstance(i);
        if (obj == null)
        {
            obj = ModelFactory.newInstance(AdminInfo.class);
            // The order matters: after registering first, any getInstance for this index made
            // while init runs returns this object.
            addInstance(i, (AdminInfo) obj);
            init((AdminInfo) obj, i);
        }
        return obj;
    }

    public void
    clearInstanceMap()
    {
        instanceMap_ = new HashMap(13);
    }

    protected static void
    init(AdminInfo obj, int i)
    {
        try
        {
            obj.setAdminContact("AdminInfo-" + i);
            obj.setAppGroupName("AdminInfo-" + i);
            obj.setEscalationContact("AdminInfo-" + i);
            obj.setName("AdminInfo-" + i);
            obj.setNote("AdminInfo-" + i);
            obj.setObjGuid(null);
            obj.setSite("AdminInfo-" + i);
            obj.setTrackingNumber("AdminInfo-" + i);
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("AdminInfo-" + i);
            obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
            // Int addition happens before the long cast, so i = 5 gives 2025503874, but any i
            // above 121979778 overflows and stores a negative value.
            obj.setOslcChangeRegistrationTime((long) (i+2025503869));
            obj.setOslcRegistrationTime((long) (i+2025503869));
            // Each relation array holds exactly one element, the helper's fixture for the same
            // index.
            Role [] _roles = new Role[1];
            _roles[0] = (Role) RoleTest.newInstance(i);
            obj.setRoles(_roles);
            ServiceInstance [] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
            obj.setServiceInstances(_serviceInstances);
            obj.setCDMSource("AdminInfo-" + i);
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("AdminInfo-" + i);
            obj.setAdminState((i+2025503869));
            obj.setBidiFlag((i+2025503869));
            obj.setBidiFormat("AdminInfo-" + i);
            obj.setCmdbSource(null);
            obj.setContextIp("AdminInfo-" + i);
            obj.setDescription("AdminInfo-" + i);
            obj.setGuid(null);
            obj.setHierarchyDomain("AdminInfo-" + i);
            obj.setHierarchyType("AdminInfo-" + i);
            obj.setLabel("AdminInfo-" + i);
            obj.setLastStoredTime((long) (i+2025503869));
            obj.setLocationTag("AdminInfo-" + i);
            obj.setSourceToken("AdminInfo-" + i);
        }
        catch (Exception ex)
        {
            // Failures are only printed; the object remains registered with just the fields set
            // before the exception.
            ex.printStackTrace();
        }
    }
}

/*
 * Builds ContactPurpose test fixtures on demand and caches them per int index in a static map.
 * newInstance registers a fresh ModelFactory object before init fills it, so lookups during init
 * see it. init gives the purpose a parent organizational entity only when reading the parent
 * fails. It then sets placeholder, relation and descriptive fields from the index, using
 * organizational entity, role and service instance fixtures at the same index.
 */
package com.ibm.cdb.topomgr.test.topology.admin;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.admin.ContactPurpose;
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
ContactPurposeTest extends JdoTestBase
{
    static private Map instanceMap_ = new HashMap(13);

    public static void
    addInstance(int i, ContactPurpose instance)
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
            obj = ModelFactory.newInstance(ContactPurpose.class);
            addInstance(i, (ContactPurpose) obj);
            init((ContactPurpose) obj, i);
        }
        return obj;
    }

    public void
    clearInstanceMap()
    {
        // Only this class's map is replaced; fixtures held in other helpers' registries are
        // untouched.
        instanceMap_ = new HashMap(13);
    }

    protected static void
    init(ContactPurpose obj, int i)
    {
        try
        {
            // Priority, purpose type and the other numbers are i - 1673963266 computed as int: i =
            // 1 gives -1673963265, and any i below -473520382 wraps to a positive value.
            obj.setContactPurposePriority((i-1673963266));
            obj.setGeneralPurposeType("ContactPurpose-" + i);
            // The inner try handles only AttributeNotSetException; any other exception from
            // getParent reaches the outer catch and skips every later setter.
            try
            {
                // getParent acts as a probe: if it returns, the existing parent is kept; if it
                // throws AttributeNotSetException, the catch assigns the organizational entity
                // fixture for index i.
                obj.getParent();
            }
            catch (AttributeNotSetException ex)
            {
                OrganizationalEntity pObj = (OrganizationalEntity) OrganizationalEntityTest.newInstance(i);
                obj.setParent(pObj);
            }
            obj.setPurposeType((i-1673963266));
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("ContactPurpose-" + i);
            obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
            obj.setOslcChangeRegistrationTime((long) (i-1673963266));
            obj.setOslcRegistrationTime((long) (i-1673963266));
            Role [] _roles = new Role[1];
            _roles[0] = (Role) RoleTest.newInstance(i);
            obj.setRoles(_roles);
            ServiceInstance [] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
            obj.setServiceInstances(_serviceInstances);
            obj.setCDMSource("ContactPurpose-" + i);
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("ContactPurpose-" + i);
            obj.setAdminState((i-1673963266));
            obj.setBidiFlag((i-1673963266));
            obj.setBidiFormat("ContactPurpose-" + i);
            obj.setCmdbSource(null);
            obj.setContextIp("ContactPurpose-" + i);
            obj.setDescription("ContactPurpose-" + i);
            obj.setGuid(null);
            obj.setHierarchyDomain("ContactPurpose-" + i);
            obj.setHierarchyType("ContactPurpose-" + i);
            obj.setLabel("ContactPurpose-" + i);
            obj.setLastStoredTime((long) (i-1673963266));
            obj.setLocationTag("ContactPurpose-" + i);
            obj.setSourceToken("ContactPurpose-" + i);
        }
        catch (Exception ex)
        {
            // The outer catch prints and suppresses the error, so the cached object may be only
            // partly set.
            ex.printStackTrace();
        }
    }
}

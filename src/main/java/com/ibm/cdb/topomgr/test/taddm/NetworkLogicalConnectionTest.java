/*
 * Builds NetworkLogicalConnection fixtures for JDO tests and caches them by int index, so repeated
 * requests for one index yield the same object until the map is replaced. newInstance checks the
 * static registry and, only on a miss, creates the object through ModelFactory, registers it, then
 * has init fill it. init derives values from the index and takes Role, ServiceInstance and
 * OrganizationalEntity objects from their test helpers at the same index.
 */
package com.ibm.cdb.topomgr.test.taddm;

import com.seldelor.platform.model.taddm.NetworkLogicalConnection;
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
NetworkLogicalConnectionTest extends JdoTestBase
{
    /**
     * Keyed by boxed index; Integer compares by value, so a new Integer for the same int finds the
     * stored entry.
     */
    static private Map instanceMap_ = new HashMap(13);

    public static void
    addInstance(int i, NetworkLogicalConnection instance)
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
            obj = ModelFactory.newInstance(NetworkLogicalConnection.class);
            // Registering before init means a request for the same index made during init gets
            // this object instead of building a second one.
            addInstance(i, (NetworkLogicalConnection) obj);
            init((NetworkLogicalConnection) obj, i);
        }
        return obj;
    }

    public void
    clearInstanceMap()
    {
        // Swaps in a new map instead of clearing the old one, so the reset applies to all callers
        // while objects already handed out keep their references.
        instanceMap_ = new HashMap(13);
    }

    protected static void
    init(NetworkLogicalConnection obj, int i)
    {
        try
        {
            // Numbers are i minus one constant in int arithmetic, widened only afterwards: i = 10
            // gives -675533981, and any i below -1471949657 wraps to a positive value before the
            // cast.
            obj.setFirstSeen((long) (i-675533991));
            obj.setFlows((i-675533991));
            obj.setFromIp("NetworkLogicalConnection-" + i);
            obj.setFromPort((i-675533991));
            obj.setLastSeen((long) (i-675533991));
            obj.setOctets((long) (i-675533991));
            obj.setPackets((long) (i-675533991));
            obj.setToIp("NetworkLogicalConnection-" + i);
            obj.setToPort((i-675533991));
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("NetworkLogicalConnection-" + i);
            obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
            obj.setOslcChangeRegistrationTime((long) (i-675533991));
            obj.setOslcRegistrationTime((long) (i-675533991));
            Role [] _roles = new Role[1];
            _roles[0] = (Role) RoleTest.newInstance(i);
            obj.setRoles(_roles);
            ServiceInstance [] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
            obj.setServiceInstances(_serviceInstances);
            obj.setCDMSource("NetworkLogicalConnection-" + i);
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("NetworkLogicalConnection-" + i);
            obj.setAdminState((i-675533991));
            obj.setBidiFlag((i-675533991));
            obj.setBidiFormat("NetworkLogicalConnection-" + i);
            obj.setCmdbSource(null);
            obj.setContextIp("NetworkLogicalConnection-" + i);
            obj.setDescription("NetworkLogicalConnection-" + i);
            obj.setGuid(null);
            obj.setHierarchyDomain("NetworkLogicalConnection-" + i);
            obj.setHierarchyType("NetworkLogicalConnection-" + i);
            obj.setLabel("NetworkLogicalConnection-" + i);
            obj.setLastStoredTime((long) (i-675533991));
            obj.setLocationTag("NetworkLogicalConnection-" + i);
            obj.setSourceToken("NetworkLogicalConnection-" + i);
        }
        catch (Exception ex)
        {
            // Exceptions are printed and swallowed, leaving a partly filled object registered that
            // later calls for this index return unchanged.
            ex.printStackTrace();
        }
    }
}

/*
 * Builds one J2EEResource test fixture per integer index and keeps it for reuse. newInstance looks
 * the index up in a static map. On a miss it creates the object through ModelFactory, registers it
 * here and with SoftwareResourceTest, and only then runs init. init fills every attribute from the
 * index and takes related fixtures from other test helpers using the same index: domain, server,
 * parent, organizational entity, roles and service instances.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;
import com.seldelor.platform.model.topology.app.j2ee.J2EEResource;
import com.seldelor.platform.model.topology.app.j2ee.J2EEServer;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.app.AppServerTest;
import com.ibm.cdb.topomgr.test.topology.app.SoftwareResourceTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class J2EEResourceTest extends SoftwareResourceTest
{
    /**
     * Static registry keyed by boxed index. It is shared by every caller in the JVM until
     * clearInstanceMap replaces it.
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Also forwards to SoftwareResourceTest.addInstance, so the parent helper holds the object
     * under the same index. Adding the same index again overwrites this map's entry.
     */
    public static void addInstance(int index, J2EEResource instance)
    {
        instanceMap_.put(new Integer(index), instance);
        SoftwareResourceTest.addInstance(index, instance);
    }

    public static Object getInstance(int index)
    {
        // Returns null when nothing is stored. Integer keys compare by value, so a new box of the
        // same int still finds the entry.
        return instanceMap_.get(new Integer(index));
    }

    public static Object newInstance(int index)
    {
        Object obj = getInstance(index);
        if(obj == null)
        {
            obj = ModelFactory.newInstance(J2EEResource.class);
            // Registering before init means a nested newInstance(index) reached during init gets
            // this partly built object rather than creating a second one.
            addInstance(index, (J2EEResource)obj);
            init((J2EEResource)obj, index);
        }
        return obj;
    }

    public void clearInstanceMap()
    {
        // Replaces only this class's map. Entries already forwarded to SoftwareResourceTest stay
        // there.
        instanceMap_ = new HashMap(13);
    }

    protected static void init(J2EEResource obj, int index)
    {
        // A single try covers every setter. The first exception is printed, the remaining
        // attributes stay unset, and the object stays registered.
        try
        {
            obj.setDomain((J2EEDomain)J2EEDomainTest.newInstance(index));
            obj.setServer((J2EEServer)J2EEServerTest.newInstance(index));
            // String attributes are "J2EEResource-" plus the index, so index 3 gives
            // "J2EEResource-3".
            obj.setName("J2EEResource-" + index);
            // Only assign a parent when none has been set yet
            try
            {
                // The return value is discarded. The call is only a probe, and the
                // AttributeNotSetException it throws is what triggers parent creation.
                obj.getParent();
            }
            catch(AttributeNotSetException ex)
            {
                AppServer parent = (AppServer)AppServerTest.newInstance(index);
                obj.setParent(parent);
            }
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("J2EEResource-" + index);
            obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(index));
            // Numeric attributes are 197674998 plus the index in int arithmetic, so index 3 gives
            // 197675001. Any index above 1949808649 wraps to a negative value.
            obj.setOslcChangeRegistrationTime(197674998 + index);
            obj.setOslcRegistrationTime(197674998 + index);
            Role[] roles = new Role[1];
            roles[0] = (Role)RoleTest.newInstance(index);
            obj.setRoles(roles);
            ServiceInstance[] serviceInstances = new ServiceInstance[1];
            serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(index);
            obj.setServiceInstances(serviceInstances);
            obj.setCDMSource("J2EEResource-" + index);
            // XA, XD, CmdbSource and Guid are set to null explicitly rather than left unset.
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("J2EEResource-" + index);
            obj.setAdminState(197674998 + index);
            obj.setBidiFlag(197674998 + index);
            obj.setBidiFormat("J2EEResource-" + index);
            obj.setCmdbSource(null);
            obj.setContextIp("J2EEResource-" + index);
            obj.setDescription("J2EEResource-" + index);
            obj.setGuid(null);
            obj.setHierarchyDomain("J2EEResource-" + index);
            obj.setHierarchyType("J2EEResource-" + index);
            obj.setLabel("J2EEResource-" + index);
            obj.setLastStoredTime(197674998 + index);
            obj.setLocationTag("J2EEResource-" + index);
            obj.setSourceToken("J2EEResource-" + index);
            obj.setCICategory("J2EEResource-" + index);
            obj.setCIRole(197674998 + index);
            obj.setAssetID("J2EEResource-" + index);
            obj.setAssetTag("J2EEResource-" + index);
            obj.setConfigLastUpdate("J2EEResource-" + index);
            obj.setGeneralCIRole("J2EEResource-" + index);
            obj.setLastAuditState(197674998 + index);
            obj.setLastAuditTime(197674998 + index);
            obj.setLastLifecycleStateTime(197674998 + index);
            obj.setLifecycleState(197674998 + index);
            obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(index));
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }
}

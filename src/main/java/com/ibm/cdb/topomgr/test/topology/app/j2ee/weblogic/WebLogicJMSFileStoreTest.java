/*
 * Creates and caches WebLogicJMSFileStore fixtures per int seed, alongside the store-level
 * fixtures of WebLogicJMSStoreTest. addInstance records each new object in this class's map and
 * also through WebLogicJMSStoreTest.addInstance. newInstance returns the cached object, or else
 * creates one through ModelFactory, registers it and runs init. init sets the directory, name and
 * common attributes from the seed, attaches the seed's JMS server as parent when none is set, and
 * links the org entity, role and service instance fixtures.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSFileStore;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class WebLogicJMSFileStoreTest extends WebLogicJMSStoreTest 
{
    /**
     * Separate from WebLogicJMSStoreTest's map; this one holds only file stores.
     */
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int seed, WebLogicJMSFileStore instance)
    {
   	    instanceMap_.put(new Integer(seed), instance);
        // parent checks for instances of super classes of child
        WebLogicJMSStoreTest.addInstance(seed, instance);
    }

    public static Object getInstance(int seed)
    {
   	   return instanceMap_.get(new Integer(seed));
    } 

    public static Object newInstance(int seed)
    {
        Object obj = getInstance(seed);
        if (obj == null)
        {
            obj = ModelFactory.newInstance(WebLogicJMSFileStore.class);
            // Registered before init, so a lookup of this seed in this class during init gets this
            // object.
            addInstance(seed, (WebLogicJMSFileStore)obj);
            init((WebLogicJMSFileStore)obj, seed);
        }
        return obj;
    }

    public void clearInstanceMap()
    {
        // Resets only this class's map; entries added to WebLogicJMSStoreTest's map stay there.
        instanceMap_ = new HashMap(13);
    }

    protected static void init(WebLogicJMSFileStore obj, int seed)
    {
        try
        {
            // Directory and name both follow the pattern type name plus seed, for example
            // "WebLogicJMSFileStore-5" for seed 5.
            obj.setDirectory("WebLogicJMSFileStore-" + seed);
            obj.setName("WebLogicJMSFileStore-" + seed);
            try
            {
                // Throws AttributeNotSetException when no parent is set, and only then is the
                // seed's server fixture attached.
                obj.getParent();
            }
            catch(AttributeNotSetException ex)
            {
                WebLogicJMSServer pObj = (WebLogicJMSServer)WebLogicJMSServerTest.newInstance(seed);
                obj.setParent(pObj);
            }
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("WebLogicJMSFileStore-" + seed);
            obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(seed));
            // The sum is done in int arithmetic, so seed 5 gives 1123060932, and seeds above
            // 1024422720 overflow to negative values.
            obj.setOslcChangeRegistrationTime(seed + 1123060927);
            obj.setOslcRegistrationTime(seed + 1123060927);
            {
                Role[] _roles = new Role[1];
                _roles[0] = (Role)RoleTest.newInstance(seed);
                obj.setRoles(_roles);
            }
            {
                ServiceInstance[] _serviceInstances = new ServiceInstance[1];
                _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(seed);
                obj.setServiceInstances(_serviceInstances);
            }
            obj.setCDMSource("WebLogicJMSFileStore-" + seed);
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("WebLogicJMSFileStore-" + seed);
            obj.setAdminState(seed + 1123060927);
            obj.setBidiFlag(seed + 1123060927);
            obj.setBidiFormat("WebLogicJMSFileStore-" + seed);
            obj.setCmdbSource(null);
            obj.setContextIp("WebLogicJMSFileStore-" + seed);
            obj.setDescription("WebLogicJMSFileStore-" + seed);
            obj.setGuid(null);
            obj.setHierarchyDomain("WebLogicJMSFileStore-" + seed);
            obj.setHierarchyType("WebLogicJMSFileStore-" + seed);
            obj.setLabel("WebLogicJMSFileStore-" + seed);
            obj.setLastStoredTime(seed + 1123060927);
            obj.setLocationTag("WebLogicJMSFileStore-" + seed);
            obj.setSourceToken("WebLogicJMSFileStore-" + seed);
        }
        catch(Exception ex)
        {
            // Exceptions are printed and swallowed, so a failed init leaves a partly filled object
            // in both maps.
            ex.printStackTrace();
        }
    }
}

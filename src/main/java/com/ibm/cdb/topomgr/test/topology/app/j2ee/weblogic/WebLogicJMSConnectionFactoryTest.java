/*
 * Builds and caches WebLogicJMSConnectionFactory fixtures keyed by an int seed, so tests get the
 * same object back for the same seed. newInstance first looks the seed up in a static map. Only
 * when nothing is cached does it create an object through ModelFactory, register it and fill it in
 * with init. init derives the string attributes from the type name and seed and the numeric ones
 * from the seed plus a fixed offset, and it takes related objects (parent server, org entity,
 * role, service instance) from their own seed-keyed newInstance methods.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactory;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer;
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

public class WebLogicJMSConnectionFactoryTest extends JdoTestBase 
{
    /**
     * Seed-to-fixture cache. It is static, so every caller sees the same objects for a seed until
     * clearInstanceMap swaps in a new map.
     */
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int seed, WebLogicJMSConnectionFactory instance)
    {
   	    // A later put for the same seed replaces the earlier entry.
   	    instanceMap_.put(new Integer(seed), instance);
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
            obj = ModelFactory.newInstance(WebLogicJMSConnectionFactory.class);
            // The object is registered before init runs, so any newInstance(seed) call reached
            // while init builds related fixtures gets this same object instead of a second one.
            addInstance(seed, (WebLogicJMSConnectionFactory)obj);
            init((WebLogicJMSConnectionFactory)obj, seed);
        }
        return obj;
    }

    public void clearInstanceMap()
    {
        // Replaces the map rather than emptying it, and resets only this class's cache.
        instanceMap_ = new HashMap(13);
    }

    protected static void init(WebLogicJMSConnectionFactory obj, int seed)
    {
        try
        {
            // Strings follow the pattern type name plus seed; for example, seed 5 gives
            // "WebLogicJMSConnectionFactory-5".
            obj.setJNDIName("WebLogicJMSConnectionFactory-" + seed);
            obj.setXAConnectionFactoryEnabled(true);
            obj.setAcknowledgePolicy("WebLogicJMSConnectionFactory-" + seed);
            obj.setAllowCloseInOnMessage(true);
            obj.setDefaultDeliveryMode("WebLogicJMSConnectionFactory-" + seed);
            // The sum is done in int arithmetic, so seed 5 gives 2122466891, and any seed above
            // 25016761 wraps past Integer.MAX_VALUE to a negative value.
            obj.setDefaultPriority(seed + 2122466886);
            obj.setDefaultRedeliveryDelay(seed + 2122466886);
            obj.setDefaultTimeToDeliver(seed + 2122466886);
            obj.setDefaultTimeToLive(seed + 2122466886);
            obj.setMessageMaximum(seed + 2122466886);
            obj.setOverrunPolicy("WebLogicJMSConnectionFactory-" + seed);
            // The parent is assigned only when reading it throws AttributeNotSetException, so a
            // parent that is already set is kept.
            try
            {
                obj.getParent();
            }
            catch(AttributeNotSetException ex)
            {
                WebLogicJMSServer pObj = (WebLogicJMSServer)WebLogicJMSServerTest.newInstance(seed);
                obj.setParent(pObj);
            }
            obj.setTransactionTimeout(seed + 2122466886);
            obj.setUserTransactionsEnabled(true);
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("WebLogicJMSConnectionFactory-" + seed);
            obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(seed));
            obj.setOslcChangeRegistrationTime(seed + 2122466886);
            obj.setOslcRegistrationTime(seed + 2122466886);
            {
                // A one-element array holding the role fixture for the same seed.
                Role[] _roles = new Role[1];
                _roles[0] = (Role)RoleTest.newInstance(seed);
                obj.setRoles(_roles);
            }
            {
                ServiceInstance[] _serviceInstances = new ServiceInstance[1];
                _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(seed);
                obj.setServiceInstances(_serviceInstances);
            }
            obj.setCDMSource("WebLogicJMSConnectionFactory-" + seed);
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("WebLogicJMSConnectionFactory-" + seed);
            obj.setAdminState(seed + 2122466886);
            obj.setBidiFlag(seed + 2122466886);
            obj.setBidiFormat("WebLogicJMSConnectionFactory-" + seed);
            obj.setCmdbSource(null);
            obj.setContextIp("WebLogicJMSConnectionFactory-" + seed);
            obj.setDescription("WebLogicJMSConnectionFactory-" + seed);
            obj.setGuid(null);
            obj.setHierarchyDomain("WebLogicJMSConnectionFactory-" + seed);
            obj.setHierarchyType("WebLogicJMSConnectionFactory-" + seed);
            obj.setLabel("WebLogicJMSConnectionFactory-" + seed);
            obj.setLastStoredTime(seed + 2122466886);
            obj.setLocationTag("WebLogicJMSConnectionFactory-" + seed);
            obj.setSourceToken("WebLogicJMSConnectionFactory-" + seed);
        }
        catch(Exception ex)
        {
            // Any failing setter ends init here after the trace is printed, which leaves the later
            // attributes unset while the object stays cached.
            ex.printStackTrace();
        }
    }
}

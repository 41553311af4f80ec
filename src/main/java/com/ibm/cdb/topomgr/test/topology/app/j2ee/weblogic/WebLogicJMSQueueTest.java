/*
 * Creates and caches WebLogicJMSQueue fixtures per int seed. Each new queue is registered in this
 * class's map and, through WebLogicJMSDestinationTest.addInstance, in the destination map as well.
 * newInstance returns the cached queue, or else creates one through ModelFactory, registers it and
 * runs init. init sets the destination-level attributes itself rather than calling the destination
 * init, attaches the seed's server as parent when none is set, and links the org entity, role and
 * service instance fixtures.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSQueue;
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

public class WebLogicJMSQueueTest extends WebLogicJMSDestinationTest 
{
    /**
     * Queue-only cache, separate from WebLogicJMSDestinationTest's map.
     */
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int seed, WebLogicJMSQueue instance)
    {
   	    instanceMap_.put(new Integer(seed), instance);
        // parent checks for instances of super classes of child
        WebLogicJMSDestinationTest.addInstance(seed, instance);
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
            obj = ModelFactory.newInstance(WebLogicJMSQueue.class);
            // Registered in both maps before init, so a later
            // WebLogicJMSDestinationTest.newInstance for this seed returns this queue instead of
            // building a plain destination.
            addInstance(seed, (WebLogicJMSQueue)obj);
            init((WebLogicJMSQueue)obj, seed);
        }
        return obj;
    }

    public void clearInstanceMap()
    {
        // Resets only the queue map; queues stay reachable through the destination map.
        instanceMap_ = new HashMap(13);
    }

    protected static void init(WebLogicJMSQueue obj, int seed)
    {
        try
        {
            // This static init is the one newInstance calls, and it repeats the destination
            // settings with the queue type name, for example "WebLogicJMSQueue-5" for seed 5.
            obj.setJNDIName("WebLogicJMSQueue-" + seed);
            obj.setBytesPagingEnabled(true);
            obj.setMessagesPagingEnabled(true);
            try
            {
                // The parent is set from the seed's server fixture only when reading it throws
                // AttributeNotSetException.
                obj.getParent();
            }
            catch(AttributeNotSetException ex)
            {
                WebLogicJMSServer pObj = (WebLogicJMSServer)WebLogicJMSServerTest.newInstance(seed);
                obj.setParent(pObj);
            }
            obj.setStoreEnabled(true);
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("WebLogicJMSQueue-" + seed);
            obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(seed));
            // The subtraction is done in int arithmetic, so seed 5 gives -1422487024, and seeds
            // below -725006619 wrap around to large positive values.
            obj.setOslcChangeRegistrationTime(seed - 1422487029);
            obj.setOslcRegistrationTime(seed - 1422487029);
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
            obj.setCDMSource("WebLogicJMSQueue-" + seed);
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("WebLogicJMSQueue-" + seed);
            obj.setAdminState(seed - 1422487029);
            obj.setBidiFlag(seed - 1422487029);
            obj.setBidiFormat("WebLogicJMSQueue-" + seed);
            obj.setCmdbSource(null);
            obj.setContextIp("WebLogicJMSQueue-" + seed);
            obj.setDescription("WebLogicJMSQueue-" + seed);
            obj.setGuid(null);
            obj.setHierarchyDomain("WebLogicJMSQueue-" + seed);
            obj.setHierarchyType("WebLogicJMSQueue-" + seed);
            obj.setLabel("WebLogicJMSQueue-" + seed);
            obj.setLastStoredTime(seed - 1422487029);
            obj.setLocationTag("WebLogicJMSQueue-" + seed);
            obj.setSourceToken("WebLogicJMSQueue-" + seed);
        }
        catch(Exception ex)
        {
            // Failures are printed and swallowed, which leaves a partly initialised queue cached
            // in both maps.
            ex.printStackTrace();
        }
    }
}

/*
 * Creates and caches WebLogicJMSDestination fixtures per int seed. newInstance returns the cached
 * object for a seed, or else creates one through ModelFactory, stores it and then fills it in with
 * init. WebLogicJMSQueueTest also registers its queues in this map, so getInstance can return a
 * queue. init sets string attributes from the type name and seed and numeric ones from the seed
 * minus a fixed offset, and it links the seed's parent server, org entity, role and service
 * instance fixtures.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSDestination;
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

public class WebLogicJMSDestinationTest extends JdoTestBase 
{
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int seed, WebLogicJMSDestination instance)
    {
   	    // Also reached from WebLogicJMSQueueTest.addInstance. Whichever object registers last for
   	    // a seed replaces the earlier one, so a destination and a queue built for the same seed
   	    // cannot both stay in this map.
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
            obj = ModelFactory.newInstance(WebLogicJMSDestination.class);
            // Stored before init, so a lookup of this seed during init returns this object rather
            // than building another one.
            addInstance(seed, (WebLogicJMSDestination)obj);
            init((WebLogicJMSDestination)obj, seed);
        }
        return obj;
    }

    public void clearInstanceMap()
    {
        // Resets only this class's map; the queue test keeps its own separate map.
        instanceMap_ = new HashMap(13);
    }

    protected static void init(WebLogicJMSDestination obj, int seed)
    {
        try
        {
            obj.setJNDIName("WebLogicJMSDestination-" + seed);
            obj.setBytesPagingEnabled(true);
            obj.setMessagesPagingEnabled(true);
            // Reading the parent throws AttributeNotSetException when none is set, and that is the
            // only case in which the seed's server fixture is attached.
            try
            {
                obj.getParent();
            }
            catch(AttributeNotSetException ex)
            {
                WebLogicJMSServer pObj = (WebLogicJMSServer)WebLogicJMSServerTest.newInstance(seed);
                obj.setParent(pObj);
            }
            obj.setStoreEnabled(true);
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("WebLogicJMSDestination-" + seed);
            obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(seed));
            // The subtraction is done in int arithmetic, so seed 5 gives -219571827, and seeds
            // below -1927911816 wrap around to large positive values.
            obj.setOslcChangeRegistrationTime(seed - 219571832);
            obj.setOslcRegistrationTime(seed - 219571832);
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
            obj.setCDMSource("WebLogicJMSDestination-" + seed);
            // XA, XD, CmdbSource and Guid are set explicitly to null instead of being derived from
            // the seed.
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("WebLogicJMSDestination-" + seed);
            obj.setAdminState(seed - 219571832);
            obj.setBidiFlag(seed - 219571832);
            obj.setBidiFormat("WebLogicJMSDestination-" + seed);
            obj.setCmdbSource(null);
            obj.setContextIp("WebLogicJMSDestination-" + seed);
            obj.setDescription("WebLogicJMSDestination-" + seed);
            obj.setGuid(null);
            obj.setHierarchyDomain("WebLogicJMSDestination-" + seed);
            obj.setHierarchyType("WebLogicJMSDestination-" + seed);
            obj.setLabel("WebLogicJMSDestination-" + seed);
            obj.setLastStoredTime(seed - 219571832);
            obj.setLocationTag("WebLogicJMSDestination-" + seed);
            obj.setSourceToken("WebLogicJMSDestination-" + seed);
        }
        catch(Exception ex)
        {
            // A thrown exception is only printed. The object stays cached with whatever attributes
            // were set before the failure.
            ex.printStackTrace();
        }
    }
}

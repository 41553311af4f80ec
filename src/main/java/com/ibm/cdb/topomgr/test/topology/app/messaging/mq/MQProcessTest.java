/*
 * Builds and caches one populated MQProcess per integer index for tests. newInstance returns the
 * cached object for an index. Otherwise it creates one through ModelFactory, registers it, and
 * calls init to fill string attributes with "MQProcess-" plus the index and numeric ones with the
 * index offset by a constant. Related objects are requested from their own test helpers with the
 * same index. clearInstanceMap discards the cache.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mq;

import com.seldelor.platform.model.topology.app.messaging.mq.MQProcess;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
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

public class MQProcessTest extends JdoTestBase
{
    /**
     * The map is static and shared by all callers. Each Integer key maps to at most one MQProcess,
     * since addInstance uses put and replaces any earlier entry.
     */
    private static Map instanceMap_ = new HashMap(13);

    // Register the instance under its key.
    public static void addInstance(int i, MQProcess instance)
    {
        instanceMap_.put(new Integer(i), instance);
    }

    public static Object getInstance(int i)
    {
        return instanceMap_.get(new Integer(i));
    }

    public static Object newInstance(int i)
    {
        Object obj = getInstance(i);

        if (obj == null)
        {
            obj = ModelFactory.newInstance(MQProcess.class);
            addInstance(i, (MQProcess) obj);
            // Registration comes first, so lookups made while init runs see this object before its
            // attributes are set.
            init((MQProcess) obj, i);
        }

        return obj;
    }

    @Override
    public void clearInstanceMap()
    {
        // Replacing the map leaves earlier objects with their callers. The next newInstance for
        // any index builds a new MQProcess.
        instanceMap_ = new HashMap(13);
    }
    
    //Initialize the attributes of a new instance.
    protected static void init(MQProcess obj, int i)
    {
    	try
        {
	    // set MQProcess attributes
	    obj.setApplicationID("MQProcess-" + i);
	    obj.setApplicationType("MQProcess-" + i); 
	    obj.setEnvironmentData("MQProcess-" + i);
	    obj.setName("MQProcess-" + i);
	    obj.setQueueManager((MQQueueManager) MQQueueManagerTest.newInstance(i));
	    obj.setUserData("MQProcess-" + i);
	    
	    // set Topology Entity attributes	    
	    obj.setIsPlaceholder(true);
	    obj.setManagedSystemName("MQProcess-" + i);
	    obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(i)); 
	    // This is int arithmetic: i = 2 gives -946189267. Values of i below -1201294379 wrap past
	    // Integer.MIN_VALUE.
	    obj.setOslcChangeRegistrationTime(i - 946189269);
	    obj.setOslcRegistrationTime(i - 946189269);
	    Role[] _roles = new Role[1];
        _roles[0] = (Role) RoleTest.newInstance(i);
        obj.setRoles(_roles);	    
	    ServiceInstance[] _serviceInstances = new ServiceInstance[1];
        _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
        obj.setServiceInstances(_serviceInstances);

	    // set JTRMeta attributes
	    obj.setCDMSource("MQProcess-" + i);
	    // XA, XD, CmdbSource and Guid are set to null rather than to index-derived values.
	    obj.setXA(null);
	    obj.setXD(null);
	    
	    // set JTeBase attributes
	    obj.setAddressScope("MQProcess-" + i);
	    obj.setAdminState(i - 946189269);
	    obj.setBidiFlag(i - 946189269);
	    obj.setBidiFormat("MQProcess-" + i);
	    obj.setCmdbSource(null);
	    obj.setContextIp("MQProcess-" + i);
	    obj.setDescription("MQProcess-" + i);
	    obj.setGuid(null);
	    obj.setHierarchyDomain("MQProcess-" + i);
	    obj.setHierarchyType("MQProcess-" + i);
	    obj.setLabel("MQProcess-" + i);
	    obj.setLastStoredTime(i - 946189269);
	    obj.setLocationTag("MQProcess-" + i);
	    obj.setSourceToken("MQProcess-" + i);

	    // set JTECollectable attributes
	    obj.setDefault(true);	
	    obj.setIsValid(true);
	    
	    // set JISystem attributes
	    obj.setSystem(true);
        }
        catch(Exception ex)
        {
            // A failure in any setter stops init there. The process remains cached with only the
            // earlier attributes set, and later calls for this i return it without retrying.
            ex.printStackTrace();
        }
    }
}

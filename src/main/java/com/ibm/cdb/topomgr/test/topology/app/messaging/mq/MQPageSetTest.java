/*
 * Builds and caches one populated MQPageSet per integer index for tests. newInstance checks a
 * static map and, on a miss, creates the object through ModelFactory, registers it, then runs init
 * to set its attributes from the index. The queue manager, storage class, organizational entity,
 * role and service instance are requested from their own test helpers with the same index.
 * clearInstanceMap swaps in a new empty map.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mq;

import com.seldelor.platform.model.topology.app.messaging.mq.MQPageSet;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass;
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

public class MQPageSetTest extends JdoTestBase
{
    /**
     * Keys are boxed Integer indexes compared by equals. The map is static, so all callers share
     * it until clearInstanceMap replaces it.
     */
    private static Map instanceMap_ = new HashMap(13);

    // Register the instance under its key.
    public static void addInstance(int i, MQPageSet instance)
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
            obj = ModelFactory.newInstance(MQPageSet.class);
            addInstance(i, (MQPageSet) obj);
            // init runs after registration, so a getInstance(i) made while it runs returns this
            // object with its attributes not yet set.
            init((MQPageSet) obj, i);
        }

        return obj;
    }

    @Override
    public void clearInstanceMap()
    {
        // Objects already returned stay usable. They are just no longer reachable by index from
        // this helper.
        instanceMap_ = new HashMap(13);
    }
    
    //Initialize the attributes of a new instance.
    protected static void init(MQPageSet obj, int i)
    {
    	try
        {
	    // set MQPageSet attributes
	    obj.setPSID(i - 1440231153);
	    obj.setDataset("MQPageSet-" + i);
	    obj.setName("MQPageSet-" + i);
	    obj.setQueueManager((MQQueueManager) MQQueueManagerTest.newInstance(i));
	    // The storage class is fetched from MQStorageClassTest with the same index as the page
	    // set.
	    obj.setStorageClass((MQStorageClass) MQStorageClassTest.newInstance(i));
	    
	    // set Topology Entity attributes	    
	    obj.setIsPlaceholder(true);
	    obj.setManagedSystemName("MQPageSet-" + i);
	    obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(i)); 
	    obj.setOslcChangeRegistrationTime(i - 1440231153);
	    obj.setOslcRegistrationTime(i - 1440231153);
	    Role[] _roles = new Role[1];
        _roles[0] = (Role) RoleTest.newInstance(i);
        obj.setRoles(_roles);	    
	    ServiceInstance[] _serviceInstances = new ServiceInstance[1];
        _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
        obj.setServiceInstances(_serviceInstances);

	    // set JTRMeta attributes
	    obj.setCDMSource("MQPageSet-" + i);
	    // XA, XD, CmdbSource and Guid are set to null instead of index-based values.
	    obj.setXA(null);
	    obj.setXD(null);
	    
	    // set JTeBase attributes
	    obj.setAddressScope("MQPageSet-" + i);
	    obj.setAdminState(i - 1440231153);
	    obj.setBidiFlag(i - 1440231153);
	    obj.setBidiFormat("MQPageSet-" + i);
	    obj.setCmdbSource(null);
	    obj.setContextIp("MQPageSet-" + i);
	    obj.setDescription("MQPageSet-" + i);
	    obj.setGuid(null);
	    obj.setHierarchyDomain("MQPageSet-" + i);
	    obj.setHierarchyType("MQPageSet-" + i);
	    obj.setLabel("MQPageSet-" + i);
	    obj.setLastStoredTime(i - 1440231153);
	    obj.setLocationTag("MQPageSet-" + i);
	    obj.setSourceToken("MQPageSet-" + i);

	    // set JTECollectable attributes
	    obj.setDefault(true);	
	    obj.setIsValid(true);
	    
	    // set JISystem attributes
	    obj.setSystem(true);
        }
        catch(Exception ex)
        {
            // After an exception the page set stays cached with only the attributes set so far.
            // Later calls for this i return it as is.
            ex.printStackTrace();
        }
    }
}

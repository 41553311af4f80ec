/*
 * Builds and caches one populated MQNameList per integer index for tests. newInstance looks the
 * index up in a static map and, only on a miss, creates the object through ModelFactory, registers
 * it, then fills its attributes with values derived from the index. Related objects (queue
 * manager, organizational entity, role, service instance) are requested from their own test
 * helpers with the same index. clearInstanceMap swaps in an empty map so later calls build new
 * objects.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mq;

import com.seldelor.platform.model.topology.app.messaging.mq.MQNameList;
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

public class MQNameListTest extends JdoTestBase
{
    /**
     * Keys are boxed Integer indexes. Lookups use equals, so a fresh new Integer(i) still finds an
     * earlier entry.
     */
    private static Map instanceMap_ = new HashMap(13);

    // Register the instance under its key.
    public static void addInstance(int i, MQNameList instance)
    {
        instanceMap_.put(new Integer(i), instance);
    }

    public static Object getInstance(int i)
    {
        // Returns null when nothing is registered for i, which newInstance takes as the signal to
        // build one.
        return instanceMap_.get(new Integer(i));
    }

    public static Object newInstance(int i)
    {
        Object obj = getInstance(i);

        if (obj == null)
        {
            obj = ModelFactory.newInstance(MQNameList.class);
            // Registration comes before init, so a getInstance(i) made while init runs already
            // returns this object, though its attributes are still unset.
            addInstance(i, (MQNameList) obj);
            init((MQNameList) obj, i);
        }

        return obj;
    }

    @Override
    public void clearInstanceMap()
    {
        // Replaces the map rather than clearing it. Objects already handed out stay with their
        // callers but are no longer found by index.
        instanceMap_ = new HashMap(13);
    }
    
    //Initialize the attributes of a new instance.
    protected static void init(MQNameList obj, int i)
    {
    	try
        {
	    // set MQNameList attributes
	    obj.setName("MQNameList-" + i);
	    obj.setQueueManager( (MQQueueManager)MQQueueManagerTest.newInstance(i) );
	    obj.setValues("MQNameList-" + i);
	    
	    // set Topology Entity attributes	    
	    obj.setIsPlaceholder(true);
	    obj.setManagedSystemName("MQNameList-" + i);
	    obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(i)); 
	    // This is int arithmetic: for i = 1 it gives -716575858. Values of i below -1430907789
	    // wrap past Integer.MIN_VALUE.
	    obj.setOslcChangeRegistrationTime(i - 716575859);
	    obj.setOslcRegistrationTime(i - 716575859);
	    Role[] _roles = new Role[1];
        _roles[0] = (Role) RoleTest.newInstance(i);
        obj.setRoles(_roles);	    
	    ServiceInstance[] _serviceInstances = new ServiceInstance[1];
        _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
        obj.setServiceInstances(_serviceInstances);

	    // set JTRMeta attributes
	    obj.setCDMSource("MQNameList-" + i);
	    obj.setXA(null);
	    obj.setXD(null);
	    
	    // set JTeBase attributes
	    obj.setAddressScope("MQNameList-" + i);
	    obj.setAdminState(i - 716575859);
	    obj.setBidiFlag(i - 716575859);
	    obj.setBidiFormat("MQNameList-" + i);
	    obj.setCmdbSource(null);
	    obj.setContextIp("MQNameList-" + i);
	    obj.setDescription("MQNameList-" + i);
	    obj.setGuid(null);
	    obj.setHierarchyDomain("MQNameList-" + i);
	    obj.setHierarchyType("MQNameList-" + i);
	    obj.setLabel("MQNameList-" + i);
	    obj.setLastStoredTime(i - 716575859);
	    obj.setLocationTag("MQNameList-" + i);
	    obj.setSourceToken("MQNameList-" + i);

	    // set JTECollectable attributes
	    obj.setDefault(true);	
	    obj.setIsValid(true);
	    
	    // set JISystem attributes
	    obj.setSystem(true);
        }
        catch(Exception ex)
        {
            // A failing setter ends init early, but the object is already cached. newInstance then
            // returns it only partly set, and later calls for the same i never rerun init.
            ex.printStackTrace();
        }
    }
}

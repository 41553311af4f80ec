/*
 * Builds and caches one populated MQNetBIOSListener per integer index for tests. On a cache miss,
 * newInstance creates the object through ModelFactory and registers it both here and with
 * MQListenerTest under the same index. It then runs init, which sets the NetBIOS-specific
 * attributes first, then the MQListener ones, then the shared topology attributes. Related objects
 * come from their own test helpers called with the same index. Repeated calls with one index
 * return the cached object until clearInstanceMap replaces the map.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mq;

import com.seldelor.platform.model.topology.app.messaging.mq.MQNetBIOSListener;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.platform.model.topology.net.NetBIOSProtocolEndpoint;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.net.NetBIOSProtocolEndpointTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class MQNetBIOSListenerTest extends MQListenerTest
{
    /**
     * This map is separate from MQListenerTest's map and holds only objects built as
     * MQNetBIOSListener.
     */
    private static Map instanceMap_ = new HashMap(13);

    // Register the instance under its key, here and in the parent map.
    public static void addInstance(int i, MQNetBIOSListener instance)
    {
        instanceMap_.put(new Integer(i), instance);
	// Passing the same object to MQListenerTest.addInstance registers it with the parent helper
	// under the same index as well.
	MQListenerTest.addInstance(i, instance);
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
            obj = ModelFactory.newInstance(MQNetBIOSListener.class);
            addInstance(i, (MQNetBIOSListener) obj);
            // Both registrations happen before init, so lookups made during init already see this
            // object with its attributes unset.
            init((MQNetBIOSListener) obj, i);
        }

        return obj;
    }

    @Override
    public void clearInstanceMap()
    {
        // Only this class's map is replaced. The registration made through
        // MQListenerTest.addInstance is not undone here.
        instanceMap_ = new HashMap(13);
    }
    
    //Initialize the attributes of a new instance.
    protected static void init(MQNetBIOSListener obj, int i)
    {
    	try
        {
	    // set MQNetBIOSListener attributes
	    obj.setAdapter(i + 1827504664);
	    obj.setCommandsNum(i + 1827504664);
	    obj.setLocalName("MQNetBIOSListener-" + i);
	    obj.setNamesNum(i + 1827504664);
	    // The endpoint comes from NetBIOSProtocolEndpointTest.newInstance with the same index as
	    // this listener.
	    obj.setNetbiosProtocolEndpoint((NetBIOSProtocolEndpoint) NetBIOSProtocolEndpointTest.newInstance(i));
	    obj.setSessionsNum(i + 1827504664);
	    
	    // set MQListener attributes
            obj.setBacklog(i + 1827504664);
	    obj.setControl("MQNetBIOSListener-" + i);
	    obj.setName("MQNetBIOSListener-" + i);
	    obj.setQueueManager((MQQueueManager) MQQueueManagerTest.newInstance(i));
	    obj.setStartTime(i + 1827504664);
	    
	    // set Topology Entity attributes	    
	    obj.setIsPlaceholder(true);
	    obj.setManagedSystemName("MQNetBIOSListener-" + i);
	    obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(i)); 
	    obj.setOslcChangeRegistrationTime(i + 1827504664);
	    obj.setOslcRegistrationTime(i + 1827504664);
	    // Roles and service instances are each set as a one-element array holding the helper
	    // object for this index.
	    Role[] _roles = new Role[1];
        _roles[0] = (Role) RoleTest.newInstance(i);
        obj.setRoles(_roles);	    
	    ServiceInstance[] _serviceInstances = new ServiceInstance[1];
        _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
        obj.setServiceInstances(_serviceInstances);

	    // set JTRMeta attributes
	    obj.setCDMSource("MQNetBIOSListener-" + i);
	    // XA and XD, like CmdbSource and Guid below, are set to null rather than to an
	    // index-derived value.
	    obj.setXA(null);
	    obj.setXD(null);
	    
	    // set JTeBase attributes
	    obj.setAddressScope("MQNetBIOSListener-" + i);
	    obj.setAdminState(i + 1827504664);
	    obj.setBidiFlag(i + 1827504664);
	    obj.setBidiFormat("MQNetBIOSListener-" + i);
	    obj.setCmdbSource(null);
	    obj.setContextIp("MQNetBIOSListener-" + i);
	    obj.setDescription("MQNetBIOSListener-" + i);
	    obj.setGuid(null);
	    obj.setHierarchyDomain("MQNetBIOSListener-" + i);
	    obj.setHierarchyType("MQNetBIOSListener-" + i);
	    obj.setLabel("MQNetBIOSListener-" + i);
	    obj.setLastStoredTime(i + 1827504664);
	    obj.setLocationTag("MQNetBIOSListener-" + i);
	    obj.setSourceToken("MQNetBIOSListener-" + i);

	    // set JTECollectable attributes
	    obj.setDefault(true);	
	    obj.setIsValid(true);
	    
	    // set JISystem attributes
	    obj.setSystem(true);
        }
        catch(Exception ex)
        {
            // An exception here leaves the listener cached in both maps with only the attributes
            // set before the failure. Later calls for this i return it without retrying.
            ex.printStackTrace();
        }
    }
}

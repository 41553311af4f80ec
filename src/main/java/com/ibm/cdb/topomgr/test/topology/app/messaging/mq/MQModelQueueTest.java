/*
 * Builds and caches MQModelQueue model objects for tests, one per integer key, and registers each
 * with MQQueueTest as well. newInstance returns the cached queue or creates it via ModelFactory,
 * registers it and then runs init. init derives strings as "MQModelQueue-" plus the key and
 * numbers as the key plus a fixed offset, and sets flags true. It links objects from other test
 * factories called with the same key. Unlike MQLocalQueueTest, init sets no channel, cluster
 * workload queue, maximum message length or maximum depth.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mq;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mq.MQModelQueue;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.simple.SLogicalGroup;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.simple.SLogicalGroupTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareServerTest;

import java.util.HashMap;
import java.util.Map;

public class MQModelQueueTest extends MQQueueTest
{
    /**
     * Static map keyed by boxed int; lookups match by value and last until clearInstanceMap
     * replaces the map.
     */
    private static Map instanceMap_ = new HashMap(13);
    
    public static void addInstance(int sInt, MQModelQueue mQModelQueue)
    {
        instanceMap_.put(new Integer(sInt), mQModelQueue);
        // Also registers the queue with MQQueueTest under the same key, so both registries receive
        // it.
        MQQueueTest.addInstance(sInt, mQModelQueue);
    }
    
    public static Object getInstance(int sInt)
    {
        return instanceMap_.get(new Integer(sInt));
    }
    
    /**
     * Only the first call for a key creates and initializes an object; repeated calls return that
     * same object.
     */
    public static Object newInstance(int sInt)
    {
        Object obj = getInstance(sInt);
        
        if (obj == null)
        {
            obj = ModelFactory.newInstance(MQModelQueue.class);
            
            // Registration precedes init so that a nested newInstance(i) for this key during init
            // gets this queue rather than a second one.
            addInstance(sInt, (MQModelQueue)obj);
            
            init((MQModelQueue)obj, sInt);
        }
        
        return obj;
    }
    
    public void clearInstanceMap()
    {
        // Clears only this class's map; the entry passed to MQQueueTest.addInstance stays where it
        // is.
        instanceMap_ = new HashMap(13);
    }
    
    /**
     * A throwing setter stops the rest; the exception is printed and the partly initialized queue
     * remains cached.
     */
    protected static void init(MQModelQueue obj, int i)
    {		
        try
        {
            obj.setCFSTRUCT("MQModelQueue-" + i);
            
            
            // Key 4 gives 4 + 1615915052 = 1615915056; keys above 531568595 overflow int and wrap
            // to negative values.
            obj.setDefinitionType(i + 1615915052);
            
            
            obj.setGet(true);
            
            
            obj.setInitiationQueue("MQModelQueue-" + i);
            
            
            obj.setTransmissionUsage(i + 1615915052);
            
            
            obj.setTriggerControl(true);
            
            
            obj.setTriggerData("MQModelQueue-" + i);
            
            
            obj.setTriggerDepth(i + 1615915052);
            
            
            obj.setTriggerType(i + 1615915052);
            
            
            obj.setQSGDISP("MQModelQueue-" + i);
            
            
            obj.setDefaultPersistence(i + 1615915052);
            
                        
            obj.setPut(true);
            
                        
			obj.setQueueManager((MQQueueManager) MQQueueManagerTest.newInstance(i));
            
                        			
			// Single-element array holding the descriptor that BizAppDescriptorTest returns for
			// this key.
			BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
			_bizAppDescriptors[0] = (BizAppDescriptor) BizAppDescriptorTest.newInstance(i);
            obj.setBizAppDescriptors(_bizAppDescriptors);
            
                        
					
			// Computer system, logical group and software server are each taken from their own
			// factory with the same key.
			obj.setComputerSystem((SComputerSystem) SComputerSystemTest.newInstance(i));
            
			
			obj.setLogicalGroup((SLogicalGroup) SLogicalGroupTest.newInstance(i));
			
			obj.setName("MQModelQueue-" + i);
			
			obj.setSoftwareServer((SSoftwareServer) SSoftwareServerTest.newInstance(i));
            
            // Open id, scoped id, XA, XD, cmdb source and guid are set to null rather than derived
            // from the key.
            obj.setOpenId(null);
            
                        
            // A new ModelObjectImpl per queue, always carrying the same fixed Guid string.
            ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			obj.setContextObject(_contextObject);
			
			obj.setScopedId(null);
			
			obj.setIsPlaceholder(true);
			
			
			obj.setManagedSystemName("MQModelQueue-" + i);
			
						
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
			
			
			obj.setOslcChangeRegistrationTime(i + 1615915052);
			
			        
			obj.setOslcRegistrationTime(i + 1615915052);
			
						
			Role[] _roles = new Role[1];
			_roles[0] = (Role) RoleTest.newInstance(i);
            obj.setRoles(_roles);
            
						
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
            obj.setServiceInstances(_serviceInstances);
            
            
            obj.setCDMSource("MQModelQueue-" + i);
            
                        
            obj.setXA(null);
            
                        
            obj.setXD(null);
            
                        
            obj.setAddressScope("MQModelQueue-" + i);
            
            
            obj.setAdminState(i + 1615915052);
            
            
            obj.setBidiFlag(i + 1615915052);
            
            
            obj.setBidiFormat("MQModelQueue-" + i);
            
                        
            obj.setCmdbSource(null);
            
                        
            obj.setContextIp("MQModelQueue-" + i);
            
            
            obj.setDescription("MQModelQueue-" + i);
            
                        
            obj.setGuid(null);
            
                        
            obj.setHierarchyDomain("MQModelQueue-" + i);
            
            
            obj.setHierarchyType("MQModelQueue-" + i);
            
            
            obj.setLabel("MQModelQueue-" + i);
            
            
            obj.setLastStoredTime(i + 1615915052);
            
            
            obj.setLocationTag("MQModelQueue-" + i);
            
            
            obj.setSourceToken("MQModelQueue-" + i);
            
            
            obj.setDefault(true);
            
            
            obj.setIsValid(true);
            
            
            obj.setSystem(true);
            
            
            obj.setCICategory("MQModelQueue-" + i);
            
            
            obj.setCIRole(i + 1615915052);
            
            
            obj.setAssetID("MQModelQueue-" + i);
            
            
            obj.setAssetTag("MQModelQueue-" + i);
            
            
            obj.setConfigLastUpdate("MQModelQueue-" + i);
            
            
            obj.setGeneralCIRole("MQModelQueue-" + i);
            
            
            obj.setLastAuditState(i + 1615915052);
            
            
            obj.setLastAuditTime(i + 1615915052);
            
            
            obj.setLastLifecycleStateTime(i + 1615915052);
            
            
            obj.setLifecycleState(i + 1615915052);
            
            
            // Primary owner comes from the same factory and key as the org entity, so
            // OrganizationalEntityTest.newInstance(i) is called twice.
            obj.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
            
        }
        catch(Exception ex)
        {
            // Printed, not rethrown, so newInstance returns the cached queue even when init did
            // not finish.
            ex.printStackTrace();
        }
    }
}

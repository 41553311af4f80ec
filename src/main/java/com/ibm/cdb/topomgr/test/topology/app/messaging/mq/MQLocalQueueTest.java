/*
 * Builds and caches MQLocalQueue model objects for tests, one per integer key, and registers each
 * with MQQueueTest as well. newInstance returns the cached queue or creates one through
 * ModelFactory, registers it and then calls init. init fills queue settings, links and inventory
 * fields from the key: strings become "MQLocalQueue-" plus the key, numbers the key plus a fixed
 * offset and flags true. Related channel, queue manager, descriptor, host, group and server
 * objects come from their own test factories called with the same key.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mq;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mq.MQChannel;
import com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue;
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

public class MQLocalQueueTest extends MQQueueTest
{
    /**
     * Static map keyed by boxed int; equal Integer values find the same entry, and it lives until
     * clearInstanceMap replaces it.
     */
    private static Map instanceMap_ = new HashMap(13);
    
    public static void addInstance(int sInt, MQLocalQueue mQLocalQueue)
    {
        instanceMap_.put(new Integer(sInt), mQLocalQueue);
        // Also registers the queue with MQQueueTest under the same key, so one call fills both
        // registries.
        MQQueueTest.addInstance(sInt, mQLocalQueue);
    }
    
    public static Object getInstance(int sInt)
    {
        return instanceMap_.get(new Integer(sInt));
    }
    
    /**
     * Returns the existing queue for a key when present; init runs only once per key between
     * clears.
     */
    public static Object newInstance(int sInt)
    {
        Object obj = getInstance(sInt);
        
        if (obj == null)
        {
            obj = ModelFactory.newInstance(MQLocalQueue.class);
            
            // Registering before init lets a nested newInstance(i) for this key during init
            // receive this queue instead of recursing into a new one.
            addInstance(sInt, (MQLocalQueue)obj);
            
            init((MQLocalQueue)obj, sInt);
        }
        
        return obj;
    }
    
    public void clearInstanceMap()
    {
        // Replaces only this class's map; the entry given to MQQueueTest.addInstance is not
        // cleared here.
        instanceMap_ = new HashMap(13);
    }
    
    /**
     * If a setter throws, later setters are skipped, the exception is printed, and the partly
     * filled queue remains cached.
     */
    protected static void init(MQLocalQueue obj, int i)
    {		
        try
        {
            obj.setCFSTRUCT("MQLocalQueue-" + i);
            
                        
			// setChannels receives a single MQChannel object here, not an array like the other
			// relations below.
			obj.setChannels((MQChannel) MQChannelTest.newInstance(i));
            
            
            obj.setClusterWorkloadUseQueue("MQLocalQueue-" + i);
            
            
            // Key 2 gives 2 + 814570794 = 814570796; keys above 1332912853 overflow int and wrap
            // to negative values.
            obj.setDefinitionType(i + 814570794);
            
            
            obj.setGet(true);
            
            
            obj.setInitiationQueue("MQLocalQueue-" + i);
            
            
            obj.setMaxMessageLength(i + 814570794);
            
            
            obj.setMaxQueueDepth(i + 814570794);
            
            
            obj.setTransmissionUsage(i + 814570794);
            
            
            obj.setTriggerControl(true);
            
            
            obj.setTriggerData("MQLocalQueue-" + i);
            
            
            obj.setTriggerDepth(i + 814570794);
            
            
            obj.setTriggerType(i + 814570794);
            
            
            obj.setQSGDISP("MQLocalQueue-" + i);
            
            
            obj.setDefaultPersistence(i + 814570794);
            
                        
            obj.setPut(true);
            
                        
			obj.setQueueManager((MQQueueManager) MQQueueManagerTest.newInstance(i));
            
                        			
			// The descriptor array holds exactly one element, built by BizAppDescriptorTest for
			// the same key.
			BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
			_bizAppDescriptors[0] = (BizAppDescriptor) BizAppDescriptorTest.newInstance(i);
            obj.setBizAppDescriptors(_bizAppDescriptors);
            
                        
					
			// Computer system, logical group and software server each come from their own test
			// factory with the same key as the queue.
			obj.setComputerSystem((SComputerSystem) SComputerSystemTest.newInstance(i));
            
			
			obj.setLogicalGroup((SLogicalGroup) SLogicalGroupTest.newInstance(i));
			
			obj.setName("MQLocalQueue-" + i);
			
			obj.setSoftwareServer((SSoftwareServer) SSoftwareServerTest.newInstance(i));
            
            // Open id, scoped id, XA, XD, cmdb source and guid are set to null instead of being
            // derived from the key.
            obj.setOpenId(null);
            
                        
            // Every queue gets a new ModelObjectImpl built with the same fixed Guid string,
            // whatever the key.
            ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			obj.setContextObject(_contextObject);
			
			obj.setScopedId(null);
			
			obj.setIsPlaceholder(true);
			
			
			obj.setManagedSystemName("MQLocalQueue-" + i);
			
						
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
			
			
			obj.setOslcChangeRegistrationTime(i + 814570794);
			
			        
			obj.setOslcRegistrationTime(i + 814570794);
			
						
			Role[] _roles = new Role[1];
			_roles[0] = (Role) RoleTest.newInstance(i);
            obj.setRoles(_roles);
            
						
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
            obj.setServiceInstances(_serviceInstances);
            
            
            obj.setCDMSource("MQLocalQueue-" + i);
            
                        
            obj.setXA(null);
            
                        
            obj.setXD(null);
            
                        
            obj.setAddressScope("MQLocalQueue-" + i);
            
            
            obj.setAdminState(i + 814570794);
            
            
            obj.setBidiFlag(i + 814570794);
            
            
            obj.setBidiFormat("MQLocalQueue-" + i);
            
                        
            obj.setCmdbSource(null);
            
                        
            obj.setContextIp("MQLocalQueue-" + i);
            
            
            obj.setDescription("MQLocalQueue-" + i);
            
                        
            obj.setGuid(null);
            
                        
            obj.setHierarchyDomain("MQLocalQueue-" + i);
            
            
            obj.setHierarchyType("MQLocalQueue-" + i);
            
            
            obj.setLabel("MQLocalQueue-" + i);
            
            
            obj.setLastStoredTime(i + 814570794);
            
            
            obj.setLocationTag("MQLocalQueue-" + i);
            
            
            obj.setSourceToken("MQLocalQueue-" + i);
            
            
            // Default, valid and system flags are always true, whatever the key.
            obj.setDefault(true);
            
            
            obj.setIsValid(true);
            
            
            obj.setSystem(true);
            
            
            obj.setCICategory("MQLocalQueue-" + i);
            
            
            obj.setCIRole(i + 814570794);
            
            
            obj.setAssetID("MQLocalQueue-" + i);
            
            
            obj.setAssetTag("MQLocalQueue-" + i);
            
            
            obj.setConfigLastUpdate("MQLocalQueue-" + i);
            
            
            obj.setGeneralCIRole("MQLocalQueue-" + i);
            
            
            obj.setLastAuditState(i + 814570794);
            
            
            obj.setLastAuditTime(i + 814570794);
            
            
            obj.setLastLifecycleStateTime(i + 814570794);
            
            
            obj.setLifecycleState(i + 814570794);
            
            
            // Primary owner uses the same factory and key as the org entity, so
            // OrganizationalEntityTest.newInstance(i) is called a second time.
            obj.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
            
        }
        catch(Exception ex)
        {
            // Printed and swallowed, so callers of newInstance still get the queue back even after
            // a failed setter.
            ex.printStackTrace();
        }
    }
}

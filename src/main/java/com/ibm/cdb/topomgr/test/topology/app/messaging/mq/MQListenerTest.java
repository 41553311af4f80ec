/*
 * Builds and caches MQListener model objects for tests, one per integer key. newInstance returns
 * the cached listener for a key, or creates one with ModelFactory, registers it in the static map
 * and then runs init. init sets strings to "MQListener-" plus the key, numbers to the key minus a
 * fixed offset and flags to true. It links a queue manager, organizational entity, role and
 * service instance obtained from their test factories with the same key.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mq;

import com.seldelor.platform.model.topology.app.messaging.mq.MQListener;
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

public class MQListenerTest extends JdoTestBase
{
    private static Map instanceMap_ = new HashMap(13);
    
    public static void addInstance(int sInt, MQListener mQListener)
    {
        // Registration goes only into this class's map; unlike the queue and installation
        // factories, nothing is passed on to a parent test class.
        instanceMap_.put(new Integer(sInt), mQListener);
    }
    
    public static Object getInstance(int sInt)
    {
        return instanceMap_.get(new Integer(sInt));
    }
    
    /**
     * The register-then-init order means a nested newInstance(i) for this key made during init
     * gets this same listener rather than creating another.
     */
    public static Object newInstance(int sInt)
    {
        Object obj = getInstance(sInt);
        
        if (obj == null)
        {
            obj = ModelFactory.newInstance(MQListener.class);
            
            addInstance(sInt, (MQListener)obj);
            
            init((MQListener)obj, sInt);
        }
        
        return obj;
    }
    
    public void clearInstanceMap()
    {
        // Replaces only this map; the next newInstance for any key builds and initializes a new
        // listener.
        instanceMap_ = new HashMap(13);
    }
    
    protected static void init(MQListener obj, int i)
    {		
        try
        {
            // Key 3 gives 3 - 1210757512 = -1210757509 in int arithmetic, and string attributes
            // for key 3 read "MQListener-3".
            obj.setBacklog(i - 1210757512);
            
            
            obj.setControl("MQListener-" + i);
            
            
            obj.setName("MQListener-" + i);
            
                        
			// The queue manager comes from MQQueueManagerTest.newInstance with the same key as
			// this listener.
			obj.setQueueManager((MQQueueManager) MQQueueManagerTest.newInstance(i));
            
            obj.setStartTime(i - 1210757512);
            
            obj.setIsPlaceholder(true);
            
            
            obj.setManagedSystemName("MQListener-" + i);
            
                        
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
			
			
			obj.setOslcChangeRegistrationTime(i - 1210757512);
			
			        
			obj.setOslcRegistrationTime(i - 1210757512);
			
						
			// One-element arrays, each holding the object that the related factory returns for
			// this key.
			Role[] _roles = new Role[1];
			_roles[0] = (Role) RoleTest.newInstance(i);
            obj.setRoles(_roles);
            
						
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
            obj.setServiceInstances(_serviceInstances);
            
            
            obj.setCDMSource("MQListener-" + i);
            
                        
            obj.setXA(null);
            
                        
            obj.setXD(null);
            
                        
            obj.setAddressScope("MQListener-" + i);
            
            
            obj.setAdminState(i - 1210757512);
            
            
            obj.setBidiFlag(i - 1210757512);
            
            
            obj.setBidiFormat("MQListener-" + i);
            
                        
            obj.setCmdbSource(null);
            
                        
            obj.setContextIp("MQListener-" + i);
            
            
            obj.setDescription("MQListener-" + i);
            
                        
            obj.setGuid(null);
            
                        
            obj.setHierarchyDomain("MQListener-" + i);
            
            
            obj.setHierarchyType("MQListener-" + i);
            
            
            obj.setLabel("MQListener-" + i);
            
            
            obj.setLastStoredTime(i - 1210757512);
            
            
            obj.setLocationTag("MQListener-" + i);
            
            
            obj.setSourceToken("MQListener-" + i);
            
            
            obj.setDefault(true);
            
            
            obj.setIsValid(true);
            
            
            obj.setSystem(true);
            
        }
        catch(Exception ex)
        {
            // Any exception skips the remaining setters; it is printed and not rethrown, and the
            // partly filled listener stays cached.
            ex.printStackTrace();
        }
    }
}

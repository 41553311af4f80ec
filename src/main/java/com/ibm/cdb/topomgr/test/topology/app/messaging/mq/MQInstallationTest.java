/*
 * Builds and caches fully populated MQInstallation model objects for tests, one per integer key.
 * newInstance looks the key up in a static map. Only on a miss does it create the object through
 * ModelFactory, register it here and with SoftwareInstallationTest, and then fill it through init.
 * init turns the key into every string attribute as "MQInstallation-" plus the key, and into every
 * numeric one as the key minus a fixed offset. It links related objects by calling the other test
 * factories with the same key.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mq;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mq.MQApiExit;
import com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.Service;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.app.SoftwareInstallationTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareServerTest;
import com.ibm.cdb.topomgr.test.topology.sys.OperatingSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.ServiceTest;

import java.util.HashMap;
import java.util.Map;

public class MQInstallationTest extends SoftwareInstallationTest
{
    /**
     * Static registry keyed by boxed int. Lookups work because Integer compares by value, so a
     * fresh new Integer with the same number finds the entry. It is shared by every caller until
     * clearInstanceMap replaces it.
     */
    private static Map instanceMap_ = new HashMap(13);
    
    public static void addInstance(int sInt, MQInstallation mQInstallation)
    {
        instanceMap_.put(new Integer(sInt), mQInstallation);
        // Also passes the object to SoftwareInstallationTest.addInstance under the same key, so
        // registering here always registers it with the parent test class too.
        SoftwareInstallationTest.addInstance(sInt, mQInstallation);
    }
    
    /**
     * Returns null when the key was never added or the map has since been replaced; nothing is
     * created here.
     */
    public static Object getInstance(int sInt)
    {
        return instanceMap_.get(new Integer(sInt));
    }
    
    /**
     * Creates an object only on the first call for a key; a second newInstance(7) returns the
     * identical object without running init again.
     */
    public static Object newInstance(int sInt)
    {
        Object obj = getInstance(sInt);
        
        if (obj == null)
        {
            obj = ModelFactory.newInstance(MQInstallation.class);
            
            // Registering before init means that any nested newInstance(i) call for this same key
            // made while init runs receives this object rather than building and initializing a
            // second one.
            addInstance(sInt, (MQInstallation)obj);
            
            init((MQInstallation)obj, sInt);
        }
        
        return obj;
    }
    
    /**
     * Replaces only this class's map; entries already handed to
     * SoftwareInstallationTest.addInstance are not removed by this method.
     */
    public void clearInstanceMap()
    {
        instanceMap_ = new HashMap(13);
    }
    
    /**
     * Setters run in a fixed order. If one throws, the rest are skipped and the stack trace is
     * printed. The object stays cached in its partly filled state because newInstance registered
     * it first.
     */
    protected static void init(MQInstallation obj, int i)
    {		
        try
        {
            obj.setBuildType("MQInstallation-" + i);
            
            
            obj.setClientExitsDefaultPath("MQInstallation-" + i);
            
            
            obj.setClientExitsDefaultPath64("MQInstallation-" + i);
            
            
            // The value is computed in int arithmetic: key 5 gives 5 - 362584578 = -362584573, and
            // keys below -1784899070 wrap around to large positive values.
            obj.setConvEBCDICNewline(i - 362584578);
            
                        
            obj.setDataPath("MQInstallation-" + i);
            
                      			
			// Each relation array has exactly one element, built by that class's test factory with
			// the same key.
			MQApiExit[] _exit = new MQApiExit[1];
			_exit[0] = (MQApiExit) MQApiExitTest.newInstance(i);
            obj.setExit(_exit);
            
                        
            obj.setInstallationName("MQInstallation-" + i);
            
            
            obj.setIsPrimary(true);
            
            
            obj.setLogDefaultPath("MQInstallation-" + i);
            
            
            obj.setLogTypeEnumeration("MQInstallation-" + i);
            
            
            obj.setLogWriteIntegrity(i - 362584578);
            
                        			
			MQQueueManager[] _queueManagers = new MQQueueManager[1];
			_queueManagers[0] = (MQQueueManager) MQQueueManagerTest.newInstance(i);
            obj.setQueueManagers(_queueManagers);
            
						
            obj.setManufacturerName("MQInstallation-" + i);
            
                        
					
            // Parent is assigned only when reading it throws AttributeNotSetException; a parent
            // already present is left as it is.
            try
            {
                obj.getParent();
            }
            catch(AttributeNotSetException ex)
            {
                OperatingSystem pObj = (OperatingSystem) OperatingSystemTest.newInstance(i);
                obj.setParent(pObj);
            }
            
            
            obj.setProductId("MQInstallation-" + i);
            
                        			
			obj.setService((Service) ServiceTest.newInstance(i));
            
            
            obj.setWordSize("MQInstallation-" + i);
            
                        			
			obj.setHost((SComputerSystem) SComputerSystemTest.newInstance(i));
            
            
            obj.setInstalledLocation("MQInstallation-" + i);
            
            
            obj.setProductName("MQInstallation-" + i);
            
            
            obj.setProductVersion("MQInstallation-" + i);
            
                        			
			SSoftwareServer[] _serverInstances = new SSoftwareServer[1];
			_serverInstances[0] = (SSoftwareServer) SSoftwareServerTest.newInstance(i);
            obj.setServerInstances(_serverInstances);
            
            
            obj.setVendor("MQInstallation-" + i);
            
                        
            // A new ModelObjectImpl is created for each installation, but always with the same
            // fixed Guid string, whatever the key.
            ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			obj.setContextObject(_contextObject);
			
			// Scoped id, XA, XD, cmdb source and guid are set to null here instead of being
			// derived from the key.
			obj.setScopedId(null);
			
			obj.setIsPlaceholder(true);
			
			
			obj.setManagedSystemName("MQInstallation-" + i);
			
						
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
			
			
			obj.setOslcChangeRegistrationTime(i - 362584578);
			
			        
			obj.setOslcRegistrationTime(i - 362584578);
			
						
			Role[] _roles = new Role[1];
			_roles[0] = (Role) RoleTest.newInstance(i);
            obj.setRoles(_roles);
            
						
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
            obj.setServiceInstances(_serviceInstances);
            
            
            obj.setCDMSource("MQInstallation-" + i);
            
                        
            obj.setXA(null);
            
                        
            obj.setXD(null);
            
                        
            obj.setAddressScope("MQInstallation-" + i);
            
            
            obj.setAdminState(i - 362584578);
            
            
            obj.setBidiFlag(i - 362584578);
            
            
            obj.setBidiFormat("MQInstallation-" + i);
            
                        
            obj.setCmdbSource(null);
            
                        
            obj.setContextIp("MQInstallation-" + i);
            
            
            obj.setDescription("MQInstallation-" + i);
            
                        
            obj.setGuid(null);
            
                        
            obj.setHierarchyDomain("MQInstallation-" + i);
            
            
            obj.setHierarchyType("MQInstallation-" + i);
            
            
            obj.setLabel("MQInstallation-" + i);
            
            
            obj.setLastStoredTime(i - 362584578);
            
            
            obj.setLocationTag("MQInstallation-" + i);
            
            
            obj.setSourceToken("MQInstallation-" + i);
            
            
            obj.setBuildLevel("MQInstallation-" + i);
            
            
            obj.setLevel(i - 362584578);
            
            
            obj.setMajorVersion(i - 362584578);
            
            
            obj.setModifier(i - 362584578);
            
            
            obj.setRelease(i - 362584578);
            
            
            obj.setServicePack("MQInstallation-" + i);
            
            
            obj.setVersionString("MQInstallation-" + i);
            
            
            obj.setCICategory("MQInstallation-" + i);
            
            
            obj.setCIRole(i - 362584578);
            
            
            obj.setAssetID("MQInstallation-" + i);
            
            
            obj.setAssetTag("MQInstallation-" + i);
            
            
            obj.setConfigLastUpdate("MQInstallation-" + i);
            
            
            obj.setGeneralCIRole("MQInstallation-" + i);
            
            
            obj.setLastAuditState(i - 362584578);
            
            
            obj.setLastAuditTime(i - 362584578);
            
            
            obj.setLastLifecycleStateTime(i - 362584578);
            
            
            obj.setLifecycleState(i - 362584578);
            
            
            // Primary owner comes from the same factory and key as the org entity set earlier, so
            // OrganizationalEntityTest.newInstance(i) is called twice.
            obj.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
            
        }
        catch(Exception ex)
        {
            // Failures are printed and not rethrown, so newInstance still returns the cached
            // object even when init stopped early.
            ex.printStackTrace();
        }
    }
}

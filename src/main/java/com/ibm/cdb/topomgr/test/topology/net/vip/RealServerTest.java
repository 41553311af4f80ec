/*
 * Builds and caches RealServer test fixtures keyed by an integer id. newInstance checks the static
 * map. On a miss it creates the object through ModelFactory, registers it here and, through
 * addInstance, with SSoftwareServerTest, and then runs init. init sets strings and numbers from
 * the id and requests related fixtures for the same id from other fixture classes, including a
 * VipFunction parent from VipFunctionTest. Because a new object is registered before init, nested
 * requests for the same id during init find it in the map instead of creating another.
 */
package com.ibm.cdb.topomgr.test.topology.net.vip;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.vip.RealServer;
import com.seldelor.platform.model.topology.net.vip.VipFunction;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;
import com.seldelor.platform.model.topology.simple.SPhysicalFile;
import com.seldelor.platform.model.topology.simple.SSoftwareInstallation;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.net.IpAddressTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.simple.SDeployableComponentTest;
import com.ibm.cdb.topomgr.test.topology.simple.SPhysicalFileTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareInstallationTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareServerTest;

import java.util.HashMap;
import java.util.Map;

/**
 * RealServerTest
 * Test class for RealServer
 **/
 
public class RealServerTest extends SSoftwareServerTest  {
    /**
     * Static registry keyed by boxed id and shared by every caller until clearInstanceMap replaces
     * it.
     */
    private static Map instanceMap_ = new HashMap(13);
    
    
    /**
     * Add an instance to the map.
     **/
    public static void addInstance(int id, RealServer obj) {
        instanceMap_.put(new Integer(id), obj);
        // The same object is passed to SSoftwareServerTest under this id. Later, init asks that
        // same class for this id when it sets connectsTo.
        SSoftwareServerTest.addInstance(id, obj);
    }
    
    
    /**
     * Get an instance from the map.
     **/
    public static Object getInstance(int id) {
        // Returns null for an id not added since the last clearInstanceMap. Keys compare by
        // Integer value.
        return instanceMap_.get(new Integer(id));
    }
    
    
    /**
     * Create a new instance if not already in the map.
     **/
     public static Object newInstance(int id) {
        // A repeated id returns the existing RealServer, and its attributes are not reset.
        Object obj = getInstance(id);
        if (obj == null) {
            obj = ModelFactory.newInstance(RealServer.class);
            // Added before init so that a request for this id made during init, through the
            // related fixture classes, returns this object rather than starting another build.
            addInstance(id, (RealServer)obj);
            init((RealServer)obj, id);
        }
        return obj;
    }
    
    
    @Override
    public void clearInstanceMap() {
        // Resets only RealServerTest's map by assigning a new one. The registration made in
        // SSoftwareServerTest is not undone here.
        instanceMap_ = new HashMap(13);
    }
    
    
    /**
     * Numeric attributes are unique + -10476895, so unique 12 gives -10476883. Strings are
     * "RealServer-" plus the id. Every setter runs in one try block, so the first failure leaves
     * all later attributes unset.
     */
    protected static void init(RealServer obj, int unique) {
        
        try {
            Object pObj ;
       
            IpAddress _IMask ;
            
            // The mask, the mapped address and the plain IP address each request IpAddressTest
            // with the same id.
            _IMask = (IpAddress)IpAddressTest.newInstance(unique);;
            obj.setIMask(_IMask);
            
            
            
            // Computed in int arithmetic. The sum wraps around for unique below -2147483648 +
            // 10476895 = -2137006753.
            obj.setLoadBalancingWeight(unique + -10476895);
            
            
            
            
            IpAddress _mappedIpAddress ;
            
            _mappedIpAddress = (IpAddress)IpAddressTest.newInstance(unique);;
            obj.setMappedIpAddress(_mappedIpAddress);
            
            
            
        
        
            try {
                // The VipFunction fixture for the same id is attached only when getParent throws
                // AttributeNotSetException. An existing parent is left as it is.
                pObj = obj.getParent();
            } catch (AttributeNotSetException ex) {
                pObj = VipFunctionTest.newInstance(unique);
                obj.setParent((VipFunction)pObj);
            }
            
            
            
            obj.setRealPort(unique + -10476895);
            
            
            
            obj.setRealPortType("RealServer-" + unique);
            
            
            
            
            BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1] ;
            _bizAppDescriptors[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance(unique);;
            obj.setBizAppDescriptors(_bizAppDescriptors);
            
            
            
            SSoftwareServer _connectsTo ;
            
            // Asks SSoftwareServerTest for this id, the same id under which addInstance has just
            // passed this RealServer to that class.
            _connectsTo = (SSoftwareServer)SSoftwareServerTest.newInstance(unique);;
            obj.setConnectsTo(_connectsTo);
            
            
            
            SDeployableComponent[] _deployedComponents = new SDeployableComponent[1] ;
            _deployedComponents[0] = (SDeployableComponent)SDeployableComponentTest.newInstance(unique);;
            obj.setDeployedComponents(_deployedComponents);
            
            
            
            SComputerSystem _hostComputerSystem ;
            
            // Host system, deployed components, physical files and software installation all come
            // from their fixture classes for the same id, so one id selects the whole related set.
            _hostComputerSystem = (SComputerSystem)SComputerSystemTest.newInstance(unique);;
            obj.setHostComputerSystem(_hostComputerSystem);
            
            
            
            obj.setInstanceHome("RealServer-" + unique);
            
            
            
            obj.setInstanceID("RealServer-" + unique);
            
            
            
            IpAddress _ipAddress ;
            
            _ipAddress = (IpAddress)IpAddressTest.newInstance(unique);;
            obj.setIpAddress(_ipAddress);
            
            
            
            obj.setLogical(true);
            
            
            
            obj.setLogicalType("RealServer-" + unique);
            
            
            
            obj.setMgmntAccessPoints("RealServer-" + unique);
            
            
            
            SPhysicalFile[] _physicalFiles = new SPhysicalFile[1] ;
            _physicalFiles[0] = (SPhysicalFile)SPhysicalFileTest.newInstance(unique);;
            obj.setPhysicalFiles(_physicalFiles);
            
            
            
            obj.setPortNumber(unique + -10476895);
            
            
            
            
            SSoftwareInstallation _softwareInstallation ;
            
            _softwareInstallation = (SSoftwareInstallation)SSoftwareInstallationTest.newInstance(unique);;
            obj.setSoftwareInstallation(_softwareInstallation);
            
            
            
            // Null is passed explicitly here, as in the other null setters below.
            obj.setOpenId(null);
            
            
            
            // A new ModelObjectImpl wraps a fixed Guid string, and the same string is used in the
            // sibling fixture classes.
            ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678") );
            obj.setContextObject(_contextObject);
            
            
            
            obj.setScopedId(null);
            
            
            
            obj.setIsPlaceholder(true);
            
            
            
            obj.setManagedSystemName("RealServer-" + unique);
            
            
            
            OrganizationalEntity _orgEntity ;
            
            _orgEntity = (OrganizationalEntity)OrganizationalEntityTest.newInstance(unique);;
            obj.setOrgEntity(_orgEntity);
            
            
            
            obj.setOslcChangeRegistrationTime(unique + -10476895);
            
            
            
            
            obj.setOslcRegistrationTime(unique + -10476895);
            
            
            
            
            Role[] _roles = new Role[1] ;
            _roles[0] = (Role)RoleTest.newInstance(unique);;
            obj.setRoles(_roles);
            
            
            
            ServiceInstance[] _serviceInstances = new ServiceInstance[1] ;
            _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(unique);;
            obj.setServiceInstances(_serviceInstances);
            
            
            
            obj.setCDMSource("RealServer-" + unique);
            
            
            
            obj.setXA(null);
            
            
            
            obj.setXD(null);
            
            
            
            obj.setAddressScope("RealServer-" + unique);
            
            
            
            
            obj.setAdminState(unique + -10476895);
            
            
            
            
            obj.setBidiFlag(unique + -10476895);
            
            
            
            obj.setBidiFormat("RealServer-" + unique);
            
            
            
            obj.setCmdbSource(null);
            
            
            
            obj.setContextIp("RealServer-" + unique);
            
            
            
            obj.setDescription("RealServer-" + unique);
            
            
            
            obj.setGuid(null);
            
            
            
            obj.setHierarchyDomain("RealServer-" + unique);
            
            
            
            obj.setHierarchyType("RealServer-" + unique);
            
            
            
            obj.setLabel("RealServer-" + unique);
            
            
            
            
            obj.setLastStoredTime(unique + -10476895);
            
            
            
            obj.setLocationTag("RealServer-" + unique);
            
            
            
            obj.setSourceToken("RealServer-" + unique);
            
            
            
            
        }
        catch (Exception ex) {
             // The exception is printed and not rethrown. newInstance still returns and caches the
             // object, however far init got.
             ex.printStackTrace();
        }       
    }   
}

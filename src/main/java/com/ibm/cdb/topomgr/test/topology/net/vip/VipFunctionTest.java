/*
 * Builds and caches VipFunction test fixtures keyed by an integer id. newInstance returns the
 * cached object for a known id. Otherwise it creates one through ModelFactory, registers it here
 * and, through addInstance, with FunctionTest before running init. init requests a Vip from
 * VipTest and a ComputerSystem parent for the same id and fills the remaining attributes from the
 * id. RealServerTest and RealServerGroupTest use this class for their parent, so with one id they
 * share the VipFunction cached here.
 */
package com.ibm.cdb.topomgr.test.topology.net.vip;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.net.vip.Vip;
import com.seldelor.platform.model.topology.net.vip.VipFunction;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.FunctionTest;

import java.util.HashMap;
import java.util.Map;

/**
 * VipFunctionTest
 * Test class for VipFunction
 **/
 
public class VipFunctionTest extends FunctionTest  {
    /**
     * Static registry shared by every caller and keyed by boxed id, replaced wholesale by
     * clearInstanceMap.
     */
    private static Map instanceMap_ = new HashMap(13);
    
    
    /**
     * Add an instance to the map.
     **/
    public static void addInstance(int id, VipFunction obj) {
        instanceMap_.put(new Integer(id), obj);
        // The object is also passed to FunctionTest under the same id.
        FunctionTest.addInstance(id, obj);
    }
    
    
    /**
     * Get an instance from the map.
     **/
    public static Object getInstance(int id) {
        // Null means no object has been added for this id since the last clearInstanceMap.
        return instanceMap_.get(new Integer(id));
    }
    
    
    /**
     * Create a new instance if not already in the map.
     **/
     public static Object newInstance(int id) {
        // Cache hit: a repeated id gives back the same VipFunction, so real servers and groups
        // built with that id get one shared parent.
        Object obj = getInstance(id);
        if (obj == null) {
            obj = ModelFactory.newInstance(VipFunction.class);
            // Added before init so that a nested request for this id during init, for example
            // through VipTest, finds this object rather than recursing.
            addInstance(id, (VipFunction)obj);
            init((VipFunction)obj, id);
        }
        return obj;
    }
    
    
    @Override
    public void clearInstanceMap() {
        // Only this class's map is replaced. Whatever FunctionTest.addInstance recorded is left
        // alone.
        instanceMap_ = new HashMap(13);
    }
    
    
    /**
     * Numbers are unique + 1796070133, so unique 1 gives 1796070134. Strings are "VipFunction-"
     * plus the id. One try block wraps all setters, so an exception stops the rest.
     */
    protected static void init(VipFunction obj, int unique) {
        
        try {
            Object pObj ;
       
            Vip[] _vips = new Vip[1] ;
            // Requests the Vip fixture for the same id and stores it as the only element of the
            // vips array.
            _vips[0] = (Vip)VipTest.newInstance(unique);;
            obj.setVips(_vips);
            
            
            
            obj.setIsPrimaryMode(true);
                        
        
        
            try {
                // The ComputerSystem fixture for the same id is attached only when getParent
                // throws AttributeNotSetException.
                pObj = obj.getParent();
            } catch (AttributeNotSetException ex) {
                pObj = ComputerSystemTest.newInstance(unique);
                obj.setParent((ComputerSystem)pObj);
            }
            
            
            
            
            BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1] ;
            _bizAppDescriptors[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance(unique);;
            obj.setBizAppDescriptors(_bizAppDescriptors);
            
            
            
            obj.setName("VipFunction-" + unique);
            
            
            
            
            // Provider and context object are two separate ModelObjectImpl instances built from
            // the same fixed Guid string.
            ModelObject _provider = new ModelObjectImpl(new Guid("12345678123456781234567812345678") );
            obj.setProvider(_provider);
            
            
            
            ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678") );
            obj.setContextObject(_contextObject);
            
            
            
            obj.setScopedId(null);
            
            
            
            obj.setIsPlaceholder(true);
            
            
            
            obj.setManagedSystemName("VipFunction-" + unique);
            
            
            
            OrganizationalEntity _orgEntity ;
            
            _orgEntity = (OrganizationalEntity)OrganizationalEntityTest.newInstance(unique);;
            obj.setOrgEntity(_orgEntity);
            
            
            
            // Int addition. For unique above 2147483647 - 1796070133 = 351413514 the sum wraps to
            // a negative value, a much lower limit than the other offsets in these fixture
            // classes.
            obj.setOslcChangeRegistrationTime(unique + 1796070133);
            
            
            
            
            obj.setOslcRegistrationTime(unique + 1796070133);
            
            
            
            
            Role[] _roles = new Role[1] ;
            _roles[0] = (Role)RoleTest.newInstance(unique);;
            obj.setRoles(_roles);
            
            
            
            ServiceInstance[] _serviceInstances = new ServiceInstance[1] ;
            _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(unique);;
            obj.setServiceInstances(_serviceInstances);
            
            
            
            obj.setCDMSource("VipFunction-" + unique);
            
            
            
            obj.setXA(null);
            
            
            
            obj.setXD(null);
            
            
            
            obj.setAddressScope("VipFunction-" + unique);
            
            
            
            
            obj.setAdminState(unique + 1796070133);
            
            
            
            
            obj.setBidiFlag(unique + 1796070133);
            
            
            
            obj.setBidiFormat("VipFunction-" + unique);
            
            
            
            obj.setCmdbSource(null);
            
            
            
            obj.setContextIp("VipFunction-" + unique);
            
            
            
            obj.setDescription("VipFunction-" + unique);
            
            
            
            obj.setGuid(null);
            
            
            
            obj.setHierarchyDomain("VipFunction-" + unique);
            
            
            
            obj.setHierarchyType("VipFunction-" + unique);
            
            
            
            obj.setLabel("VipFunction-" + unique);
            
            
            
            
            obj.setLastStoredTime(unique + 1796070133);
            
            
            
            obj.setLocationTag("VipFunction-" + unique);
            
            
            
            obj.setSourceToken("VipFunction-" + unique);
            
            
            
        }
        catch (Exception ex) {
             // The failure is printed and swallowed, so the partly filled object stays cached and
             // is returned.
             ex.printStackTrace();
        }       
    }   
}

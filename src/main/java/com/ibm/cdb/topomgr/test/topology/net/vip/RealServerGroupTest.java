/*
 * Builds and caches RealServerGroup test fixtures keyed by an integer id, following the same
 * pattern as the other fixture classes here. newInstance returns a cached object when one exists.
 * Otherwise it creates one through ModelFactory, registers it here and, through addInstance, with
 * SLogicalGroupTest, and then fills it in init. init derives strings and numbers from the id and
 * links related fixtures requested with that same id, including a VipFunction parent taken from
 * VipFunctionTest, which caches by id as well.
 */
package com.ibm.cdb.topomgr.test.topology.net.vip;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.net.vip.RealServer;
import com.seldelor.platform.model.topology.net.vip.RealServerGroup;
import com.seldelor.platform.model.topology.net.vip.VipFunction;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;
import com.seldelor.platform.model.topology.simple.SGroup;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SDeployableComponentTest;
import com.ibm.cdb.topomgr.test.topology.simple.SGroupTest;
import com.ibm.cdb.topomgr.test.topology.simple.SLogicalGroupTest;

import java.util.HashMap;
import java.util.Map;

/**
 * RealServerGroupTest
 * Test class for RealServerGroup
 **/
 
public class RealServerGroupTest extends SLogicalGroupTest  {
    /**
     * Static registry shared by all callers, keyed by boxed id. It persists across tests until
     * clearInstanceMap assigns a new map.
     */
    private static Map instanceMap_ = new HashMap(13);
    
    
    /**
     * Add an instance to the map.
     **/
    public static void addInstance(int id, RealServerGroup obj) {
        instanceMap_.put(new Integer(id), obj);
        // The object is also passed to SLogicalGroupTest under the same id, so the parent fixture
        // class records it too.
        SLogicalGroupTest.addInstance(id, obj);
    }
    
    
    /**
     * Get an instance from the map.
     **/
    public static Object getInstance(int id) {
        // Returns null for ids not added since the last clearInstanceMap. Keys match by Integer
        // value.
        return instanceMap_.get(new Integer(id));
    }
    
    
    /**
     * Create a new instance if not already in the map.
     **/
     public static Object newInstance(int id) {
        // When the id is found, the cached group is returned without running init again.
        Object obj = getInstance(id);
        if (obj == null) {
            obj = ModelFactory.newInstance(RealServerGroup.class);
            // Adding before init means a nested request for this id during init, made through one
            // of the related fixture classes, finds this object instead of creating another and
            // recursing.
            addInstance(id, (RealServerGroup)obj);
            init((RealServerGroup)obj, id);
        }
        return obj;
    }
    
    
    @Override
    public void clearInstanceMap() {
        // Only this class's map is replaced. Entries handed to SLogicalGroupTest.addInstance stay
        // wherever that class keeps them.
        instanceMap_ = new HashMap(13);
    }
    
    
    /**
     * Numbers are unique + -1203806114, so unique 0 gives -1203806114 and unique 10 gives
     * -1203806104. Strings are "RealServerGroup-" plus the id. One try block covers every setter,
     * so an exception skips all remaining assignments.
     */
    protected static void init(RealServerGroup obj, int unique) {
        
        try {
            Object pObj ;
       
            // Int addition. For unique below -2147483648 + 1203806114 = -943677534 the sum wraps
            // around to a positive value.
            obj.setLoadBalancingAlgorithm(unique + -1203806114);
            
            
            
            
        
        
            try {
                // A parent is attached only when getParent throws AttributeNotSetException.
                // VipFunctionTest.newInstance returns its cached VipFunction for a repeated id, so
                // groups and real servers built with one id share that parent.
                pObj = obj.getParent();
            } catch (AttributeNotSetException ex) {
                pObj = VipFunctionTest.newInstance(unique);
                obj.setParent((VipFunction)pObj);
            }
            
            
            
            
            RealServer[] _realServers = new RealServer[1] ;
            // Requests the RealServer fixture for the same id. RealServerTest in turn asks
            // VipFunctionTest for a parent with that id.
            _realServers[0] = (RealServer)RealServerTest.newInstance(unique);;
            obj.setRealServers(_realServers);
            
            
            
            SDeployableComponent[] _deployedComponents = new SDeployableComponent[1] ;
            _deployedComponents[0] = (SDeployableComponent)SDeployableComponentTest.newInstance(unique);;
            obj.setDeployedComponents(_deployedComponents);
            
            
            
            // The group controller, the single group member and the context object are each a new
            // ModelObjectImpl built from the same fixed Guid string.
            ModelObject _groupController = new ModelObjectImpl(new Guid("12345678123456781234567812345678") );
            obj.setGroupController(_groupController);
            
            
            
            obj.setBackwardCompatible(true);
            
            
            
            
            BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1] ;
            _bizAppDescriptors[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance(unique);;
            obj.setBizAppDescriptors(_bizAppDescriptors);
            
            
            
            SGroup _containingGroup ;
            
            // The containing group here and the single sub-group below both ask SGroupTest for id
            // unique.
            _containingGroup = (SGroup)SGroupTest.newInstance(unique);;
            obj.setContainingGroup(_containingGroup);
            
            
            
            ModelObject[] _groupMembers = new ModelObject[1] ;
            _groupMembers[0] = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));;
            obj.setGroupMembers(_groupMembers);
            
            
            
            obj.setName("RealServerGroup-" + unique);
            
            
            
            
            SGroup[] _subGroups = new SGroup[1] ;
            _subGroups[0] = (SGroup)SGroupTest.newInstance(unique);;
            obj.setSubGroups(_subGroups);
            
            
            
            // Null is passed explicitly here, as in the later null setters, rather than leaving
            // the attribute untouched.
            obj.setOpenId(null);
            
            
            
            ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678") );
            obj.setContextObject(_contextObject);
            
            
            
            obj.setScopedId(null);
            
            
            
            obj.setIsPlaceholder(true);
            
            
            
            obj.setManagedSystemName("RealServerGroup-" + unique);
            
            
            
            OrganizationalEntity _orgEntity ;
            
            _orgEntity = (OrganizationalEntity)OrganizationalEntityTest.newInstance(unique);;
            obj.setOrgEntity(_orgEntity);
            
            
            
            obj.setOslcChangeRegistrationTime(unique + -1203806114);
            
            
            
            
            obj.setOslcRegistrationTime(unique + -1203806114);
            
            
            
            
            Role[] _roles = new Role[1] ;
            _roles[0] = (Role)RoleTest.newInstance(unique);;
            obj.setRoles(_roles);
            
            
            
            ServiceInstance[] _serviceInstances = new ServiceInstance[1] ;
            _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(unique);;
            obj.setServiceInstances(_serviceInstances);
            
            
            
            obj.setCDMSource("RealServerGroup-" + unique);
            
            
            
            obj.setXA(null);
            
            
            
            obj.setXD(null);
            
            
            
            obj.setAddressScope("RealServerGroup-" + unique);
            
            
            
            
            obj.setAdminState(unique + -1203806114);
            
            
            
            
            obj.setBidiFlag(unique + -1203806114);
            
            
            
            obj.setBidiFormat("RealServerGroup-" + unique);
            
            
            
            obj.setCmdbSource(null);
            
            
            
            obj.setContextIp("RealServerGroup-" + unique);
            
            
            
            obj.setDescription("RealServerGroup-" + unique);
            
            
            
            obj.setGuid(null);
            
            
            
            obj.setHierarchyDomain("RealServerGroup-" + unique);
            
            
            
            obj.setHierarchyType("RealServerGroup-" + unique);
            
            
            
            obj.setLabel("RealServerGroup-" + unique);
            
            
            
            
            obj.setLastStoredTime(unique + -1203806114);
            
            
            
            obj.setLocationTag("RealServerGroup-" + unique);
            
            
            
            obj.setSourceToken("RealServerGroup-" + unique);
            
            
            
        }
        catch (Exception ex) {
             // The error is printed and swallowed. The object remains cached in a partly filled
             // state, and newInstance still returns it.
             ex.printStackTrace();
        }       
    }   
}

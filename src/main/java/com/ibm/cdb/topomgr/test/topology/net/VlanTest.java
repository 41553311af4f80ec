/*
 * Builds and caches Vlan test fixtures keyed by an integer id, filling their attributes with
 * values derived from that id, so objects made for different ids can be told apart. newInstance
 * first checks the map through getInstance. On a miss it creates the object through ModelFactory,
 * registers it with addInstance, which also passes it to BridgeTest.addInstance, and only then
 * runs init. init sets scalar attributes from the id and requests related objects from other
 * fixture classes' newInstance with the same id, so one id links a whole group of related
 * fixtures. The static map is shared by all callers until clearInstanceMap replaces it.
 */
package com.ibm.cdb.topomgr.test.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.NetworkInterface;
import com.seldelor.platform.model.topology.net.Vlan;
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

import java.util.HashMap;
import java.util.Map;

/**
 * VlanTest
 * Test class for Vlan
 **/
 
public class VlanTest extends BridgeTest  {
    /**
     * Registry of Vlan fixtures keyed by boxed id. Because it is static, every VlanTest instance
     * and every caller sees the same map, and an id keeps returning the same object until
     * clearInstanceMap swaps in a new map.
     */
    private static Map instanceMap_ = new HashMap(13);
    
    
    /**
     * Add an instance to the map.
     **/
    public static void addInstance(int id, Vlan obj) {
        // A second add with the same id replaces the earlier entry, since HashMap keys compare
        // Integer values.
        instanceMap_.put(new Integer(id), obj);
        // The same object is also passed to the parent fixture class under the same id, so it is
        // registered at both levels of the hierarchy.
        BridgeTest.addInstance(id, obj);
    }
    
    
    /**
     * Get an instance from the map.
     **/
    public static Object getInstance(int id) {
        // Returns null for an id that was never added or was added before the last
        // clearInstanceMap. Lookup is by Integer value, so a fresh new Integer(id) still finds the
        // entry.
        return instanceMap_.get(new Integer(id));
    }
    
    
    /**
     * Create a new instance if not already in the map.
     **/
     public static Object newInstance(int id) {
        // A repeated id returns the cached object as it is, and init does not run again.
        Object obj = getInstance(id);
        if (obj == null) {
            obj = ModelFactory.newInstance(Vlan.class);
            // Registering before init matters. init calls other fixture classes' newInstance, and
            // if any of them asks VlanTest for this id while init is still running, it gets this
            // partly filled object from the map instead of building a second Vlan or recursing
            // again.
            addInstance(id, (Vlan)obj);
            init((Vlan)obj, id);
        }
        return obj;
    }
    
    
    @Override
    public void clearInstanceMap() {
        // Assigns a new empty map rather than clearing the old one. Only VlanTest's own registry
        // is reset. Objects already passed to BridgeTest.addInstance are not touched here.
        instanceMap_ = new HashMap(13);
    }
    
    
    /**
     * Strings are the prefix plus the id, so unique 4 gives "Vlan-4". Numeric attributes are
     * unique + 2668931, so unique 4 gives 2668935. Related objects are requested from other
     * fixture classes with the same id. All setters share one try block, so the first exception
     * skips every later assignment, and the object stays in the map with only the earlier values
     * set.
     */
    protected static void init(Vlan obj, int unique) {
        
        try {
            Object pObj ;
       
            obj.setMgmtDomainName("Vlan-" + unique);
            
            
            
            NetworkInterface[] _networksNetworkInterface = new NetworkInterface[1] ;
            // Links this Vlan to the network interface fixture that NetworkInterfaceTest returns
            // for the same id.
            _networksNetworkInterface[0] = (NetworkInterface)NetworkInterfaceTest.newInstance(unique);;
            obj.setNetworksNetworkInterface(_networksNetworkInterface);
            
            
            
            L2Interface[] _trunkInterfaces = new L2Interface[1] ;
            // Both the trunk list here and the interface list below ask L2InterfaceTest for id
            // unique, so each is filled from the same id.
            _trunkInterfaces[0] = (L2Interface)L2InterfaceTest.newInstance(unique);;
            obj.setTrunkInterfaces(_trunkInterfaces);
            
            
            
            
            // The sum is computed in int arithmetic. For unique above 2147483647 - 2668931 =
            // 2144814716 it wraps to a negative value before the setter receives it.
            obj.setVlanId(unique + 2668931);
            
            
            
            obj.setVlanName("Vlan-" + unique);
            
            
            
            
            obj.setIPTimeout(unique + 2668931);
            
            
            
            obj.setBridgeId("Vlan-" + unique);
            
            
            
            L2Interface[] _interfaces = new L2Interface[1] ;
            _interfaces[0] = (L2Interface)L2InterfaceTest.newInstance(unique);;
            obj.setInterfaces(_interfaces);
            
            
            
            
            obj.setLayerMode(unique + 2668931);
            
            
            
            
            obj.setQueueStorage(unique + 2668931);
            
            
            
            
            obj.setSwitchPortMode(unique + 2668931);
            
            
            
            
            obj.setSwitchType(unique + 2668931);
            
            
            
            obj.setIsPrimaryMode(true);
                        
        
        
            try {
                // getParent reports an unset parent by throwing AttributeNotSetException. Only in
                // that case is the ComputerSystem fixture for the same id attached, so a parent
                // that is already set is kept.
                pObj = obj.getParent();
            } catch (AttributeNotSetException ex) {
                pObj = ComputerSystemTest.newInstance(unique);
                obj.setParent((ComputerSystem)pObj);
            }
            
            
            
            
            BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1] ;
            _bizAppDescriptors[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance(unique);;
            obj.setBizAppDescriptors(_bizAppDescriptors);
            
            
            
            obj.setName("Vlan-" + unique);
            
            
            
            
            // The provider here and the context object below are two separate ModelObjectImpl
            // instances built from the same fixed Guid string.
            ModelObject _provider = new ModelObjectImpl(new Guid("12345678123456781234567812345678") );
            obj.setProvider(_provider);
            
            
            
            ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678") );
            obj.setContextObject(_contextObject);
            
            
            
            // Null is passed explicitly here, as in the other null setters below, rather than
            // skipping the call.
            obj.setScopedId(null);
            
            
            
            obj.setIsPlaceholder(true);
            
            
            
            obj.setManagedSystemName("Vlan-" + unique);
            
            
            
            OrganizationalEntity _orgEntity ;
            
            // The org entity here and the primary owner at the end both request
            // OrganizationalEntityTest with the same id.
            _orgEntity = (OrganizationalEntity)OrganizationalEntityTest.newInstance(unique);;
            obj.setOrgEntity(_orgEntity);
            
            
            
            obj.setOslcChangeRegistrationTime(unique + 2668931);
            
            
            
            
            obj.setOslcRegistrationTime(unique + 2668931);
            
            
            
            
            Role[] _roles = new Role[1] ;
            _roles[0] = (Role)RoleTest.newInstance(unique);;
            obj.setRoles(_roles);
            
            
            
            ServiceInstance[] _serviceInstances = new ServiceInstance[1] ;
            _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(unique);;
            obj.setServiceInstances(_serviceInstances);
            
            
            
            obj.setCDMSource("Vlan-" + unique);
            
            
            
            obj.setXA(null);
            
            
            
            obj.setXD(null);
            
            
            
            obj.setAddressScope("Vlan-" + unique);
            
            
            
            
            obj.setAdminState(unique + 2668931);
            
            
            
            
            obj.setBidiFlag(unique + 2668931);
            
            
            
            obj.setBidiFormat("Vlan-" + unique);
            
            
            
            obj.setCmdbSource(null);
            
            
            
            obj.setContextIp("Vlan-" + unique);
            
            
            
            obj.setDescription("Vlan-" + unique);
            
            
            
            obj.setGuid(null);
            
            
            
            obj.setHierarchyDomain("Vlan-" + unique);
            
            
            
            obj.setHierarchyType("Vlan-" + unique);
            
            
            
            obj.setLabel("Vlan-" + unique);
            
            
            
            
            obj.setLastStoredTime(unique + 2668931);
            
            
            
            obj.setLocationTag("Vlan-" + unique);
            
            
            
            obj.setSourceToken("Vlan-" + unique);
            
            
            
            obj.setCICategory("Vlan-" + unique);
            
            
            
            
            obj.setCIRole(unique + 2668931);
            
            
            
            obj.setAssetID("Vlan-" + unique);
            
            
            
            obj.setAssetTag("Vlan-" + unique);
            
            
            
            obj.setConfigLastUpdate("Vlan-" + unique);
            
            
            
            obj.setGeneralCIRole("Vlan-" + unique);
            
            
            
            
            obj.setLastAuditState(unique + 2668931);
            
            
            
            
            obj.setLastAuditTime(unique + 2668931);
            
            
            
            
            obj.setLastLifecycleStateTime(unique + 2668931);
            
            
            
            
            obj.setLifecycleState(unique + 2668931);
            
            
            
            OrganizationalEntity _primaryOwner ;
            
            _primaryOwner = (OrganizationalEntity)OrganizationalEntityTest.newInstance(unique);;
            obj.setPrimaryOwner(_primaryOwner);
            
            
            
            
        }
        catch (Exception ex) {
             // The exception is printed and swallowed, so newInstance still returns the object
             // even if init stopped part way through.
             ex.printStackTrace();
        }       
    }   
}

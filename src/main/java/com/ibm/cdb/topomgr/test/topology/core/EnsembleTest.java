/*
 * Builds and caches one populated Ensemble per integer index for tests. newInstance looks the
 * index up in a static map, and on a miss creates the object through ModelFactory, registers it
 * here and with SGroupTest, then fills it through init. init sets properties to values derived
 * from the index: strings such as "Ensemble-7", an int offset from the index, constant flags,
 * nulls, or objects requested from the matching test classes' newInstance with the same index.
 * clearInstanceMap empties this class's cache so later calls build new objects.
 */
package com.ibm.cdb.topomgr.test.topology.core;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.Ensemble;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.dev.StorageExtent;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.Vlan;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInfrastructure;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SGroup;
import com.seldelor.platform.model.topology.sys.zOS.ZHMC;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.dev.StorageExtentTest;
import com.ibm.cdb.topomgr.test.topology.net.BindAddressTest;
import com.ibm.cdb.topomgr.test.topology.net.VlanTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInfrastructureTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SGroupTest;
import com.ibm.cdb.topomgr.test.topology.sys.zOS.ZHMCTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Test utility class for Ensemble.
 * 
 */
public class EnsembleTest extends SGroupTest {

    /**
     * Static cache from boxed index to the Ensemble built for it, shared by every caller of this
     * class; Integer keys compare by value, so a fresh Integer for the same int finds the same
     * entry.
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Stores obj under index in this map and also passes it to SGroupTest.addInstance, so the
     * parent test class is given the same object under the same index; a second call with one
     * index replaces the earlier entry here.
     */
    public static void addInstance(int index, Ensemble obj) {
        instanceMap_.put(new Integer(index), obj); 
        SGroupTest.addInstance(index, obj);
    }

    public static Object getInstance(int index) {
        // Returns null when nothing was stored for index, including after clearInstanceMap has
        // replaced the map.
        return instanceMap_.get(new Integer(index));
    }

    /**
     * Repeated calls with one index return the same object until the cache is cleared; only the
     * first call builds and initializes it.
     */
    public static Object newInstance(int index) {
        Object obj = getInstance(index);
        // Registration happens before init, so a request for this index from this class made while
        // init runs finds the partly filled object instead of starting a second build.
        if (obj == null) {
            // create a new instance
            obj = ModelFactory.newInstance(Ensemble.class);
            // add the new instance to the instance map
            addInstance(index, (Ensemble)obj);
            // initialize the object with new values
            init((Ensemble)obj, index);
        }
        // If init failed, its exception was already printed and swallowed, so the object returned
        // here can be only partly set, and it stays cached in that state.
        return obj;
    }

    @Override
    public void clearInstanceMap() {
        // Replaces the static map with a new empty one; only this class's cache is reset, and what
        // was passed to SGroupTest.addInstance is not touched here.
        instanceMap_ = new HashMap(13);
    }

    /**
     * Fills obj from index in blocks grouped by the type each property belongs to; everything sits
     * in one try, so the first setter that throws skips all later ones.
     */
    static protected void init(Ensemble obj, int index) {
        try {
            // Initialize Ensemble properties
                            obj.setZEnterpriseUUID("Ensemble-" +index);
                            obj.setZVMcpuPerfMgmt(true);
                            // set a destination ServiceInfrastructure instance for defaultServiceInfrastructure_
                                obj.setDefaultServiceInfrastructure(
                (ServiceInfrastructure)ServiceInfrastructureTest.newInstance(index));
                            // set a destination Vlan instance for defaultVlan_
                                obj.setDefaultVlan(
                (Vlan)VlanTest.newInstance(index));
                            // Int offset from index, reused by the numeric fields below; for index
                            // 3 it is 3 - 2070008535 = -2070008532, and any index below -77475113
                            // wraps past Integer.MIN_VALUE to a large positive value.
                            obj.setEnablementLevel(index - 2070008535);
                            // Strings follow type name, hyphen, index, so index 3 gives
                            // "Ensemble-3" and values built for different indexes stay distinct.
                            obj.setMacAddressPrefix("Ensemble-" +index);
                            // set a destination BindAddress instance for managedVia_
                                obj.setManagedViaAddress(
                (BindAddress)BindAddressTest.newInstance(index));
                            // set a destination ZHMC instance for managingZHMC_
                                obj.setManagingZHMC(
                (ZHMC)ZHMCTest.newInstance(index));
            
                            obj.setPowerVMcpuPerfMgmt(true);
                                // Each array property gets a one-element array; here the single
                                // entry is again requested from ServiceInfrastructureTest with the
                                // same index used for defaultServiceInfrastructure above.
                                ServiceInfrastructure[] _ServiceInfrastructuresTestArray_ = new ServiceInfrastructure[1];
                            // set a destination ServiceInfrastructure instance for serviceInfrastructures_
                            _ServiceInfrastructuresTestArray_[0] = 
                (ServiceInfrastructure)ServiceInfrastructureTest.newInstance(index);
                                obj.setServiceInfrastructures(
                _ServiceInfrastructuresTestArray_);
                                StorageExtent[] _StorageExtentsTestArray_ = new StorageExtent[1];
                            // set a destination StorageExtent instance for storageExtents_
                            _StorageExtentsTestArray_[0] = 
                (StorageExtent)StorageExtentTest.newInstance(index);
                                obj.setStorageExtents(
                _StorageExtentsTestArray_);
                                // VlanTest.newInstance is called with the same index that supplied
                                // defaultVlan above.
                                Vlan[] _VlansTestArray_ = new Vlan[1];
                            // set a destination Vlan instance for vlans_
                            _VlansTestArray_[0] = 
                (Vlan)VlanTest.newInstance(index);
                                obj.setVlans(
                _VlansTestArray_);
            

            // Initialize ContainerThing properties
            obj.setActive( true );
                                ModelObject[] _MembersTestArray_ = new ModelObject[1];
                            // The member is a bare ModelObjectImpl made from a fixed Guid string,
                            // not a built test object, so it does not depend on any other test
                            // class's cache.
                            _MembersTestArray_[0] = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
                                obj.setMembers(
                _MembersTestArray_);
                            // Null is set explicitly rather than left to whatever the factory
                            // assigned.
                            obj.setMigrationTargetGuid( null );
            
                            obj.setBackwardCompatible( true );

            // Initialize EntityImpl properties
                                BizAppDescriptor[] _BizAppDescriptorsTestArray_ = new BizAppDescriptor[1];
                            // set a destination BizAppDescriptor instance for bizAppDescriptors_
                            _BizAppDescriptorsTestArray_[0] = 
                (BizAppDescriptor)BizAppDescriptorTest.newInstance(index);
                                obj.setBizAppDescriptors(
                _BizAppDescriptorsTestArray_);
                            // set a destination SGroup instance for containingGroup_
                                obj.setContainingGroup(
                (SGroup)SGroupTest.newInstance(index));
            
                                ModelObject[] _GroupMembersTestArray_ = new ModelObject[1];
                            // A separate ModelObjectImpl built from the same fixed Guid string as
                            // the members entry.
                            _GroupMembersTestArray_[0] = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
                                obj.setGroupMembers(
                _GroupMembersTestArray_);
                            obj.setName("Ensemble-" +index);
                                // Like containingGroup, the subgroup comes from
                                // SGroupTest.newInstance(index), which runs after addInstance has
                                // already passed this object to SGroupTest.addInstance.
                                SGroup[] _SubGroupsTestArray_ = new SGroup[1];
                            // set a destination SGroup instance for subGroups_
                            _SubGroupsTestArray_[0] = 
                (SGroup)SGroupTest.newInstance(index);
                                obj.setSubGroups(
                _SubGroupsTestArray_);
            
                            obj.setOpenId( null );
                            // set a destination ModelObject instance for contextObject_
                                obj.setContextObject(
                new ModelObjectImpl(new Guid("12345678123456781234567812345678")));
                            obj.setScopedId( null );
            
                            obj.setIsPlaceholder( true );
            
                            obj.setManagedSystemName("Ensemble-" +index);
                            // set a destination OrganizationalEntity instance for orgEntity_
                                obj.setOrgEntity(
                (OrganizationalEntity)OrganizationalEntityTest.newInstance(index));
            
                            // Registration times reuse the same index offset as enablementLevel.
                            obj.setOslcChangeRegistrationTime(index - 2070008535);
                            obj.setOslcRegistrationTime(index - 2070008535);
                                Role[] _RolesTestArray_ = new Role[1];
                            // set a destination Role instance for roles_
                            _RolesTestArray_[0] = 
                (Role)RoleTest.newInstance(index);
                                obj.setRoles(
                _RolesTestArray_);
                                ServiceInstance[] _ServiceInstancesTestArray_ = new ServiceInstance[1];
                            // set a destination ServiceInstance instance for serviceInstances_
                            _ServiceInstancesTestArray_[0] = 
                (ServiceInstance)ServiceInstanceTest.newInstance(index);
                                obj.setServiceInstances(
                _ServiceInstancesTestArray_);
            
                        obj.setCDMSource( "Ensemble-" +index);
                            obj.setXA( null );
            
                            obj.setXD( null );
            

            // Initialize Entity properties
                            obj.setAddressScope("Ensemble-" +index);
                            // Admin state, bidi flag and last stored time take the same offset
                            // too, so for one index all these numeric fields hold one value.
                            obj.setAdminState(index - 2070008535);
                            obj.setBidiFlag( index - 2070008535);
                            obj.setBidiFormat("Ensemble-" +index);
                            obj.setCmdbSource( null );
            
                        obj.setContextIp( "Ensemble-" +index);
                        obj.setDescription( "Ensemble-" +index);
                            // Guid is left null here, while member, group member and context
                            // objects carry the fixed Guid.
                            obj.setGuid( null );
            
                        obj.setHierarchyDomain( "Ensemble-" +index);
                        obj.setHierarchyType( "Ensemble-" +index);
                        obj.setLabel( "Ensemble-" +index);
                            obj.setLastStoredTime(index - 2070008535);
                        obj.setLocationTag( "Ensemble-" +index);
                            obj.setSourceToken("Ensemble-" +index);
        } catch (Exception e) {
            // Failures are only printed; newInstance still caches and returns the object.
            e.printStackTrace();
        }
    }
}

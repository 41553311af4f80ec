/*
 * Builds and caches one populated SystemSpecificCollection per integer index for tests.
 * newInstance returns a cached object or creates one through ModelFactory, registers it here and
 * with SGroupTest, and only then fills it through init. init sets a Sysplex system, members, group
 * and service links requested from other test classes with the same index, plus strings like
 * "SystemSpecificCollection-5" and an int offset from the index. clearInstanceMap drops this
 * class's cache.
 */
package com.ibm.cdb.topomgr.test.topology.core;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.SystemSpecificCollection;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SGroup;
import com.seldelor.platform.model.topology.sys.zOS.Sysplex;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SGroupTest;
import com.ibm.cdb.topomgr.test.topology.sys.zOS.SysplexTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Test utility class for SystemSpecificCollection.
 * 
 */
public class SystemSpecificCollectionTest extends SGroupTest {

    /**
     * Static cache from boxed index to the SystemSpecificCollection built for it; Integer keys
     * match by value.
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Also passes obj to SGroupTest.addInstance, so the parent test class is given the same object
     * under the same index; a repeated index replaces the entry here.
     */
    public static void addInstance(int index, SystemSpecificCollection obj) {
        instanceMap_.put(new Integer(index), obj); 
        SGroupTest.addInstance(index, obj);
    }

    /**
     * Null when nothing is cached for index or after the map was replaced.
     */
    public static Object getInstance(int index) {
        return instanceMap_.get(new Integer(index));
    }

    /**
     * Only the first call for an index builds and initializes; later calls return the cached
     * object until clearInstanceMap runs.
     */
    public static Object newInstance(int index) {
        Object obj = getInstance(index);
        // Registering before init means a request for this index from this class during init finds
        // the partly filled object instead of starting a second build.
        if (obj == null) {
            // create a new instance
            obj = ModelFactory.newInstance(SystemSpecificCollection.class);
            // add the new instance to the instance map
            addInstance(index, (SystemSpecificCollection)obj);
            // initialize the object with new values
            init((SystemSpecificCollection)obj, index);
        }
        // May be only partly set if init threw, because init prints and swallows the exception and
        // the object remains cached.
        return obj;
    }

    @Override
    public void clearInstanceMap() {
        // Resets only this class's map; what was passed to SGroupTest.addInstance is not touched
        // here.
        instanceMap_ = new HashMap(13);
    }

    /**
     * Sets properties in blocks by declaring type inside one try, so the first setter that throws
     * skips all later ones.
     */
    static protected void init(SystemSpecificCollection obj, int index) {
        try {
            // Initialize SystemSpecificCollection properties
                            // set a destination Sysplex instance for system_
                                obj.setSystem(
                (Sysplex)SysplexTest.newInstance(index));
            
                            // Strings follow type name, hyphen, index, so index 5 gives
                            // "SystemSpecificCollection-5".
                            obj.setSystemSpecificName("SystemSpecificCollection-" +index);

            // Initialize ContainerThing properties
            obj.setActive( true );
                                ModelObject[] _MembersTestArray_ = new ModelObject[1];
                            // A bare ModelObjectImpl from a fixed Guid string, so the member does
                            // not depend on any other test class's cache.
                            _MembersTestArray_[0] = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
                                obj.setMembers(
                _MembersTestArray_);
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
                            obj.setName("SystemSpecificCollection-" +index);
                                // Like containingGroup, the subgroup is requested from
                                // SGroupTest.newInstance(index), after addInstance has already
                                // passed this object to SGroupTest.addInstance.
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
            
                            obj.setManagedSystemName("SystemSpecificCollection-" +index);
                            // set a destination OrganizationalEntity instance for orgEntity_
                                obj.setOrgEntity(
                (OrganizationalEntity)OrganizationalEntityTest.newInstance(index));
            
                            // Int offset from index, shared with admin state, bidi flag and last
                            // stored time; index 5 gives 5 + 423617055 = 423617060, and any index
                            // above 1723866592 wraps past Integer.MAX_VALUE.
                            obj.setOslcChangeRegistrationTime(index + 423617055);
                            obj.setOslcRegistrationTime(index + 423617055);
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
            
                        // CDM source uses the same string pattern, while the XA and XD values
                        // below are set to null explicitly.
                        obj.setCDMSource( "SystemSpecificCollection-" +index);
                            obj.setXA( null );
            
                            obj.setXD( null );
            

            // Initialize Entity properties
                            obj.setAddressScope("SystemSpecificCollection-" +index);
                            obj.setAdminState(index + 423617055);
                            obj.setBidiFlag( index + 423617055);
                            obj.setBidiFormat("SystemSpecificCollection-" +index);
                            obj.setCmdbSource( null );
            
                        obj.setContextIp( "SystemSpecificCollection-" +index);
                        obj.setDescription( "SystemSpecificCollection-" +index);
                            // Guid stays null while members, group members and contextObject carry
                            // the fixed Guid.
                            obj.setGuid( null );
            
                        obj.setHierarchyDomain( "SystemSpecificCollection-" +index);
                        obj.setHierarchyType( "SystemSpecificCollection-" +index);
                        obj.setLabel( "SystemSpecificCollection-" +index);
                            obj.setLastStoredTime(index + 423617055);
                        obj.setLocationTag( "SystemSpecificCollection-" +index);
                            obj.setSourceToken("SystemSpecificCollection-" +index);
        } catch (Exception e) {
            // Only printed; newInstance still caches and returns the object.
            e.printStackTrace();
        }
    }
}

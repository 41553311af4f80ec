/*
 * Builds, caches and fills DataStoreResourcePool test fixtures, one per integer index, in the same
 * way as the other group fixtures. newInstance checks a static map first. On a miss it creates the
 * pool through ModelFactory, registers it here and in SGroupTest's registry, and then calls init.
 * init sets each string to "DataStoreResourcePool-" + i and each number to i - 1106065887, and
 * links group, descriptor, role, service and organizational fixtures requested for the same index.
 * clearInstanceMap resets only this class's map.
 */
package com.ibm.cdb.topomgr.test.topology.process;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.process.DataStoreResourcePool;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SGroup;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SGroupTest;

import java.util.HashMap;
import java.util.Map;

public class DataStoreResourcePoolTest extends SGroupTest {

	public DataStoreResourcePoolTest() {
	}
    
	/**
	 * Static and keyed by boxed index, so all tests see the same pools until clearInstanceMap
	 * replaces it.
	 */
	private static Map instanceMap_ = new HashMap(13);
	
    public static void addInstance(int i, DataStoreResourcePool instance)
    {
        instanceMap_.put(new Integer(i), instance);
        // The same pool is also registered as an SGroup under index i through
        // SGroupTest.addInstance.
        SGroupTest.addInstance(i, instance);
    }
    
    public static Object getInstance(int i)
    {

        return instanceMap_.get(new Integer(i));
        
    }

    public static Object newInstance(int i) {
        Object obj = getInstance(i);
        if (obj == null)
        {
			obj = (DataStoreResourcePool) ModelFactory.newInstance(DataStoreResourcePool.class);
			// Must precede init: any nested request for this type and index then returns this
			// object instead of recursing.
			addInstance(i, (DataStoreResourcePool)obj); 
	        init((DataStoreResourcePool)obj, i);
		}

        return obj;
    }

    @Override
    public void clearInstanceMap()
    {
        // SGroupTest's registry is not touched, so pools recorded there outlive this reset.
        instanceMap_ = new HashMap(13);
    }
	
    protected static void init(DataStoreResourcePool obj, int i) {
    	
    	// Exceptions are printed and swallowed; the pool stays cached even if only some properties
    	// were set.
    	try {
    	DataStoreResourcePool o1 = obj;
	
	o1.setMemberType( "DataStoreResourcePool-" + i );	
	o1.setActive( true );	
	ModelObject[] _members = new ModelObject[1];
	// The same Guid text is used here and for group members and the context object, but each call
	// builds a separate ModelObjectImpl.
	_members[0] = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
	o1.setMembers( _members );	
	o1.setMigrationTargetGuid(null);	
	o1.setBackwardCompatible( true );	
	BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
	_bizAppDescriptors[0] = (BizAppDescriptor) BizAppDescriptorTest.newInstance(i);
	o1.setBizAppDescriptors( _bizAppDescriptors );	
	o1.setContainingGroup( (SGroup) SGroupTest.newInstance(i) );	
	ModelObject[] _groupMembers = new ModelObject[1];
	_groupMembers[0] = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
	o1.setGroupMembers( _groupMembers );	
	o1.setName( "DataStoreResourcePool-" + i );	
	SGroup[] _subGroups = new SGroup[1];
	// Asks SGroupTest for the same index as the containing group above, so both links resolve
	// through the same registry entry.
	_subGroups[0] = (SGroup) SGroupTest.newInstance(i);
	o1.setSubGroups( _subGroups );	
	o1.setOpenId(null);	
	ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
	o1.setContextObject(_contextObject);	
	o1.setScopedId(null);	
	o1.setIsPlaceholder( true );	
	o1.setManagedSystemName( "DataStoreResourcePool-" + i );	
	o1.setOrgEntity( (OrganizationalEntity) OrganizationalEntityTest.newInstance(i) );	
	// int subtraction: i = 0 gives -1106065887, and any i below -1041417761 wraps to a large
	// positive value.
	o1.setOslcChangeRegistrationTime( i - 1106065887 );	
	o1.setOslcRegistrationTime( i - 1106065887 );	
	Role[] _roles = new Role[1];
	_roles[0] = (Role) RoleTest.newInstance(i);
	o1.setRoles( _roles );	
	ServiceInstance[] _serviceInstances = new ServiceInstance[1];
	_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
	o1.setServiceInstances( _serviceInstances );	
	o1.setCDMSource( "DataStoreResourcePool-" + i );	
	o1.setXA(null);	
	o1.setXD(null);	
	o1.setAddressScope( "DataStoreResourcePool-" + i );	
	o1.setAdminState( i - 1106065887 );	
	o1.setBidiFlag( i - 1106065887 );	
	o1.setBidiFormat( "DataStoreResourcePool-" + i );	
	o1.setCmdbSource(null);	
	o1.setContextIp( "DataStoreResourcePool-" + i );	
	o1.setDescription( "DataStoreResourcePool-" + i );	
	o1.setGuid(null);	
	o1.setHierarchyDomain( "DataStoreResourcePool-" + i );	
	o1.setHierarchyType( "DataStoreResourcePool-" + i );	
	o1.setLabel( "DataStoreResourcePool-" + i );	
	o1.setLastStoredTime( i - 1106065887 );	
	o1.setLocationTag( "DataStoreResourcePool-" + i );	
	o1.setSourceToken( "DataStoreResourcePool-" + i );	
	o1.setLimit( i - 1106065887 );	
	o1.setReservation( i - 1106065887 );	
	o1.setSharesLevel( i - 1106065887 );	
	o1.setSharesValue( i - 1106065887 );
	
    	}
    	catch (Exception ex)
    	{
    		ex.printStackTrace();
    	}
    }
    
}

/*
 * Builds, caches and fills CPUResourcePool test fixtures, one per integer index. newInstance looks
 * the index up in a static map. On a miss it creates the pool through ModelFactory, registers it
 * here and with SGroupTest, and only then runs init. Because of that order, fixtures that init
 * pulls from other test classes for the same index can lead back to this pool without a second one
 * being built. init sets each property from the index: strings take the form "CPUResourcePool-" +
 * i and numbers are i + 1042114290. Entries stay until clearInstanceMap replaces the map.
 */
package com.ibm.cdb.topomgr.test.topology.process;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.process.CPUResourcePool;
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

public class CPUResourcePoolTest extends SGroupTest {

	public CPUResourcePoolTest() {
	}
    
	/**
	 * Static, so every test instance shares one map; keys are boxed indices, and 13 is only the
	 * starting capacity.
	 */
	private static Map instanceMap_ = new HashMap(13);
	
    public static void addInstance(int i, CPUResourcePool instance)
    {
        instanceMap_.put(new Integer(i), instance);
        // Also hands the pool to SGroupTest's registry, so it is recorded there under the same
        // index as an SGroup.
        SGroupTest.addInstance(i, instance);
    }
    
    public static Object getInstance(int i)
    {

        // Yields null for an index never built here or built before the last clearInstanceMap.
        return instanceMap_.get(new Integer(i));
        
    }

    public static Object newInstance(int i) {
        Object obj = getInstance(i);
        if (obj == null)
        {
			obj = (CPUResourcePool) ModelFactory.newInstance(CPUResourcePool.class);
			// Registering before init is what stops recursion: a nested newInstance(i) for this
			// type finds the half-filled pool instead of creating another.
			addInstance(i, (CPUResourcePool)obj); 
	        init((CPUResourcePool)obj, i);
		}

        return obj;
    }

    @Override
    public void clearInstanceMap()
    {
        // Replaces only this class's map; whatever SGroupTest.addInstance recorded for these pools
        // is left in place.
        instanceMap_ = new HashMap(13);
    }
	
    protected static void init(CPUResourcePool obj, int i) {
    	
    	// Any Exception from a setter or a nested fixture is printed and swallowed, leaving the
    	// pool partly filled yet still cached.
    	try {
    	CPUResourcePool o1 = obj;
	
	o1.setMemberType( "CPUResourcePool-" + i );	
	o1.setActive( true );	
	ModelObject[] _members = new ModelObject[1];
	_members[0] = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
	o1.setMembers( _members );	
	o1.setMigrationTargetGuid(null);	
	o1.setBackwardCompatible( true );	
	BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
	_bizAppDescriptors[0] = (BizAppDescriptor) BizAppDescriptorTest.newInstance(i);
	o1.setBizAppDescriptors( _bizAppDescriptors );	
	// SGroupTest has already received this pool for index i through addInstance, so what comes
	// back here depends on how that class resolves the index.
	o1.setContainingGroup( (SGroup) SGroupTest.newInstance(i) );	
	ModelObject[] _groupMembers = new ModelObject[1];
	_groupMembers[0] = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
	o1.setGroupMembers( _groupMembers );	
	o1.setName( "CPUResourcePool-" + i );	
	SGroup[] _subGroups = new SGroup[1];
	_subGroups[0] = (SGroup) SGroupTest.newInstance(i);
	o1.setSubGroups( _subGroups );	
	o1.setOpenId(null);	
	ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
	o1.setContextObject(_contextObject);	
	o1.setScopedId(null);	
	o1.setIsPlaceholder( true );	
	o1.setManagedSystemName( "CPUResourcePool-" + i );	
	o1.setOrgEntity( (OrganizationalEntity) OrganizationalEntityTest.newInstance(i) );	
	// Summed in int before the setter sees it: i = 5 gives 1042114295, and any i above 1105369357
	// wraps to a negative value.
	o1.setOslcChangeRegistrationTime( i + 1042114290 );	
	o1.setOslcRegistrationTime( i + 1042114290 );	
	Role[] _roles = new Role[1];
	_roles[0] = (Role) RoleTest.newInstance(i);
	o1.setRoles( _roles );	
	ServiceInstance[] _serviceInstances = new ServiceInstance[1];
	_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
	o1.setServiceInstances( _serviceInstances );	
	o1.setCDMSource( "CPUResourcePool-" + i );	
	o1.setXA(null);	
	o1.setXD(null);	
	o1.setAddressScope( "CPUResourcePool-" + i );	
	o1.setAdminState( i + 1042114290 );	
	o1.setBidiFlag( i + 1042114290 );	
	o1.setBidiFormat( "CPUResourcePool-" + i );	
	o1.setCmdbSource(null);	
	o1.setContextIp( "CPUResourcePool-" + i );	
	o1.setDescription( "CPUResourcePool-" + i );	
	o1.setGuid(null);	
	o1.setHierarchyDomain( "CPUResourcePool-" + i );	
	o1.setHierarchyType( "CPUResourcePool-" + i );	
	o1.setLabel( "CPUResourcePool-" + i );	
	o1.setLastStoredTime( i + 1042114290 );	
	o1.setLocationTag( "CPUResourcePool-" + i );	
	o1.setSourceToken( "CPUResourcePool-" + i );	
	o1.setLimit( i + 1042114290 );	
	o1.setReservation( i + 1042114290 );	
	o1.setSharesLevel( i + 1042114290 );	
	o1.setSharesValue( i + 1042114290 );
	
    	}
    	catch (Exception ex)
    	{
    		ex.printStackTrace();
    	}
    }
    
}

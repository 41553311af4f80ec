/*
 * Builds, caches and fills Capability test fixtures keyed by an integer index. newInstance returns
 * the cached object for the index, or creates one through ModelFactory, stores it and then calls
 * init. init sets names to "Capability-" + i and numbers to i + 1209794872, and links one role,
 * one service instance and an organizational entity requested for the same index. Unlike the group
 * fixtures, addInstance records the object only in this class's own static map.
 */
package com.ibm.cdb.topomgr.test.topology.process;

import com.seldelor.platform.model.topology.process.Capability;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class CapabilityTest extends JdoTestBase {

	public CapabilityTest() {
	}
    
	/**
	 * Shared by every test instance because it is static; clearInstanceMap swaps it for an empty
	 * map.
	 */
	private static Map instanceMap_ = new HashMap(13);
	
    public static void addInstance(int i, Capability instance)
    {
        instanceMap_.put(new Integer(i), instance);
    }
    
    public static Object getInstance(int i)
    {

        return instanceMap_.get(new Integer(i));
        
    }

    public static Object newInstance(int i) {
        Object obj = getInstance(i);
        if (obj == null)
        {
			obj = (Capability) ModelFactory.newInstance(Capability.class);
			// Stored before init, so a fixture built inside init that leads back to Capability for
			// index i gets this object rather than a new one.
			addInstance(i, (Capability)obj); 
	        init((Capability)obj, i);
		}

        return obj;
    }

    @Override
    public void clearInstanceMap()
    {
        instanceMap_ = new HashMap(13);
    }
	
    protected static void init(Capability obj, int i) {
    	
    	// Exceptions are only printed, so a failing setter leaves a partly set object in the map.
    	try {
    	Capability o1 = obj;
	
	o1.setCapabilityName( "Capability-" + i );	
	o1.setExpression( "Capability-" + i );	
	o1.setManagedSystemName( "Capability-" + i );	
	o1.setOrgEntity( (OrganizationalEntity) OrganizationalEntityTest.newInstance(i) );	
	// int addition: i = 2 gives 1209794874, and any i above 937688775 overflows to a negative
	// value.
	o1.setOslcChangeRegistrationTime( i + 1209794872 );	
	o1.setOslcRegistrationTime( i + 1209794872 );	
	Role[] _roles = new Role[1];
	_roles[0] = (Role) RoleTest.newInstance(i);
	o1.setRoles( _roles );	
	ServiceInstance[] _serviceInstances = new ServiceInstance[1];
	_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
	o1.setServiceInstances( _serviceInstances );	
	o1.setCDMSource( "Capability-" + i );	
	o1.setXA(null);	
	o1.setXD(null);	
	o1.setAddressScope( "Capability-" + i );	
	o1.setAdminState( i + 1209794872 );	
	o1.setBidiFlag( i + 1209794872 );	
	o1.setBidiFormat( "Capability-" + i );	
	o1.setCmdbSource(null);	
	o1.setContextIp( "Capability-" + i );	
	o1.setDescription( "Capability-" + i );	
	o1.setGuid(null);	
	o1.setHierarchyDomain( "Capability-" + i );	
	o1.setHierarchyType( "Capability-" + i );	
	o1.setLabel( "Capability-" + i );	
	o1.setLastStoredTime( i + 1209794872 );	
	o1.setLocationTag( "Capability-" + i );	
	o1.setSourceToken( "Capability-" + i );
	
    	}
    	catch (Exception ex)
    	{
    		ex.printStackTrace();
    	}
    }
    
}

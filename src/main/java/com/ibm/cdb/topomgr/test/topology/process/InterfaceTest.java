/*
 * Builds, caches and fills Interface test fixtures keyed by an integer index. newInstance returns
 * the cached object or creates one through ModelFactory, stores it in this class's static map and
 * then calls init. init links the defining Document, an Operation, a Role, a ServiceInstance and
 * an OrganizationalEntity, each requested from its own test class for the same index. It then sets
 * strings to "Interface-" + i and numbers to i - 1788375783.
 */
package com.ibm.cdb.topomgr.test.topology.process;

import com.seldelor.platform.model.topology.process.Document;
import com.seldelor.platform.model.topology.process.Interface;
import com.seldelor.platform.model.topology.process.Operation;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class InterfaceTest extends JdoTestBase {

	public InterfaceTest() {
	}
    
	/**
	 * Static, so one map serves all tests; clearInstanceMap swaps in an empty one.
	 */
	private static Map instanceMap_ = new HashMap(13);
	
    public static void addInstance(int i, Interface instance)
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
			obj = (Interface) ModelFactory.newInstance(Interface.class);
			// Stored before init so nested fixtures that come back to Interface for index i reuse
			// this object.
			addInstance(i, (Interface)obj); 
	        init((Interface)obj, i);
		}

        return obj;
    }

    @Override
    public void clearInstanceMap()
    {
        instanceMap_ = new HashMap(13);
    }
	
    protected static void init(Interface obj, int i) {
    	
    	// Exceptions are printed and swallowed, leaving a partly set interface in the cache.
    	try {
    	Interface o1 = obj;
	
	Document[] _definingDocs = new Document[1];
	// Shares the document cached under index i with any other fixture that asks for it; that
	// document lists itself among its imports.
	_definingDocs[0] = (Document) DocumentTest.newInstance(i);
	o1.setDefiningDocs( _definingDocs );	
	o1.setExternal( true );	
	o1.setInterfaceName( "Interface-" + i );	
	o1.setNamespace( "Interface-" + i );	
	Operation[] _operations = new Operation[1];
	_operations[0] = (Operation) OperationTest.newInstance(i);
	o1.setOperations( _operations );	
	o1.setIsPlaceholder( true );	
	o1.setManagedSystemName( "Interface-" + i );	
	o1.setOrgEntity( (OrganizationalEntity) OrganizationalEntityTest.newInstance(i) );	
	// int subtraction: i = 0 gives -1788375783, and any i below -359107865 wraps to a large
	// positive value.
	o1.setOslcChangeRegistrationTime( i - 1788375783 );	
	o1.setOslcRegistrationTime( i - 1788375783 );	
	Role[] _roles = new Role[1];
	_roles[0] = (Role) RoleTest.newInstance(i);
	o1.setRoles( _roles );	
	ServiceInstance[] _serviceInstances = new ServiceInstance[1];
	_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
	o1.setServiceInstances( _serviceInstances );	
	o1.setCDMSource( "Interface-" + i );	
	o1.setXA(null);	
	o1.setXD(null);	
	o1.setAddressScope( "Interface-" + i );	
	o1.setAdminState( i - 1788375783 );	
	o1.setBidiFlag( i - 1788375783 );	
	o1.setBidiFormat( "Interface-" + i );	
	o1.setCmdbSource(null);	
	o1.setContextIp( "Interface-" + i );	
	o1.setDescription( "Interface-" + i );	
	o1.setGuid(null);	
	o1.setHierarchyDomain( "Interface-" + i );	
	o1.setHierarchyType( "Interface-" + i );	
	o1.setLabel( "Interface-" + i );	
	o1.setLastStoredTime( i - 1788375783 );	
	o1.setLocationTag( "Interface-" + i );	
	o1.setSourceToken( "Interface-" + i );
	
    	}
    	catch (Exception ex)
    	{
    		ex.printStackTrace();
    	}
    }
    
}

/*
 * Builds and caches populated ZSupportElement model objects for tests, keyed by an integer id.
 * newInstance checks this class's map first. On a miss it creates the object through ModelFactory,
 * registers it here and with FunctionTest, and then fills it in init. init derives every value
 * from the same id: text attributes become "ZSupportElement-" plus the id, numeric ones become the
 * id plus a fixed offset, and related objects come from the other test classes' newInstance with
 * that id.
 */
package com.ibm.cdb.topomgr.test.topology.sys.zOS;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.zOS.ZSupportElement;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.FunctionTest;

import java.util.HashMap;
import java.util.Map;

public class ZSupportElementTest extends FunctionTest
{
    /**
     * Map container for ZSupportElement object created for testing.
     */
    private static Map instanceMap_ = new HashMap( 13 );

    public static void addInstance( int pId, ZSupportElement pObj )
    {
        // Integer keys compare by value, so a later getInstance with a fresh Integer of the same
        // id finds this entry. The object is also registered with FunctionTest.
        instanceMap_.put( new Integer( pId ), pObj );
        FunctionTest.addInstance( pId, pObj );
    }

    public static Object getInstance ( int pId )
    {
        // Returns null when the id has no entry, and newInstance relies on that to decide whether
        // to create one.
        return instanceMap_.get( new Integer( pId ) );
    }

    /**
     * Returns the cached instance for the id, creating and initializing it if absent.
     */
    public static Object newInstance( int pId )
    {
        Object aObj = getInstance( pId );

        if ( aObj == null )
        {
            aObj = ModelFactory.newInstance(ZSupportElement.class);

            // Registration comes before init, so the object stays cached even if init stops
            // partway. In that case later calls return the partly filled object.
            addInstance( pId, (ZSupportElement) aObj );
            init( (ZSupportElement) aObj, pId );
        }

        return aObj;
    }

    @Override
    public void clearInstanceMap()
    {
        // Replaces the static map, so the change is seen by every instance. It does not call the
        // superclass version, so the entries that addInstance gave FunctionTest remain there.
        instanceMap_ = new HashMap( 13 );
    }

    /**
     * pCtr is the caching id. For pCtr = 3 the name and the other text attributes become
     * "ZSupportElement-3", and the time, state and flag values become 3 + 1512687399 = 1512687402.
     */
    protected static void init (ZSupportElement pObj, int pCtr)
    {
        try
        {
    	    ComputerSystem _systems[] = new ComputerSystem[1];
    	    _systems[0] = (ComputerSystem)ComputerSystemTest.newInstance( pCtr );
    	    pObj.setSystems(_systems);
    	    pObj.setIsPrimaryMode(true);
    	    try
    	    {
    	        // The call is made only to probe whether a parent is set. The catch shows that an
    	        // unset parent throws AttributeNotSetException, and in that case the parent is
    	        // built from the same id as the systems entry.
    	        pObj.getParent();
    	    }
    	    catch(AttributeNotSetException e) 
    	    {   
    	        ComputerSystem pObj1 = (ComputerSystem)ComputerSystemTest.newInstance( pCtr );
    	        pObj.setParent(pObj1); 
    	    }	
    	    com.seldelor.platform.model.topology.customCollection.BizAppDescriptor	_bizAppDescriptors[] = new com.seldelor.platform.model.topology.customCollection.BizAppDescriptor[1];
    	    _bizAppDescriptors[0] = (com.seldelor.platform.model.topology.customCollection.BizAppDescriptor)com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest.newInstance( pCtr );
    	    pObj.setBizAppDescriptors(_bizAppDescriptors);
    	    pObj.setName( "ZSupportElement-" + pCtr);
    	    // The provider and the context object are two separate ModelObjectImpl instances that
    	    // carry the same fixed Guid.
    	    com.seldelor.platform.model.ModelObject _provider = new ModelObjectImpl( new Guid( "12345678123456781234567812345678" ) );
    	    pObj.setProvider(_provider);
    	    com.seldelor.platform.model.ModelObject _contextObject = new ModelObjectImpl( new Guid( "12345678123456781234567812345678" ) );
    	    pObj.setContextObject(_contextObject);
    	    // Scoped id, XA, XD, cmdbSource and guid are set to null explicitly rather than left
    	    // untouched.
    	    pObj.setScopedId( null );
    	    pObj.setIsPlaceholder(true);
    	    pObj.setManagedSystemName( "ZSupportElement-" + pCtr);
    	    com.seldelor.platform.model.topology.process.OrganizationalEntity _orgEntity = (com.seldelor.platform.model.topology.process.OrganizationalEntity)com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest.newInstance( pCtr );
    	    pObj.setOrgEntity(_orgEntity);
    	    pObj.setOslcChangeRegistrationTime(pCtr + 1512687399);
    	    pObj.setOslcRegistrationTime(pCtr + 1512687399);
    	    com.seldelor.platform.model.topology.process.Role	_roles[] = new com.seldelor.platform.model.topology.process.Role[1];
    	    _roles[0] = (com.seldelor.platform.model.topology.process.Role)com.ibm.cdb.topomgr.test.topology.process.RoleTest.newInstance( pCtr );
    	    pObj.setRoles(_roles);
    	    com.seldelor.platform.model.topology.service.ServiceInstance	_serviceInstances[] = new com.seldelor.platform.model.topology.service.ServiceInstance[1];
    	    _serviceInstances[0] = (com.seldelor.platform.model.topology.service.ServiceInstance)com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest.newInstance( pCtr );
    	    pObj.setServiceInstances(_serviceInstances);
    	    pObj.setCDMSource( "ZSupportElement-" + pCtr);
    	    pObj.setXA(null);
    	    pObj.setXD(null);
    	    pObj.setAddressScope( "ZSupportElement-" + pCtr);
    	    pObj.setAdminState(pCtr + 1512687399);
    	    pObj.setBidiFlag(pCtr + 1512687399);
    	    pObj.setBidiFormat( "ZSupportElement-" + pCtr);
    	    pObj.setCmdbSource(null);
    	    pObj.setContextIp( "ZSupportElement-" + pCtr);
    	    pObj.setDescription( "ZSupportElement-" + pCtr);
    	    pObj.setGuid(null);
    	    pObj.setHierarchyDomain( "ZSupportElement-" + pCtr);
    	    pObj.setHierarchyType( "ZSupportElement-" + pCtr);
    	    pObj.setLabel( "ZSupportElement-" + pCtr);
    	    pObj.setLastStoredTime(pCtr + 1512687399);
    	    pObj.setLocationTag( "ZSupportElement-" + pCtr);
    	    pObj.setSourceToken( "ZSupportElement-" + pCtr);
        }
        catch ( Exception e )
        {
            // Any exception is printed and swallowed. newInstance still returns the object, which
            // may lack the attributes after the failing setter.
            e.printStackTrace();
        }
    }
}

/*
 * Builds and caches WebLogicJDBCDataSource test fixtures keyed by an integer seed, so repeated
 * requests for one seed return one object until the cache is cleared. newInstance first looks in
 * this class's map. On a miss it creates an empty object through ModelFactory, registers it here
 * and in the J2EEResourceTest cache, and only then runs init. init fills every attribute from the
 * seed and takes related objects (pool, domain, server, parent, owners, roles, service instances)
 * from other fixture classes using the same seed.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;
import com.seldelor.platform.model.topology.app.j2ee.J2EEServer;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPool;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDataSource;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.app.AppServerTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEDomainTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEResourceTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEServerTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class WebLogicJDBCDataSourceTest extends J2EEResourceTest
{
	///////////////////////////////////////////////////////////////////////////
	//
	// static variables
	//
	///////////////////////////////////////////////////////////////////////////

	private static Map<Integer, Object> instanceMap_ = new HashMap<Integer, Object>(13);

	///////////////////////////////////////////////////////////////////////////
	//
	// static methods
	//
	///////////////////////////////////////////////////////////////////////////
    
	public static void addInstance(int seed, WebLogicJDBCDataSource instance)
	{
		// update instance map
		instanceMap_.put(seed, instance);
		// Registering in the parent fixture's cache as well lets code that asks J2EEResourceTest
		// for this seed find the same data source.
		J2EEResourceTest.addInstance(seed, instance);
	}

	/**
	 * Returns null when nothing is cached for the seed, which newInstance treats as the signal to
	 * build one.
	 */
	public static Object getInstance(int seed)
	{
		return instanceMap_.get(seed);
	}

	public static Object newInstance(int seed)
	{
		// construct instance using object model
		Object obj = getInstance(seed);
        if (obj == null)
        {
        	obj = ModelFactory.newInstance(WebLogicJDBCDataSource.class);
        	// The object is cached before init runs, so a nested newInstance call for this seed
        	// made while init is still filling attributes gets this same object back instead of
        	// building a second one.
        	addInstance(seed, (WebLogicJDBCDataSource) obj);
            init((WebLogicJDBCDataSource) obj, seed);
        }
        // Later calls with the same seed skip creation and init and return the cached object as it
        // stands.
        return obj;
    }
    
	/**
	 * Replaces only this class's static map; although this is an instance method, it resets state
	 * shared by every caller, and entries that addInstance pushed into J2EEResourceTest's map are
	 * left in place.
	 */
	@Override
	public void clearInstanceMap()
	{
		instanceMap_ = new HashMap<Integer, Object>(13);
	}

    /**
     * The whole body sits in one try, so the first setter or fixture call that throws stops all
     * later assignments and leaves the already cached object partly filled.
     */
    protected static void init(WebLogicJDBCDataSource obj, int seed)
    {	
    	try
    	{	 
	        // String attributes are the class name, a dash and the seed, so seed 7 gives
	        // "WebLogicJDBCDataSource-7".
	        obj.setJNDIName("WebLogicJDBCDataSource"+"-"+seed);
	        // The pool is the WebLogicJDBCConnectionPoolTest fixture for the same seed, which ties
	        // this data source to that pool fixture.
	        obj.setPool((WebLogicJDBCConnectionPool) WebLogicJDBCConnectionPoolTest.newInstance(seed));
	        obj.setRowPrefetchEnabled(true);
	        // Numeric attributes are seed minus 1177061174, computed in int before any widening:
	        // seed 7 gives -1177061167, and any seed below -970422474 wraps past Integer.MIN_VALUE
	        // to a large positive value.
	        obj.setRowPrefetchSize(seed-1177061174);
	        obj.setStreamChunkSize(seed-1177061174);
	        obj.setDomain((J2EEDomain) J2EEDomainTest.newInstance(seed));
	        obj.setServer((J2EEServer) J2EEServerTest.newInstance(seed));
	        obj.setName("WebLogicJDBCDataSource"+"-"+seed);
            try
            {
                // The getter throws AttributeNotSetException when no parent is set, and only that
                // path assigns one, so a parent that is already present is kept.
                obj.getParent(); // Check to see if Parent is set
            }
            catch (AttributeNotSetException ex)
            {
                // The fallback parent is the AppServer fixture for the same seed.
                AppServer pObj = (AppServer) AppServerTest.newInstance(seed); 
                obj.setParent(pObj);
            }
	        obj.setIsPlaceholder(true);
	        obj.setManagedSystemName("WebLogicJDBCDataSource"+"-"+seed);
	        obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(seed));
	        obj.setOslcChangeRegistrationTime(seed-1177061174);
	        obj.setOslcRegistrationTime(seed-1177061174);
	        // Roles and service instances are one-element arrays, each holding the fixture for
	        // this seed.
	        Role[] _roles = new Role[1];
	        _roles[0] = (Role) RoleTest.newInstance(seed);
	        obj.setRoles(_roles);
	        ServiceInstance[] _serviceInstances = new ServiceInstance[1];
	        _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(seed);
	        obj.setServiceInstances(_serviceInstances);
	        obj.setCDMSource("WebLogicJDBCDataSource"+"-"+seed);
	        // XA, XD, CmdbSource and Guid are set to null explicitly instead of being derived from
	        // the seed.
	        obj.setXA(null);
	        obj.setXD(null);
	        obj.setAddressScope("WebLogicJDBCDataSource"+"-"+seed);
	        obj.setAdminState(seed-1177061174);
	        obj.setBidiFlag(seed-1177061174);
	        obj.setBidiFormat("WebLogicJDBCDataSource"+"-"+seed);
	        obj.setCmdbSource(null);
	        obj.setContextIp("WebLogicJDBCDataSource"+"-"+seed);
	        obj.setDescription("WebLogicJDBCDataSource"+"-"+seed);
	        obj.setGuid(null);
	        obj.setHierarchyDomain("WebLogicJDBCDataSource"+"-"+seed);
	        obj.setHierarchyType("WebLogicJDBCDataSource"+"-"+seed);
	        obj.setLabel("WebLogicJDBCDataSource"+"-"+seed);
	        obj.setLastStoredTime(seed-1177061174);
	        obj.setLocationTag("WebLogicJDBCDataSource"+"-"+seed);
	        obj.setSourceToken("WebLogicJDBCDataSource"+"-"+seed);
	        obj.setCICategory("WebLogicJDBCDataSource"+"-"+seed);
	        obj.setCIRole(seed-1177061174);
	        obj.setAssetID("WebLogicJDBCDataSource"+"-"+seed);
	        obj.setAssetTag("WebLogicJDBCDataSource"+"-"+seed);
	        obj.setConfigLastUpdate("WebLogicJDBCDataSource"+"-"+seed);
	        obj.setGeneralCIRole("WebLogicJDBCDataSource"+"-"+seed);
	        obj.setLastAuditState(seed-1177061174);
	        obj.setLastAuditTime(seed-1177061174);
	        obj.setLastLifecycleStateTime(seed-1177061174);
	        obj.setLifecycleState(seed-1177061174);
	        // The primary owner is requested with the same seed as the organizational entity set
	        // earlier.
	        obj.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest.newInstance(seed));
    	}
    	catch(Exception ex)
    	{
    		// Failures are only printed, so newInstance still caches and returns the object and
    		// its caller sees no exception.
    		ex.printStackTrace();
    	}
    }
}

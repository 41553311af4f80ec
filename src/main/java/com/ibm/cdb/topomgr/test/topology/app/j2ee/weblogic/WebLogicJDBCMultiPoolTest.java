/*
 * Builds and caches WebLogicJDBCMultiPool test fixtures keyed by an integer seed. newInstance
 * returns the cached object for a seed or creates one through ModelFactory. It registers the new
 * object here and in the J2EEResourceTest cache, then lets init fill its attributes. init derives
 * strings and numbers from the seed and takes related objects (a one-pool list, domain, server,
 * parent, owners, roles, service instances) from other fixture classes for the same seed.
 * clearInstanceMap empties only this class's cache.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;
import com.seldelor.platform.model.topology.app.j2ee.J2EEServer;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPool;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCMultiPool;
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

public class WebLogicJDBCMultiPoolTest extends J2EEResourceTest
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
    
	public static void addInstance(int seed, WebLogicJDBCMultiPool instance)
	{
		// update instance map
		instanceMap_.put(seed, instance);
		// The parent fixture's cache gets the same object, so both lookups for this seed agree.
		J2EEResourceTest.addInstance(seed, instance);
	}

	public static Object getInstance(int seed)
	{
		// Returns null for a seed never built, or built only before the last clearInstanceMap.
		return instanceMap_.get(seed);
	}

	public static Object newInstance(int seed)
	{
		// construct instance using object model
		Object obj = getInstance(seed);
        if (obj == null)
        {
        	obj = ModelFactory.newInstance(WebLogicJDBCMultiPool.class);
        	// Registration comes before init so that a nested request for the same seed during
        	// init finds this object rather than building another.
        	addInstance(seed, (WebLogicJDBCMultiPool) obj);
            init((WebLogicJDBCMultiPool) obj, seed);
        }
        // A cache hit skips init entirely, so the object keeps whatever the first init left.
        return obj;
    }
    
	@Override
	public void clearInstanceMap()
	{
		// Affects only this class's static map, even though it is called on an instance; entries
		// placed in J2EEResourceTest's map remain.
		instanceMap_ = new HashMap<Integer, Object>(13);
	}

    /**
     * Everything runs inside one try, so the first failing call stops the rest and the cached
     * multi-pool stays partly filled.
     */
    protected static void init(WebLogicJDBCMultiPool obj, int seed)
    {	
    	try
    	{	 
	        // String attributes are class name, dash and seed, so seed 2 gives
	        // "WebLogicJDBCMultiPool-2".
	        obj.setJNDIName("WebLogicJDBCMultiPool"+"-"+seed);
	        obj.setAlgorithmType("WebLogicJDBCMultiPool"+"-"+seed);
	        WebLogicJDBCConnectionPool[] _poolList = new WebLogicJDBCConnectionPool[1];
	        // The pool list holds exactly one entry, the WebLogicJDBCConnectionPoolTest fixture
	        // for the same seed.
	        _poolList[0] = (WebLogicJDBCConnectionPool) WebLogicJDBCConnectionPoolTest.newInstance(seed);
	        obj.setPoolList(_poolList);
	        obj.setDomain((J2EEDomain) J2EEDomainTest.newInstance(seed));
	        obj.setServer((J2EEServer) J2EEServerTest.newInstance(seed));
	        obj.setName("WebLogicJDBCMultiPool"+"-"+seed);
            try
            {
                // The getter throws AttributeNotSetException when no parent exists; only then is a
                // parent assigned, so an existing one is kept.
                obj.getParent(); // Check to see if Parent is set
            }
            catch (AttributeNotSetException ex)
            {
                // The substitute parent is the AppServer fixture for this seed.
                AppServer pObj = (AppServer) AppServerTest.newInstance(seed); 
                obj.setParent(pObj);
            }
	        obj.setIsPlaceholder(true);
	        obj.setManagedSystemName("WebLogicJDBCMultiPool"+"-"+seed);
	        obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(seed));
	        // Numeric attributes are seed plus 792125424 in int arithmetic: seed 2 gives
	        // 792125426, and seeds above 1355358223 overflow to negative values.
	        obj.setOslcChangeRegistrationTime(seed+792125424);
	        obj.setOslcRegistrationTime(seed+792125424);
	        // Roles and service instances are one-element arrays built from the fixtures for the
	        // same seed.
	        Role[] _roles = new Role[1];
	        _roles[0] = (Role) RoleTest.newInstance(seed);
	        obj.setRoles(_roles);
	        ServiceInstance[] _serviceInstances = new ServiceInstance[1];
	        _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(seed);
	        obj.setServiceInstances(_serviceInstances);
	        obj.setCDMSource("WebLogicJDBCMultiPool"+"-"+seed);
	        // XA, XD, CmdbSource and Guid are set to null explicitly.
	        obj.setXA(null);
	        obj.setXD(null);
	        obj.setAddressScope("WebLogicJDBCMultiPool"+"-"+seed);
	        obj.setAdminState(seed+792125424);
	        obj.setBidiFlag(seed+792125424);
	        obj.setBidiFormat("WebLogicJDBCMultiPool"+"-"+seed);
	        obj.setCmdbSource(null);
	        obj.setContextIp("WebLogicJDBCMultiPool"+"-"+seed);
	        obj.setDescription("WebLogicJDBCMultiPool"+"-"+seed);
	        obj.setGuid(null);
	        obj.setHierarchyDomain("WebLogicJDBCMultiPool"+"-"+seed);
	        obj.setHierarchyType("WebLogicJDBCMultiPool"+"-"+seed);
	        obj.setLabel("WebLogicJDBCMultiPool"+"-"+seed);
	        obj.setLastStoredTime(seed+792125424);
	        obj.setLocationTag("WebLogicJDBCMultiPool"+"-"+seed);
	        obj.setSourceToken("WebLogicJDBCMultiPool"+"-"+seed);
	        obj.setCICategory("WebLogicJDBCMultiPool"+"-"+seed);
	        obj.setCIRole(seed+792125424);
	        obj.setAssetID("WebLogicJDBCMultiPool"+"-"+seed);
	        obj.setAssetTag("WebLogicJDBCMultiPool"+"-"+seed);
	        obj.setConfigLastUpdate("WebLogicJDBCMultiPool"+"-"+seed);
	        obj.setGeneralCIRole("WebLogicJDBCMultiPool"+"-"+seed);
	        obj.setLastAuditState(seed+792125424);
	        obj.setLastAuditTime(seed+792125424);
	        obj.setLastLifecycleStateTime(seed+792125424);
	        obj.setLifecycleState(seed+792125424);
	        // Uses the same seed as the organizational entity assigned earlier.
	        obj.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest.newInstance(seed));
    	}
    	catch(Exception ex)
    	{
    		// Printing replaces propagation, so callers of newInstance never see the failure.
    		ex.printStackTrace();
    	}
    }
}

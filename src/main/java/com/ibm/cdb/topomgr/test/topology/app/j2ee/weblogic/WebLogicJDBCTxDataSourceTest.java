/*
 * Builds and caches WebLogicJDBCTxDataSource test fixtures keyed by an integer seed. A new object
 * is registered in three caches: this class's, WebLogicJDBCDataSourceTest's, and through that
 * class J2EEResourceTest's. Registration happens before init fills its attributes from the seed.
 * init sets the transactional flag and every inherited data-source attribute itself, taking the
 * pool, domain, server, parent, owners, roles and service instances from other fixtures for the
 * same seed.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;
import com.seldelor.platform.model.topology.app.j2ee.J2EEServer;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPool;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCTxDataSource;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.app.AppServerTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEDomainTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEServerTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

/**
 * The static methods here share names with those of WebLogicJDBCDataSourceTest, so calls through
 * this class use its own transactional cache and init.
 */
public class WebLogicJDBCTxDataSourceTest extends WebLogicJDBCDataSourceTest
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
    
	public static void addInstance(int seed, WebLogicJDBCTxDataSource instance)
	{
		// update instance map
		instanceMap_.put(seed, instance);
		// Chaining to the data-source fixture makes a lookup there for this seed return the
		// transactional subclass object.
		WebLogicJDBCDataSourceTest.addInstance(seed, instance);
	}

	public static Object getInstance(int seed)
	{
		// Reads only the transactional cache, so a plain data source cached by the parent for the
		// same seed is not returned here.
		return instanceMap_.get(seed);
	}

	public static Object newInstance(int seed)
	{
		// construct instance using object model
		Object obj = getInstance(seed);
        if (obj == null)
        {
        	obj = ModelFactory.newInstance(WebLogicJDBCTxDataSource.class);
        	// The object is cached before init runs, so a nested request for this seed during init
        	// returns it instead of creating another.
        	addInstance(seed, (WebLogicJDBCTxDataSource) obj);
            // This class's init is the one chosen because its parameter type is the more specific
            // match for the cast argument.
            init((WebLogicJDBCTxDataSource) obj, seed);
        }
        // On a cache hit the existing object is returned without running init again.
        return obj;
    }
    
	@Override
	public void clearInstanceMap()
	{
		// Overrides the parent's version without calling it, so clearing through a transactional
		// fixture empties only this map and leaves the data-source and resource caches intact.
		instanceMap_ = new HashMap<Integer, Object>(13);
	}

    /**
     * One try wraps every step, so a failing call ends initialization early and leaves the cached
     * object partly filled.
     */
    protected static void init(WebLogicJDBCTxDataSource obj, int seed)
    {	
    	try
    	{	 
	        // The transactional flag is set first, followed by the same data-source attributes the
	        // parent fixture assigns, here derived from this class's name and offset.
	        obj.setTwoPhaseCommitEnabled(true);
	        obj.setJNDIName("WebLogicJDBCTxDataSource"+"-"+seed);
	        // The pool is the WebLogicJDBCConnectionPoolTest fixture for the same seed.
	        obj.setPool((WebLogicJDBCConnectionPool) WebLogicJDBCConnectionPoolTest.newInstance(seed));
	        obj.setRowPrefetchEnabled(true);
	        // Numeric values are seed minus 184121042 in int arithmetic: seed 4 gives -184121038,
	        // and seeds below -1963362606 wrap to large positive values.
	        obj.setRowPrefetchSize(seed-184121042);
	        obj.setStreamChunkSize(seed-184121042);
	        obj.setDomain((J2EEDomain) J2EEDomainTest.newInstance(seed));
	        obj.setServer((J2EEServer) J2EEServerTest.newInstance(seed));
	        obj.setName("WebLogicJDBCTxDataSource"+"-"+seed);
            try
            {
                // The getter throws AttributeNotSetException when no parent is set; only then does
                // the AppServer fixture for this seed become the parent.
                obj.getParent(); // Check to see if Parent is set
            }
            catch (AttributeNotSetException ex)
            {
                AppServer pObj = (AppServer) AppServerTest.newInstance(seed); 
                obj.setParent(pObj);
            }
	        obj.setIsPlaceholder(true);
	        obj.setManagedSystemName("WebLogicJDBCTxDataSource"+"-"+seed);
	        obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(seed));
	        obj.setOslcChangeRegistrationTime(seed-184121042);
	        obj.setOslcRegistrationTime(seed-184121042);
	        // Roles and service instances are single-entry arrays built from the same-seed
	        // fixtures.
	        Role[] _roles = new Role[1];
	        _roles[0] = (Role) RoleTest.newInstance(seed);
	        obj.setRoles(_roles);
	        ServiceInstance[] _serviceInstances = new ServiceInstance[1];
	        _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(seed);
	        obj.setServiceInstances(_serviceInstances);
	        obj.setCDMSource("WebLogicJDBCTxDataSource"+"-"+seed);
	        // XA, XD, CmdbSource and Guid are set to null rather than derived from the seed.
	        obj.setXA(null);
	        obj.setXD(null);
	        obj.setAddressScope("WebLogicJDBCTxDataSource"+"-"+seed);
	        obj.setAdminState(seed-184121042);
	        obj.setBidiFlag(seed-184121042);
	        obj.setBidiFormat("WebLogicJDBCTxDataSource"+"-"+seed);
	        obj.setCmdbSource(null);
	        obj.setContextIp("WebLogicJDBCTxDataSource"+"-"+seed);
	        obj.setDescription("WebLogicJDBCTxDataSource"+"-"+seed);
	        obj.setGuid(null);
	        obj.setHierarchyDomain("WebLogicJDBCTxDataSource"+"-"+seed);
	        obj.setHierarchyType("WebLogicJDBCTxDataSource"+"-"+seed);
	        obj.setLabel("WebLogicJDBCTxDataSource"+"-"+seed);
	        obj.setLastStoredTime(seed-184121042);
	        obj.setLocationTag("WebLogicJDBCTxDataSource"+"-"+seed);
	        obj.setSourceToken("WebLogicJDBCTxDataSource"+"-"+seed);
	        obj.setCICategory("WebLogicJDBCTxDataSource"+"-"+seed);
	        obj.setCIRole(seed-184121042);
	        obj.setAssetID("WebLogicJDBCTxDataSource"+"-"+seed);
	        obj.setAssetTag("WebLogicJDBCTxDataSource"+"-"+seed);
	        obj.setConfigLastUpdate("WebLogicJDBCTxDataSource"+"-"+seed);
	        obj.setGeneralCIRole("WebLogicJDBCTxDataSource"+"-"+seed);
	        obj.setLastAuditState(seed-184121042);
	        obj.setLastAuditTime(seed-184121042);
	        obj.setLastLifecycleStateTime(seed-184121042);
	        obj.setLifecycleState(seed-184121042);
	        obj.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest.newInstance(seed));
    	}
    	catch(Exception ex)
    	{
    		// The exception is printed and swallowed, so the caller gets the cached object with no
    		// error.
    		ex.printStackTrace();
    	}
    }
}

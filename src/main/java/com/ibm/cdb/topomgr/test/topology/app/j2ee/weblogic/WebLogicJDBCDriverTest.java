/*
 * Builds and caches WebLogicJDBCDriver test fixtures keyed by an integer seed. newInstance returns
 * the cached object for a seed or creates one through ModelFactory. It registers the new object
 * here and in the JDBCDriverTest cache before init fills its attributes. init derives strings and
 * numbers from the seed and takes related objects (WebSphere JDBC provider, domain, server,
 * parent, owners, roles, service instances) from other fixture classes using the same seed.
 * clearInstanceMap empties only this class's cache.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;
import com.seldelor.platform.model.topology.app.j2ee.J2EEServer;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDriver;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCProvider;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.app.AppServerTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEDomainTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEServerTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.JDBCDriverTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere.WebSphereJDBCProviderTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class WebLogicJDBCDriverTest extends JDBCDriverTest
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
    
	public static void addInstance(int seed, WebLogicJDBCDriver instance)
	{
		// update instance map
		instanceMap_.put(seed, instance);
		// Also registering under JDBCDriverTest means a lookup through the parent fixture for this
		// seed finds the same driver.
		JDBCDriverTest.addInstance(seed, instance);
	}

	public static Object getInstance(int seed)
	{
		// A null result means no driver is cached for the seed yet.
		return instanceMap_.get(seed);
	}

	public static Object newInstance(int seed)
	{
		// construct instance using object model
		Object obj = getInstance(seed);
        if (obj == null)
        {
        	obj = ModelFactory.newInstance(WebLogicJDBCDriver.class);
        	// Caching happens before init, so a nested request for this seed made during init
        	// returns this object instead of recursing into another creation.
        	addInstance(seed, (WebLogicJDBCDriver) obj);
            init((WebLogicJDBCDriver) obj, seed);
        }
        // A cache hit returns the object without running init again, so its attributes keep
        // whatever the first init left.
        return obj;
    }
    
	@Override
	public void clearInstanceMap()
	{
		// Swaps in a new empty map for this class only; objects already handed out stay referenced
		// by callers and by the parent cache.
		instanceMap_ = new HashMap<Integer, Object>(13);
	}

    /**
     * A single try wraps every step, so an exception from any setter or fixture call skips the
     * remaining assignments, prints the trace, and leaves the cached driver partly initialized.
     */
    protected static void init(WebLogicJDBCDriver obj, int seed)
    {	
    	try
    	{	 
	        // Strings follow the pattern class name, dash, seed; seed 3 gives
	        // "WebLogicJDBCDriver-3".
	        obj.setClassPath("WebLogicJDBCDriver"+"-"+seed);
	        obj.setImplementationClass("WebLogicJDBCDriver"+"-"+seed);
	        WebSphereJDBCProvider[] _webSphereJDBCProviders = new WebSphereJDBCProvider[1];
	        // The provider list is a one-element array holding the WebSphereJDBCProviderTest
	        // fixture for the same seed.
	        _webSphereJDBCProviders[0] = (WebSphereJDBCProvider) WebSphereJDBCProviderTest.newInstance(seed);
	        obj.setWebSphereJDBCProviders(_webSphereJDBCProviders);
	        obj.setDomain((J2EEDomain) J2EEDomainTest.newInstance(seed));
	        obj.setServer((J2EEServer) J2EEServerTest.newInstance(seed));
	        obj.setName("WebLogicJDBCDriver"+"-"+seed);
            try
            {
                // The getter throws AttributeNotSetException when no parent is set; a parent that
                // is already present is left unchanged.
                obj.getParent(); // Check to see if Parent is set
            }
            catch (AttributeNotSetException ex)
            {
                // When missing, the parent becomes the AppServer fixture for this seed.
                AppServer pObj = (AppServer) AppServerTest.newInstance(seed); 
                obj.setParent(pObj);
            }
	        obj.setIsPlaceholder(true);
	        obj.setManagedSystemName("WebLogicJDBCDriver"+"-"+seed);
	        obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(seed));
	        // Numeric values are seed plus 1677438733 in int arithmetic: seed 3 gives 1677438736,
	        // while seed 470044915 or higher overflows, so 470044915 gives Integer.MIN_VALUE
	        // (-2147483648).
	        obj.setOslcChangeRegistrationTime(seed+1677438733);
	        obj.setOslcRegistrationTime(seed+1677438733);
	        Role[] _roles = new Role[1];
	        // Roles and service instances each get a single fixture for the same seed.
	        _roles[0] = (Role) RoleTest.newInstance(seed);
	        obj.setRoles(_roles);
	        ServiceInstance[] _serviceInstances = new ServiceInstance[1];
	        _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(seed);
	        obj.setServiceInstances(_serviceInstances);
	        obj.setCDMSource("WebLogicJDBCDriver"+"-"+seed);
	        // XA, XD, CmdbSource and Guid are deliberately set to null rather than derived from
	        // the seed.
	        obj.setXA(null);
	        obj.setXD(null);
	        obj.setAddressScope("WebLogicJDBCDriver"+"-"+seed);
	        obj.setAdminState(seed+1677438733);
	        obj.setBidiFlag(seed+1677438733);
	        obj.setBidiFormat("WebLogicJDBCDriver"+"-"+seed);
	        obj.setCmdbSource(null);
	        obj.setContextIp("WebLogicJDBCDriver"+"-"+seed);
	        obj.setDescription("WebLogicJDBCDriver"+"-"+seed);
	        obj.setGuid(null);
	        obj.setHierarchyDomain("WebLogicJDBCDriver"+"-"+seed);
	        obj.setHierarchyType("WebLogicJDBCDriver"+"-"+seed);
	        obj.setLabel("WebLogicJDBCDriver"+"-"+seed);
	        obj.setLastStoredTime(seed+1677438733);
	        obj.setLocationTag("WebLogicJDBCDriver"+"-"+seed);
	        obj.setSourceToken("WebLogicJDBCDriver"+"-"+seed);
	        obj.setCICategory("WebLogicJDBCDriver"+"-"+seed);
	        obj.setCIRole(seed+1677438733);
	        obj.setAssetID("WebLogicJDBCDriver"+"-"+seed);
	        obj.setAssetTag("WebLogicJDBCDriver"+"-"+seed);
	        obj.setConfigLastUpdate("WebLogicJDBCDriver"+"-"+seed);
	        obj.setGeneralCIRole("WebLogicJDBCDriver"+"-"+seed);
	        obj.setLastAuditState(seed+1677438733);
	        obj.setLastAuditTime(seed+1677438733);
	        obj.setLastLifecycleStateTime(seed+1677438733);
	        obj.setLifecycleState(seed+1677438733);
	        // Primary owner and organizational entity are both requested with the same seed.
	        obj.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest.newInstance(seed));
	        // The version attributes set from here on follow the same rules: strings from the name
	        // and seed, numbers from seed plus 1677438733.
	        obj.setBuildLevel("WebLogicJDBCDriver"+"-"+seed);
	        obj.setLevel(seed+1677438733);
	        obj.setMajorVersion(seed+1677438733);
	        obj.setModifier(seed+1677438733);
	        obj.setRelease(seed+1677438733);
	        obj.setServicePack("WebLogicJDBCDriver"+"-"+seed);
	        obj.setVersionString("WebLogicJDBCDriver"+"-"+seed);
    	}
    	catch(Exception ex)
    	{
    		// The exception is swallowed after printing, so newInstance still returns the partly
    		// filled, cached driver.
    		ex.printStackTrace();
    	}
    }
}

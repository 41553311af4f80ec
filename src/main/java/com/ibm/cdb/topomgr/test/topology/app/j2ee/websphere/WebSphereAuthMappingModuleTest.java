/*
 * Builds and caches one populated WebSphereAuthMappingModule per integer seed for tests.
 * newInstance checks a static map and, on a miss, creates the object through ModelFactory, caches
 * it, and then fills it in init. Strings are set to "WebSphereAuthMappingModule-" plus the seed,
 * and int fields to seed-891088399. Related objects come from other test classes using the same
 * seed. Here addInstance registers the object only in this class's map.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereAuthMappingModule;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResource;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class WebSphereAuthMappingModuleTest
	extends JdoTestBase
{
	
	/**
	 * Seed-to-instance cache keyed by boxed Integers, which compare by value, so each seed maps to
	 * at most one object.
	 */
	private static Map instanceMap_ = new HashMap(13);
	
	public static void addInstance(
		int seed
		,WebSphereAuthMappingModule instance)
	{
		// Updates only this map. An existing entry for the same seed is replaced.
		instanceMap_.put(new Integer(seed), instance);
	}

	public static Object getInstance(
		int seed)
	{
		return instanceMap_.get(new Integer(seed));
	}


	public static Object newInstance(
		int seed)
	{
		Object obj = getInstance(seed);
		if (obj == null)
		{
			obj = ModelFactory.newInstance(WebSphereAuthMappingModule.class);
			// The object is cached before init so that a nested newInstance call for this seed
			// during init returns this object instead of creating another.
			addInstance(seed, (WebSphereAuthMappingModule)obj);
			init((WebSphereAuthMappingModule)obj, seed);
		}

		return obj;
	}
	
	@Override
	public void clearInstanceMap()
	{
		// Swapping in an empty map makes later newInstance calls rebuild objects from scratch.
		instanceMap_ = new HashMap(13);
	}
	
	protected static void init(WebSphereAuthMappingModule obj, int seed) {
		try
		{
            obj.setAuthDataAlias("WebSphereAuthMappingModule-"+seed);
            obj.setMappingConfigAlias("WebSphereAuthMappingModule-"+seed);
                        
			try
			{
				// A WebSphereJ2EEResource for the same seed is created and set as parent only when
				// getParent reports that no parent is set with AttributeNotSetException.
				obj.getParent();
			}
			catch (AttributeNotSetException ex)
			{
				WebSphereJ2EEResource pObj = (WebSphereJ2EEResource)WebSphereJ2EEResourceTest.newInstance(seed);
				obj.setParent(pObj);
			}

            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("WebSphereAuthMappingModule-"+seed);
            
            obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(seed));
            // For seed 2 this gives -891088397. The same offset is used for every numeric
            // attribute below.
            obj.setOslcChangeRegistrationTime(seed-891088399);
            obj.setOslcRegistrationTime(seed-891088399);

			Role[] _roles = new Role[1];
			_roles[0] = (Role) RoleTest.newInstance(seed);
			obj.setRoles(_roles);

			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(seed);
			obj.setServiceInstances(_serviceInstances);

			obj.setCDMSource("WebSphereAuthMappingModule-"+seed);
            // XA, XD, CmdbSource and Guid are set explicitly to null.
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("WebSphereAuthMappingModule-"+seed);
            obj.setAdminState(seed-891088399);
            obj.setBidiFlag(seed-891088399);
            obj.setBidiFormat("WebSphereAuthMappingModule-"+seed);
            obj.setCmdbSource(null);
            obj.setContextIp("WebSphereAuthMappingModule-"+seed);
            obj.setDescription("WebSphereAuthMappingModule-"+seed);
            obj.setGuid(null);
            obj.setHierarchyDomain("WebSphereAuthMappingModule-"+seed);
            obj.setHierarchyType("WebSphereAuthMappingModule-"+seed);
            obj.setLabel("WebSphereAuthMappingModule-"+seed);
            obj.setLastStoredTime(seed-891088399);
            obj.setLocationTag("WebSphereAuthMappingModule-"+seed);
            obj.setSourceToken("WebSphereAuthMappingModule-"+seed);
 		}
		catch (Exception ex)
		{
			// A failing setter ends init after printing the trace. The partly set object stays
			// cached and is still returned by newInstance.
			ex.printStackTrace();
		}
	}
}

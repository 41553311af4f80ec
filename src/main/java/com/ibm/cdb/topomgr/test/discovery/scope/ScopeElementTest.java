/*
 * Builds and caches ScopeElement model objects as test data, one per integer count. newInstance
 * returns the cached object when present; otherwise it creates one through ModelFactory, caches it
 * and fills it in init, which links related OrganizationalEntity, Role and ServiceInstance objects
 * from their own test caches for the same count.
 */
package com.ibm.cdb.topomgr.test.discovery.scope;

import com.seldelor.platform.model.discovery.scope.ScopeElement;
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

public class ScopeElementTest
extends JdoTestBase {
	/**
	 * Static map from count to ScopeElement; clearInstanceMap replaces it with an empty one.
	 */
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int count, ScopeElement instance) {
		instanceMap_.put(new Integer(count), instance);
	}

	public static Object getInstance(int count) {
		return instanceMap_.get(new Integer(count));
	}

	public static Object newInstance(int count) {
		Object retVal = getInstance(count);
		if (retVal == null) {
			retVal = ModelFactory.newInstance(ScopeElement.class);
			// Caching must come before init: init calls newInstance with the same count, and
			// without the cached entry that call would recurse without end.
			addInstance(count, (ScopeElement)retVal);
			init((ScopeElement)retVal, count);
		}
		return retVal;
	}

	@Override
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	protected static void init(ScopeElement scopeElement, int count) {
		try {
			ScopeElement[] excludes = new ScopeElement[1];
			// Because this element is already cached, newInstance returns it, so the excludes
			// array holds the element itself, e.g. element 3 excludes element 3.
			excludes[0] = (ScopeElement)newInstance(count);
			scopeElement.setExcludes(excludes);
			scopeElement.setKeyGuid(null);
			scopeElement.setName("ScopeElement-" + count);
			scopeElement.setIsPlaceholder(true);
			scopeElement.setManagedSystemName("ScopeElement-" + count);
			scopeElement.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(count));
			// Numeric attributes get a fixed base plus count and text ones "ScopeElement-" plus
			// count, so each count yields distinct values.
			scopeElement.setOslcChangeRegistrationTime(-658192856 + count);
			scopeElement.setOslcRegistrationTime(-658192856 + count);
			Role[] roles = new Role[1];
			roles[0] = (Role)RoleTest.newInstance(count);
			scopeElement.setRoles(roles);
			ServiceInstance[] serviceInstances = new ServiceInstance[1];
			serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(count);
			scopeElement.setServiceInstances(serviceInstances);
			scopeElement.setCDMSource("ScopeElement-" + count);
			scopeElement.setXA(null);
			scopeElement.setXD(null);
			scopeElement.setAddressScope("ScopeElement-" + count);
			scopeElement.setAdminState(-658192856 + count);
			scopeElement.setBidiFlag(-658192856 + count);
			scopeElement.setBidiFormat("ScopeElement-" + count);
			scopeElement.setCmdbSource(null);
			scopeElement.setContextIp("ScopeElement-" + count);
			scopeElement.setDescription("ScopeElement-" + count);
			scopeElement.setGuid(null);
			scopeElement.setHierarchyDomain("ScopeElement-" + count);
			scopeElement.setHierarchyType("ScopeElement-" + count);
			scopeElement.setLabel("ScopeElement-" + count);
			scopeElement.setLastStoredTime(-658192856 + count);
			scopeElement.setLocationTag("ScopeElement-" + count);
			scopeElement.setSourceToken("ScopeElement-" + count);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}

/*
 * Builds and caches DiscoveryRun model objects as test data, one per integer count. newInstance
 * checks the static map first and, on a miss, creates the object through ModelFactory, stores it,
 * then fills its attributes from the count in init. init takes related ScopeElement,
 * OrganizationalEntity, Role and ServiceInstance objects from their own test caches with the same
 * count, so runs built with equal counts share the same linked objects.
 */
package com.ibm.cdb.topomgr.test.discovery;

import com.seldelor.platform.model.discovery.DiscoveryRun;
import com.seldelor.platform.model.discovery.scope.ScopeElement;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.discovery.scope.ScopeElementTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class DiscoveryRunTest
extends JdoTestBase {
	/**
	 * Static cache from count to DiscoveryRun, shared across all instances of this class;
	 * clearInstanceMap swaps it for an empty map.
	 */
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int count, DiscoveryRun instance) {
		instanceMap_.put(new Integer(count), instance);
	}

	public static Object getInstance(int count) {
		return instanceMap_.get(new Integer(count));
	}

	public static Object newInstance(int count) {
		Object retVal = getInstance(count);
		if (retVal == null) {
			retVal = ModelFactory.newInstance(DiscoveryRun.class);
			// Stored before init runs, so any lookup of this count made while init builds related
			// objects gets this same object back instead of a second one.
			addInstance(count, (DiscoveryRun)retVal);
			init((DiscoveryRun)retVal, count);
		}
		return retVal;
	}

	@Override
	public void clearInstanceMap() {
		// Replaces the map, so later newInstance calls build fresh objects rather than returning
		// earlier ones.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(DiscoveryRun discoveryRun, int count) {
		try {
			discoveryRun.setCause("DiscoveryRun-" + count);
			// Numeric attributes get the same base value plus count, e.g. count 2 gives
			// 1342960349, and text attributes get "DiscoveryRun-" plus count, so values from
			// different counts differ.
			discoveryRun.setDiscoverRunId(1342960347 + count);
			discoveryRun.setDiscoveryProgressLog("DiscoveryRun-" + count);
			discoveryRun.setEndTime(1342960347 + count);
			discoveryRun.setInitiator("DiscoveryRun-" + count);
			discoveryRun.setRunName("DiscoveryRun-" + count);
			discoveryRun.setRunType(1342960347 + count);
			discoveryRun.setScheduled(true);
			// Each array attribute holds one element, the cached object of the related test class
			// for this count.
			ScopeElement[] scopeElements = new ScopeElement[1];
			scopeElements[0] = (ScopeElement)ScopeElementTest.newInstance(count);
			discoveryRun.setScopeElements(scopeElements);
			discoveryRun.setServerId("DiscoveryRun-" + count);
			discoveryRun.setStartTime(1342960347 + count);
			discoveryRun.setStatus(1342960347 + count);
			discoveryRun.setTerminationType(1342960347 + count);
			discoveryRun.setIsPlaceholder(true);
			discoveryRun.setManagedSystemName("DiscoveryRun-" + count);
			discoveryRun.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(count));
			discoveryRun.setOslcChangeRegistrationTime(1342960347 + count);
			discoveryRun.setOslcRegistrationTime(1342960347 + count);
			Role[] roles = new Role[1];
			roles[0] = (Role)RoleTest.newInstance(count);
			discoveryRun.setRoles(roles);
			ServiceInstance[] serviceInstances = new ServiceInstance[1];
			serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(count);
			discoveryRun.setServiceInstances(serviceInstances);
			discoveryRun.setCDMSource("DiscoveryRun-" + count);
			discoveryRun.setXA(null);
			discoveryRun.setXD(null);
			discoveryRun.setAddressScope("DiscoveryRun-" + count);
			discoveryRun.setAdminState(1342960347 + count);
			discoveryRun.setBidiFlag(1342960347 + count);
			discoveryRun.setBidiFormat("DiscoveryRun-" + count);
			discoveryRun.setCmdbSource(null);
			discoveryRun.setContextIp("DiscoveryRun-" + count);
			discoveryRun.setDescription("DiscoveryRun-" + count);
			discoveryRun.setGuid(null);
			discoveryRun.setHierarchyDomain("DiscoveryRun-" + count);
			discoveryRun.setHierarchyType("DiscoveryRun-" + count);
			discoveryRun.setLabel("DiscoveryRun-" + count);
			discoveryRun.setLastStoredTime(1342960347 + count);
			discoveryRun.setLocationTag("DiscoveryRun-" + count);
			discoveryRun.setSourceToken("DiscoveryRun-" + count);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}

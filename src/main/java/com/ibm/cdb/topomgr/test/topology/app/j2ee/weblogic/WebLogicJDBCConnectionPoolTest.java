/*
 * Builds WebLogicJDBCConnectionPool fixtures from an integer seed and caches one per seed in a
 * static map, so every request for a seed returns the same pool. newInstance looks in the map,
 * creates the pool through ModelFactory on a miss, and registers it here and with J2EEResourceTest
 * before calling init. init sets the pool's JNDI, URL, capacity and testing attributes from the
 * seed. It also links a driver, domain, server, parent, organisational entity, role and service
 * instance taken from other test classes with the same seed.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;
import com.seldelor.platform.model.topology.app.j2ee.J2EEServer;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPool;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDriver;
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

public class WebLogicJDBCConnectionPoolTest extends J2EEResourceTest {
	
	/**
	 * Keys are Integer seeds; value equality of Integer makes lookups with a new Integer(seed)
	 * match stored entries.
	 */
	private static Map instanceMap_ = new HashMap(13);
	
	
	public static void addInstance(int seed, WebLogicJDBCConnectionPool instance) {
		instanceMap_.put(new Integer(seed), instance);
		
		J2EEResourceTest.addInstance(seed, instance);
	}

	public static Object getInstance(int seed) {
		return instanceMap_.get(new Integer(seed));
	}

	/**
	 * The object is cached before init so a chain of fixtures that leads back to this type and
	 * seed stops at the cached pool; a cache hit returns it without running init again.
	 */
	public static Object newInstance(int seed) {
	
		// Check the instance map
		Object obj = getInstance(seed);
		
		// If there is a instance, return that instance
		if (obj == null) {
			obj = ModelFactory.newInstance(WebLogicJDBCConnectionPool.class);
			
			// Add the instance to the instance map to avoid circular references
			addInstance(seed, (WebLogicJDBCConnectionPool)obj);
			
			// Init the object using the given seed
			init((WebLogicJDBCConnectionPool)obj, seed);			
		}
		
		return obj;
	}

	public void clearInstanceMap() {
		// Resets only this class's cache; the copy registered through J2EEResourceTest.addInstance
		// is untouched.
		instanceMap_ = new HashMap(13);
	}


	protected static void init(WebLogicJDBCConnectionPool obj, int seed) {
		try {
			obj.setJNDIName("WebLogicJDBCConnectionPool-" + seed);
			obj.setURL("WebLogicJDBCConnectionPool-" + seed);
			// Every int attribute is 844385791 + seed, so initial, maximum and increment
			// capacities are all equal, for example 844385793 for seed 2; the sum wraps negative
			// once seed exceeds 1303097856.
			obj.setCapacityIncrement(844385791 + seed);
			obj.setConnLeakProfilingEnabled(true);
			// The driver comes from WebLogicJDBCDriverTest, a class in this package, built with
			// the same seed.
			obj.setDriver((WebLogicJDBCDriver)WebLogicJDBCDriverTest.newInstance(seed));
			obj.setInitialCapacity(844385791 + seed);
			obj.setLoginDelaySeconds(844385791 + seed);
			obj.setMaxCapacity(844385791 + seed);
			obj.setPreparedStatementCacheSize(844385791 + seed);
			obj.setRefreshMinutes(844385791 + seed);
			obj.setShrinkPeriodMinutes(844385791 + seed);
			obj.setShrinkingEnabled(true);
			obj.setSupportsLocalTransaction(true);
			obj.setTestConnectionsOnRelease(true);
			obj.setTestConnectionsOnReserve(true);
			obj.setTestTableName("WebLogicJDBCConnectionPool-" + seed);
			// Domain and server are fixtures for the same seed, separate from the AppServer that
			// may be attached as parent below.
			obj.setDomain((J2EEDomain)J2EEDomainTest.newInstance(seed));
			obj.setServer((J2EEServer)J2EEServerTest.newInstance(seed));
 			obj.setName("WebLogicJDBCConnectionPool-" + seed);

			// Parent is required
			try {
				// getParent throws AttributeNotSetException when no parent is set, and only then
				// is an AppServer for the seed attached.
				obj.getParent();
			} catch (AttributeNotSetException ex) {
				AppServer pObj = (AppServer)AppServerTest.newInstance(seed);
				obj.setParent(pObj);
			}
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("WebLogicJDBCConnectionPool-" + seed);
			obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(seed));
			obj.setOslcChangeRegistrationTime(844385791 + seed);
			obj.setOslcRegistrationTime(844385791 + seed);
			Role[] _roles = new Role[1];
			_roles[0] = (Role)RoleTest.newInstance(seed);
			obj.setRoles(_roles);
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(seed);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("WebLogicJDBCConnectionPool-" + seed);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("WebLogicJDBCConnectionPool-" + seed);
			obj.setAdminState(844385791 + seed);
			obj.setBidiFlag(844385791 + seed);
			obj.setBidiFormat("WebLogicJDBCConnectionPool-" + seed);
			obj.setCmdbSource(null);
			obj.setContextIp("WebLogicJDBCConnectionPool-" + seed);
			obj.setDescription("WebLogicJDBCConnectionPool-" + seed);
			obj.setGuid(null);
			obj.setHierarchyDomain("WebLogicJDBCConnectionPool-" + seed);
			obj.setHierarchyType("WebLogicJDBCConnectionPool-" + seed); 
			obj.setLabel("WebLogicJDBCConnectionPool-" + seed);
			obj.setLastStoredTime(844385791 + seed);
			obj.setLocationTag("WebLogicJDBCConnectionPool-" + seed); 
			obj.setSourceToken("WebLogicJDBCConnectionPool-" + seed);
			obj.setCICategory("WebLogicJDBCConnectionPool-" + seed);
			obj.setCIRole(844385791 + seed);
			obj.setAssetID("WebLogicJDBCConnectionPool-" + seed);
			obj.setAssetTag("WebLogicJDBCConnectionPool-" + seed);
			obj.setConfigLastUpdate("WebLogicJDBCConnectionPool-" + seed);
			obj.setGeneralCIRole("WebLogicJDBCConnectionPool-" + seed);
			obj.setLastAuditState(844385791 + seed);
			obj.setLastAuditTime(844385791 + seed);
			obj.setLastLifecycleStateTime(844385791 + seed);
			obj.setLifecycleState(844385791 + seed);
			obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(seed));
		} catch (Exception ex) {
			// Any exception stops filling at that point and is only printed, leaving a partly set
			// pool in the cache.
			ex.printStackTrace();
		}
	}
}

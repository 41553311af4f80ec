/*
 * Builds and caches MBCORBAConfigurableService model objects for tests, one per baseValue.
 * newInstance looks in the static map, and on a miss creates the object, registers it here and in
 * MBConfigurableServiceTest, then fills it through init. init sets numbers, text and references
 * from baseValue and links the service to the broker that MBBrokerTest returns for the same
 * number.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mb;

import com.seldelor.platform.model.topology.app.messaging.mb.MBCORBAConfigurableService;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

/**
 * A class used for testing the class com.seldelor.platform.model.topology.app.messaging.mb.MBCORBAConfigurableService
 */
public class MBCORBAConfigurableServiceTest extends MBConfigurableServiceTest {

	/**
	 * Per-class cache keyed by boxed baseValue, replaced wholesale by clearInstanceMap.
	 */
	private static Map instanceMap_ = new HashMap(13);

	
	/**
	 * Stores the object here and hands it to MBConfigurableServiceTest, so both helpers can return
	 * it for this baseValue.
	 */
	public static void addInstance(int baseValue, MBCORBAConfigurableService inst){
		instanceMap_.put(new Integer(baseValue), inst);
		MBConfigurableServiceTest.addInstance(baseValue, inst);
	}

	public static Object getInstance(int baseValue){
		return (Object)instanceMap_.get(new Integer(baseValue));
	}

	/**
	 * Cache hit returns the existing object. On a miss the new object is registered before init
	 * runs, so any call that comes back to this helper for the same baseValue gets this object
	 * rather than a second one.
	 */
	public static Object newInstance(int baseValue) {
		Object inst = getInstance(baseValue);
		if (inst == null) {
			inst = ModelFactory.newInstance(MBCORBAConfigurableService.class);
			addInstance(baseValue, (MBCORBAConfigurableService) inst);
			init((MBCORBAConfigurableService)inst, baseValue);
		}
		return inst;
	}
	

	/**
	 * Replaces only this class's map; entries given to MBConfigurableServiceTest stay where they
	 * are.
	 */
	@Override
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	
	/**
	 * Sets the CORBA properties, then the properties common to configurable services, with one
	 * shared offset for every number.
	 */
	protected static void init(com.seldelor.platform.model.topology.app.messaging.mb.MBCORBAConfigurableService instance, int baseValue) {
		try {
	
			instance.setNamingService("MBCORBAConfigurableService-" + baseValue);
			instance.setObjectReferenceName("MBCORBAConfigurableService-" + baseValue);
			// Links to the broker that MBBrokerTest caches for this baseValue, building it first
			// if none exists.
			instance.setBroker((com.seldelor.platform.model.topology.app.messaging.mb.MBBroker)MBBrokerTest.newInstance(baseValue));
			instance.setConfig("MBCORBAConfigurableService-" + baseValue);
			instance.setName("MBCORBAConfigurableService-" + baseValue);
			com.seldelor.platform.model.topology.app.messaging.mb.MBProperty[] _properties = new com.seldelor.platform.model.topology.app.messaging.mb.MBProperty[1];
		    _properties[0] = (com.seldelor.platform.model.topology.app.messaging.mb.MBProperty)MBPropertyTest.newInstance(baseValue);
			instance.setProperties(_properties);
			instance.setType("MBCORBAConfigurableService-" + baseValue);
			instance.setIsPlaceholder(true);
			instance.setManagedSystemName("MBCORBAConfigurableService-" + baseValue);
			instance.setOrgEntity((com.seldelor.platform.model.topology.process.OrganizationalEntity)OrganizationalEntityTest.newInstance(baseValue));
			// The offset is subtracted here: baseValue 5 gives -1240942735, and a baseValue below
			// -906540908 falls past Integer.MIN_VALUE and wraps to a positive number.
			instance.setOslcChangeRegistrationTime(baseValue - 1240942740);
			instance.setOslcRegistrationTime(baseValue - 1240942740);
			com.seldelor.platform.model.topology.process.Role[] _roles = new com.seldelor.platform.model.topology.process.Role[1];
		    _roles[0] = (com.seldelor.platform.model.topology.process.Role)RoleTest.newInstance(baseValue);
			instance.setRoles(_roles);
			com.seldelor.platform.model.topology.service.ServiceInstance[] _serviceInstances = new com.seldelor.platform.model.topology.service.ServiceInstance[1];
		    _serviceInstances[0] = (com.seldelor.platform.model.topology.service.ServiceInstance)ServiceInstanceTest.newInstance(baseValue);
			instance.setServiceInstances(_serviceInstances);
			instance.setCDMSource("MBCORBAConfigurableService-" + baseValue);
			// These properties are set to null whatever the baseValue.
			instance.setXA(null);
			instance.setXD(null);
			instance.setAddressScope("MBCORBAConfigurableService-" + baseValue);
			instance.setAdminState(baseValue - 1240942740);
			instance.setBidiFlag(baseValue - 1240942740);
			instance.setBidiFormat("MBCORBAConfigurableService-" + baseValue);
			instance.setCmdbSource(null);
			instance.setContextIp("MBCORBAConfigurableService-" + baseValue);
			instance.setDescription("MBCORBAConfigurableService-" + baseValue);
			instance.setGuid(null);
			instance.setHierarchyDomain("MBCORBAConfigurableService-" + baseValue);
			instance.setHierarchyType("MBCORBAConfigurableService-" + baseValue);
			instance.setLabel("MBCORBAConfigurableService-" + baseValue);
			instance.setLastStoredTime(baseValue - 1240942740);
			instance.setLocationTag("MBCORBAConfigurableService-" + baseValue);
			instance.setSourceToken("MBCORBAConfigurableService-" + baseValue);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}

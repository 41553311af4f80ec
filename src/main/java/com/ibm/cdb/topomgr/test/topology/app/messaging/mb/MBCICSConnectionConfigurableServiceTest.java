/*
 * Builds and caches MBCICSConnectionConfigurableService model objects for tests, one per
 * baseValue. newInstance looks in the static map, and on a miss creates the object, registers it
 * here and in MBConfigurableServiceTest, then fills it through init. init links the service to the
 * broker that MBBrokerTest.newInstance returns for the same baseValue, which ties the service into
 * that helper's cached graph.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mb;

import com.seldelor.platform.model.topology.app.messaging.mb.MBCICSConnectionConfigurableService;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

/**
 * A class used for testing the class com.seldelor.platform.model.topology.app.messaging.mb.MBCICSConnectionConfigurableService
 */
public class MBCICSConnectionConfigurableServiceTest extends MBConfigurableServiceTest {

	/**
	 * Per-class cache keyed by boxed baseValue; it is separate from the map in
	 * MBConfigurableServiceTest, which is also given each instance.
	 */
	private static Map instanceMap_ = new HashMap(13);

	
	/**
	 * Registers the object both here and with MBConfigurableServiceTest, so it can be looked up
	 * under either type for the same baseValue.
	 */
	public static void addInstance(int baseValue, MBCICSConnectionConfigurableService inst){
		instanceMap_.put(new Integer(baseValue), inst);
		MBConfigurableServiceTest.addInstance(baseValue, inst);
	}

	public static Object getInstance(int baseValue){
		return (Object)instanceMap_.get(new Integer(baseValue));
	}

	/**
	 * Returns the object cached for baseValue. Otherwise it creates one, registers it, and
	 * populates it in that order, so calls made during init that come back to this type and number
	 * get this same object.
	 */
	public static Object newInstance(int baseValue) {
		Object inst = getInstance(baseValue);
		if (inst == null) {
			inst = ModelFactory.newInstance(MBCICSConnectionConfigurableService.class);
			addInstance(baseValue, (MBCICSConnectionConfigurableService) inst);
			init((MBCICSConnectionConfigurableService)inst, baseValue);
		}
		return inst;
	}
	

	/**
	 * Empties only this class's cache; whatever was passed to
	 * MBConfigurableServiceTest.addInstance is left in place.
	 */
	@Override
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	
	/**
	 * Numbers are baseValue plus a fixed offset, text is the type name, a dash and baseValue, and
	 * references come from other helpers called with the same baseValue.
	 */
	protected static void init(com.seldelor.platform.model.topology.app.messaging.mb.MBCICSConnectionConfigurableService instance, int baseValue) {
		try {
	
			instance.setCicsServer("MBCICSConnectionConfigurableService-" + baseValue);
			instance.setClientApplid("MBCICSConnectionConfigurableService-" + baseValue);
			// int addition: baseValue 5 gives 1178630872, and any baseValue above 968852780 wraps
			// to a negative number.
			instance.setConnectionTimeoutSecs(baseValue + 1178630867);
			instance.setGatewayURL("MBCICSConnectionConfigurableService-" + baseValue);
			instance.setRequestTimeoutSecs(baseValue + 1178630867);
			instance.setSecurityIdentity("MBCICSConnectionConfigurableService-" + baseValue);
			// MBBrokerTest.newInstance returns the cached broker for this baseValue if there is
			// one. Otherwise it builds a broker whose own init runs before this setter completes.
			instance.setBroker((com.seldelor.platform.model.topology.app.messaging.mb.MBBroker)MBBrokerTest.newInstance(baseValue));
			instance.setConfig("MBCICSConnectionConfigurableService-" + baseValue);
			instance.setName("MBCICSConnectionConfigurableService-" + baseValue);
			// A single-element array built for the same baseValue.
			com.seldelor.platform.model.topology.app.messaging.mb.MBProperty[] _properties = new com.seldelor.platform.model.topology.app.messaging.mb.MBProperty[1];
		    _properties[0] = (com.seldelor.platform.model.topology.app.messaging.mb.MBProperty)MBPropertyTest.newInstance(baseValue);
			instance.setProperties(_properties);
			instance.setType("MBCICSConnectionConfigurableService-" + baseValue);
			instance.setIsPlaceholder(true);
			instance.setManagedSystemName("MBCICSConnectionConfigurableService-" + baseValue);
			instance.setOrgEntity((com.seldelor.platform.model.topology.process.OrganizationalEntity)OrganizationalEntityTest.newInstance(baseValue));
			instance.setOslcChangeRegistrationTime(baseValue + 1178630867);
			instance.setOslcRegistrationTime(baseValue + 1178630867);
			com.seldelor.platform.model.topology.process.Role[] _roles = new com.seldelor.platform.model.topology.process.Role[1];
		    _roles[0] = (com.seldelor.platform.model.topology.process.Role)RoleTest.newInstance(baseValue);
			instance.setRoles(_roles);
			com.seldelor.platform.model.topology.service.ServiceInstance[] _serviceInstances = new com.seldelor.platform.model.topology.service.ServiceInstance[1];
		    _serviceInstances[0] = (com.seldelor.platform.model.topology.service.ServiceInstance)ServiceInstanceTest.newInstance(baseValue);
			instance.setServiceInstances(_serviceInstances);
			instance.setCDMSource("MBCICSConnectionConfigurableService-" + baseValue);
			// These fields are set to null for every baseValue.
			instance.setXA(null);
			instance.setXD(null);
			instance.setAddressScope("MBCICSConnectionConfigurableService-" + baseValue);
			instance.setAdminState(baseValue + 1178630867);
			instance.setBidiFlag(baseValue + 1178630867);
			instance.setBidiFormat("MBCICSConnectionConfigurableService-" + baseValue);
			instance.setCmdbSource(null);
			instance.setContextIp("MBCICSConnectionConfigurableService-" + baseValue);
			instance.setDescription("MBCICSConnectionConfigurableService-" + baseValue);
			instance.setGuid(null);
			instance.setHierarchyDomain("MBCICSConnectionConfigurableService-" + baseValue);
			instance.setHierarchyType("MBCICSConnectionConfigurableService-" + baseValue);
			instance.setLabel("MBCICSConnectionConfigurableService-" + baseValue);
			instance.setLastStoredTime(baseValue + 1178630867);
			instance.setLocationTag("MBCICSConnectionConfigurableService-" + baseValue);
			instance.setSourceToken("MBCICSConnectionConfigurableService-" + baseValue);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}

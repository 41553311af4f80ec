/*
 * Returns one MBTCPIPClientConfigurableService model object per integer id, creating it on first
 * request and caching it in a static map. On a miss, newInstance asks ModelFactory for the object,
 * registers it here and via MBConfigurableServiceTest.addInstance, then populates it through init.
 * Every attribute set by init is derived from the id: text is the class name plus the id, numbers
 * are the id plus a fixed offset, and booleans are true. Linked broker, property, organizational
 * entity, role and service-instance objects come from sibling helpers with the same id, so one id
 * yields a consistent set of related objects.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mb;

import com.seldelor.platform.model.topology.app.messaging.mb.MBBroker;
import com.seldelor.platform.model.topology.app.messaging.mb.MBProperty;
import com.seldelor.platform.model.topology.app.messaging.mb.MBTCPIPClientConfigurableService;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class MBTCPIPClientConfigurableServiceTest extends MBConfigurableServiceTest {

	private static Map instanceMap_ = new HashMap(13); 

	public  static void addInstance(int id, MBTCPIPClientConfigurableService instance) {
		instanceMap_.put(new Integer(id), instance);
		MBConfigurableServiceTest.addInstance(id, instance);
	}

	/**
	 * Yields null for an unknown id, which is the signal newInstance uses to build a new object.
	 */
	public static Object getInstance(int id){
		return instanceMap_.get(new Integer(id));
	}

	public static Object newInstance(int id){
		Object obj = getInstance(id);
		if (obj == null) {
		obj = ModelFactory.newInstance(MBTCPIPClientConfigurableService.class);
		// The object is cached before init, so if init fails partway, the same partly filled
		// object is returned on every later call for this id.
		addInstance(id, (MBTCPIPClientConfigurableService)obj);
		init((MBTCPIPClientConfigurableService)obj, id);
		}
		return obj;
	}

	/**
	 * Clears only this class's cache by replacing it. Objects registered with the parent helper
	 * remain there.
	 */
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	protected static void init(MBTCPIPClientConfigurableService obj, int id){
		// Exceptions are printed and not rethrown, and all setters after the failing one are
		// skipped.
		try{
		obj.setHostname("MBTCPIPClientConfigurableService-"+ id);
		// int fields get id+1829452414, e.g. id 1 gives 1829452415. From id 318031234 upward the
		// sum overflows to a negative value.
		obj.setMinimumConnections(id+1829452414);
		obj.setBroker((MBBroker)MBBrokerTest.newInstance(id));
		obj.setConfig("MBTCPIPClientConfigurableService-"+ id);
		obj.setName("MBTCPIPClientConfigurableService-"+ id);
		// One-element arrays are filled from the matching helpers under the same id, so the
		// related objects are shared with other helpers that ask for that id.
		MBProperty[] _properties  = new MBProperty[1];
		_properties[0] =(MBProperty)MBPropertyTest.newInstance(id); 
		obj.setProperties(_properties);
		obj.setType("MBTCPIPClientConfigurableService-"+ id);
		obj.setIsPlaceholder(true);
		obj.setManagedSystemName("MBTCPIPClientConfigurableService-"+ id);
		obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(id));
		obj.setOslcChangeRegistrationTime(id+1829452414);
		obj.setOslcRegistrationTime(id+1829452414);
		Role[] _roles  = new Role[1];
		_roles[0] =(Role)RoleTest.newInstance(id); 
		obj.setRoles(_roles);
		ServiceInstance[] _serviceInstances  = new ServiceInstance[1];
		_serviceInstances[0] =(ServiceInstance)ServiceInstanceTest.newInstance(id); 
		obj.setServiceInstances(_serviceInstances);
		obj.setCDMSource("MBTCPIPClientConfigurableService-"+ id);
		obj.setXA( null);
		obj.setXD( null);
		obj.setAddressScope("MBTCPIPClientConfigurableService-"+ id);
		obj.setAdminState(id+1829452414);
		obj.setBidiFlag(id+1829452414);
		obj.setBidiFormat("MBTCPIPClientConfigurableService-"+ id);
		obj.setCmdbSource( null);
		obj.setContextIp("MBTCPIPClientConfigurableService-"+ id);
		obj.setDescription("MBTCPIPClientConfigurableService-"+ id);
		obj.setGuid( null);
		obj.setHierarchyDomain("MBTCPIPClientConfigurableService-"+ id);
		obj.setHierarchyType("MBTCPIPClientConfigurableService-"+ id);
		obj.setLabel("MBTCPIPClientConfigurableService-"+ id);
		obj.setLastStoredTime(id+1829452414);
		obj.setLocationTag("MBTCPIPClientConfigurableService-"+ id);
		obj.setSourceToken("MBTCPIPClientConfigurableService-"+ id);
	} catch (Exception ex) {ex.printStackTrace();}
}

}

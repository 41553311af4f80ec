/*
 * Builds and caches MBSMTPConfigurableService model objects for tests, one per integer id, with
 * every populated attribute derived from that id. newInstance looks the id up in a static map.
 * Only on a miss does it create the object through ModelFactory, register it here and with
 * MBConfigurableServiceTest, and then fill it through init. init also takes the broker, property,
 * organizational entity, role and service-instance objects from their own helper classes under the
 * same id, so a single id yields one linked set of objects.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mb;

import com.seldelor.platform.model.topology.app.messaging.mb.MBBroker;
import com.seldelor.platform.model.topology.app.messaging.mb.MBProperty;
import com.seldelor.platform.model.topology.app.messaging.mb.MBSMTPConfigurableService;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class MBSMTPConfigurableServiceTest extends MBConfigurableServiceTest {

	/**
	 * Static cache keyed by boxed id. Integer keys compare by value, so separately created new
	 * Integer(id) keys still find the same entry.
	 */
	private static Map instanceMap_ = new HashMap(13); 

	public  static void addInstance(int id, MBSMTPConfigurableService instance) {
		instanceMap_.put(new Integer(id), instance);
		MBConfigurableServiceTest.addInstance(id, instance);
	}

	public static Object getInstance(int id){
		return instanceMap_.get(new Integer(id));
	}

	public static Object newInstance(int id){
		Object obj = getInstance(id);
		if (obj == null) {
		obj = ModelFactory.newInstance(MBSMTPConfigurableService.class);
		// Registering before init means that a nested newInstance(id) for this class reached
		// during init returns this object rather than building a second one.
		addInstance(id, (MBSMTPConfigurableService)obj);
		init((MBSMTPConfigurableService)obj, id);
		}
		return obj;
	}

	/**
	 * Replaces only this class's map. Objects already handed to
	 * MBConfigurableServiceTest.addInstance stay registered there.
	 */
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	protected static void init(MBSMTPConfigurableService obj, int id){
		try{
		// String fields get the type name plus the id, e.g. id 7 gives
		// "MBSMTPConfigurableService-7".
		obj.setQueuePrefix("MBSMTPConfigurableService-"+ id);
		obj.setSecurityIdentity("MBSMTPConfigurableService-"+ id);
		obj.setServerName("MBSMTPConfigurableService-"+ id);
		obj.setBroker((MBBroker)MBBrokerTest.newInstance(id));
		obj.setConfig("MBSMTPConfigurableService-"+ id);
		obj.setName("MBSMTPConfigurableService-"+ id);
		MBProperty[] _properties  = new MBProperty[1];
		_properties[0] =(MBProperty)MBPropertyTest.newInstance(id); 
		obj.setProperties(_properties);
		obj.setType("MBSMTPConfigurableService-"+ id);
		obj.setIsPlaceholder(true);
		obj.setManagedSystemName("MBSMTPConfigurableService-"+ id);
		obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(id));
		// Numeric fields get id-685569583 in int arithmetic, e.g. id 1 gives -685569582. Ids below
		// -1461914065 wrap around to large positive values.
		obj.setOslcChangeRegistrationTime(id-685569583);
		obj.setOslcRegistrationTime(id-685569583);
		Role[] _roles  = new Role[1];
		_roles[0] =(Role)RoleTest.newInstance(id); 
		obj.setRoles(_roles);
		ServiceInstance[] _serviceInstances  = new ServiceInstance[1];
		_serviceInstances[0] =(ServiceInstance)ServiceInstanceTest.newInstance(id); 
		obj.setServiceInstances(_serviceInstances);
		obj.setCDMSource("MBSMTPConfigurableService-"+ id);
		obj.setXA( null);
		obj.setXD( null);
		obj.setAddressScope("MBSMTPConfigurableService-"+ id);
		obj.setAdminState(id-685569583);
		obj.setBidiFlag(id-685569583);
		obj.setBidiFormat("MBSMTPConfigurableService-"+ id);
		obj.setCmdbSource( null);
		obj.setContextIp("MBSMTPConfigurableService-"+ id);
		obj.setDescription("MBSMTPConfigurableService-"+ id);
		obj.setGuid( null);
		obj.setHierarchyDomain("MBSMTPConfigurableService-"+ id);
		obj.setHierarchyType("MBSMTPConfigurableService-"+ id);
		obj.setLabel("MBSMTPConfigurableService-"+ id);
		obj.setLastStoredTime(id-685569583);
		obj.setLocationTag("MBSMTPConfigurableService-"+ id);
		obj.setSourceToken("MBSMTPConfigurableService-"+ id);
	} catch (Exception ex) {ex.printStackTrace();}
}

}

/*
 * Creates MBSecurityProfilesConfigurableService model objects on demand and keeps one per integer
 * id in a static map, so repeated newInstance calls with an id return the same object. The first
 * call for an id builds the object with ModelFactory, records it here and through
 * MBConfigurableServiceTest.addInstance, and only then runs init. init sets each attribute from
 * the id: strings become the type name plus the id, and numbers become the id plus a fixed offset.
 * It links in single-element property, role and service-instance arrays and a broker and
 * organizational entity, all fetched from sibling helpers with that same id.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mb;

import com.seldelor.platform.model.topology.app.messaging.mb.MBBroker;
import com.seldelor.platform.model.topology.app.messaging.mb.MBProperty;
import com.seldelor.platform.model.topology.app.messaging.mb.MBSecurityProfilesConfigurableService;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class MBSecurityProfilesConfigurableServiceTest extends MBConfigurableServiceTest {

	private static Map instanceMap_ = new HashMap(13); 

	public  static void addInstance(int id, MBSecurityProfilesConfigurableService instance) {
		instanceMap_.put(new Integer(id), instance);
		MBConfigurableServiceTest.addInstance(id, instance);
	}

	/**
	 * Returns null for an id that has not been built or registered yet; newInstance relies on that
	 * null to decide whether to create.
	 */
	public static Object getInstance(int id){
		return instanceMap_.get(new Integer(id));
	}

	public static Object newInstance(int id){
		Object obj = getInstance(id);
		if (obj == null) {
		obj = ModelFactory.newInstance(MBSecurityProfilesConfigurableService.class);
		// Caching happens before init, so if init throws partway the partly filled object remains
		// cached and is returned on later calls.
		addInstance(id, (MBSecurityProfilesConfigurableService)obj);
		init((MBSecurityProfilesConfigurableService)obj, id);
		}
		return obj;
	}

	/**
	 * Callers need an instance of this class to reset a static map. The parent registry is left
	 * unchanged.
	 */
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	protected static void init(MBSecurityProfilesConfigurableService obj, int id){
		// Any exception from a setter or a nested newInstance is printed and swallowed. The
		// remaining setters are then skipped.
		try{
		// int fields use id+522922941, e.g. id 1 gives 522922942. Above id 1624560706 the sum
		// overflows to a negative value.
		obj.setAuthentication(id+522922941);
		obj.setAuthenticationConfig("MBSecurityProfilesConfigurableService-"+ id);
		obj.setAuthorization(id+522922941);
		obj.setAuthorizationConfig(id+522922941);
		obj.setKeyStore("MBSecurityProfilesConfigurableService-"+ id);
		obj.setMapping(id+522922941);
		obj.setMappingConfig("MBSecurityProfilesConfigurableService-"+ id);
		obj.setPasswordValue(id+522922941);
		// Boolean fields are always true and do not vary with id.
		obj.setPropagation(true);
		obj.setTrustStore("MBSecurityProfilesConfigurableService-"+ id);
		obj.setBroker((MBBroker)MBBrokerTest.newInstance(id));
		obj.setConfig("MBSecurityProfilesConfigurableService-"+ id);
		obj.setName("MBSecurityProfilesConfigurableService-"+ id);
		MBProperty[] _properties  = new MBProperty[1];
		_properties[0] =(MBProperty)MBPropertyTest.newInstance(id); 
		obj.setProperties(_properties);
		obj.setType("MBSecurityProfilesConfigurableService-"+ id);
		obj.setIsPlaceholder(true);
		obj.setManagedSystemName("MBSecurityProfilesConfigurableService-"+ id);
		obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(id));
		obj.setOslcChangeRegistrationTime(id+522922941);
		obj.setOslcRegistrationTime(id+522922941);
		Role[] _roles  = new Role[1];
		_roles[0] =(Role)RoleTest.newInstance(id); 
		obj.setRoles(_roles);
		ServiceInstance[] _serviceInstances  = new ServiceInstance[1];
		_serviceInstances[0] =(ServiceInstance)ServiceInstanceTest.newInstance(id); 
		obj.setServiceInstances(_serviceInstances);
		obj.setCDMSource("MBSecurityProfilesConfigurableService-"+ id);
		// XA, XD, CmdbSource and Guid are set to null instead of an id-derived value.
		obj.setXA( null);
		obj.setXD( null);
		obj.setAddressScope("MBSecurityProfilesConfigurableService-"+ id);
		obj.setAdminState(id+522922941);
		obj.setBidiFlag(id+522922941);
		obj.setBidiFormat("MBSecurityProfilesConfigurableService-"+ id);
		obj.setCmdbSource( null);
		obj.setContextIp("MBSecurityProfilesConfigurableService-"+ id);
		obj.setDescription("MBSecurityProfilesConfigurableService-"+ id);
		obj.setGuid( null);
		obj.setHierarchyDomain("MBSecurityProfilesConfigurableService-"+ id);
		obj.setHierarchyType("MBSecurityProfilesConfigurableService-"+ id);
		obj.setLabel("MBSecurityProfilesConfigurableService-"+ id);
		obj.setLastStoredTime(id+522922941);
		obj.setLocationTag("MBSecurityProfilesConfigurableService-"+ id);
		obj.setSourceToken("MBSecurityProfilesConfigurableService-"+ id);
	} catch (Exception ex) {ex.printStackTrace();}
}

}

/*
 * Supplies MBServiceRegistriesConfigurableService objects for tests, keyed by an integer id and
 * kept in a static map. newInstance returns the cached object for an id when there is one.
 * Otherwise it obtains a new object from ModelFactory, adds it to this map and to the
 * MBConfigurableServiceTest registry, and populates it with init, in that order. Values set by
 * init depend only on the id and the fields' types: text carries the class name and id, numbers
 * are the id shifted by a fixed offset, and flags are true. Linked broker, property,
 * organizational-entity, role and service-instance objects come from their own helpers under the
 * same id.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mb;

import com.seldelor.platform.model.topology.app.messaging.mb.MBBroker;
import com.seldelor.platform.model.topology.app.messaging.mb.MBProperty;
import com.seldelor.platform.model.topology.app.messaging.mb.MBServiceRegistriesConfigurableService;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class MBServiceRegistriesConfigurableServiceTest extends MBConfigurableServiceTest {

	/**
	 * One map per helper class; this map holds only objects of this type, while the parent
	 * registry also receives them.
	 */
	private static Map instanceMap_ = new HashMap(13); 

	public  static void addInstance(int id, MBServiceRegistriesConfigurableService instance) {
		instanceMap_.put(new Integer(id), instance);
		MBConfigurableServiceTest.addInstance(id, instance);
	}

	public static Object getInstance(int id){
		return instanceMap_.get(new Integer(id));
	}

	public static Object newInstance(int id){
		Object obj = getInstance(id);
		if (obj == null) {
		obj = ModelFactory.newInstance(MBServiceRegistriesConfigurableService.class);
		// Added to both maps before init runs. A recursive newInstance(id) for this class during
		// init therefore finds it, and an object whose init failed is still cached.
		addInstance(id, (MBServiceRegistriesConfigurableService)obj);
		init((MBServiceRegistriesConfigurableService)obj, id);
		}
		return obj;
	}

	/**
	 * Resets only this class's cache. Later newInstance calls rebuild objects, but entries in
	 * MBConfigurableServiceTest remain.
	 */
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	protected static void init(MBServiceRegistriesConfigurableService obj, int id){
		// Exceptions are caught and printed rather than thrown, so newInstance always returns the
		// object even if some setters never ran.
		try{
		obj.setConnectionFactoryName("MBServiceRegistriesConfigurableService-"+ id);
		// int values are id-50541535, e.g. id 1 gives -50541534. Ids below -2096942113 wrap to
		// positive numbers.
		obj.setConnectionTimeout(id-50541535);
		// All boolean options here are set to true regardless of id.
		obj.setEnableCacheNotification(true);
		obj.setEndpointAddress("MBServiceRegistriesConfigurableService-"+ id);
		obj.setInitialContextFactory("MBServiceRegistriesConfigurableService-"+ id);
		obj.setLocationJNDIBinding("MBServiceRegistriesConfigurableService-"+ id);
		obj.setNeedCache(true);
		obj.setPredefinedCacheQueries(true);
		obj.setRefreshQueriesAfterNotification(true);
		obj.setSubscriptionTopic("MBServiceRegistriesConfigurableService-"+ id);
		obj.setTimeout(id-50541535);
		obj.setBroker((MBBroker)MBBrokerTest.newInstance(id));
		obj.setConfig("MBServiceRegistriesConfigurableService-"+ id);
		obj.setName("MBServiceRegistriesConfigurableService-"+ id);
		// Each array field holds exactly one element taken from the matching helper with the same
		// id.
		MBProperty[] _properties  = new MBProperty[1];
		_properties[0] =(MBProperty)MBPropertyTest.newInstance(id); 
		obj.setProperties(_properties);
		obj.setType("MBServiceRegistriesConfigurableService-"+ id);
		obj.setIsPlaceholder(true);
		obj.setManagedSystemName("MBServiceRegistriesConfigurableService-"+ id);
		obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(id));
		obj.setOslcChangeRegistrationTime(id-50541535);
		obj.setOslcRegistrationTime(id-50541535);
		Role[] _roles  = new Role[1];
		_roles[0] =(Role)RoleTest.newInstance(id); 
		obj.setRoles(_roles);
		ServiceInstance[] _serviceInstances  = new ServiceInstance[1];
		_serviceInstances[0] =(ServiceInstance)ServiceInstanceTest.newInstance(id); 
		obj.setServiceInstances(_serviceInstances);
		obj.setCDMSource("MBServiceRegistriesConfigurableService-"+ id);
		obj.setXA( null);
		obj.setXD( null);
		obj.setAddressScope("MBServiceRegistriesConfigurableService-"+ id);
		obj.setAdminState(id-50541535);
		obj.setBidiFlag(id-50541535);
		obj.setBidiFormat("MBServiceRegistriesConfigurableService-"+ id);
		obj.setCmdbSource( null);
		obj.setContextIp("MBServiceRegistriesConfigurableService-"+ id);
		obj.setDescription("MBServiceRegistriesConfigurableService-"+ id);
		obj.setGuid( null);
		obj.setHierarchyDomain("MBServiceRegistriesConfigurableService-"+ id);
		obj.setHierarchyType("MBServiceRegistriesConfigurableService-"+ id);
		obj.setLabel("MBServiceRegistriesConfigurableService-"+ id);
		obj.setLastStoredTime(id-50541535);
		obj.setLocationTag("MBServiceRegistriesConfigurableService-"+ id);
		obj.setSourceToken("MBServiceRegistriesConfigurableService-"+ id);
	} catch (Exception ex) {ex.printStackTrace();}
}

}

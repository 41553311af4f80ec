/*
 * Produces a single cached model object per integer id for the connection configurable-service
 * type that this class handles. newInstance consults a static map first. On a miss it creates the
 * object with ModelFactory, adds it to that map and to MBConfigurableServiceTest's registry, and
 * only then fills it through init. init sets text fields to the class name followed by the id, and
 * numeric fields to the id less a fixed offset. It also attaches a broker, a one-element property
 * array, an organizational entity, and one-element role and service-instance arrays, each taken
 * from its own helper with the same id.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mb;

import com.seldelor.platform.model.topology.app.messaging.mb.MBBroker;
import com.seldelor.platform.model.topology.app.messaging.mb.MBProperty;
import com.seldelor.platform.model.topology.app.messaging.mb.MBSiebelConnectionConfigurableService;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class MBSiebelConnectionConfigurableServiceTest extends MBConfigurableServiceTest {

	/**
	 * Holds objects keyed by new Integer(id); value equality of Integer keys makes later lookups
	 * with a fresh box succeed.
	 */
	private static Map instanceMap_ = new HashMap(13); 

	public  static void addInstance(int id, MBSiebelConnectionConfigurableService instance) {
		instanceMap_.put(new Integer(id), instance);
		MBConfigurableServiceTest.addInstance(id, instance);
	}

	public static Object getInstance(int id){
		return instanceMap_.get(new Integer(id));
	}

	public static Object newInstance(int id){
		Object obj = getInstance(id);
		if (obj == null) {
		obj = ModelFactory.newInstance(MBSiebelConnectionConfigurableService.class);
		// Registration precedes init, so nested lookups of this id during init get this object
		// rather than a duplicate.
		addInstance(id, (MBSiebelConnectionConfigurableService)obj);
		init((MBSiebelConnectionConfigurableService)obj, id);
		}
		return obj;
	}

	/**
	 * Swaps in an empty map for this class only, without touching the parent registry.
	 */
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	protected static void init(MBSiebelConnectionConfigurableService obj, int id){
		// A failing setter or nested helper call is printed and swallowed. The object keeps
		// whatever was set before the failure and stays cached.
		try{
		obj.setConnectString("MBSiebelConnectionConfigurableService-"+ id);
		// Numbers use id-1139306385, e.g. id 1 gives -1139306384. Below id -1008177263 the int
		// result wraps to positive.
		obj.setConnectionIdleTimeout(id-1139306385);
		obj.setBroker((MBBroker)MBBrokerTest.newInstance(id));
		obj.setConfig("MBSiebelConnectionConfigurableService-"+ id);
		obj.setName("MBSiebelConnectionConfigurableService-"+ id);
		MBProperty[] _properties  = new MBProperty[1];
		_properties[0] =(MBProperty)MBPropertyTest.newInstance(id); 
		obj.setProperties(_properties);
		obj.setType("MBSiebelConnectionConfigurableService-"+ id);
		obj.setIsPlaceholder(true);
		obj.setManagedSystemName("MBSiebelConnectionConfigurableService-"+ id);
		obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(id));
		obj.setOslcChangeRegistrationTime(id-1139306385);
		obj.setOslcRegistrationTime(id-1139306385);
		Role[] _roles  = new Role[1];
		_roles[0] =(Role)RoleTest.newInstance(id); 
		obj.setRoles(_roles);
		ServiceInstance[] _serviceInstances  = new ServiceInstance[1];
		_serviceInstances[0] =(ServiceInstance)ServiceInstanceTest.newInstance(id); 
		obj.setServiceInstances(_serviceInstances);
		obj.setCDMSource("MBSiebelConnectionConfigurableService-"+ id);
		// XA, XD, CmdbSource and Guid are left null instead of taking id-based values.
		obj.setXA( null);
		obj.setXD( null);
		obj.setAddressScope("MBSiebelConnectionConfigurableService-"+ id);
		obj.setAdminState(id-1139306385);
		obj.setBidiFlag(id-1139306385);
		obj.setBidiFormat("MBSiebelConnectionConfigurableService-"+ id);
		obj.setCmdbSource( null);
		obj.setContextIp("MBSiebelConnectionConfigurableService-"+ id);
		obj.setDescription("MBSiebelConnectionConfigurableService-"+ id);
		obj.setGuid( null);
		obj.setHierarchyDomain("MBSiebelConnectionConfigurableService-"+ id);
		obj.setHierarchyType("MBSiebelConnectionConfigurableService-"+ id);
		obj.setLabel("MBSiebelConnectionConfigurableService-"+ id);
		obj.setLastStoredTime(id-1139306385);
		obj.setLocationTag("MBSiebelConnectionConfigurableService-"+ id);
		obj.setSourceToken("MBSiebelConnectionConfigurableService-"+ id);
	} catch (Exception ex) {ex.printStackTrace();}
}

}

/*
 * Builds and caches WebLogicSessionEJB model objects filled with test data, keyed by an integer
 * id. newInstance looks in a static map first. On a miss it creates the object through
 * ModelFactory, registers it here and with the superclass cache, then fills it through init. init
 * takes the parent module, organizational entity, role and service instance from the matching test
 * classes under the same id, so one id yields one linked set of objects.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEModule;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSessionEJB;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEComponentTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEModuleTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

/**
   Unit test class for WebLogicSessionEJB.

   Provides factory methods to create instances of the class.
 */
public class WebLogicSessionEJBTest extends J2EEComponentTest {

	//local cache for instances
	private static Map instanceMap_ = new HashMap(13);

	/**
	   Add an instance of WebLogicSessionEJB to the cache.
	 */
	public static void addInstance(int id, WebLogicSessionEJB instance) {
		// The id is boxed as the key, so a lookup with an equal int finds the entry, and adding
		// the same id twice replaces the earlier object.
		instanceMap_.put(new Integer(id), instance);
		// Also registers with the parent test class, so callers that ask that class for the same
		// id get this object.
		J2EEComponentTest.addInstance(id, instance);
	}

	/**
	   Get an instance of the WebLogicSessionEJB with the requested ID.
	   Instance may be null.
	 */
	public static Object getInstance(int id) {
		// Returns null when nothing was added for the id, which newInstance treats as a miss.
		return instanceMap_.get(new Integer(id));
	}

	/**
	   Creates and returns a new instance of the WebLogicSessionEJB with
	   the requested ID. If the instance already exists, it is returned.
	 */
	public static Object newInstance(int id) {
		Object obj = getInstance(id);
		if (obj == null) {
			obj = ModelFactory.newInstance(WebLogicSessionEJB.class);
			// The object is cached before init runs, so a nested newInstance call for the same id
			// that reaches this class during init gets this object back instead of building a
			// second one.
			addInstance(id, (WebLogicSessionEJB)obj);
			init((WebLogicSessionEJB)obj, id);
		}
		return obj;
	}

	/**
	   Clears the cached instances.
	 */
	@Override
	public void clearInstanceMap() {
		// The field is static, so this empties the cache for every caller, and later newInstance
		// calls build fresh objects.
		instanceMap_ = new HashMap(13);
	}

	/**
	   Initializes the fields with test data.
	 */
	protected static void init(WebLogicSessionEJB obj, int id) {
		try {
			// Each string field is the class name plus the id, e.g. id 7 gives
			// "WebLogicSessionEJB-7", so objects made for different ids carry different values.
			obj.setSessionType("WebLogicSessionEJB"+"-"+id);
			obj.setTransactionType("WebLogicSessionEJB"+"-"+id);
			obj.setEJBClass("WebLogicSessionEJB"+"-"+id);
			obj.setHomeClass("WebLogicSessionEJB"+"-"+id);
			obj.setLocalClass("WebLogicSessionEJB"+"-"+id);
			obj.setLocalHomeClass("WebLogicSessionEJB"+"-"+id);
			obj.setRemoteClass("WebLogicSessionEJB"+"-"+id);
			obj.setName("WebLogicSessionEJB"+"-"+id);
			try {
				// getParent throws AttributeNotSetException when no parent is set; only then is a
				// J2EEModule for the same id created and attached, so a parent already present is
				// kept.
				obj.getParent();
			} catch (AttributeNotSetException ex) {
				J2EEModule pObj = (J2EEModule)J2EEModuleTest.newInstance(id);
				obj.setParent(pObj);
			}
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("WebLogicSessionEJB"+"-"+id);
			obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(id));
			// Numeric fields are a fixed base plus the id; for id 2 this gives 597835283.
			obj.setOslcChangeRegistrationTime(597835281+id);
			obj.setOslcRegistrationTime(597835281+id);
			Role[] _roles = new Role[1];
			_roles[0] = (Role)RoleTest.newInstance(id);
			obj.setRoles(_roles);
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(id);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("WebLogicSessionEJB"+"-"+id);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("WebLogicSessionEJB"+"-"+id);
			obj.setAdminState(597835281+id);
			obj.setBidiFlag(597835281+id);
			obj.setBidiFormat("WebLogicSessionEJB"+"-"+id);
			obj.setCmdbSource(null);
			obj.setContextIp("WebLogicSessionEJB"+"-"+id);
			obj.setDescription("WebLogicSessionEJB"+"-"+id);
			obj.setGuid(null);
			obj.setHierarchyDomain("WebLogicSessionEJB"+"-"+id);
			obj.setHierarchyType("WebLogicSessionEJB"+"-"+id);
			obj.setLabel("WebLogicSessionEJB"+"-"+id);
			obj.setLastStoredTime(597835281+id);
			obj.setLocationTag("WebLogicSessionEJB"+"-"+id);
			obj.setSourceToken("WebLogicSessionEJB"+"-"+id);
		} catch (Exception ex) {
			// A failing setter ends init here with a printed stack trace, leaving the later fields
			// unset while the object stays in the cache.
			ex.printStackTrace();
		}
	}
}

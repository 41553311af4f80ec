/*
 * Builds and caches WebLogicWebContainer model objects filled with test data, keyed by an integer
 * id. newInstance reads a static map, and on a miss it creates the object through ModelFactory,
 * caches it here and in the J2EEWebContainerTest cache, then fills it through init. init sets
 * string and numeric fields from the id. It attaches directives, a virtual host, a bind address, a
 * parent app server and the organizational entity, role and service instance, each taken from its
 * own test class under the same id.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer;
import com.seldelor.platform.model.topology.app.web.WebServerConfigDirective;
import com.seldelor.platform.model.topology.app.web.WebVirtualHost;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.app.AppServerTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEWebContainerTest;
import com.ibm.cdb.topomgr.test.topology.app.web.WebServerConfigDirectiveTest;
import com.ibm.cdb.topomgr.test.topology.app.web.WebVirtualHostTest;
import com.ibm.cdb.topomgr.test.topology.net.BindAddressTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

/**
   Unit test class for WebLogicWebContainer.

   Provides factory methods to create instances of the class.
 */
public class WebLogicWebContainerTest extends J2EEWebContainerTest {

	//local cache for instances
	private static Map instanceMap_ = new HashMap(13);

	/**
	   Add an instance of WebLogicWebContainer to the cache.
	 */
	public static void addInstance(int id, WebLogicWebContainer instance) {
		// The boxed id is the key, so equal ints share an entry and a repeat add replaces the
		// earlier object.
		instanceMap_.put(new Integer(id), instance);
		// Mirrors the entry into the superclass cache so lookups there by id see this container.
		J2EEWebContainerTest.addInstance(id, instance);
	}

	/**
	   Get an instance of the WebLogicWebContainer with the requested ID.
	   Instance may be null.
	 */
	public static Object getInstance(int id) {
		return instanceMap_.get(new Integer(id));
	}

	/**
	   Creates and returns a new instance of the WebLogicWebContainer with
	   the requested ID. If the instance already exists, it is returned.
	 */
	public static Object newInstance(int id) {
		Object obj = getInstance(id);
		if (obj == null) {
			obj = ModelFactory.newInstance(WebLogicWebContainer.class);
			// Registered before init, so a nested newInstance call for this id that reaches this
			// class during init finds the object instead of building another.
			addInstance(id, (WebLogicWebContainer)obj);
			init((WebLogicWebContainer)obj, id);
		}
		return obj;
	}

	/**
	   Clears the cached instances.
	 */
	@Override
	public void clearInstanceMap() {
		// Resets the static map for every caller; later newInstance calls rebuild from scratch.
		instanceMap_ = new HashMap(13);
	}

	/**
	   Initializes the fields with test data.
	 */
	protected static void init(WebLogicWebContainer obj, int id) {
		try {
			// Multi-valued attributes get one-element arrays holding the related object for the
			// same id.
			WebServerConfigDirective[] _directives = new WebServerConfigDirective[1];
			_directives[0] = (WebServerConfigDirective)WebServerConfigDirectiveTest.newInstance(id);
			obj.setDirectives(_directives);
			obj.setServerRoot("WebLogicWebContainer"+"-"+id);
			obj.setUser("WebLogicWebContainer"+"-"+id);
			WebVirtualHost[] _virtualHosts = new WebVirtualHost[1];
			// The virtual host comes from the generic WebVirtualHostTest cache, not
			// WebLogicVirtualHostTest.
			_virtualHosts[0] = (WebVirtualHost)WebVirtualHostTest.newInstance(id);
			obj.setVirtualHosts(_virtualHosts);
			BindAddress[] _bindAddresses = new BindAddress[1];
			_bindAddresses[0] = (BindAddress)BindAddressTest.newInstance(id);
			obj.setBindAddresses(_bindAddresses);
			obj.setName("WebLogicWebContainer"+"-"+id);
			try {
				// getParent throws AttributeNotSetException when no parent is set; only then is an
				// AppServer for the same id attached, so an existing parent is left alone.
				obj.getParent();
			} catch (AttributeNotSetException ex) {
				AppServer pObj = (AppServer)AppServerTest.newInstance(id);
				obj.setParent(pObj);
			}
			// Numeric fields are a fixed base plus the id; for id 1 this is 592675128.
			obj.setStatus(592675127+id);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("WebLogicWebContainer"+"-"+id);
			obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(id));
			obj.setOslcChangeRegistrationTime(592675127+id);
			obj.setOslcRegistrationTime(592675127+id);
			Role[] _roles = new Role[1];
			_roles[0] = (Role)RoleTest.newInstance(id);
			obj.setRoles(_roles);
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(id);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("WebLogicWebContainer"+"-"+id);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("WebLogicWebContainer"+"-"+id);
			obj.setAdminState(592675127+id);
			obj.setBidiFlag(592675127+id);
			obj.setBidiFormat("WebLogicWebContainer"+"-"+id);
			obj.setCmdbSource(null);
			obj.setContextIp("WebLogicWebContainer"+"-"+id);
			obj.setDescription("WebLogicWebContainer"+"-"+id);
			obj.setGuid(null);
			obj.setHierarchyDomain("WebLogicWebContainer"+"-"+id);
			obj.setHierarchyType("WebLogicWebContainer"+"-"+id);
			obj.setLabel("WebLogicWebContainer"+"-"+id);
			obj.setLastStoredTime(592675127+id);
			obj.setLocationTag("WebLogicWebContainer"+"-"+id);
			obj.setSourceToken("WebLogicWebContainer"+"-"+id);
		} catch (Exception ex) {
			// A failing setter ends init here after printing the stack trace, leaving later fields
			// unset on the cached object.
			ex.printStackTrace();
		}
	}
}

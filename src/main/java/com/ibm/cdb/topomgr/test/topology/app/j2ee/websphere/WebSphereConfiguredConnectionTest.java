/*
 * Builds and caches WebSphereConfiguredConnection fixtures keyed by an integer x: newInstance
 * returns the cached connection or creates one through ModelFactory, caches it and fills it in
 * init. init sets the IP address first, then a parent from WebSphereVirtualHostTest only if none
 * is set. After that come the port, placeholder flag, related fixtures, and text and number
 * attributes derived from x.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.net.IpAddressTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class WebSphereConfiguredConnectionTest extends
		com.ibm.cdb.topomgr.test.JdoTestBase {

	private static Map instanceMap_ = new HashMap(13);

	/**
	 * Unlike the cell and cluster fixtures, this registers the connection only in this class's own
	 * map, with no call into a parent fixture class.
	 */
	public static void addInstance(int x, WebSphereConfiguredConnection obj) {
		instanceMap_.put(new Integer(x), obj);
	}

	public static Object getInstance(int x) {
		return instanceMap_.get(new Integer(x));
	}

	public static Object newInstance(int x) {
		Object obj = getInstance(x);
		if (obj == null) {
			obj = ModelFactory
					.newInstance(WebSphereConfiguredConnection.class);
			// Cached before init, so a lookup for the same x made while init runs returns this
			// object instead of creating another.
			addInstance(x, (WebSphereConfiguredConnection) obj);
			init((WebSphereConfiguredConnection) obj, x);
		}
		return obj;
	}

	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	protected static void init(WebSphereConfiguredConnection obj, int x) {
		try {
			obj.setIpAddress((IpAddress) IpAddressTest
					.newInstance(x));
			// initialize parent
			try { 
				// AttributeNotSetException here means no parent yet; only then is the virtual host
				// fixture for x attached, and otherwise the existing parent stays.
				obj.getParent(); 
			} catch(AttributeNotSetException ex) { 
				WebSphereVirtualHost pObj = (WebSphereVirtualHost) WebSphereVirtualHostTest.newInstance(x);
				obj.setParent(pObj); 
			}

			// Numbers are x - 255497859 and strings are "WebSphereConfiguredConnection-" + x, so x
			// = 3 gives -255497856 and "WebSphereConfiguredConnection-3".
			obj.setPortNumber(x - 255497859);
			obj.setIsPlaceholder(true);
			obj
					.setManagedSystemName(new String(
							"WebSphereConfiguredConnection-" + x));
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest
					.newInstance(x));
			obj.setOslcChangeRegistrationTime(x - 255497859);
			obj.setOslcRegistrationTime(x - 255497859);

			Role[] _roles = new Role[1];
			_roles[0] = (Role) RoleTest.newInstance(x);
			obj.setRoles(_roles);

			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest
					.newInstance(x);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource(new String("WebSphereConfiguredConnection-" + x));
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope(new String("WebSphereConfiguredConnection-"
					+ x));
			obj.setAdminState(x - 255497859);
			obj.setBidiFlag(x - 255497859);
			obj.setBidiFormat(new String("WebSphereConfiguredConnection-" + x));
			obj.setCmdbSource(null);
			obj.setContextIp(new String("WebSphereConfiguredConnection-" + x));
			obj.setDescription(new String("WebSphereConfiguredConnection-" + x));
			obj.setGuid(null);
			obj.setHierarchyDomain(new String("WebSphereConfiguredConnection-"
					+ x));
			obj
					.setHierarchyType(new String(
							"WebSphereConfiguredConnection-" + x));
			obj.setLabel(new String("WebSphereConfiguredConnection-" + x));
			obj.setLastStoredTime(x - 255497859);
			obj.setLocationTag(new String("WebSphereConfiguredConnection-" + x));
			obj.setSourceToken(new String("WebSphereConfiguredConnection-" + x));
		} catch (Exception ex) {
			// The exception is only printed, so init ends early and the partly filled connection
			// remains cached for later calls.
			ex.printStackTrace();
		}
	}
}

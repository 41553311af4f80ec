/*
 * Builds and caches one populated AppDescriptor test fixture per integer index. newInstance
 * returns the cached object when present; otherwise it creates one with ModelFactory, stores it,
 * and only then runs init. init links content, server, organizational entity, role and
 * service-instance fixtures created for the same index. Strings become "AppDescriptor-" plus the
 * index, and numbers become the index plus a fixed offset.
 */
package com.ibm.cdb.topomgr.test.topology.app;

import com.seldelor.platform.model.topology.app.AppDescriptor;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.core.LogicalContentTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class AppDescriptorTest extends JdoTestBase {

	private static Map instanceMap_ = new HashMap(13);

	static public void addInstance(int i, AppDescriptor instance) {

		// Registers only in this class's own map; a second put under the same index replaces the
		// first.
		instanceMap_.put(new Integer(i), instance);
	}

	static public Object getInstance(int i) {

		return (instanceMap_.get(new Integer(i)));
	}

	static public Object newInstance(int i) {

		Object	obj = getInstance(i);

		if (obj == null) {
			obj = ModelFactory.newInstance(AppDescriptor.class);
			// Stored before init, so a nested call for the same index during init gets this object
			// rather than a new one.
			addInstance(i, (AppDescriptor) obj);
			init((AppDescriptor) obj, i);
		}
		return (obj);
	}

	public void clearInstanceMap() {

		// Replaces the map with an empty one; fixtures already handed out keep the links init gave
		// them.
		instanceMap_ = new HashMap(13);
	}

	static protected void init(AppDescriptor obj, int i) {
		
		try {
			obj.setContent((LogicalContent)LogicalContentTest.newInstance(i));
			obj.setServer((AppServer)AppServerTest.newInstance(i));
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("AppDescriptor-" + i);
			obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
			// For i = 2 this is 1531044946; the int sum wraps negative once i exceeds 616438703.
			obj.setOslcChangeRegistrationTime((i + 1531044944));
			obj.setOslcRegistrationTime((i + 1531044944));
			Role[] _roles = new Role[1];
			_roles[0] = (Role)RoleTest.newInstance(i);
			obj.setRoles(_roles);
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(i);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("AppDescriptor-" + i);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("AppDescriptor-" + i);
			obj.setAdminState((i + 1531044944));
			obj.setBidiFlag((i + 1531044944));
			obj.setBidiFormat("AppDescriptor-" + i);
			obj.setCmdbSource(null);
			obj.setContextIp("AppDescriptor-" + i);
			obj.setDescription("AppDescriptor-" + i);
			obj.setGuid(null);
			obj.setHierarchyDomain("AppDescriptor-" + i);
			obj.setHierarchyType("AppDescriptor-" + i);
			obj.setLabel("AppDescriptor-" + i);
			obj.setLastStoredTime((i + 1531044944));
			obj.setLocationTag("AppDescriptor-" + i);
			obj.setSourceToken("AppDescriptor-" + i);
		}catch (Exception ex) {

			// A failing setter skips the rest, while the object stays cached and is still
			// returned.
			ex.printStackTrace();
		}
	}
}

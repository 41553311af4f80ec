/*
 * Builds and caches one populated AppProtocol test fixture per integer index, creating it through
 * ModelFactory only when the static map has no entry. The object is stored before init runs. init
 * then sets the name, the organizational entity, one role and one service instance drawn from the
 * matching fixture classes for the same index. It fills the remaining strings with "AppProtocol-"
 * plus the index.
 */
package com.ibm.cdb.topomgr.test.topology.app;

import com.seldelor.platform.model.topology.app.AppProtocol;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class AppProtocolTest extends JdoTestBase {

	private static Map instanceMap_ = new HashMap(13);

	static public void addInstance(int i, AppProtocol instance) {

		// Only this class's map receives the object; a later put under the same index overwrites
		// it.
		instanceMap_.put(new Integer(i), instance);
	}

	static public Object getInstance(int i) {

		return (instanceMap_.get(new Integer(i)));
	}

	static public Object newInstance(int i) {

		Object	obj = getInstance(i);

		if (obj == null) {
			obj = ModelFactory.newInstance(AppProtocol.class);
			addInstance(i, (AppProtocol) obj);
			// Caching precedes init, so a nested request for this index during init receives this
			// same object.
			init((AppProtocol) obj, i);
		}
		return (obj);
	}

	public void clearInstanceMap() {

		instanceMap_ = new HashMap(13);
	}

	static protected void init(AppProtocol obj, int i) {
		
		try {
			obj.setName("AppProtocol-" + i);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("AppProtocol-" + i);
			obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
			// For i = 0 this is 1426613177; the int sum wraps negative for i above 720870470.
			obj.setOslcChangeRegistrationTime((i + 1426613177));
			obj.setOslcRegistrationTime((i + 1426613177));
			Role[] _roles = new Role[1];
			_roles[0] = (Role)RoleTest.newInstance(i);
			obj.setRoles(_roles);
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(i);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("AppProtocol-" + i);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("AppProtocol-" + i);
			obj.setAdminState((i + 1426613177));
			obj.setBidiFlag((i + 1426613177));
			obj.setBidiFormat("AppProtocol-" + i);
			obj.setCmdbSource(null);
			obj.setContextIp("AppProtocol-" + i);
			obj.setDescription("AppProtocol-" + i);
			obj.setGuid(null);
			obj.setHierarchyDomain("AppProtocol-" + i);
			obj.setHierarchyType("AppProtocol-" + i);
			obj.setLabel("AppProtocol-" + i);
			obj.setLastStoredTime((i + 1426613177));
			obj.setLocationTag("AppProtocol-" + i);
			obj.setSourceToken("AppProtocol-" + i);
		}catch (Exception ex) {

			// Errors are only printed; the partly set object remains cached and returned.
			ex.printStackTrace();
		}
	}
}

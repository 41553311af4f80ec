/*
 * Builds and caches WebLogicMessageEJB test objects keyed by an int, filling the EJB class names,
 * selector, names and inherited attributes from that key. newInstance checks the static map; on a
 * miss it creates the object via ModelFactory, registers it here and in J2EEComponentTest, then
 * runs init. init takes its parent module, organizational entity, role and service instance from
 * the matching helpers with the same key.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEModule;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMessageEJB;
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

public class WebLogicMessageEJBTest extends J2EEComponentTest {
	private static Map instanceMap_ = new HashMap( 13 );

	public static void addInstance(int key, WebLogicMessageEJB instance) {
		instanceMap_.put(new Integer(key), instance);
		// The J2EEComponentTest registration uses the same key, so both maps hold this object
		// under num.
		J2EEComponentTest.addInstance(key, instance);
	}

	public static Object getInstance(int key) {
		return instanceMap_.get(new Integer(key));
	}

	public static Object newInstance(int num) {
		Object obj = getInstance(num);
		if (obj == null) {
			obj = ModelFactory.newInstance(WebLogicMessageEJB.class);
			// Caching before init means that a helper reached from init which asks for this key
			// again receives this EJB rather than building another.
			addInstance(num, (WebLogicMessageEJB) obj);
			init((WebLogicMessageEJB)obj, num);
		}
		return obj;
	}

	public void clearInstanceMap() {
		instanceMap_ = new HashMap( 13 );
	}

	protected static void init(WebLogicMessageEJB obj, int num) {
		try {
			// Every string attribute is the prefix plus num, e.g. num 7 gives
			// "WebLogicMessageEJB-7".
			obj.setMessageSelector("WebLogicMessageEJB-" + num);
			obj.setSubscriptionDurability("WebLogicMessageEJB-" + num);
			obj.setTransactionType("WebLogicMessageEJB-" + num);
			obj.setEJBClass("WebLogicMessageEJB-" + num);
			obj.setHomeClass("WebLogicMessageEJB-" + num);
			obj.setLocalClass("WebLogicMessageEJB-" + num);
			obj.setLocalHomeClass("WebLogicMessageEJB-" + num);
			obj.setRemoteClass("WebLogicMessageEJB-" + num);
			obj.setName("WebLogicMessageEJB-" + num);
			try {
				// This is a probe only. The parent module is taken from J2EEModuleTest just when
				// getParent throws AttributeNotSetException, and an existing parent is left alone.
				obj.getParent();
			} catch (AttributeNotSetException ex) {
				J2EEModule pObj = (J2EEModule) J2EEModuleTest.newInstance(num);
				obj.setParent(pObj);
			}
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("WebLogicMessageEJB-" + num);
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(num));
			// Numeric attributes are num plus a fixed offset in int arithmetic, so num 1 gives
			// 1540226817 and any num above 607256831 wraps to a negative value.
			obj.setOslcChangeRegistrationTime(num + 1540226816);
			obj.setOslcRegistrationTime(num + 1540226816);
			Role[] _roles = new Role[1];
			_roles[0] = (Role) RoleTest.newInstance(num);
			obj.setRoles(_roles);
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(num);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("WebLogicMessageEJB-" + num);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("WebLogicMessageEJB-" + num);
			obj.setAdminState(num + 1540226816);
			obj.setBidiFlag(num + 1540226816);
			obj.setBidiFormat("WebLogicMessageEJB-" + num);
			obj.setCmdbSource(null);
			obj.setContextIp("WebLogicMessageEJB-" + num);
			obj.setDescription("WebLogicMessageEJB-" + num);
			obj.setGuid(null);
			obj.setHierarchyDomain("WebLogicMessageEJB-" + num);
			obj.setHierarchyType("WebLogicMessageEJB-" + num);
			obj.setLabel("WebLogicMessageEJB-" + num);
			obj.setLastStoredTime(num + 1540226816);
			obj.setLocationTag("WebLogicMessageEJB-" + num);
			obj.setSourceToken("WebLogicMessageEJB-" + num);
		} catch (Exception ex) {
			// Failures are printed and swallowed, and the partly filled object stays cached under
			// its key.
			ex.printStackTrace();
		}
	}
}

/*
 * Builds and caches one fully populated AppConfig test fixture per integer index. newInstance
 * looks the index up in a static map, and only on a miss does it create the object through
 * ModelFactory, register it, and fill it in init. init pulls related fixtures for the same index
 * from other test classes, so one index yields a linked set of objects. Each string attribute gets
 * "AppConfig-" plus the index, and each numeric one gets the index minus a fixed offset.
 */
package com.ibm.cdb.topomgr.test.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppConfig;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.core.LogicalContentTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.simple.SPhysicalFileTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareServerTest;

import java.util.HashMap;
import java.util.Map;

public class AppConfigTest extends SPhysicalFileTest {

	/**
	 * Static, so one cache is shared by every caller in the JVM. Integer keys compare by value, so
	 * a fresh new Integer(i) finds an entry stored under an earlier one.
	 */
	private static Map instanceMap_ = new HashMap(13);

	static public void addInstance(int i, AppConfig instance) {

		instanceMap_.put(new Integer(i), instance);
		// Also passes the object to SPhysicalFileTest.addInstance under the same index.
		SPhysicalFileTest.addInstance(i, instance);
	}

	static public Object getInstance(int i) {

		return (instanceMap_.get(new Integer(i)));
	}

	static public Object newInstance(int i) {

		Object	obj = getInstance(i);

		if (obj == null) {
			obj = ModelFactory.newInstance(AppConfig.class);
			// Registered before init, so any nested newInstance call for this index made while
			// init runs gets this object instead of building a second one.
			addInstance(i, (AppConfig) obj);
			init((AppConfig) obj, i);
		}
		return (obj);
	}

	public void clearInstanceMap() {

		// Swaps in an empty map rather than clearing the old one. Only this class's cache is
		// reset, not what addInstance handed to SPhysicalFileTest.
		instanceMap_ = new HashMap(13);
	}

	static protected void init(AppConfig obj, int i) {
		
		try {
			obj.setContent((LogicalContent)LogicalContentTest.newInstance(i));
			// Only assign a parent server when none is set yet
			try {
				
			// The result is discarded; the call serves only to raise AttributeNotSetException when
			// the parent is unset.
			obj.getParent();
			}catch(AttributeNotSetException ae) {
				AppServer pObj = (AppServer)AppServerTest.newInstance(i);
				obj.setParent(pObj);
			}
			obj.setAbsolutePath("AppConfig-" + i);
			obj.setChecksum("AppConfig-" + i);
			obj.setConfiguredComputerSystem((SComputerSystem)SComputerSystemTest.newInstance(i));
			obj.setConfiguredSoftwareServer((SSoftwareServer)SSoftwareServerTest.newInstance(i));
			obj.setName("AppConfig-" + i);
			obj.setPermissions("AppConfig-" + i);
			// For i = 1 this is -1253954396; the int arithmetic wraps for i below -893529251.
			obj.setSize((i - 1253954397));
			ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			obj.setContextObject(_contextObject);
			obj.setScopedId(null);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("AppConfig-" + i);
			obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
			obj.setOslcChangeRegistrationTime((i - 1253954397));
			obj.setOslcRegistrationTime((i - 1253954397));
			Role[] _roles = new Role[1];
			_roles[0] = (Role)RoleTest.newInstance(i);
			obj.setRoles(_roles);
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(i);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("AppConfig-" + i);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("AppConfig-" + i);
			obj.setAdminState((i - 1253954397));
			obj.setBidiFlag((i - 1253954397));
			obj.setBidiFormat("AppConfig-" + i);
			obj.setCmdbSource(null);
			obj.setContextIp("AppConfig-" + i);
			obj.setDescription("AppConfig-" + i);
			obj.setGuid(null);
			obj.setHierarchyDomain("AppConfig-" + i);
			obj.setHierarchyType("AppConfig-" + i);
			obj.setLabel("AppConfig-" + i);
			obj.setLastStoredTime((i - 1253954397));
			obj.setLocationTag("AppConfig-" + i);
			obj.setSourceToken("AppConfig-" + i);
		}catch (Exception ex) {

			// A failing setter stops all later ones, yet the partly filled object stays cached and
			// newInstance still returns it.
			ex.printStackTrace();
		}
	}
}

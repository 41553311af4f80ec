/*
 * Builds and caches FCPort test fixtures, one per integer index. newInstance creates a port with
 * ModelFactory, stores it in a static map and then populates it in init. Unlike the device
 * fixtures, this class forwards nothing to a parent fixture map. The port-to-port links in init
 * call back into newInstance with the same index, which works only because the port is cached
 * before init runs.
 */
package com.ibm.cdb.topomgr.test.topology.dev;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.FCPort;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;

import java.util.HashMap;
import java.util.Map;

public class FCPortTest
    extends JdoTestBase
 {
	/**
	 * Static map from boxed index to port. It also stops the self-references in init from
	 * recursing.
	 */
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int i, FCPort instance) {
		instanceMap_.put(i, instance);
	}

	public static Object getInstance(int i) {
		return instanceMap_.get(i);
	}

	public static Object newInstance(int i) {
		Object obj = getInstance(i);
		if (obj == null) {
			obj = ModelFactory.newInstance(FCPort.class);
			// This must stay ahead of init, which calls newInstance(i) three times. Without the
			// cached entry, each of those calls would build and initialise yet another port until
			// the stack overflowed.
			addInstance(i, (FCPort)obj);
			init((FCPort)obj, i);
		}
		return obj;
	}

	/**
	 * Resetting affects only later lookups. Ports already handed out keep their links to
	 * themselves.
	 */
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	protected static void init(FCPort obj, int i) {
		try {
			// Numeric attributes are i + 2068410078, so i = 3 gives 2068410081. Indexes above
			// 79073569 overflow and wrap to negative values.
			obj.setAvailableNpivPorts(i+2068410078);
			// newInstance(i) finds the port that is being initialised, so childPorts, fcport and
			// hostPort all point back to this same object.
			FCPort [] _childPorts = new FCPort [1];
			_childPorts[0] = (FCPort )newInstance(i);
			obj.setChildPorts(_childPorts);
			obj.setDeviceID("FCPort-"+i);
			FCPort [] _fcport = new FCPort [1];
			_fcport[0] = (FCPort )newInstance(i);
			obj.setFcport(_fcport);
			obj.setHostPort((FCPort )newInstance(i));
			// The parent is the ComputerSystem fixture with the same index, set only if getParent
			// throws AttributeNotSetException.
			try {
				obj.getParent();
			} 
			catch (AttributeNotSetException ex) {
				ComputerSystem pObj = (ComputerSystem )ComputerSystemTest.newInstance(i);
				obj.setParent(pObj);
			}
			obj.setPermanentAddress("FCPort-"+i);
			obj.setPhysicalLocationCode("FCPort-"+i);
			obj.setPortNumber(i+2068410078);
			obj.setPortType(i+2068410078);
			obj.setSecondaryAddress("FCPort-"+i);
			obj.setSpeed(i+2068410078);
			// Status is numeric here, unlike the string status on the device fixtures.
			obj.setStatus(i+2068410078);
			obj.setTotalNpivPorts(i+2068410078);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("FCPort-"+i);
			obj.setOrgEntity((OrganizationalEntity )OrganizationalEntityTest.newInstance(i));
			obj.setOslcChangeRegistrationTime(i+2068410078);
			obj.setOslcRegistrationTime(i+2068410078);
			Role [] _roles = new Role [1];
			_roles[0] = (Role )RoleTest.newInstance(i);
			obj.setRoles(_roles);
			ServiceInstance [] _serviceInstances = new ServiceInstance [1];
			_serviceInstances[0] = (ServiceInstance )ServiceInstanceTest.newInstance(i);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("FCPort-"+i);
			obj.setXA(null);
			obj.setXD(null); 
			obj.setAddressScope("FCPort-"+i);
			obj.setAdminState(i+2068410078);
			obj.setBidiFlag(i+2068410078);
			obj.setBidiFormat("FCPort-"+i);
			obj.setCmdbSource(null);
			obj.setContextIp("FCPort-"+i);
			obj.setDescription("FCPort-"+i);
			obj.setGuid(null);
			obj.setHierarchyDomain("FCPort-"+i);
			obj.setHierarchyType("FCPort-"+i);
			obj.setLabel("FCPort-"+i);
			obj.setLastStoredTime(i+2068410078);
			obj.setLocationTag("FCPort-"+i);
			obj.setSourceToken("FCPort-"+i);
		} catch (Exception ex) {
			// On any exception the remaining attributes stay unset, and the cached port is still
			// returned.
			ex.printStackTrace();
		}
	}
}

/*
 * Builds and caches WebLogicNodeManager test objects keyed by an int, filling server attributes
 * such as bind address, host system, installation, files and port from that key. newInstance
 * returns a cached object or creates one via ModelFactory, registers it here and in
 * SSoftwareServerTest, then runs init. init gets each related object from another helper's
 * newInstance with the same key, including its parent machine. That forms a cycle with
 * WebLogicMachineTest, which the register-before-init order resolves.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicNodeManager;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;
import com.seldelor.platform.model.topology.simple.SPhysicalFile;
import com.seldelor.platform.model.topology.simple.SSoftwareInstallation;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.net.BindAddressTest;
import com.ibm.cdb.topomgr.test.topology.net.IpAddressTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.simple.SDeployableComponentTest;
import com.ibm.cdb.topomgr.test.topology.simple.SPhysicalFileTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareInstallationTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareServerTest;

import java.util.HashMap;
import java.util.Map;

public class WebLogicNodeManagerTest extends SSoftwareServerTest {
	private static Map instanceMap_ = new HashMap( 13 );

	public static void addInstance(int key, WebLogicNodeManager instance) {
		instanceMap_.put(new Integer(key), instance);
		// The superclass registration uses the same key, so SSoftwareServerTest's map also holds
		// this node manager under num.
		SSoftwareServerTest.addInstance(key, instance);
	}

	public static Object getInstance(int key) {
		return instanceMap_.get(new Integer(key));
	}

	public static Object newInstance(int num) {
		Object obj = getInstance(num);
		if (obj == null) {
			obj = ModelFactory.newInstance(WebLogicNodeManager.class);
			// If the node manager is built first, its init creates the machine, whose init asks
			// for this key's node manager. That call must find this object in the map rather than
			// start a new one, so registration has to come before init.
			addInstance(num, (WebLogicNodeManager) obj);
			init((WebLogicNodeManager)obj, num);
		}
		return obj;
	}

	public void clearInstanceMap() {
		// Only this class's static map is reset; the SSoftwareServerTest registration is left in
		// place.
		instanceMap_ = new HashMap( 13 );
	}

	protected static void init(WebLogicNodeManager obj, int num) {
		try {
			obj.setBindAddress((BindAddress) BindAddressTest.newInstance(num));
			try {
				// When getParent throws AttributeNotSetException, the machine for the same key
				// becomes the parent. If this code is reached from WebLogicMachineTest.init, that
				// machine is already cached and is returned as is, so the two point at each other.
				obj.getParent();
			} catch (AttributeNotSetException ex) {
				WebLogicMachine pObj = (WebLogicMachine) WebLogicMachineTest.newInstance(num);
				obj.setParent(pObj);
			}
			BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
			_bizAppDescriptors[0] = (BizAppDescriptor) BizAppDescriptorTest.newInstance(num);
			obj.setBizAppDescriptors(_bizAppDescriptors);
			// connectsTo is requested from SSoftwareServerTest with the same num under which
			// addInstance registered this node manager there.
			obj.setConnectsTo((SSoftwareServer) SSoftwareServerTest.newInstance(num));
			SDeployableComponent[] _deployedComponents = new SDeployableComponent[1];
			_deployedComponents[0] = (SDeployableComponent) SDeployableComponentTest.newInstance(num);
			obj.setDeployedComponents(_deployedComponents);
			obj.setHostComputerSystem((SComputerSystem) SComputerSystemTest.newInstance(num));
			obj.setInstanceHome("WebLogicNodeManager-" + num);
			obj.setInstanceID("WebLogicNodeManager-" + num);
			obj.setIpAddress((IpAddress) IpAddressTest.newInstance(num));
			// Both boolean flags here, logical and isPlaceholder, are true for every key.
			obj.setLogical(true);
			obj.setLogicalType("WebLogicNodeManager-" + num);
			obj.setMgmntAccessPoints("WebLogicNodeManager-" + num);
			SPhysicalFile[] _physicalFiles = new SPhysicalFile[1];
			_physicalFiles[0] = (SPhysicalFile) SPhysicalFileTest.newInstance(num);
			obj.setPhysicalFiles(_physicalFiles);
			// The port and other numeric attributes are num minus a fixed offset in int
			// arithmetic. For example, num 1 gives -1280027550, and any num below -867456097 wraps
			// to a positive value.
			obj.setPortNumber(num - 1280027551);
			obj.setSoftwareInstallation((SSoftwareInstallation) SSoftwareInstallationTest.newInstance(num));
			obj.setOpenId(null);
			// The context object is a new ModelObjectImpl on a fixed Guid string, not an object
			// from another helper.
			ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			obj.setContextObject(_contextObject);
			obj.setScopedId(null);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("WebLogicNodeManager-" + num);
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(num));
			obj.setOslcChangeRegistrationTime(num - 1280027551);
			obj.setOslcRegistrationTime(num - 1280027551);
			Role[] _roles = new Role[1];
			_roles[0] = (Role) RoleTest.newInstance(num);
			obj.setRoles(_roles);
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(num);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("WebLogicNodeManager-" + num);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("WebLogicNodeManager-" + num);
			obj.setAdminState(num - 1280027551);
			obj.setBidiFlag(num - 1280027551);
			obj.setBidiFormat("WebLogicNodeManager-" + num);
			obj.setCmdbSource(null);
			obj.setContextIp("WebLogicNodeManager-" + num);
			obj.setDescription("WebLogicNodeManager-" + num);
			obj.setGuid(null);
			obj.setHierarchyDomain("WebLogicNodeManager-" + num);
			obj.setHierarchyType("WebLogicNodeManager-" + num);
			obj.setLabel("WebLogicNodeManager-" + num);
			obj.setLastStoredTime(num - 1280027551);
			obj.setLocationTag("WebLogicNodeManager-" + num);
			obj.setSourceToken("WebLogicNodeManager-" + num);
		} catch (Exception ex) {
			// Exceptions are printed and swallowed, so the cached object may keep only the
			// attributes set before the failure.
			ex.printStackTrace();
		}
	}
}

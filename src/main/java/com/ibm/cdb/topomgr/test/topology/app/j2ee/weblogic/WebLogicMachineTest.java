/*
 * Builds and caches WebLogicMachine test objects, one per int key, with attributes derived from
 * that key. newInstance returns the cached object for a key; on a miss it creates one through
 * ModelFactory, registers it in this map and in SLogicalGroupTest, and only then runs init. init
 * gets related objects from other helpers' newInstance methods with the same key. These include
 * the node manager, the domain parent, deployed components, groups, roles and service instances,
 * so one key yields one linked set of test objects.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicDomain;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicNodeManager;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;
import com.seldelor.platform.model.topology.simple.SGroup;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SDeployableComponentTest;
import com.ibm.cdb.topomgr.test.topology.simple.SGroupTest;
import com.ibm.cdb.topomgr.test.topology.simple.SLogicalGroupTest;

import java.util.HashMap;
import java.util.Map;

public class WebLogicMachineTest extends SLogicalGroupTest {
	/**
	 * Static, so an object built under a key is reused by every caller and test until
	 * clearInstanceMap swaps in an empty map.
	 */
	private static Map instanceMap_ = new HashMap( 13 );

	public static void addInstance(int key, WebLogicMachine instance) {
		instanceMap_.put(new Integer(key), instance);
		// The same object is also passed to SLogicalGroupTest.addInstance under the same key, and
		// clearInstanceMap here does not undo that.
		SLogicalGroupTest.addInstance(key, instance);
	}

	public static Object getInstance(int key) {
		return instanceMap_.get(new Integer(key));
	}

	public static Object newInstance(int num) {
		Object obj = getInstance(num);
		if (obj == null) {
			// Registration comes before init so that a helper reached from init can ask for this
			// key again and get this machine back instead of recursing without end.
			// WebLogicNodeManagerTest does this when it looks up its parent.
			obj = ModelFactory.newInstance(WebLogicMachine.class);
			addInstance(num, (WebLogicMachine) obj);
			init((WebLogicMachine)obj, num);
		}
		return obj;
	}

	/**
	 * Although this is an instance method, it resets the static map shared by all callers.
	 */
	public void clearInstanceMap() {
		instanceMap_ = new HashMap( 13 );
	}

	protected static void init(WebLogicMachine obj, int num) {
		try {
			obj.setNodeManager((WebLogicNodeManager) WebLogicNodeManagerTest.newInstance(num));
			try {
				// getParent is only a probe. The domain for the same key becomes the parent only
				// when it throws AttributeNotSetException, so a parent set earlier is kept.
				obj.getParent();
			} catch (AttributeNotSetException ex) {
				WebLogicDomain pObj = (WebLogicDomain) WebLogicDomainTest.newInstance(num);
				obj.setParent(pObj);
			}
			SDeployableComponent[] _deployedComponents = new SDeployableComponent[1];
			_deployedComponents[0] = (SDeployableComponent) SDeployableComponentTest.newInstance(num);
			obj.setDeployedComponents(_deployedComponents);
			// The group controller, group members and context object are each a new
			// ModelObjectImpl on the same fixed Guid string, not objects from another helper.
			ModelObject _groupController = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			obj.setGroupController(_groupController);
			obj.setBackwardCompatible(true);
			BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
			_bizAppDescriptors[0] = (BizAppDescriptor) BizAppDescriptorTest.newInstance(num);
			obj.setBizAppDescriptors(_bizAppDescriptors);
			obj.setContainingGroup((SGroup) SGroupTest.newInstance(num));
			ModelObject[] _groupMembers = new ModelObject[1];
			_groupMembers[0] = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			obj.setGroupMembers(_groupMembers);
			// String attributes are the prefix plus num, e.g. num 3 gives "WebLogicMachine-3".
			obj.setName("WebLogicMachine-" + num);
			SGroup[] _subGroups = new SGroup[1];
			_subGroups[0] = (SGroup) SGroupTest.newInstance(num);
			obj.setSubGroups(_subGroups);
			obj.setOpenId(null);
			ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			obj.setContextObject(_contextObject);
			obj.setScopedId(null);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("WebLogicMachine-" + num);
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(num));
			// Numeric attributes are num minus a fixed offset in int arithmetic. For example, num
			// 1 gives -1505951650, and any num below -641531997 wraps past Integer.MIN_VALUE to a
			// positive value.
			obj.setOslcChangeRegistrationTime(num - 1505951651);
			obj.setOslcRegistrationTime(num - 1505951651);
			Role[] _roles = new Role[1];
			_roles[0] = (Role) RoleTest.newInstance(num);
			obj.setRoles(_roles);
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(num);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("WebLogicMachine-" + num);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("WebLogicMachine-" + num);
			obj.setAdminState(num - 1505951651);
			obj.setBidiFlag(num - 1505951651);
			obj.setBidiFormat("WebLogicMachine-" + num);
			obj.setCmdbSource(null);
			obj.setContextIp("WebLogicMachine-" + num);
			obj.setDescription("WebLogicMachine-" + num);
			obj.setGuid(null);
			obj.setHierarchyDomain("WebLogicMachine-" + num);
			obj.setHierarchyType("WebLogicMachine-" + num);
			obj.setLabel("WebLogicMachine-" + num);
			obj.setLastStoredTime(num - 1505951651);
			obj.setLocationTag("WebLogicMachine-" + num);
			obj.setSourceToken("WebLogicMachine-" + num);
		} catch (Exception ex) {
			// Exceptions are printed and swallowed, so newInstance still returns the already
			// cached object with whatever was set before the failure.
			ex.printStackTrace();
		}
	}
}

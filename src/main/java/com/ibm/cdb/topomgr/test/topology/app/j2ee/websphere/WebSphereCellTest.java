/*
 * Builds and caches WebSphereCell fixtures for tests, one per integer key x. newInstance looks the
 * key up in a static map. Only on a miss does it create a cell through ModelFactory, register it
 * here and in J2EEDomainTest's cache, and then fill every attribute in init from x and from the
 * related test classes' fixtures for the same x. Registering before init matters, because related
 * fixtures such as the cluster look the cell up again while it is still being filled. They get
 * this same object back instead of recursing. The map is static, so fixtures are shared by all
 * instances until the map is cleared.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject;
import com.seldelor.platform.model.topology.app.j2ee.J2EEResource;
import com.seldelor.platform.model.topology.app.j2ee.J2EEServer;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereDeploymentManager;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereRole;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUser;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;
import com.seldelor.platform.model.topology.simple.SGroup;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.app.ConfigFileTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEDeployedObjectTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEDomainTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEResourceTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEServerTest;
import com.ibm.cdb.topomgr.test.topology.core.LogicalContentTest;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.net.BindAddressTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SDeployableComponentTest;
import com.ibm.cdb.topomgr.test.topology.simple.SGroupTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;

import java.util.HashMap;
import java.util.Map;

public class WebSphereCellTest extends
		com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEDomainTest {

	/**
	 * Static cache from boxed Integer key to cell, shared by every WebSphereCellTest instance; 13
	 * is only the initial capacity of the map.
	 */
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int x, WebSphereCell obj) {
		instanceMap_.put(new Integer(x), obj);
		// Also registers the cell under the same key in J2EEDomainTest's cache, so a lookup
		// through the parent fixture class returns this same object.
		J2EEDomainTest.addInstance(x,obj);
	}

	public static Object getInstance(int x) {
		// Returns null when no cell has been registered for x; the key is boxed, so equal int
		// values reach the same entry.
		return instanceMap_.get(new Integer(x));
	}

	/**
	 * Gives one object per key: a second call with the same x returns the first cell without
	 * running init again, even if that first init stopped early on an exception.
	 */
	public static Object newInstance(int x) {
		Object obj = getInstance(x);
		if (obj == null) {
			obj = ModelFactory.newInstance(WebSphereCell.class);
			// The cell must be cached before init, because init reaches WebSphereClusterTest,
			// whose init asks WebSphereCellTest.newInstance(x) for a parent; with the cell already
			// in the map that call returns it at once instead of looping back into init.
			addInstance(x, (WebSphereCell) obj);
			init((WebSphereCell) obj, x);
		}
		return obj;
	}

	/**
	 * Swaps in a fresh map for this class only; cells passed to J2EEDomainTest.addInstance stay in
	 * that class's cache, and fixtures already linked to older cells keep those links.
	 */
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	/**
	 * Fills the cell with fixed test data derived from x: strings are "WebSphereCell-" followed by
	 * x and numbers are x + 57767203, so x = 2 gives "WebSphereCell-2" and 57767205. Every related
	 * object is requested from its own test class with the same x, and each many-valued attribute
	 * gets a one-element array.
	 */
	protected static void init(WebSphereCell obj, int x) {
		// Any exception from a factory call or setter is printed and ends init early; the cell
		// stays cached with only the attributes set before the failure.
		try {
			WebSphereRole[] _WASRoles = new WebSphereRole[1];
			_WASRoles[0] = (WebSphereRole) WebSphereRoleTest
					.newInstance(x);
			obj.setWASRoles(_WASRoles);

			WebSphereCluster[] _clusters = new WebSphereCluster[1];
			// This call leads back here: the new cluster's init finds no parent and asks
			// WebSphereCellTest.newInstance(x), which returns this still incomplete cell from the
			// cache, so the cluster's parent is the cell that lists it.
			_clusters[0] = (WebSphereCluster) WebSphereClusterTest
					.newInstance(x);
			obj.setClusters(_clusters);

			LogicalContent[] _configContents = new LogicalContent[1];
			_configContents[0] = (LogicalContent) LogicalContentTest
					.newInstance(x);
			obj.setConfigContents(_configContents);

			obj.setConfigFile((ConfigFile) ConfigFileTest
					.newInstance(x));
			obj
					.setDeploymentManager((WebSphereDeploymentManager) WebSphereDeploymentManagerTest
							.newInstance(x));
			obj.setDiscoveryProtocol(new String("WebSphereCell-" + x));

			obj
					.setGlobalSecuritySettings((WebSphereGlobalSecuritySettings) WebSphereGlobalSecuritySettingsTest
							.newInstance(x));

			WebSphereGroup[] _groups = new WebSphereGroup[1];
			_groups[0] = (WebSphereGroup) WebSphereGroupTest
					.newInstance(x);
			obj.setGroups(_groups);

			obj.setHost((ComputerSystem) ComputerSystemTest
					.newInstance(x));

			WebSphereSharedLibrary[] _libraries = new WebSphereSharedLibrary[1];
			_libraries[0] = (WebSphereSharedLibrary) WebSphereSharedLibraryTest
					.newInstance(x);
			obj.setLibraries(_libraries);

			WebSphereNode[] _nodes = new WebSphereNode[1];
			_nodes[0] = (WebSphereNode) WebSphereNodeTest
					.newInstance(x);
			obj.setNodes(_nodes);

			obj.setRootDirectory(new String("WebSphereCell-" + x));
			obj.setType(new String("WebSphereCell-" + x));

			WebSphereUser[] _users = new WebSphereUser[1];
			_users[0] = (WebSphereUser) WebSphereUserTest
					.newInstance(x);
			obj.setUsers(_users);

			WebSphereVariable[] _variables = new WebSphereVariable[1];
			_variables[0] = (WebSphereVariable) WebSphereVariableTest
					.newInstance(x);
			obj.setVariables(_variables);

			WebSphereVirtualHost[] _virtualHosts = new WebSphereVirtualHost[1];
			_virtualHosts[0] = (WebSphereVirtualHost) WebSphereVirtualHostTest
					.newInstance(x);
			obj.setVirtualHosts(_virtualHosts);
			obj
					.setAdminHost((ComputerSystem) ComputerSystemTest
							.newInstance(x));

			J2EEDeployedObject[] _deployedObjects = new J2EEDeployedObject[1];
			_deployedObjects[0] = (J2EEDeployedObject) J2EEDeployedObjectTest
					.newInstance(x);
			obj.setDeployedObjects(_deployedObjects);
			obj.setOwner((OrganizationalEntity) OrganizationalEntityTest
					.newInstance(x));
			obj.setPrimarySAP((BindAddress) BindAddressTest
					.newInstance(x));

			J2EEResource[] _resources = new J2EEResource[1];
			_resources[0] = (J2EEResource) J2EEResourceTest
					.newInstance(x);
			obj.setResources(_resources);

			J2EEServer[] _servers = new J2EEServer[1];
			_servers[0] = (J2EEServer) J2EEServerTest
					.newInstance(x);
			obj.setServers(_servers);

			SDeployableComponent[] _deployedComponents = new SDeployableComponent[1];
			_deployedComponents[0] = (SDeployableComponent) SDeployableComponentTest
					.newInstance(x);
			obj.setDeployedComponents(_deployedComponents);

			// The group controller, the single group member and the context object are three
			// separate ModelObjectImpl instances built from the same Guid literal, not fixtures
			// looked up by x.
			ModelObject _groupController = new ModelObjectImpl(new Guid(
					"12345678123456781234567812345678"));
			obj.setGroupController(_groupController);

			obj.setBackwardCompatible(true);
			BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
			_bizAppDescriptors[0] = (BizAppDescriptor) BizAppDescriptorTest
					.newInstance(x);
			obj.setBizAppDescriptors(_bizAppDescriptors);
			obj.setContainingGroup((SGroup) SGroupTest
					.newInstance(x));

			ModelObject[] _groupMembers = new ModelObject[1];
			_groupMembers[0] = new ModelObjectImpl(new Guid(
					"12345678123456781234567812345678"));
			obj.setGroupMembers(_groupMembers);
			obj.setName(new String("WebSphereCell-" + x));

			SGroup[] _subGroups = new SGroup[1];
			_subGroups[0] = (SGroup) SGroupTest
					.newInstance(x);
			obj.setSubGroups(_subGroups);
			// From here on, open id, scoped id, XA, XD, CMDB source and GUID are all set to null
			// rather than derived from x.
			obj.setOpenId(null);

			ModelObject _contextObject = new ModelObjectImpl(new Guid(
					"12345678123456781234567812345678"));
			obj.setContextObject(_contextObject);
			obj.setScopedId(null);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName(new String("WebSphereCell-" + x));
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest
					.newInstance(x));
			// Plain int arithmetic: with x = 0 both registration times are 57767203, and an x near
			// Integer.MAX_VALUE wraps around to a negative value.
			obj.setOslcChangeRegistrationTime(x + 57767203);
			obj.setOslcRegistrationTime(x + 57767203);

			Role[] _roles = new Role[1];
			_roles[0] = (Role) RoleTest.newInstance(x);
			obj.setRoles(_roles);

			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest
					.newInstance(x);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource(new String("WebSphereCell-" + x));
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope(new String("WebSphereCell-" + x));
			obj.setAdminState(x + 57767203);
			obj.setBidiFlag(x + 57767203);
			obj.setBidiFormat(new String("WebSphereCell-" + x));
			obj.setCmdbSource(null);
			obj.setContextIp(new String("WebSphereCell-" + x));
			obj.setDescription(new String("WebSphereCell-" + x));
			obj.setGuid(null);
			obj.setHierarchyDomain(new String("WebSphereCell-" + x));
			obj.setHierarchyType(new String("WebSphereCell-" + x));
			obj.setLabel(new String("WebSphereCell-" + x));
			obj.setLastStoredTime(x + 57767203);
			obj.setLocationTag(new String("WebSphereCell-" + x));
			obj.setSourceToken(new String("WebSphereCell-" + x));
			obj.setCICategory(new String("WebSphereCell-" + x));
			obj.setCIRole(x + 57767203);
			obj.setAssetID(new String("WebSphereCell-" + x));
			obj.setAssetTag(new String("WebSphereCell-" + x));
			obj.setConfigLastUpdate(new String("WebSphereCell-" + x));
			obj.setGeneralCIRole(new String("WebSphereCell-" + x));
			obj.setLastAuditState(x + 57767203);
			obj.setLastAuditTime(x + 57767203);
			obj.setLastLifecycleStateTime(x + 57767203);
			obj.setLifecycleState(x + 57767203);
			obj
					.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest
							.newInstance(x));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}

/*
 * Builds and caches WebSphereCluster fixtures for tests, keyed by an integer x. It follows the
 * same pattern as the cell fixture: a static map lookup, creation through ModelFactory on a miss,
 * registration in this map and in AppServerClusterTest's, and then init. init gives the cluster a
 * parent only when none is set, taking the WebSphereCell fixture for the same x. It then sets the
 * remaining attributes from x and from related fixtures. A failure inside init is printed and
 * leaves a partly filled cluster in the cache.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResource;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.vip.VipFunction;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;
import com.seldelor.platform.model.topology.simple.SGroup;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.app.AppServerClusterTest;
import com.ibm.cdb.topomgr.test.topology.app.AppServerTest;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.net.IpAddressTest;
import com.ibm.cdb.topomgr.test.topology.net.vip.VipFunctionTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SDeployableComponentTest;
import com.ibm.cdb.topomgr.test.topology.simple.SGroupTest;

import java.util.HashMap;
import java.util.Map;

public class WebSphereClusterTest extends
		com.ibm.cdb.topomgr.test.topology.app.AppServerClusterTest {

	/**
	 * Static cache from boxed Integer key to cluster, shared by every instance of this test class.
	 */
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int x, WebSphereCluster obj) {
		instanceMap_.put(new Integer(x), obj);
		// Mirrors the cluster into AppServerClusterTest's cache under the same key.
		AppServerClusterTest.addInstance(x,obj);
	}

	public static Object getInstance(int x) {
		return instanceMap_.get(new Integer(x));
	}

	public static Object newInstance(int x) {
		Object obj = getInstance(x);
		if (obj == null) {
			obj = ModelFactory.newInstance(WebSphereCluster.class);
			// When the cell for x does not exist yet, the parent lookup in init builds it, and the
			// cell's init asks for this cluster again; caching first makes that call return this
			// object instead of starting a second cluster.
			addInstance(x, (WebSphereCluster) obj);
			init((WebSphereCluster) obj, x);
		}
		return obj;
	}

	/**
	 * Resets only this class's map; entries added to AppServerClusterTest stay there.
	 */
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	/**
	 * Values follow the pattern "WebSphereCluster-" + x and x - 1130102119, so x = 1 gives
	 * "WebSphereCluster-1" and -1130102118; the int subtraction wraps for x below
	 * Integer.MIN_VALUE + 1130102119.
	 */
	protected static void init(WebSphereCluster obj, int x) {
		try {
			// initialize parent
			try { 
				// getParent throws AttributeNotSetException when no parent has been set, which is
				// the only case that assigns one here; a parent already set by a caller is kept.
				obj.getParent(); 
			} catch(AttributeNotSetException ex) { 
				// Two orders are possible. If the cluster is built from the cell's init, this
				// returns that cell from its cache. If the cluster is built first, this creates
				// the cell, whose init requests this cluster and receives it from the cache.
				WebSphereCell pObj = (WebSphereCell) WebSphereCellTest.newInstance(x);
				obj.setParent(pObj); 
			}

			obj.setPreferLocal(true);
			obj.setReplicationGroupName(new String("WebSphereCluster-" + x));

			WebSphereJ2EEResource[] _resources = new WebSphereJ2EEResource[1];
			_resources[0] = (WebSphereJ2EEResource) WebSphereJ2EEResourceTest
					.newInstance(x);
			obj.setResources(_resources);
			obj.setIp((IpAddress) IpAddressTest
					.newInstance(x));
			obj.setPort(x - 1130102119);

			AppServer[] _servers = new AppServer[1];
			_servers[0] = (AppServer) AppServerTest
					.newInstance(x);
			obj.setServers(_servers);
			obj.setStatus(x - 1130102119);
			obj
					.setVipFunction((VipFunction) VipFunctionTest
							.newInstance(x));

			SDeployableComponent[] _deployedComponents = new SDeployableComponent[1];
			_deployedComponents[0] = (SDeployableComponent) SDeployableComponentTest
					.newInstance(x);
			obj.setDeployedComponents(_deployedComponents);

			// Controller, group member and context object are separate ModelObjectImpl instances
			// that share one Guid literal.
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
			obj.setName(new String("WebSphereCluster-" + x));

			SGroup[] _subGroups = new SGroup[1];
			_subGroups[0] = (SGroup) SGroupTest
					.newInstance(x);
			obj.setSubGroups(_subGroups);
			obj.setOpenId(null);

			ModelObject _contextObject = new ModelObjectImpl(new Guid(
					"12345678123456781234567812345678"));
			obj.setContextObject(_contextObject);
			obj.setScopedId(null);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName(new String("WebSphereCluster-" + x));
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest
					.newInstance(x));
			obj.setOslcChangeRegistrationTime(x - 1130102119);
			obj.setOslcRegistrationTime(x - 1130102119);

			Role[] _roles = new Role[1];
			_roles[0] = (Role) RoleTest.newInstance(x);
			obj.setRoles(_roles);

			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest
					.newInstance(x);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource(new String("WebSphereCluster-" + x));
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope(new String("WebSphereCluster-" + x));
			obj.setAdminState(x - 1130102119);
			obj.setBidiFlag(x - 1130102119);
			obj.setBidiFormat(new String("WebSphereCluster-" + x));
			obj.setCmdbSource(null);
			obj.setContextIp(new String("WebSphereCluster-" + x));
			obj.setDescription(new String("WebSphereCluster-" + x));
			obj.setGuid(null);
			obj.setHierarchyDomain(new String("WebSphereCluster-" + x));
			obj.setHierarchyType(new String("WebSphereCluster-" + x));
			obj.setLabel(new String("WebSphereCluster-" + x));
			obj.setLastStoredTime(x - 1130102119);
			obj.setLocationTag(new String("WebSphereCluster-" + x));
			obj.setSourceToken(new String("WebSphereCluster-" + x));
			obj.setCICategory(new String("WebSphereCluster-" + x));
			obj.setCIRole(x - 1130102119);
			obj.setAssetID(new String("WebSphereCluster-" + x));
			obj.setAssetTag(new String("WebSphereCluster-" + x));
			obj.setConfigLastUpdate(new String("WebSphereCluster-" + x));
			obj.setGeneralCIRole(new String("WebSphereCluster-" + x));
			obj.setLastAuditState(x - 1130102119);
			obj.setLastAuditTime(x - 1130102119);
			obj.setLastLifecycleStateTime(x - 1130102119);
			obj.setLifecycleState(x - 1130102119);
			obj
					.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest
							.newInstance(x));
		} catch (Exception ex) {
			// The exception is only printed, so callers still get the cluster, holding whatever
			// was set before the failure.
			ex.printStackTrace();
		}
	}
}

/*
 * Builds and caches one populated AppServerCluster test fixture per integer index. On a map miss,
 * newInstance creates the object via ModelFactory, registers it here and with SLogicalGroupTest,
 * then runs init. init wires in one-element arrays of servers, deployed components, business
 * application descriptors, group members, sub-groups, roles and service instances, each taken from
 * its fixture class for the same index. Strings get "AppServerCluster-" plus the index, and
 * numbers get the index plus a fixed offset.
 */
package com.ibm.cdb.topomgr.test.topology.app;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.AppServerCluster;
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
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.net.IpAddressTest;
import com.ibm.cdb.topomgr.test.topology.net.vip.VipFunctionTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SDeployableComponentTest;
import com.ibm.cdb.topomgr.test.topology.simple.SGroupTest;
import com.ibm.cdb.topomgr.test.topology.simple.SLogicalGroupTest;

import java.util.HashMap;
import java.util.Map;

public class AppServerClusterTest extends SLogicalGroupTest {

	/**
	 * Static and shared by all callers; keys are boxed indexes compared by value.
	 */
	private static Map instanceMap_ = new HashMap(13);

	static public void addInstance(int i, AppServerCluster instance) {

		instanceMap_.put(new Integer(i), instance);
		// Also passes the object to SLogicalGroupTest.addInstance under the same index.
		SLogicalGroupTest.addInstance(i, instance);
	}

	static public Object getInstance(int i) {

		return (instanceMap_.get(new Integer(i)));
	}

	static public Object newInstance(int i) {

		Object	obj = getInstance(i);

		if (obj == null) {
			obj = ModelFactory.newInstance(AppServerCluster.class);
			// Registered before init, so nested lookups for this index during init get this object
			// rather than building another.
			addInstance(i, (AppServerCluster) obj);
			init((AppServerCluster) obj, i);
		}
		return (obj);
	}

	public void clearInstanceMap() {

		// Only this class's map is replaced; what was passed to SLogicalGroupTest is untouched.
		instanceMap_ = new HashMap(13);
	}

	static protected void init(AppServerCluster obj, int i) {
		
		try {
			obj.setIp((IpAddress)IpAddressTest.newInstance(i));
			// For i = 5 the port is 80515259; the int sum wraps negative for i above 2066968393.
			obj.setPort((i + 80515254));
			AppServer[] _servers = new AppServer[1];
			_servers[0] = (AppServer)AppServerTest.newInstance(i);
			obj.setServers(_servers);
			obj.setStatus((i + 80515254));
			obj.setVipFunction((VipFunction)VipFunctionTest.newInstance(i));
			SDeployableComponent[] _deployedComponents = new SDeployableComponent[1];
			_deployedComponents[0] = (SDeployableComponent)SDeployableComponentTest.newInstance(i);
			obj.setDeployedComponents(_deployedComponents);
			// Group controller, group members and context object each get their own
			// ModelObjectImpl, all built from the same Guid literal.
			ModelObject _groupController = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			obj.setGroupController(_groupController);
			obj.setBackwardCompatible(true);
			BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
			_bizAppDescriptors[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance(i);
			obj.setBizAppDescriptors(_bizAppDescriptors);
			// The containing group and the single sub-group both come from SGroupTest with the
			// same index i.
			obj.setContainingGroup((SGroup)SGroupTest.newInstance(i));
			ModelObject[] _groupMembers = new ModelObject[1];
			_groupMembers[0] = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			obj.setGroupMembers(_groupMembers);
			obj.setName("AppServerCluster-" + i);
			SGroup[] _subGroups = new SGroup[1];
			_subGroups[0] = (SGroup)SGroupTest.newInstance(i);
			obj.setSubGroups(_subGroups);
			// OpenId, scoped id, guid, cmdb source, XA and XD are all set explicitly to null.
			obj.setOpenId(null);
			ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			obj.setContextObject(_contextObject);
			obj.setScopedId(null);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("AppServerCluster-" + i);
			obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
			obj.setOslcChangeRegistrationTime((i + 80515254));
			obj.setOslcRegistrationTime((i + 80515254));
			Role[] _roles = new Role[1];
			_roles[0] = (Role)RoleTest.newInstance(i);
			obj.setRoles(_roles);
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(i);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("AppServerCluster-" + i);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("AppServerCluster-" + i);
			obj.setAdminState((i + 80515254));
			obj.setBidiFlag((i + 80515254));
			obj.setBidiFormat("AppServerCluster-" + i);
			obj.setCmdbSource(null);
			obj.setContextIp("AppServerCluster-" + i);
			obj.setDescription("AppServerCluster-" + i);
			obj.setGuid(null);
			obj.setHierarchyDomain("AppServerCluster-" + i);
			obj.setHierarchyType("AppServerCluster-" + i);
			obj.setLabel("AppServerCluster-" + i);
			obj.setLastStoredTime((i + 80515254));
			obj.setLocationTag("AppServerCluster-" + i);
			obj.setSourceToken("AppServerCluster-" + i);
			obj.setCICategory("AppServerCluster-" + i);
			obj.setCIRole((i + 80515254));
			obj.setAssetID("AppServerCluster-" + i);
			obj.setAssetTag("AppServerCluster-" + i);
			obj.setConfigLastUpdate("AppServerCluster-" + i);
			obj.setGeneralCIRole("AppServerCluster-" + i);
			obj.setLastAuditState((i + 80515254));
			obj.setLastAuditTime((i + 80515254));
			obj.setLastLifecycleStateTime((i + 80515254));
			obj.setLifecycleState((i + 80515254));
			// Primary owner and org entity both request OrganizationalEntityTest with index i.
			obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
		}catch (Exception ex) {

			// Any exception ends init early; the cluster stays cached with only the attributes set
			// before the failure.
			ex.printStackTrace();
		}
	}
}

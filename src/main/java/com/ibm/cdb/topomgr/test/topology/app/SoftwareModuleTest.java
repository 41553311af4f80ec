/*
 * Builds and caches SoftwareModule fixtures by integer id, registering each one both here and with
 * SDeployableComponentTest. newInstance returns the cached module, or creates one through
 * ModelFactory, stores it and runs init. Init fills most scalar fields from the id and links
 * fixtures for the same id: a data file, and an AppServer parent when none is set. It also links
 * biz app descriptors, computer system, logical group, software server, service access points,
 * activities, advertised interfaces, organizational entity, role and service instance.
 * clearInstanceMap only resets this class's map.
 */
package com.ibm.cdb.topomgr.test.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.process.Activity;
import com.seldelor.platform.model.topology.process.Interface;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.simple.SLogicalGroup;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.model.topology.sys.DataFile;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.process.ActivityTest;
import com.ibm.cdb.topomgr.test.topology.process.InterfaceTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.simple.SDeployableComponentTest;
import com.ibm.cdb.topomgr.test.topology.simple.SLogicalGroupTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareServerTest;
import com.ibm.cdb.topomgr.test.topology.sys.DataFileTest;
import com.ibm.cdb.topomgr.test.topology.sys.ServiceAccessPointTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Test class
 *
 */
public class SoftwareModuleTest extends SDeployableComponentTest
{
	/**
	 * Registry of modules built by newInstance; it is static, so it persists across test instances
	 * until clearInstanceMap replaces it.
	 */
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int id, SoftwareModule instance)
	{
		instanceMap_.put(new Integer(id), instance);
		// Also hands the module to SDeployableComponentTest.addInstance, so that class's registry
		// receives the same object for this id.
		SDeployableComponentTest.addInstance(id, instance);
	}

	public static Object getInstance(int id)
	{
		return instanceMap_.get(new Integer(id));
	}

	/**
	 * Because addInstance runs before init, a call for this id made while init is building related
	 * fixtures gets the same, partly filled module.
	 */
	public static Object newInstance(int id)
	{
		Object obj = getInstance(id);
		if (obj == null)
		{
			obj = ModelFactory.newInstance(SoftwareModule.class);
			addInstance(id, (SoftwareModule) obj);
			init((SoftwareModule) obj, id);
		}
		return obj;
	}

	@Override
	public void clearInstanceMap()
	{
		// Only this map is replaced; whatever addInstance passed to SDeployableComponentTest is
		// left as it was.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(SoftwareModule obj, int id)
	{
		try
		{
			// The file is linked before the parent check; every related fixture is requested with
			// this same id.
			obj.setFile((DataFile) DataFileTest.newInstance(id));
			obj.setFileName("SoftwareModule-" + id);
			// The AppServer parent is only created when getParent reports a missing parent through
			// AttributeNotSetException; an existing parent is left unchanged.
			try
			{
				obj.getParent();
			} catch (AttributeNotSetException ex)
			{
				com.seldelor.platform.model.topology.app.AppServer pObj = (AppServer) AppServerTest.newInstance(id);
				obj.setParent(pObj);
			}
			// Set array of values for relationship bizAppDescriptors
			com.seldelor.platform.model.topology.customCollection.BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
			_bizAppDescriptors[0] = (BizAppDescriptor) BizAppDescriptorTest.newInstance(id);
			obj.setBizAppDescriptors(_bizAppDescriptors);
			obj.setComputerSystem((SComputerSystem) SComputerSystemTest.newInstance(id));
			obj.setLogicalGroup((SLogicalGroup) SLogicalGroupTest.newInstance(id));
			obj.setName("SoftwareModule-" + id);
			obj.setSoftwareServer((SSoftwareServer) SSoftwareServerTest.newInstance(id));
			obj.setOpenId(null);
			// A fresh ModelObjectImpl over one fixed Guid string is used for every module,
			// whatever its id.
			ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			obj.setContextObject(_contextObject);
			obj.setScopedId(null);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("SoftwareModule-" + id);
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(id));
			// Numeric fields all use the same negative base plus the id, so id 5 gives
			// -1795250408; the int sum wraps for ids below -352233235.
			obj.setOslcChangeRegistrationTime(-1795250413 + id);
			obj.setOslcRegistrationTime(-1795250413 + id);
			// Set array of values for relationship roles
			Role[] _roles = new Role[1];
			_roles[0] = (Role) RoleTest.newInstance(id);
			obj.setRoles(_roles);
			// Set array of values for relationship serviceInstances
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(id);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("SoftwareModule-" + id);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("SoftwareModule-" + id);
			obj.setAdminState(-1795250413 + id);
			obj.setBidiFlag(-1795250413 + id);
			obj.setBidiFormat("SoftwareModule-" + id);
			obj.setCmdbSource(null);
			obj.setContextIp("SoftwareModule-" + id);
			obj.setDescription("SoftwareModule-" + id);
			obj.setGuid(null);
			obj.setHierarchyDomain("SoftwareModule-" + id);
			obj.setHierarchyType("SoftwareModule-" + id);
			obj.setLabel("SoftwareModule-" + id);
			obj.setLastStoredTime(-1795250413 + id);
			obj.setLocationTag("SoftwareModule-" + id);
			obj.setSourceToken("SoftwareModule-" + id);
			// Set array of values for relationship SAPs
			com.seldelor.platform.model.topology.sys.ServiceAccessPoint[] _SAPs = new ServiceAccessPoint[1];
			_SAPs[0] = (ServiceAccessPoint) ServiceAccessPointTest.newInstance(id);
			obj.setSAPs(_SAPs);
			// Set array of values for relationship activities
			com.seldelor.platform.model.topology.process.Activity[] _activities = new Activity[1];
			_activities[0] = (Activity) ActivityTest.newInstance(id);
			obj.setActivities(_activities);
			// Set array of values for relationship advertisedInterfaces
			com.seldelor.platform.model.topology.process.Interface[] _advertisedInterfaces = new com.seldelor.platform.model.topology.process.Interface[1];
			_advertisedInterfaces[0] = (Interface) InterfaceTest.newInstance(id);
			obj.setAdvertisedInterfaces(_advertisedInterfaces);
			obj.setCICategory("SoftwareModule-" + id);
			obj.setCIRole(-1795250413 + id);
			obj.setAssetID("SoftwareModule-" + id);
			obj.setAssetTag("SoftwareModule-" + id);
			obj.setConfigLastUpdate("SoftwareModule-" + id);
			obj.setGeneralCIRole("SoftwareModule-" + id);
			obj.setLastAuditState(-1795250413 + id);
			obj.setLastAuditTime(-1795250413 + id);
			obj.setLastLifecycleStateTime(-1795250413 + id);
			obj.setLifecycleState(-1795250413 + id);
			obj.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest.newInstance(id));
		}
		catch (Exception ex)
		{
			// Exceptions are only printed, so later setters are skipped and the partially set
			// module remains cached and is still returned.
			ex.printStackTrace();
		}
	}
}

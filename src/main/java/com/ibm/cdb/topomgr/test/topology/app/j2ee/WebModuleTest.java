/*
 * Builds and caches WebModule test fixtures keyed by an integer index, giving their attributes
 * values derived from that index. newInstance returns the cached object for an index. On a miss it
 * creates one via ModelFactory, records it here and through J2EEModuleTest.addInstance, and then
 * fills it in init. init links the module to related objects of many types (component, deployment
 * descriptor, domain, file, parent server, business app descriptor, computer system, group,
 * software server, owner, roles, service instances, access points, activities, interfaces). It
 * gets each one by calling that type's test class newInstance with the same index.
 * clearInstanceMap drops this class's cache, so the next newInstance builds anew.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.j2ee.J2EEComponent;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;
import com.seldelor.platform.model.topology.app.j2ee.WebModule;
import com.seldelor.platform.model.topology.core.LogicalContent;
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
import com.ibm.cdb.topomgr.test.topology.app.AppServerTest;
import com.ibm.cdb.topomgr.test.topology.core.LogicalContentTest;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.process.ActivityTest;
import com.ibm.cdb.topomgr.test.topology.process.InterfaceTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.simple.SLogicalGroupTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareServerTest;
import com.ibm.cdb.topomgr.test.topology.sys.DataFileTest;
import com.ibm.cdb.topomgr.test.topology.sys.ServiceAccessPointTest;

import java.util.HashMap;
import java.util.Map;

public class WebModuleTest extends J2EEModuleTest
{
	/**
	 * Static index-to-fixture cache; the initial capacity of 13 only sizes the table and does not
	 * limit how many indexes can be stored.
	 */
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int index, WebModule instance)
	{
		instanceMap_.put(new Integer(index), instance);
		// The superclass helper receives the same object under the same index.
		J2EEModuleTest.addInstance(index, instance);
	}

	public static Object getInstance(int index)
	{
		// A miss returns null, which newInstance treats as the signal to build a new fixture.
		return instanceMap_.get(new Integer(index));
	}

	public static Object newInstance(int index)
	{
		Object obj = getInstance(index);
		if (obj == null)
		{
			obj = ModelFactory.newInstance(WebModule.class);
			// The object is cached before init runs, so a nested newInstance call for this index
			// during init gets this same object instead of starting another build.
			addInstance(index, (WebModule) obj);
			init((WebModule) obj, index);
		}
		return obj;
	}

	@Override
	public void clearInstanceMap()
	{
		// Replaces only this class's map; objects passed to J2EEModuleTest.addInstance are not
		// removed here.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(WebModule obj, int index)
	{
		try
		{
			J2EEComponent[] components;
			// Each collection attribute is set to a one-element array holding the related fixture
			// for the same index, e.g. index 5 puts the J2EEComponentTest fixture for index 5
			// here.
			components= new J2EEComponent[1];
			components[0] = (J2EEComponent) J2EEComponentTest.newInstance(index);
			obj.setComponents(components);
			obj.setDeploymentDescriptor((LogicalContent) LogicalContentTest.newInstance(index));
			obj.setDomain((J2EEDomain) J2EEDomainTest.newInstance(index));
			obj.setFile((DataFile) DataFileTest.newInstance(index));
			obj.setFileName("WebModule-" + index);
			try
			{
				// When no parent is set, getParent throws AttributeNotSetException and the
				// AppServer fixture for this index becomes the parent; a parent that is already
				// present is left unchanged.
				obj.getParent();
			}
			catch (AttributeNotSetException ex)
			{
				AppServer pObj = (AppServer) AppServerTest.newInstance(index);
				obj.setParent(pObj);
			}
			
			BizAppDescriptor[] bizAppDescriptors = new BizAppDescriptor[1];
			bizAppDescriptors[0] = (BizAppDescriptor) BizAppDescriptorTest.newInstance(index);
			obj.setBizAppDescriptors(bizAppDescriptors);
			obj.setComputerSystem((SComputerSystem) SComputerSystemTest.newInstance(index));
			obj.setLogicalGroup((SLogicalGroup) SLogicalGroupTest.newInstance(index));
			obj.setName("WebModule-" + index);
			obj.setSoftwareServer((SSoftwareServer) SSoftwareServerTest.newInstance(index));
			obj.setOpenId(null);
			// Every WebModule built here gets a new ModelObjectImpl as its context object, but all
			// of them carry the same fixed Guid value.
			ModelObject contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			obj.setContextObject(contextObject);
			obj.setScopedId(null);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("WebModule-" + index);
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(index));
			// Numeric attributes are the index plus one fixed offset, e.g. index 2 gives
			// 686534338; the string attributes then read WebModule-2.
			obj.setOslcChangeRegistrationTime(index + 686534336);
			obj.setOslcRegistrationTime(index + 686534336);
			Role[] roles = new Role[1];
			roles[0] = (Role) RoleTest.newInstance(index);
			obj.setRoles(roles);
			ServiceInstance[] serviceInstances = new ServiceInstance[1];
			serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(index);
			obj.setServiceInstances(serviceInstances);
			obj.setCDMSource("WebModule-" + index);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("WebModule-" + index);
			obj.setAdminState(index + 686534336);
			obj.setBidiFlag(index + 686534336);
			obj.setBidiFormat("WebModule-" + index);
			obj.setCmdbSource(null);
			obj.setContextIp("WebModule-" + index);
			obj.setDescription("WebModule-" + index);
			obj.setGuid(null);
			obj.setHierarchyDomain("WebModule-" + index);
			obj.setHierarchyType("WebModule-" + index);
			obj.setLabel("WebModule-" + index);
			obj.setLastStoredTime(index + 686534336);
			obj.setLocationTag("WebModule-" + index);
			obj.setSourceToken("WebModule-" + index);
			
			ServiceAccessPoint[] saps = new ServiceAccessPoint[1];
			saps[0] = (ServiceAccessPoint) ServiceAccessPointTest.newInstance(index);
			obj.setSAPs(saps);

			Activity[] activities = new Activity[1];
			activities[0] = (Activity) ActivityTest.newInstance(index);
			obj.setActivities(activities);
	
			Interface[] advertisedInterfaces = new Interface[1];
			advertisedInterfaces[0] = (Interface) InterfaceTest.newInstance(index);
			obj.setAdvertisedInterfaces(advertisedInterfaces);

			obj.setCICategory("WebModule-" + index);
			obj.setCIRole(index + 686534336);
			obj.setAssetID("WebModule-" + index);
			obj.setAssetTag("WebModule-" + index);
			obj.setConfigLastUpdate("WebModule-" + index);
			obj.setGeneralCIRole("WebModule-" + index);
			obj.setLastAuditState(index + 686534336);
			obj.setLastAuditTime(index + 686534336);
			obj.setLastLifecycleStateTime(index + 686534336);
			obj.setLifecycleState(index + 686534336);
			obj.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest.newInstance(index));
		}
		catch(Exception ex)
		{
			// An exception from any setter or related fixture skips the remaining assignments and
			// is only printed, so the cached object may be partly initialized.
			ex.printStackTrace();
		}
	}
}

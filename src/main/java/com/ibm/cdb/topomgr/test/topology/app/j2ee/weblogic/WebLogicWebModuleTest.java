/*
 * Builds and caches one fully populated WebLogicWebModule per integer seed for use in tests.
 * newInstance first looks the seed up in a static map. Only on a miss does it create the object
 * through ModelFactory, register it both here and in WebModuleTest, and then set its attributes in
 * init. Related objects come from the matching test classes' newInstance with the same seed, so
 * one seed yields one linked set of test objects. The object is cached before init runs, so a
 * nested request for the same seed during init gets this same instance rather than a second one.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.j2ee.J2EEComponent;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJ2EEApplication;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebModule;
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
import com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEComponentTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEDomainTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.WebModuleTest;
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

public class WebLogicWebModuleTest
	extends WebModuleTest
{
	
	/**
	 * Seed-to-instance cache declared privately in this class. Keys are boxed Integers, which
	 * compare by value, so a lookup for seed 7 finds whatever was stored under 7.
	 */
	private static Map instanceMap_ = new HashMap(13);
	
	/**
	 * Stores the instance here and also through WebModuleTest.addInstance, so lookups made through
	 * the parent test class see the same object. Calling again with a seed that is already present
	 * replaces the earlier entry in this map.
	 */
	public static void addInstance(
		int seed
		,WebLogicWebModule instance)
	{
		instanceMap_.put(new Integer(seed), instance);
		WebModuleTest.addInstance(seed, instance);
	}

	/**
	 * Returns null when nothing is cached for the seed and never creates an object itself.
	 */
	public static Object getInstance(
		int seed)
	{
		return instanceMap_.get(new Integer(seed));
	}


	public static Object newInstance(
		int seed)
	{
		Object obj = getInstance(seed);
		if (obj == null)
		{
			obj = ModelFactory.newInstance(WebLogicWebModule.class);
			// The object is registered before init so that any newInstance call for this seed made
			// while init runs returns this object instead of starting another creation.
			addInstance(seed, (WebLogicWebModule)obj);
			init((WebLogicWebModule)obj, seed);
		}

		return obj;
	}
	
	/**
	 * Replaces only the map declared here, so later newInstance calls build fresh objects. Entries
	 * that addInstance handed to WebModuleTest are not touched by this method.
	 */
	@Override
	public void clearInstanceMap()
	{
		instanceMap_ = new HashMap(13);
	}
	
	/**
	 * Derives every value from the seed. Strings become "WebLogicWebModule-" plus the seed, and
	 * int fields become seed+310812022. For seed 4 that gives "WebLogicWebModule-4" and 310812026.
	 * Boolean flags are all set to true.
	 */
	protected static void init(WebLogicWebModule obj, int seed) {
		try
		{
            obj.setURI("WebLogicWebModule-"+seed);
            obj.setApplication((WebLogicJ2EEApplication)WebLogicJ2EEApplicationTest.newInstance(seed));
            obj.setAuthRealmName("WebLogicWebModule-"+seed);
            obj.setCleanupSessionFilesEnabled(true);
            obj.setDebugEnabled(true);
            obj.setDefaultServlet("WebLogicWebModule-"+seed);
            obj.setDeployed(true);
            obj.setIndexDirectoryEnabled(true);
            // The sum uses int arithmetic, so any seed above 1836671625 wraps to a negative value.
            obj.setLastModified(seed+310812022);
            obj.setPath("WebLogicWebModule-"+seed);
            obj.setPreferWebInfClasses(true);
            obj.setServletExtensionCaseSensitive(true);
            obj.setServletReloadCheckSecs(seed+310812022);
            obj.setSessionDebuggable(true);
            obj.setSessionIDLength(seed+310812022);
            obj.setSessionMonitoringEnabled(true);
            obj.setSessionTrackingEnabled(true);
            obj.setSingleThreadedServletPoolSize(seed+310812022);
            
            // Each to-many relation is set to a one-element array holding the related test object
            // for the same seed.
            WebLogicWebContainer[] _webContainers = new WebLogicWebContainer[1];
            _webContainers[0] = (WebLogicWebContainer) WebLogicWebContainerTest.newInstance(seed);
            obj.setWebContainers(_webContainers);
            
            J2EEComponent[] _components = new J2EEComponent[1];
            _components[0] = (J2EEComponent) J2EEComponentTest.newInstance(seed);
            obj.setComponents(_components);
            
            obj.setDeploymentDescriptor((LogicalContent)LogicalContentTest.newInstance(seed));
            obj.setDomain((J2EEDomain)J2EEDomainTest.newInstance(seed));
            obj.setFile((DataFile)DataFileTest.newInstance(seed));
            obj.setFileName("WebLogicWebModule-"+seed);
                        
			try
			{
				// getParent throws AttributeNotSetException when no parent is set. Only in that
				// case is an AppServer for the same seed created and attached, so a parent that is
				// already present is kept.
				obj.getParent();
			}
			catch (AttributeNotSetException ex)
			{
				AppServer pObj = (AppServer)AppServerTest.newInstance(seed);
				obj.setParent(pObj);
			}

            BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
            _bizAppDescriptors[0] = (BizAppDescriptor) BizAppDescriptorTest.newInstance(seed);
            obj.setBizAppDescriptors(_bizAppDescriptors);
            
            obj.setComputerSystem((SComputerSystem)SComputerSystemTest.newInstance(seed));
            obj.setLogicalGroup((SLogicalGroup)SLogicalGroupTest.newInstance(seed));
            obj.setName("WebLogicWebModule-"+seed);
            obj.setSoftwareServer((SSoftwareServer)SSoftwareServerTest.newInstance(seed));
            // OpenId, ScopedId, XA, XD, CmdbSource and Guid are set explicitly to null rather than
            // left alone.
            obj.setOpenId(null);
            // The context object is a new ModelObjectImpl built on a fixed Guid, so it is the same
            // for every seed and does not come from any test cache.
            ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setContextObject(_contextObject);
            obj.setScopedId(null);
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("WebLogicWebModule-"+seed);
            
            // The org entity here and the primary owner at the end are both taken from
            // OrganizationalEntityTest.newInstance with the same seed.
            obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(seed));
            obj.setOslcChangeRegistrationTime(seed+310812022);
            obj.setOslcRegistrationTime(seed+310812022);

			Role[] _roles = new Role[1];
			_roles[0] = (Role) RoleTest.newInstance(seed);
			obj.setRoles(_roles);

			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(seed);
			obj.setServiceInstances(_serviceInstances);

			obj.setCDMSource("WebLogicWebModule-"+seed);
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("WebLogicWebModule-"+seed);
            obj.setAdminState(seed+310812022);
            obj.setBidiFlag(seed+310812022);
            obj.setBidiFormat("WebLogicWebModule-"+seed);
            obj.setCmdbSource(null);
            obj.setContextIp("WebLogicWebModule-"+seed);
            obj.setDescription("WebLogicWebModule-"+seed);
            obj.setGuid(null);
            obj.setHierarchyDomain("WebLogicWebModule-"+seed);
            obj.setHierarchyType("WebLogicWebModule-"+seed);
            obj.setLabel("WebLogicWebModule-"+seed);
            obj.setLastStoredTime(seed+310812022);
            obj.setLocationTag("WebLogicWebModule-"+seed);
            obj.setSourceToken("WebLogicWebModule-"+seed);
            
            ServiceAccessPoint[] _SAPs = new ServiceAccessPoint[1];
            _SAPs[0] = (ServiceAccessPoint) ServiceAccessPointTest.newInstance(seed);
            obj.setSAPs(_SAPs);
            
            Activity[] _activities = new Activity[1];
            _activities[0] = (Activity) ActivityTest.newInstance(seed);
            obj.setActivities(_activities);
            
            Interface[] _advertisedInterfaces = new Interface[1];
            _advertisedInterfaces[0] = (Interface) InterfaceTest.newInstance(seed);
            obj.setAdvertisedInterfaces(_advertisedInterfaces);
            obj.setCICategory("WebLogicWebModule-"+seed);
            obj.setCIRole(seed+310812022);
            obj.setAssetID("WebLogicWebModule-"+seed);
            obj.setAssetTag("WebLogicWebModule-"+seed);
            obj.setConfigLastUpdate("WebLogicWebModule-"+seed);
            obj.setGeneralCIRole("WebLogicWebModule-"+seed);
            obj.setLastAuditState(seed+310812022);
            obj.setLastAuditTime(seed+310812022);
            obj.setLastLifecycleStateTime(seed+310812022);
            obj.setLifecycleState(seed+310812022);
            obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(seed));
 		}
		catch (Exception ex)
		{
			// Any exception stops init at the failing setter and is only printed. The partly
			// filled object stays in the cache, and newInstance still returns it.
			ex.printStackTrace();
		}
	}
}

/*
 * Builds WebServer model objects for tests, fills their attributes with values derived from an
 * integer count, and caches one object per count so repeated requests return the same object.
 * newInstance looks in the static map first. On a miss it creates the object through ModelFactory,
 * registers it here and with AppServerTest, and only then runs init. Because registration comes
 * before init, a nested factory that asks for a WebServer with the same count gets the object
 * being built rather than a second one. The map is shared by all callers until clearInstanceMap
 * replaces it.
 */
package com.ibm.cdb.topomgr.test.topology.app.web;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppConfig;
import com.seldelor.platform.model.topology.app.AppDescriptor;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.JVM;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsCluster;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterResource;
import com.seldelor.platform.model.topology.app.ProcessPool;
import com.seldelor.platform.model.topology.app.SoftwareContainer;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.model.topology.app.SoftwareResource;
import com.seldelor.platform.model.topology.app.web.WebServer;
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
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.zOS.ZReportFile;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.app.AppConfigTest;
import com.ibm.cdb.topomgr.test.topology.app.AppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.app.AppServerTest;
import com.ibm.cdb.topomgr.test.topology.app.ConfigFileTest;
import com.ibm.cdb.topomgr.test.topology.app.JVMTest;
import com.ibm.cdb.topomgr.test.topology.app.MsFailoverCluster.MsClusterResourceTest;
import com.ibm.cdb.topomgr.test.topology.app.MsFailoverCluster.MsClusterTest;
import com.ibm.cdb.topomgr.test.topology.app.ProcessPoolTest;
import com.ibm.cdb.topomgr.test.topology.app.SoftwareContainerTest;
import com.ibm.cdb.topomgr.test.topology.app.SoftwareModuleTest;
import com.ibm.cdb.topomgr.test.topology.app.SoftwareResourceTest;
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
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.OperatingSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.zOS.ZReportFileTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates and caches populated WebServer instances for tests.
 */
public class WebServerTest extends AppServerTest {
	
	
	/**
	 * Static cache from boxed count to the WebServer built for it, shared by every instance of
	 * this class; clearInstanceMap swaps in a new map rather than emptying this one.
	 */
	private static Map instanceMap_ = new HashMap(13);
	
	public static void addInstance(int count, WebServer inst)
	{
		// Integer keys compare by value, so a later getInstance with the same count finds this
		// entry; a second put for the same count overwrites the first.
		instanceMap_.put(new Integer(count),inst);
		// Hands the same object and count to AppServerTest.addInstance as well.
		AppServerTest.addInstance(count,inst);
	}
	
	public static Object getInstance(int count) 
	{
   	    // Returns null when no WebServer has been built for this count since the map was last
   	    // replaced.
   	    return (instanceMap_.get(new Integer(count)));
	}
	
	public static Object newInstance(int count) 
	{
	      // On a hit the cached object is returned as is and init does not run again, so every
	      // caller with the same count shares one object.
	      Object retval = getInstance(count);
	      
	      if (retval == null) 
	      {
	      	retval = ModelFactory.newInstance(WebServer.class);
	        // Registered before init on purpose: init calls many other factories with the same
	        // count, and if any of them asks for a WebServer with this count it gets this partly
	        // built object instead of creating another.
	        addInstance(count,(WebServer)retval);
	        // init returns normally even when a setter throws, so the cached object may be only
	        // partly filled.
	        init((WebServer)retval,count);
	      } 
	      return retval;
	}
	
	@Override
	public void clearInstanceMap() 
	{
		// Replaces only this class's map, so later newInstance calls build fresh objects; the
		// AppServerTest registrations made by addInstance are not touched here.
		instanceMap_ = new HashMap(13);
	}
	
	
	/**
	 * Fills x with repeatable values for count: strings are "WebServer-" plus count, numbers are
	 * count plus a fixed offset, flags are true, and each array attribute holds exactly one object
	 * from the matching test factory for the same count.
	 */
	protected static void init(WebServer x, int count)
	{
		// Any exception from a setter or nested factory ends the remaining assignments; it is
		// printed and swallowed, so callers see no failure.
		try
		{
		ZReportFile[] zReportFile0ZReportFiles = new ZReportFile[1];
			// For count 4 this array holds ZReportFileTest.newInstance(4); every array attribute
			// below uses the same one-element shape.
			zReportFile0ZReportFiles[0] = (ZReportFile)ZReportFileTest.newInstance(count);
		x.setZReportFiles(zReportFile0ZReportFiles);
		AppDescriptor[] appDescriptor0AppDescriptors = new AppDescriptor[1];
			appDescriptor0AppDescriptors[0] = (AppDescriptor)AppDescriptorTest.newInstance(count);
		x.setAppDescriptors(appDescriptor0AppDescriptors);
		AppConfig[] appConfig0ConfigContents = new AppConfig[1];
			appConfig0ConfigContents[0] = (AppConfig)AppConfigTest.newInstance(count);
		x.setConfigContents(appConfig0ConfigContents);
		x.setConfigFile((ConfigFile)ConfigFileTest.newInstance(count));
		SoftwareContainer[] softwareContainer0Containers = new SoftwareContainer[1];
			softwareContainer0Containers[0] = (SoftwareContainer)SoftwareContainerTest.newInstance(count);
		x.setContainers(softwareContainer0Containers);
		// For count 4 this gives "WebServer-4"; name, key name, product, vendor and the other
		// string fields get this same value, so they differ only between counts.
		x.setExecutableName("WebServer-" + count);
		x.setHost((ComputerSystem)ComputerSystemTest.newInstance(count));
		JVM[] jVM0JvmS = new JVM[1];
			jVM0JvmS[0] = (JVM)JVMTest.newInstance(count);
		x.setJvms(jVM0JvmS);
		x.setKeyName("WebServer-" + count);
		SoftwareModule[] softwareModule0Modules = new SoftwareModule[1];
			softwareModule0Modules[0] = (SoftwareModule)SoftwareModuleTest.newInstance(count);
		x.setModules(softwareModule0Modules);
		x.setMsCluster((MsCluster)MsClusterTest.newInstance(count));
		x.setMsClusterResource((MsClusterResource)MsClusterResourceTest.newInstance(count));
		x.setName("WebServer-" + count);
		x.setOperatingSystem((OperatingSystem)OperatingSystemTest.newInstance(count));
		x.setPrimarySAP((BindAddress)BindAddressTest.newInstance(count));
		ProcessPool[] processPool0ProcessPools = new ProcessPool[1];
			processPool0ProcessPools[0] = (ProcessPool)ProcessPoolTest.newInstance(count);
		x.setProcessPools(processPool0ProcessPools);
		x.setProductName("WebServer-" + count);
		x.setProductVersion("WebServer-" + count);
		SoftwareResource[] softwareResource0Resources = new SoftwareResource[1];
			softwareResource0Resources[0] = (SoftwareResource)SoftwareResourceTest.newInstance(count);
		x.setResources(softwareResource0Resources);
		// Every numeric attribute uses count + 849491863 in int arithmetic: count 1 gives
		// 849491864, and counts above 1297991784 wrap to negative values.
		x.setStatus(count+849491863);
		x.setVendorName("WebServer-" + count);
		BizAppDescriptor[] bizAppDescriptor1BizAppDescriptors = new BizAppDescriptor[1];
			bizAppDescriptor1BizAppDescriptors[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance(count);
		x.setBizAppDescriptors(bizAppDescriptor1BizAppDescriptors);
		x.setConnectsTo((SSoftwareServer)SSoftwareServerTest.newInstance(count));
		SDeployableComponent[] sDeployableComponent1DeployedComponents = new SDeployableComponent[1];
			sDeployableComponent1DeployedComponents[0] = (SDeployableComponent)SDeployableComponentTest.newInstance(count);
		x.setDeployedComponents(sDeployableComponent1DeployedComponents);
		x.setHostComputerSystem((SComputerSystem)SComputerSystemTest.newInstance(count));
		x.setInstanceHome("WebServer-" + count);
		x.setInstanceID("WebServer-" + count);
		x.setIpAddress((IpAddress)IpAddressTest.newInstance(count));
		x.setLogical(true);
		x.setLogicalType("WebServer-" + count);
		x.setMgmntAccessPoints("WebServer-" + count);
		SPhysicalFile[] sPhysicalFile1PhysicalFiles = new SPhysicalFile[1];
			sPhysicalFile1PhysicalFiles[0] = (SPhysicalFile)SPhysicalFileTest.newInstance(count);
		x.setPhysicalFiles(sPhysicalFile1PhysicalFiles);
		x.setPortNumber(count+849491863);
		x.setSoftwareInstallation((SSoftwareInstallation)SSoftwareInstallationTest.newInstance(count));
		// Open id, scoped id, XA, XD, cmdb source and guid are set explicitly to null rather than
		// left untouched.
		x.setOpenId(null);
		// A new context object is made on each init call, but its Guid comes from a fixed literal,
		// so the Guid is the same for every count.
		ModelObject modelObjectContextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
		x.setContextObject(modelObjectContextObject);
		x.setScopedId(null);
		x.setIsPlaceholder(true);
		x.setManagedSystemName("WebServer-" + count);
		x.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(count));
		x.setOslcChangeRegistrationTime(count+849491863);
		x.setOslcRegistrationTime(count+849491863);
		Role[] role0Roles = new Role[1];
			role0Roles[0] = (Role)RoleTest.newInstance(count);
		x.setRoles(role0Roles);
		ServiceInstance[] serviceInstance0ServiceInstances = new ServiceInstance[1];
			serviceInstance0ServiceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(count);
		x.setServiceInstances(serviceInstance0ServiceInstances);
		x.setCDMSource("WebServer-" + count);
		x.setXA(null);
		x.setXD(null);
		x.setAddressScope("WebServer-" + count);
		x.setAdminState(count+849491863);
		x.setBidiFlag(count+849491863);
		x.setBidiFormat("WebServer-" + count);
		x.setCmdbSource(null);
		x.setContextIp("WebServer-" + count);
		x.setDescription("WebServer-" + count);
		x.setGuid(null);
		x.setHierarchyDomain("WebServer-" + count);
		x.setHierarchyType("WebServer-" + count);
		x.setLabel("WebServer-" + count);
		x.setLastStoredTime(count+849491863);
		x.setLocationTag("WebServer-" + count);
		x.setSourceToken("WebServer-" + count);
		x.setBuildLevel("WebServer-" + count);
		x.setLevel(count+849491863);
		x.setMajorVersion(count+849491863);
		x.setModifier(count+849491863);
		x.setRelease(count+849491863);
		x.setServicePack("WebServer-" + count);
		x.setVersionString("WebServer-" + count);
		x.setCICategory("WebServer-" + count);
		x.setCIRole(count+849491863);
		x.setAssetID("WebServer-" + count);
		x.setAssetTag("WebServer-" + count);
		x.setConfigLastUpdate("WebServer-" + count);
		x.setGeneralCIRole("WebServer-" + count);
		x.setLastAuditState(count+849491863);
		x.setLastAuditTime(count+849491863);
		x.setLastLifecycleStateTime(count+849491863);
		x.setLifecycleState(count+849491863);
		// Uses the same factory and count as setOrgEntity above.
		x.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(count));
	  	
		}	catch (Exception ex){
			// The exception is only printed: the half-filled object stays in the cache, and later
			// newInstance calls for this count return it without retrying init.
			ex.printStackTrace();
		  }
	}
}

/*
 * Builds and caches populated SMSSiteServer test fixtures, one per integer index, so that tests
 * asking for the same index get the same object back. newInstance returns the cached object for an
 * index, or creates one through ModelFactory. It registers the new object here and in the
 * AppServerTest registry, and only then runs init. init fills each attribute from the index and
 * takes related objects from the other fixture classes' newInstance with that same index. Because
 * registration comes before init, init's own newInstance calls for the child array and the parent
 * get back the object being built instead of starting another one.
 */
package com.ibm.cdb.topomgr.test.topology.app.sms;

import com.seldelor.platform.model.AttributeNotSetException;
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
import com.seldelor.platform.model.topology.app.sms.SMSAdvertizements;
import com.seldelor.platform.model.topology.app.sms.SMSHierarchy;
import com.seldelor.platform.model.topology.app.sms.SMSPackage;
import com.seldelor.platform.model.topology.app.sms.SMSServerProcess;
import com.seldelor.platform.model.topology.app.sms.SMSSiteBoundaries;
import com.seldelor.platform.model.topology.app.sms.SMSSiteComponents;
import com.seldelor.platform.model.topology.app.sms.SMSSiteServer;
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
import com.ibm.cdb.topomgr.test.topology.app.sms.SMSAdvertizementsTest;
import com.ibm.cdb.topomgr.test.topology.app.sms.SMSHierarchyTest;
import com.ibm.cdb.topomgr.test.topology.app.sms.SMSPackageTest;
import com.ibm.cdb.topomgr.test.topology.app.sms.SMSServerProcessTest;
import com.ibm.cdb.topomgr.test.topology.app.sms.SMSSiteBoundariesTest;
import com.ibm.cdb.topomgr.test.topology.app.sms.SMSSiteComponentsTest;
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

public class SMSSiteServerTest extends AppServerTest {

	/**
	 * Raw map from boxed index to fixture. It is static, so every SMSSiteServerTest instance and
	 * every caller shares one registry. The initial capacity is 13.
	 */
	private static Map instanceMap_ = new HashMap(13);

	/**
	 * Stores the fixture under its boxed index and replaces any object already there. It then
	 * forwards the same pair to AppServerTest.addInstance, so lookups through the superclass
	 * registry find the identical object.
	 */
	public static void addInstance(int i, SMSSiteServer smssiteserver) {
		instanceMap_.put(new Integer(i), smssiteserver);
		AppServerTest.addInstance(i, smssiteserver);
	}

	/**
	 * Boxed Integer keys compare by value, so any call with the same int finds the entry. The
	 * result is null when nothing is registered for i, and newInstance uses that null to decide
	 * whether to build.
	 */
	public static Object getInstance(int i) {
		return ((Object) instanceMap_.get(new Integer(i)));
	}

	public static Object newInstance(int i) {
		Object obj = getInstance(i);
		if (obj == null){
			obj = ModelFactory.newInstance(SMSSiteServer.class);
			// Registration has to happen before init. Otherwise init's newInstance(i) calls for
			// childs and parent would find nothing, create yet another object, call init on it and
			// recurse without end.
			addInstance(i, (SMSSiteServer)obj);
			init((SMSSiteServer)obj, i);
		}
		return obj;
	}

	/**
	 * Replaces only this class's map, even though it is an instance method resetting static state.
	 * Entries already handed to AppServerTest.addInstance stay in that registry.
	 */
	public void clearInstanceMap() {
		instanceMap_   = new HashMap(13);
	}

	/**
	 * Each text attribute becomes "SMSSiteServer-"+i, so index 3 gives "SMSSiteServer-3". Each
	 * numeric attribute becomes 1932907395+i, so index 3 gives 1932907398. The sum is int
	 * arithmetic, so any i above 214576252 goes past Integer.MAX_VALUE and wraps to a negative
	 * value.
	 */
	protected static void init(SMSSiteServer smssiteserver, int i){

		// Any exception from a setter or from another fixture is printed and swallowed. init then
		// returns with only the attributes set before the failure, and the object stays cached in
		// that partial state.
		try {

			//SMSAdvertizements
			SMSAdvertizements[] compVec = new SMSAdvertizements[1];
			// Array-valued attributes get a one-element array holding the related fixture for the
			// same index. The same pattern repeats for the server processes, site boundaries, site
			// components and the later arrays.
			SMSAdvertizements smsad = (SMSAdvertizements)SMSAdvertizementsTest.newInstance(i);
			compVec[0] = smsad;
			smssiteserver.setSMSAdvertisements(compVec);

			//SMSHierarchy
			SMSHierarchy smsHier = (SMSHierarchy)SMSHierarchyTest.newInstance(i);
			smssiteserver.setSMSHierarchy(smsHier);

			//SMSPackage
			SMSPackage smsPack = (SMSPackage)SMSPackageTest.newInstance(i);
			smssiteserver.setSMSPackage(smsPack);

			//SMSServerProcess
			SMSServerProcess[]  smsp = new SMSServerProcess[1];
			SMSServerProcess p = (SMSServerProcess)SMSServerProcessTest.newInstance(i);
			smsp[0] = p;
			smssiteserver.setSMSServerProcess(smsp);

			//SMSSiteBoundaries
			SMSSiteBoundaries[] smsSiteVec = new SMSSiteBoundaries[1];
			SMSSiteBoundaries siteBound = (SMSSiteBoundaries)SMSSiteBoundariesTest.newInstance(i);
			smsSiteVec[0] = siteBound;
			smssiteserver.setSMSSiteBoundaries(smsSiteVec);

			//SMSSiteComponents
			SMSSiteComponents[] smssitecomps = new SMSSiteComponents[1];
			SMSSiteComponents sitecomp = (SMSSiteComponents)SMSSiteComponentsTest.newInstance(i);
			smssitecomps[0] = sitecomp;
			smssiteserver.setSMSSiteComponents(smssitecomps);

			//SMSStatus
			smssiteserver.setSMSStatus(1932907395+i);

		
			SMSSiteServer[] ass = new SMSSiteServer[1];
			// The object being initialised is already registered under i, so this returns
			// smssiteserver itself and the child array holds the server as its own only child.
			SMSSiteServer sms = (SMSSiteServer)newInstance(i);
			ass[0] = sms;
			smssiteserver.setChilds(ass);
			smssiteserver.setInstallDir("SMSSiteServer-"+i);
			smssiteserver.setLocaleId(1932907395+i);
			try {
				// getParent throws AttributeNotSetException when no parent is stored. Only in that
				// case is the parent set, and newInstance(i) again returns this same cached
				// object, so the server becomes its own parent. A parent that is already set is
				// kept.
				smssiteserver.getParent();
			}
			catch (AttributeNotSetException e){
				SMSSiteServer pObj = (SMSSiteServer)newInstance(i);
				smssiteserver.setParent(pObj);
			}
			smssiteserver.setProviderServer("SMSSiteServer-"+i);
			smssiteserver.setReportingSiteCode("SMSSiteServer-"+i);
			smssiteserver.setRequestedStatus("SMSSiteServer-"+i);
			smssiteserver.setServerName("SMSSiteServer-"+i);
			smssiteserver.setServiceAccountName("SMSSiteServer-"+i);
			smssiteserver.setSiteCode("SMSSiteServer-"+i);
			smssiteserver.setSiteName("SMSSiteServer-"+i);
			smssiteserver.setSiteType(1932907395+i);
			smssiteserver.setTimeZoneInfo("SMSSiteServer-"+i);
			ZReportFile[] reportFiles = new ZReportFile[1];
			ZReportFile rep1 = (ZReportFile)ZReportFileTest.newInstance(i);
			reportFiles[0] = rep1;
			smssiteserver.setZReportFiles(reportFiles);
			AppDescriptor[] appDescriptors = new AppDescriptor[1];
			AppDescriptor aDes = (AppDescriptor)AppDescriptorTest.newInstance(i);
			appDescriptors[0] = aDes;
			smssiteserver.setAppDescriptors(appDescriptors);
			AppConfig[] configContents = new AppConfig[1];
			AppConfig appC = (AppConfig)AppConfigTest.newInstance(i);
			configContents[0] = appC;
			smssiteserver.setConfigContents(configContents);
			ConfigFile configFile = (ConfigFile)ConfigFileTest.newInstance(i);
			smssiteserver.setConfigFile(configFile);
			SoftwareContainer[] softwareContainers = new SoftwareContainer[1];
			SoftwareContainer containers = (SoftwareContainer)SoftwareContainerTest.newInstance(i);
			softwareContainers[0] = containers;
			smssiteserver.setContainers(softwareContainers);
			smssiteserver.setExecutableName("SMSSiteServer-"+i);
			// The host is the sys ComputerSystem fixture. The simple SComputerSystem fixture is
			// assigned separately through setHostComputerSystem further down.
			ComputerSystem host = (ComputerSystem)ComputerSystemTest.newInstance(i);
			smssiteserver.setHost(host);
			JVM[] jeeVect = new JVM[1];
			JVM newJVm = (JVM)JVMTest.newInstance(i);
			jeeVect[0] = newJVm;
			smssiteserver.setJvms(jeeVect);
			smssiteserver.setKeyName("SMSSiteServer-"+i);
			SoftwareModule[] modules = new SoftwareModule[1];
			SoftwareModule softMod = (SoftwareModule)SoftwareModuleTest.newInstance(i);
			modules[0] = softMod;
			smssiteserver.setModules(modules);
			MsCluster msVect = (MsCluster)MsClusterTest.newInstance(i);
			smssiteserver.setMsCluster(msVect);
			MsClusterResource clusterResource = (MsClusterResource)MsClusterResourceTest.newInstance(i);
			smssiteserver.setMsClusterResource(clusterResource);
			smssiteserver.setName("SMSSiteServer-"+i);
			OperatingSystem os = (OperatingSystem)OperatingSystemTest.newInstance(i);
			smssiteserver.setOperatingSystem(os);
			BindAddress primarySAP = (BindAddress)BindAddressTest.newInstance(i);
			smssiteserver.setPrimarySAP(primarySAP);
			ProcessPool[] processPools = new ProcessPool[1];
			ProcessPool child = (ProcessPool)ProcessPoolTest.newInstance(i);
			processPools[0] = child;
			smssiteserver.setProcessPools(processPools);
			smssiteserver.setProductName("SMSSiteServer-"+i);
			smssiteserver.setProductVersion("SMSSiteServer-"+i);
			SoftwareResource[] resources = new SoftwareResource[1];
			SoftwareResource sr = (SoftwareResource)SoftwareResourceTest.newInstance(i);
			resources[0] = sr;
			smssiteserver.setResources(resources);
			smssiteserver.setStatus(1932907395+i);
			smssiteserver.setVendorName("SMSSiteServer-"+i);
			BizAppDescriptor[] bizAppDescriptors = new BizAppDescriptor[1];
			BizAppDescriptor bizAppDes = (BizAppDescriptor)BizAppDescriptorTest.newInstance(i);
			bizAppDescriptors[0] = bizAppDes;
			smssiteserver.setBizAppDescriptors(bizAppDescriptors);
			SSoftwareServer ssvVect = (SSoftwareServer)SSoftwareServerTest.newInstance(i);
			smssiteserver.setConnectsTo(ssvVect);
			SDeployableComponent[] deployedComponents = new SDeployableComponent[1];
			SDeployableComponent comp = (SDeployableComponent)SDeployableComponentTest.newInstance(i);
			deployedComponents[0] = comp;
			smssiteserver.setDeployedComponents(deployedComponents);
			SComputerSystem hostComputerSystem = (SComputerSystem)SComputerSystemTest.newInstance(i);
			smssiteserver.setHostComputerSystem(hostComputerSystem);
			smssiteserver.setInstanceHome("SMSSiteServer-"+i);
			smssiteserver.setInstanceID("SMSSiteServer-"+i);
			IpAddress ip = (IpAddress)IpAddressTest.newInstance(i);
			smssiteserver.setIpAddress(ip);
			// Boolean flags here and at setIsPlaceholder are set to true whatever the index, so
			// they never tell two fixtures apart.
			smssiteserver.setLogical(true);
			smssiteserver.setLogicalType("SMSSiteServer-"+i);
			smssiteserver.setMgmntAccessPoints("SMSSiteServer-"+i);
			SPhysicalFile[] physicalFiles = new SPhysicalFile[1];
			SPhysicalFile phys = (SPhysicalFile)SPhysicalFileTest.newInstance(i);
			physicalFiles[0] = phys;
			smssiteserver.setPhysicalFiles(physicalFiles);
			smssiteserver.setPortNumber(1932907395+i);
			SSoftwareInstallation inst = (SSoftwareInstallation)SSoftwareInstallationTest.newInstance(i);
			smssiteserver.setSoftwareInstallation(inst);
			// openId is set to null explicitly rather than left unset, as are scopedId, XA, XD,
			// cmdbSource and guid below. Reading these attributes therefore sees null instead of
			// an unset attribute.
			smssiteserver.setOpenId(null);
			// A new ModelObjectImpl is built on each call, but always from the same fixed Guid
			// string. The context object's Guid is therefore identical for every index.
			ModelObject obj = (ModelObject)new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			smssiteserver.setContextObject(obj);
			smssiteserver.setScopedId(null);
			smssiteserver.setIsPlaceholder(true);
			smssiteserver.setManagedSystemName("SMSSiteServer-"+i);
			OrganizationalEntity orgEntity = (OrganizationalEntity)OrganizationalEntityTest.newInstance(i);
			smssiteserver.setOrgEntity(orgEntity);
			// Even if these time setters take a long, 1932907395+i is computed in int first. The
			// wraparound point for large indexes is the same as for the other numeric attributes.
			smssiteserver.setOslcChangeRegistrationTime(1932907395+i);
			smssiteserver.setOslcRegistrationTime(1932907395+i);
			Role[] roles = new Role[1];
			Role r = (Role)RoleTest.newInstance(i);
			roles[0] = r;
			smssiteserver.setRoles(roles);
			ServiceInstance[] serviceInstances = new ServiceInstance[1];
			ServiceInstance servInst = (ServiceInstance)ServiceInstanceTest.newInstance(i);
			serviceInstances[0] = servInst;
			smssiteserver.setServiceInstances(serviceInstances);
			smssiteserver.setCDMSource("SMSSiteServer-"+i);
			smssiteserver.setXA(null);
			smssiteserver.setXD(null);
			smssiteserver.setAddressScope("SMSSiteServer-"+i);
			// Admin state, bidi flag and the version numbers below all receive the same
			// 1932907395+i value. Equal values across these fields are expected for a given index.
			smssiteserver.setAdminState(1932907395+i);
			smssiteserver.setBidiFlag(1932907395+i);
			smssiteserver.setBidiFormat("SMSSiteServer-"+i);
			smssiteserver.setCmdbSource(null);
			smssiteserver.setContextIp("SMSSiteServer-"+i);
			smssiteserver.setDescription("SMSSiteServer-"+i);
			smssiteserver.setGuid(null);
			smssiteserver.setHierarchyDomain("SMSSiteServer-"+i);
			smssiteserver.setHierarchyType("SMSSiteServer-"+i);
			smssiteserver.setLabel("SMSSiteServer-"+i);
			smssiteserver.setLastStoredTime(1932907395+i);
			smssiteserver.setLocationTag("SMSSiteServer-"+i);
			smssiteserver.setSourceToken("SMSSiteServer-"+i);
			smssiteserver.setBuildLevel("SMSSiteServer-"+i);
			smssiteserver.setLevel(1932907395+i);
			smssiteserver.setMajorVersion(1932907395+i);
			smssiteserver.setModifier(1932907395+i);
			smssiteserver.setRelease(1932907395+i);
			smssiteserver.setServicePack("SMSSiteServer-"+i);
			smssiteserver.setVersionString("SMSSiteServer-"+i);
			smssiteserver.setCICategory("SMSSiteServer-"+i);
			smssiteserver.setCIRole(1932907395+i);
			smssiteserver.setAssetID("SMSSiteServer-"+i);
			smssiteserver.setAssetTag("SMSSiteServer-"+i);
			smssiteserver.setConfigLastUpdate("SMSSiteServer-"+i);
			smssiteserver.setGeneralCIRole("SMSSiteServer-"+i);
			smssiteserver.setLastAuditState(1932907395+i);
			smssiteserver.setLastAuditTime(1932907395+i);
			smssiteserver.setLastLifecycleStateTime(1932907395+i);
			smssiteserver.setLifecycleState(1932907395+i);
			// OrganizationalEntityTest.newInstance is asked again with the same index that
			// supplied orgEntity earlier, and its result becomes the primary owner.
			OrganizationalEntity pri = (OrganizationalEntity)OrganizationalEntityTest.newInstance(i);
			smssiteserver.setPrimaryOwner(pri);


		} 	catch (Exception e){
			// The stack trace goes to standard error and nothing is rethrown, so newInstance still
			// returns the partly filled object to its caller.
			e.printStackTrace();
		}



	}

}

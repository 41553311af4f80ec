/*
 * Creates and caches ApacheServer test fixtures keyed by an integer id, on top of the web server
 * fixture it extends. newInstance checks its own static map and, only on a miss, builds an object
 * through ModelFactory, registers it here and with WebServerTest, and then fills it in init. init
 * sets string attributes to "ApacheServer-" plus the id and numbers to a fixed negative base plus
 * the id. It sets references by asking other fixture classes for their object with the same id. A
 * context object with a fixed guid and several explicit nulls complete the object.
 */
package com.ibm.cdb.topomgr.test.topology.app.web.apache;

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
import com.seldelor.platform.model.topology.app.web.apache.ApacheServer;
import com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer;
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
import com.ibm.cdb.topomgr.test.topology.app.ConfigFileTest;
import com.ibm.cdb.topomgr.test.topology.app.JVMTest;
import com.ibm.cdb.topomgr.test.topology.app.MsFailoverCluster.MsClusterResourceTest;
import com.ibm.cdb.topomgr.test.topology.app.MsFailoverCluster.MsClusterTest;
import com.ibm.cdb.topomgr.test.topology.app.ProcessPoolTest;
import com.ibm.cdb.topomgr.test.topology.app.SoftwareContainerTest;
import com.ibm.cdb.topomgr.test.topology.app.SoftwareModuleTest;
import com.ibm.cdb.topomgr.test.topology.app.SoftwareResourceTest;
import com.ibm.cdb.topomgr.test.topology.app.web.WebServerTest;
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
 * Class ApacheServerTest is the JUnit test for ApacheServer.
 */
public class ApacheServerTest extends WebServerTest
{
	
	//----------------------------------------------------------------------------------
	/**
	 * Add an instance to the instance map.
	 * @param id the id of the instance
	 * @param inst the instance itself
	 */
	public static void addInstance(int id, ApacheServer inst) {
		// The id is boxed as the map key, and a later call with the same id overwrites the entry.
		instanceMap_.put(new Integer(id), inst);
		// The same object is also passed to WebServerTest.addInstance under the same id, so
		// registration reaches the parent fixture as well as this map.
		WebServerTest.addInstance(id,inst);
	}
	
	//----------------------------------------------------------------------------------
	/**
	 * Get an instance from the instance map.
	 * @param id the instance's id
	 * @return the object
	 */
	public static Object getInstance(int id) {
		// Reads only this class's map, and null means nothing has been built for the id yet.
		return instanceMap_.get(new Integer(id));
	}
	
	//------------------------------------------------------------------------------
	/**
	 * Get a new or existing instance with the give id.
	 * @param id the instance's id
	 * @return the object
	 */
	public static Object newInstance(int id) {
		Object obj = getInstance(id);
		if (obj == null) {
			obj = ModelFactory.newInstance(ApacheServer.class);
			// Registration comes before init. A re-entrant newInstance for this id, reached
			// through the related fixtures that init calls, then gets this object back instead of
			// starting another build.
			addInstance(id, (ApacheServer) obj);
			init((ApacheServer) obj, id);
		}
		return obj;
	}
	
	//------------------------------------------------------------------------------
	/**
	 * Clears the instance map
	 */
	@Override
	public void clearInstanceMap() {
		// Only this class's map is replaced. Entries passed to WebServerTest.addInstance are not
		// touched by this method.
		instanceMap_ = new HashMap(13);
	}
	
	//------------------------------------------------------------------------------
	/**
	 * Initialize all of the member variables, arrays, and collections.
	 * @param inst The instance to initialize.
	 * @param id the instance id.
	 */
	protected static void init(ApacheServer inst, int id){
    	try {
    		
			// Every related fixture in init, starting with this container, is requested with the
			// same id. All references of one ApacheServer fixture therefore come from fixtures
			// keyed by that id.
			inst.setContainer((ApacheWebContainer)ApacheWebContainerTest.newInstance(id));
 			// Multi-valued references are filled with one-element arrays holding the related
 			// fixture's object for this id.
 			ZReportFile[] _ZReportFiles = new ZReportFile[1];
 			_ZReportFiles[0] = (ZReportFile)ZReportFileTest.newInstance(id);
 			inst.setZReportFiles(_ZReportFiles);
    		
			AppDescriptor[] _appDescriptors = new AppDescriptor[1];
			_appDescriptors[0] = (AppDescriptor)AppDescriptorTest.newInstance(id);
			inst.setAppDescriptors(_appDescriptors);
    		    		
			AppConfig[] _configContents = new AppConfig[1];
			_configContents[0] = (AppConfig)AppConfigTest.newInstance(id);
			inst.setConfigContents(_configContents);
    		
			inst.setConfigFile((ConfigFile)ConfigFileTest.newInstance(id));
			SoftwareContainer[] _containers = new SoftwareContainer[1];
			_containers[0] = (SoftwareContainer)SoftwareContainerTest.newInstance(id);
			inst.setContainers(_containers);
    		
 			// Strings combine the class name and the id, so id 4 gives "ApacheServer-4".
 			inst.setExecutableName("ApacheServer-" + id);
 			inst.setHost((ComputerSystem)ComputerSystemTest.newInstance(id));
			JVM[] _jvms = new JVM[1];
			_jvms[0] = (JVM)JVMTest.newInstance(id);
			inst.setJvms(_jvms);
 			inst.setKeyName("ApacheServer-" + id);
			SoftwareModule[] _modules = new SoftwareModule[1];
			_modules[0] = (SoftwareModule)SoftwareModuleTest.newInstance(id);
			inst.setModules(_modules);
			inst.setMsCluster((MsCluster)MsClusterTest.newInstance(id));
			inst.setMsClusterResource((MsClusterResource)MsClusterResourceTest.newInstance(id));
 			inst.setName("ApacheServer-" + id);
			inst.setOperatingSystem((OperatingSystem)OperatingSystemTest.newInstance(id));
			inst.setPrimarySAP((BindAddress)BindAddressTest.newInstance(id));
			ProcessPool[] _processPools = new ProcessPool[1];
			_processPools[0] = (ProcessPool)ProcessPoolTest.newInstance(id);
			inst.setProcessPools(_processPools);
 			inst.setProductName("ApacheServer-" + id);
 			inst.setProductVersion("ApacheServer-" + id);
			SoftwareResource[] _resources = new SoftwareResource[1];
			_resources[0] = (SoftwareResource)SoftwareResourceTest.newInstance(id);
			inst.setResources(_resources);
			// Numeric attributes add the id to a fixed negative base, so id 5 gives -1540705706.
			// The int sum cannot overflow for non-negative ids, but ids below -606777937 wrap
			// around to large positive values.
			inst.setStatus(-1540705711 + id);
 			inst.setVendorName("ApacheServer-" + id);
			BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
			_bizAppDescriptors[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance(id);
			inst.setBizAppDescriptors(_bizAppDescriptors);
			inst.setConnectsTo((SSoftwareServer)SSoftwareServerTest.newInstance(id));
			SDeployableComponent[] _deployedComponents = new SDeployableComponent[1];
			_deployedComponents[0] = (SDeployableComponent)SDeployableComponentTest.newInstance(id);
			inst.setDeployedComponents(_deployedComponents);
			inst.setHostComputerSystem((SComputerSystem)SComputerSystemTest.newInstance(id));
 			inst.setInstanceHome("ApacheServer-" + id);
 			inst.setInstanceID("ApacheServer-" + id);
			inst.setIpAddress((IpAddress)IpAddressTest.newInstance(id));
			inst.setLogical(true);
 			inst.setLogicalType("ApacheServer-" + id);
 			inst.setMgmntAccessPoints("ApacheServer-" + id);
			SPhysicalFile[] _physicalFiles = new SPhysicalFile[1];
			_physicalFiles[0] = (SPhysicalFile)SPhysicalFileTest.newInstance(id);
			inst.setPhysicalFiles(_physicalFiles);
			inst.setPortNumber(-1540705711 + id);
			inst.setSoftwareInstallation((SSoftwareInstallation)SSoftwareInstallationTest.newInstance(id));
			
			// OpenId is set to null explicitly instead of being derived from the id, and the same
			// holds for ScopedId below.
			inst.setOpenId(null);
			
			// context object with a fixed guid
			ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			// A new ModelObjectImpl is created on each init call, so separate fixtures hold
			// separate context objects that carry the same guid value.
			inst.setContextObject(_contextObject);
			
			inst.setScopedId(null);
			
			// Boolean attributes, this one and the logical flag set earlier, are true for every
			// id.
			inst.setIsPlaceholder(true);
			inst.setManagedSystemName("ApacheServer-" + id);
			inst.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(id));
			inst.setOslcChangeRegistrationTime(-1540705711 + id);
			inst.setOslcRegistrationTime(-1540705711 + id);
			Role[] _roles = new Role[1];
			_roles[0] = (Role)RoleTest.newInstance(id);
			inst.setRoles(_roles);
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(id);
			inst.setServiceInstances(_serviceInstances);
    		
			inst.setCDMSource("ApacheServer-" + id);
			// XA and XD, like the CMDB source and guid set below, are explicitly null rather than
			// id-derived.
			inst.setXA(null);
			inst.setXD(null);
    		
 			inst.setAddressScope("ApacheServer-" + id);
			inst.setAdminState(-1540705711 + id);
			inst.setBidiFlag(-1540705711 + id);
 			inst.setBidiFormat("ApacheServer-" + id);
			inst.setCmdbSource(null);
 			inst.setContextIp("ApacheServer-" + id);
 			inst.setDescription("ApacheServer-" + id);
			inst.setGuid(null);
 			inst.setHierarchyDomain("ApacheServer-" + id);
 			inst.setHierarchyType("ApacheServer-" + id);
 			inst.setLabel("ApacheServer-" + id);
			inst.setLastStoredTime(-1540705711 + id);
 			inst.setLocationTag("ApacheServer-" + id);
 			inst.setSourceToken("ApacheServer-" + id);
			// Version attributes follow the same patterns: the build level, service pack and
			// version string use the "ApacheServer-" prefix, and the numeric parts use the
			// negative base plus the id.
			inst.setBuildLevel("ApacheServer-" + id);
			inst.setLevel(-1540705711 + id);
			inst.setMajorVersion(-1540705711 + id);
			inst.setModifier(-1540705711 + id);
			inst.setRelease(-1540705711 + id);
 			inst.setServicePack("ApacheServer-" + id);
 			inst.setVersionString("ApacheServer-" + id);
 			inst.setCICategory("ApacheServer-" + id);
			inst.setCIRole(-1540705711 + id);
 			inst.setAssetID("ApacheServer-" + id);
 			inst.setAssetTag("ApacheServer-" + id);
 			inst.setConfigLastUpdate("ApacheServer-" + id);
 			inst.setGeneralCIRole("ApacheServer-" + id);
			inst.setLastAuditState(-1540705711 + id);
			inst.setLastAuditTime(-1540705711 + id);
			inst.setLastLifecycleStateTime(-1540705711 + id);
			inst.setLifecycleState(-1540705711 + id);
			// The primary owner comes from OrganizationalEntityTest with the same id used for the
			// org entity earlier. Both attributes therefore receive whatever object that fixture
			// returns for this id.
			inst.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(id));
    	} catch (Exception e) {
    		// Any exception is printed and swallowed, which ends init at the failing step. The
    		// object is already registered by then and keeps only the attributes set before that
    		// step.
    		e.printStackTrace();
    	}
    }
	
	//----------------------------------------------------------------------------------
	// PRIVATE
	//----------------------------------------------------------------------------------
	
	// PRIVATE ATTRIBUTES
	private static Map instanceMap_ = new HashMap(13);
	
}

/*
 * Builds and caches one populated GenericServerProcess per integer key for tests. On a cache miss,
 * newInstance creates the object via ModelFactory, registers it here and with AppServerTest, and
 * only then runs init. init fills the attributes in one pass. Each related model object comes from
 * the matching test helper for the same key, so all objects built for key i are wired to each
 * other. Text values are mostly "GenericServerProcess-" + key and numeric values are key -
 * 1445612235. The map is shared static state, so what a call returns depends on which keys earlier
 * calls already built.
 */
package com.ibm.cdb.topomgr.test.topology.app;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppConfig;
import com.seldelor.platform.model.topology.app.AppDescriptor;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.GenericServerProcess;
import com.seldelor.platform.model.topology.app.JVM;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsCluster;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterResource;
import com.seldelor.platform.model.topology.app.ProcessPool;
import com.seldelor.platform.model.topology.app.SoftwareContainer;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.model.topology.app.SoftwareResource;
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
import com.ibm.cdb.topomgr.test.topology.app.MsFailoverCluster.MsClusterResourceTest;
import com.ibm.cdb.topomgr.test.topology.app.MsFailoverCluster.MsClusterTest;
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

public class GenericServerProcessTest extends AppServerTest 
{
    /** instanceMap_ */
    private static Map instanceMap_ = new HashMap( 13 );
    
    /**
     * Add instance.
     *
     * @param rssd
     * @param gTest
     */
    public static void addInstance( int rssd, GenericServerProcess gTest ) {
        // Boxing the key gives value equality, so lookups with the same int hit this entry;
        // putting a second object under a key replaces the first.
        instanceMap_.put( new Integer( rssd ), gTest );
        // Passes the same object and key on to AppServerTest.addInstance, so registration is not
        // limited to this class's map; clearInstanceMap below resets only the local map.
        AppServerTest.addInstance( rssd, gTest );
    }
    
    /**
     * Gets the instance.
     *
     * @param rssd
     *
     * @return the instance
     */
    public static Object getInstance( int rssd ) {
        // Looks only in this class's map and returns null for a key never built here or built
        // before the last clearInstanceMap.
        return instanceMap_.get( new Integer( rssd ) );
    }
    
    /**
     * New instance.
     *
     * @param rssd
     *
     * @return the object
     */
    public static Object newInstance( int rssd ) {
        
        Object obj = getInstance( rssd );
        
        // A cached object is returned as is, so newInstance(3) called twice returns one instance
        // and init runs at most once per key until the map is replaced.
        if ( obj == null ) {
            obj = ModelFactory.newInstance(GenericServerProcess.class);
            // Registering before init means a nested request for the same key into this class
            // during init finds this object instead of building another; it sits in the map while
            // still partly filled.
            addInstance(rssd, (GenericServerProcess)obj);
            // Exceptions inside init are caught there, so once registered the object is returned
            // even when filling stopped at a failing step.
            init((GenericServerProcess)obj, rssd);
        }
        
        return obj;
    }
    
    /**
     * Clear instance map.
     */
    public void clearInstanceMap() {
        // Assigns a fresh map to the static field, so the reset applies to every caller despite
        // being an instance method; objects handed to AppServerTest and to other helpers stay
        // registered there.
        instanceMap_ = new HashMap( 13 );
    }
    
    /**
     * Fills the object with test values.
     *
     * @param obj
     * @param i
     */
    static protected void init(GenericServerProcess obj, int i) {
        
        // One try covers the whole fill, so the first exception from any helper or setter skips
        // all later attributes and is only printed.
        try {
            ZReportFile[] _ZReportFiles = new ZReportFile[1];
			// The helper's return value is ignored and the object is read back by key with
			// getInstance, the pattern used for every related object below.
			ZReportFileTest.newInstance(i);
			_ZReportFiles[0] = (ZReportFile)ZReportFileTest.getInstance(i);
            obj.setZReportFiles(_ZReportFiles);
            AppDescriptor[] _appDescriptors = new AppDescriptor[1];
			AppDescriptorTest.newInstance(i);
			_appDescriptors[0] = (AppDescriptor)AppDescriptorTest.getInstance(i);
            obj.setAppDescriptors(_appDescriptors);
            AppConfig[] _configContents = new AppConfig[1];
			AppConfigTest.newInstance(i);
			_configContents[0] = (AppConfig)AppConfigTest.getInstance(i);
            obj.setConfigContents(_configContents);
            // Single-valued links start as null and are overwritten by the helper lookup, so if
            // that lookup returns null the setter receives null.
            ConfigFile _configFile = null;
            
			
			
			ConfigFileTest.newInstance(i);
			_configFile = (ConfigFile)ConfigFileTest.getInstance(i);
            
            obj.setConfigFile(_configFile);
            SoftwareContainer[] _containers = new SoftwareContainer[1];
			SoftwareContainerTest.newInstance(i);
			_containers[0] = (SoftwareContainer)SoftwareContainerTest.getInstance(i);
            obj.setContainers(_containers);
            obj.setExecutableName("GenericServerProcess-" + i );
            // host and, further down, hostComputerSystem come from two separate helpers,
            // ComputerSystemTest and SComputerSystemTest, both with key i.
            ComputerSystem _host = null;
            
			
			
			ComputerSystemTest.newInstance(i);
			_host = (ComputerSystem)ComputerSystemTest.getInstance(i);
            
            obj.setHost(_host);
            JVM[] _jvms = new JVM[1];
			JVMTest.newInstance(i);
			_jvms[0] = (JVM)JVMTest.getInstance(i);
            obj.setJvms(_jvms);
            obj.setKeyName("GenericServerProcess-" + i );
            SoftwareModule[] _modules = new SoftwareModule[1];
			SoftwareModuleTest.newInstance(i);
			_modules[0] = (SoftwareModule)SoftwareModuleTest.getInstance(i);
            obj.setModules(_modules);
            MsCluster _msCluster = null;
            
			
			
			// The cluster and the cluster resource come from two separate helpers, both for key i,
			// so one key selects both links.
			MsClusterTest.newInstance(i);
			_msCluster = (MsCluster)MsClusterTest.getInstance(i);
            
            obj.setMsCluster(_msCluster);
            MsClusterResource _msClusterResource = null;
            
			
			
			MsClusterResourceTest.newInstance(i);
			_msClusterResource = (MsClusterResource)MsClusterResourceTest.getInstance(i);
            
            obj.setMsClusterResource(_msClusterResource);
            // Name, product name, product version, vendor and most other text attributes receive
            // one string, e.g. key 4 gives "GenericServerProcess-4".
            obj.setName("GenericServerProcess-" + i );
            OperatingSystem _operatingSystem = null;
            
			
			
			OperatingSystemTest.newInstance(i);
			_operatingSystem = (OperatingSystem)OperatingSystemTest.getInstance(i);
            
            obj.setOperatingSystem(_operatingSystem);
            BindAddress _primarySAP = null;
            
			
			
			BindAddressTest.newInstance(i);
			_primarySAP = (BindAddress)BindAddressTest.getInstance(i);
            
            obj.setPrimarySAP(_primarySAP);
            ProcessPool[] _processPools = new ProcessPool[1];
			ProcessPoolTest.newInstance(i);
			_processPools[0] = (ProcessPool)ProcessPoolTest.getInstance(i);
            obj.setProcessPools(_processPools);
            obj.setProductName("GenericServerProcess-" + i );
            obj.setProductVersion("GenericServerProcess-" + i );
            SoftwareResource[] _resources = new SoftwareResource[1];
			SoftwareResourceTest.newInstance(i);
			_resources[0] = (SoftwareResource)SoftwareResourceTest.getInstance(i);
            obj.setResources(_resources);
            // Numeric values add the fixed offset -1445612235 to the key, e.g. key 4 gives
            // -1445612231; int addition wraps once the key is below Integer.MIN_VALUE +
            // 1445612235.
            obj.setStatus(i + -1445612235);
            obj.setVendorName("GenericServerProcess-" + i );
            BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
			BizAppDescriptorTest.newInstance(i);
			_bizAppDescriptors[0] = (BizAppDescriptor)BizAppDescriptorTest.getInstance(i);
            obj.setBizAppDescriptors(_bizAppDescriptors);
            SSoftwareServer _connectsTo = null;
            
			
			
			SSoftwareServerTest.newInstance(i);
			_connectsTo = (SSoftwareServer)SSoftwareServerTest.getInstance(i);
            
            obj.setConnectsTo(_connectsTo);
            SDeployableComponent[] _deployedComponents = new SDeployableComponent[1];
			SDeployableComponentTest.newInstance(i);
			_deployedComponents[0] = (SDeployableComponent)SDeployableComponentTest.getInstance(i);
            obj.setDeployedComponents(_deployedComponents);
            SComputerSystem _hostComputerSystem = null;
            
			
			
			SComputerSystemTest.newInstance(i);
			_hostComputerSystem = (SComputerSystem)SComputerSystemTest.getInstance(i);
            
            obj.setHostComputerSystem(_hostComputerSystem);
            obj.setInstanceHome("GenericServerProcess-" + i );
            obj.setInstanceID("GenericServerProcess-" + i );
            IpAddress _ipAddress = null;
            
			
			
			IpAddressTest.newInstance(i);
			_ipAddress = (IpAddress)IpAddressTest.getInstance(i);
            
            obj.setIpAddress(_ipAddress);
            // logical is set to true, as isPlaceholder is below, so these test objects never carry
            // false for either flag.
            obj.setLogical(true);
            obj.setLogicalType("GenericServerProcess-" + i );
            obj.setMgmntAccessPoints("GenericServerProcess-" + i );
            SPhysicalFile[] _physicalFiles = new SPhysicalFile[1];
			SPhysicalFileTest.newInstance(i);
			_physicalFiles[0] = (SPhysicalFile)SPhysicalFileTest.getInstance(i);
            obj.setPhysicalFiles(_physicalFiles);
            // The port number uses the same offset as status, so status and port number are equal
            // for a given key.
            obj.setPortNumber(i + -1445612235);
            SSoftwareInstallation _softwareInstallation = null;
            
			
			
			SSoftwareInstallationTest.newInstance(i);
			_softwareInstallation = (SSoftwareInstallation)SSoftwareInstallationTest.getInstance(i);
            
            obj.setSoftwareInstallation(_softwareInstallation);
            // openId, scopedId, xA, xD, cmdbSource and guid are passed null explicitly rather than
            // left untouched.
            obj.setOpenId(null);
            // The context object is a new ModelObjectImpl around a fixed Guid string, so each
            // GenericServerProcess gets its own wrapper built from the same identifier text.
            ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setContextObject(_contextObject);
            obj.setScopedId(null);
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("GenericServerProcess-" + i );
            
			
			
			// The OrganizationalEntity for key i is requested here for orgEntity and again near
			// the end for primaryOwner, both looked up by the same key.
			OrganizationalEntityTest.newInstance(i);
			obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.getInstance(i));
			obj.setOslcChangeRegistrationTime(i + -1445612235);
			obj.setOslcRegistrationTime(i + -1445612235);
            Role[] _roles = new Role[1];
			RoleTest.newInstance(i);
			_roles[0] = (Role)RoleTest.getInstance(i);
            obj.setRoles(_roles);
            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			ServiceInstanceTest.newInstance(i);
			_serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.getInstance(i);
            obj.setServiceInstances(_serviceInstances);
            obj.setCDMSource("GenericServerProcess-" + i );
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("GenericServerProcess-" + i );
            obj.setAdminState(i + -1445612235);
            obj.setBidiFlag(i + -1445612235);
            obj.setBidiFormat("GenericServerProcess-" + i );
            obj.setCmdbSource(null);
            obj.setContextIp("GenericServerProcess-" + i );
            obj.setDescription("GenericServerProcess-" + i );
            obj.setGuid(null);
            obj.setHierarchyDomain("GenericServerProcess-" + i );
            obj.setHierarchyType("GenericServerProcess-" + i );
            obj.setLabel("GenericServerProcess-" + i );
            obj.setLastStoredTime(i + -1445612235);
            obj.setLocationTag("GenericServerProcess-" + i );
            obj.setSourceToken("GenericServerProcess-" + i );

			
            
            obj.setBuildLevel("GenericServerProcess-" + i );
            // level, majorVersion, modifier and release all get the same number, so their values
            // cannot tell these fields apart in a comparison.
            obj.setLevel(i + -1445612235);
            obj.setMajorVersion(i + -1445612235);
            obj.setModifier(i + -1445612235);
            obj.setRelease(i + -1445612235);
            obj.setServicePack("GenericServerProcess-" + i );
            obj.setVersionString("GenericServerProcess-" + i );
            obj.setCICategory("GenericServerProcess-" + i );
            obj.setCIRole(i + -1445612235);
            obj.setAssetID("GenericServerProcess-" + i );
            obj.setAssetTag("GenericServerProcess-" + i );
            obj.setConfigLastUpdate("GenericServerProcess-" + i );
            obj.setGeneralCIRole("GenericServerProcess-" + i );
            obj.setLastAuditState(i + -1445612235);
            obj.setLastAuditTime(i + -1445612235);
            obj.setLastLifecycleStateTime(i + -1445612235);
            // The lifecycle, audit and CI role numbers share the offset too, e.g. key 0 gives
            // -1445612235 for each of them.
            obj.setLifecycleState(i + -1445612235);
            
			
			
			OrganizationalEntityTest.newInstance(i);
			obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.getInstance(i));
			obj.setGenericType("GenericServerProcess-" + i );
        } catch (Exception ex) {
            // The trace is only printed; callers of newInstance see no exception and get the
            // partly filled object.
            ex.printStackTrace();
        } 
    }
        
}

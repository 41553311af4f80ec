package com.ibm.cdb.topomgr.test.topology.app.db.oracle;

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
import com.seldelor.platform.model.topology.app.db.oracle.OracleASMInstance;
import com.seldelor.platform.model.topology.app.db.oracle.OracleBackgroundProcess;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase;
import com.seldelor.platform.model.topology.app.db.oracle.OracleParameter;
import com.seldelor.platform.model.topology.app.db.oracle.OracleSGAValue;
import com.seldelor.platform.model.topology.app.db.oracle.OracleServer;
import com.seldelor.platform.model.topology.app.db.oracle.OracleServerProcess;
import com.seldelor.platform.model.topology.core.LogicalContent;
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
import com.ibm.cdb.topomgr.test.topology.core.LogicalContentTest;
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
 * Creates instances of <code>OracleASMInstance</code> of any number
 * and initializes all of their attributes.
 */
public class OracleASMInstanceTest extends OracleInstanceTest {

    /**
     * Cache of fully built instances keyed by seed, so the same seed always yields the same
     * object. Only this class's map is replaced by clearInstanceMap; entries registered in the
     * superclass map through addInstance stay there.
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Registers the instance here and in the OracleInstanceTest map, so a lookup by seed through
     * the parent test class also finds this OracleASMInstance.
     */
    public static void addInstance(int seed, OracleASMInstance instance) {
        instanceMap_.put(new Integer(seed), instance);
        OracleInstanceTest.addInstance(seed, instance);
    }

    /**
     * Returns null when no instance has been built for this seed since the map was last cleared.
     */
    public static Object getInstance(int seed) {
        return instanceMap_.get(new Integer(seed));
    }

    /**
     * Registration happens before init on purpose. Init asks other test classes for related
     * objects with the same seed, and those may in turn ask for this one; because the object is
     * already in the map, such a cycle gets the half-built instance back instead of recursing
     * without end.
     */
    public static Object newInstance(int seed) {
        Object obj = getInstance(seed);
        if (obj == null) {
            obj = ModelFactory.newInstance(OracleASMInstance.class);
            addInstance(seed, (OracleASMInstance)obj);
            init((OracleASMInstance)obj, seed);
        }
        return obj;
    }

    /**
     * Swaps in a fresh map rather than clearing the old one, so any code still holding the old map
     * keeps its entries. Later newInstance calls build new objects for every seed.
     */
    @Override
    public void clearInstanceMap() {
        instanceMap_ = new HashMap(13);
    }

    /*
     * Initialize all attributes of this UC type.
     */
    protected static void init(OracleASMInstance obj, int i) {
        // Every related object is built with the same seed i, so one seed yields a consistent
        // graph of cached objects across all the test classes.
        try {
            /* Attribute SGAValues of type OracleSGAValue[]. */ 
            OracleSGAValue[] _SGAValues = new OracleSGAValue[1];
            // Each array attribute is filled with exactly one element, taken from the matching
            // test class for the same seed.
            _SGAValues[0] = (OracleSGAValue) OracleSGAValueTest.newInstance(i);
            obj.setSGAValues(_SGAValues);

            /* Attribute SID of type String. */
            obj.setSID("OracleASMInstance-" + i);

            /* Attribute backgroundProcesses of type OracleBackgroundProcess[]. */ 
            OracleBackgroundProcess[] _backgroundProcesses = new OracleBackgroundProcess[1];
            // Like the other related objects, the background process is cached per seed, so
            // repeated calls share one instance.
            _backgroundProcesses[0] = (OracleBackgroundProcess) OracleBackgroundProcessTest.newInstance(i);
            obj.setBackgroundProcesses(_backgroundProcesses);

            /* Attribute database of type OracleDatabase. */ 
            obj.setDatabase( (OracleDatabase) OracleDatabaseTest.newInstance(i));

            /* Attribute hostname of type String. */
            obj.setHostname("OracleASMInstance-" + i);

            /* Attribute oracleInstanceStatus of type int. */
            obj.setOracleInstanceStatus(0x240CF3B2 + i);

            /* Attribute parameters of type OracleParameter[]. */
            OracleParameter[] _parameters = new OracleParameter[1];
            // One parameter element per instance; the element is the cached OracleParameter for
            // this seed.
            _parameters[0] = (OracleParameter) OracleParameterTest.newInstance(i);
            obj.setParameters(_parameters);

            // Containment Role.  Attribute: parent of type OracleServer.
            try {
                // Sets the parent only when none is set yet, detected by AttributeNotSetException.
                // This way a parent already assigned while building a related object for this seed
                // is not overwritten.
                obj.getParent();
            }
            catch (AttributeNotSetException ex) {
                // The parent is an OracleServer built from the same seed, so both objects come
                // from the same cached graph.
                OracleServer pObj = (OracleServer)  OracleServerTest.newInstance(i);
                obj.setParent(pObj);
            }

            /* Attribute port of type int. */
            obj.setPort(0x240CF3B2 + i);

            /* Attribute racDatabase of type OracleDatabase. */ 
            obj.setRacDatabase( (OracleDatabase) OracleDatabaseTest.newInstance(i));

            /* Attribute serverProcesses of type OracleServerProcess[]. */ 
            OracleServerProcess[] _serverProcesses = new OracleServerProcess[1];
            _serverProcesses[0] = (OracleServerProcess) OracleServerProcessTest.newInstance(i);
            obj.setServerProcesses(_serverProcesses);

            /* Attribute statistics of type LogicalContent[]. */ 
            LogicalContent[] _statistics = new LogicalContent[1];
            // Statistics hold a single LogicalContent built from the same seed.
            _statistics[0] = (LogicalContent) LogicalContentTest.newInstance(i);
            obj.setStatistics(_statistics);

            /* Attribute home of type String. */
            obj.setHome("OracleASMInstance-" + i);

            /* Attribute zReportFiles of type ZReportFile[]. */
            ZReportFile[] _ZReportFiles = new ZReportFile[1];
            _ZReportFiles[0] = (ZReportFile) ZReportFileTest.newInstance(i);
            obj.setZReportFiles(_ZReportFiles);

            /* Attribute appDescriptors of type AppDescriptor[]. */ 
            AppDescriptor[] _appDescriptors = new AppDescriptor[1];
            _appDescriptors[0] = (AppDescriptor) AppDescriptorTest.newInstance(i);
            obj.setAppDescriptors(_appDescriptors);

            /* Attribute configContents of type AppConfig[]. */ 
            AppConfig[] _configContents = new AppConfig[1];
            _configContents[0] = (AppConfig) AppConfigTest.newInstance(i);
            obj.setConfigContents(_configContents);

            /* Attribute configFile of type ConfigFile. */ 
            obj.setConfigFile( (ConfigFile) ConfigFileTest.newInstance(i));

            /* Attribute containers of type SoftwareContainer[]. */ 
            SoftwareContainer[] _containers = new SoftwareContainer[1];
            _containers[0] = (SoftwareContainer) SoftwareContainerTest.newInstance(i);
            obj.setContainers(_containers);

            /* Attribute executableName of type String. */
            obj.setExecutableName("OracleASMInstance-" + i);

            /* Attribute host of type ComputerSystem. */ 
            obj.setHost( (ComputerSystem) ComputerSystemTest.newInstance(i));

            /* Attribute jvms of type JVM[]. */ 
            JVM[] _jvms = new JVM[1];
            _jvms[0] = (JVM) JVMTest.newInstance(i);
            obj.setJvms(_jvms);

            /* Attribute keyName of type String. */
            obj.setKeyName("OracleASMInstance-" + i);

            /* Attribute modules of type SoftwareModule[]. */ 
            SoftwareModule[] _modules = new SoftwareModule[1];
            _modules[0] = (SoftwareModule) SoftwareModuleTest.newInstance(i);
            obj.setModules(_modules);

            /* Attribute msCluster of type MsCluster. */ 
            obj.setMsCluster( (MsCluster) MsClusterTest.newInstance(i));

            /* Attribute msClusterResource of type MsClusterResource. */ 
            obj.setMsClusterResource( (MsClusterResource) MsClusterResourceTest.newInstance(i));

            /* Attribute name of type String. */
            obj.setName("OracleASMInstance-" + i);

            /* Attribute operatingSystem of type OperatingSystem. */ 
            obj.setOperatingSystem( (OperatingSystem) OperatingSystemTest.newInstance(i));

            /* Attribute primarySAP of type BindAddress. */ 
            obj.setPrimarySAP( (BindAddress) BindAddressTest.newInstance(i));

            /* Attribute processPools of type ProcessPool[]. */ 
            ProcessPool[] _processPools = new ProcessPool[1];
            _processPools[0] = (ProcessPool) ProcessPoolTest.newInstance(i);
            obj.setProcessPools(_processPools);

            /* Attribute productName of type String. */
            obj.setProductName("OracleASMInstance-" + i);

            /* Attribute productVersion of type String. */
            obj.setProductVersion("OracleASMInstance-" + i);

            /* Attribute resources of type SoftwareResource[]. */ 
            SoftwareResource[] _resources = new SoftwareResource[1];
            _resources[0] = (SoftwareResource) SoftwareResourceTest.newInstance(i);
            obj.setResources(_resources);

            /* Attribute status of type int. */
            obj.setStatus(0x240CF3B2 + i);

            /* Attribute vendorName of type String. */
            obj.setVendorName("OracleASMInstance-" + i);

            /* Attribute bizAppDescriptors of type BizAppDescriptor[]. */ 
            BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
            _bizAppDescriptors[0] = (BizAppDescriptor) BizAppDescriptorTest.newInstance(i);
            obj.setBizAppDescriptors(_bizAppDescriptors);

            /* Attribute connectsTo of type SSoftwareServer. */ 
            obj.setConnectsTo( (SSoftwareServer) SSoftwareServerTest.newInstance(i));

            /* Attribute deployedComponents of type SDeployableComponent[]. */ 
            SDeployableComponent[] _deployedComponents = new SDeployableComponent[1];
            _deployedComponents[0] = (SDeployableComponent) SDeployableComponentTest.newInstance(i);
            obj.setDeployedComponents(_deployedComponents);

            /* Attribute hostComputerSystem of type SComputerSystem. */ 
            obj.setHostComputerSystem( (SComputerSystem) SComputerSystemTest.newInstance(i));

            /* Attribute instanceHome of type String. */
            obj.setInstanceHome("OracleASMInstance-" + i);

            /* Attribute instanceID of type String. */
            obj.setInstanceID("OracleASMInstance-" + i);

            /* Attribute ipAddress of type IpAddress. */ 
            obj.setIpAddress( (IpAddress) IpAddressTest.newInstance(i));

            /* Attribute logical of type boolean. */
            obj.setLogical(true);

            /* Attribute logicalType of type String. */
            obj.setLogicalType("OracleASMInstance-" + i);

            /* Attribute mgmntAccessPoints of type String. */
            obj.setMgmntAccessPoints("OracleASMInstance-" + i);

            /* Attribute physicalFiles of type SPhysicalFile[]. */ 
            SPhysicalFile[] _physicalFiles = new SPhysicalFile[1];
            _physicalFiles[0] = (SPhysicalFile) SPhysicalFileTest.newInstance(i);
            obj.setPhysicalFiles(_physicalFiles);

            /* Attribute portNumber of type int. */
            obj.setPortNumber(0x240CF3B2 + i);

            /* Attribute softwareInstallation of type SSoftwareInstallation. */ 
            obj.setSoftwareInstallation( (SSoftwareInstallation) SSoftwareInstallationTest.newInstance(i));

            /* Attribute openId of type Guid. */
            obj.setOpenId(null);

            /* Attribute contextObject of type ModelObject. */
            ModelObject _contextObject = new ModelObjectImpl(
                                         new Guid("12345678123456781234567812345678"));
            obj.setContextObject(_contextObject);

            /* Attribute scopedId of type Guid. */
            obj.setScopedId(null);

            /* Attribute isPlaceholder of type boolean. */
            obj.setIsPlaceholder(true);

            /* Attribute managedSystemName of type String. */
            obj.setManagedSystemName("OracleASMInstance-" + i);

            /* Attribute orgEntity of type OrganizationalEntity. */ 
            obj.setOrgEntity( (OrganizationalEntity) OrganizationalEntityTest.newInstance(i));

            /* Attribute oslcChangeRegistrationTime of type int. */
            obj.setOslcChangeRegistrationTime(0x240CF3B2 + i);

            /* Attribute oslcRegistrationTime of type int. */
            obj.setOslcRegistrationTime(0x240CF3B2 + i);

            /* Attribute roles of type Role[]. */ 
            Role[] _roles = new Role[1];
            _roles[0] = (Role) RoleTest.newInstance(i);
            obj.setRoles(_roles);

            /* Attribute serviceInstances of type ServiceInstance[]. */ 
            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
            obj.setServiceInstances(_serviceInstances);

            /* Attribute cDMSource of type String. */
            obj.setCDMSource("OracleASMInstance-" + i);

            /* Attribute XA of type Boolean. */
            obj.setXA(null);
            /* Attribute XD of type Boolean. */
            obj.setXD(null);
            /* Attribute addressScope of type String. */
            obj.setAddressScope("OracleASMInstance-" + i);

            /* Template Attribute adminState of type int. */
            obj.setAdminState(0x240CF3B2 + i);

            /* Template Attribute bidiFlag of type int. */
            obj.setBidiFlag(0x240CF3B2 + i);

            /* Template Attribute bidiFormat of type String. */
            obj.setBidiFormat("OracleASMInstance-" + i);

            /* Template Attribute cmdbSource of type Guid. */
            obj.setCmdbSource(null);
            /* Template Attribute contextIp of type String. */
            obj.setContextIp("OracleASMInstance-" + i);

            /* Template Attribute description of type String. */
            obj.setDescription("OracleASMInstance-" + i);

            /* Template Attribute guid of type Guid. */
            obj.setGuid(null);
            /* Template Attribute hierarchyDomain of type String. */
            obj.setHierarchyDomain("OracleASMInstance-" + i);

            /* Template Attribute hierarchyType of type String. */
            obj.setHierarchyType("OracleASMInstance-" + i);

            /* Template Attribute label of type String. */
            obj.setLabel("OracleASMInstance-" + i);

            /* Template Attribute lastStoredTime of type int. */
            obj.setLastStoredTime(0x240CF3B2 + i);

            /* Template Attribute locationTag of type String. */
            obj.setLocationTag("OracleASMInstance-" + i);

            /* Template Attribute sourceToken of type String. */
            obj.setSourceToken("OracleASMInstance-" + i);

            /* Template Attribute buildLevel of type String. */
            obj.setBuildLevel("OracleASMInstance-" + i);

            /* Template Attribute level of type int. */
            obj.setLevel(0x240CF3B2 + i);

            /* Template Attribute majorVersion of type int. */
            obj.setMajorVersion(0x240CF3B2 + i);

            /* Template Attribute modifier of type int. */
            obj.setModifier(0x240CF3B2 + i);

            /* Template Attribute release of type int. */
            obj.setRelease(0x240CF3B2 + i);

            /* Template Attribute servicePack of type String. */
            obj.setServicePack("OracleASMInstance-" + i);

            /* Template Attribute versionString of type String. */
            obj.setVersionString("OracleASMInstance-" + i);

            /* Template Attribute CICategory of type String. */
            obj.setCICategory("OracleASMInstance-" + i);

            /* Template Attribute CIRole of type int. */
            obj.setCIRole(0x240CF3B2 + i);

            /* Template Attribute assetID of type String. */
            obj.setAssetID("OracleASMInstance-" + i);

            /* Template Attribute assetTag of type String. */
            obj.setAssetTag("OracleASMInstance-" + i);

            /* Template Attribute configLastUpdate of type String. */
            obj.setConfigLastUpdate("OracleASMInstance-" + i);

            /* Template Attribute generalCIRole of type String. */
            obj.setGeneralCIRole("OracleASMInstance-" + i);

            /* Template Attribute lastAuditState of type int. */
            obj.setLastAuditState(0x240CF3B2 + i);

            /* Template Attribute lastAuditTime of type int. */
            obj.setLastAuditTime(0x240CF3B2 + i);

            /* Template Attribute lastLifecycleStateTime of type int. */
            obj.setLastLifecycleStateTime(0x240CF3B2 + i);

            /* Template Attribute lifecycleState of type int. */
            obj.setLifecycleState(0x240CF3B2 + i);

            /* Template Attribute primaryOwner of type OrganizationalEntity. */ 
            obj.setPrimaryOwner( (OrganizationalEntity) OrganizationalEntityTest.newInstance(i));

        }
        catch (Exception ex) {
            // Any exception from a setter or a nested newInstance is printed and swallowed. The
            // instance is still returned and cached, with every attribute after the failing step
            // left unset.
            ex.printStackTrace();
        }
    }

}

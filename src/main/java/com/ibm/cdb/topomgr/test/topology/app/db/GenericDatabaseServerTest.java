/*
 * Builds and caches populated GenericDatabaseServer model objects for tests, one per integer id,
 * following the same lookup, create, register and init path as DatabaseServerTest. addInstance
 * stores each object in this class's map and passes it up to DatabaseServerTest, which passes it
 * on to AppServerTest. As a result, the parent factories return the generic object for that id.
 * init fills the same attributes the parent does, from its own prefix and numeric offset, and
 * additionally sets genericType. Sibling factories with the same id supply every related object.
 */
package com.ibm.cdb.topomgr.test.topology.app.db;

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
import com.seldelor.platform.model.topology.app.db.GenericDatabaseServer;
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
 * Static members here hide the parent's rather than override them, so
 * GenericDatabaseServerTest.newInstance and DatabaseServerTest.newInstance stay separate entry
 * points.
 */
public class GenericDatabaseServerTest extends DatabaseServerTest {
    /**
     * A separate static cache from DatabaseServerTest's despite the same name; the parent's field
     * is private and not reachable here.
     */
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int id, GenericDatabaseServer value) {
        instanceMap_.put(new Integer(id), value);
        // DatabaseServerTest.addInstance in turn adds to AppServerTest's map, so one call stores
        // the object in three maps. After GenericDatabaseServerTest.newInstance(7),
        // DatabaseServerTest.newInstance(7) returns this GenericDatabaseServer and skips
        // DatabaseServerTest.init.
        DatabaseServerTest.addInstance(id, value);
    }

    public static Object getInstance(int id) {
        // Reads only this class's map, so an object that DatabaseServerTest cached for the same id
        // is not seen here.
        return instanceMap_.get(new Integer(id));
    }

    public static Object newInstance(int id) {
        Object instance = getInstance(id);
        // If DatabaseServerTest.newInstance(7) ran first, this call still builds a new object, and
        // its addInstance overwrites the parent entries for 7.
        if (instance == null) {
            instance = ModelFactory.newInstance(GenericDatabaseServer.class);
            // Registered before init so that any call during init that leads back here with this
            // id finds the object instead of building another and recursing.
            addInstance(id, (GenericDatabaseServer) instance);
            // Resolves to the GenericDatabaseServer overload declared below, chosen by the cast's
            // static type, not to DatabaseServerTest.init.
            init((GenericDatabaseServer) instance, id);
        }
        // A partly initialised object is still returned if init swallowed an exception.
        return instance;
    }

    public void clearInstanceMap() {
        // Replaces only this class's static map; entries stored in DatabaseServerTest's and
        // AppServerTest's maps remain.
        instanceMap_ = new HashMap(13);
    }

    /**
     * Sets the attributes DatabaseServerTest.init sets without calling it. For id 3, strings
     * become "GenericDatabaseServer-3" and numbers 310478389 + 3 = 310478392. The sum is int
     * arithmetic, so an id above 1837005258 wraps negative.
     */
    protected static void init(GenericDatabaseServer test, int id) {
        try {
            test.setHome("GenericDatabaseServer-" + id);
            // Each collection-valued attribute gets a one-element array with the sibling factory's
            // object for the same id.
            ZReportFile _ZReportFiles[] = new ZReportFile[1];
            _ZReportFiles[0] = (ZReportFile) ZReportFileTest.newInstance(id);
            test.setZReportFiles(_ZReportFiles);
            AppDescriptor _appDescriptors[] = new AppDescriptor[1];
            _appDescriptors[0] = (AppDescriptor) AppDescriptorTest.newInstance(id);
            test.setAppDescriptors(_appDescriptors);
            AppConfig _configContents[] = new AppConfig[1];
            _configContents[0] = (AppConfig) AppConfigTest.newInstance(id);
            test.setConfigContents(_configContents);
            test.setConfigFile((ConfigFile) ConfigFileTest.newInstance(id));
            SoftwareContainer _containers[] = new SoftwareContainer[1];
            _containers[0] = (SoftwareContainer) SoftwareContainerTest.newInstance(id);
            test.setContainers(_containers);
            test.setExecutableName("GenericDatabaseServer-" + id);
            test.setHost((ComputerSystem) ComputerSystemTest.newInstance(id));
            JVM _jvms[] = new JVM[1];
            _jvms[0] = (JVM) JVMTest.newInstance(id);
            test.setJvms(_jvms);
            test.setKeyName("GenericDatabaseServer-" + id);
            SoftwareModule _modules[] = new SoftwareModule[1];
            _modules[0] = (SoftwareModule) SoftwareModuleTest.newInstance(id);
            test.setModules(_modules);
            test.setMsCluster((MsCluster) MsClusterTest.newInstance(id));
            test.setMsClusterResource((MsClusterResource) MsClusterResourceTest.newInstance(id));
            test.setName("GenericDatabaseServer-" + id);
            test.setOperatingSystem((OperatingSystem) OperatingSystemTest.newInstance(id));
            test.setPrimarySAP((BindAddress) BindAddressTest.newInstance(id));
            ProcessPool _processPools[] = new ProcessPool[1];
            _processPools[0] = (ProcessPool) ProcessPoolTest.newInstance(id);
            test.setProcessPools(_processPools);
            test.setProductName("GenericDatabaseServer-" + id);
            test.setProductVersion("GenericDatabaseServer-" + id);
            SoftwareResource _resources[] = new SoftwareResource[1];
            _resources[0] = (SoftwareResource) SoftwareResourceTest.newInstance(id);
            test.setResources(_resources);
            // Status, port, times, version numbers and state codes below all share this offset
            // plus id, so they equal one another for a given id.
            test.setStatus(310478389 + id);
            test.setVendorName("GenericDatabaseServer-" + id);
            BizAppDescriptor _bizAppDescriptors[] = new BizAppDescriptor[1];
            _bizAppDescriptors[0] = (BizAppDescriptor) BizAppDescriptorTest.newInstance(id);
            test.setBizAppDescriptors(_bizAppDescriptors);
            test.setConnectsTo((SSoftwareServer) SSoftwareServerTest.newInstance(id));
            SDeployableComponent _deployedComponents[] = new SDeployableComponent[1];
            _deployedComponents[0] = (SDeployableComponent) SDeployableComponentTest.newInstance(id);
            test.setDeployedComponents(_deployedComponents);
            test.setHostComputerSystem((SComputerSystem) SComputerSystemTest.newInstance(id));
            test.setInstanceHome("GenericDatabaseServer-" + id);
            test.setInstanceID("GenericDatabaseServer-" + id);
            test.setIpAddress((IpAddress) IpAddressTest.newInstance(id));
            // Booleans are fixed rather than derived from id.
            test.setLogical(true);
            test.setLogicalType("GenericDatabaseServer-" + id);
            test.setMgmntAccessPoints("GenericDatabaseServer-" + id);
            SPhysicalFile _physicalFiles[] = new SPhysicalFile[1];
            _physicalFiles[0] = (SPhysicalFile) SPhysicalFileTest.newInstance(id);
            test.setPhysicalFiles(_physicalFiles);
            test.setPortNumber(310478389 + id);
            test.setSoftwareInstallation((SSoftwareInstallation) SSoftwareInstallationTest.newInstance(id));
            // Attributes given null are set explicitly rather than left at whatever value
            // ModelFactory produced.
            test.setOpenId(null);
            // Fixed Guid independent of id, so every instance built here gets a context object
            // with the same Guid.
            ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            test.setContextObject(_contextObject);
            test.setScopedId(null);
            test.setIsPlaceholder(true);
            test.setManagedSystemName("GenericDatabaseServer-" + id);
            test.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(id));
            test.setOslcChangeRegistrationTime(310478389 + id);
            test.setOslcRegistrationTime(310478389 + id);
            Role _roles[] = new Role[1];
            _roles[0] = (Role) RoleTest.newInstance(id);
            test.setRoles(_roles);
            ServiceInstance _serviceInstances[] = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(id);
            test.setServiceInstances(_serviceInstances);
            test.setCDMSource("GenericDatabaseServer-" + id);
            test.setXA(null);
            test.setXD(null);
            test.setAddressScope("GenericDatabaseServer-" + id);
            test.setAdminState(310478389 + id);
            test.setBidiFlag(310478389 + id);
            test.setBidiFormat("GenericDatabaseServer-" + id);
            test.setCmdbSource(null);
            test.setContextIp("GenericDatabaseServer-" + id);
            test.setDescription("GenericDatabaseServer-" + id);
            test.setGuid(null);
            test.setHierarchyDomain("GenericDatabaseServer-" + id);
            test.setHierarchyType("GenericDatabaseServer-" + id);
            test.setLabel("GenericDatabaseServer-" + id);
            test.setLastStoredTime(310478389 + id);
            test.setLocationTag("GenericDatabaseServer-" + id);
            test.setSourceToken("GenericDatabaseServer-" + id);
            test.setBuildLevel("GenericDatabaseServer-" + id);
            test.setLevel(310478389 + id);
            test.setMajorVersion(310478389 + id);
            test.setModifier(310478389 + id);
            test.setRelease(310478389 + id);
            test.setServicePack("GenericDatabaseServer-" + id);
            test.setVersionString("GenericDatabaseServer-" + id);
            test.setCICategory("GenericDatabaseServer-" + id);
            test.setCIRole(310478389 + id);
            test.setAssetID("GenericDatabaseServer-" + id);
            test.setAssetTag("GenericDatabaseServer-" + id);
            test.setConfigLastUpdate("GenericDatabaseServer-" + id);
            test.setGeneralCIRole("GenericDatabaseServer-" + id);
            test.setLastAuditState(310478389 + id);
            test.setLastAuditTime(310478389 + id);
            test.setLastLifecycleStateTime(310478389 + id);
            test.setLifecycleState(310478389 + id);
            // Same factory call with the same id as setOrgEntity above.
            test.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest.newInstance(id));
            // The only attribute DatabaseServerTest.init does not set. It comes last, so an
            // exception at any earlier step leaves it unset.
            test.setGenericType("GenericDatabaseServer-" + id);
        } catch (Exception e) {
            // Exceptions are printed and swallowed, so callers cannot tell a partly filled object
            // from a complete one.
            e.printStackTrace();
        }
    }
}

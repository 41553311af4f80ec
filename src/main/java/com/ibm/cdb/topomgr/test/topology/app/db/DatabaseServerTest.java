/*
 * Builds and caches populated DatabaseServer model objects for tests, one per integer id.
 * newInstance looks the id up in a static map. On a miss it creates the object through
 * ModelFactory, registers it here and in AppServerTest's map, then fills every attribute in init.
 * init derives strings and numbers from the id and takes each related object from the matching
 * sibling test factory with the same id, so the objects built for one id link to each other.
 * clearInstanceMap drops only this class's cache.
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
import com.seldelor.platform.model.topology.app.db.DatabaseServer;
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
 * Static members here hide the same-named ones in AppServerTest rather than override them, so
 * which map a call reaches depends on the class named in the call.
 */
public class DatabaseServerTest extends AppServerTest {
    /**
     * Cache keyed by boxed Integer id. It is static, so every instance of this class shares it
     * until clearInstanceMap replaces it.
     */
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int id, DatabaseServer value) {
        instanceMap_.put(new Integer(id), value);
        // Registering in the parent's map as well makes AppServerTest.getInstance(id) return this
        // DatabaseServer, so code asking the parent factory for the same id reuses it instead of
        // building a plain one.
        AppServerTest.addInstance(id, value);
    }

    public static Object getInstance(int id) {
        // Returns null when the id was never added or after clearInstanceMap; callers cast the
        // result to DatabaseServer.
        return instanceMap_.get(new Integer(id));
    }

    public static Object newInstance(int id) {
        Object instance = getInstance(id);
        // Only a cache miss builds an object; repeated calls with the same id return the identical
        // instance, with whatever state earlier callers left on it.
        if (instance == null) {
            instance = ModelFactory.newInstance(DatabaseServer.class);
            // The object is registered before init runs, so any call during init that leads back
            // to newInstance with this id finds it in the map instead of creating a second object
            // and recursing again.
            addInstance(id, (DatabaseServer) instance);
            // If init catches an exception partway, the partly filled object stays cached and is
            // still returned by this and every later call.
            init((DatabaseServer) instance, id);
        }
        return instance;
    }

    /**
     * An instance method that replaces the static map, so calling it on any instance resets the
     * cache for the whole class; entries already added to AppServerTest's map stay there.
     */
    public void clearInstanceMap() {
        instanceMap_ = new HashMap(13);
    }

    /**
     * Sets each attribute from id alone, so the result is reproducible. For id 5 every string
     * attribute becomes "DatabaseServer-5" and every numeric one 337948862 + 5 = 337948867. The
     * sum is int arithmetic, so an id above 1809534785 wraps to a negative value.
     */
    protected static void init(DatabaseServer test, int id) {
        try {
            test.setHome("DatabaseServer-" + id);
            // Each collection-valued attribute gets a one-element array holding the sibling
            // factory's object for the same id.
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
            test.setExecutableName("DatabaseServer-" + id);
            test.setHost((ComputerSystem) ComputerSystemTest.newInstance(id));
            JVM _jvms[] = new JVM[1];
            _jvms[0] = (JVM) JVMTest.newInstance(id);
            test.setJvms(_jvms);
            test.setKeyName("DatabaseServer-" + id);
            SoftwareModule _modules[] = new SoftwareModule[1];
            _modules[0] = (SoftwareModule) SoftwareModuleTest.newInstance(id);
            test.setModules(_modules);
            test.setMsCluster((MsCluster) MsClusterTest.newInstance(id));
            test.setMsClusterResource((MsClusterResource) MsClusterResourceTest.newInstance(id));
            test.setName("DatabaseServer-" + id);
            test.setOperatingSystem((OperatingSystem) OperatingSystemTest.newInstance(id));
            test.setPrimarySAP((BindAddress) BindAddressTest.newInstance(id));
            ProcessPool _processPools[] = new ProcessPool[1];
            _processPools[0] = (ProcessPool) ProcessPoolTest.newInstance(id);
            test.setProcessPools(_processPools);
            test.setProductName("DatabaseServer-" + id);
            test.setProductVersion("DatabaseServer-" + id);
            SoftwareResource _resources[] = new SoftwareResource[1];
            _resources[0] = (SoftwareResource) SoftwareResourceTest.newInstance(id);
            test.setResources(_resources);
            // Status, port, times, version numbers and state codes below all use the same offset
            // plus id, so they are equal to one another for a given id.
            test.setStatus(337948862 + id);
            test.setVendorName("DatabaseServer-" + id);
            BizAppDescriptor _bizAppDescriptors[] = new BizAppDescriptor[1];
            _bizAppDescriptors[0] = (BizAppDescriptor) BizAppDescriptorTest.newInstance(id);
            test.setBizAppDescriptors(_bizAppDescriptors);
            test.setConnectsTo((SSoftwareServer) SSoftwareServerTest.newInstance(id));
            SDeployableComponent _deployedComponents[] = new SDeployableComponent[1];
            _deployedComponents[0] = (SDeployableComponent) SDeployableComponentTest.newInstance(id);
            test.setDeployedComponents(_deployedComponents);
            test.setHostComputerSystem((SComputerSystem) SComputerSystemTest.newInstance(id));
            test.setInstanceHome("DatabaseServer-" + id);
            test.setInstanceID("DatabaseServer-" + id);
            test.setIpAddress((IpAddress) IpAddressTest.newInstance(id));
            // Booleans are fixed rather than derived from id.
            test.setLogical(true);
            test.setLogicalType("DatabaseServer-" + id);
            test.setMgmntAccessPoints("DatabaseServer-" + id);
            SPhysicalFile _physicalFiles[] = new SPhysicalFile[1];
            _physicalFiles[0] = (SPhysicalFile) SPhysicalFileTest.newInstance(id);
            test.setPhysicalFiles(_physicalFiles);
            test.setPortNumber(337948862 + id);
            test.setSoftwareInstallation((SSoftwareInstallation) SSoftwareInstallationTest.newInstance(id));
            // Attributes given null are set explicitly rather than left at whatever value
            // ModelFactory produced.
            test.setOpenId(null);
            // The context object uses a fixed Guid that does not depend on id, so every instance
            // built here gets a context object with the same Guid.
            ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            test.setContextObject(_contextObject);
            test.setScopedId(null);
            test.setIsPlaceholder(true);
            test.setManagedSystemName("DatabaseServer-" + id);
            test.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(id));
            test.setOslcChangeRegistrationTime(337948862 + id);
            test.setOslcRegistrationTime(337948862 + id);
            Role _roles[] = new Role[1];
            _roles[0] = (Role) RoleTest.newInstance(id);
            test.setRoles(_roles);
            ServiceInstance _serviceInstances[] = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(id);
            test.setServiceInstances(_serviceInstances);
            test.setCDMSource("DatabaseServer-" + id);
            test.setXA(null);
            test.setXD(null);
            test.setAddressScope("DatabaseServer-" + id);
            test.setAdminState(337948862 + id);
            test.setBidiFlag(337948862 + id);
            test.setBidiFormat("DatabaseServer-" + id);
            test.setCmdbSource(null);
            test.setContextIp("DatabaseServer-" + id);
            test.setDescription("DatabaseServer-" + id);
            test.setGuid(null);
            test.setHierarchyDomain("DatabaseServer-" + id);
            test.setHierarchyType("DatabaseServer-" + id);
            test.setLabel("DatabaseServer-" + id);
            test.setLastStoredTime(337948862 + id);
            test.setLocationTag("DatabaseServer-" + id);
            test.setSourceToken("DatabaseServer-" + id);
            test.setBuildLevel("DatabaseServer-" + id);
            test.setLevel(337948862 + id);
            test.setMajorVersion(337948862 + id);
            test.setModifier(337948862 + id);
            test.setRelease(337948862 + id);
            test.setServicePack("DatabaseServer-" + id);
            test.setVersionString("DatabaseServer-" + id);
            test.setCICategory("DatabaseServer-" + id);
            test.setCIRole(337948862 + id);
            test.setAssetID("DatabaseServer-" + id);
            test.setAssetTag("DatabaseServer-" + id);
            test.setConfigLastUpdate("DatabaseServer-" + id);
            test.setGeneralCIRole("DatabaseServer-" + id);
            test.setLastAuditState(337948862 + id);
            test.setLastAuditTime(337948862 + id);
            test.setLastLifecycleStateTime(337948862 + id);
            test.setLifecycleState(337948862 + id);
            // Uses the same factory call with the same id as setOrgEntity above.
            test.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest.newInstance(id));
        } catch (Exception e) {
            // Exceptions from any setter or sibling factory are printed and swallowed. The
            // attributes after the failing step stay unset, and the caller gets no signal.
            e.printStackTrace();
        }
    }
}

/*
 * Builds and caches one fully populated WebSphereDeploymentManager test object per integer index,
 * so tests can ask for "object number i" repeatedly and get the same instance back. newInstance
 * checks the static cache. On a miss it creates the object through ModelFactory, registers it,
 * then runs init. init fills every attribute with values derived from i and links the object to
 * related objects from the other test classes' newInstance(i) factories, using the same index. The
 * cache is static state shared by all callers until clearInstanceMap swaps in an empty map, and
 * any exception during init is printed and swallowed, leaving a partly filled object cached.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere;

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
import com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereDeploymentManager;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEFixInfo;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNamedEndpoint;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProcessDefinition;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProperty;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable;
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
import com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEDeployedObjectTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEDomainTest;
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

public class WebSphereDeploymentManagerTest extends WebSphereServerTest {
    /**
     * Static cache from index to test object, keyed by boxed Integer; two separately boxed values
     * of the same int compare equal, so lookups with the same i hit the same entry.
     */
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int i, WebSphereDeploymentManager instance) {
        // Registers the object in this class's map and also hands it to
        // WebSphereServerTest.addInstance under the same index, so both this class and its parent
        // test class receive the deployment manager for index i.
        instanceMap_.put (new Integer (i), instance);
        WebSphereServerTest.addInstance(i, instance);
    }

    public static Object getInstance(int i) {
        // Returns null when nothing has been built for i yet; newInstance relies on that to decide
        // whether to build one.
        return instanceMap_.get (new Integer (i));
    }

    public static Object newInstance(int i) {
        Object obj = getInstance(i);
        if (obj == null) {
            // The new object is stored in the map before init runs; if anything reached from init
            // calls back into this class's newInstance with the same i, getInstance finds the
            // half-built object and returns it instead of recursing without end.
            obj = ModelFactory.newInstance(WebSphereDeploymentManager.class);
            addInstance(i, (WebSphereDeploymentManager) obj);
            init((WebSphereDeploymentManager)obj, i);
        } // if
        // On a cache hit the stored object comes back untouched, in whatever state an earlier init
        // or test left it; init is not rerun for it.
        return obj;
    }

    public void clearInstanceMap() {
        // Replaces only this class's map with an empty one; entries handed to
        // WebSphereServerTest.addInstance are not touched here, and objects built earlier stay
        // reachable by whoever already holds them.
        instanceMap_ = new HashMap(13);
    }

    /**
     * Fills obj with deterministic values: string attributes become "WebSphereDeploymentManager-"
     * plus i, so i = 3 gives "WebSphereDeploymentManager-3"; numeric ones become 55651079 + i, so
     * i = 3 gives 55651082, and for i above Integer.MAX_VALUE - 55651079 the int sum wraps to a
     * negative value.
     */
    protected static void init(WebSphereDeploymentManager obj, int i) {
        try {
            // Pattern used for every collection below: a one-element array whose single entry
            // comes from the matching test class's newInstance with the same index, then passed to
            // the setter.
            WebSphereEFixInfo[] _EFixes = new WebSphereEFixInfo[1];
            _EFixes[0] = (WebSphereEFixInfo) WebSphereEFixInfoTest.newInstance(i);
            obj.setEFixes(_EFixes);
            obj.setAddressSpace("WebSphereDeploymentManager" + "-" + i);
            obj.setAppClassloaderPolicy("WebSphereDeploymentManager" + "-" + i);
            obj.setAppClassloadingMode("WebSphereDeploymentManager" + "-" + i);
            // Referenced objects such as cell, cluster and node come from their own test classes
            // with the same i, so objects built for equal indices point at each other, and those
            // factories may build further objects in turn.
            obj.setCell((WebSphereCell) WebSphereCellTest.newInstance(i));
            obj.setCluster((WebSphereCluster) WebSphereClusterTest.newInstance(i));
            obj.setClusterUniqueId("WebSphereDeploymentManager" + "-" + i);
            obj.setClusterWeight (55651079 + i);
            WebSphereProperty[] _customProperties = new WebSphereProperty[1];
            _customProperties[0] = (WebSphereProperty) WebSpherePropertyTest.newInstance(i);
            obj.setCustomProperties(_customProperties);
            obj.setJvmLogFileName("WebSphereDeploymentManager" + "-" + i);
            WebSphereSharedLibrary[] _libraries = new WebSphereSharedLibrary[1];
            _libraries[0] = (WebSphereSharedLibrary) WebSphereSharedLibraryTest.newInstance(i);
            obj.setLibraries(_libraries);
            WebSphereNamedEndpoint[] _namedEndpoints = new WebSphereNamedEndpoint[1];
            _namedEndpoints[0] = (WebSphereNamedEndpoint) WebSphereNamedEndpointTest.newInstance(i);
            obj.setNamedEndpoints(_namedEndpoints);
            obj.setNode((WebSphereNode) WebSphereNodeTest.newInstance(i));
            obj.setProcessDefinition((WebSphereProcessDefinition) WebSphereProcessDefinitionTest.newInstance(i));
            obj.setType("WebSphereDeploymentManager" + "-" + i);
            WebSphereVariable[] _variables = new WebSphereVariable[1];
            _variables[0] = (WebSphereVariable) WebSphereVariableTest.newInstance(i);
            obj.setVariables(_variables);
            J2EEDeployedObject[] _deployedObjectsRaw = new J2EEDeployedObject[1];
            _deployedObjectsRaw[0] = (J2EEDeployedObject) J2EEDeployedObjectTest.newInstance(i);
            obj.setDeployedObjectsRaw(_deployedObjectsRaw);
            // Set a parent only when none has been set yet
            try {
                // The return value is ignored; the call only probes whether a parent exists, since
                // getParent throws AttributeNotSetException when none is set.
                obj.getParent();
            } catch (AttributeNotSetException ex) {
                // Falls back to the J2EEDomain test object for the same index as the parent.
                J2EEDomain pObj = (J2EEDomain) J2EEDomainTest.newInstance(i);
                obj.setParent(pObj);
            }
            ZReportFile[] _ZReportFiles = new ZReportFile[1];
            _ZReportFiles[0] = (ZReportFile) ZReportFileTest.newInstance(i);
            obj.setZReportFiles(_ZReportFiles);
            AppDescriptor[] _appDescriptors = new AppDescriptor[1];
            _appDescriptors[0] = (AppDescriptor) AppDescriptorTest.newInstance(i);
            obj.setAppDescriptors(_appDescriptors);
            AppConfig[] _configContents = new AppConfig[1];
            _configContents[0] = (AppConfig) AppConfigTest.newInstance(i);
            obj.setConfigContents(_configContents);
            obj.setConfigFile((ConfigFile) ConfigFileTest.newInstance(i));
            SoftwareContainer[] _containers = new SoftwareContainer[1];
            _containers[0] = (SoftwareContainer) SoftwareContainerTest.newInstance(i);
            obj.setContainers(_containers);
            obj.setExecutableName("WebSphereDeploymentManager" + "-" + i);
            obj.setHost((ComputerSystem) ComputerSystemTest.newInstance(i));
            JVM[] _jvms = new JVM[1];
            _jvms[0] = (JVM) JVMTest.newInstance(i);
            obj.setJvms(_jvms);
            obj.setKeyName("WebSphereDeploymentManager" + "-" + i);
            SoftwareModule[] _modules = new SoftwareModule[1];
            _modules[0] = (SoftwareModule) SoftwareModuleTest.newInstance(i);
            obj.setModules(_modules);
            obj.setMsCluster((MsCluster) MsClusterTest.newInstance(i));
            obj.setMsClusterResource((MsClusterResource) MsClusterResourceTest.newInstance(i));
            obj.setName("WebSphereDeploymentManager" + "-" + i);
            obj.setOperatingSystem((OperatingSystem) OperatingSystemTest.newInstance(i));
            obj.setPrimarySAP((BindAddress) BindAddressTest.newInstance(i));
            ProcessPool[] _processPools = new ProcessPool[1];
            _processPools[0] = (ProcessPool) ProcessPoolTest.newInstance(i);
            obj.setProcessPools(_processPools);
            obj.setProductName("WebSphereDeploymentManager" + "-" + i);
            obj.setProductVersion("WebSphereDeploymentManager" + "-" + i);
            SoftwareResource[] _resources = new SoftwareResource[1];
            _resources[0] = (SoftwareResource) SoftwareResourceTest.newInstance(i);
            obj.setResources(_resources);
            obj.setStatus (55651079 + i);
            obj.setVendorName("WebSphereDeploymentManager" + "-" + i);
            BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
            _bizAppDescriptors[0] = (BizAppDescriptor) BizAppDescriptorTest.newInstance(i);
            obj.setBizAppDescriptors(_bizAppDescriptors);
            obj.setConnectsTo((SSoftwareServer) SSoftwareServerTest.newInstance(i));
            SDeployableComponent[] _deployedComponents = new SDeployableComponent[1];
            _deployedComponents[0] = (SDeployableComponent) SDeployableComponentTest.newInstance(i);
            obj.setDeployedComponents(_deployedComponents);
            obj.setHostComputerSystem((SComputerSystem) SComputerSystemTest.newInstance(i));
            obj.setInstanceHome("WebSphereDeploymentManager" + "-" + i);
            obj.setInstanceID("WebSphereDeploymentManager" + "-" + i);
            obj.setIpAddress((IpAddress) IpAddressTest.newInstance(i));
            // Boolean flags are set to true whatever i is, so every object built here has both
            // logical and placeholder true.
            obj.setLogical(true);
            obj.setLogicalType("WebSphereDeploymentManager" + "-" + i);
            obj.setMgmntAccessPoints("WebSphereDeploymentManager" + "-" + i);
            SPhysicalFile[] _physicalFiles = new SPhysicalFile[1];
            _physicalFiles[0] = (SPhysicalFile) SPhysicalFileTest.newInstance(i);
            obj.setPhysicalFiles(_physicalFiles);
            obj.setPortNumber (55651079 + i);
            obj.setSoftwareInstallation((SSoftwareInstallation) SSoftwareInstallationTest.newInstance(i));
            // Some attributes are set explicitly to null rather than left alone, here and for
            // scopedId, XA, XD, cmdbSource and guid below.
            obj.setOpenId(null);
            // Each call builds a new ModelObjectImpl, but from the same fixed GUID string, so the
            // context object carries an identical identifier for every i.
            ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setContextObject(_contextObject);
            obj.setScopedId(null);
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("WebSphereDeploymentManager" + "-" + i);
            // The same OrganizationalEntityTest.newInstance(i) call is made again for primaryOwner
            // at the end, so both attributes are drawn from the same index.
            obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
            obj.setOslcChangeRegistrationTime (55651079 + i);
            obj.setOslcRegistrationTime (55651079 + i);
            Role[] _roles = new Role[1];
            _roles[0] = (Role) RoleTest.newInstance(i);
            obj.setRoles(_roles);
            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
            obj.setServiceInstances(_serviceInstances);
            obj.setCDMSource("WebSphereDeploymentManager" + "-" + i);
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("WebSphereDeploymentManager" + "-" + i);
            obj.setAdminState (55651079 + i);
            obj.setBidiFlag (55651079 + i);
            obj.setBidiFormat("WebSphereDeploymentManager" + "-" + i);
            obj.setCmdbSource(null);
            obj.setContextIp("WebSphereDeploymentManager" + "-" + i);
            obj.setDescription("WebSphereDeploymentManager" + "-" + i);
            obj.setGuid (null);
            obj.setHierarchyDomain("WebSphereDeploymentManager" + "-" + i);
            obj.setHierarchyType("WebSphereDeploymentManager" + "-" + i);
            obj.setLabel("WebSphereDeploymentManager" + "-" + i);
            obj.setLastStoredTime (55651079 + i);
            obj.setLocationTag("WebSphereDeploymentManager" + "-" + i);
            obj.setSourceToken("WebSphereDeploymentManager" + "-" + i);
            obj.setBuildLevel("WebSphereDeploymentManager" + "-" + i);
            obj.setLevel (55651079 + i);
            obj.setMajorVersion (55651079 + i);
            obj.setModifier (55651079 + i);
            obj.setRelease (55651079 + i);
            obj.setServicePack("WebSphereDeploymentManager" + "-" + i);
            obj.setVersionString("WebSphereDeploymentManager" + "-" + i);
            obj.setCICategory("WebSphereDeploymentManager" + "-" + i);
            obj.setCIRole (55651079 + i);
            obj.setAssetID("WebSphereDeploymentManager" + "-" + i);
            obj.setAssetTag("WebSphereDeploymentManager" + "-" + i);
            obj.setConfigLastUpdate("WebSphereDeploymentManager" + "-" + i);
            obj.setGeneralCIRole("WebSphereDeploymentManager" + "-" + i);
            obj.setLastAuditState (55651079 + i);
            obj.setLastAuditTime (55651079 + i);
            obj.setLastLifecycleStateTime (55651079 + i);
            obj.setLifecycleState (55651079 + i);
            obj.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
        }  // try
        catch (Exception ex) {
            // Exceptions are printed, not rethrown, so any setter after a failing call is skipped,
            // newInstance still returns normally, and the partly filled object stays in the cache
            // for later calls with the same i.
            ex.printStackTrace();
        }   // catch all
    }
}

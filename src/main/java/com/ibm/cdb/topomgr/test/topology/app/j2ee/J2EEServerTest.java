/*
 * Builds one J2EEServer test fixture per integer index and caches it in a static map. The first
 * newInstance call for an index creates the object through ModelFactory, registers it here and
 * with AppServerTest, then runs init. Later calls return the cached object. init sets every
 * attribute the setters expose. Each collection is a one-element array. Each related object comes
 * from another test helper's newInstance called with the same index, so one index yields a
 * connected graph of fixtures. Strings and numbers are derived from the index, a few flags are
 * constant, and several attributes are set to null.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee;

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
import com.seldelor.platform.model.topology.app.j2ee.J2EEServer;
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

public class J2EEServerTest extends AppServerTest
{
    /**
     * Static registry of fixtures keyed by boxed index. It lives for the JVM until
     * clearInstanceMap swaps in an empty map.
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Forwards to AppServerTest.addInstance, so the object is also held under the same index in
     * the parent helper. A repeated index overwrites this map's entry.
     */
    public static void addInstance(int index, J2EEServer instance)
    {
        instanceMap_.put(new Integer(index), instance);
        AppServerTest.addInstance(index, instance);
    }

    public static Object getInstance(int index)
    {
        // Returns null when the index has no fixture. Integer keys match by value, so a freshly
        // boxed int finds an existing entry.
        return instanceMap_.get(new Integer(index));
    }

    /**
     * Memoized per index: only the first call for an index constructs and initializes. Every later
     * call returns that same object, including one whose init stopped early on an exception.
     */
    public static Object newInstance(int index)
    {
        Object obj = getInstance(index);
        if(obj == null)
        {
            obj = ModelFactory.newInstance(J2EEServer.class);
            // Registration happens before init. A nested newInstance(index) that reaches this
            // helper while init is still running therefore gets the object under construction
            // instead of recursing into a second build.
            addInstance(index, (J2EEServer)obj);
            init((J2EEServer)obj, index);
        }
        return obj;
    }

    public void clearInstanceMap()
    {
        // Swaps in a new empty map for this class only. What addInstance forwarded to
        // AppServerTest is left in place.
        instanceMap_ = new HashMap(13);
    }

    protected static void init(J2EEServer obj, int index)
    {
        // Every setter runs inside one try. If any helper or setter throws, the stack trace is
        // printed, all later setters are skipped, and the partly filled object stays in the
        // registry.
        try
        {
            // Deployed objects are assigned first, before the parent probe. Like every collection
            // below, the array holds exactly one element, taken from the matching helper for this
            // index.
            J2EEDeployedObject[] deployedObjectsRaw = new J2EEDeployedObject[1];
            deployedObjectsRaw[0] = (J2EEDeployedObject)J2EEDeployedObjectTest.newInstance(index);
            obj.setDeployedObjectsRaw(deployedObjectsRaw);
            // Only assign a parent when none has been set yet
            try
            {
                // The returned parent is ignored. The call exists only to learn whether the
                // attribute is set: AttributeNotSetException means it is not, and then a
                // J2EEDomain for the same index becomes the parent.
                obj.getParent();
            }
            catch(AttributeNotSetException ex)
            {
                J2EEDomain parent = (J2EEDomain)J2EEDomainTest.newInstance(index);
                obj.setParent(parent);
            }
            ZReportFile[] zReportFiles = new ZReportFile[1];
            zReportFiles[0] = (ZReportFile)ZReportFileTest.newInstance(index);
            obj.setZReportFiles(zReportFiles);
            AppDescriptor[] appDescriptors = new AppDescriptor[1];
            appDescriptors[0] = (AppDescriptor)AppDescriptorTest.newInstance(index);
            obj.setAppDescriptors(appDescriptors);
            AppConfig[] configContents = new AppConfig[1];
            configContents[0] = (AppConfig)AppConfigTest.newInstance(index);
            obj.setConfigContents(configContents);
            obj.setConfigFile((ConfigFile)ConfigFileTest.newInstance(index));
            SoftwareContainer[] containers = new SoftwareContainer[1];
            containers[0] = (SoftwareContainer)SoftwareContainerTest.newInstance(index);
            obj.setContainers(containers);
            // String attributes here and below are "J2EEServer-" plus the index, for example
            // "J2EEServer-5" for index 5. Fixtures from different indexes therefore differ, while
            // two calls with one index agree.
            obj.setExecutableName("J2EEServer-" + index);
            obj.setHost((ComputerSystem)ComputerSystemTest.newInstance(index));
            JVM[] jvms = new JVM[1];
            jvms[0] = (JVM)JVMTest.newInstance(index);
            obj.setJvms(jvms);
            obj.setKeyName("J2EEServer-" + index);
            SoftwareModule[] modules = new SoftwareModule[1];
            modules[0] = (SoftwareModule)SoftwareModuleTest.newInstance(index);
            obj.setModules(modules);
            obj.setMsCluster((MsCluster)MsClusterTest.newInstance(index));
            obj.setMsClusterResource((MsClusterResource)MsClusterResourceTest.newInstance(index));
            obj.setName("J2EEServer-" + index);
            obj.setOperatingSystem((OperatingSystem)OperatingSystemTest.newInstance(index));
            obj.setPrimarySAP((BindAddress)BindAddressTest.newInstance(index));
            ProcessPool[] processPools = new ProcessPool[1];
            processPools[0] = (ProcessPool)ProcessPoolTest.newInstance(index);
            obj.setProcessPools(processPools);
            obj.setProductName("J2EEServer-" + index);
            obj.setProductVersion("J2EEServer-" + index);
            SoftwareResource[] resources = new SoftwareResource[1];
            resources[0] = (SoftwareResource)SoftwareResourceTest.newInstance(index);
            obj.setResources(resources);
            // Numeric attributes use 1740541227 plus the index in int arithmetic, so index 5 gives
            // 1740541232. Because the base is close to Integer.MAX_VALUE, any index above
            // 406942420 wraps to a negative number.
            obj.setStatus(1740541227 + index);
            obj.setVendorName("J2EEServer-" + index);
            BizAppDescriptor[] bizAppDescriptors = new BizAppDescriptor[1];
            bizAppDescriptors[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance(index);
            obj.setBizAppDescriptors(bizAppDescriptors);
            obj.setConnectsTo((SSoftwareServer)SSoftwareServerTest.newInstance(index));
            SDeployableComponent[] deployedComponents = new SDeployableComponent[1];
            deployedComponents[0] = (SDeployableComponent)SDeployableComponentTest.newInstance(index);
            obj.setDeployedComponents(deployedComponents);
            obj.setHostComputerSystem((SComputerSystem)SComputerSystemTest.newInstance(index));
            obj.setInstanceHome("J2EEServer-" + index);
            obj.setInstanceID("J2EEServer-" + index);
            obj.setIpAddress((IpAddress)IpAddressTest.newInstance(index));
            // Logical and, further down, IsPlaceholder are fixed at true whatever the index.
            obj.setLogical(true);
            obj.setLogicalType("J2EEServer-" + index);
            obj.setMgmntAccessPoints("J2EEServer-" + index);
            SPhysicalFile[] physicalFiles = new SPhysicalFile[1];
            physicalFiles[0] = (SPhysicalFile)SPhysicalFileTest.newInstance(index);
            obj.setPhysicalFiles(physicalFiles);
            obj.setPortNumber(1740541227 + index);
            obj.setSoftwareInstallation((SSoftwareInstallation)SSoftwareInstallationTest.newInstance(index));
            // OpenId, ScopedId, XA, XD, CmdbSource and Guid are all set to null explicitly rather
            // than left unset.
            obj.setOpenId(null);
            // The GUID literal is the same for every index. Each call wraps it in a new
            // ModelObjectImpl, so every J2EEServer fixture gets its own context object carrying
            // that one identifier.
            ModelObject contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setContextObject(contextObject);
            obj.setScopedId(null);
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("J2EEServer-" + index);
            // OrgEntity here and PrimaryOwner at the end both come from
            // OrganizationalEntityTest.newInstance with the same index.
            obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(index));
            obj.setOslcChangeRegistrationTime(1740541227 + index);
            obj.setOslcRegistrationTime(1740541227 + index);
            Role[] roles = new Role[1];
            roles[0] = (Role)RoleTest.newInstance(index);
            obj.setRoles(roles);
            ServiceInstance[] serviceInstances = new ServiceInstance[1];
            serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(index);
            obj.setServiceInstances(serviceInstances);
            obj.setCDMSource("J2EEServer-" + index);
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("J2EEServer-" + index);
            obj.setAdminState(1740541227 + index);
            obj.setBidiFlag(1740541227 + index);
            obj.setBidiFormat("J2EEServer-" + index);
            obj.setCmdbSource(null);
            obj.setContextIp("J2EEServer-" + index);
            obj.setDescription("J2EEServer-" + index);
            obj.setGuid(null);
            obj.setHierarchyDomain("J2EEServer-" + index);
            obj.setHierarchyType("J2EEServer-" + index);
            obj.setLabel("J2EEServer-" + index);
            obj.setLastStoredTime(1740541227 + index);
            obj.setLocationTag("J2EEServer-" + index);
            obj.setSourceToken("J2EEServer-" + index);
            // BuildLevel, ServicePack and VersionString take the usual indexed string. Level,
            // MajorVersion, Modifier and Release all get the same indexed number, so the version
            // parts are equal to one another.
            obj.setBuildLevel("J2EEServer-" + index);
            obj.setLevel(1740541227 + index);
            obj.setMajorVersion(1740541227 + index);
            obj.setModifier(1740541227 + index);
            obj.setRelease(1740541227 + index);
            obj.setServicePack("J2EEServer-" + index);
            obj.setVersionString("J2EEServer-" + index);
            obj.setCICategory("J2EEServer-" + index);
            obj.setCIRole(1740541227 + index);
            obj.setAssetID("J2EEServer-" + index);
            obj.setAssetTag("J2EEServer-" + index);
            obj.setConfigLastUpdate("J2EEServer-" + index);
            obj.setGeneralCIRole("J2EEServer-" + index);
            obj.setLastAuditState(1740541227 + index);
            obj.setLastAuditTime(1740541227 + index);
            obj.setLastLifecycleStateTime(1740541227 + index);
            obj.setLifecycleState(1740541227 + index);
            obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(index));
        }
        catch(Exception ex)
        {
            // The exception is printed and not rethrown. newInstance still returns the object, so
            // callers cannot tell a partial fixture from a complete one.
            ex.printStackTrace();
        }
    }
}

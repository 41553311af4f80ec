/*
 * Builds and caches a fully populated JavaServerProcess test object per integer key, following the
 * same create, register, then init sequence as JVMTest, with registration going both here and to
 * ServerProcessTest. init fills a wide attribute set. Every relationship, single or to-many, is
 * taken from the matching fixture class's newInstance with the same key, which builds and caches
 * that fixture's own related objects in turn, so one call can populate a large graph. Strings
 * become "JavaServerProcess-" plus the key and numbers the key plus 551170698. The context object
 * wraps a fixed Guid that does not depend on the key.
 */
package com.ibm.cdb.topomgr.test.topology.app;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppConfig;
import com.seldelor.platform.model.topology.app.AppDescriptor;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.JVM;
import com.seldelor.platform.model.topology.app.JavaServerProcess;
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

public class JavaServerProcessTest extends ServerProcessTest
{
    /**
     * Static cache from Integer key to the built process; raw types, so lookups return Object and
     * callers cast.
     */
    private static Map instanceMap_ = new HashMap(13);

    public JavaServerProcessTest()
   {
        super();
   }

    /**
     * Puts the object here, replacing any earlier one for num, and hands it to ServerProcessTest
     * so the parent fixture class holds it under the same key too.
     */
    public static void addInstance(int num, JavaServerProcess instance) {
        instanceMap_.put(new Integer(num), instance);
        ServerProcessTest.addInstance(num, instance);

    }

    /**
     * Returns null when num has not been built yet; it never creates anything.
     */
    public static Object getInstance(int num) {
        return instanceMap_.get(new Integer(num));
    }

    /**
     * Lazy and memoized per key. The object goes into the map before init, so if the long chain of
     * fixture calls in init comes back here with the same num, it receives this instance rather
     * than starting another build that would run init again. Example: newInstance(2) builds
     * JavaServerProcess-2 once; later calls with 2 return it without re-initializing.
     */
    public static Object newInstance(int num)
    {

        Object obj = getInstance(num);
        if (obj == null) {
            //instantiate new object and add it to the instance map
            obj = ModelFactory.newInstance(JavaServerProcess.class);
            addInstance(num, (JavaServerProcess) obj);
            //initialize the objects attributes
            init(((JavaServerProcess) obj), num);
        }
        return obj;
    }

    /**
     * Empties this class's map only; the entry handed to ServerProcessTest is not cleared here,
     * and objects cached by other fixture classes, such as the JVM for the same key, also remain.
     */
    public void clearInstanceMap()
   { instanceMap_ = new HashMap(13); }

    /**
     * Every value follows from num, so two runs with the same key agree: for num 1, numeric
     * attributes such as status, port and version parts are 551170699 and strings are
     * JavaServerProcess-1. The int addition wraps to negative for num above 1596312949. An
     * exception from any setter or fixture call ends init early; it is printed and swallowed, so
     * the registered object keeps only the attributes set before it.
     */
    protected static void init(JavaServerProcess obj, int num)
   {
   try {
        // To-many relationships are one-element arrays holding the related fixture for the same
        // num; this pattern repeats for each array below.
        ZReportFile[] _ZReportFiles = new ZReportFile[1];
        _ZReportFiles[0] = (ZReportFile)ZReportFileTest.newInstance(num);
        obj.setZReportFiles(_ZReportFiles);
        AppDescriptor[] _appDescriptors = new AppDescriptor[1];
        _appDescriptors[0] = (AppDescriptor)AppDescriptorTest.newInstance(num);
        obj.setAppDescriptors(_appDescriptors);
        AppConfig[] _configContents = new AppConfig[1];
        _configContents[0] = (AppConfig)AppConfigTest.newInstance(num);
        obj.setConfigContents(_configContents);
        obj.setConfigFile((ConfigFile)ConfigFileTest.newInstance(num));
        SoftwareContainer[] _containers = new SoftwareContainer[1];
        _containers[0] = (SoftwareContainer)SoftwareContainerTest.newInstance(num);
        obj.setContainers(_containers);
        obj.setExecutableName("JavaServerProcess-" + num);
        obj.setHost((ComputerSystem)ComputerSystemTest.newInstance(num));
        JVM[] _jvms = new JVM[1];
        // JVMTest.newInstance builds and caches its own related fixtures for this num, among them
        // possibly an OperatingSystem parent. Because OperatingSystemTest caches per key, that is
        // the same object set as operatingSystem below.
        _jvms[0] = (JVM)JVMTest.newInstance(num);
        obj.setJvms(_jvms);
        obj.setKeyName("JavaServerProcess-" + num);
        SoftwareModule[] _modules = new SoftwareModule[1];
        _modules[0] = (SoftwareModule)SoftwareModuleTest.newInstance(num);
        obj.setModules(_modules);
        obj.setMsCluster((MsCluster)MsClusterTest.newInstance(num));
        obj.setMsClusterResource((MsClusterResource)MsClusterResourceTest.newInstance(num));
        obj.setName("JavaServerProcess-" + num);
        obj.setOperatingSystem((OperatingSystem)OperatingSystemTest.newInstance(num));
        obj.setPrimarySAP((BindAddress)BindAddressTest.newInstance(num));
        ProcessPool[] _processPools = new ProcessPool[1];
        _processPools[0] = (ProcessPool)ProcessPoolTest.newInstance(num);
        obj.setProcessPools(_processPools);
        obj.setProductName("JavaServerProcess-" + num);
        obj.setProductVersion("JavaServerProcess-" + num);
        SoftwareResource[] _resources = new SoftwareResource[1];
        _resources[0] = (SoftwareResource)SoftwareResourceTest.newInstance(num);
        obj.setResources(_resources);
        obj.setStatus(num + 551170698);
        obj.setVendorName("JavaServerProcess-" + num);
        BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
        _bizAppDescriptors[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance(num);
        obj.setBizAppDescriptors(_bizAppDescriptors);
        obj.setConnectsTo((SSoftwareServer)SSoftwareServerTest.newInstance(num));
        SDeployableComponent[] _deployedComponents = new SDeployableComponent[1];
        _deployedComponents[0] = (SDeployableComponent)SDeployableComponentTest.newInstance(num);
        obj.setDeployedComponents(_deployedComponents);
        obj.setHostComputerSystem((SComputerSystem)SComputerSystemTest.newInstance(num));
        obj.setInstanceHome("JavaServerProcess-" + num);
        obj.setInstanceID("JavaServerProcess-" + num);
        obj.setIpAddress((IpAddress)IpAddressTest.newInstance(num));
        // Unlike the derived attributes, logical is a fixed true for every key, as is
        // isPlaceholder below.
        obj.setLogical(true);
        obj.setLogicalType("JavaServerProcess-" + num);
        obj.setMgmntAccessPoints("JavaServerProcess-" + num);
        SPhysicalFile[] _physicalFiles = new SPhysicalFile[1];
        _physicalFiles[0] = (SPhysicalFile)SPhysicalFileTest.newInstance(num);
        obj.setPhysicalFiles(_physicalFiles);
        obj.setPortNumber(num + 551170698);
        obj.setSoftwareInstallation((SSoftwareInstallation)SSoftwareInstallationTest.newInstance(num));
        // openId and scopedId are set to null explicitly instead of a derived value.
        obj.setOpenId(null);
        // A new ModelObjectImpl is built on every init rather than taken from a fixture cache, and
        // its Guid is a fixed constant, so this reference does not vary with num.
        ModelObject _contextObject =
            new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
        obj.setContextObject(_contextObject);
        obj.setScopedId(null);
        obj.setIsPlaceholder(true);
        obj.setManagedSystemName("JavaServerProcess-" + num);
        // OrganizationalEntityTest caches per key, so this orgEntity and the primaryOwner set at
        // the end of init are the same object.
        obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(num));
        obj.setOslcChangeRegistrationTime(num + 551170698);
        obj.setOslcRegistrationTime(num + 551170698);
        Role[] _roles = new Role[1];
        _roles[0] = (Role)RoleTest.newInstance(num);
        obj.setRoles(_roles);
        ServiceInstance[] _serviceInstances = new ServiceInstance[1];
        _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(num);
        obj.setServiceInstances(_serviceInstances);
        obj.setCDMSource("JavaServerProcess-" + num);
        obj.setXA(null);
        obj.setXD(null);
        obj.setAddressScope("JavaServerProcess-" + num);
        obj.setAdminState(num + 551170698);
        obj.setBidiFlag(num + 551170698);
        obj.setBidiFormat("JavaServerProcess-" + num);
        obj.setCmdbSource(null);
        obj.setContextIp("JavaServerProcess-" + num);
        obj.setDescription("JavaServerProcess-" + num);
        obj.setGuid(null);
        obj.setHierarchyDomain("JavaServerProcess-" + num);
        obj.setHierarchyType("JavaServerProcess-" + num);
        obj.setLabel("JavaServerProcess-" + num);
        obj.setLastStoredTime(num + 551170698);
        obj.setLocationTag("JavaServerProcess-" + num);
        obj.setSourceToken("JavaServerProcess-" + num);
        obj.setBuildLevel("JavaServerProcess-" + num);
        obj.setLevel(num + 551170698);
        obj.setMajorVersion(num + 551170698);
        obj.setModifier(num + 551170698);
        obj.setRelease(num + 551170698);
        obj.setServicePack("JavaServerProcess-" + num);
        obj.setVersionString("JavaServerProcess-" + num);
        obj.setCICategory("JavaServerProcess-" + num);
        obj.setCIRole(num + 551170698);
        obj.setAssetID("JavaServerProcess-" + num);
        obj.setAssetTag("JavaServerProcess-" + num);
        obj.setConfigLastUpdate("JavaServerProcess-" + num);
        obj.setGeneralCIRole("JavaServerProcess-" + num);
        obj.setLastAuditState(num + 551170698);
        obj.setLastAuditTime(num + 551170698);
        obj.setLastLifecycleStateTime(num + 551170698);
        obj.setLifecycleState(num + 551170698);
        obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(num));
         }
	    catch (Exception ex)
	    {
	      ex.printStackTrace();
	    }

 	} //end init()
}

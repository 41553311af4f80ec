/*
 * Builds and caches one fully populated WebSphereNodeAgent model object per test number, so tests
 * can compare objects whose attribute values follow from that number. newInstance returns the
 * cached object if there is one; otherwise it creates the object through ModelFactory, registers
 * it, and then runs init. init fills every attribute: strings and ints come from testNumber, and
 * each related object comes from the matching *Test class's newInstance for the same testNumber.
 * Registration happens before init, which stops the cycle between this class and
 * WebSphereNodeTest, since each one's init asks the other for its instance.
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
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEFixInfo;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNamedEndpoint;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNodeAgent;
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

//-----------------------------------------------------------------------------
// WebSphereNodeAgentTest
//-----------------------------------------------------------------------------
public class WebSphereNodeAgentTest extends WebSphereServerTest
{
    /**
     * One cached node agent per test number, keyed by the boxed testNumber. Each *Test subclass
     * keeps its own map, so a lookup on this class sees only node agents.
     */
    private static Map instanceMap_ = new HashMap(13);

    public WebSphereNodeAgentTest() {}
    
    /**
     * Add an instance of WebSphereNodeAgent to WebSphereNodeAgentTest's
     * static instance map and to WebSphereServerTest's.
     *
     * @param testNumber -int representing this test run
     * @param wsna -WebSphereNodeAgent to add to WebSphereNodeAgentTest
     */
    public static void addInstance(int testNumber, WebSphereNodeAgent wsna) 
    {
        // The object is also registered in the parent test class's map under the same number, so a
        // lookup through WebSphereServerTest can find this node agent. A second call with the same
        // number replaces the entry in both maps.
        instanceMap_.put(new Integer(testNumber), wsna);
        WebSphereServerTest.addInstance(testNumber, wsna);
    }

    /**
     * Get the instance of WebSphereNodeAgent for the given test run
     *
     * @param testNumber -int representing the test run of the desired instance of WebSphereNodeAgent
     * @return instance of WebSphereNodeAgent
     */
    public static Object getInstance(int testNumber)
    { return instanceMap_.get(new Integer(testNumber)); }

    /**
     * Lookup the instance of WebSphereNodeAgent for this test 
     * run.  If one isn't there, create it and initialize it based on the given testNumber.
     *
     * @return instance of WebSphereNodeAgent
     */
    public static Object newInstance(int testNumber)
    {
        // A hit means the object may still be in the middle of its own init call, when the lookup
        // comes from a cycle of related objects.
        Object instance = getInstance(testNumber);

        if (instance != null)
            return instance;

        // The object is registered before init on purpose. init calls
        // WebSphereNodeTest.newInstance(testNumber), and that class's init calls back into this
        // method with the same number. The lookup above then returns this object rather than
        // building a new one without end.
        instance = ModelFactory.newInstance(WebSphereNodeAgent.class);
        addInstance( testNumber, (WebSphereNodeAgent)instance );
        init( (WebSphereNodeAgent) instance, testNumber );
        
        return instance;
    }

    /**
     * Swaps in a new empty map, so later newInstance calls build fresh objects. Entries already
     * added to WebSphereServerTest's map through addInstance stay there.
     */
    public void clearInstanceMap()
    { instanceMap_ = new HashMap(13); }
    
    /**
     * Every setter runs inside one try block, in source order. An exception from any step skips
     * all the steps after it and is only printed, so the caller still gets an object that is
     * already cached but only partly filled.
     */
    protected static void init(WebSphereNodeAgent wsna, int testNumber)
    {
        try
        {
            // Each array-valued attribute gets a one-element array holding the related test object
            // for the same testNumber.
            WebSphereEFixInfo[] efixes = new WebSphereEFixInfo[1];
             efixes[0] = (WebSphereEFixInfo) WebSphereEFixInfoTest.newInstance(testNumber);
        wsna.setEFixes(efixes);
    

    

    

        // String attributes use the prefix plus the number, so testNumber 3 gives
        // "WebSphereNodeAgent-3".
        wsna.setAddressSpace("WebSphereNodeAgent-"+testNumber);
        

        

        wsna.setAppClassloaderPolicy("WebSphereNodeAgent-"+testNumber);
        

        

        wsna.setAppClassloadingMode("WebSphereNodeAgent-"+testNumber);
        

        // Because the related test classes are keyed by the same number, node agents, nodes and
        // servers built for one testNumber can point at the same cell and cluster objects,
        // provided those classes cache by number as this one does.
        wsna.setCell((WebSphereCell)WebSphereCellTest.newInstance(testNumber));

        wsna.setCluster((WebSphereCluster)WebSphereClusterTest.newInstance(testNumber));

        

        wsna.setClusterUniqueId("WebSphereNodeAgent-"+testNumber);
        

        // Int attributes use testNumber plus a fixed offset, so testNumber 3 gives 474372869. The
        // sum is int arithmetic, so any testNumber above 1673110781 wraps to a negative value.
        wsna.setClusterWeight(testNumber+474372866);
        

        WebSphereProperty[] customProperties = new WebSphereProperty[1];
             customProperties[0] = (WebSphereProperty) WebSpherePropertyTest.newInstance(testNumber);
        wsna.setCustomProperties(customProperties);
    

        

        wsna.setJvmLogFileName("WebSphereNodeAgent-"+testNumber);
        

        WebSphereSharedLibrary[] libraries = new WebSphereSharedLibrary[1];
             libraries[0] = (WebSphereSharedLibrary) WebSphereSharedLibraryTest.newInstance(testNumber);
        wsna.setLibraries(libraries);
    

    

    

    

    

    

    

        WebSphereNamedEndpoint[] namedEndpoints = new WebSphereNamedEndpoint[1];
             namedEndpoints[0] = (WebSphereNamedEndpoint) WebSphereNamedEndpointTest.newInstance(testNumber);
        wsna.setNamedEndpoints(namedEndpoints);
    

    

    

        // This call starts the cycle back into this class: the node's init asks
        // WebSphereNodeAgentTest for the same number and gets the object registered above.
        wsna.setNode((WebSphereNode)WebSphereNodeTest.newInstance(testNumber));

        

        

        wsna.setProcessDefinition((WebSphereProcessDefinition)WebSphereProcessDefinitionTest.newInstance(testNumber));

        

        wsna.setType("WebSphereNodeAgent-"+testNumber);
        

        

        

        

        

        

        WebSphereVariable[] variables = new WebSphereVariable[1];
             variables[0] = (WebSphereVariable) WebSphereVariableTest.newInstance(testNumber);
        wsna.setVariables(variables);
    

    

    

        J2EEDeployedObject[] deployedObjectsRaw = new J2EEDeployedObject[1];
             deployedObjectsRaw[0] = (J2EEDeployedObject) J2EEDeployedObjectTest.newInstance(testNumber);
        wsna.setDeployedObjectsRaw(deployedObjectsRaw);
    

        // only set a parent if none has been set yet
        try
        {
            // getParent signals an unset parent by throwing AttributeNotSetException. A parent
            // that is already present, for example one set during the recursive creation of
            // related objects, is left as it is.
            wsna.getParent();
        }
        catch(AttributeNotSetException ae)
        {
            // The J2EEDomain is created only on the exception path, so an existing parent never
            // has a domain instance built for it.
            J2EEDomain pObj = (J2EEDomain) J2EEDomainTest.newInstance(testNumber);
            wsna.setParent(pObj);
            
        }

        ZReportFile[] ZReportFiles = new ZReportFile[1];
             ZReportFiles[0] = (ZReportFile) ZReportFileTest.newInstance(testNumber);
        wsna.setZReportFiles(ZReportFiles);
    

    

    

    

        AppDescriptor[] appDescriptors = new AppDescriptor[1];
             appDescriptors[0] = (AppDescriptor) AppDescriptorTest.newInstance(testNumber);
        wsna.setAppDescriptors(appDescriptors);
    

        AppConfig[] configContents = new AppConfig[1];
             configContents[0] = (AppConfig) AppConfigTest.newInstance(testNumber);
        wsna.setConfigContents(configContents);
    

        wsna.setConfigFile((ConfigFile)ConfigFileTest.newInstance(testNumber));

        SoftwareContainer[] containers = new SoftwareContainer[1];
             containers[0] = (SoftwareContainer) SoftwareContainerTest.newInstance(testNumber);
        wsna.setContainers(containers);
    

        

        

        wsna.setExecutableName("WebSphereNodeAgent-"+testNumber);
        

        // setHost and setHostComputerSystem both receive related objects for the same testNumber,
        // but from two different test classes and of two different types.
        wsna.setHost((ComputerSystem)ComputerSystemTest.newInstance(testNumber));

        

        JVM[] jvms = new JVM[1];
             jvms[0] = (JVM) JVMTest.newInstance(testNumber);
        wsna.setJvms(jvms);
    

        wsna.setKeyName("WebSphereNodeAgent-"+testNumber);
        

        SoftwareModule[] modules = new SoftwareModule[1];
             modules[0] = (SoftwareModule) SoftwareModuleTest.newInstance(testNumber);
        wsna.setModules(modules);
    

        wsna.setMsCluster((MsCluster)MsClusterTest.newInstance(testNumber));

        

        wsna.setMsClusterResource((MsClusterResource)MsClusterResourceTest.newInstance(testNumber));

        

        wsna.setName("WebSphereNodeAgent-"+testNumber);
        

        wsna.setOperatingSystem((OperatingSystem)OperatingSystemTest.newInstance(testNumber));

        

        wsna.setPrimarySAP((BindAddress)BindAddressTest.newInstance(testNumber));

        

        ProcessPool[] processPools = new ProcessPool[1];
             processPools[0] = (ProcessPool) ProcessPoolTest.newInstance(testNumber);
        wsna.setProcessPools(processPools);
    

        

        wsna.setProductName("WebSphereNodeAgent-"+testNumber);
        

        wsna.setProductVersion("WebSphereNodeAgent-"+testNumber);
        

        SoftwareResource[] resources = new SoftwareResource[1];
             resources[0] = (SoftwareResource) SoftwareResourceTest.newInstance(testNumber);
        wsna.setResources(resources);
    

        // Status, cluster weight, port number, admin state, the time stamps and the version
        // numbers all get the same derived int for a given testNumber.
        wsna.setStatus(testNumber+474372866);
        

        

        

        wsna.setVendorName("WebSphereNodeAgent-"+testNumber);
        

        BizAppDescriptor[] bizAppDescriptors = new BizAppDescriptor[1];
             bizAppDescriptors[0] = (BizAppDescriptor) BizAppDescriptorTest.newInstance(testNumber);
        wsna.setBizAppDescriptors(bizAppDescriptors);
    

        wsna.setConnectsTo((SSoftwareServer)SSoftwareServerTest.newInstance(testNumber));

        SDeployableComponent[] deployedComponents = new SDeployableComponent[1];
             deployedComponents[0] = (SDeployableComponent) SDeployableComponentTest.newInstance(testNumber);
        wsna.setDeployedComponents(deployedComponents);
    

        wsna.setHostComputerSystem((SComputerSystem)SComputerSystemTest.newInstance(testNumber));

        wsna.setInstanceHome("WebSphereNodeAgent-"+testNumber);
        

        wsna.setInstanceID("WebSphereNodeAgent-"+testNumber);
        

        wsna.setIpAddress((IpAddress)IpAddressTest.newInstance(testNumber));

        // Both boolean flags, logical here and placeholder below, are set to true for every test
        // number.
        wsna.setLogical(true);

        wsna.setLogicalType("WebSphereNodeAgent-"+testNumber);
        

        wsna.setMgmntAccessPoints("WebSphereNodeAgent-"+testNumber);
        

        SPhysicalFile[] physicalFiles = new SPhysicalFile[1];
             physicalFiles[0] = (SPhysicalFile) SPhysicalFileTest.newInstance(testNumber);
        wsna.setPhysicalFiles(physicalFiles);
    

        wsna.setPortNumber(testNumber+474372866);
        

        wsna.setSoftwareInstallation((SSoftwareInstallation)SSoftwareInstallationTest.newInstance(testNumber));

        // These attributes, along with scopedId, XA, XD, cmdbSource and guid further down, are
        // explicitly set to null rather than left unset.
        wsna.setOpenId(null);

        // The context object is a new ModelObjectImpl built from a fixed Guid literal. Its
        // identifier is the same for every test number; only the object instance is new on each
        // init.
        ModelObject cObj = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            wsna.setContextObject(cObj);
        

        

        wsna.setScopedId(null);
        

        
         wsna.setIsPlaceholder(true);
        

        wsna.setManagedSystemName("WebSphereNodeAgent-"+testNumber);
        

        // orgEntity and primaryOwner, at the end of init, are both asked for with the same
        // testNumber.
        wsna.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(testNumber));

        

        // Both OSLC registration times get the same derived int, for example 474372869 for
        // testNumber 3.
        wsna.setOslcChangeRegistrationTime(testNumber+474372866);
        

        wsna.setOslcRegistrationTime(testNumber+474372866);
        

        Role[] roles = new Role[1];
             roles[0] = (Role) RoleTest.newInstance(testNumber);
        wsna.setRoles(roles);
    

        ServiceInstance[] serviceInstances = new ServiceInstance[1];
             serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(testNumber);
        wsna.setServiceInstances(serviceInstances);
    

        

        wsna.setCDMSource("WebSphereNodeAgent-"+testNumber);
        

        wsna.setXA(null);

        wsna.setXD(null);

        wsna.setAddressScope("WebSphereNodeAgent-"+testNumber);
        

        wsna.setAdminState(testNumber+474372866);
        

        wsna.setBidiFlag(testNumber+474372866);
        

        wsna.setBidiFormat("WebSphereNodeAgent-"+testNumber);
        

        wsna.setCmdbSource(null);

        wsna.setContextIp("WebSphereNodeAgent-"+testNumber);
        

        

        wsna.setDescription("WebSphereNodeAgent-"+testNumber);
        

        wsna.setGuid(null);

        wsna.setHierarchyDomain("WebSphereNodeAgent-"+testNumber);
        

        wsna.setHierarchyType("WebSphereNodeAgent-"+testNumber);
        

        wsna.setLabel("WebSphereNodeAgent-"+testNumber);
        

        wsna.setLastStoredTime(testNumber+474372866);
        

        wsna.setLocationTag("WebSphereNodeAgent-"+testNumber);
        

        wsna.setSourceToken("WebSphereNodeAgent-"+testNumber);
        

        wsna.setBuildLevel("WebSphereNodeAgent-"+testNumber);
        

        wsna.setLevel(testNumber+474372866);
        

        wsna.setMajorVersion(testNumber+474372866);
        

        wsna.setModifier(testNumber+474372866);
        

        wsna.setRelease(testNumber+474372866);
        

        wsna.setServicePack("WebSphereNodeAgent-"+testNumber);
        

        wsna.setVersionString("WebSphereNodeAgent-"+testNumber);
        

        wsna.setCICategory("WebSphereNodeAgent-"+testNumber);
        

        wsna.setCIRole(testNumber+474372866);
        

        wsna.setAssetID("WebSphereNodeAgent-"+testNumber);
        

        wsna.setAssetTag("WebSphereNodeAgent-"+testNumber);
        

        wsna.setConfigLastUpdate("WebSphereNodeAgent-"+testNumber);
        

        wsna.setGeneralCIRole("WebSphereNodeAgent-"+testNumber);
        

        wsna.setLastAuditState(testNumber+474372866);
        

        wsna.setLastAuditTime(testNumber+474372866);
        

        wsna.setLastLifecycleStateTime(testNumber+474372866);
        

        wsna.setLifecycleState(testNumber+474372866);
        

        wsna.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(testNumber));

        
        }
        catch(Exception e)
        {
            // Errors from any step end up here. They are printed and not rethrown, so newInstance
            // never sees them.
            e.printStackTrace();
        }
    }
}

/*
 * Builds and caches one populated Db2AdminServer per integer index for tests. newInstance looks
 * the index up in a static map. On a miss it creates the object through ModelFactory, registers it
 * here and with DatabaseServerTest, then fills it through init. init derives every string
 * attribute as "Db2AdminServer-" plus the index and every numeric one as the index plus a fixed
 * offset. It fills object links with the same-index objects returned by the related test classes'
 * newInstance methods. clearInstanceMap drops this class's cache so later calls build fresh
 * objects.
 */
package com.ibm.cdb.topomgr.test.topology.app.db.db2;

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
import com.seldelor.platform.model.topology.app.db.db2.Db2AdminServer;
import com.seldelor.platform.model.topology.app.db.db2.Db2System;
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
import com.ibm.cdb.topomgr.test.topology.app.db.DatabaseServerTest;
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

public class Db2AdminServerTest
    extends DatabaseServerTest
{
    /**
     * Static cache from index to built object, shared by every instance of this class. Keys are
     * boxed Integers, which compare by value, so a new Integer for the same index finds the entry.
     * 13 is only the initial capacity.
     */
    private static Map instanceMap_ = new HashMap(13);

    public Db2AdminServerTest()
    {
        // Nothing to do but call super constructor
        super();
    }

    /**
     * Stores the instance under i here and also passes it, with the same index, to
     * DatabaseServerTest.addInstance. A second call with the same i replaces the earlier entry in
     * this map.
     */
    public static void addInstance(int i, Db2AdminServer instance)
    {
        instanceMap_.put(new Integer(i), instance);
        DatabaseServerTest.addInstance(i, instance);
    }

    /**
     * Returns the cached object for i, or null when none has been added since the last clear.
     */
    public static Object getInstance(int i)
    {
        return instanceMap_.get(new Integer(i));
    }

    /**
     * Returns the cached object for i if there is one. Otherwise it builds, caches and initializes
     * a new one, so repeated calls with the same i return the same object.
     */
    public static Object newInstance(int i)
    {
        Object obj = getInstance(i);

        if (obj == null)
        {
            obj = (Db2AdminServer)
                    ModelFactory.newInstance(Db2AdminServer.class);

            // Registering before init matters: any newInstance(i) call for this class reached
            // while init builds related objects finds this object in the cache instead of creating
            // a second one and recursing again.
            addInstance(i, (Db2AdminServer) obj);
            init((Db2AdminServer) obj, i);
        }

        return obj;
    }

    @Override
    public void clearInstanceMap()
    {
        instanceMap_ = new HashMap(13);
    }

    /**
     * Fills the attributes of obj from index i. Strings become "Db2AdminServer-"+i, so i = 3 gives
     * "Db2AdminServer-3". Numbers become i+324609918 computed in int arithmetic, so i = 2 gives
     * 324609920 and any i above 1822873729 wraps to a negative value. Object links come from the
     * related test classes' newInstance(i).
     */
    protected static void init(Db2AdminServer obj, int i)
    {
        try
        {
            // parent
            try {obj.getParent();}
            catch (AttributeNotSetException ex)
            {
                // parent is not set
                Db2System pObj = (Db2System)
                    Db2SystemTest.newInstance(i); 
                // A parent is created only when getParent throws AttributeNotSetException, so a
                // parent already set on obj is kept. The new parent is the Db2System built for the
                // same index.
                obj.setParent(pObj);
            }

            obj.setPTF("Db2AdminServer-"+i);
            obj.setComment("Db2AdminServer-"+i);
            obj.setLevelId("Db2AdminServer-"+i);
            obj.setNodeName("Db2AdminServer-"+i);
            // Port, status and the later numeric attributes all share the same value i+324609918
            // for a given index.
            obj.setPort(i+324609918);
            obj.setProductId("Db2AdminServer-"+i);
            obj.setProtocol("Db2AdminServer-"+i);
            obj.setProtocolParams("Db2AdminServer-"+i);
            obj.setType("Db2AdminServer-"+i);
            obj.setHome("Db2AdminServer-"+i);
            // Each array-valued attribute gets a one-element array holding the related object
            // built for the same index.
            ZReportFile[] _ZReportFiles = new ZReportFile[1];
            _ZReportFiles[0] = 
                (ZReportFile) ZReportFileTest.newInstance(i);
            obj.setZReportFiles(_ZReportFiles);
            AppDescriptor[] _appDescriptors = new AppDescriptor[1];
            _appDescriptors[0] = 
                (AppDescriptor) AppDescriptorTest.newInstance(i);
            obj.setAppDescriptors(_appDescriptors);
            AppConfig[] _configContents = new AppConfig[1];
            _configContents[0] = 
                (AppConfig) AppConfigTest.newInstance(i);
            obj.setConfigContents(_configContents);
            obj.setConfigFile(
                (ConfigFile) ConfigFileTest.newInstance(i));
            SoftwareContainer[] _containers = new SoftwareContainer[1];
            _containers[0] = 
                (SoftwareContainer) SoftwareContainerTest.newInstance(i);
            obj.setContainers(_containers);
            obj.setExecutableName("Db2AdminServer-"+i);
            obj.setHost(
                (ComputerSystem) ComputerSystemTest.newInstance(i));
            JVM[] _jvms = new JVM[1];
            _jvms[0] = 
                (JVM) JVMTest.newInstance(i);
            obj.setJvms(_jvms);
            obj.setKeyName("Db2AdminServer-"+i);
            SoftwareModule[] _modules = new SoftwareModule[1];
            _modules[0] = 
                (SoftwareModule) SoftwareModuleTest.newInstance(i);
            obj.setModules(_modules);
            obj.setMsCluster(
                (MsCluster) MsClusterTest.newInstance(i));
            obj.setMsClusterResource(
                (MsClusterResource) MsClusterResourceTest.newInstance(i));
            obj.setName("Db2AdminServer-"+i);
            obj.setOperatingSystem(
                (OperatingSystem) OperatingSystemTest.newInstance(i));
            obj.setPrimarySAP(
                (BindAddress) BindAddressTest.newInstance(i));
            ProcessPool[] _processPools = new ProcessPool[1];
            _processPools[0] = 
                (ProcessPool) ProcessPoolTest.newInstance(i);
            obj.setProcessPools(_processPools);
            obj.setProductName("Db2AdminServer-"+i);
            obj.setProductVersion("Db2AdminServer-"+i);
            SoftwareResource[] _resources = new SoftwareResource[1];
            _resources[0] = 
                (SoftwareResource) SoftwareResourceTest.newInstance(i);
            obj.setResources(_resources);
            obj.setStatus(i+324609918);
            obj.setVendorName("Db2AdminServer-"+i);

            // inherited properties

            BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
            _bizAppDescriptors[0] = 
                (BizAppDescriptor) BizAppDescriptorTest.newInstance(i);
            obj.setBizAppDescriptors(_bizAppDescriptors);
            obj.setConnectsTo(
                (SSoftwareServer) SSoftwareServerTest.newInstance(i));
            SDeployableComponent[] _deployedComponents
                = new SDeployableComponent[1];
            _deployedComponents[0] = 
                (SDeployableComponent) SDeployableComponentTest.newInstance(i);
            obj.setDeployedComponents(_deployedComponents);
            obj.setHostComputerSystem(
                (SComputerSystem) SComputerSystemTest.newInstance(i));
            obj.setInstanceHome("Db2AdminServer-"+i);
            obj.setInstanceID("Db2AdminServer-"+i);
            obj.setIpAddress(
                (IpAddress) IpAddressTest.newInstance(i));
            // The boolean flags do not vary with i: logical is true here and isPlaceholder is true
            // below, for every index.
            obj.setLogical(true);
            obj.setLogicalType("Db2AdminServer-"+i);
            obj.setMgmntAccessPoints("Db2AdminServer-"+i);
            SPhysicalFile[] _physicalFiles = new SPhysicalFile[1];
            _physicalFiles[0] = 
                (SPhysicalFile) SPhysicalFileTest.newInstance(i);
            obj.setPhysicalFiles(_physicalFiles);
            obj.setPortNumber(i+324609918);
            obj.setSoftwareInstallation(
                (SSoftwareInstallation) SSoftwareInstallationTest.newInstance(i));


            // openId, scopedId, xA, xD, cmdbSource and guid are explicitly set to null rather than
            // left unset.
            obj.setOpenId(null);
            // Every object built here gets a context object wrapping a Guid made from the same
            // fixed string, whatever the index.
            ModelObject _contextObject
                = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setContextObject(_contextObject);
            obj.setScopedId(null);
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("Db2AdminServer-"+i);
            // The org entity here and the primary owner at the end are both taken from
            // OrganizationalEntityTest.newInstance with the same index i.
            obj.setOrgEntity(
                (OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
            // Both registration times take the offset value too, so for i = 0 they equal
            // 324609918.
            obj.setOslcChangeRegistrationTime(i+324609918);
            obj.setOslcRegistrationTime(i+324609918);
            Role[] _roles = new Role[1];
            _roles[0] = 
                (Role) RoleTest.newInstance(i);
            obj.setRoles(_roles);
            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = 
                (ServiceInstance) ServiceInstanceTest.newInstance(i);
            obj.setServiceInstances(_serviceInstances);
            obj.setCDMSource("Db2AdminServer-"+i);
            obj.setXA(null);
            obj.setXD(null);


            // inherited properties

            obj.setAddressScope("Db2AdminServer-"+i);
            obj.setAdminState(i+324609918);
            obj.setBidiFlag(i+324609918);
            obj.setBidiFormat("Db2AdminServer-"+i);
            obj.setCmdbSource(null);
            obj.setContextIp("Db2AdminServer-"+i);
            obj.setDescription("Db2AdminServer-"+i);
            obj.setGuid(null);
            obj.setHierarchyDomain("Db2AdminServer-"+i);
            obj.setHierarchyType("Db2AdminServer-"+i);
            obj.setLabel("Db2AdminServer-"+i);
            obj.setLastStoredTime(i+324609918);
            obj.setLocationTag("Db2AdminServer-"+i);
            obj.setSourceToken("Db2AdminServer-"+i);
            obj.setBuildLevel("Db2AdminServer-"+i);
            obj.setLevel(i+324609918);
            obj.setMajorVersion(i+324609918);
            obj.setModifier(i+324609918);
            obj.setRelease(i+324609918);
            obj.setServicePack("Db2AdminServer-"+i);
            obj.setVersionString("Db2AdminServer-"+i);
            obj.setCICategory("Db2AdminServer-"+i);
            obj.setCIRole(i+324609918);
            obj.setAssetID("Db2AdminServer-"+i);
            obj.setAssetTag("Db2AdminServer-"+i);
            obj.setConfigLastUpdate("Db2AdminServer-"+i);
            obj.setGeneralCIRole("Db2AdminServer-"+i);
            obj.setLastAuditState(i+324609918);
            obj.setLastAuditTime(i+324609918);
            obj.setLastLifecycleStateTime(i+324609918);
            obj.setLifecycleState(i+324609918);
            obj.setPrimaryOwner(
                (OrganizationalEntity) OrganizationalEntityTest.newInstance(i));

        }
        catch (Exception ex)
        {
            // Any exception from a setter or a related newInstance call is only printed. The
            // setters after the failing one are skipped, and the object stays cached in that
            // partial state, so later newInstance(i) calls return it as is.
            ex.printStackTrace();
        }
    }
}

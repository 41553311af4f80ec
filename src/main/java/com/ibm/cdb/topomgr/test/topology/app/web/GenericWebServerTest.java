/*
 * Builds and caches populated GenericWebServer model objects for tests, one per integer key.
 * newInstance checks a static map. Only on a miss does it create the object through ModelFactory,
 * register it here and with WebServerTest, then fill its attributes from the key in init. Each
 * related object, from report files and descriptors to host, JVMs, cluster and software
 * installation, is fetched from its own test factory with the same key, so one key yields one
 * linked graph. Because registration comes before init, a lookup for the same key while init runs
 * returns this object instead of starting another.
 */
package com.ibm.cdb.topomgr.test.topology.app.web;

import com.seldelor.platform.model.topology.app.AppConfig;
import com.seldelor.platform.model.topology.app.AppDescriptor;
import com.seldelor.platform.model.topology.app.JVM;
import com.seldelor.platform.model.topology.app.ProcessPool;
import com.seldelor.platform.model.topology.app.SoftwareContainer;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.model.topology.app.SoftwareResource;
import com.seldelor.platform.model.topology.app.web.GenericWebServer;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;
import com.seldelor.platform.model.topology.simple.SPhysicalFile;
import com.seldelor.platform.util.ModelFactory;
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

public class GenericWebServerTest
    extends WebServerTest
{
    /**
     * Static cache from Integer key to the GenericWebServer built for it, shared by every caller
     * of this class.
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Also registers the instance with WebServerTest, so lookups through the parent test class for
     * key i return this same server. Reusing a key overwrites the previous entry.
     */
    public static void addInstance(int i, GenericWebServer instance)
    {
        instanceMap_.put(new Integer(i),instance);
        WebServerTest.addInstance(i,instance);
    }
    /**
     * Gives null when no object was added for the key, which is what makes newInstance build one.
     */
    public static Object getInstance(int deltree) 
    {
        return instanceMap_.get(new Integer(deltree));
    }

    /**
     * The first call for a key creates, caches and initializes the server, and later calls return
     * that cached object untouched. The object is cached before init, so if init throws partway,
     * the partly filled server is what later calls receive.
     */
    public static Object newInstance(int mode)
    {
         Object object = getInstance(mode);
        if (object == null)
        {
            object = ModelFactory.newInstance(GenericWebServer.class);
            addInstance(mode,(GenericWebServer)object);
            init((GenericWebServer)object,mode);
        }
        return object;
    }
    /**
     * Replaces only this class's static map, so all callers see an empty cache and the next
     * newInstance builds anew. Entries handed to WebServerTest stay where they are.
     */
    public void clearInstanceMap()
    {
        instanceMap_ = new HashMap(13);	
    }


    /**
     * Text attributes become "GenericWebServer-" plus the key, and numeric ones the key plus
     * 1408603072, so key 2 gives "GenericWebServer-2" and 1408603074. The sum is int arithmetic
     * and wraps negative for keys above 738880575.
     */
    protected static void init(GenericWebServer obj,int i)
    {
        try
        {
            // Every to-many relationship, starting with these report files, is set as a
            // one-element array holding the related factory's object for the same key.
            com.seldelor.platform.model.topology.sys.zOS.ZReportFile[] _zrf;
            _zrf = new com.seldelor.platform.model.topology.sys.zOS.ZReportFile[1];
            _zrf[0] = (com.seldelor.platform.model.topology.sys.zOS.ZReportFile)ZReportFileTest.newInstance(i);
            obj.setZReportFiles(_zrf);

            AppDescriptor[] _ad;
            _ad = new com.seldelor.platform.model.topology.app.AppDescriptor[1];
            _ad[0] = (AppDescriptor)AppDescriptorTest.newInstance(i);
            obj.setAppDescriptors(_ad);

            AppConfig[] _appconf;
            _appconf = new com.seldelor.platform.model.topology.app.AppConfig[1];
            _appconf[0] = (AppConfig)AppConfigTest.newInstance(i);
            obj.setConfigContents(_appconf);
            // A single config file for the key is set beside the array of config contents above.
            obj.setConfigFile((com.seldelor.platform.model.topology.app.ConfigFile)ConfigFileTest.newInstance(i));

            SoftwareContainer[] _sc;
            _sc = new com.seldelor.platform.model.topology.app.SoftwareContainer[1];
            _sc[0] = (SoftwareContainer)SoftwareContainerTest.newInstance(i);
            obj.setContainers(_sc);
            obj.setExecutableName(new String("GenericWebServer-" + i));
            // The host is a ComputerSystem from ComputerSystemTest, while hostComputerSystem
            // further down comes from SComputerSystemTest. Both use the same key.
            obj.setHost((com.seldelor.platform.model.topology.sys.ComputerSystem)ComputerSystemTest.newInstance(i));

            JVM[] _jvm;
            _jvm = new com.seldelor.platform.model.topology.app.JVM[1];
            _jvm[0] = (JVM)JVMTest.newInstance(i);
            obj.setJvms(_jvm);
            obj.setKeyName(new String("GenericWebServer-" + i));

            SoftwareModule[] _sm;
            _sm = new com.seldelor.platform.model.topology.app.SoftwareModule[1];
            _sm[0] = (SoftwareModule)SoftwareModuleTest.newInstance(i);
            obj.setModules(_sm);
            // The cluster and the cluster resource are both set from their own factories with the
            // same key, so every server built here has both.
            obj.setMsCluster((com.seldelor.platform.model.topology.app.MsFailoverCluster.MsCluster)MsClusterTest.newInstance(i));
            obj.setMsClusterResource((com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterResource)MsClusterResourceTest.newInstance(i));
            obj.setName(new String("GenericWebServer-" + i));
            obj.setOperatingSystem((com.seldelor.platform.model.topology.sys.OperatingSystem)OperatingSystemTest.newInstance(i));
            // The primary access point is a BindAddress for the key, separate from the IpAddress
            // set later.
            obj.setPrimarySAP((com.seldelor.platform.model.topology.net.BindAddress)BindAddressTest.newInstance(i));

            ProcessPool[] _pp;
            _pp = new com.seldelor.platform.model.topology.app.ProcessPool[1];
            _pp[0] = (ProcessPool)ProcessPoolTest.newInstance(i);
            obj.setProcessPools(_pp);
            obj.setProductName(new String("GenericWebServer-" + i));
            obj.setProductVersion(new String("GenericWebServer-" + i));

            SoftwareResource[] _sr;
            _sr = new com.seldelor.platform.model.topology.app.SoftwareResource[1];
            _sr[0] = (SoftwareResource)SoftwareResourceTest.newInstance(i);
            obj.setResources(_sr);
            // Status, port number, version parts and audit and lifecycle values all use the same
            // key plus 1408603072, so for one key these numbers are equal.
            obj.setStatus(i + 1408603072);
            obj.setVendorName(new String("GenericWebServer-" + i));

            BizAppDescriptor[] _bad;
            _bad = new com.seldelor.platform.model.topology.customCollection.BizAppDescriptor[1];
            _bad[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance(i);
            obj.setBizAppDescriptors(_bad);
            // connectsTo points to the simple software server object of the same key.
            obj.setConnectsTo((com.seldelor.platform.model.topology.simple.SSoftwareServer)SSoftwareServerTest.newInstance(i));

            SDeployableComponent[] _sdc;
            _sdc = new com.seldelor.platform.model.topology.simple.SDeployableComponent[1];
            _sdc[0] = (SDeployableComponent)SDeployableComponentTest.newInstance(i);
            obj.setDeployedComponents(_sdc);
            obj.setHostComputerSystem((com.seldelor.platform.model.topology.simple.SComputerSystem)SComputerSystemTest.newInstance(i));
            obj.setInstanceHome(new String("GenericWebServer-" + i));
            obj.setInstanceID(new String("GenericWebServer-" + i));
            obj.setIpAddress((com.seldelor.platform.model.topology.net.IpAddress)IpAddressTest.newInstance(i));
            // Every server built here is marked logical and, below, a placeholder, whatever the
            // key.
            obj.setLogical(true);
            obj.setLogicalType(new String("GenericWebServer-" + i));
            obj.setMgmntAccessPoints(new String("GenericWebServer-" + i));

            SPhysicalFile[] _phf;
            _phf = new com.seldelor.platform.model.topology.simple.SPhysicalFile[1];
            _phf[0] = (SPhysicalFile)SPhysicalFileTest.newInstance(i);
            obj.setPhysicalFiles(_phf);
            obj.setPortNumber(i + 1408603072);
            obj.setSoftwareInstallation((com.seldelor.platform.model.topology.simple.SSoftwareInstallation)SSoftwareInstallationTest.newInstance(i));
            obj.setOpenId(null);
            // Each call builds a new ModelObjectImpl, but all wrap the same fixed Guid, so every
            // server shares one context identifier.
            com.seldelor.platform.model.ModelObject momo = new com.ibm.cdb.topomgr.ModelObjectImpl(
                new com.seldelor.platform.model.Guid("12345678123456781234567812345678"));
            obj.setContextObject(momo);
            obj.setScopedId(null);
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName(new String("GenericWebServer-" + i));
            obj.setOrgEntity((com.seldelor.platform.model.topology.process.OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
            obj.setOslcChangeRegistrationTime(i + 1408603072);
            obj.setOslcRegistrationTime(i + 1408603072);

            Role[] _role;
            _role = new com.seldelor.platform.model.topology.process.Role[1];
            _role[0] = (Role)RoleTest.newInstance(i);
            obj.setRoles(_role);

            ServiceInstance[] _si;
            _si = new com.seldelor.platform.model.topology.service.ServiceInstance[1];
            _si[0] = (ServiceInstance)ServiceInstanceTest.newInstance(i);
            obj.setServiceInstances(_si);
            obj.setCDMSource(new String("GenericWebServer-" + i));
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope(new String("GenericWebServer-" + i));
            obj.setAdminState(i + 1408603072);
            obj.setBidiFlag(i + 1408603072);
            obj.setBidiFormat(new String("GenericWebServer-" + i));
            // cmdbSource, guid, openId, scopedId, XA and XD are set explicitly to null rather than
            // left unset.
            obj.setCmdbSource(null);
            obj.setContextIp(new String("GenericWebServer-" + i));
            obj.setDescription(new String("GenericWebServer-" + i));
            obj.setGuid(null);
            obj.setHierarchyDomain(new String("GenericWebServer-" + i));
            obj.setHierarchyType(new String("GenericWebServer-" + i));
            obj.setLabel(new String("GenericWebServer-" + i));
            obj.setLastStoredTime(i + 1408603072);
            obj.setLocationTag(new String("GenericWebServer-" + i));
            obj.setSourceToken(new String("GenericWebServer-" + i));
            obj.setBuildLevel(new String("GenericWebServer-" + i));
            obj.setLevel(i + 1408603072);
            obj.setMajorVersion(i + 1408603072);
            obj.setModifier(i + 1408603072);
            obj.setRelease(i + 1408603072);
            obj.setServicePack(new String("GenericWebServer-" + i));
            obj.setVersionString(new String("GenericWebServer-" + i));
            obj.setCICategory(new String("GenericWebServer-" + i));
            obj.setCIRole(i + 1408603072);
            obj.setAssetID(new String("GenericWebServer-" + i));
            obj.setAssetTag(new String("GenericWebServer-" + i));
            obj.setConfigLastUpdate(new String("GenericWebServer-" + i));
            obj.setGeneralCIRole(new String("GenericWebServer-" + i));
            obj.setLastAuditState(i + 1408603072);
            obj.setLastAuditTime(i + 1408603072);
            obj.setLastLifecycleStateTime(i + 1408603072);
            obj.setLifecycleState(i + 1408603072);

            // Taken from the same factory and key as the org entity set earlier.
            OrganizationalEntity __primaryOwner = (OrganizationalEntity)OrganizationalEntityTest.newInstance(i);
            obj.setPrimaryOwner(__primaryOwner);
            // The generic type follows the same "GenericWebServer-" plus key pattern and is the
            // last attribute set.
            obj.setGenericType(new String("GenericWebServer-" + i));
        }
        catch (Exception cce)
        {
            // Any exception skips the rest of init and is not rethrown, so newInstance still
            // returns and caches the object.
            cce.printStackTrace();
        }
    }

}

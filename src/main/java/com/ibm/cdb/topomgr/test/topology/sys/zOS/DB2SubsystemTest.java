/*
 * Builds and caches populated DB2Subsystem model objects for tests, one per integer index.
 * newInstance looks the index up in a static map. On a miss it creates the object through
 * ModelFactory, registers it here and with DatabaseServerTest, and then runs init to fill its
 * attributes. init sets most string attributes to "DB2Subsystem-" plus the index and every numeric
 * attribute to the index minus a fixed offset. It takes each referenced model object from the
 * matching sibling test factory, using the same index. An exception during init is printed, and
 * the object stays cached with only the attributes set before the failure.
 */
package com.ibm.cdb.topomgr.test.topology.sys.zOS;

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
import com.seldelor.platform.model.topology.app.db.db2.Db2BufferPool;
import com.seldelor.platform.model.topology.app.db.db2.Db2Database;
import com.seldelor.platform.model.topology.core.SystemSpecificCollection;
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
import com.seldelor.platform.model.topology.sys.zOS.AddressSpace;
import com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem;
import com.seldelor.platform.model.topology.sys.zOS.SysplexGroup;
import com.seldelor.platform.model.topology.sys.zOS.ZOS;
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
import com.ibm.cdb.topomgr.test.topology.app.db.db2.Db2BufferPoolTest;
import com.ibm.cdb.topomgr.test.topology.app.db.db2.Db2DatabaseTest;
import com.ibm.cdb.topomgr.test.topology.core.SystemSpecificCollectionTest;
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

import java.util.HashMap;
import java.util.Map;

public class DB2SubsystemTest extends DatabaseServerTest {

    /**
     * Cache from index to the DB2Subsystem built for it. It is static, so all callers in the same
     * class loader share one object per index until clearInstanceMap replaces the map.
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Stores the instance under this class's key and also passes it to
     * DatabaseServerTest.addInstance, so lookups through the parent factory for the same index
     * find this same object. A second call with the same index overwrites the earlier entry here.
     */
    public static void addInstance(int index, DB2Subsystem instance) {
        instanceMap_.put(new Integer(index), instance);
        DatabaseServerTest.addInstance(index, instance);
    }

    /**
     * Returns the cached object or null. Boxing the index into a fresh Integer still finds the
     * entry, because HashMap compares keys with equals, not identity.
     */
    public static Object getInstance(int index) {
        return instanceMap_.get(new Integer(index));
    }

    /**
     * Lazy get-or-create: a repeated call with the same index returns the identical object and
     * does not run init again. For example, newInstance(3) twice yields one object whose name is
     * "DB2Subsystem-3".
     */
    public static Object newInstance(int index) {
        Object instance = getInstance(index);
        if (instance == null) {
            instance = com.seldelor.platform.util.ModelFactory.newInstance(DB2Subsystem.class);
            // The object is registered before init runs. Any call to
            // DB2SubsystemTest.newInstance(index) made while init is filling it returns this
            // object instead of starting a second creation.
            DB2SubsystemTest.addInstance(index, (DB2Subsystem) instance);

            init((DB2Subsystem) instance, index);

        }
        return instance;
    }

    @Override
    public void clearInstanceMap() {
        // Swaps in a new empty map rather than clearing the old one. Entries handed to
        // DatabaseServerTest.addInstance are not touched by this method, and later newInstance
        // calls here build fresh objects.
        instanceMap_ = new HashMap(13);
    }

    /**
     * Fills obj in a fixed sequence of setters. Its order matters only in that a thrown exception
     * stops every setter after it. Callers are expected to pass an object already cached under the
     * same index, as newInstance does.
     */
    protected static void init(DB2Subsystem obj, int index) {

        try {
            // Each related object comes from its own test factory with the same index. Objects
            // built for index n therefore point at the other factories' objects for n, as far as
            // those factories cache by index.
            obj.setAppliance((SystemSpecificCollection) SystemSpecificCollectionTest.newInstance(index));
            obj.setDb2bufferpool((Db2BufferPool) Db2BufferPoolTest.newInstance(index));

            // Multi-valued references are filled with a single-element array, so every collection
            // attribute has exactly one entry.
            Db2Database[] sysobjects = new Db2Database[1];
            sysobjects[0] = (Db2Database) Db2DatabaseTest.newInstance(index);
            obj.setDb2database(sysobjects);
            // String attributes follow one pattern. For index 7 each becomes "DB2Subsystem-7",
            // which ties a value back to the index that produced it.
            obj.setSubsystemName(new String("DB2Subsystem-" + index));
            // Numeric attributes are computed with int arithmetic as index - 1143555237. For index
            // 1 this gives -1143555236, and for index 0 it gives -1143555237. An index below
            // Integer.MIN_VALUE + 1143555237 would wrap around to a large positive value.
            obj.setSysColumnsMaxAlteredTs(index - 1143555237);
            obj.setSysDatabaseMaxAlteredTs(index - 1143555237);
            obj.setSysIndexesMaxAlteredTs(index - 1143555237);
            obj.setSysTableSpaceMaxalteredTs(index - 1143555237);
            obj.setSysTablesMaxAlteredTS(index - 1143555237);
            // ZOSTest is resolved within this package, so the subsystem's z/OS comes from that
            // factory's object for the same index.
            obj.setZos((ZOS) ZOSTest.newInstance(index));
            obj.setPTF(new String("DB2Subsystem-" + index));
            obj.setComment(new String("DB2Subsystem-" + index));
            obj.setLevelId(new String("DB2Subsystem-" + index));
            obj.setNodeName(new String("DB2Subsystem-" + index));
            obj.setPort(index - 1143555237);
            obj.setProductId(new String("DB2Subsystem-" + index));
            obj.setProtocol(new String("DB2Subsystem-" + index));
            obj.setProtocolParams(new String("DB2Subsystem-" + index));
            obj.setType(new String("DB2Subsystem-" + index));
            obj.setHome(new String("DB2Subsystem-" + index));

            ZReportFile[] qqreportFiles = new ZReportFile[1];
            qqreportFiles[0] = (ZReportFile) ZReportFileTest.newInstance(index);
            obj.setZReportFiles(qqreportFiles);

            AppDescriptor[] appdes = new AppDescriptor[1];
            appdes[0] = (AppDescriptor) AppDescriptorTest.newInstance(index);
            obj.setAppDescriptors(appdes);

            AppConfig[] qqconfigContents = new AppConfig[1];
            qqconfigContents[0] = (AppConfig) AppConfigTest.newInstance(index);
            obj.setConfigContents(qqconfigContents);
            obj.setConfigFile((ConfigFile) ConfigFileTest.newInstance(index));

            SoftwareContainer[] projContainers = new SoftwareContainer[1];
            projContainers[0] = (SoftwareContainer) SoftwareContainerTest.newInstance(index);
            obj.setContainers(projContainers);
            obj.setExecutableName(new String("DB2Subsystem-" + index));
            obj.setHost((ComputerSystem) ComputerSystemTest.newInstance(index));

            JVM[] projJvms = new JVM[1];
            projJvms[0] = (JVM) JVMTest.newInstance(index);
            obj.setJvms(projJvms);
            obj.setKeyName(new String("DB2Subsystem-" + index));

            SoftwareModule[] projmodules = new SoftwareModule[1];
            projmodules[0] = (SoftwareModule) SoftwareModuleTest.newInstance(index);
            obj.setModules(projmodules);
            obj.setMsCluster((MsCluster) MsClusterTest.newInstance(index));
            obj.setMsClusterResource((MsClusterResource) MsClusterResourceTest.newInstance(index));
            obj.setName(new String("DB2Subsystem-" + index));
            obj.setOperatingSystem((OperatingSystem) OperatingSystemTest.newInstance(index));
            // BindAddressTest.newInstance(index) is called again later for setBindaddress. Both
            // attributes receive whatever that factory returns for this index.
            obj.setPrimarySAP((BindAddress) BindAddressTest.newInstance(index));

            ProcessPool[] projProcesspool = new ProcessPool[1];
            projProcesspool[0] = (ProcessPool) ProcessPoolTest.newInstance(index);
            obj.setProcessPools(projProcesspool);
            obj.setProductName(new String("DB2Subsystem-" + index));
            obj.setProductVersion(new String("DB2Subsystem-" + index));

            SoftwareResource[] projResources = new SoftwareResource[1];
            projResources[0] = (SoftwareResource) SoftwareResourceTest.newInstance(index);
            obj.setResources(projResources);
            obj.setStatus(index - 1143555237);
            obj.setVendorName(new String("DB2Subsystem-" + index));
            obj.setBizAppDescriptors(new BizAppDescriptor[]{(BizAppDescriptor) BizAppDescriptorTest.newInstance(index)});

            obj.setConnectsTo((SSoftwareServer) SSoftwareServerTest.newInstance(index));
            obj.setDeployedComponents(new SDeployableComponent[]{(SDeployableComponent) SDeployableComponentTest.newInstance(index)});
            obj.setHostComputerSystem((SComputerSystem) SComputerSystemTest.newInstance(index));
            obj.setInstanceHome(new String("DB2Subsystem-" + index));
            obj.setInstanceID(new String("DB2Subsystem-" + index));
            obj.setIpAddress((IpAddress) IpAddressTest.newInstance(index));
            // Boolean flags are constants rather than derived from the index, so every instance
            // reports logical as true.
            obj.setLogical(true);
            obj.setLogicalType(new String("DB2Subsystem-" + index));
            obj.setMgmntAccessPoints(new String("DB2Subsystem-" + index));

            SPhysicalFile[] pysicalFiles = new SPhysicalFile[1];
            pysicalFiles[0] = (SPhysicalFile) SPhysicalFileTest.newInstance(index);
            obj.setPhysicalFiles(pysicalFiles);
            obj.setPortNumber(index - 1143555237);
            obj.setSoftwareInstallation((SSoftwareInstallation) SSoftwareInstallationTest.newInstance(index));
            //Model Object
            obj.setOpenId(null);
            // The context object wraps a fixed Guid. Every instance, whatever its index, gets a
            // context object with the same id, in a new ModelObjectImpl each time.
            ModelObject modObj = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setContextObject(modObj);
            obj.setScopedId(null);
            // Every built subsystem is marked as a placeholder.
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName(new String("DB2Subsystem-" + index));
            // OrganizationalEntityTest.newInstance(index) also supplies the primary owner further
            // down. Both attributes get that factory's object for this index.
            obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(index));
            obj.setOslcChangeRegistrationTime(index - 1143555237);
            obj.setOslcRegistrationTime(index - 1143555237);

            Role[] modRole = new Role[1];
            modRole[0] = (Role) RoleTest.newInstance(index);
            obj.setRoles(modRole);

            ServiceInstance[] servftnc = new ServiceInstance[1];
            servftnc[0] = (ServiceInstance) ServiceInstanceTest.newInstance(index);
            obj.setServiceInstances(servftnc);
            // CI Object
            obj.setCDMSource(new String("DB2Subsystem-" + index));
            // XA, XD, the CMDB source and the guid are deliberately set to null, unlike the other
            // CI attributes, which all receive index-based values.
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope(new String("DB2Subsystem-" + index));
            obj.setAdminState(index - 1143555237);
            obj.setBidiFlag(index - 1143555237);
            obj.setBidiFormat(new String("DB2Subsystem-" + index));
            obj.setCmdbSource(null);
            obj.setContextIp(new String("DB2Subsystem-" + index));
            obj.setDescription(new String("DB2Subsystem-" + index));
            obj.setGuid(null);
            obj.setHierarchyDomain(new String("DB2Subsystem-" + index));
            obj.setHierarchyType(new String("DB2Subsystem-" + index));
            obj.setLabel(new String("DB2Subsystem-" + index));
            obj.setLastStoredTime(index - 1143555237);
            obj.setLocationTag(new String("DB2Subsystem-" + index));
            obj.setSourceToken(new String("DB2Subsystem-" + index));
            // set SoftwareStack Object
            obj.setBuildLevel(new String("DB2Subsystem-" + index));
            // The version numbers (level, major version, modifier, release) all get the same
            // index-derived value, e.g. -1143555236 for index 1.
            obj.setLevel(index - 1143555237);
            obj.setMajorVersion(index - 1143555237);
            obj.setModifier(index - 1143555237);
            obj.setRelease(index - 1143555237);
            obj.setServicePack(new String("DB2Subsystem-" + index));
            obj.setVersionString(new String("DB2Subsystem-" + index));
            //IT Asset Object
            obj.setCICategory(new String("DB2Subsystem-" + index));
            obj.setCIRole(index - 1143555237);
            obj.setAssetID(new String("DB2Subsystem-" + index));
            obj.setAssetTag(new String("DB2Subsystem-" + index));
            obj.setConfigLastUpdate(new String("DB2Subsystem-" + index));
            obj.setGeneralCIRole(new String("DB2Subsystem-" + index));
            obj.setLastAuditState(index - 1143555237);
            obj.setLastAuditTime(index - 1143555237);
            obj.setLastLifecycleStateTime(index - 1143555237);
            obj.setLifecycleState(index - 1143555237);
            obj.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest.newInstance(index));

            // Two separate one-element arrays are built for setAddressspace and setAddressspaces.
            // Each gets the result of AddressSpaceTest.newInstance for the same index.
            AddressSpace[] addressspace = new AddressSpace[1];
            addressspace[0] = (AddressSpace) AddressSpaceTest.newInstance(index);
            obj.setAddressspace(addressspace);

            AddressSpace[] addressspaces = new AddressSpace[1];
            addressspaces[0] = (AddressSpace) AddressSpaceTest.newInstance(index);
            obj.setAddressspaces(addressspaces);
            obj.setBindaddress((BindAddress) BindAddressTest.newInstance(index));
            obj.setCommandPrefixName(new String("DB2Subsystem-" + index));
            obj.setControllingAddressSpace(new String("DB2Subsystem-" + index));

            // The sysplex group is set last. Building it through SysplexGroupTest in turn creates
            // that group's own parent and members for the same index.
            obj.setSysplexgroup((SysplexGroup) SysplexGroupTest.newInstance(index));

        } catch (Exception ex) {
            // Any exception from a setter or a sibling factory is printed and swallowed. The
            // partially filled object stays in the cache, and later newInstance calls return it
            // without retrying init.
            ex.printStackTrace();
        }
    }
}

/*
 * Builds and caches VirtualCenter model objects filled with test values derived from an integer
 * id, so the same id always yields the same shared instance. newInstance looks the id up in a
 * static map and, only on a miss, creates the object through ModelFactory, registers it here and
 * in the AppServerTest registry, then fills it via init. init sets every property of the type and
 * its ancestors, obtaining each related object from the matching fixture's newInstance with the
 * same id, so one id links a whole graph of fixtures. Results depend on the static map's state,
 * which clearInstanceMap resets.
 */
package com.ibm.cdb.topomgr.test.topology.sys.vmware;

import com.seldelor.platform.model.topology.sys.vmware.VirtualCenter;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.app.AppServerTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture for Entity VirtualCenter
 * Entity has the following properties:
 *  * VirtualCenter properties:
 * apiVersion
 * clientTimeoutLong
 * clientTimeoutNormal
 * dataCenters
 * maxDBConnections
 * virtualCenterPort
 * webServiceHttpPort
 * webServiceHttpsPort
 * zReportFiles
 *  * AppServer properties:
 * appDescriptors
 * configContents
 * configFile
 * containers
 * executableName
 * host
 * jvms
 * keyName
 * modules
 * msCluster
 * msClusterResource
 * name
 * operatingSystem
 * primarySAP
 * processPools
 * productName
 * productVersion
 * resources
 * status
 * vendorName
 *  * LogicalHostingEnvironment properties:
 * bizAppDescriptors
 * connectsTo
 * deployedComponents
 * hostComputerSystem
 * instanceHome
 * instanceID
 * ipAddress
 * isLogical
 * logicalType
 * mgmntAccessPoints
 * physicalFiles
 * portNumber
 * softwareInstallation
 *  * TopologyBase properties:
 * openId
 * contextObject
 * scopedId
 * isPlaceholder
 *  * ManagedElement properties:
 * managedSystemName
 * orgEntity
 * oslcChangeRegistrationTime
 * oslcRegistrationTime
 * roles
 * serviceInstances
 *  * AdapterAncestor properties:
 * cDMSource
 *  * AdapterDescendant properties:
 * xA
 * xD
 *  * ManagementMetadata properties:
 * addressScope
 * adminState
 * bidiFlag
 * bidiFormat
 * cmdbSource
 * contextIp
 * description
 * guid
 * hierarchyDomain
 * hierarchyType
 * label
 * lastStoredTime
 * locationTag
 * sourceToken
 *  * SoftwareMetadata properties:
 * buildLevel
 * level
 * majorVersion
 * modifier
 * release
 * servicePack
 * versionString
 *  * LogicalElement properties:
 * cICategory
 * cIRole
 * assetID
 * assetTag
 * configLastUpdate
 * generalCIRole
 * lastAuditState
 * lastAuditTime
 * lastLifecycleStateTime
 * lifecycleState
 * primaryOwner
 */
public class VirtualCenterTest extends AppServerTest
{    
    /**
     * Registry for this fixture, keyed by the boxed id; it holds only objects passed to
     * addInstance, and entries stay until clearInstanceMap replaces the whole map.
     */
    private static Map instanceMap_ = new HashMap(13);
    
    /**
     * Registers the object under id in both this registry and the parent fixture's, replacing any
     * object already stored under that id in each.
     */
    public static void addInstance(int id, VirtualCenter instance)
    {
        instanceMap_.put(new Integer(id), instance);        
        // Also registering with the parent fixture lets code that asks AppServerTest for this id
        // get the same VirtualCenter, not a separate AppServer instance.
        AppServerTest.addInstance(id, instance);
    }
    
    /**
     * Reads only this class's map; returns null when the id was never added or the map has been
     * cleared since, and does not consult the parent registry.
     */
    public static Object getInstance(int id)
    {
        return instanceMap_.get(new Integer(id));
    }   

    /**
     * Returns the cached object for id when one exists, so repeated calls with the same id return
     * the identical object and init runs at most once per id between clears.
     */
    public static Object newInstance(int id)
    {
        Object obj = getInstance(id);        
        if (obj == null)
        {        
            obj = ModelFactory.newInstance(VirtualCenter.class);
            // Registration happens before init so that any lookup of this id made while init runs,
            // directly or through other fixtures, finds this object rather than creating a second
            // one.
            addInstance(id, (VirtualCenter)obj);            
            init((VirtualCenter)obj, id);
        }
        return obj;
    }
    
    @Override
    public void clearInstanceMap()
    {
        // Swaps in a fresh map rather than emptying the old one; only this class's field is reset,
        // so entries added to AppServerTest through addInstance are untouched here and later
        // newInstance calls build new objects for previously used ids.
        instanceMap_ = new HashMap(13);
    }

    /**
     * Fills obj property by property, grouped by the type and its ancestors in the order the class
     * comment lists them. Numeric properties all get id + 802247456 and text properties get
     * "VirtualCenter-" followed by id, so with id 3 every number is 802247459 and every string is
     * "VirtualCenter-3". The sum is int arithmetic, so an id above Integer.MAX_VALUE - 802247456
     * wraps to a negative value.
     */
    protected static void init(VirtualCenter obj, int id) 
    {
        try
        {
            // The UID takes the same computed number as the other numeric fields, so objects from
            // this fixture with different ids get different UIDs.
            obj.setUID(id + 802247456);
            // VirtualCenter-specific properties
            obj.setApiVersion("VirtualCenter-" + id);
            obj.setClientTimeoutLong(id + 802247456);
            obj.setClientTimeoutNormal(id + 802247456);
            {
                // Each collection property is a one-element array holding the related fixture's
                // object for the same id; the braces keep each temporary array local to its own
                // block.
                com.seldelor.platform.model.topology.sys.vmware.DataCenter[] _dataCenters = new com.seldelor.platform.model.topology.sys.vmware.DataCenter[1];
                // Depending on the other fixture's newInstance means that fixture's object for
                // this id is created, and possibly initialised, as a side effect of initialising
                // this one.
                _dataCenters[0] = (com.seldelor.platform.model.topology.sys.vmware.DataCenter) com.ibm.cdb.topomgr.test.topology.sys.vmware.DataCenterTest.newInstance(id);
                obj.setDataCenters(_dataCenters);
            }
            obj.setMaxDBConnections(id + 802247456);
            obj.setVirtualCenterPort(id + 802247456);
            obj.setWebServiceHttpPort(id + 802247456);
            obj.setWebServiceHttpsPort(id + 802247456);
            {
                com.seldelor.platform.model.topology.sys.zOS.ZReportFile[] _ZReportFiles = new com.seldelor.platform.model.topology.sys.zOS.ZReportFile[1];
                _ZReportFiles[0] = (com.seldelor.platform.model.topology.sys.zOS.ZReportFile) com.ibm.cdb.topomgr.test.topology.sys.zOS.ZReportFileTest.newInstance(id);
                obj.setZReportFiles(_ZReportFiles);
            }
            // End of VirtualCenter-specific properties
            
            // AppServer-specific properties
            {
                com.seldelor.platform.model.topology.app.AppDescriptor[] _appDescriptors = new com.seldelor.platform.model.topology.app.AppDescriptor[1];
                _appDescriptors[0] = (com.seldelor.platform.model.topology.app.AppDescriptor) com.ibm.cdb.topomgr.test.topology.app.AppDescriptorTest.newInstance(id);
                obj.setAppDescriptors(_appDescriptors);
            }
            {
                com.seldelor.platform.model.topology.app.AppConfig[] _configContents = new com.seldelor.platform.model.topology.app.AppConfig[1];
                _configContents[0] = (com.seldelor.platform.model.topology.app.AppConfig) com.ibm.cdb.topomgr.test.topology.app.AppConfigTest.newInstance(id);
                obj.setConfigContents(_configContents);
            }
            // Single-valued references use the same pattern without an array: the other fixture's
            // object for this id, cast to the setter's type.
            obj.setConfigFile((com.seldelor.platform.model.topology.app.ConfigFile) com.ibm.cdb.topomgr.test.topology.app.ConfigFileTest.newInstance(id));
            {
                com.seldelor.platform.model.topology.app.SoftwareContainer[] _containers = new com.seldelor.platform.model.topology.app.SoftwareContainer[1];
                _containers[0] = (com.seldelor.platform.model.topology.app.SoftwareContainer) com.ibm.cdb.topomgr.test.topology.app.SoftwareContainerTest.newInstance(id);
                obj.setContainers(_containers);
            }
            obj.setExecutableName("VirtualCenter-" + id);
            obj.setHost((com.seldelor.platform.model.topology.sys.ComputerSystem) com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest.newInstance(id));
            {
                com.seldelor.platform.model.topology.app.JVM[] _jvms = new com.seldelor.platform.model.topology.app.JVM[1];
                _jvms[0] = (com.seldelor.platform.model.topology.app.JVM) com.ibm.cdb.topomgr.test.topology.app.JVMTest.newInstance(id);
                obj.setJvms(_jvms);
            }
            obj.setKeyName("VirtualCenter-" + id);
            {
                com.seldelor.platform.model.topology.app.SoftwareModule[] _modules = new com.seldelor.platform.model.topology.app.SoftwareModule[1];
                _modules[0] = (com.seldelor.platform.model.topology.app.SoftwareModule) com.ibm.cdb.topomgr.test.topology.app.SoftwareModuleTest.newInstance(id);
                obj.setModules(_modules);
            }
            obj.setMsCluster((com.seldelor.platform.model.topology.app.MsFailoverCluster.MsCluster) com.ibm.cdb.topomgr.test.topology.app.MsFailoverCluster.MsClusterTest.newInstance(id));
            obj.setMsClusterResource((com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterResource) com.ibm.cdb.topomgr.test.topology.app.MsFailoverCluster.MsClusterResourceTest.newInstance(id));
            // Name, key name, product and vendor strings all share one value, so for a given id
            // they cannot be told apart by content.
            obj.setName("VirtualCenter-" + id);
            obj.setOperatingSystem((com.seldelor.platform.model.topology.sys.OperatingSystem) com.ibm.cdb.topomgr.test.topology.sys.OperatingSystemTest.newInstance(id));
            obj.setPrimarySAP((com.seldelor.platform.model.topology.net.BindAddress) com.ibm.cdb.topomgr.test.topology.net.BindAddressTest.newInstance(id));
            {
                com.seldelor.platform.model.topology.app.ProcessPool[] _processPools = new com.seldelor.platform.model.topology.app.ProcessPool[1];
                _processPools[0] = (com.seldelor.platform.model.topology.app.ProcessPool) com.ibm.cdb.topomgr.test.topology.app.ProcessPoolTest.newInstance(id);
                obj.setProcessPools(_processPools);
            }
            obj.setProductName("VirtualCenter-" + id);
            obj.setProductVersion("VirtualCenter-" + id);
            {
                com.seldelor.platform.model.topology.app.SoftwareResource[] _resources = new com.seldelor.platform.model.topology.app.SoftwareResource[1];
                _resources[0] = (com.seldelor.platform.model.topology.app.SoftwareResource) com.ibm.cdb.topomgr.test.topology.app.SoftwareResourceTest.newInstance(id);
                obj.setResources(_resources);
            }
            obj.setStatus(id + 802247456);
            obj.setVendorName("VirtualCenter-" + id);
            // End of AppServer-specific properties
            
            // LogicalHostingEnvironment-specific properties
            {
                com.seldelor.platform.model.topology.customCollection.BizAppDescriptor[] _bizAppDescriptors = new com.seldelor.platform.model.topology.customCollection.BizAppDescriptor[1];
                _bizAppDescriptors[0] = (com.seldelor.platform.model.topology.customCollection.BizAppDescriptor) com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest.newInstance(id);
                obj.setBizAppDescriptors(_bizAppDescriptors);
            }
            obj.setConnectsTo((com.seldelor.platform.model.topology.simple.SSoftwareServer) com.ibm.cdb.topomgr.test.topology.simple.SSoftwareServerTest.newInstance(id));
            {
                com.seldelor.platform.model.topology.simple.SDeployableComponent[] _deployedComponents = new com.seldelor.platform.model.topology.simple.SDeployableComponent[1];
                _deployedComponents[0] = (com.seldelor.platform.model.topology.simple.SDeployableComponent) com.ibm.cdb.topomgr.test.topology.simple.SDeployableComponentTest.newInstance(id);
                obj.setDeployedComponents(_deployedComponents);
            }
            obj.setHostComputerSystem((com.seldelor.platform.model.topology.simple.SComputerSystem) com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest.newInstance(id));
            obj.setInstanceHome("VirtualCenter-" + id);
            obj.setInstanceID("VirtualCenter-" + id);
            obj.setIpAddress((com.seldelor.platform.model.topology.net.IpAddress) com.ibm.cdb.topomgr.test.topology.net.IpAddressTest.newInstance(id));
            // The logical flag is fixed at true regardless of id, unlike the id-derived properties
            // around it.
            obj.setLogical(true);
            obj.setLogicalType("VirtualCenter-" + id);
            obj.setMgmntAccessPoints("VirtualCenter-" + id);
            {
                com.seldelor.platform.model.topology.simple.SPhysicalFile[] _physicalFiles = new com.seldelor.platform.model.topology.simple.SPhysicalFile[1];
                _physicalFiles[0] = (com.seldelor.platform.model.topology.simple.SPhysicalFile) com.ibm.cdb.topomgr.test.topology.simple.SPhysicalFileTest.newInstance(id);
                obj.setPhysicalFiles(_physicalFiles);
            }
            // The port number equals the virtual center and web service ports set earlier, all id
            // + 802247456.
            obj.setPortNumber(id + 802247456);
            obj.setSoftwareInstallation((com.seldelor.platform.model.topology.simple.SSoftwareInstallation) com.ibm.cdb.topomgr.test.topology.simple.SSoftwareInstallationTest.newInstance(id));
            // End of LogicalHostingEnvironment-specific properties
            
            // TopologyBase-specific properties
            obj.setOpenId(null);
            // A new ModelObjectImpl is built on each call, but every one carries the same fixed
            // Guid, so the context object's guid does not vary with id.
            com.seldelor.platform.model.ModelObject _contextObject = new ModelObjectImpl(new com.seldelor.platform.model.Guid("12345678123456781234567812345678"));
            obj.setContextObject(_contextObject);            
            // Open id and scoped id are left null, and the placeholder flag below is fixed at
            // true, independent of id.
            obj.setScopedId(null);
            obj.setIsPlaceholder(true);
            // End of TopologyBase-specific properties
            
            // ManagedElement-specific properties
            obj.setManagedSystemName("VirtualCenter-" + id);
            // The organisational entity comes from the same fixture call with the same id as the
            // primary owner set near the end, so both get whatever that fixture returns for id,
            // the same object if it caches as this class does.
            obj.setOrgEntity((com.seldelor.platform.model.topology.process.OrganizationalEntity) com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(id));
            // Both registration times take the shared numeric value, for id 3 the value 802247459.
            obj.setOslcChangeRegistrationTime(id + 802247456);
            obj.setOslcRegistrationTime(id + 802247456);
            {
                // Roles and service instances follow the one-element array pattern, each filled
                // from its own fixture with the same id.
                com.seldelor.platform.model.topology.process.Role[] _roles = new com.seldelor.platform.model.topology.process.Role[1];
                _roles[0] = (com.seldelor.platform.model.topology.process.Role) com.ibm.cdb.topomgr.test.topology.process.RoleTest.newInstance(id);
                obj.setRoles(_roles);
            }
            {
                com.seldelor.platform.model.topology.service.ServiceInstance[] _serviceInstances = new com.seldelor.platform.model.topology.service.ServiceInstance[1];
                _serviceInstances[0] = (com.seldelor.platform.model.topology.service.ServiceInstance) com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest.newInstance(id);
                obj.setServiceInstances(_serviceInstances);
            }
            // End of ManagedElement-specific properties
            
            // AdapterAncestor-specific properties
            obj.setCDMSource("VirtualCenter-" + id);
            // End of AdapterAncestor-specific properties
            
            // AdapterDescendant-specific properties
            obj.setXA(null);
            // Both adapter descendant references are left null rather than filled from a fixture.
            obj.setXD(null);
            // End of AdapterDescendant-specific properties
            
            // ManagementMetadata-specific properties
            obj.setAddressScope("VirtualCenter-" + id);
            // Admin state and bidi flag reuse the shared numeric value, while bidi format below
            // takes the string form.
            obj.setAdminState(id + 802247456);
            obj.setBidiFlag(id + 802247456);
            obj.setBidiFormat("VirtualCenter-" + id);
            // The CMDB source and, two lines below, the guid are left null; every other management
            // metadata property gets a value derived from id.
            obj.setCmdbSource(null);
            obj.setContextIp("VirtualCenter-" + id);
            obj.setDescription("VirtualCenter-" + id);
            obj.setGuid(null);
            obj.setHierarchyDomain("VirtualCenter-" + id);
            obj.setHierarchyType("VirtualCenter-" + id);
            obj.setLabel("VirtualCenter-" + id);
            // The last stored time is the same number as the other time fields, so tests cannot
            // rely on these times being ordered.
            obj.setLastStoredTime(id + 802247456);
            obj.setLocationTag("VirtualCenter-" + id);
            obj.setSourceToken("VirtualCenter-" + id);
            // End of ManagementMetadata-specific properties
            
            // SoftwareMetadata-specific properties
            obj.setBuildLevel("VirtualCenter-" + id);
            // Level, major version, modifier and release all equal id + 802247456, while build
            // level, service pack and version string take the text form.
            obj.setLevel(id + 802247456);
            obj.setMajorVersion(id + 802247456);
            obj.setModifier(id + 802247456);
            obj.setRelease(id + 802247456);
            obj.setServicePack("VirtualCenter-" + id);
            obj.setVersionString("VirtualCenter-" + id);
            // End of SoftwareMetadata-specific properties
            
            // LogicalElement-specific properties
            obj.setCICategory("VirtualCenter-" + id);
            // The CI role is numeric and takes the shared value, whereas CI category just above is
            // a string.
            obj.setCIRole(id + 802247456);
            obj.setAssetID("VirtualCenter-" + id);
            obj.setAssetTag("VirtualCenter-" + id);
            obj.setConfigLastUpdate("VirtualCenter-" + id);
            obj.setGeneralCIRole("VirtualCenter-" + id);
            // Audit state, audit time, lifecycle state time and lifecycle state all share one
            // number, for id 3 each is 802247459.
            obj.setLastAuditState(id + 802247456);
            obj.setLastAuditTime(id + 802247456);
            obj.setLastLifecycleStateTime(id + 802247456);
            obj.setLifecycleState(id + 802247456);
            // The primary owner repeats the organisational entity lookup with the same id instead
            // of using a separate object.
            obj.setPrimaryOwner((com.seldelor.platform.model.topology.process.OrganizationalEntity) com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(id));
            // End of LogicalElement-specific properties
            
        }
        catch(Exception ex){
            // Any exception from a setter or a related fixture is printed and swallowed, so init
            // returns normally; because newInstance registered the object before calling init, it
            // stays cached with only the properties set before the failure.
            ex.printStackTrace();
        }
    }

}

/*
 * Builds populated MsClusterResource test objects, one per integer index, and caches them.
 * newInstance checks a static map. On a miss it creates the object through ModelFactory, registers
 * it here and in the SLogicalGroupTest registry, then runs init to set the attributes from the
 * index. init links app server, IP address, storage volume, parent cluster, groups, organisational
 * entity, role and service instance objects from other test classes at the same index. Because the
 * object is cached before init, its dependency list ends up holding the resource itself.
 */
package com.ibm.cdb.topomgr.test.topology.app.MsFailoverCluster;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsCluster;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterResource;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;
import com.seldelor.platform.model.topology.simple.SGroup;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.app.AppServerTest;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.dev.StorageVolumeTest;
import com.ibm.cdb.topomgr.test.topology.net.IpAddressTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SDeployableComponentTest;
import com.ibm.cdb.topomgr.test.topology.simple.SGroupTest;
import com.ibm.cdb.topomgr.test.topology.simple.SLogicalGroupTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Test case for MsClusterResource
 */
public class MsClusterResourceTest extends SLogicalGroupTest {

    /**
     * Static cache for this type only, keyed by Integer index; addInstance also copies each entry
     * into the SLogicalGroupTest registry.
     */
    private static Map instanceMap_ = new HashMap(11+2);

    public static void addInstance(int index, MsClusterResource instance) {
        instanceMap_.put(new Integer(index), instance);
        // Registers the same object under the same index in SLogicalGroupTest, so that registry's
        // lookups find it too.
        SLogicalGroupTest.addInstance(index, instance);
    }

    public static Object getInstance(int index) {
        return instanceMap_.get(new Integer(index));
    }

    /**
     * On a cache hit this returns the existing resource and does not run init again.
     */
    public static Object newInstance(int index) {
        Object obj = getInstance(index);
        if (obj == null) {
            obj = ModelFactory.newInstance(com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterResource.class);
            // This must come before init. During init, newInstance is called with the same index
            // for the dependency array, and it finds this object already cached instead of
            // creating another one and recursing until the stack overflows.
            addInstance(index, (MsClusterResource)obj);
            init((MsClusterResource)obj, index);
        }
        return obj;
    }

    /**
     * Only this class's map is replaced; entries copied through SLogicalGroupTest.addInstance
     * remain in that registry.
     */
    public void clearInstanceMap() {
        instanceMap_ = new HashMap(11+2);
    }

    /**
     * Populate attributes in MsClusterResource from given integer value
     */
    protected static void init(MsClusterResource obj, int param) {
        // One try covers every setter, so the first exception stops population and is only
        // printed; the partly filled resource stays cached and is still returned.
        try {
            AppServer[] _appServers = new AppServer[1];
            _appServers[0] = ((AppServer)AppServerTest.newInstance(param));
            obj.setAppServers(_appServers);
            obj.setCryptoCheckpoints("MsClusterResource-" + param);
            // Numeric attributes are the index minus 1427781246 in int arithmetic: index 0 gives
            // -1427781246 and index 10 gives -1427781236, while indexes below -719702402 wrap to
            // large positive values.
            obj.setDeadlockTimeout(param - 1427781246);
            obj.setDebugPrefix("MsClusterResource-" + param);
            obj.setDeleteRequiresAllNodes(true);
            MsClusterResource[] _dependsOnResources = new MsClusterResource[1];
            // The resource is already cached under this index, so this returns obj itself, and the
            // single-element array records the resource as depending on itself.
            _dependsOnResources[0] = ((MsClusterResource)newInstance(param));
            obj.setDependsOnResources(_dependsOnResources);
            obj.setHasSeparateMonitor(true);
            IpAddress[] _ipAddresses = new IpAddress[1];
            _ipAddresses[0] = ((IpAddress)IpAddressTest.newInstance(param));
            obj.setIpAddresses(_ipAddresses);
            obj.setIsAlivePollInterval(param - 1427781246);
            obj.setIsCoreResource(true);
            obj.setIsLocalQuorumCapable(true);
            obj.setIsPersistentState(true);
            obj.setIsQuorumCapable(true);
            obj.setLooksAlivePollInterval(param - 1427781246);
            // getParent throws AttributeNotSetException when no parent is set, and only then is
            // the cluster for this index attached, so a parent set earlier is kept.
            try {
                obj.getParent();
            }
            catch (AttributeNotSetException ex) {
                MsCluster pObj = (MsCluster)MsClusterTest.newInstance(param);
                obj.setParent(pObj);
            }
            obj.setPendingTimeout(param - 1427781246);
            obj.setRegistryCheckpoints("MsClusterResource-" + param);
            obj.setRestartAction(param - 1427781246);
            obj.setRestartDelay(param - 1427781246);
            obj.setRestartPeriod(param - 1427781246);
            obj.setRestartThreshold(param - 1427781246);
            obj.setRetryPeriodOnFailure(param - 1427781246);
            obj.setType("MsClusterResource-" + param);
            // Volumes receives a single StorageVolume, not an array, taken from the storage volume
            // object cached for this index.
            obj.setVolumes(((StorageVolume)StorageVolumeTest.newInstance(param)));
            SDeployableComponent[] _deployedComponents = new SDeployableComponent[1];
            _deployedComponents[0] = ((SDeployableComponent)SDeployableComponentTest.newInstance(param));
            obj.setDeployedComponents(_deployedComponents);
            // The group controller, the single group member and the context object are each a new
            // ModelObjectImpl built from the same fixed Guid text, not cached objects.
            ModelObject _groupController = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setGroupController(_groupController);
            obj.setBackwardCompatible(true);
            BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
            _bizAppDescriptors[0] = ((BizAppDescriptor)BizAppDescriptorTest.newInstance(param));
            obj.setBizAppDescriptors(_bizAppDescriptors);
            // SGroupTest.newInstance returns its cached object for the index, so the containing
            // group and the one sub-group set below are the same SGroup instance.
            obj.setContainingGroup(((SGroup)SGroupTest.newInstance(param)));
            ModelObject[] _groupMembers = new ModelObject[1];
            _groupMembers[0] = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setGroupMembers(_groupMembers);
            // String attributes are the type name plus the index; for example, index 7 gives
            // "MsClusterResource-7".
            obj.setName("MsClusterResource-" + param);
            SGroup[] _subGroups = new SGroup[1];
            _subGroups[0] = ((SGroup)SGroupTest.newInstance(param));
            obj.setSubGroups(_subGroups);
            obj.setOpenId(null);
            ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setContextObject(_contextObject);
            obj.setScopedId(null);
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("MsClusterResource-" + param);
            obj.setOrgEntity(((OrganizationalEntity)OrganizationalEntityTest.newInstance(param)));
            obj.setOslcChangeRegistrationTime(param - 1427781246);
            obj.setOslcRegistrationTime(param - 1427781246);
            Role[] _roles = new Role[1];
            _roles[0] = ((Role)RoleTest.newInstance(param));
            obj.setRoles(_roles);
            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = ((ServiceInstance)ServiceInstanceTest.newInstance(param));
            obj.setServiceInstances(_serviceInstances);
            obj.setCDMSource("MsClusterResource-" + param);
            // XA, XD, scoped id, open id, CMDB source and Guid are set to null explicitly rather
            // than being left unset.
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("MsClusterResource-" + param);
            obj.setAdminState(param - 1427781246);
            obj.setBidiFlag(param - 1427781246);
            obj.setBidiFormat("MsClusterResource-" + param);
            obj.setCmdbSource(null);
            obj.setContextIp("MsClusterResource-" + param);
            obj.setDescription("MsClusterResource-" + param);
            obj.setGuid(null);
            obj.setHierarchyDomain("MsClusterResource-" + param);
            obj.setHierarchyType("MsClusterResource-" + param);
            obj.setLabel("MsClusterResource-" + param);
            obj.setLastStoredTime(param - 1427781246);
            obj.setLocationTag("MsClusterResource-" + param);
            obj.setSourceToken("MsClusterResource-" + param);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}

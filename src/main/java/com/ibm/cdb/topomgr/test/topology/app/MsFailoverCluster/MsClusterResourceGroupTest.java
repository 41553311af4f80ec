/*
 * Builds populated MsClusterResourceGroup test objects, one per integer index, and caches them.
 * newInstance checks a static map. On a miss it creates the object through ModelFactory, registers
 * it here and in the SLogicalGroupTest registry, then runs init to set the attributes from the
 * index. init takes the parent cluster, resource, deployable component, business app descriptor,
 * groups, organisational entity, role and service instance from the other test classes with the
 * same index. One index therefore yields one connected set of shared objects, and a later call
 * with that index returns the same group.
 */
package com.ibm.cdb.topomgr.test.topology.app.MsFailoverCluster;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsCluster;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterResource;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterResourceGroup;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;
import com.seldelor.platform.model.topology.simple.SGroup;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SDeployableComponentTest;
import com.ibm.cdb.topomgr.test.topology.simple.SGroupTest;
import com.ibm.cdb.topomgr.test.topology.simple.SLogicalGroupTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Test case for MsClusterResourceGroup
 */
public class MsClusterResourceGroupTest extends SLogicalGroupTest {

    /**
     * Static cache for this type only, keyed by Integer index; addInstance also copies each entry
     * into the superclass registry.
     */
    private static Map instanceMap_ = new HashMap(11+2);

    public static void addInstance(int index, MsClusterResourceGroup instance) {
        instanceMap_.put(new Integer(index), instance);
        // Registers the same object under the same index in SLogicalGroupTest, so lookups through
        // that registry find it as well.
        SLogicalGroupTest.addInstance(index, instance);
    }

    public static Object getInstance(int index) {
        return instanceMap_.get(new Integer(index));
    }

    /**
     * On a cache hit this returns the existing group without running init again.
     */
    public static Object newInstance(int index) {
        Object obj = getInstance(index);
        if (obj == null) {
            obj = ModelFactory.newInstance(com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterResourceGroup.class);
            // Caching before init means that any test class which asks for this type at the same
            // index while init is running gets this object back rather than recursing.
            addInstance(index, (MsClusterResourceGroup)obj);
            init((MsClusterResourceGroup)obj, index);
        }
        return obj;
    }

    /**
     * Only this class's map is replaced; entries copied through SLogicalGroupTest.addInstance are
     * not touched here.
     */
    public void clearInstanceMap() {
        instanceMap_ = new HashMap(11+2);
    }

    /**
     * Populate attributes in MsClusterResourceGroup from given integer value
     */
    protected static void init(MsClusterResourceGroup obj, int param) {
        // One try covers every setter, so an exception stops population at that point and is only
        // printed, leaving a partly filled group in the cache.
        try {
            obj.setAntiAffinityClassNames("MsClusterResourceGroup-" + param);
            // Numeric attributes are the index plus 1011080733 in int arithmetic: index 5 gives
            // 1011080738, and indexes above 1136402914 overflow to negative values.
            obj.setAutoFailbackType(param + 1011080733);
            obj.setFailbackWindowEnd(param + 1011080733);
            obj.setFailbackWindowStart(param + 1011080733);
            obj.setFailoverPeriod(param + 1011080733);
            obj.setFailoverThreshold(param + 1011080733);
            obj.setIsPersistentState(true);
            // getParent throws AttributeNotSetException when no parent is set; only then is the
            // cluster for this index attached, so an existing parent is kept.
            try {
                obj.getParent();
            }
            catch (AttributeNotSetException ex) {
                MsCluster pObj = (MsCluster)MsClusterTest.newInstance(param);
                obj.setParent(pObj);
            }
            MsClusterResource[] _resources = new MsClusterResource[1];
            // The resource comes from MsClusterResourceTest at the same index. That class in turn
            // may reach this group's parent cluster at the same index through its own init.
            _resources[0] = ((MsClusterResource)MsClusterResourceTest.newInstance(param));
            obj.setResources(_resources);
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
            // group here and the one sub-group set below are the same SGroup instance.
            obj.setContainingGroup(((SGroup)SGroupTest.newInstance(param)));
            ModelObject[] _groupMembers = new ModelObject[1];
            _groupMembers[0] = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setGroupMembers(_groupMembers);
            // String attributes are the type name plus the index; for example, index 5 gives
            // "MsClusterResourceGroup-5".
            obj.setName("MsClusterResourceGroup-" + param);
            SGroup[] _subGroups = new SGroup[1];
            _subGroups[0] = ((SGroup)SGroupTest.newInstance(param));
            obj.setSubGroups(_subGroups);
            obj.setOpenId(null);
            ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setContextObject(_contextObject);
            obj.setScopedId(null);
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("MsClusterResourceGroup-" + param);
            obj.setOrgEntity(((OrganizationalEntity)OrganizationalEntityTest.newInstance(param)));
            obj.setOslcChangeRegistrationTime(param + 1011080733);
            obj.setOslcRegistrationTime(param + 1011080733);
            Role[] _roles = new Role[1];
            _roles[0] = ((Role)RoleTest.newInstance(param));
            obj.setRoles(_roles);
            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = ((ServiceInstance)ServiceInstanceTest.newInstance(param));
            obj.setServiceInstances(_serviceInstances);
            obj.setCDMSource("MsClusterResourceGroup-" + param);
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("MsClusterResourceGroup-" + param);
            obj.setAdminState(param + 1011080733);
            obj.setBidiFlag(param + 1011080733);
            obj.setBidiFormat("MsClusterResourceGroup-" + param);
            obj.setCmdbSource(null);
            obj.setContextIp("MsClusterResourceGroup-" + param);
            obj.setDescription("MsClusterResourceGroup-" + param);
            obj.setGuid(null);
            obj.setHierarchyDomain("MsClusterResourceGroup-" + param);
            obj.setHierarchyType("MsClusterResourceGroup-" + param);
            obj.setLabel("MsClusterResourceGroup-" + param);
            obj.setLastStoredTime(param + 1011080733);
            obj.setLocationTag("MsClusterResourceGroup-" + param);
            obj.setSourceToken("MsClusterResourceGroup-" + param);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}

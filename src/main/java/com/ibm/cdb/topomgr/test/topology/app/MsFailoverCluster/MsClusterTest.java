/*
 * Builds and caches fully populated MsCluster model objects for tests, one per integer index.
 * newInstance first looks the index up in a static map. Only when nothing is cached does it create
 * an object through ModelFactory, register it here and in SLogicalGroupTest's map, and then fill
 * its properties with init. init derives every value from the index: text fields become
 * "MsCluster-" plus the index, numeric fields the index minus a fixed offset, and flags are true.
 * Related objects come from the matching builders, such as IpNetworkTest and MsClusterNodeTest,
 * called with the same index. clearInstanceMap drops this class's cache so later calls build fresh
 * objects.
 */
package com.ibm.cdb.topomgr.test.topology.app.MsFailoverCluster;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsCluster;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterNode;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterResource;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterResourceGroup;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;
import com.seldelor.platform.model.topology.simple.SGroup;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.net.IpNetworkTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SDeployableComponentTest;
import com.ibm.cdb.topomgr.test.topology.simple.SGroupTest;
import com.ibm.cdb.topomgr.test.topology.simple.SLogicalGroupTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;

import java.util.HashMap;
import java.util.Map;

public class MsClusterTest extends SLogicalGroupTest {

    /**
     * Cache from a boxed Integer index to the built cluster. newInstance reads it first, so
     * repeated calls with the same index return the same object until clearInstanceMap replaces
     * the map.
     */
    private static Map instanceMap_ = new HashMap(13);
    /**
     * Stores the instance under the index here and also passes it to
     * SLogicalGroupTest.addInstance, so the parent builder is told about the same object under the
     * same index.
     */
    public static void addInstance(int obInd, MsCluster inst)
    {
        instanceMap_.put(new Integer(obInd), inst);
        SLogicalGroupTest.addInstance(obInd, inst);
    }

    /**
     * Returns the cached cluster for the index, or null when none has been added since the map was
     * last replaced.
     */
    public static Object getInstance(int obInd)
    {
        return instanceMap_.get(new Integer(obInd));
    }

    public static Object newInstance(int i) {

        Object obj = getInstance(i);

        if (obj == null) {
            obj = ModelFactory.newInstance(MsCluster.class);
            // Registration happens before init, so any newInstance call with this index made while
            // init runs gets this object back instead of creating a second one.
            addInstance(i, (MsCluster) obj);
            // If a setter throws, init prints the stack trace and stops. The partly filled object
            // stays cached and is returned here and on every later call with this index.
            init((MsCluster) obj, i);
        }
        return obj;
    }

    /**
     * Replaces only this class's map; this body does nothing about what addInstance handed to
     * SLogicalGroupTest.
     */
    @Override
    public void clearInstanceMap() {
        instanceMap_ = new HashMap(13);
    }

    /**
     * Method to initialize all properties in the object
     * @param obj - model object instance to be initialized
     * @param i I value used to initialize the property values
     */
    protected static void init(MsCluster obj, int i) {
        try {
            // Numeric values are computed in int arithmetic as the index minus 638569132. For
            // example, index 0 gives -638569132 and index 5 gives -638569127; an index below
            // Integer.MIN_VALUE + 638569132 wraps around to a large positive value.
            obj.setCrossSubnetDelay(i - 638569132);

            obj.setCrossSubnetThreshold(i - 638569132);

            obj.setDefaultNetworkRole(i - 638569132);

            obj.setDisableGroupPreferredOwnerRandomization(true);

            // Text fields all follow the pattern "MsCluster-" plus the index, so index 7 yields
            // "MsCluster-7".
            obj.setDomain("MsCluster-" + i);

            obj.setEnableEventLogReplication(true);

            obj.setHangRecoveryAction(i - 638569132);

            obj.setHangTimeout(i - 638569132);

            // IpNetworkTest.newInstance is called with the same index here and for the internal
            // and public network arrays, so all three values come from that builder under one key.
            obj.setInternalNetwork((IpNetwork) IpNetworkTest.newInstance(i));

            IpNetwork[] _internalNetworks = new IpNetwork[1];
            _internalNetworks[0] = (IpNetwork) IpNetworkTest.newInstance(i);
            obj.setInternalNetworks(_internalNetworks);

            obj.setLogLevel(i - 638569132);

            obj.setLogSize(i - 638569132);

            obj.setMaintenanceFile("MsCluster-" + i);

            obj.setMaxNumberOfNodes(i - 638569132);

            obj.setMaxQuorumArbitrationTime(i - 638569132);

            obj.setMinQuorumArbitrationTime(i - 638569132);

            // Each array-valued property is filled with exactly one element built for the same
            // index.
            MsClusterNode[] _nodes = new MsClusterNode[1];
            _nodes[0] = (MsClusterNode) MsClusterNodeTest.newInstance(i);
            obj.setNodes(_nodes);

            obj.setPlumbAllCrossSubnetRoutes(true);

            IpNetwork[] _publicNetworks = new IpNetwork[1];
            _publicNetworks[0] = (IpNetwork) IpNetworkTest.newInstance(i);
            obj.setPublicNetworks(_publicNetworks);

            obj.setQuorumLogFileSize(i - 638569132);

            obj.setQuorumPath("MsCluster-" + i);

            obj.setQuorumType(i - 638569132);

            obj.setRegroupOpeningTimeout(i - 638569132);

            obj.setRegroupPruningTimeout(i - 638569132);

            obj.setRegroupStageTimeout(i - 638569132);

            obj.setRegroupTick(i - 638569132);

            obj.setRequestReplyTimeout(i - 638569132);

            obj.setResourceDllDeadlockPeriod(i - 638569132);

            MsClusterResourceGroup[] _resourceGroups = new MsClusterResourceGroup[1];
            _resourceGroups[0] = (MsClusterResourceGroup) MsClusterResourceGroupTest.newInstance(i);
            obj.setResourceGroups(_resourceGroups);

            MsClusterResource[] _resources = new MsClusterResource[1];
            _resources[0] = (MsClusterResource) MsClusterResourceTest.newInstance(i);
            obj.setResources(_resources);

            obj.setSameSubnetDelay(i - 638569132);

            obj.setSameSubnetThreshold(i - 638569132);

            obj.setSecurityLevel(i - 638569132);

            ComputerSystem[] _systems = new ComputerSystem[1];
            _systems[0] = (ComputerSystem) ComputerSystemTest.newInstance(i);
            obj.setSystems(_systems);

            obj.setWitnessDatabaseWriteTimeout(i - 638569132);

            obj.setWitnessRestartInterval(i - 638569132);
            
            SDeployableComponent[] _deployedComponents = new SDeployableComponent[1];
            _deployedComponents[0] =  (SDeployableComponent) SDeployableComponentTest.newInstance(i);
            obj.setDeployedComponents(_deployedComponents);
            
            // A new ModelObjectImpl is created separately for the group controller, the group
            // member and the context object; they are distinct objects carrying the same fixed
            // Guid.
            ModelObject _groupController =  new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setGroupController(_groupController);
            
            obj.setBackwardCompatible(true);
            
            BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
            _bizAppDescriptors[0] =  (BizAppDescriptor) BizAppDescriptorTest.newInstance(i);
            obj.setBizAppDescriptors(_bizAppDescriptors);
            
            // SGroupTest.newInstance(i) supplies both the containing group and the only sub-group.
            obj.setContainingGroup((SGroup) SGroupTest.newInstance(i));
            
            ModelObject[] _groupMembers = new ModelObject[1];
            _groupMembers[0] =  new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setGroupMembers(_groupMembers);
            
            obj.setName("MsCluster-" + i);

            SGroup[] _subGroups = new SGroup[1];
            _subGroups[0] =  (SGroup) SGroupTest.newInstance(i);
            obj.setSubGroups(_subGroups);
            
            // Fields such as the open id, scoped id, XA, XD, CMDB source and guid are explicitly
            // set to null rather than left unset.
            obj.setOpenId(null);
            
            ModelObject _contextObject =  new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setContextObject(_contextObject);
            
            obj.setScopedId(null);
            
            obj.setIsPlaceholder(true);
            
            obj.setManagedSystemName("MsCluster-" + i);
            
            obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
            
            obj.setOslcChangeRegistrationTime(i - 638569132);
            
            obj.setOslcRegistrationTime(i - 638569132);
            
            Role[] _roles = new Role[1];
            _roles[0] =  (Role) RoleTest.newInstance(i);
            obj.setRoles(_roles);
            
            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] =  (ServiceInstance) ServiceInstanceTest.newInstance(i);
            obj.setServiceInstances(_serviceInstances);
            
            obj.setCDMSource("MsCluster-" + i);
            
            obj.setXA(null);
            
            obj.setXD(null);
            
            obj.setAddressScope("MsCluster-" + i);

            obj.setAdminState(i - 638569132);

            obj.setBidiFlag(i - 638569132);

            obj.setBidiFormat("MsCluster-" + i);
            
            obj.setCmdbSource(null);
            
            obj.setContextIp("MsCluster-" + i);

            obj.setDescription("MsCluster-" + i);

            obj.setGuid(null);

            obj.setHierarchyDomain("MsCluster-" + i);

            obj.setHierarchyType("MsCluster-" + i);

            obj.setLabel("MsCluster-" + i);

            obj.setLastStoredTime(i - 638569132);

            obj.setLocationTag("MsCluster-" + i);

            obj.setSourceToken("MsCluster-" + i);

        } catch (Exception ex) {
            // Any exception from a setter or a related builder is printed and swallowed, so init
            // never throws and every property after the failing call stays unset.
            ex.printStackTrace();
        }
    }
}

/*
 * Builds and caches DataCenter test fixtures keyed by an integer index, filling each attribute
 * with a placeholder or with another fixture built for the same index. newInstance returns the
 * cached object or creates one, registers it here and in SLogicalGroupTest's cache, and then runs
 * init. Registration happens before init, so the cycle DataCenter to VApp to DataCenter ends at
 * the cached object. Parent assignment is conditional: a VirtualCenter fixture is attached only
 * when reading the parent reports it unset.
 */
package com.ibm.cdb.topomgr.test.topology.sys.vmware;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;
import com.seldelor.platform.model.topology.simple.SGroup;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.vmware.DataCenter;
import com.seldelor.platform.model.topology.sys.vmware.VApp;
import com.seldelor.platform.model.topology.sys.vmware.VMWareCluster;
import com.seldelor.platform.model.topology.sys.vmware.VMWareDataStore;
import com.seldelor.platform.model.topology.sys.vmware.VMWareVirtualSwitch;
import com.seldelor.platform.model.topology.sys.vmware.VirtualCenter;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SDeployableComponentTest;
import com.ibm.cdb.topomgr.test.topology.simple.SGroupTest;
import com.ibm.cdb.topomgr.test.topology.simple.SLogicalGroupTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;

import java.util.HashMap;
import java.util.Map;

public class DataCenterTest extends SLogicalGroupTest {

     /**
      * Static cache from boxed index to DataCenter fixture; equal int indexes map to the same
      * entry.
      */
     private static Map instanceMap_ = new HashMap(13);

    /**
     * Also registers the object with SLogicalGroupTest, so that class's lookup for index i returns
     * this DataCenter too.
     */
    public static void addInstance(int i, DataCenter instance) {
        instanceMap_.put(new Integer(i), instance);
        SLogicalGroupTest.addInstance(i, instance);
    }

    public static Object getInstance(int i) {
        return instanceMap_.get(new Integer(i));
    }

    /**
     * Adding to the cache before init is what lets VAppTest.init, which calls back into this
     * method with the same i, get this object instead of recursing without end.
     */
    public static Object newInstance(int i) {
        Object obj = getInstance(i);
        if (obj == null) {
            obj = ModelFactory.newInstance(DataCenter.class);
            addInstance(i, (DataCenter)obj);
            init((DataCenter)obj, i);
        }
        return obj;
    }

    /**
     * Replaces only this class's map; SLogicalGroupTest keeps its own entries until it is cleared
     * too.
     */
    @Override
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

    /**
     * Fills collections with one-element arrays of fixtures for index i, and fills scalars with
     * placeholders derived from i.
     */
    protected static void init(DataCenter obj, int i) {
        try {
            VApp[] _VApps = new VApp[1];
            // Building the VApp for i calls DataCenterTest.newInstance(i), which returns this
            // object while it is still only partly filled.
            _VApps[0] = (VApp) VAppTest.newInstance(i);
            obj.setVApps(_VApps);

            VMWareCluster[] _clusters = new VMWareCluster[1];
            _clusters[0] = (VMWareCluster) VMWareClusterTest.newInstance(i);
            obj.setClusters(_clusters);

            VMWareDataStore[] _dataStores = new VMWareDataStore[1];
            _dataStores[0] = (VMWareDataStore) VMWareDataStoreTest.newInstance(i);
            obj.setDataStores(_dataStores);

            // Only assign a parent when none has been set yet
            try {
				// The return value is ignored; the call is used only as a probe, where
				// AttributeNotSetException means no parent is set. Any other exception goes to the
				// outer catch and skips every later setter.
				obj.getParent();
			} catch (AttributeNotSetException e) {
		        VirtualCenter pObj = (VirtualCenter)VirtualCenterTest.newInstance(i);
		        obj.setParent(pObj);
			}
            
            ComputerSystem[] _systems = new ComputerSystem[1];
            _systems[0] = (ComputerSystem) ComputerSystemTest.newInstance(i);
            obj.setSystems(_systems);

            VMWareVirtualSwitch[] _virtualSwitches = new VMWareVirtualSwitch[1];
            _virtualSwitches[0] = (VMWareVirtualSwitch) VMWareVirtualSwitchTest.newInstance(i);
            obj.setVirtualSwitches(_virtualSwitches);

            SDeployableComponent[] _deployedComponents = new SDeployableComponent[1];
            _deployedComponents[0] = (SDeployableComponent) SDeployableComponentTest.newInstance(i);
            obj.setDeployedComponents(_deployedComponents);

            // Group controller, group members and context object each get their own new
            // ModelObjectImpl wrapping the same fixed Guid literal.
            ModelObject _groupController = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setGroupController(_groupController);

            obj.setBackwardCompatible(true);

            BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
            _bizAppDescriptors[0] = (BizAppDescriptor) BizAppDescriptorTest.newInstance(i);
            obj.setBizAppDescriptors(_bizAppDescriptors);

            // Containing group and the single subgroup both come from SGroupTest.newInstance(i),
            // the same call for the same index.
            obj.setContainingGroup((SGroup) SGroupTest.newInstance(i));

            ModelObject[] _groupMembers = new ModelObject[1];
            _groupMembers[0] = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setGroupMembers(_groupMembers);

            obj.setName("DataCenter-" + i);

            SGroup[] _subGroups = new SGroup[1];
            _subGroups[0] = (SGroup) SGroupTest.newInstance(i);
            obj.setSubGroups(_subGroups);

            obj.setOpenId(null);
            ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setContextObject(_contextObject);

            obj.setScopedId(null);

            obj.setIsPlaceholder(true);

            obj.setManagedSystemName("DataCenter-" + i);

            obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));

            // Numeric attributes use i - 1496539969 in int arithmetic: for i = 3 this is
            // -1496539966, and negative indexes below -650943679 wrap to large positive values.
            obj.setOslcChangeRegistrationTime(i - 1496539969);

            obj.setOslcRegistrationTime(i - 1496539969);

            Role[] _roles = new Role[1];
            _roles[0] = (Role) RoleTest.newInstance(i);
            obj.setRoles(_roles);

            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
            obj.setServiceInstances(_serviceInstances);

            obj.setCDMSource("DataCenter-" + i);

            obj.setXA(null);

            obj.setXD(null);

            obj.setAddressScope("DataCenter-" + i);

            obj.setAdminState(i - 1496539969);

            obj.setBidiFlag(i - 1496539969);

            obj.setBidiFormat("DataCenter-" + i);

            obj.setCmdbSource(null);

            obj.setContextIp("DataCenter-" + i);

            obj.setDescription("DataCenter-" + i);

            obj.setGuid(null);

            obj.setHierarchyDomain("DataCenter-" + i);

            obj.setHierarchyType("DataCenter-" + i);

            obj.setLabel("DataCenter-" + i);

            obj.setLastStoredTime(i - 1496539969);

            obj.setLocationTag("DataCenter-" + i);

            obj.setSourceToken("DataCenter-" + i);
        } catch (Exception ex) {
            // A failure anywhere in init is only printed; the object stays cached with whatever
            // attributes were set before the failure.
            ex.printStackTrace();
        }
    }
}

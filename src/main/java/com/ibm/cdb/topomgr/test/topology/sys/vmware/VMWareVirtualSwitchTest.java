/*
 * Builds and caches one fully populated VMWareVirtualSwitch per import level as test fixture data.
 * newInstance checks a static map for the level, and on a miss creates the switch, registers it
 * here and in VlanTest, then runs init. init fills the switch-specific, VLAN and inherited
 * attributes, and takes referenced objects from the other test helpers at the same level. Because
 * the switch is cached before init asks VMWarePortGroupTest for port groups, the mutual references
 * between a port group and its switch resolve to the two cached objects instead of recursing.
 */
package com.ibm.cdb.topomgr.test.topology.sys.vmware;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.NetworkInterface;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.vmware.DataCenter;
import com.seldelor.platform.model.topology.sys.vmware.VMWarePortGroup;
import com.seldelor.platform.model.topology.sys.vmware.VMWareVirtualSwitch;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.net.L2InterfaceTest;
import com.ibm.cdb.topomgr.test.topology.net.NetworkInterfaceTest;
import com.ibm.cdb.topomgr.test.topology.net.VlanTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;

import java.util.HashMap;
import java.util.Map;

public class VMWareVirtualSwitchTest extends VlanTest
{
    /**
     * Maps each boxed import level to the single switch built for it; static and shared across all
     * callers.
     */
    private static Map instanceMap_ = new HashMap(13);



    /**
     * Also registers the switch with VlanTest, so lookups made through that helper at the same
     * level return this same object.
     */
    public static void addInstance(int importLevel, VMWareVirtualSwitch instance)
    {
        instanceMap_.put(new Integer(importLevel), instance);

        VlanTest.addInstance(importLevel, instance);
    }



    public static Object getInstance(int importLevel)
    {
        return instanceMap_.get(new Integer(importLevel));
    }



    /**
     * A non-null cached entry is returned as is, even if its init has not finished, which happens
     * while a port group at this level is being built.
     */
    public static Object newInstance(int importLevel)
    {
        Object result = getInstance(importLevel);
        if (result == null)
        {
            result = ModelFactory.newInstance(VMWareVirtualSwitch.class);
            // Caching before init is required: the port group created in init looks for its parent
            // through this class and must find this switch rather than start another one.
            addInstance(importLevel, (VMWareVirtualSwitch) result);
            init((VMWareVirtualSwitch) result, importLevel);
        }
        return result;
    }

    @Override
    public void clearInstanceMap()
    {
        // Only this class's map is replaced; a later newInstance for any level therefore builds
        // and initialises a new switch.
        instanceMap_ = new HashMap(13);
    }
    
    protected static void init(VMWareVirtualSwitch result, int i) {
        try {
            // Numeric attributes use i minus 2056423253 in int arithmetic: level 0 gives
            // -2056423253, and levels below -91060395 wrap to positive values.
            result.setMTU(i - 2056423253);
            result.setDataCenter((DataCenter) DataCenterTest.newInstance(i));
            result.setNumPorts(i - 2056423253);
            result.setNumPortsAvailable(i - 2056423253);
            VMWarePortGroup[] _portGroups = new VMWarePortGroup[1];
            // If the port group at this level is already cached, that object is used; otherwise
            // the new port group's init finds its parent unset and gets this cached switch back as
            // that parent.
            _portGroups[0] = (VMWarePortGroup) VMWarePortGroupTest.newInstance(i);
            result.setPortGroups(_portGroups);
            VMWarePortGroup[] _uplinkPortGroups = new VMWarePortGroup[1];
            // This second lookup hits the cache filled by the previous call, so the uplink port
            // group is the same object as the port group.
            _uplinkPortGroups[0] = (VMWarePortGroup) VMWarePortGroupTest.newInstance(i);
            result.setUplinkPortGroups(_uplinkPortGroups);
            result.setMgmtDomainName("VMWareVirtualSwitch-" + i);

            NetworkInterface[] _networksNetworkInterface = new NetworkInterface[1];
            _networksNetworkInterface[0] = (NetworkInterface) NetworkInterfaceTest.newInstance(i);
            result.setNetworksNetworkInterface(_networksNetworkInterface);
            L2Interface[] _trunkInterfaces = new L2Interface[1];
            _trunkInterfaces[0] = (L2Interface) L2InterfaceTest.newInstance(i);
            result.setTrunkInterfaces(_trunkInterfaces);
            result.setVlanId(i - 2056423253);
            result.setVlanName("VMWareVirtualSwitch-" + i);
            result.setIPTimeout(i - 2056423253);
            result.setBridgeId("VMWareVirtualSwitch-" + i);
            L2Interface[] _interfaces = new L2Interface[1];
            _interfaces[0] = (L2Interface) L2InterfaceTest.newInstance(i);
            result.setInterfaces(_interfaces);
            result.setLayerMode(i - 2056423253);
            result.setQueueStorage(i - 2056423253);
            result.setSwitchPortMode(i - 2056423253);
            result.setSwitchType(i - 2056423253);
            result.setIsPrimaryMode(true);

            //the parent is a ComputerSystem
            try{
                result.getParent();
            }
            catch(AttributeNotSetException e){
                ComputerSystem pObj = (ComputerSystem) ComputerSystemTest.newInstance(i);
                result.setParent(pObj);
            }

            BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
            _bizAppDescriptors[0] = (BizAppDescriptor) BizAppDescriptorTest.newInstance(i);
            result.setBizAppDescriptors(_bizAppDescriptors);
            // String attributes are the type prefix plus the level, so level 5 yields
            // "VMWareVirtualSwitch-5".
            result.setName("VMWareVirtualSwitch-" + i);
            // The provider and the context object are distinct ModelObjectImpl instances built
            // with the same Guid value.
            ModelObject _provider = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            result.setProvider(_provider);
            ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            result.setContextObject(_contextObject);
            result.setScopedId(null);
            result.setIsPlaceholder(true);
            result.setManagedSystemName("VMWareVirtualSwitch-" + i);
            result.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
            result.setOslcChangeRegistrationTime(i - 2056423253);
            result.setOslcRegistrationTime(i - 2056423253);
            Role[] _roles = new Role[1];
            _roles[0] = (Role) RoleTest.newInstance(i);
            result.setRoles(_roles);
            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
            result.setServiceInstances(_serviceInstances);
            result.setCDMSource("VMWareVirtualSwitch-" + i);
            result.setXA(null);
            result.setXD(null);
            result.setAddressScope("VMWareVirtualSwitch-" + i);
            result.setAdminState(i - 2056423253);
            result.setBidiFlag(i - 2056423253);
            result.setBidiFormat("VMWareVirtualSwitch-" + i);
            result.setCmdbSource(null);
            result.setContextIp("VMWareVirtualSwitch-" + i);
            result.setDescription("VMWareVirtualSwitch-" + i);
            result.setGuid(null);
            result.setHierarchyDomain("VMWareVirtualSwitch-" + i);
            result.setHierarchyType("VMWareVirtualSwitch-" + i);
            result.setLabel("VMWareVirtualSwitch-" + i);
            result.setLastStoredTime(i - 2056423253);
            result.setLocationTag("VMWareVirtualSwitch-" + i);
            result.setSourceToken("VMWareVirtualSwitch-" + i);
            result.setCICategory("VMWareVirtualSwitch-" + i);
            result.setCIRole(i - 2056423253);
            result.setAssetID("VMWareVirtualSwitch-" + i);
            result.setAssetTag("VMWareVirtualSwitch-" + i);
            result.setConfigLastUpdate("VMWareVirtualSwitch-" + i);
            result.setGeneralCIRole("VMWareVirtualSwitch-" + i);
            result.setLastAuditState(i - 2056423253);
            result.setLastAuditTime(i - 2056423253);
            result.setLastLifecycleStateTime(i - 2056423253);
            result.setLifecycleState(i - 2056423253);
            // The primary owner comes from the same OrganizationalEntityTest call at this level as
            // the organisational entity set earlier.
            result.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));

        } catch (Exception e) {
            // Any failure skips the remaining setters; the switch stays cached for its level with
            // only the attributes set before the failure.
            e.printStackTrace();
        }
    }

}

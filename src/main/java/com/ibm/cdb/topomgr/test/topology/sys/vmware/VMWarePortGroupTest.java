/*
 * Builds and caches one fully populated VMWarePortGroup per import level as test fixture data.
 * newInstance looks up the level in a static map, and on a miss creates the object through
 * ModelFactory, registers it in this map and the SLogicalGroupTest map, and only then fills every
 * attribute in init. init pulls each referenced object from the matching test helper at the same
 * level, so fixtures built for one level share their neighbours. Registering before init is what
 * lets the port group and its virtual switch parent refer to each other without endless recursion.
 */
package com.ibm.cdb.topomgr.test.topology.sys.vmware;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;
import com.seldelor.platform.model.topology.simple.SGroup;
import com.seldelor.platform.model.topology.sys.vmware.VMWareDVUplink;
import com.seldelor.platform.model.topology.sys.vmware.VMWarePortGroup;
import com.seldelor.platform.model.topology.sys.vmware.VMWareVirtualSwitch;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.net.L2InterfaceTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SDeployableComponentTest;
import com.ibm.cdb.topomgr.test.topology.simple.SGroupTest;
import com.ibm.cdb.topomgr.test.topology.simple.SLogicalGroupTest;

import java.util.HashMap;
import java.util.Map;

public class VMWarePortGroupTest extends SLogicalGroupTest
{
    /**
     * Holds one port group per import level, keyed by the boxed level; static, so every caller in
     * the JVM sees the same fixtures until clearInstanceMap swaps it out.
     */
    private static Map instanceMap_ = new HashMap(13);



    /**
     * Registering in both maps lets code that asks SLogicalGroupTest for an instance at this level
     * get this same port group back.
     */
    public static void addInstance(int importLevel, VMWarePortGroup instance)
    {
        // We add this instance to instanceMap_ and rely on the superclass
        // to add it to the superclass's map via this very same interface.
        instanceMap_.put(new Integer(importLevel), instance);
        
        SLogicalGroupTest.addInstance(importLevel, instance);
    }



    /**
     * Returns null when nothing has been built for the level, which is the signal newInstance uses
     * to create one.
     */
    public static Object getInstance(int importLevel)
    {
        return instanceMap_.get(new Integer(importLevel));
    }



    public static Object newInstance(int importLevel)
    {
        Object result = getInstance(importLevel);
        if (result == null)
        {
            result = ModelFactory.newInstance(VMWarePortGroup.class);
            // The object is cached before init runs on purpose: init reaches
            // VMWareVirtualSwitchTest, whose own init asks for a port group at the same level and
            // gets this not-yet-populated object instead of starting a new one and recursing
            // without end.
            addInstance(importLevel, (VMWarePortGroup) result);
            init((VMWarePortGroup) result, importLevel);
        }
        return result;
    }

    /**
     * Replaces only this class's map with an empty one, so the next newInstance for any level
     * builds and initialises a fresh port group.
     */
    @Override
    public void clearInstanceMap()
    {
        instanceMap_ = new HashMap(13);
    }
    
    
    /**
     * Fills each attribute with a value derived from the level i; reference attributes get
     * one-element arrays from the other test helpers at the same level.
     */
    protected static void init(VMWarePortGroup mo, int i) {
        try {
            VMWareDVUplink[] _activeUplinks = new VMWareDVUplink[1];
            _activeUplinks[0] = (VMWareDVUplink) VMWareDVUplinkTest.newInstance(i);
            mo.setActiveUplinks(_activeUplinks);
            L2Interface[] _l2Interfaces = new L2Interface[1];
            _l2Interfaces[0] = (L2Interface) L2InterfaceTest.newInstance(i);
            mo.setL2Interfaces(_l2Interfaces);

            // The parent is set only when reading it throws AttributeNotSetException, so a parent
            // that is already set is kept.
            try {
                mo.getParent();
            } catch (AttributeNotSetException e) {
                VMWareVirtualSwitch pObj = (VMWareVirtualSwitch) VMWareVirtualSwitchTest.newInstance(i);
                mo.setParent(pObj);
            }

            VMWareDVUplink[] _standbyUplinks = new VMWareDVUplink[1];
            _standbyUplinks[0] = (VMWareDVUplink) VMWareDVUplinkTest.newInstance(i);
            mo.setStandbyUplinks(_standbyUplinks);
            VMWareDVUplink[] _uplinks = new VMWareDVUplink[1];
            _uplinks[0] = (VMWareDVUplink) VMWareDVUplinkTest.newInstance(i);
            mo.setUplinks(_uplinks);
            SDeployableComponent[] _deployedComponents = new SDeployableComponent[1];
            _deployedComponents[0] = (SDeployableComponent) SDeployableComponentTest.newInstance(i);
            mo.setDeployedComponents(_deployedComponents);
            // The group controller, the group member and the context object are three separate
            // ModelObjectImpl instances that share the same Guid value.
            ModelObject _groupController = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            mo.setGroupController(_groupController);
            mo.setBackwardCompatible(true);
            BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
            _bizAppDescriptors[0] = (BizAppDescriptor) BizAppDescriptorTest.newInstance(i);
            mo.setBizAppDescriptors(_bizAppDescriptors);
            mo.setContainingGroup((SGroup) SGroupTest.newInstance(i));
            ModelObject[] _groupMembers = new ModelObject[1];
            _groupMembers[0] = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            mo.setGroupMembers(_groupMembers);
            // String attributes are all the type prefix plus the level, so level 3 gives
            // "VMWarePortGroup-3".
            mo.setName("VMWarePortGroup-" + i);
            SGroup[] _subGroups = new SGroup[1];
            _subGroups[0] = (SGroup) SGroupTest.newInstance(i);
            mo.setSubGroups(_subGroups);
            mo.setOpenId(null);
            ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            mo.setContextObject(_contextObject);
            mo.setScopedId(null);
            mo.setIsPlaceholder(true);
            mo.setManagedSystemName("VMWarePortGroup-" + i);
            mo.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
            // The sum is computed in int arithmetic: level 0 gives 2142185226, and any level above
            // 5298421 wraps to a negative value.
            mo.setOslcChangeRegistrationTime(i + 2142185226);
            mo.setOslcRegistrationTime(i + 2142185226);
            Role[] _roles = new Role[1];
            _roles[0] = (Role) RoleTest.newInstance(i);
            mo.setRoles(_roles);
            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
            mo.setServiceInstances(_serviceInstances);
            mo.setCDMSource("VMWarePortGroup-" + i);
            mo.setXA(null);
            mo.setXD(null);
            mo.setAddressScope("VMWarePortGroup-" + i);
            mo.setAdminState(i + 2142185226);
            mo.setBidiFlag(i + 2142185226);
            mo.setBidiFormat("VMWarePortGroup-" + i);
            mo.setCmdbSource(null);
            mo.setContextIp("VMWarePortGroup-" + i);
            mo.setDescription("VMWarePortGroup-" + i);
            mo.setGuid(null);
            mo.setHierarchyDomain("VMWarePortGroup-" + i);
            mo.setHierarchyType("VMWarePortGroup-" + i);
            mo.setLabel("VMWarePortGroup-" + i);
            mo.setLastStoredTime(i + 2142185226);
            mo.setLocationTag("VMWarePortGroup-" + i);
            mo.setSourceToken("VMWarePortGroup-" + i);

        } catch (Exception e) {
            // Any exception skips the remaining setters, and the partly populated port group stays
            // cached for its level.
            e.printStackTrace();
        }
    }

}

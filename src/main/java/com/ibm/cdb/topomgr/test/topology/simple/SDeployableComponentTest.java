/*
 * Builds and caches one populated SDeployableComponent fixture per integer index, registering it
 * only in its own static map. newInstance creates the object with ModelFactory, caches it, then
 * runs init, which sets attributes from the index and links a computer system, logical group,
 * software server, roles and service instances fetched by the same index. SComputerSystemTest's
 * init asks this class for a component and this class asks it back for a computer system, so the
 * registration before init is what ends that cycle.
 */
package com.ibm.cdb.topomgr.test.topology.simple;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;
import com.seldelor.platform.model.topology.simple.SLogicalGroup;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class SDeployableComponentTest extends JdoTestBase {
    /**
     * Static cache of boxed Integer index to SDeployableComponent, shared by all callers.
     */
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int index, SDeployableComponent instance) {
        instanceMap_.put(new Integer(index), instance);
    }

    public static Object getInstance(int index) {
        return instanceMap_.get(new Integer(index));
    }

    public static Object newInstance(int index) {
        Object retVal = SDeployableComponentTest.getInstance(index);
        // null means no fixture yet for this index; a cached one is returned without rerunning
        // init.
        if (retVal == null) {
            retVal = ModelFactory.newInstance(SDeployableComponent.class);
            // registered before init so that cyclic references resolve to this instance
            SDeployableComponentTest.addInstance(index, (SDeployableComponent) retVal);
            SDeployableComponentTest.init((SDeployableComponent) retVal, index);
        }
        return retVal;
    }

    @Override
    public void clearInstanceMap() {
        // Replaces the static map, so later calls build new components for every index.
        instanceMap_ = new HashMap(13);
    }

    /**
     * Strings take the form "SDeployableComponent-" + index and numbers index + 456643561, e.g.
     * index 2 gives "SDeployableComponent-2" and 456643563. The int sum wraps to a negative value
     * for any index above 1690840086.
     */
    protected static void init(SDeployableComponent param, int index) {
        // An Exception stops all later setters and is only printed; the partly filled component
        // stays cached and is returned.
        try {
            BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
            _bizAppDescriptors[0] = (BizAppDescriptor) BizAppDescriptorTest.newInstance(index);
            param.setBizAppDescriptors(_bizAppDescriptors);
            // When the component is built first, this call builds the computer system, whose init
            // asks for this class's fixture by the same index, receives param and stores it as a
            // deployed component before returning here.
            param.setComputerSystem((SComputerSystem) SComputerSystemTest.newInstance(index));
            param.setLogicalGroup((SLogicalGroup) SLogicalGroupTest.newInstance(index));
            param.setName("SDeployableComponent-" + index);
            param.setSoftwareServer((SSoftwareServer) SSoftwareServerTest.newInstance(index));
            param.setOpenId(null);
            // Fixed Guid literal, the same for every index; the context object is a fresh uncached
            // object.
            ModelObject _contextObject = new com.ibm.cdb.topomgr.ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            param.setContextObject(_contextObject);
            param.setScopedId(null);
            param.setIsPlaceholder(true);
            param.setManagedSystemName("SDeployableComponent-" + index);
            // This and the fixture calls below use the same index, so any of them that refers back
            // to a component by this index receives param, possibly before this init completes.
            param.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(index));
            param.setOslcChangeRegistrationTime(index + 456643561);
            param.setOslcRegistrationTime(index + 456643561);
            Role[] _roles = new Role[1];
            _roles[0] = (Role) RoleTest.newInstance(index);
            param.setRoles(_roles);
            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(index);
            param.setServiceInstances(_serviceInstances);
            param.setCDMSource("SDeployableComponent-" + index);
            param.setXA(null);
            param.setXD(null);
            param.setAddressScope("SDeployableComponent-" + index);
            param.setAdminState(index + 456643561);
            param.setBidiFlag(index + 456643561);
            param.setBidiFormat("SDeployableComponent-" + index);
            param.setCmdbSource(null);
            param.setContextIp("SDeployableComponent-" + index);
            param.setDescription("SDeployableComponent-" + index);
            param.setGuid(null);
            param.setHierarchyDomain("SDeployableComponent-" + index);
            param.setHierarchyType("SDeployableComponent-" + index);
            param.setLabel("SDeployableComponent-" + index);
            param.setLastStoredTime(index + 456643561);
            param.setLocationTag("SDeployableComponent-" + index);
            param.setSourceToken("SDeployableComponent-" + index);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

}

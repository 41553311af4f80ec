/*
 * Builds and caches one populated SComputerSystem fixture per integer index. Unlike the group
 * fixtures it extends JdoTestBase and registers each object only in its own static map.
 * newInstance creates the object with ModelFactory, caches it, and then runs init, which fills
 * attributes from the index and links deployed components, physical files, hosted systems, roles
 * and service instances by the same index. SDeployableComponentTest asks this class for its
 * computer system and this class asks it back, so the two recurse into each other until the
 * cache-first order in newInstance stops them.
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
import com.seldelor.platform.model.topology.simple.SPhysicalFile;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class SComputerSystemTest extends JdoTestBase {
    /**
     * Static, shared by every caller; boxed Integer index to SComputerSystem.
     */
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int index, SComputerSystem instance) {
        // No parent fixture map is updated, only this one.
        instanceMap_.put(new Integer(index), instance);
    }

    public static Object getInstance(int index) {
        return instanceMap_.get(new Integer(index));
    }

    public static Object newInstance(int index) {
        Object retVal = SComputerSystemTest.getInstance(index);
        // On a hit the cached object comes back as is, without init running again.
        if (retVal == null) {
            retVal = ModelFactory.newInstance(SComputerSystem.class);
            // registered before init so that self references resolve to this instance
            SComputerSystemTest.addInstance(index, (SComputerSystem) retVal);
            SComputerSystemTest.init((SComputerSystem) retVal, index);
        }
        return retVal;
    }

    @Override
    public void clearInstanceMap() {
        // Replaces the static map, so all later newInstance calls rebuild fixtures of this class.
        instanceMap_ = new HashMap(13);
    }

    /**
     * Strings become "SComputerSystem-" + index and numbers index + 136453213, e.g. index 5 gives
     * "SComputerSystem-5" and 136453218. The int sum wraps to a negative value for any index above
     * 2011030434.
     */
    protected static void init(SComputerSystem param, int index) {
        // Any Exception stops the remaining setters and is only printed, leaving a partly filled
        // object in the cache.
        try {
            param.setOSDescription("SComputerSystem-" + index);
            param.setOSKernelVersion("SComputerSystem-" + index);
            param.setOSMode("SComputerSystem-" + index);
            param.setOSName("SComputerSystem-" + index);
            param.setOSVersion("SComputerSystem-" + index);
            param.setUUID("SComputerSystem-" + index);
            param.setArchitecture("SComputerSystem-" + index);
            BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
            _bizAppDescriptors[0] = (BizAppDescriptor) BizAppDescriptorTest.newInstance(index);
            param.setBizAppDescriptors(_bizAppDescriptors);
            SDeployableComponent[] _deployedComponents = new SDeployableComponent[1];
            // Trace for index 5: SDeployableComponentTest.newInstance(5) runs its init, which
            // calls SComputerSystemTest.newInstance(5) and receives param from the cache, with
            // only the OS fields, architecture and descriptors set so far.
            _deployedComponents[0] = (SDeployableComponent) SDeployableComponentTest.newInstance(index);
            param.setDeployedComponents(_deployedComponents);
            param.setFqdn("SComputerSystem-" + index);
            SComputerSystem[] _hostedSystems = new SComputerSystem[1];
            // Self reference: because param is cached before init, this returns param, so the
            // system lists itself among its hosted systems; without that order the call would
            // recurse until the stack overflows.
            _hostedSystems[0] = (SComputerSystem) SComputerSystemTest.newInstance(index);
            param.setHostedSystems(_hostedSystems);
            param.setHwBitness(index + 136453213);
            param.setManufacturer("SComputerSystem-" + index);
            param.setModel("SComputerSystem-" + index);
            param.setName("SComputerSystem-" + index);
            param.setOsBitness(index + 136453213);
            SPhysicalFile[] _physicalFiles = new SPhysicalFile[1];
            _physicalFiles[0] = (SPhysicalFile) SPhysicalFileTest.newInstance(index);
            param.setPhysicalFiles(_physicalFiles);
            param.setSerialNumber("SComputerSystem-" + index);
            param.setSignature("SComputerSystem-" + index);
            param.setSystemId("SComputerSystem-" + index);
            param.setVirtual(true);
            param.setVirtualityType("SComputerSystem-" + index);
            param.setOpenId(null);
            // Fixed Guid literal, identical for every index; the context object is fresh and not
            // cached.
            ModelObject _contextObject = new com.ibm.cdb.topomgr.ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            param.setContextObject(_contextObject);
            param.setScopedId(null);
            param.setIsPlaceholder(true);
            param.setManagedSystemName("SComputerSystem-" + index);
            // This and the following fixture calls use the same index, so anything among them that
            // points back to this class gets param from the cache.
            param.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(index));
            param.setOslcChangeRegistrationTime(index + 136453213);
            param.setOslcRegistrationTime(index + 136453213);
            Role[] _roles = new Role[1];
            _roles[0] = (Role) RoleTest.newInstance(index);
            param.setRoles(_roles);
            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(index);
            param.setServiceInstances(_serviceInstances);
            param.setCDMSource("SComputerSystem-" + index);
            param.setXA(null);
            param.setXD(null);
            param.setAddressScope("SComputerSystem-" + index);
            param.setAdminState(index + 136453213);
            param.setBidiFlag(index + 136453213);
            param.setBidiFormat("SComputerSystem-" + index);
            param.setCmdbSource(null);
            param.setContextIp("SComputerSystem-" + index);
            param.setDescription("SComputerSystem-" + index);
            param.setGuid(null);
            param.setHierarchyDomain("SComputerSystem-" + index);
            param.setHierarchyType("SComputerSystem-" + index);
            param.setLabel("SComputerSystem-" + index);
            param.setLastStoredTime(index + 136453213);
            param.setLocationTag("SComputerSystem-" + index);
            param.setSourceToken("SComputerSystem-" + index);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

}

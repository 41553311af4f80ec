/*
 * Builds and caches one populated ServiceInstance test fixture per integer index, so repeated
 * requests for the same index yield the same object. newInstance looks the index up in a static
 * map. On a miss it creates the object through ModelFactory and registers it here and with
 * SGroupTest, and only then calls init to fill every attribute from the index. init pulls related
 * fixtures, including this class itself, from their own test classes by the same index, so one
 * call can build a linked graph whose cycles close on already cached instances.
 */
package com.ibm.cdb.topomgr.test.topology.service;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInfrastructure;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SGroup;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.simple.SGroupTest;

import java.util.HashMap;
import java.util.Map;

public class ServiceInstanceTest extends SGroupTest {
    /**
     * Static, so one cache is shared by every caller in the JVM; keys are boxed Integer indexes
     * and values the ServiceInstance built for that index.
     */
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int index, ServiceInstance instance) {
        // Integer compares by value, so this key matches the one getInstance builds for the same
        // index.
        instanceMap_.put(new Integer(index), instance);
        // The same object is also handed to SGroupTest.addInstance under the same index, so the
        // parent fixture class's map holds it too.
        SGroupTest.addInstance(index, instance);
    }

    public static Object getInstance(int index) {
        // Returns null for an index never added, which newInstance treats as a cache miss.
        return instanceMap_.get(new Integer(index));
    }

    public static Object newInstance(int index) {
        Object retVal = ServiceInstanceTest.getInstance(index);
        // A hit returns the cached object without running init again, even if an earlier init
        // stopped part way.
        if (retVal == null) {
            retVal = ModelFactory.newInstance(ServiceInstance.class);
            // registered before init so that self references resolve to this instance
            ServiceInstanceTest.addInstance(index, (ServiceInstance) retVal);
            ServiceInstanceTest.init((ServiceInstance) retVal, index);
        }
        return retVal;
    }

    @Override
    public void clearInstanceMap() {
        // Replaces only this class's static map, so the reset affects every caller; entries that
        // addInstance also gave to SGroupTest are not touched here.
        instanceMap_ = new HashMap(13);
    }

    /**
     * Strings become "ServiceInstance-" + index and numbers index + 788787786, e.g. index 3 gives
     * "ServiceInstance-3" and 788787789. The sum is int arithmetic, so any index above 1358695861
     * wraps to a negative value.
     */
    protected static void init(ServiceInstance param, int index) {
        // An Exception from any setter or nested newInstance call skips all remaining setters, and
        // the object stays in the cache half filled; Errors such as StackOverflowError are not
        // caught.
        try {
            param.setURL("ServiceInstance-" + index);
            ModelObject[] _federatedObjects = new ModelObject[1];
            // Fixed Guid literal: federated objects, members, group members and the context object
            // all carry the same GUID for every index, and each is a fresh uncached object.
            _federatedObjects[0] = new com.ibm.cdb.topomgr.ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            param.setFederatedObjects(_federatedObjects);
            ServiceInstance[] _otherServiceInstancesUsed = new ServiceInstance[1];
            // Self reference: since param is cached before init runs, this returns param itself,
            // so the instance lists itself as used; without that early registration the call would
            // recurse until the stack overflows.
            _otherServiceInstancesUsed[0] = (ServiceInstance) ServiceInstanceTest.newInstance(index);
            param.setOtherServiceInstancesUsed(_otherServiceInstancesUsed);
            param.setServiceImpact(index + 788787786);
            param.setServicePriority(index + 788787786);
            ServiceInfrastructure[] _supportedByServiceInfrastructures = new ServiceInfrastructure[1];
            // This and the other fixture calls below fetch or build the related object for the
            // same index; any of them that refers back to a ServiceInstance by this index receives
            // param before this init has finished.
            _supportedByServiceInfrastructures[0] = (ServiceInfrastructure) ServiceInfrastructureTest.newInstance(index);
            param.setSupportedByServiceInfrastructures(_supportedByServiceInfrastructures);
            param.setActive(true);
            ModelObject[] _members = new ModelObject[1];
            _members[0] = new com.ibm.cdb.topomgr.ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            param.setMembers(_members);
            // The migration target, open id, scoped id, XA, XD, CMDB source and GUID are set to
            // null explicitly rather than left at whatever the factory object held.
            param.setMigrationTargetGuid(null);
            param.setBackwardCompatible(true);
            BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
            _bizAppDescriptors[0] = (BizAppDescriptor) BizAppDescriptorTest.newInstance(index);
            param.setBizAppDescriptors(_bizAppDescriptors);
            param.setContainingGroup((SGroup) SGroupTest.newInstance(index));
            ModelObject[] _groupMembers = new ModelObject[1];
            _groupMembers[0] = new com.ibm.cdb.topomgr.ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            param.setGroupMembers(_groupMembers);
            param.setName("ServiceInstance-" + index);
            SGroup[] _subGroups = new SGroup[1];
            _subGroups[0] = (SGroup) SGroupTest.newInstance(index);
            param.setSubGroups(_subGroups);
            param.setOpenId(null);
            ModelObject _contextObject = new com.ibm.cdb.topomgr.ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            param.setContextObject(_contextObject);
            param.setScopedId(null);
            param.setIsPlaceholder(true);
            param.setManagedSystemName("ServiceInstance-" + index);
            param.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(index));
            param.setOslcChangeRegistrationTime(index + 788787786);
            param.setOslcRegistrationTime(index + 788787786);
            Role[] _roles = new Role[1];
            _roles[0] = (Role) RoleTest.newInstance(index);
            param.setRoles(_roles);
            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            // Second self reference: the serviceInstances array also holds param itself.
            _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(index);
            param.setServiceInstances(_serviceInstances);
            param.setCDMSource("ServiceInstance-" + index);
            param.setXA(null);
            param.setXD(null);
            param.setAddressScope("ServiceInstance-" + index);
            param.setAdminState(index + 788787786);
            param.setBidiFlag(index + 788787786);
            param.setBidiFormat("ServiceInstance-" + index);
            param.setCmdbSource(null);
            param.setContextIp("ServiceInstance-" + index);
            param.setDescription("ServiceInstance-" + index);
            param.setGuid(null);
            param.setHierarchyDomain("ServiceInstance-" + index);
            param.setHierarchyType("ServiceInstance-" + index);
            param.setLabel("ServiceInstance-" + index);
            param.setLastStoredTime(index + 788787786);
            param.setLocationTag("ServiceInstance-" + index);
            param.setSourceToken("ServiceInstance-" + index);
            param.setCICategory("ServiceInstance-" + index);
            param.setCIRole(index + 788787786);
            param.setAssetID("ServiceInstance-" + index);
            param.setAssetTag("ServiceInstance-" + index);
            param.setConfigLastUpdate("ServiceInstance-" + index);
            param.setGeneralCIRole("ServiceInstance-" + index);
            param.setLastAuditState(index + 788787786);
            param.setLastAuditTime(index + 788787786);
            param.setLastLifecycleStateTime(index + 788787786);
            param.setLifecycleState(index + 788787786);
            param.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest.newInstance(index));
        }
        catch (Exception e) {
            // The failure is only printed, so the caller of newInstance gets the partly
            // initialized object with no sign of the error.
            e.printStackTrace();
        }
    }

}

/*
 * Builds and caches one populated SBaseCollection fixture per integer index. newInstance checks a
 * static map; on a miss it creates the object with ModelFactory and records it here and in
 * SGroupTest's map, then lets init set every attribute from the index. init links selectors,
 * descriptors, groups, roles, organizational entities and service instances taken from their own
 * fixture classes by the same index. Those may request further fixtures, and cycles end on objects
 * already cached.
 */
package com.ibm.cdb.topomgr.test.topology.simple;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.customCollection.Selector;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SBaseCollection;
import com.seldelor.platform.model.topology.simple.SGroup;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.customCollection.SelectorTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class SBaseCollectionTest extends SGroupTest {
    /**
     * Static cache keyed by boxed Integer index and shared by all callers; it holds only
     * SBaseCollection objects.
     */
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int index, SBaseCollection instance) {
        instanceMap_.put(new Integer(index), instance);
        // The same instance also goes to SGroupTest.addInstance under the same index.
        SGroupTest.addInstance(index, instance);
    }

    public static Object getInstance(int index) {
        return instanceMap_.get(new Integer(index));
    }

    public static Object newInstance(int index) {
        // A cached object is returned without rerunning init, even one whose init was cut short by
        // an exception.
        Object retVal = SBaseCollectionTest.getInstance(index);
        if (retVal == null) {
            retVal = ModelFactory.newInstance(SBaseCollection.class);
            // registered before init so that self references resolve to this instance
            SBaseCollectionTest.addInstance(index, (SBaseCollection) retVal);
            SBaseCollectionTest.init((SBaseCollection) retVal, index);
        }
        return retVal;
    }

    @Override
    public void clearInstanceMap() {
        // Resets only this class's static map; SGroupTest's map keeps whatever addInstance gave
        // it.
        instanceMap_ = new HashMap(13);
    }

    /**
     * Strings take the form "SBaseCollection-" + index and numbers index - 16367742, e.g. index 0
     * gives "SBaseCollection-0" and -16367742. The subtraction is int arithmetic, so an index
     * below Integer.MIN_VALUE + 16367742 wraps to a large positive value.
     */
    protected static void init(SBaseCollection param, int index) {
        // An Exception anywhere stops the remaining setters and is only printed; the partly filled
        // object stays cached and is what newInstance returns then and later.
        try {
            param.setAuthorized(true);
            param.setErrorDescription("SBaseCollection-" + index);
            param.setIgnore(true);
            param.setLastRuntimeStatus(index - 16367742);
            Selector[] _selectors = new Selector[1];
            // Fetched from SelectorTest by the same index; fixture classes that refer back to an
            // SBaseCollection by this index get param from the cache even while this init is still
            // running.
            _selectors[0] = (Selector) SelectorTest.newInstance(index);
            param.setSelectors(_selectors);
            param.setBackwardCompatible(true);
            BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
            _bizAppDescriptors[0] = (BizAppDescriptor) BizAppDescriptorTest.newInstance(index);
            param.setBizAppDescriptors(_bizAppDescriptors);
            param.setContainingGroup((SGroup) SGroupTest.newInstance(index));
            ModelObject[] _groupMembers = new ModelObject[1];
            // Fixed Guid literal, also used for the context object below; both objects are built
            // fresh and not cached, so every index shares this GUID value.
            _groupMembers[0] = new com.ibm.cdb.topomgr.ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            param.setGroupMembers(_groupMembers);
            param.setName("SBaseCollection-" + index);
            SGroup[] _subGroups = new SGroup[1];
            _subGroups[0] = (SGroup) SGroupTest.newInstance(index);
            param.setSubGroups(_subGroups);
            // The open id, scoped id, XA, XD, CMDB source and GUID are set to null explicitly
            // rather than left at the factory object's values.
            param.setOpenId(null);
            ModelObject _contextObject = new com.ibm.cdb.topomgr.ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            param.setContextObject(_contextObject);
            param.setScopedId(null);
            param.setIsPlaceholder(true);
            param.setManagedSystemName("SBaseCollection-" + index);
            param.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(index));
            param.setOslcChangeRegistrationTime(index - 16367742);
            param.setOslcRegistrationTime(index - 16367742);
            Role[] _roles = new Role[1];
            _roles[0] = (Role) RoleTest.newInstance(index);
            param.setRoles(_roles);
            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            // ServiceInstanceTest.newInstance may build a whole ServiceInstance graph, including
            // its own group and role links, before this call returns.
            _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(index);
            param.setServiceInstances(_serviceInstances);
            param.setCDMSource("SBaseCollection-" + index);
            param.setXA(null);
            param.setXD(null);
            param.setAddressScope("SBaseCollection-" + index);
            param.setAdminState(index - 16367742);
            param.setBidiFlag(index - 16367742);
            param.setBidiFormat("SBaseCollection-" + index);
            param.setCmdbSource(null);
            param.setContextIp("SBaseCollection-" + index);
            param.setDescription("SBaseCollection-" + index);
            param.setGuid(null);
            param.setHierarchyDomain("SBaseCollection-" + index);
            param.setHierarchyType("SBaseCollection-" + index);
            param.setLabel("SBaseCollection-" + index);
            param.setLastStoredTime(index - 16367742);
            param.setLocationTag("SBaseCollection-" + index);
            param.setSourceToken("SBaseCollection-" + index);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

}

/*
 * Builds and caches StoragePool test fixtures keyed by an integer, filling every attribute with
 * values derived from that key. A caller goes through newInstance, which returns the cached pool
 * if there is one; otherwise it creates one with ModelFactory, registers it, then calls init. init
 * links the pool to related fixtures by asking the other test classes' newInstance for the same
 * key, so fixture i always points at those classes' fixture i. All state lives in the static map
 * shared by every caller.
 */
package com.ibm.cdb.topomgr.test.topology.storage;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.storage.StoragePool;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.app.KVMTest;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.dev.StorageVolumeTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SDeployableComponentTest;
import com.ibm.cdb.topomgr.test.topology.simple.SGroupTest;
import com.ibm.cdb.topomgr.test.topology.simple.SLogicalGroupTest;

import java.util.HashMap;
import java.util.Map;

public class StoragePoolTest extends SLogicalGroupTest {
    //
    // Private static class fields
    //

    /**
     * The map of instances
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Constructor
     */
    public StoragePoolTest() {
        super();

    }

    /**
     * Add an element to the instance list
     * @param i the unique identifier of the StoragePool to add
     * @param instance the StoragePool to be added
     */
    public static void addInstance(int i, StoragePool instance) {
        // Storing here and in SLogicalGroupTest means the pool can be found by key through either
        // class's lookup.
        instanceMap_.put(new Integer(i), instance);
        SLogicalGroupTest.addInstance(i, instance);
    }

    /**
     * Get an instance from the map
     * @param i the unique identifier of the StoragePool to get
     * @return the StoragePool
     */
    public static Object getInstance(int i) {
        // Returns null when no pool was registered for the key, and newInstance relies on that
        // null to decide whether to build one.
        return instanceMap_.get(new Integer(i));
    }

    /**
     * Create a new instance
     * @param i the unique identifier of the StoragePool to create
     * @return the new StoragePool
     */
    public static Object newInstance(int i) {
        Object obj = getInstance(i);
        if (obj == null) {
            obj = ModelFactory.newInstance
                (com.seldelor.platform.model.topology.storage.StoragePool.class);
            // The pool is registered before init runs, so a request for the same key made while
            // init is still running returns this object rather than building a second pool.
            addInstance(i, (StoragePool)obj);
            init((StoragePool)obj, i);
        }
        return obj;
    }

    /**
     * Clear the map of instances
     */
    @Override
    public void clearInstanceMap() {
        // Replaces only this class's map, so entries that addInstance put into the parent registry
        // stay there.
        instanceMap_ = new HashMap(13);
    }

    /**
     * Initialize the StoragePool
     * @param obj the StoragePool to initialize
     * @param i the unique identifier for the StoragePool
     */
    protected static void init(final StoragePool obj, final int i) {
        // Any exception thrown by a setter or by a related fixture's creation stops the remaining
        // assignments, leaving a partly filled pool that is already cached and will be returned by
        // later calls with this key.
        try {
                  // Text attributes take the form "StoragePool-" plus the key, so key 3 yields
                  // "StoragePool-3".
                  obj.setAnsiT10Id("StoragePool-" + i);
                  // Numeric attributes are the key plus a fixed offset in int arithmetic, so key 3
                  // gives 1142178074, and any key above 1005305576 wraps to a negative value.
                  obj.setCapacity(i + 1142178071);
                  obj.setContainingKVM((com.seldelor.platform.model.topology.app.KVM)
                   KVMTest.newInstance(i));
                  // Each array-valued attribute gets exactly one element, the related fixture for
                  // the same key.
                  com.seldelor.platform.model.topology.dev.StorageVolume[] _members = new com.seldelor.platform.model.topology.dev.StorageVolume[1];
                  _members[ 0 ] = (com.seldelor.platform.model.topology.dev.StorageVolume)
                     StorageVolumeTest.newInstance(i);
                  obj.setMembers(_members);
                  obj.setRaidLevel("StoragePool-" + i);
                  obj.setRemainingManagedSpace(i + 1142178071);
                  obj.setStorageSubSystem((com.seldelor.platform.model.topology.storage.StorageSubSystem)
                   StorageSubSystemTest.newInstance(i));
                  obj.setTotalAvailableSpace(i + 1142178071);
                  obj.setTotalManagedSpace(i + 1142178071);
                  obj.setVirtual(true);
                  com.seldelor.platform.model.topology.simple.SDeployableComponent[] _deployedComponents = new com.seldelor.platform.model.topology.simple.SDeployableComponent[1];
                  _deployedComponents[ 0 ] = (com.seldelor.platform.model.topology.simple.SDeployableComponent)
                     SDeployableComponentTest.newInstance(i);
                  obj.setDeployedComponents(_deployedComponents);
                  // The group controller, the single group member and the context object are each
                  // a separate ModelObjectImpl, but all three carry the same fixed Guid.
                  ModelObject _groupController = new com.ibm.cdb.topomgr.ModelObjectImpl(new Guid("12345678123456781234567812345678"));
                  obj.setGroupController(_groupController);
                  obj.setBackwardCompatible(true);
                  BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
                  _bizAppDescriptors[ 0 ] = (BizAppDescriptor)
                     BizAppDescriptorTest.newInstance(i);
                  obj.setBizAppDescriptors(_bizAppDescriptors);
                  // The containing group and the single sub-group both come from
                  // SGroupTest.newInstance with the same key.
                  obj.setContainingGroup((com.seldelor.platform.model.topology.simple.SGroup)
                   SGroupTest.newInstance(i));
                  ModelObject[] _groupMembers = new ModelObject[1];
                  _groupMembers[ 0 ] = new com.ibm.cdb.topomgr.ModelObjectImpl(new Guid("12345678123456781234567812345678"));
                  obj.setGroupMembers(_groupMembers);
                  obj.setName("StoragePool-" + i);
                  com.seldelor.platform.model.topology.simple.SGroup[] _subGroups = new com.seldelor.platform.model.topology.simple.SGroup[1];
                  _subGroups[ 0 ] = (com.seldelor.platform.model.topology.simple.SGroup)
                     SGroupTest.newInstance(i);
                  obj.setSubGroups(_subGroups);
                  // OpenId, ScopedId, XA, XD, CmdbSource and Guid are set to null instead of a
                  // key-derived value.
                  obj.setOpenId(null);
                  ModelObject _contextObject = new com.ibm.cdb.topomgr.ModelObjectImpl(new Guid("12345678123456781234567812345678"));
                  obj.setContextObject(_contextObject);
                  obj.setScopedId(null);
                  obj.setIsPlaceholder(true);
                  obj.setManagedSystemName("StoragePool-" + i);
                  obj.setOrgEntity((com.seldelor.platform.model.topology.process.OrganizationalEntity)
                   OrganizationalEntityTest.newInstance(i));
                  obj.setOslcChangeRegistrationTime(i + 1142178071);
                  obj.setOslcRegistrationTime(i + 1142178071);
                  com.seldelor.platform.model.topology.process.Role[] _roles = new com.seldelor.platform.model.topology.process.Role[1];
                  _roles[ 0 ] = (com.seldelor.platform.model.topology.process.Role)
                     RoleTest.newInstance(i);
                  obj.setRoles(_roles);
                  com.seldelor.platform.model.topology.service.ServiceInstance[] _serviceInstances = new com.seldelor.platform.model.topology.service.ServiceInstance[1];
                  _serviceInstances[ 0 ] = (com.seldelor.platform.model.topology.service.ServiceInstance)
                     ServiceInstanceTest.newInstance(i);
                  obj.setServiceInstances(_serviceInstances);
                  obj.setCDMSource("StoragePool-" + i);
                  obj.setXA(null);
                  obj.setXD(null);
                  obj.setAddressScope("StoragePool-" + i);
                  obj.setAdminState(i + 1142178071);
                  obj.setBidiFlag(i + 1142178071);
                  obj.setBidiFormat("StoragePool-" + i);
                  obj.setCmdbSource(null);
                  obj.setContextIp("StoragePool-" + i);
                  obj.setDescription("StoragePool-" + i);
                  // The Guid set here is null even though the referenced model objects above are
                  // given a fixed Guid.
                  obj.setGuid(null);
                  obj.setHierarchyDomain("StoragePool-" + i);
                  obj.setHierarchyType("StoragePool-" + i);
                  obj.setLabel("StoragePool-" + i);
                  obj.setLastStoredTime(i + 1142178071);
                  obj.setLocationTag("StoragePool-" + i);
                  obj.setSourceToken("StoragePool-" + i);
                  obj.setCICategory("StoragePool-" + i);
                  obj.setCIRole(i + 1142178071);
                  obj.setAssetID("StoragePool-" + i);
                  obj.setAssetTag("StoragePool-" + i);
                  obj.setConfigLastUpdate("StoragePool-" + i);
                  obj.setGeneralCIRole("StoragePool-" + i);
                  obj.setLastAuditState(i + 1142178071);
                  obj.setLastAuditTime(i + 1142178071);
                  obj.setLastLifecycleStateTime(i + 1142178071);
                  obj.setLifecycleState(i + 1142178071);
                  // The primary owner comes from the same OrganizationalEntityTest.newInstance
                  // call with the same key that supplied OrgEntity.
                  obj.setPrimaryOwner((com.seldelor.platform.model.topology.process.OrganizationalEntity)
                   OrganizationalEntityTest.newInstance(i));

        }
        catch (Exception ex) {
            // The failure is printed rather than rethrown, so newInstance still returns the pool
            // and the caller gets no signal that init stopped early.
            ex.printStackTrace();
        }
    }
}

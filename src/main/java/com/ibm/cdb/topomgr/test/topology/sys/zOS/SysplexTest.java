/*
 * Builds and caches one Sysplex fixture per integer key, filling each attribute with a value
 * derived from that key. newInstance looks the key up in a static map. On a miss it creates the
 * object through ModelFactory and registers it both here and with the superclass's addInstance.
 * Only then does init fill it, pulling related fixtures for the same key from other fixture
 * classes. Because the object is registered before init runs, a cycle such as Sysplex to
 * ZCouplingFacility and back to Sysplex ends at the cached object instead of recursing forever.
 */
package com.ibm.cdb.topomgr.test.topology.sys.zOS;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.SystemSpecificCollection;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;
import com.seldelor.platform.model.topology.simple.SGroup;
import com.seldelor.platform.model.topology.sys.zOS.Sysplex;
import com.seldelor.platform.model.topology.sys.zOS.SysplexGroup;
import com.seldelor.platform.model.topology.sys.zOS.ZCouplingFacility;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.core.SystemSpecificCollectionTest;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SDeployableComponentTest;
import com.ibm.cdb.topomgr.test.topology.simple.SGroupTest;
import com.ibm.cdb.topomgr.test.topology.simple.SLogicalGroupTest;

import java.util.HashMap;
import java.util.Map;

public class SysplexTest extends SLogicalGroupTest {

    /**
     * Static registry from boxed int key to Sysplex fixture, shared by every caller of this class.
     * The map is raw and unsynchronized, so concurrent newInstance calls for the same key may each
     * create an object.
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Puts the fixture in this class's map, then hands it to the superclass's addInstance under
     * the same key. A later put for an existing key replaces the earlier object here.
     */
    public static void addInstance(int value, Sysplex obj) {
           instanceMap_.put(new Integer(value), obj);
        SLogicalGroupTest.addInstance(value, obj);
    }

    /**
     * Returns null when the key has never been registered or the map has since been cleared. new
     * Integer keys match by value, so any call with the same int finds the entry.
     */
    public static Object getInstance(int value) {
           return instanceMap_.get(new Integer(value));
    }

    /**
     * Memoized factory: a second call with the same key returns the object already made, even if
     * its init has not finished. Example: newInstance(4) twice yields one Sysplex named
     * "Sysplex-4".
     */
    public static Object newInstance(int value) {
           Object newObject = getInstance(value);
           if (newObject == null) {
               newObject = com.seldelor.platform.util.ModelFactory
                     .newInstance(
                                  Sysplex.class);
            // Registration must come before init. Example with key 2: init calls
            // ZCouplingFacilityTest.newInstance(2), whose init calls SysplexTest.newInstance(2).
            // That call finds this half-built Sysplex in the map and returns it. If the put came
            // after init, the two would call each other until the stack overflowed.
            addInstance(value,(Sysplex) newObject);
            init((Sysplex) newObject, value);
           }
           return newObject;
    }

    /**
     * Replaces the static map even though this is an instance method, so every caller loses the
     * cached Sysplex objects. Entries already handed to the superclass's addInstance are not
     * touched here.
     */
    public void clearInstanceMap() {
           instanceMap_ = new HashMap(13);
    }

    /**
     * Initialize a Sysplex Object.
     */
    protected static void init(Sysplex newObject, int i) {
           // Setters run in order inside one try. The first exception skips every remaining
           // setter, and the object stays registered with only part of its attributes set.
           try {
            ZCouplingFacility[] couplingFacilities = new ZCouplingFacility[1];
            couplingFacilities[0] = (ZCouplingFacility)
                                  ZCouplingFacilityTest
                                              .newInstance(i);
            // Each array built here holds exactly one element, the fixture for the same key i from
            // the related fixture class.
            newObject.setCouplingFacilities(couplingFacilities);
            SysplexGroup[] groups = new SysplexGroup[1];
            groups[0] = (SysplexGroup)
                                  SysplexGroupTest
                                              .newInstance(i);
            newObject.setGroups(groups);
            newObject
                                              .setMembers((SystemSpecificCollection)
                                  SystemSpecificCollectionTest
                                                                         .newInstance(i));
            newObject
                                              .setOwner((OrganizationalEntity)
                                  OrganizationalEntityTest
                                                                         .newInstance(i));
            SDeployableComponent[] deployedComponents = new SDeployableComponent[1];
            deployedComponents[0] = (SDeployableComponent)
                                  SDeployableComponentTest
                                              .newInstance(i);
            newObject.setDeployedComponents(deployedComponents);
                        // The group controller, the single group member and the context object are
                        // each a separate ModelObjectImpl. All three are built from the same
                        // literal Guid, so they share an identifier without being the same object.
                        ModelObject
                                              _groupController =
                                                new ModelObjectImpl(
                                                                    new Guid(
                                            "12345678123456781234567812345678"));
            newObject.setGroupController(
                                              _groupController);
            newObject.setBackwardCompatible(true);
            BizAppDescriptor[] bizAppDescriptors = new BizAppDescriptor[1];
            bizAppDescriptors[0] = (BizAppDescriptor)
                                  BizAppDescriptorTest
                                              .newInstance(i);
            newObject.setBizAppDescriptors(bizAppDescriptors);
            // containingGroup and the single subGroups entry both come from SGroupTest.newInstance
            // with the same key i.
            newObject
                                              .setContainingGroup((SGroup)
                                  SGroupTest
                                                                         .newInstance(i));
                        ModelObject[]
                                              _groupMembers =
                                                new ModelObject[1];
            _groupMembers[0] =
                                                new ModelObjectImpl(
                                                                    new Guid(
                                            "12345678123456781234567812345678"));
            newObject.setGroupMembers(
                                              _groupMembers);
            // String attributes use the class prefix plus the key; key 7 gives "Sysplex-7" for the
            // name, label, description and the other text fields below.
            newObject.setName(
                                              "Sysplex-" +
                                              i);
            SGroup[] subGroups = new SGroup[1];
            subGroups[0] = (SGroup)
                                              SGroupTest
                                                                         .newInstance(i);
            newObject.setSubGroups(
                                              subGroups);
            // openId, scopedId, XA, XD, cmdbSource and guid are explicitly set to null rather than
            // left unset.
            newObject.setOpenId(null);
                        ModelObject _contextObject
                                                   = new
                                                     ModelObjectImpl
                                                                         (new
                                                                          Guid("12345678123456781234567812345678"));
            newObject.setContextObject(_contextObject);
            newObject.setScopedId(null);
            newObject
                                              .setIsPlaceholder(true);
            newObject
                                              .setManagedSystemName("Sysplex-" +
                                      i);
            newObject
                                              .setOrgEntity((OrganizationalEntity)
                                  OrganizationalEntityTest
                                                                         .newInstance(i));
            // Every numeric attribute gets i - 72829988, computed in int arithmetic. Key 1 gives
            // -72829987, and a key near Integer.MIN_VALUE wraps around to a large positive value.
            newObject
                                              .setOslcChangeRegistrationTime(i -
                                      72829988);
            newObject
                                              .setOslcRegistrationTime(i -
                                      72829988);
            Role[] roles = new Role[1];
            roles[0] = (Role)
                                              RoleTest.newInstance(i);
            newObject.setRoles(
                                              roles);
            ServiceInstance[] serviceInstances = new ServiceInstance[1];
            serviceInstances[0] = (ServiceInstance)
                                              ServiceInstanceTest
                                                                         .newInstance(i);
            newObject.setServiceInstances(
                                              serviceInstances);
            newObject
                                              .setCDMSource("Sysplex-" +
                                      i);
            newObject.setXA(null);
            newObject.setXD(null);
            newObject
                                              .setAddressScope("Sysplex-" +
                                      i);
            newObject
                                              .setAdminState(i -
                                      72829988);
            newObject
                                              .setBidiFlag(i -
                                      72829988);
            newObject
                                              .setBidiFormat("Sysplex-" +
                                      i);
            newObject.setCmdbSource(null);
            newObject
                                              .setContextIp("Sysplex-" +
                                      i);
            newObject
                                              .setDescription("Sysplex-" +
                                      i);
            newObject.setGuid(null);
            newObject
                                              .setHierarchyDomain("Sysplex-" +
                                      i);
            newObject
                                              .setHierarchyType("Sysplex-" +
                                      i);
            newObject
                                              .setLabel("Sysplex-" +
                                      i);
            newObject
                                              .setLastStoredTime(i -
                                      72829988);
            newObject
                                              .setLocationTag("Sysplex-" +
                                      i);
            newObject
                                              .setSourceToken("Sysplex-" +
                                      i);
           }
           catch (Exception e) {
            // A failure is only printed. newInstance still returns the partly initialized object
            // to its caller.
            e.printStackTrace();
           }
    }
}

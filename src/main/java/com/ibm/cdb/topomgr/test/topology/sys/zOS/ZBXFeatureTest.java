/*
 * Builds and caches one ZBXFeature fixture per integer key. newInstance checks a static map,
 * creates a missing object with ModelFactory, and registers it here and with the superclass's
 * addInstance before init fills it. init sets the entitlement counters and other numeric
 * attributes to one value derived from the key, and text attributes to "ZBXFeature-" plus the key.
 * Related objects come from other fixture classes under the same key. A parent ComputerSystem is
 * attached only when none is set yet.
 */
package com.ibm.cdb.topomgr.test.topology.sys.zOS;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.zOS.ZBXFeature;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.FunctionTest;

import java.util.HashMap;
import java.util.Map;

public class ZBXFeatureTest extends FunctionTest {

    /**
     * Static, raw, unsynchronized map from boxed int key to ZBXFeature; it is shared by all users
     * of this class.
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Stores the fixture here and passes it on to the superclass's addInstance under the same key.
     * An existing entry for the key is overwritten in this map.
     */
    public static void addInstance(int value, ZBXFeature obj) {
           instanceMap_.put(new Integer(value), obj);
        FunctionTest.addInstance(value, obj);
    }

    /**
     * Returns null when the key is absent, for example after clearInstanceMap.
     */
    public static Object getInstance(int value) {
           return instanceMap_.get(new Integer(value));
    }

    /**
     * Returns the cached object for a known key without running init again, so repeated calls with
     * key 3 share one ZBXFeature.
     */
    public static Object newInstance(int value) {
           Object newObject = getInstance(value);
           if (newObject == null) {
               newObject = com.seldelor.platform.util.ModelFactory
                     .newInstance(
                                  ZBXFeature.class);
            // The object goes into the map before init, so any fixture that init reaches and that
            // asks back for ZBXFeature key i receives this same object rather than starting a new
            // one.
            addInstance(value,(ZBXFeature) newObject);
            init((ZBXFeature) newObject, value);
           }
           return newObject;
    }

    /**
     * Swaps in a fresh static map, affecting every caller of this class. The superclass's registry
     * is not cleared here.
     */
    public void clearInstanceMap() {
           instanceMap_ = new HashMap(13);
    }

    /**
     * Initialize a ZBXFeature Object.
     */
    protected static void init(ZBXFeature newObject, int i) {
           try {
            // The four current and four maximum entitlements, and every other numeric attribute in
            // this method, receive i - 105323866 in int arithmetic. Key 0 gives -105323866, and a
            // key near Integer.MIN_VALUE wraps to a positive value.
            newObject.setCurrentDPEntitlement(i -
                                      105323866);
            newObject
                                              .setCurrentISAOEntitlement(i -
                                      105323866);
            newObject
                                              .setCurrentPowerEntitlement(i -
                                      105323866);
            newObject
                                              .setCurrentXEntitlement(i -
                                      105323866);
            newObject
                                              .setManufacturer("ZBXFeature-" +
                                      i);
            newObject.setMaxDPEntitlement(i -
                                              105323866);
            newObject
                                              .setMaxISAOEntitlement(i -
                                      105323866);
            newObject
                                              .setMaxPowerEntitlement(i -
                                      105323866);
            newObject.setMaxXEntitlement(i -
                                              105323866);
            newObject
                                              .setModel("ZBXFeature-" +
                                      i);
            newObject
                                              .setSerialNumber("ZBXFeature-" +
                                      i);
            newObject
                                              .setIsPrimaryMode(true);
            // getParent is called only as a probe. It throws AttributeNotSetException when no
            // parent is set, and only then is the ComputerSystem fixture for key i attached. A
            // parent already present is left as it is.
            try {
                newObject.getParent();
            }
            catch (AttributeNotSetException ane) {
                ComputerSystem
                                                     obj =
                                                     (ComputerSystem)
                                  ComputerSystemTest
                                                                         .newInstance(i);
                newObject.setParent(obj);
            }
            // The single-element arrays below each hold the related fixture for the same key i.
            BizAppDescriptor[] bizAppDescriptors = new BizAppDescriptor[1];
            bizAppDescriptors[0] = (BizAppDescriptor)
                                  BizAppDescriptorTest
                                              .newInstance(i);
            newObject.setBizAppDescriptors(bizAppDescriptors);
            newObject
                                              .setName("ZBXFeature-" +
                                      i);
                        // The provider and the context object are distinct ModelObjectImpl
                        // instances built from the same literal Guid.
                        ModelObject
                                              _provider =
                                                new ModelObjectImpl(
                                                                    new Guid(
                                            "12345678123456781234567812345678"));
            newObject.setProvider(
                                              _provider);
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
                                              .setManagedSystemName("ZBXFeature-" +
                                      i);
            newObject
                                              .setOrgEntity((OrganizationalEntity)
                                  OrganizationalEntityTest
                                                                         .newInstance(i));
            newObject
                                              .setOslcChangeRegistrationTime(i -
                                      105323866);
            newObject
                                              .setOslcRegistrationTime(i -
                                      105323866);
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
                                              .setCDMSource("ZBXFeature-" +
                                      i);
            // XA, XD, scopedId, cmdbSource and guid are explicitly set to null.
            newObject.setXA(null);
            newObject.setXD(null);
            newObject
                                              .setAddressScope("ZBXFeature-" +
                                      i);
            newObject
                                              .setAdminState(i -
                                      105323866);
            newObject
                                              .setBidiFlag(i -
                                      105323866);
            newObject
                                              .setBidiFormat("ZBXFeature-" +
                                      i);
            newObject.setCmdbSource(null);
            newObject
                                              .setContextIp("ZBXFeature-" +
                                      i);
            newObject
                                              .setDescription("ZBXFeature-" +
                                      i);
            newObject.setGuid(null);
            newObject
                                              .setHierarchyDomain("ZBXFeature-" +
                                      i);
            newObject
                                              .setHierarchyType("ZBXFeature-" +
                                      i);
            // As with the name, key 9 yields "ZBXFeature-9" for the label and the other text
            // attributes.
            newObject
                                              .setLabel("ZBXFeature-" +
                                      i);
            newObject
                                              .setLastStoredTime(i -
                                      105323866);
            newObject
                                              .setLocationTag("ZBXFeature-" +
                                      i);
            newObject
                                              .setSourceToken("ZBXFeature-" +
                                      i);
           }
           catch (Exception e) {
            // Any exception stops the remaining setters and is only printed. The object stays
            // cached and newInstance returns it with whatever attributes were set before the
            // failure.
            e.printStackTrace();
           }
    }
}

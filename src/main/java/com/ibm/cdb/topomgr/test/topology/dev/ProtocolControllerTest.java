/*
 * Builds and caches one populated ProtocolController per integer seed for persistence tests.
 * newInstance first checks the static map; on a miss it creates the object through ModelFactory,
 * registers it, and then fills it in init. init pulls related objects from sibling test factories
 * using the same seed. Because registration comes before init, a factory reached from init that
 * asks for this seed again gets the object under construction instead of recursing.
 */
package com.ibm.cdb.topomgr.test.topology.dev;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.ProtocolController;
import com.seldelor.platform.model.topology.dev.StorageExtent;
import com.seldelor.platform.model.topology.dev.vios.MpioPath;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.dev.vios.MpioPathTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;

import java.util.HashMap;
import java.util.Map;

public class ProtocolControllerTest extends JdoTestBase {

  /**
   * Shared by every caller in the JVM and keyed by boxed seed. Integer compares by value, so the
   * fresh new Integer(seed) built in getInstance finds the entry that addInstance stored.
   */
  private static Map instanceMap_ = new HashMap(13);

  /**
   * A later call with the same seed replaces the earlier entry.
   */
  public static void addInstance(int seed, ProtocolController instance) {
      instanceMap_.put(new Integer(seed), instance);
  }
  
  /**
   * Returns null when the seed has no entry, which is what tells newInstance to build one.
   */
  public static Object getInstance(int seed) {
      return (Object)instanceMap_.get(new Integer(seed));
  }

  public static Object newInstance(int seed) {

    Object obj = getInstance(seed);
    
    if (obj == null) {
      obj = ModelFactory.newInstance(ProtocolController.class);
      addInstance(seed, (ProtocolController)obj);
      init((ProtocolController)obj, seed);
    }
    
    return obj;
  }

  /**
   * Swaps in a new empty map rather than clearing the old one. Because the map is static, this
   * affects every user of the class, but objects already handed out are untouched.
   */
  public void clearInstanceMap() {
    instanceMap_ = new HashMap(13);
  }

  protected static void init(ProtocolController obj, int seed) {

    // Any exception from a setter or a related factory is printed and swallowed. The object stays
    // cached with every field after the failing step unset, and later calls for this seed return
    // it as is.
    try {
        StorageExtent[] _accessedUnits = new StorageExtent[1];
        _accessedUnits[0] = (StorageExtent)StorageExtentTest.newInstance(seed);
        obj.setAccessedUnits(_accessedUnits);
        obj.setName("ProtocolController-" + seed);
        // A ComputerSystem parent is assigned only when getParent throws AttributeNotSetException;
        // an existing parent is kept.
        try {
          obj.getParent();
        } catch (AttributeNotSetException anse) {
          ComputerSystem pObj = (ComputerSystem)ComputerSystemTest.newInstance(seed);
          obj.setParent(pObj);
        }
        MpioPath[] _paths = new MpioPath[1];
        _paths[0] = (MpioPath)MpioPathTest.newInstance(seed);
        obj.setPaths(_paths);
        obj.setIsPlaceholder(true);
        obj.setManagedSystemName("ProtocolController-" + seed);
        obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(seed));
        // Numeric fields use seed-837866380 in int arithmetic. Seed 1 gives -837866379, and seed
        // -1309617269 wraps to 2147483647.
        obj.setOslcChangeRegistrationTime(seed-837866380);
        obj.setOslcRegistrationTime(seed-837866380);
        Role[] _roles = new Role[1];
        _roles[0] = (Role)RoleTest.newInstance(seed);
        obj.setRoles(_roles);
        ServiceInstance[] _serviceInstances = new ServiceInstance[1];
        _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(seed);
        obj.setServiceInstances(_serviceInstances);
        obj.setCDMSource("ProtocolController-" + seed);
        // XA, XD, CmdbSource and Guid are explicitly set to null.
        obj.setXA(null);
        obj.setXD(null);
        obj.setAddressScope("ProtocolController-" + seed);
        obj.setAdminState(seed-837866380);
        obj.setBidiFlag(seed-837866380);
        obj.setBidiFormat("ProtocolController-" + seed);
        obj.setCmdbSource(null);
        obj.setContextIp("ProtocolController-" + seed);
        obj.setDescription("ProtocolController-" + seed);
        obj.setGuid(null);
        obj.setHierarchyDomain("ProtocolController-" + seed);
        obj.setHierarchyType("ProtocolController-" + seed);
        obj.setLabel("ProtocolController-" + seed);
        obj.setLastStoredTime(seed-837866380);
        obj.setLocationTag("ProtocolController-" + seed);
        obj.setSourceToken("ProtocolController-" + seed);
    } catch (Exception e) {
        e.printStackTrace();
    }
  }

}

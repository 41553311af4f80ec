/*
 * Builds and caches CPUCore model objects per integer index for persistence tests. newInstance
 * checks a static map. On a miss it creates the core with ModelFactory, registers it here and in
 * PhysicalComponentTest's map, and then populates it in init. init links the core to the Chip,
 * CPU, parent package, roles and services for the same index. ChipTest.init in turn asks for this
 * core, so registering the core before init is what stops the two helpers from recursing without
 * end.
 */
package com.ibm.cdb.topomgr.test.topology.phys.physcomp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.phys.physcomp.CPUCore;
import com.seldelor.platform.model.topology.phys.physcomp.Chip;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.phys.physpkg.PhysicalPackageTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.CPUTest;

import java.util.HashMap;
import java.util.Map;

public class CPUCoreTest extends PhysicalComponentTest {

  /**
   * Index-to-CPUCore map; it is static, so it is shared by every instance and test in the JVM.
   */
  private static Map instanceMap_ = new HashMap(13);

  public CPUCoreTest() {
    super();
  }


  /**
   * Because the core also goes into PhysicalComponentTest's map, a later
   * PhysicalComponentTest.newInstance(i) returns this core instead of building a plain
   * PhysicalComponent. Any Chip registered there under the same i is overwritten.
   */
  public static void addInstance(int i, CPUCore instance) {
    instanceMap_.put(new Integer( i ), instance);
    PhysicalComponentTest.addInstance(i, instance);
  }


  public static Object getInstance(int i) {
    return instanceMap_.get(new Integer( i ));
  }


  /**
   * The core is registered before init, so when ChipTest.init calls back with the same i it
   * receives this core. Repeated calls return the cached object, including a partly filled one if
   * init threw.
   */
  public static Object newInstance(int i) {
    Object obj = getInstance(i);
    if (obj == null) {
      obj = ModelFactory.newInstance(CPUCore.class);
      addInstance(i, (CPUCore) obj);
      init((CPUCore) obj, i);
    }
    return obj;
  }

  /**
   * Replaces only this class's map; cores already registered stay in PhysicalComponentTest's map.
   */
  public void clearInstanceMap() { instanceMap_ = new HashMap(13); }


  /**
   * Integer fields get i + 1704142151; for example, i = 3 gives 1704142154. The addition wraps to
   * a negative int once i exceeds 443341496.
   */
  protected static void init(CPUCore obj, int i) {
    try {

      // When no chip exists yet for i, this starts ChipTest.init, which asks CPUCoreTest for the
      // same index and gets back this same, still half-filled core.
      obj.setChip((Chip) ChipTest.newInstance(i));
      obj.setIndexOrder("CPUCore-" + i);
      obj.setMasterCPU((CPU) CPUTest.newInstance(i));
      obj.setState(i + 1704142151);
      obj.setName("CPUCore-" + i);
      // assign a parent package only if none is set yet
      try {obj.getParent();}
      catch (AttributeNotSetException ex) {
        // This branch runs only when the getParent probe throws AttributeNotSetException, and the
        // probe's return value is discarded. Any other exception from getParent ends init at the
        // outer catch.
        PhysicalPackage pObj = (PhysicalPackage) PhysicalPackageTest.newInstance(i);
        obj.setParent(pObj);
      }
      obj.setRelativePosition(i + 1704142151);
      obj.setType(i + 1704142151);

      obj.setIsPlaceholder(true);
      obj.setManagedSystemName("CPUCore-" + i);
      obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
      obj.setOslcChangeRegistrationTime(i + 1704142151);
      obj.setOslcRegistrationTime(i + 1704142151);
      Role[] _roles = new Role[1];
      _roles[0] = (Role) RoleTest.newInstance(i);
      obj.setRoles(_roles);
      ServiceInstance[] _serviceInstances = new ServiceInstance[1];
      _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
      obj.setServiceInstances(_serviceInstances);
      obj.setCDMSource("CPUCore-" + i);
      obj.setXA(null);
      obj.setXD(null);

      obj.setAddressScope("CPUCore-" + i);
      obj.setAdminState(i + 1704142151);
      obj.setBidiFlag(i + 1704142151);
      obj.setBidiFormat("CPUCore-" + i);
      obj.setCmdbSource(null);
      obj.setContextIp("CPUCore-" + i);
      obj.setDescription("CPUCore-" + i);
      obj.setGuid(null);
      obj.setHierarchyDomain("CPUCore-" + i);
      obj.setHierarchyType("CPUCore-" + i);
      obj.setLabel("CPUCore-" + i);
      obj.setLastStoredTime(i + 1704142151);
      obj.setLocationTag("CPUCore-" + i);
      obj.setSourceToken("CPUCore-" + i);
    }
    catch ( Exception ex ) {
       // Errors are printed, not rethrown, so a failed init leaves the core cached with only the
       // attributes set before the failure.
       ex.printStackTrace();
    }
  }


}

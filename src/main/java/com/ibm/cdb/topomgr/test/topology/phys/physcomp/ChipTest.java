/*
 * Builds and caches Chip model objects per integer index for persistence tests. newInstance
 * consults a static map. On a miss it creates the chip with ModelFactory, registers it here and in
 * PhysicalComponentTest's map, and then calls init. init links the chip to a one-element core
 * array, a one-element CPU array, a parent package, an organization, roles and services for the
 * same index. CPUCoreTest.init calls back into ChipTest for the same index, and that call is
 * answered from the map because the chip is registered before init.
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

public class ChipTest extends PhysicalComponentTest {

  /**
   * Static index-to-Chip map, shared JVM-wide; its entries persist until clearInstanceMap swaps
   * the map.
   */
  private static Map instanceMap_ = new HashMap(13);

  public ChipTest() {
    super();
  }


  /**
   * The parent map is shared with the other component helpers. With empty maps,
   * ChipTest.newInstance(1) puts the chip at key 1 there; init then calls
   * CPUCoreTest.newInstance(1), which puts its core at key 1, so that map ends up holding the
   * core.
   */
  public static void addInstance(int i, Chip instance) {
    instanceMap_.put(new Integer( i ), instance);
    PhysicalComponentTest.addInstance(i, instance);
  }


  public static Object getInstance(int i) {
    return instanceMap_.get(new Integer( i ));
  }


  /**
   * Cache hit or miss, the result for a given i is always the same object while this map is in
   * place. On a miss the chip is registered before init so that the core-to-chip call-back finds
   * it.
   */
  public static Object newInstance(int i) {
    Object obj = getInstance(i);
    if (obj == null) {
      obj = ModelFactory.newInstance(Chip.class);
      addInstance(i, (Chip) obj);
      init((Chip) obj, i);
    }
    return obj;
  }

  /**
   * Only this class's map is replaced; PhysicalComponentTest's map keeps whatever it last received
   * for each index.
   */
  public void clearInstanceMap() { instanceMap_ = new HashMap(13); }


  /**
   * Integer attributes are i + 2099308; for example, i = 3 gives 2099311. Strings are "Chip-" + i.
   */
  protected static void init(Chip obj, int i) {
    try {

      obj.setBankLabel("Chip-" + i);
      obj.setCapacity(i + 2099308);
      CPUCore[] _cpuCores = new CPUCore[1];
      // This may run CPUCoreTest.init, which sets this chip as the core's chip by way of
      // ChipTest.newInstance(i) returning the cached object.
      _cpuCores[0] = (CPUCore) CPUCoreTest.newInstance(i);
      obj.setCpuCores(_cpuCores);
      CPU[] _cpus = new CPU[1];
      // CPUTest.newInstance(i) is also called from CPUCoreTest.init with the same index.
      _cpus[0] = (CPU) CPUTest.newInstance(i);
      obj.setCpus(_cpus);
      obj.setState(i + 2099308);
      obj.setName("Chip-" + i);
      // assign a parent package only if none is set yet
      try {obj.getParent();}
      catch (AttributeNotSetException ex) {
        // This is reached only on AttributeNotSetException from the getParent probe just above.
        // Other exceptions fall through to the outer catch and skip the remaining setters.
        PhysicalPackage pObj = (PhysicalPackage) PhysicalPackageTest.newInstance(i);
        obj.setParent(pObj);
      }
      obj.setRelativePosition(i + 2099308);
      obj.setType(i + 2099308);

      obj.setIsPlaceholder(true);
      obj.setManagedSystemName("Chip-" + i);
      obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
      obj.setOslcChangeRegistrationTime(i + 2099308);
      obj.setOslcRegistrationTime(i + 2099308);
      Role[] _roles = new Role[1];
      _roles[0] = (Role) RoleTest.newInstance(i);
      obj.setRoles(_roles);
      ServiceInstance[] _serviceInstances = new ServiceInstance[1];
      _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
      obj.setServiceInstances(_serviceInstances);
      obj.setCDMSource("Chip-" + i);
      obj.setXA(null);
      obj.setXD(null);

      obj.setAddressScope("Chip-" + i);
      obj.setAdminState(i + 2099308);
      obj.setBidiFlag(i + 2099308);
      obj.setBidiFormat("Chip-" + i);
      obj.setCmdbSource(null);
      obj.setContextIp("Chip-" + i);
      obj.setDescription("Chip-" + i);
      obj.setGuid(null);
      obj.setHierarchyDomain("Chip-" + i);
      obj.setHierarchyType("Chip-" + i);
      obj.setLabel("Chip-" + i);
      obj.setLastStoredTime(i + 2099308);
      obj.setLocationTag("Chip-" + i);
      obj.setSourceToken("Chip-" + i);

      // These status attributes share the single offset used throughout, so for one index they all
      // hold the same number.
      obj.setOperability(i + 2099308);
      obj.setOperationalState(i + 2099308);
      obj.setPerformance(i + 2099308);
      obj.setPower(i + 2099308);
      obj.setPresence(i + 2099308);
      obj.setThermal(i + 2099308);
      obj.setVoltage(i + 2099308);

      obj.setDistinguishedName("Chip-" + i);
      obj.setDomainName("Chip-" + i);
      obj.setId("Chip-" + i);
      obj.setMachineName("Chip-" + i);
      obj.setOriginNode("Chip-" + i);
    }
    catch ( Exception ex ) {
       // The exception is only printed, so newInstance still returns the chip, possibly without
       // the attributes after the failing setter.
       ex.printStackTrace();
    }
  }


}

/*
 * Builds and caches PhysicalMedia model objects per integer index for persistence tests.
 * newInstance checks a static map. On a miss it creates the object with ModelFactory, registers it
 * here and in PhysicalComponentTest's map, and then runs init. init fills the inherited component
 * attributes, using a parent package, organization, role and service from the other helpers for
 * the same index, and numeric fields offset from the index by subtraction rather than addition.
 */
package com.ibm.cdb.topomgr.test.topology.phys.physcomp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.phys.physcomp.PhysicalMedia;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.phys.physpkg.PhysicalPackageTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class PhysicalMediaTest extends PhysicalComponentTest {

  /**
   * Static index-to-PhysicalMedia map, shared across the JVM.
   */
  private static Map instanceMap_ = new HashMap(13);

  public PhysicalMediaTest() {
    super();
  }


  /**
   * Registering in PhysicalComponentTest's map too means PhysicalComponentTest.newInstance(i)
   * returns this object afterwards. The object replaces any Chip or CPUCore stored there under i.
   */
  public static void addInstance(int i, PhysicalMedia instance) {
    instanceMap_.put(new Integer( i ), instance);
    PhysicalComponentTest.addInstance(i, instance);
  }


  public static Object getInstance(int i) {
    return instanceMap_.get(new Integer( i ));
  }


  /**
   * The same index always yields the cached object while this map is in place. Registration
   * happens before init, so recursive requests for i get this object.
   */
  public static Object newInstance(int i) {
    Object obj = getInstance(i);
    if (obj == null) {
      obj = ModelFactory.newInstance(PhysicalMedia.class);
      addInstance(i, (PhysicalMedia) obj);
      init((PhysicalMedia) obj, i);
    }
    return obj;
  }

  /**
   * Clears this class's map only; the entry copied into PhysicalComponentTest's map survives.
   */
  public void clearInstanceMap() { instanceMap_ = new HashMap(13); }


  /**
   * Integer fields get i - 1974616787, so small indices give large negative values; for example, i
   * = 3 gives -1974616784. For i below -172866861 the subtraction wraps to a positive int.
   */
  protected static void init(PhysicalMedia obj, int i) {
    try {

      obj.setName("PhysicalMedia-" + i);
      // assign a parent package only if none is set yet
      try {obj.getParent();}
      catch (AttributeNotSetException ex) {
        // This runs only on AttributeNotSetException from the getParent probe, whose return value
        // is ignored.
        PhysicalPackage pObj = (PhysicalPackage) PhysicalPackageTest.newInstance(i);
        obj.setParent(pObj);
      }
      obj.setRelativePosition(i - 1974616787);
      obj.setType(i - 1974616787);

      obj.setIsPlaceholder(true);
      obj.setManagedSystemName("PhysicalMedia-" + i);
      obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
      obj.setOslcChangeRegistrationTime(i - 1974616787);
      obj.setOslcRegistrationTime(i - 1974616787);
      Role[] _roles = new Role[1];
      _roles[0] = (Role) RoleTest.newInstance(i);
      obj.setRoles(_roles);
      ServiceInstance[] _serviceInstances = new ServiceInstance[1];
      _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
      obj.setServiceInstances(_serviceInstances);
      obj.setCDMSource("PhysicalMedia-" + i);
      obj.setXA(null);
      obj.setXD(null);

      obj.setAddressScope("PhysicalMedia-" + i);
      obj.setAdminState(i - 1974616787);
      obj.setBidiFlag(i - 1974616787);
      obj.setBidiFormat("PhysicalMedia-" + i);
      obj.setCmdbSource(null);
      obj.setContextIp("PhysicalMedia-" + i);
      obj.setDescription("PhysicalMedia-" + i);
      obj.setGuid(null);
      obj.setHierarchyDomain("PhysicalMedia-" + i);
      obj.setHierarchyType("PhysicalMedia-" + i);
      obj.setLabel("PhysicalMedia-" + i);
      obj.setLastStoredTime(i - 1974616787);
      obj.setLocationTag("PhysicalMedia-" + i);
      obj.setSourceToken("PhysicalMedia-" + i);
    }
    catch ( Exception ex ) {
       // The exception is printed, not propagated, so the object remains cached with whatever
       // attributes were set before the failure.
       ex.printStackTrace();
    }
  }


}

/*
 * Builds and caches generic PhysicalComponent model objects per integer index, and serves as the
 * shared registry for its subclasses' helpers. The static map here receives objects from its own
 * newInstance and also from ChipTest, CPUCoreTest and PhysicalMediaTest, which call addInstance
 * with the same index. On a miss newInstance creates a component with ModelFactory, registers it,
 * and then fills it in init with a name, a parent package, an organization, roles, services and
 * numeric fields derived from the index.
 */
package com.ibm.cdb.topomgr.test.topology.phys.physcomp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.phys.physpkg.PhysicalPackageTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class PhysicalComponentTest extends JdoTestBase {

  /**
   * Holds objects of this type and of subclass types under the same index keys; the last
   * addInstance call for an index wins.
   */
  private static Map instanceMap_ = new HashMap(13);

  public PhysicalComponentTest() {
    super();
  }


  /**
   * Unlike the subclass helpers, this one registers only here and forwards nowhere.
   */
  public static void addInstance(int i, PhysicalComponent instance) {
    instanceMap_.put(new Integer( i ), instance);
  }


  public static Object getInstance(int i) {
    return instanceMap_.get(new Integer( i ));
  }


  /**
   * Can return a Chip, CPUCore or PhysicalMedia if a subclass helper registered one under i first.
   * In that case no plain PhysicalComponent is created and init is not run again.
   */
  public static Object newInstance(int i) {
    Object obj = getInstance(i);
    if (obj == null) {
      obj = ModelFactory.newInstance(PhysicalComponent.class);
      addInstance(i, (PhysicalComponent) obj);
      init((PhysicalComponent) obj, i);
    }
    return obj;
  }

  /**
   * The subclass helpers override this without calling it, so clearing through one of them leaves
   * this map untouched.
   */
  public void clearInstanceMap() { instanceMap_ = new HashMap(13); }


  /**
   * Integer fields get i + 851680710; for example, i = 3 gives 851680713. The addition wraps
   * negative for i above 1295802937.
   */
  protected static void init(PhysicalComponent obj, int i) {
    try {

      obj.setName("PhysicalComponent-" + i);
      // assign a parent package only if none is set yet
      try {obj.getParent();}
      catch (AttributeNotSetException ex) {
        // This runs only when the getParent probe throws AttributeNotSetException, so a parent set
        // beforehand is kept.
        PhysicalPackage pObj = (PhysicalPackage) PhysicalPackageTest.newInstance(i);
        obj.setParent(pObj);
      }
      obj.setRelativePosition(i + 851680710);
      obj.setType(i + 851680710);

      obj.setIsPlaceholder(true);
      obj.setManagedSystemName("PhysicalComponent-" + i);
      obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
      obj.setOslcChangeRegistrationTime(i + 851680710);
      obj.setOslcRegistrationTime(i + 851680710);
      Role[] _roles = new Role[1];
      _roles[0] = (Role) RoleTest.newInstance(i);
      obj.setRoles(_roles);
      ServiceInstance[] _serviceInstances = new ServiceInstance[1];
      _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
      obj.setServiceInstances(_serviceInstances);
      obj.setCDMSource("PhysicalComponent-" + i);
      obj.setXA(null);
      obj.setXD(null);

      obj.setAddressScope("PhysicalComponent-" + i);
      obj.setAdminState(i + 851680710);
      obj.setBidiFlag(i + 851680710);
      obj.setBidiFormat("PhysicalComponent-" + i);
      obj.setCmdbSource(null);
      obj.setContextIp("PhysicalComponent-" + i);
      obj.setDescription("PhysicalComponent-" + i);
      obj.setGuid(null);
      obj.setHierarchyDomain("PhysicalComponent-" + i);
      obj.setHierarchyType("PhysicalComponent-" + i);
      obj.setLabel("PhysicalComponent-" + i);
      obj.setLastStoredTime(i + 851680710);
      obj.setLocationTag("PhysicalComponent-" + i);
      obj.setSourceToken("PhysicalComponent-" + i);
    }
    catch ( Exception ex ) {
       // Failures are printed and swallowed, leaving the cached component partly populated.
       ex.printStackTrace();
    }
  }


}

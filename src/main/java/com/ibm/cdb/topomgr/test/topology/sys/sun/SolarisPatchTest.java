/*
 * Builds and caches SolarisPatch model objects for tests by integer index. newInstance returns a
 * cached object, or creates one with ModelFactory, registers it here and with SoftwarePatchTest
 * through addInstance, then fills it in init. init links the patch to single-element arrays of
 * patches and software components built for the same index. It sets strings to "SolarisPatch-"
 * plus the index and numbers to the index plus a fixed offset.
 */
package com.ibm.cdb.topomgr.test.topology.sys.sun;

import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.SoftwareComponent;
import com.seldelor.platform.model.topology.sys.SoftwarePatch;
import com.seldelor.platform.model.topology.sys.sun.SolarisPatch;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.SoftwareComponentTest;
import com.ibm.cdb.topomgr.test.topology.sys.SoftwarePatchTest;

import java.util.HashMap;
import java.util.Map;

public class SolarisPatchTest extends SoftwarePatchTest {
  private static Map instanceMap_ = new HashMap(13);
  
  /**
   * Stores under the boxed index, then passes the instance on to SoftwarePatchTest.addInstance.
   */
  public static void addInstance(int i, SolarisPatch instance) {
    instanceMap_.put(new Integer(i), instance);
    
    SoftwarePatchTest.addInstance(i, instance);
  }
  
  public static Object getInstance(int i) {
    return instanceMap_.get(new Integer(i));
  }
  
  /**
   * Registration precedes init, so a nested call for the same index made during init finds this
   * object instead of creating another.
   */
  public static Object newInstance(int i) {
    Object obj = getInstance(i);
    if (null == obj) {
      obj = ModelFactory.newInstance(SolarisPatch.class);
      addInstance(i, (SolarisPatch) obj);
      init((SolarisPatch) obj, i);
    }
    return obj;
  }
  
  public void clearInstanceMap() {
    instanceMap_ = new HashMap(13);
  }
  
  /**
   * Numeric values are i + 137539709 in int arithmetic, e.g. i = 4 gives 137539713; any i above
   * 2009943938 overflows to a negative value before the long setters widen it.
   */
  protected static void init(SolarisPatch obj, int i) {
    try {
// 1. SoftwarePatch incompatibles[];
      SoftwarePatch[] _incompatibles = new SoftwarePatch[1];
      // The incompatibles, obsoletes and requires arrays each take whatever
      // SoftwarePatchTest.newInstance returns for this same index.
      _incompatibles[0] = (SoftwarePatch) SoftwarePatchTest.newInstance(i);
      obj.setIncompatibles(_incompatibles);
// 2. String name;
      obj.setName("SolarisPatch-" + i);
// 3. SoftwarePatch obsoletes[];
      SoftwarePatch[] _obsoletes = new SoftwarePatch[1];
      _obsoletes[0] = (SoftwarePatch) SoftwarePatchTest.newInstance(i);
      obj.setObsoletes(_obsoletes);
// 5. SoftwarePatch requires[];
      SoftwarePatch[] _requires = new SoftwarePatch[1];
      _requires[0] = (SoftwarePatch) SoftwarePatchTest.newInstance(i);
      obj.setRequires(_requires);
// 6. SoftwareComponent softwareComponents[];
      SoftwareComponent[] _softwareComponents = new SoftwareComponent[1];
      // The single software component comes from SoftwareComponentTest with the same index.
      _softwareComponents[0] = (SoftwareComponent) SoftwareComponentTest.newInstance(i);
      obj.setSoftwareComponents(_softwareComponents);
// 2. boolean isPlaceholder;
      obj.setIsPlaceholder(true);
// 3. String managedSystemName;
      obj.setManagedSystemName("SolarisPatch-" + i);
// 4. OrganizationalEntity orgEntity;
      obj.setOrgEntity((OrganizationalEntity)
        OrganizationalEntityTest.newInstance(i));
// 5. long oslcChangeRegistrationTime;
      obj.setOslcChangeRegistrationTime(i + 137539709);
// 6. long oslcRegistrationTime;
      obj.setOslcRegistrationTime(i + 137539709);
// 7. Role roles[];
      Role[] _roles = new Role[1];
      _roles[0] = (Role) RoleTest.newInstance(i);
      obj.setRoles(_roles);
// 8. ServiceInstance serviceInstances[];
      ServiceInstance[] _serviceInstances = new ServiceInstance[1];
      _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
      obj.setServiceInstances(_serviceInstances);
// 2. String CDMSource;
      obj.setCDMSource("SolarisPatch-" + i);
// 3. byte[] XA;
      obj.setXA(null);
// 4. byte[] XD;
      obj.setXD(null);
// 1. String addressScope;
      obj.setAddressScope("SolarisPatch-" + i);
// 2. int adminState;
      obj.setAdminState(i + 137539709);
// 3. int bidiFlag;
      obj.setBidiFlag(i + 137539709);
// 4. String bidiFormat;
      obj.setBidiFormat("SolarisPatch-" + i);
// 5. String cmdbSource;
      obj.setCmdbSource(null);
// 6. String contextIp;
      obj.setContextIp("SolarisPatch-" + i);
// 7. String description;
      obj.setDescription("SolarisPatch-" + i);
// 8. Guid guid;
      obj.setGuid(null);
// 9. String hierarchyDomain;
      obj.setHierarchyDomain("SolarisPatch-" + i);
// 10. String hierarchyType;
      obj.setHierarchyType("SolarisPatch-" + i);
// 11. String label;
      obj.setLabel("SolarisPatch-" + i);
// 12. long lastStoredTime;
      obj.setLastStoredTime(i + 137539709);
// 13. String locationTag;
      obj.setLocationTag("SolarisPatch-" + i);
// 14. String sourceToken;
      obj.setSourceToken("SolarisPatch-" + i);
    }
    catch (Exception ex) {
      // Exceptions are printed and swallowed; attributes after the failing call stay unset and the
      // object remains cached.
      ex.printStackTrace();
    }
  }
}

/*
 * Builds and caches SolarisKernelDriver model objects for tests by integer index. newInstance
 * returns the cached object, or creates one through ModelFactory, registers it here and with
 * KernelDriverTest, then calls init. init sets strings to "SolarisKernelDriver-" plus the index,
 * numbers to the index plus a fixed offset, and references through the related test classes with
 * the same index.
 */
package com.ibm.cdb.topomgr.test.topology.sys.sun;

import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.sun.SolarisKernelDriver;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.KernelDriverTest;

import java.util.HashMap;
import java.util.Map;

public class SolarisKernelDriverTest extends KernelDriverTest {
  private static Map instanceMap_ = new HashMap(13);
  
  /**
   * Stores under the boxed index, then passes the instance on to KernelDriverTest.addInstance.
   */
  public static void addInstance(int i, SolarisKernelDriver instance) {
    instanceMap_.put(new Integer(i), instance);
    
    KernelDriverTest.addInstance(i, instance);
  }
  
  public static Object getInstance(int i) {
    return instanceMap_.get(new Integer(i));
  }
  
  /**
   * The new object is registered before init runs, so a nested lookup with the same index during
   * init gets this object rather than building a second one.
   */
  public static Object newInstance(int i) {
    Object obj = getInstance(i);
    if (null == obj) {
      obj = ModelFactory.newInstance(SolarisKernelDriver.class);
      addInstance(i, (SolarisKernelDriver) obj);
      init((SolarisKernelDriver) obj, i);
    }
    return obj;
  }
  
  /**
   * Clears only this class's cache; what was handed to KernelDriverTest.addInstance is not touched
   * here.
   */
  public void clearInstanceMap() {
    instanceMap_ = new HashMap(13);
  }
  
  /**
   * Numeric attributes get i + 2060560624 in int arithmetic before any widening, e.g. i = 1 gives
   * 2060560625; any i above 86923023 overflows to a negative value.
   */
  protected static void init(SolarisKernelDriver obj, int i) {
    try {
// 13. String name;
      obj.setName("SolarisKernelDriver-" + i);
// 2. boolean isPlaceholder;
      obj.setIsPlaceholder(true);
// 3. String managedSystemName;
      obj.setManagedSystemName("SolarisKernelDriver-" + i);
// 4. OrganizationalEntity orgEntity;
      obj.setOrgEntity((OrganizationalEntity)
        OrganizationalEntityTest.newInstance(i));
// 5. long oslcChangeRegistrationTime;
      obj.setOslcChangeRegistrationTime(i + 2060560624);
// 6. long oslcRegistrationTime;
      obj.setOslcRegistrationTime(i + 2060560624);
// 7. Role roles[];
      Role[] _roles = new Role[1];
      _roles[0] = (Role) RoleTest.newInstance(i);
      obj.setRoles(_roles);
// 8. ServiceInstance serviceInstances[];
      ServiceInstance[] _serviceInstances = new ServiceInstance[1];
      _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
      obj.setServiceInstances(_serviceInstances);
// 2. String CDMSource;
      obj.setCDMSource("SolarisKernelDriver-" + i);
// 3. byte[] XA;
      obj.setXA(null);
// 4. byte[] XD;
      obj.setXD(null);
// 1. String addressScope;
      obj.setAddressScope("SolarisKernelDriver-" + i);
// 2. int adminState;
      obj.setAdminState(i + 2060560624);
// 3. int bidiFlag;
      obj.setBidiFlag(i + 2060560624);
// 4. String bidiFormat;
      obj.setBidiFormat("SolarisKernelDriver-" + i);
// 5. String cmdbSource;
      obj.setCmdbSource(null);
// 6. String contextIp;
      obj.setContextIp("SolarisKernelDriver-" + i);
// 7. String description;
      obj.setDescription("SolarisKernelDriver-" + i);
// 8. Guid guid;
      obj.setGuid(null);
// 9. String hierarchyDomain;
      obj.setHierarchyDomain("SolarisKernelDriver-" + i);
// 10. String hierarchyType;
      obj.setHierarchyType("SolarisKernelDriver-" + i);
// 11. String label;
      obj.setLabel("SolarisKernelDriver-" + i);
// 12. long lastStoredTime;
      obj.setLastStoredTime(i + 2060560624);
// 13. String locationTag;
      obj.setLocationTag("SolarisKernelDriver-" + i);
// 14. String sourceToken;
      obj.setSourceToken("SolarisKernelDriver-" + i);
    }
    catch (Exception ex) {
      // Failures are printed and swallowed, leaving later attributes unset while the object stays
      // cached.
      ex.printStackTrace();
    }
  }
}

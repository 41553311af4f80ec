/*
 * Builds and caches SolarisPackage model objects for tests by integer index. newInstance returns
 * the object already stored for that index. Otherwise it creates one through ModelFactory,
 * registers it here and with SoftwareComponentTest via addInstance, and then runs init. init fills
 * strings with "SolarisPackage-" plus the index and numbers with the index minus a fixed offset.
 * References and arrays get objects built for the same index by the matching test classes, among
 * them the MQ exits, operating system, access points, activities and interfaces.
 */
package com.ibm.cdb.topomgr.test.topology.sys.sun;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.messaging.mq.MQApiExit;
import com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitLocal;
import com.seldelor.platform.model.topology.process.Activity;
import com.seldelor.platform.model.topology.process.Interface;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.model.topology.sys.sun.SolarisPackage;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQApiExitLocalTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQApiExitTest;
import com.ibm.cdb.topomgr.test.topology.process.ActivityTest;
import com.ibm.cdb.topomgr.test.topology.process.InterfaceTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.OperatingSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.ServiceAccessPointTest;
import com.ibm.cdb.topomgr.test.topology.sys.SoftwareComponentTest;

import java.util.HashMap;
import java.util.Map;

public class SolarisPackageTest extends SoftwareComponentTest {
  /**
   * Static map from boxed index to built package, shared by all users of this class until
   * clearInstanceMap replaces it.
   */
  private static Map instanceMap_ = new HashMap(13);
  
  /**
   * Passes the instance on to SoftwareComponentTest.addInstance after storing it here; a repeated
   * index overwrites this map's entry.
   */
  public static void addInstance(int i, SolarisPackage instance) {
    instanceMap_.put(new Integer(i), instance);
    
    SoftwareComponentTest.addInstance(i, instance);
  }
  
  public static Object getInstance(int i) {
    return instanceMap_.get(new Integer(i));
  }
  
  public static Object newInstance(int i) {
    Object obj = getInstance(i);
    if (null == obj) {
      obj = ModelFactory.newInstance(SolarisPackage.class);
      // Registered before init, so a nested newInstance for the same index, reached while init
      // builds related objects, returns this object instead of looping.
      addInstance(i, (SolarisPackage) obj);
      init((SolarisPackage) obj, i);
    }
    return obj;
  }
  
  public void clearInstanceMap() {
    instanceMap_ = new HashMap(13);
  }
  
  /**
   * Numeric values are i - 983790789 in int arithmetic, e.g. i = 2 gives -983790787; an i below
   * -1163692859 wraps to a positive number, and the long setters receive the already-wrapped int.
   */
  protected static void init(SolarisPackage obj, int i) {
    try {
// String executableName;
      obj.setExecutableName("SolarisPackage-" + i);
// 4. MQApiExit exit;
      obj.setExit((MQApiExit)
        MQApiExitTest.newInstance(i));
// 5. MQApiExitLocal exitLocal;
      obj.setExitLocal((MQApiExitLocal)
        MQApiExitLocalTest.newInstance(i));
// 1. String group;
      obj.setGroup("SolarisPackage-" + i);
// 2. String installedDate;
      obj.setInstalledDate("SolarisPackage-" + i);
// 3. String name;
      obj.setName("SolarisPackage-" + i);
// 4. OperatingSystem parent;
      try {
        // Calls the getter only to test whether the parent is set; it throws
        // AttributeNotSetException when it is not.
        obj.getParent();
      }
      catch (AttributeNotSetException notSet) {
        OperatingSystem pObj = (OperatingSystem)
          OperatingSystemTest.newInstance(i);
        // Assigned only in that case, so a parent set earlier on this object survives init.
        obj.setParent(pObj);
      }
// 5. String publisher;
      obj.setPublisher("SolarisPackage-" + i);
// 6. String release;
      obj.setRelease("SolarisPackage-" + i);
// 7. String softwareVersion;
      obj.setSoftwareVersion("SolarisPackage-" + i);
// 8. String type;
      obj.setType("SolarisPackage-" + i);
// 2. boolean isPlaceholder;
      obj.setIsPlaceholder(true);
// 3. String managedSystemName;
      obj.setManagedSystemName("SolarisPackage-" + i);
// 4. OrganizationalEntity orgEntity;
      obj.setOrgEntity((OrganizationalEntity)
        OrganizationalEntityTest.newInstance(i));
// 5. long oslcChangeRegistrationTime;
      obj.setOslcChangeRegistrationTime(i - 983790789);
// 6. long oslcRegistrationTime;
      obj.setOslcRegistrationTime(i - 983790789);
// 7. Role roles[];
      Role[] _roles = new Role[1];
      _roles[0] = (Role) RoleTest.newInstance(i);
      obj.setRoles(_roles);
// 8. ServiceInstance serviceInstances[];
      ServiceInstance[] _serviceInstances = new ServiceInstance[1];
      _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
      obj.setServiceInstances(_serviceInstances);
// 2. String CDMSource;
      obj.setCDMSource("SolarisPackage-" + i);
// 3. byte[] XA;
      obj.setXA(null);
// 4. byte[] XD;
      obj.setXD(null);
// 1. String addressScope;
      obj.setAddressScope("SolarisPackage-" + i);
// 2. int adminState;
      obj.setAdminState(i - 983790789);
// 3. int bidiFlag;
      obj.setBidiFlag(i - 983790789);
// 4. String bidiFormat;
      obj.setBidiFormat("SolarisPackage-" + i);
// 5. String cmdbSource;
      obj.setCmdbSource(null);
// 6. String contextIp;
      obj.setContextIp("SolarisPackage-" + i);
// 7. String description;
      obj.setDescription("SolarisPackage-" + i);
// 8. Guid guid;
      obj.setGuid(null);
// 9. String hierarchyDomain;
      obj.setHierarchyDomain("SolarisPackage-" + i);
// 10. String hierarchyType;
      obj.setHierarchyType("SolarisPackage-" + i);
// 11. String label;
      obj.setLabel("SolarisPackage-" + i);
// 12. long lastStoredTime;
      obj.setLastStoredTime(i - 983790789);
// 13. String locationTag;
      obj.setLocationTag("SolarisPackage-" + i);
// 14. String sourceToken;
      obj.setSourceToken("SolarisPackage-" + i);
// 2. ServiceAccessPoint SAPs[];
      ServiceAccessPoint[] _SAPs = new ServiceAccessPoint[1];
      // Each array attribute holds a single element created for the same index.
      _SAPs[0] = (ServiceAccessPoint) ServiceAccessPointTest.newInstance(i);
      obj.setSAPs(_SAPs);
// 6. Activity activities[];
      Activity[] _activities = new Activity[1];
      _activities[0] = (Activity) ActivityTest.newInstance(i);
      obj.setActivities(_activities);
// 7. Interface advertisedInterfaces[];
      Interface[] _advertisedInterfaces = new Interface[1];
      _advertisedInterfaces[0] = (Interface) InterfaceTest.newInstance(i);
      obj.setAdvertisedInterfaces(_advertisedInterfaces);
    }
    catch (Exception ex) {
      // An exception stops init at the failing setter and is only printed; the partly filled
      // object remains in the cache.
      ex.printStackTrace();
    }
  }
}

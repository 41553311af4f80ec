/*
 * Builds and caches SolarisFileSystem model objects for tests, one per integer index. newInstance
 * looks the index up in the static map. On a miss it creates the object through ModelFactory,
 * registers it here and with UnixFileSystemTest via addInstance, then fills it in init. init
 * derives each value from the index: strings are "SolarisFileSystem-" plus the index, numbers are
 * the index minus a fixed offset, and references come from the matching test classes' newInstance
 * with the same index, so objects built for one index are wired to each other.
 */
package com.ibm.cdb.topomgr.test.topology.sys.sun;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.dev.StorageExtent;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.simple.SLogicalGroup;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.sun.SolarisFileSystem;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.dev.StorageExtentTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.simple.SLogicalGroupTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareServerTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.FileSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.unix.UnixFileSystemTest;

import java.util.HashMap;
import java.util.Map;

public class SolarisFileSystemTest extends UnixFileSystemTest {
  /**
   * Static cache from boxed index to built object, shared by all callers in the JVM; equal int
   * indexes give equal Integer keys, so a later lookup with the same number finds the first
   * object.
   */
  private static Map instanceMap_ = new HashMap(13);
  
  /**
   * Stores the instance under index i and then passes it to UnixFileSystemTest.addInstance; a
   * repeated index overwrites this map's earlier entry.
   */
  public static void addInstance(int i, SolarisFileSystem instance) {
    instanceMap_.put(new Integer(i), instance);
    
    UnixFileSystemTest.addInstance(i, instance);
  }
  
  /**
   * Returns null when nothing has been added for i, which newInstance treats as a cache miss.
   */
  public static Object getInstance(int i) {
    return instanceMap_.get(new Integer(i));
  }
  
  /**
   * Repeated calls with the same index return the identical object; only the first call creates
   * and initializes it.
   */
  public static Object newInstance(int i) {
    Object obj = getInstance(i);
    if (null == obj) {
      obj = ModelFactory.newInstance(SolarisFileSystem.class);
      // Registration comes before init, so if a nested newInstance call made during init leads
      // back here with the same index, getInstance finds this object instead of building another
      // and recursing again.
      addInstance(i, (SolarisFileSystem) obj);
      init((SolarisFileSystem) obj, i);
    }
    return obj;
  }
  
  /**
   * Only swaps this class's static map for an empty one, so later newInstance calls rebuild
   * objects; whatever was passed to the parent's addInstance is not touched here.
   */
  public void clearInstanceMap() {
    instanceMap_ = new HashMap(13);
  }
  
  /**
   * Numeric values are i - 1772449866 computed in int arithmetic and then widened for the long
   * setters, e.g. i = 5 gives -1772449861; any i below -375033782 wraps to a large positive int.
   * Strings embed i, e.g. "SolarisFileSystem-5".
   */
  protected static void init(SolarisFileSystem obj, int i) {
    try {
// String group;
      obj.setGroup("SolarisFileSystem-" + i);
// String owner;
      obj.setOwner("SolarisFileSystem-" + i);
// String permissions;
      obj.setPermissions("SolarisFileSystem-" + i);
// StorageExtent storageExtent;
      obj.setStorageExtent(
        (StorageExtent) StorageExtentTest.newInstance(i));
// 1. int availableInodes;
      obj.setAvailableInodes(i - 1772449866);
// 2. long availableSpace;
      obj.setAvailableSpace(i - 1772449866);
// 3. long capacity;
      obj.setCapacity(i - 1772449866);
// 4. int fileSystemBlockSize;
      obj.setFileSystemBlockSize(i - 1772449866);
// 5. FileSystem inheritedFileSystem;
      obj.setInheritedFileSystem(
        (FileSystem) FileSystemTest.newInstance(i));
// 6. int maxBlocks;
      obj.setMaxBlocks(i - 1772449866);
// 7. int maxFileSize;
      obj.setMaxFileSize(i - 1772449866);
// 8. String mountPoint;
      obj.setMountPoint("SolarisFileSystem-" + i);
// 9. FileSystem mountedFileSystem;
      obj.setMountedFileSystem(
        (FileSystem) FileSystemTest.newInstance(i));
// 11. ComputerSystem parent;
      try {
        // The getter is called only to test whether a parent is set; it throws
        // AttributeNotSetException when none is, and a parent already present is left in place.
        obj.getParent();
      }
      catch (AttributeNotSetException notSet) {
        // Reached only when no parent was set: a ComputerSystem for the same index is fetched or
        // built and assigned.
        ComputerSystem pObj = (ComputerSystem)
          ComputerSystemTest.newInstance(i);
        obj.setParent(pObj);
      }
// 12. int totalInodes;
      obj.setTotalInodes(i - 1772449866);
// 13. String type;
      obj.setType("SolarisFileSystem-" + i);
      // Array attributes get exactly one element, built for the same index as this object.
      BizAppDescriptor[] _bizAppDescriptors =
        new BizAppDescriptor[1];
      _bizAppDescriptors[0] = (BizAppDescriptor) BizAppDescriptorTest.newInstance(i);
      obj.setBizAppDescriptors(_bizAppDescriptors);
// 14. SComputerSystem computerSystem;
      obj.setComputerSystem(
        (SComputerSystem) SComputerSystemTest.newInstance(i));
// 15. SLogicalGroup logicalGroup;
      obj.setLogicalGroup(
        (SLogicalGroup) SLogicalGroupTest.newInstance(i));
// 16. String name;
      obj.setName("SolarisFileSystem-" + i);
// 17. SSoftwareServer softwareServer;
      obj.setSoftwareServer(
        (SSoftwareServer) SSoftwareServerTest.newInstance(i));
// 20. Guid openId;
      obj.setOpenId(null);
// 21. ModelObject contextObject;
      ModelObject _contextObject = new ModelObjectImpl(
          new Guid("12345678123456781234567812345678"));
      // Each call creates a new ModelObjectImpl, but every one is given the same literal Guid.
      obj.setContextObject(_contextObject);
// 22. Guid scopedId;
      obj.setScopedId(null);
// 2. boolean isPlaceholder;
      obj.setIsPlaceholder(true);
// 3. String managedSystemName;
      obj.setManagedSystemName("SolarisFileSystem-" + i);
// 4. OrganizationalEntity orgEntity;
      obj.setOrgEntity((OrganizationalEntity)
        OrganizationalEntityTest.newInstance(i));
// 5. long oslcChangeRegistrationTime;
      obj.setOslcChangeRegistrationTime(i - 1772449866);
// 6. long oslcRegistrationTime;
      obj.setOslcRegistrationTime(i - 1772449866);
// 7. Role roles[];
      Role[] _roles = new Role[1];
      _roles[0] = (Role) RoleTest.newInstance(i);
      obj.setRoles(_roles);
// 8. ServiceInstance serviceInstances[];
      ServiceInstance[] _serviceInstances = new ServiceInstance[1];
      _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
      obj.setServiceInstances(_serviceInstances);
// 2. String CDMSource;
      obj.setCDMSource("SolarisFileSystem-" + i);
// 3. byte[] XA;
      obj.setXA(null);
// 4. byte[] XD;
      obj.setXD(null);
// 1. String addressScope;
      obj.setAddressScope("SolarisFileSystem-" + i);
// 2. int adminState;
      obj.setAdminState(i - 1772449866);
// 3. int bidiFlag;
      obj.setBidiFlag(i - 1772449866);
// 4. String bidiFormat;
      obj.setBidiFormat("SolarisFileSystem-" + i);
// 5. String cmdbSource;
      obj.setCmdbSource(null);
// 6. String contextIp;
      obj.setContextIp("SolarisFileSystem-" + i);
// 7. String description;
      obj.setDescription("SolarisFileSystem-" + i);
// 8. Guid guid;
      obj.setGuid(null);
// 9. String hierarchyDomain;
      obj.setHierarchyDomain("SolarisFileSystem-" + i);
// 10. String hierarchyType;
      obj.setHierarchyType("SolarisFileSystem-" + i);
// 11. String label;
      obj.setLabel("SolarisFileSystem-" + i);
// 12. long lastStoredTime;
      obj.setLastStoredTime(i - 1772449866);
// 13. String locationTag;
      obj.setLocationTag("SolarisFileSystem-" + i);
// 14. String sourceToken;
      obj.setSourceToken("SolarisFileSystem-" + i);
// 6. String buildLevel;
      obj.setBuildLevel("SolarisFileSystem-" + i);
// 7. int level;
      obj.setLevel(i - 1772449866);
// 8. int majorVersion;
      obj.setMajorVersion(i - 1772449866);
// 9. int modifier;
      obj.setModifier(i - 1772449866);
// 10. int release;
      obj.setRelease(i - 1772449866);
// 11. String servicePack;
      obj.setServicePack("SolarisFileSystem-" + i);
// 12. String versionString;
      obj.setVersionString("SolarisFileSystem-" + i);
    }
    catch (Exception ex) {
      // Any exception from a setter or nested factory is printed and swallowed; the remaining
      // attributes stay unset while the object stays cached, so later newInstance calls return it
      // partly initialized.
      ex.printStackTrace();
    }
  }
}

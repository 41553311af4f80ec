/*
 * Builds and caches SybaseDevice test fixtures by integer index. addInstance puts each new object
 * in this class's map and in DataFileTest's map, so the same object also sits in the data-file
 * cache for that index. newInstance returns the cached object, or creates one with ModelFactory,
 * registers it, then runs init. init sets the device flags, derives numbers and strings from the
 * index, and links the server parent, config file, computer system, software server and other
 * fixtures with the same index.
 */
package com.ibm.cdb.topomgr.test.topology.app.db.sybase;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseDevice;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseServer;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.app.ConfigFileTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareServerTest;
import com.ibm.cdb.topomgr.test.topology.sys.DataFileTest;

import java.util.HashMap;
import java.util.Map;

public class SybaseDeviceTest extends DataFileTest
{
  /**
   * Only the devices created here; keys are boxed indexes compared by value.
   */
  private static Map instanceMap_ = new HashMap(13);

  public static void addInstance(int i, SybaseDevice instance)
  {
    instanceMap_.put(new Integer(i), instance);
    // After this call, DataFileTest's cache holds this same device under index i.
    DataFileTest.addInstance(i, instance);
  }

  public static Object getInstance(int i)
  {
    return instanceMap_.get(new Integer(i));
  }

  public static Object newInstance(int i)
  {
    Object obj = getInstance(i);
    if (obj == null)
    {
      obj = ModelFactory.newInstance(SybaseDevice.class);
      // Stored before init so that a newInstance(i) for this class reached while init builds
      // related fixtures returns this object instead of a new one.
      addInstance(i, (SybaseDevice)obj);
      init((SybaseDevice)obj, i);
    }
    return obj;
  }

  @Override
  public void clearInstanceMap()
  {
    // Resets only this class's map; the superclass version is not called, so DataFileTest's
    // entries remain.
    instanceMap_ = new HashMap(13);
  }

  protected static void init(SybaseDevice obj, int i)
  {
    // Exceptions from setters are printed and swallowed, leaving a partly filled device in the
    // cache.
    try {
      // Numbers are the index plus -1819735155, e.g. i = 5 gives -1819735150; the first and last
      // virtual page numbers get the same value.
      obj.setFirstVirtualPageNumber(i + -1819735155);
      // The eleven Is... flags through setIsSkipHeader are all set to true.
      obj.setIsDefaultDisk(true);
      obj.setIsDeviceMirrored(true);
      obj.setIsDsyncEnabled(true);
      obj.setIsDumpDevice(true);
      obj.setIsMasterDeviceMirrored(true);
      obj.setIsMirrorEnabled(true);
      obj.setIsPhysicalDisk(true);
      obj.setIsReadsMirrored(true);
      obj.setIsSecondaryMirroreSideOnly(true);
      obj.setIsSerialWrites(true);
      obj.setIsSkipHeader(true);
      obj.setLastVirtualPageNumber(i + -1819735155);
      obj.setMirrorPath("SybaseDevice-" + i);
      try
      {
        // getParent throws AttributeNotSetException when the parent is unset; only in that case is
        // the SybaseServer fixture for the same index attached.
        obj.getParent();
      }
      catch (AttributeNotSetException ex)
      {
        SybaseServer pObj = (SybaseServer)SybaseServerTest.newInstance(i);
        obj.setParent(pObj);
      }
      obj.setGroup("SybaseDevice-" + i);
      obj.setLastModified(i + -1819735155);
      obj.setOwner("SybaseDevice-" + i);
      obj.setRealFile("SybaseDevice-" + i);
      obj.setURI("SybaseDevice-" + i);
      obj.setConfigFile((ConfigFile)ConfigFileTest.newInstance(i));
      obj.setContent("SybaseDevice-" + i);
      obj.setContentType("SybaseDevice-" + i);
      obj.setFixedPath("SybaseDevice-" + i);
      obj.setAbsolutePath("SybaseDevice-" + i);
      obj.setChecksum("SybaseDevice-" + i);
      obj.setConfiguredComputerSystem((SComputerSystem)SComputerSystemTest.newInstance(i));
      obj.setConfiguredSoftwareServer((SSoftwareServer)SSoftwareServerTest.newInstance(i));
      obj.setName("SybaseDevice-" + i);
      obj.setPermissions("SybaseDevice-" + i);
      obj.setSize(i + -1819735155);
      // A fresh context object wrapping a fixed Guid string is made on each init call; it is not
      // taken from any cache.
      ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
      obj.setContextObject(_contextObject);
      obj.setScopedId(null);
      obj.setIsPlaceholder(true);
      obj.setManagedSystemName("SybaseDevice-" + i);
      obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
      obj.setOslcChangeRegistrationTime(i + -1819735155);
      obj.setOslcRegistrationTime(i + -1819735155);
      {
        Role[] _roles = new Role[1];
        _roles[0] = (Role)RoleTest.newInstance(i);
        obj.setRoles(_roles);
      }
      {
        ServiceInstance[] _serviceInstances = new ServiceInstance[1];
        _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(i);
        obj.setServiceInstances(_serviceInstances);
      }
      obj.setCDMSource("SybaseDevice-" + i);
      obj.setXA(null);
      obj.setXD(null);
      obj.setAddressScope("SybaseDevice-" + i);
      obj.setAdminState(i + -1819735155);
      obj.setBidiFlag(i + -1819735155);
      obj.setBidiFormat("SybaseDevice-" + i);
      obj.setCmdbSource(null);
      obj.setContextIp("SybaseDevice-" + i);
      obj.setDescription("SybaseDevice-" + i);
      obj.setGuid(null);
      obj.setHierarchyDomain("SybaseDevice-" + i);
      obj.setHierarchyType("SybaseDevice-" + i);
      obj.setLabel("SybaseDevice-" + i);
      obj.setLastStoredTime(i + -1819735155);
      obj.setLocationTag("SybaseDevice-" + i);
      obj.setSourceToken("SybaseDevice-" + i);
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }
}

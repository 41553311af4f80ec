/*
 * Builds and caches SybaseEngineProcess test fixtures by integer index. addInstance stores each
 * new object here and in RuntimeProcessTest's map, so the same object sits in the runtime-process
 * cache for that index. newInstance returns the cached object, or creates one through
 * ModelFactory, registers it, then runs init. init derives process numbers and strings from the
 * index and attaches one-element arrays of connection, file-system mapping, port, TCP port and
 * Windows service fixtures for the same index. It attaches an operating system as parent only when
 * none is set.
 */
package com.ibm.cdb.topomgr.test.topology.app.db.sybase;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseEngineProcess;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.LogicalConnection;
import com.seldelor.platform.model.topology.net.TcpPort;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.DataFile;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping;
import com.seldelor.platform.model.topology.sys.windows.WindowsService;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.net.BindAddressTest;
import com.ibm.cdb.topomgr.test.topology.net.LogicalConnectionTest;
import com.ibm.cdb.topomgr.test.topology.net.TcpPortTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.DataFileTest;
import com.ibm.cdb.topomgr.test.topology.sys.OperatingSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.ProcessFileSystemMappingTest;
import com.ibm.cdb.topomgr.test.topology.sys.RuntimeProcessTest;
import com.ibm.cdb.topomgr.test.topology.sys.windows.WindowsServiceTest;

import java.util.HashMap;
import java.util.Map;

public class SybaseEngineProcessTest extends RuntimeProcessTest
{
  /**
   * Cache of engine-process fixtures keyed by boxed index; RuntimeProcessTest keeps a separate
   * map.
   */
  private static Map instanceMap_ = new HashMap(13);

  public static void addInstance(int i, SybaseEngineProcess instance)
  {
    instanceMap_.put(new Integer(i), instance);
    // After this call, RuntimeProcessTest's cache holds this same object under index i.
    RuntimeProcessTest.addInstance(i, instance);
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
      obj = ModelFactory.newInstance(SybaseEngineProcess.class);
      // Registered before init so that a newInstance(i) for this class reached while building
      // related fixtures gets this object rather than a second one.
      addInstance(i, (SybaseEngineProcess)obj);
      init((SybaseEngineProcess)obj, i);
    }
    return obj;
  }

  @Override
  public void clearInstanceMap()
  {
    // Clears only this class's map; the override does not call the superclass version, so the
    // entries that addInstance put into RuntimeProcessTest's map are left in place.
    instanceMap_ = new HashMap(13);
  }

  protected static void init(SybaseEngineProcess obj, int i)
  {
    // Any setter exception is printed and swallowed, so the object stays cached with only the
    // attributes set before it.
    try {
      obj.setName("SybaseEngineProcess-" + i);
      obj.setCWD("SybaseEngineProcess-" + i);
      // PID, PPID and UID all get the index plus 509355190, e.g. i = 0 gives 509355190 for each.
      obj.setPID(i + 509355190);
      obj.setPPID(i + 509355190);
      obj.setUID(i + 509355190);
      obj.setCmdLine("SybaseEngineProcess-" + i);
      obj.setCommand("SybaseEngineProcess-" + i);
      {
        LogicalConnection[] _connections = new LogicalConnection[1];
        _connections[0] = (LogicalConnection)LogicalConnectionTest.newInstance(i);
        obj.setConnections(_connections);
      }
      obj.setEnv("SybaseEngineProcess-" + i);
      obj.setExecutable((DataFile)DataFileTest.newInstance(i));
      obj.setFileDescriptorLimit(i + 509355190);
      {
        ProcessFileSystemMapping[] _fileSystemMappings = new ProcessFileSystemMapping[1];
        _fileSystemMappings[0] = (ProcessFileSystemMapping)ProcessFileSystemMappingTest.newInstance(i);
        obj.setFileSystemMappings(_fileSystemMappings);
      }
      {
        BindAddress[] _listenPorts = new BindAddress[1];
        // The same BindAddressTest.newInstance(i) call also fills the ports array below.
        _listenPorts[0] = (BindAddress)BindAddressTest.newInstance(i);
        obj.setListenPorts(_listenPorts);
      }
      try
      {
        // getParent throws AttributeNotSetException when no parent is set. Only then is the
        // OperatingSystem fixture for index i attached; this class's parent is an operating
        // system, not a SybaseServer.
        obj.getParent();
      }
      catch (AttributeNotSetException ex)
      {
        OperatingSystem pObj = (OperatingSystem)OperatingSystemTest.newInstance(i);
        obj.setParent(pObj);
      }
      {
        BindAddress[] _ports = new BindAddress[1];
        _ports[0] = (BindAddress)BindAddressTest.newInstance(i);
        obj.setPorts(_ports);
      }
      {
        TcpPort[] _tcpPorts = new TcpPort[1];
        _tcpPorts[0] = (TcpPort)TcpPortTest.newInstance(i);
        obj.setTcpPorts(_tcpPorts);
      }
      // The unattached flag is set to true.
      obj.setUnattached(true);
      obj.setUser("SybaseEngineProcess-" + i);
      {
        WindowsService[] _windowsServices = new WindowsService[1];
        _windowsServices[0] = (WindowsService)WindowsServiceTest.newInstance(i);
        obj.setWindowsServices(_windowsServices);
      }
      obj.setIsPlaceholder(true);
      obj.setManagedSystemName("SybaseEngineProcess-" + i);
      obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
      obj.setOslcChangeRegistrationTime(i + 509355190);
      obj.setOslcRegistrationTime(i + 509355190);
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
      obj.setCDMSource("SybaseEngineProcess-" + i);
      obj.setXA(null);
      obj.setXD(null);
      obj.setAddressScope("SybaseEngineProcess-" + i);
      obj.setAdminState(i + 509355190);
      obj.setBidiFlag(i + 509355190);
      obj.setBidiFormat("SybaseEngineProcess-" + i);
      obj.setCmdbSource(null);
      obj.setContextIp("SybaseEngineProcess-" + i);
      obj.setDescription("SybaseEngineProcess-" + i);
      obj.setGuid(null);
      obj.setHierarchyDomain("SybaseEngineProcess-" + i);
      obj.setHierarchyType("SybaseEngineProcess-" + i);
      obj.setLabel("SybaseEngineProcess-" + i);
      obj.setLastStoredTime(i + 509355190);
      obj.setLocationTag("SybaseEngineProcess-" + i);
      obj.setSourceToken("SybaseEngineProcess-" + i);
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }
}

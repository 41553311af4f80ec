/*
 * Builds and caches OracleServerProcess test fixtures keyed by an int counter, so the object built
 * for one counter is handed back again instead of being rebuilt. newInstance looks in the static
 * map first, otherwise creates the object through ModelFactory, registers it, then runs init. init
 * fills plain attributes from the counter and links related objects fetched or created through
 * other test classes' getInstance and newInstance under that same counter. Because the map is
 * static, fixtures persist across calls until clearInstanceMap replaces it.
 */
package com.ibm.cdb.topomgr.test.topology.app.db.oracle;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.oracle.OracleServerProcess;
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

public class OracleServerProcessTest extends RuntimeProcessTest {

  /**
   * Static cache from boxed counter to the OracleServerProcess built for it; Integer keys compare
   * by value, so the fresh new Integer(counter) in getInstance finds the entry stored by
   * addInstance.
   */
  private static Map instanceMap_ = new HashMap(13);

  /**
   * Stores the object in this class's map and passes the same counter and object up to
   * RuntimeProcessTest.addInstance as well; calling again with a counter already present
   * overwrites the earlier entry in this map.
   */
  public static void addInstance(int counter, OracleServerProcess instance) {
    instanceMap_.put(new Integer(counter), instance);
    RuntimeProcessTest.addInstance(counter, instance);
  }

  /**
   * Returns null when nothing has been stored for the counter, including after clearInstanceMap
   * has run.
   */
  public static Object getInstance(int counter) {
    return instanceMap_.get(new Integer(counter));
  }

  public static Object newInstance(int counter) {
    Object obj = getInstance(counter);
    if (obj == null) {
      obj = (OracleServerProcess)ModelFactory.newInstance(OracleServerProcess.class);
      // Registering before init means a nested newInstance(counter) for this type, reached while
      // init builds related objects, returns this same object instead of creating and initialising
      // a second one.
      addInstance(counter, (OracleServerProcess)obj);
      init((OracleServerProcess)obj,counter);
    }
    return obj;
  }

  @Override
  public void clearInstanceMap() {
    // Replaces the static map rather than emptying it, so every later lookup in this class starts
    // empty even though the method is called on an instance; whatever was passed to
    // RuntimeProcessTest.addInstance is not touched here.
    instanceMap_ = new HashMap(13);
  }

  /**
   * Each string attribute is the type name joined to the counter, so counter 7 yields
   * "OracleServerProcess-7"; each numeric attribute is counter + 682671278 in int arithmetic, so
   * counter 7 yields 682671285, and counters above 1464812369 wrap to negative values. Related
   * objects are found or created under the same counter, so the fixtures for one counter form a
   * shared graph.
   */
  protected static void init (OracleServerProcess obj, int counter) {
    // Any exception from a setter or from building a related fixture is printed and swallowed, so
    // the attributes after it stay unset while the object remains registered and newInstance still
    // returns it.
    try {
      obj.setName ("OracleServerProcess-" + counter);

      obj.setCWD ("OracleServerProcess-" + counter);

      obj.setPID (counter + 682671278);

      obj.setPPID (counter + 682671278);

      obj.setUID (counter + 682671278);

      obj.setCmdLine ("OracleServerProcess-" + counter);

      obj.setCommand ("OracleServerProcess-" + counter);

   // Multi-valued links are set as one-element arrays holding the object registered for this
   // counter, or a new one from LogicalConnectionTest.newInstance when none is registered yet.
   LogicalConnection p_connections = null;
   Object t_connections = LogicalConnectionTest.getInstance(counter);
   if (t_connections != null) {
     p_connections = (LogicalConnection)t_connections;
   }
   else {
     p_connections = (LogicalConnection)
         LogicalConnectionTest.newInstance(counter);
   }

   // Add LogicalConnection to Array of connections
   LogicalConnection[] _connections = new LogicalConnection[1];
   _connections[0] = p_connections;
   obj.setConnections(_connections);

      obj.setEnv ("OracleServerProcess-" + counter);

      DataFile p_executable = null;
      // Check if we've already created this object instance
      Object t_executable = DataFileTest.getInstance(counter);
      if (t_executable != null) {
         // Object instance already created, reutilize
         p_executable = (DataFile)t_executable;
      }
      else {
         // Object instance not created, create new
         p_executable = (DataFile)DataFileTest.newInstance(counter);
      }
      // Set the attribute of target object to the newly created object
     obj.setExecutable(p_executable);

      obj.setFileDescriptorLimit (counter + 682671278);

   ProcessFileSystemMapping p_fileSystemMappings = null;
   Object t_fileSystemMappings = ProcessFileSystemMappingTest.getInstance(counter);
   if (t_fileSystemMappings != null) {
     p_fileSystemMappings = (ProcessFileSystemMapping)t_fileSystemMappings;
   }
   else {
     p_fileSystemMappings = (ProcessFileSystemMapping)
         ProcessFileSystemMappingTest.newInstance(counter);
   }

   // Add ProcessFileSystemMapping to Array of fileSystemMappings
   ProcessFileSystemMapping[] _fileSystemMappings = new ProcessFileSystemMapping[1];
   _fileSystemMappings[0] = p_fileSystemMappings;
   obj.setFileSystemMappings(_fileSystemMappings);

   BindAddress p_listenPorts = null;
   Object t_listenPorts = BindAddressTest.getInstance(counter);
   if (t_listenPorts != null) {
     p_listenPorts = (BindAddress)t_listenPorts;
   }
   else {
     p_listenPorts = (BindAddress)
         BindAddressTest.newInstance(counter);
   }

   // Add BindAddress to Array of listenPorts
   BindAddress[] _listenPorts = new BindAddress[1];
   _listenPorts[0] = p_listenPorts;
   obj.setListenPorts(_listenPorts);

      // getParent throws AttributeNotSetException when no parent exists; only then is the
      // OperatingSystem fixture for this counter attached, so a parent that is already present is
      // kept.
      try {
         obj.getParent();
         // Parent already set
      }
      catch (AttributeNotSetException e) {
         // Parent not set, set it.
         OperatingSystem pObj = (OperatingSystem)OperatingSystemTest.newInstance(counter);
         obj.setParent(pObj);
      }

   // Looks up BindAddressTest under the same counter as listenPorts did, so whenever that registry
   // holds an object, ports and listenPorts both point at the one instance.
   BindAddress p_ports = null;
   Object t_ports = BindAddressTest.getInstance(counter);
   if (t_ports != null) {
     p_ports = (BindAddress)t_ports;
   }
   else {
     p_ports = (BindAddress)
         BindAddressTest.newInstance(counter);
   }

   // Add BindAddress to Array of ports
   BindAddress[] _ports = new BindAddress[1];
   _ports[0] = p_ports;
   obj.setPorts(_ports);

   TcpPort p_tcpPorts = null;
   Object t_tcpPorts = TcpPortTest.getInstance(counter);
   if (t_tcpPorts != null) {
     p_tcpPorts = (TcpPort)t_tcpPorts;
   }
   else {
     p_tcpPorts = (TcpPort)
         TcpPortTest.newInstance(counter);
   }

   // Add TcpPort to Array of tcpPorts
   TcpPort[] _tcpPorts = new TcpPort[1];
   _tcpPorts[0] = p_tcpPorts;
   obj.setTcpPorts(_tcpPorts);

      obj.setUnattached (true);

      obj.setUser ("OracleServerProcess-" + counter);

   WindowsService p_windowsServices = null;
   Object t_windowsServices = WindowsServiceTest.getInstance(counter);
   if (t_windowsServices != null) {
     p_windowsServices = (WindowsService)t_windowsServices;
   }
   else {
     p_windowsServices = (WindowsService)
         WindowsServiceTest.newInstance(counter);
   }

   // Add WindowsService to Array of windowsServices
   WindowsService[] _windowsServices = new WindowsService[1];
   _windowsServices[0] = p_windowsServices;
   obj.setWindowsServices(_windowsServices);

      obj.setIsPlaceholder(true);

      obj.setManagedSystemName ("OracleServerProcess-" + counter);

      // Any other fixture with this counter that reads OrganizationalEntityTest gets this same
      // entity while it stays registered there.
      OrganizationalEntity p_orgEntity = null;
      // Check if we've already created this object instance
      Object t_orgEntity = OrganizationalEntityTest.getInstance(counter);
      if (t_orgEntity != null) {
         // Object instance already created, reutilize
         p_orgEntity = (OrganizationalEntity)t_orgEntity;
      }
      else {
         // Object instance not created, create new
         p_orgEntity = (OrganizationalEntity)OrganizationalEntityTest.newInstance(counter);
      }
      // Set the attribute of target object to the newly created object
     obj.setOrgEntity(p_orgEntity);

      // Both registration times get the same counter + 682671278 value as the other numeric
      // attributes.
      obj.setOslcChangeRegistrationTime (counter + 682671278);

      obj.setOslcRegistrationTime (counter + 682671278);

   Role p_roles = null;
   Object t_roles = RoleTest.getInstance(counter);
   if (t_roles != null) {
     p_roles = (Role)t_roles;
   }
   else {
     p_roles = (Role)
         RoleTest.newInstance(counter);
   }

   // Add Role to Array of roles
   Role[] _roles = new Role[1];
   _roles[0] = p_roles;
   obj.setRoles(_roles);

   ServiceInstance p_serviceInstances = null;
   Object t_serviceInstances = ServiceInstanceTest.getInstance(counter);
   if (t_serviceInstances != null) {
     p_serviceInstances = (ServiceInstance)t_serviceInstances;
   }
   else {
     p_serviceInstances = (ServiceInstance)
         ServiceInstanceTest.newInstance(counter);
   }

   // Add ServiceInstance to Array of serviceInstances
   ServiceInstance[] _serviceInstances = new ServiceInstance[1];
   _serviceInstances[0] = p_serviceInstances;
   obj.setServiceInstances(_serviceInstances);

      obj.setCDMSource ("OracleServerProcess-" + counter);

    obj.setXA(null);

    obj.setXD(null);

      obj.setAddressScope ("OracleServerProcess-" + counter);

      obj.setAdminState (counter + 682671278);

      obj.setBidiFlag (counter + 682671278);

      obj.setBidiFormat ("OracleServerProcess-" + counter);

    obj.setCmdbSource(null);

      obj.setContextIp ("OracleServerProcess-" + counter);

      obj.setDescription ("OracleServerProcess-" + counter);

    obj.setGuid(null);

      obj.setHierarchyDomain ("OracleServerProcess-" + counter);

      obj.setHierarchyType ("OracleServerProcess-" + counter);

      obj.setLabel ("OracleServerProcess-" + counter);

      obj.setLastStoredTime (counter + 682671278);

      obj.setLocationTag ("OracleServerProcess-" + counter);

      obj.setSourceToken ("OracleServerProcess-" + counter);

    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}

/*
 * Builds and caches JavaRuntimeProcess test fixtures, one per integer index, with every attribute
 * filled in from that index. newInstance first looks the index up in a static map. On a miss it
 * creates the object through ModelFactory, registers it here and with RuntimeProcessTest, and then
 * runs init. init takes each related object (connections, executable, ports, parent operating
 * system, roles and so on) from the matching fixture class, using the same index. The cache lasts
 * until clearInstanceMap swaps in a fresh map.
 */
package com.ibm.cdb.topomgr.test.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.LogicalConnection;
import com.seldelor.platform.model.topology.net.TcpPort;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.DataFile;
import com.seldelor.platform.model.topology.sys.JavaRuntimeProcess;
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
import com.ibm.cdb.topomgr.test.topology.sys.windows.WindowsServiceTest;

import java.util.HashMap;
import java.util.Map;

public class JavaRuntimeProcessTest
   extends RuntimeProcessTest {

   public JavaRuntimeProcessTest() {
   }
   
   /**
    * Stores the instance under the boxed index, replacing any earlier entry for that index. It
    * also forwards the instance to RuntimeProcessTest.addInstance, so the parent fixture class
    * receives it too.
    */
   public static void addInstance(int i, JavaRuntimeProcess instance) {
      instanceMap_.put( new Integer(i), instance);
      RuntimeProcessTest.addInstance(i, instance);
   }
   
   /**
    * Returns null when nothing is cached for the index. Integer keys compare by value, so a new
    * Integer(5) finds an entry stored under a different Integer(5).
    */
   public static Object getInstance(int i) {
     return instanceMap_.get( new Integer(i) );
   }
   
   /**
    * Repeated calls with the same index return the same object; only the first call builds it.
    */
   public static Object newInstance(int i) {
      Object obj = getInstance(i);
      if (obj == null) {
         obj = 
            ModelFactory.newInstance(JavaRuntimeProcess.class);
         // Registering before init means that a call back into newInstance(i), made while init
         // builds related fixtures, gets this same partly filled object instead of creating a
         // second one.
         addInstance(i, (JavaRuntimeProcess) obj);
         init( (JavaRuntimeProcess) obj, i );
      }
      return obj;
   }

   @Override
   public void clearInstanceMap() {
      // Only this class's map is replaced; whatever was forwarded to RuntimeProcessTest is left as
      // it is. The field is static, so one call empties the cache for every user of this class.
      instanceMap_ = new HashMap(13);
   }

   /**
    * Numeric attributes get i plus a fixed offset, and string attributes get the class name, a
    * dash and i; for i = 3 that gives 682209884 and "JavaRuntimeProcess-3". Any exception is
    * printed and swallowed. A failing setter therefore leaves the object cached with only the
    * attributes set before it.
    */
   protected static void init(JavaRuntimeProcess obj, int i) {
     try {
            // The sum is int arithmetic, so it wraps to a negative value once i exceeds
            // 1465273766; at i = 1465273767 it equals Integer.MIN_VALUE.
            obj.setJVMVersion(i + 682209881);
            obj.setClassPath("JavaRuntimeProcess-" +  i);
            obj.setHotSpotEnabled(true);
            obj.setIncrementalGCEnabled(true);
            obj.setInitialHeapSize(i + 682209881);
            obj.setJavaClassName("JavaRuntimeProcess-" +  i);
            obj.setMaxHeapSize(i + 682209881);
            obj.setStackSize(i + 682209881);
            obj.setCWD("JavaRuntimeProcess-" +  i);
            obj.setPID(i + 682209881);
            obj.setPPID(i + 682209881);
            obj.setUID(i + 682209881);
            obj.setCmdLine("JavaRuntimeProcess-" +  i);
            obj.setCommand("JavaRuntimeProcess-" +  i);
            // Each multi-valued reference gets a one-element array whose element comes from the
            // related fixture class for the same index i.
            LogicalConnection[] _connections = new LogicalConnection[1];
            _connections[0] = 
               (LogicalConnection)
               LogicalConnectionTest.newInstance( i );
            obj.setConnections( _connections );
            obj.setEnv("JavaRuntimeProcess-" +  i);
            obj.setExecutable(
               (DataFile)
               DataFileTest.newInstance( i )
            );
            obj.setFileDescriptorLimit(i + 682209881);
            ProcessFileSystemMapping[] _fileSystemMappings = new ProcessFileSystemMapping[1];
            _fileSystemMappings[0] = 
               (ProcessFileSystemMapping)
               ProcessFileSystemMappingTest.newInstance( i );
            obj.setFileSystemMappings( _fileSystemMappings );
            BindAddress[] _listenPorts = new BindAddress[1];
            _listenPorts[0] = 
               (BindAddress)
               BindAddressTest.newInstance( i );
            obj.setListenPorts( _listenPorts );
            // A parent operating system is attached only when reading the parent throws
            // AttributeNotSetException; a parent that is already set is kept.
            try
            {
              obj.getParent();
            }
            catch ( AttributeNotSetException ex )
            {
              OperatingSystem pObj = (OperatingSystem)
                OperatingSystemTest.newInstance( i );
              obj.setParent( pObj );
            }
            BindAddress[] _ports = new BindAddress[1];
            _ports[0] = 
               (BindAddress)
               BindAddressTest.newInstance( i );
            obj.setPorts( _ports );
            TcpPort[] _tcpPorts = new TcpPort[1];
            _tcpPorts[0] = 
               (TcpPort)
               TcpPortTest.newInstance( i );
            obj.setTcpPorts( _tcpPorts );
            obj.setUnattached(true);
            obj.setUser("JavaRuntimeProcess-" +  i);
            WindowsService[] _windowsServices = new WindowsService[1];
            _windowsServices[0] = 
               (WindowsService)
               WindowsServiceTest.newInstance( i );
            obj.setWindowsServices( _windowsServices );
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("JavaRuntimeProcess-" +  i);
            obj.setOrgEntity(
               (OrganizationalEntity)
               OrganizationalEntityTest.newInstance( i )
            );
            obj.setOslcChangeRegistrationTime(i + 682209881);
            obj.setOslcRegistrationTime(i + 682209881);
            Role[] _roles = new Role[1];
            _roles[0] = 
               (Role)
               RoleTest.newInstance( i );
            obj.setRoles( _roles );
            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = 
               (ServiceInstance)
               ServiceInstanceTest.newInstance( i );
            obj.setServiceInstances( _serviceInstances );
            obj.setCDMSource("JavaRuntimeProcess-" +  i);
            // These references are set explicitly to null rather than left unset.
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("JavaRuntimeProcess-" +  i);
            obj.setAdminState(i + 682209881);
            obj.setBidiFlag(i + 682209881);
            obj.setBidiFormat("JavaRuntimeProcess-" +  i);
            obj.setCmdbSource(null);
            obj.setContextIp("JavaRuntimeProcess-" +  i);
            obj.setDescription("JavaRuntimeProcess-" +  i);
            obj.setGuid(null);
            obj.setHierarchyDomain("JavaRuntimeProcess-" +  i);
            obj.setHierarchyType("JavaRuntimeProcess-" +  i);
            obj.setLabel("JavaRuntimeProcess-" +  i);
            obj.setLastStoredTime(i + 682209881);
            obj.setLocationTag("JavaRuntimeProcess-" +  i);
            obj.setSourceToken("JavaRuntimeProcess-" +  i);
         } catch ( java.lang.Exception ex ) {
            ex.printStackTrace();
         }
   }

   /**
    * Keys are boxed indices and values are the fixtures built for them; 13 is only the initial
    * capacity.
    */
   private static Map instanceMap_ = new HashMap(13);
}

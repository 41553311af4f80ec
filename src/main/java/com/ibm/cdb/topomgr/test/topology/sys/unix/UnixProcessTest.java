/*
 * Builds and caches UnixProcess test fixtures per integer index. The flow matches the other
 * fixture classes: newInstance checks a static map, and on a miss creates the object through
 * ModelFactory, registers it here and via RuntimeProcessTest.addInstance, and then fills it in
 * init. init draws connections, executable, file system mappings, ports, parent operating system
 * and other links from the related test classes using the same index, and sets plain attributes to
 * values derived from it. clearInstanceMap empties only this class's cache.
 */
package com.ibm.cdb.topomgr.test.topology.sys.unix;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.LogicalConnection;
import com.seldelor.platform.model.topology.net.TcpPort;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.DataFile;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping;
import com.seldelor.platform.model.topology.sys.unix.UnixProcess;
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

//--------------------------------------------------------------------------

public
class UnixProcessTest
    extends RuntimeProcessTest
{
/**
 * Static cache shared by all callers, keyed by the boxed index, holding the processes this class
 * has built.
 */
private static Map instanceMap_ = new HashMap(13);

/**
 * A later call with the same index replaces the stored object; the instance is also forwarded to
 * RuntimeProcessTest.addInstance under the same index.
 */
public static
void addInstance
    ( int         i,
      UnixProcess instance )
{
    instanceMap_.put(new Integer(i), instance);

    RuntimeProcessTest.addInstance(i, instance);
}

//--------------------------------------------------------------------------

public static
Object getInstance( int i )
{
    // Returns null when index i has no entry.
    return instanceMap_.get(new Integer(i));
}

//--------------------------------------------------------------------------

public static
Object newInstance( int i )
{
    Object obj = getInstance(i);

    if ( obj == null ) {
        obj = ModelFactory.newInstance(UnixProcess.class);
        // The object is cached before init runs, so a related fixture that leads back to this
        // index during init gets this object rather than starting another build.
        addInstance(i, (UnixProcess) obj);
        init((UnixProcess) obj, i);
    }

    return obj;
}

//--------------------------------------------------------------------------

@Override
public
void clearInstanceMap()
{
    // Installs a new empty map, so the next newInstance call for any index builds a fresh process;
    // entries given to RuntimeProcessTest.addInstance are not cleared here.
    instanceMap_ = new HashMap(13);
}

//--------------------------------------------------------------------------

protected static
void init( UnixProcess obj, int i )
{
    // Strings take the form "UnixProcess-" + i. Any exception from a setter jumps to the catch
    // below and skips the remaining setters.
    try {
        {
            obj.setCWD                                        ( "UnixProcess-" + i );
        }
        {
            // int addition: i = 3 gives 971127722, and i above 1176355928 wraps past
            // Integer.MAX_VALUE to a negative value.
            obj.setPID                                        ( i + 971127719 );
        }
        {
            obj.setPPID                                       ( i + 971127719 );
        }
        {
            obj.setUID                                        ( i + 971127719 );
        }
        {
            obj.setCmdLine                                    ( "UnixProcess-" + i );
        }
        {
            obj.setCommand                                    ( "UnixProcess-" + i );
        }
        {
            LogicalConnection _connections[] = new LogicalConnection[1];
            // Each array-valued link holds exactly one element, the related fixture for index i.
            _connections[0] = (LogicalConnection) LogicalConnectionTest.newInstance(i);
            obj.setConnections                                ( _connections );
        }
        {
            obj.setEnv                                        ( "UnixProcess-" + i );
        }
        {
            obj.setExecutable                                 ( (DataFile) DataFileTest.newInstance(i) );
        }
        {
            obj.setFileDescriptorLimit                        ( i + 971127719 );
        }
        {
            ProcessFileSystemMapping _fileSystemMappings[] = new ProcessFileSystemMapping[1];
            _fileSystemMappings[0] = (ProcessFileSystemMapping) ProcessFileSystemMappingTest.newInstance(i);
            obj.setFileSystemMappings                         ( _fileSystemMappings );
        }
        {
            BindAddress _listenPorts[] = new BindAddress[1];
            // The ports attribute set after the parent uses the same BindAddressTest call with the
            // same index.
            _listenPorts[0] = (BindAddress) BindAddressTest.newInstance(i);
            obj.setListenPorts                                ( _listenPorts );
        }
        {
            // Assign a parent only when none has been set yet
            boolean setRef = false;
            try {
                // Only AttributeNotSetException is taken as "no parent yet"; a parent that is
                // already set is kept.
                obj.getParent();
            }
            catch ( AttributeNotSetException ex ) {
                setRef = true;
            }
            if ( setRef == true ) {
                // The operating system fixture for the same index becomes the parent.
                OperatingSystem pObj = (OperatingSystem) OperatingSystemTest.newInstance(i);
                obj.setParent(pObj);
            }
        }
        {
            BindAddress _ports[] = new BindAddress[1];
            _ports[0] = (BindAddress) BindAddressTest.newInstance(i);
            obj.setPorts                                      ( _ports );
        }
        {
            TcpPort _tcpPorts[] = new TcpPort[1];
            _tcpPorts[0] = (TcpPort) TcpPortTest.newInstance(i);
            obj.setTcpPorts                                   ( _tcpPorts );
        }
        {
            obj.setUnattached                                 ( true );
        }
        {
            obj.setUser                                       ( "UnixProcess-" + i );
        }
        {
            WindowsService _windowsServices[] = new WindowsService[1];
            _windowsServices[0] = (WindowsService) WindowsServiceTest.newInstance(i);
            obj.setWindowsServices                            ( _windowsServices );
        }
        {
            obj.setIsPlaceholder                              ( true );
        }
        {
            obj.setManagedSystemName                          ( "UnixProcess-" + i );
        }
        {
            obj.setOrgEntity                                  ( (OrganizationalEntity) OrganizationalEntityTest.newInstance(i) );
        }
        {
            obj.setOslcChangeRegistrationTime                 ( i + 971127719 );
        }
        {
            obj.setOslcRegistrationTime                       ( i + 971127719 );
        }
        {
            Role _roles[] = new Role[1];
            _roles[0] = (Role) RoleTest.newInstance(i);
            obj.setRoles                                      ( _roles );
        }
        {
            ServiceInstance _serviceInstances[] = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
            obj.setServiceInstances                           ( _serviceInstances );
        }
        {
            obj.setCDMSource                                  ( "UnixProcess-" + i );
        }
        {
            obj.setXA                                         ( null );
        }
        {
            obj.setXD                                         ( null );
        }
        {
            obj.setAddressScope                               ( "UnixProcess-" + i );
        }
        {
            obj.setAdminState                                 ( i + 971127719 );
        }
        {
            obj.setBidiFlag                                   ( i + 971127719 );
        }
        {
            obj.setBidiFormat                                 ( "UnixProcess-" + i );
        }
        {
            obj.setCmdbSource                                 ( null );
        }
        {
            obj.setContextIp                                  ( "UnixProcess-" + i );
        }
        {
            obj.setDescription                                ( "UnixProcess-" + i );
        }
        {
            obj.setGuid                                       ( null );
        }
        {
            obj.setHierarchyDomain                            ( "UnixProcess-" + i );
        }
        {
            obj.setHierarchyType                              ( "UnixProcess-" + i );
        }
        {
            obj.setLabel                                      ( "UnixProcess-" + i );
        }
        {
            obj.setLastStoredTime                             ( i + 971127719 );
        }
        {
            obj.setLocationTag                                ( "UnixProcess-" + i );
        }
        {
            obj.setSourceToken                                ( "UnixProcess-" + i );
        }
    }
    catch ( Exception ex ) {
        // Printing and swallowing the exception means the caller still receives the cached,
        // possibly partly filled, process.
        ex.printStackTrace();
    }
}

}  /* End of UnixProcessTest */

package com.ibm.cdb.topomgr.test.topology.app.db.sybase;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseRemoteServer;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseServer;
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

/**
 * Test fixture factory for SybaseRemoteServer. It extends RuntimeProcessTest, so every instance is
 * also registered in the parent fixture's cache under the same key.
 */
public class SybaseRemoteServerTest extends RuntimeProcessTest {
    
    /**
     * Cache for this type only. The same objects are also held in RuntimeProcessTest's separate
     * cache.
     */
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int i, SybaseRemoteServer instance) {
        instanceMap_.put(new Integer(i), instance);

        // Also records the instance as RuntimeProcess(i), so lookups through the parent fixture
        // return this object. Clearing this map alone does not remove it from that cache.
        RuntimeProcessTest.addInstance(i, instance);
    } 

    public static Object getInstance(int i) {
        return instanceMap_.get(new Integer(i));
    } 

    /**
     * Returns the cached SybaseRemoteServer for i, or creates one, registers it in both caches,
     * and then initializes it.
     */
    public static Object newInstance(int i) {

        Object obj = getInstance(i);
        if (obj == null) {
            obj = ModelFactory.newInstance(SybaseRemoteServer.class);
            // Registration comes before init so that fixtures built during init which refer back
            // to key i reuse this object instead of recursing.
            addInstance(i, (SybaseRemoteServer)obj);
            init((SybaseRemoteServer)obj, i);
        }
        return obj;
    }

    @Override
    public void clearInstanceMap() {
        // Only this class's map is replaced. The entry in RuntimeProcessTest's map is untouched by
        // this override.
        instanceMap_ = new HashMap(13);
    } 

    /**
     * The setter methods will be filled such that:
     * <br/><br/>
     * IsMessageConfidential = true <br/>
     * IsMessageIntegrity = true <br/>
     * IsMutualAuthentication = true <br/>
     * IsNetworkPasswordEncrypted = true <br/>
     * IsRPCSecurityModelB = true <br/>
     * IsReadOnly = true <br/>
     * IsTimeoutEnabled = true <br/>
     * Name = "SybaseRemoteServer-" + i <br/>
     * NetworkName = "SybaseRemoteServer-" + i <br/>
     * RemoteNetworkCost = i - 667209952 <br/>
     * RemoteServerClass = i - 667209952 <br/>
     * SybaseServer = SybaseServer (i) <br/>
     * CWD = "SybaseRemoteServer-" + i <br/>
     * PID = i - 667209952 <br/>
     * PPID = i - 667209952 <br/>
     * UID = i - 667209952 <br/>
     * CmdLine = "SybaseRemoteServer-" + i <br/>
     * Command = "SybaseRemoteServer-" + i <br/>
     * Connections = array[size = 1] of LogicalConnection (i) <br/>
     * Env = "SybaseRemoteServer-" + i <br/>
     * Executable = DataFile (i) <br/>
     * FileDescriptorLimit = i - 667209952 <br/>
     * FileSystemMappings = array[size = 1] of ProcessFileSystemMapping (i) <br/>
     * ListenPorts = array[size = 1] of BindAddress (i) <br/>
     * Parent = OperatingSystem (i) <br/>
     * Ports = array[size = 1] of BindAddress (i) <br/>
     * TcpPorts = array[size = 1] of TcpPort (i) <br/>
     * Unattached = true <br/>
     * User = "SybaseRemoteServer-" + i <br/>
     * WindowsServices = array[size = 1] of WindowsService (i) <br/>
     * IsPlaceholder = true <br/>
     * ManagedSystemName = "SybaseRemoteServer-" + i <br/>
     * OrgEntity = OrganizationalEntity (i) <br/>
     * OslcChangeRegistrationTime = i - 667209952 <br/>
     * OslcRegistrationTime = i - 667209952 <br/>
     * Roles = array[size = 1] of Role (i) <br/>
     * ServiceInstances = array[size = 1] of ServiceInstance (i) <br/>
     * CDMSource = "SybaseRemoteServer-" + i <br/>
     * XA = null <br/>
     * XD = null <br/>
     * AddressScope = "SybaseRemoteServer-" + i <br/>
     * AdminState = i - 667209952 <br/>
     * BidiFlag = i - 667209952 <br/>
     * BidiFormat = "SybaseRemoteServer-" + i <br/>
     * CmdbSource = null <br/>
     * ContextIp = "SybaseRemoteServer-" + i <br/>
     * Description = "SybaseRemoteServer-" + i <br/>
     * Guid = null <br/>
     * HierarchyDomain = "SybaseRemoteServer-" + i <br/>
     * HierarchyType = "SybaseRemoteServer-" + i <br/>
     * Label = "SybaseRemoteServer-" + i <br/>
     * LastStoredTime = i - 667209952 <br/>
     * LocationTag = "SybaseRemoteServer-" + i <br/>
     * SourceToken = "SybaseRemoteServer-" + i <br/>
     * 
     */
    protected static void init(SybaseRemoteServer obj, int i) {

        // Exceptions are printed and swallowed. On failure the cached object keeps only the
        // attributes set up to that point.
        try {

        obj.setIsMessageConfidential(true);

        obj.setIsMessageIntegrity(true);

        obj.setIsMutualAuthentication(true);

        obj.setIsNetworkPasswordEncrypted(true);

        obj.setIsRPCSecurityModelB(true);

        obj.setIsReadOnly(true);

        obj.setIsTimeoutEnabled(true);

        obj.setName("SybaseRemoteServer-" + i);

        obj.setNetworkName("SybaseRemoteServer-" + i);

        // Numeric attributes equal i minus a fixed constant. For example, i = 0 gives -667209952,
        // a negative value for counts such as PID and UID as well.
        obj.setRemoteNetworkCost(i - 667209952);

        obj.setRemoteServerClass(i - 667209952);

        // The SybaseServer link uses the same key i. It is the cached server that other Sybase
        // fixtures with key i also point at.
        obj.setSybaseServer((SybaseServer)SybaseServerTest.newInstance(i));

        obj.setCWD("SybaseRemoteServer-" + i);

        obj.setPID(i - 667209952);

        obj.setPPID(i - 667209952);

        obj.setUID(i - 667209952);

        obj.setCmdLine("SybaseRemoteServer-" + i);

        obj.setCommand("SybaseRemoteServer-" + i);

        LogicalConnection[] _connections = new LogicalConnection[1];
        _connections[0] = (LogicalConnection) LogicalConnectionTest.newInstance(i);
        obj.setConnections(_connections);

        obj.setEnv("SybaseRemoteServer-" + i);

        obj.setExecutable((DataFile)DataFileTest.newInstance(i));

        obj.setFileDescriptorLimit(i - 667209952);

        ProcessFileSystemMapping[] _fileSystemMappings = new ProcessFileSystemMapping[1];
        _fileSystemMappings[0] = (ProcessFileSystemMapping) ProcessFileSystemMappingTest.newInstance(i);
        obj.setFileSystemMappings(_fileSystemMappings);

        // ListenPorts and Ports both take BindAddress(i) from the same cache, so the two arrays
        // hold the same object.
        BindAddress[] _listenPorts = new BindAddress[1];
        _listenPorts[0] = (BindAddress) BindAddressTest.newInstance(i);
        obj.setListenPorts(_listenPorts);

        // The OperatingSystem parent is assigned only if getParent reports it unset, which keeps
        // any parent set earlier.
        try {
        
          obj.getParent();

        } catch (AttributeNotSetException anse) {
        
            OperatingSystem pObj = (OperatingSystem) OperatingSystemTest.newInstance(i);
            obj.setParent(pObj);
            }

        BindAddress[] _ports = new BindAddress[1];
        _ports[0] = (BindAddress) BindAddressTest.newInstance(i);
        obj.setPorts(_ports);

        TcpPort[] _tcpPorts = new TcpPort[1];
        _tcpPorts[0] = (TcpPort) TcpPortTest.newInstance(i);
        obj.setTcpPorts(_tcpPorts);

        obj.setUnattached(true);

        obj.setUser("SybaseRemoteServer-" + i);

        // Every object-valued attribute holds a single element built with the same key i.
        WindowsService[] _windowsServices = new WindowsService[1];
        _windowsServices[0] = (WindowsService) WindowsServiceTest.newInstance(i);
        obj.setWindowsServices(_windowsServices);

        obj.setIsPlaceholder(true);

        obj.setManagedSystemName("SybaseRemoteServer-" + i);

        obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));

        obj.setOslcChangeRegistrationTime(i - 667209952);

        obj.setOslcRegistrationTime(i - 667209952);

        Role[] _roles = new Role[1];
        _roles[0] = (Role) RoleTest.newInstance(i);
        obj.setRoles(_roles);

        ServiceInstance[] _serviceInstances = new ServiceInstance[1];
        _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
        obj.setServiceInstances(_serviceInstances);

        obj.setCDMSource("SybaseRemoteServer-" + i);

        // XA, XD, CmdbSource and Guid are set to null explicitly rather than left unset.
        obj.setXA(null);

        obj.setXD(null);

        obj.setAddressScope("SybaseRemoteServer-" + i);

        obj.setAdminState(i - 667209952);

        obj.setBidiFlag(i - 667209952);

        obj.setBidiFormat("SybaseRemoteServer-" + i);

        obj.setCmdbSource(null);

        obj.setContextIp("SybaseRemoteServer-" + i);

        obj.setDescription("SybaseRemoteServer-" + i);

        obj.setGuid(null);

        obj.setHierarchyDomain("SybaseRemoteServer-" + i);

        obj.setHierarchyType("SybaseRemoteServer-" + i);

        obj.setLabel("SybaseRemoteServer-" + i);

        obj.setLastStoredTime(i - 667209952);

        obj.setLocationTag("SybaseRemoteServer-" + i);

        obj.setSourceToken("SybaseRemoteServer-" + i);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Builds RuntimeProcess test fixtures for an int key and caches them. newInstance returns the
 * cached object if there is one; otherwise it creates one through ModelFactory, stores it, and
 * then runs init. init sets process fields such as the working directory, ids, command line,
 * environment and user, and wraps each to-many link in a one-element array. It also attaches an
 * operating system as parent, but only when none is set. Storing before init matters because of
 * one cycle: process i links mapping i, whose init asks for process i as its parent and gets this
 * cached object.
 */
package com.ibm.cdb.topomgr.test.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.DataFile;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.net.BindAddressTest;
import com.ibm.cdb.topomgr.test.topology.net.LogicalConnectionTest;
import com.ibm.cdb.topomgr.test.topology.net.TcpPortTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.windows.WindowsServiceTest;

import java.util.HashMap;
import java.util.Map;

public class RuntimeProcessTest
        extends JdoTestBase  {
    /**
     * This static map is keyed by boxed ints, so equal i values share one entry even though a new
     * Integer is built on each call.
     */
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int i, RuntimeProcess instance) {
        instanceMap_.put(new Integer(i), instance);
    }

    public static Object getInstance(int i) {
        return instanceMap_.get(new Integer(i));
    }

    /**
     * Trace for key 7 on an empty cache. The process is created and stored, then init requests
     * mapping 7. That mapping's init finds no parent and calls this method with 7, which returns
     * the stored process without running init again.
     */
    public static Object newInstance(int i) {
        Object obj = getInstance(i);
        if (obj == null) {
            obj = ModelFactory.newInstance(RuntimeProcess.class);
            addInstance(i, (RuntimeProcess)obj);
            init((RuntimeProcess)obj, i);
        }
        return obj;

    }

    @Override
    public void clearInstanceMap() {
        instanceMap_ = new HashMap(13);
    }

    protected static void init(RuntimeProcess obj, int i) {
        try {
            obj.setCWD("RuntimeProcess-" + i);
            // For i = 0 this gives -1061048425, and it wraps for any i below -1086435223. PID,
            // PPID and UID all receive the same value, so a fixture's PPID equals its own PID.
            obj.setPID(i - 1061048425);
            obj.setPPID(i - 1061048425);
            obj.setUID(i - 1061048425);
            obj.setCmdLine("RuntimeProcess-" + i);
            obj.setCommand("RuntimeProcess-" + i);
            com.seldelor.platform.model.topology.net.LogicalConnection[] _connections = new com.seldelor
                    .platform.model.topology.net.LogicalConnection[ 1];
            _connections[0] = (com.seldelor.platform.model.topology.net.LogicalConnection) LogicalConnectionTest
                              .newInstance(i);
            obj.setConnections(_connections);
            obj.setEnv("RuntimeProcess-" + i);
            obj.setExecutable((DataFile) DataFileTest.newInstance(i));
            obj.setFileDescriptorLimit(i - 1061048425);

            // When mapping i is not yet cached, building it here sets this process as the
            // mapping's parent. When the mapping is already cached, it is used as it is.
            com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping[] _fileSystemMappings = new com
                    .seldelor.platform.model.topology.sys.ProcessFileSystemMapping[ 1];
            _fileSystemMappings[0] = (com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping)
                                     ProcessFileSystemMappingTest.newInstance(i);
            obj.setFileSystemMappings(_fileSystemMappings);

            // BindAddressTest.newInstance(i) is called for both listenPorts and ports, each placed
            // in its own one-element array.
            com.seldelor.platform.model.topology.net.BindAddress[] _listenPorts = new com
                    .seldelor.platform.model.topology.net.BindAddress[ 1];
            _listenPorts[0] = (com.seldelor.platform.model.topology.net.BindAddress) BindAddressTest.newInstance(i);
            obj.setListenPorts(_listenPorts);

            // An OperatingSystem for the same key is attached only when getParent throws
            // AttributeNotSetException, so a parent that is already set is kept.
            try {obj.getParent();} 
            catch (AttributeNotSetException ex) {
            com.seldelor.platform.model.topology.sys.OperatingSystem pObj;
            pObj = (OperatingSystem) OperatingSystemTest.newInstance(i);
            obj.setParent(pObj);
                              }

            com.seldelor.platform.model.topology.net.BindAddress[] _ports = new com
                    .seldelor.platform.model.topology.net.BindAddress[ 1];
            _ports[0] = (com.seldelor.platform.model.topology.net.BindAddress) BindAddressTest.newInstance(i);
            obj.setPorts(_ports);

            com.seldelor.platform.model.topology.net.TcpPort[] _tcpPorts = new com
                    .seldelor.platform.model.topology.net.TcpPort[ 1];
            _tcpPorts[0] = (com.seldelor.platform.model.topology.net.TcpPort) TcpPortTest.newInstance(i);
            obj.setTcpPorts(_tcpPorts);

            // Placeholder and unattached flags are always true for these fixtures, whatever the
            // key.
            obj.setUnattached(true);
            obj.setUser("RuntimeProcess-" + i);

            com.seldelor.platform.model.topology.sys.windows.WindowsService[] 
            		_windowsServices = new 
            				com.seldelor.platform.model.topology.sys.windows.
            				WindowsService[ 1];
            _windowsServices[0] = (com.seldelor.platform.model.topology.sys
            					   .windows.WindowsService) WindowsServiceTest.newInstance(i);
            obj.setWindowsServices(_windowsServices);

            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("RuntimeProcess-" + i);

            obj.setOrgEntity(
                (com.seldelor.platform.model.topology.process.OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
            obj.setOslcChangeRegistrationTime(i - 1061048425);
            obj.setOslcRegistrationTime(i - 1061048425);

            com.seldelor.platform.model.topology.process.Role[] _roles = new com.seldelor
                    .platform.model.topology.process.Role[ 1];
            _roles[0] = (com.seldelor.platform.model.topology.process.Role) RoleTest.newInstance(i);
            obj.setRoles(_roles);

            com.seldelor.platform.model.topology.service.ServiceInstance[] _serviceInstances = new com
                    .seldelor.platform.model.topology.service.ServiceInstance[ 1];
            _serviceInstances[0] = (com.seldelor.platform.model.topology.service.ServiceInstance)
                                   ServiceInstanceTest.newInstance(i);
            obj.setServiceInstances(_serviceInstances);
            obj.setCDMSource("RuntimeProcess-" + i);
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("RuntimeProcess-" + i);
            obj.setAdminState(i - 1061048425);
            obj.setBidiFlag(i - 1061048425);
            obj.setBidiFormat("RuntimeProcess-" + i);
            obj.setCmdbSource(null);
            obj.setContextIp("RuntimeProcess-" + i);
            obj.setDescription("RuntimeProcess-" + i);
            obj.setGuid(null);
            obj.setHierarchyDomain("RuntimeProcess-" + i);
            obj.setHierarchyType("RuntimeProcess-" + i);
            obj.setLabel("RuntimeProcess-" + i);
            obj.setLastStoredTime(i - 1061048425);
            obj.setLocationTag("RuntimeProcess-" + i);
            obj.setSourceToken("RuntimeProcess-" + i);

        } catch (Exception ex) {
            // A failure at any setter skips all the later ones, including the links built after
            // it, and is only printed; the cached process is still returned.
            ex.printStackTrace();
        }
    }
}

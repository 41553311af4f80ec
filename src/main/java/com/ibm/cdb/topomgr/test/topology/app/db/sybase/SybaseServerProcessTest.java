/*
 * Builds and caches one populated SybaseServerProcess per integer key for tests. newInstance looks
 * the key up in a static map. On a miss it gets a fresh object from ModelFactory and registers it
 * here and with RuntimeProcessTest. It then runs init, which fills every attribute from the key
 * and takes related objects from the other test builders for the same key. clearInstanceMap swaps
 * in an empty map, so later calls build new objects.
 */
package com.ibm.cdb.topomgr.test.topology.app.db.sybase;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseServerProcess;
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
 * Group of Test Instances for SybaseServerProcess.
 */
public class SybaseServerProcessTest extends RuntimeProcessTest {

    /**
     * Keyed by boxed Integer. Integer equality is by value, so the new Integer made on each call
     * still finds the earlier entry. Static, so it is shared across the JVM until clearInstanceMap
     * replaces it.
     */
    private static Map instanceMap_ = new HashMap(13);


    /**
     * Add SybaseServerProcess instance to instance map.
     *
     * @param number the number
     * @param instance the instance
     */
    public static void addInstance(int number, SybaseServerProcess instance) {
        instanceMap_.put(new Integer(number), instance);
        // Also registering under the supertype lets lookups through RuntimeProcessTest for the
        // same number see this process.
        RuntimeProcessTest.addInstance(number, instance);
    }

    /**
     * Lookup previously instantiated SybaseServerProcess.
     *
     * @param number the number
     *
     * @return cached value
     */
    public static Object getInstance(int number) {
        // Returns null when nothing is stored for the number, which is how newInstance detects a
        // first request.
        return instanceMap_.get(new Integer(number));
    }

    /**
     * Create a new instance of SybaseServerProcess if one has not yet been created.
     *
     * @param number the number
     *
     * @return instance
     */
    public static Object newInstance(int number) {
        Object obj = getInstance(number);
        if (obj == null) {
            obj = ModelFactory.newInstance(SybaseServerProcess.class);
            // Registration comes before init. Any builder reached during init that asks this class
            // for the same number therefore gets this object back instead of starting a second
            // build, though it may see it before all attributes are set.
            addInstance(number, (SybaseServerProcess) obj);
            // If init fails part way, the half-filled object stays cached and later calls return
            // it as is.
            init((SybaseServerProcess) obj, number);
        }

        return obj;
    }

    @Override
    public void clearInstanceMap() {
        // Only this class's map is replaced. Entries passed to RuntimeProcessTest.addInstance are
        // not touched here.
        instanceMap_ = new HashMap(13);
    }

    /**
     * Init a SybaseServerProcess instance.
     *
     * @param obj the object
     * @param number the number
     */
    protected static void init(SybaseServerProcess obj, int number) {
        try {
			// String attributes are the class name plus the key, so number 5 gives
			// "SybaseServerProcess-5".
			obj.setName("SybaseServerProcess-" + number);
			obj.setCWD("SybaseServerProcess-" + number);
			// Numeric attributes are the key minus a fixed offset, so number 5 gives 5 -
			// 1042449259 = -1042449254. The int subtraction wraps for keys below Integer.MIN_VALUE
			// + 1042449259.
			obj.setPID(number - 1042449259);
			obj.setPPID(number - 1042449259);
			obj.setUID(number - 1042449259);
			obj.setCmdLine("SybaseServerProcess-" + number);
			obj.setCommand("SybaseServerProcess-" + number);
			{
				LogicalConnection[] _connections = new LogicalConnection[1];
				// Each multi-valued attribute gets a one-element array holding the object built
				// for the same number, so process N links to connection N, mapping N and so on.
				_connections[0] = (LogicalConnection) LogicalConnectionTest.newInstance(number);
				obj.setConnections(_connections);
			}
			obj.setEnv("SybaseServerProcess-" + number);
			obj.setExecutable((DataFile) DataFileTest.newInstance(number));
			obj.setFileDescriptorLimit(number - 1042449259);
			{
				ProcessFileSystemMapping[] _fileSystemMappings = new ProcessFileSystemMapping[1];
				_fileSystemMappings[0] = (ProcessFileSystemMapping) ProcessFileSystemMappingTest.newInstance(number);
				obj.setFileSystemMappings(_fileSystemMappings);
			}
			{
				BindAddress[] _listenPorts = new BindAddress[1];
				_listenPorts[0] = (BindAddress) BindAddressTest.newInstance(number);
				obj.setListenPorts(_listenPorts);
			}
			try {
			    // getParent throws AttributeNotSetException when no parent is set. Only then is
			    // the OperatingSystem for the same number assigned, so a parent already on obj is
			    // kept.
			    obj.getParent();
			} catch (AttributeNotSetException e) {
			    OperatingSystem pObj = (OperatingSystem) OperatingSystemTest.newInstance(number);
			    obj.setParent(pObj);
			}
			{
				BindAddress[] _ports = new BindAddress[1];
				_ports[0] = (BindAddress) BindAddressTest.newInstance(number);
				obj.setPorts(_ports);
			}
			{
				TcpPort[] _tcpPorts = new TcpPort[1];
				_tcpPorts[0] = (TcpPort) TcpPortTest.newInstance(number);
				obj.setTcpPorts(_tcpPorts);
			}
			obj.setUnattached(true);
			obj.setUser("SybaseServerProcess-" + number);
			{
				WindowsService[] _windowsServices = new WindowsService[1];
				_windowsServices[0] = (WindowsService) WindowsServiceTest.newInstance(number);
				obj.setWindowsServices(_windowsServices);
			}
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("SybaseServerProcess-" + number);
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(number));
			obj.setOslcChangeRegistrationTime(number - 1042449259);
			obj.setOslcRegistrationTime(number - 1042449259);
			{
				Role[] _roles = new Role[1];
				_roles[0] = (Role) RoleTest.newInstance(number);
				obj.setRoles(_roles);
			}
			{
				ServiceInstance[] _serviceInstances = new ServiceInstance[1];
				_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(number);
				obj.setServiceInstances(_serviceInstances);
			}
			obj.setCDMSource("SybaseServerProcess-" + number);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("SybaseServerProcess-" + number);
			obj.setAdminState(number - 1042449259);
			obj.setBidiFlag(number - 1042449259);
			obj.setBidiFormat("SybaseServerProcess-" + number);
			obj.setCmdbSource(null);
			obj.setContextIp("SybaseServerProcess-" + number);
			obj.setDescription("SybaseServerProcess-" + number);
			obj.setGuid(null);
			obj.setHierarchyDomain("SybaseServerProcess-" + number);
			obj.setHierarchyType("SybaseServerProcess-" + number);
			obj.setLabel("SybaseServerProcess-" + number);
			obj.setLastStoredTime(number - 1042449259);
			obj.setLocationTag("SybaseServerProcess-" + number);
			obj.setSourceToken("SybaseServerProcess-" + number);
		} catch (Exception e) {
			// An exception from any setter or nested builder is printed and skips every setter
			// after it. It is not rethrown, so newInstance still returns the object.
			e.printStackTrace();
		}
    }


}

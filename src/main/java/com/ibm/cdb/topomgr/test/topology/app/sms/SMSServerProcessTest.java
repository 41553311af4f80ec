/*
 * Builds SMSServerProcess fixtures, a kind of runtime process, and caches one per integer index.
 * addInstance records each object both here and in RuntimeProcessTest's registry, so code looking
 * up runtime processes by index finds it too. newInstance creates and registers an object before
 * init fills it. init sets the process fields, attaches connection, file, port and Windows service
 * fixtures built by other test factories for the same index, and gives it an operating system
 * parent when none is set. The common topology attributes follow, derived from the same index.
 */
package com.ibm.cdb.topomgr.test.topology.app.sms;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.sms.SMSServerProcess;
import com.seldelor.platform.model.topology.app.sms.SMSSiteServer;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.sys.RuntimeProcessTest;

import java.util.HashMap;
import java.util.Map;

public class SMSServerProcessTest extends RuntimeProcessTest
{
	/**
	 * This class's own cache, separate from the one in RuntimeProcessTest that addInstance also
	 * writes to.
	 */
	private static Map instanceMap_ = new HashMap(13);

	/**
	 * Writes the same object under the same key into both registries, so the two stay consistent
	 * for every object created through newInstance.
	 */
	public static void addInstance(int key, SMSServerProcess value)
	{
		instanceMap_.put(new Integer(key), value);
		RuntimeProcessTest.addInstance(key, value);
	}

	public static Object getInstance(int key)
	{
		return instanceMap_.get(new Integer(key));
	}

	/**
	 * Registration precedes init, so a factory called during init that asks for this index again
	 * receives this object instead of recursing.
	 */
	public static Object newInstance(int newInd)
	{
		SMSServerProcess retObj = (SMSServerProcess) getInstance(newInd);
		if (retObj == null)
		{
			retObj = (SMSServerProcess) ModelFactory.newInstance(SMSServerProcess.class);
			addInstance(newInd, retObj);
			init(retObj, newInd);
		}
		return retObj;
	}

	/**
	 * Replaces only this class's map; entries written into RuntimeProcessTest's registry by
	 * addInstance stay there.
	 */
	public void clearInstanceMap()
	{
		instanceMap_ = new HashMap(13);
	}

	/**
	 * Strings become "SMSServerProcess-" plus the index, and int attributes the index minus
	 * 1149183757. PID, PPID and UID therefore all get the same value, for example -1149183755 for
	 * index 2. Indexes below -998299891 wrap to positive values.
	 */
	protected static void init(SMSServerProcess obj, int newInd)
	{
		try
		{
	// The site server fixture is built first, through SMSSiteServerTest with the same index.
	obj.setSMSServer((SMSSiteServer) SMSSiteServerTest.newInstance(newInd));
	obj.setName("SMSServerProcess-" + newInd);
	obj.setCWD("SMSServerProcess-" + newInd);
	obj.setPID(newInd - 1149183757);
	obj.setPPID(newInd - 1149183757);
	obj.setUID(newInd - 1149183757);
	obj.setCmdLine("SMSServerProcess-" + newInd);
	obj.setCommand("SMSServerProcess-" + newInd);
	// Every to-many relation here is a one-element array whose element comes from the matching
	// test factory for this index.
	com.seldelor.platform.model.topology.net.LogicalConnection[] _connections = new com.seldelor.platform.model.topology.net.LogicalConnection[1];
	_connections[0] = (com.seldelor.platform.model.topology.net.LogicalConnection) com.ibm.cdb.topomgr.test.topology.net.LogicalConnectionTest.newInstance(newInd);
	obj.setConnections(_connections);
	obj.setEnv("SMSServerProcess-" + newInd);
	obj.setExecutable((com.seldelor.platform.model.topology.sys.DataFile) com.ibm.cdb.topomgr.test.topology.sys.DataFileTest.newInstance(newInd));
	obj.setFileDescriptorLimit(newInd - 1149183757);
	com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping[] _fileSystemMappings = new com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping[1];
	_fileSystemMappings[0] = (com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping) com.ibm.cdb.topomgr.test.topology.sys.ProcessFileSystemMappingTest.newInstance(newInd);
	obj.setFileSystemMappings(_fileSystemMappings);
	com.seldelor.platform.model.topology.net.BindAddress[] _listenPorts = new com.seldelor.platform.model.topology.net.BindAddress[1];
	_listenPorts[0] = (com.seldelor.platform.model.topology.net.BindAddress) com.ibm.cdb.topomgr.test.topology.net.BindAddressTest.newInstance(newInd);
	obj.setListenPorts(_listenPorts);
	// getParent throws AttributeNotSetException when no parent is set. Only in that case is the
	// operating system fixture for this index assigned, and a parent already present is kept. The
	// exception is caught here, so init carries on with the remaining setters.
	try
	{
		obj.getParent();
	}
	catch (AttributeNotSetException anse)
	{
		com.seldelor.platform.model.topology.sys.OperatingSystem pObj = (com.seldelor.platform.model.topology.sys.OperatingSystem) com.ibm.cdb.topomgr.test.topology.sys.OperatingSystemTest.newInstance(newInd);
		obj.setParent(pObj);
	}
	// Ports and listen ports both ask BindAddressTest for the same index; whether they share one
	// object depends on that factory.
	com.seldelor.platform.model.topology.net.BindAddress[] _ports = new com.seldelor.platform.model.topology.net.BindAddress[1];
	_ports[0] = (com.seldelor.platform.model.topology.net.BindAddress) com.ibm.cdb.topomgr.test.topology.net.BindAddressTest.newInstance(newInd);
	obj.setPorts(_ports);
	com.seldelor.platform.model.topology.net.TcpPort[] _tcpPorts = new com.seldelor.platform.model.topology.net.TcpPort[1];
	_tcpPorts[0] = (com.seldelor.platform.model.topology.net.TcpPort) com.ibm.cdb.topomgr.test.topology.net.TcpPortTest.newInstance(newInd);
	obj.setTcpPorts(_tcpPorts);
	obj.setUnattached(true);
	obj.setUser("SMSServerProcess-" + newInd);
	com.seldelor.platform.model.topology.sys.windows.WindowsService[] _windowsServices = new com.seldelor.platform.model.topology.sys.windows.WindowsService[1];
	_windowsServices[0] = (com.seldelor.platform.model.topology.sys.windows.WindowsService) com.ibm.cdb.topomgr.test.topology.sys.windows.WindowsServiceTest.newInstance(newInd);
	obj.setWindowsServices(_windowsServices);

	// The common topology attributes shared with the other fixtures start here and use the same
	// index-derived values as the process fields.
	obj.setIsPlaceholder(true);
	obj.setManagedSystemName("SMSServerProcess-" + newInd);
	obj.setOrgEntity((com.seldelor.platform.model.topology.process.OrganizationalEntity) com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(newInd));
	obj.setOslcChangeRegistrationTime(newInd - 1149183757);
	obj.setOslcRegistrationTime(newInd - 1149183757);
	com.seldelor.platform.model.topology.process.Role[] _roles = new com.seldelor.platform.model.topology.process.Role[1];
	_roles[0] = (com.seldelor.platform.model.topology.process.Role) com.ibm.cdb.topomgr.test.topology.process.RoleTest.newInstance(newInd);
	obj.setRoles(_roles);
	com.seldelor.platform.model.topology.service.ServiceInstance[] _serviceInstances = new com.seldelor.platform.model.topology.service.ServiceInstance[1];
	_serviceInstances[0] = (com.seldelor.platform.model.topology.service.ServiceInstance) com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest.newInstance(newInd);
	obj.setServiceInstances(_serviceInstances);
	obj.setCDMSource("SMSServerProcess-" + newInd);
	obj.setXA(null);
	obj.setXD(null);
	obj.setAddressScope("SMSServerProcess-" + newInd);
	obj.setAdminState(newInd - 1149183757);
	obj.setBidiFlag(newInd - 1149183757);
	obj.setBidiFormat("SMSServerProcess-" + newInd);
	obj.setCmdbSource(null);
	obj.setContextIp("SMSServerProcess-" + newInd);
	obj.setDescription("SMSServerProcess-" + newInd);
	obj.setGuid(null);
	obj.setHierarchyDomain("SMSServerProcess-" + newInd);
	obj.setHierarchyType("SMSServerProcess-" + newInd);
	obj.setLabel("SMSServerProcess-" + newInd);
	obj.setLastStoredTime(newInd - 1149183757);
	obj.setLocationTag("SMSServerProcess-" + newInd);
	obj.setSourceToken("SMSServerProcess-" + newInd);
}
		catch (Exception ex)
		{
			// Any other exception ends init early; it is printed, and the partly set object stays
			// in both registries.
			ex.printStackTrace();
		}
	}
}

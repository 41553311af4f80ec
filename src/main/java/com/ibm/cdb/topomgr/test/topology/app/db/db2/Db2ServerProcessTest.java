/*
 * Builds and caches one populated Db2ServerProcess test object per integer id. newInstance checks
 * a static map; on a miss it creates the object via ModelFactory, registers it here and with
 * RuntimeProcessTest, and then runs init. init fills process, ManagedElement, LogEntry and
 * MonitoredObject attributes from the id. Each related object, such as connections, ports and the
 * parent OperatingSystem, comes from the matching test class's newInstance with the same id. Any
 * exception during init is swallowed.
 */
package com.ibm.cdb.topomgr.test.topology.app.db.db2;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.db2.Db2ServerProcess;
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
import com.ibm.cdb.topomgr.test.topology.sys.OperatingSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.RuntimeProcessTest;

import java.util.HashMap;
import java.util.Map;

public class Db2ServerProcessTest extends RuntimeProcessTest {

	/* static representation */
	private static Map instanceMap_ = new HashMap(13);

	/* register the instance in the static map */
	public static void addInstance(int id, Db2ServerProcess obj)
	{
		/* put entry in our static map */
		instanceMap_.put(new Integer(id), obj);
		// Also registering with RuntimeProcessTest makes the same object reachable under this id
		// through the superclass registry.
		RuntimeProcessTest.addInstance(id,obj);
	}
	
	public static Object getInstance(int id) {
		return (Object)instanceMap_.get(new Integer(id));
	}

	public static Object newInstance(int id) {
	
		Object obj = getInstance(id);
		if (obj == null) {
			obj = ModelFactory.newInstance(Db2ServerProcess.class);			
			// The object is registered before init, so a nested newInstance call on this class for
			// the same id during init returns this object instead of starting a second build.
			addInstance(id, (Db2ServerProcess)obj);
			init((Db2ServerProcess)obj, id);
		}
		return obj;
	}
	
	
	public void clearInstanceMap() {
	
		// Swaps in an empty map so later calls build new objects. The registration made with
		// RuntimeProcessTest is not cleared here.
		instanceMap_ = new HashMap(13);
	}

	/**
	 * Numbers use i - 983723336, a subtraction rather than an addition, so small ids give large
	 * negative values: i = 1 sets PID, PPID and UID to -983723335. For ids below -1163760312 the
	 * subtraction wraps around and the result becomes a large positive int.
	 */
	protected static void init( Db2ServerProcess dbProcess,  int i ) {

		 try   {
		 
	{
      dbProcess.setName( "Db2ServerProcess-"+ i );
	}

	 //  set Process attributes

	     {
         dbProcess.setCWD("Db2ServerProcess-"+ i );
     }
      
     {
         // PID, PPID and UID all receive the same value, so PID equals PPID for every object built
         // here.
         dbProcess.setPID(i - 983723336 );
     }
      
     {
         dbProcess.setPPID(i - 983723336 );
     }
      
     {
         dbProcess.setUID(i - 983723336 );
     }
      
     {
         dbProcess.setCmdLine("Db2ServerProcess-"+ i );
     }
      
     {
         dbProcess.setCommand("Db2ServerProcess-"+ i );
     }
      
     {
         LogicalConnection[] array = new LogicalConnection[1];
         array[0] = (LogicalConnection)com.ibm.cdb.topomgr.test.topology.net.LogicalConnectionTest.newInstance(i);
         dbProcess.setConnections(array);
     }
      
     {
         dbProcess.setEnv("Db2ServerProcess-"+ i );
     }
      
     {
         dbProcess.setExecutable((DataFile)com.ibm.cdb.topomgr.test.topology.sys.DataFileTest.newInstance(i) );
     }
      
     {
         dbProcess.setFileDescriptorLimit(i - 983723336 );
     }
      
     {
         ProcessFileSystemMapping[] array = new ProcessFileSystemMapping[1];
         array[0] = (ProcessFileSystemMapping)com.ibm.cdb.topomgr.test.topology.sys.ProcessFileSystemMappingTest.newInstance(i);
         dbProcess.setFileSystemMappings(array);
     }
      
     {
         BindAddress[] array = new BindAddress[1];
         array[0] = (BindAddress)com.ibm.cdb.topomgr.test.topology.net.BindAddressTest.newInstance(i);
         // ListenPorts here and Ports below are both filled from BindAddressTest.newInstance with
         // the same id.
         dbProcess.setListenPorts(array);
     }
      
     {
    	     	
    	// only attach a parent operating system when none is set yet
    	try {
            // getParent throws AttributeNotSetException when no parent exists, and only then is
            // the OperatingSystem built for this id attached. A parent set earlier is kept.
            dbProcess.getParent();
    	} catch( AttributeNotSetException e)
    	{
    	OperatingSystem pObj = (OperatingSystem) OperatingSystemTest.newInstance(i);
    	dbProcess.setParent(pObj);
    	}
     }
      
     {
         BindAddress[] array = new BindAddress[1];
         array[0] = (BindAddress)com.ibm.cdb.topomgr.test.topology.net.BindAddressTest.newInstance(i);
         dbProcess.setPorts(array);
     }
      
     {
         TcpPort[] array = new TcpPort[1];
         array[0] = (TcpPort)com.ibm.cdb.topomgr.test.topology.net.TcpPortTest.newInstance(i);
         dbProcess.setTcpPorts(array);
     }
      
     {
         // Unattached, like IsPlaceholder below, is a constant true for every id instead of being
         // derived from i.
         dbProcess.setUnattached(true );
     }
      
     {
         dbProcess.setUser("Db2ServerProcess-"+ i );
     }
      
     {
         WindowsService[] array = new WindowsService[1];
         array[0] = (WindowsService)com.ibm.cdb.topomgr.test.topology.sys.windows.WindowsServiceTest.newInstance(i);
         dbProcess.setWindowsServices(array);
     }
      

     // set ManagedElement attributes

     {
         dbProcess.setIsPlaceholder(true );
     }
     
     {
         dbProcess.setManagedSystemName("Db2ServerProcess-"+ i);
     }
      
     {
         dbProcess.setOrgEntity((OrganizationalEntity)com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(i) );
     }
      
     {
         dbProcess.setOslcChangeRegistrationTime(i - 983723336);
     }
      
     {
         dbProcess.setOslcRegistrationTime(i - 983723336);
     }
      
     {
         Role[] array = new Role[1];
         array[0] = (Role)com.ibm.cdb.topomgr.test.topology.process.RoleTest.newInstance(i);
         dbProcess.setRoles(array);
     }
      
     {
         ServiceInstance[] array = new ServiceInstance[1];
         array[0] = (ServiceInstance)com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest.newInstance(i);
         dbProcess.setServiceInstances(array);
     }
      
     

	// set LogEntry attributes

	{
		dbProcess.setCDMSource("Db2ServerProcess-"+ i);
	}
	{
		dbProcess.setXA(null);
	}
	{
		dbProcess.setXD(null);
	}





      // set MonitoredObject attributes

     {
         dbProcess.setAddressScope("Db2ServerProcess-"+ i);
     }
      
     {
         dbProcess.setAdminState(i - 983723336);
     }
     
     {
         dbProcess.setBidiFlag(i - 983723336 );
     }
      
     {
         dbProcess.setBidiFormat("Db2ServerProcess-"+ i );
     }
      
     {
         // CmdbSource and Guid, like XA and XD above, are set to null instead of an id-based
         // value.
         dbProcess.setCmdbSource(null );
     }
      
     {
         dbProcess.setContextIp("Db2ServerProcess-"+ i );
     }
      
     {
         dbProcess.setDescription("Db2ServerProcess-"+ i );
     }
      
     {
         dbProcess.setGuid(null );
     }
      
     {
         dbProcess.setHierarchyDomain("Db2ServerProcess-"+ i );
     }
      
     {
         dbProcess.setHierarchyType("Db2ServerProcess-"+ i );
     }
      
     {
         dbProcess.setLabel("Db2ServerProcess-"+ i );
     }
      
     {
         // LastStoredTime, like the other time attributes, gets the same i - 983723336 number
         // rather than a clock reading.
         dbProcess.setLastStoredTime(i - 983723336 );
     }
      
     {
         dbProcess.setLocationTag("Db2ServerProcess-"+ i );
     }
      
     {
         dbProcess.setSourceToken("Db2ServerProcess-"+ i );
     }

	}
	catch( Exception e){
		// Because the exception is printed and swallowed, the first failing step ends init early,
		// while the object stays cached and is still returned.
		e.printStackTrace();
	}
  }

}

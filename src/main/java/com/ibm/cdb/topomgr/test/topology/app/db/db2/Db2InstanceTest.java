/*
 * Builds and caches one populated Db2Instance test object per integer id. newInstance looks the id
 * up in a static map. On a miss it creates the object through ModelFactory, registers it both here
 * and with DatabaseServerTest, and only then fills every attribute in init. init derives strings
 * and numbers from the id and gets each related object from the matching test class's newInstance
 * with the same id, so the objects for one id are assembled together. The map is static state
 * shared across the JVM until clearInstanceMap replaces it.
 */
package com.ibm.cdb.topomgr.test.topology.app.db.db2;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppConfig;
import com.seldelor.platform.model.topology.app.AppDescriptor;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.JVM;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsCluster;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterResource;
import com.seldelor.platform.model.topology.app.ProcessPool;
import com.seldelor.platform.model.topology.app.SoftwareContainer;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.model.topology.app.SoftwareResource;
import com.seldelor.platform.model.topology.app.db.db2.Db2Alias;
import com.seldelor.platform.model.topology.app.db.db2.Db2Database;
import com.seldelor.platform.model.topology.app.db.db2.Db2Instance;
import com.seldelor.platform.model.topology.app.db.db2.Db2InstanceConfigValue;
import com.seldelor.platform.model.topology.app.db.db2.Db2ServerProcess;
import com.seldelor.platform.model.topology.app.db.db2.Db2System;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;
import com.seldelor.platform.model.topology.simple.SPhysicalFile;
import com.seldelor.platform.model.topology.simple.SSoftwareInstallation;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.zOS.ZReportFile;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.app.db.DatabaseServerTest;

import java.util.HashMap;
import java.util.Map;

public class Db2InstanceTest extends DatabaseServerTest {

	/* static representation */
	private static Map instanceMap_ = new HashMap(13);

	/* register the instance in the static map */
	public static void addInstance(int id, Db2Instance obj)
	{
		/* put entry in our static map */
		instanceMap_.put(new Integer(id), obj);
		// Also registering with DatabaseServerTest makes the object reachable under the same id
		// through the superclass's registry. A later put with the same id replaces the earlier
		// entry in this map.
		DatabaseServerTest.addInstance(id, obj);
	}
	
	public static Object getInstance(int id) {
		// Returns null when nothing has been registered for the id, and newInstance treats that as
		// a cache miss.
		return (Object)instanceMap_.get(new Integer(id));
	}

	public static Object newInstance(int id) {
	
		// Repeated calls with the same id return the same object, so callers share one test object
		// per id instead of getting separate ones.
		Object obj = getInstance(id);
		if (obj == null) {
			obj = ModelFactory.newInstance(Db2Instance.class);			
			// The object is registered before init runs. Any nested newInstance call on this class
			// for the same id during init therefore finds this object in the map instead of
			// creating and initialising another one.
			addInstance(id, (Db2Instance)obj);
			// init catches its own exceptions, so a failing setter leaves the object only partly
			// populated, but it is still cached and returned. Later calls with the same id will
			// not run init again.
			init((Db2Instance)obj, id);
		}
		return obj;
	}
	
	
	public void clearInstanceMap() {
	
		// Replaces the static map with an empty one, so the next newInstance for any id builds a
		// new object. Only this class's map is reset; entries added through
		// DatabaseServerTest.addInstance are not touched here. Because the method is not static, a
		// caller needs an instance to invoke it.
		instanceMap_ = new HashMap(13);
	}

	/**
	 * Fills every attribute of dbInstance from the id i. Text attributes get "Db2Instance-" plus i
	 * (i = 3 gives "Db2Instance-3"), int attributes get i + 724267017 (i = 3 gives 724267020), and
	 * references get whatever the related test class's newInstance(i) returns. The steps run in
	 * order inside one try, so the first exception skips every later setter.
	 */
	protected static void init( Db2Instance dbInstance,  int i ) {

		 try   {
		 
	 {
         Db2InstanceConfigValue[] array = new Db2InstanceConfigValue[1];
         // Each multi-valued attribute is set to a one-element array, so every collection on the
         // object holds exactly one element derived from the same id.
         array[0] = (Db2InstanceConfigValue)com.ibm.cdb.topomgr.test.topology.app.db.db2.Db2InstanceConfigValueTest.newInstance(i);
         dbInstance.setDBMConfigValues(array);
     }                                                                                                                  
{
         Db2Alias[] array = new Db2Alias[1];
         array[0] = (Db2Alias)com.ibm.cdb.topomgr.test.topology.app.db.db2.Db2AliasTest.newInstance(i);
         dbInstance.setAliases(array);
     }
                                                                                                           
     {
         dbInstance.setBitSize("Db2Instance-"+ i );
     }

	{
		Db2Database[] array = new Db2Database[1];
		array[0] = (Db2Database)Db2DatabaseTest.newInstance(i);
		dbInstance.setDatabases( array );
	}
	
	{
    	  	     	
		// only attach a parent system when none is set yet
		try {
			// getParent reports an unset parent by throwing AttributeNotSetException instead of
			// returning null, so the catch block is the path taken for a new object. A parent that
			// is already present is kept.
			dbInstance.getParent();
		} 
		catch( AttributeNotSetException e)
		{
			// The parent Db2System comes from Db2SystemTest.newInstance with the same id as this
			// instance.
			Db2System pObj = (Db2System) Db2SystemTest.newInstance(i);
			dbInstance.setParent(pObj);
		}
	}



 	{
        Db2InstanceConfigValue[] array = new Db2InstanceConfigValue[1];
        array[0] = (Db2InstanceConfigValue)Db2InstanceConfigValueTest.newInstance(i);
        dbInstance.setProfileRegistry(array);
    }
	
 	{
        Db2ServerProcess[] array = new Db2ServerProcess[1];
        array[0] = (Db2ServerProcess)Db2ServerProcessTest.newInstance(i);
        dbInstance.setServerProcesses(array);
    }
    
     {
         dbInstance.setPTF("Db2Instance-"+ i );
     }
   
     {
         dbInstance.setComment("Db2Instance-"+ i );
     }
      
     {
         dbInstance.setLevelId("Db2Instance-"+ i );
     }
      
     {
         dbInstance.setNodeName("Db2Instance-"+ i );
     }
      
     {
         // This offset overflows for large ids: any i above 1423216630 pushes i + 724267017 past
         // Integer.MAX_VALUE, and the result wraps to a negative value. The same holds for every
         // other i + 724267017 in this method.
         dbInstance.setPort(i + 724267017 );
     }
      
     {
         dbInstance.setProductId("Db2Instance-"+ i );
     }
      
     {
         dbInstance.setProtocol("Db2Instance-"+ i );
     }
      
     {
         dbInstance.setProtocolParams("Db2Instance-"+ i );
     }
      
     {
         dbInstance.setType("Db2Instance-"+ i );
     }
      
     {
         dbInstance.setHome("Db2Instance-"+ i );
     }
     
     
 	// set SoftwareSystem attributes
     {
         ZReportFile[] array = new ZReportFile[1];
         array[0] = (ZReportFile)com.ibm.cdb.topomgr.test.topology.sys.zOS.ZReportFileTest.newInstance(i);
         dbInstance.setZReportFiles(array);
     }
      
     {
         AppDescriptor[] array = new AppDescriptor[1];
         array[0] = (AppDescriptor)com.ibm.cdb.topomgr.test.topology.app.AppDescriptorTest.newInstance(i);
         dbInstance.setAppDescriptors(array);
     }
      
     {
         AppConfig[] array = new AppConfig[1];
         array[0] = (AppConfig)com.ibm.cdb.topomgr.test.topology.app.AppConfigTest.newInstance(i);
         dbInstance.setConfigContents(array);
     }
      
     {
         dbInstance.setConfigFile((ConfigFile)com.ibm.cdb.topomgr.test.topology.app.ConfigFileTest.newInstance(i) );
     }
      
     {
         SoftwareContainer[] array = new SoftwareContainer[1];
         array[0] = (SoftwareContainer)com.ibm.cdb.topomgr.test.topology.app.SoftwareContainerTest.newInstance(i);
         dbInstance.setContainers(array);
     }
      
     {
         dbInstance.setExecutableName("Db2Instance-"+ i );
     }
      
     {
         dbInstance.setHost((ComputerSystem)com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest.newInstance(i) );
     }
      
     {
         JVM[] array = new JVM[1];
         array[0] = (JVM)com.ibm.cdb.topomgr.test.topology.app.JVMTest.newInstance(i);
         dbInstance.setJvms(array);
     }
      
     {
         dbInstance.setKeyName("Db2Instance-"+ i );
     }
      
     {
         SoftwareModule[] array = new SoftwareModule[1];
         array[0] = (SoftwareModule)com.ibm.cdb.topomgr.test.topology.app.SoftwareModuleTest.newInstance(i);
         dbInstance.setModules(array);
     }
      
     {
         dbInstance.setMsCluster((MsCluster)com.ibm.cdb.topomgr.test.topology.app.MsFailoverCluster.MsClusterTest.newInstance(i) );
     }
      
     {
         dbInstance.setMsClusterResource((MsClusterResource)com.ibm.cdb.topomgr.test.topology.app.MsFailoverCluster.MsClusterResourceTest.newInstance(i) );
     }
      
     {
         dbInstance.setName("Db2Instance-"+ i );
     }
      
     {
         dbInstance.setOperatingSystem((OperatingSystem)com.ibm.cdb.topomgr.test.topology.sys.OperatingSystemTest.newInstance(i) );
     }
      
     {
         dbInstance.setPrimarySAP((BindAddress)com.ibm.cdb.topomgr.test.topology.net.BindAddressTest.newInstance(i) );
     }
      
     {
         ProcessPool[] array = new ProcessPool[1];
         array[0] = (ProcessPool)com.ibm.cdb.topomgr.test.topology.app.ProcessPoolTest.newInstance(i);
         dbInstance.setProcessPools(array);
     }
      
     {
         dbInstance.setProductName("Db2Instance-"+ i );
     }
      
     {
         dbInstance.setProductVersion("Db2Instance-"+ i );
     }
      
     {
         SoftwareResource[] array = new SoftwareResource[1];
         array[0] = (SoftwareResource)com.ibm.cdb.topomgr.test.topology.app.SoftwareResourceTest.newInstance(i);
         dbInstance.setResources(array);
     }
      
     {
         dbInstance.setStatus(i + 724267017 );
     }
      
     {
         dbInstance.setVendorName("Db2Instance-"+ i);
     }
      
     {
         BizAppDescriptor[] array = new BizAppDescriptor[1];
         array[0] = (BizAppDescriptor)com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest.newInstance(i);
         dbInstance.setBizAppDescriptors(array);
     }
      
     {
         dbInstance.setConnectsTo((SSoftwareServer)com.ibm.cdb.topomgr.test.topology.simple.SSoftwareServerTest.newInstance(i) );
     }
      
     {
         SDeployableComponent[] array = new SDeployableComponent[1];
         array[0] = (SDeployableComponent)com.ibm.cdb.topomgr.test.topology.simple.SDeployableComponentTest.newInstance(i);
         dbInstance.setDeployedComponents(array);
     }
      
     {
         dbInstance.setHostComputerSystem((SComputerSystem)com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest.newInstance(i) );
     }
      
     {
         dbInstance.setInstanceHome("Db2Instance-"+ i );
     }
      
     {
         dbInstance.setInstanceID("Db2Instance-"+ i);
     }
      
     {
         dbInstance.setIpAddress((IpAddress)com.ibm.cdb.topomgr.test.topology.net.IpAddressTest.newInstance(i) );
     }
      
     {
         // Fixed to true instead of being derived from i, so this flag is the same for every id.
         dbInstance.setLogical(true );
     }
      
     {
         dbInstance.setLogicalType("Db2Instance-"+ i);
     }
      
     {
         dbInstance.setMgmntAccessPoints("Db2Instance-"+ i);
     }
      
     {
         SPhysicalFile[] array = new SPhysicalFile[1];
         array[0] = (SPhysicalFile)com.ibm.cdb.topomgr.test.topology.simple.SPhysicalFileTest.newInstance(i);
         dbInstance.setPhysicalFiles(array);
     }
      
     {
         dbInstance.setPortNumber(i + 724267017 );
     }
      
     {
         dbInstance.setSoftwareInstallation((SSoftwareInstallation)com.ibm.cdb.topomgr.test.topology.simple.SSoftwareInstallationTest.newInstance(i) );
     }
      


     // set ModelObject attributes

     {
         // OpenId, ScopedId, XA, XD, CmdbSource and Guid are all given null instead of an id-based
         // value.
         dbInstance.setOpenId(null );
     }
      
     {
         // A new ModelObjectImpl is created on every init call from the same fixed Guid string.
         // Each object therefore gets its own context object, but all of them carry a Guid built
         // from identical text.
         ModelObject array = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
         dbInstance.setContextObject(array);
     }
      
     {
         dbInstance.setScopedId(null );
     }
      
     
                                  
     // set ManagedElement attributes

     {
         // Like setLogical above, the placeholder flag is a constant true for every id.
         dbInstance.setIsPlaceholder(true );
     }
     
     {
         dbInstance.setManagedSystemName("Db2Instance-"+ i);
     }
      
     {
         // setOrgEntity here and setPrimaryOwner at the end both take their OrganizationalEntity
         // from OrganizationalEntityTest.newInstance with the same id.
         dbInstance.setOrgEntity((OrganizationalEntity)com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(i) );
     }
      
     {
         dbInstance.setOslcChangeRegistrationTime(i + 724267017);
     }
      
     {
         dbInstance.setOslcRegistrationTime(i + 724267017);
     }
      
     {
         Role[] array = new Role[1];
         array[0] = (Role)com.ibm.cdb.topomgr.test.topology.process.RoleTest.newInstance(i);
         dbInstance.setRoles(array);
     }
      
     {
         ServiceInstance[] array = new ServiceInstance[1];
         array[0] = (ServiceInstance)com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest.newInstance(i);
         dbInstance.setServiceInstances(array);
     }
      
     

	// set LogEntry attributes

	{
		dbInstance.setCDMSource("Db2Instance-"+ i);
	}
	{
		dbInstance.setXA(null);
	}
	{
		dbInstance.setXD(null);
	}





      // set MonitoredObject attributes

     {
         dbInstance.setAddressScope("Db2Instance-"+ i);
     }
      
     {
         dbInstance.setAdminState(i + 724267017);
     }
     
     {
         dbInstance.setBidiFlag(i + 724267017 );
     }
      
     {
         dbInstance.setBidiFormat("Db2Instance-"+ i );
     }
      
     {
         dbInstance.setCmdbSource(null );
     }
      
     {
         dbInstance.setContextIp("Db2Instance-"+ i );
     }
      
     {
         dbInstance.setDescription("Db2Instance-"+ i );
     }
      
     {
         dbInstance.setGuid(null );
     }
      
     {
         dbInstance.setHierarchyDomain("Db2Instance-"+ i );
     }
      
     {
         dbInstance.setHierarchyType("Db2Instance-"+ i );
     }
      
     {
         dbInstance.setLabel("Db2Instance-"+ i );
     }
      
     {
         // Time-like attributes such as LastStoredTime get the same i + 724267017 value as the
         // other numbers, not a clock reading.
         dbInstance.setLastStoredTime(i + 724267017 );
     }
      
     {
         dbInstance.setLocationTag("Db2Instance-"+ i );
     }
      
     {
         dbInstance.setSourceToken("Db2Instance-"+ i );
     }





			{
				// Level, MajorVersion, Modifier and Release below all receive the same number, i +
				// 724267017, so they are equal for any one id.
				dbInstance.setBuildLevel("Db2Instance-"+ i );
			}
	
			{
				dbInstance.setLevel(i + 724267017);
			}
	
			{
				dbInstance.setMajorVersion(i + 724267017);
			}
	
			{
				dbInstance.setModifier(i + 724267017);
			}
	
			{
				dbInstance.setRelease(i + 724267017);
			}
	
			{
				dbInstance.setServicePack("Db2Instance-"+ i );
			}
	
			{
				dbInstance.setVersionString("Db2Instance-"+ i );
			}




			{
				dbInstance.setCICategory("Db2Instance-"+ i);
			}
	
			{
				dbInstance.setCIRole(i + 724267017);
		}
	
			{
				dbInstance.setAssetID("Db2Instance-"+ i );
			}
	
			{
				dbInstance.setAssetTag("Db2Instance-"+ i);
			}
	
			{
				dbInstance.setConfigLastUpdate("Db2Instance-"+ i );
			}
	
			{
				dbInstance.setGeneralCIRole("Db2Instance-"+ i);
			}
	
			{
				dbInstance.setLastAuditState(i + 724267017);
			}
	
			{
				dbInstance.setLastAuditTime(i + 724267017);
			}
	
			{
				dbInstance.setLastLifecycleStateTime(i + 724267017);
			}
	
			{
				dbInstance.setLifecycleState(i + 724267017);
			}
	
			{
				// This is the last setter in the try, so reaching it means every earlier step
				// succeeded.
				dbInstance.setPrimaryOwner(((OrganizationalEntity)com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(i)));	
			}

		}
		catch( Exception e){
			// Exceptions from any setter or nested newInstance call are printed and swallowed
			// here. newInstance never sees them and returns the partly filled object.
			e.printStackTrace();
		}
	}
}

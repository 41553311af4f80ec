/*
 * Builds indexed CitrixServer test fixtures the same way as the folder fixtures: a per-class
 * cache, creation through ModelFactory on a miss, registration in this class and in AppServerTest,
 * then init to set the attributes. init sets the CitrixServer attributes first, then those at the
 * app-server level, then the general configuration-item and version attributes. Each related
 * object is drawn from another fixture class using the same index. Server i and folder i refer to
 * each other, and the cycle ends because newInstance caches the object before it calls init.
 */
package com.ibm.cdb.topomgr.test.topology.app.citrix;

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
import com.seldelor.platform.model.topology.app.citrix.CitrixApplication;
import com.seldelor.platform.model.topology.app.citrix.CitrixServer;
import com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder;
import com.seldelor.platform.model.topology.app.citrix.CitrixZone;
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
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.model.topology.sys.zOS.ZReportFile;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.app.AppConfigTest;
import com.ibm.cdb.topomgr.test.topology.app.AppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.app.AppServerTest;
import com.ibm.cdb.topomgr.test.topology.app.ConfigFileTest;
import com.ibm.cdb.topomgr.test.topology.app.JVMTest;
import com.ibm.cdb.topomgr.test.topology.app.MsFailoverCluster.MsClusterResourceTest;
import com.ibm.cdb.topomgr.test.topology.app.MsFailoverCluster.MsClusterTest;
import com.ibm.cdb.topomgr.test.topology.app.ProcessPoolTest;
import com.ibm.cdb.topomgr.test.topology.app.SoftwareContainerTest;
import com.ibm.cdb.topomgr.test.topology.app.SoftwareModuleTest;
import com.ibm.cdb.topomgr.test.topology.app.SoftwareResourceTest;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.net.BindAddressTest;
import com.ibm.cdb.topomgr.test.topology.net.IpAddressTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.simple.SDeployableComponentTest;
import com.ibm.cdb.topomgr.test.topology.simple.SPhysicalFileTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareInstallationTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareServerTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.OperatingSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.RuntimeProcessTest;
import com.ibm.cdb.topomgr.test.topology.sys.zOS.ZReportFileTest;

import java.util.HashMap;
import java.util.Map;

/**
 * The class to create the instance of CitrixServer from relations and
 * return the instance to the caller
 */

public class CitrixServerTest extends AppServerTest
{

	/**
	 * Per-class index cache: getInstance reads it, addInstance writes it and clearInstanceMap
	 * replaces it.
	 */
	private static Map instanceMap_ = new HashMap(13);


	/**
	 * Also registers in AppServerTest, so a lookup of index i through the superclass finds this
	 * CitrixServer; reusing an index overwrites the earlier entry in this map.
	 */
	public static void addInstance(int i, CitrixServer instance)
	{
		instanceMap_.put(new Integer(i), instance);
		AppServerTest.addInstance(i, instance);
	}


	/**
	 * Only looks up: returns null for an unregistered index and never builds an object.
	 */
	public static Object getInstance(int i)
	{
		return instanceMap_.get(new Integer(i));
	}

	public  static Object newInstance(int i)
	{

		Object obj = getInstance(i);

		// Only a miss builds an object; a hit is returned as is, including an object whose init is
		// still running further up the call stack.
		if ( obj == null )
		{
			obj = ModelFactory.newInstance(CitrixServer.class);
			// Caching before init breaks the cycle: setFolder in init requests CitrixServerFolder
			// i, whose init requests CitrixServer i and receives this partly initialized object.
			addInstance(i, (CitrixServer) obj);
			init((CitrixServer) obj, i);
		}

		return obj;
	}

	@Override
	public void clearInstanceMap()
	{
		// Drops only this class's cache; the entries that addInstance added to AppServerTest are
		// left alone.
		instanceMap_ = new HashMap(13);
	}

	/**
	 * Initialize attributes of CitrixServer instance
	 */
	protected static void init(CitrixServer obj, int i )
	{

		// One try covers every setter: an exception stops all remaining assignments, leaves the
		// cached object partly filled and is only printed.
		try
		{

			// CitrixServer Attributes
			{
				// String attributes use the prefix plus the index, e.g. i = 7 gives
				// "CitrixServer-7", so fixtures for different indexes can be told apart.
				obj.setMFWinProductCode("CitrixServer-" + i);

			}

			{
				// Each to-many relation is set as a one-element array that holds the fixture with
				// the same index.
				CitrixApplication _applications[] = new CitrixApplication[1];
				_applications[0] = (CitrixApplication)
						CitrixApplicationTest.newInstance(i);
				obj.setApplications(_applications);

			}

			{
				obj.setFeatureReleaseLevel("CitrixServer-" + i);

			}

			{
				// This call closes the server-folder cycle; it ends at the cached folder or, when
				// the folder is built first, at this cached server.
				obj.setFolder((CitrixServerFolder) CitrixServerFolderTest.newInstance(i));

			}

			{
				// Int attributes are the index minus a fixed offset, e.g. i = 1 gives -944074025;
				// every numeric setter in this method uses the same expression.
				obj.setInstallDate(i - 944074026);

			}

			{
				obj.setIsFarmServer(true);

			}

			{
				// This and the primary SAP set later in init both come from
				// BindAddressTest.newInstance with index i.
				obj.setLocalPrimarySAP((BindAddress) BindAddressTest.newInstance(i));

			}

			{
				obj.setLoginsEnabled(true);

			}

			{
				RuntimeProcess _processes[] = new RuntimeProcess[1];
				_processes[0] = (RuntimeProcess)
						RuntimeProcessTest.newInstance(i);
				obj.setProcesses(_processes);

			}

			{
				obj.setReleaseLevel("CitrixServer-" + i);

			}

			{
				obj.setServerType(i - 944074026);

			}

			{
				obj.setZone((CitrixZone) CitrixZoneTest.newInstance(i));

			}

			{
				obj.setZoneRanking("CitrixServer-" + i);

			}

			{
				ZReportFile _ZReportFiles[] = new ZReportFile[1];
				_ZReportFiles[0] = (ZReportFile)
						ZReportFileTest.newInstance(i);
				obj.setZReportFiles(_ZReportFiles);

			}

			// AppServer Attributes
			{
				AppDescriptor _appDescriptors[] = new AppDescriptor[1];
				_appDescriptors[0] = (AppDescriptor)
						AppDescriptorTest.newInstance(i);
				obj.setAppDescriptors(_appDescriptors);

			}

			{
				AppConfig _configContents[] = new AppConfig[1];
				_configContents[0] = (AppConfig)
						AppConfigTest.newInstance(i);
				obj.setConfigContents(_configContents);

			}

			{
				obj.setConfigFile((ConfigFile) ConfigFileTest.newInstance(i));

			}

			{
				SoftwareContainer _containers[] = new SoftwareContainer[1];
				_containers[0] = (SoftwareContainer)
						SoftwareContainerTest.newInstance(i);
				obj.setContainers(_containers);

			}

			{
				obj.setExecutableName("CitrixServer-" + i);

			}

			{
				obj.setHost((ComputerSystem) ComputerSystemTest.newInstance(i));

			}

			{
				JVM _jvms[] = new JVM[1];
				_jvms[0] = (JVM) JVMTest.newInstance(i);
				obj.setJvms(_jvms);

			}

			{
				obj.setKeyName("CitrixServer-" + i);

			}

			{
				SoftwareModule _modules[] = new SoftwareModule[1];
				_modules[0] = (SoftwareModule)
						SoftwareModuleTest.newInstance(i);
				obj.setModules(_modules);

			}

			{
				obj.setMsCluster((MsCluster) MsClusterTest.newInstance(i));

			}

			{
				obj.setMsClusterResource((MsClusterResource) MsClusterResourceTest.newInstance(i));

			}

			{
				obj.setName("CitrixServer-" + i);

			}

			{
				obj.setOperatingSystem((OperatingSystem)
						OperatingSystemTest.newInstance(i));

			}

			{
				obj.setPrimarySAP((BindAddress) BindAddressTest.newInstance(i));

			}

			{
				ProcessPool _processPools[] = new ProcessPool[1];
				_processPools[0] = (ProcessPool)
						ProcessPoolTest.newInstance(i);
				obj.setProcessPools(_processPools);

			}

			{
				obj.setProductName("CitrixServer-" + i);

			}

			{
				obj.setProductVersion("CitrixServer-" + i);

			}

			{
				SoftwareResource _resources[] = new SoftwareResource[1];
				_resources[0] = (SoftwareResource)
						SoftwareResourceTest.newInstance(i);
				obj.setResources(_resources);

			}

			{
				obj.setStatus(i - 944074026);

			}

			{
				obj.setVendorName("CitrixServer-" + i);

			}

			{
				BizAppDescriptor _bizAppDescriptors[] = new BizAppDescriptor[1];
				_bizAppDescriptors[0] = (BizAppDescriptor)
						BizAppDescriptorTest.newInstance(i);
				obj.setBizAppDescriptors(_bizAppDescriptors);

			}

			{
				obj.setConnectsTo((SSoftwareServer)
						SSoftwareServerTest.newInstance(i));

			}

			{
				SDeployableComponent _deployedComponents[] = new SDeployableComponent[1];
				_deployedComponents[0] = (SDeployableComponent)
						SDeployableComponentTest.newInstance(i);
				obj.setDeployedComponents(_deployedComponents);

			}

			{
				obj.setHostComputerSystem((SComputerSystem)
						SComputerSystemTest.newInstance(i));

			}

			{
				obj.setInstanceHome("CitrixServer-" + i);

			}

			{
				obj.setInstanceID("CitrixServer-" + i);

			}

			{
				obj.setIpAddress((IpAddress) IpAddressTest.newInstance(i));

			}

			{
				// Every boolean flag in this method is fixed at true, whatever the index.
				obj.setLogical(true);

			}

			{
				obj.setLogicalType("CitrixServer-" + i);

			}


			{
				obj.setMgmntAccessPoints("CitrixServer-" + i);

			}

			{
				SPhysicalFile _physicalFiles[] = new SPhysicalFile[1];
				_physicalFiles[0] = (SPhysicalFile)
						SPhysicalFileTest.newInstance(i);
				obj.setPhysicalFiles(_physicalFiles);

			}

			{
				obj.setPortNumber(i - 944074026);

			}

			{
				obj.setSoftwareInstallation((SSoftwareInstallation)
						SSoftwareInstallationTest.newInstance(i));

			}

			{
				// Set to null
				obj.setOpenId(null);
			}
			{
			    // The context object is a plain ModelObjectImpl built on a fixed Guid rather than
			    // a fixture, so its Guid text is the same for every index.
			    com.seldelor.platform.model.Guid guid=new Guid("12345678123456781234567812345678");
			    ModelObject _contextObject = new ModelObjectImpl(guid);
			    obj.setContextObject(_contextObject);
				    }

			{
				// Set to null
				obj.setScopedId(null);
			}
			{
				obj.setIsPlaceholder(true);
			}

			{
				obj.setManagedSystemName("CitrixServer-" + i);
			}

			{
				// The org entity and the primary owner set at the end both come from
				// OrganizationalEntityTest with index i.
				obj.setOrgEntity((OrganizationalEntity)
						OrganizationalEntityTest.newInstance(i));
			}

			{
				obj.setOslcChangeRegistrationTime(i - 944074026);
			}

			{
				obj.setOslcRegistrationTime(i - 944074026);
			}

			{
				Role _roles[] = new Role[1];
				_roles[0] = (Role) RoleTest.newInstance(i);
				obj.setRoles(_roles);
			}

			{
				ServiceInstance _serviceInstances[] = new ServiceInstance[1];
				_serviceInstances[0] = (ServiceInstance)
						ServiceInstanceTest.newInstance(i);
				obj.setServiceInstances(_serviceInstances);
			}

			{
				obj.setCDMSource("CitrixServer-" + i);
			}

			{
				// Set to null
				obj.setXA(null);
			}

			{
				// Set to null
				obj.setXD(null);
			}

			{
				obj.setAddressScope("CitrixServer-" + i);
			}

			{
				obj.setAdminState(i - 944074026);
			}

			{
				obj.setBidiFlag(i - 944074026);
			}

			{
				obj.setBidiFormat("CitrixServer-" + i);
			}

			{
				// Set to null
				obj.setCmdbSource(null);
			}

			{
				obj.setContextIp("CitrixServer-" + i);
			}

			{
				obj.setDescription("CitrixServer-" + i);
			}

			{
				// Set to null
				obj.setGuid(null);
			}

			{
				obj.setHierarchyDomain("CitrixServer-" + i);
			}

			{
				obj.setHierarchyType("CitrixServer-" + i);
			}

			{
				obj.setLabel("CitrixServer-" + i);
			}

			{
				obj.setLastStoredTime(i - 944074026);
			}

			{
				obj.setLocationTag("CitrixServer-" + i);
			}

			{
				obj.setSourceToken("CitrixServer-" + i);
			}

			{
				// Version fields follow the same split as the rest: text fields get the
				// prefix-plus-index string and numeric fields get the offset index.
				obj.setBuildLevel("CitrixServer-" + i);
			}

			{
				obj.setLevel(i - 944074026);
			}

			{
				obj.setMajorVersion(i - 944074026);
			}

			{
				obj.setModifier(i - 944074026);
			}

			{
				obj.setRelease(i - 944074026);
			}

			{
				obj.setServicePack("CitrixServer-" + i);
			}

			{
				obj.setVersionString("CitrixServer-" + i);
			}

			{
				obj.setCICategory("CitrixServer-" + i);
			}

			{
				obj.setCIRole(i - 944074026);
			}

			{
				obj.setAssetID("CitrixServer-" + i);
			}

			{
				obj.setAssetTag("CitrixServer-" + i);
			}

			{
				obj.setConfigLastUpdate("CitrixServer-" + i);
			}

			{
				obj.setGeneralCIRole("CitrixServer-" + i);
			}

			{
				obj.setLastAuditState(i - 944074026);
			}

			{
				obj.setLastAuditTime(i - 944074026);
			}

			{
				obj.setLastLifecycleStateTime(i - 944074026);
			}

			{
				obj.setLifecycleState(i - 944074026);
			}

			{
				// Last assignment: it is reached only if no earlier setter threw.
				obj.setPrimaryOwner((OrganizationalEntity)
						OrganizationalEntityTest.newInstance(i));
			}

		}
		catch (Exception ex)
		{
			// Exceptions are printed and swallowed, so newInstance returns the object whether or
			// not init completed.
			ex.printStackTrace();
		} // catch

	} // init

} // CitrixServerTest

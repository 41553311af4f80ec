/*
 * Builds and caches one populated SMTPService fixture per integer index for topology tests.
 * newInstance returns the cached object for an index, or creates one through ModelFactory,
 * registers it and fills it in init. init takes each related object from the matching fixture
 * class with the same index, so fixtures built with one index link to each other. The map is
 * static and shared by all callers. Registering before init lets recursive lookups for the same
 * index find the half-built object instead of looping.
 */
package com.ibm.cdb.topomgr.test.topology.sys;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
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
import com.seldelor.platform.model.topology.sys.SMTPService;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.net.IpAddressTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.simple.SDeployableComponentTest;
import com.ibm.cdb.topomgr.test.topology.simple.SPhysicalFileTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareInstallationTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareServerTest;

import java.util.HashMap;
import java.util.Map;

public class SMTPServiceTest extends ServiceTest
{
	/**
	 * Index-to-fixture cache for this class only; keys are boxed ints, so index 5 and index -5 are
	 * separate entries.
	 */
	private static Map instanceMap_ = new HashMap(13);
	/**
	 * Stores the instance here and also passes it up to ServiceTest.addInstance under the same
	 * index, so the parent fixture registry sees it too; a second call with the same index
	 * replaces the earlier entry here.
	 */
	public static void addInstance(int i,SMTPService instance)
	{
		instanceMap_.put(new Integer(i),instance);
		ServiceTest.addInstance(i,instance);
	}
	public static Object getInstance(int i)
	{
		// Returns null when no fixture has been built for the index yet.
		return instanceMap_.get(new Integer(i));
	}
	public static Object newInstance(int i)
	{
		Object obj = getInstance(i);
		if (obj == null)
		{
			obj = ModelFactory.newInstance(SMTPService.class);
			// Registration comes before init so that any lookup for this index during init returns
			// this object rather than building another one.
			addInstance(i,(SMTPService) obj);
			init((SMTPService)obj,i);
		}
		return obj;
	}
	public void clearInstanceMap()
	{
		// Swaps in an empty map; entries already handed to ServiceTest.addInstance are not
		// touched.
		instanceMap_ = new HashMap(13);
	}
	protected static void init(SMTPService obj , int i)
	{
		// Any exception from a setter or a nested fixture is printed and swallowed, so the object
		// stays cached with whatever fields were set before the failure.
		try
		{
			obj.setHost((ComputerSystem) ComputerSystemTest.newInstance(i));
			// String fields get the class prefix plus the index, e.g. i = 3 gives "SMTPService-3".
			obj.setName("SMTPService-"+i);
			obj.setPrimarySAP((ServiceAccessPoint) ServiceAccessPointTest.newInstance(i));
			obj.setProductName("SMTPService-"+i);
			obj.setProductVersion("SMTPService-"+i);
			com.seldelor.platform.model.topology.sys.ServiceAccessPoint[] _serviceAccessPoints = new com.seldelor.platform.model.topology.sys.ServiceAccessPoint[1];
			// ServiceAccessPointTest caches by index, so this is the same object already set as
			// the primary access point.
			_serviceAccessPoints[0]=(ServiceAccessPoint) ServiceAccessPointTest.newInstance(i);
			obj.setServiceAccessPoints(_serviceAccessPoints);
			obj.setVendorName("SMTPService-"+i);
			BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
			_bizAppDescriptors[0]=(BizAppDescriptor) BizAppDescriptorTest.newInstance(i);
			obj.setBizAppDescriptors(_bizAppDescriptors);
			obj.setConnectsTo((SSoftwareServer) SSoftwareServerTest.newInstance(i));
			SDeployableComponent[] _deployedComponents = new SDeployableComponent[1];
			_deployedComponents[0]=(SDeployableComponent) SDeployableComponentTest.newInstance(i);
			obj.setDeployedComponents(_deployedComponents);
			obj.setHostComputerSystem((SComputerSystem) SComputerSystemTest.newInstance(i));
			obj.setInstanceHome("SMTPService-"+i);
			obj.setInstanceID("SMTPService-"+i);
			obj.setIpAddress((IpAddress) IpAddressTest.newInstance(i));
			obj.setLogical(true);
			obj.setLogicalType("SMTPService-"+i);
			obj.setMgmntAccessPoints("SMTPService-"+i);
			SPhysicalFile[] _physicalFiles = new SPhysicalFile[1];
			_physicalFiles[0] = (SPhysicalFile) SPhysicalFileTest.newInstance(i);
			obj.setPhysicalFiles(_physicalFiles);
			// Numeric fields use i - 1232352385 in int arithmetic; i = 1 gives -1232352384, and
			// any i below -915131263 wraps to a large positive value.
			obj.setPortNumber(i-1232352385);
			obj.setSoftwareInstallation((SSoftwareInstallation) SSoftwareInstallationTest.newInstance(i));
			obj.setOpenId(null);
			// A new ModelObjectImpl is made per call, but always with the same Guid literal, so
			// every fixture's context object carries an equal id.
			ModelObject _contextObject= new ModelObjectImpl( new Guid("12345678123456781234567812345678"));
			obj.setContextObject(_contextObject);
			obj.setScopedId(null);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("SMTPService-"+i);
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
			obj.setOslcChangeRegistrationTime(i-1232352385);
			obj.setOslcRegistrationTime(i-1232352385);
			Role[] _roles = new Role[1];
			_roles[0]=(Role) RoleTest.newInstance(i);
			obj.setRoles(_roles);
			com.seldelor.platform.model.topology.service.ServiceInstance[] _serviceInstances = new com.seldelor.platform.model.topology.service.ServiceInstance[1];
			_serviceInstances[0]=(ServiceInstance) ServiceInstanceTest.newInstance(i);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("SMTPService-"+i);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("SMTPService-"+i);
			obj.setAdminState(i-1232352385);
			obj.setBidiFlag(i-1232352385);
			obj.setBidiFormat("SMTPService-"+i);
			obj.setCmdbSource(null);
			obj.setContextIp("SMTPService-"+i);
			obj.setDescription("SMTPService-"+i);
			obj.setGuid(null);
			obj.setHierarchyDomain("SMTPService-"+i);
			obj.setHierarchyType("SMTPService-"+i);
			obj.setLabel("SMTPService-"+i);
			obj.setLastStoredTime(i-1232352385);
			obj.setLocationTag("SMTPService-"+i);
			obj.setSourceToken("SMTPService-"+i);
			obj.setCICategory("SMTPService-"+i);
			obj.setCIRole(i-1232352385);
			obj.setAssetID("SMTPService-"+i);
			obj.setAssetTag("SMTPService-"+i);
			obj.setConfigLastUpdate("SMTPService-"+i);
			obj.setGeneralCIRole("SMTPService-"+i);
			obj.setLastAuditState(i-1232352385);
			obj.setLastAuditTime(i-1232352385);
			obj.setLastLifecycleStateTime(i-1232352385);
			obj.setLifecycleState(i-1232352385);
			// The primary owner is requested from OrganizationalEntityTest with the same index as
			// the organizational entity set above.
			obj.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}
}

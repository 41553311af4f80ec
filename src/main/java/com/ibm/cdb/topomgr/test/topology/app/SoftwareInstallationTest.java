/*
 * Builds and caches SoftwareInstallation fixtures keyed by integer id. addInstance records each
 * new object both here and in the SSoftwareInstallationTest registry, so it is held under that
 * class too. newInstance creates the object through ModelFactory, registers it, then runs init.
 * Init attaches a parent OperatingSystem only when none is set, and links service, host, software
 * server, organizational entity, role and service-instance fixtures built for the same id. These
 * static methods hide the same-named ones in SSoftwareInstallationTest, so which one runs depends
 * on the class named in the call.
 */
package com.ibm.cdb.topomgr.test.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.SoftwareInstallation;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.Service;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareInstallationTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareServerTest;
import com.ibm.cdb.topomgr.test.topology.sys.OperatingSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.ServiceTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Test class
 *
 */
public class SoftwareInstallationTest extends SSoftwareInstallationTest
{
	/**
	 * Registry for this subtype only, separate from the one kept by SSoftwareInstallationTest.
	 */
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int id, SoftwareInstallation instance)
	{
		instanceMap_.put(new Integer(id), instance);
		// Mirrors the entry into the superclass registry, so the same installation object is
		// recorded there under this id.
		SSoftwareInstallationTest.addInstance(id, instance);
	}

	public static Object getInstance(int id)
	{
		return instanceMap_.get(new Integer(id));
	}

	/**
	 * Registering before init means a same-id call made during init returns this object rather
	 * than starting a new build.
	 */
	public static Object newInstance(int id)
	{
		Object obj = getInstance(id);
		if (obj == null)
		{
			obj = ModelFactory.newInstance(SoftwareInstallation.class);
			addInstance(id, (SoftwareInstallation) obj);
			init((SoftwareInstallation) obj, id);
		}
		return obj;
	}

	@Override
	public void clearInstanceMap()
	{
		// Only this class's map is replaced; entries passed to SSoftwareInstallationTest by
		// addInstance remain there.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(SoftwareInstallation obj, int id)
	{
		try
		{
			obj.setManufacturerName("SoftwareInstallation-" + id);
			// getParent throws AttributeNotSetException when no parent is set; only then is an
			// OperatingSystem fixture for the same id created and attached, so a parent set
			// beforehand is kept.
			try
			{
				obj.getParent();
			} catch (AttributeNotSetException ex)
			{
				OperatingSystem pObj = (OperatingSystem) OperatingSystemTest.newInstance(id);
				obj.setParent(pObj);
			}
			obj.setProductId("SoftwareInstallation-" + id);
			obj.setService((Service) ServiceTest.newInstance(id));
			obj.setWordSize("SoftwareInstallation-" + id);
			obj.setHost((SComputerSystem) SComputerSystemTest.newInstance(id));
			obj.setInstalledLocation("SoftwareInstallation-" + id);
			obj.setProductName("SoftwareInstallation-" + id);
			obj.setProductVersion("SoftwareInstallation-" + id);
			// The relationship is given a one-element array holding the software server fixture
			// for this id.
			SSoftwareServer[] _serverInstances = new SSoftwareServer[1];
			_serverInstances[0] = (SSoftwareServer) SSoftwareServerTest.newInstance(id);
			obj.setServerInstances(_serverInstances);
			obj.setVendor("SoftwareInstallation-" + id);
			// Every installation gets a new ModelObjectImpl built from the same fixed Guid string,
			// so context objects for different ids carry equal Guid values.
			ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			obj.setContextObject(_contextObject);
			obj.setScopedId(null);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("SoftwareInstallation-" + id);
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(id));
			// Numeric fields use one base plus the id, so id 1 gives 1041302946; the int sum wraps
			// once id exceeds 1106180702.
			obj.setOslcChangeRegistrationTime(1041302945 + id);
			obj.setOslcRegistrationTime(1041302945 + id);
			// Set array of values for relationship roles
			Role[] _roles = new Role[1];
			_roles[0] = (Role) RoleTest.newInstance(id);
			obj.setRoles(_roles);
			// Set array of values for relationship serviceInstances
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(id);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("SoftwareInstallation-" + id);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("SoftwareInstallation-" + id);
			obj.setAdminState(1041302945 + id);
			obj.setBidiFlag(1041302945 + id);
			obj.setBidiFormat("SoftwareInstallation-" + id);
			obj.setCmdbSource(null);
			obj.setContextIp("SoftwareInstallation-" + id);
			obj.setDescription("SoftwareInstallation-" + id);
			obj.setGuid(null);
			obj.setHierarchyDomain("SoftwareInstallation-" + id);
			obj.setHierarchyType("SoftwareInstallation-" + id);
			obj.setLabel("SoftwareInstallation-" + id);
			obj.setLastStoredTime(1041302945 + id);
			obj.setLocationTag("SoftwareInstallation-" + id);
			obj.setSourceToken("SoftwareInstallation-" + id);
			obj.setBuildLevel("SoftwareInstallation-" + id);
			obj.setLevel(1041302945 + id);
			obj.setMajorVersion(1041302945 + id);
			obj.setModifier(1041302945 + id);
			obj.setRelease(1041302945 + id);
			obj.setServicePack("SoftwareInstallation-" + id);
			obj.setVersionString("SoftwareInstallation-" + id);
			obj.setCICategory("SoftwareInstallation-" + id);
			obj.setCIRole(1041302945 + id);
			obj.setAssetID("SoftwareInstallation-" + id);
			obj.setAssetTag("SoftwareInstallation-" + id);
			obj.setConfigLastUpdate("SoftwareInstallation-" + id);
			obj.setGeneralCIRole("SoftwareInstallation-" + id);
			obj.setLastAuditState(1041302945 + id);
			obj.setLastAuditTime(1041302945 + id);
			obj.setLastLifecycleStateTime(1041302945 + id);
			obj.setLifecycleState(1041302945 + id);
			obj.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest.newInstance(id));
		}
		catch (Exception ex)
		{
			// Failures are only printed; the rest of init is skipped, and the partly filled object
			// stays cached and is still returned.
			ex.printStackTrace();
		}
	}
}

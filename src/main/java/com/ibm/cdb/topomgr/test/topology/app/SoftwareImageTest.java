/*
 * Builds and caches SoftwareImage fixtures keyed by an integer id, so each id maps to one stored
 * object. newInstance looks in the static map, and on a miss it creates the object through
 * ModelFactory, registers it, then fills its attributes from the id through init. Init requests
 * the related data file, library, organizational entity, role and service instance from their own
 * fixture classes, passing the same id. clearInstanceMap swaps in an empty map, after which the
 * next newInstance call for an id builds a new object.
 */
package com.ibm.cdb.topomgr.test.topology.app;

import com.seldelor.platform.model.topology.app.DefinitiveSoftwareLibrary;
import com.seldelor.platform.model.topology.app.SoftwareImage;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.DataFile;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.DataFileTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Test class
 *
 */
public class SoftwareImageTest extends JdoTestBase
{
	/**
	 * Holds every image created by newInstance, keyed by boxed id; it is static, so all callers
	 * share it until clearInstanceMap replaces it.
	 */
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int id, SoftwareImage instance)
	{
		instanceMap_.put(new Integer(id), instance);
	}

	public static Object getInstance(int id)
	{
		return instanceMap_.get(new Integer(id));
	}

	/**
	 * Registration happens before init, so a call for this same id made while init is still
	 * running gets this object back instead of building a second one.
	 */
	public static Object newInstance(int id)
	{
		Object obj = getInstance(id);
		if (obj == null)
		{
			obj = ModelFactory.newInstance(SoftwareImage.class);
			addInstance(id, (SoftwareImage) obj);
			init((SoftwareImage) obj, id);
		}
		return obj;
	}

	@Override
	public void clearInstanceMap()
	{
		// Objects already handed out are untouched; they only stop being returned by getInstance
		// and newInstance.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(SoftwareImage obj, int id)
	{
		try
		{
			obj.setApprovedForDevelopmentDistributions(true);
			obj.setApprovedForProductionDistributions(true);
			obj.setApprovedForTestDistributions(true);
			// String attributes take the class prefix plus the id, so id 7 gives
			// "SoftwareImage-7".
			obj.setChecksum("SoftwareImage-" + id);
			// Each related fixture is requested with this image's id, so the objects built for one
			// id are linked together.
			obj.setFile((DataFile) DataFileTest.newInstance(id));
			obj.setImageName("SoftwareImage-" + id);
			obj.setImageVersion("SoftwareImage-" + id);
			obj.setLibrary((DefinitiveSoftwareLibrary) DefinitiveSoftwareLibraryTest.newInstance(id));
			// Numeric attributes share one base plus the id, so id 2 gives 908163030; the int sum
			// wraps once id exceeds 1239320619.
			obj.setStatus(908163028 + id);
			obj.setType("SoftwareImage-" + id);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("SoftwareImage-" + id);
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(id));
			obj.setOslcChangeRegistrationTime(908163028 + id);
			obj.setOslcRegistrationTime(908163028 + id);
			// Set array of values for relationship roles
			Role[] _roles = new Role[1];
			_roles[0] = (Role) RoleTest.newInstance(id);
			obj.setRoles(_roles);
			// Set array of values for relationship serviceInstances
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(id);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("SoftwareImage-" + id);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("SoftwareImage-" + id);
			obj.setAdminState(908163028 + id);
			obj.setBidiFlag(908163028 + id);
			obj.setBidiFormat("SoftwareImage-" + id);
			obj.setCmdbSource(null);
			obj.setContextIp("SoftwareImage-" + id);
			obj.setDescription("SoftwareImage-" + id);
			obj.setGuid(null);
			obj.setHierarchyDomain("SoftwareImage-" + id);
			obj.setHierarchyType("SoftwareImage-" + id);
			obj.setLabel("SoftwareImage-" + id);
			obj.setLastStoredTime(908163028 + id);
			obj.setLocationTag("SoftwareImage-" + id);
			obj.setSourceToken("SoftwareImage-" + id);
			obj.setCICategory("SoftwareImage-" + id);
			obj.setCIRole(908163028 + id);
			obj.setAssetID("SoftwareImage-" + id);
			obj.setAssetTag("SoftwareImage-" + id);
			obj.setConfigLastUpdate("SoftwareImage-" + id);
			obj.setGeneralCIRole("SoftwareImage-" + id);
			obj.setLastAuditState(908163028 + id);
			obj.setLastAuditTime(908163028 + id);
			obj.setLastLifecycleStateTime(908163028 + id);
			obj.setLifecycleState(908163028 + id);
			obj.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest.newInstance(id));
		}
		catch (Exception ex)
		{
			// Any exception from a setter or a related fixture is only printed, so the remaining
			// setters are skipped while the half-filled object stays cached and is still returned
			// by newInstance.
			ex.printStackTrace();
		}
	}
}

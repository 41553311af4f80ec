/*
 * Builds and caches SoftwareProduct fixtures keyed by integer id. newInstance returns the cached
 * product, or creates one through ModelFactory, registers it and runs init. Init sets product and
 * version fields from the id and links organizational entity, role and service instance fixtures
 * for the same id. addInstance stores only into this class's own map.
 */
package com.ibm.cdb.topomgr.test.topology.app;

import com.seldelor.platform.model.topology.app.SoftwareProduct;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Test class
 *
 */
public class SoftwareProductTest extends JdoTestBase
{
	/**
	 * Static registry of created products keyed by boxed id; it is emptied only when
	 * clearInstanceMap swaps in a new map.
	 */
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int id, SoftwareProduct instance)
	{
		instanceMap_.put(new Integer(id), instance);
	}

	public static Object getInstance(int id)
	{
		return instanceMap_.get(new Integer(id));
	}

	/**
	 * The object is stored before init, so a same-id request made during init returns it rather
	 * than building another.
	 */
	public static Object newInstance(int id)
	{
		Object obj = getInstance(id);
		if (obj == null)
		{
			obj = ModelFactory.newInstance(SoftwareProduct.class);
			addInstance(id, (SoftwareProduct) obj);
			init((SoftwareProduct) obj, id);
		}
		return obj;
	}

	@Override
	public void clearInstanceMap()
	{
		instanceMap_ = new HashMap(13);
	}

	protected static void init(SoftwareProduct obj, int id)
	{
		try
		{
			// String fields use the class prefix and the id, so id 4 gives "SoftwareProduct-4".
			obj.setManufacturerName("SoftwareProduct-" + id);
			obj.setProductId("SoftwareProduct-" + id);
			obj.setProductName("SoftwareProduct-" + id);
			obj.setType("SoftwareProduct-" + id);
			obj.setBuildLevel("SoftwareProduct-" + id);
			// Version numbers and the other int fields share a negative base plus the id, so id 4
			// gives -1355095764; the sum wraps for ids below -792387880.
			obj.setLevel(-1355095768 + id);
			obj.setMajorVersion(-1355095768 + id);
			obj.setModifier(-1355095768 + id);
			obj.setRelease(-1355095768 + id);
			obj.setServicePack("SoftwareProduct-" + id);
			obj.setVersionString("SoftwareProduct-" + id);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("SoftwareProduct-" + id);
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(id));
			obj.setOslcChangeRegistrationTime(-1355095768 + id);
			obj.setOslcRegistrationTime(-1355095768 + id);
			// Set array of values for relationship roles
			Role[] _roles = new Role[1];
			_roles[0] = (Role) RoleTest.newInstance(id);
			obj.setRoles(_roles);
			// Set array of values for relationship serviceInstances
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(id);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("SoftwareProduct-" + id);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("SoftwareProduct-" + id);
			obj.setAdminState(-1355095768 + id);
			obj.setBidiFlag(-1355095768 + id);
			obj.setBidiFormat("SoftwareProduct-" + id);
			obj.setCmdbSource(null);
			obj.setContextIp("SoftwareProduct-" + id);
			obj.setDescription("SoftwareProduct-" + id);
			obj.setGuid(null);
			obj.setHierarchyDomain("SoftwareProduct-" + id);
			obj.setHierarchyType("SoftwareProduct-" + id);
			obj.setLabel("SoftwareProduct-" + id);
			obj.setLastStoredTime(-1355095768 + id);
			obj.setLocationTag("SoftwareProduct-" + id);
			obj.setSourceToken("SoftwareProduct-" + id);
			obj.setCICategory("SoftwareProduct-" + id);
			obj.setCIRole(-1355095768 + id);
			obj.setAssetID("SoftwareProduct-" + id);
			obj.setAssetTag("SoftwareProduct-" + id);
			obj.setConfigLastUpdate("SoftwareProduct-" + id);
			obj.setGeneralCIRole("SoftwareProduct-" + id);
			obj.setLastAuditState(-1355095768 + id);
			obj.setLastAuditTime(-1355095768 + id);
			obj.setLastLifecycleStateTime(-1355095768 + id);
			obj.setLifecycleState(-1355095768 + id);
			obj.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest.newInstance(id));
		}
		catch (Exception ex)
		{
			// An exception is only printed; later setters are skipped and the partly set product
			// stays cached.
			ex.printStackTrace();
		}
	}
}

/*
 * Builds and caches one Role per id. The role is registered before init fills its properties, so
 * init's own newInstance(id) call, and the OrganizationalEntityTest fixture it may create, find
 * the cached role instead of recursing. Strings take the form "Role-" + id and numbers id +
 * 2552982.
 */
package com.ibm.cdb.topomgr.test.topology.process;

import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class RoleTest extends JdoTestBase {

	private static Map instanceMap_ = new HashMap(13);

	/**
	 * put replaces any earlier role for the id. No other cache is updated here.
	 */
	public static void addInstance(int id, Role t) {

		instanceMap_.put(new Integer(id), t);

	}

	public static Object getInstance(int i) {
		return instanceMap_.get(new Integer(i));
	}

	public static Object newInstance(int id) {

		Object obj = getInstance(id);

		if (obj == null) {

			obj = ModelFactory.newInstance(Role.class);

			// TODO how do model factories and test constructors play with each other?;

			addInstance(id, (Role) obj);

			init((Role) obj, id);

		}

		return obj;
	}

	/**
	 * Replaces this cache only. Entities built earlier still hold references to the old roles.
	 */
	public void clearInstanceMap() {

		this.instanceMap_ = new HashMap(13);

	}

	/**
	 * For id 7 this gives "Role-7" and 2552989. The int addition wraps for any id above
	 * 2144930665.
	 */
	protected static void init(Role obj, int id) {
		try {
			obj.setApplicationName("Role-" + id);
			OrganizationalEntity[] entitiesOrganizationalEntity_array = new OrganizationalEntity[1];
			// If no entity is cached for the id, OrganizationalEntityTest creates one, and its
			// role lookups come back here and receive this role. entities[0] and orgEntity are the
			// same object.
			entitiesOrganizationalEntity_array[0] = (OrganizationalEntity) OrganizationalEntityTest.newInstance(id);
			obj.setEntities(entitiesOrganizationalEntity_array);
			obj.setRoleName("Role-" + id);
			obj.setManagedSystemName("Role-" + id);
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(id));
			obj.setOslcChangeRegistrationTime(id + 2552982);
			obj.setOslcRegistrationTime(id + 2552982);
			Role[] rolesRole_array = new Role[1];
			// Returns this role itself, since it is already cached, so the role is its own only
			// sub-role.
			rolesRole_array[0] = (Role) newInstance(id);
			obj.setRoles(rolesRole_array);
			ServiceInstance[] serviceInstancesServiceInstance_array = new ServiceInstance[1];
			serviceInstancesServiceInstance_array[0] = (ServiceInstance) ServiceInstanceTest.newInstance(id);
			obj.setServiceInstances(serviceInstancesServiceInstance_array);
			obj.setCDMSource("Role-" + id);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("Role-" + id);
			obj.setAdminState(id + 2552982);
			obj.setBidiFlag(id + 2552982);
			obj.setBidiFormat("Role-" + id);
			obj.setCmdbSource(null);
			obj.setContextIp("Role-" + id);
			obj.setDescription("Role-" + id);
			obj.setGuid(null);
			obj.setHierarchyDomain("Role-" + id);
			obj.setHierarchyType("Role-" + id);
			obj.setLabel("Role-" + id);
			obj.setLastStoredTime(id + 2552982);
			obj.setLocationTag("Role-" + id);
			obj.setSourceToken("Role-" + id);
		} catch (Exception e) {
			// The exception is printed and not rethrown. The role remains cached with only the
			// setters that ran before the failure.
			e.printStackTrace();
		}
	}

}

/*
 * Builds and caches one OrganizationalEntity per id for tests. It also holds the shared cache that
 * subclass fixtures such as OrganizationTest and PersonTest write into, so newInstance(id) here
 * returns whichever object was last registered for that id by any of them. A new entity is
 * registered before init fills its properties. This lets the references init makes back to the
 * same id, directly or through RoleTest, end at the cached object.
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

public class OrganizationalEntityTest extends JdoTestBase {

	/**
	 * Written by this class's addInstance, which the subclasses' addInstance methods also call.
	 * put replaces the previous object for an id.
	 */
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int id, OrganizationalEntity t) {

		instanceMap_.put(new Integer(id), t);

	}

	public static Object getInstance(int i) {
		return instanceMap_.get(new Integer(i));
	}

	/**
	 * On a cache hit the object is returned as is, without init, so a subclass object found here
	 * keeps its subclass values.
	 */
	public static Object newInstance(int id) {

		Object obj = getInstance(id);

		if (obj == null) {

			obj = ModelFactory.newInstance(OrganizationalEntity.class);

			// TODO how do model factories and test constructors play with each other?;

			addInstance(id, (OrganizationalEntity) obj);

			init((OrganizationalEntity) obj, id);

		}

		return obj;
	}

	/**
	 * Replaces only this cache. Subclass caches keep their entries, and their addInstance refills
	 * this one the next time they create an object.
	 */
	public void clearInstanceMap() {

		this.instanceMap_ = new HashMap(13);

	}

	/**
	 * Strings become "OrganizationalEntity-" + id and numbers id - 605745599, so id 0 gives
	 * -605745599. The int subtraction wraps for any id below -1541738049.
	 */
	protected static void init(OrganizationalEntity obj, int id) {

		try {
			obj.setCAGECode("OrganizationalEntity-" + id);
			obj.setDUNSNumber("OrganizationalEntity-" + id);
			obj.setISICCode("OrganizationalEntity-" + id);
			obj.setNAICSCode("OrganizationalEntity-" + id);
			obj.setNAPCSCode("OrganizationalEntity-" + id);
			obj.setSICCode("OrganizationalEntity-" + id);
			obj.setURL("OrganizationalEntity-" + id);
			Role[] assignedRolesRole_array = new Role[1];
			// RoleTest's init asks OrganizationalEntityTest for this id and gets obj back, so the
			// role lists this entity among its entities.
			assignedRolesRole_array[0] = (Role) RoleTest.newInstance(id);
			obj.setAssignedRoles(assignedRolesRole_array);
			obj.setBusinessCategory("OrganizationalEntity-" + id);
			obj.setEmail("OrganizationalEntity-" + id);
			obj.setEntityName("OrganizationalEntity-" + id);
			obj.setFax("OrganizationalEntity-" + id);
			obj.setGlobalName("OrganizationalEntity-" + id);
			obj.setMobilePhone("OrganizationalEntity-" + id);
			obj.setName("OrganizationalEntity-" + id);
			obj.setNote("OrganizationalEntity-" + id);
			obj.setTitle("OrganizationalEntity-" + id);
			obj.setType(id - 605745599);
			obj.setWorkPhone("OrganizationalEntity-" + id);
			obj.setManagedSystemName("OrganizationalEntity-" + id);
			// Returns obj itself, since it was cached before init, so a newly built entity is its
			// own orgEntity.
			obj.setOrgEntity((OrganizationalEntity) newInstance(id));
			obj.setOslcChangeRegistrationTime(id - 605745599);
			obj.setOslcRegistrationTime(id - 605745599);
			Role[] rolesRole_array = new Role[1];
			rolesRole_array[0] = (Role) RoleTest.newInstance(id);
			obj.setRoles(rolesRole_array);
			ServiceInstance[] serviceInstancesServiceInstance_array = new ServiceInstance[1];
			serviceInstancesServiceInstance_array[0] = (ServiceInstance) ServiceInstanceTest.newInstance(id);
			obj.setServiceInstances(serviceInstancesServiceInstance_array);
			obj.setCDMSource("OrganizationalEntity-" + id);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("OrganizationalEntity-" + id);
			obj.setAdminState(id - 605745599);
			obj.setBidiFlag(id - 605745599);
			obj.setBidiFormat("OrganizationalEntity-" + id);
			obj.setCmdbSource(null);
			obj.setContextIp("OrganizationalEntity-" + id);
			obj.setDescription("OrganizationalEntity-" + id);
			obj.setGuid(null);
			obj.setHierarchyDomain("OrganizationalEntity-" + id);
			obj.setHierarchyType("OrganizationalEntity-" + id);
			obj.setLabel("OrganizationalEntity-" + id);
			obj.setLastStoredTime(id - 605745599);
			obj.setLocationTag("OrganizationalEntity-" + id);
			obj.setSourceToken("OrganizationalEntity-" + id);

		} catch (Exception e) {
			// Exceptions are printed and swallowed. The object stays cached with only the setters
			// that ran before the failure.
			e.printStackTrace();
		}

	}

}

/*
 * Builds and caches one Person per id, registering it in its own cache and in the
 * OrganizationalEntityTest cache before init fills its properties from the same id. init also
 * obtains an Organization for the id through OrganizationTest. If that call creates the
 * Organization, its registration replaces the Person in the shared OrganizationalEntityTest cache,
 * so what later entity lookups for this id return depends on the order in which fixtures are
 * created. Roles, purposes, contact purposes and service instances come from their own fixture
 * classes with the same id.
 */
package com.ibm.cdb.topomgr.test.topology.process;

import com.seldelor.platform.model.topology.admin.ContactPurpose;
import com.seldelor.platform.model.topology.process.Organization;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Person;
import com.seldelor.platform.model.topology.process.Purpose;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.admin.ContactPurposeTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class PersonTest extends OrganizationalEntityTest {

	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int id, Person t) {

		instanceMap_.put(new Integer(id), t);

		// From here on, OrganizationalEntityTest.newInstance(id) returns this person, until
		// another subclass registers the same id.
		OrganizationalEntityTest.addInstance(id, t);

	}

	public static Object getInstance(int i) {
		return instanceMap_.get(new Integer(i));
	}

	public static Object newInstance(int id) {

		Object obj = getInstance(id);

		if (obj == null) {

			obj = ModelFactory.newInstance(Person.class);

			// TODO how do model factories and test constructors play with each other?;

			addInstance(id, (Person) obj);

			// Registering before init lets the RoleTest and OrganizationTest fixtures made inside
			// init find an entity for this id in OrganizationalEntityTest instead of building a
			// plain one.
			init((Person) obj, id);

		}

		return obj;
	}

	/**
	 * Clears only the Person cache. The person may still be held in the OrganizationalEntityTest
	 * cache.
	 */
	public void clearInstanceMap() {

		this.instanceMap_ = new HashMap(13);

	}

	/**
	 * Strings become "Person-" + id and numbers id - 1907849355, so id 5 gives -1907849350. The
	 * int subtraction wraps for any id below -239634293. isManager is always set to true.
	 */
	protected static void init(Person obj, int id) {
		try {
			obj.setFirstName("Person-" + id);
			obj.setIsManager(true);
			obj.setLastName("Person-" + id);
			obj.setMiddleName("Person-" + id);
			Organization[] organizationOrganization_array = new Organization[1];
			// If no Organization is cached for this id, this call creates one, and
			// OrganizationTest.addInstance replaces this person in the OrganizationalEntityTest
			// cache. The manager, managingEntity and orgEntity lookups below then get that
			// organization. If an Organization already existed, nothing is replaced and those
			// three refer to this person.
			organizationOrganization_array[0] = (Organization) OrganizationTest.newInstance(id);
			obj.setOrganization(organizationOrganization_array);
			Role[] roleRole_array = new Role[1];
			// RoleTest caches by id, so role[0], assignedRoles[0] and roles[0] are one Role
			// object.
			roleRole_array[0] = (Role) RoleTest.newInstance(id);
			obj.setRole(roleRole_array);
			obj.setCAGECode("Person-" + id);
			obj.setDUNSNumber("Person-" + id);
			obj.setISICCode("Person-" + id);
			obj.setNAICSCode("Person-" + id);
			obj.setNAPCSCode("Person-" + id);
			obj.setSICCode("Person-" + id);
			obj.setURL("Person-" + id);
			ContactPurpose[] assignedContactpurposeContactPurpose_array = new ContactPurpose[1];
			assignedContactpurposeContactPurpose_array[0] = (ContactPurpose) ContactPurposeTest.newInstance(id);
			obj.setAssignedContactpurpose(assignedContactpurposeContactPurpose_array);
			Role[] assignedRolesRole_array = new Role[1];
			assignedRolesRole_array[0] = (Role) RoleTest.newInstance(id);
			obj.setAssignedRoles(assignedRolesRole_array);
			obj.setBusinessCategory("Person-" + id);
			ContactPurpose[] contactpurposeOwnerContactPurpose_array = new ContactPurpose[1];
			contactpurposeOwnerContactPurpose_array[0] = (ContactPurpose) ContactPurposeTest.newInstance(id);
			obj.setContactpurposeOwner(contactpurposeOwnerContactPurpose_array);
			obj.setEmail("Person-" + id);
			obj.setEntityName("Person-" + id);
			obj.setFax("Person-" + id);
			obj.setGlobalName("Person-" + id);
			obj.setManager((OrganizationalEntity) OrganizationalEntityTest.newInstance(id));
			obj.setManagingEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(id));
			obj.setMobilePhone("Person-" + id);
			obj.setName("Person-" + id);
			obj.setNote("Person-" + id);
			Purpose[] ownedPurposePurpose_array = new Purpose[1];
			// ownedPurpose[0] and supportedPurpose[0] are the same cached Purpose for this id.
			ownedPurposePurpose_array[0] = (Purpose) PurposeTest.newInstance(id);
			obj.setOwnedPurpose(ownedPurposePurpose_array);
			Purpose[] supportedPurposePurpose_array = new Purpose[1];
			supportedPurposePurpose_array[0] = (Purpose) PurposeTest.newInstance(id);
			obj.setSupportedPurpose(supportedPurposePurpose_array);
			ContactPurpose[] supportingContactPurposeContactPurpose_array = new ContactPurpose[1];
			supportingContactPurposeContactPurpose_array[0] = (ContactPurpose) ContactPurposeTest.newInstance(id);
			obj.setSupportingContactPurpose(supportingContactPurposeContactPurpose_array);
			obj.setTitle("Person-" + id);
			obj.setType(id - 1907849355);
			obj.setWorkPhone("Person-" + id);
			obj.setManagedSystemName("Person-" + id);
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(id));
			obj.setOslcChangeRegistrationTime(id - 1907849355);
			obj.setOslcRegistrationTime(id - 1907849355);
			Role[] rolesRole_array = new Role[1];
			rolesRole_array[0] = (Role) RoleTest.newInstance(id);
			obj.setRoles(rolesRole_array);
			ServiceInstance[] serviceInstancesServiceInstance_array = new ServiceInstance[1];
			serviceInstancesServiceInstance_array[0] = (ServiceInstance) ServiceInstanceTest.newInstance(id);
			obj.setServiceInstances(serviceInstancesServiceInstance_array);
			obj.setCDMSource("Person-" + id);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("Person-" + id);
			obj.setAdminState(id - 1907849355);
			obj.setBidiFlag(id - 1907849355);
			obj.setBidiFormat("Person-" + id);
			obj.setCmdbSource(null);
			obj.setContextIp("Person-" + id);
			obj.setDescription("Person-" + id);
			obj.setGuid(null);
			obj.setHierarchyDomain("Person-" + id);
			obj.setHierarchyType("Person-" + id);
			obj.setLabel("Person-" + id);
			obj.setLastStoredTime(id - 1907849355);
			obj.setLocationTag("Person-" + id);
			obj.setSourceToken("Person-" + id);
		} catch (Exception e) {
			// The exception is printed and not rethrown. The remaining setters are skipped, and
			// the person stays cached in that partial state.
			e.printStackTrace();
		}
	}

}

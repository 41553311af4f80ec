/*
 * Builds and caches one fully populated Organization per integer id for tests, so repeated
 * requests for an id return the same object and other fixtures built with that id link back to it.
 * newInstance checks the cache, creates the object through ModelFactory, registers it here and in
 * the OrganizationalEntityTest cache, and only then fills its properties in init. init pulls
 * related objects from the other fixture classes using the same id. Because registration comes
 * before init, cyclic references between these fixtures end at the cached object instead of
 * recursing without end.
 */
package com.ibm.cdb.topomgr.test.topology.process;

import com.seldelor.platform.model.topology.admin.ContactPurpose;
import com.seldelor.platform.model.topology.process.Organization;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Purpose;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.ITSystem;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.admin.ContactPurposeTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.ITSystemTest;

import java.util.HashMap;
import java.util.Map;

public class OrganizationTest extends OrganizationalEntityTest {

	/**
	 * Cache keyed by boxed id. It is private to this class, so it is separate from the same-named
	 * field in OrganizationalEntityTest even though this class extends it.
	 */
	private static Map instanceMap_ = new HashMap(13);

	/**
	 * Stores the organization here and also in the parent cache, where put replaces any entity
	 * already held for that id. After this call, OrganizationalEntityTest.newInstance(id) returns
	 * this organization.
	 */
	public static void addInstance(int id, Organization t) {

		instanceMap_.put(new Integer(id), t);

		OrganizationalEntityTest.addInstance(id, t);

	}

	/**
	 * Returns null when nothing is cached for the id. A fresh Integer with the same value still
	 * finds the entry because Integer equality compares values.
	 */
	public static Object getInstance(int i) {
		return instanceMap_.get(new Integer(i));
	}

	/**
	 * Returns the cached object for an id, creating and initialising it on the first request, so
	 * calling newInstance(3) twice yields one instance.
	 */
	public static Object newInstance(int id) {

		Object obj = getInstance(id);

		if (obj == null) {

			obj = ModelFactory.newInstance(Organization.class);

			// TODO how do model factories and test constructors play with each other?;

			addInstance(id, (Organization) obj);

			// init must run after addInstance. Nested fixtures built in init, such as the RoleTest
			// entity lookup, ask OrganizationalEntityTest for this id and must find this
			// organization rather than start another object.
			init((Organization) obj, id);

		}

		return obj;
	}

	/**
	 * Replaces only this class's cache. The entries copied into OrganizationalEntityTest stay
	 * there, so that class still returns an organization built before the clear.
	 */
	public void clearInstanceMap() {

		this.instanceMap_ = new HashMap(13);

	}

	/**
	 * String properties become "Organization-" + id and numeric ones id + 1343242579, so id 3
	 * gives "Organization-3" and 1343242582. The addition is int arithmetic and wraps to a
	 * negative value for any id above 804241068.
	 */
	protected static void init(Organization obj, int id) {
		try {
			obj.setCommonName("Organization-" + id);

			ITSystem[] itsystemITSystem_array = new ITSystem[1];
			// Every related fixture is requested with this same id, so all objects made for one id
			// link into one graph.
			itsystemITSystem_array[0] = (ITSystem) ITSystemTest.newInstance(id);
			obj.setItsystem(itsystemITSystem_array);
			OrganizationalEntity[] membersOrganizationalEntity_array = new OrganizationalEntity[1];
			// addInstance has already placed this organization in the OrganizationalEntityTest
			// cache, so this returns the organization itself, which becomes its own single member.
			// The manager, managingEntity and orgEntity lookups below resolve the same way.
			membersOrganizationalEntity_array[0] = (OrganizationalEntity) OrganizationalEntityTest.newInstance(id);
			obj.setMembers(membersOrganizationalEntity_array);
			// RoleTest caches by id, so role, assignedRoles[0] and roles[0] all hold the same Role
			// object.
			obj.setRole((Role) RoleTest.newInstance(id));
			obj.setCAGECode("Organization-" + id);
			obj.setDUNSNumber("Organization-" + id);
			obj.setISICCode("Organization-" + id);
			obj.setNAICSCode("Organization-" + id);
			obj.setNAPCSCode("Organization-" + id);
			obj.setSICCode("Organization-" + id);
			obj.setURL("Organization-" + id);
			ContactPurpose[] assignedContactpurposeContactPurpose_array = new ContactPurpose[1];
			assignedContactpurposeContactPurpose_array[0] = (ContactPurpose) ContactPurposeTest.newInstance(id);
			obj.setAssignedContactpurpose(assignedContactpurposeContactPurpose_array);
			Role[] assignedRolesRole_array = new Role[1];
			assignedRolesRole_array[0] = (Role) RoleTest.newInstance(id);
			obj.setAssignedRoles(assignedRolesRole_array);
			obj.setBusinessCategory("Organization-" + id);
			ContactPurpose[] contactpurposeOwnerContactPurpose_array = new ContactPurpose[1];
			contactpurposeOwnerContactPurpose_array[0] = (ContactPurpose) ContactPurposeTest.newInstance(id);
			obj.setContactpurposeOwner(contactpurposeOwnerContactPurpose_array);
			obj.setEmail("Organization-" + id);
			obj.setEntityName("Organization-" + id);
			obj.setFax("Organization-" + id);
			obj.setGlobalName("Organization-" + id);
			obj.setManager((OrganizationalEntity) OrganizationalEntityTest.newInstance(id));
			obj.setManagingEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(id));
			obj.setMobilePhone("Organization-" + id);
			obj.setName("Organization-" + id);
			obj.setNote("Organization-" + id);
			Purpose[] ownedPurposePurpose_array = new Purpose[1];
			// PurposeTest caches by id, so ownedPurpose[0] and supportedPurpose[0] are the same
			// Purpose.
			ownedPurposePurpose_array[0] = (Purpose) PurposeTest.newInstance(id);
			obj.setOwnedPurpose(ownedPurposePurpose_array);
			Purpose[] supportedPurposePurpose_array = new Purpose[1];
			supportedPurposePurpose_array[0] = (Purpose) PurposeTest.newInstance(id);
			obj.setSupportedPurpose(supportedPurposePurpose_array);
			ContactPurpose[] supportingContactPurposeContactPurpose_array = new ContactPurpose[1];
			supportingContactPurposeContactPurpose_array[0] = (ContactPurpose) ContactPurposeTest.newInstance(id);
			obj.setSupportingContactPurpose(supportingContactPurposeContactPurpose_array);
			obj.setTitle("Organization-" + id);
			obj.setType(id + 1343242579);
			obj.setWorkPhone("Organization-" + id);
			obj.setManagedSystemName("Organization-" + id);
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(id));
			obj.setOslcChangeRegistrationTime(id + 1343242579);
			obj.setOslcRegistrationTime(id + 1343242579);
			Role[] rolesRole_array = new Role[1];
			rolesRole_array[0] = (Role) RoleTest.newInstance(id);
			obj.setRoles(rolesRole_array);
			ServiceInstance[] serviceInstancesServiceInstance_array = new ServiceInstance[1];
			serviceInstancesServiceInstance_array[0] = (ServiceInstance) ServiceInstanceTest.newInstance(id);
			obj.setServiceInstances(serviceInstancesServiceInstance_array);
			obj.setCDMSource("Organization-" + id);
			// XA, XD, cmdbSource and guid are set to null explicitly instead of getting id-based
			// values.
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("Organization-" + id);
			obj.setAdminState(id + 1343242579);
			obj.setBidiFlag(id + 1343242579);
			obj.setBidiFormat("Organization-" + id);
			obj.setCmdbSource(null);
			obj.setContextIp("Organization-" + id);
			obj.setDescription("Organization-" + id);
			obj.setGuid(null);
			obj.setHierarchyDomain("Organization-" + id);
			obj.setHierarchyType("Organization-" + id);
			obj.setLabel("Organization-" + id);
			obj.setLastStoredTime(id + 1343242579);
			obj.setLocationTag("Organization-" + id);
			obj.setSourceToken("Organization-" + id);
		} catch (Exception e) {
			// The exception is printed and not rethrown, and the setters after the failing one are
			// skipped. The caller still receives the cached, partly filled organization.
			e.printStackTrace();
		}
	}

}

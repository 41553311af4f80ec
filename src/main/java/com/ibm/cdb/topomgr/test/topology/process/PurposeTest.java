/*
 * Builds and caches one Purpose per id, registering it here and through SGroupTest.addInstance
 * before init sets its properties. Group properties come from SGroupTest and BizAppDescriptorTest,
 * and organizational ones from OrganizationalEntityTest, RoleTest and ServiceInstanceTest, all
 * with the same id. The member, group-member and context references are new ModelObjectImpl
 * objects built from a fixed Guid string. A repeat call with the same id returns the cached
 * Purpose without running init again.
 */
package com.ibm.cdb.topomgr.test.topology.process;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Purpose;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SGroup;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SGroupTest;

import java.util.HashMap;
import java.util.Map;

public class PurposeTest extends SGroupTest {

	/**
	 * Cache private to this class, kept separate from the one in SGroupTest.
	 */
	private static Map instanceMap_ = new HashMap(13);

	/**
	 * The same id and object are also passed to SGroupTest.addInstance.
	 */
	public static void addInstance(int id, Purpose t) {

		instanceMap_.put(new Integer(id), t);

		SGroupTest.addInstance(id, t);

	}

	public static Object getInstance(int i) {
		return instanceMap_.get(new Integer(i));
	}

	public static Object newInstance(int id) {

		Object obj = getInstance(id);

		if (obj == null) {

			obj = ModelFactory.newInstance(Purpose.class);

			// TODO how do model factories and test constructors play with each other?;

			addInstance(id, (Purpose) obj);

			init((Purpose) obj, id);

		}

		return obj;
	}

	/**
	 * Replaces only this cache. Whatever SGroupTest received through addInstance is left
	 * untouched.
	 */
	public void clearInstanceMap() {

		this.instanceMap_ = new HashMap(13);

	}

	/**
	 * Strings become "Purpose-" + id and numbers id + 1444189438, so id 1 gives 1444189439. The
	 * int addition wraps for any id above 703294209. active, backwardCompatible and isPlaceholder
	 * are always true.
	 */
	protected static void init(Purpose obj, int id) {
		try {
			obj.setActive(true);
			ModelObject[] membersModelObject_array = new ModelObject[1];
			// members, groupMembers and contextObject each get their own ModelObjectImpl, each
			// built from a new Guid with the same text. No fixture class is consulted for them.
			membersModelObject_array[0] = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			obj.setMembers(membersModelObject_array);
			// migrationTargetGuid, openId, scopedId, XA, XD, cmdbSource and guid are set to null
			// explicitly.
			obj.setMigrationTargetGuid(null);
			obj.setBackwardCompatible(true);
			BizAppDescriptor[] bizAppDescriptorsBizAppDescriptor_array = new BizAppDescriptor[1];
			bizAppDescriptorsBizAppDescriptor_array[0] = (BizAppDescriptor) BizAppDescriptorTest.newInstance(id);
			obj.setBizAppDescriptors(bizAppDescriptorsBizAppDescriptor_array);
			// containingGroup and subGroups[0] both come from SGroupTest.newInstance with the same
			// id.
			obj.setContainingGroup((SGroup) SGroupTest.newInstance(id));
			ModelObject[] groupMembersModelObject_array = new ModelObject[1];
			groupMembersModelObject_array[0] = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			obj.setGroupMembers(groupMembersModelObject_array);
			obj.setName("Purpose-" + id);
			SGroup[] subGroupsSGroup_array = new SGroup[1];
			subGroupsSGroup_array[0] = (SGroup) SGroupTest.newInstance(id);
			obj.setSubGroups(subGroupsSGroup_array);
			obj.setOpenId(null);
			ModelObject contextObjectModelObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			obj.setContextObject(contextObjectModelObject);
			obj.setScopedId(null);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("Purpose-" + id);
			// Gets whatever OrganizationalEntityTest last cached for this id, which may be an
			// Organization or a Person built earlier.
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(id));
			obj.setOslcChangeRegistrationTime(id + 1444189438);
			obj.setOslcRegistrationTime(id + 1444189438);
			Role[] rolesRole_array = new Role[1];
			rolesRole_array[0] = (Role) RoleTest.newInstance(id);
			obj.setRoles(rolesRole_array);
			ServiceInstance[] serviceInstancesServiceInstance_array = new ServiceInstance[1];
			serviceInstancesServiceInstance_array[0] = (ServiceInstance) ServiceInstanceTest.newInstance(id);
			obj.setServiceInstances(serviceInstancesServiceInstance_array);
			obj.setCDMSource("Purpose-" + id);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("Purpose-" + id);
			obj.setAdminState(id + 1444189438);
			obj.setBidiFlag(id + 1444189438);
			obj.setBidiFormat("Purpose-" + id);
			obj.setCmdbSource(null);
			obj.setContextIp("Purpose-" + id);
			obj.setDescription("Purpose-" + id);
			obj.setGuid(null);
			obj.setHierarchyDomain("Purpose-" + id);
			obj.setHierarchyType("Purpose-" + id);
			obj.setLabel("Purpose-" + id);
			obj.setLastStoredTime(id + 1444189438);
			obj.setLocationTag("Purpose-" + id);
			obj.setSourceToken("Purpose-" + id);
		} catch (Exception e) {
			// The exception is printed and swallowed, leaving the cached Purpose partly filled.
			e.printStackTrace();
		}
	}

}

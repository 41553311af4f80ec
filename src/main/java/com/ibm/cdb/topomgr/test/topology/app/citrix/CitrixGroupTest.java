/*
 * Builds and caches fully populated CitrixGroup fixtures keyed by an integer index, so a given
 * index yields the same object wherever tests ask for it. newInstance checks the map; on a miss it
 * creates the object through ModelFactory, registers it here and through SGroupTest.addInstance,
 * and only then fills its attributes in init. The referenced fixtures (account authority,
 * applications, descriptors, groups, roles) come from the other fixture classes' newInstance with
 * the same index.
 */
package com.ibm.cdb.topomgr.test.topology.app.citrix;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.citrix.CitrixAccountAuthority;
import com.seldelor.platform.model.topology.app.citrix.CitrixApplication;
import com.seldelor.platform.model.topology.app.citrix.CitrixGroup;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SGroup;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SGroupTest;

import java.util.HashMap;
import java.util.Map;

/**
 * I represent a set of CitrixGroup instances used for testing purposes
 *
 */

public class CitrixGroupTest extends SGroupTest {
	/**
	 * Static, so the cache is shared by every caller in the JVM until clearInstanceMap swaps it;
	 * keys are boxed Integer indexes.
	 */
	private static Map instanceMap_ = new HashMap(13);

	/**
	 * add an instance of a CitrixGroup to the map and up the line
	 * 
	 * @param i
	 *            integer index of the instance
	 * @param instance
	 */
	public static void addInstance(int i, CitrixGroup instance) {
		instanceMap_.put(new Integer(i), instance);
		// Also registers the group with the parent fixture class through SGroupTest.addInstance.
		SGroupTest.addInstance(i, instance);
	}

	/**
	 * fetch an already created instance out of the map
	 * 
	 * @param i
	 *            integer index of the instance
	 * @return the instance, or null if none was created
	 */
	public static Object getInstance(int i) {
		return (instanceMap_.get(new Integer(i)));
	}

	/**
	 * find instances in the map and return them or else make a new instance
	 * 
	 * @param i
	 *            instance index to ensure consistency across all tests
	 * @return instance of the CitrixGroup object
	 */
	public static Object newInstance(int i) {
		Object obj = getInstance(i);

		if (obj == null) {
			obj = ModelFactory.newInstance(CitrixGroup.class);

			// Registering before init means a nested newInstance call for the same index during
			// init finds this object instead of creating another one; if init fails partway, the
			// partly filled object stays cached.
			addInstance(i, (CitrixGroup) obj);

			init((CitrixGroup) obj, i);
		}

		return obj;
	}

	@Override
	public void clearInstanceMap() {
		// Replaces only this class's map; anything registered through SGroupTest.addInstance is
		// not cleared here.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(CitrixGroup obj, int i) {
		try {
			CitrixAccountAuthority objV = (CitrixAccountAuthority) CitrixAccountAuthorityTest
					.newInstance(i);
			obj.setAccountAuthority(objV);
			// Numeric attributes are i + 513037452 in int arithmetic, e.g. i = 1 gives 513037453;
			// an index above Integer.MAX_VALUE - 513037452 wraps to a negative value.
			obj.setAccountType(i + 513037452);
			CitrixApplication[] _citrixApplications = new CitrixApplication[1];
			_citrixApplications[0] = (CitrixApplication) CitrixApplicationTest
					.newInstance(i);
			obj.setCitrixApplications(_citrixApplications);
			obj.setActive(true);
			ModelObject[] _members = new ModelObject[1];
			// Members, group members and the context object all use objects built from this same
			// fixed GUID string.
			_members[0] = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			obj.setMembers(_members);
			obj.setMigrationTargetGuid(null);
			obj.setBackwardCompatible(true);
			BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
			_bizAppDescriptors[0] = (BizAppDescriptor) BizAppDescriptorTest
					.newInstance(i);
			obj.setBizAppDescriptors(_bizAppDescriptors);

			// The containing group and the single sub group are the same SGroupTest fixture for
			// index i.
			obj.setContainingGroup((SGroup) SGroupTest.newInstance(i));
			ModelObject[] _groupMembers = new ModelObject[1];
			_groupMembers[0] = new ModelObjectImpl(new Guid(
					"12345678123456781234567812345678"));
			obj.setGroupMembers(_groupMembers);
			obj.setName("CitrixGroup-" + i);
			SGroup[] _subGroups = new SGroup[1];
			_subGroups[0] = (SGroup) SGroupTest.newInstance(i);
			obj.setSubGroups(_subGroups);
			obj.setOpenId(null);
			ModelObject _contextObject = new ModelObjectImpl(new Guid(
					"12345678123456781234567812345678"));
			obj.setContextObject(_contextObject);
			obj.setScopedId(null);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("CitrixGroup-" + i);
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest
					.newInstance(i));
			obj.setOslcChangeRegistrationTime(i + 513037452);
			obj.setOslcRegistrationTime(i + 513037452);
			Role[] _roles = new Role[1];
			_roles[0] = (Role) RoleTest.newInstance(i);
			obj.setRoles(_roles);
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest
					.newInstance(i);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("CitrixGroup-" + i);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("CitrixGroup-" + i);
			obj.setAdminState(i + 513037452);
			obj.setBidiFlag(i + 513037452);
			obj.setBidiFormat("CitrixGroup-" + i);
			obj.setCmdbSource(null);
			obj.setContextIp("CitrixGroup-" + i);
			obj.setDescription("CitrixGroup-" + i);
			obj.setGuid(null);
			obj.setHierarchyDomain("CitrixGroup-" + i);
			obj.setHierarchyType("CitrixGroup-" + i);
			obj.setLabel("CitrixGroup-" + i);
			obj.setLastStoredTime(i + 513037452);
			obj.setLocationTag("CitrixGroup-" + i);
			obj.setSourceToken("CitrixGroup-" + i);
		} catch (Exception ex) {
			// Any exception stops the remaining setters and is only printed, so the caller still
			// receives the partly initialized object.
			ex.printStackTrace();
		}
	}

}

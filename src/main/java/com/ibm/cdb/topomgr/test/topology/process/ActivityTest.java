/*
 * Builds and caches Activity test objects, one per integer offset, using the same create,
 * register, then initialize order as the other factories here. init sets text attributes to
 * "Activity-" plus the offset and numeric ones to offset - 1591322833. It links owner, org entity,
 * roles and service instances from other test factories at the same offset.
 * BusinessProcessTest.addInstance also writes this class's static map, so at an offset where a
 * BusinessProcess was registered, newInstance returns that process instead of creating a plain
 * Activity.
 */
package com.ibm.cdb.topomgr.test.topology.process;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Activity;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

/**
* Test for managed object Activity 
*/
public class ActivityTest extends JdoTestBase
{
	/**
	 * Keyed by boxed offset. Besides this class's own callers, BusinessProcessTest.addInstance
	 * stores into this map, replacing any Activity already held at that offset.
	 */
	private static Map instanceMap_ = new HashMap(13);
	
	public static void addInstance(int offset, Activity obj) {
		instanceMap_.put(new Integer(offset), obj);
	}
	
	public static Object getInstance(int offset) {
		return instanceMap_.get(new Integer(offset));
	}
	
	/**
	 * Create-once lookup: only the first call for an offset reaches ModelFactory and init.
	 */
	public static Object newInstance(int offset) {
		Object obj = getInstance(offset);
		if (obj == null) {
			obj = ModelFactory.newInstance(Activity.class); 		    
			// Caching before init ends the self-reference below, because init asks this same
			// factory for a prerequisite at the same offset and gets obj back.
			addInstance(offset, (Activity)obj);
			init((Activity)obj, offset);
		}
		return obj;
	}

	/**
	 * Replaces only this class's map. BusinessProcessTest overrides this method to replace its own
	 * map instead, so calling it on such an instance leaves this map's entries in place.
	 */
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);	
	}
	
	
protected static void init(Activity obj, int offset)
{
	// All setters share one try, so an exception skips the rest. Integer values use int
	// arithmetic: offset 1 gives -1591322832, and offsets below -556160815 wrap to large positive
	// values.
	try {
		((Activity)obj).setActivityName("Activity-" + offset);
		((Activity)obj).setNamespace("Activity-" + offset);
		((Activity)obj).setOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(offset));
		// When init runs from newInstance, the prerequisite is this very activity, because
		// newInstance(offset) finds obj already cached. For example, the activity cached at offset
		// 2 lists itself as its only prerequisite.
		Activity[] _prerequisites = new Activity[1];
		_prerequisites[0] = (Activity)ActivityTest.newInstance(offset);
		((Activity)obj).setPrerequisites(_prerequisites);
		ModelObject[] _resources = new ModelObject[1];
		// Every call builds a new ModelObjectImpl from the same fixed Guid text, so the resource
		// does not vary with offset.
		_resources[0] = (ModelObject) new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
		((Activity)obj).setResources(_resources);
	((Activity)obj).setManagedSystemName("Activity-" + offset);
		((Activity)obj).setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(offset));
		((Activity)obj).setOslcChangeRegistrationTime(offset - 1591322833);
		((Activity)obj).setOslcRegistrationTime(offset - 1591322833);
		Role[] _roles = new Role[1];
		_roles[0] = (Role)RoleTest.newInstance(offset);
		((Activity)obj).setRoles(_roles);
		ServiceInstance[] _serviceInstances = new ServiceInstance[1];
		_serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(offset);
		((Activity)obj).setServiceInstances(_serviceInstances);
		((Activity)obj).setCDMSource("Activity-" + offset);
		((Activity)obj).setXA(null);
		((Activity)obj).setXD(null);
		((Activity)obj).setAddressScope("Activity-" + offset);
		((Activity)obj).setAdminState(offset - 1591322833);
		((Activity)obj).setBidiFlag(offset - 1591322833);
		((Activity)obj).setBidiFormat("Activity-" + offset);
		((Activity)obj).setCmdbSource(null);
		((Activity)obj).setContextIp("Activity-" + offset);
		((Activity)obj).setDescription("Activity-" + offset);
		((Activity)obj).setGuid(null);
		((Activity)obj).setHierarchyDomain("Activity-" + offset);
		((Activity)obj).setHierarchyType("Activity-" + offset);
		((Activity)obj).setLabel("Activity-" + offset);
		((Activity)obj).setLastStoredTime(offset - 1591322833);
		((Activity)obj).setLocationTag("Activity-" + offset);
		((Activity)obj).setSourceToken("Activity-" + offset);
	} catch (Exception ex) {
		// The exception is printed and swallowed. The object stays cached with only the setters
		// before the failing one applied.
		ex.printStackTrace();
	}
}

}

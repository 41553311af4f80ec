/*
 * Builds and caches BusinessProcess test objects, one per offset. Each is registered both in this
 * class's map and, through ActivityTest.addInstance, in the Activity cache. init sets the process
 * fields, the Activity fields and the CI and asset fields. Text comes from "BusinessProcess-" plus
 * the offset, numbers from offset - 1567590801, and related objects from other test factories at
 * the same offset. Because the Activity cache already holds the process when init runs from
 * newInstance, both its activity list and its prerequisites resolve to the process itself.
 */
package com.ibm.cdb.topomgr.test.topology.process;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Activity;
import com.seldelor.platform.model.topology.process.BusinessProcess;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

/**
* Test for managed object BusinessProcess 
*/
public class BusinessProcessTest extends ActivityTest
{
	/**
	 * This class's own cache. Its static methods hide ActivityTest's rather than override them, so
	 * ActivityTest.newInstance still reads ActivityTest's map.
	 */
	private static Map instanceMap_ = new HashMap(13);
	
	/**
	 * Stores obj here and in ActivityTest's map under the same offset, overwriting any plain
	 * Activity cached there. From then on, ActivityTest.newInstance(offset) returns this process.
	 */
	public static void addInstance(int offset, BusinessProcess obj) {
		instanceMap_.put(new Integer(offset), obj);
		ActivityTest.addInstance(offset, obj);
	}
	
	public static Object getInstance(int offset) {
		return instanceMap_.get(new Integer(offset));
	}
	
	/**
	 * Only a miss in this class's map reaches ModelFactory, even when ActivityTest already holds a
	 * plain Activity at that offset; addInstance then overwrites that entry.
	 */
	public static Object newInstance(int offset) {
		Object obj = getInstance(offset);
		if (obj == null) {
			obj = ModelFactory.newInstance(BusinessProcess.class); 		    
			addInstance(offset, (BusinessProcess)obj);
			init((BusinessProcess)obj, offset);
		}
		return obj;
	}

	/**
	 * Replaces only this class's map. The process stays in ActivityTest's map, so
	 * ActivityTest.newInstance keeps returning it for that offset until that map is replaced too.
	 */
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);	
	}
	
	
protected static void init(BusinessProcess obj, int offset)
{
	// One try covers every setter, so a failure skips the rest. Integer attributes use offset -
	// 1567590801 in int arithmetic: offset 1 gives -1567590800, and offsets below -579892847 wrap
	// to positive values.
	try {
		// ActivityTest.newInstance(offset) finds the process stored by addInstance, so for offset
		// 4 this array holds the offset-4 process itself, not a separate Activity.
		Activity[] _activities = new Activity[1];
		_activities[0] = (Activity)ActivityTest.newInstance(offset);
		((BusinessProcess)obj).setActivities(_activities);
		((BusinessProcess)obj).setBusinessImpact("BusinessProcess-" + offset);
		((BusinessProcess)obj).setBusinessPriority(offset - 1567590801);
		((BusinessProcess)obj).setBusinessRole("BusinessProcess-" + offset);
		((BusinessProcess)obj).setActivityName("BusinessProcess-" + offset);
		((BusinessProcess)obj).setNamespace("BusinessProcess-" + offset);
		((BusinessProcess)obj).setOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(offset));
		// The same lookup as above, so the only prerequisite is also this process.
		Activity[] _prerequisites = new Activity[1];
		_prerequisites[0] = (Activity)ActivityTest.newInstance(offset);
		((BusinessProcess)obj).setPrerequisites(_prerequisites);
		ModelObject[] _resources = new ModelObject[1];
		// A new ModelObjectImpl is built on each call from the same fixed Guid text, independent
		// of offset.
		_resources[0] = (ModelObject) new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
		((BusinessProcess)obj).setResources(_resources);
	((BusinessProcess)obj).setManagedSystemName("BusinessProcess-" + offset);
		((BusinessProcess)obj).setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(offset));
		((BusinessProcess)obj).setOslcChangeRegistrationTime(offset - 1567590801);
		((BusinessProcess)obj).setOslcRegistrationTime(offset - 1567590801);
		Role[] _roles = new Role[1];
		_roles[0] = (Role)RoleTest.newInstance(offset);
		((BusinessProcess)obj).setRoles(_roles);
		ServiceInstance[] _serviceInstances = new ServiceInstance[1];
		_serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(offset);
		((BusinessProcess)obj).setServiceInstances(_serviceInstances);
		((BusinessProcess)obj).setCDMSource("BusinessProcess-" + offset);
		((BusinessProcess)obj).setXA(null);
		((BusinessProcess)obj).setXD(null);
		((BusinessProcess)obj).setAddressScope("BusinessProcess-" + offset);
		((BusinessProcess)obj).setAdminState(offset - 1567590801);
		((BusinessProcess)obj).setBidiFlag(offset - 1567590801);
		((BusinessProcess)obj).setBidiFormat("BusinessProcess-" + offset);
		((BusinessProcess)obj).setCmdbSource(null);
		((BusinessProcess)obj).setContextIp("BusinessProcess-" + offset);
		((BusinessProcess)obj).setDescription("BusinessProcess-" + offset);
		((BusinessProcess)obj).setGuid(null);
		((BusinessProcess)obj).setHierarchyDomain("BusinessProcess-" + offset);
		((BusinessProcess)obj).setHierarchyType("BusinessProcess-" + offset);
		((BusinessProcess)obj).setLabel("BusinessProcess-" + offset);
		((BusinessProcess)obj).setLastStoredTime(offset - 1567590801);
		((BusinessProcess)obj).setLocationTag("BusinessProcess-" + offset);
		((BusinessProcess)obj).setSourceToken("BusinessProcess-" + offset);
		((BusinessProcess)obj).setCICategory("BusinessProcess-" + offset);
		((BusinessProcess)obj).setCIRole(offset - 1567590801);
	((BusinessProcess)obj).setAssetID("BusinessProcess-" + offset);
	((BusinessProcess)obj).setAssetTag("BusinessProcess-" + offset);
	((BusinessProcess)obj).setConfigLastUpdate("BusinessProcess-" + offset);
	((BusinessProcess)obj).setGeneralCIRole("BusinessProcess-" + offset);
	((BusinessProcess)obj).setLastAuditState(offset - 1567590801);
	((BusinessProcess)obj).setLastAuditTime(offset - 1567590801);
	((BusinessProcess)obj).setLastLifecycleStateTime(offset - 1567590801);
	((BusinessProcess)obj).setLifecycleState(offset - 1567590801);
    	((BusinessProcess)obj).setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(offset));
	} catch (Exception ex) {
		// Exceptions are printed and swallowed. The process stays in both caches with only the
		// setters before the failure applied.
		ex.printStackTrace();
	}
}

}

/*
 * Builds test I5OSSoftwareComponent model objects cached by integer index, using a create,
 * register, then initialize sequence. Registration puts the object in this class's map and in the
 * SoftwareComponentTest map. init then fills attributes from the index and links related objects
 * such as the I5OperatingSystem, MQ exits, roles and service access points built for the same
 * index.
 */
package com.ibm.cdb.topomgr.test.topology.sys.i5OS;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.messaging.mq.MQApiExit;
import com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitLocal;
import com.seldelor.platform.model.topology.process.Activity;
import com.seldelor.platform.model.topology.process.Interface;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.model.topology.sys.i5OS.I5OSSoftwareComponent;
import com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQApiExitLocalTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQApiExitTest;
import com.ibm.cdb.topomgr.test.topology.process.ActivityTest;
import com.ibm.cdb.topomgr.test.topology.process.InterfaceTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.OperatingSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.ServiceAccessPointTest;
import com.ibm.cdb.topomgr.test.topology.sys.SoftwareComponentTest;

import java.util.HashMap;
import java.util.Map;

public class I5OSSoftwareComponentTest extends SoftwareComponentTest {

	/**
	 * Static cache keyed by boxed index; separate from the SoftwareComponentTest map, which
	 * addInstance also updates.
	 */
	private static Map instanceMap_ = new HashMap(13);

	/*
	 *  add an I5OSSoftwareComponent instance to instance map
	 */
	public static void addInstance(int i, I5OSSoftwareComponent instance) {
		instanceMap_.put(new Integer(i), instance);
		SoftwareComponentTest.addInstance(i, instance);
	}

	public static Object getInstance(int i) {
		return instanceMap_.get(new Integer(i));
	}

	public static Object newInstance(int i) {

		Object obj = getInstance(i);

		if (obj == null) {

			obj = ModelFactory.newInstance(I5OSSoftwareComponent.class);
			// Registering before init means a re-entrant call for the same i from a related test
			// class returns this object instead of creating a second one.
			addInstance(i, (I5OSSoftwareComponent) obj);

			init((I5OSSoftwareComponent) obj, i);

      }

		return obj;

	}

	@Override
	public void clearInstanceMap() {
		// Only this class's map is replaced; copies registered in the SoftwareComponentTest cache
		// are untouched.
		this.instanceMap_ = new HashMap(13);
	}

	/**
	 * Text attributes become "I5OSSoftwareComponent-" plus i and numeric ones i plus 1984423174,
	 * so i = 2 gives "I5OSSoftwareComponent-2" and 1984423176. The int sum wraps to a negative
	 * value once i exceeds 163060473.
	 */
	protected static void init(I5OSSoftwareComponent obj, int i) {

		try {

			 obj.setFeature("I5OSSoftwareComponent-"+i);
			 // The operating system link here and the parent set below come from different test
			 // classes, I5OperatingSystemTest and OperatingSystemTest, both called with the same
			 // index.
			 obj.setI5operatingSystem((I5OperatingSystem) I5OperatingSystemTest.newInstance(i));
			 obj.setOption("I5OSSoftwareComponent-"+i);
			 obj.setExecutableName("I5OSSoftwareComponent-"+i);
			 obj.setExit((MQApiExit) MQApiExitTest.newInstance(i));
			 obj.setExitLocal((MQApiExitLocal) MQApiExitLocalTest.newInstance(i));
			 obj.setGroup("I5OSSoftwareComponent-"+i);
			 obj.setInstalledDate("I5OSSoftwareComponent-"+i);
			 obj.setName("I5OSSoftwareComponent-"+i);
			 // A parent set earlier is kept; only when getParent throws AttributeNotSetException
			 // is an OperatingSystem for index i created and attached.
			 try {
		obj.getParent();
			 } catch (AttributeNotSetException ex) {
				  OperatingSystem pObj = (OperatingSystem) OperatingSystemTest.newInstance(i);
				  obj.setParent(pObj);
			 }
			 obj.setPublisher("I5OSSoftwareComponent-"+i);
			 obj.setRelease("I5OSSoftwareComponent-"+i);
			 obj.setSoftwareVersion("I5OSSoftwareComponent-"+i);
			 obj.setType("I5OSSoftwareComponent-"+i);
			 // Marked as a placeholder, and further down XA, XD, CmdbSource and Guid are set to
			 // null rather than to index-derived values.
			 obj.setIsPlaceholder(true);
			 obj.setManagedSystemName("I5OSSoftwareComponent-"+i);
			 obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
			 obj.setOslcChangeRegistrationTime(i + 1984423174);
			 obj.setOslcRegistrationTime(i + 1984423174);
			 Role _roles[] = new Role[1];
			_roles[0] = (Role) RoleTest.newInstance(i);
			 obj.setRoles(_roles);
			 ServiceInstance _serviceInstances[] = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
			 obj.setServiceInstances(_serviceInstances);
			 obj.setCDMSource("I5OSSoftwareComponent-"+i);
			 obj.setXA(null);
			 obj.setXD(null);
			 obj.setAddressScope("I5OSSoftwareComponent-"+i);
			 obj.setAdminState(i + 1984423174);
			 obj.setBidiFlag(i + 1984423174);
			 obj.setBidiFormat("I5OSSoftwareComponent-"+i);
			 obj.setCmdbSource(null);
			 obj.setContextIp("I5OSSoftwareComponent-"+i);
			 obj.setDescription("I5OSSoftwareComponent-"+i);
			 obj.setGuid(null);
			 obj.setHierarchyDomain("I5OSSoftwareComponent-"+i);
			 obj.setHierarchyType("I5OSSoftwareComponent-"+i);
			 obj.setLabel("I5OSSoftwareComponent-"+i);
			 obj.setLastStoredTime(i + 1984423174);
			 obj.setLocationTag("I5OSSoftwareComponent-"+i);
			 obj.setSourceToken("I5OSSoftwareComponent-"+i);
			 // Like roles and service instances, each of these associations is a one-element array
			 // holding the same-index test object.
			 ServiceAccessPoint _SAPs[] = new ServiceAccessPoint[1];
			_SAPs[0] = (ServiceAccessPoint) ServiceAccessPointTest.newInstance(i);
			 obj.setSAPs(_SAPs);
			 Activity _activities[] = new Activity[1];
			_activities[0] = (Activity) ActivityTest.newInstance(i);
			 obj.setActivities(_activities);
			 Interface _advertisedInterfaces[] = new Interface[1];
			_advertisedInterfaces[0] = (Interface) InterfaceTest.newInstance(i);
			 obj.setAdvertisedInterfaces(_advertisedInterfaces);

		} catch (Exception ex) {
			 // Failures are printed and swallowed, so attributes after the failing call stay unset
			 // while newInstance still returns the cached object.
			 ex.printStackTrace();
		}

	}

}

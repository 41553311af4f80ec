/*
 * Builds and caches WindowsService model objects for tests, one per integer index, in the same way
 * as the operating system helper. newInstance looks up the index; otherwise it creates the object
 * through ModelFactory, registers it, and fills it in init. Strings become
 * "WindowsService-<index>", numbers become index + 1762868946, and references come from other
 * helpers for the same index. Its parent is the WindowsOperatingSystem that
 * WindowsOperatingSystemTest returns for that index.
 */
package com.ibm.cdb.topomgr.test.topology.sys.windows;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.windows.WindowsOperatingSystem;
import com.seldelor.platform.model.topology.sys.windows.WindowsService;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class WindowsServiceTest extends JdoTestBase {
	/**
	 * Static cache keyed by boxed index. Unlike the operating system helper, addInstance registers
	 * objects only here.
	 */
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int index, WindowsService instance) {
		instanceMap_.put(new Integer(index), instance);
	}

	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}

	public static Object newInstance(int index) {
		Object obj = getInstance(index);
		if (obj == null) {
			obj = ModelFactory.newInstance(WindowsService.class);
			// Registered before init, like the operating system helper, so any lookup for this
			// index during init finds this object rather than building another.
			addInstance(index, (WindowsService) obj);
			init((WindowsService) obj, index);
		}
		return obj;
	}

	@Override
	public void clearInstanceMap() {
		instanceMap_ = new HashMap<String, Object>(13);
	}

	/**
	 * Exceptions are printed and swallowed, which leaves a partly filled object in the cache. With
	 * index 2, numeric fields get 1762868948, and an index above 384614701 overflows int and wraps
	 * negative.
	 */
	protected static void init(WindowsService obj, int index) {
		try {
			obj.setAccount("WindowsService-" + index + "");
			obj.setCanBePaused(true);
			obj.setCanBeStopped(true);
			obj.setDesktopInteract(true);
			obj.setErrorControl("WindowsService-" + index + "");
			obj.setExitCode(index + 1762868946);
			obj.setOperatingState("WindowsService-" + index + "");
			// Only attach a parent when none has been set yet.
			try {
				// A thrown AttributeNotSetException is the only path that sets a parent, so an
				// existing parent is left alone.
				obj.getParent();
			} catch (AttributeNotSetException ex) {
				// When this service was created from WindowsOperatingSystemTest's init, that
				// operating system is already cached under the index. The service therefore gets
				// it as parent instead of a new one.
				WindowsOperatingSystem pObj = (WindowsOperatingSystem) (WindowsOperatingSystemTest
						.newInstance(index));
				obj.setParent(pObj);
			}
			obj.setPathName("WindowsService-" + index + "");
			obj.setProcessId(index + 1762868946);
			obj.setServiceName("WindowsService-" + index + "");
			obj.setServiceSpecificCode(index + 1762868946);
			obj.setServiceType("WindowsService-" + index + "");
			obj.setStartMode("WindowsService-" + index + "");
			obj.setStarted(true);
			obj.setDate(index + 1762868946);
			obj.setManufacturer("WindowsService-" + index + "");
			obj.setName("WindowsService-" + index + "");
			obj.setPath("WindowsService-" + index + "");
			obj.setSize(index + 1762868946);
			obj.setSoftwareVersion("WindowsService-" + index + "");
			// The boolean flags here, including the placeholder flag, are always true regardless
			// of the index.
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("WindowsService-" + index + "");
			obj
					.setOrgEntity((OrganizationalEntity) (OrganizationalEntityTest
							.newInstance(index)));
			obj.setOslcChangeRegistrationTime(index + 1762868946);
			obj.setOslcRegistrationTime(index + 1762868946);
			{
				Role[] _roles = new Role[1];
				_roles[0] = (Role) (RoleTest.newInstance(index));
				obj.setRoles(_roles);
			}
			{
				ServiceInstance[] _serviceInstances = new ServiceInstance[1];
				_serviceInstances[0] = (ServiceInstance) (ServiceInstanceTest
						.newInstance(index));
				obj.setServiceInstances(_serviceInstances);
			}
			obj.setCDMSource("WindowsService-" + index + "");
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("WindowsService-" + index + "");
			obj.setAdminState(index + 1762868946);
			obj.setBidiFlag(index + 1762868946);
			obj.setBidiFormat("WindowsService-" + index + "");
			obj.setCmdbSource(null);
			obj.setContextIp("WindowsService-" + index + "");
			obj.setDescription("WindowsService-" + index + "");
			obj.setGuid(null);
			obj.setHierarchyDomain("WindowsService-" + index + "");
			obj.setHierarchyType("WindowsService-" + index + "");
			obj.setLabel("WindowsService-" + index + "");
			obj.setLastStoredTime(index + 1762868946);
			obj.setLocationTag("WindowsService-" + index + "");
			obj.setSourceToken("WindowsService-" + index + "");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

}

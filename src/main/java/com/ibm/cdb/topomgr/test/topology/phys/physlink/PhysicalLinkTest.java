/*
 * Builds and caches one fully populated PhysicalLink test object per integer key. A caller asks
 * newInstance for a key. The object is created through ModelFactory, stored in a static map and
 * then filled by init. init asks the other test helpers' newInstance methods for the same key, so
 * one key links a graph of related objects. Strings are "PhysicalLink-" plus the key, and numeric
 * attributes are the key minus a fixed offset.
 */
package com.ibm.cdb.topomgr.test.topology.phys.physlink;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent;
import com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector;
import com.seldelor.platform.model.topology.phys.physlink.PhysicalLink;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.phys.physcomp.PhysicalComponentTest;
import com.ibm.cdb.topomgr.test.topology.phys.physconn.PhysicalConnectorTest;
import com.ibm.cdb.topomgr.test.topology.phys.physpkg.PhysicalPackageTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class PhysicalLinkTest extends JdoTestBase {

	/**
	 * Static, so every caller of this class shares one key-to-object cache; initial capacity 13,
	 * grows as entries are added.
	 */
	private static Map instanceMap_ = new HashMap(13);

	/**
	 * The Integer wrapper compares by value, so a later lookup with the same int finds this entry;
	 * a second call with the same key replaces the first object.
	 */
	public static void addInstance(int val, PhysicalLink inst) {
		instanceMap_.put(new Integer(val), inst);
	}

	public static Object getInstance(int val) {
		return instanceMap_.get(new Integer(val));
	}

	/**
	 * Returns the cached object for val if there is one, otherwise creates, registers and
	 * populates a new one, so repeated calls with one key give the same instance.
	 */
	public static Object newInstance(int val) {
		Object obj = getInstance(val);
		if (obj == null) {
			obj = ModelFactory.newInstance(PhysicalLink.class);
			// Registered before init runs, so any nested newInstance(val) for this class reached
			// while populating finds this object instead of creating and populating another.
			addInstance(val, (PhysicalLink) obj);
			init((PhysicalLink) obj, val);
		}
		return obj;
	}

	/**
	 * Swaps in a fresh empty map rather than clearing the old one; only this class's cache is
	 * reset.
	 */
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	protected static void init(PhysicalLink obj, int val) {
		try {
			PhysicalComponent[] _connectedToPhysicalComponent = new PhysicalComponent[1];
			_connectedToPhysicalComponent[0] = (PhysicalComponent) PhysicalComponentTest.newInstance(val);
			obj.setConnectedToPhysicalComponent(_connectedToPhysicalComponent);
			PhysicalPackage[] _connectedToPhysicalPackage = new PhysicalPackage[1];
			_connectedToPhysicalPackage[0] = (PhysicalPackage) PhysicalPackageTest.newInstance(val);
			obj.setConnectedToPhysicalPackage(_connectedToPhysicalPackage);
			obj.setName("PhysicalLink-" + val);
			// getParent is used as a probe: the parent is filled in only when it throws
			// AttributeNotSetException, so a parent already present is kept.
			try {
				obj.getParent();
			} catch (AttributeNotSetException e) {
				PhysicalPackage pObj = (PhysicalPackage) PhysicalPackageTest.newInstance(val);
				obj.setParent(pObj);
			}
			obj.setPhysConnector((PhysicalConnector) PhysicalConnectorTest.newInstance(val));
			// Computed in int arithmetic, e.g. val 5 gives 5 - 1310648943 = -1310648938; a val
			// below Integer.MIN_VALUE + 1310648943 wraps around.
			obj.setRelativePosition(val - 1310648943);
			obj.setType(val - 1310648943);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("PhysicalLink-" + val);
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(val));
			obj.setOslcChangeRegistrationTime(val - 1310648943);
			obj.setOslcRegistrationTime(val - 1310648943);
			Role[] _roles = new Role[1];
			_roles[0] = (Role) RoleTest.newInstance(val);
			obj.setRoles(_roles);
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(val);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("PhysicalLink-" + val);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("PhysicalLink-" + val);
			obj.setAdminState(val - 1310648943);
			obj.setBidiFlag(val - 1310648943);
			obj.setBidiFormat("PhysicalLink-" + val);
			obj.setCmdbSource(null);
			obj.setContextIp("PhysicalLink-" + val);
			obj.setDescription("PhysicalLink-" + val);
			obj.setGuid(null);
			obj.setHierarchyDomain("PhysicalLink-" + val);
			obj.setHierarchyType("PhysicalLink-" + val);
			obj.setLabel("PhysicalLink-" + val);
			obj.setLastStoredTime(val - 1310648943);
			obj.setLocationTag("PhysicalLink-" + val);
			obj.setSourceToken("PhysicalLink-" + val);
		} catch (Exception e) {
			// Any failing setter skips the remaining setters; the object stays in the cache half
			// filled and newInstance still returns it.
			e.printStackTrace();
		}
	}
}

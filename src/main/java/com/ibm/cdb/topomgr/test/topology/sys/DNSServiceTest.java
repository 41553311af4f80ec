/*
 * Builds and caches one DNSService test object per integer seed, filling every attribute with
 * values derived from that seed. newInstance first checks the class's static map; on a miss it
 * creates the object through ModelFactory, registers it, and only then calls init. The
 * registration also goes up to ServiceTest.addInstance. init fills the related objects (host,
 * access points, files, roles and others) through the matching test classes' newInstance with the
 * same seed. clearInstanceMap empties only this class's map.
 */
package com.ibm.cdb.topomgr.test.topology.sys;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;
import com.seldelor.platform.model.topology.simple.SPhysicalFile;
import com.seldelor.platform.model.topology.simple.SSoftwareInstallation;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.DNSService;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.net.IpAddressTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.simple.SDeployableComponentTest;
import com.ibm.cdb.topomgr.test.topology.simple.SPhysicalFileTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareInstallationTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareServerTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Test class.
 */
public class DNSServiceTest extends ServiceTest {

	// *
	// * The map for keep the objects
	// *
	private static Map instanceMap_ = new HashMap(13);

	// *
	// * Add a instance to the map.
	// *
	public static void addInstance(int seed, DNSService instance) {
		// Integer keys compare by value, so a later lookup with a new Integer of the same seed
		// finds this entry. A second add for the same seed replaces the earlier object.
		instanceMap_.put(new Integer(seed), instance);
		// Passes the same seed and instance up to ServiceTest.addInstance as well.
		ServiceTest.addInstance(seed, instance);
	}

	// *
	// * Get a instance from the map.
	// *
	public static Object getInstance(int seed) {
		// Returns null for a seed that was never added or was dropped by clearInstanceMap;
		// newInstance treats that null as "build a new one".
		return instanceMap_.get(new Integer(seed));
	}

	// *
	// * Create new instance and return it.
	// * @param seed
	// * int
	// * @return Object
	// */
	public static Object newInstance(int seed) {
		// A cached object is returned as is, so repeated calls with one seed give the identical
		// DNSService and never run init again.
		Object obj = getInstance(seed);
		if (obj == null) {
			obj = ModelFactory.newInstance(DNSService.class);
			// Registered before init runs, so any nested newInstance for this seed reached while
			// init builds related objects gets this object back instead of starting a second one.
			addInstance(seed, (DNSService) obj);
			init((DNSService) obj, seed);
		}
		return obj;
	}

	// *
	// * Initialize the static instances map.
	// */
	public void clearInstanceMap() {
		// Swaps in a fresh empty map for this class only. Whatever addInstance already handed to
		// ServiceTest stays there, and so do the related objects cached by the other test classes.
		instanceMap_ = new HashMap(13);
	}

	// *
	// * Initialize the object, set objects to the given object.
	// * @param obj
	// * DNSService
	// * @param seed
	// * int
	// */
	protected static void init(DNSService obj, int seed) {
		try {
			obj.setIsAvailable(true);
			// Related objects are requested with the same seed, so seed 3 links this service to
			// whatever ComputerSystemTest.newInstance(3) returns.
			obj.setHost((ComputerSystem) ComputerSystemTest.newInstance(seed));
			// String attributes are the class name plus the seed, for example seed 3 gives
			// "DNSService-3".
			obj.setName("DNSService-" + seed);
			obj.setPrimarySAP((ServiceAccessPoint) ServiceAccessPointTest.newInstance(seed));
			obj.setProductName("DNSService-" + seed);
			obj.setProductVersion("DNSService-" + seed);
			ServiceAccessPoint[] _serviceAccessPoints = new ServiceAccessPoint[1];
			// The access point array asks ServiceAccessPointTest for the same seed as the primary
			// access point set above.
			_serviceAccessPoints[0] = (ServiceAccessPoint) ServiceAccessPointTest.newInstance(seed);
			obj.setServiceAccessPoints(_serviceAccessPoints);
			obj.setVendorName("DNSService-" + seed);
			BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
			_bizAppDescriptors[0] = (BizAppDescriptor) BizAppDescriptorTest.newInstance(seed);
			obj.setBizAppDescriptors(_bizAppDescriptors);
			obj.setConnectsTo((SSoftwareServer) SSoftwareServerTest.newInstance(seed));
			SDeployableComponent[] _deployedComponents = new SDeployableComponent[1];
			_deployedComponents[0] = (SDeployableComponent) SDeployableComponentTest.newInstance(seed);
			obj.setDeployedComponents(_deployedComponents);
			obj.setHostComputerSystem((SComputerSystem) SComputerSystemTest.newInstance(seed));
			obj.setInstanceHome("DNSService-" + seed);
			obj.setInstanceID("DNSService-" + seed);
			obj.setIpAddress((IpAddress) IpAddressTest.newInstance(seed));
			obj.setLogical(true);
			obj.setLogicalType("DNSService-" + seed);
			obj.setMgmntAccessPoints("DNSService-" + seed);
			SPhysicalFile[] _physicalFiles = new SPhysicalFile[1];
			_physicalFiles[0] = (SPhysicalFile) SPhysicalFileTest.newInstance(seed);
			obj.setPhysicalFiles(_physicalFiles);
			// The offset is added in int arithmetic before the value reaches the setter. Seed 0
			// gives -1747334804, seed 10 gives -1747334794, and any seed below -400148844 wraps
			// around to a large positive number.
			obj.setPortNumber(seed - 1747334804);
			obj.setSoftwareInstallation((SSoftwareInstallation) SSoftwareInstallationTest.newInstance(seed));
			obj.setOpenId(null);
			// Every DNSService gets its own ModelObjectImpl built from the same fixed Guid string,
			// so the context object's id does not vary with the seed.
			ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			obj.setContextObject(_contextObject);
			obj.setScopedId(null);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("DNSService-" + seed);
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(seed));
			obj.setOslcChangeRegistrationTime(seed - 1747334804);
			obj.setOslcRegistrationTime(seed - 1747334804);
			Role[] _roles = new Role[1];
			_roles[0] = (Role) RoleTest.newInstance(seed);
			obj.setRoles(_roles);
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(seed);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("DNSService-" + seed);
			// These attributes are set to null explicitly rather than derived from the seed.
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("DNSService-" + seed);
			obj.setAdminState(seed - 1747334804);
			obj.setBidiFlag(seed - 1747334804);
			obj.setBidiFormat("DNSService-" + seed);
			obj.setCmdbSource(null);
			obj.setContextIp("DNSService-" + seed);
			obj.setDescription("DNSService-" + seed);
			obj.setGuid(null);
			obj.setHierarchyDomain("DNSService-" + seed);
			obj.setHierarchyType("DNSService-" + seed);
			obj.setLabel("DNSService-" + seed);
			obj.setLastStoredTime(seed - 1747334804);
			obj.setLocationTag("DNSService-" + seed);
			obj.setSourceToken("DNSService-" + seed);
			obj.setCICategory("DNSService-" + seed);
			obj.setCIRole(seed - 1747334804);
			obj.setAssetID("DNSService-" + seed);
			obj.setAssetTag("DNSService-" + seed);
			obj.setConfigLastUpdate("DNSService-" + seed);
			obj.setGeneralCIRole("DNSService-" + seed);
			obj.setLastAuditState(seed - 1747334804);
			obj.setLastAuditTime(seed - 1747334804);
			obj.setLastLifecycleStateTime(seed - 1747334804);
			obj.setLifecycleState(seed - 1747334804);
			// The primary owner comes from the same OrganizationalEntityTest.newInstance(seed)
			// call used for the organizational entity above.
			obj.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest.newInstance(seed));
		} catch (Exception ex) {
			// Any exception from a setter or a nested newInstance skips the remaining setters. The
			// object is already in the map, so callers still receive it with only part of its
			// attributes set.
			ex.printStackTrace();
		}
	}
}

/*
 * Builds and caches populated OracleListener objects for tests, one per integer seed, in the same
 * way as OracleInstanceTest. newInstance looks the seed up in a static map; on a miss it creates
 * the object through ModelFactory, registers it here and with SSoftwareServerTest, and then runs
 * init. init links the listener to the OracleInstance, OracleServer and other related objects
 * built for the same seed. It fills plain attributes with "OracleListener-" + seed or seed +
 * 1251841138.
 */
package com.ibm.cdb.topomgr.test.topology.app.db.oracle;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.oracle.OracleInstance;
import com.seldelor.platform.model.topology.app.db.oracle.OracleListener;
import com.seldelor.platform.model.topology.app.db.oracle.OracleServer;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;
import com.seldelor.platform.model.topology.simple.SPhysicalFile;
import com.seldelor.platform.model.topology.simple.SSoftwareInstallation;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.net.BindAddressTest;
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

public class OracleListenerTest extends SSoftwareServerTest {

	/**
	 * Cache for this class alone, separate from the map in OracleInstanceTest even though the
	 * field has the same name, because each class's static field is its own.
	 */
	static private Map instanceMap_ = new HashMap(13);

	/**
	 * Stores the listener under seed i, overwriting any earlier entry, and forwards it to
	 * SSoftwareServerTest.addInstance so it can also be found through that class.
	 */
	public static void addInstance(int i, OracleListener o) {
		instanceMap_.put(new Integer(i), o);
		SSoftwareServerTest.addInstance(i, o);

	}

	public static Object getInstance(int i) {
		return instanceMap_.get(new Integer(i));
	}

	/**
	 * Repeated calls with one seed return the same listener, and init runs only on the first call.
	 */
	public static Object newInstance(int iterationKey) {

		Object o = getInstance(iterationKey);

		if (o == null) {
			o = ModelFactory.newInstance(OracleListener.class);
			// Registered before init, so a nested call that comes back here with the same seed
			// gets this object instead of starting another build.
			addInstance(iterationKey, (OracleListener) o);

			init(((OracleListener) o), iterationKey);
		}

		return o;
	}

	/**
	 * Replaces only this class's static map. Entries handed to SSoftwareServerTest.addInstance and
	 * the OracleInstanceTest cache are left as they are.
	 */
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	protected static void init(OracleListener listener, int seed) {

		try {

			BindAddress[] _bindAddresses = new BindAddress[1];
			_bindAddresses[0] = (BindAddress) BindAddressTest.newInstance(seed);
			listener.setBindAddresses(_bindAddresses);
			OracleInstance[] _instances = new OracleInstance[1];
			// Building a listener also builds, or reuses, the OracleInstance for the same seed, so
			// that instance's whole init runs here the first time the seed is used.
			_instances[0] = (OracleInstance) OracleInstanceTest.newInstance(seed);
			listener.setInstances(_instances);
			listener.setName("OracleListener-" + seed);
			// Assign a parent only when none is set yet
			try {
				// The return value is unused; the call only checks for AttributeNotSetException.
				listener.getParent();
			} catch (AttributeNotSetException ex) {
				OracleServer pObj = (OracleServer) OracleServerTest.newInstance(seed);
				listener.setParent(pObj);

			}
			BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
			_bizAppDescriptors[0] = (BizAppDescriptor) BizAppDescriptorTest.newInstance(seed);
			listener.setBizAppDescriptors(_bizAppDescriptors);
			listener.setConnectsTo((SSoftwareServer) SSoftwareServerTest.newInstance(seed));
			SDeployableComponent[] _deployedComponents = new SDeployableComponent[1];
			_deployedComponents[0] = (SDeployableComponent) SDeployableComponentTest.newInstance(seed);
			listener.setDeployedComponents(_deployedComponents);
			listener.setHostComputerSystem((SComputerSystem) SComputerSystemTest.newInstance(seed));
			listener.setInstanceHome("OracleListener-" + seed);
			listener.setInstanceID("OracleListener-" + seed);
			listener.setIpAddress((IpAddress) IpAddressTest.newInstance(seed));
			listener.setLogical(true);
			listener.setLogicalType("OracleListener-" + seed);
			listener.setMgmntAccessPoints("OracleListener-" + seed);
			SPhysicalFile[] _physicalFiles = new SPhysicalFile[1];
			_physicalFiles[0] = (SPhysicalFile) SPhysicalFileTest.newInstance(seed);
			listener.setPhysicalFiles(_physicalFiles);
			// Numbers use seed + 1251841138 in int arithmetic. Seed 3 gives port 1251841141, and
			// seeds above 895642509 wrap to negative values.
			listener.setPortNumber(seed + 1251841138);
			listener.setSoftwareInstallation((SSoftwareInstallation) SSoftwareInstallationTest.newInstance(seed));
			listener.setOpenId(null);
			// This is the same fixed Guid literal that OracleInstanceTest uses, so listeners and
			// instances carry one Guid value in their context objects.
			ModelObject _contextObject = (ModelObject) new ModelObjectImpl(
					new Guid("12345678123456781234567812345678"));
			listener.setContextObject(_contextObject);
			listener.setScopedId(null);
			listener.setIsPlaceholder(true);
			listener.setManagedSystemName("OracleListener-" + seed);
			listener.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(seed));
			listener.setOslcChangeRegistrationTime(seed + 1251841138);
			listener.setOslcRegistrationTime(seed + 1251841138);
			Role[] _roles = new Role[1];
			_roles[0] = (Role) RoleTest.newInstance(seed);
			listener.setRoles(_roles);
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(seed);
			listener.setServiceInstances(_serviceInstances);
			listener.setCDMSource("OracleListener-" + seed);
			listener.setXA(null);
			listener.setXD(null);
			listener.setAddressScope("OracleListener-" + seed);
			listener.setAdminState(seed + 1251841138);
			listener.setBidiFlag(seed + 1251841138);
			listener.setBidiFormat("OracleListener-" + seed);
			listener.setCmdbSource(null);
			listener.setContextIp("OracleListener-" + seed);
			listener.setDescription("OracleListener-" + seed);
			listener.setGuid(null);
			listener.setHierarchyDomain("OracleListener-" + seed);
			listener.setHierarchyType("OracleListener-" + seed);
			listener.setLabel("OracleListener-" + seed);
			listener.setLastStoredTime(seed + 1251841138);
			listener.setLocationTag("OracleListener-" + seed);
			listener.setSourceToken("OracleListener-" + seed);

		} catch (Exception ex) {
			// A failure at any step prints the stack trace and skips the remaining setters. The
			// partly filled listener stays cached under this seed.
			ex.printStackTrace();
		}
	}
}

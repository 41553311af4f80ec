/*
 * Builds WebLogicJ2EEApplication fixtures from an integer seed and caches one per seed in a static
 * map, so repeated requests for a seed share one object. newInstance checks the map, creates
 * through ModelFactory on a miss, and registers the object here and with J2EEApplicationTest
 * before init runs. init fills scalar attributes from the seed and takes every related object
 * (modules, domain, file, parent server, descriptors, groups, roles, access points, activities,
 * interfaces, owners) from the matching test class with the same seed, so a whole graph of
 * fixtures is built from one call.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;
import com.seldelor.platform.model.topology.app.j2ee.J2EEModule;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJ2EEApplication;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.process.Activity;
import com.seldelor.platform.model.topology.process.Interface;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.simple.SLogicalGroup;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.model.topology.sys.DataFile;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.app.AppServerTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEApplicationTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEDomainTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEModuleTest;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.process.ActivityTest;
import com.ibm.cdb.topomgr.test.topology.process.InterfaceTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.simple.SLogicalGroupTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareServerTest;
import com.ibm.cdb.topomgr.test.topology.sys.DataFileTest;
import com.ibm.cdb.topomgr.test.topology.sys.ServiceAccessPointTest;

import java.util.HashMap;
import java.util.Map;

public class WebLogicJ2EEApplicationTest extends J2EEApplicationTest {


	/**
	 * Integer keys compare by value, so lookups with a fresh new Integer(seed) find entries stored
	 * earlier.
	 */
	private static Map instanceMap_ = new HashMap(13);
	
	
	/**
	 * Stores the object here and also hands it to J2EEApplicationTest.addInstance under the same
	 * seed.
	 */
	public static void addInstance(int seed, WebLogicJ2EEApplication instance) {
		instanceMap_.put(new Integer(seed), instance);
		
		J2EEApplicationTest.addInstance(seed, instance);
	}

	public static Object getInstance(int seed) {
		return instanceMap_.get(new Integer(seed));
	}

	/**
	 * Caching before init lets a cycle in the fixture graph that leads back to this type and seed
	 * end at the stored object instead of recursing without limit; on a hit init is skipped, so
	 * the object's attributes are not reset.
	 */
	public static Object newInstance(int seed) {
	
		// Check the instance map
		Object obj = getInstance(seed);
		
		// If there is a instance, return that instance
		if (obj == null) {
			obj = ModelFactory.newInstance(WebLogicJ2EEApplication.class);
			
			// Add the instance to the instance map to avoid circular references
			addInstance(seed, (WebLogicJ2EEApplication)obj);
			
			// Init the object using the given seed
			init((WebLogicJ2EEApplication)obj, seed);			
		}
		
		return obj;
	}

	/**
	 * Only this class's map is replaced; nothing passed to J2EEApplicationTest.addInstance is
	 * cleared.
	 */
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}


	protected static void init(WebLogicJ2EEApplication obj, int seed) {
		try {
			obj.setDeployed(true);
			// Numeric attributes are seed - 1478711650 in int arithmetic, so seed 10 gives
			// -1478711640 and every seed below 1478711650 gives a negative value; seeds below
			// -668771998 wrap around to large positive numbers.
			obj.setLastModified(seed - 1478711650);
			obj.setPath("WebLogicJ2EEApplication-" + seed);
			// Each array attribute here and below holds exactly one element, the fixture built for
			// the same seed.
			J2EEModule[] _components = new J2EEModule[1];
			_components[0] = (J2EEModule)J2EEModuleTest.newInstance(seed);
			obj.setComponents(_components);
			obj.setDomain((J2EEDomain)J2EEDomainTest.newInstance(seed));
			obj.setFile((DataFile)DataFileTest.newInstance(seed));
			obj.setFileName("WebLogicJ2EEApplication-" + seed);

			// Parent is required
			try {
				// An AppServer for the seed is attached only when getParent throws
				// AttributeNotSetException, so a parent that is already set is never replaced.
				obj.getParent();
			} catch (AttributeNotSetException ex) {
				AppServer pObj = (AppServer)AppServerTest.newInstance(seed);
				obj.setParent(pObj);
			}
			BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
			_bizAppDescriptors[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance(seed);
			obj.setBizAppDescriptors(_bizAppDescriptors);
			obj.setComputerSystem((SComputerSystem)SComputerSystemTest.newInstance(seed));
			obj.setLogicalGroup((SLogicalGroup)SLogicalGroupTest.newInstance(seed));
			obj.setName("WebLogicJ2EEApplication-" + seed);
			obj.setSoftwareServer((SSoftwareServer)SSoftwareServerTest.newInstance(seed));
			obj.setOpenId(null);
			// A new ModelObjectImpl is made on every call, but its Guid string is the same for
			// every seed, so context objects from different seeds carry equal guids.
			ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			obj.setContextObject(_contextObject);
			obj.setScopedId(null);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("WebLogicJ2EEApplication-" + seed);
			obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(seed));
			obj.setOslcChangeRegistrationTime(seed - 1478711650);
			obj.setOslcRegistrationTime(seed - 1478711650);
			Role[] _roles = new Role[1];
			_roles[0] = (Role)RoleTest.newInstance(seed);
			obj.setRoles(_roles);
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(seed);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("WebLogicJ2EEApplication-" + seed);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("WebLogicJ2EEApplication-" + seed);
			obj.setAdminState(seed - 1478711650);
			obj.setBidiFlag(seed - 1478711650);
			obj.setBidiFormat("WebLogicJ2EEApplication-" + seed);
			obj.setCmdbSource(null);
			obj.setContextIp("WebLogicJ2EEApplication-" + seed);
			obj.setDescription("WebLogicJ2EEApplication-" + seed);
			obj.setGuid(null);
			obj.setHierarchyDomain("WebLogicJ2EEApplication-" + seed);
			obj.setHierarchyType("WebLogicJ2EEApplication-" + seed); 
			obj.setLabel("WebLogicJ2EEApplication-" + seed);
			obj.setLastStoredTime(seed - 1478711650);
			obj.setLocationTag("WebLogicJ2EEApplication-" + seed); 
			obj.setSourceToken("WebLogicJ2EEApplication-" + seed);
			ServiceAccessPoint[] _SAPs = new ServiceAccessPoint[1];
			_SAPs[0] = (ServiceAccessPoint)ServiceAccessPointTest.newInstance(seed);
			obj.setSAPs(_SAPs);
			Activity[] _activities = new Activity[1];
			_activities[0] = (Activity)ActivityTest.newInstance(seed);
			obj.setActivities(_activities);
			Interface[] _advertisedInterfaces = new Interface[1];
			_advertisedInterfaces[0] = (Interface)InterfaceTest.newInstance(seed);
			obj.setAdvertisedInterfaces(_advertisedInterfaces);
			obj.setCICategory("WebLogicJ2EEApplication-" + seed);
			obj.setCIRole(seed - 1478711650);
			obj.setAssetID("WebLogicJ2EEApplication-" + seed);
			obj.setAssetTag("WebLogicJ2EEApplication-" + seed);
			obj.setConfigLastUpdate("WebLogicJ2EEApplication-" + seed);
			obj.setGeneralCIRole("WebLogicJ2EEApplication-" + seed);
			obj.setLastAuditState(seed - 1478711650);
			obj.setLastAuditTime(seed - 1478711650);
			obj.setLastLifecycleStateTime(seed - 1478711650);
			obj.setLifecycleState(seed - 1478711650);
			obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(seed));
		} catch (Exception ex) {
			// A failure in any setter or nested newInstance ends filling there and is only
			// printed; the partly filled object remains cached under its seed.
			ex.printStackTrace();
		}
	}
}

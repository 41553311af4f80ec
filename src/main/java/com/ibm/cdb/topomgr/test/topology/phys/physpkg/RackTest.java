/*
 * Builds and caches Rack test fixtures, one per int key, filling their attributes with values
 * derived from that key. newInstance looks in the static map first. On a miss it creates the Rack
 * through ModelFactory, registers it here and through PhysicalFrameTest.addInstance, and only then
 * calls init. init pulls related fixtures for the same key from the other test classes. Because
 * registration comes before init, a fixture graph that loops back to RackTest under the same key
 * finds the cached object instead of recursing. clearInstanceMap resets only this class's map.
 */
package com.ibm.cdb.topomgr.test.topology.phys.physpkg;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent;
import com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector;
import com.seldelor.platform.model.topology.phys.physlink.PhysicalLink;
import com.seldelor.platform.model.topology.phys.physpkg.Fan;
import com.seldelor.platform.model.topology.phys.physpkg.OtherPhysicalPackage;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.phys.physpkg.PowerSupply;
import com.seldelor.platform.model.topology.phys.physpkg.Rack;
import com.seldelor.platform.model.topology.phys.physpkg.Sensor;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.phys.physcomp.PhysicalComponentTest;
import com.ibm.cdb.topomgr.test.topology.phys.physconn.PhysicalConnectorTest;
import com.ibm.cdb.topomgr.test.topology.phys.physlink.PhysicalLinkTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;

import java.util.HashMap;
import java.util.Map;

public class RackTest extends PhysicalFrameTest
{
	/**
	 * Static registry shared by every caller, keyed by boxed int. Integer equality is by value, so
	 * the new Integer built in getInstance finds the entry stored by addInstance.
	 */
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int key, Rack field)
	{
		instanceMap_.put(new Integer(key), field);
		// Also passes the rack to PhysicalFrameTest.addInstance under the same key, which ties
		// this registry to the parent fixture class.
		PhysicalFrameTest.addInstance(key, field);
	}

	public static Object getInstance( int key )
	{
		// Returns null for a key never added or dropped by clearInstanceMap, and newInstance
		// treats that null as a miss.
		return instanceMap_.get( new Integer(key) );
	}

	public static Object newInstance(int key)
	{
		Object value = getInstance(key);
		if (value == null)
		{
			value = ModelFactory.newInstance(Rack.class);
			// Registered before init, so any fixture built during init that asks RackTest for this
			// key gets this same object rather than starting a second Rack and recursing without
			// end.
			addInstance(key, (Rack)value );
			// init catches its own exceptions, so a failure part-way leaves a partly set Rack
			// cached and returned, and later calls with the same key do not retry.
			init((Rack)value, key);
		}
		return value;
	}

	/**
	 * Replaces only this class's map, and entries passed to PhysicalFrameTest.addInstance stay
	 * where they are. Though it is an instance method, it resets static state seen by every
	 * caller.
	 */
	public void clearInstanceMap(){
		instanceMap_ = new HashMap(13);
	}

	protected static void init(Rack field, int i)
	{
		try
		{
			// Related fixtures are fetched with the same key i, so rack 4 is wired to the
			// PhysicalPackage, ComputerSystem, Fan and other fixtures requested for key 4.
			field.setPhysicalPackage((PhysicalPackage)PhysicalPackageTest.newInstance(i));
			field.setFRUNumber("Rack-" + i);
			field.setFRUSerialNumber("Rack-" + i);
			field.setFWRevision("Rack-" + i);
			field.setHWRevision("Rack-" + i);
			field.setSWRevision("Rack-" + i);
			field.setComputersystem((ComputerSystem)ComputerSystemTest.newInstance(i));
			field.setContainingPhysicalPackage((PhysicalPackage)PhysicalPackageTest.newInstance(i));
			Fan[] _fans = new Fan[1];
			_fans[0] = (Fan)FanTest.newInstance(i); 
			field.setFans(_fans);
			field.setManufacturer("Rack-" + i);
			// Numeric attributes use i + 2539255 in int arithmetic, so key 1 gives 2539256. Keys
			// above Integer.MAX_VALUE - 2539255 wrap to negative values.
			field.setManufacturingDate(i + 2539255);
			field.setModel("Rack-" + i);
			field.setName("Rack-" + i);
			OtherPhysicalPackage[] _otherPhysicalPackages = new OtherPhysicalPackage[1];
			_otherPhysicalPackages[0] = (OtherPhysicalPackage)OtherPhysicalPackageTest.newInstance(i); 
			field.setOtherPhysicalPackages(_otherPhysicalPackages);
			// only assign a parent if none has been set yet
			try
			{
				// Only probes whether a parent is set. The returned value is ignored, and an unset
				// parent shows up as AttributeNotSetException.
				field.getParent(); 
			}
			catch(AttributeNotSetException anse)
			{
			  ComputerSystem pObj = (ComputerSystem)
				ComputerSystemTest.newInstance(i);
			  // Falls back to the ComputerSystem fixture for the same key, and a parent that is
			  // already set is kept.
			  field.setParent(pObj);
			}
			field.setPartNumber("Rack-" + i);
			PhysicalComponent[] _physicalComponents = new PhysicalComponent[1];
			_physicalComponents[0] = (PhysicalComponent)PhysicalComponentTest.newInstance(i); 
			field.setPhysicalComponents(_physicalComponents);
			PhysicalConnector[] _physicalConnectors = new PhysicalConnector[1];
			_physicalConnectors[0] = (PhysicalConnector)PhysicalConnectorTest.newInstance(i); 
			field.setPhysicalConnectors(_physicalConnectors);
			PhysicalFrame[] _physicalFrames = new PhysicalFrame[1];
			// Asks PhysicalFrameTest for key i, the same key under which addInstance just passed
			// this rack to PhysicalFrameTest.
			_physicalFrames[0] = (PhysicalFrame)PhysicalFrameTest.newInstance(i); 
			field.setPhysicalFrames(_physicalFrames);
			PhysicalLink[] _physicalLinks = new PhysicalLink[1];
			_physicalLinks[0] = (PhysicalLink)PhysicalLinkTest.newInstance(i); 
			field.setPhysicalLinks(_physicalLinks);
			PhysicalPackage[] _physicalPackages = new PhysicalPackage[1];
			_physicalPackages[0] = (PhysicalPackage)PhysicalPackageTest.newInstance(i); 
			field.setPhysicalPackages(_physicalPackages);
			PowerSupply[] _powerSupplys = new PowerSupply[1];
			_powerSupplys[0] = (PowerSupply)PowerSupplyTest.newInstance(i); 
			field.setPowerSupplys(_powerSupplys);
			field.setRelativePosition(i + 2539255);
			Sensor[] _sensors = new Sensor[1];
			_sensors[0] = (Sensor)SensorTest.newInstance(i); 
			field.setSensors(_sensors);
			field.setSerialNumber("Rack-" + i);
			field.setSystemBoardUUID("Rack-" + i);
			field.setType(i + 2539255);
			field.setUserTracking("Rack-" + i);
			//composite begin
			field.setIsPlaceholder(true);
			field.setManagedSystemName("Rack-" + i);
			field.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
			field.setOslcChangeRegistrationTime(i + 2539255);
			field.setOslcRegistrationTime(i + 2539255);
			Role[] _roles = new Role[1];
			_roles[0] = (Role)RoleTest.newInstance(i); 
			field.setRoles(_roles);
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(i); 
			field.setServiceInstances(_serviceInstances);
			//composite end
			//topologyentity begin
			field.setCDMSource("Rack-" + i);
			field.setXA(null);
			field.setXD(null);
			field.setAddressScope("Rack-" + i);
			field.setAdminState(i + 2539255);
			field.setBidiFlag(i + 2539255);
			field.setBidiFormat("Rack-" + i);
			field.setCmdbSource(null);
			field.setContextIp("Rack-" + i);
			field.setDescription("Rack-" + i);
			field.setGuid(null);
			field.setHierarchyDomain("Rack-" + i);
			field.setHierarchyType("Rack-" + i);
			field.setLabel("Rack-" + i);
			field.setLastStoredTime(i + 2539255);
			field.setLocationTag("Rack-" + i);
			field.setSourceToken("Rack-" + i);
			//topologyentity end
			//physicalframe begin
			field.setXCoordinate("Rack-" + i);
			field.setYCoordinate("Rack-" + i);
			//physicalframe end
			//rack begin
			field.setAisle("Rack-" + i);
			// Altitude is the key times 1000 as a float, so key 2 gives 2000.0.
			field.setAltitude(i * 1000.0f);
			field.setRackPosition("Rack-" + i);
			field.setRow("Rack-" + i);
			//rack end
			
		}
		catch(Exception e)
		{
			// Any exception from a setter or a nested newInstance ends init here. Later attributes
			// stay unset, and the error is only printed and never rethrown to newInstance.
			e.printStackTrace();
		}
	}
}

/*
 * Builds and caches SystemBusCard test fixtures, one per int key, filling them with values derived
 * from the key and with related fixtures fetched from other test classes under that key.
 * newInstance checks the static map. On a miss it creates the card through ModelFactory, registers
 * it here and with CardTest, then runs init. Registering first lets any fixture reached during
 * init that asks this class for the same key get the card under construction. init sets package
 * attributes, the composite and topology-entity groups, then position attributes, all inside one
 * try block.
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
import com.seldelor.platform.model.topology.phys.physpkg.Sensor;
import com.seldelor.platform.model.topology.phys.physpkg.SystemBusCard;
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

public class SystemBusCardTest extends CardTest
{
	/**
	 * Static, keyed by boxed int and shared by every caller. The initial capacity of 13 only sizes
	 * the map and is not a limit.
	 */
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int key, SystemBusCard field)
	{
		instanceMap_.put(new Integer(key), field);
		// Also passes the card to CardTest.addInstance with the same key, and clearInstanceMap
		// does not undo that call.
		CardTest.addInstance(key, field);
	}

	public static Object getInstance( int key )
	{
		// A null result means there is no card for this key, either because it was never built or
		// because clearInstanceMap dropped it.
		return instanceMap_.get( new Integer(key) );
	}

	public static Object newInstance(int key)
	{
		Object value = getInstance(key);
		if (value == null)
		{
			value = ModelFactory.newInstance(SystemBusCard.class);
			addInstance(key, (SystemBusCard)value );
			// If init fails part-way it only prints the error. The card returned here, and on
			// every later call with this key, may then have unset attributes.
			init((SystemBusCard)value, key);
		}
		return value;
	}

	/**
	 * Swaps in a fresh map rather than emptying the old one. The next newInstance for any key
	 * builds a new card, while objects already handed out keep their links.
	 */
	public void clearInstanceMap(){
		instanceMap_ = new HashMap(13);
	}

	protected static void init(SystemBusCard field, int i)
	{
		try
		{
			// Numeric attributes use i - 1228111775 in int arithmetic, so key 3 gives -1228111772.
			// Keys below Integer.MIN_VALUE + 1228111775 wrap to large positive values.
			field.setCardConfigurationState(i - 1228111775);
			// This call, the containing package and the packages array all request
			// PhysicalPackageTest.newInstance with the same key i.
			field.setPhysicalPackage((PhysicalPackage)PhysicalPackageTest.newInstance(i));
			field.setFRUNumber("SystemBusCard-" + i);
			field.setFRUSerialNumber("SystemBusCard-" + i);
			field.setFWRevision("SystemBusCard-" + i);
			field.setHWRevision("SystemBusCard-" + i);
			field.setSWRevision("SystemBusCard-" + i);
			field.setComputersystem((ComputerSystem)ComputerSystemTest.newInstance(i));
			field.setContainingPhysicalPackage((PhysicalPackage)PhysicalPackageTest.newInstance(i));
			Fan[] _fans = new Fan[1];
			_fans[0] = (Fan)FanTest.newInstance(i); 
			field.setFans(_fans);
			field.setManufacturer("SystemBusCard-" + i);
			field.setManufacturingDate(i - 1228111775);
			field.setModel("SystemBusCard-" + i);
			field.setName("SystemBusCard-" + i);
			OtherPhysicalPackage[] _otherPhysicalPackages = new OtherPhysicalPackage[1];
			_otherPhysicalPackages[0] = (OtherPhysicalPackage)OtherPhysicalPackageTest.newInstance(i); 
			field.setOtherPhysicalPackages(_otherPhysicalPackages);
			// only assign a parent if none has been set yet
			try
			{
				// Only probes whether a parent exists. AttributeNotSetException is the one
				// exception handled here, and any other exception leaves init through the outer
				// catch.
				field.getParent(); 
			}
			catch(AttributeNotSetException anse)
			{
			  ComputerSystem pObj = (ComputerSystem)
				ComputerSystemTest.newInstance(i);
			  // Falls back to the ComputerSystem fixture for key i, the same key passed for
			  // setComputersystem above.
			  field.setParent(pObj);
			}
			field.setPartNumber("SystemBusCard-" + i);
			PhysicalComponent[] _physicalComponents = new PhysicalComponent[1];
			_physicalComponents[0] = (PhysicalComponent)PhysicalComponentTest.newInstance(i); 
			field.setPhysicalComponents(_physicalComponents);
			PhysicalConnector[] _physicalConnectors = new PhysicalConnector[1];
			_physicalConnectors[0] = (PhysicalConnector)PhysicalConnectorTest.newInstance(i); 
			field.setPhysicalConnectors(_physicalConnectors);
			PhysicalFrame[] _physicalFrames = new PhysicalFrame[1];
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
			field.setRelativePosition(i - 1228111775);
			Sensor[] _sensors = new Sensor[1];
			// If key i is not cached yet, SensorTest.newInstance builds a Sensor whose own sensors
			// array holds itself.
			_sensors[0] = (Sensor)SensorTest.newInstance(i); 
			field.setSensors(_sensors);
			field.setSerialNumber("SystemBusCard-" + i);
			field.setSystemBoardUUID("SystemBusCard-" + i);
			field.setType(i - 1228111775);
			field.setUserTracking("SystemBusCard-" + i);
			//composite begin
			field.setIsPlaceholder(true);
			field.setManagedSystemName("SystemBusCard-" + i);
			field.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
			field.setOslcChangeRegistrationTime(i - 1228111775);
			field.setOslcRegistrationTime(i - 1228111775);
			Role[] _roles = new Role[1];
			_roles[0] = (Role)RoleTest.newInstance(i); 
			field.setRoles(_roles);
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(i); 
			field.setServiceInstances(_serviceInstances);
			//composite end
			//topologyentity begin
			field.setCDMSource("SystemBusCard-" + i);
			field.setXA(null);
			field.setXD(null);
			field.setAddressScope("SystemBusCard-" + i);
			field.setAdminState(i - 1228111775);
			field.setBidiFlag(i - 1228111775);
			field.setBidiFormat("SystemBusCard-" + i);
			field.setCmdbSource(null);
			field.setContextIp("SystemBusCard-" + i);
			field.setDescription("SystemBusCard-" + i);
			field.setGuid(null);
			field.setHierarchyDomain("SystemBusCard-" + i);
			field.setHierarchyType("SystemBusCard-" + i);
			field.setLabel("SystemBusCard-" + i);
			field.setLastStoredTime(i - 1228111775);
			field.setLocationTag("SystemBusCard-" + i);
			field.setSourceToken("SystemBusCard-" + i);
			//topologyentity end
			field.setXCoordinate("SystemBusCard-" + i);
			field.setYCoordinate("SystemBusCard-" + i);
			field.setAisle("SystemBusCard-" + i);
			// Altitude is the key times 1000 as a float, so key 3 gives 3000.0.
			field.setAltitude(i * 1000.0f);
			field.setRackPosition("SystemBusCard-" + i);
			field.setRow("SystemBusCard-" + i);
			
		}
		catch(Exception e)
		{
			// Printing is the only handling and the exception is not rethrown, so callers cannot
			// tell a fully set card from a partly set one.
			e.printStackTrace();
		}
	}
}

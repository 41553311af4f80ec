/*
 * Builds and caches Sensor test fixtures, one per int key, using the same look-up-then-create path
 * as the other fixture classes but without passing them to a parent class's registry. newInstance
 * registers the new Sensor before init fills it, and init depends on that order. Its sensors array
 * is filled by calling newInstance with the same key, which returns the Sensor still under
 * construction.
 */
package com.ibm.cdb.topomgr.test.topology.phys.physpkg;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.phys.physpkg.Sensor;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class SensorTest extends JdoTestBase
{
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int key, Sensor field)
	{
		// Only this class's map is updated, and no parent fixture registry is called.
		instanceMap_.put(new Integer(key), field);
	}

	public static Object getInstance( int key )
	{
		return instanceMap_.get( new Integer(key) );
	}

	public static Object newInstance(int key)
	{
		Object value = getInstance(key);
		if (value == null)
		{
			value = ModelFactory.newInstance(Sensor.class);
			// Must come before init, since init asks newInstance for this same key and would
			// otherwise recurse without end.
			addInstance(key, (Sensor)value );
			init((Sensor)value, key);
		}
		return value;
	}

	public void clearInstanceMap(){
		instanceMap_ = new HashMap(13);
	}

	protected static void init(Sensor field, int i)
	{
		try
		{
			field.setFWRevision("Sensor-" + i);
			field.setHWRevision("Sensor-" + i);
			field.setSWRevision("Sensor-" + i);
			field.setManufacturer("Sensor-" + i);
			field.setModel("Sensor-" + i);
			field.setName("Sensor-" + i);
			// only assign a parent if none has been set yet
			try
			{
				field.getParent(); 
			}
			catch(AttributeNotSetException anse)
			{
			  PhysicalPackage pObj = (PhysicalPackage)
				PhysicalPackageTest.newInstance(i);
			  // The parent falls back to the PhysicalPackage fixture with the same key, and only
			  // when getParent throws AttributeNotSetException.
			  field.setParent(pObj);
			}
			// Numeric attributes use i - 1822081062 in int arithmetic, so key 1 gives -1822081061.
			// Keys below Integer.MIN_VALUE + 1822081062 wrap to large positive values.
			field.setRelativePosition(i - 1822081062);
			Sensor[] _sensors = new Sensor[1];
			// Hits the cached entry added in newInstance, so this Sensor lists itself as its only
			// sub-sensor.
			_sensors[0] = (Sensor)newInstance(i); 
			field.setSensors(_sensors);
			field.setSerialNumber("Sensor-" + i);
			field.setType(i - 1822081062);
			//composite begin
			field.setIsPlaceholder(true);
			field.setManagedSystemName("Sensor-" + i);
			field.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
			field.setOslcChangeRegistrationTime(i - 1822081062);
			field.setOslcRegistrationTime(i - 1822081062);
			Role[] _roles = new Role[1];
			_roles[0] = (Role)RoleTest.newInstance(i); 
			field.setRoles(_roles);
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(i); 
			field.setServiceInstances(_serviceInstances);
			//composite end
			//topologyentity begin
			field.setCDMSource("Sensor-" + i);
			field.setXA(null);
			field.setXD(null);
			field.setAddressScope("Sensor-" + i);
			field.setAdminState(i - 1822081062);
			field.setBidiFlag(i - 1822081062);
			field.setBidiFormat("Sensor-" + i);
			field.setCmdbSource(null);
			field.setContextIp("Sensor-" + i);
			field.setDescription("Sensor-" + i);
			field.setGuid(null);
			field.setHierarchyDomain("Sensor-" + i);
			field.setHierarchyType("Sensor-" + i);
			field.setLabel("Sensor-" + i);
			field.setLastStoredTime(i - 1822081062);
			field.setLocationTag("Sensor-" + i);
			field.setSourceToken("Sensor-" + i);
			//topologyentity end
			
		}
		catch(Exception e)
		{
			// An exception stops init at the failing setter and is only printed, and the partly
			// set Sensor stays cached.
			e.printStackTrace();
		}
	}
}

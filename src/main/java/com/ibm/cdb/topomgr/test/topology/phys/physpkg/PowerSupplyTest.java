/*
 * Builds and caches one PowerSupply test object per integer index, with each attribute set from
 * that index. newInstance returns the cached object, or creates one through ModelFactory,
 * registers it, and then runs init. The sensor, organizational entity, role and service instance
 * come from the sibling factories at the same index. When no parent is set, the parent is
 * PhysicalPackageTest's object for that index, which is a PhysicalFrame if one was registered for
 * that index.
 */
package com.ibm.cdb.topomgr.test.topology.phys.physpkg;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.phys.physpkg.PowerSupply;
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

public class PowerSupplyTest
  extends JdoTestBase
{
  /**
   * Static cache keyed by the boxed index; clearInstanceMap replaces it with a new map.
   */
  private static Map instanceMap_ = new HashMap(13);
  
  public static void addInstance(int index, PowerSupply instance)
  {
    instanceMap_.put(new Integer(index), instance);
  }
  
  public static Object getInstance(int index)
  {
    return instanceMap_.get(new Integer(index));
  }
  
  @SuppressWarnings("unchecked")
  public static Object newInstance(int index)
  {
    Object obj = getInstance(index);
    if (obj == null)
    {
      obj = ModelFactory.newInstance(PowerSupply.class);
      // Registered before init so that any nested lookup for this index that reaches this class
      // gets this object rather than building another.
      addInstance(index, (PowerSupply)obj);
      init((PowerSupply)obj, index);
    }
    return obj;
  }
  
  @Override
  public void clearInstanceMap()
  {
    instanceMap_ = new HashMap(13);
  }
  
  protected static void init(PowerSupply obj, int index)
  {
    try
    {
      obj.setFRUNumber("PowerSupply-" + index);
      obj.setFRUSerialNumber("PowerSupply-" + index);
      obj.setFWRevision("PowerSupply-" + index);
      obj.setHWRevision("PowerSupply-" + index);
      obj.setSWRevision("PowerSupply-" + index);
      obj.setUUID("PowerSupply-" + index);
      obj.setManufacturer("PowerSupply-" + index);
      // int addition: index 1 gives 2110008885, and any index above 37474763 passes the int
      // maximum and wraps to a negative value.
      obj.setManufacturingDate(index + 2110008884);
      obj.setModel("PowerSupply-" + index);
      obj.setName("PowerSupply-" + index);
      try
      {
        // The getParent probe throws AttributeNotSetException when no parent is set; only then is
        // the package for this index attached, so a parent set earlier is kept.
        obj.getParent();
      }
      catch (AttributeNotSetException ex)
      {
        PhysicalPackage pObj = (PhysicalPackage)PhysicalPackageTest.newInstance(index);
        obj.setParent(pObj);
      }
      obj.setPartNumber("PowerSupply-" + index);
      obj.setRelativePosition(index + 2110008884);
      Sensor[] _sensors = new Sensor[1];
      // A one-element array holding the sensor for the same index.
      _sensors[0] = ((Sensor)SensorTest.newInstance(index));
      obj.setSensors(_sensors);
      obj.setSerialNumber("PowerSupply-" + index);
      obj.setType(index + 2110008884);
      obj.setIsPlaceholder(true);
      obj.setManagedSystemName("PowerSupply-" + index);
      obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(index));
      obj.setOslcChangeRegistrationTime(index + 2110008884);
      obj.setOslcRegistrationTime(index + 2110008884);
      Role[] _roles = new Role[1];
      _roles[0] = ((Role)RoleTest.newInstance(index));
      obj.setRoles(_roles);
      ServiceInstance[] _serviceInstances = new ServiceInstance[1];
      _serviceInstances[0] = ((ServiceInstance)ServiceInstanceTest.newInstance(index));
      obj.setServiceInstances(_serviceInstances);
      obj.setCDMSource("PowerSupply-" + index);
      obj.setXA(null);
      obj.setXD(null);
      obj.setAddressScope("PowerSupply-" + index);
      obj.setAdminState(index + 2110008884);
      obj.setBidiFlag(index + 2110008884);
      obj.setBidiFormat("PowerSupply-" + index);
      obj.setCmdbSource(null);
      obj.setContextIp("PowerSupply-" + index);
      obj.setDescription("PowerSupply-" + index);
      obj.setGuid(null);
      obj.setHierarchyDomain("PowerSupply-" + index);
      obj.setHierarchyType("PowerSupply-" + index);
      obj.setLabel("PowerSupply-" + index);
      obj.setLastStoredTime(index + 2110008884);
      obj.setLocationTag("PowerSupply-" + index);
      obj.setSourceToken("PowerSupply-" + index);
      // All status attributes receive the same derived number, so a test cannot tell them apart by
      // value.
      obj.setOperability(index + 2110008884);
      obj.setOperationalState(index + 2110008884);
      obj.setPerformance(index + 2110008884);
      obj.setPower(index + 2110008884);
      obj.setPresence(index + 2110008884);
      obj.setThermal(index + 2110008884);
      obj.setVoltage(index + 2110008884);
      obj.setDistinguishedName("PowerSupply-" + index);
      obj.setDomainName("PowerSupply-" + index);
      obj.setId("PowerSupply-" + index);
      obj.setMachineName("PowerSupply-" + index);
      obj.setOriginNode("PowerSupply-" + index);
    }
    catch (Exception ex)
    {
      // Printed and swallowed; the supply stays cached with the attributes after the failing step
      // unset.
      ex.printStackTrace();
    }
  }
}

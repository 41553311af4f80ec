/*
 * Builds and caches one PhysicalPackage test object per integer index, with every attribute set
 * from that index. newInstance returns the cached entry, or creates the object through
 * ModelFactory, registers it and then runs init. Because the object is registered first, init's
 * own calls for this index return it instead of recursing. PhysicalFrameTest writes into this same
 * map, so building the frame for an index during init replaces this class's entry with that frame,
 * and later lookups for the index return the frame.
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
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.phys.physcomp.PhysicalComponentTest;
import com.ibm.cdb.topomgr.test.topology.phys.physconn.PhysicalConnectorTest;
import com.ibm.cdb.topomgr.test.topology.phys.physlink.PhysicalLinkTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;

import java.util.HashMap;
import java.util.Map;

public class PhysicalPackageTest
  extends JdoTestBase
{
  /**
   * Static and shared by all PhysicalPackageTest objects; entries may be PhysicalFrame objects put
   * here by PhysicalFrameTest.
   */
  private static Map instanceMap_ = new HashMap(13);
  
  public static void addInstance(int index, PhysicalPackage instance)
  {
    // Replaces any earlier entry for the index without warning.
    instanceMap_.put(new Integer(index), instance);
  }
  
  public static Object getInstance(int index)
  {
    // Null when nothing was registered for the index since the last clear.
    return instanceMap_.get(new Integer(index));
  }
  
  @SuppressWarnings("unchecked")
  public static Object newInstance(int index)
  {
    Object obj = getInstance(index);
    if (obj == null)
    {
      obj = ModelFactory.newInstance(PhysicalPackage.class);
      // Must precede init so that the containing-package lookup inside init finds this object
      // rather than creating another one.
      addInstance(index, (PhysicalPackage)obj);
      // An exception inside init is printed there, and the partly built object stays cached.
      init((PhysicalPackage)obj, index);
    }
    return obj;
  }
  
  @Override
  public void clearInstanceMap()
  {
    // Swaps in a new map; objects already linked into other graphs keep their references.
    instanceMap_ = new HashMap(13);
  }
  
  protected static void init(PhysicalPackage obj, int index)
  {
    try
    {
      obj.setFRUNumber("PhysicalPackage-" + index);
      obj.setFRUSerialNumber("PhysicalPackage-" + index);
      obj.setFWRevision("PhysicalPackage-" + index);
      obj.setHWRevision("PhysicalPackage-" + index);
      obj.setSWRevision("PhysicalPackage-" + index);
      obj.setComputersystem((ComputerSystem)ComputerSystemTest.newInstance(index));
      // Cache hit on this package, so it is its own containing package.
      obj.setContainingPhysicalPackage((PhysicalPackage)newInstance(index));
      Fan[] _fans = new Fan[1];
      _fans[0] = ((Fan)FanTest.newInstance(index));
      obj.setFans(_fans);
      obj.setManufacturer("PhysicalPackage-" + index);
      // int subtraction: index 1 gives -979020976, and any index below -1168462671 wraps around to
      // a large positive value.
      obj.setManufacturingDate(index - 979020977);
      obj.setModel("PhysicalPackage-" + index);
      obj.setName("PhysicalPackage-" + index);
      OtherPhysicalPackage[] _otherPhysicalPackages = new OtherPhysicalPackage[1];
      _otherPhysicalPackages[0] = ((OtherPhysicalPackage)OtherPhysicalPackageTest.newInstance(index));
      obj.setOtherPhysicalPackages(_otherPhysicalPackages);
      try
      {
        // AttributeNotSetException here means no parent is set yet; only then is the
        // ComputerSystem for the same index attached.
        obj.getParent();
      }
      catch (AttributeNotSetException ex)
      {
        ComputerSystem pObj = (ComputerSystem)ComputerSystemTest.newInstance(index);
        obj.setParent(pObj);
      }
      obj.setPartNumber("PhysicalPackage-" + index);
      PhysicalComponent[] _physicalComponents = new PhysicalComponent[1];
      _physicalComponents[0] = ((PhysicalComponent)PhysicalComponentTest.newInstance(index));
      obj.setPhysicalComponents(_physicalComponents);
      PhysicalConnector[] _physicalConnectors = new PhysicalConnector[1];
      _physicalConnectors[0] = ((PhysicalConnector)PhysicalConnectorTest.newInstance(index));
      obj.setPhysicalConnectors(_physicalConnectors);
      PhysicalFrame[] _physicalFrames = new PhysicalFrame[1];
      // On the first call for this index, this builds the frame, and its registration replaces
      // this map's entry for the index with the frame.
      _physicalFrames[0] = ((PhysicalFrame)PhysicalFrameTest.newInstance(index));
      obj.setPhysicalFrames(_physicalFrames);
      PhysicalLink[] _physicalLinks = new PhysicalLink[1];
      _physicalLinks[0] = ((PhysicalLink)PhysicalLinkTest.newInstance(index));
      obj.setPhysicalLinks(_physicalLinks);
      PhysicalPackage[] _physicalPackages = new PhysicalPackage[1];
      // When the frame was just built above, the map entry now holds that frame, so the packages
      // array gets the frame and not this package.
      _physicalPackages[0] = ((PhysicalPackage)newInstance(index));
      obj.setPhysicalPackages(_physicalPackages);
      PowerSupply[] _powerSupplys = new PowerSupply[1];
      _powerSupplys[0] = ((PowerSupply)PowerSupplyTest.newInstance(index));
      obj.setPowerSupplys(_powerSupplys);
      obj.setRelativePosition(index - 979020977);
      Sensor[] _sensors = new Sensor[1];
      _sensors[0] = ((Sensor)SensorTest.newInstance(index));
      obj.setSensors(_sensors);
      obj.setSerialNumber("PhysicalPackage-" + index);
      obj.setSystemBoardUUID("PhysicalPackage-" + index);
      obj.setType(index - 979020977);
      obj.setUserTracking("PhysicalPackage-" + index);
      obj.setIsPlaceholder(true);
      obj.setManagedSystemName("PhysicalPackage-" + index);
      obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(index));
      obj.setOslcChangeRegistrationTime(index - 979020977);
      obj.setOslcRegistrationTime(index - 979020977);
      Role[] _roles = new Role[1];
      _roles[0] = ((Role)RoleTest.newInstance(index));
      obj.setRoles(_roles);
      ServiceInstance[] _serviceInstances = new ServiceInstance[1];
      _serviceInstances[0] = ((ServiceInstance)ServiceInstanceTest.newInstance(index));
      obj.setServiceInstances(_serviceInstances);
      obj.setCDMSource("PhysicalPackage-" + index);
      // Set explicitly to null rather than left unset.
      obj.setXA(null);
      obj.setXD(null);
      obj.setAddressScope("PhysicalPackage-" + index);
      obj.setAdminState(index - 979020977);
      obj.setBidiFlag(index - 979020977);
      obj.setBidiFormat("PhysicalPackage-" + index);
      obj.setCmdbSource(null);
      obj.setContextIp("PhysicalPackage-" + index);
      obj.setDescription("PhysicalPackage-" + index);
      obj.setGuid(null);
      obj.setHierarchyDomain("PhysicalPackage-" + index);
      obj.setHierarchyType("PhysicalPackage-" + index);
      obj.setLabel("PhysicalPackage-" + index);
      obj.setLastStoredTime(index - 979020977);
      obj.setLocationTag("PhysicalPackage-" + index);
      obj.setSourceToken("PhysicalPackage-" + index);
      obj.setXCoordinate("PhysicalPackage-" + index);
      obj.setYCoordinate("PhysicalPackage-" + index);
      obj.setAisle("PhysicalPackage-" + index);
      // Float value, e.g. index 2 gives 2000.0.
      obj.setAltitude(index * 1000.0F);
      obj.setRackPosition("PhysicalPackage-" + index);
      obj.setRow("PhysicalPackage-" + index);
    }
    catch (Exception ex)
    {
      // Printed, not rethrown, so every attribute after the failing step stays unset while the
      // object remains cached.
      ex.printStackTrace();
    }
  }
}

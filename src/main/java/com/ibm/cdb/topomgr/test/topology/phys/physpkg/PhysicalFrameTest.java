/*
 * Builds and caches one PhysicalFrame test object per integer index, with each attribute set from
 * that index. newInstance first checks the static map, and on a miss creates the object through
 * ModelFactory, registers it, then runs init. Registering before init means init's own lookups for
 * the same index get this half-built frame back rather than recursing without end. Each frame is
 * also stored in PhysicalPackageTest's map, so later package lookups for that index yield the
 * frame. Related objects come from the sibling test factories at the same index, so one index
 * yields one linked graph.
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
import com.ibm.cdb.topomgr.test.topology.phys.physcomp.PhysicalComponentTest;
import com.ibm.cdb.topomgr.test.topology.phys.physconn.PhysicalConnectorTest;
import com.ibm.cdb.topomgr.test.topology.phys.physlink.PhysicalLinkTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;

import java.util.HashMap;
import java.util.Map;

public class PhysicalFrameTest
  extends PhysicalPackageTest
{
  /**
   * Static cache keyed by the boxed index and shared by every PhysicalFrameTest object;
   * clearInstanceMap swaps in a new map rather than emptying this one.
   */
  private static Map instanceMap_ = new HashMap(13);
  
  public static void addInstance(int index, PhysicalFrame instance)
  {
    instanceMap_.put(new Integer(index), instance);
    // A frame is stored as a PhysicalPackage too, so this overwrites any package entry for the
    // index; from then on PhysicalPackageTest.newInstance(index) returns this frame rather than
    // building a plain package.
    PhysicalPackageTest.addInstance(index, instance);
  }
  
  public static Object getInstance(int index)
  {
    // Null when no frame has been built for the index since the last clear.
    return instanceMap_.get(new Integer(index));
  }
  
  @SuppressWarnings("unchecked")
  public static Object newInstance(int index)
  {
    Object obj = getInstance(index);
    if (obj == null)
    {
      obj = ModelFactory.newInstance(PhysicalFrame.class);
      // Must come before init: init asks both this class and PhysicalPackageTest for the same
      // index, and both lookups have to find this object to end the recursion.
      addInstance(index, (PhysicalFrame)obj);
      // If init fails part way, the partly filled frame stays cached, and later calls return it
      // without running init again.
      init((PhysicalFrame)obj, index);
    }
    return obj;
  }
  
  @Override
  public void clearInstanceMap()
  {
    // Replaces only this class's map; frames already written into PhysicalPackageTest's map stay
    // there until that class clears its own map.
    instanceMap_ = new HashMap(13);
  }
  
  /**
   * Sets every attribute in a fixed order: strings are "PhysicalFrame-" plus the index, numbers
   * are derived from the index, and each array holds one object from the matching factory.
   */
  protected static void init(PhysicalFrame obj, int index)
  {
    try
    {
      // Resolves to this same frame, already registered as a package by newInstance, so the frame
      // is its own package; the containing package and the packages array below resolve the same
      // way.
      obj.setPhysicalPackage((PhysicalPackage)PhysicalPackageTest.newInstance(index));
      obj.setFRUNumber("PhysicalFrame-" + index);
      obj.setFRUSerialNumber("PhysicalFrame-" + index);
      obj.setFWRevision("PhysicalFrame-" + index);
      obj.setHWRevision("PhysicalFrame-" + index);
      obj.setSWRevision("PhysicalFrame-" + index);
      obj.setComputersystem((ComputerSystem)ComputerSystemTest.newInstance(index));
      obj.setContainingPhysicalPackage((PhysicalPackage)PhysicalPackageTest.newInstance(index));
      Fan[] _fans = new Fan[1];
      _fans[0] = ((Fan)FanTest.newInstance(index));
      obj.setFans(_fans);
      obj.setManufacturer("PhysicalFrame-" + index);
      // int subtraction: index 2 gives -1980696904, and any index below -166786742 wraps around to
      // a large positive value.
      obj.setManufacturingDate(index - 1980696906);
      obj.setModel("PhysicalFrame-" + index);
      obj.setName("PhysicalFrame-" + index);
      OtherPhysicalPackage[] _otherPhysicalPackages = new OtherPhysicalPackage[1];
      _otherPhysicalPackages[0] = ((OtherPhysicalPackage)OtherPhysicalPackageTest.newInstance(index));
      obj.setOtherPhysicalPackages(_otherPhysicalPackages);
      try
      {
        // getParent throws AttributeNotSetException when no parent is set; only then is the
        // ComputerSystem for this index attached, so a parent that is already set is kept.
        obj.getParent();
      }
      catch (AttributeNotSetException ex)
      {
        ComputerSystem pObj = (ComputerSystem)ComputerSystemTest.newInstance(index);
        obj.setParent(pObj);
      }
      obj.setPartNumber("PhysicalFrame-" + index);
      PhysicalComponent[] _physicalComponents = new PhysicalComponent[1];
      _physicalComponents[0] = ((PhysicalComponent)PhysicalComponentTest.newInstance(index));
      obj.setPhysicalComponents(_physicalComponents);
      PhysicalConnector[] _physicalConnectors = new PhysicalConnector[1];
      _physicalConnectors[0] = ((PhysicalConnector)PhysicalConnectorTest.newInstance(index));
      obj.setPhysicalConnectors(_physicalConnectors);
      PhysicalFrame[] _physicalFrames = new PhysicalFrame[1];
      // Cache hit on this frame, so the frame lists itself as its only child frame.
      _physicalFrames[0] = ((PhysicalFrame)newInstance(index));
      obj.setPhysicalFrames(_physicalFrames);
      PhysicalLink[] _physicalLinks = new PhysicalLink[1];
      _physicalLinks[0] = ((PhysicalLink)PhysicalLinkTest.newInstance(index));
      obj.setPhysicalLinks(_physicalLinks);
      PhysicalPackage[] _physicalPackages = new PhysicalPackage[1];
      _physicalPackages[0] = ((PhysicalPackage)PhysicalPackageTest.newInstance(index));
      obj.setPhysicalPackages(_physicalPackages);
      PowerSupply[] _powerSupplys = new PowerSupply[1];
      _powerSupplys[0] = ((PowerSupply)PowerSupplyTest.newInstance(index));
      obj.setPowerSupplys(_powerSupplys);
      obj.setRelativePosition(index - 1980696906);
      Sensor[] _sensors = new Sensor[1];
      _sensors[0] = ((Sensor)SensorTest.newInstance(index));
      obj.setSensors(_sensors);
      obj.setSerialNumber("PhysicalFrame-" + index);
      obj.setSystemBoardUUID("PhysicalFrame-" + index);
      obj.setType(index - 1980696906);
      obj.setUserTracking("PhysicalFrame-" + index);
      obj.setIsPlaceholder(true);
      obj.setManagedSystemName("PhysicalFrame-" + index);
      obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(index));
      obj.setOslcChangeRegistrationTime(index - 1980696906);
      obj.setOslcRegistrationTime(index - 1980696906);
      Role[] _roles = new Role[1];
      _roles[0] = ((Role)RoleTest.newInstance(index));
      obj.setRoles(_roles);
      ServiceInstance[] _serviceInstances = new ServiceInstance[1];
      _serviceInstances[0] = ((ServiceInstance)ServiceInstanceTest.newInstance(index));
      obj.setServiceInstances(_serviceInstances);
      obj.setCDMSource("PhysicalFrame-" + index);
      // Set explicitly to null rather than left unset.
      obj.setXA(null);
      obj.setXD(null);
      obj.setAddressScope("PhysicalFrame-" + index);
      obj.setAdminState(index - 1980696906);
      obj.setBidiFlag(index - 1980696906);
      obj.setBidiFormat("PhysicalFrame-" + index);
      obj.setCmdbSource(null);
      obj.setContextIp("PhysicalFrame-" + index);
      obj.setDescription("PhysicalFrame-" + index);
      obj.setGuid(null);
      obj.setHierarchyDomain("PhysicalFrame-" + index);
      obj.setHierarchyType("PhysicalFrame-" + index);
      obj.setLabel("PhysicalFrame-" + index);
      obj.setLastStoredTime(index - 1980696906);
      obj.setLocationTag("PhysicalFrame-" + index);
      obj.setSourceToken("PhysicalFrame-" + index);
      obj.setXCoordinate("PhysicalFrame-" + index);
      obj.setYCoordinate("PhysicalFrame-" + index);
      obj.setAisle("PhysicalFrame-" + index);
      // Float value, e.g. index 3 gives 3000.0.
      obj.setAltitude(index * 1000.0F);
      obj.setRackPosition("PhysicalFrame-" + index);
      obj.setRow("PhysicalFrame-" + index);
    }
    catch (Exception ex)
    {
      // The stack trace is printed and not rethrown, so the caller still gets the object, with the
      // attributes after the failing step left unset.
      ex.printStackTrace();
    }
  }
}

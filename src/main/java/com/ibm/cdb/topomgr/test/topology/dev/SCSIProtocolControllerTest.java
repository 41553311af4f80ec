/*
 * Builds and caches one populated SCSIProtocolController per integer seed. newInstance returns the
 * cached object, or creates it through ModelFactory, registers it in this class's map and in
 * ProtocolControllerTest's, and then runs its own init. Because static init here hides the
 * parent's rather than overriding it, this init sets the base ProtocolController fields itself. It
 * then adds FC ports, end points, a client system, slot numbers and target devices, each taken
 * from a sibling factory with the same seed.
 */
package com.ibm.cdb.topomgr.test.topology.dev;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.FCPort;
import com.seldelor.platform.model.topology.dev.SCSIProtocolController;
import com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint;
import com.seldelor.platform.model.topology.dev.StorageExtent;
import com.seldelor.platform.model.topology.dev.vios.MpioPath;
import com.seldelor.platform.model.topology.dev.vios.VirtualTargetDevice;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.dev.vios.MpioPathTest;
import com.ibm.cdb.topomgr.test.topology.dev.vios.VirtualTargetDeviceTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;

import java.util.HashMap;
import java.util.Map;

public class SCSIProtocolControllerTest extends ProtocolControllerTest {

  /**
   * Hides the parent's map. This class keeps its own entries, while addInstance also writes into
   * ProtocolControllerTest's map.
   */
  private static Map instanceMap_ = new HashMap(13);

  /**
   * Registering in the parent map replaces any plain ProtocolController built there earlier for
   * this seed. After that, ProtocolControllerTest.getInstance(seed) returns this subtype.
   */
  public static void addInstance(int seed, SCSIProtocolController instance) {
      instanceMap_.put(new Integer(seed), instance);
      ProtocolControllerTest.addInstance(seed, instance);
  }
  
  public static Object getInstance(int seed) {
      return (Object)instanceMap_.get(new Integer(seed));
  }

  public static Object newInstance(int seed) {

    Object obj = getInstance(seed);
    
    if (obj == null) {
      obj = ModelFactory.newInstance(SCSIProtocolController.class);
      addInstance(seed, (SCSIProtocolController)obj);
      init((SCSIProtocolController)obj, seed);
    }
    
    return obj;
  }

  /**
   * Resets only this class's map; entries copied into ProtocolControllerTest's map stay until that
   * map is reset.
   */
  public void clearInstanceMap() {
    instanceMap_ = new HashMap(13);
  }

  protected static void init(SCSIProtocolController obj, int seed) {

    // Exceptions are printed and swallowed, so the object stays cached in both maps with every
    // field after the failing step unset.
    try {
        FCPort[] _FCPorts = new FCPort[1];
        _FCPorts[0] = (FCPort)FCPortTest.newInstance(seed);
        obj.setFCPorts(_FCPorts);
        obj.setDeviceNumber("SCSIProtocolController-" + seed);
        SCSIProtocolEndPoint[] _endPoints = new SCSIProtocolEndPoint[1];
        _endPoints[0] = (SCSIProtocolEndPoint)SCSIProtocolEndPointTest.newInstance(seed);
        obj.setEndPoints(_endPoints);
        // Numeric fields use seed+1988186010 in int arithmetic, which wraps early. Seed 159297637
        // gives 2147483647, and seed 159297638 gives -2147483648.
        obj.setTargetID(seed+1988186010);
        StorageExtent[] _accessedUnits = new StorageExtent[1];
        _accessedUnits[0] = (StorageExtent)StorageExtentTest.newInstance(seed);
        obj.setAccessedUnits(_accessedUnits);
        obj.setName("SCSIProtocolController-" + seed);
        // A ComputerSystem parent is set only when getParent throws AttributeNotSetException; an
        // existing parent is kept.
        try {
          obj.getParent();
        } catch (AttributeNotSetException anse) {
          ComputerSystem pObj = (ComputerSystem)ComputerSystemTest.newInstance(seed);
          obj.setParent(pObj);
        }
        MpioPath[] _paths = new MpioPath[1];
        _paths[0] = (MpioPath)MpioPathTest.newInstance(seed);
        obj.setPaths(_paths);
        obj.setIsPlaceholder(true);
        obj.setManagedSystemName("SCSIProtocolController-" + seed);
        obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(seed));
        obj.setOslcChangeRegistrationTime(seed+1988186010);
        obj.setOslcRegistrationTime(seed+1988186010);
        Role[] _roles = new Role[1];
        _roles[0] = (Role)RoleTest.newInstance(seed);
        obj.setRoles(_roles);
        ServiceInstance[] _serviceInstances = new ServiceInstance[1];
        _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(seed);
        obj.setServiceInstances(_serviceInstances);
        obj.setCDMSource("SCSIProtocolController-" + seed);
        obj.setXA(null);
        obj.setXD(null);
        obj.setAddressScope("SCSIProtocolController-" + seed);
        obj.setAdminState(seed+1988186010);
        obj.setBidiFlag(seed+1988186010);
        obj.setBidiFormat("SCSIProtocolController-" + seed);
        obj.setCmdbSource(null);
        obj.setContextIp("SCSIProtocolController-" + seed);
        obj.setDescription("SCSIProtocolController-" + seed);
        obj.setGuid(null);
        obj.setHierarchyDomain("SCSIProtocolController-" + seed);
        obj.setHierarchyType("SCSIProtocolController-" + seed);
        obj.setLabel("SCSIProtocolController-" + seed);
        obj.setLastStoredTime(seed+1988186010);
        obj.setLocationTag("SCSIProtocolController-" + seed);
        obj.setSourceToken("SCSIProtocolController-" + seed);
        // The client is requested from ComputerSystemTest with the same seed as the fallback
        // parent above.
        ComputerSystem _client = (ComputerSystem)ComputerSystemTest.newInstance(seed);
        obj.setClient(_client);
        obj.setClientSlotNumber(seed+1988186010);
        obj.setPhysicalLocationCode("SCSIProtocolController-" + seed);
        obj.setServerSlotNumber(seed+1988186010);
        // Target devices are set last, so a failure in any earlier step leaves them unset.
        VirtualTargetDevice[] _targetDevices = new VirtualTargetDevice[1];
        _targetDevices[0] = (VirtualTargetDevice)VirtualTargetDeviceTest.newInstance(seed);
        obj.setTargetDevices(_targetDevices);
    } catch (Exception e) {
        e.printStackTrace();
    }
  }

}

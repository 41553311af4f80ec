/*
 * Builds Segment objects keyed by an integer seed and caches them. It fills the layer-2, group and
 * common attributes from the seed and links related objects from other fixtures with the same
 * seed. newInstance returns the cached Segment when there is one. Otherwise it creates the Segment
 * through ModelFactory, registers it in this map and in SLogicalGroupTest's map, and only then
 * calls init. Registering first means a request for the same seed made while init runs returns
 * this Segment instead of building another.
 */
package com.ibm.cdb.topomgr.test.topology.net;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.Segment;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;
import com.seldelor.platform.model.topology.simple.SGroup;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SDeployableComponentTest;
import com.ibm.cdb.topomgr.test.topology.simple.SGroupTest;
import com.ibm.cdb.topomgr.test.topology.simple.SLogicalGroupTest;

import java.util.HashMap;
import java.util.Map;

public class SegmentTest extends SLogicalGroupTest {

  /**
   * Static map from Integer seed to the Segment built for it; the initial capacity of 13 is only a
   * sizing hint.
   */
  private static Map instanceMap_ = new HashMap(13);
 
  public static void addInstance(int seed, Segment instance) {
    instanceMap_.put(new Integer(seed), instance);
    // Also registers with SLogicalGroupTest, so that fixture's lookups for this seed yield the
    // Segment.
    SLogicalGroupTest.addInstance(seed, instance);
  }
  
  public static Object getInstance(int seed) {
    return instanceMap_.get(new Integer(seed));
  }
  
  public static Object newInstance(int seed) {
    Object obj = getInstance(seed);
    if (obj==null) {
      obj = ModelFactory.newInstance(Segment.class);
      // The Segment is cached before init so nested same-seed requests, such as ones from related
      // fixtures, find it rather than recursing.
      addInstance(seed, (Segment)obj);
      init((Segment)obj, seed);
    }
    return obj;
  }
  
  public void clearInstanceMap() {
    // Resets only this class's static map; entries already placed in SLogicalGroupTest's map are
    // untouched.
    instanceMap_ = new HashMap(13);
  }
  
  protected static void init(Segment obj, int seed) {
    try {
     // This is int arithmetic, so seed 1 gives -656591084. Seeds below -1490892563 wrap to large
     // positive values, and the same derived number is reused for layer-1 type, registration
     // times, admin state, bidi flag and last stored time.
     obj.setMTU(seed - 656591085);
L2Interface[] _l2Interfaces = new L2Interface[1];
_l2Interfaces[0] = (L2Interface)L2InterfaceTest.newInstance(seed);
obj.setL2Interfaces(_l2Interfaces);
obj.setLayer1Type(seed - 656591085);
SDeployableComponent[] _deployedComponents = new SDeployableComponent[1];
_deployedComponents[0] = (SDeployableComponent)SDeployableComponentTest.newInstance(seed);
obj.setDeployedComponents(_deployedComponents);
// The group controller, the single group member and the context object are three separate
// ModelObjectImpl instances, each built from the same GUID literal.
ModelObject _groupController = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
obj.setGroupController(_groupController);
obj.setBackwardCompatible(true);
BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
_bizAppDescriptors[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance(seed);
obj.setBizAppDescriptors(_bizAppDescriptors);
// The containing group and the one sub-group are both requested from SGroupTest with the same
// seed.
obj.setContainingGroup((SGroup)SGroupTest.newInstance(seed));
ModelObject[] _groupMembers = new ModelObject[1];
_groupMembers[0] = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
obj.setGroupMembers(_groupMembers);
obj.setName("Segment-" + seed);
SGroup[] _subGroups = new SGroup[1];
_subGroups[0] = (SGroup)SGroupTest.newInstance(seed);
obj.setSubGroups(_subGroups);
// OpenId, ScopedId, XA, XD, CmdbSource and Guid are explicitly set to null rather than left unset.
obj.setOpenId(null);
ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
obj.setContextObject(_contextObject);
obj.setScopedId(null);
obj.setIsPlaceholder(true);
obj.setManagedSystemName("Segment-" + seed);
obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(seed));
obj.setOslcChangeRegistrationTime(seed - 656591085);
obj.setOslcRegistrationTime(seed - 656591085);
Role[] _roles = new Role[1];
_roles[0] = (Role)RoleTest.newInstance(seed);
obj.setRoles(_roles);
ServiceInstance[] _serviceInstances = new ServiceInstance[1];
_serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(seed);
obj.setServiceInstances(_serviceInstances);
obj.setCDMSource("Segment-" + seed);
obj.setXA(null);
obj.setXD(null);
obj.setAddressScope("Segment-" + seed);
obj.setAdminState(seed - 656591085);
obj.setBidiFlag(seed - 656591085);
obj.setBidiFormat("Segment-" + seed);
obj.setCmdbSource(null);
obj.setContextIp("Segment-" + seed);
obj.setDescription("Segment-" + seed);
obj.setGuid(null);
obj.setHierarchyDomain("Segment-" + seed);
obj.setHierarchyType("Segment-" + seed);
obj.setLabel("Segment-" + seed);
obj.setLastStoredTime(seed - 656591085);
obj.setLocationTag("Segment-" + seed);
obj.setSourceToken("Segment-" + seed);


    }         
    catch (Exception ex) {
      // An exception ends init early and is only printed. The Segment stays cached with only the
      // attributes set before the failure, and later newInstance calls return that state.
      ex.printStackTrace();
    } 
  } 
  
}

/*
 * Builds Router model objects keyed by an integer seed and caches them. Each attribute gets a
 * value derived from the seed, and related objects come from sibling fixture classes using the
 * same seed. newInstance first checks the static cache. On a miss it creates the object through
 * ModelFactory, registers it in this class's map and in FunctionTest's map, and only then runs
 * init. Because registration comes first, a request for the same seed made while init is running
 * returns the Router under construction rather than building a second one.
 */
package com.ibm.cdb.topomgr.test.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.IpRoute;
import com.seldelor.platform.model.topology.net.Router;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.FunctionTest;

import java.util.HashMap;
import java.util.Map;

public class RouterTest extends FunctionTest {

  /**
   * Static and shared by every RouterTest instance and every static caller; it maps an Integer
   * seed to the one Router built for that seed.
   */
  private static Map instanceMap_ = new HashMap(13);
 
  public static void addInstance(int seed, Router instance) {
    instanceMap_.put(new Integer(seed), instance);
    // Also registers the Router with the parent fixture, so a lookup through FunctionTest for this
    // seed finds it as well.
    FunctionTest.addInstance(seed, instance);
  }
  
  /**
   * Returns null when no Router has been built for the seed; it never creates one.
   */
  public static Object getInstance(int seed) {
    return instanceMap_.get(new Integer(seed));
  }
  
  public static Object newInstance(int seed) {
    Object obj = getInstance(seed);
    if (obj==null) {
      obj = ModelFactory.newInstance(Router.class);
      // Registration happens before init so that any lookup for this seed triggered during init
      // hits the cache instead of recursing into newInstance again.
      addInstance(seed, (Router)obj);
      init((Router)obj, seed);
    }
    return obj;
  }
  
  public void clearInstanceMap() {
    // Replaces the static map, so the reset is seen by all callers. Entries that addInstance
    // placed in FunctionTest's map are left there.
    instanceMap_ = new HashMap(13);
  }
  
  protected static void init(Router obj, int seed) {
    try {
     // The default route and the single routing-table entry are both requested from IpRouteTest
     // with the same seed.
     obj.setDefaultRoute((IpRoute)IpRouteTest.newInstance(seed));
obj.setForwarding(true);
IpInterface[] _interfaces = new IpInterface[1];
_interfaces[0] = (IpInterface)IpInterfaceTest.newInstance(seed);
obj.setInterfaces(_interfaces);
IpRoute[] _routingTable = new IpRoute[1];
_routingTable[0] = (IpRoute)IpRouteTest.newInstance(seed);
obj.setRoutingTable(_routingTable);
obj.setIsPrimaryMode(true);
  // getParent throws AttributeNotSetException when no parent is set. Only in that case is a
  // ComputerSystem for the same seed attached, so a parent that is already set is kept.
  try {
  obj.getParent();
  } 
  catch (AttributeNotSetException ex) {
      ComputerSystem pObj = (ComputerSystem)ComputerSystemTest.newInstance(seed);
      obj.setParent(pObj); 
  }
BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
_bizAppDescriptors[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance(seed);
obj.setBizAppDescriptors(_bizAppDescriptors);
obj.setName("Router-" + seed);
// The provider and the context object are two separate ModelObjectImpl instances built from the
// same GUID literal.
ModelObject _provider = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
obj.setProvider(_provider);
ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
obj.setContextObject(_contextObject);
obj.setScopedId(null);
obj.setIsPlaceholder(true);
obj.setManagedSystemName("Router-" + seed);
obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(seed));
// This is int arithmetic, so seed 1 gives -1841265814. Any seed below -306217833 wraps around to a
// large positive value, and the same derived number is reused for admin state, bidi flag and last
// stored time.
obj.setOslcChangeRegistrationTime(seed - 1841265815);
obj.setOslcRegistrationTime(seed - 1841265815);
Role[] _roles = new Role[1];
_roles[0] = (Role)RoleTest.newInstance(seed);
obj.setRoles(_roles);
ServiceInstance[] _serviceInstances = new ServiceInstance[1];
_serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(seed);
obj.setServiceInstances(_serviceInstances);
obj.setCDMSource("Router-" + seed);
obj.setXA(null);
obj.setXD(null);
obj.setAddressScope("Router-" + seed);
obj.setAdminState(seed - 1841265815);
obj.setBidiFlag(seed - 1841265815);
obj.setBidiFormat("Router-" + seed);
obj.setCmdbSource(null);
obj.setContextIp("Router-" + seed);
obj.setDescription("Router-" + seed);
obj.setGuid(null);
obj.setHierarchyDomain("Router-" + seed);
obj.setHierarchyType("Router-" + seed);
obj.setLabel("Router-" + seed);
obj.setLastStoredTime(seed - 1841265815);
obj.setLocationTag("Router-" + seed);
obj.setSourceToken("Router-" + seed);


    }         
    catch (Exception ex) {
      // An exception ends init at the setter that failed and is only printed. The Router stays
      // cached with just the attributes set before that point, and later calls return it as it is.
      ex.printStackTrace();
    } 
  } 
  
}

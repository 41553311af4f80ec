/*
 * Builds and caches TcpPort model objects for tests, one per integer index. newInstance looks the
 * index up in a class-level map, and only on a miss creates the object through ModelFactory,
 * registers it here and in TransportEndpointTest's map, then fills it through init. Calls with the
 * same index return the same object, and init links it to objects that other test factories build
 * for that same index.
 */
package com.ibm.cdb.topomgr.test.topology.net;

import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.TcpPort;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class TcpPortTest extends TransportEndpointTest{
  
  /**
   * This private static field hides the one in TransportEndpointTest, so each class keeps its own
   * map; keys are boxed ints, so equal indexes hit the same entry.
   */
  private static Map instanceMap_ = new HashMap(13);
  
  public static void addInstance(int index, TcpPort instance){
    instanceMap_.put(new Integer(index), instance);
    // Also records the port in the parent factory's map, so a later
    // TransportEndpointTest.newInstance for this index returns this TcpPort; a UdpPort added at
    // the same index afterwards replaces it there.
    TransportEndpointTest.addInstance(index, instance);
  }
  
  public static Object getInstance(int index){
    return (Object) instanceMap_.get(new Integer(index));
  }
  
  public static Object newInstance(int index){
    
    Object instance = getInstance(index);
    if(instance == null){
      instance = ModelFactory.newInstance(TcpPort.class);
      // Registering before init means a lookup of this index made while init runs finds this
      // object rather than building a second one.
      addInstance(index, (TcpPort)instance);
      init((TcpPort)instance,index);
    }
    
    return instance;
  }
  
  public void clearInstanceMap(){
    // Swaps out only this class's map; entries copied into TransportEndpointTest's map remain.
    instanceMap_ = new HashMap(13);
  }
  
  protected static void init(TcpPort instance, int index){
    try{
      
      instance.setIpInterface((IpInterface)IpInterfaceTest.newInstance(index));
      // Numeric fields are index plus a fixed offset in int arithmetic, e.g. index 3 gives
      // 181111781; an index above 1966371869 wraps to a negative value.
      instance.setPortNumber(index + 181111778);
      instance.setIsPlaceholder(true);
      instance.setManagedSystemName("TcpPort-" + index);
      instance.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(index));
      instance.setOslcChangeRegistrationTime(index + 181111778);
      instance.setOslcRegistrationTime(index + 181111778);
      Role[] _roles = new Role[1];
      _roles[0] = (Role)RoleTest.newInstance(index);
      instance.setRoles(_roles);
      ServiceInstance[] _serviceInstances = new ServiceInstance[1];
      _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(index);
      instance.setServiceInstances(_serviceInstances);
      instance.setCDMSource("TcpPort-" + index);
      instance.setXA(null);
      instance.setXD(null);
      instance.setAddressScope("TcpPort-" + index);
      instance.setAdminState(index + 181111778);
      instance.setBidiFlag(index + 181111778);
      instance.setBidiFormat("TcpPort-" + index);
      instance.setCmdbSource(null);
      instance.setContextIp("TcpPort-" + index);
      instance.setDescription("TcpPort-" + index);
      instance.setGuid(null);
      instance.setHierarchyDomain("TcpPort-" + index);
      instance.setHierarchyType("TcpPort-" + index);
      instance.setLabel("TcpPort-" + index);
      instance.setLastStoredTime(index + 181111778);
      instance.setLocationTag("TcpPort-" + index);
      instance.setSourceToken("TcpPort-" + index);
    
    }catch(Exception e){
      // The exception is only printed, so a partly filled port stays cached and later calls return
      // it as is.
      e.printStackTrace();
    }
    
  }
  
}

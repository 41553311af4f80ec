/*
 * Builds and caches UdpPort model objects for tests, one per integer index. newInstance checks
 * this class's own map first; on a miss it creates a UdpPort through ModelFactory, stores it here
 * and in TransportEndpointTest's map, and then populates it in init. init pulls in the interface,
 * organisational entity, role and service instance for the same index from their test factories.
 */
package com.ibm.cdb.topomgr.test.topology.net;

import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.UdpPort;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class UdpPortTest extends TransportEndpointTest{
  
  /**
   * Hides TransportEndpointTest's field of the same name, so UdpPort entries live here and,
   * through addInstance, in the parent map as well.
   */
  private static Map instanceMap_ = new HashMap(13);
  
  public static void addInstance(int index, UdpPort instance){
    instanceMap_.put(new Integer(index), instance);
    // After this, TransportEndpointTest.newInstance for the same index returns this UdpPort; any
    // TcpPort stored there earlier for that index is replaced.
    TransportEndpointTest.addInstance(index, instance);
  }
  
  public static Object getInstance(int index){
    return (Object) instanceMap_.get(new Integer(index));
  }
  
  public static Object newInstance(int index){
    
    Object instance = getInstance(index);
    if(instance == null){
      instance = ModelFactory.newInstance(UdpPort.class);
      // Storing before init lets any lookup of this index during init reach the object now being
      // built.
      addInstance(index, (UdpPort)instance);
      init((UdpPort)instance,index);
    }
    
    return instance;
  }
  
  public void clearInstanceMap(){
    // Resets only this class's map; copies left in TransportEndpointTest's map still resolve.
    instanceMap_ = new HashMap(13);
  }
  
  protected static void init(UdpPort instance, int index){
    try{
      
      instance.setIpInterface((IpInterface)IpInterfaceTest.newInstance(index));
      // Numbers come from index + 1097244610 in int arithmetic, e.g. index 2 gives 1097244612;
      // above index 1050239037 the sum wraps negative.
      instance.setPortNumber(index + 1097244610);
      instance.setIsPlaceholder(true);
      instance.setManagedSystemName("UdpPort-" + index);
      instance.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(index));
      instance.setOslcChangeRegistrationTime(index + 1097244610);
      instance.setOslcRegistrationTime(index + 1097244610);
      Role[] _roles = new Role[1];
      _roles[0] = (Role)RoleTest.newInstance(index);
      instance.setRoles(_roles);
      ServiceInstance[] _serviceInstances = new ServiceInstance[1];
      _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(index);
      instance.setServiceInstances(_serviceInstances);
      instance.setCDMSource("UdpPort-" + index);
      instance.setXA(null);
      instance.setXD(null);
      instance.setAddressScope("UdpPort-" + index);
      instance.setAdminState(index + 1097244610);
      instance.setBidiFlag(index + 1097244610);
      instance.setBidiFormat("UdpPort-" + index);
      instance.setCmdbSource(null);
      instance.setContextIp("UdpPort-" + index);
      instance.setDescription("UdpPort-" + index);
      instance.setGuid(null);
      instance.setHierarchyDomain("UdpPort-" + index);
      instance.setHierarchyType("UdpPort-" + index);
      instance.setLabel("UdpPort-" + index);
      instance.setLastStoredTime(index + 1097244610);
      instance.setLocationTag("UdpPort-" + index);
      instance.setSourceToken("UdpPort-" + index);
    
    }catch(Exception e){
      // Exceptions are printed only; the half-initialised port remains cached and is returned on
      // the next call.
      e.printStackTrace();
    }
    
  }
  
}

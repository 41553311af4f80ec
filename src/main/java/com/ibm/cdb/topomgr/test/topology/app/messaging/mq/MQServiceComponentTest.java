/*
 * Builds and caches one populated MQServiceComponent per integer id, following the same lookup,
 * create, register and init sequence used by the other MQ builders. newInstance returns the cached
 * object when there is one. On a miss it creates the object through ModelFactory, registers it in
 * this map and in SoftwareComponentTest's map, and then runs init. init derives strings and
 * numbers from the id and pulls related objects such as the installable service, API exits, roles,
 * access points, activities and interfaces from their own test classes with the same id. It
 * assigns an operating system as parent only when reading the parent throws
 * AttributeNotSetException.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mq;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.messaging.mq.MQApiExit;
import com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitLocal;
import com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService;
import com.seldelor.platform.model.topology.app.messaging.mq.MQServiceComponent;
import com.seldelor.platform.model.topology.process.Activity;
import com.seldelor.platform.model.topology.process.Interface;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.process.ActivityTest;
import com.ibm.cdb.topomgr.test.topology.process.InterfaceTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.OperatingSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.ServiceAccessPointTest;
import com.ibm.cdb.topomgr.test.topology.sys.SoftwareComponentTest;

import java.util.HashMap;
import java.util.Map;

public class MQServiceComponentTest extends SoftwareComponentTest 
{
  /**
   * Static cache keyed by Integer id; clearInstanceMap replaces it for all callers.
   */
  private static Map instanceMap_ = new HashMap(13);
  /**
   * Registers in this map and in SoftwareComponentTest's map, so the component is also found
   * through the parent class for the same id; a repeated id overwrites the earlier entry.
   */
  public static void addInstance (int id, MQServiceComponent instance) 
  {
      instanceMap_.put(new Integer(id), instance);
      SoftwareComponentTest.addInstance(id, instance);
  }
  
  public static Object getInstance(final int id) 
  {
    return instanceMap_.get(new Integer(id));
  }
  /**
   * Only this class's map is replaced; the entry in SoftwareComponentTest's map remains.
   */
  @Override
  public void clearInstanceMap() 
  {
    instanceMap_ = new HashMap(13);
  }
  
  /**
   * A second call with the same id returns the first object unchanged, without running init again.
   */
  public static Object newInstance(final int id) 
  {
    Object obj = getInstance(id);
    if(obj == null) 
    {
      obj = ModelFactory.newInstance(MQServiceComponent.class);
      // Registering before init means a nested request for the same id during init gets this
      // object rather than building another.
      addInstance(id, (MQServiceComponent)obj);
      
      
      init((MQServiceComponent)obj, id);
    }
    return obj;
  }
  
  /**
   * Numeric attributes are id + 32356236 in int arithmetic; for example, id 3 gives 32356239, and
   * only ids above 2115127411 wrap to negative values.
   */
  protected static void init(final MQServiceComponent obj, final int id) 
  {
    try{
    obj.setComponentDataSize(id+32356236);
    obj.setInstallableService((MQInstallableService)MQInstallableServiceTest.newInstance(id));
    obj.setExecutableName("MQServiceComponent-"+id);
    obj.setExit((MQApiExit)MQApiExitTest.newInstance(id));
    obj.setExitLocal((MQApiExitLocal)MQApiExitLocalTest.newInstance(id));
    obj.setGroup("MQServiceComponent-"+id);
    obj.setInstalledDate("MQServiceComponent-"+id);
    obj.setName("MQServiceComponent-"+id);
    
     // Assign an operating system as parent only if none is set yet
     try
      {
       // The returned value is discarded, because the call only serves as a probe. Only
       // AttributeNotSetException leads to the fallback, and any other exception reaches the outer
       // catch and ends init.
       obj.getParent();
       
     }
      catch (AttributeNotSetException ex)
      {
       // The fallback parent is the operating system built for the same id.
       OperatingSystem pObj = (OperatingSystem) OperatingSystemTest.newInstance(id);
       obj.setParent(pObj);
     }   
     
     obj.setPublisher("MQServiceComponent-"+id);
     obj.setRelease("MQServiceComponent-"+id);
     obj.setSoftwareVersion("MQServiceComponent-"+id);
     obj.setType("MQServiceComponent-"+id);

    obj.setIsPlaceholder(true);
    obj.setManagedSystemName("MQServiceComponent-"+id);
    obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(id));
    obj.setOslcChangeRegistrationTime(id+32356236);
    obj.setOslcRegistrationTime(id+32356236);
    Role[] _roles = new Role[1];
    _roles[0] = (Role)RoleTest.newInstance(id);
    obj.setRoles(_roles);
    ServiceInstance[] _serviceInstances = new ServiceInstance[1];
    _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(id);
    obj.setServiceInstances(_serviceInstances);
    obj.setCDMSource("MQServiceComponent-"+id);
    obj.setXA(null);
    obj.setXD(null);
    obj.setAddressScope("MQServiceComponent-"+id);
    obj.setAdminState(id+32356236);
    obj.setBidiFlag(id+32356236);
    obj.setBidiFormat("MQServiceComponent-"+id);
    obj.setCmdbSource(null);
    obj.setContextIp("MQServiceComponent-"+id);
    obj.setDescription("MQServiceComponent-"+id);
    obj.setGuid(null);
    obj.setHierarchyDomain("MQServiceComponent-"+id);
    obj.setHierarchyType("MQServiceComponent-"+id);
    obj.setLabel("MQServiceComponent-"+id);
    obj.setLastStoredTime(id+32356236);
    obj.setLocationTag("MQServiceComponent-"+id);
    obj.setSourceToken("MQServiceComponent-"+id);
    // Service access points, activities and advertised interfaces each get a one-element array
    // holding the object built for this id.
    ServiceAccessPoint[] _SAPs = new ServiceAccessPoint[1];
    _SAPs[0] = (ServiceAccessPoint)ServiceAccessPointTest.newInstance(id);
    obj.setSAPs(_SAPs);
    
    Activity[] _activities = new Activity[1];
    _activities[0] = (Activity)ActivityTest.newInstance(id);
    obj.setActivities(_activities);
            
    Interface[] _advertisedInterfaces = new Interface[1];
    _advertisedInterfaces[0] = (Interface)InterfaceTest.newInstance(id);
    obj.setAdvertisedInterfaces(_advertisedInterfaces);
    
    obj.setDefault(true);
    obj.setIsValid(true);
    obj.setSystem(true);
  } catch (Exception ex){
    // The exception is printed and swallowed, so the attributes after the failing call stay unset
    // while the object remains cached.
    ex.printStackTrace();
  }
  }

}

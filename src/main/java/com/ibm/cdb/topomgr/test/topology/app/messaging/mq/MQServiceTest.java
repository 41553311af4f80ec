/*
 * Builds and caches one populated MQService per integer id. newInstance checks the static map and,
 * only on a miss, creates the object through ModelFactory, registers it and runs init. init sets
 * strings to "MQService-" plus the id, sets numbers to the id plus a fixed offset, and takes the
 * queue manager, org entity, role and service instance from their own test classes with the same
 * id. Unlike the channel and component builders, this one registers objects only in its own map.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mq;

import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.platform.model.topology.app.messaging.mq.MQService;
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

public class MQServiceTest extends JdoTestBase 
{
  private static Map instanceMap_ = new HashMap(13);
 
  /**
   * Stores only in this map; a repeated id overwrites the earlier object.
   */
  public static void addInstance (int id, MQService instance) 
  {
    instanceMap_.put(new Integer(id), instance);
  }
  
  public static Object getInstance(final int id) 
  {
    return instanceMap_.get(new Integer(id));
  }

  /**
   * Replaces the static map, so every later newInstance call rebuilds its objects.
   */
  @Override
  public void clearInstanceMap() 
  {
    instanceMap_ = new HashMap(13);
  }
  
  public static Object newInstance(final int id) 
  {
    Object obj = getInstance(id);
    if(obj == null) 
    {
      obj = ModelFactory.newInstance(MQService.class);
      // Registered before init so that nested requests for this id during init return this object.
      addInstance(id, (MQService)obj);
      init((MQService)obj, id);
    }
    return obj;
  }
  
  /**
   * Numeric attributes are id + 1347482737 in int arithmetic; for example, id 1 gives 1347482738,
   * and ids above 800000910 wrap to negative values.
   */
  protected static void init(final MQService obj, final int id) 
  {
    try{
    obj.setControl(id+1347482737);
    obj.setName("MQService-"+id);
    // The queue manager is the one built for the same id, so services and channels with equal ids
    // can point at the same queue manager object.
    obj.setQueueManager((MQQueueManager)MQQueueManagerTest.newInstance(id));
    obj.setStartArgs("MQService-"+id);
    obj.setStartCommand("MQService-"+id);
    obj.setStdErr("MQService-"+id);
    obj.setStdOut("MQService-"+id);
    obj.setStopArgs("MQService-"+id);
    obj.setStopCommand("MQService-"+id);
    obj.setType("MQService-"+id);
    obj.setIsPlaceholder(true);
    obj.setManagedSystemName("MQService-"+id);
    obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(id));
    obj.setOslcChangeRegistrationTime(id+1347482737);
    obj.setOslcRegistrationTime(id+1347482737);
    // Roles and service instances are one-element arrays filled for this id.
    Role[] _roles = new Role[1];
    _roles[0] = (Role)RoleTest.newInstance(id);
    obj.setRoles(_roles);
    ServiceInstance[] _serviceInstances = new ServiceInstance[1];
    _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(id);
    obj.setServiceInstances(_serviceInstances);
    obj.setCDMSource("MQService-"+id);
    obj.setXA(null);
    obj.setXD(null);
    obj.setAddressScope("MQService-"+id);
    obj.setAdminState(id+1347482737);
    obj.setBidiFlag(id+1347482737);
    obj.setBidiFormat("MQService-"+id);
    obj.setCmdbSource(null);
    obj.setContextIp("MQService-"+id);
    obj.setDescription("MQService-"+id);
    obj.setGuid(null);
    obj.setHierarchyDomain("MQService-"+id);
    obj.setHierarchyType("MQService-"+id);
    obj.setLabel("MQService-"+id);
    obj.setLastStoredTime(id+1347482737);
    obj.setLocationTag("MQService-"+id);
    obj.setSourceToken("MQService-"+id);
    obj.setDefault(true);
    obj.setIsValid(true);
    obj.setSystem(true);
    } catch (Exception ex){
      // Any failure is printed and swallowed, leaving the cached object only partly set.
      ex.printStackTrace();
    }
  }

}

/*
 * Builds and caches one populated MQStorageClass per integer id. newInstance looks the id up in
 * the static map and, only on a miss, creates the object through ModelFactory, registers it in
 * this map alone and runs init. init links the storage class to the page set and queue manager
 * built for the same id, sets strings to "MQStorageClass-" plus the id, and sets numbers to the id
 * minus a fixed offset.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mq;

import com.seldelor.platform.model.topology.app.messaging.mq.MQPageSet;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass;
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

public class MQStorageClassTest extends JdoTestBase 
{
  private static Map instanceMap_ = new HashMap(13);
 
  /**
   * Stores only in this map; a repeated id overwrites the earlier object.
   */
  public static void addInstance (int id, MQStorageClass instance) 
  {
    instanceMap_.put(new Integer(id), instance);
  }
  
  public static Object getInstance(final int id) 
  {
    return instanceMap_.get(new Integer(id));
  }

  /**
   * Replaces the static map for all callers rather than clearing the existing one.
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
      obj = ModelFactory.newInstance(MQStorageClass.class);
      // Registered before init so that a nested request for this id during init gets this object.
      addInstance(id, (MQStorageClass)obj);
      init((MQStorageClass)obj, id);
    }
    return obj;
  }
  
  /**
   * Numeric attributes are id - 1528441983 in int arithmetic, so they are negative for any id
   * below 1528441983; for example, id 10 gives -1528441973, and ids below -619041665 wrap to
   * positive values.
   */
  protected static void init(final MQStorageClass obj, final int id) 
  {
    try{
    obj.setName("MQStorageClass-"+id);
    // Page set and queue manager both come from their own test classes with the same id, linking
    // this storage class into that id's graph.
    obj.setPageSet((MQPageSet)MQPageSetTest.newInstance(id));
    obj.setQueueManager((MQQueueManager)MQQueueManagerTest.newInstance(id));
    obj.setIsPlaceholder(true);
    obj.setManagedSystemName("MQStorageClass-"+id);
    obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(id));
    obj.setOslcChangeRegistrationTime(id-1528441983);
    obj.setOslcRegistrationTime(id-1528441983);
    // Roles and service instances are one-element arrays holding the objects built for this id.
    Role[] _roles = new Role[1];
    _roles[0] = (Role)RoleTest.newInstance(id);
    obj.setRoles(_roles);
    ServiceInstance[] _serviceInstances = new ServiceInstance[1];
    _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(id);
    obj.setServiceInstances(_serviceInstances);
    obj.setCDMSource("MQStorageClass-"+id);
    obj.setXA(null);
    obj.setXD(null);
    obj.setAddressScope("MQStorageClass-"+id);
    obj.setAdminState(id-1528441983);
    obj.setBidiFlag(id-1528441983);
    obj.setBidiFormat("MQStorageClass-"+id);
    obj.setCmdbSource(null);
    obj.setContextIp("MQStorageClass-"+id);
    obj.setDescription("MQStorageClass-"+id);
    obj.setGuid(null);
    obj.setHierarchyDomain("MQStorageClass-"+id);
    obj.setHierarchyType("MQStorageClass-"+id);
    obj.setLabel("MQStorageClass-"+id);
    obj.setLastStoredTime(id-1528441983);
    obj.setLocationTag("MQStorageClass-"+id);
    obj.setSourceToken("MQStorageClass-"+id);
    obj.setDefault(true);
    obj.setIsValid(true);
    obj.setSystem(true);
    }catch (Exception ex){
      // Any exception is printed and swallowed, so the remaining setters are skipped and the
      // partly set object stays cached.
      ex.printStackTrace();
    }
  }

}

/*
 * Builds and caches MBIMSConnectConfigurableService fixture objects keyed by an integer index.
 * newInstance returns the object already stored for that index. Otherwise it creates one through
 * ModelFactory, registers it, and then fills its fields from the index in init. addInstance writes
 * to this class's map and also passes the object to MBConfigurableServiceTest.addInstance under
 * the same index. The broker, property, organizational entity, role and service instance
 * references come from their own test factories, each called with the same index.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mb;

import com.seldelor.platform.model.topology.app.messaging.mb.MBBroker;
import com.seldelor.platform.model.topology.app.messaging.mb.MBIMSConnectConfigurableService;
import com.seldelor.platform.model.topology.app.messaging.mb.MBProperty;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class MBIMSConnectConfigurableServiceTest extends MBConfigurableServiceTest
{
  public MBIMSConnectConfigurableServiceTest() 
  {
  }
  private static Map instanceMap_ = new HashMap(13);
  public static void addInstance(int i, MBIMSConnectConfigurableService instance)
  {
    instanceMap_.put(new Integer(i),instance);
    // The object is also handed to the parent factory under the same index, so both factories hold
    // this one object for that index.
    MBConfigurableServiceTest.addInstance(i,instance);
  }

	public static Object getInstance(int i)
  {
    return instanceMap_.get(new Integer(i));
  }

	public static Object newInstance(int i)
  {
    
  	Object obj = getInstance(i);
  	if (obj == null)
  	{
      obj = (Object)ModelFactory.newInstance(MBIMSConnectConfigurableService.class);
      // Don't change the order of the following statements
      addInstance(i,(MBIMSConnectConfigurableService)obj);
      // init comes after registration so that a nested newInstance(i) on this class, reached
      // through the linked factories, returns this object rather than recursing.
      init((MBIMSConnectConfigurableService)obj,i);
    }
    return obj;
  }
	public void clearInstanceMap() 
  {
    // Replaces only this class's map. The object handed to MBConfigurableServiceTest.addInstance
    // is not affected by this method.
    instanceMap_ = new HashMap(13);
  }

	protected static void init(MBIMSConnectConfigurableService obj,int i)
  {
    try
    {
      // Numeric fields get i plus one fixed offset in int arithmetic: i = 1 gives 866651533, and
      // any i above 1280832115 wraps to a negative value.
      obj.setSSLEncryptionType(i+866651532);
      obj.setDataStoreName("MBIMSConnectConfigurableService"+"-"+i);
      obj.setExecutionTimeoutSec(i+866651532);
      obj.setHostname("MBIMSConnectConfigurableService"+"-"+i);
      obj.setPortNumber(i+866651532);
      obj.setSocketTimeoutSec(i+866651532);
      obj.setUseSSL(true);
      obj.setBroker((MBBroker)MBBrokerTest.newInstance(i));
      obj.setConfig("MBIMSConnectConfigurableService"+"-"+i);
      obj.setName("MBIMSConnectConfigurableService"+"-"+i);
      {
        MBProperty[] _properties = new MBProperty[1];
        // The array holds exactly one element: the MBPropertyTest fixture for the same index.
        _properties[0] = (MBProperty)MBPropertyTest.newInstance(i);  
        obj.setProperties(_properties);
      }
      obj.setType("MBIMSConnectConfigurableService"+"-"+i);
      obj.setIsPlaceholder(true);
      obj.setManagedSystemName("MBIMSConnectConfigurableService"+"-"+i);
      obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
      obj.setOslcChangeRegistrationTime(i+866651532);
      obj.setOslcRegistrationTime(i+866651532);
      {
        Role[] _roles = new Role[1];
        _roles[0] = (Role)RoleTest.newInstance(i);  
        obj.setRoles(_roles);
      }
      {
        ServiceInstance[] _serviceInstances = new ServiceInstance[1];
        _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(i);  
        obj.setServiceInstances(_serviceInstances);
      }
      obj.setCDMSource("MBIMSConnectConfigurableService"+"-"+i);
      // These references are set to null rather than derived from the index, so tests reading them
      // get no value.
      obj.setXA(null);
      obj.setXD(null);
      obj.setAddressScope("MBIMSConnectConfigurableService"+"-"+i);
      obj.setAdminState(i+866651532);
      obj.setBidiFlag(i+866651532);
      obj.setBidiFormat("MBIMSConnectConfigurableService"+"-"+i);
      obj.setCmdbSource(null);
      obj.setContextIp("MBIMSConnectConfigurableService"+"-"+i);
      obj.setDescription("MBIMSConnectConfigurableService"+"-"+i);
      obj.setGuid(null);
      obj.setHierarchyDomain("MBIMSConnectConfigurableService"+"-"+i);
      obj.setHierarchyType("MBIMSConnectConfigurableService"+"-"+i);
      obj.setLabel("MBIMSConnectConfigurableService"+"-"+i);
      obj.setLastStoredTime(i+866651532);
      obj.setLocationTag("MBIMSConnectConfigurableService"+"-"+i);
      obj.setSourceToken("MBIMSConnectConfigurableService"+"-"+i);
    }
    catch (Exception e)
    {
      // Exceptions are printed and swallowed, so newInstance still caches and returns a partly
      // filled object.
      e.printStackTrace();
    }
  }

}

/*
 * Builds and caches MBHTTPListenerProperty fixture objects, one per integer index, for tests built
 * on JdoTestBase. newInstance looks the index up in a static map. On a miss it creates the object
 * through ModelFactory, stores it, and then fills every attribute from the index in init. Linked
 * objects come from other test factories called with the same index, so one index ties a set of
 * fixtures together. The map is static, so it is shared by every caller until clearInstanceMap
 * replaces it.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mb;

import com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties;
import com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperty;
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

public class MBHTTPListenerPropertyTest extends JdoTestBase
{
  public MBHTTPListenerPropertyTest() 
  {
  }
  /**
   * Keyed by the boxed index. A second put for the same index replaces the earlier object.
   */
  private static Map instanceMap_ = new HashMap(13);
  public static void addInstance(int i, MBHTTPListenerProperty instance)
  {
    instanceMap_.put(new Integer(i),instance);
  }

	public static Object getInstance(int i)
  {
    return instanceMap_.get(new Integer(i));
  }

	public static Object newInstance(int i)
  {
    
  	Object obj = getInstance(i);
  	// On a hit the stored object is returned untouched, so repeated calls with one index give the
  	// same instance and init never runs twice.
  	if (obj == null)
  	{
      obj = (Object)ModelFactory.newInstance(MBHTTPListenerProperty.class);
      // Don't change the order of the following statements
      addInstance(i,(MBHTTPListenerProperty)obj);
      // addInstance runs first, so any newInstance(i) reached while init runs finds this partly
      // filled object. Otherwise it would build a second object and could recurse without end.
      init((MBHTTPListenerProperty)obj,i);
    }
    return obj;
  }
	public void clearInstanceMap() 
  {
    // Swaps in a new empty map instead of clearing the old one, so later lookups miss and rebuild;
    // the field is static even though this method is not.
    instanceMap_ = new HashMap(13);
  }

	protected static void init(MBHTTPListenerProperty obj,int i)
  {
    try
    {
      obj.setMBHTTPListenerProperties((MBHTTPListenerProperties)MBHTTPListenerPropertiesTest.newInstance(i));
      obj.setEnableSSLConnector(true);
      // Numeric fields all get i minus one fixed offset, computed in int: i = 1 gives -1681148825,
      // and any i below -466334822 wraps to a large positive value.
      obj.setListenerPort(i-1681148826);
      obj.setThreadPoolSize(i-1681148826);
      obj.setTraceLevel(i-1681148826);
      obj.setTraceOverrideLevel(i-1681148826);
      obj.setTraceOverrideSize(i-1681148826);
      obj.setTraceSize(i-1681148826);
      obj.setIsPlaceholder(true);
      obj.setManagedSystemName("MBHTTPListenerProperty"+"-"+i);
      obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
      obj.setOslcChangeRegistrationTime(i-1681148826);
      obj.setOslcRegistrationTime(i-1681148826);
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
      obj.setCDMSource("MBHTTPListenerProperty"+"-"+i);
      obj.setXA(null);
      obj.setXD(null);
      obj.setAddressScope("MBHTTPListenerProperty"+"-"+i);
      obj.setAdminState(i-1681148826);
      obj.setBidiFlag(i-1681148826);
      obj.setBidiFormat("MBHTTPListenerProperty"+"-"+i);
      obj.setCmdbSource(null);
      obj.setContextIp("MBHTTPListenerProperty"+"-"+i);
      obj.setDescription("MBHTTPListenerProperty"+"-"+i);
      obj.setGuid(null);
      obj.setHierarchyDomain("MBHTTPListenerProperty"+"-"+i);
      obj.setHierarchyType("MBHTTPListenerProperty"+"-"+i);
      obj.setLabel("MBHTTPListenerProperty"+"-"+i);
      obj.setLastStoredTime(i-1681148826);
      obj.setLocationTag("MBHTTPListenerProperty"+"-"+i);
      obj.setSourceToken("MBHTTPListenerProperty"+"-"+i);
    }
    catch (Exception e)
    {
      // A failure is only printed. The object stays in the map with whatever fields were set
      // before the exception, and newInstance still returns it.
      e.printStackTrace();
    }
  }

}

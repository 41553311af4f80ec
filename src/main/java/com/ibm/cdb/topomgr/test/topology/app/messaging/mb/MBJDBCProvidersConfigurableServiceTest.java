/*
 * Builds and caches MBJDBCProvidersConfigurableService fixture objects, one per integer index.
 * newInstance checks a static map and, on a miss, creates the object with ModelFactory, registers
 * it, and then runs init to set every field from the index. Registration also goes through
 * MBConfigurableServiceTest.addInstance, so that factory holds this object under the same index.
 * The broker, property, organizational entity, role and service instance links are fetched from
 * their own test factories with the same index.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mb;

import com.seldelor.platform.model.topology.app.messaging.mb.MBBroker;
import com.seldelor.platform.model.topology.app.messaging.mb.MBJDBCProvidersConfigurableService;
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

public class MBJDBCProvidersConfigurableServiceTest extends MBConfigurableServiceTest
{
  public MBJDBCProvidersConfigurableServiceTest() 
  {
  }
  /**
   * Holds only objects this class created. Capacity 13 only sizes the table; the map grows as more
   * indexes are used.
   */
  private static Map instanceMap_ = new HashMap(13);
  public static void addInstance(int i, MBJDBCProvidersConfigurableService instance)
  {
    instanceMap_.put(new Integer(i),instance);
    // The parent factory gets the same object under the same index, so both factories hold this
    // one object for that index.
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
      obj = (Object)ModelFactory.newInstance(MBJDBCProvidersConfigurableService.class);
      // Don't change the order of the following statements
      addInstance(i,(MBJDBCProvidersConfigurableService)obj);
      // Registration must come first: a newInstance(i) on this class reached from init then finds
      // the cached object instead of creating another one and looping.
      init((MBJDBCProvidersConfigurableService)obj,i);
    }
    return obj;
  }
	public void clearInstanceMap() 
  {
    // Only this map is replaced. The object passed to MBConfigurableServiceTest.addInstance is not
    // touched here, and later calls here rebuild.
    instanceMap_ = new HashMap(13);
  }

	protected static void init(MBJDBCProvidersConfigurableService obj,int i)
  {
    try
    {
      // Every string field is the class name, a hyphen and the index, so i = 7 gives
      // "MBJDBCProvidersConfigurableService-7". The six connection URL format attributes all
      // receive identical text.
      obj.setConnectionUrlFormatAttr("MBJDBCProvidersConfigurableService"+"-"+i);
      obj.setConnectionUrlFormatAttr1("MBJDBCProvidersConfigurableService"+"-"+i);
      obj.setConnectionUrlFormatAttr2("MBJDBCProvidersConfigurableService"+"-"+i);
      obj.setConnectionUrlFormatAttr3("MBJDBCProvidersConfigurableService"+"-"+i);
      obj.setConnectionUrlFormatAttr4("MBJDBCProvidersConfigurableService"+"-"+i);
      obj.setConnectionUrlFormatAttr5("MBJDBCProvidersConfigurableService"+"-"+i);
      obj.setDatabaseName("MBJDBCProvidersConfigurableService"+"-"+i);
      obj.setDatabaseType("MBJDBCProvidersConfigurableService"+"-"+i);
      obj.setDatabaseVersion("MBJDBCProvidersConfigurableService"+"-"+i);
      obj.setEnvironmentParms("MBJDBCProvidersConfigurableService"+"-"+i);
      obj.setJarsURL("MBJDBCProvidersConfigurableService"+"-"+i);
      // Numeric fields use i plus one fixed offset in int: i = 1 gives 1728437099, and any i above
      // 419046549 wraps to a negative value.
      obj.setPortNumber(i+1728437098);
      obj.setSecurityIdentity("MBJDBCProvidersConfigurableService"+"-"+i);
      obj.setServerName("MBJDBCProvidersConfigurableService"+"-"+i);
      obj.setType4DatasourceClassName("MBJDBCProvidersConfigurableService"+"-"+i);
      obj.setType4DriverClassName("MBJDBCProvidersConfigurableService"+"-"+i);
      // The broker comes from MBBrokerTest with the same index.
      obj.setBroker((MBBroker)MBBrokerTest.newInstance(i));
      obj.setConfig("MBJDBCProvidersConfigurableService"+"-"+i);
      obj.setName("MBJDBCProvidersConfigurableService"+"-"+i);
      {
        MBProperty[] _properties = new MBProperty[1];
        // Each one-element array holds the related factory's fixture for the same index.
        _properties[0] = (MBProperty)MBPropertyTest.newInstance(i);  
        obj.setProperties(_properties);
      }
      obj.setType("MBJDBCProvidersConfigurableService"+"-"+i);
      obj.setIsPlaceholder(true);
      obj.setManagedSystemName("MBJDBCProvidersConfigurableService"+"-"+i);
      obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
      obj.setOslcChangeRegistrationTime(i+1728437098);
      obj.setOslcRegistrationTime(i+1728437098);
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
      obj.setCDMSource("MBJDBCProvidersConfigurableService"+"-"+i);
      // These fields are left null instead of derived from the index, so tests reading them see no
      // value.
      obj.setXA(null);
      obj.setXD(null);
      obj.setAddressScope("MBJDBCProvidersConfigurableService"+"-"+i);
      obj.setAdminState(i+1728437098);
      obj.setBidiFlag(i+1728437098);
      obj.setBidiFormat("MBJDBCProvidersConfigurableService"+"-"+i);
      obj.setCmdbSource(null);
      obj.setContextIp("MBJDBCProvidersConfigurableService"+"-"+i);
      obj.setDescription("MBJDBCProvidersConfigurableService"+"-"+i);
      obj.setGuid(null);
      obj.setHierarchyDomain("MBJDBCProvidersConfigurableService"+"-"+i);
      obj.setHierarchyType("MBJDBCProvidersConfigurableService"+"-"+i);
      obj.setLabel("MBJDBCProvidersConfigurableService"+"-"+i);
      obj.setLastStoredTime(i+1728437098);
      obj.setLocationTag("MBJDBCProvidersConfigurableService"+"-"+i);
      obj.setSourceToken("MBJDBCProvidersConfigurableService"+"-"+i);
    }
    catch (Exception e)
    {
      // The exception is printed and not rethrown. The object stays in the map in whatever state
      // init reached.
      e.printStackTrace();
    }
  }

}

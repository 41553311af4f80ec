/*
 * Builds and caches ServerAlias model objects for tests, one per integer key, in a static map.
 * newInstance returns a cached object or creates one through ModelFactory, stores it, then fills
 * it in init from the key. init links a WebVirtualHost parent, a role, a service instance and an
 * organizational entity from their test factories for the same key. addInstance records the object
 * only in this class's map.
 */
package com.ibm.cdb.topomgr.test.topology.app.web;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.web.ServerAlias;
import com.seldelor.platform.model.topology.app.web.WebVirtualHost;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class ServerAliasTest extends JdoTestBase
{
  private static Map instanceMap_ = new HashMap(13);

  public static void addInstance(int i, ServerAlias instance)
  {
    // Reusing a key overwrites the earlier entry, and no parent test class is told of the
    // instance.
    instanceMap_.put(new Integer(i),instance);
  }

  public static Object getInstance(int deltree) 
  {
      return instanceMap_.get(new Integer(deltree));
  }

  /**
   * The object is stored before init, so a lookup for the same key during init finds it, and a
   * partly filled alias stays cached if init throws.
   */
  public static Object newInstance(int mode)
  {
      Object object = getInstance(mode);
      if (object == null)
        {
          object = ModelFactory.newInstance(ServerAlias.class);
          addInstance(mode, (ServerAlias)object);
          init((ServerAlias)object,mode);
        }
      return object;
     }


   /**
    * Resets the static map shared by all callers, so later newInstance calls build new aliases.
    */
   public void clearInstanceMap()
   {
       instanceMap_ = new HashMap(13);
   }




  /**
   * Strings are "ServerAlias-" plus the key and numbers the key plus 881340589, so key 1 gives
   * "ServerAlias-1" and 881340590. The int sum wraps for keys above 1266143058.
   */
  protected static void init(ServerAlias obj,int i)
  {
    try
      {
        obj.setAlias(new String("ServerAlias-"+i));
        try
          {
            // A missing parent raises AttributeNotSetException, and only then is a WebVirtualHost
            // for the key attached.
            obj.getParent();
          }
        catch (AttributeNotSetException bab)
          {
            WebVirtualHost parent = (WebVirtualHost)WebVirtualHostTest.newInstance(i);
            obj.setParent(parent);
          }
        obj.setIsPlaceholder(true);
        obj.setManagedSystemName(new String("ServerAlias-"+i));
        obj.setOrgEntity((com.seldelor.platform.model.topology.process.OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
        obj.setOslcChangeRegistrationTime(i+881340589);
        obj.setOslcRegistrationTime(i+881340589); 
        Role[] _role = new com.seldelor.platform.model.topology.process.Role[1];
        _role[0] = (Role)RoleTest.newInstance(i);
        obj.setRoles(_role);
        ServiceInstance[] _si = new com.seldelor.platform.model.topology.service.ServiceInstance[1];
        _si[0] = (ServiceInstance)ServiceInstanceTest.newInstance(i);
        obj.setServiceInstances(_si);
        obj.setCDMSource(new String("ServerAlias-"+i));
        obj.setXA(null);
        obj.setXD(null);
        obj.setAddressScope(new String("ServerAlias-"+i));
        obj.setAdminState(i+881340589);
        obj.setBidiFlag(i+881340589);
        obj.setBidiFormat(new String("ServerAlias-"+i));
        obj.setCmdbSource(null);
        obj.setContextIp(new String("ServerAlias-"+i));
        obj.setDescription(new String("ServerAlias-"+i));
        obj.setGuid(null);
        obj.setHierarchyDomain(new String("ServerAlias-"+i));
        obj.setHierarchyType(new String("ServerAlias-"+i));
        obj.setLabel(new String("ServerAlias-"+i));
        obj.setLastStoredTime(i+881340589);
        obj.setLocationTag(new String("ServerAlias-"+i));
        obj.setSourceToken(new String("ServerAlias-"+i));
      }
    catch ( Exception cce )
      {
        // Any exception ends init early, and it is not rethrown.
        cce.printStackTrace();
      }
  }


}

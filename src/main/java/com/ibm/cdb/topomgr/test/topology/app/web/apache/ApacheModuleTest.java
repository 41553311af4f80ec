package com.ibm.cdb.topomgr.test.topology.app.web.apache;

import com.seldelor.platform.model.topology.app.web.apache.ApacheModule;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.app.web.WebModuleTest;

import java.util.HashMap;
import java.util.Map;

/**
 * ApacheModule fixture. An Apache module adds no attributes to WebModule, so it is filled as the
 * WebModule fixture fills its modules.
 */
public class ApacheModuleTest extends WebModuleTest
{
  private static Map instanceMap_ = new HashMap(13);

  public static void addInstance(int i, ApacheModule instance)
  {
    instanceMap_.put(new Integer(i), instance);
    WebModuleTest.addInstance(i, instance);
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
      obj = ModelFactory.newInstance(ApacheModule.class);
      // Cached before init, so fixtures reached from init that ask for i get this object back.
      addInstance(i, (ApacheModule) obj);
      init((ApacheModule) obj, i);
    }
    return obj;
  }

  @Override
  public void clearInstanceMap()
  {
    instanceMap_ = new HashMap(13);
  }

  protected static void init(ApacheModule obj, int i)
  {
    WebModuleTest.init(obj, i);
  }
}

package com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicAdminServer;
import com.seldelor.platform.util.ModelFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * WebLogicAdminServer fixture. The admin server adds no attributes to WebLogicServer, so it is
 * filled as the WebLogicServer fixture fills its servers.
 */
public class WebLogicAdminServerTest extends WebLogicServerTest
{
  private static Map instanceMap_ = new HashMap(13);

  public static void addInstance(int i, WebLogicAdminServer instance)
  {
    instanceMap_.put(new Integer(i), instance);
    WebLogicServerTest.addInstance(i, instance);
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
      obj = ModelFactory.newInstance(WebLogicAdminServer.class);
      // Cached before init, so fixtures reached from init that ask for i get this object back.
      addInstance(i, (WebLogicAdminServer) obj);
      init((WebLogicAdminServer) obj, i);
    }
    return obj;
  }

  @Override
  public void clearInstanceMap()
  {
    instanceMap_ = new HashMap(13);
  }

  protected static void init(WebLogicAdminServer obj, int i)
  {
    WebLogicServerTest.init(obj, i);
  }
}

/*
 * Builds and caches ApacheProxyServer fixtures by integer id. addInstance records each one here
 * and in the WebProxyServer fixture's map, so lookups through the parent fixture find it too. init
 * applies the parent fixture's values first, then attaches the CONNECT-port fixture of the same id
 * and sets cache and proxy numbers derived from the id.
 */
package com.ibm.cdb.topomgr.test.topology.app.web.apache;

import com.seldelor.platform.model.topology.app.web.apache.ApacheAllowCONNECTPort;
import com.seldelor.platform.model.topology.app.web.apache.ApacheProxyServer;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.app.web.WebProxyServerTest;

import java.util.HashMap;
import java.util.Map;

/**
 * ApacheProxyServer fixture: the WebProxyServer fixture's values plus the proxy and cache
 * settings of an Apache proxy.
 */
public class ApacheProxyServerTest extends WebProxyServerTest
{
  private static Map instanceMap_ = new HashMap(13);

  public static void addInstance(int i, ApacheProxyServer instance)
  {
    instanceMap_.put(new Integer(i), instance);
    WebProxyServerTest.addInstance(i, instance);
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
      obj = ModelFactory.newInstance(ApacheProxyServer.class);
      // Cached before init, so fixtures reached from init that ask for i get this object back.
      addInstance(i, (ApacheProxyServer) obj);
      init((ApacheProxyServer) obj, i);
    }
    return obj;
  }

  @Override
  public void clearInstanceMap()
  {
    instanceMap_ = new HashMap(13);
  }

  protected static void init(ApacheProxyServer obj, int i)
  {
    WebProxyServerTest.init(obj, i);
    // The port comes from its own fixture cache, so every proxy built for id i shares the one port
    // object made for i.
    obj.setAllowCONNECTPorts(new ApacheAllowCONNECTPort[] {
        (ApacheAllowCONNECTPort) ApacheAllowCONNECTPortTest.newInstance(i) });
    // Each number is the id plus a fixed offset; id 2 gives default expire 3, dir levels 5, force
    // completion 92, max expire 26, cache size 7 and receive buffer 2050.
    obj.setCacheDefaultExpire(i + 1);
    obj.setCacheDirLength(i + 1);
    obj.setCacheDirLevels(i + 3);
    obj.setCacheForceCompletion(i + 90);
    obj.setCacheGcInterval(i + 1);
    // Float product: id 0 gives 0.0, id 5 about 0.5.
    obj.setCacheLastModifiedFactor(0.1f * i);
    obj.setCacheMaxExpire(i + 24);
    obj.setCacheRoot("ApacheProxyServer-" + i);
    obj.setCacheSize(i + 5);
    obj.setProxyDomain("ApacheProxyServer-" + i);
    obj.setProxyReceiveBufferSize(i + 2048);
    obj.setProxyVia(i);
  }
}

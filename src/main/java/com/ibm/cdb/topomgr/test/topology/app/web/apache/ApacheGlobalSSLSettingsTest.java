/*
 * Builds and caches ApacheGlobalSSLSettings fixtures by integer id. newInstance returns the object
 * cached for the id, or makes one, caches it and fills every attribute with
 * "ApacheGlobalSSLSettings-" plus the id.
 */
package com.ibm.cdb.topomgr.test.topology.app.web.apache;

import com.seldelor.platform.model.topology.app.web.apache.ApacheGlobalSSLSettings;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

/**
 * ApacheGlobalSSLSettings fixture: the server-wide SSL directives of an Apache web container.
 */
public class ApacheGlobalSSLSettingsTest extends JdoTestBase
{
  private static Map instanceMap_ = new HashMap(13);

  public static void addInstance(int i, ApacheGlobalSSLSettings instance)
  {
    instanceMap_.put(new Integer(i), instance);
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
      obj = ModelFactory.newInstance(ApacheGlobalSSLSettings.class);
      // Cached before init, so a repeat call for the same id, even one made during init, gets this
      // object back.
      addInstance(i, (ApacheGlobalSSLSettings) obj);
      init((ApacheGlobalSSLSettings) obj, i);
    }
    return obj;
  }

  @Override
  public void clearInstanceMap()
  {
    instanceMap_ = new HashMap(13);
  }

  /**
   * Every attribute gets the same string, so fixtures differ only by id; id 2 gives
   * "ApacheGlobalSSLSettings-2" throughout.
   */
  protected static void init(ApacheGlobalSSLSettings obj, int i)
  {
    obj.setConnectRandomSeed("ApacheGlobalSSLSettings-" + i);
    obj.setMutex("ApacheGlobalSSLSettings-" + i);
    obj.setPassPhraseDialog("ApacheGlobalSSLSettings-" + i);
    obj.setSessionCache("ApacheGlobalSSLSettings-" + i);
    obj.setStartupRandomSeed("ApacheGlobalSSLSettings-" + i);
    obj.setLabel("ApacheGlobalSSLSettings-" + i);
    obj.setDescription("ApacheGlobalSSLSettings-" + i);
  }
}

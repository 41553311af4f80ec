package com.ibm.cdb.topomgr.test.topology.app.web.apache;

import com.seldelor.platform.model.topology.app.web.apache.ApacheAllowCONNECTPort;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

/**
 * ApacheAllowCONNECTPort fixture: one port that an Apache proxy lets CONNECT requests reach.
 */
public class ApacheAllowCONNECTPortTest extends JdoTestBase
{
  private static Map instanceMap_ = new HashMap(13);

  public static void addInstance(int i, ApacheAllowCONNECTPort instance)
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
      obj = ModelFactory.newInstance(ApacheAllowCONNECTPort.class);
      addInstance(i, (ApacheAllowCONNECTPort) obj);
      init((ApacheAllowCONNECTPort) obj, i);
    }
    return obj;
  }

  @Override
  public void clearInstanceMap()
  {
    instanceMap_ = new HashMap(13);
  }

  protected static void init(ApacheAllowCONNECTPort obj, int i)
  {
    // Ports 443 and 563 are the ones Apache allows by default; the id keeps each fixture apart.
    obj.setPort(443 + i);
    obj.setLabel("ApacheAllowCONNECTPort-" + i);
    obj.setDescription("ApacheAllowCONNECTPort-" + i);
  }
}

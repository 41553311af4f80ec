/*
 * Holds one process-wide SNMP API object, created and started during class initialization, plus a
 * lazily opened session on it. Callers reach it through theSnmp(); getSession() sets a timeout of
 * 3000 before opening, and logs rather than throws an open failure.
 */
package com.seldelor.platform.snmp;

import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpSession;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.snmp.messages.PlatformSnmpLocalizedMessages;

/**
 * This class represents the SNMP API
 *
 */
public class SnmpHandle
{
  protected static final Logger log_ = LogFactory.getLogger(SnmpHandle.class);

  /**
   * Constructor
   */
  protected SnmpHandle()
  {
	api = new SnmpAPI();
    api.start();
  }

  /**
   * Returns the encapsulated API.
   * @return the snmp api.
   */
  public final SnmpAPI getAPI()
  {
    return api;
  }

  public final SnmpSession getSession()
  {
    // The field is set before open() runs, so every later call returns this object even if opening
    // failed.
    if (session == null)
	{
	  session = new SnmpSession(api);
	  try
	  {
		session.setTimeout(3000);
		session.open();
      }
      catch(com.adventnet.snmp.snmp2.SnmpException e)
      {
        Object[] params = new Object[1];
        params[0] = e.getMessage();
        log_.error(PlatformSnmpLocalizedMessages.getFormattedString("PLATFORM.SNMP.E.12", params));
      }
    }
    return session;
  }

	protected SnmpAPI api;
	protected SnmpSession session = null;

  public static final SnmpHandle theSnmp()
  {
    return statSnmp;
  }

	protected static SnmpHandle statSnmp = new SnmpHandle();
}

package com.seldelor.platform.snmp;

import com.adventnet.snmp.snmp2.SnmpSession;
import com.adventnet.snmp.snmp2.UDPProtocolOptions;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.snmp.messages.PlatformSnmpLocalizedMessages;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The SnmpSessionManager class maintains a Map (hash) of Session objects
 * that are identified by the String name of the IP address.
 * The HashMap i.e sessionHash contains the actual Session
 * objects indexed by the String name of the IP Address and
 * the ageHash contains the time of the last usage of the session in
 * milliseconds.
 *
 */

public final class SnmpSessionManager {

  private static final Logger LOG =
  LogFactory.getLogger(SnmpSessionManager.class);

  /**
   * Five minutes in milliseconds. A session unused for longer than this is closed by the cleaner.
   */
  private static final int SESSION_TIMEOUT = 300000;

  /**
   * The cleaner wakes every five minutes. A session can therefore live up to about ten minutes
   * after its last use before it is closed.
   */
  private static final int POLL_INTERVAL = 300000;

  // Map to hold the sessions
  private HashMap<String, SnmpSession> sessionHash_ =
		new HashMap<String, SnmpSession>();

  // Map to hold the last usage time of each session
  private HashMap<String, Long> ageHash_ =
		new HashMap<String, Long>();

  private static final SnmpSessionManager SINGLETON =
		   new SnmpSessionManager();

  /**
   * Use getSessionManager() to obtain an instance
   * of this singleton object
   */
  public static SnmpSessionManager getSessionManager() {
    return SINGLETON;
  }

  /**
   * Private constructor
   */
  private SnmpSessionManager() {
    // start the cleanup thread
    Thread cleaner = new Thread(new SnmpSessionCleaner(),
										"SnmpSessionCleaner");
    // The cleaner thread starts inside the constructor and loops forever. Because the singleton is
    // created when the class loads, loading the class starts the thread.
    cleaner.start();
  }

  /**
   * Returns a session object that corresponds to the IP address of
   * the host specified.<br/>
   * Returns the SnmpSession that corresponds to the IP address
   *
   * @param ip String representation of the target IP
   * @return SnmpSession Returns an existing session or a new one if
   * no existing session is available, or null if a new session could not be opened
   */
  public synchronized SnmpSession getSession(String ip) {

	// first attempt to get an existing session for the ip address specified
    SnmpSession session = sessionHash_.get(ip);

    if (session == null) {
      // this code should be executed if no session is available
      session = new SnmpSession(SnmpHandle.theSnmp().getAPI());
      try {
        UDPProtocolOptions options = new UDPProtocolOptions();
		session.setProtocolOptions(options);
		session.open();
		sessionHash_.put(ip,session);
      }
      catch (com.adventnet.snmp.snmp2.SnmpException ex) {
        // Returning null tells the caller the open failed. Because nothing was stored, the next
        // call for this address tries to open again.
        session = null;
      }
    }
    // record the last usage time; the cleaner removes sessions
    // that have been inactive for longer than the session timeout
    ageHash_.put(ip, new Long(System.currentTimeMillis()));

    return session;
  }

  /**
   * This method will cleanout sessions older than the session timeout.
   */
  private synchronized void deleteOldSessions() {
    try
    {
      long now = System.currentTimeMillis();
      for(Iterator<Map.Entry<String, Long>> it = ageHash_.entrySet().iterator(); it.hasNext();)
      {
        Map.Entry<String, Long> entry = it.next();
        long lastUsage = entry.getValue().longValue();
        // Take SESSION_TIMEOUT=300000 and a session last used at time 0. At now=300001 the
        // difference exceeds the timeout and the session is closed. At now=300000 exactly, it is
        // kept.
        if (now - lastUsage > SESSION_TIMEOUT)
        {
          String ip = entry.getKey();
          SnmpSession session = sessionHash_.get(ip);
          if (session != null)
          {
            session.close();
            sessionHash_.remove(ip);
          }
          // Removing through the iterator avoids a ConcurrentModificationException while looping
          // over ageHash_.
          it.remove();
          LOG.debug("Inactive SnmpSession clean out: " + ip);
        }
      }
    }
    catch (Throwable t)
    {
      LOG.error(PlatformSnmpLocalizedMessages.getString("PLATFORM.SNMP.E.0"), t);
    }
  }

  /**
   * Private class for cleaning out the sessions. This is
   * executed as a separate thread.
  */
  private class SnmpSessionCleaner implements Runnable {

    public void run() {
      while(true) {
        try {
          Thread.sleep(POLL_INTERVAL);
        }
		catch (InterruptedException e) {
		}
        // Cleanup also runs after an interrupt, so interrupting the thread only brings the next
        // pass forward and does not stop the loop.
        deleteOldSessions();
      }
    }
  }
}

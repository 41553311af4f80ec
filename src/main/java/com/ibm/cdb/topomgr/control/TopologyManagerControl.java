/*
 * Prepares the topology databases on start and reports status by probing the main database over
 * JDBC. start runs a JdoDbInit on the main database and, if an archive URL is set, a second one
 * whose last argument is true. getStatus opens a connection through getDbConnection, closes it,
 * and maps the result to an index into STATUS_STRING. The state methods just delegate to the
 * status methods, and all settings come from props, read once when the class loads.
 */
package com.ibm.cdb.topomgr.control;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.TopomgrProps;
import com.ibm.cdb.topomgr.jdo.JdoDbInit;
import com.ibm.cdb.topomgr.jdo.JdoInitException;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class TopologyManagerControl implements TopologyManagerControlMBean
{
  private static Logger         log_  = LogFactory.getLogger(TopologyManagerControl.class);
  private static final TopomgrProps props = TopologyManagerFactory.getProps();

  String securityMgrProxy_;
  String userMgrProxy_;



  @Override
  public void start()
  {

    try
    {
      JdoDbInit dbi = new JdoDbInit(props.getDbUrl(),
                                    props.getDbUser(),
                                    props.getDbPassword(),
                                    props.getDbDriver(),
                                    false);
      dbi.initDb();
      // The archive database is initialised only when its URL is neither null nor empty; otherwise
      // only the main database is set up.
      if (props.getArchiveDbUrl() != null && !props.getArchiveDbUrl().equals(""))
      {
        dbi = new JdoDbInit(props.getArchiveDbUrl(),
                            props.getArchiveDbUser(),
                            props.getArchiveDbPassword(),
                            props.getArchiveDbDriver(),
                            true);
        dbi.initDb();
      }
    }
    catch (JdoInitException ex)
    {
      // An initialisation failure is logged and rethrown, so a caller sees that start failed.
      log_.error("Topology manager database initialisation failed", ex);
      throw new IllegalStateException(ex);
    }
  }

  @Override
  public void stop()
  {
  }

  /**
   * Indexed by the STATUS_ constants below, so the order must match: 0 Unknown, 1 Stopped, 2
   * Started.
   */
  private static final String[] STATUS_STRING = new String[] {
      "Unknown",
      "Stopped",
      "Started",
  };

  public static final int STATUS_UNKNOWN = 0;
  public static final int STATUS_STOPPED = 1;
  public static final int STATUS_RUNNING = 2;

  @Override
  public int getState()
  {
    return getStatus();
  }

  @Override
  public int getStatus()
  {
    try
    {
      Connection conn = getDbConnection(props.getDbUrl(),
                                        props.getDbUser(),
                                        props.getDbPassword(),
                                        props.getDbDriver());
      if (conn != null)
      {
        // the connection only serves as a probe, so release it right away
        try
        {
          conn.close();
        }
        catch (SQLException closeEx)
        {
        }
        return STATUS_RUNNING;
      }
      else
      {
        // getDbConnection returns null once all three attempts fail.
        return STATUS_STOPPED;
      }
    }
    catch (Exception ex)
    {
      // Any exception, including ClassNotFoundException when the driver class can't be loaded, is
      // reported as UNKNOWN rather than STOPPED.
      log_.error(TopomgrLocalizedMessages.getString("TopologyManagerControl.E.0"), ex);
      return STATUS_UNKNOWN;
    }
  }

  @Override
  public String getStateString()
  {
    return getStatusString();
  }

  @Override
  public String getStatusString()
  {
    // getStatus returns only 0, 1 or 2, so the index is always in range; each call opens a fresh
    // probe connection.
    return STATUS_STRING[getStatus()];
  }

  Connection getDbConnection(String url, String user, String password, String driver) throws ClassNotFoundException
  {
    // Loading the driver class lets DriverManager find it; a missing class is thrown to the
    // caller.
    Class.forName(driver);
    Connection conn;

    // up to three attempts, three seconds apart
    for (int i = 0; i < 3; i++)
    {
      try
      {
        conn = DriverManager.getConnection(url, user, password);
        if (conn != null)
        {
          return conn;
        }
        else
        {
          log_.error(TopomgrLocalizedMessages.getFormattedString("TopologyManagerControl.E.3",
                                                                 url));
        }
      }
      catch (Exception ex)
      {
        log_.error(TopomgrLocalizedMessages.getFormattedString("TopologyManagerControl.E.3", url),
                   ex);
      }
      // The pause follows every failed attempt, including the third, so a full failure takes about
      // nine seconds before null is returned.
      log_.error(TopomgrLocalizedMessages.getString("TopologyManagerControl.E.2"));
      try
      {
        Thread.sleep(3 * 1000);
      }
      catch (Exception ex2)
      {
      }
    }
    return null;
  }
}

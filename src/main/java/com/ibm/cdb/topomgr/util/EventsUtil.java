/*
 * Stores and purges discovery events in the DISCEVNT table through one singleton. persistEvent
 * inserts one row per event, and deleteEvents removes rows older than a time. Both go through
 * execute, which borrows a connection from JdbcConnectionFactory, binds parameters, runs the
 * statement, commits and hands the connection back.
 */
package com.ibm.cdb.topomgr.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Keeps the discovery events in the DISCEVNT table, one row per event, through the pooled
 * connections of JdbcConnectionFactory.
 */
public class EventsUtil implements EventsUtilInterface
{
    private static final Logger log_ = LogFactory.getLogger(EventsUtil.class);

    private static final String INSERT_SQL =
        "INSERT INTO DISCEVNT (EVENT_RUNID, EVENT_SEVERITY, EVENT_TIME, EVENT_ATTRIBUTE, EVENT_DESC) VALUES (?, ?, ?, ?, ?)";

    private static final String DELETE_SQL = "DELETE FROM DISCEVNT WHERE EVENT_TIME < ?";

    private static final EventsUtil instance_ = new EventsUtil();

    private EventsUtil()
    {
    }

    public static EventsUtil getInstance()
    {
        return instance_;
    }

    public void persistEvent(SimpleEvent event) throws RemoteException
    {
        execute(INSERT_SQL, event, 0L);
    }

    public void deleteEvents(long lastTimestamp) throws RemoteException
    {
        execute(DELETE_SQL, null, lastTimestamp);
    }

    /**
     * A non-null event selects the five insert parameters in column order; a null event binds time
     * as the only parameter. For example, deleteEvents(1000) deletes the rows whose EVENT_TIME is
     * below 1000; the 0L from persistEvent is never read.
     */
    private void execute(String sql, SimpleEvent event, long time) throws RemoteException
    {
        boolean remove = false;
        Connection conn = JdbcConnectionFactory.getConnection();
        // This throws before the try, so a missing connection is never handed back to the pool.
        if (null == conn)
            throw new RemoteException("No database connection for " + sql);
        try
        {
            PreparedStatement ps = conn.prepareStatement(sql);
            try
            {
                if (null != event)
                {
                    ps.setLong(1, event.getRunId());
                    ps.setInt(2, event.getSeverity());
                    ps.setLong(3, event.getEventTime());
                    ps.setString(4, event.getAttribute());
                    ps.setString(5, event.getDescription());
                }
                else
                {
                    ps.setLong(1, time);
                }
                ps.executeUpdate();
            }
            finally
            {
                ps.close();
            }
            // Runs only after executeUpdate succeeded, so a failed statement is never committed.
            conn.commit();
        }
        catch (SQLException e)
        {
            // Tells returnConnection that the connection failed, so the factory can drop it
            // instead of reusing it.
            remove = true;
            log_.error("Failed: " + sql, e);
            throw new RemoteException(sql, e);
        }
        finally
        {
            JdbcConnectionFactory.returnConnection(conn, remove);
        }
    }
}

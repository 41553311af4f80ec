/*
 * A command-line tool that holds a JDBC connection open and replaces it at a fixed interval.
 * Meanwhile a non-daemon thread listens on a given port, which keeps the JVM running. The
 * arguments are driver class, URL, user, password, refresh interval and port. The main loop ends
 * only when the driver class cannot be loaded.
 */
package com.ibm.cdb.topomgr.test;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.net.ServerSocket;
import java.sql.Connection;
import java.sql.DriverManager;

/**
 * Simple JDBC client for testing where a JDBC connection is required but there is no need for the
 * entire Collation SystemView localhost service.
 */
public class JdbcClient
{
    private static Logger log_ = LogFactory.getLogger(JdbcClient.class);

    /*************************************************************************
     * usage()
     ************************************************************************/
    static void usage()
    {
        log_.error("Usage:  JdbcClient <driver> <url> <user> <password> <refresh-rate> <port>");
    }

    /*************************************************************************
     * main
     ************************************************************************/
    public static void main(String args[])
    {
        // Exactly six arguments are required; any other count only logs the usage line and
        // returns.
        if (args.length != 6)
        {
            usage();
            return;
        }

        // A non-numeric interval or port throws here, and nothing catches it, so main ends.
        final long refresh = Long.parseLong(args[4]);
        final int port = Integer.parseInt(args[5]);

        // Keep a non-daemon thread alive, listening on the given port
        Thread thread = new Thread(new Runnable()
        {
            public void run()
            {
                try
                {
                    // The socket accepts a single client, after which the thread ends. If binding
                    // fails, the error is logged and the thread ends at once.
                    ServerSocket serverSocket = new ServerSocket(port);
                    serverSocket.accept();
                }

                catch ( Exception ex )
                {
                    log_.fatal("Caught exception", ex);
                }
            }
        }, "ListeningThread");
        thread.setDaemon(false);
        thread.start();

        while (true)
        {
            // open a connection, hold it for the refresh interval, then close it
            Connection conn = createConnection(args[0], args[1], args[2], args[3]);
            // A null connection arises only when the driver class is missing; connection failures
            // are retried inside createConnection instead.
            if (conn == null)
                break;

            try
            {
                // The refresh value goes to Thread.sleep, so it is in milliseconds; for example,
                // 60000 replaces the connection once a minute.
                Thread.sleep(refresh);
            }
            catch ( Exception ex )
            {
                log_.error("Unexpected exception", ex);
            }
            try
            {
                conn.close();
            }
            catch ( Exception ignore )
            { }
        }
    }

    /*************************************************************************
     * createConnection
     *
     * Loads the driver, then retries until a connection is obtained.
     ************************************************************************/
    private static Connection createConnection(String driver, String url, String username, String pwd)
    {
        // 1.  Load the driver
        try
        {
            Class.forName(driver);
        }
        catch ( ClassNotFoundException ex )
        {
            log_.error("Fatal Error : Driver not found " + driver);
            return null;
        }

        while (true)
        {
            // 2.  Try to get a connection
            try
            {
                Connection conn = DriverManager.getConnection(url, username, pwd);
                if (conn != null)
                {
                    // Auto-commit is turned off on each new connection before it is returned.
                    conn.setAutoCommit(false);
                    return conn;
                }
                log_.error("Can't connect to DB : " + url + ", " + username);
            }
            catch ( Exception ex )
            {
                log_.error("Can't connect to DB : " + url + ", " + username, ex);
            }

            // Retries every 15 seconds without limit, so this method blocks until the database
            // accepts a connection.
            log_.error("Retry connecting to DB in 15 seconds...");
            try
            {
                Thread.sleep(15 * 1000);
            }
            catch ( Exception ex )
            {
            }
        }
    }

}

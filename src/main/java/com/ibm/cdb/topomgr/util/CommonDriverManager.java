package com.ibm.cdb.topomgr.util;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * Opens the database connections of the storage code. The JDBC driver class must be loaded
 * first. Each connection comes wrapped in a ConnectionProxyHandler, so that the connection pools
 * can see when it has been lost.
 */
public class CommonDriverManager
{
    private CommonDriverManager()
    {
    }

    /**
     * @throws IllegalStateException when the database refuses the connection; its cause is the
     *         SQLException
     */
    public static Connection getConnection(String url, String user, String password)
    {
        Connection conn;
        try
        {
            conn = DriverManager.getConnection(url, user, password);
        }
        catch (SQLException ex)
        {
            throw new IllegalStateException("Cannot connect to " + JdbcInfo.prepareForLog(url) + " as " + user, ex);
        }
        return (Connection) Proxy.newProxyInstance(Connection.class.getClassLoader(),
            new Class[] { Connection.class }, new ConnectionProxyHandler(conn));
    }
}

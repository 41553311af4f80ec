package com.ibm.cdb.topomgr.util;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.SQLException;

/**
 * Stands behind the connections CommonDriverManager hands out. It passes every call to the
 * native connection, and lets go of that connection once it is closed or once the database
 * reports the link lost (SQL state class 08), so that a pool can tell a dead connection by
 * getNativeConnection() being null.
 */
public class ConnectionProxyHandler implements InvocationHandler
{
    private volatile Connection nativeConnection_;

    public ConnectionProxyHandler(Connection nativeConnection)
    {
        nativeConnection_ = nativeConnection;
    }

    /**
     * The connection calls go to, or null once it was closed or lost.
     */
    public Connection getNativeConnection()
    {
        return nativeConnection_;
    }

    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
    {
        Connection conn = nativeConnection_;
        String name = method.getName();
        int argc = method.getParameterTypes().length;
        if ("equals".equals(name) && 1 == argc)
            return Boolean.valueOf(proxy == args[0]);
        if ("hashCode".equals(name) && 0 == argc)
            return Integer.valueOf(System.identityHashCode(proxy));
        if (null == conn)
        {
            if ("toString".equals(name) && 0 == argc)
                return "ConnectionProxy@" + Integer.toHexString(System.identityHashCode(proxy)) + " (closed)";
            if ("isClosed".equals(name))
                return Boolean.TRUE;
            if ("close".equals(name))
                return null;
            throw new SQLException("Connection is closed", "08003");
        }
        try
        {
            Object result = method.invoke(conn, args);
            if ("close".equals(name))
                nativeConnection_ = null;
            return result;
        }
        catch (InvocationTargetException ex)
        {
            Throwable cause = ex.getCause();
            if (cause instanceof SQLException)
            {
                String state = ((SQLException) cause).getSQLState();
                if (null != state && state.startsWith("08"))
                {
                    // the link is gone: drop the connection
                    nativeConnection_ = null;
                    try
                    {
                        conn.close();
                    }
                    catch (SQLException ignore)
                    {
                    }
                }
            }
            throw cause;
        }
    }
}

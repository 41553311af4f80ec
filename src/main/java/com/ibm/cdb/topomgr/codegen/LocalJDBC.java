/*
 * Reads the JDO properties file named by the first argument and prints "true" unless the
 * connection URL names LocalHost at offset 18 and connecting to it throws SQLException. In that
 * case nothing is printed, so a caller can tell a reachable or non-local database from an
 * unreachable local one. A missing argument or file makes main throw before any output.
 */
package com.ibm.cdb.topomgr.codegen;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

public class LocalJDBC
{
    public static void main (String [] _args)
        throws IOException
        ,      ClassNotFoundException
    {
        Properties properties = new Properties ();

        InputStream input = new FileInputStream (_args [0]);
        try
        {
            properties.load (input);

        } finally
        {
            try
            {
                input.close ();
            } catch (IOException e) {;}
        }

        String URL;
               URL = properties.getProperty ("javax.jdo.option.ConnectionURL");

        // The case-insensitive compare covers 10 characters from index 18; a shorter URL just
        // fails the match, while a missing ConnectionURL property leaves URL null and the call
        // throws.
        if (
            URL.regionMatches (true, 18, "LocalHost:", 0, 10)
            )
        {
            // The driver class is loaded so DriverManager can find it; a ClassNotFoundException
            // leaves main without output.
            Class.forName (properties.getProperty ("javax.jdo.option.ConnectionDriverName"));

            try
            {
                Connection connection = DriverManager.getConnection (
                    URL,
                    properties.getProperty ("javax.jdo.option.ConnectionUserName"),
                    properties.getProperty ("javax.jdo.option.ConnectionPassword")
                    );

                try
                {
                    // The connection only proves the database is reachable, so it is closed at
                    // once and a failed close is ignored.
                    connection.close ();
                }
                catch (SQLException e) {;}

            } catch (SQLException eSQL)
            {
                // Returning here skips the "true" output.
                return;
            }
        }

        System.out.print ("true");
    }
}

// vim: se ts=4 sw=4 si ai:

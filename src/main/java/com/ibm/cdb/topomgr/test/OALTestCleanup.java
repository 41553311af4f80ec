/*
 * Test cleanup that deletes the topology of version 0 and then clears the instance map of every
 * test in JdoMasterTest's full list. The deletion runs both removal runners on one pooled
 * connection, clears the persistence caches, runs a PERSOBJ delete built by Bool.unless, and
 * commits. The connection goes back to the pool whether or not these steps fail.
 */
package com.ibm.cdb.topomgr.test;

import com.ibm.cdb.topomgr.engine.PersistenceFacade;
import com.ibm.cdb.topomgr.sql.Bool;
import com.ibm.cdb.topomgr.sql.RemoveScopeRunnerMySQL;
import com.ibm.cdb.topomgr.sql.RemoveTopologyRunnerMySQL;
import com.ibm.cdb.topomgr.util.JdbcConnectionFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Iterator;
import java.util.List;

public class OALTestCleanup
{
    private static long version_;

    protected static void init()
    {
        System.out.println("TC.init");
        try
        {
            // init always sets version 0, so the runners use the main schema and skip the
            // per-version table drops.
            version_ = 0;
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void clean() throws Exception
    {
        try
        {
            init();
            removeVersionAndTopology(version_);
        }
        catch(Exception e)
        {
            // A failed removal is printed, and cleanup still goes on to clear the instance maps.
            e.printStackTrace();
        }
        List list = JdoMasterTest.getFullList();
        for(Iterator iter = list.iterator(); iter.hasNext();)
        {
            ((JdoTestBase)iter.next()).clearInstanceMap();
        }
    }


    /**
     * Removes a version and its topology.
     *
     * @param version
     * @throws Exception
     */
    private static void removeVersionAndTopology(long version) throws Exception
    {
        boolean fail = false;
        Connection conn = null;
        try
        {
            conn = JdbcConnectionFactory.getConnection();
            // Each runner commits and rolls back on its own and logs SQL errors instead of
            // throwing them, so only other exceptions reach the handler here.
            removeTopology(conn, version);
            // Caches are cleared between the runner deletes and the PERSOBJ delete; the commit
            // below covers only that last delete.
            PersistenceFacade.clearAllCaches();
            clearTopology(conn, version);
            conn.commit();
        }
        catch(Exception ex)
        {
            fail = true;
            System.out.println("removeDynamicVersion() failed: " + ex.getMessage());
            try
            {
                conn.rollback();
            }
            catch(Exception foo){}
            throw ex;
        }
        finally
        {   //always return the con to its pool
            // fail tells the pool whether the connection saw an error; it is true only when an
            // exception was caught above.
            JdbcConnectionFactory.returnConnection(conn, fail);
        }
    }

    private static void removeTopology(Connection conn, long version) throws Exception
    {
        try
        {
            RemoveTopologyRunnerMySQL rtr = new RemoveTopologyRunnerMySQL(conn);
            rtr.removeBaseline(version);

            RemoveScopeRunnerMySQL rsr = new RemoveScopeRunnerMySQL(conn);
            rsr.removeBaseline(version);
        }
        catch(Exception ex)
        {
            System.out.println("removeTopology() failed: " + ex.getMessage());
            throw ex;
        }
    }

    private static void clearTopology(Connection conn, long version) throws Exception
    {
        PreparedStatement stmt = null;
        try
        {
            // The statement text comes from Bool.unless, applied to the delete prefix and the
            // ARCHIVED_X column name; no parameters are bound.
            stmt = conn.prepareStatement(Bool.unless(
                "DELETE FROM PERSOBJ where "
                , "ARCHIVED_X")
            );
            stmt.executeUpdate();
        }
        catch(Exception ex)
        {
            System.out.println("clearTopology() failed: " + ex.getMessage());
            throw ex;
        }
        finally
        {
             try
             {
                 stmt.close();
             }
             catch(Exception foo){}
        }
    }

    public static void main(String[] args)
    {
        try
        {
            clean();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        // Exits with status 0 even when clean printed an exception.
        System.exit(0);
    }

}

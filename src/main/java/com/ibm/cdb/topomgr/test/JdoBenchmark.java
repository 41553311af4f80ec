/*
 * A benchmark that persists a given number of ComputerSystemJdo objects through a JDO
 * PersistenceManager, using one transaction per object, and prints the elapsed milliseconds. The
 * manager is built from PersistenceFacade's core properties plus connection settings from the
 * platform Props. Metadata is loaded into the factory before the manager is taken from it. A
 * second builder assembles a full vendor configuration from Props on its own, including a
 * database-specific dictionary.
 */
package com.ibm.cdb.topomgr.test;

import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.engine.PersistenceFacade;
import com.ibm.cdb.topomgr.jdo.JdoStartup;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;

import java.util.Properties;

import javax.jdo.JDOHelper;
import javax.jdo.PersistenceManager;
import javax.jdo.PersistenceManagerFactory;

public class JdoBenchmark
{
    /**
     * This manager is set by setUp and then used by create. It stays null if building the manager
     * failed.
     */
    PersistenceManager pm_ = null;

    protected void setUp()
    {
        try
        {
            pm_ = getPersistenceManager();
        }
        catch ( Exception e )
        {
            e.printStackTrace();
        }
    }

    protected void create(int count)
    {
        // create calls setUp itself, so every run builds a new factory and manager.
        setUp();
        ComputerSystemJdo jdo = null;
        try
        {
            long start = System.currentTimeMillis();
            // The counter advances only after a commit, so an exception ends the loop and skips
            // the timing print. Each object gets the key "testing" plus i and i CPUs; for example,
            // the third object is "testing2" with 2.
            for( int i=0; i<count; )
            {
                jdo = new ComputerSystemJdo();
                jdo.pk_ = "testing" + i;
                jdo.numCPUs_ = new Integer(i);
                // Each object is begun, persisted and committed while holding the manager's lock,
                // so the measured time includes one commit per object.
                synchronized ( pm_ )
                {
                    pm_.currentTransaction().begin();
                    pm_.makePersistent(jdo);
                    pm_.currentTransaction().commit();
                    i++;
                }
            }
        	// The elapsed time is wall-clock milliseconds, measured from before the first object
        	// to after the last commit.
        	System.out.println("Total time = " + (System.currentTimeMillis() - start));
        }
        catch ( Exception e )
        {
            e.printStackTrace();
        }
    }

    PersistenceManager getPersistenceManager()
    {
        PersistenceManagerFactory factory = JDOHelper.getPersistenceManagerFactory(initDefaultKodoProperties());
        // DataNucleus needs the metadata of all persistence classes read at once (shared tables)
        JdoStartup.loadMetaData(factory);
        return factory.getPersistenceManager();
    }
    
    public static Properties initDefaultKodoProperties()
    {
        // the core properties of the store (DataNucleus), as JdoStartup takes them
        Properties kodoProps = PersistenceFacade.initCoreProperties(false, TopologyManagerFactory.getProps());

        kodoProps.setProperty("kodo.RemoteCommitProvider", "sjvm");
        // The connection URL, driver, user and password all come from Props, and the same user
        // also names the schema.
        kodoProps.setProperty("javax.jdo.option.ConnectionURL", Props.getDbUrl());
        kodoProps.setProperty("javax.jdo.option.ConnectionDriverName", Props.getDbDriver());
        kodoProps.setProperty("javax.jdo.option.ConnectionUserName", Props.getDbUser());
        kodoProps.setProperty("javax.jdo.option.ConnectionPassword", Props.getDbPassword());
        kodoProps.setProperty("kodo.jdbc.Schemas", Props.getDbUser());
        // The mapping schema is the user name upper-cased; for example, user topo gives TOPO.
        kodoProps.setProperty("javax.jdo.mapping.Schema", Props.getDbUser().toUpperCase());

        // print the settings without the secrets
        Properties printable = (Properties) kodoProps.clone();
        printable.remove("javax.jdo.option.ConnectionPassword");
        printable.remove("kodo.LicenseKey");
        System.out.println(printable.toString());
        return kodoProps;
    }

    static Properties initCoreKodoProperties()
    {
        Properties kodoProps = new Properties();

        kodoProps.setProperty("kodo.LicenseKey", Props.getKodoLicenseKey());
        kodoProps.setProperty("kodo.ManagedRuntime", "TransactionManagerName=java:/TransactionManager");
        kodoProps.setProperty("javax.jdo.PersistenceManagerFactoryClass", "kodo.jdbc.runtime.JDBCPersistenceManagerFactory");
        // Pool size comes from the configured maximum number of JDO connections. The optimistic
        // flag set just after is true only when the pump count is at most 1; for example, a count
        // of 2 sets it to false.
        kodoProps.setProperty("kodo.ConnectionFactoryProperties", "MaxActive=" + Props.getJdoMaxPoolConnections());
        //If there are multiple pumps, force optimistic locking off.
        if( Props.getTopoPumpCount() > 1 )
            kodoProps.setProperty("javax.jdo.option.Optimistic", "false");
        else kodoProps.setProperty("javax.jdo.option.Optimistic", "true");

        kodoProps.setProperty("javax.jdo.option.RetainValues", "false");
        kodoProps.setProperty("javax.jdo.option.NontransactionalRead", "true");
        kodoProps.setProperty("javax.jdo.option.Multithreaded", "true");

        // A database name other than oracle, postgresql or db2 gets no dictionary setting. The
        // match is case-sensitive, so "Oracle" matches none of them.
        if (Props.getDbName().equals("oracle"))
        {
            kodoProps.setProperty("kodo.jdbc.DBDictionary", "com.seldelor.topomgr.jdo.kodo.CollationOracleDictionary(StoreCharsAsNumbers=false, JoinSyntax=\"traditional\")");
        }
        else if (Props.getDbName().equals("postgresql"))
        {
            kodoProps.setProperty("kodo.jdbc.DBDictionary", "com.seldelor.topomgr.jdo.kodo.CollationPostgresDictionary(StoreCharsAsNumbers=false, JoinSyntax=\"traditional\")");
        }
        else if (Props.getDbName().equals("db2"))
        {
            kodoProps.setProperty("kodo.jdbc.DBDictionary", "com.seldelor.topomgr.jdo.kodo.CollationDB2Dictionary(StoreCharsAsNumbers=false, JoinSyntax=\"traditional\", BatchLimit=0)");
        }

        // The factory class is set a second time here, to the same value as above.
        kodoProps.setProperty("javax.jdo.PersistenceManagerFactoryClass", "kodo.jdbc.runtime.JDBCPersistenceManagerFactory");
        kodoProps.setProperty("kodo.QueryCache", "false");
        // The data cache uses a custom cache class, and its arguments come from Props.
        kodoProps.setProperty("kodo.DataCache", "com.seldelor.topomgr.jdo.kodo.CollationJdoCache(" + Props.getKodoDataCacheProperties() + ")");

        return kodoProps;
    }
    
    /**
     * Runs the benchmark, persisting the given number of objects.
     * @param a_CommandLineStrings
     */
    public static void main(String[] a_CommandLineStrings)
    {
        // The first argument is the object count. The process exits with status 0 after the run,
        // even if persisting failed.
        JdoBenchmark jb = new JdoBenchmark();
        jb.create(Integer.parseInt(a_CommandLineStrings[0]));
        System.exit(0);
    }

}

/*
 * Builds and caches JDO persistence manager factories per account key: one for the primary
 * database and, optionally, one for an archive database. init finds or creates the account's
 * instance under a per-account lock. internalInit then sets up GUID aliasing, builds the primary
 * factory, preloads its mapping metadata and probes it with up to ten retries, does the same for
 * the archive, and generates relationship SQL. An instance counts as started only when every probe
 * succeeded; until then getPersistenceManagerFactory returns null. The static cache and locks maps
 * are shared by all callers, and the next init call reruns a failed start.
 */
package com.ibm.cdb.topomgr.jdo;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.seldelor.platform.model.util.NRSNamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.topomgr.jdo.PersistentObjectJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.TopomgrProps;
import com.ibm.cdb.topomgr.codegen.RelationshipSQLRuntime;
import com.ibm.cdb.topomgr.engine.PersistenceFacade;
import com.ibm.cdb.topomgr.util.CleanImpRelnPtrSqlGenerator;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.JdbcInfo;
import com.ibm.cdb.topomgr.util.JdbcInfoFactory;
import com.ibm.cdb.topomgr.util.MetaDataHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.jdo.Extent;
import javax.jdo.JDOHelper;
import javax.jdo.PersistenceManager;
import javax.jdo.PersistenceManagerFactory;
import javax.jdo.Query;

import org.datanucleus.jdo.JDOPersistenceManagerFactory;

/***********************************************************************
 * Bootstraps the JDO persistence manager factories (primary and archive).
 ***********************************************************************/

@SuppressWarnings("unchecked")
public class JdoStartup {
    private static Logger log = LogFactory.getLogger(JdoStartup.class);

    /**
     * Model package prefix; getJdoClass uses only its length to cut the prefix off a model class
     * name.
     */
    private static final String MODEL_PKG = "com.seldelor.platform.model";
    /**
     * Put in place of the cut prefix to build the persistence class name.
     */
    private static final String JDO_PKG = "com.seldelor.topomgr.jdo";

    /**
     * Becomes true only at the end of a start in which every probe succeeded. While it is false,
     * getPMF returns null and initJdo reruns the whole start.
     */
    private boolean init = false;

    /**
     * Read once, when the instance is built, and used by every property builder and by the schema
     * check.
     */
    private final TopomgrProps props = TopologyManagerFactory.getProps();

    /**
     * Assigned on every start attempt, even a failed one, but handed out by getPMF only once init
     * is true.
     */
    private PersistenceManagerFactory factory = null;
    /**
     * Stays null when the caller did not ask for the archive or when the primary probe failed.
     */
    private PersistenceManagerFactory archiveFactory = null;

    /**
     * One instance per account key, null included, since HashMap accepts a null key; entries are
     * never removed.
     */
    private static final Map<Object, JdoStartup> cache = new HashMap<Object, JdoStartup>();
    /**
     * One monitor object per account key, so starts for different accounts run in parallel while
     * starts for the same account queue up.
     */
    private static final Map<Object, Object> locks = new HashMap<Object, Object>();
    
    /**
     * Instances come only from init, which puts each one into the cache.
     */
    private JdoStartup() {}

	/**
	 * Synchronized on the class so that two callers with the same key never get two different lock
	 * objects.
	 */
	private static synchronized Object getLock(Object account) {
		Object lock = locks.get(account);
		if (lock == null) {
			lock = new Object();
			locks.put(account, lock);
		}
		return lock;
	}
	
    /**
     * Takes the account lock first and the cache lock second. The cache lock is held only for the
     * lookup, so the long start does not block other accounts. A second caller for the same
     * account waits here and then finds init already true.
     */
    public static void init(Object account, boolean activateArchive, boolean cacheAlways) {
    	synchronized(getLock(account)) {
	        JdoStartup startup;
	        synchronized (cache) {
	            startup = cache.get(account);
	            if (startup == null) {
	                startup = new JdoStartup();
	                cache.put(account, startup);
	            }
	        }
	        startup.initJdo(activateArchive, cacheAlways);
    	}
    }
    
    /**
     * The null account key is the default one that the no-account factory getters use.
     */
    public static void init(boolean activateArchive, boolean cacheAlways) {
		init(null, activateArchive, cacheAlways);
    }
 
    /**
     * Turns the archive on and leaves the forced data cache off.
     */
    public static void init(Object account) {
         init(account, true, false);
    }
    
    /**
     * Looks up the instance under the account lock and starts it on first use with the archive on.
     */
    public static JdoStartup getStartup(String account) {
    	synchronized(getLock(account)) {
	        JdoStartup cached;
	        synchronized (cache) {
	            cached = cache.get(account);
	        }
	        // init takes the same lock object again; Java monitors are reentrant, so this nested
	        // call does not deadlock.
	        if (cached == null) init(account);
	
	        synchronized (cache) {
	            // A cached instance is returned even if its start failed, so the factory it gives
	            // back can be null.
	            return cache.get(account);
	        }
    	}
    }
    
    private void initJdo(boolean activateArchive, boolean cacheAlways) {
    	// Skips the work once a start has succeeded; after a failed start, init is false and
    	// everything runs again.
    	if (init) return;
        try {
            internalInit(activateArchive, cacheAlways, true);
        } catch (Throwable e) {
        	log.error("JdoStartup.init failed", e);
            // Errors and runtime exceptions are logged and then rethrown to the caller; any other
            // throwable is only logged.
            if (e instanceof java.lang.Error) throw (java.lang.Error)e;
            else if (e instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)e;
        }
    }

    private void internalInit(boolean activateArchive, boolean cacheAlways, boolean checkJdoStatus) {
    	// Local copy, so that a primary failure can cancel the archive without touching the
    	// caller's flag.
    	boolean activateArch = activateArchive;
    	// read before the primary's schema check turns the setting off
    	boolean createSchema = PersistenceFacade.autoCreateSchema(props);
    	boolean keepGoing = true;
    	long starttime = System.currentTimeMillis();
    	long starttime0 = starttime;

    	// Initialize GUID aliases
    	String home = System.getProperty("com.seldelor.home");
    	// GuidAliasing is given the naming directory only when the home property is set, and null
    	// otherwise.
    	if (home != null) {
    		GuidAliasing.init(NRSNamingUtility.NRS_NAMING_DIRECTORY);
    	} else {
    		GuidAliasing.init(null);
    	}
    	log.debug("JdoStartup.init() GuidAliasing init complete - elapsed time: "+(System.currentTimeMillis()-starttime)+" ms");
    	starttime = System.currentTimeMillis();
        
        // Initialize primary JDO PersistenceManagerFactory (kodo runtime)
    	log.debug("JdoStartup.init() getting PMF");
        // The factory is built and its metadata is preloaded before any persistence manager is
        // taken from it.
        factory = JDOHelper.getPersistenceManagerFactory(initDefaultKodoProperties(cacheAlways));
        loadMetaData(factory);
        log.debug("JdoStartup.init() got PMF - elapsed time: "+(System.currentTimeMillis()-starttime)+" ms");
        starttime = System.currentTimeMillis();
        PersistenceManager pm;
        // Ten attempts, with a 30 s pause after each failed attempt except the last. A database
        // that never answers costs nine pauses (270 s) plus the time of the ten attempts.
        int retryCount = 10;
        int count = 0;
        log.debug("JdoStartup.init() waiting for PMF to initialize");
        while (count<retryCount) {
        	try {
        		count++;
        		pm = factory.getPersistenceManager();
        		// initJdo always passes true here, so an exception from the schema check counts as
        		// a failed attempt and the whole check runs again on the next one.
        		if (checkJdoStatus) checkJdoStatus(pm);
        		pm.close();
        		break;
            } catch (Exception ex) {
            	log.warning("JdoStartup failed - "+ex);
            	
            	if (count>=retryCount) {
            		String errorMsg = ex.toString();
            		log.debug("JdoStartup.init() failed. A primary database connection was not established:"+errorMsg);
            		// After the tenth failure the archive is skipped and the start is marked
            		// failed; the loop ends because count now equals retryCount.
            		activateArch = false;
            		keepGoing = false;
            	} else {
            		log.debug("JdoStartup.init() waiting for PMF to initialize");
            		try {
            			// An interrupt during the pause is swallowed and the retries go on.
            			Thread.sleep(30000);
            		} catch (Exception e) {}
            		continue;
            	}
            }
        }
        log.debug("JdoStartup.init() PMF initialized - elapsed time: "+(System.currentTimeMillis()-starttime)+" ms");
        starttime = System.currentTimeMillis();
        
        // Initialize archive JDO PersistenceManagerFactory (kodo runtime)
        if (activateArch) {
        	log.debug("JdoStartup.init() getting archive PMF");
        	// Gets the createSchema value read at the top, because by now the primary's check may
        	// have switched the setting off.
        	archiveFactory = JDOHelper.getPersistenceManagerFactory(initArchiveKodoProperties(createSchema));
        	loadMetaData(archiveFactory);
        	log.debug("JdoStartup.init() got archive PMF - elapsed time: "+(System.currentTimeMillis()-starttime)+" ms");
        	starttime = System.currentTimeMillis();
        	count = 0;
	        while (count<retryCount) {
	        	try {
	        		count++;
	            	pm = archiveFactory.getPersistenceManager();
	            	// The query's result is never read; running it makes a real round trip to the
	            	// archive database.
	            	Extent<ComputerSystemJdo> extent  = pm.getExtent(ComputerSystemJdo.class, true);
	            	Query q = pm.newQuery(extent);
	            	q.setFilter("deleted_ == false");
	            	q.setIgnoreCache(false);
	            	q.execute();
	            	pm.close();
	            	break;
	            } catch (Exception ex) {
	            	log.debug("JdoStartup of archive failed - "+ex);
	            	
	            	if (count>=retryCount) {
	            		String errorMsg = ex.toString();
	            		log.debug("JdoStartup.init() failed. An archive database connection was not established:"+errorMsg);
	            		// An archive failure also fails the whole start, even though the primary
	            		// factory was built.
	            		keepGoing = false;
	            	} else {
	            		log.debug("JdoStartup.init() of archive waiting for PMF to initialize");
	            		try {
	            			Thread.sleep(30000);
	            		} catch (Exception e) {}
	            		continue;
	            	}
	            }
	        }
	        log.debug("JdoStartup.init() archive PMF initialized - elapsed time: "+(System.currentTimeMillis()-starttime)+" ms");
	        starttime = System.currentTimeMillis();
        }
        
        // The SQL generation steps run only after every probe succeeded.
        if (keepGoing) {
        	log.debug("JdoStartup.init() generating implicit relationship pointer cleanup sql");
        	try {
        		// Called for its side effect; the returned map is dropped, and a failure is logged
        		// without stopping the start.
        		CleanImpRelnPtrSqlGenerator.getSqlMap();
        	} catch (Exception ex) {
        		log.error("generating implicit relationship pointer cleanup sql error",ex);
        	}
        	log.debug("JdoStartup.init() generating implicit relationship pointer cleanup sql - elapsed time: "+(System.currentTimeMillis()-starttime)+" ms");
        	starttime = System.currentTimeMillis();
        	
        	log.debug("JdoStartup.init() generating explicit relationship sql");
        	try {
        		// The relationship SQL file is written only when com.seldelor.home is set. With
        		// no home, this step is skipped silently.
        		home = System.getProperty("com.seldelor.home");
        		if (home != null) {
        			// For example, a home of "/home/app" writes "/home/app/etc/relationship.sql".
        			String outputPath = home + "/etc/relationship.sql";
        			RelationshipSQLRuntime rsr = new RelationshipSQLRuntime();
        			File outFile = new File(outputPath);
        			String dbName = props.getDbName();
        			rsr.generate(outFile, dbName);
        		}
        	} catch (Exception ex) {
        		log.error("generating explicit relationship sql error",ex);
        	}
        	long endtime = System.currentTimeMillis();
        	log.debug("JdoStartup.init() generating explicit relationship sql - elapsed time: "+(endtime-starttime)+" ms");
        	
        	init = true;
        	// The total is measured from starttime0, the start of internalInit, not from the last
        	// step.
        	log.debug("JdoStartup.init() Done - total elapsed time: "+(endtime-starttime0)+" ms");
        } else {
        	// Leaves init false, so the next init call for this account runs the full start again.
        	init = false;
        	long endtime = System.currentTimeMillis();
        	log.debug("JdoStartup.init() Failed - total elapsed time: "+(endtime-starttime0)+" ms");
        }
    }

    /**
     * DataNucleus reads the metadata of a class when it first meets the class, with the classes its
     * fields name; a subclass met that way while its superclass is still being read finds no table
     * to share. So the metadata files of all persistence classes are read at once first.
     */
    public static void loadMetaData(PersistenceManagerFactory pmf) {
        // The same loader checks that each file exists and then loads it, so only files visible to
        // this class's loader are read.
        ClassLoader loader = JdoStartup.class.getClassLoader();
        List<String> files = new ArrayList<String>();
        // The root persistence class comes first in the list; for example, "a.b.Foo" becomes the
        // resource path "a/b/Foo.jdo".
        files.add(PersistentObjectJdo.class.getName().replace('.', '/') + ".jdo");
        for (Object element : MetaDataHelper.getMetaData()) {
            try {
                // Maps the model class name to its persistence class and then to a resource path
                // ending in ".jdo".
                String file = getJdoClass(((ObjectClass)element).getName()).replace('.', '/') + ".jdo";
                // A class with no metadata file on the class path is left out without a message.
                if (loader.getResource(file) != null) {
                    files.add(file);
                }
            } catch (AttributeNotSetException e) {
                // a class without a name has no persistence class
            }
        }
        ((JDOPersistenceManagerFactory)pmf).getOMFContext().getMetaDataManager()
            .loadMetadataFiles(files.toArray(new String[files.size()]), loader);
    }

    //initialize default KODO properties
    private Properties initDefaultKodoProperties(boolean cacheAlways) {

        // Shared core settings come first; the lines below add or override the connection and
        // schema entries.
        Properties kodoProps = PersistenceFacade.initCoreProperties(cacheAlways, props);

        kodoProps.setProperty("kodo.RemoteCommitProvider", "sjvm");

        // JDBC driver information, as obtained from database abstraction layer:
        JdbcInfo jdbcInfo = JdbcInfoFactory.getJdbcInfo();
    
        // The URL, driver, user and password come from the JdbcInfo object, while the schema names
        // below come from the topology properties.
        kodoProps.setProperty("javax.jdo.option.ConnectionURL", jdbcInfo.getDbUrl());
        kodoProps.setProperty("javax.jdo.option.ConnectionDriverName", jdbcInfo.getDbDriver());
        kodoProps.setProperty("javax.jdo.option.ConnectionUserName", jdbcInfo.getDbUser());
        kodoProps.setProperty("javax.jdo.option.ConnectionPassword", jdbcInfo.getDbPassword());
        kodoProps.setProperty("kodo.jdbc.Schemas", props.getDbUser());
        // The mapping schema is the configured user upper-cased; for example, "cdbuser" gives
        // "CDBUSER".
        kodoProps.setProperty("javax.jdo.mapping.Schema", props.getDbUser().toUpperCase());
        
		// Only the exact subtype "db2zos" swaps in its own datastore adapter and mapping name.
		if("db2zos".equals(props.getDbSubType())) {
            log.debug("DB2zOSAdapter init in JdoStartup done with:com.ibm.cdb.topomgr.jdo.jpox.store.rdbms.adapter.DB2zOSAdapter");
            kodoProps.setProperty("datanucleus.rdbms.datastoreAdapterClassName", "com.ibm.cdb.topomgr.jdo.jpox.store.rdbms.adapter.DB2zOSAdapter");
            kodoProps.setProperty("javax.jdo.option.Mapping","db2zos");
		}
        
        return kodoProps;
    }

    //initialize ARCHIVE DB KODO properties; the archive database (one of its own) gets its tables
    //made at the start that makes the primary's schema
    private Properties initArchiveKodoProperties(boolean createSchema) {
        // Always passes true for cacheAlways, whatever the primary start was given.
        Properties kodoProps = PersistenceFacade.initCoreProperties(true, props);

        kodoProps.setProperty("kodo.RemoteCommitProvider", "sjvm");

        // Every connection setting for the archive comes from the archive entries in the
        // properties, not from JdbcInfo.
        kodoProps.setProperty("javax.jdo.option.ConnectionURL", props.getArchiveDbUrl());
        kodoProps.setProperty("javax.jdo.option.ConnectionDriverName", props.getArchiveDbDriver());
        kodoProps.setProperty("javax.jdo.option.ConnectionUserName", props.getArchiveDbUser());
        kodoProps.setProperty("javax.jdo.option.ConnectionPassword", props.getArchiveDbPassword());
        kodoProps.setProperty("kodo.jdbc.Schemas", props.getArchiveDbUser());
        kodoProps.setProperty("javax.jdo.mapping.Schema", props.getArchiveDbUser().toUpperCase());
        // When schema creation is on, tables and columns are created automatically and the
        // table-existence check setting is removed.
        if (createSchema) {
            kodoProps.setProperty("datanucleus.autoCreateSchema", "true");
            kodoProps.setProperty("datanucleus.autoCreateColumns", "true");
            kodoProps.remove("datanucleus.rdbms.checkExistTablesOrViews");
        }
        
        return kodoProps;
    }

    /**
     * Initialize "core" JDO properties.  These are shared across the application (primary and archive).
     */
    public static Properties initCoreKodoProperties(boolean cacheAlways, TopomgrProps properties) {
        
        // Static; it takes its properties as a parameter instead of using the instance field.
        Properties kodoProps = new Properties();

        kodoProps.setProperty("kodo.LicenseKey", properties.getKodoLicenseKey());

        kodoProps.setProperty("kodo.ManagedRuntime", "TransactionManagerName=java:/TransactionManager");
        kodoProps.setProperty("javax.jdo.PersistenceManagerFactoryClass", "kodo.jdbc.runtime.JDBCPersistenceManagerFactory");
        // Maximum number of pooled connections to the datastore.
        kodoProps.setProperty("kodo.ConnectionFactoryProperties", "MaxActive=" + properties.getJdoMaxPoolConnections());

        // In optimistic mode no lock settings are written; in pessimistic mode the lock manager,
        // read and write lock levels and timeout all come from the properties.
        if (properties.getTopomgrOptimisticTransaction()) {
        	kodoProps.setProperty("javax.jdo.option.Optimistic","true");
        } else {
            kodoProps.setProperty("javax.jdo.option.Optimistic","false");
            kodoProps.setProperty("kodo.LockManager", properties.getTopomgrLockManager());
            kodoProps.setProperty("kodo.ReadLockLevel", properties.getTopomgrReadLockLevel());
            kodoProps.setProperty("kodo.WriteLockLevel", properties.getTopomgrWriteLockLevel());
            kodoProps.setProperty("kodo.LockTimeout", properties.getTopomgrLockTimeout());
        }
        // The isolation level is set in both modes.
        kodoProps.setProperty("kodo.jdbc.TransactionIsolation", properties.getTopomgrIsolationLevel());
        String kodoLogLevel = properties.getJdoLogLevel();
        log.debug("kodo.Log="+kodoLogLevel);
        kodoProps.setProperty("kodo.Log", kodoLogLevel);
        kodoProps.setProperty("javax.jdo.option.RetainValues", "false"); //after commit
        kodoProps.setProperty("javax.jdo.option.NontransactionalRead", "true");  //allow queries on cached objects even if outside of a tx.
        kodoProps.setProperty("javax.jdo.option.Multithreaded", "true");

        Object DB = properties.getDbName();
        // The database name is matched exactly against "oracle", "postgresql" and "db2"; any other
        // name leaves the dictionary unset.
        if ("oracle".equals(DB)) {
            kodoProps.setProperty("kodo.jdbc.DBDictionary","com.ibm.cdb.topomgr.jdo.kodo.CollationOracleDictionary"+
                  "(StoreCharsAsNumbers=false, JoinSyntax=\"traditional\")");
        } else if ("postgresql".equals(DB)) {
            kodoProps.setProperty("kodo.jdbc.DBDictionary","com.ibm.cdb.topomgr.jdo.kodo.CollationPostgresDictionary"+
                "(StoreCharsAsNumbers=false, JoinSyntax=\"traditional\")");
        } else if ("db2".equals(DB)) {
            kodoProps.setProperty("kodo.jdbc.DBDictionary","com.ibm.cdb.topomgr.jdo.kodo.CollationDB2Dictionary"+
            "(StoreCharsAsNumbers=false, JoinSyntax=\"traditional\", BatchLimit=0)");
        }

        // Disable the query cache.
        kodoProps.setProperty("kodo.QueryCache", "false");

        // Use the custom data cache when caching is enabled or forced; otherwise disable it.
        if(cacheAlways || properties.getKodoDataCacheEnabled()) {
            log.debug("CACHE ON");
            // The configured cache properties are wrapped in parentheses after the cache class
            // name.
            kodoProps.setProperty("kodo.DataCache", "com.ibm.cdb.topomgr.jdo.kodo.CollationJdoCache(" + properties.getKodoDataCacheProperties() + ")");
        } else {
            log.debug("CACHE OFF");
            // An empty value turns the data cache off.
            kodoProps.setProperty("kodo.DataCache", "");
        }

        return kodoProps;
    }
    
    @SuppressWarnings("rawtypes")
    private void checkJdoStatus(PersistenceManager pm) throws Exception {
    	        
        // now we check (and initialize) the extents for every JDO class we have.
        Class     cls;
        Object    objCls;
        Extent    extent;        
                
        // Progress is logged at most once per reportIntervalMsec, so only slow checks write the "N
        // of M" lines.
        long startTime = System.currentTimeMillis();
        long lastReportMsec = startTime;
        long reportIntervalMsec = 5000;
        
        int classCount = 0;
        // Total used only in the progress messages.
        int totalClassCount = MetaDataHelper.getMetaData().size();
        
        
        // Read again on each attempt, so a retried attempt repeats the creation pass if the
        // setting is still on.
        if (PersistenceFacade.autoCreateSchema(props)) {
            Query q;
        	// first run through and create/validate all schema & indexes...
            for (Object element : MetaDataHelper.getMetaData()) {
                objCls = element;
                // A model class with no persistence class throws ClassNotFoundException, which
                // fails this attempt.
                cls = Class.forName(getJdoClass(((ObjectClass)objCls).getName()));
                extent = pm.getExtent(cls, true);
                q = pm.newQuery(extent);
                // The query matches on a guid value and its result is never read; running it is
                // what makes each class's table get checked.
                q.setFilter("guid_ == 'dummyguid'");
                q.setIgnoreCache(false);
                q.execute();
                
                classCount++;
                long now = System.currentTimeMillis();
                // Logs only when more than 5000 ms have passed since the last report, for example
                // after 5001 ms.
                if ((now - lastReportMsec) > reportIntervalMsec) {
                	log.debug(classCount + " of " + totalClassCount + " classes processed...");
                	lastReportMsec = now;
                }
            }
            
            // the tables no persistence class maps (the aliases of the naming service)
            JdoDbInit.createMeta(props.getDbUrl(), props.getDbUser(), props.getDbPassword(), props.getDbDriver(), props.getDbName());

            // Now set flag to turn off auto creation of schema
            try {
                // Any throwable from saving is swallowed, so the check goes on to the final query
                // whether or not the save succeeded.
                Props.setAndSaveProps("com.ibm.topomgr.autoCreateSchema", "false");
            }
            catch (Throwable e) {
                // continue
            }
        }
        else {
            // Extents for base classes must be created with their subclasses
        	for (Object element : MetaDataHelper.getMetaData()) {
	            objCls = (ObjectClass)element;
	            // Same class loading as in the creation pass, but here the extents are taken
	            // without subclasses.
	            cls = Class.forName(getJdoClass(((ObjectClass)objCls).getName()));
	            if (BaseJdo.class != cls.getSuperclass()) {
	                // Don't get extents for base classes, there must be no base table
	                extent = pm.getExtent(cls, false);
	            }
	            
	            classCount++;
	            long now = System.currentTimeMillis();
	            if ((now - lastReportMsec) > reportIntervalMsec) {
	            	log.debug(classCount + " of " + totalClassCount + " classes processed...");
	            	lastReportMsec = now;
	            }
            }
        }

        // Runs in both branches: a query over the root persistence class and all its subclasses.
        Extent<PersistentObjectJdo> extent2  = pm.getExtent(PersistentObjectJdo.class, true);
        Query q2 = pm.newQuery(extent2);
        q2.setFilter("guid_ == 'dummyguid'");
        q2.setIgnoreCache(false);
        q2.execute();
        
        long elapsedTime = System.currentTimeMillis() - startTime;
        log.debug("checkJdoStatus elapsed time: " + elapsedTime + " milliseconds");
    }

    // takes a full class name of the model (for ex: com.seldelor.platform.model....AppServer.java) and converts it to
    // the class name of the persistent class (for ex: com.seldelor.topomgr.jdo....AppServerJdo.java)
    private static String getJdoClass(String cls) {      
        try {
            // For example, "com.seldelor.platform.model.topology.app.AppServer" becomes
            // "com.seldelor.topomgr.jdo.topology.app.AppServerJdo". Only the prefix length is
            // stripped; the prefix itself is never checked.
            return JDO_PKG + cls.substring(MODEL_PKG.length()) + "Jdo";
        } catch (Exception ex) {
            // A name shorter than the prefix makes substring throw; the name is logged and null is
            // returned.
            log.debug(cls);
            return null;
        }
    }
    
    /**
     * Default account and primary factory.
     */
    public static PersistenceManagerFactory getPersistenceManagerFactory() {
    	return getPersistenceManagerFactory(false);
    }
    
    public static PersistenceManagerFactory getPersistenceManagerFactory(boolean archive) {
		return getPersistenceManagerFactory(null, archive);
	}
    
    /**
     * Starts the account on first use, with the archive on and the forced cache off.
     */
    public static PersistenceManagerFactory getPersistenceManagerFactory(String account, boolean archive) {
        return getStartup(account).getPMF(archive);
    }
    
    private PersistenceManagerFactory getPMF(boolean archive) {
        // Returns null until a start has succeeded; with archive true it can still be null if the
        // archive was not activated.
        if (!init) {
            return null;
        } else if (!archive) {
            return factory;
        } else {
            return archiveFactory;
        }
    }
}

/*
 * Builds the DataNucleus JDO configuration from topology manager settings and gives callers shared
 * helpers for connections, cache eviction, retried queries and fetch plans. initCoreProperties
 * loads the factory class, turns the JDO log-level setting into log4j levels, and adds schema,
 * database-dialect, isolation and pool properties. Dotted attribute paths are turned into fetch
 * plans by AttributeConverter, and the results are cached per data object type and members
 * collection. The fetch and query overloads fill a null plan with the type's default groups plus
 * the XA_/XD_ groups before delegating to Plan. keepFetchGroups is set only by initCoreProperties,
 * so until that runs every fetch and query passes false.
 */
package com.ibm.cdb.topomgr.engine;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.TopomgrProps;
import com.ibm.cdb.topomgr.codegen.JdoGenerator;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.JdoStartup;
import com.ibm.cdb.topomgr.util.extension.Catch;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;
import com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups;
import com.ibm.cdb.topomgr.util.extension.DataObjects.OpenQuery;
import com.ibm.cdb.topomgr.util.extension.DataObjects.Plan;
import com.ibm.cdb.topomgr.util.extension.StringX;
import com.ibm.cdb.topomgr.util.extension.iterable.CollectionX;
import com.ibm.cdb.topomgr.util.extension.iterable.IterableX;
import com.ibm.cdb.topomgr.util.extension.reflect.FieldX;

import java.sql.Connection;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Properties;
import java.util.WeakHashMap;

import javax.jdo.JDOFatalUserException;
import javax.jdo.PersistenceManager;
import javax.jdo.PersistenceManagerFactory;
import javax.jdo.Query;
import javax.jdo.datastore.DataStoreCache;
import javax.jdo.datastore.JDOConnection;

final public class PersistenceFacade
{
  protected static Logger logger = LogFactory.getLogger(PersistenceFacade.class);
  public final static String AUTO_CREATE_SCHEMA = "com.ibm.topomgr.autoCreateSchema";

  /**
   * Factory class name that is both loaded by loadPersistenceManager and set as
   * javax.jdo.PersistenceManagerFactoryClass, so the two always agree.
   */
  private final static String PERSISTENCE_MANAGER = "org.datanucleus.jdo.JDOPersistenceManagerFactory";

  private final static String NONE = "None", FALSE = "false",
                              TRUE = "true";

  /**
   * Fetch groups built from the XA_ and XD_ prefixes; neitherJoinNorLOBWithXData merges them into
   * every default plan.
   */
  private final static Collection<Entry<Class<? extends DataObject>, Iterable<String>>> FetchGroupXData = FetchGroups.create("XA_", "XD_");
  /**
   * Built lazily on the first setLogLevel(String, String) call; it maps a short category name to
   * the DataNucleus log4j loggers it covers.
   */
  private static Map<Object, String[]> dataNucleusLog;
  /**
   * Read from com.ibm.topomgr.keepFetchGroups in initCoreProperties and passed to every Plan.fetch
   * and Plan.query call.
   */
  private static boolean keepFetchGroups;
  /**
   * Fetch plans built with no data object type, keyed by the members collection; weak keys let a plan go once its collection is
   * unreferenced, and the map is synchronized because fetch reads it outside the lock.
   */
  private final static Map<Collection<String>, Iterable<Entry<Class<? extends DataObject>, Iterable<String>>>> MEMBERS = Collections.synchronizedMap(new WeakHashMap<Collection<String>, Iterable<Entry<Class<? extends DataObject>, Iterable<String>>>>());
  /**
   * Fetch plans per data object type, each map keyed by the members collection as MEMBERS is.
   */
  private final static Map<Class<? extends DataObject>, Map<Collection<String>, Iterable<Entry<Class<? extends DataObject>, Iterable<String>>>>> PLANS = Collections.synchronizedMap(new WeakHashMap<Class<? extends DataObject>, Map<Collection<String>, Iterable<Entry<Class<? extends DataObject>, Iterable<String>>>>>());

  /**
   * A null type selects the shared untyped cache. Otherwise the per-type map is created on first
   * use while PLANS is locked, so two threads cannot each install a different map for the same
   * type.
   */
  private static Map<Collection<String>, Iterable<Entry<Class<? extends DataObject>, Iterable<String>>>> members(Class<? extends DataObject> dao)
  {
    if (dao == null)
      return MEMBERS;
    synchronized(PLANS)
    {
      Map<Collection<String>, Iterable<Entry<Class<? extends DataObject>, Iterable<String>>>> map = PLANS.get(dao);
      if (map == null)
        PLANS.put(dao, map = Collections.synchronizedMap(new WeakHashMap<Collection<String>, Iterable<Entry<Class<? extends DataObject>, Iterable<String>>>>()));
      return map;
    }
  }

  /**
   * Failure handler for reflective field reads: the message is logged as a warning and the full
   * exception at debug level.
   */
  private final static Catch.Exception CATCH_EXCEPTION = new Catch.Exception()
  {
    public void thrown(/*nonnull*/ Exception express)
    {
      logger.warning(express.getMessage());
      logger.debug(express);
    }
  };

  private static void setLogLevel(String logger, org.apache.log4j.Level level)
  {
    org.apache.log4j.Logger.getLogger(logger).setLevel(level);
  }

  private static void setLogLevel(String logs[], org.apache.log4j.Level level)
  {
    for (String log : logs)
      setLogLevel(log, level);
  }

  /**
   * Resolves one configured category to log4j loggers. "DefaultLevel" sets the root DataNucleus
   * logger, a known category such as "SQL" sets each of its mapped loggers, and any other name is
   * used as a log4j logger name directly.
   */
  private static void setLogLevel(String logger, String value)
  {
    if (null == dataNucleusLog)
    {
      Map<Object, String[]> threads = new HashMap<Object, String[]>();
      threads.put("Tool", new String[] { "DataNucleus.SchemaTool", "DataNucleus.IDE" });
      threads.put("Configuration", new String[] { "DataNucleus.Persistence", "DataNucleus.Plugin", "DataNucleus.JCA" });
      threads.put("Enhance", new String[] { "DataNucleus.Enhancer" });
      threads.put("MetaData", new String[] { "DataNucleus.MetaData" });
      threads.put("Runtime", new String[] { "DataNucleus.Lifecycle", "DataNucleus.Reachability", "DataNucleus.ClassLoading", "DataNucleus.Transaction", "DataNucleus.ValueGeneration" });
      threads.put("Query", new String[] { "DataNucleus.Query" });
      final String EMPTY[] = new String[0];
      threads.put("Remote", EMPTY);
      threads.put("DataCache", new String[] { "DataNucleus.Cache" });
      threads.put("JDBC", new String[] { "DataNucleus.Connection", "DataNucleus.Datastore" });
      threads.put("SQL", new String[] { "DataNucleus.Datastore.Persist", "DataNucleus.Datastore.Retrieve", "DataNucleus.Datastore.Native" });
      threads.put("Schema", new String[] { "DataNucleus.Datastore.Schema" });
      threads.put("Manage", new String[] { "DataNucleus.Management" });
      threads.put("Profile", EMPTY);
      dataNucleusLog = threads;
    }

    // log4j's toLevel falls back to DEBUG when the value is not a level name it knows.
    org.apache.log4j.Level level = org.apache.log4j.Level.toLevel(value);
    if ("DefaultLevel".equals(logger))
    {
      setLogLevel("DataNucleus", level);
      return;
    }

    // Categories mapped to an empty array, "Remote" and "Profile", change no logger.
    String loggers[] = dataNucleusLog.get(logger);
    if (null == loggers)
      setLogLevel(logger, level);
    else
      setLogLevel(loggers, level);
  }

  /**
   * If set, we will create the schema for any new managed classes.
   * Note that if this turned off then we won't try to validate one exists either.
   */
  public static boolean autoCreateSchema(TopomgrProps configuration)
  {
    return configuration.getBooleanProperty(AUTO_CREATE_SCHEMA);
  }

  public static Properties initCoreProperties(boolean cacheAlways, TopomgrProps props)
  {
    // Starts from JdoStartup's core properties. Later puts override any key with the same name.
    final Properties properties = JdoStartup.initCoreKodoProperties(cacheAlways, props);

    try
    {
      loadPersistenceManager();
      properties.put("javax.jdo.PersistenceManagerFactoryClass", PERSISTENCE_MANAGER);

      // The settings below come from TopologyManagerFactory.getProps(); the props parameter only
      // reaches JdoStartup.
      final TopomgrProps configuration = TopologyManagerFactory.getProps();
      keepFetchGroups = configuration.getBooleanProperty("com.ibm.topomgr.keepFetchGroups");

      /* Setup Logging */
      final String log = configuration.getJdoLogLevel();
      // Parses "name=level,name=level". With "Query=DEBUG,SQL=INFO", the first '=' is at 5, giving
      // "Query" and "DEBUG" up to the comma at 11. Scanning then resumes at 12, giving "SQL" and
      // the rest, "INFO". A string with no '=' after its first character sets nothing.
      int level = 0;
      for (;;)
      {
        int channel = log.indexOf('=', level+1);
        if (-1 == channel)
          break;
        final String loggerName = log.substring(level, channel).trim();
        channel++;
        level = log.indexOf(',', channel+1);
        if (-1 == level)
        {
          setLogLevel(loggerName, log.substring(channel));
          break;
        }
        setLogLevel(loggerName, log.substring(channel, level++));
      }

      properties.put("datanucleus.metadata.validate", FALSE);
      // JdoStartup reads the metadata of all persistence classes at once, not class by class
      properties.put("datanucleus.metadata.autoregistration", FALSE);
      // With auto-creation off, table existence checks are disabled too, so a missing schema is
      // not detected here.
      if (autoCreateSchema(configuration))
      {
        properties.put("datanucleus.autoCreateSchema", TRUE);
        properties.put("datanucleus.autoCreateColumns", TRUE);
      }
      else
        properties.put("datanucleus.rdbms.checkExistTablesOrViews", FALSE);

      properties.put("datanucleus.rdbms.constraintCreateMode", "JDO2");
      properties.put("datanucleus.rdbms.uniqueConstraints.mapInverse", FALSE);
      properties.put("datanucleus.rdbms.stringLengthExceededAction", "TRUNCATE");

      final Object database = configuration.getDbName();
      // Only "postgresql", "db2" and "oracle" select a mapping; any other database name leaves
      // javax.jdo.option.Mapping unset.
      if ("postgresql".equals(database))
      {
        properties.put("datanucleus.identifier.case", "LowerCase");
        // the generated mappings are XxxJdo-db2/-db2zos/-oracle.orm: PostgreSQL takes the db2 one
        properties.put("javax.jdo.option.Mapping", "db2");
        properties.put("datanucleus.rdbms.datastoreAdapterClassName", "com.ibm.cdb.topomgr.jdo.jpox.store.rdbms.adapter.PostgreSQLAdapter");
      }
      else if ("db2".equals(database) || "oracle".equals(database))
      {
        properties.put("datanucleus.rdbms.stringDefaultLength", "192");
        // For db2 and oracle, the mapping name is the database name itself.
        properties.put("javax.jdo.option.Mapping", database);
      }

      properties.put("datanucleus.validateTables", FALSE);
      properties.put("datanucleus.validateColumns", FALSE);
      properties.put("datanucleus.validateConstraints", FALSE);
      properties.put("javax.jdo.option.CopyOnAttach", FALSE);
      properties.put("datanucleus.attachSameDatastore", TRUE);
      properties.put("datanucleus.datastoreTransactionFlushLimit", "3");
      properties.put("datanucleus.query.sql.allowAll", TRUE);

      // The isolation level is passed on only when it is set and is neither "default" nor "none";
      // otherwise the factory's own default applies.
      Object transaction = configuration.getTopomgrIsolationLevel();
      if (null != transaction && !"default".equals(transaction) && !"none".equals(transaction))
        properties.put("javax.jdo.option.TransactionIsolationLevel", transaction);

      properties.put("datanucleus.autoStartMechanism", NONE);
      properties.put("datanucleus.rdbms.initializeColumnInfo", NONE);
      properties.put("datanucleus.persistenceByReachabilityAtCommit", FALSE);
      properties.put("datanucleus.manageRelationships", FALSE);

      // A maximum pool size of 0 returns before any pooling property is set.
      final int size = configuration.getJdoMaxPoolConnections();
      if (0 == size)
        return properties;
      final Object poolingType = configuration.getStringProperty("com.ibm.topomgr.PoolingType");
      // The pooling type defaults to DBCP when com.ibm.topomgr.PoolingType is absent.
      properties.put("datanucleus.connectionPoolingType", (null == poolingType ? "DBCP" : poolingType));
      final Object topoPumpCount = configuration.getStringProperty("com.seldelor.discover.observer.topopumpcount");
      final Object statements = configuration.getStringProperty("com.ibm.topomgr.PreparedStatements");
      properties.put("datanucleus.connectionPool.maxWait", "60");
      properties.put("datanucleus.connectionPool.maxActive", String.valueOf(size));
      if (null != statements)
        properties.put("datanucleus.connectionPool.maxStatements", statements);
      // Without a topo pump count, the idle limits are left at the pool's defaults. With one, that
      // count becomes the minimum number of idle connections.
      if (null == topoPumpCount)
        return properties;

      properties.put("datanucleus.connectionPool.maxIdle", "-1");
      properties.put("datanucleus.connectionPool.minIdle", topoPumpCount);
    }
    catch (ClassNotFoundException eClassNotFound)
    {
      // If the factory class cannot be loaded, the properties gathered so far are still returned.
      logger.debug(eClassNotFound);
    }
    finally
    {
      // Runs on every path, including the early returns, so the final property set is always
      // logged at INFO.
      if (logger.isLoggable(java.util.logging.Level.INFO))
      {
        for (final Entry<Object, Object> entry : properties.entrySet())
          logger.info("jpox properties: " + entry.getKey() + "=" + entry.getValue());
      }
    }

    return properties;
  }

  /**
   * Loads the DataNucleus factory class. DataNucleus 2.0 reads java.version as "1.minor" and takes
   * a "17.0.x" runtime for one older than 1.3, so that it registers no java types; it keeps the
   * version it reads first, so it reads a 1.6 one here and the real one is put back after.
   */
  private static void loadPersistenceManager() throws ClassNotFoundException
  {
    final String version = System.getProperty("java.version");
    if (version.startsWith("1."))
    {
      Class.forName(PERSISTENCE_MANAGER);
      return;
    }
    System.setProperty("java.version", "1.6.0");
    try
    {
      Class.forName(PERSISTENCE_MANAGER);
      // Makes DataNucleus read the Java version while the temporary 1.6.0 value is still set.
      org.datanucleus.util.JavaUtils.getJREMajorVersion();
    }
    finally
    {
      // Restored in finally so a load failure cannot leave the fake version in place.
      System.setProperty("java.version", version);
    }
  }

  public static Connection getNativeConnection(/*nonnull*/ PersistenceManager persistenceManager)
  {
    // A connection that already implements java.sql.Connection is returned as is; otherwise the
    // native connection is unwrapped.
    final JDOConnection jdoConnection = persistenceManager.getDataStoreConnection();
    if (jdoConnection instanceof Connection)
      return (Connection)jdoConnection;
    return (Connection)jdoConnection.getNativeConnection();
  }

  /*
   * Closes the connection, tolerating any failure; errors are only logged at debug level.
   */
  public static void release(/*possiblyNull*/ Connection connection)
  {
    // A null connection raises a NullPointerException here, which the catch absorbs like any other
    // failure.
    try
    { connection.close(); }
    catch(Throwable e)
    { logger.debug("Unexpected error", e); }
  }

  /**
   * Evicts everything from the data store caches of both persistence manager factories.
   */
  public static void clearAllCaches()
  {
    logger.debug("clean JDO cache");
    evictAll(JdoStartup.getPersistenceManagerFactory(false));
    evictAll(JdoStartup.getPersistenceManagerFactory(true));
  }

  public static void clearCache(/*ref*/ Object cachedObject)
  {
    // Evicts only from the factory obtained with false, not from the one clearAllCaches also
    // clears with true.
    evict(cachedObject, JdoStartup.getPersistenceManagerFactory(false));
  }

  private static void evictAll(PersistenceManagerFactory factory)
  {
    // the archive factory is null when no archive database is used
    if (null != factory)
      factory.getDataStoreCache().evictAll();
  }

  /**
   * Evict a cached object from the data store cache of the factory.
   * @param cachedObject the object to evict
   * @param factory the persistence manager factory; nothing happens if null
   */
  private static void evict(/*ref*/ Object cachedObject, PersistenceManagerFactory factory)
  {
    if (null != factory)
    {
      DataStoreCache dataStoreCache = factory.getDataStoreCache();
      dataStoreCache.evict(cachedObject);
      logger.debug("PersistanceFacade.evict("+cachedObject+", "+factory+" successfull");
    }
  }

  public static void sleepProcessingRegistration(/*fault FatalUserException*/ RuntimeException fuex, long milliseconds)
  {
    // Only a failure whose class name is kodo.util.FatalUserException and whose message starts
    // with the registration text is waited out. Every other exception is rethrown unchanged.
    if ("kodo.util.FatalUserException".equals(fuex.getClass().getName()) && fuex.getMessage().startsWith("An error occurred while processing registered class"))
    {
      // An interrupted sleep is ignored and the method returns as if the full wait had passed.
      try                       { Thread.sleep(milliseconds); }
      catch(Exception exception){ /*ignored*/ }
      return;
    }
    throw fuex;
  }

  public static void sleepProcessingRegistration(/*fault FatalUserException*/ RuntimeException fuex)
  {
    sleepProcessingRegistration(fuex, 30000);
  }

  public static Object execute1(OpenQuery.CloseAll m, /*nonnull*/ Query eq)
  {
    // Allows three attempts. Each waited-out failure sleeps 30 seconds, and the count goes 3 to 2
    // to 1 to 0, so after the third failure null is returned after up to 90 seconds of waiting.
    int loop = 3;
    for(;;)
      try
      {
        return m.execute(eq);
      }
      catch(JDOFatalUserException fuex)
      {
        PersistenceFacade.sleepProcessingRegistration(fuex);
        if (0 == --loop)
          return null;
      }
  }

  /**
   * @return query results, or null when there are none
   */
  public static <T> List<T> execute(OpenQuery.CloseAll m, /*nonnull*/ Query eq)
  {
    final List<T> results = (List<T>)execute1(m, eq);
    // A null result and an empty list are both turned into null, so callers test for null only.
    return CollectionX.empty(results) ? null : results;
  }

  public static <T> T fetch
  (/*nonnull*/ PersistenceManager pm,
     Class<? extends DataObject> dao,
     Iterable<Entry<Class<? extends DataObject>, Iterable<String>>> fetch,
     Plan.Fetch<T> plan,
     Object... args)
  {
    if (fetch == null)
      fetch = neitherJoinNorLOBWithXData(dao);
    return Plan.fetch(pm, dao, fetch, keepFetchGroups, plan, args);
  }

  public static <T, P> T fetch
  (/*nonnull*/ P pc,
     Class<? extends DataObject> dao,
     Iterable<Entry<Class<? extends DataObject>, Iterable<String>>> fetch,
     Plan.Fetch<T> plan,
     Object... args)
  {
    if (fetch == null)
      fetch = neitherJoinNorLOBWithXData(dao);
    return Plan.fetch(pc, dao, fetch, keepFetchGroups, plan, args);
  }

  public static Iterable<Entry<Class<? extends DataObject>, Iterable<String>>>
    fetch(Collection<String> members, Class<? extends DataObject> dao)
  {
    // An empty member list or one containing "*" means no restricted plan, so null is returned and
    // the query overloads later supply the type's defaults.
    if (CollectionX.empty(members) || members.contains("*"))
      return null;
    Iterable<Entry<Class<? extends DataObject>, Iterable<String>>> fetch;
    // Double-checked lookup: a first read without the lock serves cached plans, and the second
    // read under MEMBERS stops two threads building the same plan. The map's weak keys hold a plan
    // only while its members collection is still referenced elsewhere.
    if ((fetch = members(dao).get(members)) == null)
    {
      Collection<Entry<Class<? extends DataObject>, Iterable<String>>> plan;
      synchronized(MEMBERS)
      {
        if ((fetch = members(dao).get(members)) != null)
          return fetch;
        plan = FetchGroups.collect();
        AttributeConverter attribute = new AttributeConverter();
        // Each dotted member path adds its fetch group names to the same plan collection.
        for (String m : members)
          attribute.convert(m, plan, dao);
        members(dao).put(members, plan);
      }
      return plan;
    }
    return fetch;
  }

  public static Iterable<Entry<Class<? extends DataObject>, Iterable<String>>> fetch(Collection<String> members)
  {
    return fetch(members, null);
  }

  public static Iterable<Entry<Class<? extends DataObject>, Iterable<String>>>
    fetch(Iterable<Entry<Class<? extends DataObject>, Iterable<String>>> plan,
          Iterable<Entry<Class<? extends DataObject>, Iterable<String>>> defaults,
          Class<? extends DataObject> dao)
  {
    // A null plan becomes the type's default plan only when a type is given; the result is its
    // union with defaults.
    if (plan == null && dao != null)
      plan = neitherJoinNorLOBWithXData(dao);
    return FetchGroups.union(plan, defaults);
  }

  /**
   * Runs the query on the context's persistence manager, including subclasses.
   * A null fetch plan falls back to neitherJoinNorLOBWithXData.
   */
  public static <R> R query
  (Class<? extends DataObject> dao,
     TopologyActionContext context,
     /*possiblyNull*/ Iterable<Entry<Class<? extends DataObject>, Iterable<String>>> fetch,
     /*nonnull*/ OpenQuery<R> query,
     Object... args)
  {
    return query(dao, context, true, fetch, query, args);
  }

  /**
   * Runs the query on the given persistence manager, including subclasses.
   * A null fetch plan falls back to neitherJoinNorLOBWithXData.
   */
  public static <R> R query
  (Class<? extends DataObject> dao,
     PersistenceManager pm,
     Iterable<Entry<Class<? extends DataObject>, Iterable<String>>> fetch,
     OpenQuery<R> eq,
     Object... args)
  {
    return query(dao, true, pm, fetch, eq, args);
  }

  /**
   * Runs the query while holding the lock of the context's persistence manager.
   */
  static public <R> R query
  (Class<? extends DataObject> dao,
     TopologyActionContext context,
     boolean subclasses,
     Iterable<Entry<Class<? extends DataObject>, Iterable<String>>> fetch,
     /*nonnull*/ OpenQuery<R> query,
     Object... args)
  {
    PersistenceManager pm = context.getPersistenceManager();
    // Queries on one persistence manager are serialised across threads by locking the manager
    // itself.
    synchronized(pm)
    {
      return query(dao, subclasses, pm, fetch, query, args);
    }
  }

  /**
   * Runs the query; a null fetch plan falls back to neitherJoinNorLOBWithXData.
   */
  static public <R> R query
  (Class<? extends DataObject> dao,
     boolean subclasses,
     /*nonnull*/ PersistenceManager pm,
     Iterable<Entry<Class<? extends DataObject>, Iterable<String>>> fetch,
     /*nonnull*/ OpenQuery<R> query,
     Object... args)
  {
    if (fetch == null)
      fetch = neitherJoinNorLOBWithXData(dao);
    return Plan.query(dao, subclasses, pm, fetch, keepFetchGroups, query, args);
  }

  public static Iterable<Entry<Class<? extends DataObject>, Iterable<String>>>
    neitherJoinNorLOB(/*nonnull*/ Class<? extends DataObject> dao)
  {
    return neitherJoinNorLOB(dao, CATCH_EXCEPTION);
  }

  private static Iterable<Entry<Class<? extends DataObject>, Iterable<String>>>
    neitherJoinNorLOB(/*nonnull*/ Class<? extends DataObject> dao, Catch.Exception exception)
  {
    // Reflectively reads the data object class's static field named neitherJoinNorLOB; a read
    // failure goes to the given handler.
    return (Iterable<Entry<Class<? extends DataObject>, Iterable<String>>>)FieldX.get(dao, "neitherJoinNorLOB", exception);
  }

  public static Iterable<Entry<Class<? extends DataObject>, Iterable<String>>>
    neitherJoinNorLOBWithXData(/*nonnull*/ Class<? extends DataObject> dao)
  {
    // The XA_/XD_ groups come first in the union, ahead of the type's own default groups.
    return FetchGroups.union(FetchGroupXData, neitherJoinNorLOB(dao, CATCH_EXCEPTION));
  }

  public static class AttributeConverter extends StringX
  {
    /**
     * Caches the parent fetch group name per path prefix, so each prefix is resolved by reflection
     * only once.
     */
    private Map<String, String> parents;
    /**
     * Entries taken directly from a type's default plan by "*". add copies such an entry before
     * adding to it, so the shared default set is never modified.
     */
    private Collection<Entry<Class<? extends DataObject>, Iterable<String>>> entries;

    private static String append(/*nonnull*/ StringBuilder buffer)
    {
      return buffer.append('_').toString();
    }

    private String put
    (/*nonnull*/ String path, Class<? extends DataObject> valueType)
    throws NoSuchMethodException
    {
      // The name is built from "parent" through replace, then the class name of the type declaring
      // getParent, with the last three characters trimmed. A type without getParent throws
      // NoSuchMethodException, which ends convert.
      replace("parent").
        append(JdoGenerator.getClassFromName(valueType.getMethod("getParent").getDeclaringClass().getName())).
        setLength(buffer.length() - 3);
      String parent = append(buffer);
      parents.put(path, parent);
      return parent;
    }

    private static Entry<Class<? extends DataObject>, Iterable<String>> entry
    (/*nonnull*/ Iterable<Entry<Class<? extends DataObject>, Iterable<String>>> plan,
       /*nonnull*/ Object dao)
    {
      // Keys are compared by identity, and a linear scan returns the first entry for the type or
      // null.
      for (Entry<Class<? extends DataObject>, Iterable<String>> entry : plan)
        if (entry.getKey() == dao)
          return entry;
      return null;
    }

    private String add
    (/*nonnull*/ Collection<Entry<Class<? extends DataObject>, Iterable<String>>> plan,
       /*possiblyNull*/ Class<? extends DataObject> dao,
       /*nonnull*/ String attribute,
       int start,
       int end,
       /*nonnull*/ String path)
    throws NoSuchMethodException
    {
      // Finds or creates the set that receives the group name for this type.
      Entry<Class<? extends DataObject>, Iterable<String>> entry = entry(plan, dao);
      Collection<String> set;
      if (entry == null)
        FetchGroups.create(plan, dao, set = new HashSet<String>());
      else if (CollectionX.remove(entries, entry))
      { // shared entry: replace it by a private copy
        plan.remove(entry);
        FetchGroups.create(plan, dao, set = new HashSet<String>((Collection<String>)entry.getValue()));
      }
      else
        set = (Collection<String>)entry.getValue();

      // a 'parent' segment maps to a type specific parent attribute, cached per path
      if (null != dao && 6 == end - start && attribute.equals("parent"))
      {
        // The cache key is the type name for a leading "parent"; otherwise it is the path before
        // this segment. In "a.parent" the segment spans 2 to 8, so the key is "a.".
        if (0 == start)
          path = dao.getName();
        else
          path = path.substring(0, start);
        if (null == parents)
        {
          parents = new HashMap<String, String>();
          attribute = put(path, dao);
        }
        else if (null == (attribute = parents.get(path)))
          attribute = put(path, dao);
      }
      else if (!FetchGroups.CATEGORIES.contains(attribute))
        attribute = append(replace(attribute));
      set.add(attribute);
      // The returned group name is what convert uses to find the next segment's type.
      return attribute;
    }

    /**
     * Convert a dotted attribute path into fetch group names added to a query plan.
     * @param m the dotted attribute path
     * @param plan the fetch groups to add to
     * @param dao the type the path starts from
     */
    public void convert(String m, Collection plan, Class<?extends DataObject> dao)
    {
      int start, character;
      try
      {
        for (start = 0, character = 0;;)
        {
          // Search for the next dot. For "a.b", the dot at 1 ends segment "a", the next type comes
          // from that segment's group name, and the search restarts at 2, where no dot remains, so
          // "b" is the final segment.
          if (-1 == (character = m.indexOf('.', ++character)))
          {
            String attribute = m.substring(start);
            // A final "*" uses the first entry of the current type's default plan. With no entry
            // for the type, the shared entry itself is added and recorded in entries; otherwise
            // its names are copied into the existing set, unless it is that same set.
            if ("*".equals(attribute))
            {
              Iterable<Entry<Class<? extends DataObject>, Iterable<String>>>
              neitherJoinNorLOB = neitherJoinNorLOBWithXData(dao);
              if (neitherJoinNorLOB == null) //type not found
                return;
              Entry<Class<? extends DataObject>, Iterable<String>>  entry = IterableX.first(neitherJoinNorLOB),
                                                                    sets = entry(plan, dao);
              if (sets == null)
              {
                if (entries == null)
                  entries = new HashSet<Entry<Class<? extends DataObject>, Iterable<String>>>();
                entries.add(entry);
                plan.add(entry);
                return;
              }
              Collection<String> set = (Collection<String>)sets.getValue();
              Iterable<String> s = (Iterable<String>)entry.getValue();
              if (set != s)
                for (String property : s)
                  set.add(property);
              return;
            }
            add(plan, dao, attribute, start, m.length(), m);
            return;
          }
          final String attribute = add(plan, dao, m.substring(start, character), start, character, m);
          // add has already recorded this segment under a null type. The path cannot be followed
          // further, so it is logged and the walk stops.
          if (null == dao) //type not found
          {
            logger.error(m);
            break;
          }
          dao = (Class<? extends DataObject>)FieldX.component(dao, attribute);
          start = ++character;
        }
      }
      catch(Exception exception)
      {
        // Any failure ends the conversion, and the groups added before it stay in the plan.
        logger.error(exception);
      }
    }
  }
}

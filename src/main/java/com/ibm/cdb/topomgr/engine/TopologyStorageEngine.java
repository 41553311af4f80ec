/*
 * Stores, reads, merges and removes topology objects through JDO for one topology version and one
 * session, keeping one PersistenceManager per engine that getPM opens lazily and registers in the
 * static activePMs_ map. Write paths first pick a permission check by object kind: Admin for Role
 * and Permission, Discover for discovery classes, and otherwise access-collection membership when
 * data-level security is on. They then call static persistJdo, getJdo or getJdoByGuid4 methods,
 * found by reflection on the JDO class that JdoMap gives. Read paths turn JDO rows into proxies
 * cached per GUID in the caller's EntryMap, filling their attributes through proxyWrapperMap and
 * proxyWrapper. Query cursors live in the static resultMap under ids from queryId_ and are swept
 * for idle entries on each lookup. init(version, session, token) must run before use, and uninit
 * releases the PersistenceManager, committing any open transaction.
 */
package com.ibm.cdb.topomgr.engine;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.vip.VipFunctionImpl;
import com.seldelor.platform.model.topology.net.vip.bigip.BigIPVipFunctionImpl;
import com.seldelor.platform.model.topology.process.Permission;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.sys.UnitaryComputerSystemImpl;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.util.PerfCounter;
import com.seldelor.platform.util.ServerID;
import com.seldelor.platform.util.extension.iterable.EntryMap;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.securitymgr.client.SessionTimeoutException;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.ManyGuidsExistException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.ModelObjectCounter;
import com.ibm.cdb.topomgr.ModelObjectPersister;
import com.ibm.cdb.topomgr.OALSecurityServiceLocator;
import com.ibm.cdb.topomgr.ObjectExistsException;
import com.ibm.cdb.topomgr.TopologyException;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.TopomgrProps;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.context.TopologyQueryContext;
import com.ibm.cdb.topomgr.context.TopologyRequestContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.JdoMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.ModelObjectNormalizer;
import com.ibm.cdb.topomgr.util.NormalizationException;
import com.ibm.cdb.topomgr.util.Profiler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import javax.jdo.PersistenceManager;
import javax.jdo.Transaction;

import org.datanucleus.jdo.JDOTransaction;
import com.seldelor.platform.model.GuidType4Factory;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.discovery.scope.ScopeElement;
import com.seldelor.platform.model.util.ea.ExtendedAttributesUtils;
import com.seldelor.platform.util.extension.iterable.ArrayX;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.ObjectNotExistsException;
import com.ibm.cdb.topomgr.events.ObjectArrayModifiedEvent;
import com.ibm.cdb.topomgr.events.ObjectUpdateEvent;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;
import com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups;
import com.ibm.cdb.topomgr.util.extension.StringX;
import com.ibm.cdb.topomgr.util.extension.reflect.MethodX;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import com.seldelor.topomgr.jdo.PersistentObjectJdo;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.ibm.cdb.topomgr.TMCursorImpl;
import com.ibm.cdb.topomgr.proxy.PersistentModelObjectProxyFactory;
import com.ibm.cdb.topomgr.util.extension.DataObjects.OpenQuery;
import com.ibm.cdb.topomgr.util.extension.reflect.ClassX;
import java.lang.reflect.Proxy;
import java.util.Iterator;
import java.util.regex.Pattern;
import javax.jdo.FetchGroup;
import javax.jdo.JDOCanRetryException;
import javax.jdo.JDOFatalUserException;
import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.JDOUserException;
import javax.jdo.Query;
import com.seldelor.topomgr.jdo.topology.service.ServiceInfrastructureJdo;
import com.ibm.cdb.topomgr.proxy.ILocal;
import com.ibm.cdb.topomgr.util.extension.iterable.CollectionX;
import javax.jdo.JDODataStoreException;
import javax.jdo.spi.JDOImplHelper;
import com.seldelor.platform.model.topology.customCollection.Node;
import com.ibm.cdb.topomgr.TopologyManagerPersistence;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.MetaDataHelper;
import com.seldelor.platform.model.domain.CMDBDomain;
import com.seldelor.platform.util.LocationTagResolver;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.events.ObjectRemovedEvent;
import com.ibm.cdb.topomgr.jdo.JdoFactory;
import java.lang.reflect.Array;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.AppServerCluster;
import com.seldelor.platform.model.topology.generic.GenericElement;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.Function;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.util.JdbcConnectionFactory;
import com.ibm.cdb.topomgr.util.NullValue;
import java.sql.ResultSet;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Storage engine representing main part
 * of the Topology Manager engine.
 *
 * Serves method calls for persistency in JDO manner.
 * Manages transactions.
 * Contains topology merge logic.
 *
 *
 * this class is the JDO layer that talk to eCmdb.
 */
public class TopologyStorageEngine implements TopoEngine {

	// -- class ------------------------------------------------------------------
    private static Logger log_ = LogFactory.getLogger(TopologyStorageEngine.class);

	// permission required by calls that read data
    private static final String[] READ_PERMISSION = {"Read"};
    /**
     * Each permission array holds one permission name and is passed to the security manager's
     * authorize or getAccessCollections. The authorize checks in this class accept a result only
     * when it has exactly one element and that element is true.
     */
    private static final String[] UPDATE_PERMISSION = {"Update"};
    private static final String[] DISCOVER_PERMISSION = {"Discover"};
    private static final String[] ADMIN_PERMISSION = {"Admin"};

    /**
     * Performance counters that are bumped only after persistJdo returns without error. The first
     * goes up by one per call, the second by ModelObjectCounter.count of the persisted object, so
     * a failed persist changes neither.
     */
    private final static PerfCounter persistObjectBaseCounter_ = PerfCounter.get("TopologyStorageEngine.persistObjectBase");
    private final static PerfCounter persistObjectBaseCICounter_ = PerfCounter.get("TopologyStorageEngine.persistObjectBase.CI");

	// use factory to get...
    private static final TopomgrProps props = TopologyManagerFactory.getProps();
    /**
     * The property is read in minutes and converted here; for example 30 minutes gives 1,800,000
     * ms. The product is int arithmetic, so it stays in range only for settings up to 35791
     * minutes. A value of 0 makes tqc skip the idle sweep and do plain map lookups.
     */
    private static final int CURSOR_TIMEOUT = props.getIntProperty("com.ibm.topomgr.CursorTimeoutMinutes") * 60000; // convert minutes to milliseconds

    /**
     * Defaults to true. When true, any object whose model interface lives in the discovery package
     * counts as discovery related and needs the Discover permission. When false, only Scope and
     * ScopeElement objects do (see isDiscoveryRelatedObject).
     */
    private static final boolean CHECK_DISCOVER_PERMISSION_FOR_ALL_CLASSES =
      props.getBooleanProperty("com.ibm.cdb.topomgr.engine.permissions.discover.checkAllClasses", true);

    /**
     * Maps each engine instance to the PersistenceManager it currently owns; the methods here that
     * change or search it synchronize on the map itself. getPM treats a PM that is no longer among
     * the values as stale and replaces it, which is how releaseNonactivePMs moves engines onto new
     * PMs.
     */
    public static final HashMap<TopologyStorageEngine, PersistenceManager> activePMs_ = new HashMap(13);

	// -- instance ---------------------------------------------------------------
    public TopologyManagerEngine engine;
    /**
     * Topology version this engine serves. It selects the PersistenceManager in
     * getPersistenceManager, is appended as a version_ test to the query filters, and is passed
     * into proxies, cursors and action contexts. Only init sets it.
     */
    private long version_;
    /**
     * Transaction token handed to proxies and cursors only when the engine is not in auto-commit
     * mode; in auto-commit mode 0 is passed instead (see getTransactionId).
     */
    private long token_;
    private ServerID serverId;
    // hold the SessionContext to get the SessionId on getAccessCollections for DataLevelSecurity
    private SessionContext sessionCtx_;

    /**
     * security manager
     */
    private com.seldelor.securitymgr.client.SecurityManager securityMgr_;

    /**
     * JDO PersistenceManager
     * WARNING: It is non-thread safe. Synchronize code using it with this object.
     */
    private PersistenceManager pm_;

	/**
	 * Identifier for query stored in resultMap
	 */
    private static long queryId_ = 0L;
    /**
     * Lock for the static queryId_ counter. findCursor pre-increments the counter under this lock,
     * so the first cursor id is 1 and ids stay distinct across engines.
     */
    private static final Object mutex_ = new Object();

	/**
	 * Query contexts held by cursor id; entries not touched within CURSOR_TIMEOUT are expired.
	 */
    private static final java.util.Map<Object, TopologyQueryContext> resultMap = new ConcurrentHashMap<Object, TopologyQueryContext>();

  /**
   * Built once at class load. It relies on props being declared and initialized above it, because
   * static fields initialize in textual order.
   */
  private static final String MSSOBJLINK_REL_MERGE_SQL = getMssObjLinkRelMergeSql();

  private static final int NUMBER_OF_RETRIES = 3;

  /**
   * Fetch groups for guid, display name and object type. 
   */
  @SuppressWarnings("unchecked")
  static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchGroupARRAY = FetchGroups
      .create("guid_", "displayName_", "objectType_");

    /* fetch only what is needed to tell whether an object is deleted */
    private static final Iterable<Map.Entry<Class<? extends DataObject>,Iterable<String>>>
    FetchGroupDELETEd = FetchGroups.create("guid_","deleted_");

    /**
     * Members read from the PersistentObjectJdo row when an object is located by guid in
     * getObjectByGuid and in the strict branch of removeObjectByGuid. The deleted flag and the
     * class name drive the next steps there.
     */
    private static final Iterable<Map.Entry<Class<? extends DataObject>,Iterable<String>>>
    FetchGroup_byGUID = FetchGroups.create("deleted_",
            "className_", "cmdbSource_", "guid_", "type_", "name_");

    /**
     * Empty plan that getJdoObjectByGuid4 compares by identity. Passing this exact object makes
     * that lookup use BaseJdo.GC(jdoCls) instead; any other empty collection is merged with
     * FetchGroupDELETEd as usual.
     */
    private static final Iterable<Map.Entry<Class<? extends DataObject>,Iterable<String>>>
    FetchGroupGC = Collections.EMPTY_SET;

/**
 * Default members that PersistenceFacade.fetch merges with caller-supplied fetch groups in
 * getObject, find, findCursor and getAllObjectAttributes, so source, guid and object type are
 * loaded alongside whatever the caller asks for.
 */
private static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>>
FetchGroupFIND = FetchGroups.create(
    "cmdbSource_", "guid_", "objectType_" );

	// Matches an ordering declaration that refers to pk_
	private static final Pattern ORDER_BY_PK = Pattern.compile("(.*[ ,])?pk_([ ,].*)?");

	/**
	 * fetch groups for search by "className_" only
	 */
	private static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>>
	 FetchGroup_ClassName = FetchGroups.create("className_");

	/**
	 * Query used by getObjectArchivedVersionsByGuid. filter runs the prepared query through
	 * PersistenceFacade.execute and maps each matching JDO to its version number. A null result
	 * comes back as null rather than as an empty list, and exceptions reach thrown, which only
	 * logs them.
	 */
	public static final OpenQuery<List<Long>> VERSIONs = new InCache<List<Long>>() {

        @Override
        protected Object filter(Query query, StringBuilder param) {
            Iterable<BaseJdo> result = PersistenceFacade.execute(this, query);
            if(null == result) {

                return null;
            }
            List<Long> versions = new ArrayList<Long>();
            for(BaseJdo candidate:result) {
                versions.add(candidate.getVersion());
            }
            return versions;
        }

        public void thrown(Exception ex) {
            log_.warning(ex);
        }
    };

    private static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>>
     FetchGroupVERSION = FetchGroups.create("version_");

  private static final Class[] GetJDObyGUID = {Guid.class, TopologyActionContext.class, Iterable.class} ;

  /**
   * Parameter types for the reflective getJdoByGuid4 lookup in getJdoObjectByGuid4. Their order
   * must match the invoke arguments there: guid, action context, fetch plan, forDelete flag.
   */
  private static final Class[] GetJDObyGUID4 = {Guid.class, TopologyActionContext.class, Iterable.class, boolean.class} ;

   /**
    * Shared unique-result query used by getPersistentObjectJdo. It returns one object through
    * PersistenceFacade.execute1 and never retries, because the static retry it calls returns
    * false.
    */
   private static final OpenQuery UNIQUE=new UniqueQuery();

   /**
    * Host name and port members fetched by getRemoteTopomgr when it reads a domain object.
    */
   private static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchGroupDOMAIN
      = FetchGroups.create( "hostName_", "port_" );

   /**
    * Callback handed to BaseJdo.Fetch.plan in wrap. The parameters are positional and must match
    * wrap's call: [0] this engine, [1] the attribute value, [2] the PersistenceManager, [3] the
    * wrapped proxy cache. The sub-plan for the attribute is then passed on to proxyWrapper.
    */
   private static final BaseJdo.Plan PLAN=new BaseJdo.Plan()
   {
      public Object plan(
      final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> plan,
      final Object... parameters
      )
      {
         return ((TopologyStorageEngine) parameters[0]).proxyWrapper(
                   parameters[1],
                   (PersistenceManager) parameters[2],
                   (EntryMap<Object,Proxies>) parameters[3],
                   plan
                );
      }
   };

	/**
	 * Reference attribute names handed to jdo.fetch in getProxyAttributes(BaseJdo, ...) to obtain
	 * the sub-plan for a ComputerSystem's related objects; the static block below fills the set
	 * once.
	 */
	private static Collection COMPUTER_SYSTEM = new HashSet();

	static {
		COMPUTER_SYSTEM.add("hostSystem");
		COMPUTER_SYSTEM.add("OSRunning");
		COMPUTER_SYSTEM.add("functions");
		}

	/**
	 * Single-element, unmodifiable collections of reference attribute names.
	 */
	private static Collection APP_SERVER = Collections.singleton("modules");

	public static final Collection<String> SERVERs = Collections.singleton("servers");

    /**
     * Constructor
     */
    public TopologyStorageEngine() {
        log_.trace("TopologyStorageEngine constructor");
    }

    /**
     *  Initializaion for TopologyStorageEngine class.
     */
    public void init() {
        // Fetches the security manager once per engine. When the locator throws, the error is only
        // logged and securityMgr_ stays null, so later permission checks have no manager to call
        // until init runs again.
        log_.debug("TopologyStorageEngine.init()");
        try {
            if (securityMgr_ == null) {
                log_.debug("TopologyStorageEngine get SecurityManager");
                securityMgr_ = OALSecurityServiceLocator.getSecurityManager();
            }
        } catch (Exception ex) {
            if (log_.isLoggable(Level.SEVERE)) {
            log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.0"), ex);
            }
        }
    }

    /**
     * Commits an open transaction before releasing. If commit throws and the transaction is still
     * active, it is rolled back and the throwable is dropped. The finally block runs releasePM
     * even then, so the PM is unregistered and closed.
     */
    private void releasePersistenceManager() {
        if (null != pm_) {
            synchronized (pm_) {
                try {
                    // commit any uncommited transactions.
                    Transaction transaction = pm_.currentTransaction();
                    if (transaction.isActive()) {
                        try {
                            transaction.commit();
                        } catch (Throwable t) {
                            if(transaction.isActive()) {
                                transaction.rollback();
                            }
                        }
                    }
                } finally {
                    releasePM();
                }
            }
        }
    }

    /**
     * Sets the server id.
     */
    public void setServerId(ServerID serverId) {
        this.serverId = serverId;
    }

    /**
     *  Initializaion for TopologyStorageEngine class.
     */
    public void init(long version, SessionContext sessionCtx, long token) {
        if (log_.isLoggable(Level.FINER)) {
           log_.trace(this + "#init( version, SessionContext, " + token + ") activePMs_ = " + activePMs_.size());
        }
        // release any pm still held from a previous use of this storage engine
        releasePersistenceManager();

        // version_ is set only after the old PM is released, so the next getPM opens a
        // PersistenceManager for the new version instead of reusing one opened for the previous
        // version.
        version_ = version;
        token_ = token;
        // save the SessionContext for later use by DataLevelSecurity
        sessionCtx_ = sessionCtx;
    }

    /**
     * Releases the PM, committing any open transaction, and drops the session, security manager
     * and server id. init() must run again before this engine can check permissions.
     */
    public void uninit() {
        if (log_.isLoggable(Level.FINER)) {
        log_.trace(engine + " " + this + "#uninit()");
        }
        releasePersistenceManager();
        sessionCtx_ = null;
        securityMgr_ = null;
        serverId = null;
    }

    /**
     * Three cases. With no PM yet, one is opened and registered. A PM that is no longer a value in
     * activePMs_ (removed by removePM or cleared by releaseNonactivePMs) is closed unless its
     * transaction is active, and is replaced. Otherwise the current PM is returned. A replaced PM
     * whose transaction is active is left open.
     */
    public synchronized PersistenceManager getPM(){

        if (pm_ ==  null) {
            pm_ = getPersistenceManager();
            addPM(pm_);
            return pm_;
        }

        boolean contains;
        // Checked under the map lock because other engines and releaseNonactivePMs may change the
        // map at the same time.
        synchronized(activePMs_) {
          contains = activePMs_.containsValue(pm_);
        }
        if (!contains) {
          // close the pm unless it has an active transaction, then take a new one
          synchronized (pm_) {
            if (!pm_.currentTransaction().isActive()) {
              try {
                pm_.close();
              } catch (Exception ex) {
                log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.1"));
                log_.debug(ex);
              }
            }
          }
          pm_ = getPersistenceManager();
          addPM(pm_);
          return pm_;
        }
        return pm_;
    }

    /**
     * The field is copied, unregistered and nulled before closing. An engine whose close fails
     * therefore still holds no PM, and its next getPM opens a new one. Close errors are only
     * logged.
     */
    private synchronized void releasePM() {
        if (null == pm_) return;
        if (log_.isLoggable(Level.FINER)) {
            log_.trace(engine + " " + this + "#releasePM " + pm_);
        }
        PersistenceManager pm = pm_;
        removePM(this);
        pm_ = null;
        synchronized (pm) {
            try {
                pm.close();
            } catch (Exception ex) {
                log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.1"));
                log_.debug(ex);
            }
        }
    }

    /**
     * Replaces any earlier entry for this engine, so the map holds at most one PM per engine.
     */
    private void addPM(PersistenceManager pm) {
        synchronized(activePMs_) {
            activePMs_.put(this, pm);
        }
        if (log_.isLoggable(Level.FINER)) {
            log_.trace(pm + " is associated w/ " +  this + " of " + engine);
        }
    }

    private static void removePM(TopologyStorageEngine engine) {
        if (log_.isLoggable(Level.FINER)) {
            log_.trace(engine + "#removePM " + engine.pm_);
        }
        synchronized(activePMs_) {
          activePMs_.remove(engine);
        }
    }

    /**
     * Clears the whole map without closing anything. Each engine notices its missing entry on its
     * next getPM and swaps in a new PM there.
     */
    public static void releaseNonactivePMs() {
        log_.trace("releaseNonactivePMs");
        synchronized(activePMs_) {
            activePMs_.clear();
    }
    }

    /**
     * Rejects a second begin while the current PM's transaction is active. getPM may swap in a new
     * PM first, so the transaction is begun on whatever PM getPM returns. The return value is 0 in
     * every case.
     */
    public long beginTransaction() throws TopologyException, RemoteException {

        if (log_.isLoggable(Level.FINE)) {
        log_.debug("beginTransaction " + pm_);
        }

        if (pm_ != null && pm_.currentTransaction().isActive()) {
            throw new TopologyException(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.2"));
        }

        PersistenceManager pm = getPM();
        synchronized (pm) {
            Transaction transaction = pm.currentTransaction();
            if (!transaction.isActive()) {
                transaction.begin();
                // SerializeRead is applied only when the transaction is a DataNucleus
                // JDOTransaction and the property is set; it asks that reads inside the
                // transaction be serialized.
                if (transaction instanceof JDOTransaction && props.getBooleanProperty("com.ibm.topomgr.SerializeRead")) {
                    ((JDOTransaction) transaction).setSerializeRead(true);
                }
            }
        }

        return 0L;
    }

    /**
     * Package-level helper that commits and returns the transaction when it is active, and
     * otherwise logs and returns null. Callers must ensure pm_ is not null, since the method
     * synchronizes on pm_ directly.
     */
    Transaction commit() {
        synchronized (pm_) {
            Transaction transaction = pm_.currentTransaction();
            if (transaction.isActive()) {
                transaction.commit();
                return transaction;
            }
            if (log_.isLoggable(Level.FINE)) {
                log_.debug(engine + " " + this + "#commit " + pm_ + ' ' + transaction + " isn't active!");
            }
            return null;
        }
    }

    /**
     * No PM means no transaction was started on this engine, so there is nothing to commit and the
     * call returns quietly.
     */
    public void commitTransaction() throws TopologyException, RemoteException {

        if (null == pm_) {
            if (log_.isLoggable(Level.FINE)) {
              log_.debug(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.3"));
            }
            return;
        }

        synchronized (pm_) {
            if (log_.isLoggable(Level.FINE)) {
                log_.debug(engine + " " + this + "#commitTransaction " + pm_);
            }
            commit();
        }
    }

    /**
     * Rolls back only an active transaction. With no PM, or with no active transaction, it does
     * nothing.
     */
    public void abortTransaction() throws TopologyException, RemoteException {

        if (pm_ == null) return;
        synchronized (pm_) {

            if (log_.isLoggable(Level.FINE)) {
            log_.debug("abortTransaction " + pm_);
            }

            Transaction transaction = pm_.currentTransaction();
            if (transaction.isActive()) {
                transaction.rollback();
            }
        }
    }

    /**
     * Auto-commit cannot be switched here; this class reads it from engine.autoCommit_.
     */
    public void setAutoCommit(boolean b) throws TopologyException, RemoteException {
        throw new TopologyException(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.4"));
    }

  /** 
   * Guid wrapper which also holds a source token.
   * 
   */
    private static class GuidWrapper {

        /**
         * Pairs an object guid with its source token (null when the token is absent or coded) for
         * one MSSOBJLINK_REL row. processMSS keys these by the guid string, so a later entry for
         * the same guid replaces an earlier one.
         */
        private Guid guid_ = null;
        private String srcToken_ = null;

        public GuidWrapper(Guid guid, String srcToken) {
            guid_ = guid;
            srcToken_ = srcToken;
        }

        public String getSourceToken() {
            return srcToken_;
        }

        public Guid getGuid() {
            return guid_;
        }
    }

    /**
     * Returns the GUID of the JDO written by persistObjectBase; an unset guid on that JDO surfaces
     * as RemoteException.
     */
    public final Guid persistObject(ModelObject o, boolean manual, TopologyRequestContext rCtx, Map<String, Object> map, Collection processed, TopologyActionContext tac, EntryMap<Object, Proxies> wrapped) throws AuthorizationException, MissingKeyException, TopologyException, RemoteException, GuidExistsException {
        log_.trace("ENTRY: persistObject(ModelObject, boolean, TopologyRequestContext, List");
        try {
            return persistObjectBase(o, manual, rCtx, map, processed, tac, wrapped).getGuid();
        } catch (AttributeNotSetException th) {
            if (log_.isLoggable(Level.SEVERE)) {
                log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.7"), th);
            }
            throw new RemoteException(th.getMessage(), th);
        } finally {
            log_.trace("EXIT : persistObject(ModelObject, boolean, TopologyRequestContext, List");
        }
    }

    /**
     * Builds an action context on this engine's current PM, taking the update timestamp and MSS
     * guid from the request context; the getPM call here may open the PM.
     */
    TopologyActionContext getTopologyActionContext(TopologyRequestContext rCtx, List auditLog, boolean manual) {
        return new TopologyActionContext(getPM()
                                       , version_ 
                                       , rCtx
                                       , auditLog
                                       , manual 
                                       , sessionCtx_
                                       , rCtx.getUpdateTimestamp() 
                                       , rCtx.getMssGuid() 
                                       , engine
                                       );
    }

    /**
     * Order of work: reload extended-attribute metadata when flagged, normalize the object, choose
     * and run the permission check, do pre-store handling (rollover, SNMP wait, BiDi, context IP),
     * then call the JDO class's static persistJdo. Everything after getPM runs under the PM lock.
     * Permission failures are thrown before the inner try, so they reach the caller unchanged.
     */
    public final BaseJdo persistObjectBase(ModelObject o, boolean manual, TopologyRequestContext rCtx, Map<String, Object> map, Collection processed, TopologyActionContext tac, EntryMap<Object, Proxies> wrapped) throws AuthorizationException, MissingKeyException, TopologyException, RemoteException, GuidExistsException {

        Profiler.start("TopologyStorageEngine.persistObjectBase");
        log_.trace("ENTRY: persistObjectBase(ModelObject, boolean, TopologyRequestContext, List, Map");

        Profiler.start("TopologyStorageEngine.persistObjectBase.normalized");
        initializeExtendedAttributesMeta();
        try {
            // A normalization failure is reported as MissingKeyException; the cause is only
            // logged.
            ModelObjectNormalizer.normalize(o);
        } catch (NormalizationException ex) {
            log_.error("NormalizationException", ex);
            throw new MissingKeyException();
        }
        Profiler.stop("TopologyStorageEngine.persistObjectBase.normalized");

        if(o == null)
                throw new TopologyException(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.5"));
        final boolean debug = log_.isLoggable(Level.FINE);
        // Persists a ModelObject that came from the client
        long startTime = debug ? System.currentTimeMillis(): 0;
        // Model interface of the concrete object. It is used both for the top-level test and to
        // find the JDO class through JdoMap.
        Class objCls = InterfaceIntrospector.getModelObjectInterface(o.getClass());

        ModelObject obj = o;
        BaseJdo jdo;

        PersistenceManager pm = getPM();
        synchronized (pm) {

          // Role and Permission need Admin and discovery objects need Discover. Anything else is
          // checked only when data-level security is on and the class is top level; otherwise no
          // permission check is made.
          if ((o instanceof Role) || (o instanceof Permission)) {
            checkAdminPermission();
          } else {
            // these request s for discovery and their only permission is discover.
            if (isDiscoveryRelatedObject(o)) {
                checkDiscoverPermission();
            } else {
                /*
                    AccessCollection check
                    We need to check if this top level jdo object is in an accessCollection that the user has updated access to.
                */

                if(props.getDataLevelSecurityEnabled() && isTopLevelObject( objCls ) ) {
                    if (log_.isLoggable(Level.FINER)) {
                        log_.trace(null == sessionCtx_?"Session Context is null.":"sessionId: " + sessionCtx_.getSessionId());
                    }

                    // we have something that is not a Permission or Role, now do more if necessary
                    try {
                       /*
                           The object may not currently exist in the database. If it does, get the access collection
                           guids from the security manager for the given user and check if the object's Jdo is in
                           their domain. Otherwise the user needs the discover permission.

                           The method isGuidInAccessCollection() takes care of checking if the jdo is in any of the access collections sent.
                       */

                       BaseJdo jdo1 = null;
                       // Whether the object already exists decides between the access-collection
                       // test and the Discover test. Any failure while looking it up becomes
                       // AuthorizationException rather than letting the store go ahead. The
                       // message names the guid when one is set, else the object.
                       try{ jdo1 = getJdoObject(obj, pm, TopologyManagerEngine.FetchGroupGUID); } catch(Exception e){
                           log_.error("Unable to verify access to object", e);
                           throw new AuthorizationException(
                               TopomgrLocalizedMessages.getFormattedString("TopologyStorageEngine.E.30", Arrays.deepToString(UPDATE_PERMISSION),obj.hasGuid()?obj.getGuid():obj)
                           );
                       }

                       // An existing object must lie in one of the user's Update access
                       // collections. An object not yet stored needs the Discover permission, with
                       // exactly one true result required.
                       if (jdo1 != null) {

                         log_.trace("persistObject - Accession Collections waiting...");
                         // call the security manager to get the AccessCollection guids and then verify the jdo is in the user's domain.
                         List<String> acGuids = securityMgr_.getAccessCollections(sessionCtx_, UPDATE_PERMISSION);
                         log_.trace("persistObject - Accession Collections are : ");
                         dumpAccessCollections(acGuids);

                         if (!isGuidInAccessCollection(jdo1.getGuid(), acGuids.toArray(new String[acGuids.size()]), wrapped)) {
                           throw new AuthorizationException(
                               TopomgrLocalizedMessages.getFormattedString("TopologyStorageEngine.E.30", Arrays.deepToString(UPDATE_PERMISSION),jdo1.getGuid()));
                         }
                       } else {
                           List<Boolean> res = securityMgr_.authorize(sessionCtx_, DISCOVER_PERMISSION);
                           if(res == null || res.size() != 1 || !res.get(0).booleanValue())
                               throw new AuthorizationException(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.53"));
                       }
                    }catch (AttributeNotSetException ex) {
                        throw new AuthorizationException(
                            TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.31")
                            );
                    } catch (SessionTimeoutException ex) {
                        throw new AuthorizationException(
                            TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.28")
                            );
                    }
                }
            } // isDiscoveryRelatedObject
          }
            // XXX - this try/catch is needed so that the wrapped exceptions can be correctly unwrapped and thrown
            //       just like the methods in the public interface (TopoEngineIF).
          log_.debug("TopologyStorageEngine.persistObject() START ***********************************************");
            try {
                // If the ModelObject being persisted is a UnitaryComputerSystem with the OSInstalled attribute set, check it for rollover.
                if(obj instanceof UnitaryComputerSystemImpl && ((UnitaryComputerSystemImpl) obj).hasOSInstalled())
                       checkRollover(obj);

                // If the ModelObject being persisted is a VipFunction whose parent has the OSInstalled attribute set, check it for rollover.
                if(obj instanceof VipFunctionImpl && ((VipFunctionImpl) obj).hasParent() && ((VipFunctionImpl) obj).getParent().hasOSInstalled())
                       checkRollover(obj);

                // When BIG-IP Function is being persisted, check SNMP mib2sensors worker status.
                if( obj instanceof BigIPVipFunctionImpl) {
                    // Blocks while the sensor has not finished, for up to the retry-count property
                    // times 5 seconds (250 × 5 = 1250 s with the default). The result only changes
                    // the log message; the store continues either way.
                    if(checkSnmpMib2SensorStatus(obj.getContextIp(), rCtx.getRunId())) {
                        log_.debug("TopologyStorageEngine: Starting BigIPVipFunctionImpl storage for IP: " + obj.getContextIp());
                    } else {
                        log_.debug("TopologyStorageEngine: Could not get status of SnmpMib2Sensor storage for IP: " + obj.getContextIp());
                    }
                }

                // Check if ModelObject has BiDi flags - make sure they are set in the CTX object
                if(obj.hasBidiFlag()) {
                    // Flag 2 copies the object's predefined format to the request context when
                    // present, and flag 1 detects a format automatically. For any flag value, the
                    // flag itself is then stored on the request context.
                    final int bidiFlag = obj.getBidiFlag();

                    // 2: use the predefined BiDi format
                    if (bidiFlag == 2)
                    {
                        if (obj.hasBidiFormat())
                            rCtx.setBidiFormat(obj.getBidiFormat());
                        else
                        {
                            log_.debug("TopologyStorageEngine.persistObject() - No Bidi Format with flag USE_PREDEFINED_BIDI_FORMAT");
                        }
                    }
                    // 1: attempt automatic detection of the BiDi format
                    else if(bidiFlag == 1) {
                        final String bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                        rCtx.setBidiFormat(bidiFormat);
                        if (log_.isLoggable(Level.INFO)) {
                        	log_.info("Automatic BiDi format set to : " + bidiFormat);
                        }
                    }

                    rCtx.setBidiFlag(bidiFlag);
                }

                // Set the context ip on the model object provided by the request
                String contextIp = rCtx.getContextIp();
                // A context IP on the request overrides the object's own.
                if(contextIp != null)
                    obj.setContextIp(contextIp);

                // No mapped JDO class raises InvalidParameterException, which the Throwable
                // handler below rewraps as RemoteException.
                Class jdoCls = JdoMap.getJdoClass(objCls);
                if (jdoCls == null) {
                    throw new InvalidParameterException();
                }

                Class[] cParams = new Class[]{objCls, Map.class, Collection.class, TopologyActionContext.class};
                // The static persistJdo must be declared with exactly (model interface, Map,
                // Collection, TopologyActionContext). A JDO class that declares it with other
                // types gives NoSuchMethodException, which is reported as RemoteException.
                Method m = jdoCls.getMethod("persistJdo", cParams);
                Profiler.start("TopologyStorageEngine.persistObjectBase.persistJdo");
                // Invoked with a null target because persistJdo is static; map, processed and tac
                // are passed through unchanged for the JDO code to use.
                jdo = (BaseJdo) m.invoke(null, obj, map, processed, tac);
                Profiler.stop("TopologyStorageEngine.persistObjectBase.persistJdo");

                if(debug) {
                log_.debug("TopologyStorageEngine.persistObject() STOP ***********************************************");

                    long time = System.currentTimeMillis() - startTime;
                    // Slow-call logging happens only with FINE enabled and only when the call took
                    // more than 60 s.
                    if((60 * 1000 /* 60 seconds */) < time) {
                        log_.debug("PROFILE : TopologyStorageEngine.persistObject() STOP - " + time + " - " + o);
                    }
                }
                persistObjectBaseCounter_.increment();
                persistObjectBaseCICounter_.increment(ModelObjectCounter.count(obj));
                Profiler.stop("TopologyStorageEngine.persistObjectBase");
                Profiler.dump();
            } catch (InvocationTargetException iex) {
                // Exceptions from persistJdo arrive wrapped. GuidExists, UnsupportedOperation,
                // ManyGuidsExist and ObjectExists causes are rethrown as they are. Other causes
                // are logged, at INFO when ModelObjectPersister judges them a deadlock and at
                // ERROR otherwise; MissingKeyException is then rethrown and anything else becomes
                // RemoteException. Exceptions thrown from this handler are not caught by the
                // sibling handlers below.
                Throwable cause = iex.getCause();
                if (cause instanceof GuidExistsException) {
                    log_.debug("A GuidExistException is being thrown from TopologyStorageEngine.", cause);
                    throw (GuidExistsException) cause;
                }
                if (cause instanceof UnsupportedOperationException) {
                    log_.debug("An UnsupportedOperationException is being thrown from TopologyStorageEngine.", cause);
                    throw (UnsupportedOperationException) cause;
                }
                if (cause instanceof ManyGuidsExistException) {
                    log_.debug("A ManyGuidsExistException is being thrown from TopologyStorageEngine.", cause);
                    throw (ManyGuidsExistException) cause;
                }
                if (cause instanceof ObjectExistsException) {
                    log_.debug("A ObjectExistsException is being thrown from TopologyStorageEngine.", cause);
                    throw (ObjectExistsException) cause;
                }

                if (ModelObjectPersister.isDeadlockException(cause)) {
                    log_.info(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.7"), cause);
                }
                else {
                    log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.7"), cause);
                }

                if (cause instanceof MissingKeyException) {
                    throw (MissingKeyException) cause;
                }
                throw new RemoteException(TopomgrLocalizedMessages.getFormattedString("TopologyStorageEngine.E.8",cause), cause);
            } catch (NoSuchMethodException nsmex) {
                if (log_.isLoggable(Level.SEVERE)) {
                log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.7"), nsmex);
                }
                throw new RemoteException(nsmex.getMessage(), nsmex);
            } catch (IllegalAccessException iamex) {
                if (log_.isLoggable(Level.SEVERE)) {
                log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.7"), iamex);
                }
                throw new RemoteException(iamex.getMessage(), iamex);
            } catch (Throwable th) {
                if (log_.isLoggable(Level.SEVERE)) {
                log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.7"), th);
                }
                throw new RemoteException(th.getMessage(), th);
            } finally {
                // Total-time logging, like the other timing, depends on debug having been true
                // when the call started.
                if(debug) {
                    startTime = System.currentTimeMillis() - startTime;
                    if(60000 /* 60 seconds */ < startTime) {
                        log_.debug("PROFILE : TopologyStorageEngine total time = " + startTime + " - " + o);
                    }
                }
            }
        }
        return jdo;
    }


  /** 
   * Check if user has admin permissions.
   * 
   * @throws AuthorizationException
   */
  private void checkAdminPermission() throws RemoteException, AuthorizationException {
    try {
      List<Boolean> res = securityMgr_.authorize(sessionCtx_, ADMIN_PERMISSION);

      // Only a one-element list holding true grants access; null, empty or longer lists, or a
      // false element, all deny. A session timeout is also reported as AuthorizationException.
      if (res == null || (res.size() != 1) || !res.get(0).booleanValue()) {
        throw new AuthorizationException(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.27"));
      }
    } catch (final SessionTimeoutException ex) {
      throw new AuthorizationException(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.28"));
    }

  }

  /** 
   * Check whether the object to store/be deleted is discovery related or not.
   * 
   * @param obj A model object
   * @return true if discovery related
   */
  @SuppressWarnings({})
  private boolean isDiscoveryRelatedObject(final Object obj) {
    // Prefix test on the name of the object's model interface. For a JDO argument this is the
    // interface the JDO implements; an object with no model interface is not discovery related.
    if (CHECK_DISCOVER_PERMISSION_FOR_ALL_CLASSES) {
      Class moCls = InterfaceIntrospector.getModelObjectInterface(obj);
      return (moCls != null) && moCls.getName().startsWith("com.seldelor.platform.model.discovery.");
    } else {
      return (obj instanceof Scope) || (obj instanceof ScopeElement);
    }
  }

  /** 
   * Check if user has discovery permissions
   * 
   * @throws AuthorizationException
   */
  public void checkDiscoverPermission() throws RemoteException, AuthorizationException {
    try {
      List<Boolean> res = securityMgr_.authorize(sessionCtx_, DISCOVER_PERMISSION);

      if (res == null || (res.size() != 1) || !res.get(0).booleanValue()) {
        throw new AuthorizationException(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.29"));
      }
    } catch (final SessionTimeoutException ex) {
      throw new AuthorizationException(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.28"));
    }

  }

  private void initializeExtendedAttributesMeta() {
    // Runs only when ExtendedAttributesUtils flags a reload, and reads over the PM's native JDBC
    // connection under the PM lock. An SQLException is only logged, so the caller continues with
    // whatever metadata is loaded. The connection is released in every case.
    if (ExtendedAttributesUtils.isReinitializationRequired()) {
      final PersistenceManager pm = getPM();
      synchronized (pm) {
        Connection conn = PersistenceFacade.getNativeConnection(pm);
        try {
          ExtendedAttributesUtils.getAllExtendedAttributesMeta(conn);
        } catch (SQLException ex) {
          log_.error(ex.getMessage());
          log_.debug(ex);
        } finally {
          PersistenceFacade.release(conn);
        }
      } // end synchronized
    }
  }

  /**
   * Persist model object; delegates to persistObjectBase.
   */
  public final void persistObject2(ModelObject o, boolean manual, TopologyRequestContext rCtx,
      Map<String, Object> map, Collection processed, TopologyActionContext tac,
      EntryMap<Object, Proxies> wrapped)
      throws AuthorizationException, MissingKeyException, TopologyException, RemoteException,
      GuidExistsException {
    log_.trace("ENTRY: persistObject2(ModelObject, boolean, TopologyRequestContext, List");
    // Same as persistObject but discards the resulting JDO.
    persistObjectBase(o, manual, rCtx, map, processed, tac, wrapped);
    log_.trace("EXIT:  persistObject2(ModelObject, boolean, TopologyRequestContext, List");
  }

  /**
   * Builds a MERGE keyed on OBJ_X and MSS_X. A matching row only has LASTSTOREDTIME_X refreshed;
   * otherwise all ten columns are inserted. The ten placeholders run in the order CREATEDBY,
   * LASTMODIFIEDBY, LASTMODIFIEDTIME, MSSSOURCETOKEN, MSS, OBJ, GUID, RUNID, VERSION,
   * LASTSTOREDTIME, which the setObject indices 1 to 10 in updateMssObjLink must follow.
   */
  private static String getMssObjLinkRelMergeSql() {
    // This piece holds the matched-row update and opens the not-matched branch, which the insert
    // text appended below completes.
    String notMatchedUpdate = "  update set LASTSTOREDTIME_X=t.LASTSTORED"
        + "TIME_X when not matched then ";
    String selectClause;
    // One database name gets its source row from a select over dual; every other name uses a
    // VALUES row constructor aliased as t with the same ten columns.
    if ("oracle".equals(props.getDbName())) {
      selectClause = "( select ? CREATEDBY_X, ? LASTMODIFIEDBY_X, ? LASTMODIFIEDTIME_X, "
          + "? MSSSOURCETOKEN_X, ? MSS_X, ? OBJ_X, ? GUID_X, "
          + "? RUNID_X, ? VERSION_X, ? LASTSTOREDTIME_X from dual ) t ";
    }
    else {
      selectClause = "( values(?,?,?,?,?,?,?,?,?,?) ) as "
          + "t(CREATEDBY_X,LASTMODIFIEDBY_X,LASTMODIFIEDTIME_X,MSSSOURCETOKEN_X,"
          + "MSS_X,OBJ_X,GUID_X,RUNID_X,VERSION_X,LASTSTOREDTIME_X) ";
    }
    return "merge into MSSOBJLINK_REL m using "
        + selectClause
        + " on (m.OBJ_X=t.OBJ_X and m.MSS_X=t.MSS_X) when matched then "
        + notMatchedUpdate
        + "  insert (CREATEDBY_X,LASTMODIFIEDBY_X,LASTMODIFIEDTIME_X,"
        + "MSSSOURCETOKEN_X,MSS_X,OBJ_X,GUID_X,"
        + "RUNID_X,VERSION_X,LASTSTOREDTIME_X)"
        + "   values (t.CREATEDBY_X,t.LASTMODIFIEDBY_X,t.LASTMODIFIEDTIME_X,"
        + "t.MSSSOURCETOKEN_X,t.MSS_X,t.OBJ_X,t.GUID_X,t.RUNID_X,"
        + "t.VERSION_X,t.LASTSTOREDTIME_X) ";

  }

  /**
   * Writes one MSSOBJLINK_REL row per wrapper through a single prepared MERGE, executed row by row
   * under the PM lock on the PM's native connection. Any failure stops the loop and is reported as
   * RemoteException carrying the exception text. The statement is closed and the connection
   * released either way.
   */
  private static void updateMssObjLink(Map<String, GuidWrapper> tMap, TopologyActionContext tac) throws RemoteException {
    String mss = tac.getMssGuid().toString();
    SessionContext sc = tac.getSessionContext();
    String lastmodifiedby_ = null;
    if (null != sc) {
      lastmodifiedby_ = sc.getUserName();
    }

    Long runid_ = tac.getRequestContext().getRunId();
    Long version = tac.getVersion();
    GuidType4Factory guidMaker = new GuidType4Factory();
    Guid guid_;

    final PersistenceManager pm = tac.getPersistenceManager();
    Long lastStoredTime;
    synchronized (pm) {
      Connection conn = PersistenceFacade.getNativeConnection(pm);
      PreparedStatement mergeStmt = null;
      try {
        mergeStmt = conn.prepareStatement(MSSOBJLINK_REL_MERGE_SQL);
        for (GuidWrapper wrapper : tMap.values()) {
          String sourceToken = wrapper.getSourceToken();
          Guid objGuid = wrapper.getGuid();
          // Wrappers without a guid, and the MSS object itself, get no link row.
          if (objGuid != null && !objGuid.toString().equals(mss)) {
            lastStoredTime = System.currentTimeMillis();
            // The link row's own guid is made by the type-4 factory from the string "<object
            // guid>:<mss guid>".
            String objName_ = objGuid.toString() + ':' + mss;
            log_.debug("storing MSSObject link for object and mss: " + objName_);
            guid_ = guidMaker.createGuid(objName_);
            // Creator and last modifier are both the session's user name, or SQL NULL when the
            // action context has no session.
            if (lastmodifiedby_ != null) {
              mergeStmt.setObject(1, lastmodifiedby_);
              mergeStmt.setObject(2, lastmodifiedby_);
            } else {
              mergeStmt.setNull(1, Types.VARCHAR);
              mergeStmt.setNull(2, Types.VARCHAR);
            }

            // Parameters 3 and 10 carry the same timestamp, taken once per row.
            mergeStmt.setObject(3, lastStoredTime);

            if (sourceToken != null) {
              mergeStmt.setObject(4, sourceToken);
            } else {
              mergeStmt.setNull(4, Types.VARCHAR);
            }

            mergeStmt.setObject(5, mss);
            mergeStmt.setObject(6, objGuid.toString());
            mergeStmt.setObject(7, guid_.toString());
            mergeStmt.setObject(8, runid_);
            mergeStmt.setObject(9, version);
            mergeStmt.setObject(10, lastStoredTime);
            mergeStmt.execute();
          } else {
            log_.debug("mss value=" + mss + " , " + "objGuid=" + objGuid);
          }
        }
      } catch (Exception ex) {
        throw new RemoteException(ex.toString());
      } finally {
        if (mergeStmt != null) {
          try {
            mergeStmt.close();
          } catch (SQLException ex) {
            log_.error(ex);
          }
        }
        PersistenceFacade.release(conn);
      }
    } // end synchronized

  }

  /**
   * <p>sourceToken and GUID will be maintained by MSSObjectLink_Rel_Table.
   * In case there is an existing entry based on the combination of
   * "OBJ_X" and "MSS_X" key, then the existing entry is updated with the
   * new field "LASTSTOREDTIME_X", otherwise, a new entry is inserted.</p>
   */
  void processMSS(TopologyActionContext tac, Map<String, Object> stknGuidMap,
      TopologyRequestContext rCtx) throws RemoteException {
    // Writes the MSS links first, then copies the merge info, the host systems to update and the
    // child system info gathered in the action context onto the request context.
    processMSS(stknGuidMap, tac);

    Profiler.start("TopologyStorageEngine.persistObjectBase.MERGE");
    rCtx.setMergeInfo(tac.getAllMergeInfo());
    rCtx.setHostSystemToUpdate(tac.getHostSystemToUpdate());
    rCtx.setChildSystemInfo(tac.getChildSystemInfo());
    Profiler.stop("TopologyStorageEngine.persistObjectBase.MERGE");
  }

  /**
   * Keys of stknGuidMap are source tokens. An empty key maps to an Iterable of guids, each stored
   * with a null token. Any other key maps to one guid, and a token that both starts with AAAA and
   * ends with BBBB is stored as null. For example {"": [g1, g2], "AAAAxBBBB": g3, "t": g4} yields
   * g1, g2 and g3 with null tokens and g4 with t. Nothing is written when the context has no MSS
   * guid.
   */
  public static void processMSS(Map<String, Object> stknGuidMap,
      TopologyActionContext tac) throws RemoteException {

    Profiler.start("TopologyStorageEngine.persistObjectBase.MSS");
    Guid MSS = tac.getMssGuid();
    if (null != MSS) {
      log_.debug("TopologyStorageEngine.persistObject.Begin MSS processing");

      Map<String, GuidWrapper> tMap = new HashMap<String, GuidWrapper>();
      boolean debug = log_.isLoggable(Level.FINE);
      for (final Map.Entry<String, Object> entry : stknGuidMap.entrySet()) {
        String sourceToken = entry.getKey();
        if (debug) {
          log_.debug("source token: " + sourceToken + " :");
        }
        if (0 == sourceToken.length()) { // process several guids
          for (Guid objGuid : (Iterable<Guid>) entry.getValue()) {
            if (debug) {
              log_.trace("Updating MSSObjectLink entry with no sourceToken as input: " +
                  "object (" + objGuid + ") and mss (" + MSS + ')');
            }
            tMap.put(objGuid.toString(), new GuidWrapper(objGuid, null));
          }
        } else { // process only one guid
          // In case sourceToken is a coded value (AAAA...BBBB), denote it as null.
          Guid objGuid = (Guid) entry.getValue();
          if (!StringX.empty(sourceToken)) {
            boolean codedStart = sourceToken.startsWith("AAAA");
            boolean codedEnd = sourceToken.endsWith("BBBB");

            if (codedStart && codedEnd) {
              sourceToken = null;
            }

            if (debug) {
              log_.debug("tac mss is: " + MSS + "\nUpdating MSSObjectLink entry "
                  + "with no sourceToken as input: object (" + objGuid + ") "
                  + "and mss (" + MSS + ") and sourceToken (" + sourceToken);
            }
            tMap.put(objGuid.toString(), new GuidWrapper(objGuid, sourceToken));
          }
        }
      }
      log_.debug("Updating MSSObjectLink entry using the new schema. ");
      updateMssObjLink(tMap, tac);
      log_.debug("TopologyStorageEngine.persistObject.End MSS processing");
    } else {
      log_.debug(" tac.getMssGuid is null");
    }
    Profiler.stop("TopologyStorageEngine.persistObjectBase.MSS");

  }

  /**
   * Locates the persistent object with the given guid, fetching the
   * attribute named in the buffer.
   * 
   * @param buffer Attribute name; a '_' is appended to it.
   * @param guid GUID used to locate the persistent object
   * @param pm PersistenceManager used to locate the object
   * @throws ObjectNotExistsException if no object is found
   * @throws RemoteException
   */
  protected final BaseJdo getJdoObjectByGuid(StringBuilder buffer, Guid guid,
      PersistenceManager pm) throws ObjectNotExistsException, RemoteException {
    // Appends '_' to the caller's buffer, so "members" becomes the member name "members_", fetched
    // together with guid, display name and object type. The buffer stays changed, which is why
    // callers save its length for method(). A missing object raises ObjectNotExistsException
    // rather than returning null.
    final BaseJdo jdo = getJdoObjectByGuid(guid, pm,
        PersistenceFacade.fetch(FetchGroups.create(buffer.append('_').toString()),
            FetchGroupARRAY, null));
    if (null == jdo) {
      throw new ObjectNotExistsException();
    }
    return jdo;
  }

  /**
   * Builds a method name from the attribute name in the buffer.
   * 
   * @param buffer Holds the attribute name.
   * @param length Length the buffer is cut back to.
   * @param name Prefix put before the capitalized attribute name.
   * @return The method name, e.g. prefix plus capitalized attribute name.
   */
  protected static String method(StringBuilder buffer, int length, String name) {
    // Cuts the buffer back to length, capitalizes its first character and puts name in front: with
    // "members_", 7 and "add" the result is "addMembers". The buffer is changed in place and must
    // hold at least one character after cutting.
    buffer.setLength(length);
    buffer.setCharAt(0, Character.toUpperCase(buffer.charAt(0)));
    return buffer.insert(0, name).toString();
  }

  /**
   * Add array elements to existing model object. Performs authorization
   * for given object and update of model object managed elements. 
   * @param guid Target model object GUID.
   * @param attrName Name of model object attribute that should be processed.
   * @param elements Array of GUID elements.
   * @param rCtx Supplies the run id for the logged changes.
   * @param auditLog List that receives the change events.
   * @param wrapped Passed on to the access collection check.
   * @throws ObjectNotExistsException
   * @throws AuthorizationException
   * @throws TopologyException
   * @throws RemoteException
   */
  public final void addModelObjectArrayElements(Guid guid, String attrName, Guid[] elements,
      TopologyRequestContext rCtx, List auditLog, EntryMap<Object, Proxies> wrapped)
      throws ObjectNotExistsException, AuthorizationException, TopologyException, RemoteException {
    // must have a guid and elements
    if (null == guid || ArrayX.empty(elements)) {
      throw new TopologyException(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.5"));
    }
    final PersistenceManager pm = getPM();
    @SuppressWarnings("unchecked")
    final StringBuilder buffer = new StringBuilder(attrName);
    // Length before the '_' suffix is added, so method() can cut the buffer back to the bare
    // attribute name.
    final int length = buffer.length();
    log_.debug("TopologyStorageEngine.addModelObjectArrayElements() START "
        + "***********************************************");
    try {
      synchronized (pm) {
        // Loads the target with only the named array attribute plus identity fields; the target
        // must exist.
        BaseJdo jdo = getJdoObjectByGuid(buffer, guid, pm);

        // Decide if user has necessary permissions
        if (jdo instanceof Role || jdo instanceof Permission) {
          checkAdminPermission();
        } else if (isDiscoveryRelatedObject(jdo)) {
          checkDiscoverPermission();
        } else if (props.getDataLevelSecurityEnabled() && (isTopLevelObject(jdo))) {
          // With data-level security on, a top-level target must be in one of the user's Update
          // access collections. Unlike persistObjectBase there is no Discover fallback, because
          // the target is known to exist.
          try {
            log_.debug("addModelObjectArrayElements - " + "Accession Collections waiting...");
            final List<String> acGuids = securityMgr_.getAccessCollections(sessionCtx_,
                UPDATE_PERMISSION);
            log_.debug("addModelObjectArrayElements - Accession Collections are : ");
            dumpAccessCollections(acGuids);
            if (!isGuidInAccessCollection(guid,
                acGuids.toArray(new String[acGuids.size()]), wrapped)) {
              throw new AuthorizationException(TopomgrLocalizedMessages.getFormattedString(
                  "TopologyStorageEngine.E.30", Arrays.deepToString(UPDATE_PERMISSION), guid)); // $NON-NLS-1$
            }
          } catch (final InvalidParameterException ex) {
            // InvalidParameterException can come from the Node query in isGuidInAccessCollection;
            // it is reported as an authorization failure.
            if (log_.isLoggable(Level.SEVERE)) {
              log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.1"), ex);
            }
            throw new AuthorizationException(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.1"));
          } catch (final SessionTimeoutException ex) {
            throw new AuthorizationException(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.28"));
          }
        }
        @SuppressWarnings("unchecked")
        final Class clazz = jdo.getClass();
        final String add = method(buffer, length, "add");
        // Looks up a one-argument method named add<Attribute> on the JDO class. If none is found,
        // the NoSuchMethodException is reported as RemoteException by the last handler.
        final Method method = MethodX.get(clazz, add, 1);
        if (null == method) {
          throw new NoSuchMethodException(clazz.getName() + '.' + add);
        }
        // The parameter type decides how elements are passed. A ModelObject parameter gets a
        // ModelObjectImpl carrying only the element guid and is invoked before the element is
        // looked up, so a missing element is detected only after the add call. A JDO parameter
        // gets the loaded element JDO, which is checked for existence first.
        if (ModelObject.class == method.getParameterTypes()[0]) {
          boolean debug = log_.isLoggable(Level.FINE);
          for (final Guid element : elements) {
            if (debug) {
              log_.debug("addModelObjectArrayElements - element guid: " + element);
            }
            method.invoke(jdo, new ModelObjectImpl(element));
            BaseJdo newVal = getJdoObjectByGuid(element, pm,
                TopologyManagerEngine.FetchGroup_DisplayName);
            if (newVal == null) {
              throw new ObjectNotExistsException();
            }

            // Each element yields one audit event with no old value, the element guid and display
            // name as new value, user as modifier, and the target as parent chain (see logChange).
            logChange(new ObjectArrayModifiedEvent(guid, getObjectDisplayName(jdo, pm),
                jdo.getClassName(), "user", attrName, null, null, element, getObjectDisplayName(
                    newVal, pm), rCtx.getRunId(), getObjectType(jdo, pm)), jdo, auditLog);
          }
        } else { // the method takes some sort of jdo
          // parameter (i.e. it is not ModelObject)
          for (final Guid element : elements) {
            final BaseJdo newVal = getJdoObjectByGuid(element, pm, null);
            if (newVal == null) {
              throw new ObjectNotExistsException();
            }
            method.invoke(jdo, newVal);
            logChange(new ObjectArrayModifiedEvent(guid, getObjectDisplayName(jdo, pm),
                jdo.getClassName(), "user", attrName, null, null, element, getObjectDisplayName(
                    newVal, pm), rCtx.getRunId(), getObjectType(jdo, pm)), jdo, auditLog);
          }
        }
        log_.debug("TopologyStorageEngine.addModelObjectArrayElements() STOP "
            + "***********************************************");
      } // end synchronized
    } catch (final ObjectNotExistsException e) {
      // ObjectNotExists and Authorization exceptions pass through as they are. An exception from
      // the invoked add method is unwrapped and logged before being rethrown as RemoteException.
      throw e;
    } catch (final AuthorizationException e) {
      throw e;
    } catch (final InvocationTargetException iex) {
      final Throwable cause = iex.getCause();
      if (log_.isLoggable(Level.SEVERE)) {
        log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.10"), cause);
      }
      throw new RemoteException(TopomgrLocalizedMessages.getFormattedString(
          "TopologyStorageEngine.E.8", cause), cause);
    } catch (final Throwable th) {
      if (log_.isLoggable(Level.SEVERE)) {
        log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.10"), th);
      }
      throw new RemoteException(th.getMessage(), th);
    }
  }

  /**
   * Insert information about model object changes into the 
   * modification log. 
   * @param ae The change event.
   * @param jdo Changed object; its guid becomes the event's parent chain.
   * @param auditLog List that receives the event.
   */
  protected void logChange(ObjectUpdateEvent ae, BaseJdo jdo, List auditLog) {
    // The parent chain is a one-element list holding the changed object's guid. If building it
    // fails, the error is logged and the event is not added to the audit log.
    try {
      List results = new ArrayList();
      results.add(jdo.getGuid());
      ae.setParentChain(results);
      auditLog.add(ae);
    } catch (Exception ex) {
      if (log_.isLoggable(Level.SEVERE)) {
        log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.10"), ex);
      }
    }
  }

    /**
     * Sets the object's cmdbSource to cmdbSourceGuid after checking that both the object and the
     * source object exist. Every failure, a missing object included, leaves as RemoteException
     * because the single handler catches Throwable.
     */
    public void markObjectShallow(Guid guid, Guid cmdbSourceGuid,
            List auditLog) throws AuthorizationException,
            TopologyException, RemoteException {
        boolean debug = log_.isLoggable(Level.FINE);
        long startTime=debug?System.currentTimeMillis():0;
        log_.debug("TopologyStorageEngine.markObjectShallow() START ***********************************************"); 

        PersistenceManager pm = getPM();
        BaseJdo jdo=null;
        try
        {
            synchronized(pm) {
                
                /* Retrieve the Object instances using the guids */
                jdo = getJdoObjectByGuid(guid, pm, null);
                if ( jdo == null ){
                    if(log_.isLoggable(Level.SEVERE)){
                        log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.34")); //$NON-NLS-1$
                    }
                    throw new ObjectNotExistsException();
                }
                final BaseJdo cmdbDomainJdo = getJdoObjectByGuid(cmdbSourceGuid, pm,null);
                if ( cmdbDomainJdo == null ){
                    if(log_.isLoggable(Level.SEVERE)){
                        log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.35")); //$NON-NLS-1$
                    }
                    throw new ObjectNotExistsException();
                }
                
                jdo.setCmdbSource(cmdbSourceGuid);
                
            }
        }
        catch(Throwable th)
        {
            if(log_.isLoggable(Level.SEVERE)){
                log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.36"), th); //$NON-NLS-1$
            }
            throw new RemoteException(th.getMessage(), th);
        }
        finally {
            if (debug) {
                log_.debug("TopologyStorageEngine.markObjectShallow() STOP ***********************************************");
                if (60000L < (startTime=System.currentTimeMillis()-startTime))
                    log_.debug("PROFILE : TopologyStorageEngine.markObjectShallow() STOP - "+startTime+" - "+guid);
            }
        }
    }

    /**
     * Mirror of addModelObjectArrayElements using remove<Attribute>; its events carry the element
     * as old value and no new value.
     */
    public final void removeModelObjectArrayElements(Guid modelObjectGuid,
            String attributeName, Guid[] arrayElementsGuid,
            TopologyRequestContext rCtx, final List auditLog, final EntryMap<Object,Proxies> wrapped)
            throws ObjectNotExistsException, AuthorizationException,
            TopologyException, RemoteException {
        if (null==modelObjectGuid || ArrayX.empty(arrayElementsGuid))
            throw new TopologyException(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.5")); //$NON-NLS-1$
        
        // An object already removed earlier in the same call (an ObjectRemovedEvent in auditLog)
        // is skipped without error.
        boolean isDeletedEarlier = isDeletedEarlier(auditLog, modelObjectGuid);
    	
        if (isDeletedEarlier) return;
        
        PersistenceManager pm = getPM();
        StringBuilder buffer = new StringBuilder(attributeName);
        int length = buffer.length();
                
        log_.debug("TopologyStorageEngine.removeModelObjectArrayElements() START **********************************"); //$NON-NLS-1$

        try {
            synchronized(pm) {
                BaseJdo jdo = getJdoObjectByGuid(buffer,modelObjectGuid,pm);
                if (jdo instanceof Role || jdo instanceof Permission ) {
                    /* check if the user has admin rights */
                    checkAdminPermission();
                }else if (isDiscoveryRelatedObject(jdo)) {
                    checkDiscoverPermission();
                }else {
                    if (props.getDataLevelSecurityEnabled()) {
                        if (isTopLevelObject(jdo)) {
                            try {
                                log_.debug("removeModelObjectArrayElements - Accession Collections waiting...");

                                List<String> acGuids = securityMgr_.getAccessCollections(sessionCtx_, UPDATE_PERMISSION);

                                log_.debug("removeModelObjectArrayElements - Accession Collections are : ");
                                dumpAccessCollections(acGuids);

                                if (!isGuidInAccessCollection(modelObjectGuid, acGuids.toArray(new String[] {}), wrapped)) {
                                    throw new AuthorizationException(TopomgrLocalizedMessages.getFormattedString(
                                            "TopologyStorageEngine.E.30", Arrays.deepToString(UPDATE_PERMISSION), modelObjectGuid));
                                }
                            } catch (InvalidParameterException e) {
                                if(log_.isLoggable(Level.SEVERE)){
                                    log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.1"), e); //$NON-NLS-1$
                                }
                                throw new AuthorizationException(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.1")); //$NON-NLS-1$
                            } catch (SessionTimeoutException e) {
                                throw new AuthorizationException(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.28")); //$NON-NLS-1$
                            }
                        }
                    }
                }
                
                Class  clazz = jdo.getClass();
                String methodName = method(buffer,length,"remove"); //$NON-NLS-1$
                Method method = MethodX.get(clazz,methodName,1);
                if (null==method)
                    throw new NoSuchMethodException(clazz.getName()+'.'+methodName);
                
                // As in the add case, a ModelObject parameter is invoked before the element is
                // looked up, while the JDO parameter path loads and checks the element first.
                if (ModelObject.class==method.getParameterTypes()[0]) {
                    for (Guid guid : arrayElementsGuid) {
                        method.invoke(jdo, new ModelObjectImpl(guid));
                        
                        BaseJdo oldVal = getJdoObjectByGuid(guid,pm,TopologyManagerEngine.FetchGroup_DisplayName);
                        if ( oldVal == null ) {
                            throw new ObjectNotExistsException();
                        }
                        
                        logChange(new ObjectArrayModifiedEvent(
                                modelObjectGuid,
                                getObjectDisplayName(jdo,pm),
                                jdo.getClassName(),
                                "user",
                                attributeName,
                                guid,
                                getObjectDisplayName(oldVal,pm),
                                null,null,rCtx.getRunId(),
                                getObjectType(jdo,pm)),jdo,auditLog
                        );
                    }
                } else {
                    for (Guid guid : arrayElementsGuid) {
                        BaseJdo oldVal = getJdoObjectByGuid(guid,pm, null);
                        if ( oldVal == null ) {
                            throw new ObjectNotExistsException();
                        }
                        
                        method.invoke(jdo, oldVal);
                        logChange(new ObjectArrayModifiedEvent(
                                modelObjectGuid,
                                getObjectDisplayName(jdo,pm),
                                jdo.getClassName(),
                                "user",
                                attributeName,
                                guid,
                                getObjectDisplayName(oldVal,pm),
                                null,null,rCtx.getRunId(),
                                getObjectType(jdo,pm)),jdo,auditLog
                        );
                    }
                }
                
                log_.debug("TopologyStorageEngine.removeModelObjectArrayElements() STOP ***************************");
            }
        }
        catch (ObjectNotExistsException objex) {
            throw objex;
        }
        catch (AuthorizationException e) {
            throw e;
        }
        catch(Throwable th) {
            if(log_.isLoggable(Level.SEVERE)){
                log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.11"), th); //$NON-NLS-1$
            }
            throw new RemoteException(th.getMessage(),th);
        }
    }

    public final void removeObjectByGuid(Guid guid, boolean manual,
    		List auditLog, final EntryMap<Object,Proxies> wrapped) throws ObjectNotExistsException,
            AuthorizationException, InvalidParameterException, RemoteException {
        
        // Non-strict removal: lookup failures and missing objects are logged and ignored.
        removeObjectByGuid(guid,manual,auditLog,false,wrapped);
        
    }

    /**
     * Strict removal resolves the object through its PersistentObjectJdo row and fails with
     * ObjectNotExistsException when the row is absent or already deleted; non-strict removal
     * returns quietly in both cases. After the permission check, removeJdo runs with a request
     * context whose run id is 0 and a fresh processed set.
     */
    public final void removeObjectByGuid(Guid guid, boolean manual, List auditLog, boolean strictDelete, EntryMap<Object,Proxies> wrapped)
            throws ObjectNotExistsException, AuthorizationException,
            InvalidParameterException, RemoteException {
        boolean isDeletedEarlier = isDeletedEarlier(auditLog, guid);
    	
        if (isDeletedEarlier) return;
        
        PersistenceManager pm = getPM();
        
        try
        {
            synchronized(pm) {
                BaseJdo jdo;
                if (strictDelete) {
                    log_.debug("Using strict search");
                    PersistentObjectJdo poJdo = getPersistentObjectJdo(guid, pm, FetchGroup_byGUID);
                    if (poJdo == null) {
                        log_.debug("removeObjectByGuid - strictDelete: cannot find object that matches guid: " + guid);
                        throw new ObjectNotExistsException();
                    }
                    
                    if (poJdo.deleted()) {
                        log_.debug("object deleted already - strictDelete failed");
                        throw new ObjectNotExistsException();
                    }
                    
                    String className = poJdo.getClassName();
                    
                    // The stored class name picks the JDO class. The object is then read by
                    // primary key, passing the guid, '-' and version_ as key pieces, with the GC
                    // plan.
                    Class objCls = Class.forName(className);
                    
                    Class jdoCls = JdoMap.getJdoClass(objCls);
                    jdo = getObjectJdo(jdoCls, pm, FetchGroupGC, 1, guid, '-', version_);
                }
                else {
                    // Any lookup error here, including ObjectNotExistsException from
                    // getJdoObjectByGuid, is logged as a warning and ends the call without
                    // removing anything.
                    try {
                        /* Retrieve the Object instances using the guids */
                        jdo = getJdoObjectByGuid(guid, pm, FetchGroupGC);
                    } catch (Throwable t) {
                        log_.warning(t);
                        return;
                    }
                }
                
                if ( jdo == null ){
                    if (log_.isLoggable(Level.FINE)) {
                        log_.debug("could not find corresponding jdo for guid" + guid);
                    }
                    
                    Exception ex = new ObjectNotExistsException ();
                    log_.warning(ex);
                    
                    return;
                }
                
                // Permission order matches the other write paths. With data-level security on, a
                // top-level object must be in an Update access collection.
                if (jdo instanceof Role || jdo instanceof Permission ) {
                    /* check if the user has admin rights */
                    checkAdminPermission();
                }else if (isDiscoveryRelatedObject(jdo)) {
                    checkDiscoverPermission();
                }else {
                    if (props.getDataLevelSecurityEnabled()) {
                        if (isTopLevelObject(jdo)) {
                            try {
                                log_.debug("removeObjectByGuid - Accession Collections waiting...");

                                List<String> acGuids = securityMgr_.getAccessCollections(sessionCtx_, UPDATE_PERMISSION);

                                log_.debug("removeObjectByGuid - Accession Collections are : ");
                                dumpAccessCollections(acGuids);

                                if (!isGuidInAccessCollection(guid, acGuids.toArray(new String[] {}), wrapped)) {
                                    throw new AuthorizationException(TopomgrLocalizedMessages.getFormattedString(
                                            "TopologyStorageEngine.E.30", Arrays.deepToString(UPDATE_PERMISSION), guid));
                                }
                            } catch (SessionTimeoutException e) {
                                throw new AuthorizationException(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.28")); //$NON-NLS-1$
                            }
                        }
                    }
                }
                
                // Removal has no request of its own, so a placeholder context with run id 0 is
                // built for the action context.
                TopologyRequestContext dummyCtx = new TopologyRequestContext(0L,null,0);
                
                final TopologyActionContext taCtx = new TopologyActionContext(pm,version_,dummyCtx,auditLog, manual,sessionCtx_,engine);
                jdo.removeJdo(taCtx, new HashSet(), strictDelete);
            }
        }
        catch (ObjectNotExistsException oex) {
            throw oex;
        }
        catch (AuthorizationException e) {
            throw e;
        }
        catch (Exception ex){
            if(log_.isLoggable(Level.SEVERE)){
                log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.12"), ex); //$NON-NLS-1$
            }
            throw new RemoteException(ex.getMessage(),ex);
        }
          
    }

    /**
     * Like removeObjectByGuid, but looks the object up with forDelete true, so an object already
     * marked deleted is still handed to removeJdo; returns a read-only view of the guids removeJdo
     * records. A missing object raises ObjectNotExistsException, and one removed earlier in the
     * call gives an empty set.
     */
    public final Set removeObjectByGuid2(Guid guid, boolean manual, List auditLog, EntryMap<Object,Proxies> wrapped)
            throws ObjectNotExistsException, AuthorizationException,
            InvalidParameterException, RemoteException {
        BaseJdo jdo;
        Set removedGuidSet = new HashSet();

        boolean isDeletedEarlier = isDeletedEarlier(auditLog, guid);
    	
        if (isDeletedEarlier) return Collections.unmodifiableSet(removedGuidSet);
        
        PersistenceManager pm = getPM();
        
        try
        {
            synchronized(pm) {
                /* Retrieve the Object instances using the guids */
                jdo = getJdoObjectByGuid4(guid,pm,FetchGroupDELETEd, true);
                if ( jdo == null )
                    throw new ObjectNotExistsException();
                if (jdo instanceof Role || jdo instanceof Permission ) {
                    /* check if the user has admin rights */
                    checkAdminPermission();
                }else if (isDiscoveryRelatedObject(jdo)) {
                    checkDiscoverPermission();
                }else {
                    if (props.getDataLevelSecurityEnabled()) {
                        if (isTopLevelObject(jdo)) {
                            try {

                                log_.debug("removeObjectByGuid2 - Accession Collections waiting...");

                                List<String> acGuids = securityMgr_.getAccessCollections(sessionCtx_, UPDATE_PERMISSION);

                                log_.debug("removeObjectByGuid2 - Accession Collections are : ");

                                dumpAccessCollections(acGuids);

                                if (!isGuidInAccessCollection(guid, acGuids.toArray(new String[] {}), wrapped)) {
                                    throw new AuthorizationException(TopomgrLocalizedMessages.getFormattedString(
                                            "TopologyStorageEngine.E.30", Arrays.deepToString(UPDATE_PERMISSION), guid));
                                }
                            } catch (SessionTimeoutException e) {
                                throw new AuthorizationException(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.28")); //$NON-NLS-1$
                            }
                        }
                    }
                }
                
                TopologyRequestContext dummyCtx = new TopologyRequestContext(0L,null,0);

                final TopologyActionContext taCtx = new TopologyActionContext(pm,version_,dummyCtx,auditLog, manual,sessionCtx_,engine);
                jdo.removeJdo(taCtx, removedGuidSet, false);
            }
        }
        catch (ObjectNotExistsException oex) {
            throw oex;
        }
        catch (AuthorizationException e) {
            throw e;
        }
        catch (Exception ex){
            if(log_.isLoggable(Level.SEVERE)){
                log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.12"), ex); //$NON-NLS-1$
            }
            throw new RemoteException(ex.getMessage(),ex);
        }

        return Collections.unmodifiableSet(removedGuidSet);      
    }

/**
 * Method to merge transient to durable JDO.
 * After merging, the transient jdo is removed from persistent layer.
 * MergeUtility class provides logic.
 *
 * @param durableGuid Guid of durable jdo to be used to merge.
 * @param transientGuid Guid of transient jdo to be used to merge.
 * @param mergeType Type of merge to be used.
 * @param rCtx Topology request context to be used to merge.
 * @return Result code of merge operation.
 *         Zero result represents success, others - various errors.
 * @throws TopologyException representing internal error.
 * @throws RemoteException representing persistent layer connection problems.
 */
  public final int mergeObjects( TopologyManagerEngine tme, Guid durableGuid,
   Guid transientGuid, int mergeType, TopologyRequestContext rCtx,
   List auditLog, final EntryMap<Object, Proxies> wrapped )
   throws AuthorizationException, ObjectNotExistsException, MissingKeyException,
      TopologyException, RemoteException
  {

  // Result codes set here: 1 null durable guid, 2 null transient guid, 13 both sides are the same
  // object, 7 merge type rejected, 3 durable not found, 4 transient not found, 8 unrelated
  // classes, 14 merge type unsupported for the class, 15 durable outside the user's access
  // collections, 16 transient outside them. Otherwise the value of MergeUtility.updateDurableJdo
  // is returned, and 0 from it leads to the follow-up steps.
  int rc = 0;

    org.apache.log4j.Logger mergeLogger = MergeUtility.getLogger();

    PersistenceManager pm = null;

    pm = getPM();

    synchronized ( pm ) {

      boolean debug = false;
      boolean debugMerge = false;
      // Assignment inside the condition: debug is true when FINE is on, and debugMerge is
      // evaluated only when debug is false. Errors below follow one pattern: with SEVERE on, both
      // loggers get the message; otherwise only the merge logger does, when it has ERROR enabled.
      if ( debug = log_.isLoggable( Level.FINE ) ) {
      	String message = "mergeObjects() - entry " + durableGuid + ' ' +
      	 transientGuid + ' ' + mergeType;
        log_.debug( message );
        mergeLogger.debug( message );
      } else if ( debugMerge = mergeLogger.isDebugEnabled() ) {
        mergeLogger.debug( "mergeObjects() - entry " + durableGuid + ' ' +
         transientGuid + ' ' + mergeType );
      }

      if ( durableGuid == null ) {
        if( log_.isLoggable( Level.SEVERE ) ){
          String msg = TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.41");
          log_.error( msg );
          mergeLogger.error( msg );
        } else if( mergeLogger.isEnabledFor( org.apache.log4j.Level.ERROR ) ) {
          mergeLogger.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.41"));
        }
        return 1;
      }

      if ( transientGuid == null ) {
        if( log_.isLoggable( Level.SEVERE ) ){
          String msg = TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.42");
          log_.error( msg );
          mergeLogger.error( msg );
        } else if( mergeLogger.isEnabledFor( org.apache.log4j.Level.ERROR ) ) {
          mergeLogger.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.42"));
        }
        return 2;
      }

      if ( durableGuid.equals( transientGuid ) ) {
        if( log_.isLoggable( Level.SEVERE ) ){
          String msg = TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.45");
          log_.error( msg );
          mergeLogger.error( msg );
        } else if( mergeLogger.isEnabledFor( org.apache.log4j.Level.ERROR ) ) {
          mergeLogger.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.45"));
        }
        return 13;
      }

      // Check that the mergeType is valid
      if ( !MergeUtility.isMergeTypeValid( mergeType ) ) {
        if ( log_.isLoggable( Level.SEVERE ) ) {
          String msg = TopomgrLocalizedMessages.getFormattedString(
            "TopologyStorageEngine.E.46", mergeType );
          log_.error( msg );
          mergeLogger.error( msg );
        } else if ( mergeLogger.isEnabledFor( org.apache.log4j.Level.ERROR ) ) {
          mergeLogger.error(
            TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.46"));
        }
        return 7;
      }

      BaseJdo dJdo   = null;
      BaseJdo tJdo   = null;
      Guid dJdoGuid  = null;
      Guid tJdoGuid = null;

      try {
        // Looked up with forDelete true, so an object already marked deleted is still found. A
        // lookup exception and a null result both give code 3.
        dJdo = (BaseJdo)getJdoObjectByGuid4( durableGuid, pm, null, true );
      } catch ( Exception x ) {
        if( log_.isLoggable( Level.SEVERE ) ){
          String msg = TopomgrLocalizedMessages.getFormattedString(
            "TopologyStorageEngine.E.47", durableGuid );
          log_.error( msg );
          mergeLogger.error( msg );
        } else if( mergeLogger.isEnabledFor( org.apache.log4j.Level.ERROR ) ) {
          mergeLogger.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.47"));
        }
        return 3;
      }
      
      if( dJdo == null ){
        if( log_.isLoggable( Level.SEVERE ) ){
          String msg = TopomgrLocalizedMessages.getFormattedString(
            "TopologyStorageEngine.E.47", durableGuid );
          log_.error( msg );
          mergeLogger.error( msg );
        } else if( mergeLogger.isEnabledFor( org.apache.log4j.Level.ERROR ) ) {
          mergeLogger.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.47"));
        }
        return 3;
      }

      try {
        tJdo = (BaseJdo)getJdoObjectByGuid4( transientGuid, pm, null, true );
      } catch ( Exception x ) {
        if( log_.isLoggable( Level.SEVERE ) ){
          String msg = TopomgrLocalizedMessages.getFormattedString(
            "TopologyStorageEngine.E.48", transientGuid );
          log_.error( msg );
          mergeLogger.error( msg );
        }else  if( mergeLogger.isEnabledFor( org.apache.log4j.Level.ERROR ) ) {
          mergeLogger.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.48"));
        }
        return 4;
      }
      
      if( tJdo == null ){
        if( log_.isLoggable( Level.SEVERE ) ){
          String msg = TopomgrLocalizedMessages.getFormattedString(
            "TopologyStorageEngine.E.48", transientGuid );
          log_.error( msg );
          mergeLogger.error( msg );
        }else  if( mergeLogger.isEnabledFor( org.apache.log4j.Level.ERROR ) ) {
          mergeLogger.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.48"));
        }
        return 4;
      }

      mergeLogger.info( TopomgrLocalizedMessages.getFormattedString(
        "MergeUtility.I.5",
        MergeUtility.getIDString( dJdo, durableGuid ),
        MergeUtility.getIDString( tJdo, transientGuid ) ) );
      String durableClassName = dJdo.getClassName();
      String transientClassName = tJdo.getClassName();

      if ( !durableClassName.equals( transientClassName ) ) {
        mergeLogger.debug( "Class names for Durable and Transient objects are not the same..." );
        mergeLogger.debug( "Durable class name: " + durableClassName );
        mergeLogger.debug( "Transient class name: " + transientClassName );
        mergeLogger.debug( "Combining classes of different types." );
        mergeLogger.debug( "Lowest subclass will be chosen as durable, not timestamp." );
        Class<? extends BaseJdo> durableClass = (Class<? extends BaseJdo>)dJdo.getClass();
        Class<? extends BaseJdo> transientClass = (Class<? extends BaseJdo>)tJdo.getClass();
        // When the classes differ, the more specific class becomes the durable side, whichever
        // guid the caller passed as durable. For example, if the durable object is a base class
        // and the transient one is its subclass, the two are swapped. Because of this, later code
        // must use dJdoGuid and tJdoGuid rather than the durableGuid and transientGuid parameters.
        // The alias copy below also uses dJdoGuid.
        if ( durableClass.isInstance( tJdo ) ) {
          // Switch transient and durable values
          mergeLogger.debug( "Switching transient and durable." );
          BaseJdo temp = dJdo;
          dJdo = tJdo;
          tJdo = temp;
        } else {
          // The classes differ but the durable object is an instance of the transient class, so
          // the durable side is already the more specific one. When neither class contains the
          // other, the merge stops with code 8.
          if ( transientClass.isInstance( dJdo ) ) {
            mergeLogger.debug( "Transient and durable remain the same." );
            // Keep transient and durable the same value
          } else {
            String msg = TopomgrLocalizedMessages.getFormattedString(
              "TopologyStorageEngine.E.43",
              dJdo.getClassName(),
              tJdo.getClassName() );
            log_.error( msg );
            mergeLogger.error( msg );
            return 8;
          }
        }
      } // if()

      try {
        // Guids are read after any swap, so dJdoGuid and tJdoGuid describe the final durable and
        // transient sides.
        dJdoGuid = dJdo.getGuid();
        tJdoGuid = tJdo.getGuid();
      } catch ( AttributeNotSetException x ) {
      }

      // Checked again after the lookups, because the guid test above compared only the parameters.
      if ( dJdo.equals( tJdo ) || dJdoGuid.equals( tJdoGuid ) ) {
        if( log_.isLoggable( Level.SEVERE ) ){
          String msg = TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.45");
          log_.error( msg );
          mergeLogger.error( msg );
        }else if( mergeLogger.isEnabledFor( org.apache.log4j.Level.ERROR ) ) {
          mergeLogger.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.45"));
        }
        return 13;
      }

      // See if the mergeType is supported by the class
      if ( !MergeUtility.isClassTypeSupported( dJdo,
         mergeType ) ) {
        if ( log_.isLoggable( Level.SEVERE ) ) {
          String msg =
             TopomgrLocalizedMessages.getFormattedString(
              "TopologyStorageEngine.E.44",
              dJdo.getClassName() );
          log_.error( msg );
          mergeLogger.error( msg );
        } else if ( mergeLogger.isEnabledFor( org.apache.log4j.Level.ERROR ) ) {
          mergeLogger.error(
            TopomgrLocalizedMessages.getFormattedString(
             "TopologyStorageEngine.E.44",
             dJdo.getClassName() ) );
        }
        return 14;
      }

      // A depth-1 model object built from the durable JDO is used only to choose the permission
      // check.
      ModelObject updateObject = (ModelObject)ModelFactory.newInstance(dJdo, 1 );

      if( updateObject instanceof Role
       || updateObject instanceof Permission ){
        checkAdminPermission();
      } else if( isDiscoveryRelatedObject( updateObject )){
        checkDiscoverPermission();	
      } else{
        // With data-level security on and a top-level durable object, the durable guid must be in
        // an Update access collection (else 15), and a top-level transient object must be in one
        // too (else 16).
        if( props.getDataLevelSecurityEnabled()
         && isTopLevelObject( dJdo )){
          try{
            //get accessCollection for an user
            mergeLogger.debug( "persistObject - Accession Collections waiting..." );
            List<String> acGuids = securityMgr_.getAccessCollections( sessionCtx_,
             UPDATE_PERMISSION);
            mergeLogger.debug("persistObject - Accession Collections are : ");
            dumpAccessCollections( acGuids );

            //check whether Durable object is inside Access Collection
            if( !isGuidInAccessCollection( dJdoGuid, acGuids.toArray(
             new String[ acGuids.size() ]), wrapped )){
              if( log_.isLoggable( Level.SEVERE ) ){
                String msg = TopomgrLocalizedMessages.getString(
                 "TopologyStorageEngine.E.51");
                log_.error( msg );
                mergeLogger.error( msg );
              }else  if( mergeLogger.isEnabledFor( org.apache.log4j.Level.ERROR ) ) {
                mergeLogger.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.51"));
              }
              return 15;
            }

            //check whether Transient object is inside Access Collection
            if( isTopLevelObject( tJdo )
             && !isGuidInAccessCollection( tJdoGuid, acGuids.toArray(
             new String[ acGuids.size() ]), wrapped )){
              if( log_.isLoggable( Level.SEVERE ) ){
                String msg = TopomgrLocalizedMessages.getString(
                 "TopologyStorageEngine.E.52");
                log_.error( msg );
                mergeLogger.error( msg );
              }else  if( mergeLogger.isEnabledFor( org.apache.log4j.Level.ERROR ) ) {
                mergeLogger.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.52"));
              }
              return 16;
            }
          }catch(SessionTimeoutException ex){
            throw new AuthorizationException(
             TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.28"));
          }
        }
      }

      mergeLogger.debug(
        "TopologyStorageEngine.mergeObjects() START ***********************************************" );

      // create TAC
      TopologyActionContext tac = new TopologyActionContext(
        pm,
        version_,
        rCtx,
        auditLog,
        true,
        sessionCtx_,
        rCtx.getUpdateTimestamp(),
        rCtx.getMssGuid(),
        engine);
      // When the request carries no MSS guid, one is derived from the durable object and stored on
      // the request context. tac was already built with the earlier empty value.
      if( rCtx.getMssGuid() == null ){
        Guid GUID = MergeUtility.getMSSGuid(dJdoGuid, tac);
        if(null != GUID){
          rCtx.setMssGuid(GUID);
        }
      }            

      // Update the fields from the Transient JDO into the Durable JDO
      rc = MergeUtility.updateDurableJdo( dJdo, tJdo, mergeType, tac);

      // Only a zero result from updateDurableJdo leads to the follow-up steps; any other code is
      // returned as it is.
      if ( rc == 0 ) {
        // Update dependencies that refer to the transient GUID
        MergeUtility.updateDependencies((ModelObject) dJdo, tJdoGuid, tac);

        // Record the merge in the change history
        MergeUtility.updateChangeHistoryLL( dJdoGuid, tJdoGuid );

        // collect MSS guids of both objects for updating the MSS object links
        Set dMssGuidSet = MergeUtility.getMSSGuids( dJdoGuid , tac ) ;
        // MSS guids of both sides, and the transient aliases below, are collected before the
        // transient object is removed.
        Set tMssGuidSet = MergeUtility.getMSSGuids( tJdoGuid , tac ) ;
        // get all the alias for transient guid
        HashMap<Guid, String> transientAliases = null;
        // An alias lookup failure is only logged; transientAliases stays null and is still passed
        // to addAliases later.
        try {
          List transientAliasesList =
            GuidAliasing.findAliasesForMaster( tJdoGuid, null, version_ );
          transientAliases = GuidAliasing.findAliasNames( transientAliasesList );
          
        } catch (Exception ex) {
          log_.error( "Unexpected error", ex);
        }

        mergeLogger.debug( "mergeObjects() --- starting removeObjectByGuidInternal(" + tJdoGuid + ")" );

        // If the transient object cannot be removed, the merge is aborted with TopologyException,
        // message E.49, with the original exception as cause.
        try {
          tme.removeObjectByGuidInternal(tJdoGuid, true, auditLog, wrapped);
        } catch ( Exception x ) {
          TopologyException te =  new TopologyException(
            TopomgrLocalizedMessages.getFormattedString(
            "TopologyStorageEngine.E.49", transientGuid ) );
          te.initCause( x );
          log_.error( te );
          mergeLogger.error( te );
          throw te;
        }

        // commit the current transaction
        Transaction transaction = pm.currentTransaction();
        // The merge so far is committed here, inside this call. A new transaction is then begun on
        // the same PM for the MSS link update and alias copy, and that transaction is left open
        // for the caller.
        transaction.commit();
        // reopen the transaction to perform the updateMSSObjectLinks()
        transaction.begin();
        mergeLogger.debug("mergeObjects() --- starting updateMSSObjectLinks()");
        MergeUtility.updateMSSObjectLinks( dJdoGuid, tJdoGuid, dMssGuidSet, tMssGuidSet, tac );
        // A failure while copying aliases is only logged; the merge still reports its result code.
        try{
          try{
            mergeLogger.debug("mergeObjects() --- completed");
            //add the transient aliases to the durable object
            GuidAliasing.addAliases( dJdoGuid, transientAliases, null, version_ );
          } catch (Exception ex) {
            log_.error( "Unexpected error", ex);
          }
        } catch ( Throwable th ) {
          throw th;
        }

        mergeLogger.info( TopomgrLocalizedMessages.getString(
          "MergeUtility.I.8" ) );
      }

      if ( debug ) {
        String message = "mergeObjects() - exit " + rc;
        log_.debug( message );
        mergeLogger.debug( message );
      } else if ( debugMerge ) {
        mergeLogger.debug( "mergeObjects() - exit " + rc );
      }
       return rc;
    }
  }

  /**
   * Method to return ModelObject based on type and specified key attributes.
   *
   * @param obj object holding the key attributes
   *        of the topology record.
   * @param permissions which should be found within the user
   *        access collection.
   * @return Object.
   */
  public final <T extends ModelObject> T getObject(
    final T obj,
    String [] permissions,
    final EntryMap<Object, Proxies> wrapped,
    final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>>
    fetch )
    throws
    ObjectNotExistsException,
    AuthorizationException,
    InvalidParameterException,
    MissingKeyException,
    RemoteException
  {
    // Loads extended-attribute metadata and normalizes the key object before the lookup, so the
    // lookup uses normalized key values; a normalization failure raises MissingKeyException.
    initializeExtendedAttributesMeta();


    // normalization
    try {
      ModelObjectNormalizer.normalize( obj );
    } catch ( NormalizationException ex ) {
      log_.error( "NormalizationException", ex );
      throw new MissingKeyException();
    }

    final Class objCls = InterfaceIntrospector.
      getModelObjectInterface( obj.getClass() );

    final PersistenceManager pm = getPM();
    try {
      synchronized ( pm ) {
        // The JDO is found through the key attributes held by obj. The JDO class is given to the
        // fetch merge only when the caller passed no fetch groups.
        final BaseJdo jdo =
          getJdoObject( obj, pm, PersistenceFacade.fetch(
            fetch,
            FetchGroupFIND,
            null == fetch ? JdoMap.getJdoClass( objCls ) : null ) );

        if ( jdo == null ) {
          throw new ObjectNotExistsException(  );
        }
        final Guid GUID = jdo.getGuid() ;
        
        // The access check uses READ_PERMISSION when the caller passes none, and runs only for
        // top-level classes with data-level security on.
        if( props.getDataLevelSecurityEnabled()
         && isTopLevelObject( objCls )){
          try{
            if (permissions==null){
                permissions=READ_PERMISSION;
            }

            //get accessCollection for an user
            log_.debug("getObject - Accession Collections waiting...");
            List<String> acGuids = securityMgr_.getAccessCollections(
             sessionCtx_, permissions);
            log_.debug("getObject - Accession Collections are : ");
            dumpAccessCollections( acGuids );

            //check whether object is inside AccessCollection
            if( !isGuidInAccessCollection( GUID,
             acGuids.toArray(  new String[ acGuids.size() ]), wrapped )){
              throw new AuthorizationException(
                TopomgrLocalizedMessages.getFormattedString(
                "TopologyStorageEngine.E.30",
                Arrays.deepToString( permissions  ),
                GUID));
            }
          }catch(SessionTimeoutException ex){
            throw new AuthorizationException(
             TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.28"));
          }
        }
        log_.debug("getObject - finished security checking");

        T proxy;

        // Proxy cache per GUID. A first visit stores a new Proxies holding a new proxy. A cached
        // proxy that needs no filling is returned at once. The FILL_CACHE marker means a fresh
        // proxy is built, stored in the existing Proxies and initialized.
        Proxies proxies = wrapped.putIfAbsent( GUID, null );
        if ( null == proxies )
          wrapped.put( GUID, proxies = new Proxies(
            proxy = proxy( jdo ) ) );
        else
          if ( Proxies.FILL_CACHE != ( proxy = (T) proxies.fillCache() ) ) {
            return proxy;
          }
        else
          proxies.fillCache( proxy = proxy( jdo ) );

        log_.debug("getObject - NOT shallow object found");
        initialize(proxy, jdo, wrapped, pm, fetch);

        return proxy;
      }
    } catch ( ObjectNotExistsException ex ) {
        throw ex;
    } catch ( MissingKeyException ex ) {
        throw ex;
    } catch ( Exception ex ) {
        if( log_.isLoggable( Level.SEVERE ) ){
          log_.error( TopomgrLocalizedMessages.
            getString( "TopologyStorageEngine.E.13" ), ex );
        }

        throw new RemoteException( ex.getMessage(), ex );
    }

  }

  /**
   * Method to return ModelObject based on guid.
   *
   * @param guid AO guid as ModelObject identifier.
   * @return ModelObject.
   */
  public final Object getObjectByGuid(
    Guid guid,
    boolean fillCache,
    String [] permissions,
    final EntryMap<Object, Proxies> wrapped,
    final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>>
    fetch, final int depth )
    throws
      ObjectNotExistsException,
      AuthorizationException,
      InvalidParameterException,
      RemoteException {

    // Public entry point: takes the PM lock and delegates to the overload that resolves access
    // collections.
    final PersistenceManager pm = getPM();

    synchronized ( pm ) {
      return getObjectByGuid(  guid, fillCache, permissions, pm, wrapped, fetch, depth );
    }
  }

  Object getObjectInCurrentTopology(
    final Guid guid,
    final boolean fillCache,
    final EntryMap<Object, Proxies> wrapped,
    final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>>
    fetch )
    throws
      ObjectNotExistsException,
      AuthorizationException,
      RemoteException{

    // Uses a separate PersistenceManager for version 0 whatever this engine's version is, reads
    // with Read permission, and closes that PM before returning. The engine's own PM lock is not
    // taken.
    final PersistenceManager pm = getCurrentTopologyPersistenceManager();
    try{
      if( log_.isLoggable( Level.FINE ) ){
        log_.debug( "getObjectInCurrentTopology for guid = " + guid );
      }
      return getObjectByGuid( guid, fillCache, READ_PERMISSION, pm, wrapped, fetch, 0 );
    }finally{
      pm.close();
    }
  }

  /**
   * Method to return array of ModelObject based on
   * array of guids.
   *
   * @param guids Array of AO guids as ModelObject identifiers.
   * @return ModelObject Array of topology records objects.
   */
   public final ModelObject[] getObjectsByGuids(
     Guid [] guids,
     boolean fillCache,
     String[] permissions,
     final EntryMap<Object, Proxies> wrapped,
    final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>>
    fetch )
    throws AuthorizationException,
           InvalidParameterException,
           RemoteException {

    // Results go into a HashSet, so guids that resolve to the same returned object appear once,
    // and the array order is not tied to the guid order. Guids that are missing or not readable
    // are skipped silently.
    final Collection<Object> results = new HashSet<Object>();

    for( Guid GUID : guids ) try{
      results.add( getObjectByGuid( GUID, fillCache, permissions, wrapped, fetch, 0 ) );
    }catch( ObjectNotExistsException x ){}
     catch( AuthorizationException y ){}

     return results.toArray( new ModelObject[ results.size() ] );
  }

	/**
	 * Obtain all access collections of the current user. This is useful if clients want to impose further logic on collections.
	 * @param permissions
	 * @return all access collection guids
	 * @throws AuthorizationException
	 * @throws RemoteException
	 */
	public final List<String> getAccessCollections(String[] permissions) throws AuthorizationException, RemoteException
	{
		try
		{
			return securityMgr_.getAccessCollections(sessionCtx_, permissions);
		}
		catch (SessionTimeoutException ex)
		{
			throw new AuthorizationException(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.28"));
		}
	}

	/**
	 * Return all instances of given model object.
	 *
	 * @param cls
	 * @param <T>
	 * @param fillCache
	 * @param permissions used for data level security.
	 * @return List
	 * @throws AuthorizationException
	 * @throws InvalidParameterException
	 */
	public final <T> List<T> getAllObjects(Class<T> cls, boolean excludeSubclass, boolean fillCache, String[] permissions, EntryMap<Object, Proxies> wrapped, Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch) throws AuthorizationException, InvalidParameterException, RemoteException
	{
		// max 0 means no range limit and there are no filters, so all non-deleted objects of the
		// class in this version are returned, subclasses included unless excludeSubclass is set.
		return (List<T>) find(cls, 0, null, null, null, null, !excludeSubclass, fillCache, permissions, wrapped, fetch, 0);
	}

	/**
	 * Apply the given filter to data filtered by applicable accession collections and return data that match it.
	 * @param cls
	 * @param max
	 * @param varDecl
	 * @param paramDecl
	 * @param params
	 * @param orderingDecl
	 * @param subclasses
	 * @param fillCache
	 * @param permissions
	 * @param filters
	 * @return
	 * @throws AuthorizationException
	 * @throws RemoteException
	 */
	public final <T> T find(Class cls, int max, String varDecl, String paramDecl, Map params, String orderingDecl, boolean subclasses, boolean fillCache, String[] permissions, EntryMap<Object, Proxies> wrapped, Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch, int depth, Object... filters) throws AuthorizationException, InvalidParameterException, RemoteException
	{
		// Passes checkDataLevelSecurity as true.
		return find(cls, max, varDecl, paramDecl, params, orderingDecl, subclasses, fillCache, true, permissions, wrapped, fetch, depth, filters);
	}

	/**
	 * 
	 * @param cls
	 * @param max
	 * @param varDecl
	 * @param paramDecl
	 * @param params
	 * @param orderingDecl
	 * @param subclasses
	 * @param fillCache
	 * @param checkDataLevelSecurity
	 * @param permissions
	 * @param filters
	 * @return
	 * @throws AuthorizationException
	 * @throws RemoteException
	 */
	public final <T> T find(Class cls, int max, String varDecl, String paramDecl, Map params, String orderingDecl, boolean subclasses, boolean fillCache, boolean checkDataLevelSecurity, String[] permissions, EntryMap<Object, Proxies> wrapped, Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch, int depth, Object... filters) throws AuthorizationException, InvalidParameterException, RemoteException
	{
		// ac stays null when the check is off or security is disabled, and findInternal reads that
		// as no restriction.
		String[] ac = null;
		try
		{
			if(checkDataLevelSecurity && props.getDataLevelSecurityEnabled())
			{
				if(permissions == null)
					permissions = READ_PERMISSION;

				Collection<String> acGuids = securityMgr_.getAccessCollections(sessionCtx_, permissions);

				log_.debug("find - Accession Collections are : ");

				dumpAccessCollections(acGuids);

				ac = acGuids.toArray(new String[acGuids.size()]);
			}
			return (T) findInternal(cls, max, varDecl, paramDecl, params, orderingDecl, subclasses, fillCache, checkDataLevelSecurity, ac, wrapped, fetch, depth, filters);
		}
		catch (SessionTimeoutException ex)
		{
			throw new AuthorizationException(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.28"));
		}
	}

	Object findInternal(Class cls, int max, String varDecl, String paramDecl, Map params, String orderingDecl, boolean subclasses, boolean fillCache, boolean checkDataLevelSecurity, String[] accessCollections, EntryMap<Object, Proxies> wrapped, Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch, int depth, Object... filters) throws AuthorizationException, InvalidParameterException, RemoteException
	{

		log_.debug("In findInternal()");

		// Classes that are not top level are never filtered by access collection. With security
		// checked and no collections, the result is empty (null when max is 1). A list holding
		// DefaultAccessCollection needs no filter; otherwise the Node join from generateQuery is
		// added, after the caller's filters when there are any.
		if(!isTopLevelObject(cls)) return findInternal(cls, max, varDecl, paramDecl, params, orderingDecl, subclasses, fillCache, wrapped, fetch, depth, filters);
		if(checkDataLevelSecurity && props.getDataLevelSecurityEnabled() && ArrayX.empty(accessCollections))
			return 1 == max ? null : Collections.EMPTY_LIST; // No access.
		if(accessCollections != null && !hasDefaultAccessCollection(accessCollections))
		{
			StringBuilder query = new StringBuilder();
			String var = generateQuery(!ArrayX.empty(filters), query, Arrays.asList(accessCollections), varDecl);
			return ArrayX.empty(filters) ? findInternal(cls, max, var, paramDecl, params, orderingDecl, subclasses, fillCache, wrapped, fetch, depth, query) : findInternal(cls, max, var, paramDecl, params, orderingDecl, subclasses, fillCache, wrapped, fetch, depth, filters, query);
		}
		return findInternal(cls, max, varDecl, paramDecl, params, orderingDecl, subclasses, fillCache, wrapped, fetch, depth, filters);
	}

	/**
	 * Update the proxy with the supplied attributes.
	 * @param proxy proxy to be updated
	 * @param attributes all updated attributes from db
	 * @param all referred proxies as per attribute query plan
	 * @param full whether the proxy is initialized as full
	 */
	static void initialize(Object proxy, Map attributes, Map all, boolean full)
	{
		((PersistentModelObjectProxyFactory) Proxy.getInvocationHandler(proxy)).initialize(attributes, all, full);
	}

	/**
	 * Remote attribute data merged with local values becomes the full attribute map, and the proxy
	 * is marked full.
	 */
	private void initialize(Object proxy, Map attributes, ModelObject remoteMo, Map localAttrValues)
	{
		initialize(proxy, attributes, getEcmdbMergedData(remoteMo, localAttrValues), true);
	}

	private void initialize(Object proxy, BaseJdo JDO, EntryMap<Object, Proxies> wrapped, PersistenceManager pm, ModelObject remoteMo, Map localAttrValues, Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch)
	{
		initialize(proxy, getProxyAttributes(JDO, pm, wrapped, fetch), remoteMo, localAttrValues);
	}

	private void initialize(Object proxy, BaseJdo JDO, EntryMap<Object, Proxies> wrapped, PersistenceManager pm, Map all, boolean full, Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch)
	{
		initialize(proxy, getProxyAttributes(JDO, pm, wrapped, fetch), all, full);
	}

	private void initialize(Object proxy, BaseJdo JDO, EntryMap<Object, Proxies> wrapped, PersistenceManager pm, Map all, Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch)
	{
		// The proxy counts as full exactly when no fetch plan restricted the read.
		initialize(proxy, JDO, wrapped, pm, all, null == fetch, fetch);
	}

	/**
	 * The transaction token reaches the proxy only outside auto-commit mode; in auto-commit mode 0
	 * is passed.
	 */
	private Object proxy(Class model) throws InstantiationException
	{
		return PersistentModelObjectProxyFactory.newInstance(model, version_, sessionCtx_, engine.autoCommit_ ? 0 : token_, serverId, engine);
	}

	private <T> T proxy(BaseJdo JDO) throws InstantiationException
	{
		return (T) PersistentModelObjectProxyFactory.newInstance(JDO.getClassName(), version_, sessionCtx_, engine.autoCommit_ ? 0 : token_, serverId, engine);
	}

	/**
	 * Reuses the proxy cached for the JDO's guid when it needs no filling; otherwise a new proxy
	 * is made and filled. With fillCache, the JDO's fetched properties are wrapped as proxies and
	 * passed as the full attribute map. Without it, only the JDO's proxy attributes are set.
	 */
	private Object process(BaseJdo jdo, boolean fillCache, PersistenceManager pm, EntryMap<Object, Proxies> wrapped, Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch) throws AttributeNotSetException, InstantiationException
	{
		Object proxy;
		Guid GUID = jdo.getGuid();
		Proxies proxies = wrapped.putIfAbsent(GUID, null);
		if(null == proxies) // No previous proxy
		{
			// Update cache
			proxies = new Proxies(proxy = proxy(jdo), fillCache);
			wrapped.put(GUID, proxies);
		}
		else if(Proxies.FILL_CACHE != (proxy = proxies.get(fillCache, this))) return proxy; // Cached proxy can be reused as is
		else // Cached proxy has to be filled
		{
			// Update cache
			proxies.fillCache(proxy = proxy(jdo));
		}

		// Initialize this proxy from the attributes fetched here.
		if(fillCache) initialize(proxy, jdo, wrapped, pm, proxyWrapperMap(jdo.properties(fetch), pm, wrapped, fetch), fetch);
		else initialize(proxy, jdo, wrapped, pm, fetch);

		return proxy;
	}

	/**
	 * Query base for find. Every fetch group gains pk_, plus locationTag_ when the resolver is
	 * enabled; member classes are accepted when assignable; errors are logged as warnings; and
	 * retry declines every time.
	 */
	private static class QueryDeepCache<T> extends OpenQuery.DeepCache<T>
	{
		private QueryDeepCache(int depth)
		{
			super(depth);
		}

		@Override
		public boolean add(FetchGroup group, Collection<String> members)
		{
			return addPK(group, members);
		}

		@Override
		public boolean added(Class<? extends DataObject> JDO, Class<? extends DataObject> added)
		{
			return ClassX.assignable(JDO, added);
		}

		public void thrown(Exception exception)
		{
			log_.warning(exception);
		}

		@Override
		protected boolean retry(int times, JDOCanRetryException exception)
		{
			return TopologyStorageEngine.retry(times, exception);
		}
	}

	/**
	 * 
	 * @param cls
	 * @param max
	 * @param varDecl
	 * @param paramDecl
	 * @param params
	 * @param orderingDecl
	 * @param subclasses
	 * @param fillCache
	 * @param filters
	 * @return
	 * @throws AuthorizationException
	 * @throws RemoteException
	 */
	Object findInternal(final Class cls, final int max, final String varDecl, final String paramDecl, final Map params, final String orderingDecl, boolean subclasses, final boolean fillCache, final EntryMap<Object, Proxies> wrapped, final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch, int depth, Object... filters) throws AuthorizationException, InvalidParameterException, RemoteException
	{
		// Runs the query under the PM lock. The filter is "deleted_ == false && version_ ==
		// <version>", prefixed by "(<filters>) && " when filters are given. For version 5 and the
		// filter name_ == "x" this gives (name_ == "x") && deleted_ == false && version_ == 5.
		Class objCls = InterfaceIntrospector.getModelObjectInterface(cls);

		final PersistenceManager pm = getPM();

		synchronized(pm)
		{
			log_.debug("TopologyStorageEngine.find() START ***********************************************");
			final Class jdoCls = JdoMap.getJdoClass(objCls);
			// a model class that has no persistence class has nothing stored
			if(null == jdoCls) return 1 == max ? null : Collections.EMPTY_LIST;
			final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> plan = PersistenceFacade.fetch(fetch, FetchGroupFIND, jdoCls);

			final OpenQuery query_ = new QueryDeepCache(depth)
			{
				@Override
				protected Object filter(final Query q, final StringBuilder filter)
				{
					// max 0 leaves the range open; any other value limits the result to the first
					// max rows.
					if(0 != max) q.setRange(0, max);
					if(null != varDecl) q.declareVariables(varDecl);
					if(null != paramDecl) q.declareParameters(paramDecl);
					if(null != orderingDecl) q.setOrdering(orderingDecl);

					Object result = null;
					// Up to three attempts, retried only on JDOFatalUserException after
					// PersistenceFacade.sleepProcessingRegistration with 10000 ms. If all three
					// fail, result stays null and an empty result is returned. A JDOUserException
					// is logged with the declarations and parameters appended, then rethrown.
					for(int i = 0; i < 3; i++) try
					{
						result = execute(q, params);
						break;
					}
					catch(JDOFatalUserException fuex)
					{
						PersistenceFacade.sleepProcessingRegistration(fuex, 10000L);
					}
					catch(JDOUserException JDO)
					{
						if(null != varDecl) filter.append('\t').append(varDecl);
						if(null != orderingDecl) filter.append('\t').append(orderingDecl);
						if(null != paramDecl) filter.append('\t').append(paramDecl);
						if(null != params) filter.append('\t').append(params);
						if(log_.isLoggable(Level.SEVERE)) log_.error(filter.toString(), JDO);
						throw JDO;
					}
					if(null == result) return 1 == max ? null : Collections.EMPTY_LIST;
					try
					{
						Iterable<BaseJdo> JDOs = (Iterable<BaseJdo>) result;
						// With max 1, the first JDO that converts without
						// JDOObjectNotFoundException is returned. Otherwise each convertible JDO
						// is added to a list, and vanished ones are only logged.
						if(1 == max)
						{
							for(BaseJdo jdo : JDOs) try
							{
								return process(jdo, fillCache, pm, wrapped, fetch);
							}
							catch(JDOObjectNotFoundException eJDOObjectNotFound)
							{
								log_.warning(eJDOObjectNotFound);
							}
							return null;
						}
						else
						{
							List results = new ArrayList();
							for(BaseJdo jdo : JDOs) try
							{
								results.add(process(jdo, fillCache, pm, wrapped, fetch));
							}
							catch(JDOObjectNotFoundException eJDOObjectNotFound)
							{
								log_.warning(eJDOObjectNotFound);
							}
							return results;
						}
					}
					catch(Exception ex)
					{
						if(log_.isLoggable(Level.SEVERE))
						{
							log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.26"), ex);
						}
						// Errors while converting are signalled by returning
						// RemoteException.class, which the caller turns into a thrown
						// RemoteException after the query returns.
						return RemoteException.class;
					}
				}
			};

			Object found = ArrayX.empty(filters) ? PersistenceFacade.query(jdoCls, subclasses, pm, plan, query_, "deleted_ == false && version_ == ", version_) :
				PersistenceFacade.query(jdoCls, subclasses, pm, plan, query_, '(', filters, ") && deleted_ == false && version_ == ", version_);


			log_.debug("TopologyStorageEngine.find() REALLY STOP ***********************************************");
			if(RemoteException.class == found) throw new RemoteException();
			return found;
		}
	}

	/**
	 * @param id Unique session id of the cursor to be retrieved
	 * @param remove whether the matching context is removed from the cache
	 * @return TopologyQueryContext object specific to the session id.
	 */
	private static TopologyQueryContext tqc(Object id, boolean remove)
	{
		// With CURSOR_TIMEOUT 0 this is a plain lookup or removal and nothing expires. Otherwise
		// one pass returns the matching context, removing it when asked, and removes and closes
		// every other context idle longer than the timeout. For example, with 30 minutes a context
		// last touched 31 minutes ago is dropped. A null id only sweeps.
		if(0 == CURSOR_TIMEOUT) return null == id ? null : remove ? resultMap.remove(id) : resultMap.get(id);
		TopologyQueryContext tqc = null;
		long milliseconds = System.currentTimeMillis();
		for(Iterator<Map.Entry<Object, TopologyQueryContext>> entries = resultMap.entrySet().iterator(); entries.hasNext();)
		{
			Map.Entry<?, TopologyQueryContext> entry = entries.next();
			TopologyQueryContext context = entry.getValue();
			// The matching context is handed back even when it is itself idle past the timeout.
			if(null == tqc && null != id && entry.getKey().equals(id))
			{
				if(remove) entries.remove();
				tqc = context;
			}
			else if(milliseconds - context.touched() > CURSOR_TIMEOUT) // Timeout
			{
				entries.remove();
				context.close();
			}
		}
		return tqc;
	}

	static TopologyQueryContext tqc(Object id)
	{
		return tqc(id, false);
	}

	/**
	 * Cursor query. close stores the fetch groups it receives and returns false, and findCursor
	 * passes those groups to the TopologyQueryContext as query.groups. filter keeps the executed
	 * Query in the public query field.
	 */
	public static class QueryInCache extends QueryDeepCache<Collection>
	{
		protected FetchGroups groups;

		public Query query;

		protected QueryInCache(int depth)
		{
			super(depth);
		}

		@Override
		public boolean close(FetchGroups references)
		{
			groups = references;
			return false;
		}
	}

	/**
	 * @param cls                    Interface corresponding to the JDO Object to be queried
	 * @param varDecl
	 * @param paramDecl
	 * @param params
	 * @param subclasses
	 * @param permissions
	 * @param filters                Data filters
	 * @return long value corresponding to no of instances
	 * @throws AuthorizationException
	 * @throws InvalidParameterException
	 * @throws RemoteException
	 */
	public final long findCount(Class cls, String varDecl, String paramDecl, Map params, boolean subclasses, String[] permissions, Object... filters) throws AuthorizationException, InvalidParameterException, RemoteException
	{
		// Counts instances with a JDOQL count(this) query. Access collections are fetched whenever
		// security is on, but only top-level classes use them: none gives 0,
		// DefaultAccessCollection means no restriction, and otherwise the Node join is appended
		// after the version test.
		final PersistenceManager pm = getPM();

		synchronized(pm)
		{
			String var = varDecl;
			StringBuilder buffer = new StringBuilder();
			if(props.getDataLevelSecurityEnabled())
			{
				try
				{
					if(permissions == null)
						permissions = READ_PERMISSION;

					Collection<String> acGuids = securityMgr_.getAccessCollections(sessionCtx_, permissions);
					log_.debug("find - Accession Collections are : ");
					dumpAccessCollections(acGuids);
					if(isTopLevelObject(cls))
					{
						int size = acGuids.size();
						if(0 == size) return 0;
						if(!hasDefaultAccessCollection(acGuids.toArray(new String[size])))
							var = generateQuery(true, buffer, acGuids, var);
					}
				}
				catch (SessionTimeoutException ex)
				{
					throw new AuthorizationException(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.28"));
				}
			}

			Class objCls = InterfaceIntrospector.getModelObjectInterface(cls);

			if(log_.isLoggable(Level.FINE))
				log_.debug("TopologyStorageEngine.findCount() START ***********************************************");
			Query queryCnt = null;
			try
			{

				queryCnt = pm.newQuery(pm.getExtent(JdoMap.getJdoClass(objCls), subclasses));
				queryCnt.setResult("count(this)");

				StringBuilder cntBuffer = StringX.value(null, filters);

				// Blank or missing filters give "deleted_ == false && version_ == v" plus the
				// access text; otherwise the filters are put in parentheses in front. The access
				// text from generateQuery(true, ...) already starts with " && ".
				queryCnt.setFilter(cntBuffer != null && !cntBuffer.toString().trim().equals("") ? '(' + cntBuffer.toString() + ")" + " && deleted_ == false" + " && version_ == " + version_ + buffer
						: "deleted_ == false" + " && version_ == " + version_ + buffer);
				if(var != null) queryCnt.declareVariables(var);
				if(paramDecl != null) queryCnt.declareParameters(paramDecl);
				Long cntObj = (Long) queryCnt.executeWithMap(params);
				log_.debug("Number of rows found: " + cntObj);
				return cntObj.longValue();
			}
			catch (Exception ex)
			{
				log_.debug("Error in findCount", ex);
				throw new RemoteException(ex.getMessage(), ex);
			}
			finally
			{
				if(log_.isLoggable(Level.FINE))
					log_.debug("TopologyStorageEngine.findCount() STOP ***********************************************");
				// closeAll releases whatever the count query still holds, on success and on error.
				if(queryCnt != null) queryCnt.closeAll();
			}
		}
	}

	/**
	 * Returns a TMCursorImpl object of data matching query filters.
	 *
	 * @param cls
	 * @param varDecl
	 * @param paramDecl
	 * @param params
	 * @param orderingDecl
	 * @param subclasses
	 * @param fillCache
	 * @param permissions
	 * @param fetch
	 * @param depth
	 * @param startPosition
	 * @param fetchSize
	 * @param filters
	 * @return
	 * @throws AuthorizationException
	 * @throws InvalidParameterException
	 * @throws RemoteException
	 */
	public final <T> TMCursorImpl<T> findCursor(Class<T> cls, String varDecl, String paramDecl, Map params, String orderingDecl, boolean subclasses, boolean fillCache, String[] permissions, Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch, int depth, int startPosition, int fetchSize, Object... filters) throws AuthorizationException, InvalidParameterException, RemoteException
	{
		// Same query returning JDO proxies rather than model objects: useMO is false and there are
		// no attribute or factory fetch lists.
		return findCursor(cls, varDecl, paramDecl, params, orderingDecl, subclasses, fillCache, permissions, fetch, depth, startPosition, fetchSize, false, null, null, filters);
	}

    /**
     * Runs a query for objects of the given type in the current version and
     * returns a cursor over the results.
     *
     * @throws AuthorizationException
     * @throws InvalidParameterException
     * @throws RemoteException
     */
    public final <T> TMCursorImpl<T> findCursor(Class<T> procy, String variableDecl, String paramDecl, Map params, String orderingDecl, boolean instOfAll, boolean fillCache, String[] permissions, Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetchGroups, int depth, int fromPos, int batchSize, boolean useMO, Collection<String> attributes, Collection moFactoryfetchGroups, Object... filters)
    throws AuthorizationException, InvalidParameterException, RemoteException {
        // Builds the access restriction first, then prepares a paging query, stores it as a
        // TopologyQueryContext in resultMap under a new id, and returns a cursor over that id. For
        // a top-level class with no access collections it returns a cursor with id -1, which
        // matches no context, so hasNext is false and next returns an empty list.
        String variableDeclaration = variableDecl;
        StringBuilder filter = new StringBuilder();
        if (props.getDataLevelSecurityEnabled()) {
            /*
             * this portion of the code will add contraints to the query
             * filter clause (for the query) to include access collection
             * restrictions
             */
            try {
                if (permissions == null) {
                    permissions = TopologyStorageEngine.READ_PERMISSION;
                }
                // get the access collections for this session
                Collection<String> acGuids = securityMgr_.getAccessCollections(this.sessionCtx_, permissions);
                log_.debug("find - Accession Collections are : ");
                dumpAccessCollections(acGuids);
                boolean topLevel = isTopLevelObject(procy);
                if (topLevel) {
                    int sz = acGuids.size();
                    if (0 == sz) {
                        return createCursor(-1);
                    }
                    if (!hasDefaultAccessCollection(acGuids.toArray(new String[sz]))) {
                    	variableDeclaration = generateQuery(true, filter, acGuids, variableDeclaration);
                    } 
                }
            } catch (SessionTimeoutException ste) {
                throw new AuthorizationException( TopomgrLocalizedMessages.getString(
                 "TopologyStorageEngine.E.28"));
            }
        }

        Class moCls = InterfaceIntrospector.getModelObjectInterface(procy);
        PersistenceManager manager = this.getPM();
	    try {
			synchronized (manager) {
                 Class JDO = JdoMap.getJdoClass(moCls);

                /*
                 * Execute the query.  Use the mapping of model objects to JDO objects
                 * to determine which JDO class.
                 */

                Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> groups =
                   PersistenceFacade.fetch(fetchGroups, FetchGroupFIND, JDO);

                /*
                 * Anonymous query that declares variables, parameters, ordering and
                 * range before executing, and keeps a reference to the query.
                 */
                final String variable = variableDeclaration;

                // A non-positive batch size falls back to the configured fetch batch size.
                if (batchSize <= 0) {
                	batchSize = props.getFetchBatchSize();
                } 
                final int FETCH_SIZE = batchSize;
                QueryInCache query = new QueryInCache(depth) {

                    @Override
                    protected Object filter(Query candidate, StringBuilder f) {

                        if (null != variable) {
                            candidate.declareVariables(variable);
                        }

                        if (null != paramDecl) {
                            candidate.declareParameters(paramDecl);
                        }

                        if (null != orderingDecl) {
                            // Every ordering ends up naming pk_. "name_ ascending" becomes "name_
                            // ascending , pk_ ascending ", "pk_ descending" stays as it is, and no
                            // ordering becomes "pk_ ascending". This gives the setRange pages a
                            // stable order.
                            if (ORDER_BY_PK.matcher(orderingDecl).matches()) {
                                candidate.setOrdering(orderingDecl);
                            } else {
                                candidate.setOrdering(orderingDecl + " , pk_ ascending ");
                            }
                        } else {
                        	candidate.setOrdering("pk_ ascending");
                        }
                        this.query = candidate;
                        // JDO ranges exclude their end: fromPos 100 with a batch of 50 reads rows
                        // 100 to 149.
                        candidate.setRange(fromPos, fromPos + FETCH_SIZE);
                        return execute(candidate, params);
                    }
                };
                final long keyId;
                synchronized (mutex_) {
                    keyId = ++queryId_;
                }

                // Sweeps idle cursors before adding a new one.
                tqc(null);
                
                // The stored result filters on the caller's filters in parentheses, then the
                // deleted and version tests, then the access text. The context keeps the PM only
                // in auto-commit mode.
                resultMap.put(keyId, new TopologyQueryContext(params, ArrayX.empty(filters) ? PersistenceFacade.query(JDO, instOfAll, manager, groups, query,
                 new Object[]{"deleted_ == false && version_ == ", version_, filter}) : PersistenceFacade.query(JDO, instOfAll, manager, groups, query,
                       new Object[]{'(', filters, ") && deleted_ == false && version_ == ", this.version_, filter}), query, fillCache, fetchGroups, FETCH_SIZE, fromPos,
                         query.groups, useMO, attributes, moFactoryfetchGroups, depth, engine.autoCommit_ ? manager : null));
                // Outside a transaction the engine goes back to the pool after this call, so the
                // cursor takes the persistence manager over: its later pages are read on it and
                // close(queryId) closes it.
                if (engine.autoCommit_) {
                    removePM(this);
                    pm_ = null;
                }

                log_.debug("TopologyStorageEngine.findCursor() STOP ***********************************************");

                return createCursor(keyId);
            }
	    } catch (Exception ex) {
            if (log_.isLoggable(Level.SEVERE)) {

	            log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.26"), ex);
            }
            
            throw new RemoteException(ex.getMessage(), ex);
        }
    }

    /**
     * This method will construct the security filter part of the query
     * based on the given access collection guids. For e.g.
     * if the acGuids is = [ac1guid, ac2guid] then the following snippet
     * will be returned.
     * <pre>
     * ac == "ac1guid" || ac == "ac2guid"
     * </pre>
     * @param acGuids Collection of access collection guids
     * @param ac identifier on which the query operates.
     * @return String which can be appended to the query for security filtering
     */
    private String buildQuery(Collection<String> acGuids, String ac) {
        // For acGuids [a, b] and ac "parentNode_.guid_" it returns parentNode_.guid_ == "a" ||
        // parentNode_.guid_ == "b"; an empty collection gives an empty string. Guid text is
        // inserted between the quotes without escaping.
        StringBuilder filter = new StringBuilder();
        for (String g : acGuids) {
            if (filter.length() == 0) {
                filter.append(ac + " == \"");
            } else {
                filter.append(" || " + ac + " == \"");
            }
            filter.append(g).append('"');
        }
        return filter.toString();
    }

    /*
     * Appends the access collection restriction to the filter and returns the
     * variable declaration extended with the Node alias.
     */
    private String generateQuery(boolean condition, StringBuilder varDecl, Collection<String> acGuids,String originalVar) {
    		// Appends the Node join to the builder passed as varDecl and returns the variable
    		// declarations for the query. With condition true the builder gets " &&
    		// (Node.sourceGuid_ == guid_) && (<buildQuery>)". The returned string is the original
    		// declarations, plus ';' when they are not blank, then a NodeJdo variable named Node,
    		// trimmed.
    		String s = originalVar;
    		if (s == null || s.trim().length() == 0) {
    			s = "";
    		} else {
    			s += ';';
    		}
    		
    		if (condition) {
			    varDecl.append(" && ");
		    }
    		 
    		//add alias to the Node table
			varDecl.append("(Node.sourceGuid_ == guid_) && (");
		    varDecl.append(buildQuery(acGuids, "Node.parentNode_.guid_"));

		    varDecl.append(')');
		    s += " com.seldelor.topomgr.jdo.topology.customCollection.NodeJdo Node;" ; 
		    s = s.trim();
    	return s;
    }

    /**
     * Each cursor gets its own TopologyManager for the same version, session, transaction id and
     * server; failure to get one is raised as IllegalStateException.
     */
    private <T> TMCursorImpl<T> createCursor(final long queryId) {
        // no transaction id in auto-commit mode
        long txid = engine.autoCommit_ ? 0 : token_;

        TMCursorImpl<T> cursor = new TMCursorImpl<T>(queryId, this.version_, this.sessionCtx_, txid, serverId);

		// set the topology manager on the cursor
		try {
			cursor.setTopologyManager(TopologyManagerFactory.getDefaultFactory().getTopologyManager(this.version_, this.sessionCtx_, txid, this.serverId));
		} catch (Exception x) {
			throw new IllegalStateException ("Could not create TopologyManager");
		}

        
        return cursor;
    }

    /**
     * False for an unknown or expired id and for an empty current result; the lookup also sweeps
     * idle cursors.
     */
    public boolean hasNext(long queryId) {

        TopologyQueryContext qc_ = tqc(Long.valueOf(queryId));

        if(log_.isLoggable(Level.FINE)) log_.debug("****** Number of elements in the resultMap is: " + resultMap.size());

        return null == qc_?false:    (CollectionX.empty(qc_.getResult())?false:true);
    }

    public List next(long queryId) throws RemoteException {
        return next(queryId,0);
    }

    /**
     * Returns up to one page of results and advances the cursor. A missing context gives an empty
     * list; a context without an iterator is removed and closed and also gives an empty list. The
     * cursor's own PM is used when it holds one, otherwise this engine's.
     */
    public List next(long queryId, int fetchSize) throws RemoteException {

        // find context
        TopologyQueryContext qc_ = tqc(Long.valueOf(queryId));
        if (qc_ == null) {
            return Collections.EMPTY_LIST;
        }

        // get iterator, possible may not be initialized
        Iterator iter = qc_.getIterator();
        // if not initialized, remove context and return empty
        if (iter == null) {
            // remove results
        	resultMap.remove(Long.valueOf(queryId)); 
        	qc_.close();
        	return Collections.EMPTY_LIST;
        }

        boolean fillCache = qc_.getFillCache();
        // the persistence manager the cursor holds, else the engine's (that of the transaction)
        final PersistenceManager pm = null == qc_.getPersistenceManager() ? getPM() : qc_.getPersistenceManager();

        try {
			
        	synchronized (pm) {
                 int count = 0;
                 List results = new ArrayList();
                 EntryMap<Object, Proxies> wrapped = qc_.wrapped();
                 
                 // set fetch size
                 int FETCH_SIZE = qc_.getFetchSize();
                 
                 // set fetch size appropriately at the next(long, fetchsize) level
                 if (fetchSize > 0) {
                 	// now obtain max size and check requested size
                 	int maxFetchSize = props.getFetchBatchSize();
                 	// A positive fetchSize is capped at the configured batch size: with a batch
                 	// size of 500, 100 stays 100 and 800 becomes 500. A fetchSize of 0 keeps the
                 	// size stored in the context.
                 	if (fetchSize < maxFetchSize) {
                 		FETCH_SIZE = fetchSize;
                 	}
                 	else {
                 		FETCH_SIZE = maxFetchSize;
                 	}
                 }

                 int fetched = qc_.getFetched();

                 // The loop ends at a break. Reaching the page size stores that size back and
                 // closes the cursor when the context reports done.
                 while (count > -1) {
                     // stop when we get the number or run out of instances
                     if (FETCH_SIZE == count) {
                    	 qc_.setFetchSize(FETCH_SIZE);
                         if (qc_.done()) close(queryId);
                         break;
                     } else if ( ! iter.hasNext()) {
                         // Running out of the iterator while the stored fetch size equals the
                         // current batch size ends the cursor, and so does a short page (the last
                         // one). Otherwise the context is asked for a further result set and
                         // iteration continues with a new iterator.
                         if (FETCH_SIZE == qc_.getFetchSize() || fetched % qc_.getFetchSize() != 0) {
                             // For example, with a stored size of 50 and a different size for this
                             // call, 120 fetched rows leave 120 % 50 = 20, a short page, so the
                             // cursor closes. 100 rows leave 0, and the context is then asked
                             // whether it is done or has another iterator.
                             close(queryId);
                             break;
                         }
                         /*
                          * Not done yet, so get the iterator again.
                          */
                         if (qc_.done()) {  // no more
                             close(queryId);
                             break;
                         }
                         else {
                             // get next context results set
                             // reset iterator
                             iter = qc_.getIterator();
                         }
                     }
                     // grab the guid to see if we have already processed object
                     if (log_.isLoggable(Level.FINE)) {
                         log_.debug("TopologyStorageEngine.next():count is - " + count);
                     }
                     BaseJdo candidate = (BaseJdo) iter.next();
                     count++;
                     fetched++;
                     // fetched is a running total across calls and is saved at once, so the
                     // remainder test above works on it in later calls.
                     qc_.setFetched(fetched);

                     Guid GUID = candidate.getGuid();
                     if ( ! qc_.getReturnModelObjects()) {
                         /*
                          * Rules for handing results on the server side.  Regardless of the
                          * cache, we want to return unique model objects for the objects of the
                          * type requested by the client.  If the client wants the cache, then we
                          * want to load the entire cache when we get the first model object.
                          */
                         Proxies proxies=wrapped.putIfAbsent(GUID,null);
                         Object model;
                         // A proxy cached for this guid that needs no filling is added as it is
                         // and the loop moves on; the row still counts toward the page.
                         if (null == proxies) {
                             proxies = new Proxies(model = proxy(candidate),fillCache);
                             wrapped.put(GUID, proxies);
                         } else {
                             if(Proxies.FILL_CACHE!= (model=proxies.get(fillCache,this))) {
                                 results.add(model);
                                 continue;
                             }
                             proxies.fillCache(model = proxy(candidate));
                         }

                         Iterable<Map.Entry<Class<? extends DataObject>,Iterable<String>>> fetch =
                             qc_.getFetchGroups();
                         // only do the fancy table stuff if client wants full cache from single object.
                         if (fillCache) {
                             // With fillCache, the row's properties are wrapped and given as the
                             // full attribute map; otherwise only the row's proxy attributes are
                             // set.
                             initialize(model, candidate, wrapped, pm, proxyWrapperMap(candidate.properties(fetch), pm, wrapped, fetch), fetch);
                         }
                         else {
                             initialize(model, candidate, wrapped, pm, fetch);
                         }
                         results.add(model);

                     } else {
                         if (log_.isLoggable(Level.FINE)) {
                             log_.debug("Using real model objects at depth :"+qc_.getDepth());
                         }

                         /*
                         * First get attributes
                         * Then construct factory and get model map
                         * Then call newInstance
                         */
                         ModelObject mo= null;
                         Collection attribs = qc_.getAttribs();

                         Collection moFetch = qc_.getMoFactoryFetchGroups();
                         ModelFactoryHandler mfHandler = new ModelFactoryHandler(this, pm, version_, engine);
                         int depth = qc_.getDepth();
                         // A depth of -1 from the context is passed to the calls below as -7.
                         if (-1 == depth) {
                             depth = -7;
                         }
                         // Explicit attributes come first. Without them, and without factory fetch
                         // groups, depths above 1 or DEPTH_INFINITE read the object by guid.
                         // Otherwise ModelFactory builds the object from the row with the
                         // context's factory fetch groups.
                         if (null != attribs && attribs.size() > 0) {
                             mo = (ModelObject) ModelFactory.newInstance(candidate, depth, attribs, mfHandler);
                         } else if (null == moFetch && (depth > 1 || depth == ModelFactory.DEPTH_INFINITE)) {
                             // The candidate holds what the query's plan read and reads no more
                             // (not its reference arrays): the object is read by its guid, as a
                             // find by guid reads it, to the depth asked.
                             mo = (ModelObject) getObjectByGuid(GUID, false, pm, null, wrapped, null, null, depth, false, null);
                         } else {
                             mo = (ModelObject) ModelFactory.newInstance(candidate, qc_.getMoFactoryFetchGroups(),
                                                    depth, mfHandler);
                         }
                         results.add(mo);
                     }
                 }
                 log_.debug("Closed all resources held by this iterator. ***************\nTopologyStorageEngine.next() REALLY STOP ***********************************************");
                 // touch resets the idle clock that tqc compares against CURSOR_TIMEOUT.
                 qc_.touch();                 
                 return results;
             }

        }
        catch (Exception ex) {
	        if (log_.isLoggable(Level.SEVERE)) {

	            log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.26"), ex);
            }

            throw new RemoteException(ex.getMessage(), ex);
        }
    }

    /**
     * 0 for an unknown or expired id.
     */
    public int size(long queryId) {

        TopologyQueryContext qc_ = tqc(Long.valueOf(queryId));

        return null == qc_?0:qc_.size(); 
    }

    /**
     * Closes the cursor with the given query id and releases the engine when
     * no transaction is active.
     *
     * @param queryId
     *
     * It is OK to close an already closed or non-existent query ID.
     */
    public final void close(long queryId) {
        try {
            // Removal through tqc also sweeps other idle cursors; an unknown or already closed id
            // is ignored.
            TopologyQueryContext qc_ = tqc(Long.valueOf(queryId), true);
            if (null != qc_) {
                qc_.close();
            }

            log_.debug("Closed cursor id " + queryId + ".  There are " + resultMap.size() + " open cursors.");

        } finally {
			// The engine goes back to the factory only when no transaction is open on the
			// persistence manager, even if closing the context failed. An engine that an earlier
			// close released has no persistence manager left.
			if (null != pm_)
			synchronized (pm_) {
			    if ( !pm_.currentTransaction().isActive()) {
			        TopologyManagerEngineFactory.releaseEngine(engine);
			    }
			}
        }
    }

    /**
     * @param procy
     * @param mind true to exclude subclasses
     * @param fillCache
     * @param permissions The permission codes that must be met for the objects to be
     * returned
     * @param groups
     * @return
     * @throws AuthorizationException
     * @throws InvalidParameterException
     * @throws RemoteException
     */
        public final <T> Collection<List<T>> getAllObjectsCursor(final Class<T> procy, boolean mind,
                         boolean fillCache, final String[] permissions,
                         final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> groups)
        throws AuthorizationException, InvalidParameterException, RemoteException {

        // mind true excludes subclasses. Start position 0 and batch size 0 mean the first page
        // with the configured batch size. The cursor is handed back typed as a collection of
        // result lists.
        return findCursor(procy, null, null, null,
            null, !mind, fillCache, permissions, groups, 0, 0, 0);
    }

    /**
     * Walks the proxy's cached attributes, recurses into each ModelObject value and puts the
     * result back under its key. The recursion returns its argument, so the values keep their
     * identity. Each nested value must implement ILocal.
     */
    private ModelObject rebuildProxy4Ecmdb( ModelObject model) {
		log_.debug("rebuildProxy4Ecmdb() reset proxy service pointer to ecmdb");
        /*
        * Walks the cached attributes of the proxy and recursively rebuilds
        * the contained model objects.
        */
        ILocal proxy = (ILocal)model;

        Map<Object, Object> attributes = proxy.getAllAttributesInCache();

        for(Map.Entry entry:attributes.entrySet()) {
            Object val = entry.getValue();
            if(val instanceof ModelObject) {
                ModelObject toRecurse = (ModelObject) val;
                ModelObject recursed = rebuildProxy4Ecmdb(toRecurse);
                attributes.put(entry.getKey(),recursed);
            }
        }
        return model;
    }

    /**
     * Gets all versions of an object. If the object exists in the current
     * topology, 0 is added to the version list (this is the current version
     * in eCmdb). The versions from the archive are fetched and added to the
     * list.
     * 
     * @param guid guid of object
     * @param wrapped proxies already created
     * @return list of version numbers fetched
     * @throws ObjectNotExistsException when guid does not correspond to an object
     * @throws AuthorizationException if does not have read access to object
     * @throws RemoteException when any other exception occurs
     */
    public final List<Long> getObjectVersionsByGuid(Guid guid, EntryMap<Object, Proxies> wrapped) 
    throws ObjectNotExistsException, AuthorizationException, RemoteException {

        // skip security check in non-security mode
        if (props.getDataLevelSecurityEnabled()) {
            // With security on, the guid must be in a Read access collection before any version is
            // read.
            try {
                log_.debug("getObjectVersionsByGuid - Accession Collections waiting...");
                // get the access collections for this session
                Collection<String> acGuids = securityMgr_.getAccessCollections(this.sessionCtx_, TopologyStorageEngine.READ_PERMISSION);
                log_.debug("getObjectVersionsByGuid - Accession Collections are : ");
                dumpAccessCollections(acGuids);
                boolean isInAccess = isGuidInAccessCollection(guid, acGuids.toArray(new String[acGuids.size()]), wrapped);
                if ( ! isInAccess) {
                    throw new AuthorizationException(TopomgrLocalizedMessages.getFormattedString(
                     "TopologyStorageEngine.E.30", Arrays.deepToString(TopologyStorageEngine.READ_PERMISSION),
                      guid));
                }
            } catch (InvalidParameterException ipe) {
                if (log_.isLoggable(Level.SEVERE)) {

                    log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.1"), ipe);
                }

                throw new AuthorizationException(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.1"));
            } catch (SessionTimeoutException ste) {
                throw new AuthorizationException(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.28"));
            }
        }

        List<Long> versions = new ArrayList<Long>();

        // check in current topology
        Object model = null;
        try {
            // Presence in the current topology (the version 0 PM) is reported as version 0,
            // followed by the versions the archive query returns. An object stored now and
            // archived under versions 3 and 7 gives 0 followed by those two. An object missing
            // from the current topology only loses the 0.
            model = getObjectInCurrentTopology(guid, false, wrapped, TopologyManagerEngine.FetchGroupEMPTY);
            if (model != null) {
                versions.add(0L);
            }
        } catch (ObjectNotExistsException onee) {
            log_.debug("object does not exist in current version");
        }     

        // check in archive
        versions.addAll(getObjectArchivedVersionsByGuid(guid));
        return versions;
    }

    /**
     * Base for in-cache queries such as VERSIONs. Fetch groups gain pk_, plus locationTag_ when
     * enabled; assignable member classes are accepted; retries are declined.
     */
    public static abstract class InCache<T> extends OpenQuery.InCache<T> {

	    public boolean add(
                FetchGroup group_, Collection<String> PROPERTY_FETCH_GROUPS) {

            return TopologyStorageEngine.addPK(group_, PROPERTY_FETCH_GROUPS);

        }

        @Override
        public boolean added(Class<? extends DataObject> JDO_, Class<? extends DataObject> memberJDO) {
            return ClassX.assignable(JDO_, memberJDO);
        }
        
        protected boolean retry( int retry, JDOCanRetryException canretry ){
            return TopologyStorageEngine.retry(retry,canretry);
        }
	}

    /**
     * Gets the versions of an object from the archive.
     *
     * @throws ObjectNotExistsException
     * @throws AuthorizationException
     * @throws RemoteException
     */
    List<Long> getObjectArchivedVersionsByGuid(final Guid guid)
    throws ObjectNotExistsException, AuthorizationException, RemoteException {

        // Reads from the archive PM: finds the object's class through its PersistentObjectJdo row,
        // then queries that JDO class for non-deleted rows with the guid and returns their
        // versions.
        PersistenceManager pm = null;

        if (log_.isLoggable(Level.FINE))
            log_.debug("getObjectArchivedVersionsByGuid for guid = " + guid);

        try {
            pm = getArchivedPersistenceManager();
           PersistentObjectJdo persobjjdo = getPersistentObjectJdo(guid, pm, FetchGroup_ClassName);

           if (persobjjdo == null) {
               // retry after unregistering ServiceInfrastructureJdo
               log_.debug("removing ServiceInfrastructureJdo");
               // If no row is found, ServiceInfrastructureJdo is unregistered from JDOImplHelper,
               // the JVM-wide JDO class registry, and the lookup is tried once more. A second miss
               // raises ObjectNotExistsException.
               JDOImplHelper.getInstance().unregisterClass(ServiceInfrastructureJdo.class);
               persobjjdo = getPersistentObjectJdo(guid, pm, FetchGroup_ClassName);
               if (persobjjdo == null) {
                   throw new ObjectNotExistsException();
               }
           }

           final Class cls =Class.forName(persobjjdo.getClassName());

           return PersistenceFacade.query(JdoMap.getJdoClass(cls), pm, FetchGroupVERSION,
                   VERSIONs, "deleted_ == false && guid_ == '", guid,
                        '\'');

       } catch (ObjectNotExistsException oneex) {
           throw oneex;
       } catch (JDODataStoreException e) {
			// A datastore failure is reported as ObjectNotExistsException, with the cause logged.
			if (log_.isLoggable(Level.SEVERE)) {
	            log_.error(
                  TopomgrLocalizedMessages.getFormattedString("TopologyStorageEngine.E.24", guid),
                    e);
            }
           throw new ObjectNotExistsException();
       } catch (Exception exc) {
           if (log_.isLoggable(Level.SEVERE)) {
               log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.25"), exc);
           }
           throw new RemoteException(exc.getMessage(), exc);
       } finally {
           // close the archived persistence manager
           try {
               // The archive PM is closed here in every case; errors while closing are ignored.
               pm.close();
           } catch (Exception e) {}
       }
    }

  /**
   * Looks up the JDO object of a model object through the static getJdo method of its JDO class.
   * Returns null when no JDO object exists or it is marked deleted.
   */
  BaseJdo getJdoObject (ModelObject obj, PersistenceManager pm, Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch) throws RemoteException, MissingKeyException
   {
    try
     {
      Class objCls = InterfaceIntrospector.getModelObjectInterface (obj.getClass ()) ;

      // The static getJdo(model interface, TopologyActionContext, JdoUpdateMap, Iterable) resolves
      // the object from its key attributes. It receives a throwaway action context (run id 0,
      // empty audit list, not manual) and a fetch plan merged with FetchGroupDELETEd, so the
      // deleted flag is loaded for the test below.
      Class jdoCls = JdoMap.getJdoClass (objCls) ;
      if (jdoCls == null)
       throw new Exception () ;

                            // The JDO class's static wrapper resolves the object

      BaseJdo jdo = (BaseJdo) jdoCls.getMethod ("getJdo", objCls, TopologyActionContext.class, JdoUpdateMap.class, Iterable.class).invoke (null, obj, new TopologyActionContext (pm, version_, new TopologyRequestContext (0L, null, 0), new ArrayList (), false, sessionCtx_, null), new JdoUpdateMap (), PersistenceFacade.fetch(fetch,FetchGroupDELETEd,jdoCls)) ;
      if (jdo == null || jdo.getDeleted ())
       return null ;

      return jdo ;
     }
    catch (InvocationTargetException ie)
     {
      Throwable th = ie.getCause () ;
      // A MissingKeyException from getJdo is rethrown as it is; other causes become
      // RemoteException. A missing JDO class also becomes RemoteException through the generic
      // handler.
      if (th instanceof MissingKeyException)
       throw (MissingKeyException) th ;
      else
       throw new RemoteException (th.getMessage (), th) ;
     }
    catch (Exception ex)
     {
      if (log_.isLoggable (Level.SEVERE))
       log_.error (TopomgrLocalizedMessages.getString ("TopologyStorageEngine.E.14"), ex) ;
      throw new RemoteException (ex.getMessage (), ex) ;
     }
   }  //getJdoObject

                            // JDO RETRIEVE METHODS

  /**
   *
   * @param permissions - Defaults to Read when data level security is enabled and none are given.
   */
  Object getObjectByGuid (Guid guid, boolean fillCache, String[] permissions, PersistenceManager pm, EntryMap<Object,Proxies> wrapped, Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch, int depth) throws ObjectNotExistsException, AuthorizationException, RemoteException
	{
		// Resolves the user's access collections, with Read when no permissions are given, and
		// delegates with proxyObjects true. With security off the array stays null and no access
		// test is made.
		try
	     {
	      String[] ac = null;
	      if (props.getDataLevelSecurityEnabled())
	      {
		      if(permissions==null)
		    	  permissions=READ_PERMISSION;
		      
		      List<String> acGuids = securityMgr_.getAccessCollections(sessionCtx_, permissions);
		      log_.debug("getObject - Accession Collections are : ");
		      dumpAccessCollections(acGuids);
		      ac = acGuids.toArray(new String[acGuids.size()]);
	      }
	      return getObjectByGuid(guid, fillCache, pm, ac, wrapped, fetch, depth,permissions);
	     }
		catch (SessionTimeoutException ex)
		 {
		  throw new AuthorizationException (TopomgrLocalizedMessages.getString ("TopologyStorageEngine.E.28")) ;
		 }
	}

  private void initialize(Object proxy, BaseJdo JDO, EntryMap<Object,Proxies> wrapped,PersistenceManager pm, Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch)
   { initialize (proxy, JDO, wrapped, pm, null, false, fetch) ;}

  private void initialize(Object proxy, PersistentObjectJdo poJdo, ModelObject remoteMo, Map localAttrValues)
   {
    initialize (proxy, getProxyAttributes (poJdo), remoteMo, localAttrValues) ;
   }

  private void initialize(Object proxy, PersistentObjectJdo poJdo, Map all, Object fetch)
   {
    initialize (proxy, getProxyAttributes (poJdo), all, null == fetch) ;
   }

  Object getObjectByGuid(Guid guid, boolean fillCache, PersistenceManager pm, String[] accessCollections, EntryMap<Object,Proxies> wrapped, Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch, int depth,String[] permissions) throws ObjectNotExistsException, RemoteException
   {
    // Proxy variant: no attribute list, and proxies rather than model objects.
    return getObjectByGuid(guid, fillCache, pm, accessCollections, wrapped, fetch, null, depth,true,permissions) ;
   }

  Object getObjectByGuid(Guid guid, int depth, Collection<String> attribs, PersistenceManager pm, String[] accessCollections, EntryMap<Object,Proxies> wrapped,String[] permissions) throws ObjectNotExistsException, RemoteException
  {
   // Model-object variant: fillCache is true, there is no fetch plan, and ModelFactory builds the
   // objects at the given depth from the attribute list.
   return getObjectByGuid(guid, true, pm, accessCollections, wrapped, null, attribs,depth, false,permissions) ;
  }

  /**
   * Resolves a GUID (or its master GUID) to a proxy or a model object, caching the result in 'wrapped'.
   */
  Object getObjectByGuid (Guid guid, boolean fillCache, PersistenceManager pm, String[] accessCollections, EntryMap<Object,Proxies> wrapped, Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetchParam, Collection<String> attribs, int depthParam, boolean proxyObjects,String[] permissions) throws ObjectNotExistsException, RemoteException
   {
    // putIfAbsent reserves the guid with a null entry and returns what was there before; a cached
    // proxy that needs no filling is returned at once.
    Proxies proxies = wrapped.putIfAbsent(guid, null);
    final boolean debug=log_.isLoggable(Level.FINE);
    int depth = depthParam;
    Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch=fetchParam;
    if(debug)
    {
    	log_.debug (this.engine + " " + this + "#getObjectById() " + guid  + " START ******************************") ;
    }
    try
     {
		if (proxies!=null)
		{
			Object proxy= proxies.get(fillCache, this);
			if(Proxies.FILL_CACHE != proxy)
				return proxy;
		}
		// The PersistentObjectJdo row gives the deleted flag and the stored class name. A guid
		// with no row may be an alias, so its master guid is looked up. When the master already
		// has its own cache entry, the alias is pointed at that entry and its proxy is reused if
		// complete.
		PersistentObjectJdo poJdo = getPersistentObjectJdo (guid, pm, FetchGroup_byGUID) ;
		if(debug)
		log_.debug (new com.seldelor.platform.util.Profiler (1).collectStats("PersistentObjectJdo:getObjectById - PersistenceManager.getObjectById")) ;
		boolean setProxyForMaster= false;
		Guid masterGuid;
		if (poJdo==null)
		{
			if(debug)
			{
				log_.debug("Following guid not found, checking for master guid: " + guid) ;
			}
			if(null==(masterGuid=GuidAliasing.findMaster (guid,version_)))
			{
				throw new ObjectNotExistsException () ;
			}
			else
			{
				setProxyForMaster=true;
			}
			Proxies proxiesM = wrapped.putIfAbsent(masterGuid, proxies);
			if(proxiesM != proxies)
			{
				wrapped.put(guid, proxiesM);
				Object proxy=proxiesM.get(fillCache, proxies, this);
				if(Proxies.FILL_CACHE != proxy)
					return proxy;
				proxies=proxiesM;
			}

			poJdo = getPersistentObjectJdo (masterGuid, pm, FetchGroup_byGUID);
			if (null == poJdo)
				throw new ObjectNotExistsException () ;
		}
		else
			masterGuid= guid;
		// ignoring the deleted objects
			if (poJdo.deleted ())
			throw new ObjectNotExistsException () ;

		// The access test uses the requested guid, not the master. It applies only to top-level
		// classes and only when access collections were resolved. A denial raises
		// AuthorizationException inside the try, where the generic handler below reports it as
		// RemoteException.
		String className = poJdo.getClassName () ;
		if(null != accessCollections && MetaDataHelper.isTopLevelClass(className))
		{
			if(!isGuidInAccessCollection(guid, accessCollections, wrapped))
				throw new AuthorizationException (TopomgrLocalizedMessages.getFormattedString("TopologyStorageEngine.E.30", Arrays.toString(permissions), guid));
		}

		Class objCls = Class.forName(className);

 		ModelFactoryHandler mfHandler = new ModelFactoryHandler (this, pm, version_, engine) ;

		Class jdoCls = JdoMap.getJdoClass (objCls) ;
		if (jdoCls == null)
		{
			if (log_.isLoggable (Level.SEVERE))
			log_.error (TopomgrLocalizedMessages.getFormattedString ("TopologyStorageEngine.E.18", objCls)) ;
			throw new RemoteException () ;
		}
		
		// Without a fetch plan, the depth selects one: -7 reads the requested attributes at depth
		// 0, 0 reads guid fields at depth 1, and any other depth reads the requested attributes
		// with the depth unchanged.
		if(null==fetch)
			switch(depthParam)
			{
			case -7:	// requested attributes only, at depth 0
				depth=0;
				fetch= PersistenceFacade.fetch(attribs, jdoCls);
				break;
			case 0:
				depth=1;
				fetch= TopologyManagerEngine.FetchGroupGUID;
				break;
			default:
				fetch= PersistenceFacade.fetch(attribs, jdoCls);
			}

		// The NAMingATTRIBUTEs marker is replaced by the JDO class's static namingAttributes
		// field, read by reflection.
		if (TopologyManagerPersistence.NAMingATTRIBUTEs==fetch)
			fetch= (Iterable) jdoCls.getField ("namingAttributes").get (null) ;

		if (Object.class==jdoCls)
		jdoCls= JdoMap.getJdoClass (objCls) ;
		if (jdoCls == null)
		{
			if (log_.isLoggable (Level.SEVERE))
			log_.error (TopomgrLocalizedMessages.getFormattedString ("TopologyStorageEngine.E.18", objCls)) ;
			throw new RemoteException () ;
		}

					// JDO RETRIEVE
					// The class name stored with the JDO object takes precedence

		BaseJdo jdo= getObjectJdo(jdoCls, pm,
				fetch, depth,
				masterGuid,
				'-',
				version_);
		// The JDO is read by primary key from the master guid, '-' and version_; a missing row
		// raises ObjectNotExistsException.
		if (jdo == null)
			throw new ObjectNotExistsException () ;

		String objClsNameFromJdo = jdo.getClassName ();

		// When the JDO's own class name differs from the row's, the JDO's name decides the proxy
		// type.
		if (!objClsNameFromJdo.equals (className)) {
			objCls = Class.forName (objClsNameFromJdo) ; // Use JDO CLASS NAME
		}

		Object proxy;
		// Proxy path: the new proxy is stored under the requested guid and, for an alias, also
		// under the master. With fillCache, the proxy gets the row's four base attributes plus the
		// full attribute map read through getAllLocalObjectAttributes. Without it, the proxy gets
		// only the JDO's proxy attributes.
		if(proxyObjects)
		{
			proxy= proxy(objCls);
			if(null==proxies)
			{
				proxies= new Proxies(proxy, fillCache);
				wrapped.put(guid, proxies);
				if (setProxyForMaster)
					wrapped.put(masterGuid, proxies);
			}
			else
				proxies.fillCache(proxy);

						// POPULATE
			if(fillCache)
			{
				initialize (proxy, poJdo,
						getAllLocalObjectAttributes(objCls, masterGuid, pm, wrapped, fetch,depthParam),
						fetch) ;
				return proxy;
			}
			else {
				initialize (proxy, jdo, wrapped,pm, fetch) ;
				return proxy;
			}
		}
		else
		{
			// Model-object path: ModelFactory builds the object at depthParam from the requested
			// attributes, and the object is cached like a proxy.
			proxy= ModelFactory.newInstance(jdo, depthParam, attribs, mfHandler);
			if(null==proxies)
			{
				proxies= new Proxies(proxy);
				wrapped.put(guid, proxies);
			}
			else
				proxies.fillCache(proxy);
			return proxy;
		}
    }
		catch(ObjectNotExistsException oe)
		{
			throw oe;
		}
		catch (JDODataStoreException jdoex)
		{
			// Datastore errors are reported as missing objects.
			if (log_.isLoggable (Level.SEVERE))
			{
			  log_.error (TopomgrLocalizedMessages.getFormattedString ("TopologyStorageEngine.E.15", guid)) ;
			  log_.warning (jdoex) ;
			}
			throw new ObjectNotExistsException () ;
		}
		catch (Exception ex)
		{
			if (log_.isLoggable (Level.SEVERE))
			{
			  log_.error (TopomgrLocalizedMessages.getString ("TopologyStorageEngine.E.16")) ;
			  log_.warning (ex) ;
			}
		  throw new RemoteException (ex.getMessage (), ex) ;
		}
		finally
		{if(debug)log_.debug ("TopologyStorageEngine.getObjectById() REALLY STOP ***********************************************") ;}
	}

  BaseJdo getJdoObjectByGuid (Guid guid, PersistenceManager pm, Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch) throws ObjectNotExistsException, RemoteException
  {
   return getJdoObjectByGuid4 (guid, pm, fetch, false) ;
  }

  /**
   * The PersistentObjectJdo row gives the stored class name, which maps to its model interface and
   * then to the JDO class whose static getJdoByGuid4 loads the object. A missing row raises
   * ObjectNotExistsException; other failures become RemoteException.
   */
  BaseJdo getJdoObjectByGuid4(Guid guid, PersistenceManager pm, Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch, boolean forDelete) throws ObjectNotExistsException, RemoteException
   {
    try
     {
      PersistentObjectJdo poJdo = getPersistentObjectJdo (guid, pm, FetchGroup_ClassName) ;
      if (poJdo == null)
       throw new ObjectNotExistsException () ;
      Class objCls = InterfaceIntrospector.getModelObjectInterface (Class.forName (poJdo.getClassName ())) ;
      Class jdoCls = JdoMap.getJdoClass (objCls) ;
      if (jdoCls == null)
       throw new Exception () ;


                            // The JDO class's static getJdoByGuid4 wrapper resolves the GUID.
                            // Deleted objects are returned only when looked up for deletion.

      BaseJdo jdo = (BaseJdo) jdoCls.getMethod ("getJdoByGuid4", GetJDObyGUID4).invoke (null, guid, new TopologyActionContext (pm, version_, new TopologyRequestContext (0L, null, 0), new ArrayList (), false, sessionCtx_, null), FetchGroupGC==fetch ? BaseJdo.GC (jdoCls) : PersistenceFacade.fetch(fetch,FetchGroupDELETEd,jdoCls), forDelete) ;
      // A deleted object is returned only when forDelete is true; otherwise the caller gets null,
      // as for a missing JDO.
      if (jdo == null || (jdo.getDeleted () && !forDelete))
       return null ;

      return jdo ;
     }
    catch (ObjectNotExistsException oex)
     {
      log_.error ("getJdoObjectByGuid - " + oex.toString ()) ;
      throw oex ;
     }
    catch (Exception ex)
     {
      log_.error (TopomgrLocalizedMessages.getString ("TopologyStorageEngine.E.17"), ex) ;
      throw new RemoteException (ex.getMessage (), ex) ;
     }
   }  //getJdoObjectByGuid

  /**
   * Empty collections deny and DefaultAccessCollection grants. Otherwise a single-row query on
   * Node must find a node whose source is the guid and whose parent is one of the collections.
   * With guid g and collections [a, b], the filter pieces give (sourceGuid_ == "g") &&
   * (parentNode_.guid_ == "a" || parentNode_.guid_ == "b") && deleted_ == false && version_ ==
   * <version>.
   */
  boolean isGuidInAccessCollection (Guid guid, String[] accessCollections, EntryMap<Object,Proxies> wrapped) throws AuthorizationException, InvalidParameterException, RemoteException
  {
	  if ((ArrayX.empty(accessCollections)))
		return false;
	  
	  if(hasDefaultAccessCollection(accessCollections))
	    return true;
	  
	  // looks for a Node with the guid as source whose parent is one of the access collections
	  String query= buildQuery(Arrays.asList(accessCollections),"parentNode_.guid_");
	  return (null != findInternal (Node.class, 1, null, null, null, null, false, false, wrapped, TopologyManagerEngine.FetchGroupEMPTY,1,"sourceGuid_ == \"",guid,"\") && (",query));
  }

  /**
   * Exact, case-sensitive match on the literal DefaultAccessCollection; one such entry grants
   * access to everything.
   */
  boolean hasDefaultAccessCollection(String[] accessCollections)
  {
	  String[] ss;
	  for (Object access : ss = (String []) accessCollections)
	  {
	      if("DefaultAccessCollection".equals(access))
			return true;
	  }
	  return false;
  }

  /**
   * MetaDataHelper decides top-level status: by class, by the JDO's model interface, or by stored
   * class name.
   */
  boolean isTopLevelObject (Class cls)
  	{return MetaDataHelper.isTopLevelClass(cls);}

  boolean isTopLevelObject (BaseJdo mo)
  	{return MetaDataHelper.isTopLevelClass(InterfaceIntrospector.getModelObjectInterface (mo));}

  boolean isTopLevelObject (PersistentObjectJdo poJdo)
	{return MetaDataHelper.isTopLevelClass(poJdo.getClassName());}

  											// Reads the object's properties as proxies, retrying up to
  											// three times while JDO registration is still processing
  private Map getAllLocalObjectAttributes(Class objCls, Guid guid, PersistenceManager pm, EntryMap<Object ,Proxies> wrapped,Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch, int depth) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException
   {
		log_.debug ("TopologyStorageEngine.getAllObjectAttributes() START ***********************************************") ;
		try
		{
			Class jdoCls = JdoMap.getJdoClass (objCls) ;
			if (jdoCls == null)
			{
				if (log_.isLoggable (Level.SEVERE))
					log_.error (TopomgrLocalizedMessages.getFormattedString ("TopologyStorageEngine.E.18", objCls)) ;
				throw new RemoteException () ;
			}
			BaseJdo jdo= getObjectJdo(jdoCls, pm,
							fetch, depth,
							guid,
							'-',
							version_);
			if (jdo == null)
				throw new ObjectNotExistsException () ;

        	Map m, proxyMap;
// Up to three attempts to read and wrap the properties, each JDOFatalUserException followed by
// sleepProcessingRegistration; after three failures RemoteException is thrown. The raw property
// map is cleared once wrapped, which leaves the returned proxy map intact because that is a new
// map.
for (int i=0; i<3; i++)
{
  try
   {
          m = jdo.properties (fetch) ;

          proxyMap = proxyWrapperMap (m, pm, wrapped, fetch) ;
          if (m != null)
           {
            m.clear () ;
            m = null ;
           }
          return proxyMap ;
   }
  catch (JDOFatalUserException fuex)
   {
    PersistenceFacade.sleepProcessingRegistration (fuex) ;
   }
}  //FOR
throw new RemoteException () ;
		}
		catch(ObjectNotExistsException onee)
		{
			throw onee ;
		}
		catch (JDODataStoreException jdoex)
		{
			if (log_.isLoggable (Level.SEVERE))
			log_.error (TopomgrLocalizedMessages.getFormattedString ("TopologyStorageEngine.E.19", guid), jdoex) ;
			throw new ObjectNotExistsException () ;
		}
		catch (Exception ex)
		{
			if (log_.isLoggable (Level.SEVERE))
			log_.error (TopomgrLocalizedMessages.getString ("TopologyStorageEngine.E.20"), ex) ;
			throw new RemoteException (ex.getMessage (), ex) ;
		}
		finally
		{log_.debug ("TopologyStorageEngine.getAllObjectAttributes() REALLY STOP ***********************************************") ;}
   }

   /**
    * Public counterpart for a known JDO class. It reads by primary key at depth 0, with the
    * caller's fetch merged into FetchGroupFIND, then wraps the properties, retrying up to three
    * times on JDOFatalUserException. Datastore errors are reported as ObjectNotExistsException.
    */
   public final Map getAllObjectAttributes(
   Class<? extends BaseJdo> jdoCls,
   Guid guid,
   EntryMap<Object,Proxies> wrapped,
   Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch
   )
   throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException
   {
      final PersistenceManager pm=getPM();
      synchronized(pm)
      {
         boolean debug = log_.isLoggable( Level.FINE );
         if (debug) log_.debug( engine + " " + this + "#getAllObjectAttributes() START " + guid
                                 + "******************************* class: " + jdoCls.getName() );
         try
         {
            final BaseJdo jdo=getObjectJdo( jdoCls, pm, PersistenceFacade.fetch(fetch,FetchGroupFIND,jdoCls), 0, guid, '-', version_ );
            if ( jdo==null )
            {
               log_.debug( "Object with guid: "+ guid + " and class "+ jdoCls+ " NOT EXISTS" );
               throw new ObjectNotExistsException();
            }
            // up to three attempts while registration processing is still in progress
            for (int i=0;;)
            {
               // The counter advances only in the JDOFatalUserException handler, so any other
               // error leaves the loop at once through the outer handlers.
               if (i>=3) throw new RemoteException();
               try
               {
                  if (log_.isLoggable( Level.FINER ))
                  {
                     log_.trace( "** not shallow object "+ guid
                                  + "\n** object class: " + InterfaceIntrospector.getModelObjectInterface( jdo ).getName() );
                  }
                  final Map m=jdo.properties( fetch );
                  try
                  {
                     return proxyWrapperMap( m, pm, wrapped, fetch );
                  }
                  finally
                  {
                     if (m!=null)
                     {
                        m.clear();
                     }
                  }
               }
               catch ( JDOFatalUserException fuex )
               {
                  PersistenceFacade.sleepProcessingRegistration( fuex );
                  i++;
               }
            }
         }
         catch ( ObjectNotExistsException onee )
         {
            throw onee;
         }
         catch ( JDODataStoreException jdoex )
         {
            if (log_.isLoggable( Level.SEVERE ))
            {
               log_.error( TopomgrLocalizedMessages.getFormattedString( "TopologyStorageEngine.E.19", guid ), jdoex );
            }
            throw new ObjectNotExistsException();
         }
         catch ( Exception ex )
         {
            if (log_.isLoggable( Level.SEVERE ))
            {
               log_.error( TopomgrLocalizedMessages.getString( "TopologyStorageEngine.E.20" ), ex );
            }
            throw new RemoteException( ex.getMessage(), ex );
         }
         finally
         {
            log_.debug( "TopologyStorageEngine.getAllObjectAttributes() REALLY STOP ****************************" );
         }
      }
   }

   Map proxyWrapperMap( final Map<?,?> m, final PersistenceManager pm,
                        final EntryMap<Object,Proxies> wrapped,
                        Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch )
   {
      // The fetch plan is filtered once and used for every value. Null wrapped values are dropped,
      // except locationTag when LocationTagResolver is enabled, so a missing location tag is kept
      // as an explicit null.
      final Map results=new HashMap();
      fetch=FetchGroups.filter( fetch );
      if ( null!=m )
      {
         for ( final Iterator iter=m.entrySet().iterator(); iter.hasNext(); )
         {
            final Map.Entry entry=(Map.Entry)iter.next();
            if ( log_.isLoggable( Level.FINER ) )
            {
               log_.trace( "#proxyWrapperMap: creating proxyWrapper for "+entry+ "=" + entry.getValue()
                           + " fetch=" + fetch );
            }
            final Object pwObj=proxyWrapper( entry.getValue(), pm, wrapped, fetch );
            // null values are only kept for the location tag
            if ( (null!=pwObj) || ( (LocationTagResolver.ENABLED) && ("locationTag".equals( entry.getKey() ) ) ) )
            {
               results.put( entry.getKey(), pwObj );
            }
         }
      }
      if ( (log_.isLoggable( Level.FINER )) )
      {
         log_.trace( "wrapped="+wrapped );
      }
      return results;
   }

   Object proxyWrapper(
   Object obj,
   PersistenceManager pm,
   EntryMap<Object,Proxies> wrapped,
   Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch
   )
   {
      // Converts a fetched value for a proxy. null stays null. An Iterable becomes a HashSet of
      // converted elements, losing order and duplicates. A Map is dropped as null. An array other
      // than byte[] becomes an array of the model interface type, or null when empty; byte[] is
      // returned unchanged. A JDO becomes a cached or new proxy; a ModelObject is read by guid
      // with Read permission; anything else is returned as it is. Errors are logged and give null.
      try
      {
         if ( null==obj )
         {
            return null;
         }
         if ( obj instanceof Iterable)
         {
            final Set s=new HashSet();
            for ( Iterator iterator=((Iterable)obj).iterator(); iterator.hasNext(); )
            {
               s.add( proxyWrapper( iterator.next(), pm, wrapped, fetch ) );
            }
            return s;
         }
         else if ( obj instanceof Map)
         {
            return null;
         }
         else
         {
            Class objCls=obj.getClass();
            if ( (objCls.isArray()) && (byte.class!=(objCls=objCls.getComponentType()) ))
            {
               objCls=InterfaceIntrospector.getModelObjectInterface( objCls );
               int length=Array.getLength( obj );
               if ( length==0 )
               {
                  return null;
               }
               final Object newArray=Array.newInstance( objCls, length );
               // Filled from the last index down; a length-3 array sets indexes 2, 1 and 0.
               while( 0 != length )
               {
                  Array.set( newArray, --length, proxyWrapper( Array.get( obj, length ), pm, wrapped, fetch ) );
               }
               return newArray;
            }
            else if ( obj instanceof BaseJdo)
            {
               final BaseJdo JDO=(BaseJdo)obj;
               final Guid jdoGUID=JDO.getGuid();
               // Same cache rule as elsewhere: reuse a complete cached proxy, otherwise build a
               // new one and initialize it with the same fetch plan.
               final Proxies proxies=wrapped.putIfAbsent( jdoGUID, null );
               Object proxy;
               if ( null==proxies )
               {
                  wrapped.put( jdoGUID, new Proxies( proxy=proxy( JDO ) ) );
               }
               else if ( Proxies.FILL_CACHE != (proxy=proxies.fillCache() ) )
               {
                  return proxy;
               }
               else
               {
                  proxies.fillCache( proxy=proxy( JDO ) );
               }
               initialize( proxy, JDO, wrapped, pm, fetch );
               return proxy;
            }
            else if ( obj instanceof ModelObject)
            {
               return getObjectByGuid( ((ModelObject) obj).getGuid(), false, READ_PERMISSION, pm, wrapped, fetch, 0 );
            }
            else
            {
               return obj;
            }
         }
      }
      catch ( JDOObjectNotFoundException ex )
      {
         log_.warning( TopomgrLocalizedMessages.getString( "TopologyStorageEngine.E.21" ), ex );
      }
      catch ( ObjectNotExistsException ex )
      {
         log_.warning( TopomgrLocalizedMessages.getString( "TopologyStorageEngine.E.21" ), ex );
      }
      catch ( Exception ex )
      {
         if (log_.isLoggable( Level.SEVERE ))
         {
            log_.error( TopomgrLocalizedMessages.getString( "TopologyStorageEngine.E.21" ), ex );
         }
      }
      return null;
   }

   public static boolean addPK(
   final FetchGroup group,
   final Collection<String> members
   )
   {
      // Adds pk_ to a fetch group that lacks it, and locationTag_ when LocationTagResolver is
      // enabled; it returns true for every group.
      if ( !CollectionX.contains( members, "pk_" ) )
      {
         group.addMember( "pk_" );
      }
      if ( (LocationTagResolver.ENABLED) && (!CollectionX.contains( members, "locationTag_" ) ) )
      {
         group.addMember( "locationTag_" );
      }
      return true;
   }

   /**
    * Returns false for every input, so no query built on these helpers is retried.
    */
   public static boolean retry( final int times, final Object exception )
   {
      return false;
   }

   private static class UniqueQuery<T> extends OpenQuery.InCache1<T>
   {
      protected Object filter( final Query query, final StringBuilder filter )
      {
         return PersistenceFacade.execute1( this, query );
      }
      public void thrown( final Exception exception )
      {
         log_.warning( exception );
      }
      protected boolean retry( final int times, final JDOCanRetryException exception )
      {
         return TopologyStorageEngine.retry( times, exception );
      }
   }

   PersistentObjectJdo getPersistentObjectJdo(
   Object guid,
   PersistenceManager pm,
   Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch
   )
   {
      try
      {
         // Looks up the single PersistentObjectJdo row, subclasses excluded, whose guid_ equals
         // the given value. Errors are logged and give null, so callers see a failure the same way
         // as a missing row.
         return (PersistentObjectJdo)PersistenceFacade.query(
                   PersistentObjectJdo.class, false,
                   pm, fetch, UNIQUE, new Object[] {
                      "guid_ == '", guid, '\''
                   } );
      }
      catch ( Exception ex )
      {
         if (log_.isLoggable( Level.SEVERE ))
         {
            log_.error( TopomgrLocalizedMessages.getString( "TopologyStorageEngine.E.21" ), ex );
         }
         return null;
      }
   }

   BaseJdo getObjectJdo(
   final Class<? extends BaseJdo> cls,
   PersistenceManager pm,
   Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch,
   final int depth,
   Object... pk
   )
   {
      // Single-row query by primary key, built from the pk pieces. A non-zero depth caps the
      // plan's fetch depth. Fetch groups gain pk_, assignable member classes are accepted, and
      // errors are logged as warnings and give null.
      try
      {
         return PersistenceFacade.query(
                   cls,
                   pm,
                   fetch,
                   new UniqueQuery<BaseJdo>()
         {
            protected Object filter ( final Query query, final StringBuilder filter )
            {
               if ( 0 != depth )
               {
                  query.getFetchPlan().setMaxFetchDepth( depth );
               }
               return super.filter( query, filter );
            }
            public boolean add( final FetchGroup group, final Collection<String> members )
            {
               return TopologyStorageEngine.addPK( group, members );
            }
            public boolean added(
                        final Class<? extends DataObject> JDO,
                        final Class<? extends DataObject> added
                        )
            {
               return ClassX.assignable( JDO, added );
            }
         },
                  "pk_ == '", pk, '\''
               );
      }
      catch ( Exception ex )
      {
         if (log_.isLoggable( Level.WARNING ))
         {
            log_.warning( TopomgrLocalizedMessages.getString( "TopologyStorageEngine.E.21" ), ex );
         }
         return null;
      }
   }

   private String getObjectDisplayName( BaseJdo jdo, PersistenceManager pm )
   {
      try
      {
         // Returns unknown when the display name is unset.
         if (jdo.hasDisplayName())
         {
            return jdo.getDisplayName();
         }
         return "unknown";
      }
      catch(AttributeNotSetException ansex)
      {
         return "unknown";
      }
   }

   private String getObjectType( BaseJdo jdo, PersistenceManager pm )
   {
      try
      {
         // Null when the object type is unset.
         if (jdo.hasObjectType())
         {
            return jdo.getObjectType();
         }
         return null;
      }
      catch(AttributeNotSetException ansex)
      {
         return null;
      }
   }

   private String getServiceNames(Collection services)
   {
      try
      {
         // Joins display names with ", ": [a, b] gives "a, b" and an empty collection gives null.
         // A single unset display name makes the whole result unknown.
         String str = null;
         for(Iterator iter=services.iterator(); iter.hasNext();)
         {
            if(str==null)
            {
               str = ((ModelObject)iter.next()).getDisplayName();
            }
            else
            {
               str = str + ", " + ((ModelObject)iter.next()).getDisplayName();
            }
         }
         return str;
      }
      catch(AttributeNotSetException ansex)
      {
         return "unknown";
      }
   }

   private String getAppNames(Collection apps)
   {
      try
      {
         String str = null;
         for(Iterator iter=apps.iterator(); iter.hasNext();)
         {
            if(str==null)
            {
               str = ((ModelObject)iter.next()).getDisplayName();
            }
            else
            {
               str = str + ", " + ((ModelObject)iter.next()).getDisplayName();
            }
         }
         return str;
      }
      catch(AttributeNotSetException ansex)
      {
         return "unknown";
      }
   }

   public PersistenceManager getPersistenceManager()
   {
      // PersistenceManager for this engine's version, from JdoFactory.
      return JdoFactory.getPersistenceManager( version_ );
   }

   public static PersistenceManager getCurrentTopologyPersistenceManager()
   {
      // Version 0, which getObjectInCurrentTopology uses as the current topology.
      return JdoFactory.getPersistenceManager(0L);
   }

   public static PersistenceManager getArchivedPersistenceManager()
   {
      // Version 1, which getObjectArchivedVersionsByGuid uses for archive reads.
      return JdoFactory.getPersistenceManager(1L);
   }

   protected static String toUpperFirst(String s)
   {
      // "name" becomes "Name"; an empty string makes substring throw.
      String first = s.substring(0, 1);
      String rest = s.substring(1);
      return first.toUpperCase() + rest;
   }

   static void dumpAccessCollections(Iterable<String> acGuids)
   {
      // Logs the guids only when FINE is enabled; otherwise the iteration is skipped.
      if (log_.isLoggable(Level.FINE))
      {
         for (String acGUID : acGuids)
         {
            log_.debug(acGUID);
         }
      }
   }

   private TopologyManager getRemoteTopomgr( Guid cmdbSource, final PersistenceManager pm )
   throws ObjectNotExistsException, AttributeNotSetException, RemoteException
   {
      // Reads the domain object's host and port, using the external registry bind port when no
      // port is set, and asks the default factory for a remote TopologyManager of this version. A
      // missing host name raises RemoteException. Unset-attribute and remote errors are logged and
      // rethrown; others are wrapped.
      boolean debug = log_.isLoggable(Level.FINE);
      if(debug)
      {
         log_.debug("getRemoteTopomgr(): hostname-" + cmdbSource);
      }
      String hostname = null;
      int port = 0;
      TopologyManager remoteMgr = null;
      try
      {
         final Object cmdbDomainJdo = getJdoObjectByGuid(cmdbSource, pm, FetchGroupDOMAIN);
         if ( cmdbDomainJdo == null)
         {
            if(log_.isLoggable(Level.SEVERE))
            {
               log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.37"));
            }
            throw new ObjectNotExistsException();
         }
         // The JDO returned for the domain guid is used through the CMDBDomain interface.
         CMDBDomain domain = (CMDBDomain)cmdbDomainJdo;
         if (!domain.hasHostname())
         {
            if(log_.isLoggable(Level.SEVERE))
            {
               log_.error(TopomgrLocalizedMessages.getFormattedString("TopologyStorageEngine.E.38", cmdbSource));
            }
            throw new RemoteException(TopomgrLocalizedMessages.getFormattedString("TopologyStorageEngine.E.38", cmdbSource));
         }
         hostname = domain.getHostname();
         if (debug)
         {
            log_.debug("getRemoteTopomgr(): hostname-" + hostname);
         }
         if (domain.hasPort())
         {
            port = domain.getPort();
            if (debug)
            {
               log_.debug("getRemoteTopomgr(): port-" + port);
            }
         }
         else
         {
            port = props.getExternalRegistryBindPort();
         }
         remoteMgr = TopologyManagerFactory.getDefaultFactory().getRemoteTopologyManager(version_, hostname, port);
         return remoteMgr;
      }
      catch (AttributeNotSetException aex)
      {
         if(log_.isLoggable(Level.SEVERE))
         {
            log_.error(TopomgrLocalizedMessages.getFormattedString("TopologyStorageEngine.E.38", aex.getMessage()));
         }
         throw aex;
      }
      catch (RemoteException rex)
      {
         if(log_.isLoggable(Level.SEVERE))
         {
            log_.error(TopomgrLocalizedMessages.getFormattedString("TopologyStorageEngine.E.38", rex.getMessage()));
         }
         throw rex;
      }
      catch (Exception ex)
      {
         if(log_.isLoggable(Level.SEVERE))
         {
            log_.error(TopomgrLocalizedMessages.getFormattedString("TopologyStorageEngine.E.40", ex.getMessage()));
         }
         throw new RemoteException(ex.getMessage(), ex);
      }
   }

   private Map getEcmdbMergedData(ModelObject remoteMo, Map<String, Object> localAttrValues)
   {
      // Starts from the remote object's cached attributes after rebuildProxy4Ecmdb and overwrites
      // them with each non-null local value; a local null leaves the remote value. The map
      // returned is the one from getAllAttributesInCache.
      log_.debug("getEcmdbMergedData()");
      ModelObject updatedMo = rebuildProxy4Ecmdb(remoteMo);
      ILocal localMo = (ILocal)updatedMo;
      Map attrValues = localMo.getAllAttributesInCache();
      String key;
      Object value;
      log_.debug("local object map: ");
      for(Map.Entry<String, Object> entry : localAttrValues.entrySet())
      {
         value = entry.getValue();
         if(null != value)
         {
            key = entry.getKey();
            if(log_.isLoggable(Level.FINE))
            {
               log_.debug("key=" + key + ", value=" + value);
            }
            attrValues.put(key, value);
         }
      }
      return attrValues;
   }

   public static boolean isSyncAllAttrs()
   {
      return true;
   }

   boolean isDeletedEarlier(List auditLog, Guid guid)
   {
      // Linear scan of the audit log for an ObjectRemovedEvent whose guid has the same string
      // form; other entries are ignored.
      int i;
      ObjectRemovedEvent event;
      Guid deletedGuid;
      log_.trace("isDeletedEarlier - check if the obj deleted earlier in the same api call");
      for(i=0; i < auditLog.size(); i++)
      {
         Object obj = auditLog.get(i);
         if(obj instanceof ObjectRemovedEvent)
         {
            event = (ObjectRemovedEvent)obj;
            deletedGuid = event.getObjectGuid();
            if (log_.isLoggable(Level.FINER))
            {
               log_.trace("isDeletedEarlier - deletedGuid (" + deletedGuid);
            }
            if (deletedGuid.toString().equals(guid.toString()))
            {
               log_.trace("isDeletedEarlier - the obj was deleted earlier in the same api call");
               return true;
            }
         }
      }
      log_.trace("isDeletedEarlier - the obj was NOT deleted earlier in the same api call");
      return false;
   }

   static Map getProxyAttributes(PersistentObjectJdo poJdo)
   {
      // Minimal proxy attributes from a PersistentObjectJdo row: class name, type, guid and
      // deleted flag.
      Map m=new HashMap(13);
      m.put( "clsName", poJdo.getClassName() );
      m.put( "objectType", poJdo.getType() );
      m.put( "guid", poJdo.getGuid() );
      m.put( "deleted", poJdo.getDeleted() );
      return m;
   }

   private void wrap(
   final Object obj,
   final PersistenceManager pm,
   final Object attribute,
   final Map m,
   final BaseJdo.Fetch fetch,
   final EntryMap<Object,Proxies> wrapped
   )
   {
      // Without a fetch plan, the value is converted by proxyWrapper with no plan; with one, the
      // plan for this attribute is applied through PLAN. Errors are logged and leave the attribute
      // out of the map.
      try
      {
         m.put(
            attribute,
            null == fetch ? proxyWrapper( obj, pm, wrapped, null ) : fetch.plan( attribute, PLAN, this, obj, pm, wrapped )
         );
      }
      catch ( Exception e )
      {
         log_.error( e );
      }
   }

	/**
	* Takes a topology object and returns the attributes whose values can be returned
	* in a proxy.
	*/
	Map getProxyAttributes(BaseJdo jdo, PersistenceManager pm, EntryMap<Object,Proxies> wrapped, Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> plan)
		{
		// Sets class name, collation subtype, guid and deleted flag, plus label and locationTag,
		// with NullValue.NULLVALUE for unset ones. An unset-attribute error ends that block and
		// leaves the map partly filled. ComputerSystem, Function and GenericElement add their own
		// keys below.
		Map m = new HashMap();
		
		try {
			m.put("clsName",jdo.getClassName());
			m.put("objectType",InterfaceIntrospector.getCollationSubtype((ModelObject)jdo));
			m.put("guid",jdo.getGuid());
			m.put("deleted",jdo.getDeleted());
			
			if(jdo.hasLabel())
				m.put("label",jdo.getLabel());
			else
				m.put("label",NullValue.NULLVALUE);
			
			if(jdo.hasLocationTag())
				m.put("locationTag", jdo.getLocationTag());
			else
				m.put("locationTag", NullValue.NULLVALUE);
			
			} catch (AttributeNotSetException ex) {
				log_.error("Unexpected error",ex);
				}
		
		if(jdo instanceof ComputerSystem) {
			try {
				ComputerSystem cs = (ComputerSystem)jdo;
				
				if(cs.hasType())
					m.put("type", cs.getType());
				else
					m.put("type", NullValue.NULLVALUE);
				 
				if(cs.hasVirtual())
					m.put("virtual",cs.getVirtual());
				else
					m.put("virtual",NullValue.NULLVALUE);
				
				// Sub-plan for the ComputerSystem reference attributes named in COMPUTER_SYSTEM;
				// wrap uses it for hostSystem and functions.
				BaseJdo.Fetch fetch = jdo.fetch(plan, COMPUTER_SYSTEM);
				
				if(cs.hasHostSystem()) {
					Object hostSystem = cs.getHostSystem();
					// A host system that is the object itself is not wrapped, which leaves
					// hostSystem absent from the map rather than set to a placeholder.
					if(hostSystem != cs)
						wrap(hostSystem, pm, "hostSystem", m, fetch, wrapped);
				} else
					m.put("hostSystem", NullValue.NULLVALUE);
					
				if(cs.hasFunctions())
					wrap(cs.getFunctions(), pm, "functions", m, fetch, wrapped);
				else 
					m.put("functions",NullValue.NULLVALUE);
					
				} catch (AttributeNotSetException ex) {
					log_.error("Unexpected error",ex);
					}
			}
		
		if(jdo instanceof Function) {
			try {
				Function fn = (Function)jdo;
				if(fn.hasName())
					m.put("name", fn.getName());
				else
					m.put("name", NullValue.NULLVALUE);
				} catch (AttributeNotSetException ex) {
					log_.error("Unexpected error",ex);
					}
			}
		
		if(jdo instanceof GenericElement) {
			try {
				GenericElement ge = (GenericElement)jdo;
				// genericType is added only when set; no placeholder is stored for it.
				if(ge.hasGenericType())
					m.put("genericType", ge.getGenericType());
				} catch (AttributeNotSetException ex) {
					log_.error("Unexpected error",ex);
					}
			}
		
		return m;
		}

	/**
	 * Builds proxy attributes from an ILocal object's cache. Reference keys expected for the type
	 * are copied even when they hold arrays or proxies; other array and proxy values are skipped;
	 * scalar values are copied. Each expected key not seen gets NullValue.NULLVALUE. For a
	 * ComputerSystem whose cache holds only label and hostSystem, placeholders are added for
	 * locationTag, type, virtual, OSRunning and functions.
	 */
	static Map getProxyAttributes(Object jdo) 
		{
		Map m = new HashMap();
		
		boolean label = true;
		boolean locationTag = true;
		// The expected keys depend on the first matching type, tested in the order ComputerSystem,
		// AppServer, AppServerCluster, Function; label and locationTag are expected in every case.
		boolean type = jdo instanceof ComputerSystem;
		boolean virtual = type;
		boolean hostSystem = type;
		boolean OSRunning = type;
		boolean functions = type;
		boolean modules = false;
		boolean servers = false;
		boolean name = false;
		
		if(!type) {
			modules = jdo instanceof AppServer;
			
			if(!modules) {
				servers = jdo instanceof AppServerCluster;
				
				if(!servers)
					name = jdo instanceof Function;
				}
			}
		
		for(Map.Entry entry : ((ILocal)jdo).getAllAttributesInCache().entrySet()) {
			Object value = entry.getValue();
			Object key = entry.getKey();
			
			if(hostSystem && "hostSystem".equals(key)) {
				m.put("hostSystem", value);
				hostSystem = false;
			} else if(OSRunning && "OSRunning".equals(key)) {
				m.put("OSRunning", value);
				OSRunning = false;
			} else if(functions && "functions".equals(key)) {
				m.put("functions", value);
				functions = false;
			} else if(modules && "modules".equals(key)) {
				m.put("modules",value);
				modules = false;
			} else if(servers && "servers".equals(key)) {
				m.put("servers",value);
				servers = false;
			} else if(value instanceof Object[] || value instanceof Proxy)
				continue;
			else {
				m.put(key, value);
				
				if(locationTag && "locationTag".equals(key))
					locationTag = false;
				else if(label && "label".equals(key))
					label = false;
				else if(type && "type".equals(key))
					type = false;
				else if(virtual && "virtual".equals(key))
					virtual = false;
				else if(name&& "name".equals(key))
					name = false;
				}
			
			}
		
		if(locationTag)
			m.put("locationTag",NullValue.NULLVALUE);
		if(label)
			m.put("label",NullValue.NULLVALUE);
		if(type)
			m.put("type",NullValue.NULLVALUE);
		if(virtual)
			m.put("virtual",NullValue.NULLVALUE);
		if(hostSystem)
			m.put("hostSystem",NullValue.NULLVALUE);
		if(OSRunning)
			m.put("OSRunning",NullValue.NULLVALUE);
		if(functions)
			m.put("functions",NullValue.NULLVALUE);
		if(modules)
			m.put("modules",NullValue.NULLVALUE);
		if(servers)
			m.put("servers",NullValue.NULLVALUE);
		if(name)
			m.put("name",NullValue.NULLVALUE);
				
		return m;
		}

	public final Object getObjectByGuid(Guid guid, String[] permissions, int depth, Collection<String> attribs, EntryMap<Object,Proxies> wrapped) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException
		{
		// Takes the PM lock and returns model objects built at the given depth from the requested
		// attributes.
		PersistenceManager pm = getPM();
		
		synchronized(pm) {
			return getObjectByGuid(guid,permissions,depth,attribs,pm,wrapped);
			}
		}

	// Checks if the user has permission to get the Topology Object and then returns the Object
	Object getObjectByGuid(Guid guid, String[] permissions, int depth, Collection<String> attribs, PersistenceManager pm, EntryMap<Object,Proxies> wrapped) throws ObjectNotExistsException, AuthorizationException, RemoteException
		{
		// Access collections are resolved with Read when no permissions are given. With security
		// off the array stays null and no access test is made.
		try {
			String[] ac = null;
			
			if(props.getDataLevelSecurityEnabled()) {
		        if (permissions == null) {
		            permissions = READ_PERMISSION;
		        }
		        
		        log_.debug("getObject - Accession Collections are : ");
		        List<String> acGuids = securityMgr_.getAccessCollections(sessionCtx_, permissions);
		        
		        dumpAccessCollections(acGuids);
		        
		        ac = acGuids.toArray(new String[acGuids.size()]);
				}
				
	        return getObjectByGuid(guid,depth,attribs,pm,ac,wrapped,permissions);
			} catch (SessionTimeoutException ex) {							
				throw new AuthorizationException(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.28"));
				}
		}

	public long getVersion() { return version_; }

	public SessionContext getSessionContext() { return sessionCtx_; }

	public long getTransactionId()
		{
		// 0 in auto-commit mode, otherwise the token from init.
		return engine.autoCommit_ ? 0 : token_;
		}

	public ServerID getServerId()
		{
		return serverId;
		}

	// Recalculates the boot time of the object's operating system, allowing for a sysUpTime rollover
	private void checkRollover(ModelObject obj) throws AttributeNotSetException 
	{

		// Sets the boot time, SystemUpTime1 and context IP on the first entry of the OS array.
		// When the first non-null OS has a non-zero last-discovered time, the stored uptime row
		// for the context IP decides between normal growth, rollover and reboot. Otherwise the
		// boot time is the current UTC time minus the reported uptime.
		String contextIp = null;
		OperatingSystem operatingSystem = null;
		ResultSet rs=null;
		Connection conn = null;
		PreparedStatement preparedstatement=null;
		boolean failed=false;
		long lastStoredSysUpTime=0L;
		long lastDiscoveryTime=0L;
		long calculatedBootTime=0L;
		long systemUpTime1=0L;
		

		log_.debug("Handling snmpmib2agent object");
		OperatingSystem[] os;
		if (obj instanceof VipFunctionImpl) {

			os = ((VipFunctionImpl) obj).getParent().getOSInstalled();
		} else {
			os = ((UnitaryComputerSystemImpl) obj).getOSInstalled();

		}
		for (OperatingSystem opsys : os) {
			if (opsys != null) {
				operatingSystem = opsys;
				break;
			}
		}

		if (operatingSystem.hasLastDiscoveredTime() && operatingSystem.getLastDiscoveredTime()!=0) {
			log_.debug("Value of sysUptime is not stored using SnmpEngineTime...thus checking for rollover");

			if (obj.hasContextIp()) {
				contextIp = obj.getContextIp();
			}
			final long currentSysUptime=operatingSystem.getSystemUpTime();
			final long currentDiscoveryTime= operatingSystem.getLastDiscoveredTime();

			log_.debug("ContextIP: " + contextIp + " currentSysUptime: " + currentSysUptime + " currentDiscoveryTime: "
					+ currentDiscoveryTime);

			// Reads the stored SYSTEMUPTIME1_X, SYSTEMUPTIME_X and LASTDISCOVEREDTIME_X for this
			// context IP; when several rows match, the last one read wins.
			String SYSUPTIME_SNMPMIB2_QUERY = "select SYSTEMUPTIME1_X, SYSTEMUPTIME_X, LASTDISCOVEREDTIME_X from OPSYS where CONTEXTIP_X = ?";
			try {
				
				conn = JdbcConnectionFactory.getConnection();
				if (conn != null) {
					preparedstatement = conn.prepareStatement(SYSUPTIME_SNMPMIB2_QUERY);
					preparedstatement.setString(1, contextIp);
					log_.debug("Query Executed: " + preparedstatement.toString());
					rs = preparedstatement.executeQuery();
					if (rs == null) {
						systemUpTime1=0L;
						calculatedBootTime=calculateBootTime(systemUpTime1, currentSysUptime,
								currentDiscoveryTime);
					}
					while (rs.next()) {
						systemUpTime1=rs.getLong("SYSTEMUPTIME1_X");
						lastStoredSysUpTime = rs.getLong("SYSTEMUPTIME_X");
						lastDiscoveryTime = rs.getLong("LASTDISCOVEREDTIME_X");
						log_.debug("Value of sysUpTime last stored " + Long.toString(lastStoredSysUpTime)
								+ "Last Discovered time: " + Long.toString(lastDiscoveryTime));
					}
					// An unchanged discovery time means this discovery was already handled, so the
					// method returns without touching the OS. The finally block still closes the
					// statement and returns the connection.
					if(lastDiscoveryTime!=currentDiscoveryTime)
					{
						//checking for rollover
						if (currentSysUptime >= lastStoredSysUpTime) {
							log_.debug("Its is not Rollover/Reboot");
							// Uptime did not shrink: boot = discovery time − (stored SystemUpTime1
							// + current uptime).
							calculatedBootTime=calculateBootTime(systemUpTime1, currentSysUptime,
									currentDiscoveryTime);
						} else if (((lastStoredSysUpTime + (currentDiscoveryTime - lastDiscoveryTime)) > TimeUnit.DAYS
								.toMillis(496L))
								&& (((lastStoredSysUpTime + (currentDiscoveryTime - lastDiscoveryTime))
										- TimeUnit.DAYS.toMillis(496L)) == currentSysUptime)) {
							// Rollover when the stored uptime plus the time since the last
							// discovery exceeds 496 days and the excess equals the current uptime.
							// 496 days is 42,854,400,000 ms. With a stored uptime of
							// 42,854,000,000, 1,000,000 ms elapsed and a current uptime of
							// 600,000, the excess is 600,000, so SystemUpTime1 becomes
							// 42,854,400,000 and boot = discovery − 42,855,000,000.
							log_.debug("It's a Rollover");
							systemUpTime1=TimeUnit.DAYS.toMillis(496L);
							calculatedBootTime=calculateBootTime(systemUpTime1, currentSysUptime,
									currentDiscoveryTime);
						} else {
							// Any other drop in uptime counts as a reboot, so SystemUpTime1 resets
							// to 0.
							log_.debug("It's a Reboot");
							systemUpTime1=0L;
							calculatedBootTime=calculateBootTime(systemUpTime1, currentSysUptime,
									currentDiscoveryTime);
						}
						rs.close();
						preparedstatement.close();
					}
					else {
						// already handled for this discovery time
						return;
					}
				}
			} catch (Exception e) {
				// Errors are only logged. The connection is returned marked failed, and the boot
				// time stays 0, which the check below does not store.
				log_.debug("Exception: " + e.toString());
				failed = true;
			} finally {
				try {
					if (preparedstatement != null) {
						preparedstatement.close();
					}

				} catch (SQLException se2) {
					log_.error("failed to free resources", se2);
				}
				if (conn != null) {
					JdbcConnectionFactory.returnConnection(conn, failed);
				}
				
			}
			log_.debug("Calculated value of bootTime: "+calculatedBootTime);
		} else {
			log_.debug("Value stored using SNMPEngine time...Not checking for rollover");
			// Uptime is measured against the current UTC time, with SystemUpTime1 left at 0.
			Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
			long discoveryTime=calendar.getTimeInMillis();
			calculatedBootTime=calculateBootTime(systemUpTime1, os[0].getSystemUpTime(),
					discoveryTime);
			log_.debug("SystemUpTime: " + os[0].getSystemUpTime() + "BootTime: "+ calculatedBootTime +" SystemUpTime1: "+systemUpTime1);
		}
		
		// A non-positive boot time is not stored; SystemUpTime1 and the context IP are set
		// regardless.
		if(calculatedBootTime >0)
			os[0].setBootTime(calculatedBootTime);
		else
			log_.debug("Unexpected value of bootTime: "+calculatedBootTime);
		os[0].setSystemUpTime1(systemUpTime1);
		os[0].setContextIp(contextIp);	
		
	}

	// Boot time from the uptime values and the discovery time
	private long calculateBootTime(long sysuptime1, long sysuptime , long currentDiscoveredTime) {
		// With discovery time 10,000,000, SystemUpTime1 0 and uptime 4,000,000, the boot time is
		// 6,000,000.
		return currentDiscoveredTime - (sysuptime1 + sysuptime);

	}

	// Returns true if the SnmpMib2 sensor has been completed, false if it hasn't
	private boolean checkSnmpMib2SensorStatus(String ip, Long runID)
	{
		// Polls DISCEVNT for an event of SnmpMib2Sensor(<ip>) in this run whose description
		// contains Stored -, sleeping 5 s between polls for up to the configured retry count. A
		// negative count becomes 250, and 0 skips polling and returns false.
		int defaultRetry = 250;
		int retryCount = Props.getIntProperty("com.seldelor.discover.net.bigipsnmp.retrycount", 250);
		if (retryCount < 0) {
			log_.debug(
					"checkSnmpMib2SensorStatus: Unexpected value for retryCount: " + retryCount + "setting it to default: 250");
			retryCount = defaultRetry;
		}
		boolean flag = false;
		if (retryCount > 0) {
			String SQL_SNMPMIB2_QUERY = "select EVENT_DESC from DISCEVNT where EVENT_ATTRIBUTE = ? and EVENT_RUNID = ?";
			ResultSet rs = null;
			Connection conn = null;
			PreparedStatement preparedstatement = null;
			String description = null;

			boolean failed = false;
			
			try {
				String snmpSensor="SnmpMib2Sensor("+ip+")";
				
				conn = JdbcConnectionFactory.getConnection();
				log_.debug("checkSnmpMib2SensorStatus: " + runID + " sensor name and IP:"+snmpSensor+" conn:"+conn);
				if (conn != null) {
					preparedstatement = conn.prepareStatement(SQL_SNMPMIB2_QUERY);
					preparedstatement.setString(1, snmpSensor);
					preparedstatement.setLong(2, runID);
					log_.debug("Final query: " + preparedstatement.toString());

					// Each poll re-runs the same statement; with the default 250 retries the wait
					// can reach 1250 s before false is returned.
					while (retryCount > 0) {
						log_.debug("Retry count: " + retryCount);
						rs = preparedstatement.executeQuery();

						while (rs.next()) {
							description = rs.getString("EVENT_DESC");
							log_.debug("Description from DISCEVNT " + description);
							if (description.contains("Stored -")) {
								log_.debug("SNMPMib2Sensor has been stored");
								flag = true;
								break;
							}
						}
						if (flag) {
							log_.debug("Start BigIPSnmpsensor for " + ip+" with retryCount: "+retryCount);
							break;
						} else {
							log_.debug("Waiting for SnmpMib2sensor to be finished for IP:" + ip + " Retry count:"
									+ retryCount);
							Thread.sleep(5000);
							retryCount--;
						}
					}
					rs.close();
					preparedstatement.close();
				}
				return flag;
				
			} catch (SQLException se) {
				// An SQL error returns false after cleanup, and the connection goes back marked
				// failed.
				log_.debug("SqlException: " + se.toString());
				failed = true;
			} catch (Exception e) {
				log_.debug("Exception: " + e.toString());
				failed = true;
				return flag;
			} finally {
				try {
					if (preparedstatement != null) {
						preparedstatement.close();
					}
				} catch (SQLException se2) {
					log_.error("failed to free resources", se2);
				}
				if (conn != null) {
					JdbcConnectionFactory.returnConnection(conn, failed);
				}
			}
			

		}
		return flag;
	}
}

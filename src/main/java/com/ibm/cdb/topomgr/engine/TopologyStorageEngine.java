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

public class TopologyStorageEngine implements TopoEngine {

    private static Logger log_ = LogFactory.getLogger(TopologyStorageEngine.class);

    private static final String[] READ_PERMISSION = {"Read"};
    private static final String[] UPDATE_PERMISSION = {"Update"};
    private static final String[] DISCOVER_PERMISSION = {"Discover"};
    private static final String[] ADMIN_PERMISSION = {"Admin"};

    private final static PerfCounter persistObjectBaseCounter_ = PerfCounter.get("TopologyStorageEngine.persistObjectBase");
    private final static PerfCounter persistObjectBaseCICounter_ = PerfCounter.get("TopologyStorageEngine.persistObjectBase.CI");

    private static final TopomgrProps props = TopologyManagerFactory.getProps();
    /**
     * The property is given in minutes and stored in milliseconds. For example, 30 minutes becomes
     * 1800000 ms.
     */
    private static final int CURSOR_TIMEOUT = props.getIntProperty("com.ibm.topomgr.CursorTimeoutMinutes") * 60000; // convert minutes to milliseconds

    private static final boolean CHECK_DISCOVER_PERMISSION_FOR_ALL_CLASSES =
      props.getBooleanProperty("com.ibm.cdb.topomgr.engine.permissions.discover.checkAllClasses", true);

    /**
     * This maps each engine to its current PM. Access is guarded by synchronizing on the map
     * itself, since HashMap is not thread safe.
     */
    public static final HashMap<TopologyStorageEngine, PersistenceManager> activePMs_ = new HashMap(13);

    public TopologyManagerEngine engine;
    private long version_;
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

    private static long queryId_ = 0L;
    private static final Object mutex_ = new Object();

    private static final java.util.Map<Object, TopologyQueryContext> resultMap = new ConcurrentHashMap<Object, TopologyQueryContext>();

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
     * Any open transaction is committed before release. If the commit fails, it is rolled back.
     * The PM is released in every case.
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

        version_ = version;
        token_ = token;
        // save the SessionContext for later use by DataLevelSecurity
        sessionCtx_ = sessionCtx;
    }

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
     * If this engine's PM has been dropped from activePMs_, for example by releaseNonactivePMs, a
     * fresh PM is taken and registered. The old one is closed only when it has no active
     * transaction. Otherwise it is abandoned open.
     */
    public synchronized PersistenceManager getPM(){

        if (pm_ ==  null) {
            pm_ = getPersistenceManager();
            addPM(pm_);
            return pm_;
        }

        boolean contains;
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
     * The PM is unregistered and the field cleared before close(). A close failure is only logged,
     * and the engine still ends up with no PM.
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
     * This clears only the registry and closes no PMs. Each engine notices on its next getPM()
     * call and takes a new one.
     */
    public static void releaseNonactivePMs() {
        log_.trace("releaseNonactivePMs");
        synchronized(activePMs_) {
            activePMs_.clear();
    }
    }

    public long beginTransaction() throws TopologyException, RemoteException {

        if (log_.isLoggable(Level.FINE)) {
        log_.debug("beginTransaction " + pm_);
        }

        // Only one transaction may be open per engine. Beginning a second one while the first is
        // active is rejected rather than nested.
        if (pm_ != null && pm_.currentTransaction().isActive()) {
            throw new TopologyException(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.2"));
        }

        PersistenceManager pm = getPM();
        synchronized (pm) {
            Transaction transaction = pm.currentTransaction();
            if (!transaction.isActive()) {
                transaction.begin();
                // Serialized reads are turned on only when the transaction is a DataNucleus
                // JDOTransaction and the property is set.
                if (transaction instanceof JDOTransaction && props.getBooleanProperty("com.ibm.topomgr.SerializeRead")) {
                    ((JDOTransaction) transaction).setSerializeRead(true);
                }
            }
        }

        // No transaction id is tracked. The return value is always 0.
        return 0L;
    }

    /**
     * This returns the committed transaction, or null when no transaction was active. The caller
     * must make sure pm_ is non-null.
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

    public void commitTransaction() throws TopologyException, RemoteException {

        // Committing with no PM is a no-op that only logs, not an error.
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

    public void abortTransaction() throws TopologyException, RemoteException {

        // Aborting with no PM, or with no active transaction, does nothing.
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
     * Auto-commit is not supported. Every call throws.
     */
    public void setAutoCommit(boolean b) throws TopologyException, RemoteException {
        throw new TopologyException(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.4"));
    }

    private static class GuidWrapper {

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
     * This returns only the guid. An AttributeNotSetException from persisting is rethrown as a
     * RemoteException.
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
     * This builds the context on this engine's current PM, version and session, and takes the
     * timestamp and MSS guid from the request.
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

    public final BaseJdo persistObjectBase(ModelObject o, boolean manual, TopologyRequestContext rCtx, Map<String, Object> map, Collection processed, TopologyActionContext tac, EntryMap<Object, Proxies> wrapped) throws AuthorizationException, MissingKeyException, TopologyException, RemoteException, GuidExistsException {

        Profiler.start("TopologyStorageEngine.persistObjectBase");
        log_.trace("ENTRY: persistObjectBase(ModelObject, boolean, TopologyRequestContext, List, Map");

        Profiler.start("TopologyStorageEngine.persistObjectBase.normalized");
        initializeExtendedAttributesMeta();
        try {
            // A normalization failure is reported as MissingKeyException. The original exception
            // is only logged.
            ModelObjectNormalizer.normalize(o);
        } catch (NormalizationException ex) {
            log_.error("NormalizationException", ex);
            throw new MissingKeyException();
        }
        Profiler.stop("TopologyStorageEngine.persistObjectBase.normalized");

        // The normalizer is called before this null check, so a null object reaches normalize()
        // first.
        if(o == null)
                throw new TopologyException(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.5"));
        final boolean debug = log_.isLoggable(Level.FINE);
        // Persists a ModelObject that came from the client
        long startTime = debug ? System.currentTimeMillis(): 0;
        Class objCls = InterfaceIntrospector.getModelObjectInterface(o.getClass());

        ModelObject obj = o;
        BaseJdo jdo;

        PersistenceManager pm = getPM();
        // Every check and the persist itself run while holding the PersistenceManager lock,
        // because the PM is not thread safe.
        synchronized (pm) {

          // Role and Permission objects need Admin rights and never go through the discover or
          // data-level checks.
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
                       // Any failure while looking up the stored object is treated as a denial, so
                       // a broken lookup never lets an update through.
                       try{ jdo1 = getJdoObject(obj, pm, TopologyManagerEngine.FetchGroupGUID); } catch(Exception e){
                           log_.error("Unable to verify access to object", e);
                           throw new AuthorizationException(
                               TopomgrLocalizedMessages.getFormattedString("TopologyStorageEngine.E.30", Arrays.deepToString(UPDATE_PERMISSION),obj.hasGuid()?obj.getGuid():obj)
                           );
                       }

                       // The object already exists in the database. The user needs Update rights
                       // through an access collection that contains its guid.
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
                    if(checkSnmpMib2SensorStatus(obj.getContextIp(), rCtx.getRunId())) {
                        log_.debug("TopologyStorageEngine: Starting BigIPVipFunctionImpl storage for IP: " + obj.getContextIp());
                    } else {
                        log_.debug("TopologyStorageEngine: Could not get status of SnmpMib2Sensor storage for IP: " + obj.getContextIp());
                    }
                }

                // Check if ModelObject has BiDi flags - make sure they are set in the CTX object
                if(obj.hasBidiFlag()) {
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

                    // The flag is copied for any value, including ones other than 1 and 2, which
                    // change no format.
                    rCtx.setBidiFlag(bidiFlag);
                }

                // Set the context ip on the model object provided by the request
                String contextIp = rCtx.getContextIp();
                // A context IP on the request overrides the one on the object. A null request IP
                // leaves the object's IP as it is.
                if(contextIp != null)
                    obj.setContextIp(contextIp);

                // A model interface with no mapped JDO class is rejected here, before any
                // reflection happens.
                Class jdoCls = JdoMap.getJdoClass(objCls);
                if (jdoCls == null) {
                    throw new InvalidParameterException();
                }

                Class[] cParams = new Class[]{objCls, Map.class, Collection.class, TopologyActionContext.class};
                Method m = jdoCls.getMethod("persistJdo", cParams);
                Profiler.start("TopologyStorageEngine.persistObjectBase.persistJdo");
                // persistJdo is called as a static method, so the target is null. It must take
                // exactly (objCls, Map, Collection, TopologyActionContext). A JDO class whose
                // signature differs fails with NoSuchMethodException and surfaces as a
                // RemoteException.
                jdo = (BaseJdo) m.invoke(null, obj, map, processed, tac);
                Profiler.stop("TopologyStorageEngine.persistObjectBase.persistJdo");

                if(debug) {
                log_.debug("TopologyStorageEngine.persistObject() STOP ***********************************************");

                    long time = System.currentTimeMillis() - startTime;
                    if((60 * 1000 /* 60 seconds */) < time) {
                        log_.debug("PROFILE : TopologyStorageEngine.persistObject() STOP - " + time + " - " + o);
                    }
                }
                // The CI counter grows by the number of objects counted in the graph, not by 1.
                // For example, a computer system with three nested objects might add 4.
                persistObjectBaseCounter_.increment();
                persistObjectBaseCICounter_.increment(ModelObjectCounter.count(obj));
                Profiler.stop("TopologyStorageEngine.persistObjectBase");
                Profiler.dump();
            } catch (InvocationTargetException iex) {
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

                // A deadlock is logged at info rather than error. It is still rethrown below as a
                // RemoteException.
                if (ModelObjectPersister.isDeadlockException(cause)) {
                    log_.info(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.7"), cause);
                }
                else {
                    log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.7"), cause);
                }

                // MissingKeyException is rethrown only after it has been logged, unlike the four
                // types above, which are rethrown with only a debug message.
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
                if(debug) {
                    // startTime is reused to hold the elapsed milliseconds. A run is logged only
                    // when it takes longer than 60000 ms.
                    startTime = System.currentTimeMillis() - startTime;
                    if(60000 /* 60 seconds */ < startTime) {
                        log_.debug("PROFILE : TopologyStorageEngine total time = " + startTime + " - " + o);
                    }
                }
            }
        }
        return jdo;
    }

}

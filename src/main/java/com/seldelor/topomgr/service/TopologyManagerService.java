/*
 * Maps the remote storage calls onto pooled storage engines: a call takes an engine through
 * engine(), forwards its arguments unchanged, and hands the engine to release() in a finally
 * block, so the engine goes back even when the engine call throws. A transaction is an engine kept
 * out of the pool, so the id from beginTransaction must travel in each later call's context until
 * commitTransaction or abortTransaction, or that engine stays taken. Scope calls work on the scope
 * file, and version listing and removal work on a raw JDBC connection. The only mutable state is
 * the ready flag and the listener map, which is locked on itself.
 */
package com.seldelor.topomgr.service;

import com.seldelor.discover.manager.RediscoveryDisabledException;
import com.seldelor.platform.ip.IpSet;
import com.seldelor.platform.ip.ScopeFactory;
import com.seldelor.platform.ip.ScopeMap;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidType4Factory;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.profile.ObjectRediscoveryInfo;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.discovery.scope.ScopeElement;
import com.seldelor.platform.model.discovery.scope.ScopeGroup;
import com.seldelor.platform.model.topology.admin.AdminInfo;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.core.Dependency;
import com.seldelor.platform.model.topology.process.MSSObjectLink;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.platform.service.listener.RemoteEvent;
import com.seldelor.platform.service.listener.RemoteEventListener;
import com.seldelor.platform.util.DiscoveryServer;
import com.seldelor.platform.util.ServerIDFactory;
import com.seldelor.platform.util.StorageServer;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.topomgr.TopologyVersion;
import com.ibm.cdb.platform.bean.AbstractExportableService;
import com.ibm.cdb.platform.bean.annotation.RMIExport;
import com.ibm.cdb.scheduling.bizapps.SchedulerHolder;
import com.ibm.cdb.scheduling.bizapps.SchedulingException;
import com.ibm.cdb.topomgr.InvalidComponentException;
import com.ibm.cdb.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.ObjectExistsException;
import com.ibm.cdb.topomgr.ObjectNotExistsException;
import com.ibm.cdb.topomgr.QueuedModelObject;
import com.ibm.cdb.topomgr.StorageException;
import com.ibm.cdb.topomgr.TopologyException;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.context.TopologyRequestContext;
import com.ibm.cdb.topomgr.context.TransactionContext;
import com.ibm.cdb.topomgr.engine.TopologyManagerEngine;
import com.ibm.cdb.topomgr.engine.TopologyManagerEngineFactory;
import com.ibm.cdb.topomgr.events.ObjectCreatedEvent;
import com.ibm.cdb.topomgr.events.ObjectModifiedEvent;
import com.ibm.cdb.topomgr.events.ObjectRemovedEvent;
import com.ibm.cdb.topomgr.events.ServersUpdatedEvent;
import com.ibm.cdb.topomgr.events.TopologyBuilderAgentDoneEvent;
import com.ibm.cdb.topomgr.events.TopologyEvent;
import com.ibm.cdb.topomgr.events.TopologyManagerEventListener;
import com.ibm.cdb.topomgr.jdo.JdoStartup;
import com.ibm.cdb.topomgr.migration.operation.MigrationUtil;
import com.ibm.cdb.topomgr.sql.RemoveScopeRunnerMySQL;
import com.ibm.cdb.topomgr.sql.RemoveTopologyRunnerMySQL;
import com.ibm.cdb.topomgr.util.ApplicationIdContext;
import com.ibm.cdb.topomgr.util.JdbcConnectionFactory;
import com.ibm.cdb.topomgr.util.JdbcInfo;
import com.ibm.cdb.topomgr.util.SimpleEvent;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;

import java.io.IOException;
import java.rmi.MarshalledObject;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The storage service of the server: the object that the topology manager proxies of
 * {@link com.seldelor.topomgr.TopologyManagerFactory} (and the version and scope manager
 * factories) call through {@link TopologyManagerServiceFactory}. A TopologyManager method
 * m(args) arrives here as m(args, TransactionContext) and is served by a storage engine
 * ({@link TopologyManagerEngine}, which implements TopologyManager) as engine.m(args):
 * <ul>
 * <li>a context without a transaction (id 0) takes a pooled engine in auto-commit mode for the
 * one call and gives it back;</li>
 * <li>beginTransaction takes an engine, switches its auto-commit off and returns its token as the
 * transaction id; the calls that carry that id reach the same engine until commitTransaction or
 * abortTransaction ends the transaction and gives the engine back;</li>
 * <li>the server manager and event calls carry no context and run on an engine of version 0.</li>
 * </ul>
 * syncInit builds the engine pool for this server's id; asyncInit opens the persistence manager
 * factory on the database of the server's properties, and the service is ready once it is open.
 * The scope calls read and write the scope file through {@link ScopeMap} and {@link ScopeFactory}.
 * The archived topology versions are those with their own alias tables in the archive schema
 * (CopyTopologyRunnerMySQL makes them, RemoveTopologyRunnerMySQL drops them). Calls that no class
 * of the server serves (making and restoring versions, scope element edits, the synchronization
 * of changed tables) are refused with "Not Implemented".
 */
@RMIExport
public class TopologyManagerService extends AbstractExportableService implements TopologyManagerServiceInterface {

  /**
   * Returned by getName, and also the source named in each RemoteEvent that EventForwarder sends.
   */
  public static final String SERVICE_NAME = "TopologyManager";
  private static final Logger LOG = LogFactory.getLogger(TopologyManagerService.class);
  private static final long serialVersionUID = 1L;

  /**
   * Set once asyncInit has opened the persistence manager factory.
   */
  private volatile boolean storageReady_;

  /**
   * The remote listeners registered for topology events, with the engine listener that forwards
   * the events to each.
   */
  private final Map<RemoteEventListener, TopologyManagerEventListener> listeners_ =
      new HashMap<RemoteEventListener, TopologyManagerEventListener>();

  public String getName() throws RemoteException {
    return SERVICE_NAME;
  }

  /**
   * Stays false if asyncInit found no persistence manager factory; nothing in this class sets the
   * flag again afterwards.
   */
  protected boolean isServiceReady() {
    return storageReady_;
  }

  /**
   * The engine pool for this server.
   */
  @Override
  protected void syncInit() {
    try {
      // The pool is keyed to this server's id, and syncInit is the only place in this class that
      // builds it.
      TopologyManagerEngineFactory.init(ServerIDFactory.getInstance());
    } catch (Exception e) {
      // A failure is only logged, not rethrown, so this method returns normally. The ready flag,
      // which only asyncInit sets, does not reflect the failure.
      LOG.error("The storage engines could not be set up", e);
    }
  }

  /**
   * Opens the persistence manager factory (JdoStartup retries while the database is not
   * reachable), with the archive database only when the properties name one.
   */
  @Override
  protected void asyncInit() {
    String archiveUrl = TopologyManagerFactory.getProps().getArchiveDbUrl();
    // The archive database is used only when its URL holds something other than blanks: null, an
    // empty string and a string of spaces all pass false.
    JdoStartup.init(archiveUrl != null && archiveUrl.trim().length() > 0, false);
    // Readiness is judged by whether a factory exists once init returns, not by anything init
    // reports. The volatile write makes the flag visible to the threads that call isServiceReady.
    storageReady_ = JdoStartup.getPersistenceManagerFactory() != null;
    if (storageReady_) {
      LOG.info("Storage service " + SERVICE_NAME + " is on the database");
    } else {
      // A failed open is only logged at error level. Calls still reach engine() afterwards, and
      // what they get is up to the engine factory.
      LOG.error("Storage service " + SERVICE_NAME + ": the persistence manager factory did not open");
    }
  }

  /**
   * The engine that serves a call: the engine of the caller's open transaction when the context
   * carries one, else a pooled engine in auto-commit mode. A null context is a server call:
   * version 0, no session.
   */
  private TopologyManagerEngine engine(TransactionContext trans) throws RemoteException {
    long version = trans == null ? 0L : trans.getVersion();
    SessionContext session = trans == null ? null : trans.getSessionContext();
    long transactionId = trans == null ? 0L : trans.getTransactionId();
    // getEngine can answer null, and the check below turns that into a RemoteException, so no
    // delegating method has to test for null. Version, session and transaction id go to the
    // factory together, and the factory alone chooses between an open transaction's engine and a
    // pooled one.
    TopologyManagerEngine engine = TopologyManagerEngineFactory.getEngine(version, session, transactionId);
    if (engine == null) {
      // The message tells the two cases apart: with a transaction id, no engine is held for that
      // id; without one, the pool gave nothing.
      throw new RemoteException(transactionId != 0L
          ? "No open transaction " + transactionId
          : "No storage engine available");
    }
    return engine;
  }

  /**
   * Gives the engine of a call outside a transaction back to the pool; the engine of an open
   * transaction stays with it.
   */
  private void release(TopologyManagerEngine engine, TransactionContext trans) {
    // Must be given the same context that engine() got. A transaction's engine goes back to the
    // pool only through commitTransaction or abortTransaction, which call releaseEngine
    // themselves; here a null context or id 0 marks an engine taken for this one call.
    if (trans == null || trans.getTransactionId() == 0L) {
      TopologyManagerEngineFactory.releaseEngine(engine);
    }
  }

  /**
   * Returns the exception rather than throwing it, so callers write throw notImplemented(); and
   * the compiler sees that a method with a return value ends there.
   */
  private static RemoteException notImplemented() {
    return new RemoteException("Not Implemented");
  }

  // ---------------------------------------------------------------------------------------------
  // ServerManager
  // ---------------------------------------------------------------------------------------------

  public ServersUpdatedEvent storageServerStatusUpdate(StorageServer server) throws RemoteException {
    // The server manager calls carry no caller context. They therefore run as server calls on a
    // version-0 engine with no session, and never on a caller's transaction engine, because no
    // transaction id reaches engine().
    TopologyManagerEngine engine = engine(null);
    try { return engine.storageServerStatusUpdate(server); } finally { release(engine, null); }
  }

  public ServersUpdatedEvent discoveryServerStatusUpdate(DiscoveryServer server) throws RemoteException {
    // Status updates for both kinds of server return the engine's ServersUpdatedEvent to the
    // caller as the engine built it.
    TopologyManagerEngine engine = engine(null);
    try { return engine.discoveryServerStatusUpdate(server); } finally { release(engine, null); }
  }

  public void sendDiscoveryStatus(long processId, boolean success) throws RemoteException {
    // processId and success go to the engine as they are; nothing in this class records the
    // status.
    TopologyManagerEngine engine = engine(null);
    try { engine.sendDiscoveryStatus(processId, success); } finally { release(engine, null); }
  }

  public void queueModelObject(QueuedModelObject queuedModelObject) throws RemoteException {
    // Queueing and dequeueing each take whichever pooled engine is handed out. This class keeps no
    // queue of its own, so the queued objects are wherever the engine puts them.
    TopologyManagerEngine engine = engine(null);
    try { engine.queueModelObject(queuedModelObject); } finally { release(engine, null); }
  }

  public QueuedModelObject dequeueModelObject() throws RemoteException {
    TopologyManagerEngine engine = engine(null);
    try { return engine.dequeueModelObject(); } finally { release(engine, null); }
  }

  public JdbcInfo getJdbcInfo() throws RemoteException {
    TopologyManagerEngine engine = engine(null);
    try { return engine.getJdbcInfo(); } finally { release(engine, null); }
  }

  public Map<String, Date> getGroupsLastCompletionTime() throws RemoteException {
    // Both group calls are server calls, so no caller session reaches the engine for them.
    TopologyManagerEngine engine = engine(null);
    try { return engine.getGroupsLastCompletionTime(); } finally { release(engine, null); }
  }

  public Map<String, Boolean> getGroupsStatus() throws RemoteException {
    TopologyManagerEngine engine = engine(null);
    try { return engine.getGroupsStatus(); } finally { release(engine, null); }
  }

  // ---------------------------------------------------------------------------------------------
  // TopologyManagerBeanInterface
  // ---------------------------------------------------------------------------------------------

  /**
   * Takes an engine for the transaction and keeps it until commitTransaction or abortTransaction;
   * its token is the transaction id the caller's context carries meanwhile.
   */
  public long beginTransaction(TransactionContext trans) throws TopologyException, RemoteException {
    // Only the version and session are copied into the new context; the caller's transaction id is
    // not passed on.
    TopologyManagerEngine engine = engine(new TransactionContext(trans.getVersion(), trans.getSessionContext()));
    // begun tells the finally block whether the engine must go back. The engine stays out of the
    // pool only once it has left auto-commit mode and returned its token.
    boolean begun = false;
    try {
      // Auto-commit is switched off before the transaction starts, so the calls made with this id
      // stay uncommitted until commitTransaction or abortTransaction ends them.
      engine.setAutoCommit(false);
      long transactionId = engine.beginTransaction();
      begun = true;
      return transactionId;
    } finally {
      if (!begun) {
        // If setAutoCommit or beginTransaction throws, the engine is returned at once, so a failed
        // begin leaves no engine taken and the caller gets no id.
        TopologyManagerEngineFactory.releaseEngine(engine);
      }
    }
  }

  public void commitTransaction(TransactionContext trans) throws TopologyException, RemoteException {
    // The engine of the transaction named in the context is looked up; if engine() finds none, it
    // throws before anything is committed.
    TopologyManagerEngine engine = engine(trans);
    // The engine goes back to the pool even when the commit throws. releaseEngine is called
    // directly instead of release(), because this context carries a transaction id and release()
    // would keep the engine out of the pool.
    try { engine.commitTransaction(); } finally { TopologyManagerEngineFactory.releaseEngine(engine); }
  }

  public void abortTransaction(TransactionContext trans) throws TopologyException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    // Same pattern as commit: the engine is returned whatever abortTransaction does, and
    // releaseEngine is called directly because release() would skip an engine that has a
    // transaction id.
    try { engine.abortTransaction(); } finally { TopologyManagerEngineFactory.releaseEngine(engine); }
  }

  public Guid persistObject(ModelObject obj, TransactionContext trans) throws ObjectNotExistsException, MissingKeyException, AuthorizationException, TopologyException, RemoteException {
    // The first of the many delegating calls. Each passes its arguments, minus the context, to the
    // engine method of the same name in the same order, so a new engine overload needs a matching
    // method here with the context added last.
    TopologyManagerEngine engine = engine(trans);
    try { return engine.persistObject(obj); } finally { release(engine, trans); }
  }

  public Guid persistObject(ModelObject obj, boolean unique, TransactionContext trans) throws ObjectNotExistsException, MissingKeyException, AuthorizationException, TopologyException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.persistObject(obj, unique); } finally { release(engine, trans); }
  }

  public Guid persistObject(ModelObject obj, boolean unique, TopologyRequestContext req, TransactionContext trans) throws ObjectNotExistsException, MissingKeyException, AuthorizationException, TopologyException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    // The request context and the transaction context travel separately. The request context goes
    // into the engine call; the transaction context only selects the engine and is never passed on
    // in any delegating call.
    try { return engine.persistObject(obj, unique, req); } finally { release(engine, trans); }
  }

  public Guid persistObject(ModelObject obj, TopologyRequestContext req, TransactionContext trans) throws ObjectNotExistsException, MissingKeyException, AuthorizationException, TopologyException, RemoteException {
    // persistObject(obj, req) and persistObject(obj, unique, req) differ only in whether the
    // unique flag reaches the engine.
    TopologyManagerEngine engine = engine(trans);
    try { return engine.persistObject(obj, req); } finally { release(engine, trans); }
  }

  public Map<String, Object> persistObject2(ModelObject obj, TransactionContext trans) throws ObjectNotExistsException, MissingKeyException, AuthorizationException, TopologyException, RemoteException {
    // The 2 variants return the engine's map instead of a guid, and the map reaches the remote
    // caller just as the engine built it.
    TopologyManagerEngine engine = engine(trans);
    try { return engine.persistObject2(obj); } finally { release(engine, trans); }
  }

  public Map<String, Object> persistObject2(ModelObject obj, TopologyRequestContext req, TransactionContext trans) throws ObjectNotExistsException, MissingKeyException, AuthorizationException, TopologyException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.persistObject2(obj, req); } finally { release(engine, trans); }
  }

  public Map<String, Object> persistObjects2(ModelObject[] objs, TopologyRequestContext req, TransactionContext trans) throws ObjectNotExistsException, MissingKeyException, AuthorizationException, TopologyException, RemoteException {
    // A whole array of objects runs on one engine taken once, so inside a transaction the batch
    // belongs to that transaction, and outside one it is a single engine call.
    TopologyManagerEngine engine = engine(trans);
    try { return engine.persistObjects2(objs, req); } finally { release(engine, trans); }
  }

  public Guid[] persistObjects(ModelObject[] objs, TransactionContext trans) throws ObjectNotExistsException, MissingKeyException, AuthorizationException, TopologyException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.persistObjects(objs); } finally { release(engine, trans); }
  }

  public Guid[] persistObjects(ModelObject[] objs, TopologyRequestContext req, TransactionContext trans) throws ObjectNotExistsException, MissingKeyException, AuthorizationException, TopologyException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.persistObjects(objs, req); } finally { release(engine, trans); }
  }

  public void addModelObjectArrayElements(Guid objGuid, String araryAttribName, Guid[] elements, TransactionContext trans) throws ObjectNotExistsException, AuthorizationException, TopologyException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    // Adding and removing array elements identify the owner and the elements by guid only, so no
    // element object is sent across.
    try { engine.addModelObjectArrayElements(objGuid, araryAttribName, elements); } finally { release(engine, trans); }
  }

  public void addModelObjectArrayElements(Guid objGuid, String araryAttribName, Guid[] elements, TopologyRequestContext req, TransactionContext trans) throws ObjectNotExistsException, AuthorizationException, TopologyException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    // Wherever a TopologyRequestContext is taken, it is the last engine argument, the same
    // position the request context has in every other delegating call here.
    try { engine.addModelObjectArrayElements(objGuid, araryAttribName, elements, req); } finally { release(engine, trans); }
  }

  public void removeModelObjectArrayElements(Guid objGuid, String arrayAttribName, Guid[] elements, TransactionContext trans) throws ObjectNotExistsException, AuthorizationException, TopologyException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { engine.removeModelObjectArrayElements(objGuid, arrayAttribName, elements); } finally { release(engine, trans); }
  }

  public void removeModelObjectArrayElements(Guid objGuid, String arrayAttribName, Guid[] elements, TopologyRequestContext req, TransactionContext trans) throws ObjectNotExistsException, AuthorizationException, TopologyException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { engine.removeModelObjectArrayElements(objGuid, arrayAttribName, elements, req); } finally { release(engine, trans); }
  }

  public void removeObject(ModelObject obj, TransactionContext trans) throws ObjectNotExistsException, MissingKeyException, AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    // The cascade flag of these overloads is handed to the engine untouched; this class does not
    // look at what the removal reaches.
    try { engine.removeObject(obj); } finally { release(engine, trans); }
  }

  public void removeObject(ModelObject obj, boolean cascade, TransactionContext trans) throws ObjectNotExistsException, MissingKeyException, AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { engine.removeObject(obj, cascade); } finally { release(engine, trans); }
  }

  public Set removeObject2(ModelObject obj, boolean cascade, TransactionContext trans) throws ObjectNotExistsException, MissingKeyException, AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    // removeObject2 returns the engine's Set raw, with no element type, as the interface declares
    // it.
    try { return engine.removeObject2(obj, cascade); } finally { release(engine, trans); }
  }

  public void removeObjectByGuid(Guid objGuid, TransactionContext trans) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { engine.removeObjectByGuid(objGuid); } finally { release(engine, trans); }
  }

  public void removeObjectByGuid(Guid objGuid, boolean cascade, TransactionContext trans) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { engine.removeObjectByGuid(objGuid, cascade); } finally { release(engine, trans); }
  }

  public <T extends ModelObject> T getObject(T obj, String[] attribNames, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, TransactionContext trans) throws ObjectNotExistsException, MissingKeyException, AuthorizationException, InvalidParameterException, RemoteException {
    // getObject takes an example object of type T and returns the engine's answer typed as T, so
    // the caller gets back the class it passed in.
    TopologyManagerEngine engine = engine(trans);
    try { return engine.getObject(obj, attribNames, childObjects); } finally { release(engine, trans); }
  }

  public <T extends ModelObject> T getObject(T obj, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, TransactionContext trans) throws ObjectNotExistsException, MissingKeyException, AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.getObject(obj, childObjects); } finally { release(engine, trans); }
  }

  public <T extends ModelObject> T getObject(T obj, boolean active, String[] attribNames, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, TransactionContext trans) throws ObjectNotExistsException, MissingKeyException, AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    // active is a plain flag handed to the engine in second position; it is not read here.
    try { return engine.getObject(obj, active, attribNames, childObjects); } finally { release(engine, trans); }
  }

  public <T extends ModelObject> T getObject(T obj, boolean active, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, TransactionContext trans) throws ObjectNotExistsException, MissingKeyException, AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.getObject(obj, active, childObjects); } finally { release(engine, trans); }
  }

  public ModelObject getObjectByGuid(Guid guid, String[] attribNames, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, int historyLevel, TransactionContext trans) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.getObjectByGuid(guid, attribNames, childObjects, historyLevel); } finally { release(engine, trans); }
  }

  public ModelObject getObjectByGuid(Guid guid, String[] attribNames, int historyLevel, Collection<String> relations, TransactionContext trans) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    // This is the only getObjectByGuid that takes the relations as a Collection of names, and it
    // puts historyLevel before them.
    try { return engine.getObjectByGuid(guid, attribNames, historyLevel, relations); } finally { release(engine, trans); }
  }

  public ModelObject getObjectByGuid(Guid guid, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, TransactionContext trans) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.getObjectByGuid(guid, childObjects); } finally { release(engine, trans); }
  }

  public ModelObject getObjectByGuid(Iterable<Entry<Class<? extends DataObject>, Iterable<String>>> attribNames, Guid guid, TransactionContext trans) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException {
    // This overload takes the DataObject field selector first and the guid second, the reverse of
    // the overloads that start with a Guid.
    TopologyManagerEngine engine = engine(trans);
    try { return engine.getObjectByGuid(attribNames, guid); } finally { release(engine, trans); }
  }

  public ModelObject getObjectByGuid(Guid guid, boolean active, String[] attribNames, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, TransactionContext trans) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.getObjectByGuid(guid, active, attribNames, childObjects); } finally { release(engine, trans); }
  }

  public ModelObject getObjectByGuid(Guid guid, boolean active, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, TransactionContext trans) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.getObjectByGuid(guid, active, childObjects); } finally { release(engine, trans); }
  }

  public ModelObject getObjectByGuid(Guid guid, boolean active, boolean includeGuidMappings, String[] attribNames, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, TransactionContext trans) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.getObjectByGuid(guid, active, includeGuidMappings, attribNames, childObjects); } finally { release(engine, trans); }
  }

  public ModelObject getObjectByGuid(Guid guid, boolean active, boolean includeGuidMappings, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, TransactionContext trans) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.getObjectByGuid(guid, active, includeGuidMappings, childObjects); } finally { release(engine, trans); }
  }

  public ModelObject[] getObjectsByGuids(Guid[] guids, String[] attribNames, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException {
    // Many guids go through one engine in a single call, not one engine per guid.
    TopologyManagerEngine engine = engine(trans);
    try { return engine.getObjectsByGuids(guids, attribNames, childObjects); } finally { release(engine, trans); }
  }

  public ModelObject[] getObjectsByGuids(Guid[] guids, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.getObjectsByGuids(guids, childObjects); } finally { release(engine, trans); }
  }

  public ModelObject[] getObjectsByGuids(Guid[] guids, boolean active, String[] attribNames, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.getObjectsByGuids(guids, active, attribNames, childObjects); } finally { release(engine, trans); }
  }

  public ModelObject[] getObjectsByGuids(Guid[] guids, boolean active, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.getObjectsByGuids(guids, active, childObjects); } finally { release(engine, trans); }
  }

  public ModelObject[] getObjectsByGuids(Guid[] guids, boolean active, boolean includeGuidMappings, String[] attribNames, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.getObjectsByGuids(guids, active, includeGuidMappings, attribNames, childObjects); } finally { release(engine, trans); }
  }

  public ModelObject[] getObjectsByGuids(Guid[] guids, boolean active, boolean includeGuidMappings, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.getObjectsByGuids(guids, active, includeGuidMappings, childObjects); } finally { release(engine, trans); }
  }

  public <T> List<T> getAllObjects(Class<T> clazz, boolean active, String[] attribNames, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException {
    // Reads all objects of clazz in one call and returns them as a single list, so a large class
    // arrives whole; the WithCursor forms return the same kind of read as a collection of lists.
    TopologyManagerEngine engine = engine(trans);
    try { return engine.getAllObjects(clazz, active, attribNames, childObjects); } finally { release(engine, trans); }
  }

  public <T> List<T> getAllObjects(Class<T> clazz, boolean active, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.getAllObjects(clazz, active, childObjects); } finally { release(engine, trans); }
  }

  public <T> List<T> getAllObjects(Class<T> clazz, boolean active, boolean includeGuidMappings, String[] attribNames, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.getAllObjects(clazz, active, includeGuidMappings, attribNames, childObjects); } finally { release(engine, trans); }
  }

  public <T> List<T> getAllObjects(Iterable<Entry<Class<? extends DataObject>, Iterable<String>>> class2Field, Class<T> clazz, boolean active, boolean includeGuidMappings, boolean resolveRefGuid, String[] attribbutes, TransactionContext transCtx) throws AuthorizationException, InvalidParameterException, RemoteException {
    // The context is named transCtx here but serves exactly as trans does elsewhere: it selects
    // the engine and decides its release.
    TopologyManagerEngine engine = engine(transCtx);
    try { return engine.getAllObjects(class2Field, clazz, active, includeGuidMappings, resolveRefGuid, attribbutes); } finally { release(engine, transCtx); }
  }

  public <T> List<T> getAllObjects(Class<T> clazz, boolean active, boolean includeGuidMappings, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.getAllObjects(clazz, active, includeGuidMappings, childObjects); } finally { release(engine, trans); }
  }

  public <T> List<T> getAllObjects(Class<T> clazz, boolean active, boolean includeGuidMappings, boolean resolveRefGuid, String[] attribNames, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    // resolveRefGuid joins active and includeGuidMappings as a third flag in front of the
    // selectors, and like them it is passed on unread.
    try { return engine.getAllObjects(clazz, active, includeGuidMappings, resolveRefGuid, attribNames, childObjects); } finally { release(engine, trans); }
  }

  public <T> List<T> getAllObjects(Class<T> clazz, boolean active, boolean includeGuidMappings, boolean resolveRefGuid, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.getAllObjects(clazz, active, includeGuidMappings, resolveRefGuid, childObjects); } finally { release(engine, trans); }
  }

  public List<Long> getObjectVersionsByGuid(Guid guid, TransactionContext trans) throws ObjectNotExistsException, AuthorizationException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.getObjectVersionsByGuid(guid); } finally { release(engine, trans); }
  }

  public void removeMssObjLink(MSSObjectLink mssObjLink, boolean abort, TransactionContext trans) throws RemoteException {
    TopologyManagerEngine engine = engine(trans);
    // abort is a flag for the engine method; this method does not call abortTransaction, whatever
    // its value.
    try { engine.removeMssObjLink(mssObjLink, abort); } finally { release(engine, trans); }
  }

  public ModelObject[] findMssObjLinks(Guid[] mSSObjectGuids, String[] attribNames, TransactionContext trans) throws RemoteException {
    TopologyManagerEngine engine = engine(trans);
    // The three findMssObjLinks overloads return an array, an array and a single object. The last
    // one is looked up by a guid and the mssType string.
    try { return engine.findMssObjLinks(mSSObjectGuids, attribNames); } finally { release(engine, trans); }
  }

  public ModelObject[] findMssObjLinks(Guid mssObjectGuid, Guid cdbObjectGuid, String[] attribNames, TransactionContext trans) throws RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.findMssObjLinks(mssObjectGuid, cdbObjectGuid, attribNames); } finally { release(engine, trans); }
  }

  public ModelObject findMssObjLinks(Guid mss2ObjectGuid, String mssType, TransactionContext trans) throws RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.findMssObjLinks(mss2ObjectGuid, mssType); } finally { release(engine, trans); }
  }

  public long findCount(Class clazz, String filter, String groupBy, Map keyMap, boolean active, String[] attribNames, Object[] binds, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException {
    // findCount returns only a count. The filter and binds are handed on together and must agree
    // with each other as the engine expects, since nothing here checks them.
    TopologyManagerEngine engine = engine(trans);
    try { return engine.findCount(clazz, filter, groupBy, keyMap, active, attribNames, binds); } finally { release(engine, trans); }
  }

  public <T> Collection<List<T>> findWithCursor(Class<T> clazz, String filter, boolean active, String[] attribNames, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, Object[] binds, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException {
    // The cursor forms return the engine's first answer. This class keeps no record of the cursor,
    // so the query id used by getNextWithCursor, hasNextWithCursor, getResultSetSize and
    // closeCursor is all that links the later calls to it.
    TopologyManagerEngine engine = engine(trans);
    try { return engine.findWithCursor(clazz, filter, active, attribNames, childObjects, binds); } finally { release(engine, trans); }
  }

  public <T> Collection<List<T>> findWithCursor(Class<T> clazz, String filter, boolean active, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, Object[] binds, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.findWithCursor(clazz, filter, active, childObjects, binds); } finally { release(engine, trans); }
  }

  public <T> Collection<List<T>> findWithCursor(Class<T> clazz, String filter, boolean active, boolean includeGuidMappings, String[] attribNames, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, Object[] binds, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.findWithCursor(clazz, filter, active, includeGuidMappings, attribNames, childObjects, binds); } finally { release(engine, trans); }
  }

  public <T> Collection<List<T>> findWithCursor(Class<T> clazz, String filter, boolean active, boolean includeGuidMappings, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, Object[] binds, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.findWithCursor(clazz, filter, active, includeGuidMappings, childObjects, binds); } finally { release(engine, trans); }
  }

  public <T> Collection<List<T>> findWithCursor(Class<T> clazz, String filter, String groupBy, Map keyMap, boolean active, String[] attribNames, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, Object[] binds, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.findWithCursor(clazz, filter, groupBy, keyMap, active, attribNames, childObjects, binds); } finally { release(engine, trans); }
  }

  public <T> Collection<List<T>> findWithCursor(Class<T> clazz, String filter, String groupBy, Map keyMap, boolean active, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, Object[] binds, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.findWithCursor(clazz, filter, groupBy, keyMap, active, childObjects, binds); } finally { release(engine, trans); }
  }

  public <T> Collection<List<T>> findWithCursor(Class<T> clazz, String filter, String groupBy, Map keyMap, boolean active, boolean includeGuidMappings, String[] attribNames, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, Object[] binds, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.findWithCursor(clazz, filter, groupBy, keyMap, active, includeGuidMappings, attribNames, childObjects, binds); } finally { release(engine, trans); }
  }

  public <T> Collection<List<T>> findWithCursor(Class<T> clazz, String filter, String groupBy, Map keyMap, boolean active, boolean includeGuidMappings, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, Object[] binds, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.findWithCursor(clazz, filter, groupBy, keyMap, active, includeGuidMappings, childObjects, binds); } finally { release(engine, trans); }
  }

  public <T> Collection<List<T>> findWithCursor(Class<T> clazz, String filter, String groupBy, Map keyMap, String orderBy, boolean active, String[] attribNames, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, int maxResult, Object[] binds, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.findWithCursor(clazz, filter, groupBy, keyMap, orderBy, active, attribNames, childObjects, maxResult, binds); } finally { release(engine, trans); }
  }

  public <T> Collection<List<T>> findWithCursor(Class<T> clazz, String filter, String groupBy, Map keyMap, String orderBy, boolean active, String[] attribNames, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, int firstResult, int maxResult, int fetchSize, Object[] binds, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException {
    // firstResult, maxResult and fetchSize reach the engine as given. No bounds are checked here,
    // so 0 or negative values get whatever the engine does with them.
    TopologyManagerEngine engine = engine(trans);
    try { return engine.findWithCursor(clazz, filter, groupBy, keyMap, orderBy, active, attribNames, childObjects, firstResult, maxResult, fetchSize, binds); } finally { release(engine, trans); }
  }

  public <T> Collection<List<T>> findWithCursor(Class<T> clazz, String filter, String groupBy, Map keyMap, String orderBy, boolean active, String[] attribNames, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, boolean includeGuidMappings, Collection<String> attribbutes, Collection aliasParam, int firstResult, int maxResult, int fetchSize, Object[] binds, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    // The widest cursor form adds the attribute collection, aliasParam and paging values, and
    // every one reaches the engine in the order received. Reordering the parameters here would
    // swap same-typed values such as firstResult, maxResult and fetchSize without any compile
    // error.
    try { return engine.findWithCursor(clazz, filter, groupBy, keyMap, orderBy, active, attribNames, childObjects, includeGuidMappings, attribbutes, aliasParam, firstResult, maxResult, fetchSize, binds); } finally { release(engine, trans); }
  }

  public <T> Collection<List<T>> findWithCursor(Class<T> clazz, String filter, String groupBy, Map keyMap, String orderBy, boolean active, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, Object[] binds, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.findWithCursor(clazz, filter, groupBy, keyMap, orderBy, active, childObjects, binds); } finally { release(engine, trans); }
  }

  public <T> Collection<List<T>> findWithCursor(Class<T> clazz, String filter, String groupBy, Map keyMap, String orderBy, boolean active, boolean includeGuidMappings, String[] attribNames, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, Object[] binds, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.findWithCursor(clazz, filter, groupBy, keyMap, orderBy, active, includeGuidMappings, attribNames, childObjects, binds); } finally { release(engine, trans); }
  }

  public <T> Collection<List<T>> findWithCursor(Class<T> clazz, String filter, String groupBy, Map keyMap, String orderBy, boolean active, boolean includeGuidMappings, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, Object[] binds, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.findWithCursor(clazz, filter, groupBy, keyMap, orderBy, active, includeGuidMappings, childObjects, binds); } finally { release(engine, trans); }
  }

  public <T> Collection<List<T>> findWithCursor(Class<T> clazz, String filter, String groupBy, Map keyMap, String orderBy, boolean active, boolean includeGuidMappings, boolean resolveRefGuid, String[] attribNames, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, Object[] binds, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.findWithCursor(clazz, filter, groupBy, keyMap, orderBy, active, includeGuidMappings, resolveRefGuid, attribNames, childObjects, binds); } finally { release(engine, trans); }
  }

  public <T> Collection<List<T>> findWithCursor(Class<T> clazz, String filter, String groupBy, Map keyMap, String orderBy, boolean active, boolean includeGuidMappings, boolean resolveRefGuid, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, Object[] binds, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.findWithCursor(clazz, filter, groupBy, keyMap, orderBy, active, includeGuidMappings, resolveRefGuid, childObjects, binds); } finally { release(engine, trans); }
  }

  public <T> Collection<List<T>> getAllObjectsWithCursor(Class<T> clazz, boolean active, String[] attribNames, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.getAllObjectsWithCursor(clazz, active, attribNames, childObjects); } finally { release(engine, trans); }
  }

  public <T> Collection<List<T>> getAllObjectsWithCursor(Class<T> clazz, boolean active, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.getAllObjectsWithCursor(clazz, active, childObjects); } finally { release(engine, trans); }
  }

  public <T> Collection<List<T>> getAllObjectsWithCursor(Class<T> clazz, boolean active, boolean includeGuidMappings, String[] attribNames, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.getAllObjectsWithCursor(clazz, active, includeGuidMappings, attribNames, childObjects); } finally { release(engine, trans); }
  }

  public <T> Collection<List<T>> getAllObjectsWithCursor(Class<T> clazz, boolean active, boolean includeGuidMappings, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.getAllObjectsWithCursor(clazz, active, includeGuidMappings, childObjects); } finally { release(engine, trans); }
  }

  public <T> Collection<List<T>> getAllObjectsWithCursor(Class<T> clazz, boolean active, boolean includeGuidMappings, boolean resolveRefGuid, String[] attribNames, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.getAllObjectsWithCursor(clazz, active, includeGuidMappings, resolveRefGuid, attribNames, childObjects); } finally { release(engine, trans); }
  }

  public <T> Collection<List<T>> getAllObjectsWithCursor(Class<T> clazz, boolean active, boolean includeGuidMappings, boolean resolveRefGuid, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.getAllObjectsWithCursor(clazz, active, includeGuidMappings, resolveRefGuid, childObjects); } finally { release(engine, trans); }
  }

  public List getNextWithCursor(long queryId, long numOfRes, TransactionContext trans) throws RemoteException {
    // Outside a transaction each follow-up cursor call takes and returns its own pooled engine, so
    // nothing here ties it to the engine that ran the query. Inside a transaction it reaches that
    // transaction's engine.
    TopologyManagerEngine engine = engine(trans);
    try { return engine.getNextWithCursor(queryId, numOfRes); } finally { release(engine, trans); }
  }

  public List getNextWithCursor(long queryId, long mode, int numOfRes, TransactionContext trans) throws RemoteException {
    // This form takes a mode and an int count where the one above takes a long count; both pass
    // their values straight to the engine.
    TopologyManagerEngine engine = engine(trans);
    try { return engine.getNextWithCursor(queryId, mode, numOfRes); } finally { release(engine, trans); }
  }

  public boolean hasNextWithCursor(long queryId, long mod, TransactionContext trans) throws RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.hasNextWithCursor(queryId, mod); } finally { release(engine, trans); }
  }

  public int getResultSetSize(long queryId, long mode, TransactionContext trans) throws RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.getResultSetSize(queryId, mode); } finally { release(engine, trans); }
  }

  public void closeCursor(long queryId, long markerId, TransactionContext trans) throws RemoteException {
    // Closing is an ordinary call too: outside a transaction its engine is given back afterwards,
    // and markerId is passed on as it is.
    TopologyManagerEngine engine = engine(trans);
    try { engine.closeCursor(queryId, markerId); } finally { release(engine, trans); }
  }

  public <T> List<T> find(Class<T> clazz, String filter, boolean active, String[] attribNames, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, Object[] binds, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException {
    // find returns the whole result as one list, unlike the findWithCursor forms.
    TopologyManagerEngine engine = engine(trans);
    try { return engine.find(clazz, filter, active, attribNames, childObjects, binds); } finally { release(engine, trans); }
  }

  public <T> List<T> find(Class<T> clazz, String filter, boolean active, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, Object[] binds, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.find(clazz, filter, active, childObjects, binds); } finally { release(engine, trans); }
  }

  public <T> List<T> find(Class<T> clazz, String filter, boolean active, boolean includeGuidMappings, String[] attribNames, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, Object[] binds, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.find(clazz, filter, active, includeGuidMappings, attribNames, childObjects, binds); } finally { release(engine, trans); }
  }

  public <T> List<T> find(Class<T> clazz, String filter, boolean active, boolean includeGuidMappings, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, Object[] binds, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.find(clazz, filter, active, includeGuidMappings, childObjects, binds); } finally { release(engine, trans); }
  }

  public <T> List<T> find(Class<T> clazz, String filter, String groupBy, Map keyMap, boolean active, String[] attribNames, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, Object[] binds, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.find(clazz, filter, groupBy, keyMap, active, attribNames, childObjects, binds); } finally { release(engine, trans); }
  }

  public <T> List<T> find(Class<T> clazz, String filter, String groupBy, Map keyMap, boolean active, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, Object[] binds, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.find(clazz, filter, groupBy, keyMap, active, childObjects, binds); } finally { release(engine, trans); }
  }

  public <T> List<T> find(Class<T> clazz, String filter, String groupBy, Map keyMap, boolean active, boolean includeGuidMappings, String[] attribNames, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, Object[] binds, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.find(clazz, filter, groupBy, keyMap, active, includeGuidMappings, attribNames, childObjects, binds); } finally { release(engine, trans); }
  }

  public <T> List<T> find(Class<T> clazz, String filter, String groupBy, Map keyMap, boolean active, boolean includeGuidMappings, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, Object[] binds, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.find(clazz, filter, groupBy, keyMap, active, includeGuidMappings, childObjects, binds); } finally { release(engine, trans); }
  }

  public <T> List<T> find(Class<T> clazz, String filter, String groupBy, Map keyMap, String orderBy, boolean active, String[] attribNames, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, int maxResult, Object[] binds, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.find(clazz, filter, groupBy, keyMap, orderBy, active, attribNames, childObjects, maxResult, binds); } finally { release(engine, trans); }
  }

  public <T> List<T> find(Class<T> clazz, String filter, String groupBy, Map keyMap, String orderBy, boolean active, boolean includeGuidMappings, String[] attribNames, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, int maxResult, Object[] binds, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.find(clazz, filter, groupBy, keyMap, orderBy, active, includeGuidMappings, attribNames, childObjects, maxResult, binds); } finally { release(engine, trans); }
  }

  public <T> List<T> find(Class<T> clazz, String filter, String groupBy, Map keyMap, String orderBy, boolean active, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, Object[] binds, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.find(clazz, filter, groupBy, keyMap, orderBy, active, childObjects, binds); } finally { release(engine, trans); }
  }

  public <T> List<T> findWithoutDataLevelSecurity(Class<T> clazz, String filter, String groupBy, Map keyMap, String orderBy, boolean onlyActive, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, Object[] binds, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException {
    // This class applies no security of its own in any of these calls, so the difference from find
    // lies wholly in the engine method called.
    TopologyManagerEngine engine = engine(trans);
    try { return engine.findWithoutDataLevelSecurity(clazz, filter, groupBy, keyMap, orderBy, onlyActive, childObjects, binds); } finally { release(engine, trans); }
  }

  public <T> List<T> find(Class<T> clazz, String filter, String groupBy, Map keyMap, String orderBy, boolean active, boolean includeGuidMappings, String[] attribNames, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, Object[] binds, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.find(clazz, filter, groupBy, keyMap, orderBy, active, includeGuidMappings, attribNames, childObjects, binds); } finally { release(engine, trans); }
  }

  public <T> List<T> find(Class<T> clazz, String filter, String groupBy, Map keyMap, String orderBy, boolean active, boolean includeGuidMappings, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, Object[] binds, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.find(clazz, filter, groupBy, keyMap, orderBy, active, includeGuidMappings, childObjects, binds); } finally { release(engine, trans); }
  }

  public <T> List<T> find(Class<T> clazz, int mode, String filter, String groupBy, Map keyMap, String orderBy, boolean active, boolean includeGuidMappings, boolean resolveGuidRef, String[] attribNames, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, Object[] binds, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException {
    // Here mode comes before filter, and it reaches the engine unchanged; its values are not
    // checked in this class.
    TopologyManagerEngine engine = engine(trans);
    try { return engine.find(clazz, mode, filter, groupBy, keyMap, orderBy, active, includeGuidMappings, resolveGuidRef, attribNames, childObjects, binds); } finally { release(engine, trans); }
  }

  public <T> T find(Iterable<Entry<Class<? extends DataObject>, Iterable<String>>> attribNames, Class clazz, int mode, String filter, String groupBy, Map keyMap, String orderBy, boolean active, boolean includeGuidMappings, boolean resolveGuidRef, String[] attribs, Object[] binds, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException {
    // This find returns a single T chosen by the caller's type argument, with the DataObject field
    // selector given first.
    TopologyManagerEngine engine = engine(trans);
    try { return engine.find(attribNames, clazz, mode, filter, groupBy, keyMap, orderBy, active, includeGuidMappings, resolveGuidRef, attribs, binds); } finally { release(engine, trans); }
  }

  public <T> T find1(Class<T> clazz, String filter, String groupBy, Map keyMap, String orderBy, boolean active, boolean includeGuidMappings, boolean resolveRefGuid, String[] attribNames, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, Object[] binds, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.find1(clazz, filter, groupBy, keyMap, orderBy, active, includeGuidMappings, resolveRefGuid, attribNames, childObjects, binds); } finally { release(engine, trans); }
  }

  public <T> List<T> find(Class<T> clazz, String filter, String groupBy, Map keyMap, String orderBy, boolean active, boolean includeGuidMappings, boolean resolveRefGuid, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, Object[] binds, TransactionContext trans) throws AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.find(clazz, filter, groupBy, keyMap, orderBy, active, includeGuidMappings, resolveRefGuid, childObjects, binds); } finally { release(engine, trans); }
  }

  public AdminInfo getAdminInfo(Guid ownerGuid, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, TransactionContext trans) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException {
    // AdminInfo is read and written by the guid of its owner; setAdminInfo goes through the engine
    // in the same way.
    TopologyManagerEngine engine = engine(trans);
    try { return engine.getAdminInfo(ownerGuid, childObjects); } finally { release(engine, trans); }
  }

  public void setAdminInfo(Guid ownerGuid, AdminInfo admInfo, TransactionContext trans) throws ObjectNotExistsException, AuthorizationException, TopologyException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { engine.setAdminInfo(ownerGuid, admInfo); } finally { release(engine, trans); }
  }

  public Guid defineApplication(Application app, boolean forceUpdate, TransactionContext trans) throws InvalidComponentException, ObjectExistsException, MissingKeyException, AuthorizationException, TopologyException, RemoteException {
    // forceUpdate goes to the engine unchanged. ObjectExistsException and the other listed
    // exceptions can come only from the engine, since this method adds nothing but engine()'s
    // RemoteException.
    TopologyManagerEngine engine = engine(trans);
    try { return engine.defineApplication(app, forceUpdate); } finally { release(engine, trans); }
  }

  public Guid defineApplication(Application app, boolean forceUpdate, TopologyRequestContext reqContext, TransactionContext trans) throws InvalidComponentException, ObjectExistsException, MissingKeyException, AuthorizationException, TopologyException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.defineApplication(app, forceUpdate, reqContext); } finally { release(engine, trans); }
  }

  public void removeApplication(Guid appGuid, TransactionContext trans) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { engine.removeApplication(appGuid); } finally { release(engine, trans); }
  }

  public Application getApplication(String appName, String[] attribNames, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, TransactionContext trans) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.getApplication(appName, attribNames, childObjects); } finally { release(engine, trans); }
  }

  public Application getApplication(String appName, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, TransactionContext trans) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.getApplication(appName, childObjects); } finally { release(engine, trans); }
  }

  public Guid defineBusinessService(BusinessSystem bsvc, ApplicationIdContext[] applications, boolean isDeletable, TransactionContext trans) throws InvalidComponentException, ObjectExistsException, MissingKeyException, AuthorizationException, TopologyException, RemoteException {
    // Applications are passed as ApplicationIdContext entries, not as full objects, and
    // isDeletable is handed on unchanged.
    TopologyManagerEngine engine = engine(trans);
    try { return engine.defineBusinessService(bsvc, applications, isDeletable); } finally { release(engine, trans); }
  }

  public Guid defineBusinessService(BusinessSystem bsvc, ApplicationIdContext[] applications, boolean isDeletable, TopologyRequestContext reqContext, TransactionContext trans) throws InvalidComponentException, ObjectExistsException, MissingKeyException, AuthorizationException, TopologyException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.defineBusinessService(bsvc, applications, isDeletable, reqContext); } finally { release(engine, trans); }
  }

  public void removeBusinessService(String bsvcName, TransactionContext trans) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    // removeBusinessService works by name, while removeApplication works by guid; each needs only
    // that key.
    try { engine.removeBusinessService(bsvcName); } finally { release(engine, trans); }
  }

  public BusinessSystem getBusinessService(String bsvcName, String[] attribNames, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, TransactionContext trans) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.getBusinessService(bsvcName, attribNames, childObjects); } finally { release(engine, trans); }
  }

  public BusinessSystem getBusinessService(String bsvcName, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> childObjects, TransactionContext trans) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.getBusinessService(bsvcName, childObjects); } finally { release(engine, trans); }
  }

  public Dependency defineDependency(Guid client, Guid server, TransactionContext trans) throws ObjectNotExistsException, AuthorizationException, TopologyException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.defineDependency(client, server); } finally { release(engine, trans); }
  }

  public IpSet resolveObjectsToIpSet(Guid [] guids, TransactionContext transactionContext) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException {
    // Turns the given objects into one IpSet in a single engine call. An empty or null array is
    // passed on without a check here.
    TopologyManagerEngine engine = engine(transactionContext);
    try { return engine.resolveObjectsToIpSet(guids); } finally { release(engine, transactionContext); }
  }

  public IpSet getComputerSystemIPs(Guid guid, TransactionContext transactionContext) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(transactionContext);
    // getComputerSystemIPs reads the addresses of one object, where resolveObjectsToIpSet takes
    // many guids at once.
    try { return engine.getComputerSystemIPs(guid); } finally { release(engine, transactionContext); }
  }

  public Map<String, Object> getAllObjectAttributes(Class<? extends ModelObject> clazz, Guid guid, Iterable<? extends Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> attribSet, TransactionContext trans) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.getAllObjectAttributes(clazz, guid, attribSet); } finally { release(engine, trans); }
  }

  public Map<String, Object> getObjectAttribute(Class<? extends ModelObject> clazz, Guid guid, String attrib, TransactionContext trans) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(trans);
    // getObjectAttribute asks for a single attribute but still gets a map back from the engine.
    try { return engine.getObjectAttribute(clazz, guid, attrib); } finally { release(engine, trans); }
  }

  public ArrayList getTopLevelClasses(TransactionContext trans) throws RemoteException {
    TopologyManagerEngine engine = engine(trans);
    // The engine's collection is copied into a new ArrayList because the remote signature promises
    // an ArrayList. The copy also means the caller never holds the engine's own collection.
    try { return new ArrayList<String>(engine.getTopLevelClasses()); } finally { release(engine, trans); }
  }

  public HashMap getModelMetaInfo(TransactionContext trans) throws RemoteException {
    // The three model info maps are returned as the engine gives them, with no copy, unlike
    // getTopLevelClasses.
    TopologyManagerEngine engine = engine(trans);
    try { return engine.getModelMetaInfo(); } finally { release(engine, trans); }
  }

  public HashMap getModelBlobInfo(TransactionContext trans) throws RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.getModelBlobInfo(); } finally { release(engine, trans); }
  }

  public HashMap getModelTableInfo(TransactionContext trans) throws RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.getModelTableInfo(); } finally { release(engine, trans); }
  }

  public SessionContext getDefaultSessionContext() throws RemoteException {
    // Takes no engine: the internal user's session comes from the topology manager factory. Any
    // exception, checked or unchecked, is wrapped in a RemoteException with the cause kept.
    try {
      return TopologyManagerFactory.getSessionContext();
    } catch (Exception e) {
      throw new RemoteException("No session for the internal user", e);
    }
  }

  public List getGuidAliases(Guid globalGuid, TransactionContext trans) throws RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.getGuidAliases(globalGuid); } finally { release(engine, trans); }
  }

  public Map<Guid, Map<Guid, String>> getAllNames(Guid [] guids, TransactionContext trans) throws RemoteException {
    // The answer is a map keyed first by guid and then by guid again, with names as values; this
    // class does not alter it.
    TopologyManagerEngine engine = engine(trans);
    try { return engine.getAllNames(guids); } finally { release(engine, trans); }
  }

  public Map<Guid, Set<Guid>> getAllGuids(Guid [] guids, TransactionContext trans) throws RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.getAllGuids(guids); } finally { release(engine, trans); }
  }

  public Guid getMasterGuid(Guid globalId, TransactionContext trans) throws RemoteException {
    TopologyManagerEngine engine = engine(trans);
    try { return engine.getMasterGuid(globalId); } finally { release(engine, trans); }
  }

  public void clearTopology(TransactionContext trans) throws RemoteException {
    // Clears the topology through an engine, so it runs on the caller's transaction engine when
    // one is open. clearDynamicTopology below instead calls a static engine method and takes no
    // engine.
    TopologyManagerEngine engine = engine(trans);
    try { engine.clearTopology(); } finally { release(engine, trans); }
  }

  // ---------------------------------------------------------------------------------------------
  // TopologyManagerServiceInterface
  // ---------------------------------------------------------------------------------------------

  public void persistEvent(SimpleEvent events) throws RemoteException {
    // The event storage calls take no caller context, so, like the server manager calls, they run
    // on a version-0 engine without a session.
    TopologyManagerEngine engine = engine(null);
    try { engine.persistEvent(events); } finally { release(engine, null); }
  }

  public void deleteEvents(long timestamp) throws RemoteException {
    // The timestamp is handed to the engine, which decides which events it removes.
    TopologyManagerEngine engine = engine(null);
    try { engine.deleteEvents(timestamp); } finally { release(engine, null); }
  }

  public boolean[] canRediscover(Guid[] objectGuids, TransactionContext transactionContext) throws RemoteException, RediscoveryDisabledException {
    // The boolean array comes straight from the engine, and RediscoveryDisabledException passes
    // through from the engine untouched.
    TopologyManagerEngine engine = engine(transactionContext);
    try { return engine.canRediscover(objectGuids); } finally { release(engine, transactionContext); }
  }

  public Map<Guid, ObjectRediscoveryInfo> getObjectRediscoveryInfo(Guid[] objectGuids, TransactionContext transactionContext) throws RemoteException {
    TopologyManagerEngine engine = engine(transactionContext);
    try { return engine.getObjectRediscoveryInfo(objectGuids); } finally { release(engine, transactionContext); }
  }

  public Guid[] resolveDiscoveryGuids(Guid[] objectGuids, TransactionContext transactionContext) throws RemoteException {
    TopologyManagerEngine engine = engine(transactionContext);
    try { return engine.resolveDiscoveryGuids(objectGuids); } finally { release(engine, transactionContext); }
  }

  public boolean isMigrationRunning(TransactionContext transactionContext) throws RemoteException {
    // Asks the engine within the caller's context; isMigrationInProgress near the end asks
    // MigrationUtil directly and takes no engine.
    TopologyManagerEngine engine = engine(transactionContext);
    try { return engine.isMigrationRunning(); } finally { release(engine, transactionContext); }
  }

  public void persistQueuedModelObject(QueuedModelObject queuedModelObject, TransactionContext transactionContext) throws StorageException, RemoteException {
    // Unlike queueModelObject, this takes the caller's context, so it runs on the transaction's
    // engine when one is open.
    TopologyManagerEngine engine = engine(transactionContext);
    try { engine.persistQueuedModelObject(queuedModelObject); } finally { release(engine, transactionContext); }
  }

  public void markObjectShallow(Guid path, Guid Provider, TransactionContext transactionContext) throws ObjectNotExistsException, AuthorizationException, TopologyException, RemoteException {
    TopologyManagerEngine engine = engine(transactionContext);
    // path and Provider are both guids, handed to the engine in that order.
    try { engine.markObjectShallow(path, Provider); } finally { release(engine, transactionContext); }
  }

  public Set removeObjectByGuid2(Guid guid, boolean removeChildren, TransactionContext transactionContext) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(transactionContext);
    // removeChildren is passed on as it is, and the Set returned comes raw from the engine.
    try { return engine.removeObjectByGuid2(guid, removeChildren); } finally { release(engine, transactionContext); }
  }

  public ModelObject getObject4(ModelObject modelObject, Collection<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> not_the_same_as_getObject3_arg, TransactionContext transactionContext) throws ObjectNotExistsException, MissingKeyException, AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(transactionContext);
    // The 4 variants take their selector as a Collection rather than an Iterable and pass it to
    // the engine method of the same name unchanged.
    try { return engine.getObject4(modelObject, not_the_same_as_getObject3_arg); } finally { release(engine, transactionContext); }
  }

  public ModelObject getObject4(ModelObject modelObject, boolean b, Collection<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> not_the_same_as_getObject3_arg, TransactionContext transactionContext) throws ObjectNotExistsException, MissingKeyException, AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(transactionContext);
    try { return engine.getObject4(modelObject, b, not_the_same_as_getObject3_arg); } finally { release(engine, transactionContext); }
  }

  public ModelObject getObjectByGuid4(Guid guid, Collection<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> not_the_same_as_getObjectByGuid3_arg, TransactionContext transactionContext) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(transactionContext);
    try { return engine.getObjectByGuid4(guid, not_the_same_as_getObjectByGuid3_arg); } finally { release(engine, transactionContext); }
  }

  public <T> List<T> getAllObjects4(Class<T> cls, boolean b, boolean b1, boolean b2, Collection<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> not_the_same_as_getAllObjects3_arg, TransactionContext transactionContext) throws AuthorizationException, InvalidParameterException, RemoteException {
    // The three booleans b, b1 and b2 keep their positions when passed on, so their order here
    // must match the engine's getAllObjects4.
    TopologyManagerEngine engine = engine(transactionContext);
    try { return engine.getAllObjects4(cls, b, b1, b2, not_the_same_as_getAllObjects3_arg); } finally { release(engine, transactionContext); }
  }

  public <T> List<T> find4(Class<T> cls, Collection<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> not_the_same_as_find3_arg1, String s, Object o, TransactionContext transactionContext) throws AuthorizationException, InvalidParameterException, RemoteException {
    TopologyManagerEngine engine = engine(transactionContext);
    try { return engine.find4(cls, not_the_same_as_find3_arg1, s, o); } finally { release(engine, transactionContext); }
  }

  public int mergeObjects(Guid sourceObject, Guid targetObject, int mergeFlags, TransactionContext transactionContext) throws AuthorizationException, ObjectNotExistsException, MissingKeyException, TopologyException, RemoteException {
    TopologyManagerEngine engine = engine(transactionContext);
    // mergeFlags and the int returned belong to the engine; this class reads neither.
    try { return engine.mergeObjects(sourceObject, targetObject, mergeFlags); } finally { release(engine, transactionContext); }
  }

  public int mergeObjects(Guid sourceObject, Guid targetObject, int mergeFlags, TopologyRequestContext requestContext, TransactionContext transactionContext) throws ObjectNotExistsException, MissingKeyException, AuthorizationException, TopologyException, RemoteException {
    TopologyManagerEngine engine = engine(transactionContext);
    try { return engine.mergeObjects(sourceObject, targetObject, mergeFlags, requestContext); } finally { release(engine, transactionContext); }
  }

  public Scope getScope(String s, TransactionContext transactionContext) throws AuthorizationException, RemoteException {
    // Looks the scope up by name through ScopeFactory, with no engine and no use of the context.
    return ScopeFactory.lookupFromName(s);
  }

  public List<ScopeElement> getScopesElements(Guid[] guids, TransactionContext transactionContext) throws AuthorizationException, RemoteException {
    // The element read by guids is refused as well, before anything looks at the guids.
    throw notImplemented();
  }

  public ScopeGroup getScopeGroup(String groupName, TransactionContext transactionContext) throws AuthorizationException, RemoteException {
    // Reads the scope file again and returns the match only if it is a group; a scope set of that
    // name, or no scope at all, gives null.
    Scope scope = findScope(groupName);
    return scope instanceof ScopeGroup ? (ScopeGroup) scope : null;
  }

  public Collection<String> getScopeSets(TransactionContext transactionContext) throws AuthorizationException, RemoteException {
    // Scope sets are the scopes that are not ScopeGroup instances, and groups are the rest.
    return scopeNames(false);
  }

  public Collection<String> getScopeGroups(TransactionContext transactionContext) throws AuthorizationException, RemoteException {
    return scopeNames(true);
  }

  /**
   * The scope or scope group of this name in the scope file, null if there is none.
   */
  private static Scope findScope(String name) throws RemoteException {
    try {
      // The scope file is read on every lookup; this class keeps no copy of it.
      for (Scope scope : ScopeMap.readScopes()) {
        // Names are compared exactly, case included, and the first scope with the name wins. A
        // null search name matches nothing and gives null, while a scope with a null name throws
        // here and is wrapped below.
        if (scope.getName().equals(name)) {
          return scope;
        }
      }
    } catch (Exception e) {
      // Any failure of the read or the scan, checked or not, reaches the caller as a
      // RemoteException with the original exception as cause.
      throw new RemoteException(e.toString(), e);
    }
    return null;
  }

  /**
   * The names of the scope groups (groups true) or of the scope sets in the scope file.
   */
  private static Collection<String> scopeNames(boolean groups) throws RemoteException {
    List<String> names = new ArrayList<String>();
    try {
      for (Scope scope : ScopeMap.readScopes()) {
        // instanceof binds tighter than ==, so this reads (scope instanceof ScopeGroup) == groups.
        // With groups true a group is added; with groups false a scope that is not a group is
        // added.
        if (scope instanceof ScopeGroup == groups) {
          names.add(scope.getName());
        }
      }
    } catch (Exception e) {
      throw new RemoteException(e.toString(), e);
    }
    // Names come in the order readScopes gives and no duplicates are removed here; the list is new
    // on each call.
    return names;
  }

  /**
   * The scope file keeps no guids: a scope set's (or group's) guid is made from its name, so it is
   * the same at every read. All are user defined (under false).
   */
  public Map<Boolean,Map<String,Guid>> getScopeSetsGuids(TransactionContext transactionContext) throws AuthorizationException, RemoteException {
    Map<String, Guid> guids = new HashMap<String, Guid>();
    // Set names go in first and group names after. If a set and a group share a name, the map
    // keeps one entry under that name.
    List<String> names = new ArrayList<String>(scopeNames(false));
    names.addAll(scopeNames(true));
    for (String name : names) {
      guids.put(name, new GuidType4Factory().createGuid(name));
    }
    // The outer singleton map cannot be changed by the caller, and FALSE is its only key, so no
    // entry is ever made under TRUE.
    return Collections.singletonMap(Boolean.FALSE, guids);
  }

  public int addScopeElement(Guid scopeGuid, String scopeType, ScopeElement element, TransactionContext transactionContext) throws AuthorizationException, RemoteException {
    // The element edits are refused before the scope guid or type is looked at, so a caller gets
    // Not Implemented even for a scope that does not exist.
    throw notImplemented();
  }

  public int updateScopeElement(Guid scopeGuid, String scopeType, ScopeElement oldElement, ScopeElement newElement, TransactionContext transactionContext) throws AuthorizationException, RemoteException {
    throw notImplemented();
  }

  public int deleteScopeElement(Guid scopeGuid, String scopeType, ScopeElement deletedElement, TransactionContext transactionContext) throws AuthorizationException, RemoteException {
    throw notImplemented();
  }

  public int setScope(Scope scope, TransactionContext transactionContext) throws AuthorizationException, InvalidParameterException, RemoteException {
    // This form returns ScopeMap.updateScope's result as it is, with none of the 0 or -1 mapping
    // of the overload below, and it never refuses an existing name.
    return ScopeMap.updateScope(scope);
  }

  /**
   * Writes the scope to the scope file; without overwrite a scope of the same name is kept.
   * @return 0 if written, -1 if not
   */
  public int setScope(Scope scope, boolean b, TransactionContext transactionContext) throws AuthorizationException, InvalidParameterException, RemoteException {
    // The last update id is read before anything is written, so that updateScope's result can be
    // compared with it: a write counts as done only when it moves the id past this value.
    int lastUpdate = ScopeMap.getLastUpdateId();
    // With b false, a scope whose name is already in the file makes the call return -1 before
    // anything is written; with b true the check is skipped.
    if (!b && findScope(ScopeFactory.getNameOrString(scope)) != null) {
      return -1;
    }
    // Worked example: the id is 7 before the call; updateScope returning 8 gives 0, and returning
    // 7 gives -1.
    return ScopeMap.updateScope(scope) > lastUpdate ? 0 : -1;
  }

  public int deleteScope(String scopeName, boolean b, TransactionContext transactionContext) throws AuthorizationException, InvalidParameterException, RemoteException {
    // This form forwards with false as the extra flag.
    return deleteScope(scopeName, b, false, transactionContext);
  }

  /**
   * Removes the scope from the scope file (a scope set also from the groups naming it).
   * @return 0 if removed, -1 if not
   */
  public int deleteScope(String scopeName, boolean b, boolean b2, TransactionContext transactionContext) throws AuthorizationException, InvalidParameterException, RemoteException {
    // The lookup runs before the id is read, and an unknown name short-circuits to -1, so
    // deleteScope is never called for it.
    Scope scope = findScope(scopeName);
    int lastUpdate = ScopeMap.getLastUpdateId();
    // As with setScope, removal counts only if deleteScope returns an id greater than the one read
    // just before it. With the id at 4, a result of 5 gives 0 and a result of 4 gives -1.
    return scope != null && ScopeMap.deleteScope(scope) > lastUpdate ? 0 : -1;
  }

  public void doUpdateFile(TransactionContext transactionContext) throws RemoteException {
    throw notImplemented();
  }

  /**
   * The archived versions: one for each ALIASES_&lt;version in radix 25&gt; table of the archive
   * schema, as CopyTopologyRunnerMySQL makes them for every version but 0. The journal of the
   * aliases (ALIASES_JN, create-meta.sql) is no version's table.
   */
  public List getAvailableVersions(TransactionContext context) throws AuthorizationException, RemoteException {
    List<TopologyVersion> versions = new ArrayList<TopologyVersion>();
    // Uses a plain JDBC connection from JdbcConnectionFactory and reads only database metadata, so
    // no engine is taken for this call.
    Connection conn = JdbcConnectionFactory.getConnection();
    boolean remove = false;
    try {
      DatabaseMetaData meta = conn.getMetaData();
      // The archive schema is named after the archive database user, so the tables are looked for
      // in that user's schema.
      String schema = TopologyManagerFactory.getProps().getArchiveDbUser();
      // Underscore is a one-character wildcard in metadata patterns, so it is escaped with the
      // driver's escape string to match only a literal underscore. The trailing percent sign
      // matches the rest of any name.
      String table = "ALIASES" + meta.getSearchStringEscape() + "_%";
      // On databases that store unquoted names in lower case, both the schema and the pattern are
      // lowered so they match the stored names.
      if (meta.storesLowerCaseIdentifiers()) {
        schema = schema.toLowerCase();
        table = table.toLowerCase();
      }
      ResultSet rs = meta.getTables(null, schema, table, null);
      try {
        while (rs.next()) {
          String name = rs.getString("TABLE_NAME");
          // ALIASES_JN must be skipped by name: J and N are both digits in radix 25, so it would
          // otherwise parse as 19 × 25 + 23 = 498 and be listed as a version.
          if ("ALIASES_JN".equalsIgnoreCase(name)) {
            continue;
          }
          try {
            // The suffix after ALIASES_ is read as a base-25 number whose digits are 0 to 9 and A
            // to O, in either case. ALIASES_10 gives 25 and ALIASES_A gives 10, while a suffix
            // with any other letter throws and is skipped below.
            long version = Long.parseLong(name.substring("ALIASES_".length()), 25);
            // The number becomes both the name and the user label, as decimal text. The tenant is
            // null and the creation time is -1, the value TopologyVersion takes for unknown.
            versions.add(new TopologyVersion(Long.toString(version), version, Long.toString(version), null, -1L));
          } catch (NumberFormatException e) {
            // A table that only looks like a version table is logged at debug level and left out,
            // not treated as an error.
            LOG.debug("Not a version's alias table: " + name);
          }
        }
      } finally {
        // The result set is closed before the connection goes back, even when reading a row
        // throws.
        rs.close();
      }
    } catch (SQLException e) {
      // Set before rethrowing, so the finally block passes true for a connection that failed with
      // an SQLException; on success, and on any other exception, it passes false.
      remove = true;
      throw new RemoteException(e.toString(), e);
    } finally {
      JdbcConnectionFactory.returnConnection(conn, remove);
    }
    // An archive schema without version tables gives an empty list, not an error. The list is in
    // the order the metadata returned.
    return versions;
  }

  public long allocateNewVersion(String label, String description, String tenantGuid, TransactionContext context) throws AuthorizationException, InvalidParameterException, RemoteException {
    // Creating versions is refused here and in newVersion, so the archive tables that
    // getAvailableVersions lists are not made by this service.
    throw notImplemented();
  }

  public long newVersion(String label, String description, String tenantGuid, TransactionContext context) throws AuthorizationException, InvalidParameterException, RemoteException {
    throw notImplemented();
  }

  /**
   * Deletes an archived version's topology and scope and drops its alias tables. Version 0, the
   * current topology, is left as it is (clearDynamicTopology clears it).
   */
  public void removeVersion(long versionId, TransactionContext context) throws AuthorizationException, InvalidParameterException, RemoteException {
    // Version 0 returns without touching the database and without any error, so a request to
    // remove the current topology does nothing.
    if (versionId == 0L) {
      return;
    }
    Connection conn = JdbcConnectionFactory.getConnection();
    try {
      // Both runners share the one connection, topology first and scope second. If the topology
      // removal throws, the scope removal does not run.
      new RemoveTopologyRunnerMySQL(conn).removeBaseline(versionId);
      new RemoveScopeRunnerMySQL(conn).removeBaseline(versionId);
    } finally {
      // The connection is returned whether or not a runner throws.
      JdbcConnectionFactory.returnConnection(conn, false);
    }
  }

  public void clearDynamicTopology(TransactionContext context) throws AuthorizationException, RemoteException {
    // A static engine method: no engine is taken from the pool and the context is not consulted,
    // so it does not run on a caller's transaction engine.
    TopologyManagerEngine.clearDynamicTopology();
  }

  public void clearChangeHistory(TransactionContext context) throws AuthorizationException, RemoteException {
    throw notImplemented();
  }

  public void clearBASources(TransactionContext context) throws AuthorizationException, RemoteException {
    throw notImplemented();
  }

  public void restoreVersion(long version, TransactionContext context) throws AuthorizationException, InvalidParameterException, RemoteException {
    throw notImplemented();
  }

  public void registerEventListener(RemoteEventListener listener, int eventType) throws RemoteException {
    // Every registration overload ends in the four-argument form, which fills in null for
    // localHost and false for the startup flag where they are missing.
    registerEventListener(listener, eventType, null, false);
  }

  public void registerEventListener(RemoteEventListener listener, int eventType, boolean possiblyCheckForBatchensAtStartup) throws RemoteException {
    registerEventListener(listener, eventType, null, possiblyCheckForBatchensAtStartup);
  }

  public void deregisterEventListener(RemoteEventListener listener, int eventType) throws RemoteException {
    TopologyManagerEventListener forwarder;
    // The mapping is removed under the lock before the engine is told, so a later register of the
    // same listener finds no entry and creates a fresh forwarder.
    synchronized (listeners_) {
      forwarder = listeners_.remove(listener);
    }
    // A listener that was never registered, or has already been removed, returns quietly without
    // taking an engine.
    if (forwarder == null) {
      return;
    }
    TopologyManagerEngine engine = engine(null);
    // The engine knows the forwarder, not the remote listener, so the forwarder is what is handed
    // over for deregistration.
    try { engine.deregisterEventListener(forwarder); } finally { release(engine, null); }
  }

  public void registerEventListener(RemoteEventListener listener, int eventType, String localHost) throws RemoteException {
    registerEventListener(listener, eventType, localHost, false);
  }

  public void registerEventListener(RemoteEventListener listener, int eventType, String localHost, boolean possiblyCheckForBatchensAtStartup) throws RemoteException {
    // Only MANAGER_EVENT is served. Any other type is logged as a warning and the call returns
    // normally, so the caller gets no error for a listener this class will never call.
    if (eventType != MANAGER_EVENT) {
      LOG.warning("No events of type " + eventType + " are sent by this server; listener " + listener + " not registered");
      return;
    }
    // The forwarder is made before the lock and is discarded if the listener turns out to be
    // registered already.
    TopologyManagerEventListener forwarder = new EventForwarder(listener, eventType);
    synchronized (listeners_) {
      // A duplicate is judged by the listener's equals and hashCode as the map key. The first
      // forwarder stays, and a second call does not replace it.
      if (listeners_.containsKey(listener)) {
        return;
      }
      listeners_.put(listener, forwarder);
    }
    TopologyManagerEngine engine = engine(null);
    // The engine learns of the forwarder only after the map entry exists, and it is taken as a
    // server call with no context.
    try { engine.registerEventListener(forwarder); } finally { release(engine, null); }
  }

  public boolean readyToSync() throws RemoteException {
    // readyToSync and the changed-table calls below all refuse with Not Implemented, whatever
    // chunk sizes, fingerprints or names they are given.
    throw notImplemented();
  }

  public String[] getChangedTablesProgress() throws RemoteException {
    throw notImplemented();
  }

  public String[] getChangedTables(long requestedChunkSize, String[] additionFingerprint, int deletionFingerprint, boolean updatedObjects, boolean specialChunking) throws RemoteException {
    throw notImplemented();
  }

  public String[] getChangedTables(long requestedChunkSize, String[] additionFingerprint, int deletionFingerprint) throws RemoteException {
    throw notImplemented();
  }

  public String[] getChangedTableContents(String tableName, String[] columNames) throws RemoteException {
    throw notImplemented();
  }

  public String getChangedTableContentsChunk(String tableName, String fileName, int defaultChunkSize) throws RemoteException {
    throw notImplemented();
  }

  public String getAliasTableChunk(String param, int defaultMaxLength) throws RemoteException {
    throw notImplemented();
  }

  public void releaseChangedTables(String fileName) throws RemoteException {
    throw notImplemented();
  }

  public List<Scope> getScopePropertiesFile(TransactionContext context) throws RemoteException {
    // The scope file calls read ScopeMap directly and take no engine.
    return ScopeMap.readScopes();
  }

  public Properties getScopeProperties(TransactionContext context) throws RemoteException {
    return ScopeMap.readProperties();
  }

  public long getScopeFileModificationTime(TransactionContext context) throws RemoteException {
    return ScopeMap.getLastModificationTime();
  }

  public int getScopeLastModificationId(TransactionContext context) throws RemoteException {
    // This is the same counter that setScope and deleteScope compare their updateScope and
    // deleteScope results against.
    return ScopeMap.getLastUpdateId();
  }

  public List<AbstractMap.SimpleEntry<String,String>> getOslcProviderUrlsForIp(String ipAddress) {
    // Any address gets a new, empty, modifiable list; no providers are known here.
    return new ArrayList<AbstractMap.SimpleEntry<String,String>>();
  }

  public long getOslcCacheSize() {
    // Reports a cache size of 0, which agrees with the empty provider answer above.
    return 0L;
  }

  public void reinitializeConfiguration() {
    // Throws an unchecked exception rather than the RemoteException of the other refused calls,
    // because this method declares no checked exception.
    throw new UnsupportedOperationException("Not Implemented");
  }

  public Map<String,String> findJDOClasses(List<String> list, TransactionContext transactionContext) throws RemoteException {
    TopologyManagerEngine engine = engine(transactionContext);
    try { return engine.findJDOClasses(list); } finally { release(engine, transactionContext); }
  }

  public void checkDiscoverPermission(TransactionContext transactionContext) throws RemoteException, AuthorizationException {
    TopologyManagerEngine engine = engine(transactionContext);
    // The permission check runs in the engine with the session from the caller's context. An
    // AuthorizationException from it passes straight through once the engine has been released.
    try { engine.checkDiscoverPermission(); } finally { release(engine, transactionContext); }
  }

  // ---------------------------------------------------------------------------------------------
  // PatternsSchedulingInterserverAPI
  // ---------------------------------------------------------------------------------------------

  public boolean onInterrupt(String listenerName, String taskName) throws SchedulingException {
    // Always throws and names the job; refreshSchedulers, by contrast, only logs and returns.
    throw new SchedulingException("No job " + taskName + " of " + listenerName + ": no scheduler runs on this server");
  }

  public void refreshSchedulers() throws SchedulingException {
    // Only logs at debug level and returns.
    LOG.debug("refreshSchedulers: no scheduler runs on this server");
  }

  public SchedulerHolder[] getSchedulerInfo() {
    // Returns null, not an empty array, so callers must check for null.
    return null;
  }

  public boolean isMigrationInProgress() {
    // Answers from MigrationUtil with no engine or context, unlike isMigrationRunning above.
    return MigrationUtil.isMigrationInProgress();
  }

  /**
   * Forwards the engine's topology events to a remote listener as {@link RemoteEvent}s carrying
   * the event, as {@link com.seldelor.topomgr.service.events.TopologyManagerEventListenerImpl}
   * reads them.
   */
  private final class EventForwarder implements TopologyManagerEventListener {
    private final RemoteEventListener listener_;
    private final long eventType_;
    /**
     * Numbers this forwarder's events 1, 2, 3 and so on. Each forwarder has its own counter
     * starting at 0, so numbering restarts for a listener that deregisters and registers again.
     */
    private final AtomicLong seqNum_ = new AtomicLong();

    EventForwarder(RemoteEventListener listener, long eventType) {
      listener_ = listener;
      // Holds the registered type, which registerEventListener lets through only when it is
      // MANAGER_EVENT.
      eventType_ = eventType;
    }

    private void send(TopologyEvent event) {
      // The MarshalledObject constructor serializes the event at once, so the listener receives a
      // copy taken at send time.
      try {
        listener_.notify(new RemoteEvent(SERVICE_NAME, eventType_, seqNum_.incrementAndGet(),
            new MarshalledObject<TopologyEvent>(event)));
      } catch (IOException e) {
        LOG.error("Event " + event + " not sent to " + listener_, e);
      } catch (Exception e) {
        // No failure leaves this method, so a failing or unreachable listener is only logged and
        // the engine's callback returns normally.
        LOG.error("Event " + event + " not taken by " + listener_, e);
      }
    }

    public void onObjectModified(ObjectModifiedEvent ome) {
      // All four callbacks forward their event unchanged, on the thread that called them.
      send(ome);
    }

    public void onObjectCreated(ObjectCreatedEvent oce) {
      send(oce);
    }

    public void onObjectRemoved(ObjectRemovedEvent ore) {
      send(ore);
    }

    public void onTopologyBuidlerAgentDone(TopologyBuilderAgentDoneEvent event) {
      send(event);
    }
  }
}

package com.ibm.cdb.topomgr.engine;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.util.BiDiComplexExpressionConfigParser;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.ServerID;
import com.seldelor.platform.util.extension.iterable.EntryMap;
import com.seldelor.platform.util.extension.iterable.MapX;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.SessionContext;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.ManyGuidsExistException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.ModelObjectPersister;
import com.ibm.cdb.topomgr.ObjectExistsException;
import com.ibm.cdb.topomgr.ObjectNotExistsException;
import com.ibm.cdb.topomgr.RecPlugInAbortException;
import com.ibm.cdb.topomgr.RecPlugInIgnoreException;
import com.ibm.cdb.topomgr.TopologyException;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.TopomgrProps;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.context.TopologyRequestContext;
import com.ibm.cdb.topomgr.events.ObjectRemovedEvent;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.recplugin.RecPlugInDefines;
import com.ibm.cdb.topomgr.recplugin.RecPlugInPlatform;
import com.ibm.cdb.topomgr.recplugin.RecPlugInReturnAction;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.ibm.correlation.TopologyIndexDataAccess;
import java.io.File;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;
import java.util.logging.Level;

import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.PersistenceManager;
import javax.jdo.Transaction;

import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.annotation.Value;

@Configurable
public class TopologyManagerEngine extends Proxies.Wrapping implements TopologyManager, TopoEngine {

   private static final String APPLICATION_DESCRIPTOR = "appDesc";
   /**
    * This is the number of permits on toXmlLogSemaphore, and it defaults to 10 when the property
    * is not set.
    */
   private static final int MAX_AVAILABLE = Props.getIntProperty("com.ibm.cdb.topomgr.engine.failedxml.maxthreads", 10);
   private static final Semaphore toXmlLogSemaphore = new Semaphore(MAX_AVAILABLE, true);

   private RecPlugInPlatform recPlugInPlatform = null;
   private boolean recPlugInInitialized_ = false;

   private static Logger log_ = LogFactory.getLogger(TopologyManagerEngine.class);

   private static final boolean doDeferredStores_ = Props.getDoDeferredStores();
   private static final int cleanImplicitPointerThreadCount_ = Props.getCleanImplicitPointerThreadCount();
   /**
    * A thread count of 0 leaves the service null.
    */
   private static ExecutorService cleanImplicitPointerService_ = cleanImplicitPointerThreadCount_ == 0 ? null : Executors.newFixedThreadPool(cleanImplicitPointerThreadCount_);

   protected static final TopomgrProps props = TopologyManagerFactory.getProps();
   protected static boolean recFeatureEnabled_ = Props.getReconciliationEnhancementsEnabled();
   protected static boolean enableRecPlugIns_ = Props.getReconciliationPlugInsEnabled();

   private static final Collection<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> xPlan = FetchGroups.collect(new String[] { "XA", "XD" });

   private long version_;
   boolean autoCommit_;
   private long token_;
   protected TopologyStorageEngine topoStorage_;
   @Value("#{ #profiles.isActiveProfile('noi') ? CorrelationIndexDataService : null}")
   private TopologyIndexDataAccess correlationService;
   private ServerID serverId;

   public void init() { }

   /**
    * This sets auto-commit on, acquires the storage engine and then loads the BiDi configuration.
    * The file under the home etc/detail directory takes precedence over the classpath resource.
    * Any failure while reading is only logged at debug level and does not stop initialisation.
    */
   public void init(long version, SessionContext sessionCtx, long token) {
      this.version_ = version;
      this.autoCommit_ = true;
      this.token_ = token;

      initTopoStorage(version, sessionCtx, token);

      boolean debug = log_.isLoggable(Level.FINE);
      boolean trace = log_.isLoggable(Level.FINER);

      try {
          if (trace) {
            log_.trace("Read " + BiDiComplexExpressionConfigParser.BIDI_CONFIGURATION_FILE_NAME + " ... ");
	  }
          String collationHome = Props.getHome();
	  String Detail = collationHome + "/etc/detail/";
	  File file = new File(Detail + BiDiComplexExpressionConfigParser.BIDI_CONFIGURATION_FILE_NAME);
	  if (file.exists()) {
	    BiDiComplexExpressionConfigParser.init(file);
	  } else {
            InputStream is = this.getClass().getResourceAsStream('/' + BiDiComplexExpressionConfigParser.BIDI_CONFIGURATION_FILE_NAME);
            BiDiComplexExpressionConfigParser.init(is);
            is.close();
            if (trace){
              log_.trace("Read " + BiDiComplexExpressionConfigParser.BIDI_CONFIGURATION_FILE_NAME + " succeeded");
	    }
	  }
      } catch (Exception e ) {
	  if (debug) log_.debug("Read " + BiDiComplexExpressionConfigParser.BIDI_CONFIGURATION_FILE_NAME + " failed", e);
      }
   }
   public boolean isTopoStorageRelesed() {
       return topoStorage_ == null;
   }

   public void initTopoStorage(long version, SessionContext sessionCtx, long token) {
      this.topoStorage_ = TopologyStorageEngineFactory.getEngine(version, sessionCtx, token);
      // This is a back-reference from the storage engine to this engine. It is set before any
      // other use of topoStorage_.
      this.topoStorage_.engine = this;
   }

   /**
    * The storage engine is released only once, and after that topoStorage_ is null, which is what
    * isTopoStorageRelesed reports.
    */
   public void uninit() {
      MapX.clear(wrapped);
      if (topoStorage_ != null) {
        TopologyStorageEngineFactory.releaseEngine(topoStorage_);
	topoStorage_ = null;
      }
   }

   public long getToken() {
      return token_;
   }

   /**
    * Any version other than 0 is treated as read-only.
    */
   boolean readOnly() {
      return version_ != 0;
   }
   public long beginTransaction() throws TopologyException, RemoteException {
      topoStorage_.beginTransaction();
      return token_;
   }
   public void commitTransaction() throws TopologyException, RemoteException {
      topoStorage_.commitTransaction();
   }
   public void abortTransaction() throws TopologyException, RemoteException {
      topoStorage_.abortTransaction();
   }

   public void setAutoCommit(boolean b) throws TopologyException,
         RemoteException {
      this.autoCommit_ = b;
   }

   public Guid persistObject(ModelObject o) throws AuthorizationException, MissingKeyException, TopologyException, RemoteException {
      return persistObject(o, false, new TopologyRequestContext(0, null, 0));
   }

   public Map<String, Object> persistObject2(ModelObject o) throws AuthorizationException, MissingKeyException, TopologyException, RemoteException {
      return persistObject2(o, new TopologyRequestContext(0, null, 0));
   }

   public final Map<String, Object> persistObject2(ModelObject o, TopologyRequestContext rCtx) throws AuthorizationException, MissingKeyException, TopologyException, RemoteException {
      return persistObjects2(new ModelObject[] { o }, rCtx);
   }

   public Guid persistObject(ModelObject o, TopologyRequestContext rCtx) throws AuthorizationException, MissingKeyException, TopologyException, RemoteException {
      return persistObject(o, false, rCtx);
   }

   public Guid persistObject(ModelObject o, boolean manual) throws AuthorizationException, MissingKeyException, TopologyException, RemoteException {
      return persistObject(o, manual, new TopologyRequestContext(0, null, 0));
   }
   
   private static final String[] DELETE_PERMISSION = { "Update" };

   private Object toRemove(Guid GUID, EntryMap<Object, Proxies> wrapped) throws ObjectNotExistsException, InvalidParameterException, AuthorizationException, RemoteException {
      return topoStorage_.getObjectByGuid(GUID, false, DELETE_PERMISSION, wrapped, FetchPlanREMOVE, 0);
   }

   void remove(Object GUID, EntryMap<Object, Proxies> wrapped) throws TopologyException, AuthorizationException, RemoteException {
      // The argument passed in must be a GuidExistsException. Its guid is fetched with the Update
      // permission and then removed.
      removeObject((ModelObject) toRemove(((GuidExistsException) GUID).getGuid(), wrapped), true);
   }

   public void remove(Object GUID) throws TopologyException, AuthorizationException, RemoteException {
      remove(GUID, wrapped());
   }

   private RemoteException unexpectedException(Throwable t, String errorCode) {
      return unexpectedException(null, t, errorCode);
   }

   /**
    * A non-null prefix is placed before the localised message. The error is logged and returned
    * wrapped for the caller to throw.
    */
   private RemoteException unexpectedException(String prefix, Throwable t, String errorCode) {
      String error = TopomgrLocalizedMessages.getString(errorCode);
      if (prefix != null) error = prefix + error;
      if (log_.isLoggable(Level.SEVERE))
         log_.error(error, t);
      return new RemoteException(error, t);
   }

   /**
    * This does nothing when autoCommit_ is off. Otherwise it commits and, if a transaction is
    * returned, immediately begins the next one, so a transaction is always open afterwards.
    */
   private void autoCommit() {
      if (!autoCommit_)
         return;

      Transaction transaction = topoStorage_.commit();
      if (null != transaction)
         transaction.begin();
   }

   /**
    * This stores one object and appends its guid to id before the auto-commit happens. If storing
    * throws, nothing is added to id.
    */
   void persistObject(ModelObject o, boolean manual, TopologyRequestContext rCtx, Map<String, Object> map, Collection processed, TopologyActionContext tac, EntryMap<Object, Proxies> wrapped, Collection<Guid> id) throws AuthorizationException, MissingKeyException, TopologyException, RemoteException, GuidExistsException {
      id.add(topoStorage_.persistObject(o, manual, rCtx, map, processed, tac, wrapped));
      autoCommit();
   }

   /**
    * Stores each object in moArray and returns one id per slot in input order, with null for a
    * null slot. With autoCommit_ on, every object is committed in its own transaction, so a later
    * failure does not undo earlier objects. Failures are retried until the attempt limits in
    * BaseJdo are reached, and after that the last exception is rethrown.
    */
   protected final Collection<Guid> persistObject(ModelObject[] moArray, boolean manual, TopologyRequestContext rCtx) throws AuthorizationException, MissingKeyException, TopologyException, RemoteException {

      long startTime = System.currentTimeMillis();
      // Deferred values are only set when auto-commit is on. They must be removed on every exit
      // path once createDeferredJdoMap has succeeded, which is why the plugin IGNORE/ABORT
      // branches and the finally block all call removeDefferedValuesMap.
      boolean willSetDeferredValues = autoCommit_ && doDeferredStores_ && BaseJdo.createDeferredJdoMap();
      List auditLog = new ArrayList(moArray.length);
      Collection<Guid> id = new ArrayList();

      EntryMap<Object, Proxies> wrapped = wrapped();

      Map<String, Object> map = new HashMap();
      Collection processed = new HashSet();

      TopologyActionContext tac = topoStorage_.getTopologyActionContext(rCtx, auditLog, manual);

      //Delayed activation of transaction
      if (autoCommit_ && !props.getTopomgrDelayTransactionStart()){
         topoStorage_.beginTransaction();
      }

      // run the reconciliation plugins
      RecPlugInReturnAction rpira = runReconciliationPlugIns(tac, moArray);
      int recAction = rpira.getAction();

      // NOACTION and DISCARD both fall through to the normal store of the original moArray. Only
      // STORE replaces the array, and IGNORE/ABORT roll back and throw before anything is stored.
      if (recAction != RecPlugInDefines.NOACTION && recAction != RecPlugInDefines.DISCARD) {
         if (recAction == RecPlugInDefines.STORE) {
            moArray = rpira.getMoArray();
         }
         if (recAction == RecPlugInDefines.IGNORE) {
            try {
               if (autoCommit_) {
                  topoStorage_.abortTransaction();
               }
            } catch (Exception iex) {
               if (log_.isLoggable(Level.SEVERE))
                  log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), iex);
            }
            if (willSetDeferredValues) {
               BaseJdo.removeDefferedValuesMap();
            }
            throw new RecPlugInIgnoreException();
         }
         if (recAction == RecPlugInDefines.ABORT) {
            try {
               if (autoCommit_) {
                  topoStorage_.abortTransaction();
               }
            } catch (Exception iex) {
               if (log_.isLoggable(Level.SEVERE))
                  log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), iex);
            }
            if (willSetDeferredValues) {
               BaseJdo.removeDefferedValuesMap();
            }
            throw new RecPlugInAbortException();
         }
      }
      // end reconciliation plugins

      /*
       * If we can't store the ModelObjects, we retry storing them up to MAX_STORAGE_ATTEMPTS
       * times. If that doesn't succeed, we let the exception propagate.
       */
      Throwable exception = null;
      int storageAttempt = 1;
      // This snapshot is taken before the first attempt so that a retry starts from the audit log
      // as it stood before any partial attempt.
      List cloneAuditLog = new ArrayList(auditLog);
      ModelObject mo = null;

      while (true) {
         exception = null;
         try {
               enumObjects:
               for (ModelObject o : moArray) {

                  // A null entry still adds a null id, so the returned collection stays aligned
                  // with moArray by index.
                  if (null == o) {
                     id.add(null);
                     continue enumObjects;
                  }
                  mo = o;
                  // On a retry the for loop starts again from the first object. With autoCommit_
                  // on, objects committed in an earlier attempt are persisted again.
                  id.add(topoStorage_.persistObject(o, manual, rCtx, map, processed, tac, wrapped));

                  auditLog = tac.getAuditLog();
                  // The merge cleanup runs only after a successful commit, and the merge info is
                  // cleared so the next object does not reuse it.
                  if (autoCommit_) {
                     topoStorage_.commitTransaction();
                     // Time to do all that should be done as the result of a transaction merge
                     this.cleanupAfterMerge(tac);
                     tac.clearMergeInfo();
                     topoStorage_.beginTransaction();
                  }
               }
            } catch (Throwable ex) {
               
               exception = ex;
               boolean tryAgain = false;

               if (autoCommit_) {
                  try {
                     topoStorage_.abortTransaction();
                  } catch (Exception iex) {
                     if (log_.isLoggable(Level.SEVERE))
                        log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), iex);
                  }
               }
               // These failures do not depend on timing or on conflicting rows, so another attempt
               // would fail the same way. A MissingKeyException is retried only when its cause is
               // a JDOObjectNotFoundException.
               if ((ex instanceof Error) ||
                  (ex instanceof UnsupportedOperationException) ||
                  (ex instanceof AuthorizationException) ||
                  (ex instanceof MissingKeyException && (ex.getCause() == null || !(ex.getCause() instanceof JDOObjectNotFoundException)))) {
                  // No point in retrying if these are pro-active failures
               } else {
                  // Conflicting guids are removed before the retry decision. A failure during
                  // removal is only logged, so the retry still goes ahead and may hit the same
                  // conflict again.
                  if(ex instanceof ManyGuidsExistException){
                	 try{
                		 // Remove the conflicting guids before retrying
                	     Set<Guid> guids =((ManyGuidsExistException)ex).getGuids();
                	     for (Guid guid : guids){
                	         log_.error("Guids exist exception occured for guid: " + guid);
                	    	 removeObjectByGuid2(guid, true);
                	     }
                	 }catch(Throwable tt){
                		 log_.info(tt);
                	 }
                  }
                  else if (ex instanceof GuidExistsException) {
                	 // Remove the conflicting guid before retrying
                	 try{
                     Guid guid =((GuidExistsException)ex).getGuid();
                	 log_.warning("Guid exists exception occured for guid: " + guid);
                	 removeObjectByGuid2(guid, true);
                	 }catch(Throwable t){log_.info(t);}
                  }
                  // Key violations and deadlocks use the deadlock attempt limit. All other
                  // retryable errors use MAX_STORAGE_ATTEMPTS.
                  if (ex instanceof ObjectExistsException && storageAttempt < BaseJdo.MAX_DEADLOCK_STORAGE_ATTEMPTS) {
                     BaseJdo.retrySleep("Primary key violation while storing model object", storageAttempt, (Exception)ex);
                     tryAgain = true;
                  } else if (ModelObjectPersister.isDeadlockException(ex) && storageAttempt < BaseJdo.MAX_DEADLOCK_STORAGE_ATTEMPTS) {
                     BaseJdo.retrySleep("Deadlock while storing model object", storageAttempt, (Exception)ex);
                     tryAgain = true;
                  } else if (ModelObjectPersister.isIncorrectXMLException(ex)) {
                     log_.debug("Incorrect XML, retrying makes no sense for: " + ex);
                     tryAgain = false;                     
                  } else if (storageAttempt < BaseJdo.MAX_STORAGE_ATTEMPTS) {
                     // Retry on general retryable exception
                	  if(!(ex instanceof GuidExistsException) && 
                	      !(ex instanceof ManyGuidsExistException))
                          BaseJdo.retrySleep("Possibly retryable exception while storing model object", storageAttempt, (Exception)ex);
                      tryAgain = true;
                  }
                  
                  // A retry happens only with autoCommit_ on. Without it the caller owns the
                  // transaction, so the loop cannot begin a fresh one, and the error is logged and
                  // rethrown below.
                  if (tryAgain && autoCommit_) {
                     topoStorage_.beginTransaction();
                     // Fresh map and processed collections keep state from the failed attempt from
                     // leaking into the next one.
                     map = new HashMap();
                     processed = new HashSet();

                     // Restore the audit log as it was before the first attempt
                     auditLog = cloneAuditLog;
                     storageAttempt++;
                     continue;
                  } else {
                     // On the final failure, mo is the object that was being stored when the
                     // failure happened, and its XML is logged with the error.
                     if (log_.isLoggable(Level.SEVERE)) {
                        log_.error(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.7"), ex);
                        log_.error("Unable to store ModelObject after " + storageAttempt + " storage attempts:\n" + getXmlForModelObject(mo), ex);
                     }
                  }
               }
         }

      // After the loop, exception is null on success. Otherwise it holds the last failure, which
      // is rethrown below as its most specific checked type.
      boolean debug = log_.isLoggable(Level.FINE);

      try {
         if (exception != null) {
            if (exception instanceof GuidExistsException)
               throw (GuidExistsException) exception;
            if (exception instanceof AuthorizationException)
               throw (AuthorizationException) exception;
            if (exception instanceof MissingKeyException)
               throw (MissingKeyException) exception;
            if (exception instanceof TopologyException)
               throw (TopologyException) exception;
            if (exception instanceof RemoteException)
               throw (RemoteException) exception;
            throw unexpectedException(exception, "TopologyManagerEngine.E.2");
         }

         if (willSetDeferredValues) {
            // Setting the deferred values uses the persistence manager's current transaction, so
            // this locks on that manager.
            synchronized (tac.getPersistenceManager()) {
               BaseJdo.setDeferredValues(tac.getPersistenceManager().currentTransaction());
            }
         }

         if (autoCommit_) {
            topoStorage_.commitTransaction();
         }

         processMSS(tac, map, rCtx);
      } finally {
         // Must be called even if things were rolled back
         MergeUtility.unlockGuidForMerge(Thread.currentThread());
         // The deferred map must be removed even when a rethrow happens above, which is why this
         // sits in the finally block.
         if (willSetDeferredValues) {
            BaseJdo.removeDefferedValuesMap();
         }
      }
      // A new transaction is opened because the cleanup work below runs in a transaction of its
      // own.
      if (autoCommit_) {
         topoStorage_.beginTransaction();
      }

      // Pointer cleanup runs only when version_ is 0, which is the case where readOnly() is false.
      if (version_ == 0) {
         try {
            int i = 0;
            // The bound is re-read on every pass because the size check is evaluated each time.
            // Events appended during cleanup would therefore also be visited.
            while (auditLog.size() > i) {
               Object event = auditLog.get(i++);
               if (event instanceof ObjectRemovedEvent) {
                  ObjectRemovedEvent removed = (ObjectRemovedEvent) event;
                  log_.debug("During persist,we found a remove event! for guid: " + ((ObjectRemovedEvent) event).getObjectGuid());
                  // A guid that still resolves to a master through aliasing is still in use, so
                  // the pointers to it are kept.
                  if (null != GuidAliasing.findMaster(removed.getObjectGuid(), version_, null)) {
                     log_.debug("Guid " + removed.getObjectGuid() + " still exists, skipping cleanup processing.");
                  } else {
                     PersistenceManager pm = topoStorage_.getPM();
                     // Native JDBC access shares the persistence manager, so it runs under that
                     // manager's lock, and the connection is released even if the cleanup fails.
                     synchronized (pm) {
                        Connection conn = null;
                        try {
                           conn = PersistenceFacade.getNativeConnection(pm);
                           cleanImplicitPointer(removed, conn);
                        } finally {
                           PersistenceFacade.release(conn);
                        }
                     }
                     cleanExplicitPointer(removed, auditLog, wrapped);
                  }
               }
            }
         } catch (Exception ex) {
            if (log_.isLoggable(Level.SEVERE))
               log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.34"), ex);

            try {
               if (autoCommit_)
                  topoStorage_.abortTransaction();
            } catch (Exception iex) {
               if (log_.isLoggable(Level.SEVERE))
                  log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), iex);
            }

            if (ex instanceof AuthorizationException)
               throw (AuthorizationException) ex;
            if (ex instanceof MissingKeyException)
               throw (MissingKeyException) ex;
            if (ex instanceof TopologyException)
               throw (TopologyException) ex;
            if (ex instanceof RemoteException)
               throw (RemoteException) ex;
            throw unexpectedException(ex, "TopologyManagerEngine.E.2");
         }
      }

      // A failure in this final commit is rolled back and logged but not rethrown. The ids and
      // change events are still returned and sent.
      try {
         if (autoCommit_)
            topoStorage_.commitTransaction();
      } catch (Exception ex) {
         try {
            if (autoCommit_)
               topoStorage_.abortTransaction();
         } catch (Exception iex) {
            if (log_.isLoggable(Level.SEVERE))
               log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), ex);
         }
      }

      // This reuses startTime to hold the elapsed milliseconds. Only runs longer than 60000 ms are
      // logged.
      if (debug && (startTime = (System.currentTimeMillis() - startTime)) > 60000)
         log_.debug("PROFILE : TopologyManagerEngine total time = " + startTime);

      sendChangeEvents(auditLog);

      return id;
      }
   }
}

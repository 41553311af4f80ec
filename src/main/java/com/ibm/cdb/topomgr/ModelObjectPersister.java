package com.ibm.cdb.topomgr;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.ServerID;
import com.ibm.cdb.topomgr.context.TopologyRequestContext;
import com.ibm.cdb.topomgr.context.TransactionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.rmi.RemoteException;
import java.sql.SQLException;

/**
 * Stores queued model objects through the Topology Manager, and holds the rules by which the
 * storage code tells a failure worth retrying (a deadlock) from one that is not (an XML document
 * the database rejects).
 */
public class ModelObjectPersister
{
   private static final Logger log_ = LogFactory.getLogger(ModelObjectPersister.class);

   /**
    * The service call by which a queued model object is stored on a storage server.
    */
   public interface TopologyManagerServiceInterface
   {
      void persistQueuedModelObject(QueuedModelObject queuedModelObject, TransactionContext transactionContext)
         throws StorageException, RemoteException;
   }

   /**
    * The storage server the current thread called last; a failure is reported against it.
    */
   private static final ThreadLocal<ServerID> lastStorageServerId_ = new ThreadLocal<ServerID>();

   private final boolean retryOnDeadlock_;

   /**
    * @param retryOnDeadlock true to store an object again, after a pause, when the database
    *        reports a deadlock (at most BaseJdo.MAX_DEADLOCK_STORAGE_ATTEMPTS tries)
    */
   public ModelObjectPersister(boolean retryOnDeadlock)
   {
      retryOnDeadlock_ = retryOnDeadlock;
   }

   /**
    * Stores the queued object with the run, context address, priority and management software
    * system it was queued with.
    *
    * @return the number of configuration items stored (the object and those it contains)
    */
   public long persist(QueuedModelObject qmo) throws Exception
   {
      ModelObject mo = qmo.getModelObject();
      TopologyRequestContext requestContext = new TopologyRequestContext(qmo.getRunId(),
         null == qmo.getContextIp() ? null : qmo.getContextIp().toString(), qmo.getPriority(), false,
         qmo.getMssGuid());
      TopologyManager tm = TopologyManagerFactory.getDefaultFactory().getTopologyManager();
      for (int attempt = 1; ; attempt++)
      {
         try
         {
            tm.persistObject(mo, requestContext);
            return ModelObjectCounter.count(mo);
         }
         catch (Exception e)
         {
            if (!retryOnDeadlock_ || !isDeadlockException(e) || attempt >= BaseJdo.MAX_DEADLOCK_STORAGE_ATTEMPTS)
               throw e;
            BaseJdo.retrySleep("Deadlock while storing queued model object", attempt, e);
         }
      }
   }

   /**
    * True when t, or one of its causes, is a database deadlock or serialization failure (SQL
    * state class 40, or the vendor deadlock codes of Oracle and MySQL).
    */
   public static boolean isDeadlockException(Throwable t)
   {
      for (Throwable cause = t; null != cause; cause = cause.getCause() == cause ? null : cause.getCause())
      {
         if (cause instanceof SQLException)
         {
            SQLException sql = (SQLException) cause;
            String state = sql.getSQLState();
            if ((null != state && state.startsWith("40")) || 60 == sql.getErrorCode() || 1213 == sql.getErrorCode())
               return true;
         }
         String message = cause.getMessage();
         if (null != message && message.toLowerCase().indexOf("deadlock") != -1)
            return true;
      }
      return false;
   }

   /**
    * True when t, or one of its causes, is the database rejecting an XML value as not well formed
    * (SQL states 2200M and 2200N, Oracle error 31011). Storing the same object again cannot help.
    */
   public static boolean isIncorrectXMLException(Throwable t)
   {
      for (Throwable cause = t; null != cause; cause = cause.getCause() == cause ? null : cause.getCause())
      {
         if (cause instanceof SQLException)
         {
            SQLException sql = (SQLException) cause;
            String state = sql.getSQLState();
            if ("2200M".equals(state) || "2200N".equals(state) || 31011 == sql.getErrorCode())
               return true;
         }
      }
      return false;
   }

   public static void setLastStorageServerId(ServerID serverId)
   {
      lastStorageServerId_.set(serverId);
   }

   /**
    * Rethrows what a Topology Manager method threw. A checked exception or an error is thrown as
    * it is; a StorageException that names no server, and anything else, is thrown as a
    * StorageException naming the storage server this thread called last.
    */
   public static void processAndRethrowTopologyManagerException(String methodName, Throwable t)
      throws Exception
   {
      if (log_.isLoggable(java.util.logging.Level.FINE))
         log_.debug(methodName + " failed", t);
      if (t instanceof StorageException && null == ((StorageException) t).getServerID())
         throw new StorageException(t, lastStorageServerId_.get());
      if (t instanceof Exception)
         throw (Exception) t;
      if (t instanceof Error)
         throw (Error) t;
      throw new StorageException(t, lastStorageServerId_.get());
   }
}

/*
 * Client-side cursor over a query result held by a TopologyManager, seen as a collection of row
 * batches where each element is a List<T>. size, iterator and close all call the manager with
 * queryId_ and token_, so mgr_ must first be set by setTopologyManager or by deserialization. mgr_
 * is transient, and readResolve rebuilds it from the stored version, session, transaction id and
 * server id.
 */
package com.ibm.cdb.topomgr;

import com.seldelor.platform.util.ServerID;
import com.seldelor.securitymgr.client.SessionContext;

import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

public final class TMCursorImpl<T> extends AbstractCollection< List<T> >
      implements Serializable 
{
   private final long queryId_;
   /**
    * token_ is the value sent to the manager; only setTransactionId sets it, and it is separate
    * from the final transactionId used to reconnect.
    */
   private volatile long token_;
   private volatile Iterator<List<T>> iter_ = null;
   private transient volatile TopologyManager mgr_ = null;
   private final long version;
   private final long transactionId;
   private final SessionContext sessionContext;
   private final ServerID serverId;

   public void setTopologyManager(TopologyManager mgr)
   {
      mgr_ = mgr;
   }

   public TMCursorImpl(long queryId, long version, SessionContext sessionCtx, long transactionId, ServerID serverId)
   {
      queryId_ = queryId;
      this.version=version;
      this.sessionContext=sessionCtx;
      this.transactionId=transactionId;
      this.serverId=serverId;
   }

   public void setTransactionId(long token)
   {
      token_ = token;
   }

   public long getTransactionId()
   {
      return token_;
   }

   @Override
   public int size()
   {
      try
      {
         return mgr_.getResultSetSize(queryId_, token_);
      }
      catch (RemoteException ex)
      {
         ex.printStackTrace();
         return 0;
      }
   }

   @Override
   public Iterator<List<T>> iterator()
   {
      // The iterator is created once, with the token current at that moment, and later calls
      // return that same iterator.
      if (iter_ == null)
         iter_ = new TMIterator<T>(queryId_, token_, mgr_);
      return iter_;
   }

   public void close() throws RemoteException
   {
      mgr_.closeCursor(queryId_, token_);
   }

   // Reconnects the transient TopologyManager after deserialization
   private Object readResolve() throws ObjectStreamException
   {
      try {
         mgr_ = TopologyManagerFactory.getDefaultFactory().getTopologyManager(version, sessionContext, transactionId, serverId);
      }
      catch(Exception e) {
         throw new InvalidObjectException("Could not create TopologyManager");
      }
      return this;
   }
}

/*
 * Bundles a discovered top-level ModelObject with its rediscovery info, run id, context IP,
 * priority and a Guid, so that ServerManager.queueModelObject can queue it and dequeueModelObject
 * can return it before storage. Every field is final and set once in the constructor, and the
 * getters return the values unchanged.
 */
package com.ibm.cdb.topomgr;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.profile.ObjectRediscoveryInfo;
import com.ibm.cdb.platform.ip.IpSimple;

import java.io.Serializable;

/**
 * Serializable holder of a model object and its related data while it is queued.
 */
public class QueuedModelObject implements Serializable
{
   private static final long serialVersionUID = 1L;

   private final ModelObject mo_;
   private final ObjectRediscoveryInfo objInfo_;
   private final long runId_;
   private final IpSimple contextIp_;
   private final int priority_;
   private final Guid mssGuid_;

   /**
    * Values are kept exactly as passed, with no null checks; runId, contextIp and priority match
    * the parameters of the same names in StorageManager.store.
    */
   public QueuedModelObject(ModelObject mo, ObjectRediscoveryInfo objInfo, long runId, IpSimple contextIp, int priority, Guid mssGuid)
   {
      mo_ = mo;
      objInfo_ = objInfo;
      runId_ = runId;
      contextIp_ = contextIp;
      priority_ = priority;
      mssGuid_ = mssGuid;
   }

   public ModelObject getModelObject()
   {
      return mo_;
   }

   public ObjectRediscoveryInfo getObjInfo()
   {
      return objInfo_;
   }

   public long getRunId()
   {
      return runId_;
   }

   public IpSimple getContextIp()
   {
      return contextIp_;
   }

   public int getPriority()
   {
      return priority_;
   }
   
   public Guid getMssGuid()
   {
      return mssGuid_;
   }
}

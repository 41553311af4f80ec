package com.ibm.cdb.topomgr;

import com.seldelor.platform.model.Guid;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

/**
 * Thrown while storing an object whose guid is already held by another stored object (for example
 * one of a peer type). It carries that guid and, when known, the stored object, so that the caller
 * can remove it and store again.
 */
public class GuidExistsException extends TopologyException
{
   private static final long serialVersionUID = -7609938532779219154L;

   private final Guid guid_;

   /**
    * The stored object is only meaningful inside the storing server, so it is not serialized.
    */
   private final transient BaseJdo baseJdo_;

   public GuidExistsException(Guid guid, BaseJdo baseJdo)
   {
      super(String.valueOf(guid));
      guid_ = guid;
      baseJdo_ = baseJdo;
   }

   public Guid getGuid()
   {
      return guid_;
   }

   public BaseJdo getBaseJdo()
   {
      return baseJdo_;
   }
}

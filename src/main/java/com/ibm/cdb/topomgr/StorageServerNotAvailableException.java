package com.ibm.cdb.topomgr;

import java.rmi.RemoteException;

/**
 * This exception is thrown when a store request to a Discovery Servers Storage
 * Manager fails because a Storage Server is not available.
 * 
 * 
 */
public class StorageServerNotAvailableException extends RemoteException
{
  

    public StorageServerNotAvailableException()
   {
      super();
   }

   /**
    * Keeps the cause so the reason the storage server was unavailable is not lost.
    */
   public StorageServerNotAvailableException(String msg, Throwable t)
   {
      super(msg, t);
   }
}

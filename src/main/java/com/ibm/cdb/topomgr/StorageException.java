package com.ibm.cdb.topomgr;

import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.ServerID;
import com.seldelor.platform.util.ServerIDFactory;

import java.net.UnknownHostException;

/**
 * Indicate that an exception occurred during the local storage of objects by a
 * Storage Manager.
 * 
 */
public class StorageException extends Exception
{       
   private static final long serialVersionUID = -3456323074766174767L;
   
   /**
    * This flag is read once when the class loads.
    */
   private static final boolean isStorageServer = Props.isStorageServer();
   private ServerID serverID;

   public StorageException()
   {
      init();
   }

   public StorageException(String message)
   {
      super(message);
      init();
   }
   
   public StorageException(Throwable t)
   {
      this(t, null);
   }
   
   public StorageException(Throwable t, ServerID serverID)
   {
      super(t);
      // In case of nested StorageException we try to determine proper (most lower / most relevant) ServerID   
      this.serverID = serverID == null && t instanceof StorageException ? ((StorageException)t).getServerID() : serverID;
      init();
   }
   
   private void init() 
   {
      // The local server id is filled in only on a storage server and only if it was not set
      // earlier. It may stay null.
      if(this.serverID == null && isStorageServer) {
         try {
            this.serverID = ServerIDFactory.getInstance();
         }
         catch(UnknownHostException e) {
            //serverID stays unset when the local server id cannot be determined
         }
      }
   }
   
   public ServerID getServerID() {
      return this.serverID;
   }
   
}

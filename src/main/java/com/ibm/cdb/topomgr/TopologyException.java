package com.ibm.cdb.topomgr;

/**
 * Base of the checked exceptions the Topology Manager throws to its callers, locally or over RMI.
 */
public class TopologyException extends Exception
{
   private static final long serialVersionUID = 3902616441253316247L;

   public TopologyException()
   {
   }

   public TopologyException(String msg)
   {
      super(msg);
   }
}

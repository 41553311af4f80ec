package com.ibm.cdb.topomgr;

import com.seldelor.platform.util.MultilingualException;

/**
 * Base of the checked exceptions the Topology Manager throws to its callers, locally or over RMI;
 * callers may read the message in their own locale.
 */
public class TopologyException extends MultilingualException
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

package com.ibm.cdb.topomgr;

/**
 * Signals that the object asked for (by guid, key attributes or class) is not in the object model.
 */
public class ObjectNotExistsException extends TopologyException
{
   private static final long serialVersionUID = -1384036546322215093L;

   public ObjectNotExistsException()
   {
   }
}

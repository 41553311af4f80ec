package com.ibm.cdb.topomgr;

/**
 * Thrown when a reconciliation plug-in answers IGNORE for an object being stored: the object is
 * left out and the transaction is aborted.
 */
public class RecPlugInIgnoreException extends TopologyException
{
   private static final long serialVersionUID = 4093519512808167520L;

   public RecPlugInIgnoreException()
   {
   }
}

package com.ibm.cdb.topomgr;

/**
 * Thrown when a reconciliation plug-in answers ABORT for an object being stored: the transaction
 * is aborted and the object is not stored.
 */
public class RecPlugInAbortException extends TopologyException
{
   private static final long serialVersionUID = -2755092270394386044L;

   public RecPlugInAbortException()
   {
   }
}

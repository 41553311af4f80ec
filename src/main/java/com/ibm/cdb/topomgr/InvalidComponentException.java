package com.ibm.cdb.topomgr;

/**
 * Signals that a component handed to the Topology Manager (for example an element of a
 * collection or a member of a functional group) is not allowed where it is used.
 */
public class InvalidComponentException extends TopologyException
{
   private static final long serialVersionUID = 8214739930570915613L;

   public InvalidComponentException(String msg)
   {
      super(msg);
   }
}

package com.ibm.cdb.topomgr;

/**
 * Signals that a Topology Manager method was called with an argument it cannot work with.
 */
public class InvalidParameterException extends TopologyException
{
   private static final long serialVersionUID = -6071585744604780590L;

   public InvalidParameterException()
   {
   }

   public InvalidParameterException(String msg)
   {
      super(msg);
   }
}

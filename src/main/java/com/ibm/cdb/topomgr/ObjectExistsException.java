package com.ibm.cdb.topomgr;

/**
 * A exception to signify that a store operation failed because an object with 
 * the same class and logical key attributes already exists in the object model.
 *
 */
public class ObjectExistsException extends TopologyException
{
 /**
  * Creates the exception without a message.
  */
 public ObjectExistsException()
   {
   }

 public ObjectExistsException(String msg)
   {
      super(msg);
   }
}

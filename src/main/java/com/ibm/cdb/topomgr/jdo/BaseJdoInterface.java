package com.ibm.cdb.topomgr.jdo;

/**
 * What code outside the storage layer (for example the comparison engine) may ask of a stored
 * object without depending on BaseJdo.
 */
public interface BaseJdoInterface
{
   /**
    * The fully qualified name of the model interface the object implements.
    */
   String getClassName();

   /**
    * The topology version the object is stored in.
    */
   long getVersion();
}

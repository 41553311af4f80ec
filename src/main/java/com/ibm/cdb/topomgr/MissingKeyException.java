package com.ibm.cdb.topomgr;

/**
 * Signals that a model object cannot be stored or looked up because none of its naming (key)
 * attributes is set.
 */
public class MissingKeyException extends TopologyException
{
   private static final long serialVersionUID = 5530180410707431796L;

   public MissingKeyException()
   {
   }
}

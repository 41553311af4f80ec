package com.ibm.cdb.topomgr.util.extension.DataObjects;

import com.ibm.cdb.topomgr.util.extension.reflect.FieldX;
import com.ibm.cdb.topomgr.util.extension.reflect.MethodX;

import javax.jdo.JDOHelper;
import javax.jdo.spi.PersistenceCapable;

/**
 * Base of the persistent (JDO) classes that hold model objects. Fetch plans are keyed by the
 * classes that extend it.
 */
public abstract class DataObject extends FieldX.Access
{
  /**
   * True while this object is managed by a persistence manager and stored (or about to be).
   */
  public final boolean persistent()
  {
    return JDOHelper.isPersistent(this);
  }

  /**
   * The stored instance behind the object, or null when it is not persistent or is deleted in
   * the current transaction.
   */
  protected static PersistenceCapable persistence(final Object object)
  {
    return JDOHelper.isPersistent(object) && !JDOHelper.isDeleted(object) ? (PersistenceCapable) object : null;
  }

  /**
   * Looks up the has/get accessors of this data object's own class.
   */
  protected class HasGet extends MethodX.HasGet
  {
    protected HasGet()
    {
      super(DataObject.this);
    }
  }
}

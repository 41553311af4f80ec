package com.ibm.cdb.topomgr.util.extension.DataObjects;

import java.lang.reflect.Method;

import javax.jdo.PersistenceManager;

/**
 * A Plan.Fetch that also decides how fetch groups are added and handles the exceptions met while
 * adjusting the fetch plan.
 */
public abstract class PlanFetch<T> extends FetchGroups.Adding implements Plan.Fetch<T>
{
  /**
   * Fetches by reflection: args[0] is the instance and args[1] the method invoked on it, with the
   * rest of args as its arguments. A failure goes to thrown() and gives null.
   */
  public abstract static class Invocation extends PlanFetch<Object>
  {
    public Object fetch(final PersistenceManager pm, final Object... args)
    {
      final Object[] parameters = new Object[args.length - 2];
      System.arraycopy(args, 2, parameters, 0, parameters.length);
      try
      {
        return ((Method) args[1]).invoke(args[0], parameters);
      }
      catch (final Exception exception)
      {
        thrown(exception);
        return null;
      }
    }
  }
}

package com.ibm.cdb.topomgr.util.extension.DataObjects;

import java.util.Map;

import javax.jdo.JDOCanRetryException;
import javax.jdo.Query;

/**
 * A query run by Plan.query on a JDO query already bound to its extent, filter and fetch plan.
 * Subclasses give the work in filter() and may set how the query treats the cache, whether it
 * returns a single object and how deep it fetches. A failure that JDO marks as retryable is
 * retried for as long as retry() says so.
 *
 * @param <R> the type of the result
 */
public abstract class OpenQuery<R> extends FetchGroups.Adding
{
  /**
   * The work done on the query: by default it is executed without parameters.
   */
  protected Object filter(final Query query, final StringBuilder filter)
  {
    return execute(query);
  }

  /**
   * Sets the query's hints before filter() runs.
   */
  protected void prepare(final Query query)
  {
  }

  @SuppressWarnings("unchecked")
  public R execute(final Query query, final StringBuilder filter)
  {
    prepare(query);
    for (int times = 1; ; times++)
    {
      try
      {
        return (R) filter(query, filter);
      }
      catch (final JDOCanRetryException exception)
      {
        if (!retry(times, exception))
          throw exception;
      }
    }
  }

  /**
   * Called once the result is read. True lets Plan close the query's results and release its
   * fetch groups at once; a subclass that hands out results read later returns false and keeps
   * the references to release them itself.
   */
  public boolean close(final FetchGroups references)
  {
    return true;
  }

  public Object execute(final Query query)
  {
    return query.execute();
  }

  public Object execute(final Query query, final Map params)
  {
    return null == params ? query.execute() : query.executeWithMap(params);
  }

  public Object execute(final Query query, final Object[] params)
  {
    return null == params ? query.execute() : query.executeWithArray(params);
  }

  /**
   * A query whose results are all read before it is closed.
   */
  public abstract static class CloseAll<R> extends OpenQuery<R>
  {
  }

  /**
   * A query for a single object.
   */
  public abstract static class Close1<R> extends CloseAll<R>
  {
    @Override
    protected void prepare(final Query query)
    {
      query.setUnique(true);
    }
  }

  /**
   * A query that may be answered from the persistence manager's cache.
   */
  public abstract static class InCache<R> extends CloseAll<R>
  {
    @Override
    protected void prepare(final Query query)
    {
      query.setIgnoreCache(false);
    }
  }

  /**
   * A query for a single object that may be answered from the cache.
   */
  public abstract static class InCache1<R> extends InCache<R>
  {
    @Override
    protected void prepare(final Query query)
    {
      super.prepare(query);
      query.setUnique(true);
    }
  }

  /**
   * A query that goes to the datastore whatever the cache holds.
   */
  public abstract static class IgnoreCache<R> extends CloseAll<R>
  {
    @Override
    protected void prepare(final Query query)
    {
      query.setIgnoreCache(true);
    }
  }

  /**
   * A query for a single object that goes to the datastore whatever the cache holds.
   */
  public abstract static class IgnoreCache1<R> extends IgnoreCache<R>
  {
    @Override
    protected void prepare(final Query query)
    {
      super.prepare(query);
      query.setUnique(true);
    }
  }

  /**
   * A query that may be answered from the cache and fetches related objects to the given depth;
   * a depth of 0 keeps the depth of the fetch plan.
   */
  public abstract static class DeepCache<R> extends InCache<R>
  {
    protected final int depth;

    protected DeepCache(final int depth)
    {
      this.depth = depth;
    }

    @Override
    protected void prepare(final Query query)
    {
      super.prepare(query);
      if (0 != depth)
        query.getFetchPlan().setMaxFetchDepth(depth);
    }
  }
}

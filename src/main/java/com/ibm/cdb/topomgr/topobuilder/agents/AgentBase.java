package com.ibm.cdb.topomgr.topobuilder.agents;

import com.ibm.cdb.topomgr.events.TopologyManagerEventListener;
import com.ibm.cdb.topomgr.topobuilder.TopologyBuildAgent;
import com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups;
import com.ibm.cdb.topomgr.util.extension.DataObjects.OpenQuery;
import com.ibm.cdb.topomgr.util.extension.iterable.IterableStream;
import com.ibm.cdb.topomgr.util.extension.iterable.IteratorX;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

import javax.jdo.Query;

/**
 * Base of the topology build agents, with the helpers they share for reading the stored
 * topology. A subclass gives run(); the other steps of the agent's life do nothing unless it
 * overrides them, and the agent reports OK unless it sets another status.
 */
public abstract class AgentBase implements TopologyBuildAgent
{
  /**
   * The listeners the agent may tell about the objects it changes.
   */
  protected Set<TopologyManagerEventListener> eventListeners;

  /**
   * What finishedWithStatus() reports.
   */
  protected AgentStatus status = AgentStatus.OK;

  public void initMSS()
  {
  }

  public void init() throws com.seldelor.topomgr.topobuilder.osgi.TopologyAgentSetupException
  {
  }

  public void setManageEventlisteners(Set<TopologyManagerEventListener> eventListeners)
  {
    this.eventListeners = eventListeners;
  }

  public void releaseAllocatedContext(String sharedContext)
  {
  }

  public AgentStatus finishedWithStatus()
  {
    return status;
  }

  /**
   * A query whose result is read as a stream: the query stays open while the caller walks the
   * objects, and is closed (its fetch groups released) when the caller closes the stream. An
   * object that cannot be read is handed to thrown() and skipped.
   *
   * @param <T> the stored class read
   */
  public abstract static class Streaming<T> extends OpenQuery<IterableStream<T>>
  {
    private final String variables_;
    private final boolean unique_;
    private final String parameters_;
    private final String ordering_;
    private final boolean ignoreCache_;
    private FetchGroups references_;

    /**
     * @param variables the query's variable declarations, or null
     * @param unique true when the query gives a single object
     * @param parameters the query's parameter declarations, or null (the query then runs
     *        without parameters)
     * @param ordering the query's ordering, or null
     * @param ignoreCache true to read from the datastore whatever the cache holds
     */
    public Streaming(String variables, boolean unique, String parameters, String ordering, boolean ignoreCache)
    {
      variables_ = variables;
      unique_ = unique;
      parameters_ = parameters;
      ordering_ = ordering;
      ignoreCache_ = ignoreCache;
    }

    @Override
    protected void prepare(Query query)
    {
      if (null != variables_)
        query.declareVariables(variables_);
      if (null != parameters_)
        query.declareParameters(parameters_);
      if (null != ordering_)
        query.setOrdering(ordering_);
      query.setUnique(unique_);
      query.setIgnoreCache(ignoreCache_);
    }

    @Override
    protected Object filter(final Query query, StringBuilder filter)
    {
      final Object result = query.execute();
      final Collection<T> objects = null == result ? Collections.<T>emptyList()
        : unique_ ? Collections.singletonList((T) result) : (Collection<T>) result;
      return new IterableStream<T>()
      {
        public Iterator<T> iterator()
        {
          final Iterator<T> iterator = objects.iterator();
          return new IteratorX<T>()
          {
            @Override
            protected Object get()
            {
              if (got())
                return next;
              while (iterator.hasNext())
              {
                try
                {
                  return next = iterator.next();
                }
                catch (RuntimeException exception)
                {
                  thrown(exception);
                }
              }
              return super.get();
            }

            public void remove()
            {
              throw new UnsupportedOperationException();
            }
          };
        }

        public void close()
        {
          try
          {
            query.closeAll();
          }
          finally
          {
            if (null != references_)
              references_.remove(Streaming.this);
          }
        }
      };
    }

    /**
     * The query is left open for the stream; its fetch groups are released when the stream is
     * closed.
     */
    @Override
    public boolean close(FetchGroups references)
    {
      references_ = references;
      return false;
    }
  }
}

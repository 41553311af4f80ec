/*
 * Counts the distinct model objects reachable from one or more roots by plugging counting hooks
 * into a recursive walker. count creates a fresh counter, traverseCount introspects each root, and
 * handleCollection recurses into the elements. handleModelObject marks each model object as
 * visited, descends into it and then adds one. Failures are only logged, so the result can be a
 * partial count.
 */
package com.ibm.cdb.topomgr;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.beans.IntrospectionException;
import java.io.File;
import java.lang.reflect.Proxy;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;

public class ModelObjectCounter extends RecursiveModelObjectWalker
{
    private static final Logger log_ = LogFactory.getLogger(ModelObjectCounter.class);
    private static final boolean LOG_TRACE = log_.isLoggable(Level.FINER);
    private static final boolean LOG_DEBUG = log_.isLoggable(Level.FINE);
    
    /**
     * Milliseconds; at debug level a count taking longer than this is reported, so 25 ms is logged
     * and 10 ms is not.
     */
    private static final int countTimeLimit_ = 10;
    
    private int counter = 0;
    
    /**
     * Because this is a HashSet, two distinct objects that are equal by equals and hashCode are
     * counted once.
     */
    private Set<Object> visited = new HashSet<Object>();
    
    public static int count(Object obj)
    {
      int count = 0;
      Object[] arr = {obj};
      count = count(arr);
      return count;
    }
    
    public static int count(Collection objs)
    {
      int count = 0;
      // A null collection yields 0 without creating a counter.
      if (objs != null)
        count = count(objs.toArray());
      return count;
    }
    
    public static int count(Object[] objs)
    {
      ModelObjectCounter modelObjectCounter = new ModelObjectCounter();
      long msec = System.currentTimeMillis();
      
      try
      {
        if (objs != null)
        {
          for (Object o : objs)
          {
            // All roots share one instance, so an object reachable from two roots adds 1, not 2.
            modelObjectCounter.traverseCount(o, null);
          }
        }
      }
      catch (Throwable e)
      {
        // Any Throwable, errors included, skips the remaining roots, and the total reached so far
        // is returned.
        if (LOG_DEBUG)
          log_.debug("count failed", e);
      }

      if (LOG_DEBUG)
      {
        msec = System.currentTimeMillis() - msec;
        if (msec > countTimeLimit_)
          log_.debug("ModelObjectCounter.count: " + msec + " msec to count " + modelObjectCounter.counter + " CIs");
      }
      
      return modelObjectCounter.counter;
    }
    
    private int traverseCount(Object obj, ModelObjectInfo modelObjectInfo)
    {
      try
      {
        // Exceptions are logged and swallowed here, so a failure under one child does not stop the
        // rest of the loop in handleCollection.
        introspectObject(obj, modelObjectInfo, true); //doCollection is true
      }
      catch (IntrospectionException e)
      {
        if (LOG_DEBUG)
          log_.debug("ModelObjectCounter - Introspection exception while recursive handling object " + obj, e);
      }
      catch (Exception e)
      {
        if (LOG_DEBUG)
          log_.debug("ModelObjectCounter - Exception while handling ModelObject " + obj, e);
      }
      return counter;
    }
    
    @Override
    protected void handleCollection(Object[] array, String name, ModelObjectInfo modelObjectInfo) throws Exception
    {
      for (Object child : array)
      {
        traverseCount(child, modelObjectInfo);
      }
      if (LOG_TRACE)
        log_.trace("after counting " + name + " counter = " + counter);
    }
    
    @Override
    protected void handleModelObject(ModelObject o, ModelObjectInfo modelObjectInfo) throws Exception
    {
      //JDOs and proxies are not counted
      if (o instanceof BaseJdo || Proxy.isProxyClass(o.getClass()))
        return;
      
      // Checked before descending, so cycles end and an object met twice is counted once.
      if (visited.contains(o)) return;
      visited.add(o);
      
      // The counter rises only after this object's own contents have been walked; if introspection
      // throws, the object stays in visited but is never counted.
      introspectObject(o, modelObjectInfo, false); //doCollection is false
      ++counter;
    }

    @Override
    protected void handleNonModelObject(Object o)
    {
      //no-op
    }

    @Override
    protected boolean checkExclude(Object o)
    {
      // Matches the fully qualified class name, so Seed anywhere in the package or class name
      // makes this return true.
      if (o.getClass().getName().indexOf("Seed") != -1)
      {
        if (LOG_DEBUG)
          log_.debug("Ignoring seed " + o.getClass().getName());
        return true;
      }
      return false;
    }

    @Override
    protected void handleFile(File file, ModelObjectInfo modelObjectInfo) throws Exception
    {
      // Files add nothing to the count; at most a trace message is written.
      if (LOG_TRACE && file != null)
        log_.trace("Ignoring file: " + file.getName());
    }
}

/*
 * Runs a caller-supplied JDO fetch or query, optionally after replacing the fetch groups with ones
 * built from class-to-group-name entries. When the entries are null or empty, the planned fetch or
 * query runs unchanged. Otherwise the public fetch saves the PersistenceManager's current groups,
 * clears them, lets a FetchGroups helper apply the entries, runs the callback, and restores the
 * saved groups in a finally block. The query path adjusts the query's own fetch plan instead, sets
 * an optional filter, and leaves closing to the OpenQuery callback.
 */
package com.ibm.cdb.topomgr.util.extension.DataObjects;

import com.ibm.cdb.topomgr.util.extension.StringX;
import com.ibm.cdb.topomgr.util.extension.iterable.IteratorX;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.jdo.FetchPlan;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;
import javax.jdo.spi.PersistenceCapable;

public class Plan {
    
    public interface Fetch<T> extends FetchGroups.Add {
        
        public abstract T fetch(final PersistenceManager pm, final Object... args);
        
    }
    
    /**
     * <p>After explicit Fetch Plan adjustment.</p>  
     */
    protected static <T> T fetch(final FetchPlan plan, 
                                 final FetchGroups references, 
                                 final Class<? extends DataObject> JDO, 
                                 final Iterator<Map.Entry<Class<? extends DataObject>, Iterable<String>>> iterator, 
                                 final Fetch<T> planned, 
                                 final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch, 
                                 final PersistenceManager pm, 
                                 final Collection groups, 
                                 final Object... args) {
        try {
            // adjust Fetch Plan
            plan.clearGroups(); references.fetch(JDO, plan, iterator, planned, fetch); 
            
            return planned.fetch(pm, args);
        } finally { plan.setGroups(groups); }
    }
    
    /**
     * <p>Evaluates the planned fetch with the given fetch groups applied; the previous fetch groups are restored afterwards.</p>
     */
    public static <T> T fetch(final PersistenceManager pm, final Class<? extends DataObject> JDO, final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch, final boolean keepFetchGroups, final Fetch<T> planned, final Object... args) {
        // A null or empty entry list skips all fetch-plan work, so the current groups stay in
        // effect.
        if (null == fetch) { 
            return planned.fetch(pm, args);
        } else {
            final Iterator<Map.Entry<Class<? extends DataObject>, Iterable<String>>> iterator = fetch.iterator();
            if (IteratorX.empty(iterator)) {
                return planned.fetch(pm, args);
            } else {
                final FetchPlan plan = pm.getFetchPlan();
                final FetchGroups references = new FetchGroups(pm, keepFetchGroups);
                // Snapshot taken before any change so the inner fetch can restore it.
                final Collection groups = plan.getGroups();
                try { 
                    // Locks pm only when it is flagged multithreaded, so concurrent callers cannot
                    // see the cleared or temporary groups.
                    if (!pm.getMultithreaded()) { 
                        return fetch(plan, references, JDO, iterator, planned, fetch, pm, groups, args);
                    } else {
                        synchronized (pm) { 
                            return fetch(plan, references, JDO, iterator, planned, fetch, pm, groups, args); 
                        }
                    }
                } finally { references.remove(planned); }  
            }
        }
    }
    
    /**
     * Casts instance to PersistenceCapable, so any other type fails with ClassCastException;
     * always locks its manager and passes instance to planned as the first argument, ahead of
     * args.
     */
    public static <T, P> T fetch(final P instance, final Class<? extends DataObject> JDO, final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch, final boolean keepFetchGroups, final Fetch<T> planned, final Object... args) {
        final PersistenceManager pm = ((PersistenceCapable)instance).jdoGetPersistenceManager();
        synchronized (pm) {
            return fetch(pm, JDO, fetch, keepFetchGroups, planned, instance, args);
        }
    }
    
    /**
     * <p>After fetch plan adjustment.</p>
     */
    protected static <R> R query(final Query query, final OpenQuery<R> open, final FetchGroups references, final StringBuilder filters) {
        try {
            return open.execute(query, filters);
        } finally {
            if (open.close(references)) try { 
                query.closeAll();
            } catch (Exception ignore) { } finally { if (null != references) references.remove(open); }
        }
    }
    
    public static <R> R query(final Class<? extends DataObject> JDO, final boolean subclasses, final PersistenceManager pm, final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch, final boolean keepFetchGroups, final OpenQuery<R> open, final Object... filters) {
        final Query query = pm.newQuery(pm.getExtent(JDO, subclasses));
        
        // The filter is set only when StringX.value returns a buffer, so a null result leaves the
        // query unfiltered.
        final StringBuilder buffer = StringX.value(null, filters);
        if (null != buffer) {
            query.setFilter(buffer.toString());
        }
           
        if (null == fetch) { 
            return query(query, open, null, buffer);
        } else {
            final Iterator<Map.Entry<Class<? extends DataObject>, Iterable<String>>> iterator = fetch.iterator();
            if (IteratorX.empty(iterator)) {
                return query(query, open, null, buffer);
            } else {
                final FetchGroups references = new FetchGroups(pm, keepFetchGroups);
                // Clears groups on the query's own fetch plan rather than the manager's, so
                // nothing has to be restored afterwards.
                references.fetch(JDO, query.getFetchPlan().clearGroups(), iterator, open, fetch);
                return query(query, open, references, buffer);
            }
        }
    }
   
    /**
     * Self-check that StringX.value joins "test ", "query" and " filters" into "test query
     * filters"; it returns silently on a match and prints a message otherwise.
     */
    public static void main(String[] args) {
        final String test = "test ";
        
        final Object result = StringX.value(test, new Object[] {"query"}, " filters");
        if ("test query filters".equals(result)) {
            return;
        } else System.out.println("Query filters don't work !");
        
        System.out.println();
    }
    
}

/*
 * Null-tolerant helpers for collections that treat a null collection as empty for size, emptiness,
 * containment, removal and clearing, while toArray keeps null distinct by returning null.
 */
package com.ibm.cdb.topomgr.util.extension.iterable;

import com.seldelor.platform.util.extension.iterable.ArrayX;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class CollectionX {
    
    public static <T> int size(final Collection<T> collection) {
        return null == collection ? 0 : collection.size();
    }
    
    public static boolean empty(final Collection<?> collection) {
        return null == collection || collection.isEmpty();
    }
    
    public static Object[] toArray(final Collection collection) {
        if (null == collection) { return null;
        } else {
            final int size = collection.size();
            
            // Zero-size collections share ArrayX.EMPTY rather than allocating a new array.
            return 0 == size ? ArrayX.EMPTY : collection.toArray(new Object[size]);
        }
    }
    
    public static Object[] toArray(final Object components, final Collection collection) {
        // Does no null check, so a null collection throws NullPointerException; the array is sized
        // to the collection and built from components.
        return collection.toArray((Object[])ArrayX.newInstance(components, collection.size()));
    }

    public static <T> void clear(final Collection<T> collection) {
        if (null != collection) { collection.clear(); }
    }

    @SafeVarargs
    public static <T> Set<T> set(final T... args) {
        // Capacity args.length with load factor 1 avoids rehashing while filling; duplicates
        // collapse, so set("a", "a") has size 1.
        Set<T> values = new HashSet<T>(args.length, 1);
        for (final T value : args) { values.add(value); }
        
        return values;
    }
    
    public static <T> boolean contains(final Collection<T> collection, final T object) {
        return null != collection && collection.contains(object);
    }

    public static <T> boolean remove(final Collection<T> collection, final T object) {
        return null != collection && collection.remove(object);
    }

}

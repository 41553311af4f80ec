/*
 * Static helpers for iterables that treat a null iterable as absent rather than failing.
 * iteratorNotEmpty and first return null for a null or exhausted source, and filter wraps a source
 * in a lazy view that passes only the elements a Filter accepts, built on IteratorX's
 * fetch-and-cache protocol.
 */
package com.ibm.cdb.topomgr.util.extension.iterable;

import java.util.Iterator;

public class IterableX 
{
  public static <T> Iterator<T> iteratorNotEmpty( final Iterable<T> iterable )
  {
    Iterator<T> iterator = iterator(iterable);
    return IteratorX.empty(iterator) ? null : iterator;
  }
  
  public static <T> T first( final Iterable<T> iterable )
  {
    Iterator<T> iterator = iteratorNotEmpty( iterable );
    // Null comes back both for an empty source and for a null first element.
    return null == iterator ? null : iterator.next();
  }
  
  public static <T> Iterator<T> iterator( final Iterable<T> collection )
  {
    return null == collection ? null : collection.iterator();
  }
  
  public interface Filter<T>
  {
    boolean valid( T element, Object parameter );
  }
  
  public static <T> Iterable<T> filter( final Iterable<T> iterable, final Filter<T> filter, final Object parameter )
  {
    return ( null == iterable ) ? null : new Iterable<T>()
    {
      public Iterator<T> iterator()
      {
        final Iterator<T> iterator = iterable.iterator();
        return ( null == iterator) ? null : new IteratorX<T>()
        {
          @Override
          protected Object get()
          {
            // hasNext has already fetched and cached an element, so it is handed out again instead
            // of advancing the source.
            if ( got() )
              return next;           
            
            while ( iterator.hasNext() )
            {
              T t = iterator.next();
              
              if ( filter.valid( t, parameter))
                return next = t;
            }
            
            // The source is exhausted, so the base class stores the end marker.
            return super.get();
          }

          @Override
          public void remove()
          {
            iterator.remove();
          }
        };
      }
    };
  }
}

/*
 * A base for iterators where a subclass's get() fetches the next element and caches it in the
 * field next. PSEUDO marks that nothing is cached and IteratorX.class marks the end; hasNext calls
 * get and compares the result with the end marker. next() returns whatever get yields, then resets
 * the field to PSEUDO in a finally block so the following call fetches afresh.
 */
package com.ibm.cdb.topomgr.util.extension.iterable;

import java.util.Iterator;

public abstract class IteratorX<T> implements Iterator<T>
{
  protected final boolean got()
  {
    return PSEUDO != next;
  }
  
  // IteratorX.class marks the end of the iteration
  protected Object get()
  {
    // The base version never caches an element; subclasses fall back to it only when their source
    // is exhausted.
    return next = IteratorX.class;
  }
  
  @Override
  public boolean hasNext()
  {
    return IteratorX.class != get();
  }
  
  /**
   * A shared empty iterator, used here only as the "nothing fetched" marker compared by identity
   * in got().
   */
  public static final Iterator PSEUDO = new Iterator()
  {
    public boolean hasNext(){ return false; }

    public Object next(){ return null; }

    public void remove(){}
  };
  
  @Override
  public T next()
  {
    try
    {
      return (T) get();
    }
    finally
    {
      next = PSEUDO;
    }
  }

  protected Object next = PSEUDO;

  public static boolean empty( final Iterator iterator )
  {
    // For an IteratorX this calls get(), so the first element is fetched and cached ahead of
    // next().
    return null == iterator || !iterator.hasNext();
  }
}

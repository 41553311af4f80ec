package com.ibm.cdb.topomgr.util.extension.iterable;

import java.util.Iterator;

/**
 * A view of another iterable that leaves out the elements skip() rejects. Elements are read as E
 * from the decorated iterable and handed out as T. The view is live: each iterator reads the
 * decorated iterable afresh.
 */
public abstract class IterableDecorator<T, E> implements Iterable<T>
{
  private final Iterable<? extends E> decorated;

  public IterableDecorator(final Iterable<? extends E> decorated)
  {
    this.decorated = decorated;
  }

  /**
   * True for an element the view leaves out.
   */
  protected abstract boolean skip(E element);

  public Iterator<T> iterator()
  {
    final Iterator<? extends E> iterator = decorated.iterator();
    return new IteratorX<T>()
    {
      @Override
      protected Object get()
      {
        // An element fetched by hasNext and not yet consumed by next is kept
        if (got())
          return next;
        while (iterator.hasNext())
        {
          final E element = iterator.next();
          if (!skip(element))
            return next = element;
        }
        return super.get();
      }

      public void remove()
      {
        iterator.remove();
      }
    };
  }
}

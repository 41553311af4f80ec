package com.seldelor.platform.util;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * This is a template for a Least Recently Used (LRU) cache based on the Set<E> interface. This is a non-synchronized implementation.
 */
public class LRUCacheSet<E> implements Set<E> {

	private LinkedHashSet<E> set_;
	private int maxSize_;

	/** This ensures a size must be specified in the constructor */
	@SuppressWarnings("unused")
	private LRUCacheSet()
	{

	}

	public LRUCacheSet(int size)
	{
		set_      = new LinkedHashSet<E>();
		maxSize_  = size;
	}

	/** 
	 * Manage the list of elements by putting the given element at the end of the List. Thus, iterating over the elements will return the least
	 * recently used element first. Returns true if the given element is a current member of the set. 
	 */
	private boolean refreshElement(Object item)
	{
		if (set_.contains(item)) {
			set_.remove(item);
			set_.add((E)item);
			return true;
		}
		return false;
	}

	/**
	 * Adding an element already present marks it recently used and returns false, as Set.add does
	 * for duplicates.
	 */
	public boolean add(E item)
	{
		if (refreshElement(item))
			return false; // Return false to indicate the item wasn't added, but the recently-used bit was updated.

		// A new element past capacity evicts the oldest first, so the size stays at maxSize_ for
		// any size of at least one.
		if (set_.size() >= maxSize_) {
			// kick out oldest key
			Object lruItem = null;
			Iterator iterator = set_.iterator();  
			if (iterator.hasNext()) {
				E lru = (E)iterator.next(); 
				lruItem = lru;
			}

			set_.remove(lruItem);
		}

		return set_.add(item);
	}

	public boolean addAll(Collection<? extends E> t)
	{
		throw new UnsupportedOperationException();
	}

	public void clear() 
	{
		set_.clear();
	}

	public boolean contains(Object key)
	{
		// contains is not read-only: a hit moves the element to the newest end. containsAll,
		// iterator and the bulk methods do not change the order.
		return refreshElement(key);
	}

	public boolean containsAll(Collection<?> keys)
	{
		return set_.containsAll(keys);
	}

	public boolean isEmpty()
	{
		return set_.isEmpty();
	}

	public Iterator<E> iterator() 
	{
		// Iteration runs from least to most recently used.
		return set_.iterator();
	}

	public boolean remove(Object key) 
	{
		return set_.remove(key);
	}

	public boolean removeAll(Collection<?> keys)
	{
		return set_.removeAll(keys);
	}

	public boolean retainAll(Collection<?> keys)
	{
		return set_.retainAll(keys);
	}

	public int size()
	{
		return set_.size();
	}

	public Object[] toArray()
	{
		return set_.toArray();
	}

	public <T> T[] toArray(T []a)
	{
		return set_.toArray(a);
	}
}

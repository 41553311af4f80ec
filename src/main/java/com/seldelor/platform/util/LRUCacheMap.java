package com.seldelor.platform.util;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * This is a template for a Least Recently Used (LRU) cache based on the Map<K,V> interface. This is a non-synchronized implementation.
 */
public class LRUCacheMap<K,V> implements Map<K,V> {

	/**
	 * Holds the values; keys_ keeps the same keys in use order, least recently used first. Both
	 * must change together.
	 */
	private HashMap<K,V> map_;
	private LinkedHashSet<K> keys_;
	private int maxSize_;

	/** This ensures a size must be specified in the constructor */
	@SuppressWarnings("unused")
	private LRUCacheMap()
	{

	}

	public LRUCacheMap(int size)
	{
		// A size of zero or less still lets put add one entry, because eviction runs only when the
		// map is full and then removes a single key.
		map_      = new HashMap<K,V>(size);
		keys_     = new LinkedHashSet<K>();
		maxSize_  = size;
	}

	/** 
	 * Manage the list of keys by putting the given key at the end of the List. Thus, iterating over the keys will return the least recently used key first.
	 * This method is used by other methods in this class, and SHOULD NOT normally need to be used.
	 */
	void refreshKey(Object key)
	{
		if (keys_.contains(key)) {
			keys_.remove(key);
			keys_.add((K)key);
		}
	}

	public void clear() 
	{
		map_.clear();
		keys_.clear();
	}

	public boolean containsKey(Object key)
	{
		return map_.containsKey(key);
	}


	public boolean containsValue(Object value) 
	{
		return map_.containsValue(value);
	}

	public Set<Map.Entry<K, V>> entrySet()
	{
		return map_.entrySet();
	}

	/**
	 * A read counts as a use and moves the key to the newest end. containsKey does not.
	 */
	public V get(Object key)
	{
		if (map_.containsKey(key)) {
			refreshKey(key);
			return map_.get(key);
		}
		return null;
	}

	public boolean isEmpty()
	{
		return map_.isEmpty();
	}

	/**
	 * keySet, entrySet and values come straight from the map: iteration order is hash order, not
	 * use order, and removing through them leaves keys_ out of step.
	 */
	public Set<K> keySet() 
	{
		return map_.keySet();
	}

	public V put(K key, V value)
	{
		// Replacing an existing key never evicts; only a new key evicts the oldest one.
		if (!map_.containsKey(key) && map_.size() >= maxSize_) {
			// kick out oldest key
			K keyToRemove = null;
			Iterator iterator = keys_.iterator();  
			if (iterator.hasNext()) {
				K lruKey = (K)iterator.next(); 
				keyToRemove = lruKey;
			}

			keys_.remove(keyToRemove);
			map_.remove(keyToRemove);
		}

		if (map_.containsKey(key))
			refreshKey(key);
		else
			keys_.add(key);

		return map_.put(key, value);
	}

	public void putAll(Map<? extends K, ? extends V> t)
	{
		throw new UnsupportedOperationException();
	}

	public V remove(Object key) 
	{
		keys_.remove(key);
		return map_.remove(key);
	}

	public int size()
	{
		return map_.size();
	}

	public Collection<V> values()
	{
		return map_.values();
	}
}

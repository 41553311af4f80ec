/*
 * Keeps a chained hash table that readers walk without a lock, while inserts, removes and clears
 * run under the map's monitor. A reader takes the volatile table once and follows volatile next
 * links; a lookup that misses is repeated under the lock. An insert pushes a new head onto its
 * bucket and writes the table field back, and growth builds a doubled table of copied entries,
 * leaving the old chains whole for readers still on them. Null keys are stored as a private marker
 * that Entry.getKey turns back into null. Serialization writes the bucket count and the key/value
 * pairs, and reading rebuilds the table by calling put.
 */
package com.seldelor.platform.util.extension.iterable;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Hash map for many readers and few writers: reads take no lock, writes are synchronized on the
 * map. A read that misses is repeated under the lock, so it sees every completed write.
 * Iterators work on the table as it was when they started and never throw
 * ConcurrentModificationException. Null keys and values are allowed.
 */
public class ConcurrentReadMap<K, V> extends AbstractMap<K, V>
  implements EntryMap<K, V>, Serializable
{
  private static final long serialVersionUID = 1L;

  /**
   * At this table length rehash stops doubling.
   */
  private static final int MAXIMUM_CAPACITY = 1 << 30;

  // stands in for a null key
  private static final Object NULL = new Serializable() {
    private static final long serialVersionUID = 1L;
    // A deserialized copy of the marker resolves to the one instance, so the NULL == key tests
    // keep working.
    private Object readResolve() { return NULL; }
  };

  /**
   * Every write to this field, even of the same array, is what publishes bucket changes to
   * lock-free readers.
   */
  private transient volatile Entry<K, V>[] table;
  private volatile int size;
  private final float load;
  /**
   * The size at which insert grows the table.
   */
  private int resize;

  public ConcurrentReadMap(int initialCapacity, final float loadFactor) {
    if (0 > initialCapacity)
      throw new IllegalArgumentException("Illegal Capacity: " + initialCapacity);
    if (0 >= loadFactor || Float.isNaN(loadFactor))
      throw new IllegalArgumentException("Illegal Load factor: " + loadFactor);
    if (MAXIMUM_CAPACITY < initialCapacity)
      initialCapacity = MAXIMUM_CAPACITY;
    // Rounds the capacity up to a power of two, with at least one bucket: 20 gives 32 buckets and,
    // at 0.75, a threshold of 24.
    int bits = 1;
    while (bits < initialCapacity)
      bits <<= 1;
    load = loadFactor;
    resize = (int)(bits * loadFactor);
    table = newTable(bits);
  }

  public ConcurrentReadMap(final int initialCapacity) {
    this(initialCapacity, 0.75F);
  }

  public ConcurrentReadMap() {
    this(16, 0.75F);
  }

  public ConcurrentReadMap(final Map<? extends K, ? extends V> map) {
    // Sizes the table so the copied entries fit without a rehash: 12 entries give 12 / 0.75 + 1 =
    // 17, so 32 buckets.
    this(Math.max((int)(map.size() / 0.75F) + 1, 16), 0.75F);
    putAll(map);
  }

  /**
   * Spreads the bits of a hash code so that keys differing only in their high bits use
   * different buckets of a power-of-two table.
   */
  public static int hash(int h) {
    h += ~(h << 9);
    h ^= (h >>> 14);
    h += (h << 4);
    h ^= (h >>> 10);
    return h;
  }

  /**
   * The bucket of a hash in a table whose length is a power of two.
   */
  public static int index(final int hash, final int length) {
    // With 16 buckets this keeps the low four bits of the spread hash.
    return hash & (length - 1);
  }

  private static Object mask(final Object key) {
    return null == key ? NULL : key;
  }

  private static boolean equal(final Object a, final Object b) {
    // The first argument is never null, because mask replaces a null key with the marker.
    return a == b || a.equals(b);
  }

  @SuppressWarnings("unchecked")
  private static <K, V> Entry<K, V>[] newTable(final int length) {
    return new Entry[length];
  }

  private Entry<K, V> find(final Object key, final int hash, final Entry<K, V>[] tab) {
    // The cached hash is compared first, so equals runs only on likely matches.
    for (Entry<K, V> e = tab[index(hash, tab.length)]; null != e; e = e.next)
      if (hash == e.hash && equal(key, e.key))
        return e;
    return null;
  }

  private Entry<K, V> getEntry(Object key) {
    key = mask(key);
    final int hash = hash(key.hashCode());
    Entry<K, V> e = find(key, hash, table);
    // A miss without the lock may be an insert still in progress; taking the lock waits for it and
    // sees every completed write.
    if (null == e) {
      synchronized (this) {
        e = find(key, hash, table);
      }
    }
    return e;
  }

  @Override
  public int size() {
    return size;
  }

  @Override
  public boolean isEmpty() {
    return 0 == size;
  }

  @Override
  public V get(final Object key) {
    final Entry<K, V> e = getEntry(key);
    return null == e ? null : e.value;
  }

  @Override
  public boolean containsKey(final Object key) {
    return null != getEntry(key);
  }

  @Override
  public synchronized V put(final K key, final V value) {
    final Object k = mask(key);
    final int hash = hash(k.hashCode());
    // An existing entry keeps its object and only its value changes.
    final Entry<K, V> e = find(k, hash, table);
    if (null != e) {
      final V old = e.value;
      e.value = value;
      return old;
    }
    insert(k, hash, value);
    return null;
  }

  @Override
  public synchronized V putIfAbsent(final K key, final V value) {
    final Object k = mask(key);
    final int hash = hash(k.hashCode());
    final Entry<K, V> e = find(k, hash, table);
    // The returned value may itself be null when null was stored, so a null result does not prove
    // an insertion.
    if (null != e) {
      return e.value;
    }
    insert(k, hash, value);
    return null;
  }

  public Map.Entry<K, V> add(final K key, final V value) {
    final Entry<K, V> e = getEntry(key);
    if (null != e) {
      return e;
    }
    // Another thread may have inserted the key since the unlocked lookup, so the search is
    // repeated under the lock.
    synchronized (this) {
      final Object k = mask(key);
      final int hash = hash(k.hashCode());
      final Entry<K, V> found = find(k, hash, table);
      return null != found ? found : insert(k, hash, value);
    }
  }

  // called with the lock held
  private Entry<K, V> insert(final Object key, final int hash, final V value) {
    Entry<K, V>[] tab = table;
    final int i = index(hash, tab.length);
    // The new entry links to the old head before it is placed, so readers never see a half-built
    // chain.
    final Entry<K, V> e = new Entry<K, V>(key, hash, value, tab[i]);
    tab[i] = e;
    // the volatile writes publish the new entry to readers
    table = tab;
    // With 16 buckets the threshold is 12: the twelfth insert doubles the table to 32 and sets the
    // threshold to 24.
    if (++size >= resize) {
      rehash();
      // the rehash copied the entry: hand out the one in the table
      return find(key, hash, table);
    }
    return e;
  }

  // called with the lock held
  private void rehash() {
    final Entry<K, V>[] old = table;
    if (MAXIMUM_CAPACITY == old.length) {
      // The threshold is lifted out of reach, so insert stops calling rehash.
      resize = Integer.MAX_VALUE;
      return;
    }
    final Entry<K, V>[] tab = newTable(old.length << 1);
    // entries are copied, not relinked, so readers still walking the old table are not lost
    for (int i = old.length; 0 != i; )
      for (Entry<K, V> e = old[--i]; null != e; e = e.next) {
        final int j = index(e.hash, tab.length);
        // Prepending reverses each chain's order. Because entries are copied, an entry handed out
        // before the rehash no longer belongs to the table, and setValue on it no longer reaches
        // the map.
        tab[j] = new Entry<K, V>(e, tab[j]);
      }
    resize = (int)(tab.length * load);
    table = tab;
  }

  @Override
  public synchronized V remove(Object key) {
    key = mask(key);
    final int hash = hash(key.hashCode());
    final Entry<K, V>[] tab = table;
    final int i = index(hash, tab.length);
    // An unlinked entry keeps its next link, so a reader standing on it still reaches the rest of
    // the chain.
    for (Entry<K, V> prev = null, e = tab[i]; null != e; prev = e, e = e.next) {
      if (hash == e.hash && equal(key, e.key)) {
        if (null == prev)
          tab[i] = e.next;
        else
          prev.next = e.next;
        size--;
        // The volatile write publishes the unlink to readers.
        table = tab;
        return e.value;
      }
    }
    return null;
  }

  @Override
  public synchronized void clear() {
    // Iterators keep the old table and go on seeing its entries.
    table = newTable(table.length);
    size = 0;
  }

  @Override
  public boolean containsValue(final Object value) {
    // Scans a snapshot without the lock, so writes racing with it may or may not be seen.
    final Entry<K, V>[] tab = table;
    for (int i = tab.length; 0 != i; )
      for (Entry<K, V> e = tab[--i]; null != e; e = e.next)
        if (value == e.value || (null != value && value.equals(e.value)))
          return true;
    return false;
  }

  private transient Set<Map.Entry<K, V>> entrySet;

  @Override
  public Set<Map.Entry<K, V>> entrySet() {
    final Set<Map.Entry<K, V>> entries = entrySet;
    // Two threads may each create a view here; both work on the same map.
    return null == entries ? entrySet = new Entries() : entries;
  }

  private final class Entries extends AbstractSet<Map.Entry<K, V>>
  {
    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
      return new EntryIterator();
    }

    @Override
    public int size() {
      return ConcurrentReadMap.this.size();
    }

    @Override
    public void clear() {
      ConcurrentReadMap.this.clear();
    }
  }

  private final class EntryIterator implements Iterator<Map.Entry<K, V>>
  {
    /**
     * The table at creation time; after a rehash or clear the iterator keeps walking the old array
     * and does not see later inserts. Buckets are visited from last to first.
     */
    private final Entry<K, V>[] tab = table;
    private int index = tab.length;
    private Entry<K, V> next, last;

    public boolean hasNext() {
      while (null == next && 0 != index)
        next = tab[--index];
      return null != next;
    }

    public Map.Entry<K, V> next() {
      if (!hasNext())
        throw new NoSuchElementException();
      last = next;
      next = next.next;
      return last;
    }

    public void remove() {
      if (null == last)
        throw new IllegalStateException();
      // Removes by key, so it removes whatever entry holds that key in the current table.
      ConcurrentReadMap.this.remove(last.getKey());
      last = null;
    }
  }

  static final class Entry<K, V> implements Map.Entry<K, V>, Serializable
  {
    private static final long serialVersionUID = 1L;

    /**
     * The NULL marker for a null key; getKey turns it back.
     */
    final Object key;
    final int hash;
    volatile V value;
    volatile Entry<K, V> next;

    Entry(final Object key, final int hash, final V value, final Entry<K, V> next) {
      this.key = key;
      this.hash = hash;
      this.value = value;
      this.next = next;
    }

    Entry(final Entry<K, V> e, final Entry<K, V> next) {
      this(e.key, e.hash, e.value, next);
    }

    @SuppressWarnings("unchecked")
    public K getKey() {
      // Maps the marker back, so callers never see it.
      return NULL == key ? null : (K) key;
    }

    public V getValue() {
      return value;
    }

    public V setValue(final V value) {
      final V old = this.value;
      this.value = value;
      return old;
    }

    @Override
    public boolean equals(final Object o) {
      if (!(o instanceof Map.Entry))
        return false;
      final Map.Entry<?, ?> e = (Map.Entry<?, ?>) o;
      final Object k = getKey(), v = getValue();
      return (k == e.getKey() || (null != k && k.equals(e.getKey())))
          && (v == e.getValue() || (null != v && v.equals(e.getValue())));
    }

    @Override
    public int hashCode() {
      final Object k = getKey(), v = getValue();
      return (null == k ? 0 : k.hashCode()) ^ (null == v ? 0 : v.hashCode());
    }

    @Override
    public String toString() {
      return getKey() + "=" + getValue();
    }
  }

  // the table is transient: its entries are written one by one

  private void writeObject(final java.io.ObjectOutputStream out) throws java.io.IOException {
    final Entry<K, V>[] tab;
    synchronized (this) {
      // Writes size, load and resize; the table and the entry set view are transient.
      out.defaultWriteObject();
      tab = table;
      // The bucket count, so reading restores the same table length.
      out.writeInt(tab.length);
      for (int i = tab.length; 0 != i; )
        for (Entry<K, V> e = tab[--i]; null != e; e = e.next) {
          out.writeObject(e.getKey());
          out.writeObject(e.value);
        }
    }
  }

  @SuppressWarnings("unchecked")
  private void readObject(final java.io.ObjectInputStream in)
    throws java.io.IOException, ClassNotFoundException
  {
    in.defaultReadObject();
    // The stored size is the number of pairs to read; it is reset because each put counts its
    // entry again.
    final int count = size;
    size = 0;
    // Resize was already restored by defaultReadObject, so the rebuilt table grows at the same
    // point as before.
    table = newTable(in.readInt());
    for (int i = 0; i < count; i++) {
      final K key = (K) in.readObject();
      final V value = (V) in.readObject();
      put(key, value);
    }
  }
}

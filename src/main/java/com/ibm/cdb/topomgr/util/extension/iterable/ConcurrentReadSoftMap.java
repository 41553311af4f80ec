/*
 * A hash map whose keys are held only through soft references, so the garbage collector may drop a
 * mapping once its key is otherwise unreachable. Each entry is a SoftReference registered on one
 * shared ReferenceQueue; purge() polls that queue and unlinks the cleared entries. Writers and
 * size() purge first, through getEntries(). get and getEntry read the table field once and walk
 * the bucket chain without purging, skipping entries whose key is gone. Null keys are stored as a
 * sentinel object, table lengths stay at most 65536, and iterators compare a modification counter
 * to detect structural changes.
 */
package com.ibm.cdb.topomgr.util.extension.iterable;

import com.seldelor.platform.util.extension.iterable.ConcurrentReadMap;
import com.seldelor.platform.util.extension.iterable.MapEntry;
import com.seldelor.platform.util.extension.iterable.MapX;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

public class ConcurrentReadSoftMap<K,V> extends AbstractMap<K,V>
{
  
  // constructors
  
  public ConcurrentReadSoftMap( final int initialCapacity, final float loadFactor )
  {
    int capacity = 0;

    if ( 0 > initialCapacity )
      throw new IllegalArgumentException("Illegal Capacity: " + initialCapacity );

    // Requests above 65536 buckets are clamped, so the table never starts longer than that.
    capacity = ( 65536 < initialCapacity ) ? 65536 : initialCapacity;

    if ( 0 >= loadFactor || Float.isNaN( loadFactor ) )
      throw new IllegalArgumentException( "Illegal Load factor: "+ loadFactor);

    // Rounds the capacity up to a power of two, e.g. 100 becomes 128 and 0 becomes 1.
    int bits = 1;

    while ( bits < capacity )
      bits <<= 1;

    this.entries = new ConcurrentReadSoftMap.Entry[ bits ];
    this.load = loadFactor;
    // Growth threshold, e.g. 128 buckets at 0.75 gives 96 entries.
    this.resize = (int)( bits * loadFactor );
  }

  public ConcurrentReadSoftMap(int initialCapacity) 
  {
    this( initialCapacity, 0.75F );
  }

  public ConcurrentReadSoftMap() 
  {
    // The threshold equals the table length here, so the first doubling happens on the 32nd entry
    // rather than the 24th.
    this.load = 0.75F;
    this.resize = 32;
    this.entries = new ConcurrentReadSoftMap.Entry[ 32 ];
  }

  public ConcurrentReadSoftMap( Map<? extends K, ? extends V> map)
  {
    // Sizes the table so the copy fits without growing, e.g. 30 mappings give 30/0.75 + 1 = 41,
    // rounded up to 64 buckets.
    this( Math.max( (int)(map.size()/0.75F) + 1, 16),
          0.75F );
    putAll( map );
  }
  
  // helpers
  
  // stands in for a null key
  private static final Object NULL = new Object();
  
  /**
   * A soft reference whose referent is null reads as collected (copy drops any entry whose get()
   * is null), so a null key must be swapped for the sentinel before it is stored.
   */
  private static Object mask( Object key )
  {
    return ( null == key ) ? NULL : key;
  }
  
  private static <K> K unmask( Object key )
  {
    return ( NULL == key ) ? null : (K)key;
  }
  
  /**
   * Returns true if key and k are equal.
   */
  static boolean equal( Object key, Object k)
  {
    // The key is always masked by the callers and never null; a cleared entry passes null as k,
    // which equals() rejects.
    return ( key == k || key.equals( k) );
  }

  // unlinks entries whose keys have been collected
  private void purge()
  {
    // Each polled reference is an Entry, because every entry is built with this queue. An entry
    // that remove() or copy() has already unlinked is not found in its chain, so size is not
    // decremented twice.
    for ( Entry<K, V> next, prev, e, entry;  null != ( entry = (Entry<K, V>)references.poll() ); )
    {
      int i = ConcurrentReadMap.index( entry.hash, entries.length);
      prev = entries[i];

      for ( e = prev; null != e; e = next )
      {
        next = e.next;

        if ( e == entry )
        {
          if ( prev == entry )
            entries[i] = next;
          else
            prev.next = next;

          // Clearing next and value drops this entry's hold on its successors and on the value
          // object.
          entry.next = null;
          entry.value = null;
          size --;
          break;
        }

        prev = e;
      }
    }
  }
  
  // state
  
  private Entry[] entries;
  /**
   * Counts linked entries, including those whose key is cleared but not yet purged.
   */
  private int size;
  private final float load;
  /**
   * Size at which put and add double the table; set to Integer.MAX_VALUE once the table reaches
   * 65536 buckets.
   */
  private int resize;
  private final ReferenceQueue<K> references = new ReferenceQueue<K>();
  /**
   * Bumped on structural changes only; iterators compare it against their snapshot.
   */
  private volatile int modification;

  /**
   * Every writer fetches the table through this, so cleared entries are unlinked before the write.
   */
  private Entry[] getEntries()
  {
    purge();
    return entries;
  }
    
  @Override
  public int size()
  { 
    // Purging is skipped when nothing is stored, since there is nothing to unlink.
    if ( 0 != size )
      purge();
    
    return size;
  }
  
  @Override
  public boolean isEmpty()
  {
    return 0 == size();
  }

  @Override
  public V get( Object key )
  {
    int hash = ConcurrentReadMap.hash( (key = mask(key)).hashCode() );
    // Reads the table once, so a concurrent resize swapping entries does not change which array
    // this lookup walks.
    Entry<K, V>[] table = entries;

    for ( Entry<K, V> entry = table[ ConcurrentReadMap.index(hash, table.length)]; null != entry; entry = entry.next )
      if ( entry.hash == hash && equal( key, entry.get()) )
        return entry.value;

    return null;
  }

  @Override
  public boolean containsKey( Object key)
  {
    return null != getEntry(key);
  }
  
  private final MapEntry<K,V> getEntry( Object key )
  {
    int hash = ConcurrentReadMap.hash( (key = mask(key)).hashCode() );
    Entry<K, V>[] table = entries;
    Entry<K, V> entry;

    for ( entry = table[ ConcurrentReadMap.index(hash, table.length )]; null != entry; entry = entry.next )
      if ( entry.hash == hash &&  equal( key, entry.get() ) )
        break;

    // Null when the loop runs off the end of the chain, meaning no live entry has this key.
    return entry;
  }

  public final MapEntry<K, V>[] entries()
  {
    // Returns the live internal array without purging, so it can hold entries whose key is already
    // cleared.
    return (MapEntry<K, V>[]) entries;
  }

  @Override
  public V put( K key, V value )
  {
    key = (K)mask(key);
    Entry[] table = getEntries();
    int hash = ConcurrentReadMap.hash(key.hashCode() )
      , length = table.length
      , i = ConcurrentReadMap.index( hash, length);

    for ( Entry<K, V> entry = table[i]; null != entry; entry = entry.next )
    {
      if (  hash == entry.hash && equal(key, entry.get() ) )
      {
        // Replacing a value is not a structural change: modification stays the same and open
        // iterators keep running.
        V oldValue = entry.value;

        if ( value != oldValue )
          entry.value = value;

        return oldValue;
      }
    }

    modification ++;
    // New entries go to the head of the bucket chain.
    table[i] = new Entry<K, V>( key, value, references, hash, table[i] );

    // E.g. with the default 32-bucket table, the 32nd new key makes size 32 and the table doubles
    // to 64.
    if ( ++size >= resize )
      resize( length << 1 );

    return null;
  }

  /**
   * Unlike put, an existing entry is returned with its value unchanged; otherwise the new entry is
   * returned.
   */
  public final MapEntry<K, V> add(K key, V value )
  {
    key = (K)mask(key);
    Entry[] table = getEntries();
    int hash = ConcurrentReadMap.hash( key.hashCode() )
      , length = table.length
      , i = ConcurrentReadMap.index( hash, length );
    Entry<K, V> entry = null;

    for (entry = table[ i ]; null != entry; entry = entry.next)
      if ( hash == entry.hash
           && equal(key, entry.get() ) )
        return entry;

    modification ++;
    MapEntry ret = table[i] = entry = new Entry<K, V>(key, value, references, hash, table[i]);

    if ( ++size >= resize )
      resize( length << 1 );

    return ret;
  }

  // WARNING: may loss entry
  void resize( int capacity )
  {
    Entry[] old = getEntries();

    // At the 65536 cap the threshold becomes unreachable, so the table grows no further.
    if ( 65536 == old.length )
    {
      resize = Integer.MAX_VALUE;
      return;
    }

    Entry[] table = new ConcurrentReadSoftMap.Entry[ capacity ];
    // copy empties the old buckets as it goes and drops cleared entries, which lowers size.
    copy( old, table );
    entries = table;

    // Growth is kept only when at least half the old threshold is still live. E.g. with 128
    // buckets and threshold 96, if only 40 entries survive the copy (40 < 48), they are copied
    // back into the emptied 128-bucket array and the threshold stays at 96.
    if ( size >= resize >> 1)
    {
      resize = (int)( capacity * load );
    }
    else
    {
      purge();
      copy( table, old );
      entries = old;
    }
  }
  
  private void copy( Entry[] source, Entry[] table )
  {
    for( int i = source.length; 0 != i; )
    {
      Entry<K, V> entry = source[ --i];
      // Each source bucket is nulled as it is drained, which leaves the source empty and ready to
      // be refilled by the reverse copy in resize.
      source[i] = null;

      for ( Entry<K, V> next; null != entry; entry = next )
      {
        next = entry.next;

        // A null referent means the collector cleared the key, so the entry is counted out here
        // instead of being moved.
        if ( null == entry.get() )
        {
          entry.next = null;
          entry.value = null;
          size --;
        }
        else
        {
          int j = ConcurrentReadMap.index( entry.hash, table.length );
          entry.next = table[j];
          table[j] = entry;
        }
      }
    }
  }
  
  @Override
  public void putAll( Map<? extends K, ? extends V> map)
  {
    int max = map.size();

    if ( 0 == max )
      return;

    // Pre-grows once instead of doubling repeatedly while inserting. E.g. 200 incoming mappings on
    // 32 buckets: 200/0.75 = 266, plus 1 is 267, which rounds up to 512 buckets.
    if ( max > resize )
    {
      max = (int)( max / load );

      if ( 65536 < ++max )
        max = 65536;

      int bits = entries.length;

      if ( bits < max )
      {
        do
          bits <<= 1;
        while ( bits < max );

        resize( bits );
      }
    }

    // The pre-growth is done, so the mappings are handed to MapX.put.
    MapX.put( this, map );
  }

  @Override
  public V remove( Object key )
  {
    Entry[] table = getEntries();
    int hash = ConcurrentReadMap.hash( (key = mask(key)).hashCode() )
      , i = ConcurrentReadMap.index( hash, table.length);
    Entry<K, V> prev = table[i], next;

    for ( Entry<K, V> entry = prev; null != entry; entry = next )
    {
      next = entry.next;

      if ( hash == entry.hash && equal( key, entry.get() ) )
      {
        modification ++;
        size --;

        if ( prev == entry )
          table[i] = next;
        else
          prev.next = next;

        // Returns null both when the key is absent and when it mapped to null.
        return entry.value;
      }

      prev = entry;
    }

    return null;
  }

  /**
   * Removes an entry only when both key and value match the given Map.Entry; the key is masked so
   * a null key hashes to the sentinel's bucket.
   */
  Entry<K, V> removeMapping(Object object)
  {
    if ( !( object instanceof Map.Entry ) )
      return null;

    Entry[] table = getEntries();
    Map.Entry entry = (Map.Entry) object;
    int hash = ConcurrentReadMap.hash( mask( entry.getKey() ).hashCode() );
    int i = ConcurrentReadMap.index(hash, table.length);
    Entry<K, V> prev = table[i], next;

    for ( Entry<K, V> e = prev; null != e; e = next )
    {
      next = e.next;

      if ( hash == e.hash && e.equals( entry ) )
      {
        modification ++;
        size --;

        if ( prev == e )
          table[i] = next;
        else
          prev.next = next;

        return e;
      }

      prev = e;
    }

    return null;
  }

  @Override
  public void clear()
  {
    // Drains the queue before and after emptying the table, so later purge calls do not walk
    // buckets for entries that clear has already discarded.
    while ( null != references.poll() )
      ;

    modification ++;
    Entry[] table = entries;

    for ( int i = table.length; 0 != i; table[--i] = null )
      ;

    size = 0;

    while ( null != references.poll() )
      ;
  }

  @Override
  public boolean containsValue(Object value)
  {
    // Null values go through a separate scan because value.equals would throw here.
    if ( null == value )
      return containsNullValue();

    Entry[] table = getEntries();

    for (int i = table.length; 0 != i; )
      for ( Entry entry = table[--i]; null != entry ; entry = entry.next )
        if ( value.equals( entry.value ) )
          return true;

    return false;
  }

  private boolean containsNullValue()
  {
    Entry[] table = getEntries();

    for (int i = table.length; 0 != i; )
      for (Entry entry = table[--i]; null != entry; entry = entry.next )
        if ( null == entry.value )
          return true;

    return false;
  }
  
  /**
   * The entry itself is the soft reference to the masked key. The hash is fixed at creation so the
   * entry can still be found and unlinked after its key is cleared.
   */
  final class Entry<K,V> extends SoftReference<K> implements MapEntry<K, V>
    {
      private V value;
      private final int hash;
      private Entry<K, V> next;

      @Override
      public MapEntry<K, V> next()
      {
        return next;
      }

      /**
       * A referent cannot be changed, so a new entry carrying the given key is spliced where this
       * one stood, keeping this entry's value, hash and successor; the walk expects this entry to
       * still be linked in its bucket.
       */
      public MapEntry<K, V> setKey( K key )
      {
        int i = ConcurrentReadMap.index(hash, entries.length);
        Entry<K,V> prev = entries[i];

        if ( this == prev)
          return entries[i] = new Entry(key, value, references, hash, next);

        for ( Entry<K, V> e = prev.next; this != e; e = e.next )
          prev = e;

        return prev.next = new Entry( key, value, references, hash, next );
      }

      Entry( K key, V value, ReferenceQueue<K> queue, int hash, Entry<K, V> next)
      {
        super( key, queue );
        this.value = value;
        this.hash = hash;
        this.next = next;
      }

      public K getKey()
      {
        return unmask(get());
      }

      public V getValue()
      {
        return value;
      }

      public V setValue( V newValue )
      {
        V oldValue = value;
        value = newValue;
        return oldValue;
      }

      @Override
      public boolean equals( Object e )
      {
        if ( !( e instanceof java.util.Map.Entry ) )
          return false;

        Map.Entry entry = (Map.Entry) e;
        Object k1 = getKey();
        Object k2 = entry.getKey();

        // Follows the Map.Entry contract: keys and values are compared with null-aware equality on
        // the unmasked key.
        if ( k1 == k2 || ( null != k1 && k1.equals( k2 ) ) )
        {
          Object v1 = getValue();
          Object v2 = entry.getValue();
          return v1 == v2 || ( null != v1 && v1.equals( v2 ) );
        }

        return false;
      }

      @Override
      public int hashCode()
      {
        // XOR of the key and value hashes, as the Map.Entry contract requires, so equal entries
        // from other maps hash alike.
        Object key = getKey(), value = getValue();
        int x = null == key ? 0 : key.hashCode();
        return x ^ (null == value ? 0 : value.hashCode());
      }

      @Override
      public String toString()
      {
        return getKey() + "=" + getValue();
      }
    }
  
  /**
   * Walks buckets from the highest index down and follows each chain. It holds the next key
   * strongly in the field next between hasNext and next, so that key cannot be cleared in between.
   */
  private abstract class Iteration<T> implements Iterator<T>
  {
    /**
     * An empty map starts at index 0, so hasNext fails at once.
     */
    int index = ( 0 == ConcurrentReadSoftMap.this.size() ) ? 0 : ConcurrentReadSoftMap.this.entries.length;
    Entry<K, V> entry, last;
    int expectation = modification;
    Object next, current;

    public boolean hasNext()
    {
      for ( Entry[] table = entries; null == next; )
      {
        Entry<K, V> e = entry;
        int i = index;

        for ( ; null == e && 0 < i; e = table[--i])
          ;

        entry = e;
        index = i;

        if (null == e)
        {
          // current is cleared only when nothing has been returned yet; after a next() it is kept,
          // so remove() still works at the end.
          if ( null == last )
            current = null;
          return false;
        }

        // A live key is now strongly held. A null referent means the key was cleared, so the loop
        // moves past that entry.
        next = e.get();

        if ( next == null)
          entry = entry.next;
      }

      return true;
    }

    protected Entry<K, V> nextEntry()
    {
      if ( modification != expectation )
        throw new ConcurrentModificationException();

      if ( null == next && !hasNext() )
        throw new NoSuchElementException();

      // current receives the masked key, which is what remove(current) below needs: mask returns
      // the sentinel unchanged.
      last = entry;
      entry = entry.next;
      current = next;
      next = null;
      return last;
    }

    @Override
    public void remove()
    {
      if ( null == last )
        throw new IllegalStateException();

      if ( modification != expectation )
        throw new ConcurrentModificationException();

      ConcurrentReadSoftMap.this.remove(current);
      // Resynchronises the snapshot so this iterator's own removal does not trigger
      // ConcurrentModificationException on the next step.
      expectation = modification;
      last = null;
      current = null;
    }
  }

  private class ValueIterator extends Iteration<V>
  {
    @Override
    public V next()
    {
      return nextEntry().value;
    }
  }

  private class KeyIterator extends Iteration<K>
  {
    @Override
    public K next()
    {
      return nextEntry().getKey();
    }
  }

  private class EntryIterator extends Iteration<Map.Entry<K, V>>
  {
    @Override
    public Map.Entry<K, V> next()
    {
      return (Map.Entry<K, V>) nextEntry();
    }
  }
  
  transient volatile Set<K> keySet;

  @Override
  public Set<K> keySet()
  {
    Set<K> keys = keySet;
    // Built lazily on first call; Keys reads the map live, so one instance serves every call.
    return (null == keys) ? keySet = new Keys() : keys;
  }

  @Override
  protected Object clone() throws CloneNotSupportedException
  {
    ConcurrentReadSoftMap result = (ConcurrentReadSoftMap ) super.clone();
    // The views are inner classes bound to the map that created them, so the copy must build its
    // own.
    result.keySet = null;
    result.values = null;
    return result;
  }

  private class Keys extends AbstractSet<K>
  {
    @Override
    public Iterator<K> iterator()
    {
      return new KeyIterator();
    }

    @Override
    public int size()
    {
      return ConcurrentReadSoftMap.this.size();
    }

    @Override
    public boolean contains( Object k )
    {
      return ConcurrentReadSoftMap.this.containsKey(k);
    }

    @Override
    public boolean remove(Object k)
    {
      // remove returns null both for an absent key and for a null value, so presence is tested
      // first to give the right boolean.
      if ( !ConcurrentReadSoftMap.this.containsKey(k) )
        return false;

      ConcurrentReadSoftMap.this.remove(k);
      return true;
    }

    @Override
    public void clear()
    {
      ConcurrentReadSoftMap.this.clear();
    }
  }

  transient volatile Collection<V> values;

  @Override
  public Collection<V> values()
  {
    Collection<V> vs = values;
    return ( null == vs) ? values = new Values() : vs;
  }

  private class Values extends AbstractCollection<V>
  {
    @Override
    public Iterator<V> iterator()
    {
      return new ValueIterator();
    }

    @Override
    public int size()
    {
      return ConcurrentReadSoftMap.this.size();
    }

    @Override
    public boolean contains( Object v )
    {
      return ConcurrentReadSoftMap.this.containsValue(v);
    }

    @Override
    public void clear()
    {
      ConcurrentReadSoftMap.this.clear();
    }
  }

  private transient Set<Map.Entry<K, V>> entrySet;

  @Override
  public Set<Map.Entry<K, V>> entrySet()
  {
    Set<Map.Entry<K, V>> entries = entrySet;
    return null == entries ? entrySet = new Entries() : entries;
  }

  private class Entries extends AbstractSet<Map.Entry<K, V>>
  {
    @Override
    public Iterator<Map.Entry<K, V>> iterator()
    {
      return new EntryIterator();
    }

    @Override
    public boolean contains( Object e )
    {
      if( !( e instanceof Map.Entry ) )
        return false;

      // Looks the entry up by key, then Entry.equals also requires the values to match.
      Entry entry = (Entry)getEntry( ((Map.Entry)e).getKey() );
      return null != entry && entry.equals(e);
    }

    @Override
    public boolean remove(Object o)
    {
      return null != removeMapping(o);
    }

    @Override
    public int size()
    {
      return ConcurrentReadSoftMap.this.size();
    }

    @Override
    public void clear()
    {
      ConcurrentReadSoftMap.this.clear();
    }

    private List<Map.Entry<K, V>> deepCopy()
    {
      List<Map.Entry<K, V>> list = new ArrayList<Map.Entry<K, V>>( size() );

      // Each element is a new wrapper, but setValue still writes through to the map entry behind
      // it.
      for ( final Map.Entry<K, V> e : this )
        list.add( new Map.Entry<K, V>()
        {
          public K getKey()
          {
            return e.getKey();
          }
          public V getValue()
          {
            return e.getValue();
          }
          public V setValue(V value)
          {
            return e.setValue(value);
          }
        });

      return list;
    }

    @Override
    public Object[] toArray()
    {
      return deepCopy().toArray();
    }

    @Override
    public <T> T[] toArray( T[] a )
    {
      return deepCopy().toArray(a);
    }
  }
}

package com.ibm.cdb.topomgr.jdo.util;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.util.extension.iterable.ListX;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Container for JdoUpdate objects.
 */
public class JdoUpdateMap {
  /**
   * Per-jdo list of pending updates, kept in the order they were added, plus a set of guids
   * already visited.
   */
  public static final class Updates {
    /**
     * Revalues every update against the delete/key pair. FALSE means the update is unchanged and
     * is not counted. null means the update is dropped but still counted. Any other value is
     * counted. Returns the count.
     */
    int revalue(final Object delete, final Object key, final TopologyActionContext ctx) {
      int v = 0;
      final Iterator<JdoUpdate> iter = updates.iterator(); 
      while(iter.hasNext()) {
        final Object val = iter.next().revalue(delete, key, ctx);
        if(Boolean.FALSE == val)
          continue;
        if(null == val)
          iter.remove();
        ++v;
      }
      return v;
    }
    final List<JdoUpdate> updates = new ArrayList<JdoUpdate>();
    /**
     * Replays the updates in list order and threads the collected array-add updates through each
     * call. All the adds are then handed to the jdo in one call after the loop.
     */
    void reapply(final BaseJdo jdo, final Object key, final TopologyActionContext ctx) throws Exception {
      Collection<JdoArrayAddUpdate> adds = null;
      JdoUpdate update;
      for(final Iterator<JdoUpdate> u = updates.iterator(); u.hasNext();)
        adds = (update = u.next()).reapply(jdo, key, ctx, adds);
      jdo.adds(adds, ctx);
    }
    private Collection<Object> iterated;
    /**
     * Returns true the first time a guid is seen and false for a repeat. The set is created
     * lazily, so instances that never call this allocate nothing.
     */
    public final boolean never(final Object gUID) {
      if(null == iterated)
        iterated = new HashSet<Object>();
      return iterated.add(gUID);
    }
  }
  
  /**
   * Index from guid to jdo. Jdos whose guid is not set are left out, because
   * AttributeNotSetException is swallowed wherever this is filled.
   */
  final Map<Object, BaseJdo> jdoMap_ = new HashMap<Object, BaseJdo>();
  
  SortedMap map_ = new SortedMap();
  final List<JdoMorphUpdate> morphList_ = new SortedList();
  
  /**
   * Keeps morph updates ordered by the guid of their base jdo. A new element goes before the first
   * element with a greater guid, so equal guids keep insertion order. An element whose guid cannot
   * be compared is appended.
   */
  private static final class SortedList extends ArrayList<JdoMorphUpdate> {
    public SortedList(){
      super();
    }
    @Override
    public boolean add(final JdoMorphUpdate u) {
      JdoMorphUpdate check;
      Object key = null;
      for(int i = 0, s = size(); i < s; ++i) {
        check = get(i);
        try {
          if(null == key)
            key = u.getBaseJdo().getGuid();
          if(0 >= check.getBaseJdo().getGuid().compareTo(key))
            continue;
          add(i, u);
          return true;
        } catch(final Exception e) {
          // If a guid cannot be read, the update is still stored, at the end of the list.
          return super.add(u);
        }
      }
      return super.add(u);
    }
  }
  /**
   * HashMap that also keeps keys_, a list of keys ordered by guid. Batch positions (i, j) in
   * replace/revalue are indexes into keys_. An entry in keys_ may be null, and keys_ may hold a
   * key the map itself no longer has.
   */
  private static final class SortedMap extends HashMap<BaseJdo, Updates> {
    private final List<BaseJdo> keys_ = new ArrayList<BaseJdo>();
    public SortedMap(){
      super();
    }
    @Override
    public Updates put(final BaseJdo key, final Updates value) {
      Updates v = super.put(key, value);
      Object k = null;
      BaseJdo c;
      for(int i = 0, s = keys_.size(); i < s; ++i) {
        c = keys_.get(i);
        // A key already in the index is not inserted twice, but its value has still been replaced
        // above.
        if (key.equals(c)) return v;
        try {
          if(null == k)
            k = key.getGuid();
          if(0 >= c.getGuid().compareTo(k))
            continue;
          keys_.add(i, key);
          return v;
        } catch(final Exception e) {
          // When a guid cannot be read, the key is appended to the index, once.
          if(!keys_.contains(key))
            keys_.add(key);
          return v;
        }
      }
      keys_.add(key);
      return v;
    }
    @Override
    public Updates remove(final Object key) {
      keys_.remove(key);
      return super.remove(key);
    }
    /**
     * Updates above index u are dropped if updateBaseJdoRefs reports them. Then updates from u
     * down to 0 are revalued, with a removed update counted just as in Updates.revalue. When u is
     * 0 the first loop counts down past zero, so u must be at least 1 or the list must be empty,
     * otherwise the second loop throws.
     */
    private int replace(int i, int u, final Object delete, final Object key, final TopologyActionContext ctx) {
      final List<JdoUpdate> updates = get(keys_.get(i)).updates;
      i = updates.size();
      while(--i != u)
        if(updates.get(i).updateBaseJdoRefs(delete, key))
          updates.remove(i);
      int v = 0;
      while(true) {
        final Object val = updates.get(u).revalue(delete, key, ctx);
        if(Boolean.FALSE != val) {
          if(null == val)
            updates.remove(u);
          ++v;
        }
        if(0 == u)
          return v;
        --u;
      }
    }
    /**
     * re-apply updates 0..u
     * @param i
     * @param u - update number to start replacing
     * @param delete
     * @param ctx
     * @return number of realized updates
     */
    int replace(final int i, final int u, final Object delete, final TopologyActionContext ctx) {
      return replace(i, u, delete, null, ctx);
    }
    /**
     * revalue all updates
     * @param delete
     * @param key
     * @param ctx
     * @return number of realized updates applied to all jdos
     */
    int revalue(final Object delete, final Object key, final TopologyActionContext ctx) {
      int v = 0;
      for(final Updates u : values())
        v += u.revalue(delete, key, ctx);
      return v;
    }
    /**
     * Revalues the jdos indexed after i, skipping index "exception". For jdos at index i and
     * below, it only rewrites references and drops updates that report true. Null slots left by
     * earlier deletes are skipped.
     */
    private int revalue(final int i, final int exception, final Object delete, final Object key, final TopologyActionContext ctx) {
      int v = 0;
      int l = i;
      // Because of the strict "> l", index i itself is never revalued here.
      for(int s = keys_.size(); --s > l;) {
        if(s==exception) continue;
        v += get(keys_.get(s)).revalue(delete, key, ctx);
      }
      for(Object k; 0 != l;) {
        k = keys_.get(--l);
        if(null == k)
          continue;
        for(final Iterator<JdoUpdate> u = get(k).updates.iterator(); u.hasNext();)
          if(u.next().updateBaseJdoRefs(delete, key))
            u.remove();
      }
      return v;
    }
    /**
     * revalue i..size
     * @param i - index from which to begin revalue, exclusive
     * @param delete
     * @param ctx
     */
    int revalue(final int i, final Object delete, final TopologyActionContext ctx) {
      return revalue(i, 0, delete, null, ctx);
    }
    /**
     * replaces updates for this key
     * @param delete
     * @param key
     * @param i - index from which to begin revalue/replace, exclusive
     * @param u - update number to start replacing
     * @return number of realized updates
     */
    protected final int replace(final Object delete, final BaseJdo key, int i, int u, final TopologyActionContext ctx) throws Exception {
      // Removes delete's updates from the map, leaving its slot in keys_ for now. A delete with no
      // updates is a no-op that returns 0.
      final Updates updates = super.remove(delete);
      if(null == updates)
        return 0;
      if(null == key){
        if(-1 != i){
          int j = keys_.indexOf(delete);
          // j == -1 also lands here, because -1 < i for any i other than -1.
          if(j < i){//delete is not in batch
            if(j != -1)
              keys_.set(j, null);//take delete out of batch but leave index
            if(-1 != u)
              return revalue(i, delete, ctx) + replace(i, u, delete, ctx);
          } else {
            keys_.remove(j);//take delete out of batch and index
            if(-1 != u){
              final int v = revalue(i, delete, ctx);
              if(j == i) {
                // The deleted jdo is the current batch entry, so updates after u are discarded
                // rather than replayed.
                ListX.removeAllAfter(updates.updates, u);
                return v;
              }
              return v + replace(i, u, delete, ctx);
            }
          }
        }
        return revalue(delete, null, ctx);
      }
      if(-1 != i){
        int j = keys_.indexOf(delete);
        if(-1 != u){
          if(j != -1){
            keys_.set(j, key);
            super.put(key, updates);
          }else
            put(key, updates);
          // Must run before reapplying, so other jdos already reference key when its own updates
          // are replayed.
          final int v = revalue(i, j, delete, key, ctx);
          //reapplying all
          if(j==i){
            final List<JdoUpdate> list = updates.updates;
            i = list.size();
            // Updates above u get only a reference swap. Updates u..0 are reapplied in reverse
            // order. The same rule as in the private replace applies: u must be at least 1.
            while(--i != u)
              list.get(i).replace(key, delete);
            Collection<JdoArrayAddUpdate> adds = null;
            while(true){
              adds = list.get(u).reapply(key, delete, ctx, adds);
              if(0 == u)
                break;
              --u;
            }
            // The adds gathered over all reapplied updates are applied to key in one call. The
            // reapply counts as one realized update.
            key.adds(adds, ctx);
            return 1 + v;
          }
          final int w = replace(i, u, delete, key, ctx);
          if(j > i){//delete was after, and still in index so we must revalue and reapply in that order
            updates.reapply(key, delete, ctx);
            return 1 + v + w;
          }
          for(final JdoUpdate l : updates.updates)//replace delete with key
            l.replace(key, delete);
          return v + w;
        }
        if(j < i){
          if(j != -1)
            keys_.set(j, key);//replace delete with key in index
          else {//key not in batch
            // put adds key to the index and super.remove takes it out of the map again. The
            // following super.put stores it once more.
            put(key, updates);//add key to batch and index
            super.remove(key);//keep key only in index
          }
        }
      }
      // Everything is revalued first, then key takes over delete's updates and replays them in
      // order.
      final int v = revalue(delete, key, ctx);
      super.put(key, updates);
      updates.reapply(key, delete, ctx);
      return 1 + v;
    }
    public final List<BaseJdo> sortedKeySet(){
      return keys_;
    }
  }
  /**
   * add update to batch
   * @param key
   * @param update
   * @return null if no renewal
   */
  public final Updates add(final BaseJdo key, final JdoUpdate update) {
    if (key == null) return null;
    if(update instanceof JdoMorphUpdate) {
      morphList_.add((JdoMorphUpdate)update);
      return null;
    }
    if(update instanceof JdoAttributeUpdate)
      return addAttributeUpdate(key, (JdoAttributeUpdate)update);
    if(update instanceof JdoNoOpUpdate) {
      final BaseJdo j = checkForMorphTarget(key);
      if(j != key)
        return null;
    }
    
    Updates updateList = map_.get(key);
    if (updateList == null) {
      updateList = new Updates();
      map_.put(key, updateList);
      try{
        jdoMap_.put(key.getGuid(), key);
      }catch (final AttributeNotSetException e){
      }
    }
    if (!(update instanceof JdoNoOpUpdate)) {
      updateList.updates.add(update); 
    }
    return null;
  }
  
  /**
   * Keeps at most one update per attribute name on a jdo, replacing an earlier one with the same
   * name. Array-add updates are always appended. Updates are keyed by the morph target, if there
   * is one.
   */
  Updates addAttributeUpdate(BaseJdo key, final JdoAttributeUpdate update) {
    // There should only be one update for any given attribute, so be sure to
    // remove any existing attribute update(s)
    key = checkForMorphTarget(key);
    update.setJdo(key);
    Updates l = map_.get(key);
    if (l != null) {
      final Collection<JdoUpdate> updates = l.updates;
      if(update instanceof JdoArrayAddUpdate) {
        updates.add(update);
        return l;
      }
      Object name = null;
      for(final Iterator<JdoUpdate> iter = updates.iterator(); iter.hasNext();) {
        final Object o = iter.next();
        if(!(o instanceof JdoAttributeUpdate))
          continue;
        if(null == name)
          name = update.getName(); 
        final JdoAttributeUpdate u = (JdoAttributeUpdate)o;
        if(u.getName().equals(name)) {
          iter.remove();
          break;
        }
      }
      updates.add(update);
      return l;
    }
    l = new Updates();
    map_.put(key, l);
    try{
      jdoMap_.put(key.getGuid(), key);
    }catch (final AttributeNotSetException e){
    }
    l.updates.add(update);
    return l;
  }
  
  
  /**
   * Returns the target of the first morph whose base jdo is this same instance. Otherwise returns
   * the jdo itself.
   */
  public BaseJdo checkForMorphTarget(final BaseJdo jdo){
    for (final JdoMorphUpdate u : morphList_) {
      if (u.getBaseJdo() == jdo) {
        return u.getJdo();
      }
    }
    return jdo;
  }
  
  public final Set<BaseJdo> getJdos() {
    return map_.keySet();
  }
  public final List<BaseJdo> getJdoList() {
    return map_.sortedKeySet();
  }
  
  public final List<JdoUpdate> getUpdates(final Object key) {
    final Updates l = map_.get(key);
    return null == l ? null : l.updates;
  }
  
  public final List<JdoMorphUpdate> getMorphList() {
    return morphList_;
  }
  /**
   * The order matters. The lists are merged first, then references inside all updates are
   * redirected, and the morph entry is retargeted last.
   */
  public final void replace(final Object old, final BaseJdo key){
    mergeUpdateLists(old, key);
    updateBaseJdoRefs(old, key);
    updateMorphList(old, key);
  }
  /**
   * replace key w/ matching primary key at pos i, replay updates from u
   * @param old
   * @param key
   * @param i
   * @param u
   * @return number of realized updates
   */
  public final int replaceSamePK(final BaseJdo old, final BaseJdo key, final int i, final int u, final TopologyActionContext ctx) throws Exception {
    try{
      if(null == key)
        jdoMap_.remove(old.getGuid());
      else
        jdoMap_.put(key.getGuid(), key);
    }catch (AttributeNotSetException e){
    }
    return map_.replace(old, key, i, u, ctx);
  }
  
  void updateMorphList(final Object old, final BaseJdo key) {
    for (final JdoUpdate update : morphList_) {
      if(update.getJdo()==old) {
        update.setJdo(key);
        return;
      }
    }
  }
  
  void mergeUpdateLists(final Object old, final BaseJdo key) {
    Updates l = map_.remove(old);
    if (l == null) return;
    for (final JdoUpdate update : l.updates) {
      update.setJdo(key);
    }
    // Updates that key already had are re-added through add() so the one-per-attribute rule still
    // holds after merging.
    Updates l2 = map_.put(key, l);
    try{
      jdoMap_.put(key.getGuid(), key);
    }catch (AttributeNotSetException e){
    }
    if (l2 != null) {
      for (final JdoUpdate update : l2.updates) {
        add(key, update);
      }
    }
  }
  
  void updateBaseJdoRefs(final Object old, final Object key) {
    for(final Updates l : map_.values()) {
      for (final JdoUpdate update : l.updates) {
        update.updateBaseJdoRefs(old, key);
      }
    }
  }
  
  /**
   * Clearing map_ and setting it to null makes any later call on this object throw
   * NullPointerException.
   */
  @Override
  public void finalize() {
    map_.clear();
    map_ = null;
  }
  final HashMap<Object, HashMap<Object, Object>> attrsSetMap = new HashMap<Object, HashMap<Object, Object>>();
  final HashMap<Object, ArrayList<Object>> classHierarchyMap = 
    new HashMap<Object, ArrayList<Object>>();
  public HashMap<Object, Object> getAttrsThatWereSet(final BaseJdo jdo){
    return attrsSetMap.get(jdo);
  }
  public void setAttrsThatWereSet(final BaseJdo jdo, final HashMap<Object, Object> attrsSetIn){
    attrsSetMap.put(jdo, attrsSetIn);
  }
  public ArrayList<Object> getClassNames(final BaseJdo jdo){
    return classHierarchyMap.get(jdo);
  }
  public void setClassNames(final BaseJdo jdo, final ArrayList<Object> classNamesIn){
    classHierarchyMap.put(jdo, classNamesIn);
  }
  /**
   * find jdo by guid
   * @param guid
   * @return null, if not found
   */
  public final BaseJdo findJdo(
    final Guid guid
  ) {
    return jdoMap_.get(guid);
  }
  public boolean hasJdoNewUpdate(final Object jdo) {
    final List<JdoUpdate> jdoUpdates = getUpdates(jdo);
    if(jdoUpdates != null) {
      for(final JdoUpdate jdoUpdate: jdoUpdates) {
        if(jdoUpdate instanceof JdoNewUpdate)
          return true;
      }
    }
    return false;
  }
}

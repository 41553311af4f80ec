package com.ibm.cdb.topomgr.engine;

import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.extension.iterable.ConcurrentReadMap;
import com.seldelor.platform.util.extension.iterable.EntryMap;
import com.seldelor.platform.util.extension.reference.ReferenceX;
import com.ibm.cdb.topomgr.proxy.ILocal;
import com.ibm.cdb.topomgr.proxy.PersistentModelObjectProxyFactory;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.util.Iterator;
import java.util.Map;

/** Holds a fill-cache proxy and its shallow counterpart; FILL_CACHE marks a slot not yet set. */
public class Proxies
{
  private Object   fillCache;

  void  fillCache(/*nonnull*/ Object object)
  {
    fillCache = object;
  }

  /**
   * Marker object only; its methods do nothing, and getAllAttributesInCache returns null.
   */
  final static Object FILL_CACHE = new ILocal()
  {
    public Map<Object, Object> getAllAttributesInCache(){return null;}
    public void setLocalMode() {}
    public void changes(Object only){}
  };
  private Object   shallow;

  Proxies(/*nonnull*/ Object fillCache)
  {
    fillCache(fillCache);
    shallow   = FILL_CACHE;
  }

  /**
   * Stores the proxy either as the fill-cache proxy or as the shallow one.
   */
  Proxies(/*nonnull*/ Object proxy, boolean fillCache)
  {
    if (fillCache)
    {
      fillCache(proxy);
      shallow = FILL_CACHE;
    }
    else
    {
      fillCache(FILL_CACHE);
      shallow  = proxy;
    }
  }

  /**
   * Builds a shallow proxy from the fill-cache proxy's attributes; an object without a guid, or a
   * plain model object (no proxy: one a find of model objects read, met again on a later page), is
   * returned unchanged.
   */
  Object shallow(/*nonnull*/ TopologyStorageEngine tree)
  throws InstantiationException
  {
    if (FILL_CACHE == fillCache)
      return FILL_CACHE;
    if (/*sanity*/null == fillCache)
      return null;
    if (!(fillCache instanceof ILocal) || !((ModelObject)fillCache).hasGuid())
      return fillCache;
    Map attributes = TopologyStorageEngine.getProxyAttributes(fillCache);
    shallow = PersistentModelObjectProxyFactory.newInstance
       ((String)attributes.get("clsName"),
                  tree.getVersion(),
                  tree.getSessionContext(),
                  tree.getTransactionId(),
                  tree.getServerId(),
                  tree.engine);
    TopologyStorageEngine.initialize(shallow, attributes, null, false);
    return shallow;
  }

  <T> T fillCache()
  {
    return (T)fillCache;
  }

  protected final Object get(boolean mustFill, /*nonnull*/ TopologyStorageEngine tree)
  throws InstantiationException
  {
    return mustFill ? fillCache() :
           FILL_CACHE == shallow ? shallow(tree) : shallow;
  }

  protected final Object get
  (final boolean mustFill, /*possiblyNull*/ Proxies proxies,
   /*nonnull*/ TopologyStorageEngine tree)
  throws InstantiationException
  {
    if (!mustFill)
    {
      // When this shallow slot is unset, the other Proxies' shallow is copied in; a shallow proxy
      // is built only if both are unset.
      if (FILL_CACHE == shallow && (null == proxies || FILL_CACHE == (shallow = proxies.shallow)))
        return shallow(tree);
      return shallow;
    }

    if (null != proxies && FILL_CACHE == shallow)
      shallow = proxies.shallow;

    return fillCache();
  }

  static public class Wrapping
  {
    Reference<EntryMap<Object, Proxies>> wrapped;

    /**
     * The map is held softly, so it is rebuilt empty after collection; otherwise entries whose
     * cached attributes are gone are dropped on each call.
     */
    protected final EntryMap<Object, Proxies> wrapped()
    {
      EntryMap<Object, Proxies> map = ReferenceX.referent(wrapped);
      if (null == map)
        wrapped = new SoftReference(map = new ConcurrentReadMap());
      else
        for (Iterator<Proxies> wrapped = map.values().iterator(); wrapped.hasNext();)
        { // remove outdated entries
          Proxies proxies = wrapped.next();
          if (null == proxies)
            wrapped.remove();
          else
          {
            Object w = proxies.fillCache;
            if (w instanceof ILocal && null == ((ILocal)w).getAllAttributesInCache())
              wrapped.remove();
          }
        }
      return map;
    }
  }
}

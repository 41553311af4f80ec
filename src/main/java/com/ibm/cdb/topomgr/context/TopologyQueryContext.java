/*
 * Holds a paged query cursor: the cached query, its parameters, the current page of results and
 * the position reached. done moves to the next page by closing the previous result and running the
 * query over the next range of fetchSize rows. size pulls in all remaining rows and returns the
 * total. getIterator walks the current page, and close releases the query, the VERSIONs fetch
 * group and any persistence manager held. touch and touched record the time of last use.
 */
package com.ibm.cdb.topomgr.context;

import com.ibm.cdb.topomgr.engine.Proxies;
import com.ibm.cdb.topomgr.engine.TopologyStorageEngine;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;
import com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups;
import com.ibm.cdb.topomgr.util.extension.iterable.CollectionX;

import javax.jdo.PersistenceManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class TopologyQueryContext extends Proxies.Wrapping implements Serializable {

  final TopologyStorageEngine.QueryInCache kq_;
  /**
   * The current page of results, replaced each time done loads a new page.
   */
  protected Collection result_;
  /**
   * Iterator over result_, created lazily by getIterator and cleared whenever done loads a new
   * page.
   */
  Iterator iter_ = null;
  protected final boolean fillCache_;

  // for Model Object
  protected boolean returnModelObjects_ = false;
  protected Collection<String> attribs_ = null;
  protected Collection moFactoryFetch_ = null;
  protected int depth_ = 0;

  protected final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch_;
  protected final FetchGroups groups;
  final Map params;
  protected int fetchSize;
  /**
   * Start of the next range that done requests. done itself never changes it; only size and
   * setFetched move it.
   */
  protected int fetched_;
  /**
   * Once set, done only reports whether the iterator is exhausted, and size returns fetched_
   * without querying.
   */
  protected boolean complete;
  /**
   * The persistence manager the query was made on, when the cursor holds it; closed by close.
   */
  private transient PersistenceManager pm_;
  private long milliseconds; // last touched

  public TopologyQueryContext(
      Map m,
      Collection result,
      TopologyStorageEngine.QueryInCache kq,
      boolean fillCache,
      Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch,
      int size,
      int position,
      FetchGroups references) {

    kq_ = kq;
    params = m;
    result_ = result;
    fillCache_ = fillCache;
    fetch_ = fetch;
    fetchSize = size;
    fetched_ = position;
    groups = references;
    // Stamps the creation time so that a new cursor counts as just used.
    touch();
  }

  // for Model Objects
  public TopologyQueryContext(
      Map m,
      Collection result,
      TopologyStorageEngine.QueryInCache kq,
      boolean fillCache,
      Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch,
      int size,
      int position,
      FetchGroups references,
      boolean returnModelObjects,
      Collection<String> attribs,
      Collection moFactoryFetch,
      int depth,
      PersistenceManager pm) {

    // Only this constructor keeps a persistence manager, which close then closes; the other
    // constructor leaves pm_ null.
    pm_ = pm;
    kq_ = kq;
    params = m;
    result_ = result;
    fillCache_ = fillCache;
    fetch_ = fetch;
    fetchSize = size;
    fetched_ = position;
    groups = references;
    touch();

    // for Model Objects
    returnModelObjects_ = returnModelObjects;
    attribs_ = attribs;
    moFactoryFetch_ = moFactoryFetch;
    depth_ = depth;
  }

  public final Collection getMoFactoryFetchGroups() {
    return moFactoryFetch_;
  }

  public final boolean getReturnModelObjects() {
    return returnModelObjects_;
  }

  public final Collection<String> getAttribs() {
    return attribs_;
  }

  public final int getDepth() {
    return depth_;
  }

  public final void clearIterator() {
    iter_ = null;
  }

  public final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> getFetchGroups() {
    return fetch_;
  }

  public final void close() {
    try {
      // The finally block removes the VERSIONs fetch group and closes the cursor's persistence
      // manager even if closing the query throws.
      if (null != kq_) kq_.query.closeAll();
    } finally {
      if (null != groups) groups.remove(TopologyStorageEngine.VERSIONs);
      if (null != pm_) pm_.close();
    }
  }

  public final PersistenceManager getPersistenceManager() {
    return pm_;
  }

  public final int getFetchSize() {
    return fetchSize;
  }

  public final void setFetchSize(int size) {
    fetchSize = size;
  }

  protected final Collection query() {
    // Runs the cached query with the stored parameters, so the range must already be set on
    // kq_.query.
    return (Collection) kq_.execute(kq_.query, params);
  }

  /**
   * Once complete, the result reflects whether the current iterator is exhausted. Otherwise it
   * closes the old page and fetches the next range. For example, fetched_ 100 and fetchSize 50
   * request rows 100 to 150. It returns true, and marks the cursor complete, only when that page
   * is empty.
   */
  public final boolean done() {
    if (complete) {
      return iter_ == null ? true : !iter_.hasNext();
    }
    iter_ = null;
    // close the previous result set
    kq_.query.close(result_);

    // get the records for the next range
    kq_.query.setRange(fetched_, fetched_ + fetchSize);
    boolean z;
    if (CollectionX.empty(result_ = query())) {
      z = true;
      complete = true;
    } else {
      z = false;
    }
    return z;
  }

  /**
   * complete is set first, so any later call returns fetched_ at once. Example: fetched_ 0,
   * fetchSize 50 and a full page of 50 make fetched_ 50 and query from 50 onward. If 30 more rows
   * come back, the total is 80. A short page of 20 instead returns 20 immediately.
   */
  public final int size() {
    if (complete) return fetched_;
    complete = true;

    if (null == result_) return fetched_;

    int size = result_.size();

    // set the number we have already fetched
    fetched_ += size;

    // if we fetched other than fetchSize records, we're done
    if (fetchSize != size) return fetched_;

    // fetch the remaining records and append them to a copy of the current result
    kq_.query.setRange(fetched_, Long.MAX_VALUE);
    Collection result = query();
    if (null == result) return fetched_;
    (result_ = new ArrayList(result_)).addAll(result);
    return fetched_ += result.size();
  }

  public Collection getResult() {
    return result_;
  }

  public Iterator getIterator() {
    // With no page loaded yet, done fetches the first one; the iterator is then built once and
    // reused until a new page clears it.
    if (result_ == null) done();
    if (null == iter_ && null != result_) iter_ = result_.iterator();
    return iter_;
  }

  public boolean getFillCache() {
    return fillCache_;
  }

  public void setFetched(int fetched) {
    fetched_ = fetched;
  }

  public int getFetched() {
    return fetched_;
  }

  public final void touch() {
    milliseconds = System.currentTimeMillis();
  }

  public final long touched() {
    return milliseconds;
  }
}

package com.seldelor.platform.util;

import java.util.Collection;
import java.util.HashSet;
import java.util.Stack;

/**
 * A free pool of resources.
 *
 * @param <T> Resource class.
 */
public final class ResourcePool<T> {
  /**
   * The stack holds idle resources; the set holds every resource that belongs to the pool, whether
   * idle or handed out.
   */
  private final Stack<T> freePool_ = new Stack<T>();
  private final Collection<T> resources_ = new HashSet<T>();

  public int size() {
    return resources_.size();
  }

  public int freeSize() {
    return freePool_.size();
  }

  /**
   * Adds the specified resource to this pool.
   *
   * @param resource the specified resource to be added
   */
  public final synchronized void add(final T resource) {
    // A resource that is already a member is not pushed again, so the free stack never gets a
    // duplicate from add.
    if (resources_.add(resource)) {
      freePool_.push(resource);
    }
  }

  /**
   * Removes the specified resource from this pool.
   *
   * @param resource the object to be removed from this pool
   */
  public final synchronized void remove(final Object resource) {
    if (resources_.remove(resource)) {
      freePool_.remove(resource);
    }
  }

  /** Cleans up all resources from the pool. */
  public synchronized void removeAll() {
    resources_.clear();
    freePool_.clear();
  }

  /**
   * Returns the live set without synchronization; callers iterating it must not race with add or
   * remove.
   */
  public final Collection<T> getAll() {
    return resources_;
  }

  /**
   * Returns whether the resource belongs to this pool.
   */
  public synchronized boolean contains(final Object resource) {
    return resources_.contains(resource);
  }

  /**
   * Returns a resource from this pool.
   *
   * @return a free resource, or null if none is free
   */
  public final synchronized T get() {
    if (freePool_.empty()) {
      return null;
    }
    // Takes the most recently released resource first.
    return freePool_.pop();
  }

  /**
   * Releases a resource back to this pool.
   *
   * @param resource the specified resource to be added
   */
  public final synchronized boolean put(final T resource) {
    // Reject unexpected resource
    if (!resources_.contains(resource)) {
      // Returns true only for a resource that is not a member of the pool; a member, whether newly
      // freed or already free, gets false.
      return true;
    }

    // Reject duplicate resource
    if (!freePool_.contains(resource)) {
      freePool_.push(resource);
    }

    return false;
  }
}

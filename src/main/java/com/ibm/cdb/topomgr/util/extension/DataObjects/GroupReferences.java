package com.ibm.cdb.topomgr.util.extension.DataObjects;

import com.ibm.cdb.topomgr.util.extension.Catch;

import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import javax.jdo.FetchGroup;
import javax.jdo.PersistenceManagerFactory;

/**
 * The fetch group built for one class and member list, with its users per persistence manager
 * factory.
 */
final class GroupReferences
{
  private static final AtomicLong SEQUENCE = new AtomicLong();

  /**
   * A name unique within this process, under which the group is registered.
   */
  final String name = "FetchGroup" + SEQUENCE.incrementAndGet();

  /**
   * The group, set once it is built.
   */
  FetchGroup group;

  /**
   * Users per factory; null until the group is built.
   */
  volatile Map<Object, GroupReference> references;

  /**
   * Registers the group with the factory; a failure goes to exceptions.
   */
  void add(final PersistenceManagerFactory factory, final Catch.Exception exceptions)
  {
    try {
      factory.addFetchGroups(group);
    } catch (final Exception exception) {
      exceptions.thrown(exception);
    }
  }
}

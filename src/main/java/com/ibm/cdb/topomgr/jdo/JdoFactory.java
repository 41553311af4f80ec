package com.ibm.cdb.topomgr.jdo;

import javax.jdo.PersistenceManager;
import javax.jdo.PersistenceManagerFactory;

/**
 * The Class JdoFactory.
 */
public class JdoFactory
{
  /**
   * The init flag.
   */
  static boolean init_ = false;

  /**
   * Gets the persistence manager.
   *
   * @return the persistence manager
   */
  public static PersistenceManager getPersistenceManager()
  {
    return getPersistenceManager(0L);
  }

  /**
   * Gets the persistence manager.
   *
   * @param version the version
   * @return the persistence manager
   */
  public synchronized static PersistenceManager getPersistenceManager(long version)
  {
    // Synchronized so concurrent callers do not interleave creation of managers from the shared
    // factory.
    PersistenceManagerFactory pmf = getPersistenceManagerFactory(version);
    PersistenceManager pm = pmf.getPersistenceManager();
   // Multithreaded mode is switched on because the returned manager may be used by more than one
   // thread.
   pm.setMultithreaded(true);
    return pm;
  }

  /**
   * Gets the persistence manager factory.
   *
   * @return the persistence manager factory
   */
  public static PersistenceManagerFactory getPersistenceManagerFactory()
  {
    return getPersistenceManagerFactory(0L);
  }

  /**
   * Gets the persistence manager factory.
   *
   * @param version the version
   * @return the persistence manager factory
   */
  public static PersistenceManagerFactory getPersistenceManagerFactory(long version)
  {
    // Version 0 picks the current factory; any other value, whatever its number, picks the one
    // built with true.
    if (version == 0) {
      return JdoStartup.getPersistenceManagerFactory(false);
    }
    return JdoStartup.getPersistenceManagerFactory(true);
  }
}

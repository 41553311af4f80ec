/*
 * Adds read-only container settings to EJBContainer: a default datasource JNDI name, cache size,
 * cleanup intervals and a passivation directory.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.EJBContainer;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.j2ee.EJBContainer
 */
public interface WebSphereEJBContainer extends EJBContainer {

  String getDefaultDatasourceJNDIName() throws AttributeNotSetException;
  boolean hasDefaultDatasourceJNDIName();

  /**
   * Sizes and intervals are longs, and both interval names end in Msecs, so convert before mixing
   * them with values named in seconds.
   */
  long getEJBCacheCleanupIntervalMsecs() throws AttributeNotSetException;
  boolean hasEJBCacheCleanupIntervalMsecs();

  long getEJBCacheSize() throws AttributeNotSetException;
  boolean hasEJBCacheSize();

  long getInactivePoolCleanupIntervalMsecs() throws AttributeNotSetException;
  boolean hasInactivePoolCleanupIntervalMsecs();

  String getPassivationDirectory() throws AttributeNotSetException;
  boolean hasPassivationDirectory();
}

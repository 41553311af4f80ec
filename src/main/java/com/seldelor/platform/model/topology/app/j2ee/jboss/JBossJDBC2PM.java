/*
 * A JBossPersistenceManager subtype that adds an int retry count for connections and a SQL
 * properties string.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;

public interface JBossJDBC2PM extends JBossPersistenceManager {

  int getConnectionRetryAttempts() throws AttributeNotSetException;
  boolean hasConnectionRetryAttempts();

  String getSqlProperties() throws AttributeNotSetException;
  boolean hasSqlProperties();
}

/*
 * A JBossPersistenceManager subtype with a data directory and a name, as in JBossFilePM, plus an
 * int roll-over size whose unit this interface does not state.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;

public interface JBossRollingLoggedPM extends JBossPersistenceManager {

  String getDataDirectory() throws AttributeNotSetException;
  boolean hasDataDirectory();

  String getName() throws AttributeNotSetException;
  boolean hasName();

  int getRollOverSize() throws AttributeNotSetException;
  boolean hasRollOverSize();
}

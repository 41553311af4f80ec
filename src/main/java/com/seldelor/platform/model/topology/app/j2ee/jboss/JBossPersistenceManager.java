/*
 * Base type of JBossFilePM, JBossJDBC2PM and JBossRollingLoggedPM, giving each an int instance
 * attribute.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface JBossPersistenceManager extends ManagedElement {

  int getInstance() throws AttributeNotSetException;
  boolean hasInstance();
}

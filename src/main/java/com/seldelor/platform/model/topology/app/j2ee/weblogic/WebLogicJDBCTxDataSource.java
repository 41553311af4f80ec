/*
 * Transactional variant of WebLogicJDBCDataSource that inherits its JNDI name, pool and prefetch
 * settings and adds only a two-phase commit flag with a getter, a setter and a has method.
 */
package com.seldelor.platform.model.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDataSource
 */
public interface WebLogicJDBCTxDataSource extends WebLogicJDBCDataSource {

  boolean getTwoPhaseCommitEnabled() throws AttributeNotSetException;
  void setTwoPhaseCommitEnabled(boolean twoPhaseCommitEnabled);
  boolean hasTwoPhaseCommitEnabled();
}

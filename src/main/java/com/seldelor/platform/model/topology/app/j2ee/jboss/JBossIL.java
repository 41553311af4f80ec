/*
 * Intermediate JBossInvocationLayer type that adds a ping period, a state string and an XA factory
 * reference; JBossOIL, JBossJVMInvocationLayer and JBossRMIInvocationLayer extend it.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;

public interface JBossIL extends JBossInvocationLayer {

  long getPingPeriod() throws AttributeNotSetException;
  boolean hasPingPeriod();

  String getStateString() throws AttributeNotSetException;
  boolean hasStateString();

  String getXAConnectionFactoryJNDIRef() throws AttributeNotSetException;
  boolean hasXAConnectionFactoryJNDIRef();
}

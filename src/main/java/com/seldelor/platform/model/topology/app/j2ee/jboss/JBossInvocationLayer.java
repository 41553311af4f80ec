/*
 * Root of the invocation-layer types: a ManagedElement with a name and a connection factory lookup
 * reference, inherited by JBossIL and JBossHTTPInvocationLayer.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface JBossInvocationLayer extends ManagedElement {

  String getConnectionFactoryJNDIRef() throws AttributeNotSetException;
  boolean hasConnectionFactoryJNDIRef();

  String getName() throws AttributeNotSetException;
  boolean hasName();
}

/*
 * Extends HTTPConnector with a buffer reserve, linger and low-resource times, an identify flag and
 * a status value.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;

public interface JettyHTTPConnector extends HTTPConnector {

  int getBufferReserve() throws AttributeNotSetException;
  boolean hasBufferReserve();

  boolean getIdentifyListener() throws AttributeNotSetException;
  boolean hasIdentifyListener();

  int getLingerTimeSecs() throws AttributeNotSetException;
  boolean hasLingerTimeSecs();

  int getLowResourcePersistTime() throws AttributeNotSetException;
  boolean hasLowResourcePersistTime();

  /**
   * Declared as a boxed Integer, unlike the int getters above, so the type admits null and
   * unboxing it needs a null check.
   */
  Integer getStatus() throws AttributeNotSetException;
  boolean hasStatus();
}

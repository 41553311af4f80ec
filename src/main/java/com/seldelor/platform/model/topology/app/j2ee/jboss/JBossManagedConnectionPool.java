/*
 * A J2EEResource holding a connection pool's size limits, timeouts and connection counts, together
 * with identifiers and a state string.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEResource;

public interface JBossManagedConnectionPool extends J2EEResource {

  int getAvailableConnectionCount() throws AttributeNotSetException;
  boolean hasAvailableConnectionCount();

  int getBlockingTimeout() throws AttributeNotSetException;
  boolean hasBlockingTimeout();

  int getConnectionCount() throws AttributeNotSetException;
  boolean hasConnectionCount();

  String getCriteria() throws AttributeNotSetException;
  boolean hasCriteria();

  /**
   * This is the only timeout whose unit appears in its name; this interface does not state the
   * unit of getBlockingTimeout.
   */
  int getIdleTimeoutMinutes() throws AttributeNotSetException;
  boolean hasIdleTimeoutMinutes();

  String getManagedConnetionPoolID() throws AttributeNotSetException;
  boolean hasManagedConnetionPoolID();

  /**
   * getMinSize and getMaxSize are independent ints; nothing in this interface enforces that the
   * minimum stays at or below the maximum.
   */
  int getMaxSize() throws AttributeNotSetException;
  boolean hasMaxSize();

  int getMinSize() throws AttributeNotSetException;
  boolean hasMinSize();

  int getNoTxSeparatePools() throws AttributeNotSetException;
  boolean hasNoTxSeparatePools();

  String getResourceName() throws AttributeNotSetException;
  boolean hasResourceName();

  String getStateString() throws AttributeNotSetException;
  boolean hasStateString();
}

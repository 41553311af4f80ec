/*
 * Models a connection between a source and a destination as logical content, with priority and
 * type as ints and the destination, domains, optional address and ports as strings, each getter
 * paired with a has-method.
 */
package com.seldelor.platform.model.topology.app.lotus;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.LogicalContent;

public interface DominoConnection extends LogicalContent {

  int getConnectionPriority() throws AttributeNotSetException;
  boolean hasConnectionPriority();

  int getConnectionType() throws AttributeNotSetException;
  boolean hasConnectionType();

  String getDestination() throws AttributeNotSetException;
  boolean hasDestination();

  String getDestinationDomain() throws AttributeNotSetException;
  boolean hasDestinationDomain();

  String getOptionalNetworkAddress() throws AttributeNotSetException;
  boolean hasOptionalNetworkAddress();

  String getPorts() throws AttributeNotSetException;
  boolean hasPorts();

  /**
   * The source is a boxed Integer while the destination is a String, so the two ends of a
   * connection cannot be compared directly as values.
   */
  Integer getSource() throws AttributeNotSetException;
  boolean hasSource();

  String getSourceDomain() throws AttributeNotSetException;
  boolean hasSourceDomain();
}

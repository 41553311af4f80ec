/*
 * Describes a JMS server resource read-only. It carries paging limits for bytes and messages, its
 * destinations, an executable name and a primary bind address.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.BindAddress;

public interface WebSphereJMSServer extends WebSphereJ2EEResource {

  /**
   * Byte and message limits are longs, so values past 2147483647 fit. Each has a maximum, a high
   * and a low threshold, with no ordering declared between them.
   */
  long getBytesMaximum() throws AttributeNotSetException;
  boolean hasBytesMaximum();

  /**
   * Paging flags are primitive booleans, so unset shows only through hasBytesPagingEnabled and
   * hasMessagesPagingEnabled.
   */
  boolean getBytesPagingEnabled() throws AttributeNotSetException;
  boolean hasBytesPagingEnabled();

  long getBytesThresholdHigh() throws AttributeNotSetException;
  boolean hasBytesThresholdHigh();

  long getBytesThresholdLow() throws AttributeNotSetException;
  boolean hasBytesThresholdLow();

  WebSphereJMSDestination[] getDestinations() throws AttributeNotSetException;
  boolean hasDestinations();

  String getExecutableName() throws AttributeNotSetException;
  boolean hasExecutableName();

  long getMessagesMaximum() throws AttributeNotSetException;
  boolean hasMessagesMaximum();

  boolean getMessagesPagingEnabled() throws AttributeNotSetException;
  boolean hasMessagesPagingEnabled();

  long getMessagesThresholdHigh() throws AttributeNotSetException;
  boolean hasMessagesThresholdHigh();

  long getMessagesThresholdLow() throws AttributeNotSetException;
  boolean hasMessagesThresholdLow();

  BindAddress getPrimarySAP() throws AttributeNotSetException;
  boolean hasPrimarySAP();
}
